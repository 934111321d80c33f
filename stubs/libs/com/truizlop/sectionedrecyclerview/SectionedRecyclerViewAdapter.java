// Stand-in for SectionedRecyclerView's adapter (com.truizlop.sectionedrecyclerview), which is not
// served here.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter laid out as sections: each section is a header row, its item rows and,
 * when hasFooterInSection says so, a footer row.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Row kinds returned by locate. */
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[0] == HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return locate(position)[0] == FOOTER;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = locate(position);
        if (row[0] == HEADER) {
            return getSectionHeaderViewType(row[1]);
        } else if (row[0] == FOOTER) {
            return getSectionFooterViewType(row[1]);
        }
        return getSectionItemViewType(row[1], row[2]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = locate(position);
        if (row[0] == HEADER) {
            onBindSectionHeaderViewHolder((H) holder, row[1]);
        } else if (row[0] == FOOTER) {
            onBindSectionFooterViewHolder((F) holder, row[1]);
        } else {
            onBindItemViewHolder((VH) holder, row[1], row[2]);
        }
    }

    /**
     * The row kind, section and index in section of an adapter position.
     */
    private int[] locate(int position) {
        // Positions are worked out afresh from the section counts on each call, whereas the
        // library keeps them in arrays that it rebuilds on attach and when data changes are
        // notified.
        int start = 0;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            int items = getItemCountForSection(section);
            if (position == start) {
                return new int[]{HEADER, section, 0};
            }
            if (position <= start + items) {
                return new int[]{ITEM, section, position - start - 1};
            }
            start += 1 + items;
            if (hasFooterInSection(section)) {
                if (position == start) {
                    return new int[]{FOOTER, section, 0};
                }
                start++;
            }
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + start + " rows");
    }
}
