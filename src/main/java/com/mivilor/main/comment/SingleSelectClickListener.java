/*
 * Ends the gallery with RESULT_OK as soon as one image is tapped and returns its path as the
 * "single_path" string extra.
 */
package com.mivilor.main.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 单选浏览监听
 * 
 */
final class SingleSelectClickListener implements AdapterView.OnItemClickListener {

	final CommentGalleryActivity activity;

	SingleSelectClickListener(CommentGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Neither the enabled flag nor keptImagePaths is checked here.
		ImageItem item = activity.galleryAdapter.getImageItem(position);
        Intent data = new Intent().putExtra("single_path", item.path);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
	}

}
