/*
 * Handles the buy button on the groupon detail cart fragment by reading the fragment's
 * grouponInfo, buyNum and address state and taking exactly one purchase path. The checks run in
 * order: a serial product opens the serial chooser, and a quantity above a positive upper limit
 * shows a toast. Otherwise the isIntoCart code selects add to cart (1), time-limited buy (2), buy
 * now (0) or a seckill order (3). Any other isIntoCart value does nothing.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.Toast;

import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponStringIds;
import com.mivilor.main.app.groupon.detail.util.GrouponCartUtil;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;

final class CartBuyClickListener implements View.OnClickListener {

    CartBuyClickListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public void onClick(View view) {
        if(fragment.grouponInfo.getIsGrouponSerial() != null && fragment.grouponInfo.getIsGrouponSerial().intValue() == 1)
        {
            // Serial products open the chooser before any limit or cart check is made, so this
            // branch wins even when buyNum exceeds the limit.
            fragment.openChooseSerials(fragment.grouponInfo, fragment.buyNum);
            UiUtils.showToastResId(GrouponStringIds.select_color_size);
        } else
        if(fragment.grouponInfo.getLimitUpper() != null && fragment.grouponInfo.getLimitUpper().intValue() > 0 && fragment.grouponInfo.getLimitUpper().intValue() < fragment.buyNum)
        {
            // A null or 0 limit means no cap; e.g. a limit of 5 with buyNum 6 lands here and
            // nothing is bought.
            UiUtils.showToastMessage(fragment.getString(GrouponStringIds.max_buy_num, new Object[] {
                fragment.grouponInfo.getLimitUpper()
            }));
        } else
        if(fragment.grouponInfo.getIsIntoCart().intValue() == 1)
        {
            GrouponTracker.trackButtonClick(String.valueOf(fragment.grouponInfo.getPmInfoId()), "1");
            GrouponCartUtil.addToCart(fragment.getActivity(), fragment.grouponInfo.getPmInfoId().longValue(), fragment.buyNum, "", true);
        } else
        if(fragment.grouponInfo.getIsIntoCart().intValue() == 2)
        {
            GrouponTracker.trackDirectBuyClick(String.valueOf(fragment.grouponInfo.getPmInfoId()));
            GrouponCartUtil.buyTimeLimited(fragment.getActivity(), fragment.grouponInfo, fragment.buyNum);
        } else
        if(fragment.grouponInfo.getIsIntoCart().intValue() == 0)
        {
            GrouponTracker.trackButtonClick(String.valueOf(fragment.grouponInfo.getPmInfoId()), "2");
            GrouponCartUtil.buyNow(fragment.getActivity(), fragment.grouponInfo, fragment.buyNum);
        } else
        if(fragment.grouponInfo.getIsIntoCart().intValue() == 3)
        {
            // A seckill order needs a logged-in session, so a logged-out user is sent to login and
            // no order is sent.
            if(!AppSettings.UserSession.isLoggedIn())
            {
                AppContext.startLogin(fragment.getActivity(), null);
            } else
            if(fragment.addressLayout.getVisibility() == 0)
            {
                // The order is only sent while addressLayout is visible (0 is View.VISIBLE). It
                // uses receiverId, sends a null serial flag as 0 and a serial product id of 0, and
                // passes no token, code or captcha key.
                GrouponPageLoader.submitSeckillOrder(fragment.handler, GrouponRequestIds.find_groupon_seclkill, fragment.receiverId.longValue(), fragment.buyNum, fragment.grouponInfo.getId().longValue(), fragment.grouponInfo.getIsGrouponSerial() == null ? 0 : fragment.grouponInfo.getIsGrouponSerial().intValue(), 0L, null, null, null);
            } else
            {
                Toast.makeText(fragment.getActivity(), "\u8BF7\u9009\u62E9\u6536\u8D27\u5730\u5740", Toast.LENGTH_LONG).show();
            }
        }
    }
}
