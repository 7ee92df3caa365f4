/*
 * Handles a tap on a promotion banner by opening that promotion's link through PriceUtils, passing
 * the banner's context as the MainActivity that call needs.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

import com.mivilor.main.app.nativecms.PriceUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class BannerClickListener implements View.OnClickListener {

    BannerClickListener(BannerView banner, HomePromotionDetailVO promotion) {
        this.banner = banner;
        this.promotion = promotion;
    }
    final BannerView banner;
    final HomePromotionDetailVO promotion;

    @Override
    public final void onClick(View v)
    {
        // Only a MainActivity context can open the link; with any other context, or none, the tap
        // is ignored.
        if (banner.context instanceof MainActivity)
        {
            MainActivity activity = (MainActivity)banner.context;
            PriceUtils.openPromotionLink(activity, promotion);
        }
    }
}
