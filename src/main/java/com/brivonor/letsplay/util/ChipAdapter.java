/*
 * Shows a list of items as chips in a RecyclerView, each row a FancyButton from the simple_chip
 * layout. Each chip's text comes from the optional TextRenderer, falling back to the item's
 * toString. The optional ListItemTransformer then gets the view holder to adjust the chip after
 * its text is set.
 */
package com.brivonor.letsplay.util;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import java.util.ArrayList;
import java.util.List;

public class ChipAdapter<T> extends RecyclerView.Adapter<ChipAdapter.ViewHolder> {

    private List<T> mItems;

    private TextRenderer<T> mTextRenderer;

    private ListItemTransformer<ViewHolder> mTransformer;

    public ChipAdapter(@NonNull List<T> items) {
        mItems = items;
    }

    public ChipAdapter() {
        mItems = new ArrayList<>(0);
    }

    public void setItems(@NonNull List<T> items) {
        // The list is kept by reference, not copied, so later edits to it show only after a notify
        // call.
        mItems = items;
        notifyDataSetChanged();
    }

    public void setTextRenderer(TextRenderer<T> textRenderer) {
        mTextRenderer = textRenderer;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, @SuppressWarnings("unused") int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_chip, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mItems.get(position);

        if (mTextRenderer != null) {
            holder.chip.setText(mTextRenderer.render(item));
        } else {
            holder.chip.setText(item.toString());
        }

        // Runs on every bind after the text is set, so it can override that text. It receives only
        // the holder, not the item or the position.
        if (mTransformer != null) {
            mTransformer.transform(holder);
        }
    }

    public void setItemTransformer(ListItemTransformer<ViewHolder> transformer) {
        mTransformer = transformer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        FancyButton chip;

        public ViewHolder(View v) {
            super(v);
            // Looked up once per inflated row. The layout must contain this id, otherwise chip is
            // null and binding fails.
            chip = v.findViewById(R.id.simpleChipFancyButton);
        }
    }
}
