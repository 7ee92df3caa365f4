/*
 * Positive-button callback of the located-city dialog: it stores the located city in user
 * preferences, opens the Apollo home and finishes the current home page.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.util.UserPrefs;

/**
 * "进入<city>": keeps the located Apollo city and opens its home, closing this one.
 */
final class ApolloProvinceConfirmListener implements DialogHelper.PositiveCallback {
    final HomeActivity activity;
    final ApolloVO apolloVO;

    ApolloProvinceConfirmListener(HomeActivity activity, ApolloVO apolloVO) {
        this.activity = activity;
        this.apolloVO = apolloVO;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        UserPrefs.getInstance().setApolloId(apolloVO);
        ApolloHomeActivity.start(activity);
        // Finishing after starting the Apollo home removes this page from the back stack, so
        // pressing back there does not return here.
        activity.finish();
    }
}
