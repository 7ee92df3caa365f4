/*
 * Item callback of the phone dialog. Picking entry i only stores phones[i] as phoneView's tag; the
 * positive button later reads that tag and dials it.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class PhoneSelectDialogListener implements DialogHelper.ItemSelectCallback {
    final PhoneClickListener phoneListener;
    final String[] phones;

    PhoneSelectDialogListener(PhoneClickListener listener, String[] phones) {
        this.phoneListener = listener;
        this.phones = phones;
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, int i) {
        phoneListener.detailActivity.phoneView.setTag(phones[i]);
    }

}
