/*
 * A view pager that, on every adapter change, starts at the adapter's last page instead of the
 * first.
 */
package com.mivilor.main.app.nativecms.anniversary.views.flippablestackview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

public class FlippableStackView extends OrientedViewPager {
    public FlippableStackView(Context context) {
        super(context);
    }

    public FlippableStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // An empty adapter has count 0, so this requests item -1; a null adapter throws here.
        setCurrentItem(adapter.getCount() - 1);
    }
}
