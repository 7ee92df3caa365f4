/*
 * Starts the camera through PhotoPickerHelper with request code 18, writing to the shared
 * photoPath file, when the take-photo item in the action sheet is chosen.
 */
package com.mivilor.main.app.mystore.samCard;

import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;
import com.mivilor.main.app.mystore.util.PhotoPickerHelper;

import java.io.File;

/**
 * 拍照按钮监听器
 * 
 * 
 */
final class TakePhotoListener implements ActionSheetDialog.OnSheetItemClickListener {

	final PhotoUploadClickListener uploadListener;

	TakePhotoListener(PhotoUploadClickListener uploadListener) {
		this.uploadListener = uploadListener;
	}

	@Override
	public void onClick() {
		// 18 is the request code
		PhotoPickerHelper.takePhoto(uploadListener.adapter.activity, 18,
				new File(SamCardPagerAdapter.photoPath));
	}

}
