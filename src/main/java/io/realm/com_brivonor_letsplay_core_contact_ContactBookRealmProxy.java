/*
 * Binds the ContactBook model to a database row so that its id, sessionId and contactBookItems
 * values are read from and written to that row. Instances get their row, column keys and
 * construction flags from the thread-local BaseRealm.objectContext, which each caller here sets
 * just before `new` and clears right after. Static helpers move data in and out. They load from a
 * JSONObject or a streaming JsonReader, and copy or update unmanaged objects into a Realm through
 * OsObjectBuilder. Bulk insert and insertOrUpdate write straight into the native table, and
 * createDetachedCopy makes depth-limited unmanaged snapshots. Recursive calls for Contact items
 * share a cache map, so an object that is reached twice, including through a cycle, maps to a
 * single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of ContactBook; every persisted field goes through the realmGet$/realmSet$
 * accessors below, which check the Realm and then touch the bound row instead of any Java field.
 */
public class com_brivonor_letsplay_core_contact_ContactBookRealmProxy extends com.brivonor.letsplay.core.contact.ContactBook
    implements RealmObjectProxy, com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface {

    /**
     * Holds the column keys resolved from the live schema for the "ContactBook" class, so
     * accessors can address columns without looking them up by name on each call.
     */
    static final class ContactBookColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for its property and is passed unchanged
         * to Row, Table and OsList calls.
         */
        long idColKey;
        long sessionIdColKey;
        long contactBookItemsColKey;

        ContactBookColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a persisted
            // field means changing both.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactBook");
            // Java field name and internal column name are the same string for all three
            // properties of this class.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.contactBookItemsColKey = addColumnDetails("contactBookItems", "contactBookItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes over the shared state
         * and the mutable flag, and copy(src, this) fills in the three keys of this subclass.
         */
        ContactBookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class make a mutable or immutable duplicate of this key set without
            // knowing the concrete type.
            return new ContactBookColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ContactBookColumnInfo instances; any other ColumnInfo makes
            // these casts throw ClassCastException.
            final ContactBookColumnInfo src = (ContactBookColumnInfo) rawSrc;
            final ContactBookColumnInfo dst = (ContactBookColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.contactBookItemsColKey = src.contactBookItemsColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * These fields have no initialisers, so the values that realm$injectObjectContext stores in
     * them while the superclass is being constructed are not reset afterwards.
     */
    private ContactBookColumnInfo columnInfo;
    private ProxyState<com.brivonor.letsplay.core.contact.ContactBook> proxyState;
    /**
     * Lazily created wrapper for the contactBookItems column, kept so that repeated getter calls
     * return the same RealmList object.
     */
    private RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext before this body runs;
     * setConstructionFinished then switches the setters from their construction-time rules to
     * normal writes.
     */
    com_brivonor_letsplay_core_contact_ContactBookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the state from the first call
        // instead of rebinding to whatever context is current now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy; the column info is
        // cast to this class's own key set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactBookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.brivonor.letsplay.core.contact.ContactBook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every context set in this class passes false here, so setter calls made during
        // construction by those callers are dropped rather than written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields that setters must skip while constructing; createOrUpdateUsingJsonObject
        // puts contactBookItems here when the JSON supplies that list itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // The Realm is checked before the row is read, so use from a closed Realm or an unusable
        // one fails here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is being built the call does nothing, because the row already carries
        // its key from creation. After construction every call throws, even one that passes the
        // current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
        } else {
            // The validity check comes first, so a closed Realm reports that problem instead of
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    @Override
    public void realmSet$sessionId(long value) {
        // Construction-time writes are applied only when the context accepted default values;
        // otherwise the value the model assigns during construction is ignored and the row keeps
        // what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing flag set to true, which marks this as a
            // default value rather than a normal write.
            row.getTable().setLong(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: the value goes straight to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.sessionIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.brivonor.letsplay.core.contact.Contact> realmGet$contactBookItems() {
        // Validity is checked on every call, including the cached path, so a cached list is never
        // handed out from a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactBookItemsRealmList != null) {
            return contactBookItemsRealmList;
        } else {
            // The OsList is a live view of the row's link list, so the cached RealmList always
            // reflects the current contents rather than a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactBookItemsColKey);
            contactBookItemsRealmList = new RealmList<com.brivonor.letsplay.core.contact.Contact>(com.brivonor.letsplay.core.contact.Contact.class, osList, proxyState.getRealm$realm());
            return contactBookItemsRealmList;
        }
    }

    @Override
    public void realmSet$contactBookItems(RealmList<com.brivonor.letsplay.core.contact.Contact> value) {
        // During construction the list is written only if defaults are accepted and the field is
        // not excluded. Unmanaged input is first turned into a list of managed objects so that
        // each element has an object key to link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contactBookItems")) {
                return;
            }
            // Example: an unmanaged list [managed A, unmanaged B, null] becomes [A,
            // copyToRealmOrUpdate(B), null], a new list, so the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.brivonor.letsplay.core.contact.Contact> original = value;
                value = new RealmList<com.brivonor.letsplay.core.contact.Contact>();
                for (com.brivonor.letsplay.core.contact.Contact item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on construction and normal writes share the same path, which replaces the
        // row's link list with the elements of value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactBookItemsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.brivonor.letsplay.core.contact.Contact linkedObject = value.get(i);
                // Each element is checked through proxyState before being cast to RealmObjectProxy
                // and reduced to its row's object key; checkValidObject runs on every element
                // before that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the list is emptied first, so a null argument leaves
            // the row with an empty link list, not a null one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.brivonor.letsplay.core.contact.Contact linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the linked Contact's object key, keeping the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with capacity for three persisted properties and
        // none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContactBook", false, 3, 0);
        // The three booleans mark id as primary key, not indexed and required; this matches
        // realmSet$id refusing changes after construction.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // sessionId is a required integer without primary-key or index flags, which is why the
        // JSON loaders reject null for it.
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.INTEGER, false, false, true);
        // A list of links into the "Contact" table; a list column has no null state, only empty.
        builder.addPersistedLinkProperty(NO_ALIAS, "contactBookItems", RealmFieldType.LIST, "Contact");
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser above.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the given schema.
     */
    public static ContactBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactBookColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema and ClassNameHelper use for this class.
     */
    public static String getSimpleClassName() {
        return "ContactBook";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContactBook";
    }

    /**
     * Loads one ContactBook from a JSONObject. With update true, an existing row whose id matches
     * the JSON id is reused; otherwise a new object is created with the JSON id as primary key.
     * Only the keys present in the JSON are then written.
     */
    @SuppressWarnings("cast")
    public static com.brivonor.letsplay.core.contact.ContactBook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name; a list that the JSON supplies itself is kept out of
        // construction-time defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.brivonor.letsplay.core.contact.ContactBook obj = null;
        if (update) {
            Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
            long pkColumnKey = ((ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class)).idColKey;
            // Stays NO_MATCH when the JSON id is null or absent, so the create path below is
            // taken.
            long colIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults off and no exclusions, then constructs the
                    // proxy; the finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("contactBookItems")) {
                excludeFields.add("contactBookItems");
            }
            // A JSON object without an id key is rejected, whereas an explicit null id is passed
            // on to createObjectInternal as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy) realm.createObjectInternal(com.brivonor.letsplay.core.contact.ContactBook.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy) realm.createObjectInternal(com.brivonor.letsplay.core.contact.ContactBook.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface objProxy = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) obj;
        // Example: {"id":5,"sessionId":9} with update true and a row with id 5 sets that row's
        // sessionId to 9 and leaves its contactBookItems untouched, because the key is absent.
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            } else {
                objProxy.realmSet$sessionId((long) json.getLong("sessionId"));
            }
        }
        // JSON null empties the list through the setter; an array replaces the contents, and each
        // element is loaded by Contact's own JSON loader with the same update flag.
        if (json.has("contactBookItems")) {
            if (json.isNull("contactBookItems")) {
                objProxy.realmSet$contactBookItems(null);
            } else {
                // Clearing first means the list ends up holding exactly the array's elements in
                // array order, whatever it held before.
                objProxy.realmGet$contactBookItems().clear();
                JSONArray array = json.getJSONArray("contactBookItems");
                for (int i = 0; i < array.length(); i++) {
                    com.brivonor.letsplay.core.contact.Contact item = com_brivonor_letsplay_core_contact_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$contactBookItems().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.brivonor.letsplay.core.contact.ContactBook createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an id field has been read, because the keys in the stream can arrive in any
        // order and the check can only run after the whole object is read.
        boolean jsonHasPrimaryKey = false;
        // Values are collected in a plain unmanaged ContactBook, and objProxy is the same object
        // seen through the accessor interface.
        final com.brivonor.letsplay.core.contact.ContactBook obj = new com.brivonor.letsplay.core.contact.ContactBook();
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface objProxy = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing because id is a required primary
                    // key.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
                } else {
                    objProxy.realmSet$sessionId((long) reader.nextLong());
                }
            } else if (name.equals("contactBookItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactBookItems(null);
                } else {
                    // Starts from a fresh empty list, then parses each array element with
                    // Contact's stream reader and appends it.
                    objProxy.realmSet$contactBookItems(new RealmList<com.brivonor.letsplay.core.contact.Contact>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.brivonor.letsplay.core.contact.Contact item = com_brivonor_letsplay_core_contact_ContactRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contactBookItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown field names are skipped along with their whole value, so extra JSON keys
                // do not fail the load.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"sessionId":9} with no id reads through to endObject and then fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled unmanaged object is stored through copyToRealmOrUpdate, so an existing row
        // with the same id is updated rather than rejected as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults off and no excluded
     * fields and is cleared once the object is built, so the next construction on this thread
     * starts from a clean context.
     */
    static com_brivonor_letsplay_core_contact_ContactBookRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class), false, Collections.<String> emptyList());
        io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy obj = new io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ContactBook for object. A live proxy already in this Realm's file is
     * returned as is. With update true, an existing row with the same id is overwritten through
     * update; otherwise copy creates a new row. Frozen proxies skip the early checks and are
     * copied like unmanaged objects.
     */
    public static com.brivonor.letsplay.core.contact.ContactBook copyOrUpdate(Realm realm, ContactBookColumnInfo columnInfo, com.brivonor.letsplay.core.contact.ContactBook object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path counts as the same Realm, so nothing is copied; proxies from
                // a different file fall through and are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one whole copy operation, so an object reached again, for
        // example as a repeated list item, maps to the copy already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brivonor.letsplay.core.contact.ContactBook) cachedRealmObject;
        }

        com.brivonor.letsplay.core.contact.ContactBook realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up an existing row by the source's id; NO_MATCH turns the call into a plain
            // copy even though update was requested.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_contact_ContactBookRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // source resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and no row with id 7, canUpdate becomes false and copy inserts
        // a new row for id 7.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.brivonor.letsplay.core.contact.ContactBook copy(Realm realm, ContactBookColumnInfo columnInfo, com.brivonor.letsplay.core.contact.ContactBook newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this source within the current cache, if there is one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivonor.letsplay.core.contact.ContactBook) cachedRealmObject;
        }

        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) newObject;

        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        // The import flags are passed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Scalar columns are collected first; the row does not exist until createNewObject is
        // called below.
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy built with defaults off.
        com_brivonor_letsplay_core_contact_ContactBookRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list is filled means a Contact that leads back to this book resolves
        // to this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = realmObjectSource.realmGet$contactBookItems();
        if (contactBookItemsList != null) {
            RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsManagedList = realmObjectCopy.realmGet$contactBookItems();
            // The new row's list is cleared before items are appended in source order.
            contactBookItemsManagedList.clear();
            for (int i = 0; i < contactBookItemsList.size(); i++) {
                com.brivonor.letsplay.core.contact.Contact contactBookItemsItem = contactBookItemsList.get(i);
                // An item already in the cache is linked directly; otherwise it is copied or
                // updated by Contact's own copyOrUpdate with the same update flag and the same
                // cache.
                com.brivonor.letsplay.core.contact.Contact cachecontactBookItems = (com.brivonor.letsplay.core.contact.Contact) cache.get(contactBookItemsItem);
                if (cachecontactBookItems != null) {
                    contactBookItemsManagedList.add(cachecontactBookItems);
                } else {
                    contactBookItemsManagedList.add(com_brivonor_letsplay_core_contact_ContactRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_contact_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.Contact.class), contactBookItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one ContactBook straight into the native table and returns its row value. A new row
     * is created for the source id and an existing row with that id is reported as a duplicate.
     * Contact items are inserted recursively through the shared cache.
     */
    public static long insert(Realm realm, com.brivonor.letsplay.core.contact.ContactBook object, Map<RealmModel,Long> cache) {
        // A live proxy whose Realm has the same path is already stored, so its own key is returned
        // and nothing is written; this check does not compare threads as copyOrUpdate does.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        long tableNativePtr = table.getNativePtr();
        ContactBookColumnInfo columnInfo = (ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the source's id; a match means a row with this
            // id already exists.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
        } else {
            // Example: inserting a book with id 3 while a row with id 3 exists reaches this call,
            // which reports the duplicate key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded before list items are handled, so an item that refers back to this
        // book reuses rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false writes sessionId as a normal value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$sessionId(), false);

        RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$contactBookItems();
        if (contactBookItemsList != null) {
            // The link list of the row just created starts empty, so items are appended in source
            // order; a null source list leaves it empty.
            OsList contactBookItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contactBookItemsColKey);
            for (com.brivonor.letsplay.core.contact.Contact contactBookItemsItem : contactBookItemsList) {
                // Items already in the cache reuse their recorded row value; others are inserted
                // through Contact's insert with the same cache.
                Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                if (cacheItemIndexcontactBookItems == null) {
                    cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insert(realm, contactBookItemsItem, cache);
                }
                contactBookItemsOsList.addRow(cacheItemIndexcontactBookItems);
            }
        }

        // Returns the same kind of value that the early return takes from getObjectKey, and the
        // same value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object rules. Objects already in the cache, for
     * example ones written earlier as items of another object, are skipped. The table, native
     * pointer and column keys are resolved once, outside the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        long tableNativePtr = table.getNativePtr();
        ContactBookColumnInfo columnInfo = (ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brivonor.letsplay.core.contact.ContactBook object = null;
        while (objects.hasNext()) {
            object = (com.brivonor.letsplay.core.contact.ContactBook) objects.next();
            // A later occurrence of the same object is skipped, so each object is written once per
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy from a file with the same path is only recorded with
                            // its existing key and is not written again.
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id stops the loop at this object; objects earlier in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$sessionId(), false);

                RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$contactBookItems();
                if (contactBookItemsList != null) {
                    OsList contactBookItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contactBookItemsColKey);
                    for (com.brivonor.letsplay.core.contact.Contact contactBookItemsItem : contactBookItemsList) {
                        Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                        if (cacheItemIndexcontactBookItems == null) {
                            cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insert(realm, contactBookItemsItem, cache);
                        }
                        contactBookItemsOsList.addRow(cacheItemIndexcontactBookItems);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten rather than rejected. The
     * row's sessionId and item list always end up matching the source. Items are written
     * recursively through Contact's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.brivonor.letsplay.core.contact.ContactBook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        long tableNativePtr = table.getNativePtr();
        ContactBookColumnInfo columnInfo = (ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused, and the cache then records
        // whichever row was chosen.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$sessionId(), false);

        // The list is rewritten on every call, whether the row is new or existing.
        OsList contactBookItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contactBookItemsColKey);
        RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$contactBookItems();
        // For lists of equal lengths, we need to set each element directly as clearing the receiver OsList can be wrong if the input and target OsList
        // are the same.
        if (contactBookItemsList != null && contactBookItemsList.size() == contactBookItemsOsList.size()) {
            int objectCount = contactBookItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.brivonor.letsplay.core.contact.Contact contactBookItemsItem = contactBookItemsList.get(i);
                Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                if (cacheItemIndexcontactBookItems == null) {
                    cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, contactBookItemsItem, cache);
                }
                contactBookItemsOsList.setRow(i, cacheItemIndexcontactBookItems);
            }
        } else {
            // Example: an existing list of 2 keys and a source of 3 items gives removeAll followed
            // by 3 addRow calls; a null source leaves the list empty.
            contactBookItemsOsList.removeAll();
            if (contactBookItemsList != null) {
                for (com.brivonor.letsplay.core.contact.Contact contactBookItemsItem : contactBookItemsList) {
                    Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                    if (cacheItemIndexcontactBookItems == null) {
                        cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, contactBookItemsItem, cache);
                    }
                    contactBookItemsOsList.addRow(cacheItemIndexcontactBookItems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet in the cache is created or overwritten by
     * primary key, with the same list rewriting rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        long tableNativePtr = table.getNativePtr();
        ContactBookColumnInfo columnInfo = (ContactBookColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.ContactBook.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brivonor.letsplay.core.contact.ContactBook object = null;
        while (objects.hasNext()) {
            object = (com.brivonor.letsplay.core.contact.ContactBook) objects.next();
            // Objects already recorded, including items written during earlier iterations, are not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
                }
                // No row with this id creates one; an existing row is kept and its values are
                // overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$sessionId(), false);

                OsList contactBookItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contactBookItemsColKey);
                RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = ((com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) object).realmGet$contactBookItems();
                // For lists of equal lengths, we need to set each element directly as clearing the receiver OsList can be wrong if the input and target OsList
                // are the same.
                if (contactBookItemsList != null && contactBookItemsList.size() == contactBookItemsOsList.size()) {
                    int objectCount = contactBookItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.brivonor.letsplay.core.contact.Contact contactBookItemsItem = contactBookItemsList.get(i);
                        Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                        if (cacheItemIndexcontactBookItems == null) {
                            cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, contactBookItemsItem, cache);
                        }
                        contactBookItemsOsList.setRow(i, cacheItemIndexcontactBookItems);
                    }
                } else {
                    // Different lengths or a null source: the list is emptied, then any source
                    // items are appended.
                    contactBookItemsOsList.removeAll();
                    if (contactBookItemsList != null) {
                        for (com.brivonor.letsplay.core.contact.Contact contactBookItemsItem : contactBookItemsList) {
                            Long cacheItemIndexcontactBookItems = cache.get(contactBookItemsItem);
                            if (cacheItemIndexcontactBookItems == null) {
                                cacheItemIndexcontactBookItems = com_brivonor_letsplay_core_contact_ContactRealmProxy.insertOrUpdate(realm, contactBookItemsItem, cache);
                            }
                            contactBookItemsOsList.addRow(cacheItemIndexcontactBookItems);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. The cache maps
     * each managed object to its copy and the shallowest depth at which it was filled. Returns
     * null for a null object or when currentDepth exceeds maxDepth.
     */
    public static com.brivonor.letsplay.core.contact.ContactBook createDetachedCopy(com.brivonor.letsplay.core.contact.ContactBook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brivonor.letsplay.core.contact.ContactBook unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.brivonor.letsplay.core.contact.ContactBook();
            // The copy is registered before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivonor.letsplay.core.contact.ContactBook) cachedObject.object;
            }
            unmanagedObject = (com.brivonor.letsplay.core.contact.ContactBook) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface realmSource = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of sessionId
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        // Deep copy of contactBookItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$contactBookItems(null);
        } else {
            RealmList<com.brivonor.letsplay.core.contact.Contact> managedcontactBookItemsList = realmSource.realmGet$contactBookItems();
            RealmList<com.brivonor.letsplay.core.contact.Contact> unmanagedcontactBookItemsList = new RealmList<com.brivonor.letsplay.core.contact.Contact>();
            // The empty list is attached before filling, so the copy already holds it while items
            // are added.
            unmanagedCopy.realmSet$contactBookItems(unmanagedcontactBookItemsList);
            int nextDepth = currentDepth + 1;
            // Example: maxDepth 1 at depth 0 copies each Contact at depth 1 with its own links cut
            // off at that limit.
            int size = managedcontactBookItemsList.size();
            for (int i = 0; i < size; i++) {
                com.brivonor.letsplay.core.contact.Contact item = com_brivonor_letsplay_core_contact_ContactRealmProxy.createDetachedCopy(managedcontactBookItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactBookItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing object behind realmObject with every value from newObject, including
     * id, and returns realmObject. The builder collects all values first, and
     * updateExistingTopLevelObject writes them in one step.
     */
    static com.brivonor.letsplay.core.contact.ContactBook update(Realm realm, ContactBookColumnInfo columnInfo, com.brivonor.letsplay.core.contact.ContactBook realmObject, com.brivonor.letsplay.core.contact.ContactBook newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_contact_ContactBookRealmProxyInterface) newObject;
        Table table = realm.getTable(com.brivonor.letsplay.core.contact.ContactBook.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());

        RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsList = realmObjectSource.realmGet$contactBookItems();
        // The stored list is fully replaced. Cached items are reused, and other items go through
        // Contact's copyOrUpdate with update forced to true, so matching Contact rows are
        // overwritten too.
        if (contactBookItemsList != null) {
            RealmList<com.brivonor.letsplay.core.contact.Contact> contactBookItemsManagedCopy = new RealmList<com.brivonor.letsplay.core.contact.Contact>();
            for (int i = 0; i < contactBookItemsList.size(); i++) {
                com.brivonor.letsplay.core.contact.Contact contactBookItemsItem = contactBookItemsList.get(i);
                com.brivonor.letsplay.core.contact.Contact cachecontactBookItems = (com.brivonor.letsplay.core.contact.Contact) cache.get(contactBookItemsItem);
                if (cachecontactBookItems != null) {
                    contactBookItemsManagedCopy.add(cachecontactBookItems);
                } else {
                    contactBookItemsManagedCopy.add(com_brivonor_letsplay_core_contact_ContactRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_contact_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.contact.Contact.class), contactBookItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.contactBookItemsColKey, contactBookItemsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.contactBookItemsColKey, new RealmList<com.brivonor.letsplay.core.contact.Contact>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for deleted or closed objects, so no row is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: "ContactBook =
        // proxy[{id:5},{sessionId:9},{contactBookItems:RealmList<Contact>[2]}]"; the list shows
        // only its size, not its items.
        StringBuilder stringBuilder = new StringBuilder("ContactBook = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactBookItems:");
        stringBuilder.append("RealmList<Contact>[").append(realmGet$contactBookItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the object key. Objects that are equal
        // under equals share all three inputs, so they hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves before the standard
        // 31-multiplier step.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain unmanaged ContactBook never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivonor_letsplay_core_contact_ContactBookRealmProxy aContactBook = (com_brivonor_letsplay_core_contact_ContactBookRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContactBook.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different files are unequal, even if they hold the same key in a table with
        // the same name.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Example: a live proxy and a frozen proxy of the same row compare unequal here, and so do
        // two frozen proxies taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContactBook.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, frozen state, version and table all match, the object key decides, so two
        // proxy instances of one row are equal.
        if (proxyState.getRow$realm().getObjectKey() != aContactBook.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
