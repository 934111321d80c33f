/*
 * Maps Player objects onto a Realm table. An instance wraps one stored row and reads or writes
 * each column through keys held in PlayerColumnInfo. It is constructed while a shared object
 * context holds the Realm, row and settings; realm$injectObjectContext copies these into
 * proxyState before the constructor ends the construction phase. Static helpers parse JSON objects
 * or streams, copy or update unmanaged objects keyed by the integer id, bulk-insert rows through
 * native table calls, and make detached copies. The schema description, sixteen persisted
 * properties plus the computed plays backlink, is built once when the class loads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Each instance is bound to one row. Once set, columnInfo and proxyState are never reassigned,
 * because realm$injectObjectContext returns early on a second call. The two cached collections are
 * each created at most once. The static methods take the target Realm as a parameter and look up
 * Player column info from it, so they never touch instance state.
 */
@SuppressWarnings("all")
public class com_brivonor_letsplay_core_play_PlayerRealmProxy extends Player
    implements RealmObjectProxy, com_brivonor_letsplay_core_play_PlayerRealmProxyInterface {

    /**
     * Holds one column key per persisted Player property, resolved by name from the live schema,
     * so getters and setters never search for columns by name. copy(boolean) produces another
     * holder with the same keys and the requested mutability flag.
     */
    static final class PlayerColumnInfo extends ColumnInfo {
        /**
         * Column keys are plain longs that mean nothing outside the table they were read from.
         * Adding a persisted property needs a field here, a line in the schema constructor and in
         * copy, and a larger count passed to super.
         */
        long idColKey;
        long contactBookItemIdColKey;
        long playIdColKey;
        long sessionIdColKey;
        long stateColKey;
        long teamColKey;
        long positionColKey;
        long hasPaidColKey;
        long sportIdsColKey;
        long isBlockedColKey;
        long feedbackLeftColKey;
        long nameColKey;
        long avatarUrlColKey;
        long originColKey;
        long paymentAmountColKey;
        long payStatusColKey;

        PlayerColumnInfo(OsSchemaInfo schemaInfo) {
            // The sixteen matches the number of addColumnDetails calls below and the persisted
            // count in createExpectedObjectSchemaInfo, so adding or removing a column means
            // changing all three.
            super(16);
            // Looks up the table description under the model name Player. Each addColumnDetails
            // call below passes the same name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Player");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.contactBookItemIdColKey = addColumnDetails("contactBookItemId", "contactBookItemId", objectSchemaInfo);
            this.playIdColKey = addColumnDetails("playId", "playId", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.teamColKey = addColumnDetails("team", "team", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.hasPaidColKey = addColumnDetails("hasPaid", "hasPaid", objectSchemaInfo);
            this.sportIdsColKey = addColumnDetails("sportIds", "sportIds", objectSchemaInfo);
            this.isBlockedColKey = addColumnDetails("isBlocked", "isBlocked", objectSchemaInfo);
            this.feedbackLeftColKey = addColumnDetails("feedbackLeft", "feedbackLeft", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.originColKey = addColumnDetails("origin", "origin", objectSchemaInfo);
            this.paymentAmountColKey = addColumnDetails("paymentAmount", "paymentAmount", objectSchemaInfo);
            this.payStatusColKey = addColumnDetails("payStatus", "payStatus", objectSchemaInfo);
            // Registers the computed plays property as the inverse of the players link on Play,
            // which realmGet$plays later queries. It has no column of its own, so it is not
            // counted in the sixteen.
            addBacklinkDetails(schemaInfo, "plays", "Play", "players");
        }

        /**
         * Used by copy(boolean). The base constructor receives src and the flag, then copy(src,
         * this) fills the Player-specific keys that the base class does not hold.
         */
        PlayerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder with the same keys. The mutability flag goes to the base class.
            return new PlayerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both holders are PlayerColumnInfo; passing the column info of
            // another model fails here with ClassCastException. Every key field must be listed
            // below, or the destination keeps its previous or default value for the missing
            // column.
            final PlayerColumnInfo src = (PlayerColumnInfo) rawSrc;
            final PlayerColumnInfo dst = (PlayerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.contactBookItemIdColKey = src.contactBookItemIdColKey;
            dst.playIdColKey = src.playIdColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.stateColKey = src.stateColKey;
            dst.teamColKey = src.teamColKey;
            dst.positionColKey = src.positionColKey;
            dst.hasPaidColKey = src.hasPaidColKey;
            dst.sportIdsColKey = src.sportIdsColKey;
            dst.isBlockedColKey = src.isBlockedColKey;
            dst.feedbackLeftColKey = src.feedbackLeftColKey;
            dst.nameColKey = src.nameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.originColKey = src.originColKey;
            dst.paymentAmountColKey = src.paymentAmountColKey;
            dst.payStatusColKey = src.payStatusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization. NO_ALIAS is a compile-time constant, so its use
     * inside createExpectedObjectSchemaInfo does not depend on the order of these two static
     * fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter dereferences it without
     * a null check, so it must be set before any accessor is called.
     */
    private PlayerColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * proxy, plus the under-construction state that the setters test.
     */
    private ProxyState<Player> proxyState;
    /**
     * Wrapper for the sportIds list column, created lazily. Once made, every later
     * realmGet$sportIds call on this proxy returns it.
     */
    private RealmList<Integer> sportIdsRealmList;
    /**
     * Query of Play objects that link here through players, created lazily and cached the same way
     * as sportIdsRealmList.
     */
    private RealmResults<Play> playsBacklinks;

    /**
     * proxyState has no initializer, so a value assigned while the superclass constructor runs is
     * kept. Its only assignment is in realm$injectObjectContext, so that method must run before
     * this body, or this call throws NullPointerException. After this line, setters stop taking
     * their construction-time branch.
     */
    com_brivonor_letsplay_core_play_PlayerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call keeps the first binding instead of reading
        // the shared context again, which by then may have been cleared or set for a different
        // object.
        if (proxyState != null) {
            return;
        }

        // Reads whatever the caller placed in the shared object context. Construction must
        // therefore happen between that context's set and clear calls, as in newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlayerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Player>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction write
        // anything. The excluded names let realmSet$sportIds skip its construction-time write when
        // the caller will fill the list itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the Realm first, so a read from an unusable Realm raises a Realm error
     * instead of touching a stale row. id is a required integer, so it is read directly without a
     * null test.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The row already carries its key when the proxy is built, so a call made while the proxy is
     * still being constructed is ignored. After construction the key is immutable, and every call
     * throws, even one that passes the current value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs first, so an unusable Realm reports that problem ahead of
            // the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Nullable integer column. The null test must come before getLong, because getLong returns a
     * primitive and cannot express an absent value. A stored null becomes Java null, while a
     * stored 0 becomes 0L.
     */
    @Override
    public Long realmGet$contactBookItemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contactBookItemIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.contactBookItemIdColKey);
    }

    @Override
    public void realmSet$contactBookItemId(Long value) {
        // While the proxy is being constructed, a value is written only when the context allowed
        // default values. With that flag off, as in newProxyInstance and the lookup paths, the
        // call is dropped and the row is left untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the row's table with a trailing true argument.
            // The normal path below writes through the Row itself instead.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactBookItemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.contactBookItemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm is checked and then null or the value is stored. For
        // example, 42L stores 42, and null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactBookItemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.contactBookItemIdColKey, value);
        }
    }

    /**
     * Nullable integer read with the same null-before-getLong rule as realmGet$contactBookItemId.
     */
    @Override
    public Long realmGet$playId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.playIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.playIdColKey);
    }

    /**
     * Follows the same construction and post-construction rules as realmSet$contactBookItemId,
     * applied to the playId column.
     */
    @Override
    public void realmSet$playId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.playIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.playIdColKey, value);
        }
    }

    /**
     * Same nullable integer read as playId, for the sessionId column.
     */
    @Override
    public Long realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sessionIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    /**
     * Same two-phase write as the other nullable integer setters: construction-time writes depend
     * on the default flag, later writes store null or the value.
     */
    @Override
    public void realmSet$sessionId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * getString returns an object reference, so a null stored in this nullable column comes back
     * as null without a separate check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Same two-phase write as the nullable integer setters, using setString for non-null values.
     * An empty string is stored as given and is distinct from null.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
        }
    }

    /**
     * Nullable string read, handled exactly like state.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$team() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamColKey);
    }

    /**
     * Same construction and post-construction rules as realmSet$state, applied to the team column.
     */
    @Override
    public void realmSet$team(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionColKey);
    }

    /**
     * Same two-phase write as the other string setters, for the position column.
     */
    @Override
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.positionColKey, value);
        }
    }

    /**
     * hasPaid is a required column, so the primitive is read directly and there is no null state
     * to report.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPaidColKey);
    }

    /**
     * Boolean setters have no null branch because the parameter is primitive. Otherwise the
     * construction-time and normal paths match the nullable setters.
     */
    @Override
    public void realmSet$hasPaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasPaidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasPaidColKey, value);
    }

    /**
     * The returned RealmList wraps the stored list, so changes made through it reach the row.
     * Because of the cache, repeated calls on one proxy return the same object.
     */
    @Override
    public RealmList<Integer> realmGet$sportIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sportIdsRealmList != null) {
            return sportIdsRealmList;
        } else {
            // INTEGER_LIST matches the type declared in the schema. Integer.class makes elements
            // come back boxed, so the null entries that this nullable list allows can appear.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sportIdsColKey, RealmFieldType.INTEGER_LIST);
            sportIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return sportIdsRealmList;
        }
    }

    @Override
    public void realmSet$sportIds(RealmList<Integer> value) {
        // During construction the list is left alone when defaults are off, or when sportIds is
        // among the excluded names, as createOrUpdateUsingJsonObject arranges when its JSON
        // carries the key. Otherwise execution falls through and the list is replaced just as it
        // would be after construction.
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
        // Clearing before copying makes the call a replacement rather than an append. A stored [1,
        // 2] set to [3] ends up as [3].
        osList.removeAll();

        // A null argument therefore leaves the list empty, because the clear above has already
        // run.
        if (value == null) {
            return;
        }
        // Each element is widened to long for storage, and null elements are kept as nulls. For
        // example, [4, null] is stored as 4 followed by null.
        for (Integer aValue : value) {
            if (aValue == null) {
                osList.addNull();
            } else {
                osList.addLong(aValue.longValue());
            }
        }
    }

    /**
     * Required boolean, read directly like hasPaid.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBlocked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBlockedColKey);
    }

    /**
     * Same as realmSet$hasPaid, for the isBlocked column.
     */
    @Override
    public void realmSet$isBlocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBlockedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBlockedColKey, value);
    }

    /**
     * Required boolean, read directly like hasPaid.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$feedbackLeft() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.feedbackLeftColKey);
    }

    @Override
    public void realmSet$feedbackLeft(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.feedbackLeftColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.feedbackLeftColKey, value);
    }

    /**
     * Nullable string read, handled like state.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-phase string write as realmSet$state, for the name column.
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
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same two-phase string write as realmSet$state, for the avatarUrl column.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originColKey);
    }

    /**
     * Same two-phase string write as realmSet$state, for the origin column.
     */
    @Override
    public void realmSet$origin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originColKey, value);
        }
    }

    /**
     * Required float column, read as a primitive without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$paymentAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.paymentAmountColKey);
    }

    /**
     * Same two-phase write as the boolean setters, using setFloat. No null is possible because the
     * parameter is a primitive float.
     */
    @Override
    public void realmSet$paymentAmount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.paymentAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.paymentAmountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$payStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payStatusColKey);
    }

    /**
     * Same two-phase string write as realmSet$state, for the payStatus column.
     */
    @Override
    public void realmSet$payStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.payStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.payStatusColKey, value);
        }
    }

    /**
     * Unlike the other getters, this one also checks that the row is still attached, because a
     * backlink query needs a live object to start from.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<Play> realmGet$plays() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (playsBacklinks == null) {
            // Queries the Play objects whose players link points at this row. The result is
            // created once and reused, and as RealmResults it reflects later changes to those
            // links.
            playsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Play.class, "players");
        }
        return playsBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told to expect sixteen persisted properties and one computed property,
        // which matches the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Player", false, 16, 1);
        // id is the primary key and is required. The flags on the following lines decide
        // nullability: the five primitive-backed properties (id, hasPaid, isBlocked, feedbackLeft,
        // paymentAmount) are required, and all the others are optional.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactBookItemId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "playId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "team", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "hasPaid", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // sportIds is a list of integers, not a single value. Its not-required flag is what lets
        // the setters and insert methods add null elements.
        builder.addPersistedValueListProperty(NO_ALIAS, "sportIds", RealmFieldType.INTEGER_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isBlocked", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "feedbackLeft", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "origin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "paymentAmount", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "payStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Declares plays as computed from Play.players, matching the backlink registered in
        // PlayerColumnInfo. It holds no stored data.
        builder.addComputedLinkProperty("plays", "Play", "players");
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialization, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema and returns a fresh holder on each call.
     */
    public static PlayerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Player";
    }

    /**
     * Exposes the table name as a constant for places that need a compile-time string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Player";
    }

    /**
     * Turns a JSONObject into a managed Player. With update set, it first looks for a row with the
     * JSON id and binds a proxy to it; otherwise it creates a new row keyed by that id. It then
     * applies every property present in the JSON through the normal setters. Absent keys leave
     * columns as they were, explicit nulls clear nullable columns, and explicit nulls on required
     * columns throw.
     */
    public static Player createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // sportIds is excluded from construction-time writes whenever the JSON supplies it.
        // realmSet$sportIds then skips its default, and setRealmListWithJsonObject fills the list
        // from the JSON.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sportIds")) {
            excludeFields.add("sportIds");
        }
        com_brivonor_letsplay_core_play_PlayerRealmProxy obj = null;
        // The lookup happens only in update mode. Without it, no existing row is searched for
        // here, and creating the row is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(Player.class);
            PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves colKey at NO_MATCH, so the object falls
            // through to creation below.
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with default values off and nothing excluded, so
                    // construction does not overwrite existing data. The finally block clears the
                    // context even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Player.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key is rejected before any
        // row is created.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id is passed on to createObjectInternal as a null key,
                // with default values on and sportIds possibly excluded.
                obj = (io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy) realm.createObjectInternal(Player.class, null, true, excludeFields);
            } else {
                // For example, {"id": 7, "name": "A"} creates a row keyed 7 here, after which only
                // name is set below.
                obj = (io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy) realm.createObjectInternal(Player.class, json.getLong("id"), true, excludeFields);
            }
        }

        // Construction of obj has finished by this point, so each setter below takes its normal
        // path and writes straight to the row.
        final com_brivonor_letsplay_core_play_PlayerRealmProxyInterface objProxy = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) obj;
        // The same pattern repeats for every property. An absent key changes nothing, a JSON null
        // sets null, and any other value is converted and stored. With update and an existing row,
        // omitted keys keep their stored values.
        if (json.has("contactBookItemId")) {
            if (json.isNull("contactBookItemId")) {
                objProxy.realmSet$contactBookItemId(null);
            } else {
                objProxy.realmSet$contactBookItemId((long) json.getLong("contactBookItemId"));
            }
        }
        if (json.has("playId")) {
            if (json.isNull("playId")) {
                objProxy.realmSet$playId(null);
            } else {
                objProxy.realmSet$playId((long) json.getLong("playId"));
            }
        }
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                objProxy.realmSet$sessionId(null);
            } else {
                objProxy.realmSet$sessionId((long) json.getLong("sessionId"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("team")) {
            if (json.isNull("team")) {
                objProxy.realmSet$team(null);
            } else {
                objProxy.realmSet$team((String) json.getString("team"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                objProxy.realmSet$position((String) json.getString("position"));
            }
        }
        // Required columns cannot take null, so an explicit JSON null throws. Properties handled
        // earlier in this method have already been written to the row by then.
        if (json.has("hasPaid")) {
            if (json.isNull("hasPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPaid' to null.");
            } else {
                objProxy.realmSet$hasPaid((boolean) json.getBoolean("hasPaid"));
            }
        }
        // Called whether or not the key is present. It receives the managed list, the JSON object,
        // the key name and the update flag, and filling the list from the JSON is left to that
        // helper.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sportIds(), json, "sportIds", update);
        if (json.has("isBlocked")) {
            if (json.isNull("isBlocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBlocked' to null.");
            } else {
                objProxy.realmSet$isBlocked((boolean) json.getBoolean("isBlocked"));
            }
        }
        if (json.has("feedbackLeft")) {
            if (json.isNull("feedbackLeft")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedbackLeft' to null.");
            } else {
                objProxy.realmSet$feedbackLeft((boolean) json.getBoolean("feedbackLeft"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                objProxy.realmSet$origin(null);
            } else {
                objProxy.realmSet$origin((String) json.getString("origin"));
            }
        }
        if (json.has("paymentAmount")) {
            if (json.isNull("paymentAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentAmount' to null.");
            } else {
                // JSON numbers are read as double and narrowed to float. For example, 12.5 is
                // stored exactly, while 0.1 is stored as the nearest float, about 0.100000001.
                objProxy.realmSet$paymentAmount((float) json.getDouble("paymentAmount"));
            }
        }
        if (json.has("payStatus")) {
            if (json.isNull("payStatus")) {
                objProxy.realmSet$payStatus(null);
            } else {
                objProxy.realmSet$payStatus((String) json.getString("payStatus"));
            }
        }
        // Returns the proxy itself, which is managed by realm whether it was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Player, then hands it to
     * copyToRealmOrUpdate. Unlike the JSONObject path, nothing reaches the database until the
     * whole object has been read and an id has been seen.
     */
    @SuppressWarnings("cast")
    public static Player createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Player obj = new Player();
        final com_brivonor_letsplay_core_play_PlayerRealmProxyInterface objProxy = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is positioned past the
                // value. The same pattern guards every required field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, because a null id throws before
                // reaching this line.
                foundPrimaryKey = true;
            } else if (name.equals("contactBookItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactBookItemId(null);
                } else {
                    objProxy.realmSet$contactBookItemId((long) reader.nextLong());
                }
            } else if (name.equals("playId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playId(null);
                } else {
                    objProxy.realmSet$playId((long) reader.nextLong());
                }
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionId(null);
                } else {
                    objProxy.realmSet$sessionId((long) reader.nextLong());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    objProxy.realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$team(null);
                } else {
                    objProxy.realmSet$team((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                } else {
                    objProxy.realmSet$position((String) reader.nextString());
                }
            } else if (name.equals("hasPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasPaid' to null.");
                } else {
                    objProxy.realmSet$hasPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sportIds")) {
                // The whole array is parsed into a new list by ProxyUtils and set on the unmanaged
                // object in one call.
                objProxy.realmSet$sportIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("isBlocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBlocked' to null.");
                } else {
                    objProxy.realmSet$isBlocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("feedbackLeft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'feedbackLeft' to null.");
                } else {
                    objProxy.realmSet$feedbackLeft((boolean) reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                } else {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                }
            } else if (name.equals("origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$origin(null);
                } else {
                    objProxy.realmSet$origin((String) reader.nextString());
                }
            } else if (name.equals("paymentAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentAmount' to null.");
                } else {
                    // Narrowed from double to float, as in the JSONObject path.
                    objProxy.realmSet$paymentAmount((float) reader.nextDouble());
                }
            } else if (name.equals("payStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payStatus(null);
                } else {
                    objProxy.realmSet$payStatus((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their values, including nested objects or
                // arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key check runs only after endObject, so the full object has been consumed
        // from the stream even when this throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the parsed values into the row with the same id if one exists, or into a new row
        // otherwise, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values off and no excluded fields, so building
     * the proxy never writes to the row. The context is set just before construction and cleared
     * just after.
     */
    static com_brivonor_letsplay_core_play_PlayerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Player.class), false, Collections.<String> emptyList());
        io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy obj = new io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Player for object: the object itself if it is already managed by this
     * Realm file; a cached result if it was met earlier in this operation; the existing row
     * updated with object's values when update is set and the id exists; or a freshly copied row.
     */
    public static Player copyOrUpdate(Realm realm, PlayerColumnInfo columnInfo, Player object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated below like unmanaged data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects owned by another thread are refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                        "threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Player) cachedRealmObject;
        }

        io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Player.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up by the source's id. With update on and a stored row whose id is 3, a source
            // with id 3 is routed to update, while a source with id 4 and no matching row falls
            // back to copy.
            long colKey = table.findFirstLong(pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy();
                    // Cached before update runs, so any later reference to the same source during
                    // this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving the context set
                    // for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and the row exists. The original update
        // flag is still forwarded to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all sixteen values of newObject in one builder call and returns a
     * proxy bound to it. The cache is checked first, so a source already copied in this operation
     * is not inserted twice.
     */
    public static Player copy(Realm realm, PlayerColumnInfo columnInfo, Player newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Player) cachedRealmObject;
        }

        com_brivonor_letsplay_core_play_PlayerRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) newObject;
        Table table = realm.getTable(Player.class);
        // flags go to the builder unchanged. Collecting the values first lets the row be created
        // with every column filled at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Nullable values are handed over as boxed Long, so a null can reach the builder rather
        // than being forced to a number.
        builder.addInteger(columnInfo.contactBookItemIdColKey, realmObjectSource.realmGet$contactBookItemId());
        builder.addInteger(columnInfo.playIdColKey, realmObjectSource.realmGet$playId());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.teamColKey, realmObjectSource.realmGet$team());
        builder.addString(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addBoolean(columnInfo.hasPaidColKey, realmObjectSource.realmGet$hasPaid());
        // The whole integer list is handed to the builder along with the scalar values.
        builder.addIntegerList(columnInfo.sportIdsColKey, realmObjectSource.realmGet$sportIds());
        builder.addBoolean(columnInfo.isBlockedColKey, realmObjectSource.realmGet$isBlocked());
        builder.addBoolean(columnInfo.feedbackLeftColKey, realmObjectSource.realmGet$feedbackLeft());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.originColKey, realmObjectSource.realmGet$origin());
        builder.addFloat(columnInfo.paymentAmountColKey, realmObjectSource.realmGet$paymentAmount());
        builder.addString(columnInfo.payStatusColKey, realmObjectSource.realmGet$payStatus());

        // createNewObject returns the new row, which newProxyInstance wraps without applying
        // defaults.
        io.realm.com_brivonor_letsplay_core_play_PlayerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded in the cache so that other references to newObject in the same operation
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row through direct native table writes and returns its object key,
     * without creating a proxy. An id already in the table raises a duplicate primary-key
     * exception. An object already managed by this Realm file just returns its existing key.
     */
    public static long insert(Realm realm, Player object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the file path is compared, not the thread. A matching managed object is not
            // written again.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed into an Object so it can be handed to the duplicate-key exception below.
        Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
        }
        // A missing id creates the row with that key, and a found id stops the insert. For
        // example, inserting id 9 in two separate calls fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the mapping from the source object to its new row key before any column is
        // written.
        cache.put(object, rowIndex);
        Long aLong = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$contactBookItemId();
        // Nullable columns are written only when non-null, so insert issues no setNull calls,
        // unlike insertOrUpdate.
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, aLong, false);
        }
        Long aLong1 = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$playId();
        if (aLong1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.playIdColKey, rowIndex, aLong1, false);
        }
        Long aLong2 = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sessionId();
        if (aLong2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, aLong2, false);
        }
        String realmGet$state = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$team = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$team();
        if (realmGet$team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamColKey, rowIndex, realmGet$team, false);
        }
        String realmGet$position = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        }
        // Required booleans and the float are written unconditionally, because their getters
        // return primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPaidColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$hasPaid(), false);

        RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sportIds();
        // A null list writes nothing. Otherwise each element is appended to the new row's list,
        // with nulls kept.
        if (sportIdsList != null) {
            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            for (Integer sportIdsItem : sportIdsList) {
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem.longValue());
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$isBlocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.feedbackLeftColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$feedbackLeft(), false);
        String realmGet$name = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$avatarUrl = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$origin = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        }
        // paymentAmount is written as given, so 0.0f is stored as 0.0 and not treated as absent.
        Table.nativeSetFloat(tableNativePtr, columnInfo.paymentAmountColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$paymentAmount(), false);
        String realmGet$payStatus = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$payStatus();
        if (realmGet$payStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payStatusColKey, rowIndex, realmGet$payStatus, false);
        }
        return rowIndex;
    }

    /**
     * Bulk variant of insert. It resolves the table, column info and key column once, then handles
     * each object with the same rules. Objects already in the cache are skipped, and objects
     * already managed by this Realm file only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        long pkColumnKey = columnInfo.idColKey;
        Player object = null;
        while (objects.hasNext()) {
            object = (Player) objects.next();
            // An object that appears twice in the iterator is written once. The second occurrence
            // is skipped instead of reaching the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects contribute their existing key to the cache and are
                    // not written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
            } else {
                // A stored id stops the batch at this object. Objects handled earlier in the loop
                // have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Reading through Number and longValue stores the same value as the single-object
            // insert does.
            Number realmGet$contactBookItemId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$contactBookItemId();
            if (realmGet$contactBookItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
            }
            Number realmGet$playId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$playId();
            if (realmGet$playId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.playIdColKey, rowIndex, realmGet$playId.longValue(), false);
            }
            Number realmGet$sessionId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
            }
            String realmGet$state = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            String realmGet$team = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$team();
            if (realmGet$team != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamColKey, rowIndex, realmGet$team, false);
            }
            String realmGet$position = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPaidColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$hasPaid(), false);

            RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sportIds();
            if (sportIdsList != null) {
                OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
                for (Integer sportIdsItem : sportIdsList) {
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem.longValue());
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$isBlocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.feedbackLeftColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$feedbackLeft(), false);
            String realmGet$name = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$avatarUrl = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            }
            String realmGet$origin = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$origin();
            if (realmGet$origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.paymentAmountColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$paymentAmount(), false);
            String realmGet$payStatus = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$payStatus();
            if (realmGet$payStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payStatusColKey, rowIndex, realmGet$payStatus, false);
            }
        }
    }

    /**
     * Writes object into the row with its id, creating that row if it is absent, and returns the
     * row key. Every column is overwritten, including explicit nulls and the list, so the row ends
     * up mirroring object instead of merging with old values.
     */
    public static long insertOrUpdate(Realm realm, Player object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check here: a found row is reused, which is what sets this apart
        // from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Long aLong = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$contactBookItemId();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, aLong, false);
        } else {
            // Nulls are written explicitly because the row may already exist. A stored
            // contactBookItemId of 5 and a source value of null leave the column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, false);
        }
        Long aLong1 = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$playId();
        if (aLong1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.playIdColKey, rowIndex, aLong1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playIdColKey, rowIndex, false);
        }
        Long aLong2 = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sessionId();
        if (aLong2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, aLong2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
        }
        String realmGet$state = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$team = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$team();
        if (realmGet$team != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamColKey, rowIndex, realmGet$team, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamColKey, rowIndex, false);
        }
        String realmGet$position = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPaidColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$hasPaid(), false);

        // The list wrapper is created before the null test, because both branches clear it.
        OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
        RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sportIds();
        if (sportIdsList != null) {
            // Clearing before appending makes the write a replacement. A stored [1, 2] with source
            // [2, 3] becomes [2, 3], not [1, 2, 2, 3].
            sportIdsOsList.removeAll();
            for (Integer sportIdsItem : sportIdsList) {
                if (sportIdsItem == null) {
                    sportIdsOsList.addNull();
                } else {
                    sportIdsOsList.addLong(sportIdsItem.longValue());
                }
            }
        } else {
            // A null list on the source empties the stored list instead of keeping the old
            // elements.
            sportIdsOsList.removeAll();
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$isBlocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.feedbackLeftColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$feedbackLeft(), false);
        String realmGet$name = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String realmGet$origin = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.paymentAmountColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$paymentAmount(), false);
        String realmGet$payStatus = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$payStatus();
        if (realmGet$payStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payStatusColKey, rowIndex, realmGet$payStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payStatusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk variant of insertOrUpdate, with the same overwrite rules for each object, the same
     * cache skipping, and no duplicate-key failure.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        long pkColumnKey = columnInfo.idColKey;
         Player object = null;
        while (objects.hasNext()) {
            object = (Player) objects.next();
            // An object already in the cache has been handled earlier in this batch or operation,
            // and it is not written again.
            if(cache.containsKey(object)) {
                 continue;
            }
            // Same managed-object shortcut as in the single-object version: the existing key is
            // recorded and nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Number realmGet$contactBookItemId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$contactBookItemId();
            if (realmGet$contactBookItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, realmGet$contactBookItemId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactBookItemIdColKey, rowIndex, false);
            }
            Number realmGet$playId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$playId();
            if (realmGet$playId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.playIdColKey, rowIndex, realmGet$playId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playIdColKey, rowIndex, false);
            }
            Number realmGet$sessionId = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sessionId();
            if (realmGet$sessionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
            }
            String realmGet$state = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            String realmGet$team = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$team();
            if (realmGet$team != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamColKey, rowIndex, realmGet$team, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamColKey, rowIndex, false);
            }
            String realmGet$position = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPaidColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$hasPaid(), false);

            // Each object gets its own wrapper for its row's list, which is cleared before
            // refilling as in the single-object version.
            OsList sportIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sportIdsColKey);
            RealmList<Integer> sportIdsList = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$sportIds();
            if (sportIdsList != null) {
                sportIdsOsList.removeAll();
                for (Integer sportIdsItem : sportIdsList) {
                    if (sportIdsItem == null) {
                        sportIdsOsList.addNull();
                    } else {
                        sportIdsOsList.addLong(sportIdsItem.longValue());
                    }
                }
            } else {
                sportIdsOsList.removeAll();
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBlockedColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$isBlocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.feedbackLeftColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$feedbackLeft(), false);
            String realmGet$name = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$avatarUrl = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
            }
            String realmGet$origin = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$origin();
            if (realmGet$origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.paymentAmountColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$paymentAmount(), false);
            String realmGet$payStatus = ((com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) object).realmGet$payStatus();
            if (realmGet$payStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payStatusColKey, rowIndex, realmGet$payStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payStatusColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Player holding the current values of a managed one, so the result no
     * longer reads from the database. currentDepth, maxDepth and the cache let callers share
     * copies across a graph of objects.
     */
    public static Player createDetachedCopy(Player realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input. With maxDepth 1, a call at
        // currentDepth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source's unmanaged copy and the smallest depth at which it was
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Player unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Player();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was met at the same depth or a shallower one, so the earlier copy is
                // at least as complete and is returned unchanged. Seen first at depth 1 and now at
                // 2, the cached object comes back as is.
                return (Player)cachedObject.object;
            }
            // The object was met before at a greater depth, for example at 3 and now at 1. The
            // same object is refilled below and minDepth drops to 1, so every holder of that
            // reference sees the update.
            unmanagedObject = (Player) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_play_PlayerRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_play_PlayerRealmProxyInterface realmSource = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of contactBookItemId
        unmanagedCopy.realmSet$contactBookItemId(realmSource.realmGet$contactBookItemId());

        // Deep copy of playId
        unmanagedCopy.realmSet$playId(realmSource.realmGet$playId());

        // Deep copy of sessionId
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        // Deep copy of state
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());

        // Deep copy of team
        unmanagedCopy.realmSet$team(realmSource.realmGet$team());

        // Deep copy of position
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of hasPaid
        unmanagedCopy.realmSet$hasPaid(realmSource.realmGet$hasPaid());

        // Deep copy of sportIds
        unmanagedCopy.realmSet$sportIds(new RealmList<Integer>());
        // A new unmanaged list is set first and then filled, so the copy holds its own Integer
        // values instead of the managed list. An empty source yields an empty list, never null.
        unmanagedCopy.realmGet$sportIds().addAll(realmSource.realmGet$sportIds());

        // Deep copy of isBlocked
        unmanagedCopy.realmSet$isBlocked(realmSource.realmGet$isBlocked());

        // Deep copy of feedbackLeft
        unmanagedCopy.realmSet$feedbackLeft(realmSource.realmGet$feedbackLeft());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of avatarUrl
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());

        // Deep copy of origin
        unmanagedCopy.realmSet$origin(realmSource.realmGet$origin());

        // Deep copy of paymentAmount
        unmanagedCopy.realmSet$paymentAmount(realmSource.realmGet$paymentAmount());

        // Deep copy of payStatus
        unmanagedCopy.realmSet$payStatus(realmSource.realmGet$payStatus());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject in one builder pass,
     * then returns realmObject. The row was found by the same id, so writing id again leaves the
     * key unchanged.
     */
    static Player update(Realm realm, PlayerColumnInfo columnInfo, Player realmObject, Player newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_play_PlayerRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_play_PlayerRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_play_PlayerRealmProxyInterface) newObject;
        Table table = realm.getTable(Player.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Nullable source values are handed over as they are, so a null in newObject reaches the
        // builder instead of being skipped.
        builder.addInteger(columnInfo.contactBookItemIdColKey, realmObjectSource.realmGet$contactBookItemId());
        builder.addInteger(columnInfo.playIdColKey, realmObjectSource.realmGet$playId());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.teamColKey, realmObjectSource.realmGet$team());
        builder.addString(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addBoolean(columnInfo.hasPaidColKey, realmObjectSource.realmGet$hasPaid());
        // The whole source list is handed to the builder together with the scalar values.
        builder.addIntegerList(columnInfo.sportIdsColKey, realmObjectSource.realmGet$sportIds());
        builder.addBoolean(columnInfo.isBlockedColKey, realmObjectSource.realmGet$isBlocked());
        builder.addBoolean(columnInfo.feedbackLeftColKey, realmObjectSource.realmGet$feedbackLeft());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.originColKey, realmObjectSource.realmGet$origin());
        builder.addFloat(columnInfo.paymentAmountColKey, realmObjectSource.realmGet$paymentAmount());
        builder.addString(columnInfo.payStatusColKey, realmObjectSource.realmGet$payStatus());

        // Applies the collected values to the existing row, which is located through the id added
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the bound proxy that was passed in, not newObject, so callers continue with the
        // managed instance.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker, because the getters below would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape is Player = proxy[{id:7},{contactBookItemId:null},...,{payStatus:null}],
        // with one brace group per property in schema order.
        StringBuilder stringBuilder = new StringBuilder("Player = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactBookItemId:");
        // Nullable values print the word null explicitly. Each getter is called twice here, so
        // both reads go through the Realm.
        stringBuilder.append(realmGet$contactBookItemId() != null ? realmGet$contactBookItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playId:");
        stringBuilder.append(realmGet$playId() != null ? realmGet$playId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? realmGet$team() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPaid:");
        stringBuilder.append(realmGet$hasPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportIds:");
        // The list prints only its size, for example RealmList<Integer>[3], not its elements.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$sportIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBlocked:");
        stringBuilder.append(realmGet$isBlocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackLeft:");
        stringBuilder.append(realmGet$feedbackLeft());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        stringBuilder.append(realmGet$origin() != null ? realmGet$origin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentAmount:");
        stringBuilder.append(realmGet$paymentAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payStatus:");
        stringBuilder.append(realmGet$payStatus() != null ? realmGet$payStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's binding, so they can compare Realm paths and
     * read the row key of an already-managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
