/*
 * Loads the next page of similar products when the scroll view reaches its bottom. It does so only
 * while no load is running, more results remain and the screen came from "home_chophands", and it
 * first shows the loading layout if that layout is hidden.
 */
package com.mivilor.main.app.cart;

import android.view.View;
import android.widget.ScrollView;

import com.mivilor.main.app.cart.view.MyScrollView;

final class SimilarScrollListener implements MyScrollView.OnScrollListener {
    final CartSimilarActivity activity;

    SimilarScrollListener(CartSimilarActivity cartSimilarActivity) {
        this.activity = cartSimilarActivity;
    }

    @Override
    public final void onScrolled(ScrollView scrollView) {
        boolean atBottom = true;
        // The view counts as at the bottom when the child's height is no more than scrollY plus
        // the visible height. For example, a height of 2000 with scrollY 1200 and a visible height
        // of 800 is at the bottom.
        if (scrollView.getChildAt(0).getMeasuredHeight() > scrollView.getScrollY() + scrollView.getHeight()) {
            atBottom = false;
        }
        if (atBottom && !this.activity.loading && this.activity.hasMore && "home_chophands".equals(this.activity.from)) {
            if (!this.activity.loadingLayout.isShown()) {
                this.activity.loadingLayout.setVisibility(View.VISIBLE);
            }
            this.activity.loadSimilarProducts();
        }
    }
}
