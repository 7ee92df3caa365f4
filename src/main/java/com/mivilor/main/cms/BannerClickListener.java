/*
 * Routes a tap on a CMS banner to HomeActivity.handleCmsAdsClick with the banner's promotion data.
 * This happens only when the banner was built with a MainActivity context; for any other context
 * the tap does nothing.
 */
package com.mivilor.main.cms;

import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.home.HomeActivity;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

final class BannerClickListener implements View.OnClickListener {
    final BannerView banner;
    final HomePromotionDetailVO vo;

    BannerClickListener(final BannerView banner, final HomePromotionDetailVO vo) {
        this.banner = banner;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        if (banner.context instanceof MainActivity) {
            HomeActivity.handleCmsAdsClick((MainActivity) banner.context, vo, null);
        }
    }
}
