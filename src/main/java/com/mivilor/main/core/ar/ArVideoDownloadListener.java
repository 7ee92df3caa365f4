/*
 * Download callbacks for an entry's video. On completion it records the video file path in the
 * entry's database row. On error it pauses the task, which a later call can queue again.
 */
package com.mivilor.main.core.ar;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.ar.database.ArDao;
import com.mivilor.main.core.download.DownloadListener2;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.logging.Logger;

final class ArVideoDownloadListener implements DownloadListener2 {
	final ARVO arvo;
	final DownloadManager downloadManager;

	ArVideoDownloadListener(ARVO arvo, DownloadManager downloadManager) {
		this.arvo = arvo;
		this.downloadManager = downloadManager;
	}

	@Override
	public final void onStart(DownloadTask downloadTask) {
		Logger.e("onStart");
	}

	@Override
	public final void onProgress(DownloadTask downloadTask) {
		Logger.e("onProgress");
	}

	@Override
	public final void onError(DownloadTask downloadTask) {
		Logger.e("onError");
		downloadManager.pause(downloadTask);
	}

	@Override
	public final void onComplete(DownloadTask downloadTask) {
		Logger.e("ar video onComplete");
		// The path is rebuilt from the same id and URL that downloadArVideo passed to
		// buildTargetPath, so it names the file the task wrote.
		String targetPath = ArResources.buildTargetPath(arvo.getId().toString(), arvo.getLinkUrl());
		Logger.e("tragetPath", targetPath);

		ArDao arDao = new ArDao(AppContext.application.getApplicationContext());
		// The row is reloaded so that the target path stored by the target listener is written
		// back unchanged.
		ARVO arvo = arDao.queryById(this.arvo.getId().intValue());
		arvo.setVideoPath(targetPath);
		arDao.update(arvo);
	}
}
