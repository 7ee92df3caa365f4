/*
 * Dialog that closes on a touch outside its window and, when dismissed, drops the shared title
 * reference if that title belongs to it.
 */
package com.mivilor.main.app.mystore.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 
 * 自定义Dialog
 *
 */
public final class CustomDialog extends Dialog {

    /**
     * Static, so all instances share one reference. DialogBuilder.create points it at the title of
     * the dialog it built most recently.
     */
    static TextView titleView;

    /**
     * 构造函数
     * 
     * @param context
     *          context
     * @param theme
     *          theme
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared only when the title view sits in this dialog's own window, so dismissing an
        // older dialog leaves a newer dialog's title reference intact.
        if (titleView != null && getWindow() != null
                && titleView.getRootView() == getWindow().getDecorView()) {
            titleView = null;
        }
    }

}
