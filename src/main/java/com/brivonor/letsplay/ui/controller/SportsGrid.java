/*
 * Shows the database's favourite sports in a three-column grid once the base controller reports
 * that sports are loaded, and keeps selected sports at the front of that list. init must be called
 * before the grid gets its layout manager and adapter; until then additions change only the empty
 * starting list. Load results and additions are reported through the nested Listener.
 */
package com.brivonor.letsplay.ui.controller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.SportsGridAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

public class SportsGrid extends SportsUIController {

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private SportsGridAdapter adapter;
    private Listener listener;
    private List<Sport> sports;
    private int GRID_COLOUMN_COUNT = 3;

    public SportsGrid(BaseActivity context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        sports = new ArrayList<>();
        // The adapter is created here and never reassigned, so the null checks below always take
        // the non-null branch. setListener therefore updates the field used by addSportAndUpdate
        // as well as the adapter.
        adapter = new SportsGridAdapter(context, null,sports);
    }

    public void init(Listener listener){
        this.listener = listener;
        // The callbacks use the listener passed here, so a later setListener does not change which
        // object receives onLoaded or onLoadFailed.
        super.init(new LoadListener() {
            @Override
            public void onSportsLoaded() {
                DB db = context.getDb();
                // Replaces the list, so later addSport calls work on this favourites list, the one
                // handed to the adapter below.
                sports = db.dettach(db.getFavouriteSports());
                adapter.setListener(listener);
                adapter.setSports(sports);
                layoutManager = new GridLayoutManager(context, GRID_COLOUMN_COUNT);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                listener.onLoaded();

            }

            @Override
            public void onSportsLoadFailed() {
                listener.onLoadFailed();
            }

        });
    }

    /**
     * Moves a sport with a matching id to the front, or inserts it there, and marks it selected
     * without refreshing the view.
     */
    private void addSport(Sport sport){
        for (int i = 0; i < sports.size(); i ++){
            if (sports.get(i).getId() == sport.getId()){
                sports.remove(i);
                break;
            }
        }
        sports.add(0, sport);
        adapter.addSelected(sport);
    }

    /**
     * Clears the previous selection first; the last sport given ends first, and the view is
     * refreshed once at the end.
     */
    public void addSports(List<Sport> sports){
        adapter.clearSelected();
        for (Sport sport : sports){
            addSport(sport);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener hears of the addition before the grid is redrawn.
     */
    public void addSportAndUpdate(Sport sport){
        addSport(sport);
        if (listener != null){
            listener.onSportAdded(sport);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(Listener listener){
        this.listener = listener;
        if (adapter != null) {
            adapter.setListener(listener);
        }
        else {
            this.listener = listener;
        }
    }

    public List<Sport> getSelected(){
        return adapter == null ? new ArrayList<>(): adapter.getSelected();
    }

    public void update(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface Listener {
        void onSportAdded(Sport item);
        void onSportRemoved(Sport item);
        void onShowAll();
        void onLoadFailed();
        void onLoaded();
    }
}
