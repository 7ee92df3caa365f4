/*
 * Click handler for the VIP tab that caches a tracking value, then opens the tab's detail URL with
 * two URLs from urlMap as string parameters.
 */
package com.mivilor.main.app.chophand;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.CutPriceTabVO;
import com.mivilor.main.app.util.PromotionUtil;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "unused"})
final class ChopHandVipClickListener implements View.OnClickListener {
    final ChopHandPriceFragment fragment;
    final HashMap urlMap;
    final CutPriceTabVO cutPriceTab;

    ChopHandVipClickListener(final ChopHandPriceFragment fragment, final HashMap urlMap, final CutPriceTabVO cutPriceTab) {
        this.fragment = fragment;
        this.urlMap = urlMap;
        this.cutPriceTab = cutPriceTab;
    }

    @Override
    public final void onClick(final View view) {
        HomeTracker.cacheCouponValue6(3);
        final HashMap params = new HashMap<>();
        // The entries "pph" and "zxj" are renamed to "pphUrl" and "zxjUrl"; an absent key gives a
        // null value.
        params.put("pphUrl", this.urlMap.get("pph"));
        params.put("zxjUrl", this.urlMap.get("zxj"));
        // Requires the fragment's activity to be a MainActivity, or the cast throws.
        PromotionUtil.openPromotionLinkWithStringParams((MainActivity) this.fragment.getActivity(), this.cutPriceTab.getDetailUrl(), "chophandvip", params);
    }
}
