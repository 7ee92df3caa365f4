/*
 * Click handler that closes the PackageDetailActivity it was created with by calling that
 * activity's finish().
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final PackageDetailActivity detailActivity;

    FinishClickListener(PackageDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.detailActivity.finish();
    }
}
