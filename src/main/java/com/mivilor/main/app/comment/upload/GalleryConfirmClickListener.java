package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.comment.util.SingleImageModel;

import java.util.ArrayList;

final class GalleryConfirmClickListener implements
		View.OnClickListener {
	final CommentGalleryActivity activity;

	GalleryConfirmClickListener(CommentGalleryActivity paramCommentGalleryActivity) {
		activity = paramCommentGalleryActivity;
	}

	/**
	 * Returns only newly chosen paths. Anything in excludedPaths is dropped, and the list goes
	 * back under "all_path" with RESULT_OK (-1).
	 */
	public final void onClick(View paramView) {
		ArrayList localArrayList1 = activity.getSelectedImages();
		ArrayList localArrayList2 = new ArrayList();
		for (int i = 0; i < localArrayList1.size(); i++)
			if (!activity.excludedPaths.contains(((SingleImageModel)localArrayList1.get(i)).sdcardPath))
				localArrayList2.add(((SingleImageModel)localArrayList1.get(i)).sdcardPath);
		Intent localIntent = new Intent().putExtra("all_path", localArrayList2);
		activity.setResult(-1, localIntent);
		activity.finish();
	}
}
