/*
 * Positive-button callback of the province alert dialog that applies the province choice it was
 * built with. It records value 2 through HomeTracker.reportHomeSort17. For a different province it
 * starts an area id request. For the stored province it only updates the Apollo setting, posts the
 * province-change event and enters the site.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.vo.home.ApolloVO;

final class ProvinceAlertConfirmListener implements DialogHelper.PositiveCallback {
    final Long provinceId;
    final long cityId;
    final String cityName;
    final long countyId;
    final ApolloVO apolloVo;
    final ProvinceAlertActivity activity;

    ProvinceAlertConfirmListener(ProvinceAlertActivity activity, Long provinceId, long cityId, String cityName, long countyId, ApolloVO apolloVO) {
        this.activity = activity;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.cityName = cityName;
        this.countyId = countyId;
        this.apolloVo = apolloVO;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        HomeTracker.reportHomeSort17(2);
        // A changed province is handed, with every captured value, to requestGrouponAreaId;
        // nothing is written to settings here in that case.
        if (provinceId != AppSettings.CoreSettings.getProvinceId()) {
            ProvinceAlertActivity.requestGrouponAreaId(activity, provinceId, cityId, cityName, countyId, apolloVo);
        } else {
            if (apolloVo != null) {
                AppSettings.CoreSettings.setApollo(apolloVo);
                AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
                activity.enterSite();
            } else {
                // This branch posts the event before clearing the stored Apollo, the reverse of
                // the order in the branch above.
                AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
                AppSettings.CoreSettings.setApollo((ApolloVO) null);
                activity.enterSite();
            }

        }

    }
}
