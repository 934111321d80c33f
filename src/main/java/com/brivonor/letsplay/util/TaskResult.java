/*
 * Callback that receives the result of a finished task.
 */
package com.brivonor.letsplay.util;

public interface TaskResult<T> {
    void onComplete(T result);
}
