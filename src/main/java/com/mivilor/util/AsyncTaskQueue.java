package com.mivilor.util;

/**
 * The queue of the older layer's running calls under the name some screens use; trimming it is
 * {@link TaskQueue#trimQueue()}.
 */
public final class AsyncTaskQueue {

    private AsyncTaskQueue() {
    }

    public static void trimTasks() {
        TaskQueue.trimQueue();
    }
}
