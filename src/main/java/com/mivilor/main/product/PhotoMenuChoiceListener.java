package com.mivilor.main.product;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The photo menu of the return form: take a photo (request 0) or pick one (request 1) for the
 * chosen slot; for a filled slot (menuType 1) also view it large or delete it. "取消" only closes.
 */
final class PhotoMenuChoiceListener implements DialogInterface.OnClickListener {

	final ProductReturnMain activity;

	PhotoMenuChoiceListener(ProductReturnMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch (which) {
		case 0:
			ProductReturnMain.createPhotoFile(activity);
			if (activity.currentPhotoFile != null) {
				Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.currentPhotoFile));
				activity.startActivityForResult(camera, 0);
			}
			break;
		case 1:
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			activity.startActivityForResult(pick, 1);
			break;
		case 2:
			if (ProductReturnMain.menuType == 1) {
				activity.startActivity(new Intent(activity, ProductReturnLargerImage.class));
			}
			break;
		case 3:
			if (ProductReturnMain.menuType == 1) {
				activity.handler.sendEmptyMessage(10087);
			}
			break;
		default:
			break;
		}
	}
}
