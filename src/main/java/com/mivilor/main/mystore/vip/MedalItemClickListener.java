/*
 * Handles taps on the medal list by recording a tracking event and opening the badge's merchant
 * shop page in MallShopH5Activity.
 */
package com.mivilor.main.mystore.vip;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.net.StatTracker;
import com.prinevo.mobile.vo.vip.Badge;
import com.prinevo.mobile.vo.vip.UserBadgeOut;

final class MedalItemClickListener implements AdapterView.OnItemClickListener {

    final MyMedalActivity medalActivity;

    MedalItemClickListener(final MyMedalActivity myMedalActivity) {

        this.medalActivity = myMedalActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // Position indexes medalActivity.badges directly; the tracking event gets the 1-based
        // position, so the first row sends "1", and the shop page opens only when a badge exists
        // to supply its name.
        UserBadgeOut userBadgeOut = medalActivity.badges.get(position);
        if (null != userBadgeOut) {
            StatTracker.trackEvent950000_1(String.valueOf(position + 1));
            long merchantId = medalActivity.badges.get(position).getMerchantId();
            Badge badge = userBadgeOut.getBadge();
            if (null != badge) {
                String name = badge.getName();
                MallShopH5Activity.start(medalActivity, merchantId, name);
            }
        }
    }

}
