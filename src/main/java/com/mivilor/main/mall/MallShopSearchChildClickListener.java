/*
 * Opens the product list with no keyword for a tapped child row of the shop category list. A child
 * whose id is null or 0, such as the all-products row, stands for its group, so the group's id and
 * name are used instead. For example, all products under group A with id 7 gives startProducts(7,
 * "", "A").
 */
package com.mivilor.main.mall;

import android.view.View;
import android.widget.ExpandableListView;

import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.Map;

final class MallShopSearchChildClickListener implements ExpandableListView.OnChildClickListener {
	
	final MallShopSearchActivity activity;
	
	MallShopSearchChildClickListener(MallShopSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {
		Map<String, MerchantCategory> map = (Map<String, MerchantCategory>) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        MerchantCategory category = map.get("c");
        
        map = (Map<String, MerchantCategory>) parent.getExpandableListAdapter().getGroup(groupPosition);
        MerchantCategory group = map.get("g");
        
        long categoryId = 0;
        String categoryName = "";
        if (category.getId() != null && category.getId() != 0) {
        	categoryId = category.getId();
            categoryName = category.getCategoryName();
        } else {
        	categoryId = group.getId();
        	categoryName = group.getCategoryName();
        }
        activity.startProducts(categoryId,"",categoryName);
        // Returning false reports the click as not consumed.
        return false;
	}
}
