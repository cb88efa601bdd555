package com.obvitia.androidbase.lib.utils;

import android.os.AsyncTask;
import android.os.Build;

public class TaskUtils {
	/**
	 * 统一执行一个异步任务
	 * @param task
	 * @param params
	 * @param <Params>
	 * @param <Progress>
	 * @param <Result>
	 */
	public static <Params, Progress, Result> void executeTask(AsyncTask<Params, Progress, Result> task, Params... params) {
		// On API 11+ execute() runs tasks one at a time; the thread pool lets them run in
		// parallel.
		if (Build.VERSION.SDK_INT >= 11) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			task.execute(params);
		}

	}
}
