package com.mivilor.main.packtrack;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * The courier's phone row: the field may hold several numbers split by ";" (half or full width);
 * the dialer opens with the first.
 */
final class SemicolonPhoneClickListener implements View.OnClickListener {
    final PackageDetailActivity activity;

    SemicolonPhoneClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String[] phones = activity.courierTelView.getText().toString().split("[;；]");
        String phone = phones.length > 0 ? phones[0].trim() : "";
        if (!TextUtils.isEmpty(phone)) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
