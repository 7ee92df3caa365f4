/*
 * Global layout callback that copies a ListView's current width into slot 0 of an array supplied
 * by the caller. It does this after every layout pass, so whoever holds the array can read the
 * latest measured width.
 */
package com.mivilor.main.app.detail.view;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.mivilor.main.core.log.Logger;

/**
 * 列表的布局监听器，每次布局后记录列表的真实宽度
 */
final class ListWidthMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * One-element array shared with the creator; only index 0 is written.
     */
    private final int[] width;
    private final ListView listView;
    private final ProductPromotionLayout productPromotionLayout;

    ListWidthMeasureListener(ProductPromotionLayout productPromotionLayout,
                                    int[] width, ListView listView) {
        this.productPromotionLayout = productPromotionLayout;
        this.width = width;
        this.listView = listView;
    }

    @Override
    public final void onGlobalLayout() {
        width[0] = listView.getWidth();
        Logger.e("listView.getWidth()" + listView.getWidth());
    }
}
