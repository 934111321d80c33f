/*
 * Wraps any object as a list chip with a label and a chosen layout, binding the label, click
 * handling and an optional custom renderer into the holder's button and close icon. The layout id
 * comes from the constructor, so one class serves different chip layouts.
 */
package com.brivonor.letsplay.ui.chips;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class ChipItem<T> extends Item<ChipItem.ViewHolder> {
    private String mText;
    private int mLayoutId;
    private T mItem;
    private ItemClickListener<ChipItem<T>> mClickListener;
    private ChipRenderer<T> mCustomRenderer;

    /**
     * One handler serves both the label button and the close icon, so a tap on either reports this
     * whole chip; taps do nothing until a listener is set.
     */
    private final View.OnClickListener mViewClickListener = view -> {

        if (mClickListener != null) {
            mClickListener.onItemClicked(this);
        }
    };

    public ChipItem(T item, String text, int layoutId) {
        this.mText = text;
        this.mLayoutId = layoutId;
        this.mItem = item;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setClickListener(ItemClickListener<ChipItem<T>> clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void bind(ViewHolder viewHolder, int position) {
        viewHolder.chipFancyButton.setText(mText);
        viewHolder.chipFancyButton.setOnClickListener(mViewClickListener);
        viewHolder.closeCustomImageView.setOnClickListener(mViewClickListener);

        // The custom renderer runs after the default text and listeners are set, so it can
        // override them.
        if (mCustomRenderer != null) {
            mCustomRenderer.onRender(mItem, viewHolder);
        }
    }

    @Override
    public int getLayout() {
        return mLayoutId;
    }

    public T getItem() {
        return mItem;
    }

    public void setRenderer(ChipRenderer<T> customRenderer) {
        mCustomRenderer = customRenderer;
    }

    public static class ViewHolder extends GroupieViewHolder {
        @BindView(R.id.chipFancyButton)
        public FancyButton chipFancyButton;
        @BindView(R.id.chipCustomImageView)
        public CustomImageView closeCustomImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the two annotated fields from the item view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ChipRenderer<T> {
        void onRender(T item, ViewHolder vh);
    }
}
