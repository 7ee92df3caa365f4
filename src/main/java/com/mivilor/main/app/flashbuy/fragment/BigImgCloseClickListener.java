/*
 * Sends a tap on an image page, through the pager adapter's fragment reference, to startSlideIn on
 * the big-image fragment.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭大图监听
 *
 */
final class BigImgCloseClickListener implements OnClickListener {

    final FlashBuyBigImgFragment.ImagePagerAdapter host;

    BigImgCloseClickListener(FlashBuyBigImgFragment.ImagePagerAdapter host) {
        this.host = host;
    }

    public final void onClick(View view) {
        host.fragment.startSlideIn();
    }
}
