/*
 * Binds the Event model to one row of the Realm "Event" table, so every field read or write on a
 * managed Event goes to that row and not to a Java field. Each instance holds a ProxyState (owning
 * Realm plus Row) and an EventColumnInfo that resolves each property name to its native column key
 * once. Both are taken from the thread-local BaseRealm.objectContext, which callers must fill
 * before constructing a proxy and clear afterwards. The static methods move data into the table
 * from JSON objects, JSON streams and unmanaged Event graphs (copyOrUpdate, copy, update, insert,
 * insertOrUpdate), matching rows by the integer primary key id. They recurse into the proxies of
 * the linked types with an identity cache, so shared or cyclic references are written once.
 * createDetachedCopy goes the other way, rebuilding plain Event objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;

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
 * Extends Event so a managed instance can be handed out wherever an Event is expected. The
 * realmGet$/realmSet$ overrides turn each field access into a read or write on the bound row. The
 * static helpers are reached through the proxy interface and the column-info types of the linked
 * classes.
 */
@SuppressWarnings("all")
public class com_brivonor_letsplay_core_event_EventRealmProxy extends Event
    implements RealmObjectProxy, com_brivonor_letsplay_core_event_EventRealmProxyInterface {

    /**
     * Holds the native column key of each persisted Event property, resolved by name from the
     * schema. Every accessor and every static import path addresses the row through these longs,
     * so a key left unset here would send reads and writes to column key 0.
     */
    static final class EventColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key. Besides the accessors, the update and insert paths search
         * this column with findFirstLong / nativeFindFirstInt to find an existing row for an id.
         */
        long idColKey;
        long creatorColKey;
        long organiserColKey;
        long sportColKey;
        long groupColKey;
        long nameColKey;
        long descriptionColKey;
        long priceColKey;
        long privacyColKey;
        long organisationIdColKey;
        long cancelledColKey;
        long maxPlayersColKey;
        long minPlayersColKey;
        long shareUrlColKey;
        long genderColKey;
        long buyerFeesColKey;
        long sellerFeesColKey;
        long autoAcceptColKey;
        long paymentTypeColKey;
        /**
         * Column key of the list of links to Play rows. It is read as a model list (getModelList),
         * unlike the two string lists below, which are value lists.
         */
        long playsColKey;
        long repeatablesColKey;
        /**
         * Column key of a list of primitive strings. It is read with getValueList and the
         * STRING_LIST type, and its entries may be null.
         */
        long searchTagsColKey;
        long teamTypesColKey;
        long currencyColKey;
        long lastActiveColKey;
        long lastSyncTimeColKey;
        long eventTypeColKey;
        long payoutMethodColKey;

        /**
         * Resolves all column keys against a live schema. The 28 passed to super equals the number
         * of addColumnDetails calls below and the persisted-property count in
         * createExpectedObjectSchemaInfo, so adding a property means raising all three together.
         */
        EventColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            // Looks up the "Event" class in the schema. Each addColumnDetails call then uses the
            // same string for the Java field name and the stored column name, because no property
            // here is renamed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.creatorColKey = addColumnDetails("creator", "creator", objectSchemaInfo);
            this.organiserColKey = addColumnDetails("organiser", "organiser", objectSchemaInfo);
            this.sportColKey = addColumnDetails("sport", "sport", objectSchemaInfo);
            this.groupColKey = addColumnDetails("group", "group", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.privacyColKey = addColumnDetails("privacy", "privacy", objectSchemaInfo);
            this.organisationIdColKey = addColumnDetails("organisationId", "organisationId", objectSchemaInfo);
            this.cancelledColKey = addColumnDetails("cancelled", "cancelled", objectSchemaInfo);
            this.maxPlayersColKey = addColumnDetails("maxPlayers", "maxPlayers", objectSchemaInfo);
            this.minPlayersColKey = addColumnDetails("minPlayers", "minPlayers", objectSchemaInfo);
            this.shareUrlColKey = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.buyerFeesColKey = addColumnDetails("buyerFees", "buyerFees", objectSchemaInfo);
            this.sellerFeesColKey = addColumnDetails("sellerFees", "sellerFees", objectSchemaInfo);
            this.autoAcceptColKey = addColumnDetails("autoAccept", "autoAccept", objectSchemaInfo);
            this.paymentTypeColKey = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.playsColKey = addColumnDetails("plays", "plays", objectSchemaInfo);
            this.repeatablesColKey = addColumnDetails("repeatables", "repeatables", objectSchemaInfo);
            this.searchTagsColKey = addColumnDetails("searchTags", "searchTags", objectSchemaInfo);
            this.teamTypesColKey = addColumnDetails("teamTypes", "teamTypes", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.lastActiveColKey = addColumnDetails("lastActive", "lastActive", objectSchemaInfo);
            this.lastSyncTimeColKey = addColumnDetails("lastSyncTime", "lastSyncTime", objectSchemaInfo);
            this.eventTypeColKey = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.payoutMethodColKey = addColumnDetails("payoutMethod", "payoutMethod", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The base constructor handles the mutable flag, and
         * copy(src, this) moves over each key field, so a new field that is left out of
         * copy(ColumnInfo, ColumnInfo) would keep its default of 0 in copies.
         */
        EventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new EventColumnInfo(this, mutableColumns);
        }

        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final EventColumnInfo src = (EventColumnInfo) rawSrcColumnInfo;
            final EventColumnInfo dst = (EventColumnInfo) rawDstColumnInfo;
            dst.idColKey = src.idColKey;
            dst.creatorColKey = src.creatorColKey;
            dst.organiserColKey = src.organiserColKey;
            dst.sportColKey = src.sportColKey;
            dst.groupColKey = src.groupColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.priceColKey = src.priceColKey;
            dst.privacyColKey = src.privacyColKey;
            dst.organisationIdColKey = src.organisationIdColKey;
            dst.cancelledColKey = src.cancelledColKey;
            dst.maxPlayersColKey = src.maxPlayersColKey;
            dst.minPlayersColKey = src.minPlayersColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
            dst.genderColKey = src.genderColKey;
            dst.buyerFeesColKey = src.buyerFeesColKey;
            dst.sellerFeesColKey = src.sellerFeesColKey;
            dst.autoAcceptColKey = src.autoAcceptColKey;
            dst.paymentTypeColKey = src.paymentTypeColKey;
            dst.playsColKey = src.playsColKey;
            dst.repeatablesColKey = src.repeatablesColKey;
            dst.searchTagsColKey = src.searchTagsColKey;
            dst.teamTypesColKey = src.teamTypesColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.lastActiveColKey = src.lastActiveColKey;
            dst.lastSyncTimeColKey = src.lastSyncTimeColKey;
            dst.eventTypeColKey = src.eventTypeColKey;
            dst.payoutMethodColKey = src.payoutMethodColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, from literals only. getExpectedObjectSchemaInfo
     * then returns the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so it must be
     * non-null before any realmGet$/realmSet$ call.
     */
    private EventColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and Row and records whether construction is still in progress,
     * plus the acceptDefaultValue flag and excludeFields list used by the setters during
     * construction.
     */
    private ProxyState<Event> proxyState;
    /**
     * Lazily created wrapper over the row's Play link list. Once built it is returned on every
     * later realmGet$plays call, so callers share one RealmList instance per proxy.
     */
    private RealmList<Play> playsRealmList;
    /**
     * Lazily created wrapper over the row's Repeatable link list, cached the same way as
     * playsRealmList.
     */
    private RealmList<Repeatable> repeatablesRealmList;
    /**
     * Lazily created wrapper over the searchTags string value list. It is reused after the first
     * realmGet$searchTags call.
     */
    private RealmList<String> searchTagsRealmList;
    /**
     * Lazily created wrapper over the teamTypes string value list. It is reused after the first
     * realmGet$teamTypes call.
     */
    private RealmList<String> teamTypesRealmList;

    /**
     * proxyState is never assigned in this constructor, so it must already be non-null when this
     * body runs; only realm$injectObjectContext assigns it. Until setConstructionFinished is
     * called, isUnderConstruction is true and every setter takes its construction branch.
     */
    com_brivonor_letsplay_core_event_EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row described by the thread-local object context, copying the realm,
     * row, column info, acceptDefaultValue flag and excludeFields list. The early return makes
     * repeated calls harmless: the first binding wins and later contexts are ignored.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread and is filled by the caller just before construction:
        // newProxyInstance, the update lookup in copyOrUpdate and createOrUpdateUsingJsonObject
        // all set it and clear it right after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EventColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid comes first, as in each column getter here, so reading
     * from a Realm instance that can no longer be used fails before the row is touched.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change after creation. During construction the call is silently
     * ignored, because the id reaches the row when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder), not through this setter. Any later call throws
     * RealmException, after the validity check.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for a User object
     * bound to the linked object key. A new proxy object is built on each call, so two calls give
     * distinct instances that still compare equal through equals (same path, table and key).
     */
    @Override
    public User realmGet$creator() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.creatorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.creatorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. During construction it returns early when defaults are not accepted, or when
     * "creator" is in excludeFields, which is how the JSON import stops this step for fields it
     * will set itself. An unmanaged User is first copied into this Realm with copyToRealmOrUpdate,
     * and the link is written through the Table with the default-value flag true. After
     * construction, null clears the link and a managed User is linked by its object key.
     */
    @Override
    public void realmSet$creator(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("creator")) {
                return;
            }
            if (value != null) {
                // Only unmanaged values are copied. A managed User is linked as is, so it must
                // belong to this Realm for its object key to point at the right row.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.creatorColKey);
                } else {
                    // checkValidObject vets the value before its proxy state is read for the
                    // object key, so an unusable object is rejected before any link is written.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.creatorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.creatorColKey);
            }
        } else {
            // Outside construction nothing is copied. The value must already be a managed User,
            // because its key is read straight from its proxy state.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.creatorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.creatorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Works like realmGet$creator, for the organiser link column.
     */
    @Override
    public User realmGet$organiser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organiserColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.organiserColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works like realmSet$creator, for the organiser column. The name checked against
     * excludeFields is "organiser", matching the entry createOrUpdateUsingJsonObject adds when the
     * JSON carries that key.
     */
    @Override
    public void realmSet$organiser(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organiser")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.organiserColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.organiserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.organiserColKey);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.organiserColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.organiserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty sport link. Otherwise it builds a fresh Sport proxy on the linked
     * row each time.
     */
    @Override
    public Sport realmGet$sport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sport.class, proxyState.getRow$realm().getLink(columnInfo.sportColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$creator, for the sport column, with an unmanaged Sport
     * copied into the Realm first during construction.
     */
    @Override
    public void realmSet$sport(Sport value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sport")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sportColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.sportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.sportColKey);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.sportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty group link. Otherwise it builds a fresh Group proxy on the linked
     * row each time.
     */
    @Override
    public Group realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Group.class, proxyState.getRow$realm().getLink(columnInfo.groupColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$creator, for the group column. "group" is the
     * excludeFields entry that suppresses the construction-time write.
     */
    @Override
    public void realmSet$group(Group value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("group")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.groupColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.groupColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.groupColKey);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.groupColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.groupColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The schema marks this column as not required, so getString can hand back null for an empty
     * cell. toString and the insert paths check for that.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Unlike the link and list setters, the plain column setters consult only acceptDefaultValue
     * during construction, not excludeFields. During construction the write goes through the Table
     * with the default flag true. Afterwards it goes through the Row after a validity check, and
     * null becomes setNull.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Reads the nullable description string from its column.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same pattern as realmSet$name, for the description column; null is stored as an explicit
     * null cell.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Reads a FLOAT column. The schema marks it required, so there is no null check and no null
     * path.
     */
    @Override
    public float realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColKey);
    }

    /**
     * Primitive setter with no null handling. During construction it writes through the Table with
     * the default flag; otherwise it writes through the Row after checkIfValid.
     */
    @Override
    public void realmSet$price(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceColKey, value);
        }
    }

    /**
     * Reads the nullable privacy string.
     */
    @Override
    public String realmGet$privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$name, for the privacy column.
     */
    @Override
    public void realmSet$privacy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.privacyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.privacyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.privacyColKey, value);
            }
        }
    }

    /**
     * Reads a required INTEGER column as a long, with no narrowing.
     */
    @Override
    public long realmGet$organisationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.organisationIdColKey);
    }

    /**
     * Primitive long setter with the same construction and validity split as realmSet$price.
     */
    @Override
    public void realmSet$organisationId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.organisationIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.organisationIdColKey, value);
        }
    }

    /**
     * Reads a required BOOLEAN column.
     */
    @Override
    public boolean realmGet$cancelled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelledColKey);
    }

    /**
     * Boolean setter using the same construction-time Table write or post-construction Row write.
     */
    @Override
    public void realmSet$cancelled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cancelledColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.cancelledColKey, value);
        }
    }

    /**
     * The column is a 64-bit INTEGER and the cast keeps the low 32 bits. Values written through
     * realmSet$maxPlayers take an int, so they read back unchanged.
     */
    @Override
    public int realmGet$maxPlayers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxPlayersColKey);
    }

    /**
     * The int is widened to long for the INTEGER column, so any int, including negatives,
     * round-trips exactly.
     */
    @Override
    public void realmSet$maxPlayers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxPlayersColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxPlayersColKey, value);
        }
    }

    /**
     * Reads minPlayers with the same long-to-int narrowing as maxPlayers.
     */
    @Override
    public int realmGet$minPlayers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minPlayersColKey);
    }

    /**
     * Widens the int to long and writes it with the usual construction or post-construction split.
     */
    @Override
    public void realmSet$minPlayers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minPlayersColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.minPlayersColKey, value);
        }
    }

    /**
     * Reads the nullable shareUrl string.
     */
    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlColKey);
    }

    /**
     * Nullable-string setter for shareUrl, same flow as realmSet$name.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlColKey, value);
            }
        }
    }

    /**
     * Reads the nullable gender string.
     */
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Nullable-string setter for gender, same flow as realmSet$name.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
            }
        }
    }

    /**
     * Reads the required buyerFees FLOAT column.
     */
    @Override
    public float realmGet$buyerFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.buyerFeesColKey);
    }

    /**
     * Primitive float setter for buyerFees; there is no null path because the column is required.
     */
    @Override
    public void realmSet$buyerFees(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.buyerFeesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.buyerFeesColKey, value);
        }
    }

    /**
     * Reads the required sellerFees FLOAT column.
     */
    @Override
    public float realmGet$sellerFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.sellerFeesColKey);
    }

    /**
     * Primitive float setter for sellerFees, mirroring realmSet$buyerFees.
     */
    @Override
    public void realmSet$sellerFees(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.sellerFeesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.sellerFeesColKey, value);
        }
    }

    /**
     * Reads the required autoAccept BOOLEAN column.
     */
    @Override
    public boolean realmGet$autoAccept() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoAcceptColKey);
    }

    /**
     * Boolean setter for autoAccept, same flow as realmSet$cancelled.
     */
    @Override
    public void realmSet$autoAccept(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoAcceptColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.autoAcceptColKey, value);
        }
    }

    /**
     * Reads the nullable paymentType string.
     */
    @Override
    public String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
    }

    /**
     * Nullable-string setter for paymentType, same flow as realmSet$name.
     */
    @Override
    public void realmSet$paymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paymentTypeColKey, value);
            }
        }
    }

    /**
     * Wraps the row's link list in a RealmList bound to this Realm on first use and then keeps
     * that wrapper. Because the wrapper reads through the OsList, additions and removals made
     * through any path show up in it later.
     */
    @Override
    public RealmList<Play> realmGet$plays() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playsRealmList != null) {
            return playsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playsColKey);
            playsRealmList = new RealmList<Play>(Play.class, osList, proxyState.getRealm$realm());
            return playsRealmList;
        }
    }

    /**
     * During construction it returns early when defaults are refused or "plays" is excluded. An
     * unmanaged input list is rebuilt as a new list in which each unmanaged non-null Play is
     * replaced by its copyToRealmOrUpdate result, while managed items and nulls are kept. After
     * that, in both modes, the row's list is overwritten from the input.
     */
    @Override
    public void realmSet$plays(RealmList<Play> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("plays")) {
                return;
            }

            // A managed list is never rebuilt, and neither is anything outside construction. In
            // those cases the items must already be managed Play objects, since their row keys are
            // read directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Play> original = value;
                value = new RealmList<Play>();
                for (Play item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The validity check runs in both modes, including right after a construction-time copy.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong
        // if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Overwrites slot by slot when the sizes match. Example: stored [A, B] and input [B,
            // C] gives setRow(0, B) then setRow(1, C), so the row ends as [B, C] with no moment of
            // being empty.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Play linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or the input is null, so the stored list is emptied first. A null input
            // stops here and leaves an empty list, and the row list itself is never set to null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Play linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$plays, for the Repeatable link list.
     */
    @Override
    public RealmList<Repeatable> realmGet$repeatables() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (repeatablesRealmList != null) {
            return repeatablesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.repeatablesColKey);
            repeatablesRealmList = new RealmList<Repeatable>(Repeatable.class, osList, proxyState.getRealm$realm());
            return repeatablesRealmList;
        }
    }

    /**
     * Same two-phase logic as realmSet$plays. The excludeFields gate uses "repeatables" and
     * unmanaged Repeatable items are copied with copyToRealmOrUpdate during construction.
     */
    @Override
    public void realmSet$repeatables(RealmList<Repeatable> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("repeatables")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Repeatable> original = value;
                value = new RealmList<Repeatable>();
                for (Repeatable item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.repeatablesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong
        // if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Repeatable linkedObject = value.get(i);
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
                Repeatable linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Wraps the row's STRING_LIST value list on first use. The field type is passed because value
     * lists are fetched by element type, unlike getModelList for the link lists.
     */
    @Override
    public RealmList<String> realmGet$searchTags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (searchTagsRealmList != null) {
            return searchTagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.searchTagsColKey, RealmFieldType.STRING_LIST);
            searchTagsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return searchTagsRealmList;
        }
    }

    /**
     * Strings are values, so there is no copying step and no equal-size shortcut: the stored list
     * is always emptied and refilled. A null input leaves it empty, and null entries are kept as
     * null elements, for example ["a", null] is stored as two entries.
     */
    @Override
    public void realmSet$searchTags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("searchTags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.searchTagsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String)linkedObject);
            }
        }
    }

    /**
     * Lazy, cached wrapper over the teamTypes STRING_LIST, built the same way as searchTags.
     */
    @Override
    public RealmList<String> realmGet$teamTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (teamTypesRealmList != null) {
            return teamTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.teamTypesColKey, RealmFieldType.STRING_LIST);
            teamTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return teamTypesRealmList;
        }
    }

    /**
     * Clears and refills the teamTypes value list like realmSet$searchTags. excludeFields is
     * checked under the name "teamTypes".
     */
    @Override
    public void realmSet$teamTypes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("teamTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.teamTypesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String)linkedObject);
            }
        }
    }

    /**
     * Reads the nullable currency string.
     */
    @Override
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Nullable-string setter for currency, same flow as realmSet$name.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
            }
        }
    }

    /**
     * Checks isNull before getDate, so an empty timestamp cell comes back as null and is not
     * turned into a Date.
     */
    @Override
    public Date realmGet$lastActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastActiveColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastActiveColKey);
    }

    /**
     * Nullable Date setter: null becomes an empty cell, any other value is stored through setDate.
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
            } else {
                row.getTable().setDate(columnInfo.lastActiveColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastActiveColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastActiveColKey, (java.util.Date) value);
            }
        }
    }

    /**
     * Reads the required lastSyncTime INTEGER as a long.
     */
    @Override
    public long realmGet$lastSyncTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSyncTimeColKey);
    }

    /**
     * Primitive long setter for lastSyncTime with the usual construction split.
     */
    @Override
    public void realmSet$lastSyncTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSyncTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastSyncTimeColKey, value);
        }
    }

    /**
     * Reads the nullable eventType string.
     */
    @Override
    public String realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventTypeColKey);
    }

    /**
     * Nullable-string setter for eventType, same flow as realmSet$name.
     */
    @Override
    public void realmSet$eventType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eventTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eventTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.eventTypeColKey, value);
            }
        }
    }

    /**
     * Returns null for an empty payoutMethod link. Otherwise it builds a PayoutAccount proxy on
     * the linked row.
     */
    @Override
    public PayoutAccount realmGet$payoutMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.payoutMethodColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PayoutAccount.class, proxyState.getRow$realm().getLink(columnInfo.payoutMethodColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$creator, for the payoutMethod column. An unmanaged
     * PayoutAccount is copied into the Realm during construction only.
     */
    @Override
    public void realmSet$payoutMethod(PayoutAccount value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payoutMethod")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.payoutMethodColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.payoutMethodColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.payoutMethodColKey);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.payoutMethodColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.payoutMethodColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: class "Event", not embedded, with 28 persisted and 0
     * computed properties. The order of the properties below matches the key fields of
     * EventColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Event", false, 28, 0);
        // The three flags are primary key, indexed, required. id is the only primary key and is
        // required, so a null id cannot be stored.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Single-object links name their target class. creator and organiser both point at the
        // "User" table.
        builder.addPersistedLinkProperty("", "creator", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "organiser", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "sport", RealmFieldType.OBJECT, "Sport");
        builder.addPersistedLinkProperty("", "group", RealmFieldType.OBJECT, "Group");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // Primitive Java fields (float, long, int, boolean) are declared required, while the
        // String and Date fields further down are not, which is why only the latter have setNull
        // paths in the setters.
        builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "privacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organisationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cancelled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maxPlayers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minPlayers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "buyerFees", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "sellerFees", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "autoAccept", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentType", RealmFieldType.STRING, false, false, false);
        // LIST properties hold links to rows of the named class. Their order is kept by the setRow
        // and addRow calls in the setters and insert paths.
        builder.addPersistedLinkProperty("", "plays", RealmFieldType.LIST, "Play");
        builder.addPersistedLinkProperty("", "repeatables", RealmFieldType.LIST, "Repeatable");
        // The false makes the list elements optional, which is what lets the setters and insert
        // paths store null entries with addNull.
        builder.addPersistedValueListProperty("", "searchTags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "teamTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastActive", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastSyncTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eventType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "payoutMethod", RealmFieldType.OBJECT, "PayoutAccount");
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialisation; no new instance is
     * created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map for the given schema. getObjectSchemaInfo("Event") is called at once,
     * so the schema must contain the Event class.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Public class name of the model, the same string as the table name used in the schema.
     */
    public static String getSimpleClassName() {
        return "Event";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * loading the proxy's static state.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Event";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed Event. With update set, an
     * existing row with the same id is reused; otherwise a new row is created, and this method
     * throws when the id key is absent. Only keys present in the JSON are applied, so absent keys
     * keep their stored or default values. Nested objects are handled by the matching proxies with
     * the same update flag.
     */
    public static Event createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 9 matches the nine link and list fields (creator, organiser, sport, group,
        // plays, repeatables, searchTags, teamTypes, payoutMethod) that can be excluded from
        // default-value writes during creation.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_brivonor_letsplay_core_event_EventRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Event.class);
            long pkColumnKey = ((EventColumnInfo) realm.getSchema().getColumnInfo(Event.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so update mode falls through to creating
            // an object with a null key below. getLong throws JSONException when the value is not
            // numeric.
            if (!json.isNull("id")) {
              rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so setters run while the proxy is being
                    // built make no construction-time writes to the existing row. The finally
                    // block clears the thread-local context even when construction throws, so it
                    // cannot leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Event.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_event_EventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off, or when no row matched. Each link or list key present in the
        // JSON is listed as excluded, so the construction-time setters skip it and the value comes
        // only from the JSON handling below.
        if (obj == null) {
            if (json.has("creator")) {
                excludeFields.add("creator");
            }
            if (json.has("organiser")) {
                excludeFields.add("organiser");
            }
            if (json.has("sport")) {
                excludeFields.add("sport");
            }
            if (json.has("group")) {
                excludeFields.add("group");
            }
            if (json.has("plays")) {
                excludeFields.add("plays");
            }
            if (json.has("repeatables")) {
                excludeFields.add("repeatables");
            }
            if (json.has("searchTags")) {
                excludeFields.add("searchTags");
            }
            if (json.has("teamTypes")) {
                excludeFields.add("teamTypes");
            }
            if (json.has("payoutMethod")) {
                excludeFields.add("payoutMethod");
            }
            // A present but null id creates an object with a null primary key, and a numeric id
            // uses that value. No id key at all throws IllegalArgumentException before any row is
            // created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_event_EventRealmProxy) realm.createObjectInternal(Event.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_event_EventRealmProxy) realm.createObjectInternal(Event.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Later writes go through the interface, so each one takes the managed proxy's setter,
        // with its validity check and the post-construction branch.
        final com_brivonor_letsplay_core_event_EventRealmProxyInterface objProxy = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) obj;
        // For a link key, JSON null clears the link and a nested object is first created or
        // updated recursively with the same update flag, then linked. getJSONObject throws if the
        // value is not an object.
        if (json.has("creator")) {
            if (json.isNull("creator")) {
                objProxy.realmSet$creator(null);
            } else {
                User creatorObj = com_brivonor_letsplay_core_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("creator"), update);
                objProxy.realmSet$creator(creatorObj);
            }
        }
        if (json.has("organiser")) {
            if (json.isNull("organiser")) {
                objProxy.realmSet$organiser(null);
            } else {
                User organiserObj = com_brivonor_letsplay_core_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organiser"), update);
                objProxy.realmSet$organiser(organiserObj);
            }
        }
        if (json.has("sport")) {
            if (json.isNull("sport")) {
                objProxy.realmSet$sport(null);
            } else {
                Sport sportObj = com_brivonor_letsplay_core_sport_SportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sport"), update);
                objProxy.realmSet$sport(sportObj);
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                objProxy.realmSet$group(null);
            } else {
                Group groupObj = com_brivonor_letsplay_core_group_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("group"), update);
                objProxy.realmSet$group(groupObj);
            }
        }
        // Nullable string keys map JSON null to a null cell. getString also converts non-string
        // JSON values to text, so 5 is stored as "5".
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // Required primitive keys reject an explicit JSON null with IllegalArgumentException,
        // while a missing key leaves the current value. The throw happens after the row exists, so
        // earlier fields of this object are already written.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // The JSON number is read as a double and narrowed to float, so precision is lost:
                // 0.1 is stored as the nearest float, about 0.100000001.
                objProxy.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("privacy")) {
            if (json.isNull("privacy")) {
                objProxy.realmSet$privacy(null);
            } else {
                objProxy.realmSet$privacy((String) json.getString("privacy"));
            }
        }
        if (json.has("organisationId")) {
            if (json.isNull("organisationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'organisationId' to null.");
            } else {
                objProxy.realmSet$organisationId((long) json.getLong("organisationId"));
            }
        }
        if (json.has("cancelled")) {
            if (json.isNull("cancelled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelled' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" (ignoring case); other
                // values throw JSONException.
                objProxy.realmSet$cancelled((boolean) json.getBoolean("cancelled"));
            }
        }
        if (json.has("maxPlayers")) {
            if (json.isNull("maxPlayers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPlayers' to null.");
            } else {
                // getInt truncates non-integral numbers, so a JSON value of 7.9 is stored as 7.
                objProxy.realmSet$maxPlayers((int) json.getInt("maxPlayers"));
            }
        }
        if (json.has("minPlayers")) {
            if (json.isNull("minPlayers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minPlayers' to null.");
            } else {
                objProxy.realmSet$minPlayers((int) json.getInt("minPlayers"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                objProxy.realmSet$shareUrl(null);
            } else {
                objProxy.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("buyerFees")) {
            if (json.isNull("buyerFees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'buyerFees' to null.");
            } else {
                objProxy.realmSet$buyerFees((float) json.getDouble("buyerFees"));
            }
        }
        if (json.has("sellerFees")) {
            if (json.isNull("sellerFees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellerFees' to null.");
            } else {
                objProxy.realmSet$sellerFees((float) json.getDouble("sellerFees"));
            }
        }
        if (json.has("autoAccept")) {
            if (json.isNull("autoAccept")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoAccept' to null.");
            } else {
                objProxy.realmSet$autoAccept((boolean) json.getBoolean("autoAccept"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                objProxy.realmSet$paymentType((String) json.getString("paymentType"));
            }
        }
        // A JSON null empties the plays list through the setter. An array clears the managed list,
        // then appends one recursively created or updated Play per element in array order, so [p1,
        // p2] yields exactly two entries. Each element must be a JSON object.
        if (json.has("plays")) {
            if (json.isNull("plays")) {
                objProxy.realmSet$plays(null);
            } else {
                objProxy.realmGet$plays().clear();
                JSONArray array = json.getJSONArray("plays");
                for (int i = 0; i < array.length(); i++) {
                    Play item = com_brivonor_letsplay_core_play_PlayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$plays().add(item);
                }
            }
        }
        // Same replace-from-array handling as plays, delegating each element to the Repeatable
        // proxy with the same update flag.
        if (json.has("repeatables")) {
            if (json.isNull("repeatables")) {
                objProxy.realmSet$repeatables(null);
            } else {
                objProxy.realmGet$repeatables().clear();
                JSONArray array = json.getJSONArray("repeatables");
                for (int i = 0; i < array.length(); i++) {
                    Repeatable item = com_brivonor_letsplay_core_event_RepeatableRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$repeatables().add(item);
                }
            }
        }
        // Both string lists are handed to ProxyUtils together with the key name and update flag,
        // including the handling of a missing or null key.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$searchTags(), json, "searchTags", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$teamTypes(), json, "teamTypes", update);
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        // A string timestamp is parsed by JsonUtils.stringToDate. Any other non-null value is read
        // with getLong and taken as milliseconds since the epoch, so 0 becomes the epoch instant.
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
        // lastSyncTime is required, so a JSON null throws like the other primitives, and a present
        // value is read as a long.
        if (json.has("lastSyncTime")) {
            if (json.isNull("lastSyncTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
            } else {
                objProxy.realmSet$lastSyncTime((long) json.getLong("lastSyncTime"));
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                objProxy.realmSet$eventType(null);
            } else {
                objProxy.realmSet$eventType((String) json.getString("eventType"));
            }
        }
        // Same link handling as creator, delegating a nested PayoutAccount object to its own
        // proxy.
        if (json.has("payoutMethod")) {
            if (json.isNull("payoutMethod")) {
                objProxy.realmSet$payoutMethod(null);
            } else {
                PayoutAccount payoutMethodObj = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("payoutMethod"), update);
                objProxy.realmSet$payoutMethod(payoutMethodObj);
            }
        }
        // Returns the managed proxy, either bound to the existing row or created above, after
        // every present key has been applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Event, then copies it into the Realm with
     * copyToRealmOrUpdate. A row with the same id is therefore updated, not duplicated. Nested
     * links and list items are built by the matching proxies' createUsingJsonStream. The reader
     * must be positioned at the object's start and is left just past its end.
     */
    public static Event createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Event, not a proxy. The setters called on it are Event's own, so setting id
        // works here even though the proxy's realmSet$id would throw outside construction.
        final Event obj = new Event();
        final com_brivonor_letsplay_core_event_EventRealmProxyInterface objProxy = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) obj;
        // Records whether an id was seen. The check happens only after the whole object is read,
        // so keys may come in any order.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, keeping the reader in step for a
                // caller that catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasId = true;
            } else if (name.equals("creator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creator(null);
                } else {
                    User creatorObj = com_brivonor_letsplay_core_user_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$creator(creatorObj);
                }
            } else if (name.equals("organiser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organiser(null);
                } else {
                    User organiserObj = com_brivonor_letsplay_core_user_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$organiser(organiserObj);
                }
            } else if (name.equals("sport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sport(null);
                } else {
                    Sport sportObj = com_brivonor_letsplay_core_sport_SportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sport(sportObj);
                }
            } else if (name.equals("group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$group(null);
                } else {
                    Group groupObj = com_brivonor_letsplay_core_group_GroupRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$group(groupObj);
                }
            } else if (name.equals("name")) {
                // nextString also accepts a number token and returns its text, so a numeric name
                // arrives as a string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    // nextDouble parses the number, and the cast to float narrows it, as in the
                    // JSONObject path.
                    objProxy.realmSet$price((float) reader.nextDouble());
                }
            } else if (name.equals("privacy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$privacy(null);
                }
            } else if (name.equals("organisationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organisationId' to null.");
                } else {
                    objProxy.realmSet$organisationId((long) reader.nextLong());
                }
            } else if (name.equals("cancelled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancelled' to null.");
                } else {
                    objProxy.realmSet$cancelled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maxPlayers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxPlayers' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number has a fraction or does
                    // not fit an int.
                    objProxy.realmSet$maxPlayers((int) reader.nextInt());
                }
            } else if (name.equals("minPlayers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minPlayers' to null.");
                } else {
                    objProxy.realmSet$minPlayers((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shareUrl(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("buyerFees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'buyerFees' to null.");
                } else {
                    objProxy.realmSet$buyerFees((float) reader.nextDouble());
                }
            } else if (name.equals("sellerFees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellerFees' to null.");
                } else {
                    objProxy.realmSet$sellerFees((float) reader.nextDouble());
                }
            } else if (name.equals("autoAccept")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoAccept' to null.");
                } else {
                    objProxy.realmSet$autoAccept((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                }
            } else if (name.equals("plays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plays(null);
                } else {
                    // Installs a fresh empty list before reading the array, so only the streamed
                    // elements end up in it, in stream order.
                    objProxy.realmSet$plays(new RealmList<Play>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Play item = com_brivonor_letsplay_core_play_PlayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$plays().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("repeatables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$repeatables(null);
                } else {
                    objProxy.realmSet$repeatables(new RealmList<Repeatable>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Repeatable item = com_brivonor_letsplay_core_event_RepeatableRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$repeatables().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("searchTags")) {
                // ProxyUtils builds the whole RealmList from the reader's current value, and its
                // result replaces any list Event already held.
                objProxy.realmSet$searchTags((RealmList<java.lang.String>) ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("teamTypes")) {
                objProxy.realmSet$teamTypes((RealmList<java.lang.String>) ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("lastActive")) {
                // A JSON null sets lastActive to null. A number is taken as epoch milliseconds.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastActive(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For -1 or below nothing is set and
                    // lastActive keeps whatever the new Event already held, while 0 gives the
                    // epoch instant.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastActive(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastActive((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastSyncTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncTime' to null.");
                } else {
                    objProxy.realmSet$lastSyncTime((long) reader.nextLong());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventType(null);
                }
            } else if (name.equals("payoutMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payoutMethod(null);
                } else {
                    PayoutAccount payoutMethodObj = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$payoutMethod(payoutMethodObj);
                }
            } else {
                // Keys this model does not know are skipped with their whole value, nested objects
                // included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so a stream without an id is fully consumed before
        // the exception.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on the primary key, so importing the same id twice leaves
        // one row holding the later values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy for an existing row. acceptDefaultValue false and an empty excludeFields
     * list make any setter called during construction return early, so the row's stored values are
     * left untouched. The context is cleared straight after the constructor returns.
     */
    static com_brivonor_letsplay_core_event_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String> emptyList());
        io.realm.com_brivonor_letsplay_core_event_EventRealmProxy obj = new io.realm.com_brivonor_letsplay_core_event_EventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an Event graph into the Realm. It returns the object itself when it
     * is already managed by a Realm at the same path, and the cached copy when this import has
     * already handled it. Otherwise, with update set, it reuses the row whose id matches and
     * overwrites it through update; everything else goes to copy, which creates a new row.
     */
    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, as are managed objects from a
        // Realm at another path. An object managed by a Realm on another thread is rejected
        // outright.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole import. A second
        // reference to the same source object, including a cycle back to it, resolves to the same
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        io.realm.com_brivonor_letsplay_core_event_EventRealmProxy realmObject = null;
        // canUpdate starts from update but turns false when no row has this id. Example: update
        // true and id 42 not present, so the object is created through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Event.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_event_EventRealmProxy();
                    // The proxy is cached before update fills in links and lists, so a nested
                    // object pointing back at this Event gets this proxy and does not start
                    // another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the original update flag, so linked objects can still be updated even when
        // this Event itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Event. Scalar and string-list columns, id included, go
     * into one OsObjectBuilder, and the row is created with them in one step. The links and object
     * lists are filled afterwards through the new proxy's setters, each resolved through the cache
     * or a recursive copyOrUpdate.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        com_brivonor_letsplay_core_event_EventRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) newObject;

        Table table = realm.getTable(Event.class);
        // The import flags go to the builder, which applies them when it writes the collected
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addInteger(columnInfo.organisationIdColKey, realmObjectSource.realmGet$organisationId());
        builder.addBoolean(columnInfo.cancelledColKey, realmObjectSource.realmGet$cancelled());
        builder.addInteger(columnInfo.maxPlayersColKey, realmObjectSource.realmGet$maxPlayers());
        builder.addInteger(columnInfo.minPlayersColKey, realmObjectSource.realmGet$minPlayers());
        builder.addString(columnInfo.shareUrlColKey, realmObjectSource.realmGet$shareUrl());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addFloat(columnInfo.buyerFeesColKey, realmObjectSource.realmGet$buyerFees());
        builder.addFloat(columnInfo.sellerFeesColKey, realmObjectSource.realmGet$sellerFees());
        builder.addBoolean(columnInfo.autoAcceptColKey, realmObjectSource.realmGet$autoAccept());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        // The string lists are collected with the scalars, so they are written at row creation and
        // need no second pass.
        builder.addStringList(columnInfo.searchTagsColKey, realmObjectSource.realmGet$searchTags());
        builder.addStringList(columnInfo.teamTypesColKey, realmObjectSource.realmGet$teamTypes());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addDate(columnInfo.lastActiveColKey, realmObjectSource.realmGet$lastActive());
        builder.addInteger(columnInfo.lastSyncTimeColKey, realmObjectSource.realmGet$lastSyncTime());
        builder.addString(columnInfo.eventTypeColKey, realmObjectSource.realmGet$eventType());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        com_brivonor_letsplay_core_event_EventRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are resolved. A linked object that refers back to this Event
        // during the recursion finds this copy and stops there.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User creatorObj = realmObjectSource.realmGet$creator();
        // The new proxy has finished construction, so these setters take the checked branch; the
        // value passed is always already managed (cached or returned by copyOrUpdate).
        if (creatorObj == null) {
            realmObjectCopy.realmSet$creator(null);
        } else {
            User cachecreator = (User) cache.get(creatorObj);
            if (cachecreator != null) {
                realmObjectCopy.realmSet$creator(cachecreator);
            } else {
                realmObjectCopy.realmSet$creator(com_brivonor_letsplay_core_user_UserRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), creatorObj, update, cache, flags));
            }
        }

        User organiserObj = realmObjectSource.realmGet$organiser();
        if (organiserObj == null) {
            realmObjectCopy.realmSet$organiser(null);
        } else {
            User cacheorganiser = (User) cache.get(organiserObj);
            if (cacheorganiser != null) {
                realmObjectCopy.realmSet$organiser(cacheorganiser);
            } else {
                realmObjectCopy.realmSet$organiser(com_brivonor_letsplay_core_user_UserRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), organiserObj, update, cache, flags));
            }
        }

        Sport sportObj = realmObjectSource.realmGet$sport();
        if (sportObj == null) {
            realmObjectCopy.realmSet$sport(null);
        } else {
            Sport cachesport = (Sport) cache.get(sportObj);
            if (cachesport != null) {
                realmObjectCopy.realmSet$sport(cachesport);
            } else {
                realmObjectCopy.realmSet$sport(com_brivonor_letsplay_core_sport_SportRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_sport_SportRealmProxy.SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class), sportObj, update, cache, flags));
            }
        }

        Group groupObj = realmObjectSource.realmGet$group();
        if (groupObj == null) {
            realmObjectCopy.realmSet$group(null);
        } else {
            Group cachegroup = (Group) cache.get(groupObj);
            if (cachegroup != null) {
                realmObjectCopy.realmSet$group(cachegroup);
            } else {
                realmObjectCopy.realmSet$group(com_brivonor_letsplay_core_group_GroupRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_group_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class), groupObj, update, cache, flags));
            }
        }

        // A null source list skips the block, leaving the new row's list empty. Otherwise the list
        // is cleared and items are appended in source order, each taken from the cache or from a
        // recursive copyOrUpdate.
        RealmList<Play> playsList = realmObjectSource.realmGet$plays();
        if (playsList != null) {
            RealmList<Play> playsRealmList = realmObjectCopy.realmGet$plays();
            playsRealmList.clear();
            for (int i = 0; i < playsList.size(); i++) {
                Play playsItem = playsList.get(i);
                Play cacheplays = (Play) cache.get(playsItem);
                if (cacheplays != null) {
                    playsRealmList.add(cacheplays);
                } else {
                    playsRealmList.add(com_brivonor_letsplay_core_play_PlayRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_play_PlayRealmProxy.PlayColumnInfo) realm.getSchema().getColumnInfo(Play.class), playsItem, update, cache, flags));
                }
            }
        }

        // Same cached-or-recursive fill as plays, for the Repeatable list.
        RealmList<Repeatable> repeatablesList = realmObjectSource.realmGet$repeatables();
        if (repeatablesList != null) {
            RealmList<Repeatable> repeatablesRealmList = realmObjectCopy.realmGet$repeatables();
            repeatablesRealmList.clear();
            for (int i = 0; i < repeatablesList.size(); i++) {
                Repeatable repeatablesItem = repeatablesList.get(i);
                Repeatable cacherepeatables = (Repeatable) cache.get(repeatablesItem);
                if (cacherepeatables != null) {
                    repeatablesRealmList.add(cacherepeatables);
                } else {
                    repeatablesRealmList.add(com_brivonor_letsplay_core_event_RepeatableRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_event_RepeatableRealmProxy.RepeatableColumnInfo) realm.getSchema().getColumnInfo(Repeatable.class), repeatablesItem, update, cache, flags));
                }
            }
        }

        // Same link resolution as creator, for payoutMethod.
        PayoutAccount payoutMethodObj = realmObjectSource.realmGet$payoutMethod();
        if (payoutMethodObj == null) {
            realmObjectCopy.realmSet$payoutMethod(null);
        } else {
            PayoutAccount cachepayoutMethod = (PayoutAccount) cache.get(payoutMethodObj);
            if (cachepayoutMethod != null) {
                realmObjectCopy.realmSet$payoutMethod(cachepayoutMethod);
            } else {
                realmObjectCopy.realmSet$payoutMethod(com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.PayoutAccountColumnInfo) realm.getSchema().getColumnInfo(PayoutAccount.class), payoutMethodObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Event straight into the native table and returns its object key, without creating
     * proxies. An object already managed by a Realm at the same path is not written again; its
     * existing key is returned. A row with the same id already present triggers
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt searches the id column for the value; NO_MATCH means no row holds
            // this id yet.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached right after the row exists and before links are followed. A nested
        // object that links back to this Event reuses this key and does not insert the Event a
        // second time.
        cache.put(object, rowIndex);

        User creatorObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$creator();
        // Null links are skipped, not nullified, because the row was created just above; the same
        // applies to the null strings and date further down.
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                cachecreator = com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, creatorObj, cache);
            }
            // The trailing false marks this as an ordinary write rather than a default value, as
            // in every native setter call in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
        }
        User organiserObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organiser();
        if (organiserObj != null) {
            Long cacheorganiser = cache.get(organiserObj);
            if (cacheorganiser == null) {
                cacheorganiser = com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, organiserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organiserColKey, rowIndex, cacheorganiser, false);
        }
        Sport sportObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sport();
        if (sportObj != null) {
            Long cachesport = cache.get(sportObj);
            if (cachesport == null) {
                cachesport = com_brivonor_letsplay_core_sport_SportRealmProxy.insert(realm, sportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sportColKey, rowIndex, cachesport, false);
        }
        Group groupObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_brivonor_letsplay_core_group_GroupRealmProxy.insert(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColKey, rowIndex, cachegroup, false);
        }
        String realmGet$name = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Primitive columns are written unconditionally, since they have no null state to
        // preserve.
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$privacy = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.organisationIdColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organisationId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$cancelled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$maxPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$minPlayers(), false);
        String realmGet$shareUrl = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$gender = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$buyerFees(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sellerFees(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$autoAccept(), false);
        String realmGet$paymentType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
        }

        RealmList<Play> playsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$plays();
        if (playsList != null) {
            // The list belongs to the freshly created row and starts empty, so items are only
            // appended, in source order. A cached key reuses a row already inserted in this batch.
            OsList playsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playsColKey);
            for (Play playsItem : playsList) {
                Long cacheItemIndex = cache.get(playsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insert(realm, playsItem, cache);
                }
                playsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<Repeatable> repeatablesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$repeatables();
        if (repeatablesList != null) {
            OsList repeatablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatablesColKey);
            for (Repeatable repeatablesItem : repeatablesList) {
                Long cacheItemIndex = cache.get(repeatablesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insert(realm, repeatablesItem, cache);
                }
                repeatablesOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<String> searchTagsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$searchTags();
        if (searchTagsList != null) {
            // Null entries become null list elements with addNull, matching the optional-element
            // flag in the schema.
            OsList searchTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchTagsColKey);
            for (String searchTagsItem : searchTagsList) {
                if (searchTagsItem == null) {
                    searchTagsOsList.addNull();
                } else {
                    searchTagsOsList.addString(searchTagsItem);
                }
            }
        }

        RealmList<String> teamTypesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$teamTypes();
        if (teamTypesList != null) {
            OsList teamTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamTypesColKey);
            for (String teamTypesItem : teamTypesList) {
                if (teamTypesItem == null) {
                    teamTypesOsList.addNull();
                } else {
                    teamTypesOsList.addString(teamTypesItem);
                }
            }
        }

        String realmGet$currency = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        Date realmGet$lastActive = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastActive();
        if (realmGet$lastActive != null) {
            // The Date is stored as its millisecond value through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, realmGet$lastActive.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        String realmGet$eventType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
        }
        PayoutAccount payoutMethodObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$payoutMethod();
        if (payoutMethodObj != null) {
            Long cachepayoutMethod = cache.get(payoutMethodObj);
            if (cachepayoutMethod == null) {
                cachepayoutMethod = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insert(realm, payoutMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex, cachepayoutMethod, false);
        }
        // The returned key is the one cached above, so callers that link to this Event can use it
        // directly.
        return rowIndex;
    }

    /**
     * Batch form of insert, writing each object the same way; any change to the single-object
     * version has to be mirrored here. Objects already in the cache are skipped entirely, for
     * instance an Event inserted earlier in the batch as a link of another object. Table, column
     * info and primary-key column are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from a Realm at the same path only has its existing key
                    // recorded, so later links in the batch can point at it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
                } else {
                    // An existing row with the same id aborts the batch at this object; objects
                    // written before it are not rolled back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                User creatorObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$creator();
                if (creatorObj != null) {
                    Long cachecreator = cache.get(creatorObj);
                    if (cachecreator == null) {
                        cachecreator = com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, creatorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
                }
                User organiserObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organiser();
                if (organiserObj != null) {
                    Long cacheorganiser = cache.get(organiserObj);
                    if (cacheorganiser == null) {
                        cacheorganiser = com_brivonor_letsplay_core_user_UserRealmProxy.insert(realm, organiserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organiserColKey, rowIndex, cacheorganiser, false);
                }
                Sport sportObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sport();
                if (sportObj != null) {
                    Long cachesport = cache.get(sportObj);
                    if (cachesport == null) {
                        cachesport = com_brivonor_letsplay_core_sport_SportRealmProxy.insert(realm, sportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sportColKey, rowIndex, cachesport, false);
                }
                Group groupObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_brivonor_letsplay_core_group_GroupRealmProxy.insert(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupColKey, rowIndex, cachegroup, false);
                }
                String realmGet$name = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$price(), false);
                String realmGet$privacy = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$privacy();
                if (realmGet$privacy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.organisationIdColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organisationId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$cancelled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$maxPlayers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$minPlayers(), false);
                String realmGet$shareUrl = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$gender = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$buyerFees(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sellerFees(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$autoAccept(), false);
                String realmGet$paymentType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
                }

                RealmList<Play> playsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$plays();
                if (playsList != null) {
                    OsList playsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playsColKey);
                    for (Play playsItem : playsList) {
                        Long cacheItemIndex = cache.get(playsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insert(realm, playsItem, cache);
                        }
                        playsOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<Repeatable> repeatablesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$repeatables();
                if (repeatablesList != null) {
                    OsList repeatablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatablesColKey);
                    for (Repeatable repeatablesItem : repeatablesList) {
                        Long cacheItemIndex = cache.get(repeatablesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insert(realm, repeatablesItem, cache);
                        }
                        repeatablesOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<String> searchTagsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$searchTags();
                if (searchTagsList != null) {
                    OsList searchTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchTagsColKey);
                    for (String searchTagsItem : searchTagsList) {
                        if (searchTagsItem == null) {
                            searchTagsOsList.addNull();
                        } else {
                            searchTagsOsList.addString(searchTagsItem);
                        }
                    }
                }

                RealmList<String> teamTypesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$teamTypes();
                if (teamTypesList != null) {
                    OsList teamTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamTypesColKey);
                    for (String teamTypesItem : teamTypesList) {
                        if (teamTypesItem == null) {
                            teamTypesOsList.addNull();
                        } else {
                            teamTypesOsList.addString(teamTypesItem);
                        }
                    }
                }

                String realmGet$currency = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                Date realmGet$lastActive = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastActive();
                if (realmGet$lastActive != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, realmGet$lastActive.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastSyncTime(), false);
                String realmGet$eventType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
                }
                PayoutAccount payoutMethodObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$payoutMethod();
                if (payoutMethodObj != null) {
                    Long cachepayoutMethod = cache.get(payoutMethodObj);
                    if (cachepayoutMethod == null) {
                        cachepayoutMethod = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insert(realm, payoutMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex, cachepayoutMethod, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused rather than rejected. Every
     * column is then overwritten, with explicit nulls and nullified links where the source is
     * null, so no stale value from the old row survives. Nested objects go through insertOrUpdate
     * too.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links, as in insert, so back-references within the graph resolve to this
        // key.
        cache.put(object, rowIndex);

        User creatorObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$creator();
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                cachecreator = com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, creatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
        } else {
            // An existing row may still hold an old link, so a null source link is written as an
            // explicit nullify rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowIndex);
        }
        User organiserObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organiser();
        if (organiserObj != null) {
            Long cacheorganiser = cache.get(organiserObj);
            if (cacheorganiser == null) {
                cacheorganiser = com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, organiserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organiserColKey, rowIndex, cacheorganiser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organiserColKey, rowIndex);
        }
        Sport sportObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sport();
        if (sportObj != null) {
            Long cachesport = cache.get(sportObj);
            if (cachesport == null) {
                cachesport = com_brivonor_letsplay_core_sport_SportRealmProxy.insertOrUpdate(realm, sportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sportColKey, rowIndex, cachesport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sportColKey, rowIndex);
        }
        Group groupObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_brivonor_letsplay_core_group_GroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupColKey, rowIndex, cachegroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColKey, rowIndex);
        }
        String realmGet$name = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Clears a previous name on an existing row; a new row already has an empty cell, so
            // the call changes nothing there.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$privacy = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$privacy();
        if (realmGet$privacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.organisationIdColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organisationId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$cancelled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$maxPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$minPlayers(), false);
        String realmGet$shareUrl = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
        }
        String realmGet$gender = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$buyerFees(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sellerFees(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$autoAccept(), false);
        String realmGet$paymentType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, false);
        }

        // Reconciles the stored list with the source. When sizes match, each slot is overwritten
        // in place; otherwise the list is emptied and rebuilt. Example: stored [P1, P2] and source
        // [P2, P1] gives two setRow calls, while source [P3] gives removeAll then one addRow. A
        // null source ends as an empty list.
        OsList playsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playsColKey);
        RealmList<Play> playsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$plays();
        if (playsList != null && playsList.size() == playsOsList.size()) {
            // Do not create a new lists just to delete all the elements.
            int objectCount = playsList.size();
            for (int i = 0; i < objectCount; i++) {
                Play playsItem = playsList.get(i);
                Long cacheItemIndex = cache.get(playsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, playsItem, cache);
                }
                playsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            playsOsList.removeAll();
            if (playsList != null) {
                for (Play playsItem : playsList) {
                    Long cacheItemIndex = cache.get(playsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, playsItem, cache);
                    }
                    playsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same in-place or rebuild reconciliation as plays, with Repeatable items resolved through
        // the cache or insertOrUpdate.
        OsList repeatablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatablesColKey);
        RealmList<Repeatable> repeatablesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$repeatables();
        if (repeatablesList != null && repeatablesList.size() == repeatablesOsList.size()) {
            // Do not create a new lists just to delete all the elements.
            int objectCount = repeatablesList.size();
            for (int i = 0; i < objectCount; i++) {
                Repeatable repeatablesItem = repeatablesList.get(i);
                Long cacheItemIndex = cache.get(repeatablesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, repeatablesItem, cache);
                }
                repeatablesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            repeatablesOsList.removeAll();
            if (repeatablesList != null) {
                for (Repeatable repeatablesItem : repeatablesList) {
                    Long cacheItemIndex = cache.get(repeatablesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, repeatablesItem, cache);
                    }
                    repeatablesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // String lists are emptied before refilling, whatever their sizes, so the stored list ends
        // exactly equal to the source, null entries included.
        OsList searchTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchTagsColKey);
        searchTagsOsList.removeAll();
        RealmList<String> searchTagsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$searchTags();
        if (searchTagsList != null) {
            for (String searchTagsItem : searchTagsList) {
                if (searchTagsItem == null) {
                    searchTagsOsList.addNull();
                } else {
                    searchTagsOsList.addString(searchTagsItem);
                }
            }
        }

        // Same clear-and-refill as searchTags, for teamTypes.
        OsList teamTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamTypesColKey);
        teamTypesOsList.removeAll();
        RealmList<String> teamTypesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$teamTypes();
        if (teamTypesList != null) {
            for (String teamTypesItem : teamTypesList) {
                if (teamTypesItem == null) {
                    teamTypesOsList.addNull();
                } else {
                    teamTypesOsList.addString(teamTypesItem);
                }
            }
        }

        String realmGet$currency = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        // A null Date is written as an explicit null, clearing any timestamp left from the earlier
        // row.
        Date realmGet$lastActive = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastActive();
        if (realmGet$lastActive != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, realmGet$lastActive.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastSyncTime(), false);
        String realmGet$eventType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, false);
        }
        // payoutMethod follows the same link-or-nullify rule as the other single links.
        PayoutAccount payoutMethodObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$payoutMethod();
        if (payoutMethodObj != null) {
            Long cachepayoutMethod = cache.get(payoutMethodObj);
            if (cachepayoutMethod == null) {
                cachepayoutMethod = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insertOrUpdate(realm, payoutMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex, cachepayoutMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects already in the cache are skipped, and managed
     * same-path objects only record their key. Every other object is upserted by id with the same
     * full overwrite, so changes to the single-object version must be repeated here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate check, unlike insert: a matching row is simply reused and
                // overwritten by the writes that follow.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                User creatorObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$creator();
                if (creatorObj != null) {
                    Long cachecreator = cache.get(creatorObj);
                    if (cachecreator == null) {
                        cachecreator = com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, creatorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowIndex);
                }
                User organiserObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organiser();
                if (organiserObj != null) {
                    Long cacheorganiser = cache.get(organiserObj);
                    if (cacheorganiser == null) {
                        cacheorganiser = com_brivonor_letsplay_core_user_UserRealmProxy.insertOrUpdate(realm, organiserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organiserColKey, rowIndex, cacheorganiser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organiserColKey, rowIndex);
                }
                Sport sportObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sport();
                if (sportObj != null) {
                    Long cachesport = cache.get(sportObj);
                    if (cachesport == null) {
                        cachesport = com_brivonor_letsplay_core_sport_SportRealmProxy.insertOrUpdate(realm, sportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sportColKey, rowIndex, cachesport, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sportColKey, rowIndex);
                }
                Group groupObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_brivonor_letsplay_core_group_GroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupColKey, rowIndex, cachegroup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupColKey, rowIndex);
                }
                String realmGet$name = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$description = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$price(), false);
                String realmGet$privacy = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$privacy();
                if (realmGet$privacy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyColKey, rowIndex, realmGet$privacy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacyColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.organisationIdColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$organisationId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$cancelled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$maxPlayers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$minPlayers(), false);
                String realmGet$shareUrl = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
                }
                String realmGet$gender = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$buyerFees(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$sellerFees(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$autoAccept(), false);
                String realmGet$paymentType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, false);
                }

                // Same size-based reconciliation as in the single-object insertOrUpdate, applied
                // per object of the batch.
                OsList playsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playsColKey);
                RealmList<Play> playsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$plays();
                if (playsList != null && playsList.size() == playsOsList.size()) {
                    // Do not create a new lists just to delete all the elements.
                    int objectCount = playsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Play playsItem = playsList.get(i);
                        Long cacheItemIndex = cache.get(playsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, playsItem, cache);
                        }
                        playsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    playsOsList.removeAll();
                    if (playsList != null) {
                        for (Play playsItem : playsList) {
                            Long cacheItemIndex = cache.get(playsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_brivonor_letsplay_core_play_PlayRealmProxy.insertOrUpdate(realm, playsItem, cache);
                            }
                            playsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList repeatablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatablesColKey);
                RealmList<Repeatable> repeatablesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$repeatables();
                if (repeatablesList != null && repeatablesList.size() == repeatablesOsList.size()) {
                    // Do not create a new lists just to delete all the elements.
                    int objectCount = repeatablesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Repeatable repeatablesItem = repeatablesList.get(i);
                        Long cacheItemIndex = cache.get(repeatablesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, repeatablesItem, cache);
                        }
                        repeatablesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    repeatablesOsList.removeAll();
                    if (repeatablesList != null) {
                        for (Repeatable repeatablesItem : repeatablesList) {
                            Long cacheItemIndex = cache.get(repeatablesItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_brivonor_letsplay_core_event_RepeatableRealmProxy.insertOrUpdate(realm, repeatablesItem, cache);
                            }
                            repeatablesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList searchTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchTagsColKey);
                searchTagsOsList.removeAll();
                RealmList<String> searchTagsList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$searchTags();
                if (searchTagsList != null) {
                    for (String searchTagsItem : searchTagsList) {
                        if (searchTagsItem == null) {
                            searchTagsOsList.addNull();
                        } else {
                            searchTagsOsList.addString(searchTagsItem);
                        }
                    }
                }

                OsList teamTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamTypesColKey);
                teamTypesOsList.removeAll();
                RealmList<String> teamTypesList = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$teamTypes();
                if (teamTypesList != null) {
                    for (String teamTypesItem : teamTypesList) {
                        if (teamTypesItem == null) {
                            teamTypesOsList.addNull();
                        } else {
                            teamTypesOsList.addString(teamTypesItem);
                        }
                    }
                }

                String realmGet$currency = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
                }
                Date realmGet$lastActive = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastActive();
                if (realmGet$lastActive != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, realmGet$lastActive.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncTimeColKey, rowIndex, ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$lastSyncTime(), false);
                String realmGet$eventType = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, false);
                }
                PayoutAccount payoutMethodObj = ((com_brivonor_letsplay_core_event_EventRealmProxyInterface) object).realmGet$payoutMethod();
                if (payoutMethodObj != null) {
                    Long cachepayoutMethod = cache.get(payoutMethodObj);
                    if (cachepayoutMethod == null) {
                        cachepayoutMethod = com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.insertOrUpdate(realm, payoutMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex, cachepayoutMethod, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.payoutMethodColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Event. Links and lists are followed up to maxDepth,
     * and a link that lies past it comes back as null. The cache maps each managed object to its
     * copy and the shallowest depth at which it was filled. Example with maxDepth 1: the Event at
     * depth 0 gets its linked User copied at depth 1, but that User's own links (depth 2) are
     * null.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        // First visit: a plain Event is created and cached at the current depth before its fields
        // are copied. A cycle back to this Event therefore returns the same object and does not
        // recurse forever.
        if (cachedObject == null) {
            unmanagedObject = new Event();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at this depth or a shallower one, so the existing copy is already
                // at least as complete and is returned.
                return (Event)cachedObject.object;
            }
            // Reached before only at a deeper level, where links may have been cut off. The same
            // object is refilled from this shallower depth, and minDepth is lowered so later
            // visits at this depth reuse it. Example: first seen at depth 3 with maxDepth 3 (lists
            // set to null), later seen at depth 1, so its lists are filled this time.
            unmanagedObject = (Event)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_event_EventRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_event_EventRealmProxyInterface realmSource = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of creator
        unmanagedCopy.realmSet$creator(com_brivonor_letsplay_core_user_UserRealmProxy.createDetachedCopy(realmSource.realmGet$creator(), currentDepth + 1, maxDepth, cache));

        // Deep copy of organiser
        unmanagedCopy.realmSet$organiser(com_brivonor_letsplay_core_user_UserRealmProxy.createDetachedCopy(realmSource.realmGet$organiser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sport
        unmanagedCopy.realmSet$sport(com_brivonor_letsplay_core_sport_SportRealmProxy.createDetachedCopy(realmSource.realmGet$sport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of group
        unmanagedCopy.realmSet$group(com_brivonor_letsplay_core_group_GroupRealmProxy.createDetachedCopy(realmSource.realmGet$group(), currentDepth + 1, maxDepth, cache));

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of price
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());

        // Deep copy of privacy
        unmanagedCopy.realmSet$privacy(realmSource.realmGet$privacy());

        // Deep copy of organisationId
        unmanagedCopy.realmSet$organisationId(realmSource.realmGet$organisationId());

        // Deep copy of cancelled
        unmanagedCopy.realmSet$cancelled(realmSource.realmGet$cancelled());

        // Deep copy of maxPlayers
        unmanagedCopy.realmSet$maxPlayers(realmSource.realmGet$maxPlayers());

        // Deep copy of minPlayers
        unmanagedCopy.realmSet$minPlayers(realmSource.realmGet$minPlayers());

        // Deep copy of shareUrl
        unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of buyerFees
        unmanagedCopy.realmSet$buyerFees(realmSource.realmGet$buyerFees());

        // Deep copy of sellerFees
        unmanagedCopy.realmSet$sellerFees(realmSource.realmGet$sellerFees());

        // Deep copy of autoAccept
        unmanagedCopy.realmSet$autoAccept(realmSource.realmGet$autoAccept());

        // Deep copy of paymentType
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());

        // Deep copy of plays
        if (currentDepth == maxDepth) {
            // At the depth limit, object lists become null rather than empty lists, so a caller
            // can tell a cut-off list from a stored empty one.
            unmanagedCopy.realmSet$plays(null);
        } else {
            RealmList<Play> managedplaysList = realmSource.realmGet$plays();
            RealmList<Play> unmanagedplaysList = new RealmList<Play>();
            unmanagedCopy.realmSet$plays(unmanagedplaysList);
            int nextDepth = currentDepth + 1;
            int size = managedplaysList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper. An element beyond maxDepth comes back
                // as null and is still added, so the list keeps its original length.
                Play item = com_brivonor_letsplay_core_play_PlayRealmProxy.createDetachedCopy(managedplaysList.get(i), nextDepth, maxDepth, cache);
                unmanagedplaysList.add(item);
            }
        }

        // Deep copy of repeatables
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$repeatables(null);
        } else {
            RealmList<Repeatable> managedrepeatablesList = realmSource.realmGet$repeatables();
            RealmList<Repeatable> unmanagedrepeatablesList = new RealmList<Repeatable>();
            unmanagedCopy.realmSet$repeatables(unmanagedrepeatablesList);
            int nextDepth = currentDepth + 1;
            int size = managedrepeatablesList.size();
            for (int i = 0; i < size; i++) {
                Repeatable item = com_brivonor_letsplay_core_event_RepeatableRealmProxy.createDetachedCopy(managedrepeatablesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrepeatablesList.add(item);
            }
        }

        // Deep copy of searchTags
        unmanagedCopy.realmSet$searchTags(new RealmList<String>());
        // String lists are plain values and are copied in full at every depth, including at the
        // limit, into a new unmanaged list.
        unmanagedCopy.realmGet$searchTags().addAll(realmSource.realmGet$searchTags());

        // Deep copy of teamTypes
        unmanagedCopy.realmSet$teamTypes(new RealmList<String>());
        unmanagedCopy.realmGet$teamTypes().addAll(realmSource.realmGet$teamTypes());

        // Deep copy of currency
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());

        // Deep copy of lastActive
        unmanagedCopy.realmSet$lastActive(realmSource.realmGet$lastActive());

        // Deep copy of lastSyncTime
        unmanagedCopy.realmSet$lastSyncTime(realmSource.realmGet$lastSyncTime());

        // Deep copy of eventType
        unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());

        // Deep copy of payoutMethod
        unmanagedCopy.realmSet$payoutMethod(com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.createDetachedCopy(realmSource.realmGet$payoutMethod(), currentDepth + 1, maxDepth, cache));

        // Returns the newly created or refilled copy, which is also the object held in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject. The values
     * are collected in an OsObjectBuilder and written in one updateExistingTopLevelObject call.
     * Linked objects are resolved through the cache or copyOrUpdate with update forced to true, so
     * nested objects with matching ids are updated too.
     */
    static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_event_EventRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_event_EventRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_event_EventRealmProxyInterface) newObject;
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in with the other values; it equals the key used to find this row in
        // copyOrUpdate.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        User creatorObj = realmObjectSource.realmGet$creator();
        if (creatorObj == null) {
            // A null source link is written as an explicit null, so an old link on the row is
            // removed.
            builder.addNull(columnInfo.creatorColKey);
        } else {
            User cachecreator = (User) cache.get(creatorObj);
            if (cachecreator != null) {
                builder.addObject(columnInfo.creatorColKey, cachecreator);
            } else {
                builder.addObject(columnInfo.creatorColKey, com_brivonor_letsplay_core_user_UserRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), creatorObj, true, cache, flags));
            }
        }

        User organiserObj = realmObjectSource.realmGet$organiser();
        if (organiserObj == null) {
            builder.addNull(columnInfo.organiserColKey);
        } else {
            User cacheorganiser = (User) cache.get(organiserObj);
            if (cacheorganiser != null) {
                builder.addObject(columnInfo.organiserColKey, cacheorganiser);
            } else {
                builder.addObject(columnInfo.organiserColKey, com_brivonor_letsplay_core_user_UserRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), organiserObj, true, cache, flags));
            }
        }

        Sport sportObj = realmObjectSource.realmGet$sport();
        if (sportObj == null) {
            builder.addNull(columnInfo.sportColKey);
        } else {
            Sport cachesport = (Sport) cache.get(sportObj);
            if (cachesport != null) {
                builder.addObject(columnInfo.sportColKey, cachesport);
            } else {
                builder.addObject(columnInfo.sportColKey, com_brivonor_letsplay_core_sport_SportRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_sport_SportRealmProxy.SportColumnInfo) realm.getSchema().getColumnInfo(Sport.class), sportObj, true, cache, flags));
            }
        }

        Group groupObj = realmObjectSource.realmGet$group();
        if (groupObj == null) {
            builder.addNull(columnInfo.groupColKey);
        } else {
            Group cachegroup = (Group) cache.get(groupObj);
            if (cachegroup != null) {
                builder.addObject(columnInfo.groupColKey, cachegroup);
            } else {
                builder.addObject(columnInfo.groupColKey, com_brivonor_letsplay_core_group_GroupRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_group_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class), groupObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addInteger(columnInfo.organisationIdColKey, realmObjectSource.realmGet$organisationId());
        builder.addBoolean(columnInfo.cancelledColKey, realmObjectSource.realmGet$cancelled());
        builder.addInteger(columnInfo.maxPlayersColKey, realmObjectSource.realmGet$maxPlayers());
        builder.addInteger(columnInfo.minPlayersColKey, realmObjectSource.realmGet$minPlayers());
        builder.addString(columnInfo.shareUrlColKey, realmObjectSource.realmGet$shareUrl());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addFloat(columnInfo.buyerFeesColKey, realmObjectSource.realmGet$buyerFees());
        builder.addFloat(columnInfo.sellerFeesColKey, realmObjectSource.realmGet$sellerFees());
        builder.addBoolean(columnInfo.autoAcceptColKey, realmObjectSource.realmGet$autoAccept());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());

        // Items are collected into a new list, each taken from the cache or from copyOrUpdate, and
        // handed to the builder. The stored list becomes exactly this sequence.
        RealmList<Play> playsList = realmObjectSource.realmGet$plays();
        if (playsList != null) {
            RealmList<Play> playsManagedCopy = new RealmList<Play>();
            for (int i = 0; i < playsList.size(); i++) {
                Play playsItem = playsList.get(i);
                Play cacheplays = (Play) cache.get(playsItem);
                if (cacheplays != null) {
                    playsManagedCopy.add(cacheplays);
                } else {
                    playsManagedCopy.add(com_brivonor_letsplay_core_play_PlayRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_play_PlayRealmProxy.PlayColumnInfo) realm.getSchema().getColumnInfo(Play.class), playsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.playsColKey, playsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears whatever the row held.
            builder.addObjectList(columnInfo.playsColKey, new RealmList<Play>());
        }

        RealmList<Repeatable> repeatablesList = realmObjectSource.realmGet$repeatables();
        if (repeatablesList != null) {
            RealmList<Repeatable> repeatablesManagedCopy = new RealmList<Repeatable>();
            for (int i = 0; i < repeatablesList.size(); i++) {
                Repeatable repeatablesItem = repeatablesList.get(i);
                Repeatable cacherepeatables = (Repeatable) cache.get(repeatablesItem);
                if (cacherepeatables != null) {
                    repeatablesManagedCopy.add(cacherepeatables);
                } else {
                    repeatablesManagedCopy.add(com_brivonor_letsplay_core_event_RepeatableRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_event_RepeatableRealmProxy.RepeatableColumnInfo) realm.getSchema().getColumnInfo(Repeatable.class), repeatablesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.repeatablesColKey, repeatablesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.repeatablesColKey, new RealmList<Repeatable>());
        }

        builder.addStringList(columnInfo.searchTagsColKey, realmObjectSource.realmGet$searchTags());
        builder.addStringList(columnInfo.teamTypesColKey, realmObjectSource.realmGet$teamTypes());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addDate(columnInfo.lastActiveColKey, realmObjectSource.realmGet$lastActive());
        builder.addInteger(columnInfo.lastSyncTimeColKey, realmObjectSource.realmGet$lastSyncTime());
        builder.addString(columnInfo.eventTypeColKey, realmObjectSource.realmGet$eventType());

        PayoutAccount payoutMethodObj = realmObjectSource.realmGet$payoutMethod();
        if (payoutMethodObj == null) {
            builder.addNull(columnInfo.payoutMethodColKey);
        } else {
            PayoutAccount cachepayoutMethod = (PayoutAccount) cache.get(payoutMethodObj);
            if (cachepayoutMethod != null) {
                builder.addObject(columnInfo.payoutMethodColKey, cachepayoutMethod);
            } else {
                builder.addObject(columnInfo.payoutMethodColKey, com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_payment_PayoutAccountRealmProxy.PayoutAccountColumnInfo) realm.getSchema().getColumnInfo(PayoutAccount.class), payoutMethodObj, true, cache, flags));
            }
        }

        // All collected values are written onto the existing row with this id in one call. The
        // returned proxy is the one bound to that row in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object is deleted or its Realm is closed. Otherwise it
     * lists every field: links appear only as their type name or "null" and lists as their size,
     * for example {plays:RealmList<Play>[2]}, so the output never recurses into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Event = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator:");
        stringBuilder.append(realmGet$creator() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser:");
        stringBuilder.append(realmGet$organiser() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sport:");
        stringBuilder.append(realmGet$sport() != null ? "Sport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? "Group" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacy:");
        stringBuilder.append(realmGet$privacy() != null ? realmGet$privacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organisationId:");
        stringBuilder.append(realmGet$organisationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelled:");
        stringBuilder.append(realmGet$cancelled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPlayers:");
        stringBuilder.append(realmGet$maxPlayers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minPlayers:");
        stringBuilder.append(realmGet$minPlayers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buyerFees:");
        stringBuilder.append(realmGet$buyerFees());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellerFees:");
        stringBuilder.append(realmGet$sellerFees());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoAccept:");
        stringBuilder.append(realmGet$autoAccept());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? realmGet$paymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plays:");
        stringBuilder.append("RealmList<Play>[").append(realmGet$plays().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatables:");
        stringBuilder.append("RealmList<Repeatable>[").append(realmGet$repeatables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchTags:");
        stringBuilder.append("RealmList<String>[").append(realmGet$searchTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$teamTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActive:");
        stringBuilder.append(realmGet$lastActive() != null ? realmGet$lastActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncTime:");
        stringBuilder.append(realmGet$lastSyncTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payoutMethod:");
        stringBuilder.append(realmGet$payoutMethod() != null ? "PayoutAccount" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the shared machinery access to the bound Realm and Row, for example to read the object
     * key when this Event is linked from elsewhere.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity that equals compares: Realm path, table name and object key. Starting at
     * 17 and multiplying by 31 per part, the last step folds the 64-bit key into an int by XOR-ing
     * its high and low halves. Two proxies on the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this proxy class and share the Realm path, frozen
     * state, Realm version, table name and object key. Two proxies on the same row whose Realm
     * instances sit at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivonor_letsplay_core_event_EventRealmProxy aEvent = (com_brivonor_letsplay_core_event_EventRealmProxy)o;

        BaseRealm otherRealm = aEvent.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are never equal, even when the path and key
        // match.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; rows with the same key in different tables or different
        // files are already ruled out above.
        if (proxyState.getRow$realm().getObjectKey() != aEvent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
