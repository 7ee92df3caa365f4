/*
 * Opens a brand-category link when its view is tapped: it first logs the category and sub-category
 * ids, then navigates from the fragment's activity to linkUrl with "grouponhome" as the source
 * tag.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.app.groupon.api.GrouponNavigator;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

/**
 * 品牌分类点击事件.
 *
 */
final class CategoryLinkClickListener implements View.OnClickListener {


    final GrouponHomeCategoryFragment fragment;
    final int categoryId;
    final int subCategoryId;
    final String linkUrl;

    CategoryLinkClickListener(final GrouponHomeCategoryFragment fragment1, final int categoryId1,
                              final int subCategoryId1, final String linkUrl1) {
        fragment = fragment1;
        categoryId = categoryId1;
        subCategoryId = subCategoryId1;
        linkUrl = linkUrl1;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackCategoryClick(String.valueOf(categoryId),
                String.valueOf(subCategoryId));

        // getActivity() is read at click time, so the fragment must be attached when the tap
        // happens.
        GrouponNavigator.navigate(fragment.getActivity(), linkUrl,
                "grouponhome");
    }
}
