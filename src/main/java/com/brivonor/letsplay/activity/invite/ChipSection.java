/*
 * Keeps a full list of chips and shows them in a Groupie section, either all at once or collapsed
 * to a few with a toggle chip reading "N more". chipList holds every chip. expand and collapse
 * rebuild the visible children from it, while addItem and removeItem patch them in place according
 * to state and togglePosition. With POSITION_START, new chips go to the end of chipList, the
 * collapsed view shows the last ones and the toggle comes first. With POSITION_END, new chips go
 * to the front, the first ones are shown and the toggle comes last.
 */
package com.brivonor.letsplay.activity.invite;

import android.graphics.Color;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.chips.ChipsController;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChipSection extends Section {

    /**
     * POSITION_END (1) also serves as a child index in addItem and removeItem.
     */
    public static final int POSITION_START = 0;
    public static final int POSITION_END = 1;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_COLLAPSED = 1;
    private static final int STATE_EXPANDED = 2;

    private int state;
    private int toggleLayoutId;

    /**
     * 0 = start,
     * 1 = end
     */
    private int togglePosition = POSITION_START;

    private boolean autoCollapse = true;
    private int expandedLimit = 4;
    private int collapsedLimit = 2;

    private ToggleChip toggleChip;
    private ItemClickListener<ToggleChip> toggleClickListener;
    private ChipsController.ToggleChipRenderer toggleRenderer;
    private int toggleChipColor = Color.BLACK;

    private List<Item> chipList = new ArrayList<>();

    public ChipSection(int toggleLayoutId) {
        // Each toggle chip captures the listener when it is created, so a replacement set through
        // setToggleClickListener reaches only chips created afterwards.
        this.toggleClickListener = (item) -> {
            toggle();
        };

        this.state = STATE_NORMAL;

        this.toggleLayoutId = toggleLayoutId;
    }

    public void clearAll() {
        chipList.clear();
        clear();
    }

    public void setExpandedLimit(int expandedLimit) {
        this.expandedLimit = expandedLimit;
    }

    public void setCollapsedLimit(int collapsedLimit) {
        this.collapsedLimit = collapsedLimit;
    }

    public void setTogglePosition(int togglePosition) {
        this.togglePosition = togglePosition;
    }

    public void toggle() {
        if (toggleChip == null) {
            return;
        }

        // When collapsed, the section holds collapsedLimit chips plus the toggle. When expanded,
        // it holds all chips plus the toggle. With 5 chips and collapsedLimit 2, 3 shown is fewer
        // than 5, so it expands; 6 shown is more, so it collapses.
        if (chipList.size() > getItemCount()) {
            expand();
        } else {
            collapse();
        }
    }

    public void setToggleClickListener(ItemClickListener<ToggleChip> toggleClickListener) {
        this.toggleClickListener = toggleClickListener;
    }

    private void addToggle(ToggleChip chip) {
        if (togglePosition == POSITION_START) {
            add(0, chip);
        } else {
            add(chip);
        }
    }

    public void expand() {
        clear();

        addAll(chipList);
        // The Close chip is appended after the chips whatever togglePosition is.
        toggleChip = createToggleChip("Close", R.drawable.ic_minus);
        add(toggleChip);

        state = STATE_EXPANDED;
    }

    public void collapse() {
        clear();

        final int totalItems = chipList.size();
        // With 5 chips and collapsedLimit 2 this gives 3, so the toggle reads "3 more". subList
        // below needs at least collapsedLimit chips.
        final int remainingItems = totalItems - collapsedLimit;

        toggleChip = createToggleChip(getCountText(remainingItems), R.drawable.ic_plus);

        if (togglePosition == POSITION_START) {
            addAll(chipList.subList(totalItems - collapsedLimit, totalItems));
        } else {
            addAll(chipList.subList(0, collapsedLimit));
        }

        addToggle(toggleChip);

        state = STATE_COLLAPSED;
    }

    public void addItem(Item item) {
        if (togglePosition == POSITION_START) {
            chipList.add(item);
        } else {
            chipList.add(0, item);
        }

        final int number = chipList.size();

        // With the defaults, chips 1 to 3 are shown directly, and the 4th collapses the view to 2
        // chips with a "2 more" toggle.
        if (number < expandedLimit) {
            addItemWithPosition(item);
            state = STATE_NORMAL;
        } else if (number == expandedLimit) {
            if (autoCollapse) {
                collapse();
            }
        } else {
            if (state == STATE_COLLAPSED) {
                // Index 1 holds the visible chip pushed out by the new one. For example, start
                // mode [toggle, c, d] loses c, and then e is appended.
                remove(getItem(POSITION_END));
            }
            addItemWithPosition(item);
        }

        if (toggleChip != null && state == STATE_COLLAPSED) {
            toggleChip.setText(getCountText(number - collapsedLimit));
        }
    }

    public void removeItem(Item item) {
        chipList.remove(item);

        final int number = chipList.size();

        if (number < expandedLimit - 1) {
            remove(item);
        } else if (number == expandedLimit - 1) {
            clear();
            toggleChip = null;
            addAll(chipList);
            state = STATE_NORMAL;
        } else {
            // A chip hidden by the collapsed view only leaves chipList. A visible one is removed
            // and its slot is refilled from chipList.
            int position = getPosition(item);

            if (position >= 0) {
                remove(item);

                if (state == STATE_COLLAPSED) {
                    if (togglePosition == POSITION_START) {
                        // With chipList [a,b,c,d] after removing e and collapsedLimit 2, get(2) is
                        // c, which gives [toggle, c, d].
                        add(POSITION_END, chipList.get(number - collapsedLimit));
                    } else {
                        // With chipList [d,c,b,a] after removing e, get(1) is c, which gives [d,
                        // c, toggle].
                        add(POSITION_END, chipList.get(POSITION_END));
                    }
                }
            }
        }

        if (toggleChip != null && state == STATE_COLLAPSED) {
            toggleChip.setText(getCountText(number - collapsedLimit));
        }
    }

    private void addItemWithPosition(Item item) {
        if (togglePosition == POSITION_START) {
            if (state == STATE_COLLAPSED || state == STATE_NORMAL) {
                add(item);
            } else {
                // Expanded start mode keeps the Close toggle last, so new chips go just before it.
                add(getItemCount() - 1, item);
            }
        } else {
            add(0, item);
        }
    }

    private ToggleChip createToggleChip(String text, int iconId) {
        final ToggleChip chip = new ToggleChip(toggleLayoutId, toggleClickListener);
        chip.setText(text);
        chip.setIcon(iconId);
        chip.setColor(toggleChipColor);

        if (toggleRenderer != null) {
            toggleRenderer.onRender(chip);
        }

        return chip;
    }

    private String getCountText(int num) {
        return String.format(Locale.getDefault(), "%d more", num);
    }

    public void setToggleColor(int color) {
        this.toggleChipColor = color;
    }

    public void setToggleRenderer(ChipsController.ToggleChipRenderer renderer) {
        this.toggleRenderer = renderer;
    }
}
