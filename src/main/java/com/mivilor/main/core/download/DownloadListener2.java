package com.mivilor.main.core.download;

/**
 * 
 * Interface definition for a callback to be invoked when the download status
 * changed.
 * 
 */
public interface DownloadListener2 {

	/**
	 * Called when a download task started
	 */
	void onStart(DownloadTask downloadTask);
	
	/**
	 * Called when a download task make progress
	 */
	void onProgress(DownloadTask downloadTask);
	
	/**
	 * Called when a download task be completed
	 */
	void onComplete(DownloadTask downloadTask);
	
	/**
	 * Called when a download task failed
	 */
	void onError(DownloadTask downloadTask);
	
	

}
