/*
 * Shows the combination's parent and gather layouts with their divider and hides the detail
 * layout. It reverses CartItemCombinationCollapseListener's four visibility changes one for one.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartItemCombinationExpandListener implements View.OnClickListener {

    final CartItemCombinationDetailView combinationView;

    CartItemCombinationExpandListener(final CartItemCombinationDetailView combinationView) {
        this.combinationView = combinationView;
    }

    @Override
    public final void onClick(View v) {
        combinationView.parentLayout.setVisibility(View.VISIBLE);
        combinationView.detailLayout.setVisibility(View.GONE);
        combinationView.gatherLayout.setVisibility(View.VISIBLE);
        combinationView.gatherDividerView.setVisibility(View.VISIBLE);
    }
}
