/*
 * Negative-button callback of the located-city dialog: it starts the province list on top of the
 * home page, which is not finished and stays beneath it.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.ProvinceActivity;
import com.mivilor.main.component.dialog.DialogHelper;

/**
 * "选择其他地址": opens the province choice.
 */
final class ApolloProvinceCancelListener implements DialogHelper.NegativeCallback {
    final HomeActivity activity;

    ApolloProvinceCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, ProvinceActivity.class));
    }
}
