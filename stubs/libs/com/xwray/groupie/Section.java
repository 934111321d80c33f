// Stand-in for Groupie's Section (com.xwray.groupie), which is not served here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A header, a body of child groups and a footer, shown as one flat run of rows. With
 * hideWhenEmpty set, the header and footer are hidden while the body has no rows.
 */
public class Section implements Group, GroupDataObserver {

    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private Group header;
    private Group footer;
    private boolean hideWhenEmpty;

    public Section() {
    }

    public Section(@NonNull Collection<? extends Group> children) {
        addAll(children);
    }

    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int position, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        dispatchChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        dispatchChanged();
    }

    public void remove(@NonNull Group group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            dispatchChanged();
        }
    }

    /**
     * Removes the body; the header and footer stay.
     */
    public void clear() {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        dispatchChanged();
    }

    public void setHeader(@NonNull Group header) {
        this.header = swap(this.header, header);
    }

    public void setFooter(@NonNull Group footer) {
        this.footer = swap(this.footer, footer);
    }

    public void removeFooter() {
        footer = swap(footer, null);
    }

    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        dispatchChanged();
    }

    /**
     * The shown groups: header, children, footer.
     */
    public int getGroupCount() {
        return shownGroups().size();
    }

    @NonNull
    public Group getGroup(int position) {
        return shownGroups().get(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : shownGroups()) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : shownGroups()) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + start + " rows");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int start = 0;
        for (Group group : shownGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        dispatchChanged();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int start = 0;
        for (Group shown : shownGroups()) {
            if (shown == group) {
                for (GroupDataObserver observer : new ArrayList<>(observers)) {
                    observer.onItemChanged(this, start + position);
                }
                return;
            }
            start += shown.getItemCount();
        }
    }

    private List<Group> shownGroups() {
        boolean empty = true;
        for (Group group : children) {
            empty &= group.getItemCount() == 0;
        }
        boolean decorated = !(hideWhenEmpty && empty);
        List<Group> shown = new ArrayList<>(children.size() + 2);
        if (header != null && decorated) {
            shown.add(header);
        }
        shown.addAll(children);
        if (footer != null && decorated) {
            shown.add(footer);
        }
        return shown;
    }

    private Group swap(Group old, Group next) {
        if (old != null) {
            old.unregisterGroupDataObserver(this);
        }
        if (next != null) {
            next.registerGroupDataObserver(this);
        }
        dispatchChanged();
        return next;
    }

    private void dispatchChanged() {
        // Every add, remove, clear, header, footer or hiding change reaches the observers as one
        // onChanged for the whole section, so GroupAdapter rebinds all rows. Groupie's Section
        // instead reports the exact ranges inserted, removed or changed, which lets RecyclerView
        // animate them.
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }
}
