/*
 * Sets up a recycler view as a wrapping row of chips held in one chip section, then adds, removes
 * or replaces chips in that section. Layout options, the toggle layout, limits, toggle colour,
 * toggle renderer and toggle click listener are read only inside init, so they must be set before
 * it, and the chip operations need init to have created the section first. Each added chip
 * receives the click listener and renderer current at that moment.
 */
package com.brivonor.letsplay.ui.chips;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.invite.ChipSection;
import com.brivonor.letsplay.activity.invite.ToggleChip;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.util.Utils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.xwray.groupie.GroupAdapter;

import java.util.List;

public class ChipsController <T extends ChipItem<K>, K> {
    private final RecyclerView vRecyclerView;
    private GroupAdapter mAdapter;

    /**
     * Defaults used by init unless the setters change them first.
     */
    private int mToggleLayoutId = R.layout.activity_invite_toggle_chip;
    private int mAlignment = AlignSelf.FLEX_START;
    private int mJustification = JustifyContent.FLEX_START;

    private ChipItem.ChipRenderer<K> chipRenderer;
    private ToggleChipRenderer toggleRenderer;
    private ChipSection mChipsSection;
    private ItemClickListener<ToggleChip> mToggleClickListener;
    private ItemClickListener<ChipItem<K>> mItemClickListener;

    private int expandedLimit = 4;
    private int collapsedLimit = 2;
    /**
     * Resolved when the controller is built; setToggleChipColor replaces it before init.
     */
    private int toggleChipColor = Utils.getColor(R.color.milwalkee_blue);

    public ChipsController(RecyclerView recyclerView){
        vRecyclerView = recyclerView;
    }

    public void setAlignment(int alignment){
        mAlignment = alignment;
    }

    public void justifyContent(int alignment){
        mJustification = alignment;
    }

    public void init(){
        // Flexbox with row direction and wrapping lets chips flow onto new lines as the width
        // fills.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(vRecyclerView.getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(mAlignment);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(mJustification);
        vRecyclerView.setLayoutManager(manager);

        mChipsSection = new ChipSection(mToggleLayoutId);
        mChipsSection.setToggleColor(toggleChipColor);
        mChipsSection.setExpandedLimit(expandedLimit);
        mChipsSection.setCollapsedLimit(collapsedLimit);
        mChipsSection.setToggleRenderer(toggleRenderer);
        // Without a custom listener, tapping the toggle chip calls the section's own toggle.
        if(mToggleClickListener == null){
            mToggleClickListener = item -> mChipsSection.toggle();
        }
        mChipsSection.setToggleClickListener(mToggleClickListener);

        mAdapter = new GroupAdapter();
        // The adapter holds only this one section; chips go into the section, not the adapter.
        mAdapter.add(mChipsSection);

        vRecyclerView.setAdapter(mAdapter);
    }

    public void setExpandedLimit(int limit){
        expandedLimit = limit;
    }

    public void setCollapsedLimit(int limit){
        collapsedLimit = limit;
    }

    public ChipSection getSection(){
        return mChipsSection;
    }

    public void setToggleLayout(int layoutId){
        mToggleLayoutId = layoutId;
    }

    public void setToggleClickListener(ItemClickListener<ToggleChip> mToggleClickListener) {
        this.mToggleClickListener = mToggleClickListener;
    }

    public void setClickListener(ItemClickListener<ChipItem<K>> listener){
        mItemClickListener = listener;
    }

    private final ItemClickListener<ChipItem<K>> mViewClickListener = item -> {
        if(mItemClickListener != null){
            mItemClickListener.onItemClicked(item);
        }
    };

    public void add(T item){
        // Listener and renderer are copied onto the chip here, so later calls to setClickListener
        // or setRenderer do not reach chips already added.
        item.setClickListener(mItemClickListener);
        item.setRenderer(chipRenderer);
        mChipsSection.addItem(item);
    }

    public void remove(T item){
        mChipsSection.removeItem(item);
    }

    public void setChips(List<T> chips){
        // Clearing first makes the list replace rather than extend the current chips, each wired
        // as in add.
        mChipsSection.clearAll();
        for(T chip : chips){
            add(chip);
        }

    }

    public void setToggleChipColor(int color){
        toggleChipColor = color;
    }

    public void toggle(){
        mChipsSection.toggle();
    }

    public void setRenderer(ChipItem.ChipRenderer<K> renderer){
        chipRenderer = renderer;
    }

    public void setToggleRenderer(ToggleChipRenderer renderer) {
        toggleRenderer = renderer;
    }


    /**
     * Lets callers style the toggle chip; it is handed to the section in init.
     */
    public interface ToggleChipRenderer {
        void onRender(ToggleChip toggleChip);
    }
}
