/*
 * Creates threads marked as daemons, so a thread made here does not keep the process alive once
 * every non-daemon thread has ended.
 */
package com.mivilor.main.app.scan.decoding;

import java.util.concurrent.ThreadFactory;

final class DaemonThreadFactory implements ThreadFactory {

    DaemonThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
