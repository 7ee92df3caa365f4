/*
 * Maps a tapped position to the activity's photos list and starts BabyPhotoDetailActivity with
 * that photo's id.
 */
package com.mivilor.main.babycenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the photo detail of an album photo.
 */
final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final BabyAlbumActivity activity;

	PhotoItemClickListener(BabyAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, BabyPhotoDetailActivity.class);
		// position indexes activity.photos directly, so that list must line up with the adapter's
		// rows with no header offset.
		intent.putExtra("PHOTO_ID", activity.photos.get(position).getPhotoId());
		activity.startActivity(intent);
	}
}
