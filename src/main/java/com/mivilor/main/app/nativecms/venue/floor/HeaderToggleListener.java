/*
 * Opens or closes the floating header's category grid. Opening turns the arrow 180 degrees, shows
 * the grid, replaces the tab strip with one highlighted all-categories label and makes the window
 * 200dp tall. Closing reverses each step, rebuilds the full tab strip and sets the window back to
 * 50dp.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.core.util.DensityUtil;

final class HeaderToggleListener implements View.OnClickListener
{

    final PopularRecommendView owner;

    HeaderToggleListener(PopularRecommendView inst) { owner = inst; }

    @Override
    public final void onClick(View view)
    {
        if (owner.expanded)
        {
            owner.headerShowMore.setRotation(0);
            owner.expanded = false;
            owner.hideHeaderGrid();
            owner.refreshHeaderCategories();
            // updateViewLayout applies the new height, so showHeader must already have added the
            // header window.
            owner.headerLayoutParams.height = DensityUtil.dp2px(owner.activity, 50);
            owner.windowManager.updateViewLayout(owner.headerView, owner.headerLayoutParams);
        }
        else
        {
            owner.headerShowMore.setRotation(180);
            owner.expanded = true;
            owner.showHeaderGrid();
            // The strip is emptied so only the single label shows while the grid is open.
            owner.headerCategoryContainer.removeAllViews();
            View categoryView = owner.inflater.inflate(R.layout.venue_popular_recommend_item_category, null);
            TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
            nameTv.setTextColor(Color.parseColor("#B1AFFF"));
            nameTv.setText("全部分类");
            owner.headerCategoryContainer.addView(categoryView);
            owner.headerLayoutParams.height = DensityUtil.dp2px(owner.activity, 200);
            owner.windowManager.updateViewLayout(owner.headerView, owner.headerLayoutParams);
        }
    }
}
