/*
 * Background work with no input or result: run goes on the worker, then done is delivered.
 */
package com.brivonor.letsplay.async;

public interface SimpleTask extends TaskThread {
	void run();
	void done();
}
