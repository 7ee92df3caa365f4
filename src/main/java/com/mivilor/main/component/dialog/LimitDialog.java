package com.mivilor.main.component.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The purchase-limit notice of the ray-buy detail screen: a plain dialog in the given theme whose
 * content view the caller sets.
 */
public class LimitDialog extends Dialog {

    public LimitDialog(Context context, int theme) {
        super(context, theme);
    }
}
