/*
 * Removes one picked picture from the upload form. It drops the view from the photo container and
 * removes its path from the given list, from pickedPaths and from the draft's images. It then
 * hides the photo strip if nothing is left and refreshes the add-photo button with the remaining
 * list.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.util.ListTypes;
import com.mivilor.main.core.log.Logger;

import java.util.List;

final class ImageDeleteClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity activity;
	final CommentImageLayout   imageLayout;
	final List imagePaths;

	ImageDeleteClickListener(ProductCommentUploadPicActivity uploadActivity, CommentImageLayout layout, List paths) {
		activity = uploadActivity;
		imageLayout = layout;
		imagePaths = paths;
	}

	public final void onClick(View v)
	{
		activity.photoContainer.removeView(imageLayout);
		imagePaths.remove(imageLayout.getPath());
		if (activity.pickedPaths.contains(imageLayout.getPath()))
			activity.pickedPaths.remove(imageLayout.getPath());
		if ((activity.draft.getImages() != null) && (activity.draft.getImages().contains(imageLayout.getPath())))
			activity.draft.getImages().remove(imageLayout.getPath());
		// operationType decides which list is checked for emptiness: typeThree checks pickedPaths,
		// and any other type checks the list passed in.
		if ((activity.operationType.longValue() != ListTypes.typeThree) && (imagePaths.size() == 0))
			activity.photoScroll.setVisibility(View.GONE);
		if ((activity.operationType.longValue() == ListTypes.typeThree) && (activity.pickedPaths.size() == 0))
			activity.photoScroll.setVisibility(View.GONE);
		Logger.e("setData  " + imagePaths.size());
		ProductCommentUploadPicActivity.updatePhotoButton(activity, imagePaths);
	}
}
