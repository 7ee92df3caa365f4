/*
 * Records the scroll offset on the activity and slides the cart button in or out. It slides in
 * once the view is scrolled past the top while isError is set, and slides out whenever the view is
 * back at the top.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.component.view.PageredScrollView;

final class ProductSummaryScrollListener implements PageredScrollView.OnScrollListener {
    final ProductSummaryActivity activity;

    ProductSummaryScrollListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int scrollY) {
        this.activity.firstCount = scrollY;
        if (scrollY > 0) {
            // The isShown() checks keep the animation from replaying on each scroll event while
            // the button is already in the wanted state.
            if (this.activity.isError && !this.activity.cartButton.isShown()) {
                DetailPriceUtil.showWithSlideIn(this.activity, this.activity.cartButton);
            }
        } else if (this.activity.cartButton.isShown()) {
            DetailPriceUtil.hideWithSlideOut(this.activity, this.activity.cartButton);
        }
    }
}
