/*
 * A ViewPager that stops paging while it is locked, and ignores the invalid-pointer exception that
 * a multi-touch gesture can raise while intercepting touches.
 */
package com.mivilor.main.app.im.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 查看大图的ViewPager：锁住时不再左右翻页（放大的图片自己处理拖动）。
 */
public class PhotoViewPager extends ViewPager {

    private boolean locked;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            // Not intercepting leaves the whole gesture to the child view.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 多点缩放时ViewPager可能拿到无效的触点
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked, every event is declined, so the pager never scrolls.
        return !locked && super.onTouchEvent(ev);
    }
}
