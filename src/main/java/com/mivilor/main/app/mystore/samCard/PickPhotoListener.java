/*
 * Starts the gallery picker with request code 17, targeting the shared photo path, when that album
 * item in the action sheet is chosen.
 */
package com.mivilor.main.app.mystore.samCard;

import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;
import com.mivilor.main.app.mystore.util.PhotoPickerHelper;

import java.io.File;

/**
 * 从相册获取图片的监听器
 * 
 * 
 */
final class PickPhotoListener implements ActionSheetDialog.OnSheetItemClickListener {

	final PhotoUploadClickListener uploadListener;

	PickPhotoListener(PhotoUploadClickListener uploadListener) {
		this.uploadListener = uploadListener;
	}

	@Override
	public void onClick() {
		// photoPath stays null until a SamCardPagerAdapter has been constructed; in that case this
		// click does nothing.
		if (SamCardPagerAdapter.photoPath != null) {
			File file = new File(SamCardPagerAdapter.photoPath);
			// The parent folder is created before the picker starts; TakePhotoListener does not do
			// this step.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			// 17 is the request code
			PhotoPickerHelper.pickFromGallery(uploadListener.adapter.activity,
					17, new File(SamCardPagerAdapter.photoPath));
		}
	}

}
