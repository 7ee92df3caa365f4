package com.mivilor.main.mall;

import android.view.View;

import com.mivilor.main.R;

/**
 * A tap on the phone row of the courier offers its numbers to call (the dialog is built again each time).
 */
final class CourierTelClickListener implements View.OnClickListener {

    final PackageDetailActivity activity;

    CourierTelClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.removeDialog(R.id.courier_tel_content);
        activity.showDialog(R.id.courier_tel_content);
    }
}
