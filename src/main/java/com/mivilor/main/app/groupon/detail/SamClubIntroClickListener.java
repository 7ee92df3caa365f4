/*
 * Click handler that tracks the tap and opens the intro page in the app's web screen with a fixed
 * title. The URL comes from the groupon's samclub data when present, and otherwise from a built-in
 * fallback page.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;

import java.util.HashMap;

final class SamClubIntroClickListener implements View.OnClickListener {

    final GrouponMobileOut mobileOut;
    final GrouponSummaryActivity activity;
    SamClubIntroClickListener(GrouponSummaryActivity activity, GrouponMobileOut mobileOut) {
        this.activity = activity;
        this.mobileOut = mobileOut;
    }

    @Override
    public void onClick(View v) {
        GrouponTracker.trackSamClubIntro();
        final HashMap<String, String> params = new HashMap<String, String>();
        // An empty URL counts as missing. Either way, the final URL ends with "?osType=10"; for
        // example, a server value ending in "/intro" becomes "/intro?osType=10".
        if(mobileOut.getGrouponSamclubOut() != null && !TextUtils.isEmpty(mobileOut.getGrouponSamclubOut().getSamIntroductUrl())) {
            params.put("url", mobileOut.getGrouponSamclubOut().getSamIntroductUrl() + "?osType=10");
        } else {
            params.put("url", "http://m.shop.example/store/cms-188160-305144.html?osType=10");
        }
        params.put("title", "山姆会员店");
        final Intent intent = activity.getUrlIntent(
                "yhd://web", "yhd://grouponsummary", params);
        activity.startActivity(intent);
    }
}
