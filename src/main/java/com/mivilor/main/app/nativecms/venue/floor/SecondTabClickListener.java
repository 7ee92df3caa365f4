/*
 * Does the same as IndexedTabClickListener: it stores the category's 1-based index in gridColumns,
 * reports it as type 3 and selects the category. The difference is that it calls
 * refreshHeaderCategories instead of refreshCategoryBar before reloading the products.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

final class SecondTabClickListener implements View.OnClickListener {
    final PopularRecommendView owner;
    final String category;

    SecondTabClickListener(PopularRecommendView owner, String category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        owner.gridColumns = (owner.categories.indexOf(category) + 1);
        StatTracker.reportStringEvent(3, owner.column.getId()+"", (owner.categories.indexOf(category) + 1) + "", null, null);
        owner.selectedCategory = category;
        owner.refreshHeaderCategories();
        owner.productAdapter.refreshItems();
    }
}
