package com.mivilor.main.component.util;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * Short toasts on the application context and soft-keyboard helpers, under the names the screens
 * call; the work is done by UiUtils. Empty messages and resource ids of 0 show nothing.
 */
public class ToastUtil {

    protected ToastUtil() {
    }

    public static void show(String message) {
        UiUtils.showToast(message);
    }

    public static void show(int resId) {
        UiUtils.showToastResId(resId);
    }

    public static void showToast(String message) {
        UiUtils.showToast(message);
    }

    public static void showResource(int resId) {
        UiUtils.showToastResId(resId);
    }

    /** The view's text with surrounding blanks removed. */
    public static String getText(TextView textView) {
        return UiUtils.getTrimmedText(textView);
    }

    /** Closes the soft keyboard that the view's window holds open. */
    public static void hideSoftInput(View view) {
        UiUtils.hideKeyboard(view);
    }

    public static void hide(View view) {
        UiUtils.hideKeyboard(view);
    }
}
