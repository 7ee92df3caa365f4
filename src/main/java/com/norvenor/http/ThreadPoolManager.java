/*
 * Gives callers one shared cached thread pool through getInstance. Tasks run on reused idle
 * threads or on newly created ones.
 */
package com.norvenor.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ThreadPoolManager {
    private ExecutorService executor;

    private ThreadPoolManager() {
        executor = Executors.newCachedThreadPool();
    }

    // used by ThreadPoolHolder to create the single instance
    ThreadPoolManager(byte unused) {
        this();
    }

    public static ThreadPoolManager getInstance() {

        return ThreadPoolHolder.instance;
    }

    /**
     * The returned Future gives null from get once the Runnable finishes.
     */
    public final Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

}
