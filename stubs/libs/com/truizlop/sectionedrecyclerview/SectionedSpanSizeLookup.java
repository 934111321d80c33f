// Stand-in for SectionedRecyclerView's span lookup (com.truizlop.sectionedrecyclerview), which is
// not served here.
package com.truizlop.sectionedrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, section headers and footers take a whole row and items one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
