/*
 * Feeds a RecyclerView grid of sports followed by one extra "Show All" cell, all inflated from the
 * same item layout. Sport cells show the name and a Picasso-loaded circular icon, and are dimmed
 * unless the sport is in selectedSports. Tapping a sport cell toggles it in that list and calls
 * onSportAdded or onSportRemoved, while tapping the last cell calls onShowAll. The selection can
 * also be filled from outside through clearSelected and addSelected, which do not redraw.
 */
package com.brivonor.letsplay.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.controller.SportsGrid;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SportsGridAdapter extends RecyclerView.Adapter<SportsGridAdapter.ViewHolder> {
    private final static int TYPE_SHOW_ALL = 2;
    private final static int TYPE_ITEM = 1;
    private BaseActivity context;
    private List<Sport> sports;
    /**
     * A list, so membership uses Sport's equals. addSelected adds without checking for duplicates,
     * and remove drops only the first matching entry.
     */
    private List<Sport> selectedSports;
    private SportsGrid.Listener listener;
    /**
     * Resolved once and passed to Utils.parseColor as the fallback colour for sport icons.
     */
    private int blue;

    public SportsGridAdapter(BaseActivity context, SportsGrid.Listener listener, List<Sport> sports) {
        this.context        = context;
        this.listener       = listener;
        this.sports         = sports;
        this.selectedSports = new ArrayList<Sport>();
        this.blue           = Utils.getColor(R.color.milwalkee_blue);
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
        notifyDataSetChanged();
    }

    public List<Sport> getSelected() {
        return selectedSports;
    }

    @Override
    public int getItemCount() {
        // One cell per sport plus the trailing Show All cell; for example, 5 sports give 6 cells,
        // with Show All at position 5.
        return sports.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sports_grid_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The last cell is the "Show All" button
        if (position == sports.size()) {
            // A recycled holder may have shown a sport, so this cell cancels any pending icon load
            // and sets its own drawable, padding and background. It also hides the dim view, so
            // the cell is never dimmed.
            int magnifyPadding = Units.dpToPx(20f);
            Picasso.get().cancelRequest(holder.gridImageView);
            Drawable magnify = Utils.getDrawable(R.drawable.ic_magnify_vector);
            holder.gridImageView.setImageDrawable(Utils.tint(magnify, R.color.grey));
            holder.gridImageView.setPadding(
                    magnifyPadding, magnifyPadding, magnifyPadding, magnifyPadding);
            holder.gridImageView.setBackgroundResource(R.drawable.circle_grey_45);
            holder.gridTextView.setText("Show All");
            holder.gridDimView.setVisibility(View.GONE);
            // This listener replaces the shared clickListener, so a tap here reaches only
            // onShowAll and never toggles a selection.
            holder.gridImageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onShowAll();
                }
            });

            return;
        }

        // Resets padding and background in case this holder last showed the Show All cell.
        holder.gridImageView.setBackgroundResource(R.drawable.circular_sport_empty);
        holder.gridImageView.setPadding(0, 0, 0, 0);

        final int pos    = position;
        Sport sport      = sports.get(pos);
        String cachedUrl = sport.getIconUrl();
        holder.sport     = sport;

        holder.gridTextView.setText(sport.getName());

        // Without an icon URL, pending loads are cancelled before clearing, so an older request
        // cannot fill the recycled view. The sport name is also passed to CircleTransform.
        if (!TextUtils.isEmpty(cachedUrl)) {
            Picasso.get()
                    .load(cachedUrl)
                    .transform(new CircleTransform(
                            Utils.parseColor(sport.getIconBackgroundColour(), blue),
                            sport.getName()))
                    .into(holder.gridImageView);
        } else {
            Picasso.get().cancelRequest(holder.gridImageView);
            holder.gridImageView.setImageDrawable(null);
        }

        // Selected sports are shown undimmed; all others are dimmed.
        if (selectedSports.contains(sport)) {
            holder.gridDimView.setVisibility(View.INVISIBLE);
        } else {
            holder.gridDimView.setVisibility(View.VISIBLE);
        }

        holder.gridImageView.setOnClickListener(clickListener);
        holder.gridImageView.setTag(holder);
    }

    public void clearSelected() {
        selectedSports.clear();
    }

    public void addSelected(Sport sport) {
        selectedSports.add(sport);
    }

    public void setListener(SportsGrid.Listener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Sport sport;
        public CircleImageView gridImageView;
        public ImageView tickImageView;
        public TextView gridTextView;
        public View gridDimView;

        public ViewHolder(View view) {
            super(view);
            gridImageView  = (CircleImageView) view.findViewById(R.id.sportsCarouselImageView);
            tickImageView  = (ImageView) view.findViewById(R.id.sportsCarouselTickImageView);
            gridTextView   = (TextView) view.findViewById(R.id.sportsCarouselTextView);
            gridDimView    = view.findViewById(R.id.sportsCarouselDimView);
        }
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The holder tag set at bind time tells which sport was tapped. The dim view changes
            // at once, then notifyDataSetChanged rebinds every cell from selectedSports.
            ViewHolder holder  = (ViewHolder) v.getTag();
            Sport sport        = holder.sport;
            View gridDimView = holder.gridDimView;

            if (selectedSports.contains(sport)) {
                selectedSports.remove(sport);
                gridDimView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onSportRemoved(sport);
                }
                notifyDataSetChanged();
            } else {
                selectedSports.add(sport);
                holder.gridDimView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSportAdded(sport);
                }
                notifyDataSetChanged();
            }
        }
    };
}
