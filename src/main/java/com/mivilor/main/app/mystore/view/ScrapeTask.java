/*
 * Loops until the view is stopped. Each pass waits on drawLock and pixelLock, counts fully
 * transparent pixels of the scratch bitmap inside scratchArea, and stores the cleared percentage
 * in scratchedCount. The first pass at or above the threshold marks the view finished and posts a
 * ScrapeDoneTask to the handler.
 */
package com.mivilor.main.app.mystore.view;

/**
 * @title：ScrapeTask - 刮奖进度检测任务
 */
final class ScrapeTask implements Runnable {

	/**
	 * 视图
	 */
	final ScrapeView view;

	ScrapeTask(ScrapeView view) {
		this.view = view;

	}

	@Override
	public void run() {
		while (!view.stopped) {
			try {
				view.drawLock.acquire();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			try {
				view.pixelLock.acquire();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			// stopped may change while waiting, so it is rechecked and pixelLock released before
			// leaving.
			if (view.stopped) {
				view.pixelLock.release();
				break;
			}

			view.inputPaused = true;

			int iStartX;
			int iEndX;
			int iStartY;
			int iEndY;
			int iCount = 0;

			iEndX = view.scratchBitmap.getWidth() - 1;
			iEndY = view.scratchBitmap.getHeight() - 1;
			iStartX = iStartY = 0;

			if (null != view.scratchArea) {
				iStartX = view.scratchArea.left < 0 ? 0 : view.scratchArea.left;
				iEndX = view.scratchArea.right > iEndX ? iEndX : view.scratchArea.right;
				iStartY = view.scratchArea.top < 0 ? 0 : view.scratchArea.top;
				iEndY = view.scratchArea.bottom > iEndY ? iEndY : view.scratchArea.bottom;
			}

			view.scratchBitmap.getPixels(view.pixels, 0, view.scratchBitmap.getWidth(), 0, 0,
					view.scratchBitmap.getWidth(), view.scratchBitmap.getHeight());

			// 统计区域内已被刮开（透明）的像素
			for (int iX = iStartX; iX <= iEndX; iX++) {
				for (int iY = iStartY; iY <= iEndY; iY++) {
					// Pixels are row-major, so the index is y times width plus x; zero is fully
					// transparent.
					if (view.pixels[iY * view.scratchBitmap.getWidth() + iX] == 0) {
						iCount++;
					}
				}
			}

			// Integer percent: 250 cleared pixels in a 1000-pixel area gives 25.
			view.scratchedCount = iCount * 100 / ((iEndX - iStartX + 1) * (iEndY - iStartY + 1));

			if ((view.scratchedCount >= view.getScratchThreshold()) && (!view.finished)) {
				ScrapeView.markFinished(view);
				view.handler.post(new ScrapeDoneTask(this));
			}
			view.inputPaused = false;
			view.pixelLock.release();
		}
	}

}
