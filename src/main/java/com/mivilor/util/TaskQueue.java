/*
 * Holds network request tasks in one static FIFO queue shared by all callers. Each addition first
 * trims the queue to eight by dropping the oldest entries, cancelling any that are still running.
 * Null or already cancelled tasks are logged and not added.
 */
package com.mivilor.util;

import android.os.AsyncTask;

import com.mivilor.net.NetRequestTask;

import java.util.LinkedList;
import java.util.Queue;

public final class TaskQueue {

	private static Queue<NetRequestTask> taskQueue = new LinkedList<NetRequestTask>();

	// Keeps at most 8 tasks queued; running tasks dropped from the queue are cancelled
	public static void trimQueue() {
		LogUtil.trace("");
		// Polls oldest first, e.g. with ten queued the two oldest are removed.
		while (taskQueue.size() > 8) {
			NetRequestTask task = taskQueue.poll();
			// Dropped tasks that are pending or finished are removed without being cancelled.
			if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
				LogUtil.debug("cancel task " + task.cancel(true) + " -> " + task.getTaskName());
			}
		}
	}

	public static void addTask(NetRequestTask task) {
		// Trimming runs before the offer, so the queue can hold nine tasks after this call.
		trimQueue();
		if (task != null && !task.isCancelled()) {
			taskQueue.offer(task);
			LogUtil.info("[AddTask:" + task.getTaskName() + "       \n-" + task.getTaskDetail()
					+ "       \n-" + (task.isMallTask() ? "ExampleMall" : "ExampleShop") + " \nsize:"
					+ taskQueue.size() + "]");
		} else {
			LogUtil.info("[AddTask faile ,task is null or isCancelled]");
		}
	}

}
