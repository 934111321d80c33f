/*
 * SimpleTask with an empty done, so subclasses only need to write run.
 */
package com.brivonor.letsplay.async;

public abstract class SimpleTaskAdapter implements SimpleTask {
	@Override
	public void done() {}
}
