/*
 * Handles taps in the category lists of MallShopProductsActivity, and what happens depends on the
 * list it is attached to. A tap in the all-category list or at level 1 selects the category and
 * hides the float tab content. A tap at level 0 either does the same when there are no
 * subcategories, or fills the subcategory list. Each tap first highlights the row in its
 * CategoryListAdapter.
 */
package com.mivilor.main.mall;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.adapter.CategoryListAdapter;
import com.mivilor.util.DebugLog;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.List;

final class MallShopProductsCategoryClickListener implements AdapterView.OnItemClickListener {
	
	final MallShopProductsActivity activity;
	
	private final boolean isAllCategory;
	private final int level;
	
	public MallShopProductsCategoryClickListener(
			MallShopProductsActivity activity, int level,
			boolean isAllCategory) {
		this.activity = activity;
		this.isAllCategory = isAllCategory;
		this.level = level;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		CategoryListAdapter adapter = (CategoryListAdapter)adapterView.getAdapter();
		adapter.setSelectedPosition(position);
		final MerchantCategory category = (MerchantCategory)adapter.getItem(position);
		if (isAllCategory) {
			activity.onMerchantCategorySelected(category);
			activity.listViewProxy.setFloatTabContentVisible(false, true, true);
		} else {
			// At level 0 the category is selected at once, and the subcategory list is emptied
			// before it is refilled.
			if (level == 0) {
				List<MerchantCategory> categorys = category.getSubCategoryList();
				activity.subCategoryAdapter.clearItems();
				DebugLog.debug(new Object[]{"subCategoryList :" + categorys});
				activity.onMerchantCategorySelected(category);
				// A null or empty subcategory list makes the tapped category final, so the float
				// tab is closed.
				if (categorys == null || categorys.size() <= 0) {
					activity.listViewProxy.setFloatTabContentVisible(false, true, true);
					activity.onFloatTabClosed();
				} else {
					// The parent goes first and is preselected, so the second list opens on the
					// parent itself: A with subcategories B and C lists A, B, C with A
					// highlighted.
					activity.subCategories.clear();
					activity.subCategories.add(category);
					activity.subCategories.addAll(categorys);
					activity.subCategoryAdapter.setItems(activity.subCategories);
					activity.subCategoryAdapter.setSelectedPosition(0);
				}
			} else {
				if (level == 1) {
					activity.onMerchantCategorySelected(category);
					activity.listViewProxy.setFloatTabContentVisible(false, true, true);
					activity.onFloatTabClosed();
				}
			}
		}
	}
}
