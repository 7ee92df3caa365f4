/*
 * Records the chosen period in the contract-phone view's static selection map and redraws the
 * period list; only on the first pick does it also ask the series activity to scroll.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.PeriodVO;

import java.util.List;

final class PeriodClickListener implements android.view.View.OnClickListener {
    final ChooseContractPhoneView phoneView;
    final PeriodVO period;
    final List periodList;

    PeriodClickListener(ChooseContractPhoneView chooseContractPhoneView, PeriodVO periodVO, List list) {
        phoneView = chooseContractPhoneView;
        period = periodVO;
        periodList = list;
    }

    @Override
    public final void onClick(View view) {
        // Read before the put, so the flag is true only when no period had been stored yet; later
        // changes redraw without scrolling.
        boolean flag = ChooseContractPhoneView.selectedParams.get("peroid_id") == null ? true : false;
        ChooseContractPhoneView.selectedParams.put("peroid_id", (new StringBuilder()).append(period.getId()).append("").toString());
        phoneView.renderPeriods(phoneView.periodListLayout, periodList);
        if(flag)
        {
            // Passes the layout that renderSetMeals fills, the period list and the tapped view;
            // the activity decides where to scroll.
            phoneView.serialsActivity.scrollToViews(phoneView.consumePromiseListLayout, phoneView.periodListLayout, view);
        }
    }
}
