/*
 * Hides the floating suspendLayout when the scroll view reaches its bottom and shows it again
 * elsewhere. Each change is made only when visibility actually differs.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

final class ScrollChangedListener extends FloatScrollView.OnScrollChangedListener {
	final GrouponFastOrderFragment fragment;
	
	ScrollChangedListener(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public final void onScrollChanged(View v, int l, int t,
                                      int oldl, int oldt) {
        // At scrollY 0 the layout is left as it is.
        if (v.getScrollY() != 0) {
            // The bottom is reached when content height ≤ scrollY + view height. For example, with
            // content 2000 and view 800, scrollY 1200 gives 2000 and hides the layout, while 1100
            // gives 1900 and shows it.
            if (fragment.scrollView.getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                if (fragment.suspendLayout.isShown()) {
                    fragment.suspendLayout.setVisibility(View.GONE);
                }
            } else {
                if (!fragment.suspendLayout.isShown()) {
                    fragment.suspendLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
