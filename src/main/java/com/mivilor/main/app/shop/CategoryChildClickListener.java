/*
 * Handles a tap on a sub-category row by opening the product list for that sub-category or, when
 * the row has no usable id, for its parent group.
 */
package com.mivilor.main.app.shop;

import android.view.View;
import android.widget.ExpandableListView;

import com.mivilor.main.app.shop.vo.MerchantCategory;

import java.util.Map;

final class CategoryChildClickListener implements ExpandableListView.OnChildClickListener {
    final MallShopSearchActivity activity;

    CategoryChildClickListener(MallShopSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                      int childPosition, long id) {
        long categoryId;
        String categoryName;

        // Rows are maps keyed "c" for children and "g" for groups, the way MallShopSearchActivity
        // builds them.
        final MerchantCategory mc = (MerchantCategory) ((Map) parent.getExpandableListAdapter()
                .getChild(groupPosition, childPosition)).get("c");

        final MerchantCategory parentMC = (MerchantCategory) ((Map) parent.getExpandableListAdapter()
                .getGroup(groupPosition)).get("g");

        // The all-products row added first in every group has id 0, so tapping it opens the parent
        // group's id and name instead.
        if (null != mc.getId() && 0 != mc.getId()) {
            categoryId = mc.getId();
            categoryName = mc.getCategoryName();
        } else {
            categoryId = parentMC.getId();
            categoryName = parentMC.getCategoryName();
        }
        activity.startProductList(categoryId, categoryName, "");
        // Returning false reports the click as not handled, so the list's default child-click
        // handling still runs.
        return false;
    }
}
