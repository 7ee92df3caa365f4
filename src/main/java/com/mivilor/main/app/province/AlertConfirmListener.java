/*
 * Handles the confirm button of the province alert dialog. A province that differs from the stored
 * one goes through the activity's change request, together with the Apollo data. When the province
 * is already current, the Apollo data is stored or cleared, the province-change event is posted
 * and the activity is closed later.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.vo.home.ApolloVO;

final class AlertConfirmListener implements ConfirmCallback {
    final ProvinceAlertActivity activity;
    final Long provinceId;
    final ApolloVO apolloVO;

    AlertConfirmListener(ProvinceAlertActivity activity, Long provinceId, ApolloVO apolloVO) {
        this.activity = activity;
        this.provinceId = provinceId;
        this.apolloVO = apolloVO;
    }

    @Override
    public final void onConfirm(DialogInterface dialogInterface) {
        if (provinceId != AppSettings.getProvinceId()) {
            ProvinceAlertActivity.requestProvinceChange(activity, provinceId, apolloVO);
        } else if (apolloVO != null) {
            AppSettings.setApollo(apolloVO);
            AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
            activity.finishLater();
        } else {
            AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
            AppSettings.setApollo((ApolloVO) null);
            activity.finishLater();
        }
    }
}
