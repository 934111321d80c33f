package com.brivonor.letsplay.activity.invite;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * A list row that carries the data it shows, so a CustomSection can find rows by their data.
 */
public abstract class CustomItem<K> extends Item<GroupieViewHolder> {

    private final K data;

    public CustomItem(K data) {
        this.data = data;
    }

    public K getData() {
        return data;
    }
}
