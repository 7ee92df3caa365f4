package com.mivilor.main.component.dialog;

/**
 * The toast helper under the name the launch screen calls; see
 * com.mivilor.main.component.util.ToastUtil.
 */
public class ToastHelper extends com.mivilor.main.component.util.ToastUtil {

    protected ToastHelper() {
    }
}
