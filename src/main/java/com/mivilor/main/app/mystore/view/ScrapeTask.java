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
		// Each pass waits for a compute signal and then for the pixel lock; stopped is rechecked
		// after both waits.
		while (!view.stopped) {
			try {
				view.computeSignal.acquire();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			try {
				view.pixelLock.acquire();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			if (view.stopped) {
				break;
			}

			view.computing = true;

			int iStartX;
			int iEndX;
			int iStartY;
			int iEndY;
			int iCount = 0;

			iEndX = view.maskBitmap.getWidth() - 1;
			iEndY = view.maskBitmap.getHeight() - 1;
			iStartX = iStartY = 0;

			// The check area is clamped to the bitmap and both ends are inclusive.
			if (null != view.checkArea) {
				iStartX = view.checkArea.left < 0 ? 0 : view.checkArea.left;
				iEndX = view.checkArea.right > iEndX ? iEndX : view.checkArea.right;
				iStartY = view.checkArea.top < 0 ? 0 : view.checkArea.top;
				iEndY = view.checkArea.bottom > iEndY ? iEndY : view.checkArea.bottom;
			}

			view.maskBitmap.getPixels(view.pixels, 0, view.maskBitmap.getWidth(), 0, 0,
					view.maskBitmap.getWidth(), view.maskBitmap.getHeight());

			// 统计区域内已被刮开（透明）的像素
			for (int iX = iStartX; iX <= iEndX; iX++) {
				for (int iY = iStartY; iY <= iEndY; iY++) {
					// A pixel value of 0 is fully transparent, which counts as scraped.
					if (view.pixels[iY * view.maskBitmap.getWidth() + iX] == 0) {
						iCount++;
					}
				}
			}

			// Integer division truncates: 150 scraped out of 400 pixels gives 37.
			view.scrapedPercent = iCount * 100 / ((iEndX - iStartX + 1) * (iEndY - iStartY + 1));

			// The completed check keeps the done task from being posted more than once.
			if ((view.scrapedPercent >= view.percentThreshold) && (!view.completed)) {
				ScrapeView.access$4800(view);
				view.uiHandler.post(new ScrapeDoneTask(this));
			}
			view.computing = false;
			view.pixelLock.release();
		}
	}

}
