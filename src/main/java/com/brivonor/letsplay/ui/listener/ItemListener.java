package com.brivonor.letsplay.ui.listener;

/**
 * Listener to receive notifications of selected/removed items.
 */
public interface ItemListener<K> extends ItemSelectedListener<K>, ItemRemovedListener<K>
{}
