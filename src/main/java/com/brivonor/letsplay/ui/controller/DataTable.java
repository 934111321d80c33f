/*
 * Keeps items grouped under comparable keys, each key owning an ordered list, with groups held in
 * insertion order by a LinkedHashMap. Callers add items to groups, which are created on first use,
 * and can read rows by key or flatten them all. Sorting works within each group using a comparator
 * the caller supplies. search and contains leave the matching to the two nested filter interfaces,
 * and search builds a fresh table instead of changing this one.
 */
package com.brivonor.letsplay.ui.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class DataTable<K extends Comparable<K>,V> {

    public final int SORT_ASC = 0;
    public final int SORT_DESC = 1;
    private LinkedHashMap<K, ArrayList<V>> table;

    public DataTable() {
        table = new LinkedHashMap<>();
    }

    /**
     * Stores the given map itself, so later changes made through this table or through the
     * caller's reference are seen by both.
     */
    public DataTable(LinkedHashMap<K, ArrayList<V>> table) {
        this.table = table;
    }

    /**
     * Returns -1 when the key has no group or an empty one; otherwise returns the equals-based
     * index of value in that row.
     */
    public int indexOf(K key, V value){
        ArrayList<V> row = table.get(key);
        if (row == null || row.isEmpty()){
            return -1;
        }
        return row.indexOf(value);
    }

    public void add(K key, V item, int index){
        ArrayList<V> row = table.get(key);
        if (row == null){
            row = new ArrayList<V>();
            table.put(key,row);
        }
        // A negative index appends; any other index inserts and shifts later items, and it must
        // lie between 0 and the row size or ArrayList throws.
        if (index < 0) {
            row.add(item);
        } else {
            row.add(index, item);
        }
    }

    public void add(K key, V item){
        add(key, item, -1);
    }

    public void addAll(K key, List<? extends V> items){
        ArrayList<V> row = table.get(key);
        if (row == null){
            row = new ArrayList<V>();
            table.put(key,row);
        }
        row.addAll(items);
    }

    /**
     * Creates an empty group only if none exists, so the key shows up in getKeys and getRowCount
     * before it holds any items.
     */
    public void addGroup(K key){
        if (table.get(key) == null){
            table.put(key, new ArrayList<V>());
        }
    }

    public boolean remove(K key, V item){
        ArrayList<V> row = table.get(key);
        if (row == null){
            return false;
        }
        return row.remove(item);
    }

    public V removeWithIndex(K key, int index){
        ArrayList<V> row = table.get(key);
        if (row == null){
            row = new ArrayList<V>();
        }
        return row.remove(index);
    }

    public void remove(K key){
        table.remove(key);
    }

    public void sortSection(K key, Comparator<V> comparator){
        Collections.sort(table.get(key), comparator);
    }

    public void sort(Comparator<V> comparator){
        for (K key : table.keySet()){
            sortSection(key, comparator);
        }
    }

    /**
     * With asc false the keys come back in insertion order; with true they are sorted by their
     * natural ordering.
     */
    public ArrayList<K> getKeys(boolean asc){
        ArrayList<K> rows = new ArrayList<K>(table.keySet());
        if (asc){
            Collections.sort(rows);
        }
        return rows;
    }

    /**
     * Keys whose items all fail the filter are absent from the result, because a group is only
     * created when add runs on a match.
     */
    public DataTable<K,V> search(String query, SearchFilter<V> filter){
        DataTable<K,V> table = new DataTable<>();
        for (K key : this.table.keySet()) {
            for (V item : getRow(key)) {
                if (filter.match(item, query)) {
                    table.add(key, item);
                }
            }
        }
        return table;
    }

    public boolean contains(V value, MatchFilter<V> filter){
        for (K row : table.keySet()){
            if (contains(row, value, filter)){
                return true;
            }
        }
        return false;
    }

    public boolean contains(K section, V value, MatchFilter<V> filter){
        for (V item : getRow(section)){
            if (filter.match(item, value)){
                return true;
            }
        }
        return false;
    }

    public int getRowSize(K key){
        return table.get(key) == null ? 0 : table.get(key).size();
    }

    /**
     * Counts groups, including empty ones left by addGroup or clearRow.
     */
    public int getRowCount(){
        return table.keySet().size();
    }

    /**
     * For a missing key the fresh empty list is not stored, so adding to it leaves the table
     * unchanged; an existing row is returned live.
     */
    public ArrayList<V> getRow(K key){
        ArrayList<V> row = table.get(key);
        return row == null ? new ArrayList<>() : row;
    }

    public V get(K key, int index){
        return getRow(key).get(index);
    }

    public ArrayList<V> getAll(){
        ArrayList<V> allRows = new ArrayList<>();
        for (K key : table.keySet()){
            allRows.addAll(getRow(key));
        }
        return allRows;
    }

    public void clear(){
        table.clear();
    }

    public void clearRow(K key){
        ArrayList<V> row = table.get(key);
        if (row != null){
            row.clear();
        }
    }

    public ArrayList<V> removeRow(K key){
        return table.remove(key);
    }

    /**
     * Hands back the old list, or null if the key was absent, and leaves a new empty group in its
     * place so the key stays present.
     */
    public ArrayList<V> emptyRow(K key){
        ArrayList<V> row = removeRow(key);
        addGroup(key);
        return row;
    }

    public interface SearchFilter<V> {
        public boolean match(V item, String query);
    }

    public interface MatchFilter<V>{
        public boolean match(V item, V compared);
    }
}
