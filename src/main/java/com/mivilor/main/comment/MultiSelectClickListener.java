/*
 * Toggles the selection of a tapped grid item in multi-select mode and ignores items whose enabled
 * flag is false.
 */
package com.mivilor.main.comment;

import android.view.View;
import android.widget.AdapterView;

/**
 * 多选浏览监听
 * 
 */
final class MultiSelectClickListener implements AdapterView.OnItemClickListener {

	final CommentGalleryActivity activity;

	MultiSelectClickListener(CommentGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if(activity.galleryAdapter.getImageItem(position).enabled){
			activity.galleryAdapter.toggleSelect(view, position);
			// A toggle refused at the five-item limit skips the thumbnail refresh; every other
			// toggle refreshes the activity's thumbnails.
			if(activity.galleryAdapter.isSelectable()){
				activity.refreshThumbnails();
			}
		}
	}

}
