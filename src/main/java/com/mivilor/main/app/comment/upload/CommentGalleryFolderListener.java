/*
 * Handles a tap in the gallery's directory list. It switches the image grid between all images and
 * one directory's album, then always hides the directory panel. List position 0 is the all-images
 * entry, so the position is shifted down by one to index directoryEntries, and an index of -1
 * means all images. The camera cell is shown only in the all-images view.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class CommentGalleryFolderListener implements
		AdapterView.OnItemClickListener {
	final CommentGalleryActivity activity;
	CommentGalleryFolderListener(CommentGalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		// The grid, label and adapter selection are rebuilt only when a different entry is tapped.
		// Tapping the current entry just closes the panel.
		if (activity.selectedDirectoryIndex != position - 1)
		{
			activity.selectedDirectoryIndex = (position - 1);
			if (activity.selectedDirectoryIndex == -1)
			{
				activity.directoryChooser.setText("所有图片");
				activity.imageAdapter.setShowCamera(true);
				activity.imageAdapter.setImages(activity.allImages);
			}
			else
			{
				File directory = new File(activity.directoryEntries.get(activity.selectedDirectoryIndex).path);
				activity.directoryChooser.setText(directory.getName());
				activity.imageAdapter.setShowCamera(false);
				activity.imageAdapter.setImages(activity.directoryEntries.get(activity.selectedDirectoryIndex).album.getImages());
			}
			activity.directoryAdapter.setSelectedPosition(activity.selectedDirectoryIndex);
			activity.imageGrid.smoothScrollToPosition(0);
			activity.imageGrid.deferNotifyDataSetChanged();
		}
		int sdkInt = Build.VERSION.SDK_INT;
		activity.directoryPanel.setVisibility(View.GONE);
	}
}
