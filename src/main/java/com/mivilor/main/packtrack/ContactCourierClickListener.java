/*
 * On a tap, reads the delivery company's phone text from the activity's expressTelView and opens
 * the dialer with it as a tel: URI.
 */
package com.mivilor.main.packtrack;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/** The delivery company's phone row: opens the dialer with its number. */
final class ContactCourierClickListener implements View.OnClickListener {
    final PackageDetailActivity activity;

    ContactCourierClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phone = activity.expressTelView.getText().toString().trim();
        // A blank or whitespace-only field opens nothing, since trim leaves it empty.
        if (!TextUtils.isEmpty(phone)) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
