package com.mivilor.main.view;

/**
 * Scrape callbacks: started on the first move on the UI thread, finished once on the UI thread
 * when progress reaches the threshold.
 */
public interface ScrapeView$OnScrapeListener {
    void onScrapeFinished();

    void onScrapeStarted();
}
