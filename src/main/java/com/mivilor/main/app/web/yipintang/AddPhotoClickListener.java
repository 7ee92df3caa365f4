/*
 * Handles taps on the add-photo cell by showing a dialog that offers camera or gallery. Each
 * option gets a listener holding both the activity and the dialog, so it can act and then close
 * the dialog.
 */
package com.mivilor.main.app.web.yipintang;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.web.AppResources;

final class AddPhotoClickListener implements View.OnClickListener {
	final ShareImageAdapter adapter;

	AddPhotoClickListener(ShareImageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// Does nothing unless the adapter was built with the share-order activity as its context,
		// since both listeners need that activity.
		if (adapter.context instanceof YiPinTangShareOrderActivity) {
			YiPinTangShareOrderActivity activity = (YiPinTangShareOrderActivity) adapter.context;

			LayoutInflater inflater = LayoutInflater.from(activity);
			View dialogLayout = inflater.inflate(
                    AppResources.LayoutRes.web_choose_photo_dialog, null);
			TextView cameraTv = (TextView) dialogLayout
					.findViewById(AppResources.IdRes.camera_tv);
			TextView galleryTv = (TextView) dialogLayout
					.findViewById(AppResources.IdRes.gallery_tv);
			// The text views come from the inflated layout that becomes the dialog's view, so
			// attaching their listeners after show still works.
			AlertDialog dlg = new AlertDialog.Builder(activity)
					.setView(dialogLayout).show();

			cameraTv.setOnClickListener(new ScrollChangedListener(activity, dlg));

			galleryTv.setOnClickListener(new GalleryClickListener(activity, dlg));
		}
	}
}
