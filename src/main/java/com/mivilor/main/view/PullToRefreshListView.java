package com.mivilor.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.CmsPinnedHeaderListView;

/**
 * A ListView with pull-to-refresh. Its list can be told to stop scrolling (setScrollEnabled),
 * and an empty view given here is shown in place of the list while it has no rows. As the group
 * buys' list does, a layout that sets mode and pinedHeader 1 gets the list with a pinned header.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> implements ScrollEnabledAccessor {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefreshGroup);
        int pinned = a.hasValue(R.styleable.PullToRefreshGroup_mode) ? a.getInteger(R.styleable.PullToRefreshGroup_pinedHeader, 2) : 2;
        a.recycle();
        ListView lv = pinned == 1 ? new CmsPinnedHeaderListView(context) : new InternalListView(context);
        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        ListView lv = getRefreshableView();
        if (lv instanceof ScrollEnabledAccessor) {
            ((ScrollEnabledAccessor) lv).setScrollEnabled(enabled);
        }
    }

    static class InternalListView extends ListView implements EmptyViewMethodAccessor, ScrollEnabledAccessor {
        private boolean scrollEnabled = true;

        InternalListView(Context context) {
            super(context);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

        @Override
        public void setScrollEnabled(boolean enabled) {
            scrollEnabled = enabled;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // A move is dropped while scrolling is off; taps still reach the rows.
            if (!scrollEnabled && ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
    }
}
