/*
 * Click handler that tracks the tap and opens the product-detail screen for the card product id in
 * the groupon's samclub data. When there is no usable id, it shows a toast instead.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.HashMap;

final class SamClubCardClickListener implements View.OnClickListener {

    final GrouponMobileOut mobileOut;
    final GrouponSummaryActivity activity;
    SamClubCardClickListener(GrouponSummaryActivity activity, GrouponMobileOut mobileOut) {
        this.activity = activity;
        this.mobileOut = mobileOut;
    }

    @Override
    public void onClick(View v) {
        GrouponTracker.trackSamClubCard();
        // Each check guards the next step. Missing samclub data, a null card id, or an id whose
        // text is empty all lead to the toast rather than navigation.
        if(mobileOut.getGrouponSamclubOut() != null && mobileOut.getGrouponSamclubOut().getSamCardPmId() != null && !TextUtils.isEmpty(mobileOut.getGrouponSamclubOut().getSamCardPmId().toString())) {
            HashMap<String, String> params = new HashMap<String, String>();
            // The id reaches the intent in its string form under the key pmId.
            params.put("pmId", mobileOut.getGrouponSamclubOut().getSamCardPmId().toString());
            Intent intent = activity.getUrlIntent(
                    "yhd://productdetail", "yhd://grouponsummary", params);
            activity.startActivity(intent);
        } else {
            UiUtils.showToastMessage("暂无此商品");
        }
    }
}
