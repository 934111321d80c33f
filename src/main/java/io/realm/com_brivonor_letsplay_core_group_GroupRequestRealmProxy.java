/*
 * Maps the GroupRequest model onto a Realm table with five nullable columns, with the String
 * column id as primary key. Each proxy instance wraps one table row. realm$injectObjectContext
 * takes the Realm, row and column keys from a thread-local context, which the static factories
 * fill just before construction and clear afterwards. Every getter and setter then reads or writes
 * that row through the cached column keys. The static methods move data in and out of the table:
 * from JSON objects and streams, through copyOrUpdate, copy and update for whole objects, through
 * insert and insertOrUpdate for native writes keyed by a primary key lookup, and out again through
 * createDetachedCopy for unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.group.GroupRequest;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of GroupRequest: every overridden accessor goes to the table row held in
 * proxyState, so reads always show the row's current contents.
 */
public class com_brivonor_letsplay_core_group_GroupRequestRealmProxy extends GroupRequest
        implements RealmObjectProxy, com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface {

    /**
     * Caches the column keys of the "GroupRequest" table, so accessors can index cells by key
     * instead of looking up names on every call.
     */
    static final class GroupRequestColumnInfo extends ColumnInfo {
        long idColKey;
        long stateColKey;
        long groupIdColKey;
        long sessionIdColKey;
        long dataColKey;

        /**
         * Resolves each key once from the live schema. super(5) sizes the map for exactly the five
         * persisted fields, and each addColumnDetails call pairs a Java field name with the column
         * of the same name.
         */
        GroupRequestColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("GroupRequest");
            idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Passes the mutable flag to the base class, then copies all five keys across from the
         * source.
         */
        GroupRequestColumnInfo(ColumnInfo realmObjectColumnInfo, boolean mutable) {
            super(realmObjectColumnInfo, mutable);
            copy(realmObjectColumnInfo, this);
        }

        /**
         * Hands back an independent instance holding the same five keys.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupRequestColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GroupRequestColumnInfo, or the casts throw ClassCastException.
         * Any field added to the class must also be copied here, or the copy keeps 0 for it.
         */
        protected final void copy(ColumnInfo realmObjectColumnInfo, ColumnInfo realmObjectColumnInfo2) {
            GroupRequestColumnInfo source = (GroupRequestColumnInfo) realmObjectColumnInfo;
            GroupRequestColumnInfo destination = (GroupRequestColumnInfo) realmObjectColumnInfo2;
            destination.idColKey = source.idColKey;
            destination.stateColKey = source.stateColKey;
            destination.groupIdColKey = source.groupIdColKey;
            destination.sessionIdColKey = source.sessionIdColKey;
            destination.dataColKey = source.dataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    private GroupRequestColumnInfo columnInfo;
    private ProxyState<GroupRequest> proxyState;

    /**
     * Table name as a constant; it matches the name used by the schema builder and by the column
     * lookup in GroupRequestColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GroupRequest";
    }

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this line.
     * Marking construction finished switches the setters from the default-value path to direct row
     * writes.
     */
    com_brivonor_letsplay_core_group_GroupRequestRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run at most once per instance. It copies the Realm, row, column
     * info, default-value flag and excluded fields from BaseRealm.objectContext, so a caller must
     * set that context before constructing and clear it afterwards.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (GroupRequestColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * checkIfValid stops the read when the owning Realm can no longer be used. The id cell may
     * hold null, which is returned as is.
     */
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * After construction, any call throws RealmException, even one passing the current value.
     * During construction the call is ignored, because the id is already supplied when the row is
     * made (createObjectInternal, or addString in copy).
     */
    public void realmSet$id(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the state cell is empty.
     */
    public String realmGet$state() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.stateColKey);
    }

    /**
     * After construction the value goes straight to the row, and null becomes setNull. During
     * construction it is written only when acceptDefaultValue is set, through the table with the
     * default flag true. Otherwise the call is dropped and the row keeps the value it was created
     * with.
     */
    public void realmSet$state(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.stateColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.stateColKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.stateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.stateColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * isNull is checked first because getLong returns a primitive and cannot report an empty cell;
     * only a non-null cell is boxed into a Long.
     */
    public Long realmGet$groupId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.groupIdColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.groupIdColKey));
    }

    /**
     * Follows the same two paths as realmSet$state. A null Long clears the cell instead of being
     * unboxed, since unboxing null would throw NullPointerException.
     */
    public void realmSet$groupId(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.groupIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.groupIdColKey, l.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.groupIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.groupIdColKey, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    /**
     * Same null handling as realmGet$groupId, applied to the sessionId column.
     */
    public Long realmGet$sessionId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.sessionIdColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.sessionIdColKey));
    }

    /**
     * Mirrors realmSet$groupId for sessionId, including the null case and the under-construction
     * case.
     */
    public void realmSet$sessionId(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sessionIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.sessionIdColKey, l.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.sessionIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.sessionIdColKey, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    /**
     * Returns the data cell as stored, or null when it is empty.
     */
    public String realmGet$data() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dataColKey);
    }

    /**
     * Mirrors realmSet$state for the data column.
     */
    public void realmSet$data(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dataColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dataColKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.dataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dataColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * The on-disk table must match this layout: five persisted properties and no computed ones.
     * Only id carries the primary-key flag. No property is indexed or required, so every column,
     * id included, accepts null, which is why the lookups below use findFirstNull when the id is
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupRequest", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "data", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of keys from the given schema info on every call.
     */
    public static GroupRequestColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new GroupRequestColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "GroupRequest";
    }

    /**
     * Only keys present in the JSON are applied; absent keys leave the row as it is. Example: with
     * update true and an existing row "a", {"id":"a","state":null} clears state and leaves
     * groupId, sessionId and data untouched.
     */
    public static GroupRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        com_brivonor_letsplay_core_group_GroupRequestRealmProxy proxy = null;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(GroupRequest.class);
            long pkColumnKey = ((GroupRequestColumnInfo) realm.getSchema().getColumnInfo(GroupRequest.class)).idColKey;
            // JSONObject.isNull is also true when the key is absent, so a JSON object without id
            // searches for the row whose id is null. A result of -1 means no row matched.
            long findFirstNull = jSONObject.isNull("id") ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, jSONObject.getString("id"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only around the constructor, so
                    // realm$injectObjectContext binds the new proxy to the matched row. The
                    // finally block clears it even if construction throws, so later proxies on
                    // this thread never pick up this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(GroupRequest.class), false, Collections.emptyList());
                    proxy = new com_brivonor_letsplay_core_group_GroupRequestRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. Here a missing id key is an error, while
        // an explicit JSON null creates a row whose primary key is null.
        if (proxy == null) {
            if (jSONObject.has("id")) {
                if (jSONObject.isNull("id")) {
                    proxy = (com_brivonor_letsplay_core_group_GroupRequestRealmProxy) realm.createObjectInternal(GroupRequest.class, null, true, excludeFields);
                } else {
                    proxy = (com_brivonor_letsplay_core_group_GroupRequestRealmProxy) realm.createObjectInternal(GroupRequest.class, jSONObject.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The proxy is managed and has finished construction, so each setter below writes its cell
        // immediately.
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = proxy;
        if (jSONObject.has("state")) {
            if (jSONObject.isNull("state")) {
                proxyInterface.realmSet$state(null);
            } else {
                proxyInterface.realmSet$state(jSONObject.getString("state"));
            }
        }
        if (jSONObject.has("groupId")) {
            if (jSONObject.isNull("groupId")) {
                proxyInterface.realmSet$groupId(null);
            } else {
                // getLong converts numeric strings and throws JSONException for any other
                // non-numeric value, which propagates out of this method.
                proxyInterface.realmSet$groupId(Long.valueOf(jSONObject.getLong("groupId")));
            }
        }
        if (jSONObject.has("sessionId")) {
            if (jSONObject.isNull("sessionId")) {
                proxyInterface.realmSet$sessionId(null);
            } else {
                proxyInterface.realmSet$sessionId(Long.valueOf(jSONObject.getLong("sessionId")));
            }
        }
        if (jSONObject.has("data")) {
            if (jSONObject.isNull("data")) {
                proxyInterface.realmSet$data(null);
            } else {
                proxyInterface.realmSet$data(jSONObject.getString("data"));
            }
        }
        return proxy;
    }

    /**
     * Fills an unmanaged GroupRequest token by token, then passes it to copyToRealmOrUpdate, which
     * overwrites a row with the same id or adds a new row.
     */
    public static GroupRequest createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        GroupRequest groupRequest = new GroupRequest();
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // A JSON null has to be consumed with skipValue before the field is set to null.
                // Otherwise the reader stays on that token and the next nextName call fails.
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$id(null);
                }
                // Set even for "id": null, so only a missing id key triggers the exception below.
                hasPrimaryKey = true;
            } else if (nextName.equals("state")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$state(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$state(null);
                }
            } else if (nextName.equals("groupId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$groupId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$groupId(null);
                }
            } else if (nextName.equals("sessionId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$sessionId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$sessionId(null);
                }
            } else if (!nextName.equals("data")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$data(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                proxyInterface.realmSet$data(null);
            }
        }
        jsonReader.endObject();
        // The check runs after endObject, so a stream with the id last is still accepted.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed one from the Realm, not the unmanaged groupRequest
        // built above.
        return realm.copyToRealmOrUpdate(groupRequest);
    }

    /**
     * Wraps a row that already exists. The context is set only across the constructor call and
     * cleared right after, so later constructions on this thread do not reuse this row.
     */
    static com_brivonor_letsplay_core_group_GroupRequestRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(GroupRequest.class), false, Collections.emptyList());
        com_brivonor_letsplay_core_group_GroupRequestRealmProxy proxy = new com_brivonor_letsplay_core_group_GroupRequestRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * A live (non-frozen) proxy of a Realm at the same path is returned unchanged. A frozen proxy,
     * or one from another file, is copied like a plain object. The map prevents copying the same
     * source twice, and the final branch either updates the row matching the id or creates a new
     * row.
     */
    public static GroupRequest copyOrUpdate(Realm realm, GroupRequestColumnInfo columnInfo, GroupRequest groupRequest, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        if ((groupRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupRequest;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so an object from another thread fails
                // even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return groupRequest;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map records sources already handled in this pass, so an object reached twice
        // produces one managed object.
        RealmObjectProxy realmObjectProxy2 = map.get(groupRequest);
        if (realmObjectProxy2 != null) {
            return (GroupRequest) realmObjectProxy2;
        }
        com_brivonor_letsplay_core_group_GroupRequestRealmProxy existingProxy = null;
        if (update) {
            Table table = realm.getTable(GroupRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            String primaryKey = ((com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest).realmGet$id();
            // A result of -1 means no row has this id. canUpdate then stays false, and copy
            // creates a new row even though update was requested. Example: update true with id "x"
            // not in the table leads to copy(..., update = true).
            long objectKey = primaryKey == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKey);
            if (objectKey == -1) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new com_brivonor_letsplay_core_group_GroupRequestRealmProxy();
                    // Registering existingProxy before update ties later references to the same
                    // source to this row.
                    map.put(groupRequest, existingProxy);
                } finally {
                    realmObjectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, existingProxy, groupRequest, map, set) : copy(realm, columnInfo, groupRequest, update, map, set);
    }

    /**
     * Returns the cached proxy when the source is already mapped. Otherwise it reads all five
     * values through the source's accessors and creates the row in one builder call, so the
     * primary key and the other columns are set together.
     */
    public static GroupRequest copy(Realm realm, GroupRequestColumnInfo columnInfo, GroupRequest groupRequest, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(groupRequest);
        if (realmObjectProxy != null) {
            return (GroupRequest) realmObjectProxy;
        }
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        Table table = realm.getTable(GroupRequest.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.idColKey, proxyInterface.realmGet$id());
        osObjectBuilder.addString(columnInfo.stateColKey, proxyInterface.realmGet$state());
        osObjectBuilder.addInteger(columnInfo.groupIdColKey, proxyInterface.realmGet$groupId());
        osObjectBuilder.addInteger(columnInfo.sessionIdColKey, proxyInterface.realmGet$sessionId());
        osObjectBuilder.addString(columnInfo.dataColKey, proxyInterface.realmGet$data());
        // createNewObject inserts the row, and newProxyInstance wraps the returned row in a proxy.
        com_brivonor_letsplay_core_group_GroupRequestRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(groupRequest, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes through native table calls without building a proxy and returns the object key. A
     * live proxy of a Realm at the same path returns its own key and writes nothing.
     */
    public static long insert(Realm realm, GroupRequest groupRequest, Map<RealmModel, Long> map) {
        if ((groupRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupRequest;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupRequest.class);
        long nativePtr = table.getNativePtr();
        GroupRequestColumnInfo columnInfo = (GroupRequestColumnInfo) realm.getSchema().getColumnInfo(GroupRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        // The id is read through the source's accessor, so a plain object and a proxy from another
        // Realm are handled the same way.
        long findFirstNull = proxyInterface.realmGet$id() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, proxyInterface.realmGet$id());
        // -1 means no row exists yet, and the new row receives the id at creation. Any existing
        // row makes throwDuplicatePrimaryKeyException throw, so insert never overwrites.
        if (findFirstNull == -1) {
            findFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyInterface.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(proxyInterface.realmGet$id());
        }
        // The key is recorded before the columns are written, so callers can reuse it for later
        // references to the same source.
        map.put(groupRequest, Long.valueOf(findFirstNull));
        String realmGet$state = proxyInterface.realmGet$state();
        // Null values are skipped rather than written, leaving the new row's cells as created. The
        // last argument false writes each value as a normal value, not a default.
        if (realmGet$state != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateColKey, findFirstNull, realmGet$state, false);
        }
        Long realmGet$groupId = proxyInterface.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.groupIdColKey, findFirstNull, realmGet$groupId.longValue(), false);
        }
        Long realmGet$sessionId = proxyInterface.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.sessionIdColKey, findFirstNull, realmGet$sessionId.longValue(), false);
        }
        String realmGet$data = proxyInterface.realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(nativePtr, columnInfo.dataColKey, findFirstNull, realmGet$data, false);
        }
        return findFirstNull;
    }

    /**
     * Same steps as the single insert, but the table, native pointer and column keys are looked up
     * once for the whole run. Sources already in the map are skipped, so an object listed twice is
     * written once. Two distinct objects with the same id throw on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupRequest.class);
        long nativePtr = table.getNativePtr();
        GroupRequestColumnInfo columnInfo = (GroupRequestColumnInfo) realm.getSchema().getColumnInfo(GroupRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        while (it.hasNext()) {
            GroupRequest groupRequest = (GroupRequest) it.next();
            if (!map.containsKey(groupRequest)) {
                if ((groupRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupRequest)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupRequest;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this Realm contributes its existing key and is not
                        // written again.
                        map.put(groupRequest, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
                long findFirstNull = proxyInterface.realmGet$id() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, proxyInterface.realmGet$id());
                if (findFirstNull == -1) {
                    findFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyInterface.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(proxyInterface.realmGet$id());
                }
                map.put(groupRequest, Long.valueOf(findFirstNull));
                String realmGet$state = proxyInterface.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(nativePtr, columnInfo.stateColKey, findFirstNull, realmGet$state, false);
                }
                Long realmGet$groupId = proxyInterface.realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.groupIdColKey, findFirstNull, realmGet$groupId.longValue(), false);
                }
                Long realmGet$sessionId = proxyInterface.realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.sessionIdColKey, findFirstNull, realmGet$sessionId.longValue(), false);
                }
                String realmGet$data = proxyInterface.realmGet$data();
                if (realmGet$data != null) {
                    Table.nativeSetString(nativePtr, columnInfo.dataColKey, findFirstNull, realmGet$data, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising an error.
     */
    public static long insertOrUpdate(Realm realm, GroupRequest groupRequest, Map<RealmModel, Long> map) {
        if ((groupRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupRequest;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupRequest.class);
        long nativePtr = table.getNativePtr();
        GroupRequestColumnInfo columnInfo = (GroupRequestColumnInfo) realm.getSchema().getColumnInfo(GroupRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        long findFirstNull = proxyInterface.realmGet$id() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, proxyInterface.realmGet$id());
        if (findFirstNull == -1) {
            findFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyInterface.realmGet$id());
        }
        map.put(groupRequest, Long.valueOf(findFirstNull));
        String realmGet$state = proxyInterface.realmGet$state();
        // Null is written explicitly here, unlike in insert, because the row may already hold a
        // value. Example: upserting row "a" with state null clears the old state instead of
        // keeping it.
        if (realmGet$state != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateColKey, findFirstNull, realmGet$state, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.stateColKey, findFirstNull, false);
        }
        Long realmGet$groupId = proxyInterface.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.groupIdColKey, findFirstNull, realmGet$groupId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.groupIdColKey, findFirstNull, false);
        }
        Long realmGet$sessionId = proxyInterface.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.sessionIdColKey, findFirstNull, realmGet$sessionId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sessionIdColKey, findFirstNull, false);
        }
        String realmGet$data = proxyInterface.realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(nativePtr, columnInfo.dataColKey, findFirstNull, realmGet$data, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dataColKey, findFirstNull, false);
        }
        return findFirstNull;
    }

    /**
     * Batch form of insertOrUpdate: the column keys are fetched once, mapped sources are skipped,
     * live proxies of this Realm map to their own keys, and every other object is upserted with
     * all four non-key columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objectKey;
        Table table = realm.getTable(GroupRequest.class);
        long nativePtr = table.getNativePtr();
        GroupRequestColumnInfo columnInfo = (GroupRequestColumnInfo) realm.getSchema().getColumnInfo(GroupRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        while (it.hasNext()) {
            GroupRequest groupRequest = (GroupRequest) it.next();
            if (!map.containsKey(groupRequest)) {
                if ((groupRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupRequest)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupRequest;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(groupRequest, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface proxyInterface = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
                long findFirstNull = proxyInterface.realmGet$id() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnKey) : Table.nativeFindFirstString(nativePtr, pkColumnKey, proxyInterface.realmGet$id());
                if (findFirstNull == -1) {
                    findFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyInterface.realmGet$id());
                }
                map.put(groupRequest, Long.valueOf(findFirstNull));
                String realmGet$state = proxyInterface.realmGet$state();
                if (realmGet$state != null) {
                    // objectKey holds the same value as findFirstNull and addresses the remaining
                    // three columns.
                    objectKey = findFirstNull;
                    Table.nativeSetString(nativePtr, columnInfo.stateColKey, findFirstNull, realmGet$state, false);
                } else {
                    objectKey = findFirstNull;
                    Table.nativeSetNull(nativePtr, columnInfo.stateColKey, findFirstNull, false);
                }
                Long realmGet$groupId = proxyInterface.realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.groupIdColKey, objectKey, realmGet$groupId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.groupIdColKey, objectKey, false);
                }
                Long realmGet$sessionId = proxyInterface.realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.sessionIdColKey, objectKey, realmGet$sessionId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.sessionIdColKey, objectKey, false);
                }
                String realmGet$data = proxyInterface.realmGet$data();
                if (realmGet$data != null) {
                    Table.nativeSetString(nativePtr, columnInfo.dataColKey, objectKey, realmGet$data, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.dataColKey, objectKey, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The map keeps one copy per source, together
     * with the shallowest depth at which it was reached.
     */
    public static GroupRequest createDetachedCopy(GroupRequest groupRequest, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        GroupRequest groupRequest2;
        if (currentDepth > maxDepth || groupRequest == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(groupRequest);
        if (cacheData == null) {
            groupRequest2 = new GroupRequest();
            map.put(groupRequest, new RealmObjectProxy.CacheData<>(currentDepth, groupRequest2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (GroupRequest) cacheData.object;
        } else {
            GroupRequest groupRequest3 = (GroupRequest) cacheData.object;
            cacheData.minDepth = currentDepth;
            groupRequest2 = groupRequest3;
        }
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest2;
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface realmSource = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        // The source must be a managed proxy; the cast throws ClassCastException for any other
        // GroupRequest.
        Realm objectRealm = (Realm) ((RealmObjectProxy) groupRequest).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());
        return groupRequest2;
    }

    /**
     * groupRequest is the managed target and groupRequest2 the source. All five source values, id
     * included, go into a builder, and updateExistingTopLevelObject uses the id to find and
     * overwrite the existing row. The target proxy is returned and reflects the new values.
     */
    static GroupRequest update(Realm realm, GroupRequestColumnInfo columnInfo, GroupRequest groupRequest, GroupRequest groupRequest2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest;
        com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_group_GroupRequestRealmProxyInterface) groupRequest2;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(GroupRequest.class), set);
        osObjectBuilder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        osObjectBuilder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        osObjectBuilder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        osObjectBuilder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        osObjectBuilder.addString(columnInfo.dataColKey, realmObjectSource.realmGet$data());
        osObjectBuilder.updateExistingTopLevelObject();
        return groupRequest;
    }

    public String toString() {
        // RealmObject.isValid is false for a deleted row or a closed Realm, where the getters
        // below would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GroupRequest =
        // proxy[{id:a},{state:null},{groupId:7},{sessionId:null},{data:null}].
        StringBuilder sb = new StringBuilder("GroupRequest = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{state:");
        sb.append(realmGet$state() != null ? realmGet$state() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{groupId:");
        sb.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sessionId:");
        sb.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{data:");
        sb.append(realmGet$data() != null ? realmGet$data() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, which are fields equals also checks, so
     * equal proxies always hash alike. Example: null path and name with key 5 gives (527*31 +
     * 0)*31 + 5 = 506452. The high and low 32 bits of the key are XORed before narrowing, so key
     * 0x100000002 folds to 3.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    /**
     * Two proxies match only when they point to the same row, in the same table, in the same Realm
     * file, at the same version and frozen state. Field values are never compared, so two rows
     * with equal contents are unequal, and a frozen snapshot of a row differs from the live proxy
     * of that row.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brivonor_letsplay_core_group_GroupRequestRealmProxy other = (com_brivonor_letsplay_core_group_GroupRequestRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions compare unequal, even though hashCode
        // ignores the version.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey()) {
            return true;
        }
        return false;
    }
}
