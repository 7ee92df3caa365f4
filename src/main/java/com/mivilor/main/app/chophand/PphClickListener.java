/*
 * Handles a tap on a cut-price tab. It records a tracker value, then opens the tab's detail link
 * through PromotionUtil with the "pph" and "zxj" URLs from the stored map, passed as "pphUrl" and
 * "zxjUrl".
 */
package com.mivilor.main.app.chophand;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.CutPriceTabVO;
import com.mivilor.main.app.util.PromotionUtil;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

/**
 * 砍手活动 ：点击监听类
 */
final class PphClickListener implements View.OnClickListener {

    final ChopHandPriceFragment fragment;
    final CutPriceTabVO tabVo;
    /**
     * Source map of URLs. It is read on each click and never modified here.
     */
    final HashMap params;

    PphClickListener(ChopHandPriceFragment owner,
                     HashMap urlMap, CutPriceTabVO tab) {
        fragment = owner;
        params = urlMap;
        tabVo = tab;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.cacheCouponValue6(2);
        // A fresh map on every click, so the stored map keeps its own keys and values. A missing
        // key simply puts null under the new name.
        HashMap params = new HashMap();
        params.put("pphUrl", this.params.get("pph"));
        params.put("zxjUrl", this.params.get("zxj"));
        // The fragment must be attached to a MainActivity, because getActivity() is cast to it.
        PromotionUtil.openPromotionLinkWithStringParams((MainActivity) fragment.getActivity(), tabVo.getDetailUrl(), "chophandpph", params);
    }
}
