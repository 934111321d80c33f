/*
 * A DBTask that adds a done() callback alongside execute(DB).
 */
package com.brivonor.letsplay.util.db;

public interface DBAsyncTask extends DBTask
{
    void done();
}
