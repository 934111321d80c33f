/*
 * Shows a sport's positions as toggle chips and records which are picked. The selection is a copy
 * made at construction, so the caller's list is never changed and the result is read through
 * getSelectedPositions. A tap toggles the position's name in that copy and rebinds only that chip,
 * with the same blue and white colouring as the experience-level chips.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportPositionsAdapter extends RecyclerView.Adapter<SportPositionsAdapter.ViewHolder> {

    private Sport mSport;
    private final List<String> mPositions;
    private final List<String> mSelectedPositions;
    private int mBlue;
    private int mPepsi;

    public SportPositionsAdapter(Sport sport, List<String> selectedPositions) {
        mSport = sport;
        // Positions are matched by name. Duplicate names here would share one selected state, and
        // indexOf below would refresh only the first of them.
        mPositions = sport.getPositions();
        // Copied, so toggling never changes the list the caller passed in.
        mSelectedPositions = new ArrayList<>(selectedPositions);
        mBlue = Utils.getColor(R.color.milwalkee_blue);
        mPepsi = Utils.getColor(R.color.pepsi);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SportPositionsAdapter.ViewHolder holder, int position) {
        String name = mPositions.get(position);
        boolean isSecected = mSelectedPositions.contains(name);
        holder.button.setText(name);
        if (isSecected) {
            holder.button.setBackgroundColor(mBlue);
            holder.button.setTextColor(Color.WHITE);
        } else {
            holder.button.setBackgroundColor(Color.WHITE);
            holder.button.setTextColor(mPepsi);
        }
        // The position name is stored on the button so the shared listener knows which chip was
        // tapped.
        holder.button.setTag(name);
        holder.button.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return mPositions.size();
    }

    public List<String> getSelectedPositions() {
        return mSelectedPositions;
    }

    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String position = (String) view.getTag();
            if (mSelectedPositions.contains(position)) {
                mSelectedPositions.remove(position);
            } else {
                mSelectedPositions.add(position);
            }
            // indexOf gives the adapter position of the tapped name. For example, with positions
            // [Goalkeeper, Defender], tapping Defender refreshes position 1 only.
            notifyItemChanged(mPositions.indexOf(position));
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {

        FancyButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            // Same layout requirement as simple_chip elsewhere: the root must be a ViewGroup whose
            // first child is the FancyButton.
            button = (FancyButton) ((ViewGroup) itemView).getChildAt(0);
        }
    }
}
