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
	default void onStart(DownloadTask downloadTask) {
		onDownloadStart(downloadTask);
	}
	
	/**
	 * Called when a download task make progress
	 */
	default void onProgress(DownloadTask downloadTask) {
		onDownloadProgress(downloadTask);
	}
	
	/**
	 * Called when a download task be completed
	 */
	default void onComplete(DownloadTask downloadTask) {
		onDownloadComplete(downloadTask);
	}
	
	/**
	 * Called when a download task failed
	 */
	default void onError(DownloadTask downloadTask) {
		onDownloadFailed(downloadTask);
	}

	/** The same four steps under the names other listeners use; a listener takes one set. */
	default void onDownloadStart(DownloadTask downloadTask) {
	}

	default void onDownloadProgress(DownloadTask downloadTask) {
	}

	default void onDownloadComplete(DownloadTask downloadTask) {
	}

	default void onDownloadFailed(DownloadTask downloadTask) {
	}
	
	

}
