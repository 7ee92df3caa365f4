package com.mivilor.main.component.view;

import android.content.Context;

/**
 * The toast helper under the name this package's callers import; see
 * com.mivilor.main.component.util.ToastUtil.
 */
public class ToastUtil extends com.mivilor.main.component.util.ToastUtil {

    protected ToastUtil() {
    }

    /** A toaster for a screen (the toasts show on the application's context). */
    public ToastUtil(Context context) {
    }
}
