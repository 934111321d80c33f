/*
 * Stores the Organisation model in a table of the local Realm database. An instance of this proxy
 * subclass is bound to one row, and its realmGet$/realmSet$ accessors read and write that row
 * through ProxyState, using the column keys that OrganisationColumnInfo resolves from the schema
 * declared in createExpectedObjectSchemaInfo. Static helpers bring data in from JSON objects and
 * streams, from unmanaged object graphs (copyOrUpdate, copy, update) and through direct native
 * writes (insert, insertOrUpdate), while createDetachedCopy turns a row back into an unmanaged
 * graph. The writers recurse into the Coordinates, OrganisationSettings and Tag proxies and share
 * one identity cache per call, so an object reached twice is written once and cycles end. A proxy
 * is usable only after realm$injectObjectContext has read the realm, row and column info from the
 * object context, which is set just before construction as newProxyInstance shows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.organisation.OrganisationSettings;
import com.brivonor.letsplay.core.tag.Tag;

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
 * Extends Organisation so it can be handed out wherever the model type is expected, and implements
 * RealmObjectProxy so library code can reach its ProxyState. Each accessor overrides the model's
 * and goes to the bound row instead of to the inherited fields.
 */
@SuppressWarnings("all")
public class com_brivonor_letsplay_core_organisation_OrganisationRealmProxy extends Organisation
    implements RealmObjectProxy, com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface {

    /**
     * Caches one column key for each persisted property of the "Organisation" table, 30 in all.
     * Accessors and static writers read keys from here instead of looking columns up by name on
     * every access.
     */
    static final class OrganisationColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long addressColKey;
        long contactEmailColKey;
        long contactPhoneNumberColKey;
        long aboutColKey;
        long headerImageUrlColKey;
        long headerColourColKey;
        long locationColKey;
        long lastSyncTimeColKey;
        long totalMembersColKey;
        long upcomingEventsColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long settingsColKey;
        long tagsColKey;
        long sportIdsColKey;
        long adminIdsColKey;
        long membersGroupIdColKey;
        long avatarUrlColKey;
        long branchUriColKey;
        long codeColKey;
        long emailHostnameColKey;
        long lookingForPlayersColKey;
        long lookingForVolunteersColKey;
        long lookingForFriendliesColKey;
        long permissionsColKey;
        long reviewStatusColKey;
        long reviewStatusMessageColKey;
        long searchCodeColKey;

        /**
         * Resolves every key by name from the live schema. super(30) sizes the base class for the
         * 30 addColumnDetails calls that follow. Each call passes the same string as Java name and
         * internal name, so no property is renamed. Adding a property means changing this list,
         * the key fields, the copy method and the schema builder together, or the counts stop
         * matching.
         */
        OrganisationColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Organisation");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.contactEmailColKey = addColumnDetails("contactEmail", "contactEmail", objectSchemaInfo);
            this.contactPhoneNumberColKey = addColumnDetails("contactPhoneNumber", "contactPhoneNumber", objectSchemaInfo);
            this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.headerColourColKey = addColumnDetails("headerColour", "headerColour", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.lastSyncTimeColKey = addColumnDetails("lastSyncTime", "lastSyncTime", objectSchemaInfo);
            this.totalMembersColKey = addColumnDetails("totalMembers", "totalMembers", objectSchemaInfo);
            this.upcomingEventsColKey = addColumnDetails("upcomingEvents", "upcomingEvents", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.settingsColKey = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.sportIdsColKey = addColumnDetails("sportIds", "sportIds", objectSchemaInfo);
            this.adminIdsColKey = addColumnDetails("adminIds", "adminIds", objectSchemaInfo);
            this.membersGroupIdColKey = addColumnDetails("membersGroupId", "membersGroupId", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.branchUriColKey = addColumnDetails("branchUri", "branchUri", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.emailHostnameColKey = addColumnDetails("emailHostname", "emailHostname", objectSchemaInfo);
            this.lookingForPlayersColKey = addColumnDetails("lookingForPlayers", "lookingForPlayers", objectSchemaInfo);
            this.lookingForVolunteersColKey = addColumnDetails("lookingForVolunteers", "lookingForVolunteers", objectSchemaInfo);
            this.lookingForFriendliesColKey = addColumnDetails("lookingForFriendlies", "lookingForFriendlies", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.reviewStatusColKey = addColumnDetails("reviewStatus", "reviewStatus", objectSchemaInfo);
            this.reviewStatusMessageColKey = addColumnDetails("reviewStatusMessage", "reviewStatusMessage", objectSchemaInfo);
            this.searchCodeColKey = addColumnDetails("searchCode", "searchCode", objectSchemaInfo);
        }

        /**
         * Snapshot constructor. The base constructor copies the shared details with the requested
         * mutability, and copy(src, this) then carries over the 30 key fields that the base class
         * cannot see.
         */
        OrganisationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets ColumnInfo clone itself as this subclass, so a copy still exposes the named key
         * fields the accessors use.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrganisationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OrganisationColumnInfo, so passing any other ColumnInfo
         * subclass throws ClassCastException. A key field left out of this list would keep its
         * default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganisationColumnInfo src = (OrganisationColumnInfo) rawSrc;
            final OrganisationColumnInfo dst = (OrganisationColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.addressColKey = src.addressColKey;
            dst.contactEmailColKey = src.contactEmailColKey;
            dst.contactPhoneNumberColKey = src.contactPhoneNumberColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.headerColourColKey = src.headerColourColKey;
            dst.locationColKey = src.locationColKey;
            dst.lastSyncTimeColKey = src.lastSyncTimeColKey;
            dst.totalMembersColKey = src.totalMembersColKey;
            dst.upcomingEventsColKey = src.upcomingEventsColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.settingsColKey = src.settingsColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.sportIdsColKey = src.sportIdsColKey;
            dst.adminIdsColKey = src.adminIdsColKey;
            dst.membersGroupIdColKey = src.membersGroupIdColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.branchUriColKey = src.branchUriColKey;
            dst.codeColKey = src.codeColKey;
            dst.emailHostnameColKey = src.emailHostnameColKey;
            dst.lookingForPlayersColKey = src.lookingForPlayersColKey;
            dst.lookingForVolunteersColKey = src.lookingForVolunteersColKey;
            dst.lookingForFriendliesColKey = src.lookingForFriendliesColKey;
            dst.permissionsColKey = src.permissionsColKey;
            dst.reviewStatusColKey = src.reviewStatusColKey;
            dst.reviewStatusMessageColKey = src.reviewStatusMessageColKey;
            dst.searchCodeColKey = src.searchCodeColKey;
        }
    }

    /**
     * Passed as the alias argument to every builder call below, both for the class and for each
     * property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. Every caller of getExpectedObjectSchemaInfo receives this
     * same instance.
     */
    private final static OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "Organisation" as a non-embedded class with room for 30 persisted properties
        // and no computed ones, matching the 30 add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Organisation", false, 30, 0);
        // The three flags are primary key, indexed and required. id is the required primary key,
        // which is why every writer looks rows up by id and why realmSet$id refuses changes once
        // construction ends.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // The strings, the two dates, the Boolean flags and membersGroupId are all declared not
        // required. For that reason each of their setters has a null branch, and insertOrUpdate
        // writes explicit nulls for them.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactPhoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "about", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headerColour", RealmFieldType.STRING, false, false, false);
        // A single-object link into the Coordinates table. A link can always be empty, and the
        // getter checks for that with isNullLink before resolving it.
        builder.addPersistedLinkProperty(NO_ALIAS, "location", RealmFieldType.OBJECT, "Coordinates");
        // lastSyncTime, totalMembers and upcomingEvents are required, matching their primitive
        // accessors. Both JSON importers reject a null for these with IllegalArgumentException
        // instead of storing it.
        builder.addPersistedProperty(NO_ALIAS, "lastSyncTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalMembers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "upcomingEvents", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        // A link to an OrganisationSettings row. It is handled in every path exactly like
        // location.
        builder.addPersistedLinkProperty(NO_ALIAS, "settings", RealmFieldType.OBJECT, "OrganisationSettings");
        // An ordered list of links to Tag rows. Writers fill it with the object keys of those
        // rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "tags", RealmFieldType.LIST, "Tag");
        // A list of plain integers, not links. The final false lets elements be null, so writers
        // store null items with addNull. adminIds below uses the same column type but is read back
        // as Long.
        builder.addPersistedValueListProperty(NO_ALIAS, "sportIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "adminIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "membersGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "branchUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "emailHostname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lookingForPlayers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lookingForVolunteers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lookingForFriendlies", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "permissions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reviewStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reviewStatusMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "searchCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set together with proxyState by realm$injectObjectContext. Until then both are null, and any
     * accessor would fail on them.
     */
    private OrganisationColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, construction flag, acceptDefaultValue and excluded field
     * names. The setters choose their branch from these.
     */
    private ProxyState<Organisation> proxyState;
    /**
     * Lazily built wrappers for the three list columns. Once a wrapper exists, its getter returns
     * the same live list on every call of that proxy.
     */
    private RealmList<Tag> tagsRealmList;
    private RealmList<Integer> sportIdsRealmList;
    private RealmList<Long> adminIdsRealmList;

    /**
     * Assigns nothing itself. The body expects proxyState to be set already by
     * realm$injectObjectContext, because the field has no initializer that could create it.
     * Marking construction finished switches every setter from its default-value branch to its
     * normal write branch.
     */
    com_brivonor_letsplay_core_organisation_OrganisationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the object context into this instance; callers set that context right before
     * constructing a proxy. The early return makes a second call harmless, so state from the first
     * call is never replaced. acceptDefaultValue and excludeFields only matter while construction
     * is still in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganisationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Organisation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so use through a Realm that can no longer be used
     * fails there instead of at the native read. Every accessor in this class keeps that order.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * After construction, any call throws, even one passing the current value. Rows are found and
     * linked by this key, so it is never changed in place; a different id means a different
     * object.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not needed by proxy object.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * getString already yields null for a null cell, so no isNull check is needed here. The Date,
     * Long and Boolean getters need one.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * During construction the value is written only if the object context accepted defaults, and
     * the trailing true marks it as a default value. newProxyInstance and the update paths pass
     * false, so values assigned while a proxy for an existing row is being built are dropped
     * instead of overwriting stored data. After construction, null clears the column and any other
     * string replaces it.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns null when the address cell is null, which the schema allows.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Follows the two-phase write of realmSet$name. Under construction it obeys acceptDefaultValue
     * and flags the write as a default; afterwards null clears the address column.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * The contact email is nullable, so a row never given one reads back as null.
     */
    @Override
    public String realmGet$contactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactEmailColKey);
    }

    /**
     * Same gating as the other string setters: the construction-time write goes straight to the
     * Table with the default flag, and the later write goes through the Row after checkIfValid.
     */
    @Override
    public void realmSet$contactEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactEmailColKey, value);
    }

    /**
     * Returns the stored phone number text unchanged; null when unset.
     */
    @Override
    public String realmGet$contactPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPhoneNumberColKey);
    }

    /**
     * A null here clears the column in both phases instead of storing an empty string, so readers
     * see null, not "".
     */
    @Override
    public void realmSet$contactPhoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPhoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactPhoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPhoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactPhoneNumberColKey, value);
    }

    /**
     * Reads the about text; null when the cell is null.
     */
    @Override
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutColKey);
    }

    /**
     * Under construction, a false acceptDefaultValue makes this a silent no-op, so the row keeps
     * whatever about text it already stored.
     */
    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aboutColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutColKey, value);
    }

    /**
     * Returns the header image URL string exactly as stored; nothing is checked or parsed here.
     */
    @Override
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    /**
     * Same two-phase pattern for headerImageUrl; after construction, checkIfValid guards the write
     * to the row.
     */
    @Override
    public void realmSet$headerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerImageUrlColKey, value);
    }

    /**
     * The header colour is kept as plain text; a null cell reads back as null.
     */
    @Override
    public String realmGet$headerColour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerColourColKey);
    }

    /**
     * Same two-phase pattern for headerColour; null clears the cell in both phases.
     */
    @Override
    public void realmSet$headerColour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerColourColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerColourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerColourColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerColourColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a Coordinates object bound
     * to the linked row, passing false so that object's construction-time defaults are not written
     * into that row.
     */
    @Override
    public Coordinates realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Coordinates.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm up front because copyToRealmOrUpdate, used below for unmanaged
     * values, is called on that type.
     */
    @Override
    public void realmSet$location(Coordinates value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "location" on this list when its JSON carries the
            // key. The construction-time write is then skipped, because the importer sets the link
            // itself right afterwards.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // During construction, an unmanaged Coordinates is first copied in (or merged by
            // primary key), so the link points at a real row. After construction there is no such
            // copy step, and checkValidObject rejects unmanaged values instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColKey);
                return;
            }
            // checkValidObject rejects objects this row cannot link to before their object key is
            // read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // The normal path: null empties the link, and any other value must already be a valid
        // managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required column, so no null check; a freshly created row reads back whatever was last
     * written.
     */
    @Override
    public long realmGet$lastSyncTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncTimeColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. The construction-time write still depends on
     * acceptDefaultValue and is flagged as a default.
     */
    @Override
    public void realmSet$lastSyncTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastSyncTimeColKey, value);
    }

    /**
     * Stored in a 64-bit integer column and narrowed by the cast. Values written through this
     * class always fit, because every writer passes an int.
     */
    @Override
    public int realmGet$totalMembers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalMembersColKey);
    }

    /**
     * The int widens to the long that setLong takes; under construction the write happens only
     * when defaults are accepted.
     */
    @Override
    public void realmSet$totalMembers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalMembersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalMembersColKey, value);
    }

    /**
     * Same narrowing read as totalMembers; upcomingEvents is also a required integer column.
     */
    @Override
    public int realmGet$upcomingEvents() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.upcomingEventsColKey);
    }

    /**
     * Writes the int through setLong. No null branch, because the column is required.
     */
    @Override
    public void realmSet$upcomingEvents(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.upcomingEventsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.upcomingEventsColKey, value);
    }

    /**
     * The isNull check is what lets an unset date come back as null instead of being converted.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * A null Date clears the column; any other Date replaces it, in both phases.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Same nullable date read as createdAt, but for the updatedAt column.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Same two-phase date write. The construction-time write uses the Table call with the default
     * flag set.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Resolves the settings link the same way as location, returning null when the link is empty.
     */
    @Override
    public OrganisationSettings realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganisationSettings.class, proxyState.getRow$realm().getLink(columnInfo.settingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$location. The name "settings" must match what createOrUpdateUsingJsonObject
     * puts on the excluded list, or the import would write the link twice.
     */
    @Override
    public void realmSet$settings(OrganisationSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("settings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.settingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.settingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The wrapper is a live view of the row's link list: adding or removing through it changes
     * stored data. The cache belongs to this proxy, so two proxies of the same row hold different
     * wrappers over the same list.
     */
    @Override
    public RealmList<Tag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
            tagsRealmList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Writes the tag list in two steps. Under construction it first makes an unmanaged list
     * insertable, then falls through with no return to the same write code used later.
     */
    @Override
    public void realmSet$tags(RealmList<Tag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // A fresh list is built so the caller's list is not changed: each unmanaged Tag is
            // replaced by its copied or merged managed counterpart.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    // Null items and items that are already managed are added as they are; only
                    // unmanaged Tags are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached from both phases. Every element must pass checkValidObject before its object key
        // is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs even when value is null, so a null list leaves the stored list empty.
            // Example: 3 stored tags and a new list of 2 gives a clear followed by 2 appends.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Opens the integer list column typed as INTEGER_LIST and wraps it as Integer elements; the
     * wrapper is cached like the tag list.
     */
    @Override
    public RealmList<Integer> realmGet$sportIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sportIdsRealmList != null) {
            return sportIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sportIdsColKey, RealmFieldType.INTEGER_LIST);
            sportIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return sportIdsRealmList;
        }
    }

    /**
     * Plain values need no copying into the Realm. The list is always cleared and refilled, with
     * no in-place overwrite by index as realmSet$tags does for lists of equal length.
     */
    @Override
    public void realmSet$sportIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sportIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sportIdsColKey, RealmFieldType.INTEGER_LIST);
        // Cleared before the null check, so passing null empties the stored list.
        osList.removeAll();

        if (value == null) {
            return;
        }

        // Null elements are kept as nulls, which the schema allows for this value list.
        for (Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item);
            }
        }
    }

    /**
     * Same column type as sportIds but wrapped as Long elements, so large ids are not narrowed to
     * int.
     */
    @Override
    public RealmList<Long> realmGet$adminIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (adminIdsRealmList != null) {
            return adminIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.adminIdsColKey, RealmFieldType.INTEGER_LIST);
            adminIdsRealmList = new RealmList<Long>(Long.class, osList, proxyState.getRealm$realm());
            return adminIdsRealmList;
        }
    }

    /**
     * Same clear-then-append write as realmSet$sportIds, iterating Long items.
     */
    @Override
    public void realmSet$adminIds(RealmList<Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("adminIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.adminIdsColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (Long item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item);
            }
        }
    }

    /**
     * Nullable integer column: the isNull check returns null for an unset group, and otherwise the
     * stored long is boxed.
     */
    @Override
    public Long realmGet$membersGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.membersGroupIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.membersGroupIdColKey);
    }

    /**
     * The Long is unboxed only on the non-null branch, so a null never causes an unboxing
     * NullPointerException here.
     */
    @Override
    public void realmSet$membersGroupId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membersGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.membersGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membersGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.membersGroupIdColKey, value);
    }

    /**
     * Returns the avatar URL as stored; null when unset.
     */
    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same two-phase string write for avatarUrl, respecting acceptDefaultValue during
     * construction.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
    }

    /**
     * Reads branchUri; a null cell reads back as null.
     */
    @Override
    public String realmGet$branchUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchUriColKey);
    }

    /**
     * Same two-phase string write; a null clears branchUri instead of storing text.
     */
    @Override
    public void realmSet$branchUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the code column as plain text; nothing here checks its format.
     */
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Same two-phase string write for code; after construction it checks the Realm before writing.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    /**
     * Reads emailHostname; null when unset.
     */
    @Override
    public String realmGet$emailHostname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailHostnameColKey);
    }

    /**
     * Same two-phase string write for emailHostname.
     */
    @Override
    public void realmSet$emailHostname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailHostnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailHostnameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailHostnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailHostnameColKey, value);
    }

    /**
     * A nullable Boolean: the isNull check lets an unset flag read as null instead of false, so
     * callers can tell the two apart.
     */
    @Override
    public Boolean realmGet$lookingForPlayers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lookingForPlayersColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lookingForPlayersColKey);
    }

    /**
     * A null Boolean stores a null cell; true or false are unboxed and written with setBoolean, in
     * both phases.
     */
    @Override
    public void realmSet$lookingForPlayers(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lookingForPlayersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lookingForPlayersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lookingForPlayersColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lookingForPlayersColKey, value);
    }

    /**
     * Same three-state read as lookingForPlayers: null, true or false.
     */
    @Override
    public Boolean realmGet$lookingForVolunteers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lookingForVolunteersColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lookingForVolunteersColKey);
    }

    /**
     * Same nullable Boolean write as realmSet$lookingForPlayers.
     */
    @Override
    public void realmSet$lookingForVolunteers(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lookingForVolunteersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lookingForVolunteersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lookingForVolunteersColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lookingForVolunteersColKey, value);
    }

    /**
     * Same three-state read for lookingForFriendlies.
     */
    @Override
    public Boolean realmGet$lookingForFriendlies() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lookingForFriendliesColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lookingForFriendliesColKey);
    }

    /**
     * Same nullable Boolean write for lookingForFriendlies.
     */
    @Override
    public void realmSet$lookingForFriendlies(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lookingForFriendliesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lookingForFriendliesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lookingForFriendliesColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lookingForFriendliesColKey, value);
    }

    /**
     * Reads permissions as one opaque string; this class never splits or parses it.
     */
    @Override
    public String realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.permissionsColKey);
    }

    /**
     * Same two-phase string write for permissions.
     */
    @Override
    public void realmSet$permissions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.permissionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.permissionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.permissionsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.permissionsColKey, value);
    }

    /**
     * Reads reviewStatus as stored; null when unset.
     */
    @Override
    public String realmGet$reviewStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviewStatusColKey);
    }

    /**
     * Same two-phase string write for reviewStatus.
     */
    @Override
    public void realmSet$reviewStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reviewStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reviewStatusColKey, value);
    }

    /**
     * Reads reviewStatusMessage; null when unset.
     */
    @Override
    public String realmGet$reviewStatusMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviewStatusMessageColKey);
    }

    /**
     * Same two-phase string write for reviewStatusMessage.
     */
    @Override
    public void realmSet$reviewStatusMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewStatusMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reviewStatusMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewStatusMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reviewStatusMessageColKey, value);
    }

    /**
     * Reads searchCode; null when unset.
     */
    @Override
    public String realmGet$searchCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchCodeColKey);
    }

    /**
     * Same two-phase string write for searchCode, the last persisted property.
     */
    @Override
    public void realmSet$searchCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchCodeColKey, value);
    }

    /**
     * Builds a fresh OrganisationColumnInfo whose keys are resolved from the given schema info.
     */
    public static OrganisationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganisationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used by the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Organisation";
    }

    /**
     * Applies one JSON object to a managed Organisation and returns it. With update true, an
     * existing row with the same id is reused; otherwise a new object is created with the JSON id.
     * Only keys present in the JSON are applied, so absent keys leave stored values alone. An
     * explicit null clears nullable fields and makes required numeric fields throw. Nested
     * location, settings and tags objects go to their own proxies with the same update flag.
     */
    public static Organisation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the five link and list keys that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Organisation.class);
            OrganisationColumnInfo columnInfo = (OrganisationColumnInfo) realm.getSchema().getColumnInfo(Organisation.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for a JSON null and for a missing key. Either way
            // no lookup is made, and the method falls through to the creation path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults off and no excluded fields, so the
                    // construction-time setters write nothing and the stored values survive until
                    // the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Organisation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy();
                } finally {
                    // Cleared in finally so the context does not keep this row if the constructor
                    // throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link or list key present in the
        // JSON is excluded from construction-time defaults, because it is set explicitly below.
        if (obj == null) {
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("settings")) {
                excludeFields.add("settings");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("sportIds")) {
                excludeFields.add("sportIds");
            }
            if (json.has("adminIds")) {
                excludeFields.add("adminIds");
            }
            // A new object needs its primary key up front, so a JSON object without "id" cannot
            // create one and is rejected.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy) realm.createObjectInternal(Organisation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy) realm.createObjectInternal(Organisation.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every setter below runs after construction has finished, so it writes straight to the
        // row.
        final com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface objProxy = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) obj;
        // Each field follows the same three cases: key absent, nothing changes; JSON null, the
        // column is cleared; any other value, it is converted and stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("contactEmail")) {
            if (json.isNull("contactEmail")) {
                objProxy.realmSet$contactEmail(null);
            } else {
                objProxy.realmSet$contactEmail((String) json.getString("contactEmail"));
            }
        }
        if (json.has("contactPhoneNumber")) {
            if (json.isNull("contactPhoneNumber")) {
                objProxy.realmSet$contactPhoneNumber(null);
            } else {
                objProxy.realmSet$contactPhoneNumber((String) json.getString("contactPhoneNumber"));
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                objProxy.realmSet$about((String) json.getString("about"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("headerColour")) {
            if (json.isNull("headerColour")) {
                objProxy.realmSet$headerColour(null);
            } else {
                objProxy.realmSet$headerColour((String) json.getString("headerColour"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // The nested object is created or merged by its own proxy before the link is set,
                // so the link always points at a managed row.
                Coordinates locationObj = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        // Fields applied before this throw are already written to the row; the exception does not
        // undo them.
        if (json.has("lastSyncTime")) {
            if (json.isNull("lastSyncTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
            } else {
                objProxy.realmSet$lastSyncTime((long) json.getLong("lastSyncTime"));
            }
        }
        if (json.has("totalMembers")) {
            if (json.isNull("totalMembers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMembers' to null.");
            } else {
                // org.json getInt converts numbers and numeric strings. A value that cannot be
                // converted throws JSONException.
                objProxy.realmSet$totalMembers((int) json.getInt("totalMembers"));
            }
        }
        if (json.has("upcomingEvents")) {
            if (json.isNull("upcomingEvents")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upcomingEvents' to null.");
            } else {
                objProxy.realmSet$upcomingEvents((int) json.getInt("upcomingEvents"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate. Anything else is read as
                // milliseconds since the epoch; for example 0 becomes the epoch itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt((Date) JsonUtils.stringToDate((String) timestamp));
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
                    objProxy.realmSet$updatedAt((Date) JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                objProxy.realmSet$settings(null);
            } else {
                // Same nested create-or-merge as location, using the OrganisationSettings proxy.
                OrganisationSettings settingsObj = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("settings"), update);
                objProxy.realmSet$settings(settingsObj);
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                // The existing tags are removed first, so the result holds exactly the array's
                // tags in array order; an empty array leaves no tags.
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    Tag item = com_brivonor_letsplay_core_tag_TagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        // The two value lists are handed to ProxyUtils together with the live lists of this row
        // and the same update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sportIds(), json, "sportIds", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$adminIds(), json, "adminIds", update);
        if (json.has("membersGroupId")) {
            if (json.isNull("membersGroupId")) {
                objProxy.realmSet$membersGroupId(null);
            } else {
                // The JSON number is read as long, then boxed by the Long setter.
                objProxy.realmSet$membersGroupId((long) json.getLong("membersGroupId"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("branchUri")) {
            if (json.isNull("branchUri")) {
                objProxy.realmSet$branchUri(null);
            } else {
                objProxy.realmSet$branchUri((String) json.getString("branchUri"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("emailHostname")) {
            if (json.isNull("emailHostname")) {
                objProxy.realmSet$emailHostname(null);
            } else {
                objProxy.realmSet$emailHostname((String) json.getString("emailHostname"));
            }
        }
        if (json.has("lookingForPlayers")) {
            if (json.isNull("lookingForPlayers")) {
                objProxy.realmSet$lookingForPlayers(null);
            } else {
                // org.json getBoolean accepts true or false, and also the strings "true" or
                // "false" in any letter case.
                objProxy.realmSet$lookingForPlayers((boolean) json.getBoolean("lookingForPlayers"));
            }
        }
        if (json.has("lookingForVolunteers")) {
            if (json.isNull("lookingForVolunteers")) {
                objProxy.realmSet$lookingForVolunteers(null);
            } else {
                objProxy.realmSet$lookingForVolunteers((boolean) json.getBoolean("lookingForVolunteers"));
            }
        }
        if (json.has("lookingForFriendlies")) {
            if (json.isNull("lookingForFriendlies")) {
                objProxy.realmSet$lookingForFriendlies(null);
            } else {
                objProxy.realmSet$lookingForFriendlies((boolean) json.getBoolean("lookingForFriendlies"));
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                objProxy.realmSet$permissions((String) json.getString("permissions"));
            }
        }
        if (json.has("reviewStatus")) {
            if (json.isNull("reviewStatus")) {
                objProxy.realmSet$reviewStatus(null);
            } else {
                objProxy.realmSet$reviewStatus((String) json.getString("reviewStatus"));
            }
        }
        if (json.has("reviewStatusMessage")) {
            if (json.isNull("reviewStatusMessage")) {
                objProxy.realmSet$reviewStatusMessage(null);
            } else {
                objProxy.realmSet$reviewStatusMessage((String) json.getString("reviewStatusMessage"));
            }
        }
        if (json.has("searchCode")) {
            if (json.isNull("searchCode")) {
                objProxy.realmSet$searchCode(null);
            } else {
                objProxy.realmSet$searchCode((String) json.getString("searchCode"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged Organisation, then copies it into
     * the Realm with copyToRealmOrUpdate, so an existing row with the same id is updated. Unlike
     * the JSONObject path, keys missing from the stream simply keep the unmanaged object's values
     * before the copy.
     */
    public static Organisation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Organisation, not this proxy, so the setters below store into the object
        // itself and no row is touched until the final copy.
        final Organisation obj = new Organisation();
        final com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface objProxy = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order; each key is dispatched by name while the reader has more
        // entries.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed and then rejected, because the primary key is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Recorded because a missing id can only be detected after the whole object has
                // been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                // Strings follow one pattern: a non-null token is read as a string, while a null
                // token is consumed with skipValue and the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("contactEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactEmail(null);
                }
            } else if (name.equals("contactPhoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactPhoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactPhoneNumber(null);
                }
            } else if (name.equals("about")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$about((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("headerColour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerColour((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerColour(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    // The nested Coordinates is read from the same reader by its own proxy, which
                    // consumes the whole nested object before this loop continues.
                    Coordinates locationObj = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$location(locationObj);
                }
            } else if (name.equals("lastSyncTime")) {
                // Required numeric fields throw on null, as in the JSONObject path, after the null
                // token has been consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
                } else {
                    objProxy.realmSet$lastSyncTime((long) reader.nextLong());
                }
            } else if (name.equals("totalMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalMembers' to null.");
                } else {
                    objProxy.realmSet$totalMembers((int) reader.nextInt());
                }
            } else if (name.equals("upcomingEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upcomingEvents' to null.");
                } else {
                    objProxy.realmSet$upcomingEvents((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                // Three cases: null clears the date, a number is read as milliseconds, and
                // anything else is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For example -5 is read but leaves
                    // createdAt unchanged, while 0 sets the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt((Date) JsonUtils.stringToDate((String) reader.nextString()));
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
                    objProxy.realmSet$updatedAt((Date) JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("settings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$settings(null);
                } else {
                    OrganisationSettings settingsObj = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$settings(settingsObj);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    // A fresh unmanaged list is installed first, then each array element is read
                    // by the Tag proxy and appended in order.
                    objProxy.realmSet$tags(new RealmList<Tag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Tag item = com_brivonor_letsplay_core_tag_TagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sportIds")) {
                // ProxyUtils reads the whole value array, or null, into a new list for the
                // unmanaged object.
                objProxy.realmSet$sportIds(ProxyUtils.<Integer>createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("adminIds")) {
                objProxy.realmSet$adminIds(ProxyUtils.<Long>createRealmListWithJsonStream(Long.class, reader));
            } else if (name.equals("membersGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$membersGroupId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$membersGroupId(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("branchUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$branchUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$branchUri(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("emailHostname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emailHostname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emailHostname(null);
                }
            } else if (name.equals("lookingForPlayers")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lookingForPlayers((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lookingForPlayers(null);
                }
            } else if (name.equals("lookingForVolunteers")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lookingForVolunteers((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lookingForVolunteers(null);
                }
            } else if (name.equals("lookingForFriendlies")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lookingForFriendlies((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lookingForFriendlies(null);
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$permissions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                }
            } else if (name.equals("reviewStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewStatus(null);
                }
            } else if (name.equals("reviewStatusMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewStatusMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewStatusMessage(null);
                }
            } else if (name.equals("searchCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchCode(null);
                }
            } else {
                // Unknown keys are skipped, so extra fields in the stream do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read even when it is
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Merges by id: an existing row with the same id is updated, otherwise a new one is
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy without writing to it. The context is set just before
     * the constructor, which reads it through realm$injectObjectContext.
     */
    static com_brivonor_letsplay_core_organisation_OrganisationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Organisation.class), false, Collections.<String>emptyList());
        io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy obj = new io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy();
        // Cleared right after construction so a later proxy construction does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Organisation for the given object. A live managed object from the same
     * Realm file is returned as it is. One owned by another thread is rejected. Anything else goes
     * through the cache, then an update of the row with the same id when update is true, or a
     * fresh copy otherwise.
     */
    @SuppressWarnings("cast")
    public static Organisation copyOrUpdate(Realm realm, OrganisationColumnInfo columnInfo, Organisation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Objects cannot be moved across threads, so this throws instead of reading
                // another thread's row.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, so the object is already managed here and is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this whole copy, so a
        // repeated or cyclic reference returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Organisation) cachedRealmObject;
        }

        com_brivonor_letsplay_core_organisation_OrganisationRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Looks for an existing row with the same id. Only a hit keeps canUpdate true.
        if (canUpdate) {
            Table table = realm.getTable(Organisation.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the found row with defaults off so building the proxy writes nothing
                    // to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_organisation_OrganisationRealmProxy();
                    // Cached before update runs, so nested objects that point back at this
                    // organisation reuse this proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this id exists, so even an update request falls back to creating a
                // new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged Organisation. Scalar and value-list fields go through
     * one OsObjectBuilder call, and links are set afterwards through the new proxy. The update
     * flag is passed on to nested copies, so linked objects may be merged by their own primary
     * keys.
     */
    public static Organisation copy(Realm realm, OrganisationColumnInfo columnInfo, Organisation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made for this source during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Organisation) cachedRealmObject;
        }

        com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface unmanagedSource = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) newObject;

        Table table = realm.getTable(Organisation.class);
        // The import flags are passed to the builder, which applies them while writing the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.contactEmailColKey, unmanagedSource.realmGet$contactEmail());
        builder.addString(columnInfo.contactPhoneNumberColKey, unmanagedSource.realmGet$contactPhoneNumber());
        builder.addString(columnInfo.aboutColKey, unmanagedSource.realmGet$about());
        builder.addString(columnInfo.headerImageUrlColKey, unmanagedSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.headerColourColKey, unmanagedSource.realmGet$headerColour());
        builder.addInteger(columnInfo.lastSyncTimeColKey, unmanagedSource.realmGet$lastSyncTime());
        builder.addInteger(columnInfo.totalMembersColKey, unmanagedSource.realmGet$totalMembers());
        builder.addInteger(columnInfo.upcomingEventsColKey, unmanagedSource.realmGet$upcomingEvents());
        builder.addDate(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
        // Value lists are written with the scalars because they hold no references to other
        // objects.
        builder.addIntegerList(columnInfo.sportIdsColKey, unmanagedSource.realmGet$sportIds());
        builder.addLongList(columnInfo.adminIdsColKey, unmanagedSource.realmGet$adminIds());
        builder.addInteger(columnInfo.membersGroupIdColKey, unmanagedSource.realmGet$membersGroupId());
        builder.addString(columnInfo.avatarUrlColKey, unmanagedSource.realmGet$avatarUrl());
        builder.addString(columnInfo.branchUriColKey, unmanagedSource.realmGet$branchUri());
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.emailHostnameColKey, unmanagedSource.realmGet$emailHostname());
        builder.addBoolean(columnInfo.lookingForPlayersColKey, unmanagedSource.realmGet$lookingForPlayers());
        builder.addBoolean(columnInfo.lookingForVolunteersColKey, unmanagedSource.realmGet$lookingForVolunteers());
        builder.addBoolean(columnInfo.lookingForFriendliesColKey, unmanagedSource.realmGet$lookingForFriendlies());
        builder.addString(columnInfo.permissionsColKey, unmanagedSource.realmGet$permissions());
        builder.addString(columnInfo.reviewStatusColKey, unmanagedSource.realmGet$reviewStatus());
        builder.addString(columnInfo.reviewStatusMessageColKey, unmanagedSource.realmGet$reviewStatusMessage());
        builder.addString(columnInfo.searchCodeColKey, unmanagedSource.realmGet$searchCode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy with defaults off, so building it writes nothing extra.
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the managed copy before links are followed is what ends cycles back to this
        // source.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Coordinates locationObj = unmanagedSource.realmGet$location();
        // A null source link is written explicitly as an empty link.
        if (locationObj == null) {
            managedCopy.realmSet$location(null);
        } else {
            // A Coordinates already copied during this operation is reused instead of being copied
            // again.
            Coordinates cacheLocation = (Coordinates) cache.get(locationObj);
            if (cacheLocation != null) {
                managedCopy.realmSet$location(cacheLocation);
            } else {
                // Otherwise the Coordinates proxy copies or merges it, using the same cache,
                // update flag and import flags.
                managedCopy.realmSet$location(com_brivonor_letsplay_core_location_CoordinatesRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_location_CoordinatesRealmProxy.CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class), locationObj, update, cache, flags));
            }
        }

        OrganisationSettings settingsObj = unmanagedSource.realmGet$settings();
        if (settingsObj == null) {
            managedCopy.realmSet$settings(null);
        } else {
            // Same cache-first lookup for settings before falling back to its proxy's
            // copyOrUpdate.
            OrganisationSettings cacheSettings = (OrganisationSettings) cache.get(settingsObj);
            if (cacheSettings != null) {
                managedCopy.realmSet$settings(cacheSettings);
            } else {
                managedCopy.realmSet$settings(com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.OrganisationSettingsColumnInfo) realm.getSchema().getColumnInfo(OrganisationSettings.class), settingsObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's tag list empty. Otherwise the items are added in
        // source order, each from the cache or copied.
        RealmList<Tag> tagsList = unmanagedSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = managedCopy.realmGet$tags();
            // Cleared before filling, so the tag list holds only the source items.
            tagsManagedCopy.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(com_brivonor_letsplay_core_tag_TagRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_tag_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row; the caller's unmanaged object is left unchanged.
        return managedCopy;
    }

    /**
     * Writes one object straight to the native table without building proxies and returns its row
     * key. A managed object from the same file returns its existing key with no write. An id that
     * already exists makes this throw, since plain insert never updates. Null values are skipped,
     * so those columns keep what the new row was created with.
     */
    public static long insert(Realm realm, Organisation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Organisation.class);
        // The raw table pointer is used by the static native setters below.
        long tableNativePtr = table.getNativePtr();
        OrganisationColumnInfo columnInfo = (OrganisationColumnInfo) realm.getSchema().getColumnInfo(Organisation.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Finds any existing row with this id so a duplicate is caught before anything is
            // written.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
        } else {
            // The duplicate case throws here, so no field of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object that points back at this
        // organisation resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$name();
        // The trailing false on each native setter marks the write as a real value, not a default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$address = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$contactEmail = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, realmGet$contactEmail, false);
        }
        String realmGet$contactPhoneNumber = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactPhoneNumber();
        if (realmGet$contactPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, realmGet$contactPhoneNumber, false);
        }
        String realmGet$about = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        }
        String realmGet$headerImageUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        }
        String realmGet$headerColour = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerColour();
        if (realmGet$headerColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColourColKey, rowIndex, realmGet$headerColour, false);
        }

        Coordinates locationObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            // A Coordinates already inserted in this call reuses its row key; otherwise it is
            // inserted now and its key is used for the link.
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
        }
        // Required numbers are always written, null or not; for example a zero totalMembers stores
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$totalMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.upcomingEventsColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$upcomingEvents(), false);
        Date realmGet$createdAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored from getTime, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        OrganisationSettings settingsObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$settings();
        if (settingsObj != null) {
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                cachesettings = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insert(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, rowIndex, cachesettings, false);
        }

        RealmList<Tag> tagsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            // The row was just created, so its tag list starts empty and items can simply be
            // appended in order.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
            for (Tag tagsItem : tagsList) {
                Long cachetagsItem = cache.get(tagsItem);
                if (cachetagsItem == null) {
                    cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cachetagsItem);
            }
        }

        // Each element is appended in order; a null element stays null.
        RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$sportIds();
        if (sportIdsList != null) {
            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            for (Integer sportIdsItem : sportIdsList) {
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem);
                }
            }
        }

        RealmList<Long> adminIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$adminIds();
        if (adminIdsList != null) {
            OsList adminIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminIdsColKey);
            for (Long adminIdsItem : adminIdsList) {
                if (adminIdsItem == null) {
                    adminIdsOsList.addNull();
                } else {
                    adminIdsOsList.addLong(adminIdsItem);
                }
            }
        }

        // A null group id is skipped, leaving the new row's cell as it was created.
        Long realmGet$membersGroupId = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$membersGroupId();
        if (realmGet$membersGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, realmGet$membersGroupId, false);
        }
        String realmGet$avatarUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$branchUri = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$branchUri();
        if (realmGet$branchUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowIndex, realmGet$branchUri, false);
        }
        String realmGet$code = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$emailHostname = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$emailHostname();
        if (realmGet$emailHostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, realmGet$emailHostname, false);
        }
        // Null Boolean flags are skipped as well; only true or false are written.
        Boolean realmGet$lookingForPlayers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForPlayers();
        if (realmGet$lookingForPlayers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, realmGet$lookingForPlayers, false);
        }
        Boolean realmGet$lookingForVolunteers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForVolunteers();
        if (realmGet$lookingForVolunteers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, realmGet$lookingForVolunteers, false);
        }
        Boolean realmGet$lookingForFriendlies = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForFriendlies();
        if (realmGet$lookingForFriendlies != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, realmGet$lookingForFriendlies, false);
        }
        String realmGet$permissions = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$permissions();
        if (realmGet$permissions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permissionsColKey, rowIndex, realmGet$permissions, false);
        }
        String realmGet$reviewStatus = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatus();
        if (realmGet$reviewStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, realmGet$reviewStatus, false);
        }
        String realmGet$reviewStatusMessage = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatusMessage();
        if (realmGet$reviewStatusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, realmGet$reviewStatusMessage, false);
        }
        String realmGet$searchCode = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$searchCode();
        if (realmGet$searchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, realmGet$searchCode, false);
        }
        // The returned value is the object key of the new row, which callers store for links.
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and column info for all objects. A
     * duplicate id throws partway, and rows already written for earlier objects remain.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Organisation.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationColumnInfo columnInfo = (OrganisationColumnInfo) realm.getSchema().getColumnInfo(Organisation.class);
        long pkColumnKey = columnInfo.idColKey;
        Organisation object = null;
        while (objects.hasNext()) {
            object = (Organisation) objects.next();
            // Objects already handled in this batch, directly or as someone's link, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy aObject = (RealmObjectProxy) object;
                // A managed object from the same file is only recorded with its existing key, so
                // links to it still resolve.
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id stops the whole batch here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before links are followed, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$address = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$contactEmail = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactEmail();
            if (realmGet$contactEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, realmGet$contactEmail, false);
            }
            String realmGet$contactPhoneNumber = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactPhoneNumber();
            if (realmGet$contactPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, realmGet$contactPhoneNumber, false);
            }
            String realmGet$about = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
            }
            String realmGet$headerImageUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            }
            String realmGet$headerColour = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerColour();
            if (realmGet$headerColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerColourColKey, rowIndex, realmGet$headerColour, false);
            }

            Coordinates locationObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insert(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lastSyncTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$totalMembers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.upcomingEventsColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$upcomingEvents(), false);
            Date realmGet$createdAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            Date realmGet$updatedAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }

            OrganisationSettings settingsObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$settings();
            if (settingsObj != null) {
                Long cachesettings = cache.get(settingsObj);
                if (cachesettings == null) {
                    cachesettings = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insert(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, rowIndex, cachesettings, false);
            }

            RealmList<Tag> tagsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
                for (Tag tagsItem : tagsList) {
                    Long cachetagsItem = cache.get(tagsItem);
                    if (cachetagsItem == null) {
                        cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cachetagsItem);
                }
            }

            RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$sportIds();
            if (sportIdsList != null) {
                OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
                for (Integer sportIdsItem : sportIdsList) {
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem);
                    }
                }
            }

            RealmList<Long> adminIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$adminIds();
            if (adminIdsList != null) {
                OsList adminIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminIdsColKey);
                for (Long adminIdsItem : adminIdsList) {
                    if (adminIdsItem == null) {
                        adminIdsOsList.addNull();
                    } else {
                        adminIdsOsList.addLong(adminIdsItem);
                    }
                }
            }

            Long realmGet$membersGroupId = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$membersGroupId();
            if (realmGet$membersGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, realmGet$membersGroupId, false);
            }
            String realmGet$avatarUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            }
            String realmGet$branchUri = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$branchUri();
            if (realmGet$branchUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowIndex, realmGet$branchUri, false);
            }
            String realmGet$code = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$emailHostname = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$emailHostname();
            if (realmGet$emailHostname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, realmGet$emailHostname, false);
            }
            Boolean realmGet$lookingForPlayers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForPlayers();
            if (realmGet$lookingForPlayers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, realmGet$lookingForPlayers, false);
            }
            Boolean realmGet$lookingForVolunteers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForVolunteers();
            if (realmGet$lookingForVolunteers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, realmGet$lookingForVolunteers, false);
            }
            Boolean realmGet$lookingForFriendlies = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForFriendlies();
            if (realmGet$lookingForFriendlies != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, realmGet$lookingForFriendlies, false);
            }
            String realmGet$permissions = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$permissions();
            if (realmGet$permissions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permissionsColKey, rowIndex, realmGet$permissions, false);
            }
            String realmGet$reviewStatus = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatus();
            if (realmGet$reviewStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, realmGet$reviewStatus, false);
            }
            String realmGet$reviewStatusMessage = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatusMessage();
            if (realmGet$reviewStatusMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, realmGet$reviewStatusMessage, false);
            }
            String realmGet$searchCode = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$searchCode();
            if (realmGet$searchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, realmGet$searchCode, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Null
     * values are written as explicit nulls or empty links, so stale data in a reused row is
     * cleared. Tags are overwritten in place when the list sizes match and rebuilt otherwise, and
     * the value lists are always rebuilt.
     */
    public static long insertOrUpdate(Realm realm, Organisation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy aObject = (RealmObjectProxy) object;
            // A managed object from the same file already is its row, so its key is returned with
            // nothing written.
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Organisation.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationColumnInfo columnInfo = (OrganisationColumnInfo) realm.getSchema().getColumnInfo(Organisation.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row is created; a found row is reused and every column below is
        // rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The null branch matters here because a reused row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$address = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$contactEmail = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, realmGet$contactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, false);
        }
        String realmGet$contactPhoneNumber = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactPhoneNumber();
        if (realmGet$contactPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, realmGet$contactPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, false);
        }
        String realmGet$about = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
        }
        String realmGet$headerImageUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
        }
        String realmGet$headerColour = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerColour();
        if (realmGet$headerColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColourColKey, rowIndex, realmGet$headerColour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerColourColKey, rowIndex, false);
        }

        Coordinates locationObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
        } else {
            // Empties the link on a reused row when the source has no location.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
        }
        // Required numbers are always overwritten, so a reused row never keeps old counts.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$totalMembers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.upcomingEventsColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$upcomingEvents(), false);
        Date realmGet$createdAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }

        OrganisationSettings settingsObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$settings();
        if (settingsObj != null) {
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                cachesettings = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insertOrUpdate(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, rowIndex, cachesettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColKey, rowIndex);
        }
        // The list is opened on the target row to compare sizes before writing.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
        RealmList<Tag> tagsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$tags();
        // Equal sizes mean each slot is overwritten by index. For example 3 stored and 3 new tags
        // give three setRow calls and no removal.
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                Tag tagsItem = tagsList.get(i);
                Long cachetagsItem = cache.get(tagsItem);
                if (cachetagsItem == null) {
                    cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cachetagsItem);
            }
        } else {
            // Different sizes, or a null source list, clear the stored list; a null source leaves
            // it empty.
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (Tag tagsItem : tagsList) {
                    Long cachetagsItem = cache.get(tagsItem);
                    if (cachetagsItem == null) {
                        cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cachetagsItem);
                }
            }
        }

        OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
        // Value lists are cleared unconditionally, so a null source list leaves them empty.
        sportIdsOsList.removeAll();
        RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$sportIds();
        if (sportIdsList != null) {
            for (Integer sportIdsItem : sportIdsList) {
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem);
                }
            }
        }

        OsList adminIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminIdsColKey);
        adminIdsOsList.removeAll();
        RealmList<Long> adminIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$adminIds();
        if (adminIdsList != null) {
            for (Long adminIdsItem : adminIdsList) {
                if (adminIdsItem == null) {
                    adminIdsOsList.addNull();
                } else {
                    adminIdsOsList.addLong(adminIdsItem);
                }
            }
        }

        Long realmGet$membersGroupId = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$membersGroupId();
        if (realmGet$membersGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, realmGet$membersGroupId, false);
        } else {
            // As with the strings, a null group id clears the cell of a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String realmGet$branchUri = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$branchUri();
        if (realmGet$branchUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowIndex, realmGet$branchUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchUriColKey, rowIndex, false);
        }
        String realmGet$code = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$emailHostname = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$emailHostname();
        if (realmGet$emailHostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, realmGet$emailHostname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, false);
        }
        Boolean realmGet$lookingForPlayers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForPlayers();
        if (realmGet$lookingForPlayers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, realmGet$lookingForPlayers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, false);
        }
        Boolean realmGet$lookingForVolunteers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForVolunteers();
        if (realmGet$lookingForVolunteers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, realmGet$lookingForVolunteers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, false);
        }
        Boolean realmGet$lookingForFriendlies = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForFriendlies();
        if (realmGet$lookingForFriendlies != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, realmGet$lookingForFriendlies, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, false);
        }
        String realmGet$permissions = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$permissions();
        if (realmGet$permissions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permissionsColKey, rowIndex, realmGet$permissions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionsColKey, rowIndex, false);
        }
        String realmGet$reviewStatus = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatus();
        if (realmGet$reviewStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, realmGet$reviewStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, false);
        }
        String realmGet$reviewStatusMessage = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatusMessage();
        if (realmGet$reviewStatusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, realmGet$reviewStatusMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, false);
        }
        String realmGet$searchCode = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$searchCode();
        if (realmGet$searchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, realmGet$searchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, false);
        }
        // Returns the row key, found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object is written with the same overwrite rules, reusing
     * one table pointer and column info.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Organisation.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationColumnInfo columnInfo = (OrganisationColumnInfo) realm.getSchema().getColumnInfo(Organisation.class);
        long pkColumnKey = columnInfo.idColKey;
        Organisation object = null;
        while (objects.hasNext()) {
            object = (Organisation) objects.next();
            // Skips objects already written in this batch, including ones reached earlier through
            // links.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
            }
            // A missing row is created; an existing one is reused without error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$address = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$contactEmail = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactEmail();
            if (realmGet$contactEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, realmGet$contactEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailColKey, rowIndex, false);
            }
            String realmGet$contactPhoneNumber = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$contactPhoneNumber();
            if (realmGet$contactPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, realmGet$contactPhoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneNumberColKey, rowIndex, false);
            }
            String realmGet$about = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$about();
            if (realmGet$about != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
            }
            String realmGet$headerImageUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerImageUrl();
            if (realmGet$headerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, realmGet$headerImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, rowIndex, false);
            }
            String realmGet$headerColour = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$headerColour();
            if (realmGet$headerColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerColourColKey, rowIndex, realmGet$headerColour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerColourColKey, rowIndex, false);
            }

            Coordinates locationObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = com_brivonor_letsplay_core_location_CoordinatesRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lastSyncTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalMembersColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$totalMembers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.upcomingEventsColKey, rowIndex, ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$upcomingEvents(), false);
            Date realmGet$createdAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            Date realmGet$updatedAt = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }

            OrganisationSettings settingsObj = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$settings();
            if (settingsObj != null) {
                Long cachesettings = cache.get(settingsObj);
                if (cachesettings == null) {
                    cachesettings = com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.insertOrUpdate(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, rowIndex, cachesettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColKey, rowIndex);
            }
            // Same equal-size overwrite or clear-and-refill rule for tags as in the single-object
            // form.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
            RealmList<Tag> tagsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$tags();
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                int objectCount = tagsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Tag tagsItem = tagsList.get(i);
                    Long cachetagsItem = cache.get(tagsItem);
                    if (cachetagsItem == null) {
                        cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cachetagsItem);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (Tag tagsItem : tagsList) {
                        Long cachetagsItem = cache.get(tagsItem);
                        if (cachetagsItem == null) {
                            cachetagsItem = com_brivonor_letsplay_core_tag_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cachetagsItem);
                    }
                }
            }

            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            sportIdsOsList.removeAll();
            RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$sportIds();
            if (sportIdsList != null) {
                for (Integer sportIdsItem : sportIdsList) {
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem);
                    }
                }
            }

            OsList adminIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adminIdsColKey);
            adminIdsOsList.removeAll();
            RealmList<Long> adminIdsList = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$adminIds();
            if (adminIdsList != null) {
                for (Long adminIdsItem : adminIdsList) {
                    if (adminIdsItem == null) {
                        adminIdsOsList.addNull();
                    } else {
                        adminIdsOsList.addLong(adminIdsItem);
                    }
                }
            }

            Long realmGet$membersGroupId = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$membersGroupId();
            if (realmGet$membersGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, realmGet$membersGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membersGroupIdColKey, rowIndex, false);
            }
            String realmGet$avatarUrl = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
            }
            String realmGet$branchUri = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$branchUri();
            if (realmGet$branchUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchUriColKey, rowIndex, realmGet$branchUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchUriColKey, rowIndex, false);
            }
            String realmGet$code = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$emailHostname = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$emailHostname();
            if (realmGet$emailHostname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, realmGet$emailHostname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailHostnameColKey, rowIndex, false);
            }
            Boolean realmGet$lookingForPlayers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForPlayers();
            if (realmGet$lookingForPlayers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, realmGet$lookingForPlayers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lookingForPlayersColKey, rowIndex, false);
            }
            Boolean realmGet$lookingForVolunteers = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForVolunteers();
            if (realmGet$lookingForVolunteers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, realmGet$lookingForVolunteers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lookingForVolunteersColKey, rowIndex, false);
            }
            Boolean realmGet$lookingForFriendlies = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$lookingForFriendlies();
            if (realmGet$lookingForFriendlies != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, realmGet$lookingForFriendlies, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lookingForFriendliesColKey, rowIndex, false);
            }
            String realmGet$permissions = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$permissions();
            if (realmGet$permissions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.permissionsColKey, rowIndex, realmGet$permissions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permissionsColKey, rowIndex, false);
            }
            String realmGet$reviewStatus = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatus();
            if (realmGet$reviewStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, realmGet$reviewStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewStatusColKey, rowIndex, false);
            }
            String realmGet$reviewStatusMessage = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$reviewStatusMessage();
            if (realmGet$reviewStatusMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, realmGet$reviewStatusMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewStatusMessageColKey, rowIndex, false);
            }
            String realmGet$searchCode = ((com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) object).realmGet$searchCode();
            if (realmGet$searchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, realmGet$searchCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchCodeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Organisation down to maxDepth. Each link step adds one
     * to the depth, and links beyond maxDepth come back null. For example, with maxDepth 1 the
     * organisation at depth 0 gets copies of location, settings and each tag at depth 1, but their
     * own links end as null.
     */
    public static Organisation createDetachedCopy(Organisation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds the unmanaged copy of each managed object together with the smallest
        // depth it was copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Organisation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Organisation();
            // Cached before its links are followed, so a cycle back to this object returns this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the existing copy is at least as
                // deep and is returned as it is.
                return (Organisation) cachedObject.object;
            }
            // Seen before, but only at a greater depth. The same copy is refilled from here so its
            // links can reach further down.
            unmanagedObject = (Organisation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface realmSource = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of address
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        // Deep copy of contactEmail
        unmanagedCopy.realmSet$contactEmail(realmSource.realmGet$contactEmail());
        // Deep copy of contactPhoneNumber
        unmanagedCopy.realmSet$contactPhoneNumber(realmSource.realmGet$contactPhoneNumber());
        // Deep copy of about
        unmanagedCopy.realmSet$about(realmSource.realmGet$about());
        // Deep copy of headerImageUrl
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());
        // Deep copy of headerColour
        unmanagedCopy.realmSet$headerColour(realmSource.realmGet$headerColour());

        // Deep copy of location
        unmanagedCopy.realmSet$location(com_brivonor_letsplay_core_location_CoordinatesRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        // Deep copy of lastSyncTime
        unmanagedCopy.realmSet$lastSyncTime(realmSource.realmGet$lastSyncTime());
        // Deep copy of totalMembers
        unmanagedCopy.realmSet$totalMembers(realmSource.realmGet$totalMembers());
        // Deep copy of upcomingEvents
        unmanagedCopy.realmSet$upcomingEvents(realmSource.realmGet$upcomingEvents());
        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        // Deep copy of settings
        unmanagedCopy.realmSet$settings(com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$settings(), currentDepth + 1, maxDepth, cache));
        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // At maxDepth the tag list is set to null instead of to an empty list of copies.
            unmanagedCopy.realmSet$tags(null);
        } else {
            // Each managed tag is detached one level deeper and added in the same order.
            RealmList<Tag> managedtagsList = realmSource.realmGet$tags();
            RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                Tag item = com_brivonor_letsplay_core_tag_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of sportIds
        unmanagedCopy.realmSet$sportIds(new RealmList<Integer>());
        // Value lists are copied in full whatever the depth, because their elements are plain
        // numbers.
        unmanagedCopy.realmGet$sportIds().addAll(realmSource.realmGet$sportIds());
        // Deep copy of adminIds
        unmanagedCopy.realmSet$adminIds(new RealmList<Long>());
        // adminIds is copied the same way into a fresh unmanaged Long list.
        unmanagedCopy.realmGet$adminIds().addAll(realmSource.realmGet$adminIds());
        // Deep copy of membersGroupId
        unmanagedCopy.realmSet$membersGroupId(realmSource.realmGet$membersGroupId());
        // Deep copy of avatarUrl
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        // Deep copy of branchUri
        unmanagedCopy.realmSet$branchUri(realmSource.realmGet$branchUri());
        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        // Deep copy of emailHostname
        unmanagedCopy.realmSet$emailHostname(realmSource.realmGet$emailHostname());
        // Deep copy of lookingForPlayers
        unmanagedCopy.realmSet$lookingForPlayers(realmSource.realmGet$lookingForPlayers());
        // Deep copy of lookingForVolunteers
        unmanagedCopy.realmSet$lookingForVolunteers(realmSource.realmGet$lookingForVolunteers());
        // Deep copy of lookingForFriendlies
        unmanagedCopy.realmSet$lookingForFriendlies(realmSource.realmGet$lookingForFriendlies());
        // Deep copy of permissions
        unmanagedCopy.realmSet$permissions(realmSource.realmGet$permissions());
        // Deep copy of reviewStatus
        unmanagedCopy.realmSet$reviewStatus(realmSource.realmGet$reviewStatus());
        // Deep copy of reviewStatusMessage
        unmanagedCopy.realmSet$reviewStatusMessage(realmSource.realmGet$reviewStatusMessage());
        // Deep copy of searchCode
        unmanagedCopy.realmSet$searchCode(realmSource.realmGet$searchCode());

        // Returns the copy even when it was refilled from a cached entry.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject in one builder write.
     * Linked objects are resolved through the cache or merged by their own proxies with update
     * true. A null link becomes an empty link, and a null tag list becomes an empty one. The
     * managed realmObject passed in is returned, not a new proxy.
     */
    static Organisation update(Realm realm, OrganisationColumnInfo columnInfo, Organisation realmObject, Organisation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxyInterface) newObject;
        Table table = realm.getTable(Organisation.class);
        // All values are collected first and written together by updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.contactEmailColKey, realmObjectSource.realmGet$contactEmail());
        builder.addString(columnInfo.contactPhoneNumberColKey, realmObjectSource.realmGet$contactPhoneNumber());
        builder.addString(columnInfo.aboutColKey, realmObjectSource.realmGet$about());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.headerColourColKey, realmObjectSource.realmGet$headerColour());

        Coordinates locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            // A null location is written as an empty link, so the row loses any earlier link.
            builder.addNull(columnInfo.locationColKey);
        } else {
            Coordinates cachelocation = (Coordinates) cache.get(locationObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.locationColKey, cachelocation);
            } else {
                // Nested Coordinates are always merged with update true, whatever the caller's own
                // flag.
                builder.addObject(columnInfo.locationColKey, com_brivonor_letsplay_core_location_CoordinatesRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_location_CoordinatesRealmProxy.CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class), locationObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.lastSyncTimeColKey, realmObjectSource.realmGet$lastSyncTime());
        builder.addInteger(columnInfo.totalMembersColKey, realmObjectSource.realmGet$totalMembers());
        builder.addInteger(columnInfo.upcomingEventsColKey, realmObjectSource.realmGet$upcomingEvents());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());

        OrganisationSettings settingsObj = realmObjectSource.realmGet$settings();
        if (settingsObj == null) {
            builder.addNull(columnInfo.settingsColKey);
        } else {
            OrganisationSettings cachesettings = (OrganisationSettings) cache.get(settingsObj);
            if (cachesettings != null) {
                builder.addObject(columnInfo.settingsColKey, cachesettings);
            } else {
                builder.addObject(columnInfo.settingsColKey, com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxy.OrganisationSettingsColumnInfo) realm.getSchema().getColumnInfo(OrganisationSettings.class), settingsObj, true, cache, flags));
            }
        }

        // A new managed list is built in source order from cached or merged tags and then handed
        // to the builder.
        RealmList<Tag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(com_brivonor_letsplay_core_tag_TagRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_tag_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            // A null source list still replaces the stored tags, with an empty list.
            builder.addObjectList(columnInfo.tagsColKey, new RealmList<Tag>());
        }
        // Value lists are passed as they are; the builder writes their elements.
        builder.addIntegerList(columnInfo.sportIdsColKey, realmObjectSource.realmGet$sportIds());
        builder.addLongList(columnInfo.adminIdsColKey, realmObjectSource.realmGet$adminIds());
        builder.addInteger(columnInfo.membersGroupIdColKey, realmObjectSource.realmGet$membersGroupId());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.branchUriColKey, realmObjectSource.realmGet$branchUri());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.emailHostnameColKey, realmObjectSource.realmGet$emailHostname());
        builder.addBoolean(columnInfo.lookingForPlayersColKey, realmObjectSource.realmGet$lookingForPlayers());
        builder.addBoolean(columnInfo.lookingForVolunteersColKey, realmObjectSource.realmGet$lookingForVolunteers());
        builder.addBoolean(columnInfo.lookingForFriendliesColKey, realmObjectSource.realmGet$lookingForFriendlies());
        builder.addString(columnInfo.permissionsColKey, realmObjectSource.realmGet$permissions());
        builder.addString(columnInfo.reviewStatusColKey, realmObjectSource.realmGet$reviewStatus());
        builder.addString(columnInfo.reviewStatusMessageColKey, realmObjectSource.realmGet$reviewStatusMessage());
        builder.addString(columnInfo.searchCodeColKey, realmObjectSource.realmGet$searchCode());

        // Writes the collected values onto the existing top-level object with this primary key.
        builder.updateExistingTopLevelObject();
        // The caller's proxy now reflects the update because it reads the same row.
        return realmObject;
    }

    /**
     * Renders every property into one string. Links are shown only by type name or "null", and
     * lists only by size, for example {tags:RealmList<Tag>[3]}, so nothing linked is read in full.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted row or closed Realm yields this text instead of throwing from
        // a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Organisation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // reads the row twice.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactEmail:");
        stringBuilder.append(realmGet$contactEmail() != null ? realmGet$contactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhoneNumber:");
        stringBuilder.append(realmGet$contactPhoneNumber() != null ? realmGet$contactPhoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImageUrl:");
        stringBuilder.append(realmGet$headerImageUrl() != null ? realmGet$headerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerColour:");
        stringBuilder.append(realmGet$headerColour() != null ? realmGet$headerColour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // Only the presence of the link is shown; the Coordinates row itself is not printed.
        stringBuilder.append(realmGet$location() != null ? "Coordinates" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncTime:");
        stringBuilder.append(realmGet$lastSyncTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMembers:");
        stringBuilder.append(realmGet$totalMembers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upcomingEvents:");
        stringBuilder.append(realmGet$upcomingEvents());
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
        stringBuilder.append("{settings:");
        stringBuilder.append(realmGet$settings() != null ? "OrganisationSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        // Shows only the size, so a long tag list costs one size call, not a read of every tag.
        stringBuilder.append("RealmList<Tag>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$sportIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminIds:");
        stringBuilder.append("RealmList<Long>[").append(realmGet$adminIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersGroupId:");
        stringBuilder.append(realmGet$membersGroupId() != null ? realmGet$membersGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchUri:");
        stringBuilder.append(realmGet$branchUri() != null ? realmGet$branchUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailHostname:");
        stringBuilder.append(realmGet$emailHostname() != null ? realmGet$emailHostname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lookingForPlayers:");
        stringBuilder.append(realmGet$lookingForPlayers() != null ? realmGet$lookingForPlayers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lookingForVolunteers:");
        stringBuilder.append(realmGet$lookingForVolunteers() != null ? realmGet$lookingForVolunteers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lookingForFriendlies:");
        stringBuilder.append(realmGet$lookingForFriendlies() != null ? realmGet$lookingForFriendlies() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append(realmGet$permissions() != null ? realmGet$permissions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewStatus:");
        stringBuilder.append(realmGet$reviewStatus() != null ? realmGet$reviewStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewStatusMessage:");
        stringBuilder.append(realmGet$reviewStatusMessage() != null ? realmGet$reviewStatusMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchCode:");
        stringBuilder.append(realmGet$searchCode() != null ? realmGet$searchCode() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by "Organisation = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its values: the Realm path, the table name and the object
     * key. The hash therefore stays the same while fields change, and two proxies of one row hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix, starting at 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example key 0x100000002 XOR 0x1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they wrap the same row of the same table in the same Realm
     * file, with the same frozen state and the same version. Equal objects therefore always share
     * path, table and key, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain Organisation is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivonor_letsplay_core_organisation_OrganisationRealmProxy aOrganisation = (com_brivonor_letsplay_core_organisation_OrganisationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganisation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths in a null-tolerant way: both null count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganisation.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key, which identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aOrganisation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the class's internal name as a constant for code that needs it without a proxy
     * instance.
     */
    public static final class ClassNameHelper {
        /**
         * Must stay the same as the name used in the schema builder and in getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Organisation";
    }

}
