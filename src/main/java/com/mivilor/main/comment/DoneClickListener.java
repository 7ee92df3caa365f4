/*
 * Ends the multi-select gallery with RESULT_OK and returns the paths of the selected images as the
 * "all_path" string list extra.
 */
package com.mivilor.main.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * 确定按钮（多选）
 * 
 */
final class DoneClickListener implements View.OnClickListener {

	final CommentGalleryActivity activity;

	DoneClickListener(CommentGalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<ImageItem> selectItems = activity.galleryAdapter.getSelectedItems();
		ArrayList<String> all_path = new ArrayList<String>();
		for(int i = 0; i < selectItems.size(); i++){
			// Paths already in keptImagePaths are left out; with a and b selected and a kept, the
			// result is [b].
			if(!activity.keptImagePaths.contains(selectItems.get(i).path)){
				all_path.add(selectItems.get(i).path);
			}
		}
        Intent data = new Intent().putExtra("all_path", all_path);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
	}

}
