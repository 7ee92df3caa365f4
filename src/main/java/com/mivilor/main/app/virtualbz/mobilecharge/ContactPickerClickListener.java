/*
 * Click handler that opens the system contact picker, limited to phone-number entries.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

final class ContactPickerClickListener implements View.OnClickListener {
    final MobileChargeActivity activity;

    ContactPickerClickListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The picked entry is delivered back to the activity with request code 0.
        activity.startActivityForResult(intent, 0);
    }
}
