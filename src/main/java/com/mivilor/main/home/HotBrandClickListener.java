/*
 * Handles taps on a CMS ad cell in DatingDetailActivity. Outside preview mode, a cell tagged with
 * a HomePromotionDetailVO records statistics events. That VO is then passed to
 * HomeActivity.handleCmsAdsClick with the source string todayhotbrandcms.
 */
package com.mivilor.main.home;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * CMS广告位点击
 */
final class HotBrandClickListener implements View.OnClickListener {
    final DatingDetailActivity activity;

    HotBrandClickListener(DatingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HomePromotionDetailVO vo;
        // In preview mode the tap does nothing, not even logging.
        if (!activity.isPreview) {
            vo = (HomePromotionDetailVO) v.getTag();
            if (vo != null) {
                StatService.onEvent(activity, "todayhotbrandcellclick", "");
                DebugLog.error("统计：今日最大牌点击");
                StatTracker.trackEvent80000_2("1");
                HomeActivity.handleCmsAdsClick(activity, vo, "todayhotbrandcms,");
            }
            // Logged for every non-preview tap, whether or not the cell had a tag.
            DebugLog.d("hotPointitem");
        }
    }
}
