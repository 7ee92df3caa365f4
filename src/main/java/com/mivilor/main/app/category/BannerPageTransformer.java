package com.mivilor.main.app.category;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades neighbouring banner pages as they slide.
 */
final class BannerPageTransformer implements ViewPager.PageTransformer {
    final CategoryActivity activity;
    BannerPageTransformer(CategoryActivity activity){
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public final void transformPage(View page, float position) {
        // Any page with |position| of 0.15 or more is drawn at 0.85 scale and 0.5 alpha. Only the
        // centred page nears 1.0.
        int pageWidth=page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // For position 0.5 on a 400x200 px page, the scale is 0.85, vertMargin 15 and
            // horzMargin 30, giving a translation of -30 + 7.5 = -22.5.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Left pages shift right and right pages shift left, pulling the scaled neighbours
            // toward the centre.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between 0.85 and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * 0.5f);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
