package com.c.a.a;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for the page transformer of an outside pager-effects library (its obfuscated class
 * com.c.a.a.b) that the o'clock advertisement pagers set: the pages move as the pager moves them,
 * at full size and opacity.
 */
public class b implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
