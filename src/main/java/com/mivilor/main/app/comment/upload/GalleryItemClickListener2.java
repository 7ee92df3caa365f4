/*
 * Handles taps on gallery grid cells, ignoring cells whose image has canDel false. Other cells are
 * toggled through the adapter, which is given the current selection count. If the adapter still
 * allows more picks, the selection UI is refreshed. Otherwise a toast states the limit: imageLimit
 * when it is set and non-zero, else 5.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.component.dialog.UiUtils;

import java.util.ArrayList;

final class GalleryItemClickListener2 implements
		AdapterView.OnItemClickListener {
	final CommentGalleryActivity activity;

	GalleryItemClickListener2(CommentGalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (activity.imageAdapter.getImageAt(position).canDel) {
			ArrayList selectedImages = activity.getSelectedImages();
			activity.imageAdapter.toggleSelection(view, position, selectedImages.size());
			if (activity.imageAdapter.canSelectMore())
				activity.updateSelectionUi();
			else if ((activity.imageLimit != null) && (!activity.imageLimit.equals(0)))
				UiUtils.showToast("最多只能选择" + String.valueOf(activity.imageLimit)
						+ "张图片");
			else
				UiUtils.showToast("最多只能选择5张图片");
		}
	}
}
