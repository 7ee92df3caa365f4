package com.mivilor.main.core.net.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

/**
 * On the server's "update" tip (rtn_ftype 3), opens the download page in the browser once the
 * user confirms.
 */
final class UpdateClickListener implements DialogHelper.PositiveCallback {
    final BaseRequest request;
    final String url;

    UpdateClickListener(BaseRequest request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
