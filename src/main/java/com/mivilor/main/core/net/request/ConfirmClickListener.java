package com.mivilor.main.core.net.request;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

/**
 * On the server's "go to" tip (rtn_ftype 2), opens the page the server named once the user
 * confirms.
 */
final class ConfirmClickListener implements DialogHelper.PositiveCallback {
    final BaseRequest request;
    final String url;

    ConfirmClickListener(BaseRequest request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppContext.startActivity(AppContext.buildIntent(url, "framework", null));
    }
}
