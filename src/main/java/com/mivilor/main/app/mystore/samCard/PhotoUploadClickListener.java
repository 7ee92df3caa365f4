/*
 * Shows an action sheet for setting the card photo when the photo is tapped. Its two items start
 * the camera or the gallery picker, and each receives this listener so it can reach the adapter's
 * activity.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;

/**
 * 照片点击上传照片
 * 
 * 
 */
final class PhotoUploadClickListener implements View.OnClickListener {

	final SamCardPagerAdapter adapter;

	PhotoUploadClickListener(SamCardPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The sheet can be dismissed by cancel or by touching outside. The first item takes a
		// photo and the second picks one from the album; both target the shared photoPath file.
		new ActionSheetDialog(adapter.activity).builder().setCancelable()
				.setCanceledOnTouchOutside()
				.setTitle(adapter.activity
						.getString(MyStoreResources.string.myclub_card_person_icon_upload_des))
				.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
						new TakePhotoListener(this))
				.addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
						new PickPhotoListener(this)).show();
	}

}
