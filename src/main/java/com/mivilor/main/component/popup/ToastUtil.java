package com.mivilor.main.component.popup;

/**
 * The toast helper under the name this package's callers import; see
 * com.mivilor.main.component.util.ToastUtil.
 */
public class ToastUtil extends com.mivilor.main.component.util.ToastUtil {

    protected ToastUtil() {
    }
}
