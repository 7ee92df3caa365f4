package com.mivilor.main.app.mystore.config.feedback.activity;

import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;

final class PreviewPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    final CommentGalleryPreviewActivity activity;

    PreviewPageChangeListener(CommentGalleryPreviewActivity commentgallerypreviewactivity)
    {
        activity = commentgallerypreviewactivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
    }

    /**
     * The page index i is used directly in activity.pictures, so that list must be in the same
     * order as the pager's pages.
     */
    @Override
    public final void onPageSelected(int i)
    {
        // The check box shows the selected flag of the picture now on screen.
        if (((PictureInfo)activity.pictures.get(i)).selected)
        {
            activity.checkBox.setChecked(true);
        } else
        {
            activity.checkBox.setChecked(false);
        }
        // A disabled picture still shows its selected state, but its check box cannot be changed.
        if (((PictureInfo)activity.pictures.get(i)).enabled)
        {
            activity.checkBox.setEnabled(true);
            return;
        } else
        {
            activity.checkBox.setEnabled(false);
            return;
        }
    }
}
