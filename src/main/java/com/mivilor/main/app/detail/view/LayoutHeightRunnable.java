/*
 * When run, gives the promotion layout's row container full width and a fixed height chosen by
 * whether its tag container has any children, so it yields the right height only once the tags
 * have been added.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.core.util.DensityUtil;

final class LayoutHeightRunnable implements Runnable {
    final ProductDetailPromotionLayout layout;

    LayoutHeightRunnable(ProductDetailPromotionLayout productDetailPromotionLayout) {
        layout = productDetailPromotionLayout;
    }

    @Override
    public final void run() {
        // Rows with tags get 45dp, rows without tags 35dp.
        if(layout.tagLayout.getChildCount() > 0)
        {
            // dp2px turns the density-independent height into pixels for the current screen, so
            // the row keeps the same physical size across displays.
            layout.nynjLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(layout.getContext(), 45F)));
            return;
        } else
        {
            layout.nynjLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(layout.getContext(), 35F)));
            return;
        }
    }
}
