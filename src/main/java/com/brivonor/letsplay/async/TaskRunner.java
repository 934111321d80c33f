/*
 * AsyncTask that runs a Task or SimpleTask in the background and then calls its done. It can be
 * tied to a BaseActivity or Fragment, whose state is checked before running and before delivering.
 * Its references are cleared after delivery so the runner does not keep the screen or the task.
 */
package com.brivonor.letsplay.async;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.brivonor.letsplay.activity.BaseActivity;

public class TaskRunner<K,V> extends AsyncTask<K,Void,V> {
	private BaseActivity context;
	private Fragment fragment;
	private boolean returnOnCallingThread;
	private TaskThread task;
	private boolean isSimpleTask;
	private boolean isBoundTask;
	
	public TaskRunner(BaseActivity context, TaskThread task, boolean returnOnCallingThread) {
		this.context = context;
		this.fragment = null;
		this.task = task;
		this.returnOnCallingThread = returnOnCallingThread;
		this.isSimpleTask = task instanceof SimpleTask;
		this.isBoundTask = true;
	}

	public TaskRunner(Fragment fragment, TaskThread task, boolean returnOnCallingThread) {
		// The fragment's activity must be a BaseActivity; if it is null, a bound Task later skips
		// its run.
		this((BaseActivity)fragment.getActivity(), task, returnOnCallingThread);
		this.fragment = fragment;
	}
	
	public TaskRunner(TaskThread task, boolean returnOnCallingThread) {
		this.context = null;
		this.fragment = null;
		this.task = task;
		this.returnOnCallingThread = returnOnCallingThread;
		this.isSimpleTask = task instanceof SimpleTask;
		this.isBoundTask = false;
	}

	/**
	 * Bound path: a SimpleTask always runs, while a Task runs only if its fragment is added or,
	 * with no fragment, its activity is running; otherwise the result is null. An empty varargs
	 * array gives run a null input.
	 */
	private V executeTask(K... obj) {
		V returnVal = null;
		if(isSimpleTask) {
			((SimpleTask)task).run();
		}
		else {
			K data = obj.length == 0 ? null : obj[0];
			if (context != null) {
				if (fragment != null) {
					if (fragment.isAdded()) {
						returnVal = ((Task<K, V>) task).run(data);
					}
				} else {
					if (context.isRunning()) {
						returnVal = ((Task<K, V>) task).run(data);
					}
				}
			}
		} 
		return returnVal;
	}

	@Override
	protected V doInBackground(K... obj) {
		V returnVal;

		if(isBoundTask) {
			returnVal = executeTask(obj);
		} else {
			if(isSimpleTask) {
				((SimpleTask) task).run();
				returnVal = null;
			} else {
				K data = obj.length == 0 ? null : obj[0];
				returnVal = ((Task<K, V>) task).run(data);
			}
		}

		// With returnOnCallingThread false, done is delivered here on the worker, and
		// doInBackground returns null.
		if(returnOnCallingThread) {
			return returnVal;
		}
		else {
			this.onTaskFinished(returnVal);
			return null;
		}
	}

	@Override
	public void onPostExecute(V returnObj) {
		if(returnOnCallingThread) {
			onTaskFinished(returnObj);
		}

		context = null;
		fragment = null;
		task = null;
	}

	private void onTaskFinished(V returnObj) {
		// A null context means an unbound runner, so done is always called; bound runners deliver
		// only to a running activity and, when a fragment is set, only if it is added.
		if (context != null) {
			if (context.isRunning()) {
				if (fragment != null) {
					if (fragment.isAdded()) {
						returnResult(returnObj);
					}
				} else {
					returnResult(returnObj);
				}
			}
		} else {
			returnResult(returnObj);
		}

		context = null;
		fragment = null;
		task = null;
	}

	private void returnResult(V returnObj) {
		if(isSimpleTask) {
			((SimpleTask)task).done();
		}
		else {
			((Task<K, V>)task).done(returnObj);
		}
	}
}
