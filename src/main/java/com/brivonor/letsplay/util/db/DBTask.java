/*
 * Unit of work that is run against a DB instance through execute.
 */
package com.brivonor.letsplay.util.db;

public interface DBTask
{
    void execute(DB db);
}
