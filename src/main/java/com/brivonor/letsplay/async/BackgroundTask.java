/*
 * Factory for TaskRunner jobs. Each overload creates a new runner, because an AsyncTask can run
 * only once. It chooses whether the task is tied to an activity, a fragment or nothing, and
 * whether an input value is passed. It also chooses execute, which uses the platform's default
 * serial executor, or runNow, which uses the shared thread pool so the job need not wait behind
 * earlier jobs. The returnOnCallingThread flag fixed in init is passed to every runner it creates.
 */
package com.brivonor.letsplay.async;

import androidx.fragment.app.Fragment;

import com.brivonor.letsplay.activity.BaseActivity;

public class BackgroundTask {
    /**
     * True means done is delivered from onPostExecute; false means it is called straight from the
     * background thread.
     */
    private final boolean returnOnCallingThread;

    private BackgroundTask(boolean returnOnCallingThread) {
        this.returnOnCallingThread = returnOnCallingThread;
    }

    public static BackgroundTask init(boolean returnOnCallingThread) {
        return new BackgroundTask(returnOnCallingThread);
    }

    /**
     * Bound to an activity: the runner skips a Task's run, and any done call, when the activity is
     * not running.
     */
    public <K,V> void run(BaseActivity context, K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(context, task, returnOnCallingThread);
        runner.execute(obj);
    }

    public <V> void run(BaseActivity context, Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(context, task, returnOnCallingThread);
        runner.execute();
    }

    /**
     * Same as run, but on the thread pool, so the job can start while earlier execute jobs are
     * still going.
     */
    public <K,V> void runNow(BaseActivity context, K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(context, task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR, obj);
    }

    public <V> void runNow(BaseActivity context, Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(context, task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
    }

    /**
     * The runner takes the fragment's activity and also checks that the fragment is added before
     * running and before delivering.
     */
    public <K,V> void run(Fragment fragment, K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(fragment, task, returnOnCallingThread);
        runner.execute(obj);
    }

    public <V> void run(Fragment fragment, Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(fragment, task, returnOnCallingThread);
        runner.execute();
    }

    public <K,V> void runNow(Fragment fragment, K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(fragment, task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR, obj);
    }

    public <V> void runNow(Fragment fragment, Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(fragment, task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
    }

    /**
     * Unbound: run and done happen regardless of any screen's state.
     */
    public <K,V> void run(K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(task, returnOnCallingThread);
        runner.execute(obj);
    }

    public <V> void run(Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(task, returnOnCallingThread);
        runner.execute();
    }

    public <K,V> void runNow(K obj, Task<K,V> task) {
        TaskRunner<K,V> runner = new TaskRunner<>(task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR, obj);
    }

    public <V> void runNow(Task<Void,V> task) {
        TaskRunner<Void,V> runner = new TaskRunner<>(task, returnOnCallingThread);
	    runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
    }

	/**
	 * SimpleTask overloads take no input and pass no value to done().
	 */
	public void run(BaseActivity context, SimpleTask task) {
		TaskRunner<Void,Void> runner = new TaskRunner<>(context, task, returnOnCallingThread);
		runner.execute();
	}

	public void run(SimpleTask task) {
		TaskRunner<Void,Void> runner = new TaskRunner<>(task, returnOnCallingThread);
		runner.execute();
	}

	public void runNow(BaseActivity context, SimpleTask task) {
		TaskRunner<Void,Void> runner = new TaskRunner<>(context, task, returnOnCallingThread);
		runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
	}

	public void runNow(Fragment fragment, SimpleTask task) {
		TaskRunner<Void,Void> runner = new TaskRunner<>(fragment, task, returnOnCallingThread);
		runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
	}

	public void runNow(SimpleTask task) {
		TaskRunner<Void,Void> runner = new TaskRunner<>(task, returnOnCallingThread);
		runner.executeOnExecutor(TaskRunner.THREAD_POOL_EXECUTOR);
	}
}
