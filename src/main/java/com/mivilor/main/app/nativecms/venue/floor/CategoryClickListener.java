/*
 * Handles a tap on a category cell in the floating header's grid, carrying that cell's name and
 * its flat index in the grid.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

final class CategoryClickListener implements View.OnClickListener
{
    final PopularRecommendView owner;
    final String category;
    final int position;

    CategoryClickListener(PopularRecommendView inst, String s, int i) { owner = inst; category = s; position = i; }

    @Override
    public final void onClick(View view)
    {
        owner.expanded = false;
        owner.selectedCategory = category;
        // Reports the pick with the column id and the 1-based grid position, then closes the
        // header grid and redraws the header tabs and products.
        StatTracker.reportStringEvent(3, owner.column.getId()+"", (position + 1)+"", null, null);
        owner.hideHeaderGrid();
        owner.refreshHeaderCategories();
        owner.productAdapter.refreshItems();
    }
}
