/*
 * Advances the startup gallery by one page. When the URL list is null or currentPage is below its
 * size, it increments currentPage and signals the controller's handler.
 */
package com.mivilor.main;

final class AutoAdvanceTask implements Runnable {
	final StartupPictureController c;
	AutoAdvanceTask(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
	public void run() {
        if (c.picUrls == null || c.currentPage < c.picUrls.size()) {
            c.currentPage = c.currentPage + 1;
            c.handler.obtainMessage().sendToTarget();
        }
    }
}
