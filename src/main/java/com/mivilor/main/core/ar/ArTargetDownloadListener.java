/*
 * Download callbacks for an entry's target archive. On completion it unzips the archive into the
 * entry's folder and stores the returned path in the database row. It then starts the entry's
 * video download. On error the task is paused, and a later downloadAr call finds it in that state
 * and queues it again.
 */
package com.mivilor.main.core.ar;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.ar.database.ArDao;
import com.mivilor.main.core.download.DownloadListener2;
import com.mivilor.main.core.download.DownloadManager;
import com.mivilor.main.core.download.DownloadTask;
import com.mivilor.main.core.logging.Logger;

final class ArTargetDownloadListener implements DownloadListener2 {
	final ARVO arvo;
	final DownloadManager downloadManager;

	ArTargetDownloadListener(ARVO arvo, DownloadManager downloadManager) {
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
		Logger.e("ar target onComplete");
		String targetPath = ArResources.buildTargetPath(arvo.getId().toString(), arvo.getPicUrl());
		Logger.e("tragetPath", targetPath);
		String target = ArResources.unzipResource(targetPath, ArResources.resolveArPathFor(arvo.getId().toString()));

		ArDao arDao = new ArDao(AppContext.application.getApplicationContext());
		// The row is reloaded so that update writes the stored column values plus the new target
		// path. The local name shadows the field, hence this.arvo elsewhere.
		ARVO arvo = arDao.queryById(this.arvo.getId().intValue());
		arvo.setTargetPath(target);
		arDao.update(arvo);

		// The captured entry still has its old target path, but downloadArVideo reads only the id,
		// link URL and title.
		ArResources.downloadArVideoFor(this.arvo);
	}
}
