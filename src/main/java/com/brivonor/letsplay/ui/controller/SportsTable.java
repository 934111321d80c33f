/*
 * Groups sports into named sections in a HashMap of linked lists, so sections have no set order
 * until getKeys sorts them. Sorting within sections uses a case-insensitive name comparator.
 * search builds a new table that holds only the sports whose names contain the query.
 */
package com.brivonor.letsplay.ui.controller;

import com.brivonor.letsplay.core.sport.Sport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

public class SportsTable {
    public final int SORT_ASC = 0;
    public final int SORT_DESC = 1;
    private HashMap<String, LinkedList<Sport>> table;
    /**
     * Both names are lowercased with the default locale before comparing, so "golf" and "Golf"
     * compare equal.
     */
    private Comparator<Sport> comparator = new Comparator<Sport>() {
        @Override
        public int compare(Sport o1, Sport o2) {
            return o1.getName().toLowerCase(Locale.getDefault()).compareTo(o2.getName().toLowerCase(Locale.getDefault()));
        }
    };

    public SportsTable() {
        table = new HashMap<>();
    }

    public SportsTable(HashMap<String, LinkedList<Sport>> table) {
        this.table = table;
    }

    /**
     * A section is created on the first add to it, and duplicates are allowed.
     */
    public void add(String section, Sport item){
        LinkedList<Sport> row = table.get(section);
        if (row == null){
            row = new LinkedList<Sport>();
            table.put(section,row);
        }
        row.add(item);
    }

    public void remove(String section, Sport item){
        LinkedList<Sport> row = table.get(section);
        if (row == null){
            row = new LinkedList<Sport>();
        }
        row.remove(item);
    }

    public void remove(String section){
        table.remove(section);
    }

    public void sortSection(String section){
        Collections.sort(table.get(section), comparator);
    }

    public void sort(){
        for (String row : table.keySet()){
            sortSection(row);
        }
    }

    public ArrayList<String> getKeys(boolean asc){
        ArrayList<String> rows = new ArrayList<String>(table.keySet());
        if (asc){
            Collections.sort(rows);
        }
        return rows;
    }

    /**
     * Matching is a case-insensitive substring test. An empty query matches every sport, and
     * sections with no match are left out of the result.
     */
    public SportsTable search(String query){
        SportsTable table = new SportsTable();
        Locale locale = Locale.getDefault();
        for (String row : this.table.keySet()) {
            for (Sport sport : getRow(row)) {
                if (sport.getName().toLowerCase(locale).contains(query.toLowerCase(locale))) {
                    table.add(row, sport);
                }
            }
        }
        return table;
    }

    public int getRowSize(String row){
        return table.get(row).size();
    }

    public int getRowCount(){
        return table.size();
    }

    /**
     * Returns the stored list itself, or null for an unknown section, so changes to the returned
     * list change the table.
     */
    public LinkedList<Sport> getRow(String row){
        return table.get(row);
    }

    public Sport get(String row, int pos){
        return getRow(row).get(pos);
    }
}
