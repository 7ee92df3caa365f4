package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

/**
 * Handles a cell click in the in-page category grid. It selects the category, closes the grid, and
 * reloads the category bar and product rows.
 */
final class GridCategoryClickListener implements View.OnClickListener
{
    final PopularRecommendView owner;
    final String category;
    final int position;

    GridCategoryClickListener(PopularRecommendView inst, String s, int i) { owner = inst; category = s; position = i; }

    @Override
    public final void onClick(View view)
    {
        owner.expanded = false;
        owner.selectedCategory = category;
        // The reported position is 1-based.
        StatTracker.reportStringEvent(3, owner.column.getId()+"", (position + 1)+"", null, null);
        owner.hideCategoryGrid();
        owner.refreshCategoryBar();
        owner.productAdapter.refreshItems();
    }
}
