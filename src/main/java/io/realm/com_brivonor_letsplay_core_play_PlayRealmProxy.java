/*
 * Maps the Play model onto a Realm table and moves Play data between Java objects and stored rows.
 * An instance of the proxy wraps one row, and each realmGet$/realmSet$ method reads or writes that
 * row directly. The static methods cover the other directions: copying unmanaged objects in, bulk
 * inserts, JSON import, and detached copies out. Column keys live in PlayColumnInfo and reach each
 * proxy through the thread's BaseRealm.objectContext, which must be set before construction.
 * Player list items and the single Venue link are written by those classes' own proxies, with an
 * identity map passed along so that each source object is written once and cycles end.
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
 * Subclasses Play so that a managed object can be handed out wherever a Play is expected. Each
 * realmGet$/realmSet$ override here goes through the row held in proxyState, not through Java
 * fields.
 */
@SuppressWarnings("all")
public class com_brivonor_letsplay_core_play_PlayRealmProxy extends com.brivonor.letsplay.core.play.Play
    implements RealmObjectProxy, com_brivonor_letsplay_core_play_PlayRealmProxyInterface {

    /**
     * Holds the column key of each of the 16 persisted fields, looked up by name in the live
     * schema. Every accessor and static writer in this file addresses columns only through these
     * keys. A field added to the model therefore needs a key here, a line in both copy paths, and
     * an entry in createExpectedObjectSchemaInfo.
     */
    static final class PlayColumnInfo extends ColumnInfo {
        /**
         * These keys are filled by addColumnDetails in the schema constructor and duplicated by
         * copy. They are package-visible fields that the accessors below read directly.
         */
        long idColKey;
        long eventIdColKey;
        long minPlayersColKey;
        long maxPlayersColKey;
        long stateColKey;
        long timeStartColKey;
        long timeEndColKey;
        long playersColKey;
        long avgSkillColKey;
        long avgFitnessColKey;
        long priceColKey;
        long buyerFeesColKey;
        long sellerFeesColKey;
        long autoAcceptColKey;
        long paymentTypeColKey;
        long venueColKey;

        /**
         * Resolves each key from the "Play" object schema, passing the same public and internal
         * name for every field. The capacity of 16 given to super matches the sixteen
         * addColumnDetails calls. addBacklinkDetails registers "events" as the Event objects that
         * link here through their "plays" field, which realmGet$events later queries.
         */
        PlayColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Play");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.minPlayersColKey = addColumnDetails("minPlayers", "minPlayers", objectSchemaInfo);
            this.maxPlayersColKey = addColumnDetails("maxPlayers", "maxPlayers", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.timeStartColKey = addColumnDetails("timeStart", "timeStart", objectSchemaInfo);
            this.timeEndColKey = addColumnDetails("timeEnd", "timeEnd", objectSchemaInfo);
            this.playersColKey = addColumnDetails("players", "players", objectSchemaInfo);
            this.avgSkillColKey = addColumnDetails("avgSkill", "avgSkill", objectSchemaInfo);
            this.avgFitnessColKey = addColumnDetails("avgFitness", "avgFitness", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.buyerFeesColKey = addColumnDetails("buyerFees", "buyerFees", objectSchemaInfo);
            this.sellerFeesColKey = addColumnDetails("sellerFees", "sellerFees", objectSchemaInfo);
            this.autoAcceptColKey = addColumnDetails("autoAccept", "autoAccept", objectSchemaInfo);
            this.paymentTypeColKey = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.venueColKey = addColumnDetails("venue", "venue", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "events", "Event", "plays");
        }

        /**
         * Copy constructor used by copy(boolean). The base class gets the mutability flag, then
         * copy(src, this) moves every key across, so the clone addresses the same columns as the
         * source.
         */
        PlayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlayColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlayColumnInfo src = (PlayColumnInfo) rawSrc;
            final PlayColumnInfo dst = (PlayColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.minPlayersColKey = src.minPlayersColKey;
            dst.maxPlayersColKey = src.maxPlayersColKey;
            dst.stateColKey = src.stateColKey;
            dst.timeStartColKey = src.timeStartColKey;
            dst.timeEndColKey = src.timeEndColKey;
            dst.playersColKey = src.playersColKey;
            dst.avgSkillColKey = src.avgSkillColKey;
            dst.avgFitnessColKey = src.avgFitnessColKey;
            dst.priceColKey = src.priceColKey;
            dst.buyerFeesColKey = src.buyerFeesColKey;
            dst.sellerFeesColKey = src.sellerFeesColKey;
            dst.autoAcceptColKey = src.autoAcceptColKey;
            dst.paymentTypeColKey = src.paymentTypeColKey;
            dst.venueColKey = src.venueColKey;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Every accessor
     * indexes the row through it.
     */
    private PlayColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the owning Realm, the bound row,
     * whether default values are accepted, and the fields to exclude while the object is being
     * built.
     */
    private ProxyState<com.brivonor.letsplay.core.play.Play> proxyState;
    /**
     * Cache for realmGet$players. It is created on the first call, so later calls return the same
     * list over the row's list column.
     */
    private RealmList<com.brivonor.letsplay.core.play.Player> playersRealmList;
    /**
     * Cache for realmGet$events, created on the first call and never reset.
     */
    private RealmResults<com.brivonor.letsplay.core.event.Event> eventsBacklinks;

    /**
     * The body dereferences proxyState, so the field must already be set when this runs.
     * realm$injectObjectContext fills it from BaseRealm.objectContext, which is why every
     * construction in this file sets that context first and clears it afterwards. Marking
     * construction finished moves the realmSet$ methods from their construction branch to their
     * normal write branch.
     */
    com_brivonor_letsplay_core_play_PlayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when state is already present, so a second call cannot rebind the proxy
        // to another row. The values copied from the context below decide how the setters behave
        // while construction is still under way.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.brivonor.letsplay.core.play.Play>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, checks that the owning Realm is still usable before touching the
     * row. The primary key column is an integer column read without conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, so a default assigned to the field cannot touch the
     * row, whose key was fixed when the row was created. After construction every call throws
     * RealmException once the Realm check passes, even when the value equals the current one.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field may be used here
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eventIdColKey);
    }

    /**
     * Setter pattern shared by all scalar fields. Under construction, a value is written only if
     * the context accepts defaults; it then goes through the Table with the final flag true,
     * marking it as a default. Without that acceptance the assignment is dropped and the row keeps
     * what creation gave it. After construction the Realm is checked and the value is written to
     * the row directly.
     */
    public void realmSet$eventId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventIdColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only the low 32 bits. A stored
     * 4294967301 (2^32 + 5) would read back as 5. Values written through realmSet$minPlayers
     * always fit, because the int is widened to long.
     */
    @SuppressWarnings("cast")
    public int realmGet$minPlayers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minPlayersColKey);
    }

    /**
     * Follows the same construction rules as realmSet$eventId. The int is widened to long before
     * storage, so no value is lost.
     */
    public void realmSet$minPlayers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minPlayersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minPlayersColKey, value);
    }

    /**
     * Narrowed from the stored long in the same way as realmGet$minPlayers.
     */
    @SuppressWarnings("cast")
    public int realmGet$maxPlayers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxPlayersColKey);
    }

    /**
     * Mirrors realmSet$minPlayers, including the construction-time default handling.
     */
    public void realmSet$maxPlayers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxPlayersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxPlayersColKey, value);
    }

    /**
     * The state column is declared nullable in createExpectedObjectSchemaInfo, so null can come
     * back from this getter.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * In both phases null is written with setNull and is never passed to setString. Under
     * construction it is still dropped unless defaults are accepted.
     */
    public void realmSet$state(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * The null test must come before getDate, so that an empty timestamp cell reaches the caller
     * as Java null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStartColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeStartColKey);
    }

    /**
     * Mirrors realmSet$state: null clears the cell through setNull, and any other Date is stored
     * with setDate. Both paths check the construction flag first.
     */
    public void realmSet$timeStart(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeStartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStartColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeStartColKey, value);
    }

    /**
     * Same null-first read as realmGet$timeStart, on the timeEnd column.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeEndColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.timeEndColKey);
    }

    /**
     * Same construction and null handling as realmSet$timeStart, on the timeEnd column.
     */
    public void realmSet$timeEnd(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeEndColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.timeEndColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeEndColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.timeEndColKey, value);
    }

    /**
     * The first call wraps the row's list column in a RealmList and keeps it. Because the cache is
     * never cleared, every later call on this proxy returns that same instance.
     */
    public RealmList<com.brivonor.letsplay.core.play.Player> realmGet$players() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playersRealmList != null) {
            return playersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
            playersRealmList = new RealmList<com.brivonor.letsplay.core.play.Player>(com.brivonor.letsplay.core.play.Player.class, osList, proxyState.getRealm$realm());
            return playersRealmList;
        }
    }

    /**
     * Under construction the value is dropped unless defaults are accepted, or when "players" is
     * in the exclude list, as the JSON importer arranges when it fills the list itself. An
     * unmanaged list is rebuilt item by item.
     */
    public void realmSet$players(RealmList<com.brivonor.letsplay.core.play.Player> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("players")) {
                return;
            }
            // Null and managed items are kept as they are; other items are copied in with
            // copyToRealmOrUpdate. This branch does not return, so execution continues into the
            // normal write below with the rebuilt list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.brivonor.letsplay.core.play.Player> original = value;
                value = new RealmList<com.brivonor.letsplay.core.play.Player>();
                for (com.brivonor.letsplay.core.play.Player item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
        // A null value counts as length 0. If the stored list is also empty, the condition below
        // still fails because value is null, so the else branch clears and returns.
        int objs = (value == null) ? 0 : value.size();
        // Worked case: with a stored list of 3 and an input of 3, positions 0 to 2 are overwritten
        // in place. An input of 2 or 4 clears the stored list and then appends every item in
        // order.
        if (value != null && objs == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int i = 0;
            for (com.brivonor.letsplay.core.play.Player linkedObject : value) {
                // checkValidObject sees each item before it is cast to RealmObjectProxy, whose row
                // key is what the list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so passing null empties the stored list
            // rather than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.brivonor.letsplay.core.play.Player linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored as a required FLOAT column and returned without conversion.
     */
    @SuppressWarnings("cast")
    public float realmGet$avgSkill() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.avgSkillColKey);
    }

    /**
     * Same construction rules as realmSet$eventId, written with setFloat.
     */
    public void realmSet$avgSkill(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.avgSkillColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.avgSkillColKey, value);
    }

    /**
     * Required FLOAT column, read without conversion.
     */
    @SuppressWarnings("cast")
    public float realmGet$avgFitness() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.avgFitnessColKey);
    }

    /**
     * Follows the shared setter pattern, with the float stored as given.
     */
    public void realmSet$avgFitness(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.avgFitnessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.avgFitnessColKey, value);
    }

    /**
     * Required FLOAT column, so it never reads as null.
     */
    @SuppressWarnings("cast")
    public float realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColKey);
    }

    /**
     * Shared setter pattern. The float value goes to the priceColKey column.
     */
    public void realmSet$price(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.priceColKey, value);
    }

    /**
     * Required FLOAT column read directly from the row.
     */
    @SuppressWarnings("cast")
    public float realmGet$buyerFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.buyerFeesColKey);
    }

    /**
     * Shared setter pattern on the buyerFeesColKey column.
     */
    public void realmSet$buyerFees(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.buyerFeesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.buyerFeesColKey, value);
    }

    /**
     * Required FLOAT column read directly from the row.
     */
    @SuppressWarnings("cast")
    public float realmGet$sellerFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.sellerFeesColKey);
    }

    /**
     * Shared setter pattern on the sellerFeesColKey column.
     */
    public void realmSet$sellerFees(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.sellerFeesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.sellerFeesColKey, value);
    }

    /**
     * Required BOOLEAN column, so the result is always true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$autoAccept() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoAcceptColKey);
    }

    /**
     * Shared setter pattern, written with setBoolean.
     */
    public void realmSet$autoAccept(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoAcceptColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoAcceptColKey, value);
    }

    /**
     * Nullable string column, like state.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
    }

    /**
     * Same null handling as realmSet$state: null goes through setNull in both phases.
     */
    public void realmSet$paymentType(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeColKey, value);
    }

    /**
     * An empty link returns null. Otherwise the linked Venue is fetched from the same Realm by its
     * object key, with defaults not accepted. No cache is kept for this link, so each call builds
     * a new Venue object.
     */
    public com.brivonor.letsplay.core.location.Venue realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.venueColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.brivonor.letsplay.core.location.Venue.class, proxyState.getRow$realm().getLink(columnInfo.venueColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm happens before any branch, for both phases. Under construction the value
     * is dropped unless defaults are accepted, or when "venue" is in the exclude list.
     */
    public void realmSet$venue(com.brivonor.letsplay.core.location.Venue value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("venue")) {
                return;
            }
            // An unmanaged Venue is copied in first, so that the link can refer to a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.venueColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written through the Table with the default flag true, matching how the
            // scalar setters write during construction.
            row.getTable().setLink(columnInfo.venueColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction null removes the link. Otherwise no copy is made on this path, unlike
        // during construction; checkValidObject sees the value before its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.venueColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.venueColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Requires a usable Realm and an attached row. The results list every Event whose "plays"
     * field contains this Play. They are built once and reused on later calls.
     */
    @SuppressWarnings("cast")
    public RealmResults<com.brivonor.letsplay.core.event.Event> realmGet$events() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (eventsBacklinks == null) {
            eventsBacklinks = RealmResults.createBacklinkResults(
                proxyState.getRealm$realm(),
                proxyState.getRow$realm(),
                com.brivonor.letsplay.core.event.Event.class,
                "plays"
            );
        }
        return eventsBacklinks;
    }

    /**
     * Declares the expected shape of the "Play" table: 16 persisted properties and 1 computed one,
     * matching the two counts given to the builder. For each persisted property the three booleans
     * are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Only id is the primary key and no field is indexed. state, timeStart, timeEnd and
        // paymentType are the only non-required scalars, which is why only their setters and
        // writers handle null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Play", false, 16, 1);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "minPlayers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "maxPlayers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timeStart", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timeEnd", RealmFieldType.DATE, false, false, false);
        // List and object links name their target class and carry no required flag.
        builder.addPersistedLinkProperty(NO_ALIAS, "players", RealmFieldType.LIST, "Player");
        builder.addPersistedProperty(NO_ALIAS, "avgSkill", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "avgFitness", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "buyerFees", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sellerFees", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "autoAccept", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "paymentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "venue", RealmFieldType.OBJECT, "Venue");
        // events is computed, not stored. It is derived from the "plays" field of Event, matching
        // addBacklinkDetails in PlayColumnInfo.
        builder.addComputedLinkProperty("events", "Event", "plays");
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new PlayColumnInfo from the schema passed in.
     */
    public static PlayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayColumnInfo(schemaInfo);
    }

    /**
     * "Play" is also the class name given to the schema builder and the Backlink target name used
     * elsewhere here; these must stay identical.
     */
    public static String getSimpleClassName() {
        return "Play";
    }

    /**
     * Same name as getSimpleClassName, exposed as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Play";
    }

    /**
     * Imports one Play from a JSONObject and returns the managed object. With update true and a
     * non-null id, an existing row with that id is reused; otherwise a new object is created with
     * the id as primary key. Every field present in the JSON is then applied through the proxy
     * setters, and absent keys leave the stored value alone. Nested players and venue are imported
     * by the Player and Venue proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.brivonor.letsplay.core.play.Play createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 2 fits the two link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.brivonor.letsplay.core.play.Play obj = null;
        if (update) {
            Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
            long pkColumnKey = ((PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class)).idColKey;
            long objKey = Table.NO_MATCH;
            // org.json treats both a missing key and an explicit null as isNull. In either case
            // objKey stays NO_MATCH and the new-object branch decides.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The existing row is bound by setting the thread's object context, constructing
                // the proxy, and clearing the context in finally. A failing constructor therefore
                // cannot leave the context set for the next object on this thread. Defaults are
                // refused, so nothing assigned during construction overwrites stored values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Only new objects get excludeFields. Listing players and venue makes their setters skip
        // the construction-time defaults, since the JSON will supply those fields below.
        if (obj == null) {
            if (json.has("players")) {
                excludeFields.add("players");
            }
            if (json.has("venue")) {
                excludeFields.add("venue");
            }
            // Worked cases: {"id": null} creates an object with a null primary key value, and
            // {"minPlayers": 2} with no id throws before any field is set. With update true and an
            // id that matches no row, this branch creates a new row with that id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy) realm.createObjectInternal(com.brivonor.letsplay.core.play.Play.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy) realm.createObjectInternal(com.brivonor.letsplay.core.play.Play.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Cast through the interface, so the setters below work the same for a proxy bound to an
        // existing row and for a newly created object.
        final com_brivonor_letsplay_core_play_PlayRealmProxyInterface objProxy = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) obj;
        // Non-nullable fields follow this shape: an explicit JSON null throws
        // IllegalArgumentException, and fields already applied stay written.
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            } else {
                objProxy.realmSet$eventId((long) json.getLong("eventId"));
            }
        }
        if (json.has("minPlayers")) {
            if (json.isNull("minPlayers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minPlayers' to null.");
            } else {
                objProxy.realmSet$minPlayers((int) json.getInt("minPlayers"));
            }
        }
        if (json.has("maxPlayers")) {
            if (json.isNull("maxPlayers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPlayers' to null.");
            } else {
                objProxy.realmSet$maxPlayers((int) json.getInt("maxPlayers"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((java.lang.String) json.getString("state"));
            }
        }
        // A string value is parsed with JsonUtils.stringToDate. A number such as 1000 becomes new
        // Date(1000), one second after the epoch.
        if (json.has("timeStart")) {
            if (json.isNull("timeStart")) {
                objProxy.realmSet$timeStart(null);
            } else {
                Object timeStart = json.get("timeStart");
                if (timeStart instanceof String) {
                    objProxy.realmSet$timeStart(JsonUtils.stringToDate((String) timeStart));
                } else {
                    objProxy.realmSet$timeStart(new Date(json.getLong("timeStart")));
                }
            }
        }
        if (json.has("timeEnd")) {
            if (json.isNull("timeEnd")) {
                objProxy.realmSet$timeEnd(null);
            } else {
                Object timeEnd = json.get("timeEnd");
                if (timeEnd instanceof String) {
                    objProxy.realmSet$timeEnd(JsonUtils.stringToDate((String) timeEnd));
                } else {
                    objProxy.realmSet$timeEnd(new Date(json.getLong("timeEnd")));
                }
            }
        }
        // With a non-null array the stored list is cleared first, so the result is exactly the
        // array's items in order. Each element is imported recursively, creating or updating a
        // Player row according to update.
        if (json.has("players")) {
            if (json.isNull("players")) {
                // JSON null empties the list through realmSet$players, which clears it and stores
                // nothing.
                objProxy.realmSet$players(null);
            } else {
                objProxy.realmGet$players().clear();
                JSONArray array = json.getJSONArray("players");
                for (int i = 0; i < array.length(); i++) {
                    com.brivonor.letsplay.core.play.Player item = com_brivonor_letsplay_core_play_PlayerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$players().add(item);
                }
            }
        }
        // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the nearest
        // float value.
        if (json.has("avgSkill")) {
            if (json.isNull("avgSkill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avgSkill' to null.");
            } else {
                objProxy.realmSet$avgSkill((float) json.getDouble("avgSkill"));
            }
        }
        if (json.has("avgFitness")) {
            if (json.isNull("avgFitness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avgFitness' to null.");
            } else {
                objProxy.realmSet$avgFitness((float) json.getDouble("avgFitness"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((float) json.getDouble("price"));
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
                objProxy.realmSet$paymentType((java.lang.String) json.getString("paymentType"));
            }
        }
        // The nested venue is imported first and then linked; JSON null removes the link.
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                objProxy.realmSet$venue(null);
            } else {
                com.brivonor.letsplay.core.location.Venue venueObj = com_brivonor_letsplay_core_location_VenueRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("venue"), update);
                objProxy.realmSet$venue(venueObj);
            }
        }
        return obj;
    }

    /**
     * Streaming import. It builds an unmanaged Play from one JSON object, skipping unknown names,
     * then copies it into the Realm with copyToRealmOrUpdate, so a row with the same id is updated
     * rather than duplicated. A null id throws while reading. A missing id throws only after
     * endObject, once the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static com.brivonor.letsplay.core.play.Play createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Play, not a proxy, so the primary-key guard in this class's realmSet$id does not
        // apply while reading.
        final com.brivonor.letsplay.core.play.Play obj = new com.brivonor.letsplay.core.play.Play();
        final com_brivonor_letsplay_core_play_PlayRealmProxyInterface objProxy = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a non-nullable field the null token is consumed before the exception is
                // thrown, so the reader is left past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasPrimaryKey = true;
            } else if (name.equals("eventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
                } else {
                    objProxy.realmSet$eventId((long) reader.nextLong());
                }
            } else if (name.equals("minPlayers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minPlayers' to null.");
                } else {
                    objProxy.realmSet$minPlayers((int) reader.nextInt());
                }
            } else if (name.equals("maxPlayers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxPlayers' to null.");
                } else {
                    objProxy.realmSet$maxPlayers((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    objProxy.realmSet$state((java.lang.String) reader.nextString());
                }
            } else if (name.equals("timeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timeStart(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timeStart((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timeEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$timeEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$timeEnd((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("players")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$players(null);
                } else {
                    // A fresh unmanaged list is installed first. Each array element is then read
                    // by the Player proxy's stream importer and appended in order.
                    objProxy.realmSet$players(new RealmList<com.brivonor.letsplay.core.play.Player>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.brivonor.letsplay.core.play.Player item = com_brivonor_letsplay_core_play_PlayerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$players().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("avgSkill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avgSkill' to null.");
                } else {
                    objProxy.realmSet$avgSkill((float) reader.nextDouble());
                }
            } else if (name.equals("avgFitness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avgFitness' to null.");
                } else {
                    objProxy.realmSet$avgFitness((float) reader.nextDouble());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((float) reader.nextDouble());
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    objProxy.realmSet$paymentType((java.lang.String) reader.nextString());
                }
            } else if (name.equals("venue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$venue(null);
                } else {
                    com.brivonor.letsplay.core.location.Venue venueObj = com_brivonor_letsplay_core_location_VenueRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$venue(venueObj);
                }
            } else {
                // Names not matched above are skipped together with their whole value, nested or
                // not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object has been read, so errors in later fields surface
        // before this one.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged graph, including players and venue, is handed to copyToRealmOrUpdate,
        // which chooses between creating and updating by id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy bound to an existing row. Defaults are refused in the context, so nothing
     * assigned during construction writes into the row or creates linked objects. The context is
     * cleared right after the constructor returns.
     */
    static com_brivonor_letsplay_core_play_PlayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class), false, Collections.<String>emptyList());
        io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy obj = new io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Play for the given object, using the cache first so that an object reached
     * twice maps to one row. With update true and a row already holding the same id, that row is
     * overwritten by update. In every other case copy creates a new row.
     */
    public static com.brivonor.letsplay.core.play.Play copyOrUpdate(Realm realm, PlayColumnInfo columnInfo, com.brivonor.letsplay.core.play.Play object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        boolean isAlreadyCopied = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        // An unfrozen proxy on another thread throws, and one from this Realm file is returned
        // unchanged. A proxy without a Realm, or from a different file on this thread, falls
        // through and is copied like an unmanaged object.
        if (isAlreadyCopied && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        boolean canUpdate = update;
        // A result already cached for this source is returned before any primary key lookup.
        com.brivonor.letsplay.core.play.Play existingObject = (com.brivonor.letsplay.core.play.Play) cache.get(object);
        if (existingObject != null) {
            return existingObject;
        }
        io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
            long columnKey = columnInfo.idColKey;
            long pkColumnValue = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirstLong(columnKey, pkColumnValue);
            // No row with this id, so canUpdate is cleared and the last line goes to copy even
            // though update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object. Every scalar field is gathered in an OsObjectBuilder, then
     * the row is created, wrapped in a proxy and cached before any link is followed. Players and
     * the venue are then filled through the matching proxies' copyOrUpdate, using the same update
     * flag and cache.
     */
    public static com.brivonor.letsplay.core.play.Play copy(Realm realm, PlayColumnInfo columnInfo, com.brivonor.letsplay.core.play.Play newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivonor.letsplay.core.play.Play) cachedRealmObject;
        }

        com_brivonor_letsplay_core_play_PlayRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) newObject;

        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.minPlayersColKey, realmObjectSource.realmGet$minPlayers());
        builder.addInteger(columnInfo.maxPlayersColKey, realmObjectSource.realmGet$maxPlayers());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addDate(columnInfo.timeStartColKey, realmObjectSource.realmGet$timeStart());
        builder.addDate(columnInfo.timeEndColKey, realmObjectSource.realmGet$timeEnd());
        builder.addFloat(columnInfo.avgSkillColKey, realmObjectSource.realmGet$avgSkill());
        builder.addFloat(columnInfo.avgFitnessColKey, realmObjectSource.realmGet$avgFitness());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addFloat(columnInfo.buyerFeesColKey, realmObjectSource.realmGet$buyerFees());
        builder.addFloat(columnInfo.sellerFeesColKey, realmObjectSource.realmGet$sellerFees());
        builder.addBoolean(columnInfo.autoAcceptColKey, realmObjectSource.realmGet$autoAccept());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with defaults refused, so the values just written by
        // the builder stay as they are.
        io.realm.com_brivonor_letsplay_core_play_PlayRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by update or by copy.
        RealmList<com.brivonor.letsplay.core.play.Player> playersRealmList = realmObjectSource.realmGet$players();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and filled in source order, reusing cached items and copying the rest.
        if (playersRealmList != null) {
            RealmList<com.brivonor.letsplay.core.play.Player> playersRealmList_copy = realmObjectCopy.realmGet$players();
            playersRealmList_copy.clear();
            for (int i = 0; i < playersRealmList.size(); i++) {
                com.brivonor.letsplay.core.play.Player playersItem = playersRealmList.get(i);
                com.brivonor.letsplay.core.play.Player cachePlayer = (com.brivonor.letsplay.core.play.Player) cache.get(playersItem);
                if (cachePlayer != null) {
                    playersRealmList_copy.add(cachePlayer);
                } else {
                    playersRealmList_copy.add(com_brivonor_letsplay_core_play_PlayerRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_play_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Player.class), playersItem, update, cache, flags));
                }
            }
        }

        // A null venue is written as an explicit empty link. A cached Venue is reused; anything
        // else goes through the Venue proxy.
        com.brivonor.letsplay.core.location.Venue venueObj = realmObjectSource.realmGet$venue();
        if (venueObj == null) {
            realmObjectCopy.realmSet$venue(null);
        } else {
            com.brivonor.letsplay.core.location.Venue cachevenue = (com.brivonor.letsplay.core.location.Venue) cache.get(venueObj);
            if (cachevenue != null) {
                realmObjectCopy.realmSet$venue(cachevenue);
            } else {
                realmObjectCopy.realmSet$venue(com_brivonor_letsplay_core_location_VenueRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_location_VenueRealmProxy.VenueColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.location.Venue.class), venueObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table with native calls and returns its row key. An
     * unfrozen proxy already in this Realm file returns its own key without writing anything. The
     * cache maps each written object to its key, so a Player or Venue shared by several objects is
     * inserted once.
     */
    public static long insert(Realm realm, com.brivonor.letsplay.core.play.Play object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        long tableNativePtr = table.getNativePtr();
        PlayColumnInfo columnInfo = (PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a long, which is boxed here and looked up in the primary key column
        // before any row is created.
        Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
        }
        // insert never overwrites. A row already holding this id is reported through
        // Table.throwDuplicatePrimaryKeyException instead of being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded as soon as the row exists and before any link is followed, so a link path that
        // returns to this Play finds its key.
        cache.put(object, rowIndex);
        // The trailing false marks each write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$minPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$maxPlayers(), false);
        // Null strings and dates are skipped rather than written, so the new row keeps the value
        // it was created with.
        String realmGet$state = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        java.util.Date realmGet$timeStart = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeStart();
        if (realmGet$timeStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStartColKey, rowIndex, realmGet$timeStart.getTime(), false);
        }
        java.util.Date realmGet$timeEnd = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeEnd();
        if (realmGet$timeEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeEndColKey, rowIndex, realmGet$timeEnd.getTime(), false);
        }

        // Items missing from the cache are inserted by the Player proxy, which records them.
        // Cached items reuse their key, so a Player in two lists gets one row. Keys are appended
        // in list order.
        RealmList<com.brivonor.letsplay.core.play.Player> playersList = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$players();
        if (playersList != null) {
            OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
            for (com.brivonor.letsplay.core.play.Player playersItem : playersList) {
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insert(realm, playersItem, cache);
                }
                playersOsList.addRow(cacheItemIndexplayers);
            }
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.avgSkillColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgSkill(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgFitnessColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgFitness(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$buyerFees(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$sellerFees(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$autoAccept(), false);
        String realmGet$paymentType = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
        }

        // The venue follows the same cache rule, and a null venue leaves the link unset.
        com.brivonor.letsplay.core.location.Venue venueObj = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$venue();
        if (venueObj != null) {
            Long cachevenue = cache.get(venueObj);
            if (cachevenue == null) {
                cachevenue = com_brivonor_letsplay_core_location_VenueRealmProxy.insert(realm, venueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.venueColKey, rowIndex, cachevenue, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped entirely, so an object repeated in
     * the iterator is written once. Every remaining object goes through the same steps and the
     * same duplicate-id check as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        long tableNativePtr = table.getNativePtr();
        PlayColumnInfo columnInfo = (PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brivonor.letsplay.core.play.Play object = null;
        while (objects.hasNext()) {
            // Each element is cast to Play, so the iterator must yield only Play objects.
            object = (com.brivonor.letsplay.core.play.Play) objects.next();
            // An unfrozen proxy of this Realm file is recorded with its own key and not written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$eventId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$minPlayers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$maxPlayers(), false);
                String realmGet$state = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                }
                java.util.Date realmGet$timeStart = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeStart();
                if (realmGet$timeStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStartColKey, rowIndex, realmGet$timeStart.getTime(), false);
                }
                java.util.Date realmGet$timeEnd = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeEnd();
                if (realmGet$timeEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeEndColKey, rowIndex, realmGet$timeEnd.getTime(), false);
                }

                RealmList<com.brivonor.letsplay.core.play.Player> playersList = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$players();
                if (playersList != null) {
                    OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
                    for (com.brivonor.letsplay.core.play.Player playersItem : playersList) {
                        Long cacheItemIndexplayers = cache.get(playersItem);
                        if (cacheItemIndexplayers == null) {
                            cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insert(realm, playersItem, cache);
                        }
                        playersOsList.addRow(cacheItemIndexplayers);
                    }
                }

                Table.nativeSetFloat(tableNativePtr, columnInfo.avgSkillColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgSkill(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.avgFitnessColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgFitness(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$buyerFees(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$sellerFees(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$autoAccept(), false);
                String realmGet$paymentType = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
                }

                com.brivonor.letsplay.core.location.Venue venueObj = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$venue();
                if (venueObj != null) {
                    Long cachevenue = cache.get(venueObj);
                    if (cachevenue == null) {
                        cachevenue = com_brivonor_letsplay_core_location_VenueRealmProxy.insert(realm, venueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.venueColKey, rowIndex, cachevenue, false);
                }

            }
        }
    }

    /**
     * Like insert, but a row that already holds the id is overwritten instead of rejected. Because
     * the target row may hold old data, null fields are written as null, the players list is made
     * to match the object's list, and a null venue removes the link.
     */
    public static long insertOrUpdate(Realm realm, com.brivonor.letsplay.core.play.Play object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        long tableNativePtr = table.getNativePtr();
        PlayColumnInfo columnInfo = (PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
        }
        // With no match a row is created. Otherwise the found row is reused and every field below
        // overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$eventId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$minPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$maxPlayers(), false);
        String realmGet$state = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$state();
        // The else branch matters only for an existing row: it clears a stored string that the
        // object now has as null.
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        java.util.Date realmGet$timeStart = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeStart();
        if (realmGet$timeStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStartColKey, rowIndex, realmGet$timeStart.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStartColKey, rowIndex, false);
        }
        java.util.Date realmGet$timeEnd = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeEnd();
        if (realmGet$timeEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeEndColKey, rowIndex, realmGet$timeEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeEndColKey, rowIndex, false);
        }

        // The list is opened on the target row even when the object's list is null, so a null list
        // ends with the stored list emptied. Worked case: stored [a, b] and object [c, d] give
        // setRow at 0 and 1; object [c] clears the list and appends c.
        OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
        RealmList<com.brivonor.letsplay.core.play.Player> playersList = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$players();
        if (playersList != null && playersList.size() == playersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = playersList.size();
            for (int i = 0; i < objects; i++) {
                com.brivonor.letsplay.core.play.Player playersItem = playersList.get(i);
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    // Uncached items go through the Player proxy's insertOrUpdate, so a Player
                    // whose id exists is overwritten as well.
                    cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                }
                playersOsList.setRow(i, cacheItemIndexplayers);
            }
        } else {
            playersOsList.removeAll();
            if (playersList != null) {
                for (com.brivonor.letsplay.core.play.Player playersItem : playersList) {
                    Long cacheItemIndexplayers = cache.get(playersItem);
                    if (cacheItemIndexplayers == null) {
                        cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                    }
                    playersOsList.addRow(cacheItemIndexplayers);
                }
            }
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.avgSkillColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgSkill(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgFitnessColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgFitness(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$buyerFees(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$sellerFees(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$autoAccept(), false);
        String realmGet$paymentType = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, false);
        }

        // A null venue calls nativeNullifyLink, so a link left over from the existing row does not
        // survive.
        com.brivonor.letsplay.core.location.Venue venueObj = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$venue();
        if (venueObj != null) {
            Long cachevenue = cache.get(venueObj);
            if (cachevenue == null) {
                cachevenue = com_brivonor_letsplay_core_location_VenueRealmProxy.insertOrUpdate(realm, venueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.venueColKey, rowIndex, cachevenue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.venueColKey, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, applying the single-object steps to each object. Objects
     * already in the cache are skipped. An unfrozen proxy of this Realm file is recorded with its
     * own key and left untouched.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        long tableNativePtr = table.getNativePtr();
        PlayColumnInfo columnInfo = (PlayColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Play.class);
        long pkColumnKey = columnInfo.idColKey;
        com.brivonor.letsplay.core.play.Play object = null;
        while (objects.hasNext()) {
            object = (com.brivonor.letsplay.core.play.Play) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.eventIdColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$eventId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$minPlayers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPlayersColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$maxPlayers(), false);
                String realmGet$state = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
                }
                java.util.Date realmGet$timeStart = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeStart();
                if (realmGet$timeStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStartColKey, rowIndex, realmGet$timeStart.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStartColKey, rowIndex, false);
                }
                java.util.Date realmGet$timeEnd = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$timeEnd();
                if (realmGet$timeEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeEndColKey, rowIndex, realmGet$timeEnd.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeEndColKey, rowIndex, false);
                }

                // Same list rule as the single-object form: equal lengths overwrite in place, any
                // other length clears and appends.
                OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
                RealmList<com.brivonor.letsplay.core.play.Player> playersList = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$players();
                if (playersList != null && playersList.size() == playersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectsSize = playersList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.brivonor.letsplay.core.play.Player playersItem = playersList.get(i);
                        Long cacheItemIndexplayers = cache.get(playersItem);
                        if (cacheItemIndexplayers == null) {
                            cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                        }
                        playersOsList.setRow(i, cacheItemIndexplayers);
                    }
                } else {
                    playersOsList.removeAll();
                    if (playersList != null) {
                        for (com.brivonor.letsplay.core.play.Player playersItem : playersList) {
                            Long cacheItemIndexplayers = cache.get(playersItem);
                            if (cacheItemIndexplayers == null) {
                                cacheItemIndexplayers = com_brivonor_letsplay_core_play_PlayerRealmProxy.insertOrUpdate(realm, playersItem, cache);
                            }
                            playersOsList.addRow(cacheItemIndexplayers);
                        }
                    }
                }

                Table.nativeSetFloat(tableNativePtr, columnInfo.avgSkillColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgSkill(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.avgFitnessColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$avgFitness(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.buyerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$buyerFees(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.sellerFeesColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$sellerFees(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoAcceptColKey, rowIndex, ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$autoAccept(), false);
                String realmGet$paymentType = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, realmGet$paymentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, rowIndex, false);
                }

                com.brivonor.letsplay.core.location.Venue venueObj = ((com_brivonor_letsplay_core_play_PlayRealmProxyInterface) object).realmGet$venue();
                if (venueObj != null) {
                    Long cachevenue = cache.get(venueObj);
                    if (cachevenue == null) {
                        cachevenue = com_brivonor_letsplay_core_location_VenueRealmProxy.insertOrUpdate(realm, venueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.venueColKey, rowIndex, cachevenue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.venueColKey, rowIndex);
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed Play, following links down to maxDepth. It returns null
     * for a null object or when currentDepth exceeds maxDepth. The cache maps each managed object
     * to its copy and the smallest depth it was copied at, so shared objects yield one copy and
     * cycles stop.
     */
    public static com.brivonor.letsplay.core.play.Play createDetachedCopy(com.brivonor.letsplay.core.play.Play realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brivonor.letsplay.core.play.Play unmanagedObject;
        // Worked case with maxDepth 2: a Play first reached at depth 2 is copied with players set
        // to null. Reached again at depth 1, minDepth drops to 1 and the same instance is
        // refilled, this time with players copied at depth 2. Reached at depth 1 or deeper after
        // that, the cached copy is returned as it is.
        if (cachedObject == null) {
            unmanagedObject = new com.brivonor.letsplay.core.play.Play();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivonor.letsplay.core.play.Play) cachedObject.object;
            }
            unmanagedObject = (com.brivonor.letsplay.core.play.Play) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_brivonor_letsplay_core_play_PlayRealmProxyInterface unmanagedCopy = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) unmanagedObject;
        com_brivonor_letsplay_core_play_PlayRealmProxyInterface realmSource = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$minPlayers(realmSource.realmGet$minPlayers());
        unmanagedCopy.realmSet$maxPlayers(realmSource.realmGet$maxPlayers());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$timeStart(realmSource.realmGet$timeStart());
        unmanagedCopy.realmSet$timeEnd(realmSource.realmGet$timeEnd());

        // Deep copy of players
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$players(null);
        } else {
            RealmList<com.brivonor.letsplay.core.play.Player> managedplayersList = realmSource.realmGet$players();
            RealmList<com.brivonor.letsplay.core.play.Player> unmanagedplayersList = new RealmList<com.brivonor.letsplay.core.play.Player>();
            // The new list is installed before it is filled. Items are appended in managed order,
            // each copied one level deeper with the shared cache.
            unmanagedCopy.realmSet$players(unmanagedplayersList);
            int nextDepth = currentDepth + 1;
            int size = managedplayersList.size();
            for (int i = 0; i < size; i++) {
                com.brivonor.letsplay.core.play.Player item = com_brivonor_letsplay_core_play_PlayerRealmProxy.createDetachedCopy(managedplayersList.get(i), nextDepth, maxDepth, cache);
                unmanagedplayersList.add(item);
            }
        }

        unmanagedCopy.realmSet$avgSkill(realmSource.realmGet$avgSkill());
        unmanagedCopy.realmSet$avgFitness(realmSource.realmGet$avgFitness());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$buyerFees(realmSource.realmGet$buyerFees());
        unmanagedCopy.realmSet$sellerFees(realmSource.realmGet$sellerFees());
        unmanagedCopy.realmSet$autoAccept(realmSource.realmGet$autoAccept());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());

        // Deep copy of venue
        unmanagedCopy.realmSet$venue(com_brivonor_letsplay_core_location_VenueRealmProxy.createDetachedCopy(realmSource.realmGet$venue(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row for newObject's id with every field of newObject, then returns
     * realmObject. All values, the id included, go into an OsObjectBuilder, and the builder is
     * given no row, so the id is what identifies the target. Linked Players and the Venue go
     * through copyOrUpdate with update true, so they are created or overwritten too; cached ones
     * are reused.
     */
    static com.brivonor.letsplay.core.play.Play update(Realm realm, PlayColumnInfo columnInfo, com.brivonor.letsplay.core.play.Play realmObject, com.brivonor.letsplay.core.play.Play newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_brivonor_letsplay_core_play_PlayRealmProxyInterface realmObjectTarget = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) realmObject;
        com_brivonor_letsplay_core_play_PlayRealmProxyInterface realmObjectSource = (com_brivonor_letsplay_core_play_PlayRealmProxyInterface) newObject;
        Table table = realm.getTable(com.brivonor.letsplay.core.play.Play.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addInteger(columnInfo.minPlayersColKey, realmObjectSource.realmGet$minPlayers());
        builder.addInteger(columnInfo.maxPlayersColKey, realmObjectSource.realmGet$maxPlayers());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addDate(columnInfo.timeStartColKey, realmObjectSource.realmGet$timeStart());
        builder.addDate(columnInfo.timeEndColKey, realmObjectSource.realmGet$timeEnd());

        // A null source list is written as an empty list, so the stored list is cleared rather
        // than kept.
        RealmList<com.brivonor.letsplay.core.play.Player> playersList = realmObjectSource.realmGet$players();
        if (playersList != null) {
            RealmList<com.brivonor.letsplay.core.play.Player> playersManagedCopy = new RealmList<com.brivonor.letsplay.core.play.Player>();
            for (int i = 0; i < playersList.size(); i++) {
                com.brivonor.letsplay.core.play.Player playersItem = playersList.get(i);
                com.brivonor.letsplay.core.play.Player cacheplayers = (com.brivonor.letsplay.core.play.Player) cache.get(playersItem);
                if (cacheplayers != null) {
                    playersManagedCopy.add(cacheplayers);
                } else {
                    playersManagedCopy.add(com_brivonor_letsplay_core_play_PlayerRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_play_PlayerRealmProxy.PlayerColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.play.Player.class), playersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.playersColKey, playersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.playersColKey, new RealmList<com.brivonor.letsplay.core.play.Player>());
        }


        builder.addFloat(columnInfo.avgSkillColKey, realmObjectSource.realmGet$avgSkill());
        builder.addFloat(columnInfo.avgFitnessColKey, realmObjectSource.realmGet$avgFitness());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addFloat(columnInfo.buyerFeesColKey, realmObjectSource.realmGet$buyerFees());
        builder.addFloat(columnInfo.sellerFeesColKey, realmObjectSource.realmGet$sellerFees());
        builder.addBoolean(columnInfo.autoAcceptColKey, realmObjectSource.realmGet$autoAccept());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());

        com.brivonor.letsplay.core.location.Venue venueObj = realmObjectSource.realmGet$venue();
        // A null venue adds an explicit null, removing any existing link.
        if (venueObj == null) {
            builder.addNull(columnInfo.venueColKey);
        } else {
            com.brivonor.letsplay.core.location.Venue cachevenue = (com.brivonor.letsplay.core.location.Venue) cache.get(venueObj);
            if (cachevenue != null) {
                builder.addObject(columnInfo.venueColKey, cachevenue);
            } else {
                builder.addObject(columnInfo.venueColKey, com_brivonor_letsplay_core_location_VenueRealmProxy.copyOrUpdate(realm, (com_brivonor_letsplay_core_location_VenueRealmProxy.VenueColumnInfo) realm.getSchema().getColumnInfo(com.brivonor.letsplay.core.location.Venue.class), venueObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call, after every linked object has been resolved, so
        // the new values are written together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" instead of reading the row. Otherwise the output
     * looks like "Play =
     * proxy[{id:7},{eventId:3},...,{players:RealmList<Player>[2]},...,{venue:Venue}]". Null fields
     * print as null, the list only as its size, and the venue only as its class name.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Play = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minPlayers:");
        stringBuilder.append(realmGet$minPlayers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPlayers:");
        stringBuilder.append(realmGet$maxPlayers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStart:");
        stringBuilder.append(realmGet$timeStart() != null ? realmGet$timeStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeEnd:");
        stringBuilder.append(realmGet$timeEnd() != null ? realmGet$timeEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{players:");
        stringBuilder.append("RealmList<Player>[").append(realmGet$players().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgSkill:");
        stringBuilder.append(realmGet$avgSkill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgFitness:");
        stringBuilder.append(realmGet$avgFitness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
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
        stringBuilder.append("{venue:");
        stringBuilder.append(realmGet$venue() != null ? "Venue" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's state so that static helpers and other proxies can read its Realm and
     * row, as the insert and copy paths do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm file path, the table name and the object key, all of which
     * equals also compares. Proxies that are equal therefore hash alike, while frozen state and
     * version do not enter the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded by XORing its high and low halves. An object key of 2^32 + 3 becomes 1
        // ^ 3 = 2 before being mixed in.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the Realm file, frozen state, version,
     * table and object key. Field values are never compared, so two rows holding identical data
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivonor_letsplay_core_play_PlayRealmProxy aPlay = (com_brivonor_letsplay_core_play_PlayRealmProxy)o;

        final BaseRealm otherRealm = aPlay.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path1 = thisRealm.getPath();
        final String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }

        // A frozen proxy and a live one are never equal, even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Instances of the same file at different versions are unequal even on the same row, since
        // each sees its own snapshot.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlay.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPlay.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
