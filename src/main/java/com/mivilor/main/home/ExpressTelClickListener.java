package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.R;

/**
 * A tap on the phone row of the express company offers its numbers to call (the dialog is built again each time).
 */
final class ExpressTelClickListener implements View.OnClickListener {

    final PackageDetail activity;

    ExpressTelClickListener(PackageDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.removeDialog(R.id.express_company_tel_content);
        activity.showDialog(R.id.express_company_tel_content);
    }
}
