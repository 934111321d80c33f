/*
 * Shows tags as toggleable chip buttons in a list and tracks which are selected, either any number
 * or just one. A tap flips the tag in the selected list, reports the change to an optional
 * listener and redraws the affected rows; binding colours each row by whether its tag is in that
 * list.
 */
package com.brivonor.letsplay.ui.chips;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.ui.listener.ItemListener;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChipTagSelectionAdapter extends RecyclerView.Adapter<ChipTagSelectionAdapter.ViewHolder> {
    private final List<Tag> mTags;
    private final List<Tag> mSelectedTags;
    private final boolean mIsSingleSelection;

    private ItemListener<Tag> mItemListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        FancyButton button;

        public void select() {
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
        }

        public void deselect() {
            button.setTextColor(Utils.getColor(R.color.pepsi));
            button.setBackgroundColor(Color.WHITE);
        }

        public ViewHolder(View itemView) {
            super(itemView);

            // The inflated layout must hold the chip button as its first child.
            button = (FancyButton) ((ViewGroup) itemView).getChildAt(0);
        }
    }

    public ChipTagSelectionAdapter(List<Tag> tags, List<Tag> selectedTags, boolean isSingleSelection) {
        mTags = tags;
        // With no list given, selection starts empty; otherwise the caller's list is used
        // directly, so changes made here show through it and through getSelectedTags.
        mSelectedTags = selectedTags != null ? selectedTags : new ArrayList<>();
        mIsSingleSelection = isSingleSelection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Tag tag = mTags.get(position);
        holder.button.setText(tag.getName());
        // The click uses the position captured when this row was bound.
        holder.button.setOnClickListener(v -> onClick(position));

        if(mSelectedTags.contains(tag)) {
            holder.select();
        } else {
            holder.deselect();
        }
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    public List<Tag> getSelectedTags() {
        return mSelectedTags;
    }

    public void setOnItemListener(ItemListener<Tag> itemListener){
        mItemListener = itemListener;
    }

    private void onClick(int position) {
        Tag tag = mTags.get(position);

        int index = mSelectedTags.indexOf(tag);
        // Tapping a selected tag deselects it, even in single-selection mode, which can leave
        // nothing selected.
        if(index >= 0) {
            mSelectedTags.remove(index);
            onItemRemoved(tag, position);
        } else {
            Tag lastSelectedItem = null;
            // Single selection: with tags A, B, C and A selected, tapping C removes A, reports it
            // at index 0 and redraws row 0, then adds C, reports it at 2 and redraws row 2.
            if(mIsSingleSelection) {
                if(mSelectedTags.size() > 0) {
                    lastSelectedItem = mSelectedTags.get(0);
                }

                mSelectedTags.clear();

                if(lastSelectedItem != null) {
                    onItemRemoved(lastSelectedItem, mTags.indexOf(lastSelectedItem));
                    notifyItemChanged(mTags.indexOf(lastSelectedItem));
                }
            }

            mSelectedTags.add(tag);
            onItemSelected(tag, position);
        }

        notifyItemChanged(position);
    }

    private void onItemSelected(Tag tag, int position){
        if(mItemListener != null){
            mItemListener.onItemSelected(tag, position);
        }
    }

    private void onItemRemoved(Tag tag, int position){
        if(mItemListener != null){
            mItemListener.onItemRemoved(tag, position);
        }
    }
}
