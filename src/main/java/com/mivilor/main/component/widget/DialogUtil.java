package com.mivilor.main.component.widget;

import android.app.Activity;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The confirm dialogs under the name this package's callers import; see
 * com.mivilor.main.component.ui.DialogUtil.
 */
public class DialogUtil extends com.mivilor.main.component.ui.DialogUtil {

    protected DialogUtil() {
    }

    public static void show(Activity activity, String title, String msg, String pos, String neg,
            DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative) {
        DialogHelper.showConfirmDialog(activity, title, msg, pos, neg, positive, negative);
    }
}
