/*
 * Background work that takes K and returns V; TaskRunner passes that V to done.
 */
package com.brivonor.letsplay.async;

public interface Task<K,V> extends TaskThread {
    V run(K obj);
	void done(V returnValue);
}
