/*
 * Shows experience-level tags as chips that toggle on tap, recording the choice in the
 * selectedTags list passed in. That list is changed in place and returned as is by
 * getSelectedTags, so the caller sees its own list updated. Selected chips are blue with white
 * text; the others are white with pepsi-coloured text.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;

import java.util.List;

public class ExperienceLevelAdapter extends RecyclerView.Adapter<ExperienceLevelAdapter.ViewHolder> {

    private final List<Tag> experienceLevels;
    /**
     * Membership is tested with contains and remove, so tags selected elsewhere only match if Tag
     * equality holds for those objects.
     */
    private List<Tag> selectedTags;
    private int mBlue;
    private int mPepsi;

    public ExperienceLevelAdapter(List<Tag> experienceLevels, List<Tag> selectedTags) {
        this.experienceLevels = experienceLevels;
        this.selectedTags = selectedTags;
        // The colours are resolved once here rather than on every bind.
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
    public void onBindViewHolder(ExperienceLevelAdapter.ViewHolder holder, int position) {
        Tag experienceLevel = experienceLevels.get(position);
        boolean isSecected = selectedTags.contains(experienceLevel);
        holder.button.setText(experienceLevel.getName());
        if (isSecected) {
            holder.button.setBackgroundColor(mBlue);
            holder.button.setTextColor(Color.WHITE);
        } else {
            holder.button.setBackgroundColor(Color.WHITE);
            holder.button.setTextColor(mPepsi);
        }
        // The tag is stored on the button so the shared listener can tell which level was tapped.
        holder.button.setTag(experienceLevel);
        holder.button.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return experienceLevels.size();
    }

    public List<Tag> getSelectedTags() {
        return selectedTags;
    }

    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tap adds the tag if absent or removes it if present. Every chip is then rebound so
            // its colours follow the new selection.
            Tag experienceLevel = (Tag) view.getTag();
            if (selectedTags.contains(experienceLevel)) {
                selectedTags.remove(experienceLevel);
            } else {
                selectedTags.add(experienceLevel);
            }
            notifyDataSetChanged();
        }
    };

    static class ViewHolder extends RecyclerView.ViewHolder {

        FancyButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            // The simple_chip root must be a ViewGroup whose first child is the FancyButton, or
            // this cast fails.
            button = (FancyButton) ((ViewGroup) itemView).getChildAt(0);
        }
    }
}
