/*
 * Stores the User model in a Realm table row and rebuilds it from there. Each realmGet$/realmSet$
 * pair reads or writes one column, using column keys that UserColumnInfo resolves once per schema.
 * The static helpers create User rows from a JSON object, from a JSON stream or from an unmanaged
 * object, insert or update rows without building proxies, and copy a managed row back into a
 * detached User. A proxy is bound to its row only through realm$injectObjectContext, which reads a
 * thread-local object context; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
 * set that context just before calling the constructor and clear it afterwards. Linked objects and
 * lists are handled recursively by the sibling proxies, with a cache keyed on the source object so
 * that each shared child is written only once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.user.ContactDetailItem;
import com.brivonor.letsplay.core.user.ProfileDataItem;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends User so a managed row can be handed out wherever a User is expected. It overrides the
 * interface accessors so that reads and writes go to the bound row instead of to Java fields. The
 * static methods below are the entry points that create, copy, insert, update and detach User
 * rows. For links they call the matching methods of the UserCoordinate, ContactDetailItem,
 * SessionPrefItem and ProfileDataItem proxies.
 */
public class com_brivonor_letsplay_core_user_UserRealmProxy extends User
    implements RealmObjectProxy, com_brivonor_letsplay_core_user_UserRealmProxyInterface {

    /**
     * Holds one column key per persisted User field, 22 in all. This matches the super(22)
     * capacity and the 22 properties declared in createExpectedObjectSchemaInfo. Keys are looked
     * up by field name in the schema of an opened file, so every getter, setter and static writer
     * indexes the row through these fields. Adding a field means adding a key here, a lookup in
     * the schema constructor and a line in copy; otherwise a snapshot keeps that field's initial
     * value instead of the real key.
     */
    static final class UserColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long returned by addColumnDetails or copied from another instance.
         * Nothing in this class computes or compares keys; it only passes them to Row, Table,
         * OsList and OsObjectBuilder calls.
         */
        long idColKey;
        long emailColKey;
        long userTokenColKey;
        long facebookIdColKey;
        long digitsIdColKey;
        long addressColKey;
        long postcodeColKey;
        long jabberIdColKey;
        long branchUriColKey;
        long userSegmentColKey;
        long referrerTypeColKey;
        long lookingForClubColKey;
        long lookingToVolunteerColKey;
        long coordinatesColKey;
        long contactDetailsColKey;
        long sessionPreferencesColKey;
        long sessionProfileDatasColKey;
        long organisationIdsColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long lastActiveColKey;
        long lastSyncTimeColKey;

        /**
         * Resolves every key against the "User" object schema of the given schema info. Each
         * addColumnDetails call takes the Java field name, the stored column name (identical for
         * all 22 fields here) and the object schema, and returns the key. The order of the calls
         * does not matter because each key lands in its own field.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed to the base constructor sizes its per-column bookkeeping and equals
            // the number of addColumnDetails calls that follow, so the two must change together.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.userTokenColKey = addColumnDetails("userToken", "userToken", objectSchemaInfo);
            this.facebookIdColKey = addColumnDetails("facebookId", "facebookId", objectSchemaInfo);
            this.digitsIdColKey = addColumnDetails("digitsId", "digitsId", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.postcodeColKey = addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.jabberIdColKey = addColumnDetails("jabberId", "jabberId", objectSchemaInfo);
            this.branchUriColKey = addColumnDetails("branchUri", "branchUri", objectSchemaInfo);
            this.userSegmentColKey = addColumnDetails("userSegment", "userSegment", objectSchemaInfo);
            this.referrerTypeColKey = addColumnDetails("referrerType", "referrerType", objectSchemaInfo);
            this.lookingForClubColKey = addColumnDetails("lookingForClub", "lookingForClub", objectSchemaInfo);
            this.lookingToVolunteerColKey = addColumnDetails("lookingToVolunteer", "lookingToVolunteer", objectSchemaInfo);
            this.coordinatesColKey = addColumnDetails("coordinates", "coordinates", objectSchemaInfo);
            this.contactDetailsColKey = addColumnDetails("contactDetails", "contactDetails", objectSchemaInfo);
            this.sessionPreferencesColKey = addColumnDetails("sessionPreferences", "sessionPreferences", objectSchemaInfo);
            this.sessionProfileDatasColKey = addColumnDetails("sessionProfileDatas", "sessionProfileDatas", objectSchemaInfo);
            this.organisationIdsColKey = addColumnDetails("organisationIds", "organisationIds", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.lastActiveColKey = addColumnDetails("lastActive", "lastActive", objectSchemaInfo);
            this.lastSyncTimeColKey = addColumnDetails("lastSyncTime", "lastSyncTime", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing column info. The base constructor copies the shared
         * bookkeeping with the requested mutability, then copy(src, this) fills the 22 per-field
         * keys, so the new instance resolves exactly the same columns as src.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Duplicates this column info with the requested mutability by delegating to the copy
         * constructor; the result is a separate object whose keys can be overwritten without
         * touching this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Copies all 22 keys field by field. Both arguments are cast to UserColumnInfo first, so
         * column info of another model class fails with ClassCastException before anything is
         * copied. A key left out of this list would keep its initial value in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.emailColKey = src.emailColKey;
            dst.userTokenColKey = src.userTokenColKey;
            dst.facebookIdColKey = src.facebookIdColKey;
            dst.digitsIdColKey = src.digitsIdColKey;
            dst.addressColKey = src.addressColKey;
            dst.postcodeColKey = src.postcodeColKey;
            dst.jabberIdColKey = src.jabberIdColKey;
            dst.branchUriColKey = src.branchUriColKey;
            dst.userSegmentColKey = src.userSegmentColKey;
            dst.referrerTypeColKey = src.referrerTypeColKey;
            dst.lookingForClubColKey = src.lookingForClubColKey;
            dst.lookingToVolunteerColKey = src.lookingToVolunteerColKey;
            dst.coordinatesColKey = src.coordinatesColKey;
            dst.contactDetailsColKey = src.contactDetailsColKey;
            dst.sessionPreferencesColKey = src.sessionPreferencesColKey;
            dst.sessionProfileDatasColKey = src.sessionProfileDatasColKey;
            dst.organisationIdsColKey = src.organisationIdsColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.lastActiveColKey = src.lastActiveColKey;
            dst.lastSyncTimeColKey = src.lastSyncTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and shared by every call to
     * getExpectedObjectSchemaInfo, so the description is not rebuilt for each lookup.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the User class with 22 persisted properties and no computed ones. Both counts
        // must agree with the property calls below and with the 22 keys UserColumnInfo expects.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "User", false, 22, 0);
        OsObjectSchemaInfo.Builder OsObjectSchemaInfoBuilder = builder;
        // For addPersistedProperty the three booleans mean primary key, indexed and required. id
        // is the only primary key and is required, which is why it is read and written as a
        // primitive long and why every lookup in the static methods finds rows through this
        // column.
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The ten string columns are neither indexed nor required, so each may hold null. That is
        // why every string setter has a setNull branch and every writer below checks for null
        // before writing.
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "userToken", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "facebookId", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "digitsId", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "postcode", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "jabberId", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "branchUri", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "userSegment", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "referrerType", RealmFieldType.STRING, false, false, false);
        // Both boolean columns are nullable, so their getters return Boolean and test isNull first
        // instead of reading a primitive false for an empty cell.
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "lookingForClub", RealmFieldType.BOOLEAN, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "lookingToVolunteer", RealmFieldType.BOOLEAN, false, false, false);
        // coordinates is a single link to a UserCoordinate row. The three LIST properties that
        // follow hold ordered links to rows of the named classes, and those names have to match
        // the sibling classes' table names.
        OsObjectSchemaInfoBuilder.addPersistedLinkProperty("", "coordinates", RealmFieldType.OBJECT, "UserCoordinate");
        OsObjectSchemaInfoBuilder.addPersistedLinkProperty("", "contactDetails", RealmFieldType.LIST, "ContactDetailItem");
        OsObjectSchemaInfoBuilder.addPersistedLinkProperty("", "sessionPreferences", RealmFieldType.LIST, "SessionPrefItem");
        OsObjectSchemaInfoBuilder.addPersistedLinkProperty("", "sessionProfileDatas", RealmFieldType.LIST, "ProfileDataItem");
        // organisationIds is a list of plain integers stored with the row, not links to other
        // rows. The final false marks the elements as not required, which is why every writer
        // below can add null entries into it.
        OsObjectSchemaInfoBuilder.addPersistedValueListProperty("", "organisationIds", RealmFieldType.INTEGER_LIST, false);
        // The three Date columns are nullable and are stored as timestamps; null is allowed in
        // each of them.
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "lastActive", RealmFieldType.DATE, false, false, false);
        // lastSyncTime is required, so it has no null state. Its getter returns a primitive long
        // and both JSON readers reject an explicit null for it with IllegalArgumentException.
        OsObjectSchemaInfoBuilder.addPersistedProperty("", "lastSyncTime", RealmFieldType.INTEGER, false, false, true);
        return OsObjectSchemaInfoBuilder.build();
    }

    /**
     * Returns the description built at class initialisation; callers get the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the schema passed in, so the result is tied to that schema's
     * column layout.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * The simple class name and INTERNAL_CLASS_NAME are both "User", the same name UserColumnInfo
     * uses for its object schema lookup.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so an instance that skipped injection fails on first use.
     */
    private UserColumnInfo columnInfo;
    private ProxyState<User> proxyState;
    /**
     * Lazily created wrappers over the row's list columns. Each getter builds its wrapper on the
     * first call and returns the same object afterwards, and the wrapper stays bound to this row's
     * list for the life of the proxy.
     */
    private RealmList<ContactDetailItem> contactDetailsRealmList;
    private RealmList<SessionPrefItem> sessionPreferencesRealmList;
    private RealmList<ProfileDataItem> sessionProfileDatasRealmList;
    private RealmList<Long> organisationIdsRealmList;

    /**
     * Only finishes construction: it marks the proxy state as built, after which setters write
     * through to the row instead of following the construction-phase rules. It reads proxyState,
     * so the object context must be injected before this body runs, otherwise it throws
     * NullPointerException.
     */
    com_brivonor_letsplay_core_user_UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread-local object context. The early return
     * turns a second call into a no-op, so a bound proxy is never rebound. The caller must fill
     * the context beforehand, as the static helpers in this class do around their constructor
     * calls.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds User column info; the helpers here always pass the
        // result of getColumnInfo(User.class) when setting it.
        this.columnInfo = (UserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values matter only while the proxy is under construction. acceptDefaultValue
        // decides whether construction-time setter calls write at all, and the exclude list names
        // link and list fields that a construction-time setter must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before reading, which throws if the realm has been closed or is used
     * from another thread. id is required, so its value is read directly with no isNull test.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the setter does nothing, so any id assignment made while the proxy is
     * being built is ignored. The key stored when the row was created stays in place.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }
        // After construction every call throws, even one that passes the current value. For a row
        // with id 5, realmSet$id(5) still raises RealmException once the realm check passes; an
        // invalid realm fails the check first with its own exception.
        proxyState.getRealm$realm().checkIfValid();
        // cannot change primary key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * getString returns null for an empty cell, so string getters need no separate isNull test,
     * unlike the Boolean and Date getters below.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Every nullable scalar setter below follows this pattern. While under construction, the value
     * is written only if the context accepts default values; newProxyInstance and the update paths
     * set that flag to false, so values assigned while the proxy is being built never reach an
     * existing row. An accepted write goes through the Table with a final true that marks it as a
     * default value. After construction the realm is validated, null is stored with setNull, and
     * any other value with the typed setter.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // A rejected default is dropped silently and the row keeps whatever was stored when it
            // was created or looked up.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table form is used here because it takes the default-value flag, which the
                // Row setters used after construction do not.
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once built, every write first validates the realm, so a closed realm or a call from
        // another thread throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // An explicit null clears the cell; all ten string columns are nullable, so this
            // branch is legal for each of them.
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Reads the userToken column with the same validity check as the other getters; an empty cell
     * comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTokenColKey);
    }

    /**
     * Same two-phase write as realmSet$email, on the userToken column. Construction-time values
     * need acceptDefaultValue, and later writes need a valid realm.
     */
    @Override
    public void realmSet$userToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTokenColKey, value);
    }

    /**
     * Reads this string column; like the other string getters it returns null for an empty cell
     * and throws if the realm is no longer valid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$facebookId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facebookIdColKey);
    }

    /**
     * Same two-phase write as the other string setters, keyed by facebookIdColKey; null is stored
     * as an empty cell in both phases.
     */
    @Override
    public void realmSet$facebookId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.facebookIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facebookIdColKey, value);
    }

    /**
     * Plain nullable string read on the digitsId column; no default or conversion is applied on
     * the way out.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$digitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.digitsIdColKey);
    }

    /**
     * Two-phase string write on the digitsId column. A construction-time call with
     * acceptDefaultValue false is ignored, even when it passes null.
     */
    @Override
    public void realmSet$digitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.digitsIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.digitsIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.digitsIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.digitsIdColKey, value);
    }

    /**
     * Returns the stored address string or null; the cast only restates the type that getString
     * already returns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Two-phase write on the address column. After construction, null clears the cell through the
     * Row and other strings replace it whole.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Reads the postcode column; the value is returned exactly as stored, with no trimming or
     * formatting.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$postcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postcodeColKey);
    }

    /**
     * Same pattern as the other string setters, on the postcode column; the default-value flag is
     * only set on construction-time writes.
     */
    @Override
    public void realmSet$postcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postcodeColKey, value);
    }

    /**
     * Nullable string read on the jabberId column, with the usual realm validity check first.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$jabberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jabberIdColKey);
    }

    /**
     * Two-phase string write on the jabberId column, identical in its rules to realmSet$email.
     */
    @Override
    public void realmSet$jabberId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jabberIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.jabberIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jabberIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jabberIdColKey, value);
    }

    /**
     * Reads the branchUri column as stored; an empty cell comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$branchUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchUriColKey);
    }

    /**
     * Two-phase string write on the branchUri column; no check is made on the string's content.
     */
    @Override
    public void realmSet$branchUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchUriColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchUriColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchUriColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchUriColKey, value);
    }

    /**
     * Reads the userSegment column; the value is returned as stored, with null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userSegment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userSegmentColKey);
    }

    /**
     * Two-phase string write on the userSegment column, following the same default-value and
     * validity rules as the other string setters.
     */
    @Override
    public void realmSet$userSegment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userSegmentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userSegmentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userSegmentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userSegmentColKey, value);
    }

    /**
     * Reads the referrerType column, the last of the ten string columns, with the same null
     * behaviour.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$referrerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referrerTypeColKey);
    }

    /**
     * Two-phase string write on the referrerType column; it completes the string setters, which
     * all share the same structure.
     */
    @Override
    public void realmSet$referrerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referrerTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.referrerTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referrerTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referrerTypeColKey, value);
    }

    /**
     * Tests isNull first because getBoolean yields a primitive and could not tell an empty cell
     * from false. A row whose lookingForClub was never set returns null here, not false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$lookingForClub() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lookingForClubColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lookingForClubColKey);
    }

    /**
     * Boolean setters branch on null before calling setBoolean, so the Boolean is unboxed only
     * when it holds a value and passing null never throws NullPointerException.
     */
    @Override
    public void realmSet$lookingForClub(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lookingForClubColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lookingForClubColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lookingForClubColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lookingForClubColKey, value);
    }

    /**
     * Same null-aware read as realmGet$lookingForClub, on the lookingToVolunteer column; it
     * returns one of three states: null, true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$lookingToVolunteer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lookingToVolunteerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lookingToVolunteerColKey);
    }

    /**
     * Two-phase Boolean write on the lookingToVolunteer column. Null clears the cell, and true or
     * false are unboxed only after the null branch.
     */
    @Override
    public void realmSet$lookingToVolunteer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lookingToVolunteerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lookingToVolunteerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lookingToVolunteerColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lookingToVolunteerColKey, value);
    }

    /**
     * Returns null when the link is empty; otherwise it asks the realm for a UserCoordinate bound
     * to the linked row, with no default values and no excluded fields. The result is not cached
     * in a field, unlike the list getters, so each call goes back to the row.
     */
    @SuppressWarnings("cast")
    @Override
    public UserCoordinate realmGet$coordinates() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.coordinatesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserCoordinate.class, proxyState.getRow$realm().getLink(columnInfo.coordinatesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a UserCoordinate. During construction an unmanaged value is first copied
     * into the realm, because a link can only point at an existing row; after construction the
     * value must already be a managed object of this realm.
     */
    @Override
    public void realmSet$coordinates(UserCoordinate value) {
        // The cast to Realm is needed because copyToRealmOrUpdate below is a Realm method, and it
        // is only called in the construction branch.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists a link field here when the JSON carries it. A
            // construction-time assignment is then skipped, and the JSON value set afterwards is
            // the only one written.
            if (proxyState.getExcludeFields$realm().contains("coordinates")) {
                return;
            }
            // Only unmanaged values are copied; a value that is already managed is linked as is,
            // after checkValidObject confirms it belongs to this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null value clears the link through the Row; that call takes no
            // default-value flag, unlike the setLink path just below.
            if (value == null) {
                row.nullifyLink(columnInfo.coordinatesColKey);
                return;
            }
            // checkValidObject rejects an object that is not a valid managed object of this realm,
            // so the object key read on the next line comes from a live row.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.coordinatesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link. Only the link is removed; the
        // UserCoordinate row it pointed at is not deleted here.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.coordinatesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.coordinatesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The wrapper built on the first call is kept in contactDetailsRealmList and returned on later
     * calls, so every caller shares one live view of the row's link list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ContactDetailItem> realmGet$contactDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactDetailsRealmList != null) {
            return contactDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactDetailsColKey);
            contactDetailsRealmList = new RealmList<ContactDetailItem>(ContactDetailItem.class, osList, proxyState.getRealm$realm());
            return contactDetailsRealmList;
        }
    }

    /**
     * Replaces the contents of the stored contactDetails link list. During construction, an
     * unmanaged list is first turned into a list of managed items; then both phases fall through
     * to the same write code below.
     */
    @Override
    public void realmSet$contactDetails(RealmList<ContactDetailItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contactDetails")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list, so the caller's list object is left as
            // it was and only the new list is written to the row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContactDetailItem> original = value;
                value = new RealmList<ContactDetailItem>();
                for (ContactDetailItem item : original) {
                    // Null entries and already managed items are kept as they are. Only unmanaged
                    // items are copied into the realm with copyToRealmOrUpdate, because the stored
                    // list can only hold links to rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both phases reach this point; the construction branch only prepares value and does not
        // return early unless defaults are rejected or the field is excluded.
        proxyState.getRealm$realm().checkIfValid();
        // The list is read from the row here, not through the cached wrapper. With matching sizes,
        // each slot is overwritten with setRow; otherwise the list is emptied and refilled with
        // addRow. For example, stored [A, B] and new [C, D] give two setRow calls, while stored
        // [A, B, C] and new [D] give removeAll and then one addRow.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactDetailsColKey);
        // For lists of equal length, replace the elements in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContactDetailItem linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm. After construction an
                // unmanaged element is not copied but rejected here, and the elements before it in
                // the same call have already been written by then.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so realmSet$contactDetails(null) leaves the
            // stored list empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContactDetailItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the sessionPreferences link list once and returns the same wrapper afterwards,
     * like the contactDetails getter.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SessionPrefItem> realmGet$sessionPreferences() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sessionPreferencesRealmList != null) {
            return sessionPreferencesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionPreferencesColKey);
            sessionPreferencesRealmList = new RealmList<SessionPrefItem>(SessionPrefItem.class, osList, proxyState.getRealm$realm());
            return sessionPreferencesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$contactDetails, applied to SessionPrefItem links.
     * Unmanaged items are copied during construction, and equal sizes overwrite slots in place.
     */
    @Override
    public void realmSet$sessionPreferences(RealmList<SessionPrefItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sessionPreferences")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SessionPrefItem> original = value;
                value = new RealmList<SessionPrefItem>();
                for (SessionPrefItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the write is shared by both phases; a null value ends with an empty stored
        // list because the clear happens before the null check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionPreferencesColKey);
        // For lists of equal length, replace the elements in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionPrefItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionPrefItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the sessionProfileDatas link list; the wrapper is created once per proxy and
     * reused.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<ProfileDataItem> realmGet$sessionProfileDatas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sessionProfileDatasRealmList != null) {
            return sessionProfileDatasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionProfileDatasColKey);
            sessionProfileDatasRealmList = new RealmList<ProfileDataItem>(ProfileDataItem.class, osList, proxyState.getRealm$realm());
            return sessionProfileDatasRealmList;
        }
    }

    /**
     * Same replacement logic as the other two link-list setters, for ProfileDataItem links. Every
     * element written must be managed by this realm by the time it reaches checkValidObject.
     */
    @Override
    public void realmSet$sessionProfileDatas(RealmList<ProfileDataItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sessionProfileDatas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProfileDataItem> original = value;
                value = new RealmList<ProfileDataItem>();
                for (ProfileDataItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // A size mismatch or a null value takes the clear-and-append path; for example, stored [P]
        // and new [Q, R] give removeAll followed by two addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionProfileDatasColKey);
        // For lists of equal length, replace the elements in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProfileDataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProfileDataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses getValueList with INTEGER_LIST rather than getModelList, because the elements are plain
     * integers kept in the row, not links to other rows.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Long> realmGet$organisationIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (organisationIdsRealmList != null) {
            return organisationIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.organisationIdsColKey, RealmFieldType.INTEGER_LIST);
            organisationIdsRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
            return organisationIdsRealmList;
        }
    }

    /**
     * No copy step is needed during construction because the elements are plain numbers; only the
     * default-value and exclude checks apply.
     */
    @Override
    public void realmSet$organisationIds(RealmList<java.lang.Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organisationIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.organisationIdsColKey, RealmFieldType.INTEGER_LIST);
        // Unlike the link lists, there is no in-place path: the stored list is always cleared and
        // rebuilt, so realmSet$organisationIds(null) leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Walks the given list in order. For example, [3, null, 7] becomes addLong(3), addNull(),
        // addLong(7); null entries are kept because the elements are nullable.
        Iterator<java.lang.Long> valueIt = value.iterator();
        while (valueIt.hasNext()) {
            java.lang.Long _utilElement = valueIt.next();
            if (_utilElement == null) {
                osList.addNull();
            } else {
                osList.addLong(((java.lang.Long) _utilElement).longValue());
            }
        }
    }

    /**
     * The column is nullable, so isNull is tested first and null returned for an empty cell
     * instead of calling getDate on it.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Dates follow the same two-phase pattern as strings; the Date object is passed to setDate as
     * it is, with no rounding applied here.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
    }

    /**
     * Null-aware read of the updatedAt timestamp, like realmGet$createdAt.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Two-phase Date write on the updatedAt column; null clears it in either phase.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    /**
     * Null-aware read of the lastActive timestamp; it returns null when nothing was stored.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastActiveColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastActiveColKey);
    }

    /**
     * Two-phase Date write on the lastActive column, with the same default-value rules as the
     * other nullable setters.
     */
    @Override
    public void realmSet$lastActive(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActiveColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastActiveColKey, value);
    }

    /**
     * The column is required, so the value is read directly; a row that never received a value
     * still returns a number.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSyncTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncTimeColKey);
    }

    /**
     * There is no null branch because the column is required and the parameter is a primitive.
     * During construction an accepted value is still written with the default-value flag.
     */
    @Override
    public void realmSet$lastSyncTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncTimeColKey, value);
    }

    /**
     * Applies a JSON object to a managed User and returns the managed proxy. With update true, it
     * looks for an existing row by the JSON id and binds a proxy to it; otherwise it creates a row
     * with that id. Each known key then goes through the setter: a missing key leaves the field as
     * it is, and an explicit null clears it. Links and lists are built through the sibling proxies
     * with the same update flag.
     */
    @SuppressWarnings("all")
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the number of link and list fields that can be excluded from
        // construction-time defaults below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_brivonor_letsplay_core_user_UserRealmProxy obj = null;
        // With update false no lookup happens, so the JSON always goes down the creation path
        // below, even when a row with that id exists.
        if (update) {
            Table table = realm.getTable(User.class);
            UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // isNull is true both for a missing id and for an explicit JSON null, so in either
            // case no row is searched and rowKey stays NO_MATCH.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false, so construction-time
                    // assignments cannot overwrite the existing row. The finally block clears the
                    // context even if the constructor throws, so no stale binding is left for the
                    // next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(User.class), false, Collections.<String> emptyList());
                    obj = new com_brivonor_letsplay_core_user_UserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The exclude list is collected only on the creation path. It names the link and list keys
        // present in the JSON, so createObjectInternal skips their construction-time defaults and
        // only the JSON values set below are written.
        if (obj == null) {
            if (json.has("coordinates")) {
                excludeFields.add("coordinates");
            }
            if (json.has("contactDetails")) {
                excludeFields.add("contactDetails");
            }
            if (json.has("sessionPreferences")) {
                excludeFields.add("sessionPreferences");
            }
            if (json.has("sessionProfileDatas")) {
                excludeFields.add("sessionProfileDatas");
            }
            if (json.has("organisationIds")) {
                excludeFields.add("organisationIds");
            }
            // The id decides the creation call: a JSON null passes null as the key, a number
            // passes json.getLong("id"), and a missing key throws. Because a missing id also skips
            // the update lookup, a JSON object without id always ends in this exception.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_user_UserRealmProxy) realm.createObjectInternal(User.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_user_UserRealmProxy) realm.createObjectInternal(User.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is a managed proxy, either bound to an existing row or newly created, and
        // every setter below writes straight to that row.
        final com_brivonor_letsplay_core_user_UserRealmProxyInterface objProxy = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) obj;
        // has() guards each field, so an absent key keeps the current value; this is what lets a
        // partial JSON update change only the fields it names.
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("userToken")) {
            if (json.isNull("userToken")) {
                objProxy.realmSet$userToken(null);
            } else {
                objProxy.realmSet$userToken((String) json.getString("userToken"));
            }
        }
        if (json.has("facebookId")) {
            if (json.isNull("facebookId")) {
                objProxy.realmSet$facebookId(null);
            } else {
                objProxy.realmSet$facebookId((String) json.getString("facebookId"));
            }
        }
        if (json.has("digitsId")) {
            if (json.isNull("digitsId")) {
                objProxy.realmSet$digitsId(null);
            } else {
                objProxy.realmSet$digitsId((String) json.getString("digitsId"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("postcode")) {
            if (json.isNull("postcode")) {
                objProxy.realmSet$postcode(null);
            } else {
                objProxy.realmSet$postcode((String) json.getString("postcode"));
            }
        }
        if (json.has("jabberId")) {
            if (json.isNull("jabberId")) {
                objProxy.realmSet$jabberId(null);
            } else {
                objProxy.realmSet$jabberId((String) json.getString("jabberId"));
            }
        }
        if (json.has("branchUri")) {
            if (json.isNull("branchUri")) {
                objProxy.realmSet$branchUri(null);
            } else {
                objProxy.realmSet$branchUri((String) json.getString("branchUri"));
            }
        }
        if (json.has("userSegment")) {
            if (json.isNull("userSegment")) {
                objProxy.realmSet$userSegment(null);
            } else {
                objProxy.realmSet$userSegment((String) json.getString("userSegment"));
            }
        }
        if (json.has("referrerType")) {
            if (json.isNull("referrerType")) {
                objProxy.realmSet$referrerType(null);
            } else {
                objProxy.realmSet$referrerType((String) json.getString("referrerType"));
            }
        }
        if (json.has("lookingForClub")) {
            if (json.isNull("lookingForClub")) {
                objProxy.realmSet$lookingForClub(null);
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false" regardless of
                // case, and throws JSONException for any other value.
                objProxy.realmSet$lookingForClub((boolean) json.getBoolean("lookingForClub"));
            }
        }
        if (json.has("lookingToVolunteer")) {
            if (json.isNull("lookingToVolunteer")) {
                objProxy.realmSet$lookingToVolunteer(null);
            } else {
                objProxy.realmSet$lookingToVolunteer((boolean) json.getBoolean("lookingToVolunteer"));
            }
        }
        if (json.has("coordinates")) {
            if (json.isNull("coordinates")) {
                objProxy.realmSet$coordinates(null);
            } else {
                // The nested object goes through the UserCoordinate proxy with the same update
                // flag and comes back managed, so the setter only has to link it.
                UserCoordinate coordinatesObj = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coordinates"), update);
                objProxy.realmSet$coordinates(coordinatesObj);
            }
        }
        if (json.has("contactDetails")) {
            if (json.isNull("contactDetails")) {
                objProxy.realmSet$contactDetails(null);
            } else {
                // A non-null array replaces the whole list: the current links are cleared, then
                // each element is created or updated and appended. For example, a stored list of 3
                // items and a JSON array of 2 leave 2 links; clear removes links only.
                objProxy.realmGet$contactDetails().clear();
                JSONArray array = json.getJSONArray("contactDetails");
                for (int i = 0; i < array.length(); i++) {
                    ContactDetailItem item = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$contactDetails().add(item);
                }
            }
        }
        if (json.has("sessionPreferences")) {
            if (json.isNull("sessionPreferences")) {
                objProxy.realmSet$sessionPreferences(null);
            } else {
                // Same clear-and-rebuild as contactDetails, for sessionPreferences; an empty JSON
                // array leaves the list empty.
                objProxy.realmGet$sessionPreferences().clear();
                JSONArray array = json.getJSONArray("sessionPreferences");
                for (int i = 0; i < array.length(); i++) {
                    SessionPrefItem item = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessionPreferences().add(item);
                }
            }
        }
        if (json.has("sessionProfileDatas")) {
            if (json.isNull("sessionProfileDatas")) {
                objProxy.realmSet$sessionProfileDatas(null);
            } else {
                // Same clear-and-rebuild for sessionProfileDatas; each element is handed to the
                // ProfileDataItem proxy with the caller's update flag.
                objProxy.realmGet$sessionProfileDatas().clear();
                JSONArray array = json.getJSONArray("sessionProfileDatas");
                for (int i = 0; i < array.length(); i++) {
                    ProfileDataItem item = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessionProfileDatas().add(item);
                }
            }
        }
        // Handling primitive lists.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$organisationIds(), json, "organisationIds", update);
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch. For example, 86400000 gives a Date one
                // day after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("lastActive")) {
            if (json.isNull("lastActive")) {
                objProxy.realmSet$lastActive(null);
            } else {
                Object timestamp = json.get("lastActive");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastActive(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastActive(new Date(json.getLong("lastActive")));
                }
            }
        }
        if (json.has("lastSyncTime")) {
            if (json.isNull("lastSyncTime")) {
                // An explicit null for the required lastSyncTime throws, while an absent key
                // leaves the stored value alone. By this point, earlier fields have already been
                // written to the managed row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
            } else {
                objProxy.realmSet$lastSyncTime((long) json.getLong("lastSyncTime"));
            }
        }
        // Returns the proxy itself, bound to the row that was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged User, then copies it into the realm
     * with copyToRealmOrUpdate. The copy updates an existing row with the same id instead of
     * failing. The reader must sit just before the object's opening brace, and it is left just
     * after the closing brace.
     */
    @SuppressWarnings("cast")
    public static User createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged, so the setters called below fill it in memory; nothing
        // touches the realm until the final copy.
        final User obj = new User();
        final com_brivonor_letsplay_core_user_UserRealmProxyInterface objProxy = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasId = false;
        // Keys are handled in the order the stream delivers them. A repeated key overwrites the
        // earlier value, because each branch simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, and id may not be null because
                    // it is the required primary key.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong also accepts a quoted number such as "12", but throws
                    // NumberFormatException for a value like 1.5 that is not an exact long.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // hasId is only checked after the whole object is read, so id may appear anywhere
                // among the keys.
                hasId = true;
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("userToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userToken(null);
                } else {
                    objProxy.realmSet$userToken((String) reader.nextString());
                }
            } else if (name.equals("facebookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facebookId(null);
                } else {
                    objProxy.realmSet$facebookId((String) reader.nextString());
                }
            } else if (name.equals("digitsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$digitsId(null);
                } else {
                    objProxy.realmSet$digitsId((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("postcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postcode(null);
                } else {
                    objProxy.realmSet$postcode((String) reader.nextString());
                }
            } else if (name.equals("jabberId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jabberId(null);
                } else {
                    objProxy.realmSet$jabberId((String) reader.nextString());
                }
            } else if (name.equals("branchUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$branchUri(null);
                } else {
                    objProxy.realmSet$branchUri((String) reader.nextString());
                }
            } else if (name.equals("userSegment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userSegment(null);
                } else {
                    objProxy.realmSet$userSegment((String) reader.nextString());
                }
            } else if (name.equals("referrerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referrerType(null);
                } else {
                    objProxy.realmSet$referrerType((String) reader.nextString());
                }
            } else if (name.equals("lookingForClub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lookingForClub(null);
                } else {
                    objProxy.realmSet$lookingForClub((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lookingToVolunteer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lookingToVolunteer(null);
                } else {
                    objProxy.realmSet$lookingToVolunteer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coordinates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$coordinates(null);
                } else {
                    // The UserCoordinate proxy consumes the whole nested object from the same
                    // reader, leaving the reader on the next key of this object.
                    UserCoordinate coordinatesObj = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$coordinates(coordinatesObj);
                }
            } else if (name.equals("contactDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactDetails(null);
                } else {
                    // A fresh empty list is installed first, and each element parsed from the
                    // array is appended through the getter. This replaces whatever list the User
                    // held before this key.
                    objProxy.realmSet$contactDetails(new RealmList<ContactDetailItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContactDetailItem item = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contactDetails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessionPreferences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionPreferences(null);
                } else {
                    // Same array handling for sessionPreferences: beginArray, one SessionPrefItem
                    // per element, then endArray.
                    objProxy.realmSet$sessionPreferences(new RealmList<SessionPrefItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SessionPrefItem item = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessionPreferences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessionProfileDatas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionProfileDatas(null);
                } else {
                    // Same array handling for sessionProfileDatas, with each element parsed by the
                    // ProfileDataItem proxy.
                    objProxy.realmSet$sessionProfileDatas(new RealmList<ProfileDataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProfileDataItem item = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessionProfileDatas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("organisationIds")) {
                // ProxyUtils reads the array of numbers and returns a RealmList, which replaces
                // the in-memory list.
                objProxy.realmSet$organisationIds(ProxyUtils.createRealmListWithJsonStream(Long.class, reader));
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric timestamps are only applied when not negative. For example, -5 is
                    // consumed but leaves createdAt unchanged, while 0 sets the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastActive(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastActive(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastActive(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastSyncTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // lastSyncTime may be absent from the stream but not null; the null token is
                    // consumed before the exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
                } else {
                    objProxy.realmSet$lastSyncTime((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes the whole value
                // including nested objects and arrays, so extra fields in the input do no harm.
                reader.skipValue();
            }
        }
        // endObject requires every value to have been consumed, which the skipValue calls in the
        // null branches and the final else guarantee.
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The copy runs in update mode, so a stream whose id matches an existing row overwrites
        // that row rather than adding a second one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just before the constructor and
     * cleared right after, so the constructor's injection picks up this realm, this row and User
     * column info.
     */
    static com_brivonor_letsplay_core_user_UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes construction-time setter calls ignored, which is what keeps the
        // row's stored values intact while the proxy is built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.<String>emptyList());
        com_brivonor_letsplay_core_user_UserRealmProxy obj = new com_brivonor_letsplay_core_user_UserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed User for the given object. A live proxy from the same file is returned as
     * is, and one from another thread is rejected. Otherwise, with update true, it looks for a row
     * with the same id; a match is updated in place, and in every other case a new row is made by
     * copy.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a realm on another thread cannot be read here, so the call
                // fails before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxy already made for them in this
        // operation. A hit returns that proxy, which avoids duplicate rows and stops cycles
        // between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        User realmObject = null;
        // canUpdate drops to false when no row matches, while the original update flag is still
        // passed to copy so linked children can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(User.class);
            long pkColumnKey = columnInfo.idColKey;
            com_brivonor_letsplay_core_user_UserRealmProxyInterface newObjectProxy = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) object;
            // The lookup uses the source's id. Without a matching row the object is treated as
            // new, even though update was requested.
            long rowKey = table.findFirstLong(pkColumnKey, newObjectProxy.realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_user_UserRealmProxy();
                    // The proxy is cached before update runs, so a child that links back to this
                    // same User resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new User row from the source object. Scalar and value-list columns are written in
     * one builder call; links and link lists are set afterwards through the new proxy, because
     * their targets must already be managed rows.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        com_brivonor_letsplay_core_user_UserRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) newObject;
        Table table = realm.getTable(User.class);
        // The builder collects column values and writes them all, id included, when
        // createNewObject is called; the flags passed in shape that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.userTokenColKey, realmObjectSource.realmGet$userToken());
        builder.addString(columnInfo.facebookIdColKey, realmObjectSource.realmGet$facebookId());
        builder.addString(columnInfo.digitsIdColKey, realmObjectSource.realmGet$digitsId());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.postcodeColKey, realmObjectSource.realmGet$postcode());
        builder.addString(columnInfo.jabberIdColKey, realmObjectSource.realmGet$jabberId());
        builder.addString(columnInfo.branchUriColKey, realmObjectSource.realmGet$branchUri());
        builder.addString(columnInfo.userSegmentColKey, realmObjectSource.realmGet$userSegment());
        builder.addString(columnInfo.referrerTypeColKey, realmObjectSource.realmGet$referrerType());
        builder.addBoolean(columnInfo.lookingForClubColKey, realmObjectSource.realmGet$lookingForClub());
        builder.addBoolean(columnInfo.lookingToVolunteerColKey, realmObjectSource.realmGet$lookingToVolunteer());

        // organisationIds goes through the builder with the scalars because its elements are plain
        // numbers and need no recursive copy.
        builder.addLongList(columnInfo.organisationIdsColKey, realmObjectSource.realmGet$organisationIds());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDate(columnInfo.lastActiveColKey, realmObjectSource.realmGet$lastActive());
        builder.addInteger(columnInfo.lastSyncTimeColKey, realmObjectSource.realmGet$lastSyncTime());

        // newProxyInstance binds a proxy to the new row with default values rejected, so
        // construction-time assignments cannot overwrite the values just written.
        com_brivonor_letsplay_core_user_UserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before any child is processed, so a child that links back to this
        // User gets this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        UserCoordinate coordinatesObj = realmObjectSource.realmGet$coordinates();
        // A null source link is written as an empty link on the new row.
        if (coordinatesObj == null) {
            realmObjectCopy.realmSet$coordinates(null);
        } else {
            // A child already handled in this operation is reused from the cache; otherwise it is
            // copied or updated with the caller's update flag.
            UserCoordinate cachecoordinates = (UserCoordinate) cache.get(coordinatesObj);
            if (cachecoordinates != null) {
                realmObjectCopy.realmSet$coordinates(cachecoordinates);
            } else {
                realmObjectCopy.realmSet$coordinates(com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.UserCoordinateColumnInfo) realm.getSchema().getColumnInfo(UserCoordinate.class), coordinatesObj, update, cache, flags));
            }
        }

        RealmList<ContactDetailItem> contactDetailsList = realmObjectSource.realmGet$contactDetails();
        // A null source list is skipped and the new row's list stays empty. Otherwise the list is
        // cleared and each element is appended in source order, reusing cached children.
        if (contactDetailsList != null) {
            RealmList<ContactDetailItem> contactDetailsRealmList = realmObjectCopy.realmGet$contactDetails();
            contactDetailsRealmList.clear();
            for (int i = 0; i < contactDetailsList.size(); i++) {
                ContactDetailItem contactDetailsItem = contactDetailsList.get(i);
                ContactDetailItem cachecontactDetails = (ContactDetailItem) cache.get(contactDetailsItem);
                if (cachecontactDetails != null) {
                    contactDetailsRealmList.add(cachecontactDetails);
                } else {
                    contactDetailsRealmList.add(com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.ContactDetailItemColumnInfo) realm.getSchema().getColumnInfo(ContactDetailItem.class), contactDetailsItem, update, cache, flags));
                }
            }
        }

        RealmList<SessionPrefItem> sessionPreferencesList = realmObjectSource.realmGet$sessionPreferences();
        // Same element-by-element copy for sessionPreferences, with the cache shared across all
        // three lists.
        if (sessionPreferencesList != null) {
            RealmList<SessionPrefItem> sessionPreferencesRealmList = realmObjectCopy.realmGet$sessionPreferences();
            sessionPreferencesRealmList.clear();
            for (int i = 0; i < sessionPreferencesList.size(); i++) {
                SessionPrefItem sessionPreferencesItem = sessionPreferencesList.get(i);
                SessionPrefItem cachesessionPreferences = (SessionPrefItem) cache.get(sessionPreferencesItem);
                if (cachesessionPreferences != null) {
                    sessionPreferencesRealmList.add(cachesessionPreferences);
                } else {
                    sessionPreferencesRealmList.add(com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.SessionPrefItemColumnInfo) realm.getSchema().getColumnInfo(SessionPrefItem.class), sessionPreferencesItem, update, cache, flags));
                }
            }
        }

        RealmList<ProfileDataItem> sessionProfileDatasList = realmObjectSource.realmGet$sessionProfileDatas();
        // Same element-by-element copy for sessionProfileDatas. An item that appears in several
        // lists is copied once and linked from each.
        if (sessionProfileDatasList != null) {
            RealmList<ProfileDataItem> sessionProfileDatasRealmList = realmObjectCopy.realmGet$sessionProfileDatas();
            sessionProfileDatasRealmList.clear();
            for (int i = 0; i < sessionProfileDatasList.size(); i++) {
                ProfileDataItem sessionProfileDatasItem = sessionProfileDatasList.get(i);
                ProfileDataItem cachesessionProfileDatas = (ProfileDataItem) cache.get(sessionProfileDatasItem);
                if (cachesessionProfileDatas != null) {
                    sessionProfileDatasRealmList.add(cachesessionProfileDatas);
                } else {
                    sessionProfileDatasRealmList.add(com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.ProfileDataItemColumnInfo) realm.getSchema().getColumnInfo(ProfileDataItem.class), sessionProfileDatasItem, update, cache, flags));
                }
            }
        }
        // The returned proxy is bound to the new row, with every link and list already filled in.
        return realmObjectCopy;
    }

    /**
     * Writes a new User row straight through the native table and returns its object key, which
     * callers use to link the row. A live proxy from the same file returns its existing key
     * instead. A row that already uses the same id makes the call throw.
     */
    public static long insert(Realm realm, User object, Map<RealmModel,Long> cache) {
        // Frozen objects skip this shortcut and go through a full insert, even if they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Works on the native table pointer and column keys directly, without building any proxy
        // for the new row.
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id();
        // primaryKeyValue is boxed from the primitive id, so it is never null and the lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
        } else {
            // A matching row makes throwDuplicatePrimaryKeyException throw; for example, inserting
            // an object with id 7 while row 7 exists fails at this point.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any child is inserted, so a child that links back to this User
        // finds it instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$email = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$email();
        // Only non-null values are written, because a freshly created row starts with empty
        // nullable cells; skipping null leaves them empty.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowKey, realmGet$email, false);
        }
        String realmGet$userToken = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userToken();
        if (realmGet$userToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTokenColKey, rowKey, realmGet$userToken, false);
        }
        String realmGet$facebookId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$facebookId();
        if (realmGet$facebookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIdColKey, rowKey, realmGet$facebookId, false);
        }
        String realmGet$digitsId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$digitsId();
        if (realmGet$digitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitsIdColKey, rowKey, realmGet$digitsId, false);
        }
        String realmGet$address = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        }
        String realmGet$postcode = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowKey, realmGet$postcode, false);
        }
        String realmGet$jabberId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$jabberId();
        if (realmGet$jabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jabberIdColKey, rowKey, realmGet$jabberId, false);
        }
        String realmGet$branchUri = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$branchUri();
        if (realmGet$branchUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowKey, realmGet$branchUri, false);
        }
        String realmGet$userSegment = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userSegment();
        if (realmGet$userSegment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
        }
        String realmGet$referrerType = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$referrerType();
        if (realmGet$referrerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, realmGet$referrerType, false);
        }
        Boolean realmGet$lookingForClub = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingForClub();
        if (realmGet$lookingForClub != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, realmGet$lookingForClub, false);
        }
        Boolean realmGet$lookingToVolunteer = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingToVolunteer();
        if (realmGet$lookingToVolunteer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, realmGet$lookingToVolunteer, false);
        }

        // A cached child key is reused; otherwise the UserCoordinate proxy inserts the child and
        // returns its key, which becomes the link target.
        UserCoordinate coordinatesObj = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$coordinates();
        if (coordinatesObj != null) {
            Long cachecoordinates = cache.get(coordinatesObj);
            if (cachecoordinates == null) {
                cachecoordinates = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insert(realm, coordinatesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey, cachecoordinates, false);
        }

        RealmList<ContactDetailItem> contactDetailsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$contactDetails();
        if (contactDetailsList != null) {
            // The OsList is opened on the new row's list column, which starts empty, so each
            // addRow simply appends in source order.
            OsList contactDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactDetailsColKey);
            for (ContactDetailItem contactDetailsItem : contactDetailsList) {
                Long cacheItemIndex = cache.get(contactDetailsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insert(realm, contactDetailsItem, cache);
                }
                contactDetailsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<SessionPrefItem> sessionPreferencesList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionPreferences();
        if (sessionPreferencesList != null) {
            OsList sessionPreferencesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionPreferencesColKey);
            for (SessionPrefItem sessionPreferencesItem : sessionPreferencesList) {
                Long cacheItemIndex = cache.get(sessionPreferencesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insert(realm, sessionPreferencesItem, cache);
                }
                sessionPreferencesOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ProfileDataItem> sessionProfileDatasList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionProfileDatas();
        if (sessionProfileDatasList != null) {
            OsList sessionProfileDatasOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionProfileDatasColKey);
            for (ProfileDataItem sessionProfileDatasItem : sessionProfileDatasList) {
                Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insert(realm, sessionProfileDatasItem, cache);
                }
                sessionProfileDatasOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Long> organisationIdsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$organisationIds();
        if (organisationIdsList != null) {
            OsList organisationIdsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.organisationIdsColKey);
            // Null ids are stored as null entries and others with addLong, keeping the source's
            // order and length.
            for (Long organisationIdsItem : organisationIdsList) {
                if (organisationIdsItem == null) {
                    organisationIdsOsList.addNull();
                } else {
                    organisationIdsOsList.addLong(organisationIdsItem);
                }
            }
        }

        Date realmGet$createdAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as their getTime() value in milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt.getTime(), false);
        }
        Date realmGet$lastActive = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastActive();
        if (realmGet$lastActive != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowKey, realmGet$lastActive.getTime(), false);
        }
        // lastSyncTime is written unconditionally because the column is required and the getter
        // returns a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        return rowKey;
    }

    /**
     * Inserts many User objects in one pass, resolving the table, pointer and column info once.
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once. Each remaining object follows the same steps as the single insert, including the
     * duplicate-id exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // The cache also carries keys from nested inserts, so a User that was already written
            // as someone's child is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same file only records its key and moves on to the
                        // next object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Number primaryKeyValue = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws midway through the iteration, and rows written for
                    // earlier objects in this pass remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$email = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowKey, realmGet$email, false);
                }
                String realmGet$userToken = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userToken();
                if (realmGet$userToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTokenColKey, rowKey, realmGet$userToken, false);
                }
                String realmGet$facebookId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$facebookId();
                if (realmGet$facebookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookIdColKey, rowKey, realmGet$facebookId, false);
                }
                String realmGet$digitsId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$digitsId();
                if (realmGet$digitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.digitsIdColKey, rowKey, realmGet$digitsId, false);
                }
                String realmGet$address = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
                }
                String realmGet$postcode = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$postcode();
                if (realmGet$postcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowKey, realmGet$postcode, false);
                }
                String realmGet$jabberId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$jabberId();
                if (realmGet$jabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jabberIdColKey, rowKey, realmGet$jabberId, false);
                }
                String realmGet$branchUri = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$branchUri();
                if (realmGet$branchUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowKey, realmGet$branchUri, false);
                }
                String realmGet$userSegment = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userSegment();
                if (realmGet$userSegment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
                }
                String realmGet$referrerType = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$referrerType();
                if (realmGet$referrerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, realmGet$referrerType, false);
                }
                Boolean realmGet$lookingForClub = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingForClub();
                if (realmGet$lookingForClub != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, realmGet$lookingForClub, false);
                }
                Boolean realmGet$lookingToVolunteer = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingToVolunteer();
                if (realmGet$lookingToVolunteer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, realmGet$lookingToVolunteer, false);
                }

                UserCoordinate coordinatesObj = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$coordinates();
                if (coordinatesObj != null) {
                    Long cachecoordinates = cache.get(coordinatesObj);
                    if (cachecoordinates == null) {
                        cachecoordinates = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insert(realm, coordinatesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey, cachecoordinates, false);
                }

                RealmList<ContactDetailItem> contactDetailsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$contactDetails();
                if (contactDetailsList != null) {
                    OsList contactDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactDetailsColKey);
                    for (ContactDetailItem contactDetailsItem : contactDetailsList) {
                        Long cacheItemIndex = cache.get(contactDetailsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insert(realm, contactDetailsItem, cache);
                        }
                        contactDetailsOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<SessionPrefItem> sessionPreferencesList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionPreferences();
                if (sessionPreferencesList != null) {
                    OsList sessionPreferencesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionPreferencesColKey);
                    for (SessionPrefItem sessionPreferencesItem : sessionPreferencesList) {
                        Long cacheItemIndex = cache.get(sessionPreferencesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insert(realm, sessionPreferencesItem, cache);
                        }
                        sessionPreferencesOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<ProfileDataItem> sessionProfileDatasList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionProfileDatas();
                if (sessionProfileDatasList != null) {
                    OsList sessionProfileDatasOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionProfileDatasColKey);
                    for (ProfileDataItem sessionProfileDatasItem : sessionProfileDatasList) {
                        Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insert(realm, sessionProfileDatasItem, cache);
                        }
                        sessionProfileDatasOsList.addRow(cacheItemIndex);
                    }
                }
                RealmList<Long> organisationIdsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$organisationIds();
                if (organisationIdsList != null) {
                    OsList organisationIdsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.organisationIdsColKey);
                    for (Long organisationIdsItem : organisationIdsList) {
                        if (organisationIdsItem == null) {
                            organisationIdsOsList.addNull();
                        } else {
                            organisationIdsOsList.addLong(organisationIdsItem);
                        }
                    }
                }

                Date realmGet$createdAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
                }
                Date realmGet$updatedAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt.getTime(), false);
                }
                Date realmGet$lastActive = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastActive();
                if (realmGet$lastActive != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowKey, realmGet$lastActive.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastSyncTime(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of causing an exception.
     * Every nullable column is written, with null clearing the cell, so the row ends up mirroring
     * the object. For example, a stored email "a" with an object email of null leaves the column
     * empty.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Only when no row matches is a new one created; otherwise rowKey points at the
            // existing row and all of its columns are overwritten below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$email = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowKey, false);
        }
        String realmGet$userToken = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userToken();
        if (realmGet$userToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTokenColKey, rowKey, realmGet$userToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTokenColKey, rowKey, false);
        }
        String realmGet$facebookId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$facebookId();
        if (realmGet$facebookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIdColKey, rowKey, realmGet$facebookId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdColKey, rowKey, false);
        }
        String realmGet$digitsId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$digitsId();
        if (realmGet$digitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitsIdColKey, rowKey, realmGet$digitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digitsIdColKey, rowKey, false);
        }
        String realmGet$address = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
        }
        String realmGet$postcode = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowKey, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowKey, false);
        }
        String realmGet$jabberId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$jabberId();
        if (realmGet$jabberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jabberIdColKey, rowKey, realmGet$jabberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jabberIdColKey, rowKey, false);
        }
        String realmGet$branchUri = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$branchUri();
        if (realmGet$branchUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowKey, realmGet$branchUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchUriColKey, rowKey, false);
        }
        String realmGet$userSegment = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userSegment();
        if (realmGet$userSegment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSegmentColKey, rowKey, false);
        }
        String realmGet$referrerType = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$referrerType();
        if (realmGet$referrerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, realmGet$referrerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, false);
        }
        Boolean realmGet$lookingForClub = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingForClub();
        if (realmGet$lookingForClub != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, realmGet$lookingForClub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, false);
        }
        Boolean realmGet$lookingToVolunteer = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingToVolunteer();
        if (realmGet$lookingToVolunteer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, realmGet$lookingToVolunteer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, false);
        }

        // Children go through insertOrUpdate as well, so a linked UserCoordinate with an existing
        // key is updated rather than duplicated.
        UserCoordinate coordinatesObj = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$coordinates();
        if (coordinatesObj != null) {
            Long cachecoordinates = cache.get(coordinatesObj);
            if (cachecoordinates == null) {
                cachecoordinates = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insertOrUpdate(realm, coordinatesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey, cachecoordinates, false);
        } else {
            // A null link clears any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey);
        }

        // The list is opened on the row, which may already hold links when the row existed before.
        OsList contactDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactDetailsColKey);
        RealmList<ContactDetailItem> contactDetailsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$contactDetails();
        // With equal sizes, each slot is overwritten in place; otherwise the list is emptied and
        // rebuilt. For example, stored [A, B] and source [C] give removeAll then one addRow, while
        // a null source list just empties it.
        if (contactDetailsList != null && contactDetailsList.size() == contactDetailsOsList.size()) {
            // For lists of equal length, replace the elements in place.
            int objects = contactDetailsList.size();
            for (int i = 0; i < objects; i++) {
                ContactDetailItem contactDetailsItem = contactDetailsList.get(i);
                Long cacheItemIndex = cache.get(contactDetailsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, contactDetailsItem, cache);
                }
                contactDetailsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            contactDetailsOsList.removeAll();
            if (contactDetailsList != null) {
                for (ContactDetailItem contactDetailsItem : contactDetailsList) {
                    Long cacheItemIndex = cache.get(contactDetailsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, contactDetailsItem, cache);
                    }
                    contactDetailsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same in-place or rebuild rule for sessionPreferences, with children written through
        // insertOrUpdate.
        OsList sessionPreferencesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionPreferencesColKey);
        RealmList<SessionPrefItem> sessionPreferencesList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionPreferences();
        if (sessionPreferencesList != null && sessionPreferencesList.size() == sessionPreferencesOsList.size()) {
            // For lists of equal length, replace the elements in place.
            int objects = sessionPreferencesList.size();
            for (int i = 0; i < objects; i++) {
                SessionPrefItem sessionPreferencesItem = sessionPreferencesList.get(i);
                Long cacheItemIndex = cache.get(sessionPreferencesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, sessionPreferencesItem, cache);
                }
                sessionPreferencesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            sessionPreferencesOsList.removeAll();
            if (sessionPreferencesList != null) {
                for (SessionPrefItem sessionPreferencesItem : sessionPreferencesList) {
                    Long cacheItemIndex = cache.get(sessionPreferencesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, sessionPreferencesItem, cache);
                    }
                    sessionPreferencesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same in-place or rebuild rule for sessionProfileDatas; cached children are reused by
        // key.
        OsList sessionProfileDatasOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionProfileDatasColKey);
        RealmList<ProfileDataItem> sessionProfileDatasList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionProfileDatas();
        if (sessionProfileDatasList != null && sessionProfileDatasList.size() == sessionProfileDatasOsList.size()) {
            // For lists of equal length, replace the elements in place.
            int objects = sessionProfileDatasList.size();
            for (int i = 0; i < objects; i++) {
                ProfileDataItem sessionProfileDatasItem = sessionProfileDatasList.get(i);
                Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, sessionProfileDatasItem, cache);
                }
                sessionProfileDatasOsList.setRow(i, cacheItemIndex);
            }
        } else {
            sessionProfileDatasOsList.removeAll();
            if (sessionProfileDatasList != null) {
                for (ProfileDataItem sessionProfileDatasItem : sessionProfileDatasList) {
                    Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, sessionProfileDatasItem, cache);
                    }
                    sessionProfileDatasOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList organisationIdsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.organisationIdsColKey);
        // The number list is always cleared first, so its final contents equal the source list, or
        // empty when the source is null.
        organisationIdsOsList.removeAll();
        RealmList<Long> organisationIdsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$organisationIds();
        if (organisationIdsList != null) {
            for (Long organisationIdsItem : organisationIdsList) {
                if (organisationIdsItem == null) {
                    organisationIdsOsList.addNull();
                } else {
                    organisationIdsOsList.addLong(organisationIdsItem);
                }
            }
        }

        Date realmGet$createdAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
        }
        Date realmGet$updatedAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowKey, false);
        }
        Date realmGet$lastActive = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastActive();
        if (realmGet$lastActive != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowKey, realmGet$lastActive.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveColKey, rowKey, false);
        }
        // lastSyncTime is overwritten unconditionally, like every other column in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are resolved once, and objects
     * already cached are skipped. Each remaining User is matched by id and its row is overwritten
     * or created. Unlike the batch insert, a repeated id never throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        long pkColumnKey = columnInfo.idColKey;
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // An object seen earlier in this pass, or written as a child, is not processed again,
            // so it is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Number primaryKeyValue = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowKey);
                String realmGet$email = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowKey, false);
                }
                String realmGet$userToken = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userToken();
                if (realmGet$userToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTokenColKey, rowKey, realmGet$userToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTokenColKey, rowKey, false);
                }
                String realmGet$facebookId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$facebookId();
                if (realmGet$facebookId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookIdColKey, rowKey, realmGet$facebookId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdColKey, rowKey, false);
                }
                String realmGet$digitsId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$digitsId();
                if (realmGet$digitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.digitsIdColKey, rowKey, realmGet$digitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.digitsIdColKey, rowKey, false);
                }
                String realmGet$address = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
                }
                String realmGet$postcode = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$postcode();
                if (realmGet$postcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowKey, realmGet$postcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowKey, false);
                }
                String realmGet$jabberId = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$jabberId();
                if (realmGet$jabberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jabberIdColKey, rowKey, realmGet$jabberId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jabberIdColKey, rowKey, false);
                }
                String realmGet$branchUri = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$branchUri();
                if (realmGet$branchUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowKey, realmGet$branchUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchUriColKey, rowKey, false);
                }
                String realmGet$userSegment = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$userSegment();
                if (realmGet$userSegment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userSegmentColKey, rowKey, false);
                }
                String realmGet$referrerType = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$referrerType();
                if (realmGet$referrerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, realmGet$referrerType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referrerTypeColKey, rowKey, false);
                }
                Boolean realmGet$lookingForClub = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingForClub();
                if (realmGet$lookingForClub != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, realmGet$lookingForClub, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lookingForClubColKey, rowKey, false);
                }
                Boolean realmGet$lookingToVolunteer = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lookingToVolunteer();
                if (realmGet$lookingToVolunteer != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, realmGet$lookingToVolunteer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lookingToVolunteerColKey, rowKey, false);
                }

                UserCoordinate coordinatesObj = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$coordinates();
                if (coordinatesObj != null) {
                    Long cachecoordinates = cache.get(coordinatesObj);
                    if (cachecoordinates == null) {
                        cachecoordinates = com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.insertOrUpdate(realm, coordinatesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey, cachecoordinates, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesColKey, rowKey);
                }

                OsList contactDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactDetailsColKey);
                RealmList<ContactDetailItem> contactDetailsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$contactDetails();
                // The in-place path needs a non-null source whose size equals the stored list;
                // anything else clears and appends.
                if (contactDetailsList != null && contactDetailsList.size() == contactDetailsOsList.size()) {
                    // For lists of equal length, replace the elements in place.
                    int objects1 = contactDetailsList.size();
                    for (int i = 0; i < objects1; i++) {
                        ContactDetailItem contactDetailsItem = contactDetailsList.get(i);
                        Long cacheItemIndex = cache.get(contactDetailsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, contactDetailsItem, cache);
                        }
                        contactDetailsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    contactDetailsOsList.removeAll();
                    if (contactDetailsList != null) {
                        for (ContactDetailItem contactDetailsItem : contactDetailsList) {
                            Long cacheItemIndex = cache.get(contactDetailsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.insertOrUpdate(realm, contactDetailsItem, cache);
                            }
                            contactDetailsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList sessionPreferencesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionPreferencesColKey);
                RealmList<SessionPrefItem> sessionPreferencesList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionPreferences();
                if (sessionPreferencesList != null && sessionPreferencesList.size() == sessionPreferencesOsList.size()) {
                    // For lists of equal length, replace the elements in place.
                    int objects2 = sessionPreferencesList.size();
                    for (int i = 0; i < objects2; i++) {
                        SessionPrefItem sessionPreferencesItem = sessionPreferencesList.get(i);
                        Long cacheItemIndex = cache.get(sessionPreferencesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, sessionPreferencesItem, cache);
                        }
                        sessionPreferencesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    sessionPreferencesOsList.removeAll();
                    if (sessionPreferencesList != null) {
                        for (SessionPrefItem sessionPreferencesItem : sessionPreferencesList) {
                            Long cacheItemIndex = cache.get(sessionPreferencesItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.insertOrUpdate(realm, sessionPreferencesItem, cache);
                            }
                            sessionPreferencesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList sessionProfileDatasOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sessionProfileDatasColKey);
                RealmList<ProfileDataItem> sessionProfileDatasList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$sessionProfileDatas();
                // The counters objects1, objects2 and objects3 sit inside the loop over objects,
                // so they cannot reuse the name objects.
                if (sessionProfileDatasList != null && sessionProfileDatasList.size() == sessionProfileDatasOsList.size()) {
                    // For lists of equal length, replace the elements in place.
                    int objects3 = sessionProfileDatasList.size();
                    for (int i = 0; i < objects3; i++) {
                        ProfileDataItem sessionProfileDatasItem = sessionProfileDatasList.get(i);
                        Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, sessionProfileDatasItem, cache);
                        }
                        sessionProfileDatasOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    sessionProfileDatasOsList.removeAll();
                    if (sessionProfileDatasList != null) {
                        for (ProfileDataItem sessionProfileDatasItem : sessionProfileDatasList) {
                            Long cacheItemIndex = cache.get(sessionProfileDatasItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.insertOrUpdate(realm, sessionProfileDatasItem, cache);
                            }
                            sessionProfileDatasOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                // Opened fresh for each User, then cleared and refilled from that object's list.
                OsList organisationIdsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.organisationIdsColKey);
                organisationIdsOsList.removeAll();
                RealmList<Long> organisationIdsList = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$organisationIds();
                if (organisationIdsList != null) {
                    for (Long organisationIdsItem : organisationIdsList) {
                        if (organisationIdsItem == null) {
                            organisationIdsOsList.addNull();
                        } else {
                            organisationIdsOsList.addLong(organisationIdsItem);
                        }
                    }
                }

                Date realmGet$createdAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
                }
                Date realmGet$updatedAt = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowKey, false);
                }
                Date realmGet$lastActive = ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastActive();
                if (realmGet$lastActive != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowKey, realmGet$lastActive.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowKey, ((com_brivonor_letsplay_core_user_UserRealmProxyInterface) object).realmGet$lastSyncTime(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed User, following links down to maxDepth. Nothing is
     * copied and null is returned when currentDepth exceeds maxDepth or the object is null. The
     * cache records the shallowest depth at which each object was copied, so shared objects are
     * copied once and recopied only when reached at a shallower depth.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The first visit creates the unmanaged User and caches it with the current depth before
        // any field is copied, so a cycle back to this object returns the same instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached object copied at this depth or shallower already holds at least as many
            // levels, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            // When reached at a shallower depth, the same instance is refilled and its minDepth
            // lowered. For example, a User first copied at depth 2 and met again at depth 1 gets
            // its links copied one level further.
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_user_UserRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_user_UserRealmProxyInterface realmSource = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The setters on the unmanaged copy just store values in the object; the id setter has no
        // construction restriction there.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$userToken(realmSource.realmGet$userToken());
        unmanagedCopy.realmSet$facebookId(realmSource.realmGet$facebookId());
        unmanagedCopy.realmSet$digitsId(realmSource.realmGet$digitsId());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$postcode(realmSource.realmGet$postcode());
        unmanagedCopy.realmSet$jabberId(realmSource.realmGet$jabberId());
        unmanagedCopy.realmSet$branchUri(realmSource.realmGet$branchUri());
        unmanagedCopy.realmSet$userSegment(realmSource.realmGet$userSegment());
        unmanagedCopy.realmSet$referrerType(realmSource.realmGet$referrerType());
        unmanagedCopy.realmSet$lookingForClub(realmSource.realmGet$lookingForClub());
        unmanagedCopy.realmSet$lookingToVolunteer(realmSource.realmGet$lookingToVolunteer());

        // Deep copy of coordinates
        unmanagedCopy.realmSet$coordinates(com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.createDetachedCopy(realmSource.realmGet$coordinates(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contactDetails
        if (currentDepth == maxDepth) {
            // At maxDepth the link lists are set to null, not to empty lists. The coordinates call
            // above gets currentDepth + 1, which exceeds maxDepth and returns null, so all links
            // are cut at this depth.
            unmanagedCopy.realmSet$contactDetails(null);
        } else {
            RealmList<ContactDetailItem> managedcontactDetailsList = realmSource.realmGet$contactDetails();
            RealmList<ContactDetailItem> unmanagedcontactDetailsList = new RealmList<ContactDetailItem>();
            unmanagedCopy.realmSet$contactDetails(unmanagedcontactDetailsList);
            // Children are copied one level deeper; with maxDepth 1, a User at depth 0 copies its
            // items at depth 1, and those items get no links of their own.
            int nextDepth = currentDepth + 1;
            int size = managedcontactDetailsList.size();
            for (int i = 0; i < size; i++) {
                ContactDetailItem item = com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.createDetachedCopy(managedcontactDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactDetailsList.add(item);
            }
        }

        // Deep copy of sessionPreferences
        if (currentDepth == maxDepth) {
            // Same depth cut-off for sessionPreferences: null at maxDepth, otherwise a new
            // unmanaged list of detached items.
            unmanagedCopy.realmSet$sessionPreferences(null);
        } else {
            RealmList<SessionPrefItem> managedsessionPreferencesList = realmSource.realmGet$sessionPreferences();
            RealmList<SessionPrefItem> unmanagedsessionPreferencesList = new RealmList<SessionPrefItem>();
            unmanagedCopy.realmSet$sessionPreferences(unmanagedsessionPreferencesList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionPreferencesList.size();
            for (int i = 0; i < size; i++) {
                SessionPrefItem item = com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.createDetachedCopy(managedsessionPreferencesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionPreferencesList.add(item);
            }
        }

        // Deep copy of sessionProfileDatas
        if (currentDepth == maxDepth) {
            // Same depth cut-off for sessionProfileDatas, sharing the cache with the other lists
            // so repeated items map to one copy.
            unmanagedCopy.realmSet$sessionProfileDatas(null);
        } else {
            RealmList<ProfileDataItem> managedsessionProfileDatasList = realmSource.realmGet$sessionProfileDatas();
            RealmList<ProfileDataItem> unmanagedsessionProfileDatasList = new RealmList<ProfileDataItem>();
            unmanagedCopy.realmSet$sessionProfileDatas(unmanagedsessionProfileDatasList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionProfileDatasList.size();
            for (int i = 0; i < size; i++) {
                ProfileDataItem item = com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.createDetachedCopy(managedsessionProfileDatasList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionProfileDatasList.add(item);
            }
        }
        // The number list is copied in full at any depth, because its elements are plain values
        // and contain no links.
        unmanagedCopy.realmSet$organisationIds(new RealmList<java.lang.Long>());
        unmanagedCopy.realmGet$organisationIds().addAll(realmSource.realmGet$organisationIds());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$lastActive(realmSource.realmGet$lastActive());
        // lastSyncTime comes across as a primitive, so the copy always carries a value for it.
        unmanagedCopy.realmSet$lastSyncTime(realmSource.realmGet$lastSyncTime());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing User row with every field of newObject and returns the proxy bound to
     * that row. Scalars, the link, the link lists and the number list are all given to one
     * builder, and updateExistingTopLevelObject writes them to the row that matches the id. Fields
     * that are null on the source end up null or empty, not kept.
     */
    static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_user_UserRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_user_UserRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_user_UserRealmProxyInterface) newObject;
        Table table = realm.getTable(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written with the value copyOrUpdate used to find the row, so the builder locates
        // that same row when it writes.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.userTokenColKey, realmObjectSource.realmGet$userToken());
        builder.addString(columnInfo.facebookIdColKey, realmObjectSource.realmGet$facebookId());
        builder.addString(columnInfo.digitsIdColKey, realmObjectSource.realmGet$digitsId());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.postcodeColKey, realmObjectSource.realmGet$postcode());
        builder.addString(columnInfo.jabberIdColKey, realmObjectSource.realmGet$jabberId());
        builder.addString(columnInfo.branchUriColKey, realmObjectSource.realmGet$branchUri());
        builder.addString(columnInfo.userSegmentColKey, realmObjectSource.realmGet$userSegment());
        builder.addString(columnInfo.referrerTypeColKey, realmObjectSource.realmGet$referrerType());
        builder.addBoolean(columnInfo.lookingForClubColKey, realmObjectSource.realmGet$lookingForClub());
        builder.addBoolean(columnInfo.lookingToVolunteerColKey, realmObjectSource.realmGet$lookingToVolunteer());

        UserCoordinate coordinatesObj = realmObjectSource.realmGet$coordinates();
        if (coordinatesObj == null) {
            // A null source link is written as null, which clears any link the row held.
            builder.addNull(columnInfo.coordinatesColKey);
        } else {
            // A cached child is reused; otherwise the child is copied or updated with update true,
            // regardless of the flag the caller started with.
            UserCoordinate cachecoordinates = (UserCoordinate) cache.get(coordinatesObj);
            if (cachecoordinates != null) {
                builder.addObject(columnInfo.coordinatesColKey, cachecoordinates);
            } else {
                builder.addObject(columnInfo.coordinatesColKey, com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserCoordinateRealmProxy.UserCoordinateColumnInfo) realm.getSchema().getColumnInfo(UserCoordinate.class), coordinatesObj, true, cache, flags));
            }
        }

        RealmList<ContactDetailItem> contactDetailsList = realmObjectSource.realmGet$contactDetails();
        if (contactDetailsList != null) {
            // Each list is rebuilt as a new list of managed children and handed to the builder
            // whole, which replaces the row's stored list.
            RealmList<ContactDetailItem> contactDetailsManagedCopy = new RealmList<ContactDetailItem>();
            for (int i = 0; i < contactDetailsList.size(); i++) {
                ContactDetailItem contactDetailsItem = contactDetailsList.get(i);
                ContactDetailItem cachecontactDetails = (ContactDetailItem) cache.get(contactDetailsItem);
                if (cachecontactDetails != null) {
                    contactDetailsManagedCopy.add(cachecontactDetails);
                } else {
                    contactDetailsManagedCopy.add(com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_ContactDetailItemRealmProxy.ContactDetailItemColumnInfo) realm.getSchema().getColumnInfo(ContactDetailItem.class), contactDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.contactDetailsColKey, contactDetailsManagedCopy);
        } else {
            // A null source list is written as an empty list, so it clears the existing links
            // rather than leaving them.
            builder.addObjectList(columnInfo.contactDetailsColKey, new RealmList<ContactDetailItem>());
        }

        RealmList<SessionPrefItem> sessionPreferencesList = realmObjectSource.realmGet$sessionPreferences();
        if (sessionPreferencesList != null) {
            RealmList<SessionPrefItem> sessionPreferencesManagedCopy = new RealmList<SessionPrefItem>();
            for (int i = 0; i < sessionPreferencesList.size(); i++) {
                SessionPrefItem sessionPreferencesItem = sessionPreferencesList.get(i);
                SessionPrefItem cachesessionPreferences = (SessionPrefItem) cache.get(sessionPreferencesItem);
                if (cachesessionPreferences != null) {
                    sessionPreferencesManagedCopy.add(cachesessionPreferences);
                } else {
                    sessionPreferencesManagedCopy.add(com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_SessionPrefItemRealmProxy.SessionPrefItemColumnInfo) realm.getSchema().getColumnInfo(SessionPrefItem.class), sessionPreferencesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionPreferencesColKey, sessionPreferencesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionPreferencesColKey, new RealmList<SessionPrefItem>());
        }

        RealmList<ProfileDataItem> sessionProfileDatasList = realmObjectSource.realmGet$sessionProfileDatas();
        if (sessionProfileDatasList != null) {
            RealmList<ProfileDataItem> sessionProfileDatasManagedCopy = new RealmList<ProfileDataItem>();
            for (int i = 0; i < sessionProfileDatasList.size(); i++) {
                ProfileDataItem sessionProfileDatasItem = sessionProfileDatasList.get(i);
                ProfileDataItem cachesessionProfileDatas = (ProfileDataItem) cache.get(sessionProfileDatasItem);
                if (cachesessionProfileDatas != null) {
                    sessionProfileDatasManagedCopy.add(cachesessionProfileDatas);
                } else {
                    sessionProfileDatasManagedCopy.add(com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_ProfileDataItemRealmProxy.ProfileDataItemColumnInfo) realm.getSchema().getColumnInfo(ProfileDataItem.class), sessionProfileDatasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionProfileDatasColKey, sessionProfileDatasManagedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionProfileDatasColKey, new RealmList<ProfileDataItem>());
        }
        // The number list is also replaced as a whole; its null entries are passed through to the
        // builder as they are.
        builder.addLongList(columnInfo.organisationIdsColKey, realmObjectSource.realmGet$organisationIds());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addDate(columnInfo.lastActiveColKey, realmObjectSource.realmGet$lastActive());
        builder.addInteger(columnInfo.lastSyncTimeColKey, realmObjectSource.realmGet$lastSyncTime());
        // All collected values are written here in a single step; nothing above changes the row
        // before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in by copyOrUpdate, which is already cached for this source
        // object.
        return realmObject;
    }

    /**
     * Lists each field as {name:value}, separated by commas, inside "User = proxy[...]". Null
     * scalars print as "null", the link prints only its type name, and each list prints its type
     * and size, for example {organisationIds:RealmList<Long>[3]}.
     */
    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose realm was closed, yields a
        // fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userToken:");
        stringBuilder.append(realmGet$userToken() != null ? realmGet$userToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookId:");
        stringBuilder.append(realmGet$facebookId() != null ? realmGet$facebookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digitsId:");
        stringBuilder.append(realmGet$digitsId() != null ? realmGet$digitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(realmGet$postcode() != null ? realmGet$postcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jabberId:");
        stringBuilder.append(realmGet$jabberId() != null ? realmGet$jabberId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchUri:");
        stringBuilder.append(realmGet$branchUri() != null ? realmGet$branchUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSegment:");
        stringBuilder.append(realmGet$userSegment() != null ? realmGet$userSegment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referrerType:");
        stringBuilder.append(realmGet$referrerType() != null ? realmGet$referrerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lookingForClub:");
        stringBuilder.append(realmGet$lookingForClub() != null ? realmGet$lookingForClub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lookingToVolunteer:");
        stringBuilder.append(realmGet$lookingToVolunteer() != null ? realmGet$lookingToVolunteer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinates:");
        // Only the class name is printed for a set link, so printing a User never recurses into
        // its coordinates.
        stringBuilder.append(realmGet$coordinates() != null ? "UserCoordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactDetails:");
        // Lists are shown by size only; the getter builds and caches the wrapper if it was not
        // created before.
        stringBuilder.append("RealmList<ContactDetailItem>[").append(realmGet$contactDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionPreferences:");
        stringBuilder.append("RealmList<SessionPrefItem>[").append(realmGet$sessionPreferences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionProfileDatas:");
        stringBuilder.append("RealmList<ProfileDataItem>[").append(realmGet$sessionProfileDatas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organisationIds:");
        stringBuilder.append("RealmList<Long>[").append(realmGet$organisationIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActive:");
        stringBuilder.append(realmGet$lastActive() != null ? realmGet$lastActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncTime:");
        stringBuilder.append(realmGet$lastSyncTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state that the static helpers use to reach this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and object key with the usual 17 and 31 multipliers. Two
     * proxies of the same row in the same file get the same hash, which keeps hashCode consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves; for example, key
        // (1L << 32) | 5 contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the exact class, file path, frozen state, snapshot
     * version, table name and object key. A proxy is never equal to an unmanaged User, because the
     * class check fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so a plain User or any other
        // subclass is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivonor_letsplay_core_user_UserRealmProxy aUser = (com_brivonor_letsplay_core_user_UserRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aUser.proxyState.getRealm$realm();

        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while one null and one
        // set path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen proxy and a live proxy of the same row are not equal, even at the same version.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies read at different versions of the data compare unequal, even when they point to
        // the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After every other check passes, the object key decides: the same key in the same table
        // means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
