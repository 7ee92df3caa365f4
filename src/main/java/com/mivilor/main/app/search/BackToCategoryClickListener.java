/*
 * Returns from the child-category list to the root category list: it hides the child list and the
 * title view and shows the root list again, undoing the expanded state.
 */
package com.mivilor.main.app.search;

import android.view.View;

/**
* backto all category
*/
final class BackToCategoryClickListener implements View.OnClickListener {

    final ExpandCategoryItemClickListener outer;

    BackToCategoryClickListener(ExpandCategoryItemClickListener expandCategoryItemClickListener) {
        outer = expandCategoryItemClickListener;
    }

    @Override
    public final void onClick(View v) {
        outer.activity.childListView.setVisibility(View.GONE);
        outer.activity.categoryList.setVisibility(View.VISIBLE);

        outer.activity.titleView.setVisibility(View.GONE);
    }

}
