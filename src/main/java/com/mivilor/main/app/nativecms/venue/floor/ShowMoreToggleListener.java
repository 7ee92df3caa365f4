/*
 * Opens or closes the in-floor category grid using the owner's shared expanded flag. Opening turns
 * the arrow, builds the grid and replaces the tab strip with one highlighted all-categories label.
 * Closing hides the grid and rebuilds the full strip.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;

final class ShowMoreToggleListener implements View.OnClickListener
{
    final PopularRecommendView owner;

    ShowMoreToggleListener(PopularRecommendView inst) { owner = inst; }

    @Override
    public final void onClick(View view)
    {
        if (owner.expanded)
        {
            owner.showMoreButton.setRotation(0);
            owner.expanded = false;
            owner.hideCategoryGrid();
            owner.refreshCategoryBar();
        }
        else
        {
            owner.showMoreButton.setRotation(180);
            owner.expanded = true;
            owner.showCategoryGrid();
            // Closing needs no separate restore step, because refreshCategoryBar clears the strip
            // and rebuilds it from categories.
            owner.categoryContainer.removeAllViews();
            View categoryView = owner.inflater.inflate(R.layout.venue_popular_recommend_item_category, null);
            TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
            nameTv.setTextColor(Color.parseColor("#B1AFFF"));
            nameTv.setText("全部分类");
            owner.categoryContainer.addView(categoryView);
        }
    }
}
