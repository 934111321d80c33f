/*
 * Backs a managed ChatMessage with a row in a Realm table: each accessor reads or writes one
 * column of that row through the proxy's ProxyState, using the column keys held in
 * ChatMessageColumnInfo. A proxy gets its Realm, row and column info from the thread-local
 * BaseRealm.objectContext, which the callers here fill before constructing a proxy and clear
 * afterwards. Static helpers bring ChatMessage data in from a JSONObject, a JsonReader stream or a
 * plain object (copy, copyOrUpdate, insert, insertOrUpdate), matching rows by the string primary
 * key id. createDetachedCopy turns a managed row back into an unmanaged ChatMessage. The expected
 * schema declared here, with nine properties, id as the required primary key and status as a
 * required integer, must stay in step with the column lookups and the accessors.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.messaging.ChatMessage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from the package-private constructor, which takes its state from the
 * thread's object context. The realmGet$/realmSet$ interface accessors let the static helpers read
 * and write fields through the same calls on managed proxies and on plain ChatMessage objects,
 * which they cast to that interface.
 */
@SuppressWarnings("all")
public class com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy extends ChatMessage
    implements RealmObjectProxy, com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine ChatMessage properties, looked up by
     * property name in the object schema. Accessors and static helpers pass these keys to Row and
     * Table calls, so a property added to the schema needs a field here, a lookup in the schema
     * constructor and a line in copy(src, dst).
     */
    static final class ChatMessageColumnInfo extends ColumnInfo {
        /**
         * One column key per persisted property, set by either constructor and read by every
         * accessor through the proxy's columnInfo field.
         */
        long idColKey;
        long toJabberIdColKey;
        long fromJabberIdColKey;
        long sentTimeColKey;
        long receivedTimeColKey;
        long messageColKey;
        long statusColKey;
        long fromNameColKey;
        long stanzaIdColKey;

        ChatMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed up matches the nine addColumnDetails calls below; the count and the
            // calls must change together.
            super(9);
            // The class name looked up here has to match the "ChatMessage" name used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMessage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.toJabberIdColKey = addColumnDetails("toJabberId", "toJabberId", objectSchemaInfo);
            this.fromJabberIdColKey = addColumnDetails("fromJabberId", "fromJabberId", objectSchemaInfo);
            this.sentTimeColKey = addColumnDetails("sentTime", "sentTime", objectSchemaInfo);
            this.receivedTimeColKey = addColumnDetails("receivedTime", "receivedTime", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.fromNameColKey = addColumnDetails("fromName", "fromName", objectSchemaInfo);
            this.stanzaIdColKey = addColumnDetails("stanzaId", "stanzaId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class receives the source and the mutability flag, then
         * copy(src, this) transfers the nine keys, so the new instance starts with the same column
         * mapping as src.
         */
        ChatMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatMessageColumnInfo src = (ChatMessageColumnInfo) rawSrc;
            final ChatMessageColumnInfo dst = (ChatMessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.toJabberIdColKey = src.toJabberIdColKey;
            dst.fromJabberIdColKey = src.fromJabberIdColKey;
            dst.sentTimeColKey = src.sentTimeColKey;
            dst.receivedTimeColKey = src.receivedTimeColKey;
            dst.messageColKey = src.messageColKey;
            dst.statusColKey = src.statusColKey;
            dst.fromNameColKey = src.fromNameColKey;
            dst.stanzaIdColKey = src.stanzaIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out this one
     * instance instead of building a new schema on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Binds this proxy to the Realm, row and column info stored in the thread-local object
     * context. The constructor body reads proxyState without a null check and the fields have no
     * initializers, so this method has to run while the superclass constructor executes; that is
     * why every caller in this class sets the context before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first, so a proxy stays bound to the row it was
        // created for.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and must hold ChatMessage column info, because it is cast to
        // ChatMessageColumnInfo on the next line.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields also come from the context; the setters consult
        // acceptDefaultValue while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * These fields deliberately have no initializers: an initializer would run after the
     * superclass constructor and would wipe the values realm$injectObjectContext stored during it.
     */
    private ChatMessageColumnInfo columnInfo;
    private ProxyState<ChatMessage> proxyState;

    /**
     * Instances are created by newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject,
     * each of which fills the thread's object context first. Marking construction finished
     * switches the setters from their under-construction branch to normal row writes.
     */
    com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first, so a closed Realm or
     * access from another thread fails before any row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can only be written when the row is created. Outside construction this
     * always throws once the validity check passes, and the value argument is ignored in both
     * branches.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        }
        // The validity check comes before the exception, so an invalid Realm is reported instead
        // of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * toJabberId is optional in the schema, so the returned string may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$toJabberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toJabberIdColKey);
    }

    /**
     * Has two write paths. While the object is under construction, the value is written only if
     * the context accepts default values, and it goes through the Table with a final true flag
     * that marks the write as a default. After construction, the write goes to the Row once the
     * validity check passes. A null value clears the column on either path, which the schema
     * allows because toJabberId is not required.
     */
    @Override
    public void realmSet$toJabberId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as in newProxyInstance and the JSON update path, a value
            // assigned during construction is dropped without being written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.toJabberIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.toJabberIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Normal path: the Realm is checked first, so no write is attempted on a closed Realm
            // or from another thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.toJabberIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(this.columnInfo.toJabberIdColKey, value);
        }
    }

    /**
     * Optional column; the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fromJabberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromJabberIdColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$toJabberId and writes the fromJabberId column;
     * null clears it.
     */
    @Override
    public void realmSet$fromJabberId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fromJabberIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.fromJabberIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.fromJabberIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(this.columnInfo.fromJabberIdColKey, value);
        }
    }

    /**
     * Dates are optional in the schema, so isNull is checked before getDate, and a null column
     * comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$sentTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sentTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.sentTimeColKey);
    }

    /**
     * Same two-path pattern as the string setters, storing through setDate; a null value clears
     * the column.
     */
    @Override
    public void realmSet$sentTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sentTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.sentTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.sentTimeColKey);
                return;
            }
            proxyState.getRow$realm().setDate(this.columnInfo.sentTimeColKey, value);
        }
    }

    /**
     * Same null check as realmGet$sentTime, for the receivedTime column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$receivedTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.receivedTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.receivedTimeColKey);
    }

    /**
     * Writes receivedTime with the same construction and default-value rules as realmSet$sentTime.
     */
    @Override
    public void realmSet$receivedTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.receivedTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.receivedTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.receivedTimeColKey);
                return;
            }
            proxyState.getRow$realm().setDate(this.columnInfo.receivedTimeColKey, value);
        }
    }

    /**
     * Optional column; the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Same two-path rule as the other string setters, writing the message column.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.messageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.messageColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.messageColKey);
                return;
            }
            proxyState.getRow$realm().setString(this.columnInfo.messageColKey, value);
        }
    }

    /**
     * status is read as a long and narrowed to int. Values this proxy writes come from an int and
     * round-trip exactly, but a larger stored value would wrap; for example, 4294967297 would read
     * back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * status is required in the schema and is a primitive, so unlike the other setters there is no
     * null branch; the int widens to long for setLong.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(this.columnInfo.statusColKey, value);
        }
    }

    /**
     * Optional column; the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fromName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromNameColKey);
    }

    /**
     * Same two-path rule as the other string setters, writing the fromName column.
     */
    @Override
    public void realmSet$fromName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fromNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.fromNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.fromNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(this.columnInfo.fromNameColKey, value);
        }
    }

    /**
     * Optional column; the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stanzaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stanzaIdColKey);
    }

    /**
     * Same two-path rule as the other string setters, writing the stanzaId column.
     */
    @Override
    public void realmSet$stanzaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stanzaIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.stanzaIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.stanzaIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(this.columnInfo.stanzaIdColKey, value);
        }
    }

    /**
     * Describes the table this class expects, with nine persisted properties listed in the same
     * order as the column lookups. id is the primary key and required, status is a required
     * integer, and the seven other properties are optional, which is why the JSON importers throw
     * on an explicit null only for status.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 and 0 size the builder for nine persisted and no computed properties, matching the
        // nine calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatMessage", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "toJabberId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "fromJabberId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "sentTime", RealmFieldType.DATE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "receivedTime", RealmFieldType.DATE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "fromName", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "stanzaId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation instead of building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; accessors and helpers later cast the
     * result to ChatMessageColumnInfo.
     */
    public static ChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatMessageColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "ChatMessage" name used for the schema, the column lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ChatMessage";
    }

    /**
     * Holds the same name as a constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatMessage";
    }

    /**
     * Imports one JSONObject. With update set, a row whose id equals the JSON id is wrapped in a
     * proxy and its fields overwritten; otherwise, or if no row matches, a new row is created with
     * the JSON id. Only keys present in the JSON are written, so an absent key leaves an updated
     * row's value as it was. A JSON object without an id key throws IllegalArgumentException, as
     * does an explicit null status.
     */
    public static ChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ChatMessage obj = null;
        if (update) {
            Table table = realm.getTable(ChatMessage.class);
            ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a JSON object without id skips
            // the lookup here and reaches the missing-key check below.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The existing row is bound through the thread's object context with default
                // values refused. The finally block clears the context even if construction
                // throws, so no later proxy built on this thread picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ChatMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row with the JSON id was found.
        if (obj == null) {
            // A new row needs its primary key at creation, so the id key must exist.
            // createObjectInternal receives the id, or null when the JSON value is null, and
            // accepts default values.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(ChatMessage.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(ChatMessage.class, json.getString("id"), true, excludeFields);
            }
        }
        // From here the same setters run on either the wrapped existing row or the newly created
        // one.
        final com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface objProxy = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) obj;
        if (json.has("toJabberId")) {
            if (json.isNull("toJabberId")) {
                objProxy.realmSet$toJabberId(null);
            } else {
                objProxy.realmSet$toJabberId((String) json.getString("toJabberId"));
            }
        }
        if (json.has("fromJabberId")) {
            if (json.isNull("fromJabberId")) {
                objProxy.realmSet$fromJabberId(null);
            } else {
                objProxy.realmSet$fromJabberId((String) json.getString("fromJabberId"));
            }
        }
        if (json.has("sentTime")) {
            if (json.isNull("sentTime")) {
                objProxy.realmSet$sentTime(null);
            } else {
                // A time may be a string, which JsonUtils.stringToDate parses, or a number taken
                // as milliseconds since the epoch; for example, 1000 gives one second after the
                // epoch.
                Object timestamp = json.get("sentTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$sentTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$sentTime(new Date(json.getLong("sentTime")));
                }
            }
        }
        if (json.has("receivedTime")) {
            if (json.isNull("receivedTime")) {
                objProxy.realmSet$receivedTime(null);
            } else {
                Object timestamp = json.get("receivedTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$receivedTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$receivedTime(new Date(json.getLong("receivedTime")));
                }
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        // status maps to a required int column, so an explicit JSON null is rejected instead of
        // stored. By this point the object has already been created or fetched and the earlier
        // fields set.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("fromName")) {
            if (json.isNull("fromName")) {
                objProxy.realmSet$fromName(null);
            } else {
                objProxy.realmSet$fromName((String) json.getString("fromName"));
            }
        }
        if (json.has("stanzaId")) {
            if (json.isNull("stanzaId")) {
                objProxy.realmSet$stanzaId(null);
            } else {
                objProxy.realmSet$stanzaId((String) json.getString("stanzaId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ChatMessage and then hands it to
     * copyToRealmOrUpdate, so nothing reaches the Realm until the whole object has been read.
     * Unknown keys are skipped. A null status or a missing id key throws IllegalArgumentException,
     * and an id that matches an existing row updates that row instead of failing.
     */
    @SuppressWarnings("cast")
    public static ChatMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ChatMessage, not a proxy, so the setters below fill an unmanaged object rather
        // than a row.
        final ChatMessage obj = new ChatMessage();
        final com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface objProxy = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) obj;
        // Tracks whether the id key appeared at all; an explicit null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before moving on, otherwise the
                // next nextName call would find the null token instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("toJabberId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toJabberId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$toJabberId(null);
                }
            } else if (name.equals("fromJabberId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromJabberId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromJabberId(null);
                }
            } else if (name.equals("sentTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sentTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$sentTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate; a
                    // token that is neither a number, a string nor null, such as an object, makes
                    // nextString throw.
                    objProxy.realmSet$sentTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("receivedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receivedTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as sentTime: a negative millisecond count is consumed but not
                    // stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$receivedTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$receivedTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("status")) {
                // The null token is consumed before throwing, but the exception still abandons the
                // whole import; nothing has been written to the Realm at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    // nextInt rejects values that do not fit an int, such as 3.5 or 2147483648,
                    // with NumberFormatException.
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("fromName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromName(null);
                }
            } else if (name.equals("stanzaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stanzaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stanzaId(null);
                }
            } else {
                // Unknown keys are skipped, along with any nested object or array value, by
                // skipValue.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been read completely, so the id key may appear in any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches by id, so an existing row with this id is overwritten with
        // the streamed values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it loads the thread's object context, constructs the
     * proxy, which reads that context, and clears the context again so later constructions on this
     * thread start from an empty context.
     */
    static com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatMessage.class), false, Collections.<String>emptyList());
        io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy obj = new io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChatMessage for object. An unfrozen proxy already in a Realm with the same
     * path is returned as is, and one from a Realm on another thread is rejected. Otherwise, with
     * update set, a row with the same id is looked up and overwritten through update; if none
     * exists, or update is false, copy builds a new row. The cache maps each source object to its
     * managed result, so a source met twice yields one row.
     */
    public static ChatMessage copyOrUpdate(Realm realm, ChatMessageColumnInfo columnInfo, ChatMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already belongs to this Realm,
                // so there is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation returns its earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatMessage) cachedRealmObject;
        }

        io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(ChatMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$id();
            // The source's id is used to find the target row. A match is bound in a proxy and
            // cached before update overwrites it, and the finally block clears the context even if
            // construction fails.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the call falls back to creating one; update is reused as
                // the flag for the branch below.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values through OsObjectBuilder, which receives all nine
     * columns including the primary key, then wraps the row with newProxyInstance. The flags set
     * is passed to the builder unchanged.
     */
    public static ChatMessage copy(Realm realm, ChatMessageColumnInfo columnInfo, ChatMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so this check also covers callers that do not go through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatMessage) cachedRealmObject;
        }

        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.toJabberIdColKey, realmObjectSource.realmGet$toJabberId());
        builder.addString(columnInfo.fromJabberIdColKey, realmObjectSource.realmGet$fromJabberId());
        builder.addDate(columnInfo.sentTimeColKey, realmObjectSource.realmGet$sentTime());
        builder.addDate(columnInfo.receivedTimeColKey, realmObjectSource.realmGet$receivedTime());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.fromNameColKey, realmObjectSource.realmGet$fromName());
        builder.addString(columnInfo.stanzaIdColKey, realmObjectSource.realmGet$stanzaId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is cached under the source object, so later references to the same source in
        // this operation resolve to this row.
        io.realm.com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's key. A proxy
     * already managed by a Realm with this path returns its own key unchanged. An existing row
     * with the same id makes Table.throwDuplicatePrimaryKeyException throw, so this method only
     * adds rows; insertOrUpdate is the variant that overwrites.
     */
    public static long insert(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written; the batch overload checks this cache to
        // skip objects already inserted.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, leaving the new row's initial value in that
        // column; the final false marks these as ordinary writes, not defaults.
        String realmGet$toJabberId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$toJabberId();
        if (realmGet$toJabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, realmGet$toJabberId, false);
        }
        String realmGet$fromJabberId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$fromJabberId();
        if (realmGet$fromJabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, realmGet$fromJabberId, false);
        }
        Date realmGet$sentTime = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$sentTime();
        if (realmGet$sentTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, realmGet$sentTime.getTime(), false);
        }
        Date realmGet$receivedTime = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$receivedTime();
        if (realmGet$receivedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, realmGet$receivedTime.getTime(), false);
        }
        String realmGet$message = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        // status is a primitive, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$fromName = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$fromName();
        if (realmGet$fromName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromNameColKey, rowIndex, realmGet$fromName, false);
        }
        String realmGet$stanzaId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$stanzaId();
        if (realmGet$stanzaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, realmGet$stanzaId, false);
        }
        // The returned value is the same key that was stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table, column info and primary key column once, then
     * applies the single-object logic to each element. Elements already in the cache are skipped,
     * so a source object that appears twice in the iterator is inserted once instead of raising a
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatMessage object = null;
        while (objects.hasNext()) {
            // Every element must be a ChatMessage; anything else fails this cast with
            // ClassCastException.
            object = (ChatMessage) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this Realm is only recorded under its existing key;
                        // continue skips the field writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Unlike the batch insertOrUpdate, a row that already holds this id stops the
                    // batch with an exception at this element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$toJabberId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$toJabberId();
                if (realmGet$toJabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, realmGet$toJabberId, false);
                }
                String realmGet$fromJabberId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$fromJabberId();
                if (realmGet$fromJabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, realmGet$fromJabberId, false);
                }
                Date realmGet$sentTime = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$sentTime();
                if (realmGet$sentTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, realmGet$sentTime.getTime(), false);
                }
                Date realmGet$receivedTime = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$receivedTime();
                if (realmGet$receivedTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, realmGet$receivedTime.getTime(), false);
                }
                String realmGet$message = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$fromName = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$fromName();
                if (realmGet$fromName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromNameColKey, rowIndex, realmGet$fromName, false);
                }
                String realmGet$stanzaId = ((com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object).realmGet$stanzaId();
                if (realmGet$stanzaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, realmGet$stanzaId, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused and its fields overwritten instead
     * of raising a duplicate-key error. A null field is written as null, so after the call each
     * optional column matches the source object rather than the row's previous contents.
     */
    public static long insertOrUpdate(Realm realm, ChatMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface ChatMessageInterface = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object;
        String primaryKeyValue = ChatMessageInterface.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this id; otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$toJabberId = ChatMessageInterface.realmGet$toJabberId();
        if (realmGet$toJabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, realmGet$toJabberId, false);
        } else {
            // Writing null explicitly matters on the update path: skipping it, as insert does,
            // would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, false);
        }
        String realmGet$fromJabberId = ChatMessageInterface.realmGet$fromJabberId();
        if (realmGet$fromJabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, realmGet$fromJabberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, false);
        }
        Date realmGet$sentTime = ChatMessageInterface.realmGet$sentTime();
        if (realmGet$sentTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, realmGet$sentTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, false);
        }
        Date realmGet$receivedTime = ChatMessageInterface.realmGet$receivedTime();
        if (realmGet$receivedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, realmGet$receivedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, false);
        }
        String realmGet$message = ChatMessageInterface.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        // status has no null case and is overwritten on every call.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ChatMessageInterface.realmGet$status(), false);
        String realmGet$fromName = ChatMessageInterface.realmGet$fromName();
        if (realmGet$fromName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromNameColKey, rowIndex, realmGet$fromName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromNameColKey, rowIndex, false);
        }
        String realmGet$stanzaId = ChatMessageInterface.realmGet$stanzaId();
        if (realmGet$stanzaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, realmGet$stanzaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache check and same-Realm skipping as the batch
     * insert. If two distinct source objects share an id, both write to the same row and the
     * values of the later one remain stored.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        ChatMessageColumnInfo columnInfo = (ChatMessageColumnInfo) realm.getSchema().getColumnInfo(ChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatMessage object = null;
        while (objects.hasNext()) {
            object = (ChatMessage) objects.next();
            // An object already cached in this call is not written a second time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface ChatMessageInterface = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) object;
                String primaryKeyValue = ChatMessageInterface.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$toJabberId = ChatMessageInterface.realmGet$toJabberId();
                if (realmGet$toJabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, realmGet$toJabberId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toJabberIdColKey, rowIndex, false);
                }
                String realmGet$fromJabberId = ChatMessageInterface.realmGet$fromJabberId();
                if (realmGet$fromJabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, realmGet$fromJabberId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromJabberIdColKey, rowIndex, false);
                }
                Date realmGet$sentTime = ChatMessageInterface.realmGet$sentTime();
                if (realmGet$sentTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, realmGet$sentTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sentTimeColKey, rowIndex, false);
                }
                Date realmGet$receivedTime = ChatMessageInterface.realmGet$receivedTime();
                if (realmGet$receivedTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, realmGet$receivedTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, false);
                }
                String realmGet$message = ChatMessageInterface.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ChatMessageInterface.realmGet$status(), false);
                String realmGet$fromName = ChatMessageInterface.realmGet$fromName();
                if (realmGet$fromName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromNameColKey, rowIndex, realmGet$fromName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromNameColKey, rowIndex, false);
                }
                String realmGet$stanzaId = ChatMessageInterface.realmGet$stanzaId();
                if (realmGet$stanzaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, realmGet$stanzaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stanzaIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed ChatMessage into an unmanaged one. currentDepth and maxDepth bound the
     * copy, and the cache maps each managed object to its copy together with the smallest depth it
     * was copied at. ChatMessage has no link fields, so the depth only decides whether a copy is
     * made at all.
     */
    public static ChatMessage createDetachedCopy(ChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the result is null; for example, currentDepth 1
        // with maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatMessage unmanagedObject;
        // First visit: a new ChatMessage is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new ChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object met at depth 3 after a copy at depth 2 gives 3 >= 2, so
                // the earlier copy is returned as is.
                return (ChatMessage) cachedObject.object;
            }
            // For example, an object met at depth 1 after depth 2 has the same unmanaged object
            // refilled and minDepth lowered to 1, so later visits compare against the shallower
            // depth.
            unmanagedObject = (ChatMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface realmSource = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of toJabberId
        unmanagedCopy.realmSet$toJabberId(realmSource.realmGet$toJabberId());

        // Deep copy of fromJabberId
        unmanagedCopy.realmSet$fromJabberId(realmSource.realmGet$fromJabberId());

        // Deep copy of sentTime
        unmanagedCopy.realmSet$sentTime(realmSource.realmGet$sentTime());

        // Deep copy of receivedTime
        unmanagedCopy.realmSet$receivedTime(realmSource.realmGet$receivedTime());

        // Deep copy of message
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of fromName
        unmanagedCopy.realmSet$fromName(realmSource.realmGet$fromName());

        // Deep copy of stanzaId
        unmanagedCopy.realmSet$stanzaId(realmSource.realmGet$stanzaId());

        // Returns the filled unmanaged object, the same instance that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed row with newObject's values, including id,
     * which equals the row's id because copyOrUpdate found the row by it. OsObjectBuilder collects
     * the nine values and updateExistingTopLevelObject applies them to the row, and realmObject is
     * returned as the managed result.
     */
    static ChatMessage update(Realm realm, ChatMessageColumnInfo columnInfo, ChatMessage realmObject, ChatMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.toJabberIdColKey, realmObjectSource.realmGet$toJabberId());
        builder.addString(columnInfo.fromJabberIdColKey, realmObjectSource.realmGet$fromJabberId());
        builder.addDate(columnInfo.sentTimeColKey, realmObjectSource.realmGet$sentTime());
        builder.addDate(columnInfo.receivedTimeColKey, realmObjectSource.realmGet$receivedTime());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.fromNameColKey, realmObjectSource.realmGet$fromName());
        builder.addString(columnInfo.stanzaIdColKey, realmObjectSource.realmGet$stanzaId());
        // Until this call, the values collected above exist only in the builder and the row is
        // unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the row as ChatMessage = proxy[{id:...},{toJabberId:...},...] with the fields in
     * schema order. For example, with id "a", status 2 and every optional field null, the result
     * is ChatMessage =
     * proxy[{id:a},{toJabberId:null},{fromJabberId:null},{sentTime:null},{receivedTime:null},{message:null},{status:2},{fromName:null},{stanzaId:null}].
     */
    @Override
    public String toString() {
        // A proxy whose object is no longer valid yields "Invalid object" instead of reading
        // columns, which would otherwise fail the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatMessage = proxy[");
        stringBuilder.append("{id:");
        // id is appended directly; StringBuilder.append of a null String also writes "null".
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toJabberId:");
        // Each optional field is read twice, once for the null test and once to append, and each
        // read goes through the row.
        stringBuilder.append(realmGet$toJabberId() != null ? realmGet$toJabberId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromJabberId:");
        stringBuilder.append(realmGet$fromJabberId() != null ? realmGet$fromJabberId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentTime:");
        stringBuilder.append(realmGet$sentTime() != null ? realmGet$sentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedTime:");
        stringBuilder.append(realmGet$receivedTime() != null ? realmGet$receivedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromName:");
        stringBuilder.append(realmGet$fromName() != null ? realmGet$fromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stanzaId:");
        stringBuilder.append(realmGet$stanzaId() != null ? realmGet$stanzaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can check which Realm and row a proxy belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies get equal hashes. Frozen state and version are left out, which only lets more
     * unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation: each part multiplies the running result by 31 before adding
        // its own hash, so the order of the parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: 5 stays 5, while 4294967297 becomes (4294967297 ^
        // 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, belong to Realms with the same path,
     * the same frozen state and the same version, and point to the same table and object key.
     * Proxies for the same row read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means this proxy is never equal to a plain, unmanaged
        // ChatMessage.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy aChatMessage = (com_brivonor_letsplay_core_messaging_ChatMessageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChatMessage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, but a null path and a non-null one
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each side's shared Realm, so two instances of the same file at
        // different versions compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return  false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test; when path, frozen state, version and table already
        // match, an equal key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aChatMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
