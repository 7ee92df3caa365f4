package com.mivilor.main.core.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tasks being downloaded, by id, each run on one of a fixed number of threads by the
 * downloader, which tells the listeners how it goes; a task leaves the store when it has run.
 */
final class DownloadStore {

    private final ExecutorService executor;
    private final HttpDownloader downloader = new HttpDownloader();
    private final Map<Long, DownloadTask> tasks = new ConcurrentHashMap<Long, DownloadTask>();

    DownloadStore(int threadCount) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadCount));
    }

    void addListener(DownloadListener2 listener) {
        downloader.addListener(listener);
    }

    DownloadTask getTask(long id) {
        return tasks.get(Long.valueOf(id));
    }

    void enqueue(final DownloadTask task) {
        tasks.put(Long.valueOf(task.getId()), task);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    downloader.download(task);
                } finally {
                    tasks.remove(Long.valueOf(task.getId()));
                }
            }
        });
    }
}
