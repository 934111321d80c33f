package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Realm (Realm's native core can't load on the JVM): an in-memory database with one
 * store per configuration, kept for the life of the process. As with Realm, each thread gets one
 * instance per configuration, counted: getInstance on the same thread returns it again, and it
 * closes when every getInstance has been matched by close. One thread writes to a store at a time.
 */
public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;
    private static boolean initialised;

    private final RealmConfiguration configuration;
    private final Store store;
    private final Map<String, Realm> openOnThread;
    private final Thread thread = Thread.currentThread();
    private int references;
    private boolean inTransaction;

    /**
     * Work for executeTransactionAsync.
     */
    public interface Transaction {
        void execute(Realm realm);

        /**
         * Called after the transaction has been committed.
         */
        interface OnSuccess {
            void onSuccess();
        }
    }

    private Realm(RealmConfiguration configuration, Store store, Map<String, Realm> openOnThread) {
        this.configuration = configuration;
        this.store = store;
        this.openOnThread = openOnThread;
    }

    /**
     * The first call makes a configuration named "default.realm" the default, unless one is set.
     */
    public static synchronized void init(Context context) {
        if (!initialised && defaultConfiguration == null)
            defaultConfiguration = new RealmConfiguration.Builder().build();
        initialised = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null)
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null)
            throw new IllegalStateException("Call Realm.init(Context) or set a default configuration first.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = OPEN.get();
        Realm realm;
        synchronized (open) {
            realm = open.get(configuration.key());
            if (realm == null) {
                synchronized (Realm.class) {
                    Store store = STORES.computeIfAbsent(configuration.key(), key -> new Store());
                    store.openCount++;
                    realm = new Realm(configuration, store, open);
                }
                open.put(configuration.key(), realm);
            }
            realm.references++;
        }
        return realm;
    }

    /**
     * Drops a configuration's store, so the next getInstance starts empty. Every instance of it,
     * on every thread, must be closed first.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.key());
        if (store != null && store.openCount > 0)
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.key());
        return STORES.remove(configuration.key()) != null;
    }

    /**
     * Closes this thread's instance once every getInstance is matched. A write transaction still
     * open then is cancelled, and the listeners this thread registered on the store are dropped.
     */
    public void close() {
        synchronized (openOnThread) {
            if (references == 0 || --references > 0)
                return;
            openOnThread.remove(configuration.key());
        }

        if (inTransaction)
            cancelTransaction();
        store.unlisten(thread);
        synchronized (Realm.class) {
            store.openCount--;
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    private void checkOpen() {
        if (isClosed())
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * The configuration's schema version.
     */
    public long getVersion() {
        return configuration.schemaVersion;
    }

    /**
     * Waits while another thread writes to the same store.
     */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction)
            throw new IllegalStateException("The Realm is already in a write transaction.");

        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkTransaction();
        inTransaction = false;
        store.commit();
    }

    /**
     * Puts back every stored object as it was at beginTransaction; objects inserted since become
     * invalid.
     */
    public void cancelTransaction() {
        checkTransaction();
        inTransaction = false;
        store.cancel();
    }

    private void checkTransaction() {
        if (!inTransaction)
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the transaction at once on this thread and instance, then onSuccess. If the
     * transaction throws, it is cancelled and the exception goes on to the caller.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (inTransaction)
                cancelTransaction();
            throw e;
        }
        commitTransaction();

        if (onSuccess != null)
            onSuccess.onSuccess();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(store, () -> new ArrayList<>((List<E>) store.table(type)), () -> !isClosed());
    }

    /**
     * Stores a copy of the object, and of the objects and lists it links to, and returns the
     * stored copy; the object passed stays unmanaged. A primary key that is already stored is an
     * error.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        store.checkWrite();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects)
            out.add(store.copyIn(object, false, done));
        return out;
    }

    /**
     * Like copyToRealm, but an object whose primary key is stored overwrites the stored one, which
     * is returned. The type needs a @PrimaryKey.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.checkWrite();
        checkPrimaryKey(object);
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            checkPrimaryKey(object);
            out.add(store.copyIn(object, true, done));
        }
        return out;
    }

    private static void checkPrimaryKey(RealmObject object) {
        if (object != null && Store.model(object.getClass()).primaryKey == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
    }

    /**
     * A detached deep copy that no later change to the store reaches.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return Store.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects)
            out.add(Store.detach(object, done));
        return out;
    }

    public void delete(Class<? extends RealmObject> type) {
        store.delete(new ArrayList<>(store.table(type)));
    }

    public void deleteAll() {
        store.deleteAll();
    }
}
