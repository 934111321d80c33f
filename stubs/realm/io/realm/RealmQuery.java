package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stands in for Realm's query builder (Realm's native core can't load on the JVM). Conditions are
 * joined with AND; or() starts a new AND group, and the groups are joined with OR. A field name may
 * be a dotted path through links and lists ("group.groupMembers.sessionId"); a condition on a
 * path holds when any value the path reaches passes it. Numbers compare by value whatever their
 * boxed type. Results are sorted (nulls first when ascending), then limited.
 */
public class RealmQuery<E> {

    private final Store store;
    private final Supplier<List<E>> source;
    private final BooleanSupplier valid;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Store store, Supplier<List<E>> source, BooleanSupplier valid) {
        this.store = store;
        this.source = source;
        this.valid = valid;
        groups.add(new ArrayList<>());
    }

    static boolean equal(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? order(a, b) == 0 : Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    static int order(Object a, Object b) {
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;

        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double)
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        String[] path = field.split("\\.");
        groups.get(groups.size() - 1).add(o -> {
            for (Object v : Store.values(o, path))
                if (test.test(v))
                    return true;
            return false;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return add(field, v -> equal(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return add(field, v -> !equal(v, value));
    }

    public RealmQuery<E> in(String field, Object[] values) {
        return add(field, v -> {
            for (Object value : values)
                if (equal(v, value))
                    return true;
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String field, Object value) {
        return add(field, v -> v != null && order(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String field, Object value) {
        return add(field, v -> v != null && order(v, value) < 0);
    }

    /**
     * Both ends included.
     */
    public RealmQuery<E> between(String field, Object from, Object to) {
        return add(field, v -> v != null && order(v, from) >= 0 && order(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, Objects::nonNull);
    }

    public RealmQuery<E> or() {
        if (!groups.get(groups.size() - 1).isEmpty())
            groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /**
     * Each further sort breaks ties of the ones before it.
     */
    public RealmQuery<E> sort(String field, Sort order) {
        String[] path = field.split("\\.");
        Comparator<Object> c = (a, b) -> order(sortValue(a, path), sortValue(b, path));
        sorts.add(order == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    private static Object sortValue(Object o, String[] path) {
        List<Object> values = Store.values(o, path);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    private List<E> run() {
        List<E> out = new ArrayList<>();
        for (E e : source.get())
            if (matches(e))
                out.add(e);

        for (int i = sorts.size() - 1; i >= 0; i--)
            out.sort(sorts.get(i));

        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    private boolean matches(Object o) {
        for (List<Predicate<Object>> group : groups) {
            if (group.isEmpty() && groups.size() > 1)
                continue;

            boolean all = true;
            for (Predicate<Object> p : group)
                all = all && p.test(o);
            if (all)
                return true;
        }
        return false;
    }

    public long count() {
        return run().size();
    }

    /**
     * Live results of the query as it stands now; later changes to this builder don't reach them.
     */
    public RealmResults<E> findAll() {
        RealmQuery<E> frozen = new RealmQuery<>(store, source, valid);
        frozen.groups.clear();
        for (List<Predicate<Object>> group : groups)
            frozen.groups.add(new ArrayList<>(group));
        frozen.sorts.addAll(sorts);
        frozen.limit = limit;
        return new RealmResults<>(store, frozen::run, valid);
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }
}
