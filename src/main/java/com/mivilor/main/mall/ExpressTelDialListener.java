/*
 * Dial button of the express-company phone dialog: the number comes from expressCompanyTelText's
 * tag and goes to the dialer as a tel: URI. ACTION_DIAL prefills the number without calling.
 */
package com.mivilor.main.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with the number chosen in the dialog.
 */
final class ExpressTelDialListener implements DialogInterface.OnClickListener {

    final PackageDetailActivity activity;

    ExpressTelDialListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object phone = activity.expressCompanyTelText.getTag();
        // A null tag, meaning no number has been stored, leaves the click without effect.
        if (phone != null) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
