/*
 * Frame layout acting as a curtain whose first child is the content: unfold shows that content and
 * the blurred backdrop and hides the passed page views, while fold reverses both. Reset only
 * clears the state flag and hides the content, leaving the other views untouched.
 */
package com.mivilor.main.app.home.view.foldingcell;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 首页拉幕: 展开时幕布内容盖住首页 (首页截图模糊后作背景), 标题栏、足迹、浮层和金币隐藏; 收起时恢复.
 * 第一个子 View 是幕布内容.
 */
public class FoldingCell extends FrameLayout {

    /**
     * Set true only by unfold; fold and reset clear it.
     */
    private boolean unfolded;

    public FoldingCell(Context context) {
        super(context);
    }

    public FoldingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldingCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isUnfolded() {
        return unfolded;
    }

    /** 回到收起状态, 幕布内容隐藏. */
    public void reset() {
        unfolded = false;
        // With no children there is nothing to hide, so only the flag changes.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setVisibility(View.GONE);
        }
    }

    /** 展开幕布. */
    public void unfold(ImageView blurredView, View footprintView, ImageView floatingView, View actionBar,
                       Bitmap blurredBitmap, View capriciousView) {
        unfolded = true;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        if (blurredView != null) {
            // A null bitmap keeps whatever image the view already shows but still makes it
            // visible.
            if (blurredBitmap != null) {
                blurredView.setImageBitmap(blurredBitmap);
            }
            blurredView.setVisibility(View.VISIBLE);
        }
        // The footprint, floating, action bar and capricious views go GONE while unfolded; null
        // ones are skipped.
        setShown(false, footprintView, floatingView, actionBar, capriciousView);
    }

    /** 收起幕布. */
    public void fold(ImageView blurredView, View footprintView, ImageView floatingView, View actionBar,
                     Bitmap blurredBitmap, View capriciousView) {
        unfolded = false;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setVisibility(View.GONE);
        }
        if (blurredView != null) {
            blurredView.setVisibility(View.GONE);
        }
        setShown(true, footprintView, floatingView, actionBar, capriciousView);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space; null entries are
     * skipped.
     */
    private static void setShown(boolean shown, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
