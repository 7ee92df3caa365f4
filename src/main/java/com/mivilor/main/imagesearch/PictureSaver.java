/*
 * Writes the captured bytes to the controller's savePath. It then sends message 1 to the
 * controller's handler on success, or message 2 when savePath is empty or the write throws.
 */
package com.mivilor.main.imagesearch;

import java.io.FileOutputStream;

/**
 * 图片保存
 */
final class PictureSaver implements Runnable {
	final PictureListener owner;
	final byte[] imageData;

	PictureSaver(PictureListener ownerParam, byte[] byteArray) {
		this.owner = ownerParam;
		this.imageData = byteArray;
	}

	@Override
	public final void run() {
		try {
			if ((this.owner.controller.savePath != null) && (this.owner.controller.savePath.equals(""))) {
				this.owner.controller.handler.sendEmptyMessage(2);
				return;
			}

			// A null savePath makes this constructor throw, which also ends in message 2.
			FileOutputStream fos = new FileOutputStream(this.owner.controller.savePath);
			try {
				fos.write(this.imageData);
			} finally {
				fos.close();
			}
			this.owner.controller.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			this.owner.controller.handler.sendEmptyMessage(2);
		}
	}
}
