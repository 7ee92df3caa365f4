package com.mivilor.main.app.mystore.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 页面切换时的缩放效果
 */
public final class CenterZoomPageTransformer implements ViewPager.PageTransformer {

    /**
     * Scale a page reaches when it is one full page width or more from the centre; the centred
     * page is at 1.0.
     */
    private float minScale = 0.85f;

    @Override
    public final void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        // Scaling about mid-height shrinks top and bottom evenly; int division drops half a pixel
        // on odd sizes.
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);

        // position is the offset in page widths: 0 is centred, -1 is one page left, +1 is one page
        // right.
        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            // The pivot sits on the edge facing the centre, so the shrunken page stays next to the
            // visible one; the right-side branch mirrors this with pivot 0.
            view.setPivotX(pageWidth);

        } else if (position <= 1) // a页滑动至b页 ； a页从 0.0 ~ -1 ；b页从1 ~ 0.0
        { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                // Linear from 1.0 at 0 to minScale at -1, e.g. position -0.5 gives 0.85 + 0.15 *
                // 0.5 = 0.925.
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot moves from mid-width at 0 to the right edge at -1, e.g. 0.75 of the
                // width at -0.5.
                view.setPivotX(pageWidth * ((-position) * 0.5f + 0.5f));
            } else {
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Mirror of the left case: the pivot moves from mid-width at 0 to the left edge at
                // 1, e.g. 0.25 of the width at 0.5.
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);

        }
    }


}
