/*
 * Keeps the preview's checkbox in step with the page on screen. Each time a page is selected, that
 * picture's selected flag becomes the checked state and its enabled flag becomes the enabled
 * state. The scroll callbacks do nothing.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

final class PreviewPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    final CommentGalleryPreviewActivity activity;

    PreviewPageChangeListener(CommentGalleryPreviewActivity previewActivity)
    {
        activity = previewActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * The page position is used directly in activity.pictures, so that list must be in the same
     * order as the pager's pages.
     */
    @Override
    public final void onPageSelected(int position)
    {
        // Both states are set on every selection because the same checkbox is reused for all
        // pages.
        if (activity.pictures.get(position).selected)
        {
            activity.checkBox.setChecked(true);
        } else
        {
            activity.checkBox.setChecked(false);
        }
        // A disabled picture still shows its checked state but can't be toggled from the checkbox.
        if (activity.pictures.get(position).enabled)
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
