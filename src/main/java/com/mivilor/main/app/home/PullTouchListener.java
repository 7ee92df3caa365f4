/*
 * Watches touches on the pull-to-refresh scroll view and asks the fragment to load more products
 * when a move event finds the view scrolled to the bottom of its content.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

class PullTouchListener implements View.OnTouchListener {
    final CmsHomeFragment fragment;
    boolean isTouching;

    PullTouchListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
        isTouching = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isTouching && !fragment.needRefresh && fragment.floatingImageView != null && fragment.popUpsAd.getIsHidden() == 0) {
                    isTouching = true;
                }
                // The bottom counts as reached only when scroll offset plus view height exactly
                // equals the content child's measured height; e.g. 2200 + 800 = 3000 loads more,
                // but 2199 + 800 does not.
                if (view.getScrollY() + view.getHeight() == ((FloatScrollView) fragment.pullRefreshScrollView.j()).getChildAt(0).getMeasuredHeight()) {
                    CmsHomeFragment.loadMoreProducts(fragment);
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                break;
            default:
                break;
        }
        return false;
    }
}
