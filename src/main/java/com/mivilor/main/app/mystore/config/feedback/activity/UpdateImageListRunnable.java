/*
 * Runs on the UI thread after LoadImagesThread finishes loading. It hands the loaded images to the
 * adapter first, then updates the empty state and the selection count, both of which depend on the
 * new items.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import java.util.ArrayList;

final class UpdateImageListRunnable
    implements Runnable
{

    final ArrayList items;
    final LoadImagesThread owner;

    UpdateImageListRunnable(LoadImagesThread loadImagesThread, ArrayList images)
    {
        owner = loadImagesThread;
        items = images;
    }

    @Override
    public final void run()
    {
        owner.activity.adapter.updateItems(items);
        CommentGalleryActivity.updateEmptyState(owner.activity);
        owner.activity.refreshSelectionCount();
    }
}
