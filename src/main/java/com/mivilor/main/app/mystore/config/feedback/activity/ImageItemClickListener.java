/*
 * Handles taps on gallery grid items. Disabled entries are ignored and others are toggled in the
 * adapter. The activity's selection count is refreshed unless the adapter then reports that
 * selection is not allowed, in which case a toast states the limit instead.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.component.dialog.UiUtils;

final class ImageItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final CommentGalleryActivity activity;

    ImageItemClickListener(CommentGalleryActivity commentGalleryActivity)
    {
        activity = commentGalleryActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (!activity.adapter.getEntry(position).enabled)
        {
            return;
        }
        // The toggle runs before the allowed check, and the limit branch returns without
        // refreshing the count.
        activity.adapter.toggleSelection(view, position);
        if (activity.adapter.isSelectionAllowed())
        {
            activity.refreshSelectionCount();
        } else
        if (activity.imgLimitCount == null || activity.imgLimitCount.equals(Integer.valueOf(0)))
        {
            UiUtils.showToastMessage("最多只能选择5张图片");
            return;
        } else
        {
            UiUtils.showToastMessage((new StringBuilder("最多只能选择")).append(String.valueOf(activity.imgLimitCount)).append("张图片").toString());
            return;
        }
    }
}
