/*
 * Touch handler that dismisses the popup when a touch lands outside it and reports that event as
 * consumed. Any other touch returns false, so the touch goes on to normal handling.
 */
package com.mivilor.main.app.detail.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 点弹窗外面，弹窗消失的监听器
 */
final class PromotionPopupDismissListener implements View.OnTouchListener {
    private final ProductPromotionLayout layout;
    private final PopupWindow popupWindow;

    PromotionPopupDismissListener(ProductPromotionLayout layout,
                                         PopupWindow popupWindow) {
        this.layout = layout;
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();
            consumed = true;
        }
        return consumed;
    }
}
