package com.mivilor.main.mall;

import android.content.DialogInterface;

/**
 * The chosen number is kept in the phone row's tag, where the call button reads it.
 */
final class ExpressTelChoiceListener implements DialogInterface.OnClickListener {

    final PackageDetailActivity activity;
    final String[] phones;

    ExpressTelChoiceListener(PackageDetailActivity activity, String[] phones) {
        this.activity = activity;
        this.phones = phones;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.expressCompanyTelText.setTag(phones[which]);
    }
}
