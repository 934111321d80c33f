/*
 * Marker type shared by Task and SimpleTask so TaskRunner can hold either one.
 */
package com.brivonor.letsplay.async;

public interface TaskThread {

}
