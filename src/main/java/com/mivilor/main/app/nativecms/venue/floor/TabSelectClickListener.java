/*
 * Selects the tab named tabName, clears owner.expanded, reports tabIndex + 1 as a type 3 event,
 * hides the category grid, and refreshes the bar and the product list; gridColumns is left as it
 * was.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

final class TabSelectClickListener implements View.OnClickListener {
    final PopularRecommendView owner;
    final String tabName;
    final int tabIndex;
    TabSelectClickListener(PopularRecommendView owner, String tabName, int tabIndex) {
        this.owner = owner;
        this.tabName = tabName;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        owner.expanded = false;
        owner.selectedCategory = tabName;
        // The reported index comes from the tabIndex given at construction, not from looking up
        // tabName in owner.categories.
        StatTracker.reportStringEvent(3, owner.column.getId()+"", (tabIndex + 1) + "", null, null);
        owner.hideCategoryGrid();
        owner.refreshCategoryBar();
        owner.productAdapter.refreshItems();
    }
}
