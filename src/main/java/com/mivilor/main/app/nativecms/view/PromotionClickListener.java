/*
 * Opens a promotion's link when the view it is attached to is tapped, handing TwoPicView's context
 * as a MainActivity, along with the promotion, to PriceUtils.openPromotionLink.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

import com.mivilor.main.app.nativecms.PriceUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class PromotionClickListener implements View.OnClickListener {
    final TwoPicView twoPicView;
    final HomePromotionDetailVO promotionVO;

    PromotionClickListener(TwoPicView twoPicView, HomePromotionDetailVO promotionVO) {
        this.twoPicView = twoPicView;
        this.promotionVO = promotionVO;
    }

    @Override
    public final void onClick(View v) {
        final HomePromotionDetailVO vo = promotionVO;
        PriceUtils.openPromotionLink((MainActivity) twoPicView.context, vo);
    }
}
