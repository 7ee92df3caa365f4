/*
 * A ViewPager whose height follows the current tab fragment's content, but is never less than the
 * screen space below the tab indicator. setIndicator supplies the indicator and the screen height
 * that onMeasure uses to work out that space.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;

public class GrouponHomeViewPager extends ViewPager {
    private GrouponTabPageIndicator indicator;

    public GrouponHomeViewPager(Context context) {
        super(context);
    }

    public GrouponHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int screenHeight = 0;
    private int remainingHeight = 0;

    /**
     * 给测量相关变量赋值
     */
    public final void setIndicator(GrouponTabPageIndicator tabIndicator) {
        indicator = tabIndicator;
        // The decor height is read once, here; if it is 0 then, remainingHeight goes negative and
        // no stretching happens.
        screenHeight = ((GrouponHomeActivity)getContext()).getWindow().getDecorView().getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adapter must be a GrouponPagerAdapter and must return a fragment for the current
        // item.
        GrouponPagerAdapter adapter = (GrouponPagerAdapter) getAdapter();
        Fragment fragment = adapter.getFragmentAt(getCurrentItem());
        View view = fragment.getView();
        int height = 0;
        if (view != null) {
            // An UNSPECIFIED height yields the content's full natural height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        if(indicator != null ) {
            int[] location = new int[2];
            indicator.getLocationOnScreen(location);
            // Screen height minus the indicator's bottom edge; e.g. 1920 - 600 - 100 = 1220.
            remainingHeight = screenHeight - location[1] -  indicator.getHeight();
        }
        // 高度不够撑满屏，把高度设置为 screen剩余高度
        height = height < remainingHeight ? remainingHeight : height;
        // EXACTLY forces the chosen height on the pager and its pages.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
