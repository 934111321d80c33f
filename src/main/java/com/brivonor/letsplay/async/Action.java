/*
 * Callback that receives one value of type K.
 */
package com.brivonor.letsplay.async;

public interface Action<K> {
    void execute(K data);
}
