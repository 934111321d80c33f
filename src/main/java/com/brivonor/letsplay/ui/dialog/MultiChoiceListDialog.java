/*
 * A dialog fragment that lets the user pick one or several items of type K, shown either as
 * checkbox rows or as chips. Builder packs the title, heading, style, choices, preselection and
 * single-selection flag into the arguments bundle, and sets the save listener and renderer
 * directly on the fragment. onCreate unpacks the bundle, and onViewCreated hands the choices and
 * one shared selected list to the Adapter. The Adapter changes that list in place on each tap, and
 * saveClicked passes the same list to the save listener before dismissing.
 */
package com.brivonor.letsplay.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.listener.ItemListener;
import com.brivonor.letsplay.ui.listener.ListSelectedListener;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.AdapterUtils;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceListDialog<K> extends BaseDialogFragment {
    private static final String ARG_TITLE           = "title";
    private static final String ARG_CHOICES         = "choices";
    private static final String ARG_SELECTED_CHOICES = "selected_choices";
    private static final String ARG_SINGLE_SELECTION = "single_selection";
    private static final String ARG_DISPLAY_STYLE   = "display_style";
    private static final String ARG_HEADING         = "heading";

    private String mTitle;
    private List<K>     mChoices;
    /**
     * The same list object the Adapter edits, so it reflects every toggle made in the dialog.
     */
    private List<K>     mSelectedChoices;
    private int         mDisplayStyle = STYLE_LIST;
    private boolean     mIsSingleSelection;
    private String      mHeading;

    private Adapter<K> mAdapter;
    /**
     * Read only in onViewCreated, so it must be set before the view is created to reach the
     * Adapter.
     */
    private ItemListener<K> mItemListener;
    private ListSelectedListener<K>  mSaveListener;
    /**
     * When null, items are shown with toString.
     */
    private ListItemRenderer<K>     mListItemRenderer;

    public static final int STYLE_LIST = 1;
    public static final int STYLE_CHIPS = 2;

    @BindView(R.id.dialogMultiChoiceTitleTextView) TextView vTitleTextView;
    @BindView(R.id.dialogMultiChoiceRecyclerView) RecyclerView vRecyclerView;
    @BindView(R.id.dialogMultiChoiceHeadingTextView) TextView vHeadingTextView;
    @BindView(R.id.dialogMultiChoiceSaveFancyButton) FancyButton vSaveFancyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissOnStop = true;
        Bundle args = getArguments();
        if (args != null) {
            mChoices = ParcelUtils.unwrapList(args, ARG_CHOICES);
            mSelectedChoices = ParcelUtils.unwrapList(args, ARG_SELECTED_CHOICES);
            mTitle = args.getString(ARG_TITLE);
            mIsSingleSelection = args.getBoolean(ARG_SINGLE_SELECTION, false);
            mDisplayStyle = args.getInt(ARG_DISPLAY_STYLE, STYLE_LIST);
            mHeading = args.getString(ARG_HEADING);
            // In single-selection mode, a preselection of two or more items is discarded entirely
            // rather than cut to one; a single preselected item is kept.
            if (!Utils.isEmpty(mSelectedChoices) && mSelectedChoices.size() > 1 && mIsSingleSelection) {
                mSelectedChoices.clear();
            }

            if (Utils.isEmpty(mSelectedChoices)) {
                // Ensure we have a list to manipulate if items are selected
                mSelectedChoices = new ArrayList<>();
            }

            // With no choices there is nothing to pick, so the dialog closes right away.
            if (Utils.isEmpty(mChoices)) {
                dismiss();
            }

        } else {
            // Nothing to show without arguments
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_multi_choice_list;
    }

    @Override
    public void onViewCreated(View view) {
        // Any style value other than STYLE_LIST gets the flex layout, which matches the Adapter's
        // own choice of chip rows.
        boolean isList = mDisplayStyle == STYLE_LIST;
        RecyclerView.LayoutManager layoutManager = isList ?
                AdapterUtils.getVerticalLayoutManager(view.getContext()) :
                AdapterUtils.getFlexLayoutManager(view.getContext() );
        // The list style gets no padding, the chip style some space around the items
        int padding = isList ? 0 : Units.dpToPx(12.0F);
        // Add a little more space on the top if it's the flex/chip layout
        if (!isList) vRecyclerView.setPadding(padding, padding * 2, padding, 0);
        vRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new Adapter<>(mChoices, mSelectedChoices, mDisplayStyle, mListItemRenderer, mIsSingleSelection);
        // The listener and renderer are copied into the Adapter here; later calls to
        // setOnItemListener or setRenderer do not reach it.
        mAdapter.setItemListener(mItemListener);
        vRecyclerView.setAdapter(mAdapter);
        vTitleTextView.setText(mTitle);
        // A null or blank heading hides the heading view entirely.
        if (!Utils.isBlank(mHeading)) {
            vHeadingTextView.setVisibility(View.VISIBLE);
            vHeadingTextView.setText(mHeading);
        } else {
            vHeadingTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.dialogMultiChoiceSaveFancyButton)
    public void saveClicked() {
        // Without a save listener, or before the view exists, the button only dismisses.
        if (mAdapter != null && mSaveListener != null) {
            // The listener receives the Adapter's live list, which is also the fragment's
            // mSelectedChoices.
            mSaveListener.onListSelected(mAdapter.getSelectedChoices());
        }
        dismiss();
    }

    @OnClick(R.id.dialogMultiChoiceDismissButton)
    public void dismissClicked() {
        dismiss();
    }

    public void setOnItemListener(ItemListener<K> listener) {
        mItemListener = listener;
    }

    /**
     * Returns the dialog so setters can be chained.
     */
    public MultiChoiceListDialog<K> setSaveListener(ListSelectedListener<K> saveListener) {
        mSaveListener = saveListener;
        return this;
    }

    public MultiChoiceListDialog<K> setRenderer(ListItemRenderer<K> listItemRenderer) {
        mListItemRenderer = listItemRenderer;
        return this;
    }

    /**
     * Renders each choice and toggles its membership in the shared selected list on tap, rebinding
     * the rows that change. Membership is tested with contains and indexOf, so it relies on K's
     * equals.
     */
    public static class Adapter<K> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<K> mChoices;
        private final List<K> mSelectedChoices;
        private final ListItemRenderer<K> mListItemRenderer;
        private final boolean mIsSingleSelection;
        private ItemListener<K> mItemListener;
        private final int mDisplayStyle;

        public Adapter(List<K> choices, List<K> selectedChoices, int displayStyle,
                       ListItemRenderer<K> listItemRenderer, boolean isSingleSelection) {
            mChoices = choices;
            mSelectedChoices = selectedChoices;
            mListItemRenderer = listItemRenderer;
            mIsSingleSelection = isSingleSelection;
            mDisplayStyle = displayStyle;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mDisplayStyle == STYLE_LIST) {
                return new ListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dialog_multi_choice_list_item, parent, false));
            } else {
                return new ChipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.simple_chip, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
            K item = mChoices.get(pos);
            if (mDisplayStyle == STYLE_LIST) {
                ListViewHolder h = (ListViewHolder) holder;
                h.vTextView.setText(mListItemRenderer != null ? mListItemRenderer.render(item) : item.toString());
                // Row state is read from the shared selected list on each bind, so recycled rows
                // show the right check state.
                h.vCustomCheckBox.setChecked(mSelectedChoices.contains(item));
                // Both the checkbox and the whole row toggle the item
                h.vCustomCheckBox.setOnClickListener(v -> onClick(pos));
                // Both the checkbox and the whole row toggle the item.
                h.itemView.setOnClickListener(v -> onClick(pos));
            } else {
                ChipViewHolder h = (ChipViewHolder) holder;
                h.button.setText(mListItemRenderer != null ? mListItemRenderer.render(item) : item.toString());
                h.button.setOnClickListener(v -> onClick(pos));
                // Chips show selection by colour rather than a checkbox.
                if (mSelectedChoices.contains(item)) {
                    h.select();
                } else {
                    h.deselect();
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChoices.size();
        }

        public List<K> getSelectedChoices() {
            return mSelectedChoices;
        }

        private void onItemSelected(K item, int position) {
            if (mItemListener != null) {
                mItemListener.onItemSelected(item, position);
            }
        }

        private void onItemRemoved(K item, int position) {
            if (mItemListener != null) {
                mItemListener.onItemRemoved(item, position);
            }
        }

        /**
         * Toggles the tapped item. For example, in single-selection mode with B selected, tapping
         * A removes B, reports B's removal and rebinds B's row, then adds A, reports it and
         * rebinds A's row. Tapping an already selected item in either mode only deselects it, so
         * single selection can end with nothing selected.
         */
        private void onClick(int position) {
            K item = mChoices.get(position);
            int itemPos = mSelectedChoices.indexOf(item);
            // If the item is already selected, deselect it
            if (itemPos >= 0) {
                mSelectedChoices.remove(itemPos);
                onItemRemoved(item, position);
            } else {
                // For single selection, drop any previous selection first
                if (mIsSingleSelection) {
                    // Outside the deselect branch, single-selection mode holds at most one item,
                    // so the first entry is the previous choice.
                    K oldItem = mSelectedChoices.size() > 0 ? mSelectedChoices.get(0) : null;
                    mSelectedChoices.clear();
                    if (oldItem != null) {
                        onItemRemoved(oldItem, mChoices.indexOf(oldItem));
                        // Rebinds the previous item's row so it shows as deselected.
                        notifyItemChanged(mChoices.indexOf(oldItem));
                    }
                }
                mSelectedChoices.add(item);
                onItemSelected(item, position);
            }
            // Rebinds the tapped row so its checkbox or chip colours match the new state.
            notifyItemChanged(position);
        }

        public void setItemListener(ItemListener<K> listener) {
            mItemListener = listener;
        }

        public static class ListViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text)         TextView vTextView;
            @BindView(R.id.customCheckBox)         CustomCheckBox vCustomCheckBox;

            public ListViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Finds its button by id rather than through ButterKnife; select and deselect swap the
         * text and background colours to show the chip's state.
         */
        public static class ChipViewHolder extends RecyclerView.ViewHolder {
            FancyButton button;

            public void select() {
                button.setTextColor(Color.WHITE);
                button.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
            }

            public void deselect() {
                button.setTextColor(Utils.getColor(R.color.pepsi));
                button.setBackgroundColor(Color.WHITE);
            }

            public ChipViewHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.simpleChipFancyButton);
            }
        }
    }

    /**
     * Maps an item to its display text in both the list and chip styles.
     */
    public interface ListItemRenderer<K> {
        String render(K item);
    }

    /**
     * Choices and the preselection are given as Parcelable arrays and read back in onCreate
     * through ParcelUtils.unwrapList, so K should be the type those arrays hold. The save listener
     * and renderer are not put in the bundle; they live only on the fragment instance built here.
     */
    public static class Builder<K> {
        private final BundleBuilder mBuilder = new BundleBuilder();
        private ListSelectedListener<K> mSaveListener;
        private ListItemRenderer<K> mListItemRenderer;

        public Builder<K> setTitle(String title){
            mBuilder.set(ARG_TITLE, title);
            return this;
        }

        public Builder<K> setHeading(String heading){
            mBuilder.set(ARG_HEADING, heading);
            return this;
        }

        public Builder<K> setDisplayStyle(int displayStyle){
            mBuilder.set(ARG_DISPLAY_STYLE, Integer.valueOf(displayStyle));
            return this;
        }

        public Builder<K> setItems(Parcelable[] choices){
            mBuilder.set(ARG_CHOICES, choices);
            return this;
        }

        public Builder<K> setSelectedItems(Parcelable[] selectedChoices){
            mBuilder.set(ARG_SELECTED_CHOICES, selectedChoices);
            return this;
        }

        public Builder<K> setSingleSelection(boolean isSingleSelection){
            mBuilder.set(ARG_SINGLE_SELECTION, Boolean.valueOf(isSingleSelection));
            return this;
        }

        public Builder<K> setSaveListener(ListSelectedListener<K> listener){
            mSaveListener = listener;
            return this;
        }

        public Builder<K> setItemRenderer(ListItemRenderer<K> listItemRenderer){
            mListItemRenderer = listItemRenderer;
            return this;
        }

        /**
         * Each call returns a new fragment carrying the arguments, listener and renderer set so
         * far.
         */
        public MultiChoiceListDialog<K> build(){
            MultiChoiceListDialog<K> multiChoiceListDialog = new MultiChoiceListDialog<>();
            multiChoiceListDialog.setArguments(mBuilder.build());
            multiChoiceListDialog.setSaveListener(mSaveListener);
            multiChoiceListDialog.setRenderer(mListItemRenderer);
            return multiChoiceListDialog;
        }
    }

}
