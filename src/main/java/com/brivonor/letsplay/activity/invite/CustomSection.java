/*
 * Pages a data list into a Groupie section. items holds all the data, index counts how many of
 * them, from the front, are currently shown, and each loadMore appends the next pageSize items. A
 * footer stays while more data remains and is removed at the end, unless alwaysShowFooter is set.
 * The visible section follows added or removed data only when the change falls within the shown
 * range.
 */
package com.brivonor.letsplay.activity.invite;

import com.annimon.stream.Stream;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

public class CustomSection<T extends CustomItem<K>, K> extends Section {

    protected List<T> items;
    protected int index;
    protected int pageSize;
    protected Group footer;
    protected Group header;

    protected boolean alwaysShowFooter = false;

    public CustomSection(int pageSize) {
        this.pageSize = pageSize;
        this.items = new ArrayList<>(0);
    }

    public CustomSection(List<T> items, int pageSize) {
        this(pageSize);

        // Keeps the caller's list itself, so later changes through either reference are shared.
        this.items = items;
        index = 0;
    }

    public CustomSection(List<T> items) {
        this(items, 5);
    }

    public void load(boolean all) {
        loadMore(all);
    }

    public void reload(boolean all) {
        index = 0;
        // Rebuilds from the first page. setFooter ignores a null footer, and null is what the
        // field holds after removeFooter has run.
        clear();

        setFooter(footer);
        load(all);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void addItems(List<T> items) {
        // New data is not shown until a later loadMore or reload.
        this.items.addAll(items);
    }

    public void addLast(T item) {
        this.items.add(item);
    }

    public void addFirst(T item) {
        this.items.add(0, item);
    }

    public void addItem(T item) {
        addItem(items.size(), item);
    }

    public void addItem(int position, T item) {
        this.items.add(position, item);

        // Only positions inside the shown range appear now. For example, with index 5, position 3
        // is shown and index becomes 6, while position 8 waits for paging.
        if (position <= index) {
            index++;
            super.add(position, item);
        }
    }

    public void removeItem(T item) {
        // The position is read before the data list changes. A value of -1 means the item is not
        // shown.
        int position = super.getPosition(item);

        this.items.remove(item);

        if (position >= 0 && position <= index) {
            super.remove(item);
            index--;
        }
    }

    public void setAlwaysShowFooter(boolean enable) {
        this.alwaysShowFooter = enable;
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public void loadMore(boolean all) {
        if (index >= items.size()) {
            // Everything is already shown, so only a leftover footer needs removing.
            if (getFooter() != null) {
                removeFooter();
            }
            return;
        }

        // With pageSize 5 and 12 items, the first call shows 0 to 4 and keeps the footer, the
        // second shows 5 to 9, and the third shows 10 and 11 and removes the footer.
        final int inc = index + pageSize;

        /*
        if show all, then add all the rest of data
         */
        if (all) {
            addAll(this.items.subList(index, this.items.size()));
            index = items.size();

            removeFooter();
            return;
        }

        if (items.size() > inc) {
            addAll(this.items.subList(index, inc));
            index = inc;

            setFooter(footer);
        } else {
            addAll(this.items.subList(index, items.size()));
            index = items.size();

            removeFooter();
        }
    }

    @Override
    public void setFooter(Group footer) {
        this.footer = footer;

        if (footer != null) {
            super.setFooter(footer);
        }
    }

    @Override
    public void removeFooter() {
        // With this flag set, the footer and its field are kept even when the data runs out.
        if (alwaysShowFooter) {
            return;
        }

        footer = null;
        super.removeFooter();
    }

    public Group getFooter() {
        return footer;
    }

    @Override
    public void setHeader(Group header) {
        this.header = header;

        if (header != null) {
            super.setHeader(header);
        }
    }

    public Group getHeader() {
        return header;
    }

    public int size() {
        return this.items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public boolean has(K data) {
        return Stream.of(items)
                .anyMatch(item -> item.getData().equals(data));
    }

    public T get(K data) {
        // Returns the first item whose data equals the argument, or null when none does.
        return Stream.of(items)
                .filter(item -> item.getData().equals(data))
                .findFirst()
                .orElse(null);
    }

    public T getDataItem(int position) {
        return items.get(position);
    }

    public int getPageSize() {
        return pageSize;
    }
}
