/*
 * Feeds a RecyclerView carousel of sports, inflating a caller-chosen layout per item and tracking
 * the chosen sports in a map keyed by sport id. Each bind dims unselected sports and loads the
 * icon through Picasso as a circle on the sport's background colour. Tapping an icon deselects or
 * selects its sport and notifies the listener, and selectionMode 1 keeps at most one selection.
 * setSelected also serves selections made from code, but it only calls the listener once
 * initComplete is true.
 */
package com.brivonor.letsplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportsCarouselAdapter extends RecyclerView.Adapter<SportsCarouselAdapter.ViewHolder> {
    private final int viewId;
    private final static int TYPE_ITEM = 2;
    private final static int TYPE_FOOTER = 1;
    private Context context;
    private List<Sport> sports;
    private int selectionMode;
    /**
     * Keyed by sport id, so selection still matches after setSports supplies new Sport objects
     * with the same ids.
     */
    private HashMap<Integer, Sport> selectedSports;
    /**
     * While false, setSelected changes the selection without listener callbacks; the click path's
     * deselect callback does not check it.
     */
    private boolean initComplete;
    private SportsCarouselSelectionListener listener;

    public SportsCarouselAdapter(
            Context context,
            List<Sport> sports,
            int viewId,
            int selectionMode,
            boolean initComplete)
    {
        this.context         = context;
        this.sports          = sports;
        this.selectionMode   = selectionMode;
        this.viewId          = viewId;
        this.selectedSports  = new HashMap<Integer, Sport>();
        this.initComplete    = initComplete;
    }

    public Sport getSelectedSport() {
        Sport result = null;

        // Takes the first value in the map's iteration order, or null when nothing is selected; in
        // single selection mode that is the only selection.
        if (sportsSelected()) {
            result = getSelectedSports().get(0);
        }

        return result;
    }

    public void setListener(SportsCarouselSelectionListener carouselListener) {
        this.listener = carouselListener;
    }

    public ArrayList<Sport> getSelectedSports() {
        // A fresh list copied from the map, so callers can change it without touching the
        // selection.
        ArrayList<Sport> result = new ArrayList<Sport>();
        result.addAll(selectedSports.values());
        return result;
    }

    public void setInitComplete(boolean complete) {
        this.initComplete = complete;
    }

    private boolean sportsSelected() {
        return selectedSports.values().size() > 0;
    }

    public SportsCarouselAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(viewId, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Sport sport                = sports.get(position);
        String iconBackgroundColourHexCode = sport.getIconBackgroundColour();
        String iconUrl                   = sport.getIconUrl();

        holder.sport = sport;

        // The dim overlay is shown for unselected sports and hidden for selected ones, set both
        // ways because holders are recycled.
        if (selectedSports.get(sport.getId()) == null) {
            holder.carouselDimView.setVisibility(View.VISIBLE);
        } else {
            holder.carouselDimView.setVisibility(View.INVISIBLE);
        }

        // Default to blue
        if (TextUtils.isEmpty(iconBackgroundColourHexCode)) {
            // Empty codes fall back here. Utils.parseColor falls back to the same blue for a
            // non-empty code it cannot parse.
            iconBackgroundColourHexCode = "#0072BC";
        }

        holder.carouselTextView.setText(sport.getName());

        // Without an icon URL, any pending load for this recycled view is cancelled before
        // clearing it, so an older request cannot fill it later.
        if (!TextUtils.isEmpty(iconUrl)) {
            Picasso.get()
                    .load(iconUrl)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform(Utils.parseColor(iconBackgroundColourHexCode, "#0072BC")))
                    .into(holder.carouselImageView);
        } else {
            Picasso.get().cancelRequest(holder.carouselImageView);
            holder.carouselImageView.setImageDrawable(null);
        }

        // The holder is stored as the view's tag so the shared clickListener can tell which sport
        // was tapped.
        holder.carouselImageView.setOnClickListener(clickListener);
        holder.carouselImageView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }

    public void setSelected(Sport sport) {
        // Single selection mode
        if (selectionMode == 1) {
            // Before the old selection is cleared, the listener is told of its deselection, looked
            // up through the first map key, but only once initComplete is set.
            if (selectedSports.size() > 0) {
                if (listener != null) {
                    if (initComplete) {
                        Integer previousSelectedSportId =
                                selectedSports.keySet().iterator().next();

                        if (previousSelectedSportId != null) {
                            listener.onSportDeselected(
                                    selectedSports.get(previousSelectedSportId));
                        }
                    }
                }
            }
            // Cleared even without a listener or before initialisation completes, so single mode
            // ends with exactly the new sport.
            selectedSports.clear();
        }

        // Putting an already selected id replaces its entry and, when reported, sends
        // onSportSelected again.
        selectedSports.put(sport.getId(), sport);

        if (listener != null) {
            if (initComplete) {
                listener.onSportSelected(sport);
            }
        }
    }

    public void setSports(List<Sport> sports) {
        // Neither notifies the RecyclerView nor changes the selection map.
        this.sports = sports;
    }

    public void clearSelected() {
        // Calls no listener and redraws nothing; dim states update on the next bind.
        selectedSports.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carouselImageView;
        ImageView tickImageView;
        TextView carouselTextView;
        View carouselDimView;
        public Sport sport;

        public ViewHolder(View itemView) {
            super(itemView);
            carouselImageView = (ImageView) itemView.findViewById(R.id.sportsCarouselImageView);
            tickImageView     = (ImageView) itemView.findViewById(R.id.sportsCarouselTickImageView);
            carouselTextView  = (TextView) itemView.findViewById(R.id.sportsCarouselTextView);
            carouselDimView = itemView.findViewById(R.id.sportsCarouselDimView);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewHolder holder     = (ViewHolder) v.getTag();
            final Sport sport     = holder.sport;
            final View carouselDimView = holder.carouselDimView;

            // Tapping a selected sport removes it and tells the listener regardless of
            // initComplete. Tapping an unselected one goes through setSelected, which in single
            // mode drops the prior selection. The dim view is set at once, then every item is
            // rebound, which also redraws a dropped sport.
            if (selectedSports.get(sport.getId()) != null) {
                selectedSports.remove(sport.getId());
                if (listener != null) {
                    listener.onSportDeselected(holder.sport);
                }

                carouselDimView.setVisibility(View.VISIBLE);
            } else {
                setSelected(sport);
                carouselDimView.setVisibility(View.INVISIBLE);
            }

            notifyDataSetChanged();
        }
    };
}
