/*
 * Sizes the popup's mask view once the category grid has been laid out, so the mask fills the
 * screen height left below the grid.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class CategoryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final VipPriceCategoryPopup owner;

    final int height;

    final int topOffset;

    CategoryLayoutListener(VipPriceCategoryPopup owner, int height, int topOffset) {
        this.owner = owner;
        this.height = height;
        this.topOffset = topOffset;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first, so the sizing runs only once, on the first layout
        // pass in which the grid's height is known.
        owner.categoryGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // For example, a 1920 display with a 50 offset, a 100 action bar, an 80 indicator and a
        // 600 grid leaves a 1090-pixel mask.
        int gridHeight = height - topOffset - owner.actionBar.getHeight() - owner.tabIndicator.getHeight() - owner.categoryGrid.getHeight();
        LinearLayout.LayoutParams maskParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight);
        owner.maskView.setLayoutParams(maskParams);
    }
}
