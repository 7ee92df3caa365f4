/*
 * Writes the captured JPEG bytes to CameraHelper.imageFile on a worker thread and reports to the
 * helper's resultHandler: message 1 after the write and close succeed, 2 on any exception.
 */
package com.mivilor.main.imagesearch;

import java.io.FileOutputStream;

final class PictureSaveTask implements Runnable {
	final CameraPictureCallback owner;
	final byte[] imageData;

	PictureSaveTask(CameraPictureCallback owner, byte[] imageData) {
		this.owner = owner;
		this.imageData = imageData;
	}

	@Override
	public final void run() {
		try {
			FileOutputStream fileOutStr = new FileOutputStream(
					this.owner.owner.imageFile.getPath());
			try {
				fileOutStr.write(imageData);
			} finally {
				fileOutStr.close();
			}

			owner.owner.resultHandler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			owner.owner.resultHandler
					.sendEmptyMessage(2);
		}
	}
}
