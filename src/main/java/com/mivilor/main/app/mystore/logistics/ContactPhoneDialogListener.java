/*
 * Item callback for the contact-phone dialog. Picking entry i records a stats event and, if
 * phones[i] is non-empty, opens the system dialer with that number through the owning
 * PackageDetailActivity.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class ContactPhoneDialogListener implements DialogHelper.ItemSelectCallback {
    final ContactPhoneClickListener contactListener;
    final String[] phones;

    ContactPhoneDialogListener(ContactPhoneClickListener listener, String[] phones) {
        this.contactListener = listener;
        this.phones = phones;
    }


    @Override
    public final void onItemSelected(DialogInterface dialogInterface, int i) {
        StatsTracker.recordCategoryEntry();
        String num = this.phones[i];
        if (!TextUtils.isEmpty(num)) {
            // ACTION_DIAL only pre-fills the dialer and the user still places the call, so this
            // needs no call permission.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + num));
            this.contactListener.detailActivity.startActivity(intent);
        }
    }
}
