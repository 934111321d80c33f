/*
 * Supplies a value of type T for a given key of type K.
 */
package com.brivonor.letsplay.ui.callback;

public interface DataCallback<T, K> {
    T getData(K key);
}
