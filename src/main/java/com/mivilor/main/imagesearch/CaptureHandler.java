/*
 * Turns PictureSaveTask's result codes into activity state on this handler's thread: pictureReady
 * gates the go button, and a toast reports the outcome.
 */
package com.mivilor.main.imagesearch;

import android.os.Handler;
import android.os.Message;

final class CaptureHandler extends Handler {
	final ImageSearchActivity2 activity;

	CaptureHandler(ImageSearchActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Sent after the bytes were written and the file closed; one manufacturer string gets a
		// different hint.
		case 1:
			activity.pictureReady = true;
			if (activity.manufacturer != null
					&& activity.manufacturer.contains("Meizu")) {
				activity.showToast("不支持Meizu预览,点击使用进行图片剪切");
			} else {
				activity.showToast("图片拍摄完成,点击使用");// Successfully
			}
			break;
		case 2:
			activity.pictureReady = false;
			activity.showToast("图片写入失败,可能SD卡空间不足");// Failed
			break;
		}
	}
}
