package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for Realm's storage (Realm's native core can't load on the JVM): the objects of one
 * configuration, kept in memory. Stored objects are the model instances themselves, read and
 * written through their fields by reflection. One thread writes at a time (a lock held from
 * beginTransaction to commit or cancel); readers never wait, since every list here is
 * copy-on-write.
 */
final class Store {

    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped by every change, so RealmResults know when to run their query again. */
    volatile long version;
    /** Open Realm instances over this store, on all threads; guarded by Realm.class. */
    int openCount;
    private volatile Thread writer;
    private Map<Class<?>, List<RealmObject>> tablesBefore;
    private Map<RealmObject, Object[]> before;

    // ---- models

    /** The stored fields of one model class, found once by reflection. */
    static final class Model {
        final List<Field> fields = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
        Constructor<?> constructor;
    }

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Store::scan);
    }

    private static Model scan(Class<?> type) {
        Model m = new Model();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class))
                    continue;

                f.setAccessible(true);
                (f.isAnnotationPresent(LinkingObjects.class) ? m.backlinks : m.fields).add(f);
                m.byName.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class))
                    m.primaryKey = f;
            }
        }

        try {
            m.constructor = type.getDeclaredConstructor();
            m.constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
        return m;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E create(Class<E> type) {
        try {
            return (E) model(type).constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** Dates and byte arrays are copied, so a stored value can't change behind the store. */
    private static Object copyValue(Object v) {
        if (v instanceof Date)
            return new Date(((Date) v).getTime());
        if (v instanceof byte[])
            return ((byte[]) v).clone();
        return v;
    }

    // ---- field paths

    /**
     * The values a dotted field path reaches from an object, for example "plays.players.sessionId"
     * gives the session id of every player of every play. A null link gives one null value.
     */
    static List<Object> values(Object o, String[] path) {
        List<Object> out = new ArrayList<>();
        collect(o, path, 0, out);
        return out;
    }

    private static void collect(Object o, String[] path, int i, List<Object> out) {
        if (i == path.length || o == null) {
            out.add(o);
            return;
        }

        if (!(o instanceof RealmObject))
            throw new IllegalArgumentException("No field '" + path[i] + "' in a " + o.getClass().getSimpleName());

        Field f = model(o.getClass()).byName.get(path[i]);
        if (f == null)
            throw new IllegalArgumentException("Invalid field name '" + path[i] + "' in " + o.getClass().getSimpleName());

        Object v = get(f, o);
        if (v instanceof List) {
            for (Object item : ((List<?>) v).toArray())
                collect(item, path, i + 1, out);
        } else {
            collect(v, path, i + 1, out);
        }
    }

    // ---- tables

    List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>());
    }

    boolean owns(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).store == this && !((RealmObject) o).deleted;
    }

    void checkWrite() {
        if (writer != Thread.currentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private RealmObject findByKey(Class<?> type, Field key, Object value) {
        for (RealmObject o : table(type))
            if (RealmQuery.equal(get(key, o), value))
                return o;
        return null;
    }

    // ---- copies

    /**
     * Copies an object into the store with the objects and lists it links to, and returns the
     * stored object. Objects already stored here are linked as they are. With update, an object
     * whose primary key is stored overwrites the stored one; without it, that is an error.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E src, boolean update, Map<Object, Object> done) {
        if (src == null || owns(src))
            return src;
        if (done.containsKey(src))
            return (E) done.get(src);

        Class<?> type = src.getClass();
        Model m = model(type);
        RealmObject target = null;
        if (m.primaryKey != null) {
            Object key = get(m.primaryKey, src);
            target = findByKey(type, m.primaryKey, key);
            if (target != null && !update)
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + type.getSimpleName());
        }

        if (target == null) {
            target = (RealmObject) create(type);
            target.store = this;
            table(type).add(target);
            for (Field f : m.backlinks)
                set(f, target, backlink(f, target));
        }
        done.put(src, target);

        for (Field f : m.fields) {
            Object v = get(f, src);
            if (RealmList.class.isAssignableFrom(f.getType()))
                v = managedList(target, f, v == null ? new Object[0] : ((List<?>) v).toArray(), update, done);
            else if (v instanceof RealmObject)
                v = copyIn(v, update, done);
            else
                v = copyValue(v);
            set(f, target, v);
        }

        version++;
        return (E) target;
    }

    /** The owner's stored list for a field, refilled with the given items (objects copied in). */
    @SuppressWarnings("unchecked")
    private RealmList<Object> managedList(RealmObject owner, Field f, Object[] items, boolean update, Map<Object, Object> done) {
        Object current = get(f, owner);
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).owner == owner
                ? (RealmList<Object>) current : new RealmList<>(this, owner);
        for (int i = 0; i < items.length; i++) {
            Object item = items[i];
            items[i] = item instanceof RealmObject ? copyIn(item, update, done) : copyValue(item);
        }
        list.reset(items);
        return list;
    }

    /** The live back-link results of one @LinkingObjects field of a stored object. */
    private RealmResults<Object> backlink(Field f, RealmObject target) {
        Class<?> source = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        Field via = model(source).byName.get(f.getAnnotation(LinkingObjects.class).value());
        if (via == null)
            throw new IllegalArgumentException("No field '" + f.getAnnotation(LinkingObjects.class).value() + "' in " + source.getSimpleName());

        return new RealmResults<>(this, () -> {
            List<Object> out = new ArrayList<>();
            for (Object o : table(source)) {
                Object v = get(via, o);
                if (v == target || (v instanceof List && containsSame((List<?>) v, target)))
                    out.add(o);
            }
            return out;
        }, () -> !target.deleted);
    }

    /**
     * A detached deep copy of an object: linked objects and lists are copied too, ignored fields
     * keep the constructor's values and back-links stay unset.
     */
    @SuppressWarnings("unchecked")
    static <E> E detach(E src, Map<Object, Object> done) {
        if (!(src instanceof RealmObject))
            return (E) copyValue(src);
        if (done.containsKey(src))
            return (E) done.get(src);

        Model m = model(src.getClass());
        E copy = (E) create(src.getClass());
        done.put(src, copy);
        for (Field f : m.fields) {
            Object v = get(f, src);
            if (v instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : ((List<?>) v).toArray())
                    list.add(detach(item, done));
                v = list;
            } else {
                v = detach(v, done);
            }
            set(f, copy, v);
        }
        return copy;
    }

    // ---- deletes

    /** Deletes stored objects and unlinks them from every object and list that points at them. */
    void delete(Collection<?> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects)
            if (owns(o))
                gone.add(o);
        if (gone.isEmpty())
            return;

        for (Object o : gone)
            ((RealmObject) o).deleted = true;

        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
            for (RealmObject o : table) {
                for (Field f : model(o.getClass()).fields) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && gone.contains(v))
                        set(f, o, null);
                    else if (v instanceof RealmList)
                        ((RealmList<?>) v).removeAllOf(gone);
                }
            }
        }
        version++;
    }

    void deleteAll() {
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> table : tables.values())
            all.addAll(table);
        delete(all);
    }

    // ---- transactions

    /** A list field's instance and items at the start of a transaction. */
    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.toArray();
        }
    }

    private static Object[] state(RealmObject o) {
        List<Field> fields = model(o.getClass()).fields;
        Object[] state = new Object[fields.size()];
        for (int i = 0; i < state.length; i++) {
            Object v = get(fields.get(i), o);
            state[i] = v instanceof RealmList ? new ListState((RealmList<?>) v) : v;
        }
        return state;
    }

    private static boolean sameState(Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] instanceof ListState && b[i] instanceof ListState) {
                ListState x = (ListState) a[i];
                ListState y = (ListState) b[i];
                if (x.list != y.list || !sameItems(List.of(x.items), List.of(y.items)))
                    return false;
            } else if (a[i] instanceof RealmObject || b[i] instanceof RealmObject ? a[i] != b[i] : !Objects.deepEquals(a[i], b[i])) {
                return false;
            }
        }
        return true;
    }

    /** Same length, and item by item the same object (or an equal value). */
    static boolean sameItems(List<?> a, List<?> b) {
        if (a == null || b == null || a.size() != b.size())
            return false;
        for (int i = 0; i < a.size(); i++) {
            Object x = a.get(i);
            if (x instanceof RealmObject ? x != b.get(i) : !Objects.equals(x, b.get(i)))
                return false;
        }
        return true;
    }

    private static boolean containsSame(List<?> list, Object o) {
        for (Object item : list.toArray())
            if (item == o)
                return true;
        return false;
    }

    /** Takes the write lock and remembers every stored object's fields, for cancel and listeners. */
    void begin() {
        writeLock.lock();
        writer = Thread.currentThread();
        tablesBefore = new HashMap<>();
        before = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            tablesBefore.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject o : e.getValue())
                before.put(o, state(o));
        }
    }

    /**
     * Ends the transaction. Objects and lists set on stored objects by their setters are copied
     * in first, as Realm's managed setters do. Listeners of whatever changed run afterwards, on
     * the looper of the thread that registered them.
     */
    void commit() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmObject> table : tables.values())
            for (RealmObject o : table.toArray(new RealmObject[0]))
                adopt(o, done);

        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject o : table) {
                Object[] old = before.get(o);
                if (old == null || !sameState(old, state(o)))
                    changed.add(o);
            }
        }
        for (RealmObject o : before.keySet())
            if (o.deleted)
                changed.add(o);

        version++;
        List<Listener> due = new ArrayList<>();
        for (Listener l : listeners)
            if (l.due(changed))
                due.add(l);
        end();

        for (Listener l : due)
            l.post();
    }

    private void adopt(RealmObject o, Map<Object, Object> done) {
        for (Field f : model(o.getClass()).fields) {
            Object v = get(f, o);
            if (RealmList.class.isAssignableFrom(f.getType())) {
                Object[] items = v == null ? new Object[0] : ((List<?>) v).toArray();
                boolean stale = !(v instanceof RealmList) || ((RealmList<?>) v).owner != o;
                for (Object item : items)
                    stale |= item instanceof RealmObject && !owns(item);
                if (stale)
                    set(f, o, managedList(o, f, items, true, done));
            } else if (v instanceof RealmObject && !owns(v)) {
                set(f, o, copyIn(v, true, done));
            }
        }
    }

    /** Puts every stored object, field and list back as it was when the transaction began. */
    void cancel() {
        for (List<RealmObject> table : tables.values())
            for (RealmObject o : table)
                if (!before.containsKey(o))
                    o.deleted = true;

        for (Map.Entry<RealmObject, Object[]> e : before.entrySet()) {
            RealmObject o = e.getKey();
            List<Field> fields = model(o.getClass()).fields;
            for (int i = 0; i < fields.size(); i++) {
                Object v = e.getValue()[i];
                if (v instanceof ListState) {
                    ((ListState) v).list.reset(((ListState) v).items.clone());
                    v = ((ListState) v).list;
                }
                set(fields.get(i), o, v);
            }
            o.deleted = false;
        }

        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            e.getValue().clear();
            e.getValue().addAll(tablesBefore.getOrDefault(e.getKey(), Collections.emptyList()));
        }
        version++;
        end();
    }

    private void end() {
        writer = null;
        before = null;
        tablesBefore = null;
        writeLock.unlock();
    }

    // ---- listeners

    /** One registered listener, with what its collection held when it last ran. */
    private final class Listener {
        final Object target;
        final Object callback;
        final Thread thread = Thread.currentThread();
        final Looper looper = Looper.myLooper();
        List<Object> seen;

        Listener(Object target, Object callback) {
            this.target = target;
            this.callback = callback;
            if (target instanceof List)
                seen = new ArrayList<>((List<?>) target);
        }

        /** Whether the watched object, or the collection's items or order, changed. */
        boolean due(Set<Object> changed) {
            if (target instanceof RealmObject)
                return changed.contains(target);

            OrderedRealmCollection<?> c = (OrderedRealmCollection<?>) target;
            List<Object> now = c.isValid() ? new ArrayList<>(c) : new ArrayList<>();
            boolean due = !sameItems(now, seen) || (target instanceof RealmList && changed.contains(((RealmList<?>) target).owner));
            for (Object o : now)
                due |= changed.contains(o);
            seen = now;
            return due;
        }

        @SuppressWarnings("unchecked")
        void post() {
            Runnable call = () -> {
                if (!listeners.contains(this))
                    return;
                if (callback instanceof RealmChangeListener)
                    ((RealmChangeListener<Object>) callback).onChange(target);
                else
                    ((OrderedRealmCollectionChangeListener<Object>) callback).onChange(target, null);
            };

            if (looper == null)
                call.run();
            else
                new Handler(looper).post(call);
        }
    }

    void listen(Object target, Object callback) {
        listeners.add(new Listener(target, callback));
    }

    /** Removes one listener of a target, or all of them when callback is null. */
    void unlisten(Object target, Object callback) {
        listeners.removeIf(l -> l.target == target && (callback == null || l.callback == callback));
    }

    /** Closing a thread's Realm drops the listeners registered on that thread. */
    void unlisten(Thread thread) {
        listeners.removeIf(l -> l.thread == thread);
    }
}
