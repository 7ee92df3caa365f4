/*
 * Switches a combination item to its detail layout: it hides the parent layout, the gather layout
 * and the gather divider, and shows the detail layout. It reverses each of
 * CartItemCombinationExpandListener's four changes.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartItemCombinationCollapseListener implements View.OnClickListener {

    final CartItemCombinationDetailView combinationView;

    CartItemCombinationCollapseListener(final CartItemCombinationDetailView combinationView) {
        this.combinationView = combinationView;
    }

    @Override
    public final void onClick(View v) {
        combinationView.parentLayout.setVisibility(View.GONE);
        combinationView.detailLayout.setVisibility(View.VISIBLE);
        combinationView.gatherLayout.setVisibility(View.GONE);
        combinationView.gatherDividerView.setVisibility(View.GONE);
    }
}
