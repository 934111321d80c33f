/*
 * Maps the GroupMember model onto rows of a Realm table. A managed proxy subclass reads and writes
 * each field through column keys kept in a per-schema column-info object, and checks that the
 * realm is still usable before each access. Static helpers bring data in along several paths: JSON
 * objects, JSON streams, copying an unmanaged instance (copyOrUpdate, copy, update), and
 * insert/insertOrUpdate, which write native table cells directly without creating proxies.
 * createDetachedCopy goes the other way and produces an unmanaged copy. Every path keys rows on
 * the long primary key id and uses an identity cache so each source object maps to one row. Each
 * proxy's state comes from a thread-local object context, so creation sites set that context,
 * construct the proxy, then clear the context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;

import io.realm.exceptions.RealmException;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_brivonor_letsplay_core_group_GroupMemberRealmProxy extends GroupMember
    implements RealmObjectProxy, com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface {

    /**
     * Holds the column key of each persisted GroupMember property, looked up by name in a realm's
     * schema; getters, setters and native writes all address cells through these keys, so they
     * must come from the schema of the realm the row lives in.
     */
    static final class GroupMemberColumnInfo extends ColumnInfo {
        /**
         * One key per persisted column, all filled by addColumnDetails in the schema constructor;
         * sportIdsColKey refers to an integer-list column rather than a scalar cell.
         */
        long idColKey;
        long groupIdColKey;
        long sessionIdColKey;
        long contactBookItemIdColKey;
        long isAdminColKey;
        long playerIdColKey;
        long squadNumberColKey;
        long userNameColKey;
        long contactNameColKey;
        long avatarUrlColKey;
        long sportIdsColKey;

        /**
         * Resolves keys against a live schema; the capacity of 11 matches the eleven persisted
         * columns registered below, and the computed groups property is added separately as a
         * backlink.
         */
        GroupMemberColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupMember");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.contactBookItemIdColKey = addColumnDetails("contactBookItemId", "contactBookItemId", objectSchemaInfo);
            this.isAdminColKey = addColumnDetails("isAdmin", "isAdmin", objectSchemaInfo);
            this.playerIdColKey = addColumnDetails("playerId", "playerId", objectSchemaInfo);
            this.squadNumberColKey = addColumnDetails("squadNumber", "squadNumber", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.contactNameColKey = addColumnDetails("contactName", "contactName", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.sportIdsColKey = addColumnDetails("sportIds", "sportIds", objectSchemaInfo);
            // Registers the inverse relation: groups is not a stored column but is derived from
            // every Group whose groupMembers list contains this row.
            addBacklinkDetails(schemaInfo, "groups", "Group", "groupMembers");
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor handles the mutable flag
         * and shared details, and copy(src, this) then fills in the key fields that only this
         * subclass knows about.
         */
        GroupMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent copy with the requested mutability, carrying over every column
         * key from this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupMemberColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of keys; a column added to the class needs a line here too,
         * otherwise copies would keep the default value for that key instead of the source's.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupMemberColumnInfo src = (GroupMemberColumnInfo) rawSrc;
            final GroupMemberColumnInfo dst = (GroupMemberColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.contactBookItemIdColKey = src.contactBookItemIdColKey;
            dst.isAdminColKey = src.isAdminColKey;
            dst.playerIdColKey = src.playerIdColKey;
            dst.squadNumberColKey = src.squadNumberColKey;
            dst.userNameColKey = src.userNameColKey;
            dst.contactNameColKey = src.contactNameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.sportIdsColKey = src.sportIdsColKey;
        }
    }

    /**
     * Alias argument passed unchanged to the class and property calls of the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo and handed out by
     * getExpectedObjectSchemaInfo; it describes the columns and backlink this proxy expects to
     * find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the thread's object context; until then any getter or
     * setter that reads a key would fail.
     */
    private GroupMemberColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this managed instance;
     * injection returns early once this is non-null, so the binding is set at most once.
     */
    private ProxyState<GroupMember> proxyState;
    /**
     * Lazily built wrapper over the native integer list, reused on later reads so callers see the
     * same RealmList instance for this proxy.
     */
    private RealmList<Integer> sportIdsRealmList;
    /**
     * Lazily created live result set of the groups that link to this row; built on the first
     * realmGet$groups call and reused after.
     */
    private RealmResults<Group> groupsBacklinks;

    /**
     * proxyState is read here, so it must already be set when the constructor body runs, which
     * requires the object context to be filled before new is called. Marking construction finished
     * switches the setters from default-value handling to ordinary checked writes on the row.
     */
    com_brivonor_letsplay_core_group_GroupMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context prepared by newProxyInstance, copyOrUpdate or the JSON
     * helpers into this instance; callers set the context, construct the proxy, then clear it, all
     * on the same thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing an established row binding.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the set-construct-clear sequence around proxy creation
        // must happen on one thread for the right row to be picked up.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupMember>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether writes made during construction should be kept; newProxyInstance and the
        // update lookups pass false so field initializers cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read so a closed or otherwise unusable realm fails with
     * a clear error instead of a bad native read.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, because the id cell is written
     * when the row is created with its primary key; after construction every call throws, even
     * with the current value, so the key cannot be reassigned through the proxy.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the exception, so a closed realm reports that problem
        // rather than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.groupIdColKey);
    }

    /**
     * Pattern shared by the scalar setters: during construction the value is written straight to
     * the table only if default values are accepted; afterwards the realm is checked and the value
     * written through the row. For example, a constructor setting groupId to 0 on a proxy created
     * by newProxyInstance writes nothing, because that path passes false for defaults.
     */
    public void realmSet$groupId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are dropped when the context says not to accept them, leaving the
            // stored cell unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row key; the trailing true marks this as a
            // default-value write rather than an ordinary change.
            row.getTable().setLong(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm must be valid before the row can be written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIdColKey, value);
    }

    /**
     * Nullable integer column: a null cell comes back as null, otherwise the stored long is boxed,
     * so callers must check for null before unboxing.
     */
    public Long realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check is needed because reading a null cell as a long would not tell null apart
        // from a stored number.
        if (proxyState.getRow$realm().isNull(columnInfo.sessionIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    /**
     * Same construction rules as groupId, with one more branch: a null value writes a null cell
     * instead of a number.
     */
    public void realmSet$sessionId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null values take different table calls, since setLong cannot carry a
            // missing value.
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sessionIdColKey, value);
        }
    }

    /**
     * Nullable integer column read the same way as sessionId: null cell gives null, otherwise the
     * boxed long.
     */
    public Long realmGet$contactBookItemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contactBookItemIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.contactBookItemIdColKey);
    }

    /**
     * Mirrors realmSet$sessionId: default handling during construction, then null clears the cell
     * and a number stores it.
     */
    public void realmSet$contactBookItemId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactBookItemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.contactBookItemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactBookItemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.contactBookItemIdColKey, value);
        }
    }

    /**
     * Non-nullable boolean column read directly without any null check.
     */
    public boolean realmGet$isAdmin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAdminColKey);
    }

    /**
     * Same construction and default-value rules as groupId; there is no null branch because the
     * column does not allow null.
     */
    public void realmSet$isAdmin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAdminColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAdminColKey, value);
    }

    /**
     * Nullable string column; a null cell is returned as null unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$playerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playerIdColKey);
    }

    /**
     * During construction the value is kept only if defaults are accepted; afterwards null clears
     * the cell and any other string is stored as given.
     */
    public void realmSet$playerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.playerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.playerIdColKey, value);
        }
    }

    /**
     * Nullable string column read the same way as playerId.
     */
    @SuppressWarnings("cast")
    public String realmGet$squadNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.squadNumberColKey);
    }

    /**
     * Same rules as realmSet$playerId for construction, null and ordinary writes.
     */
    public void realmSet$squadNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.squadNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.squadNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.squadNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.squadNumberColKey, value);
        }
    }

    /**
     * Nullable string column read the same way as playerId.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    /**
     * Same rules as realmSet$playerId for construction, null and ordinary writes.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
        }
    }

    /**
     * Nullable string column read the same way as playerId.
     */
    @SuppressWarnings("cast")
    public String realmGet$contactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameColKey);
    }

    /**
     * Same rules as realmSet$playerId for construction, null and ordinary writes.
     */
    public void realmSet$contactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contactNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactNameColKey, value);
        }
    }

    /**
     * Nullable string column read the same way as playerId.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same rules as realmSet$playerId for construction, null and ordinary writes.
     */
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
        }
    }

    /**
     * Returns a RealmList backed by the native list, so adding or removing through it changes the
     * stored list directly; the wrapper is built on first use and then cached.
     */
    @SuppressWarnings("cast")
    public RealmList<Integer> realmGet$sportIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sportIdsRealmList != null) {
            return sportIdsRealmList;
        } else {
            // INTEGER_LIST matches the column type declared in the schema; Integer elements are
            // stored as longs.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sportIdsColKey, RealmFieldType.INTEGER_LIST);
            // Binding the wrapper to the realm means later changes to the list follow the same
            // realm checks as the other fields.
            sportIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return sportIdsRealmList;
        }
    }

    /**
     * Replaces the whole stored list. During construction the call is skipped when defaults are
     * not accepted or when sportIds is excluded, which lets createOrUpdateUsingJsonObject apply
     * the JSON list once without a default write first.
     */
    public void realmSet$sportIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list only matters during construction; after construction the list is
            // always rewritten.
            if (proxyState.getExcludeFields$realm().contains("sportIds")) {
                return;
            }
        }

        // Unlike the scalar setters, construction-time calls that pass the checks above fall
        // through to this same write path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sportIdsColKey, RealmFieldType.INTEGER_LIST);
        // Clearing happens before the null check, so passing null leaves the stored list empty
        // rather than untouched.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended one at a time in order; for example [3, null, 7] is stored as
        // entries 3, null, 7.
        Iterator<Integer> iterator = value.iterator();
        while (iterator.hasNext()) {
            Integer item = iterator.next();
            // Null elements are kept as null entries, which the schema allows for this list.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Returns the groups whose groupMembers list contains this row, as live results computed by
     * the database rather than stored in a column of this table.
     */
    @SuppressWarnings("cast")
    public RealmResults<Group> realmGet$groups() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks need a row that is still attached, so this check runs before results are
        // created.
        proxyState.getRow$realm().checkIfAttached();
        // Results are created once and cached; being live, they still reflect later changes to the
        // groups.
        if (groupsBacklinks == null) {
            groupsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Group.class, "groupMembers");
        }
        return groupsBacklinks;
    }

    /**
     * Describes the table this proxy expects: class name, eleven persisted properties and one
     * computed property, matching the counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 and 1 are the numbers of persisted and computed properties added below; they must
        // change if a property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GroupMember", false, 11, 1);
        // The three flags after the type mark primary key, indexed and required: id is the
        // required primary key, groupId and isAdmin are required, and the other scalars allow
        // null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactBookItemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAdmin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "playerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "squadNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, false, false, false);
        // The false flag lets the list hold null elements, which matches the addNull branches used
        // when filling it.
        builder.addPersistedValueListProperty(NO_ALIAS, "sportIds", RealmFieldType.INTEGER_LIST, false);
        // groups is computed from the groupMembers link of Group, so no column is created for it
        // in this table.
        builder.addComputedLinkProperty("groups", "Group", "groupMembers");
        return builder.build();
    }

    /**
     * Returns the shared description built at class initialization; no new object is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for a specific schema; each realm schema gets its own instance, since
     * keys depend on that table.
     */
    public static GroupMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupMemberColumnInfo(schemaInfo);
    }

    /**
     * The name returned here, the ClassNameHelper constant and the name used by the schema builder
     * and column info all refer to the same GroupMember table.
     */
    public static String getSimpleClassName() {
        return "GroupMember";
    }

    /**
     * Constant form of the table name for callers that need it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GroupMember";
    }
    /**
     * Applies a JSONObject to the realm. With update true, an existing row with the JSON id is
     * reused; otherwise, or if none matches, a new row is created with that id. Only keys present
     * in the JSON are written, so absent keys keep stored or default values. A JSON null for
     * groupId or isAdmin throws after earlier fields were already written.
     */
    @SuppressWarnings("cast")
    public static GroupMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity one because sportIds is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        GroupMember obj = null;
        // The lookup by id runs only in update mode; without it a new row is always requested, and
        // a duplicate id is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(GroupMember.class);
            long pkColumnKey = ((GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup runs and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A match means the existing row is wrapped and then overwritten field by field below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off so the proxy constructor cannot overwrite the
                    // matched row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupMember.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries sportIds the field is excluded from default handling at
            // creation, so the list is written only once, from the JSON, at the end.
            if (json.has("sportIds")) {
                excludeFields.add("sportIds");
            }
            if (json.has("id")) {
                // has is true even for an explicit null, so a key present with null reaches
                // createObjectInternal with a null primary key, while a missing key throws below.
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy) realm.createObjectInternal(GroupMember.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy) realm.createObjectInternal(GroupMember.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row is created and the JSON is rejected before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both reused and new objects are proxies, so the setters below write straight to the row.
        final com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objProxy = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) obj;
        if (json.has("groupId")) {
            // groupId is a required column, so an explicit null is rejected instead of being
            // stored.
            if (json.isNull("groupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            } else {
                // JSONObject.getLong accepts a number or a numeric string, so "42" and 42 both
                // store 42.
                objProxy.realmSet$groupId((long) json.getLong("groupId"));
            }
        }
        // Nullable fields accept an explicit null, which clears the cell; a missing key leaves the
        // cell as it was.
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                objProxy.realmSet$sessionId(null);
            } else {
                objProxy.realmSet$sessionId((long) json.getLong("sessionId"));
            }
        }
        if (json.has("contactBookItemId")) {
            if (json.isNull("contactBookItemId")) {
                objProxy.realmSet$contactBookItemId(null);
            } else {
                objProxy.realmSet$contactBookItemId((long) json.getLong("contactBookItemId"));
            }
        }
        if (json.has("isAdmin")) {
            if (json.isNull("isAdmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAdmin' to null.");
            } else {
                objProxy.realmSet$isAdmin((boolean) json.getBoolean("isAdmin"));
            }
        }
        if (json.has("playerId")) {
            if (json.isNull("playerId")) {
                objProxy.realmSet$playerId(null);
            } else {
                objProxy.realmSet$playerId((java.lang.String) json.getString("playerId"));
            }
        }
        if (json.has("squadNumber")) {
            if (json.isNull("squadNumber")) {
                objProxy.realmSet$squadNumber(null);
            } else {
                objProxy.realmSet$squadNumber((java.lang.String) json.getString("squadNumber"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                objProxy.realmSet$userName(null);
            } else {
                objProxy.realmSet$userName((java.lang.String) json.getString("userName"));
            }
        }
        if (json.has("contactName")) {
            if (json.isNull("contactName")) {
                objProxy.realmSet$contactName(null);
            } else {
                objProxy.realmSet$contactName((java.lang.String) json.getString("contactName"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((java.lang.String) json.getString("avatarUrl"));
            }
        }
        // Delegates the list to ProxyUtils, passing the update flag; this runs after every scalar
        // field has been set.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sportIds(), json, "sportIds", update);
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain GroupMember, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Unlike the JSONObject path, a missing id is only detected after the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    public static GroupMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy; values are collected on it and written to the realm
        // only at the end.
        GroupMember obj = new GroupMember();
        final com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objProxy = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys are handled in the order they appear in the stream; a repeated key is applied again
        // and the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a non-nullable field, skipValue consumes the null token before the exception
                // is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextLong also accepts a quoted numeric string; jsonHasPrimaryKey
                    // is set only after a value was read successfully.
                    objProxy.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                } else {
                    objProxy.realmSet$groupId((long) reader.nextLong());
                }
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionId(null);
                } else {
                    objProxy.realmSet$sessionId((long) reader.nextLong());
                }
            } else if (name.equals("contactBookItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactBookItemId(null);
                } else {
                    objProxy.realmSet$contactBookItemId((long) reader.nextLong());
                }
            } else if (name.equals("isAdmin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAdmin' to null.");
                } else {
                    objProxy.realmSet$isAdmin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("playerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playerId(null);
                } else {
                    objProxy.realmSet$playerId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("squadNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$squadNumber(null);
                } else {
                    objProxy.realmSet$squadNumber((java.lang.String) reader.nextString());
                }
            } else if (name.equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                } else {
                    objProxy.realmSet$userName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("contactName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactName(null);
                } else {
                    objProxy.realmSet$contactName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                } else {
                    objProxy.realmSet$avatarUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("sportIds")) {
                // The list is read from the stream into a new RealmList and then assigned to the
                // plain object.
                objProxy.realmSet$sportIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                // Unknown keys are skipped so extra JSON properties do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed from the stream before
        // the id error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the collected values in, inserting a new row or updating the row whose id
        // matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: sets the thread's context for that row, constructs the
     * proxy, then clears the context.
     */
    static com_brivonor_letsplay_core_group_GroupMemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False for default values and an empty exclude list, so the constructor leaves the row's
        // stored values as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupMember.class), false, Collections.<String>emptyList());
        io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy obj = new io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy();
        // Clearing right after construction keeps the next proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed GroupMember for the given object. A live proxy already in a realm at the
     * same path is returned unchanged; an object already in the cache returns its earlier copy.
     * With update true, a row with the same id is updated in place; otherwise copy creates a new
     * row. Example: id 5 stored gives the update path, id 9 not stored falls back to copy.
     */
    public static GroupMember copyOrUpdate(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are treated like unmanaged input, so their values
        // get copied into this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at this path needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during this operation, so one source object maps
        // to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupMember) cachedRealmObject;
        }

        GroupMember realmObject = null;
        // canUpdate is cleared when no row matches, which sends the object down the copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GroupMember.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) object).realmGet$id());
            // NO_MATCH means no stored row has this id.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are turned off so constructing the wrapper does not overwrite
                    // the row before update writes it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_group_GroupMemberRealmProxy();
                    // Cached before update runs so that later references to the same source
                    // resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new one, still receiving the original
        // update flag.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of the given object and returns a proxy for it; a
     * source already in the cache returns its earlier copy instead.
     */
    public static GroupMember copy(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked first so an object reached twice in one operation is not inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupMember) cachedRealmObject;
        }

        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) newObject;

        Table table = realm.getTable(GroupMember.class);
        // The builder collects every column value and the flags, then creates the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addInteger(columnInfo.contactBookItemIdColKey, realmObjectSource.realmGet$contactBookItemId());
        builder.addBoolean(columnInfo.isAdminColKey, realmObjectSource.realmGet$isAdmin());
        builder.addString(columnInfo.playerIdColKey, realmObjectSource.realmGet$playerId());
        builder.addString(columnInfo.squadNumberColKey, realmObjectSource.realmGet$squadNumber());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.contactNameColKey, realmObjectSource.realmGet$contactName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        // The list goes into the same builder, so the row is created with its list filled in.
        builder.addIntegerList(columnInfo.sportIdsColKey, realmObjectSource.realmGet$sportIds());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is bound to the row without default values, so its constructor does not
        // overwrite the values just written.
        com_brivonor_letsplay_core_group_GroupMemberRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the mapping so later references to the same source reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a GroupMember straight into native cells without building a proxy, and returns its
     * row key. An object already managed by this realm's path just returns its key; a stored row
     * with the same id makes the call throw instead of overwriting it.
     */
    public static long insert(Realm realm, GroupMember object, Map<RealmModel,Long> cache) {
        // Frozen objects skip the shortcut and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.idColKey;
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objectRealmObjectProxyInterface = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) object;
        // Starts as NO_MATCH, so the row creation below runs unless the lookup finds an existing
        // id.
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = objectRealmObjectProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
        }
        // A new row is created with its primary key already set; the remaining columns are filled
        // in below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
        } else {
            // A matching id is reported as a duplicate instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key before the field writes.
        cache.put(object, rowIndex);
        // The final false marks each of these writes as ordinary, not as default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$groupId(), false);
        Number realmGet$sessionId = objectRealmObjectProxyInterface.realmGet$sessionId();
        // Null values are skipped here because the row was just created; insertOrUpdate instead
        // writes an explicit null, since it may be overwriting an existing row.
        if (realmGet$sessionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
        }
        Number realmGet$contactBookItemId = objectRealmObjectProxyInterface.realmGet$contactBookItemId();
        if (realmGet$contactBookItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
        }
        // isAdmin is written unconditionally, as the boolean getter never gives null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$isAdmin(), false);
        String realmGet$playerId = objectRealmObjectProxyInterface.realmGet$playerId();
        if (realmGet$playerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerIdColKey, rowIndex, realmGet$playerId, false);
        }
        String realmGet$squadNumber = objectRealmObjectProxyInterface.realmGet$squadNumber();
        if (realmGet$squadNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, realmGet$squadNumber, false);
        }
        String realmGet$userName = objectRealmObjectProxyInterface.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        }
        String realmGet$contactName = objectRealmObjectProxyInterface.realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, rowIndex, realmGet$contactName, false);
        }
        String realmGet$avatarUrl = objectRealmObjectProxyInterface.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }

        // A null list writes nothing; otherwise elements are appended in order to the new row's
        // list, without clearing it first.
        RealmList<Integer> sportIdsList = objectRealmObjectProxyInterface.realmGet$sportIds();
        if (sportIdsList != null) {
            // The list is opened through the row just created, so the elements land in that row's
            // sportIds column.
            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            Iterator<Integer> sportIdsIterator = sportIdsList.iterator();
            while (sportIdsIterator.hasNext()) {
                Integer sportIdsItem = sportIdsIterator.next();
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem.longValue());
                }
            }
        }
        // The returned row key is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: applies the same per-object writes to each object, records every
     * result in the cache, and throws on the first duplicate id, leaving objects written before it
     * in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.idColKey;
        GroupMember object = null;
        while (objects.hasNext()) {
            object = (GroupMember) objects.next();
            // An object already in the cache, whether from earlier in this batch or from another
            // call sharing the map, is skipped, so repeats are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm's path are only recorded with their row key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objectRealmObjectProxyInterface = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = objectRealmObjectProxyInterface.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
            } else {
                // A duplicate id stops the whole batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the field writes, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$groupId(), false);
            Number realmGet$sessionId = objectRealmObjectProxyInterface.realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
            }
            Number realmGet$contactBookItemId = objectRealmObjectProxyInterface.realmGet$contactBookItemId();
            if (realmGet$contactBookItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$isAdmin(), false);
            String realmGet$playerId = objectRealmObjectProxyInterface.realmGet$playerId();
            if (realmGet$playerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playerIdColKey, rowIndex, realmGet$playerId, false);
            }
            String realmGet$squadNumber = objectRealmObjectProxyInterface.realmGet$squadNumber();
            if (realmGet$squadNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, realmGet$squadNumber, false);
            }
            String realmGet$userName = objectRealmObjectProxyInterface.realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
            }
            String realmGet$contactName = objectRealmObjectProxyInterface.realmGet$contactName();
            if (realmGet$contactName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, rowIndex, realmGet$contactName, false);
            }
            String realmGet$avatarUrl = objectRealmObjectProxyInterface.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            }

            RealmList<Integer> sportIdsList = objectRealmObjectProxyInterface.realmGet$sportIds();
            if (sportIdsList != null) {
                OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
                Iterator<Integer> sportIdsIterator = sportIdsList.iterator();
                while (sportIdsIterator.hasNext()) {
                    Integer sportIdsItem = sportIdsIterator.next();
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem.longValue());
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is overwritten instead of rejected. Every
     * column is written, nulls included, and the list is cleared then refilled, so the row ends up
     * matching the object. Example: a stored playerId of "p1" with a null playerId on the object
     * leaves a null cell.
     */
    public static long insertOrUpdate(Realm realm, GroupMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.idColKey;
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objectRealmObjectProxyInterface = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = objectRealmObjectProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
        }
        // A missing id creates a row; a matching id reuses that row, with no duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
        }
        // Cached before writing, matching the insert path.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$groupId(), false);
        // The null branch is needed because the row may already hold a value that must be cleared.
        Number realmGet$sessionId = objectRealmObjectProxyInterface.realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
        }
        Number realmGet$contactBookItemId = objectRealmObjectProxyInterface.realmGet$contactBookItemId();
        if (realmGet$contactBookItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$isAdmin(), false);
        String realmGet$playerId = objectRealmObjectProxyInterface.realmGet$playerId();
        if (realmGet$playerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playerIdColKey, rowIndex, realmGet$playerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playerIdColKey, rowIndex, false);
        }
        String realmGet$squadNumber = objectRealmObjectProxyInterface.realmGet$squadNumber();
        if (realmGet$squadNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, realmGet$squadNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, false);
        }
        String realmGet$userName = objectRealmObjectProxyInterface.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
        }
        String realmGet$contactName = objectRealmObjectProxyInterface.realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, rowIndex, realmGet$contactName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = objectRealmObjectProxyInterface.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }

        // The list is cleared before refilling, so old elements of an existing row are not kept.
        OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
        // Clearing runs even when the object's list is null, which leaves the stored list empty.
        sportIdsOsList.removeAll();
        RealmList<Integer> sportIdsList = objectRealmObjectProxyInterface.realmGet$sportIds();
        if (sportIdsList != null) {
            Iterator<Integer> sportIdsIterator = sportIdsList.iterator();
            while (sportIdsIterator.hasNext()) {
                Integer sportIdsItem = sportIdsIterator.next();
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object that is not cached and not already managed by this
     * realm's path is inserted or overwritten by id, with all columns and the list rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupMember.class);
        long tableNativePtr = table.getNativePtr();
        GroupMemberColumnInfo columnInfo = (GroupMemberColumnInfo) realm.getSchema().getColumnInfo(GroupMember.class);
        long pkColumnKey = columnInfo.idColKey;
        GroupMember object = null;
        while (objects.hasNext()) {
            object = (GroupMember) objects.next();
            // Skipping cached objects means an object listed twice is written only once per cache
            // map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface objectRealmObjectProxyInterface = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = objectRealmObjectProxyInterface.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
            }
            // No duplicate error in this form; an existing row is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objectRealmObjectProxyInterface.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$groupId(), false);
            Number realmGet$sessionId = objectRealmObjectProxyInterface.realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
            }
            Number realmGet$contactBookItemId = objectRealmObjectProxyInterface.realmGet$contactBookItemId();
            if (realmGet$contactBookItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminColKey, rowIndex, objectRealmObjectProxyInterface.realmGet$isAdmin(), false);
            String realmGet$playerId = objectRealmObjectProxyInterface.realmGet$playerId();
            if (realmGet$playerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playerIdColKey, rowIndex, realmGet$playerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playerIdColKey, rowIndex, false);
            }
            String realmGet$squadNumber = objectRealmObjectProxyInterface.realmGet$squadNumber();
            if (realmGet$squadNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, realmGet$squadNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.squadNumberColKey, rowIndex, false);
            }
            String realmGet$userName = objectRealmObjectProxyInterface.realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, rowIndex, false);
            }
            String realmGet$contactName = objectRealmObjectProxyInterface.realmGet$contactName();
            if (realmGet$contactName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, rowIndex, realmGet$contactName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, rowIndex, false);
            }
            String realmGet$avatarUrl = objectRealmObjectProxyInterface.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
            }

            // As in the single-object form, the stored list is replaced rather than appended to.
            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            sportIdsOsList.removeAll();
            RealmList<Integer> sportIdsList = objectRealmObjectProxyInterface.realmGet$sportIds();
            if (sportIdsList != null) {
                Iterator<Integer> sportIdsIterator = sportIdsList.iterator();
                while (sportIdsIterator.hasNext()) {
                    Integer sportIdsItem = sportIdsIterator.next();
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged GroupMember holding the managed object's values. Past maxDepth, or for a
     * null input, it returns null. The cache keeps one copy per source and remembers the lowest
     * depth at which it was made; GroupMember has no object links, so depth only affects the
     * top-level check.
     */
    public static GroupMember createDetachedCopy(GroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 copies the object, while currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up a copy made earlier in this operation for the same source object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Cached at depth 1 and reached again at depth 1 or 3: the earlier copy is
                // returned as is.
                return (GroupMember) cachedObject.object;
            } else {
                unmanagedObject = (GroupMember) cachedObject.object;
                // Cached at depth 2 and reached again at depth 1: the same instance is reused, its
                // depth lowered to 1, and its fields copied again below.
                cachedObject.minDepth = currentDepth;
            }
        }
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface realmSource = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) realmObject;
        Realm realm= (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());
        unmanagedCopy.realmSet$contactBookItemId(realmSource.realmGet$contactBookItemId());
        unmanagedCopy.realmSet$isAdmin(realmSource.realmGet$isAdmin());
        unmanagedCopy.realmSet$playerId(realmSource.realmGet$playerId());
        unmanagedCopy.realmSet$squadNumber(realmSource.realmGet$squadNumber());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$contactName(realmSource.realmGet$contactName());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());

        // Deep copy of sportIds
        unmanagedCopy.realmSet$sportIds(new RealmList<Integer>());
        // The values are copied into a new unmanaged list, so the copy does not share the managed
        // list and later database changes do not show in it.
        unmanagedCopy.realmGet$sportIds().addAll(realmSource.realmGet$sportIds());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject and returns the
     * proxy that was passed in, not a new one.
     */
    static GroupMember update(Realm realm, GroupMemberColumnInfo columnInfo, GroupMember realmObject, GroupMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_group_GroupMemberRealmProxyInterface) newObject;
        Table table = realm.getTable(GroupMember.class);
        // Values are collected in a builder and applied in one step rather than through the
        // proxy's setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written too; it equals the stored id, since copyOrUpdate found this row by that
        // id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addInteger(columnInfo.contactBookItemIdColKey, realmObjectSource.realmGet$contactBookItemId());
        builder.addBoolean(columnInfo.isAdminColKey, realmObjectSource.realmGet$isAdmin());
        builder.addString(columnInfo.playerIdColKey, realmObjectSource.realmGet$playerId());
        builder.addString(columnInfo.squadNumberColKey, realmObjectSource.realmGet$squadNumber());
        builder.addString(columnInfo.userNameColKey, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.contactNameColKey, realmObjectSource.realmGet$contactName());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addIntegerList(columnInfo.sportIdsColKey, realmObjectSource.realmGet$sportIds());

        // Applies the collected values to the existing row; nothing reaches the row before this
        // call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a one-line summary of this row, or "Invalid object" when the proxy is no longer
     * valid. Example output: GroupMember =
     * proxy[{id:5},{groupId:2},{sessionId:null},...,{sportIds:RealmList<Integer>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would fail on an invalid proxy.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("GroupMember = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        // Null values are shown as the text null; the getter is called twice, once for the check
        // and once for the value.
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactBookItemId:");
        stringBuilder.append(realmGet$contactBookItemId() != null ? realmGet$contactBookItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdmin:");
        stringBuilder.append(realmGet$isAdmin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerId:");
        stringBuilder.append(realmGet$playerId() != null ? realmGet$playerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{squadNumber:");
        stringBuilder.append(realmGet$squadNumber() != null ? realmGet$squadNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactName:");
        stringBuilder.append(realmGet$contactName() != null ? realmGet$contactName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportIds:");
        // Only the list size is shown, not its elements.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$sportIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm path, table name and row key, not from field values, so
     * editing fields leaves the hash unchanged and two proxies for one row hash alike.
     */
    @Override
    public int hashCode() {
        // Each part is null-checked before hashing; a null contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high and low halves: 5 contributes
        // 5, and 4294967297 contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, realm version, table name
     * and row key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged GroupMember never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivonor_letsplay_core_group_GroupMemberRealmProxy aGroupMember = (com_brivonor_letsplay_core_group_GroupMemberRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGroupMember.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Different files mean different rows, whatever the row keys.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realms at different versions are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupMember.proxyState.getRow$realm().getTable().getName();
        // Row keys are only comparable within one table, so table names must match first.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the row key; together with the earlier checks this agrees with
        // hashCode, which uses the same path, table and key.
        return proxyState.getRow$realm().getObjectKey() == aGroupMember.proxyState.getRow$realm().getObjectKey();
    }
}
