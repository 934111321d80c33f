/*
 * Runnable base that wraps execute with start and end log lines; any Exception is caught and
 * logged by class name only, so it never reaches the thread running it.
 */
package com.brivonor.letsplay.async;

import com.brivonor.letsplay.util.Logger;

public abstract class SyncTask implements Runnable {

	public abstract void execute();
	
	public void run() {
		try {
			Logger.e(SyncTask.class.getSimpleName(), "Starting task: " + this.getClass().getSimpleName());
			execute();
			Logger.e(SyncTask.class.getSimpleName(), "Ending task: " + this.getClass().getSimpleName());
		}
		catch(Exception ex) {
			Logger.e(SyncTask.class.getSimpleName(), "Error in task: " + this.getClass().getSimpleName());
		}
	}
}
