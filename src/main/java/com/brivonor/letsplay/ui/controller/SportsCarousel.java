/*
 * Drives a horizontal RecyclerView of sports in single or multi selection mode, backed by a
 * SportsCarouselAdapter that is built on the first update. Setters and selection calls made before
 * that only change the local list, which update then hands to the adapter. The listener is kept
 * locally and reapplied on each update, so it can be set before or after the adapter exists.
 */
package com.brivonor.letsplay.ui.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.SportsCarouselAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.sport.SportWrapper;
import com.brivonor.letsplay.ui.HorizontalLayoutManager;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.util.Units;

import java.util.ArrayList;
import java.util.List;

public class SportsCarousel extends SportsUIController {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    private RecyclerView carouselView;
    private RecyclerView.LayoutManager layoutManager;
    private SportsCarouselAdapter adapter;
    private List<Sport> sports;
    private SportsCarouselSelectionListener listener;
    private final int viewId;
    private int selectionMode;

    public SportsCarousel(BaseActivity context, RecyclerView carouselView, int viewId, int selectionMode) {
        super(context);
        this.carouselView = carouselView;
        this.selectionMode = selectionMode;
        this.viewId = viewId;
        // The layout manager receives 100 dp converted to pixels.
        this.layoutManager = new HorizontalLayoutManager(context, Units.dpToPx(100.0f));
        this.carouselView.setLayoutManager(this.layoutManager);
    }

    public Sport getSelected(){
        return adapter != null
                ? adapter.getSelectedSport()
                : null;
    }

    public ArrayList<Sport> getAllSelected() {
        return adapter != null
                ? adapter.getSelectedSports()
                : new ArrayList<>();
    }

    public void setSports(List<Sport> sports){
        this.sports = sports;
    }

    public void setWrapperSports(ArrayList<SportWrapper> wrappers){
        sports = new ArrayList<>(wrappers.size());
        for (SportWrapper sw : wrappers){
            sports.add(sw.getSport());
        }
    }

    /**
     * Moves the sport with a matching id to the front, or inserts the given object there if none
     * matches. When a match is found, the list's own element is what gets marked selected.
     */
    public void selectSport(Sport sport){
        for (int i = 0; i < sports.size(); i ++){
            Sport sprt = sports.get(i);
            if (sprt.getId() == sport.getId()){
                sport = sports.remove(i);
                break;
            }
        }
        sports.add(0, sport);
        if (adapter != null){
            adapter.setSelected(sport);
        }
    }

    /**
     * The loop uses the parameter, which shadows the field. Each sport is moved to the front in
     * turn, so the last ends first: from A,B,C,D, selecting C then D gives D,C,A,B.
     */
    public void setSelectedSports(ArrayList<Sport> sports){
        if (adapter != null){
            adapter.clearSelected();
        }
        for (Sport sport : sports){
            selectSport(sport);
        }
    }

    public void update(){
        if (adapter == null){
            adapter = new SportsCarouselAdapter(
                    carouselView.getContext(),
                    sports,
                    viewId, selectionMode, false);
            carouselView.setAdapter(adapter);
        } else {
            // Later updates reuse the adapter, refresh it with the current list and scroll back to
            // the first item, where selected sports sit.
            adapter.setSports(sports);
            adapter.notifyDataSetChanged();
            carouselView.scrollToPosition(0);
        }
        if (listener != null){
            adapter.setListener(listener);
        }
    }

    public void clearSelection(){
        if (adapter != null){
            adapter.clearSelected();
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(SportsCarouselSelectionListener listener){
        this.listener = listener;
        if (adapter != null){
            adapter.setListener(listener);
        }
    }

    /**
     * Replaces the list with the database's favourite sports and refreshes the view at once.
     */
    public void loadFavourites(){
        sports = context.getDb().dettach(context.getDb().getFavouriteSports());
        update();
    }

}
