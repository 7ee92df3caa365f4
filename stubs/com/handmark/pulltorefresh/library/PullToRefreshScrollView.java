package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;

/**
 * Stand-in for Chris Banes' Android-PullToRefresh PullToRefreshScrollView, as the app's build of the
 * library had it: its refreshable view is the app's FloatScrollView.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<FloatScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FloatScrollView createRefreshableView(Context context, AttributeSet attrs) {
        FloatScrollView scrollView = new FloatScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return refreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View child = refreshableView.getChildAt(0);
        // With no child this stub reports ready for a pull at the end, unlike the library, which
        // returns false.
        if (child == null) {
            return true;
        }
        return refreshableView.getScrollY() >= child.getHeight() - refreshableView.getHeight();
    }
}
