/*
 * Names a new jpg photo path under external storage, and creates the folder first when it is
 * absent.
 */
package com.mivilor.main.app.baby.stat;

import android.os.Environment;

import java.io.File;

/**
 * 功能：生成散图片的保存路径<br/>
 * 
 */
public final class PhotoFileHelper {

	/**
	 * function：创建图片<br/>
	 * 
	 * @return 以当前时间命名的 jpg 文件，失败时为 null
	 */
	public static File createImageFile() {
		File storageDir = new File(Environment.getExternalStorageDirectory(),
				"");
		if (!storageDir.exists()) {
			storageDir.mkdirs();
		}
		File image = null;
		try {
			// Only a path is built here and no file is created on disk. Two calls in the same
			// millisecond get the same name.
			image = new File(storageDir, System.currentTimeMillis() + ".jpg");

		} catch (Exception e) {
		}
		return image;
	}
}
