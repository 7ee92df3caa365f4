package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contacts to pick a phone number; the number comes back to onActivityResult.
 */
final class ContactPickListener implements View.OnClickListener {
    final ChargeMobileFragment fragment;

    ContactPickListener(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, 0);
    }
}
