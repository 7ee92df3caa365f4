/*
 * Reacts to a chosen category. It stores the category's id, resets paging, clears the loaded
 * brands, refreshes the list and requests brands again. If the fragment is on screen 1, it then
 * scrolls back to the first screen.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

final class CategorySelectListener implements CategorySelectCallback {

    final BrandGrouponFragment fragment;

    CategorySelectListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(GrouponCategoryVO category) {
        // The id and the page reset are set before loadBrands runs, so anything it reads from them
        // already reflects the new category.
        fragment.categoryId = category.getId();
        BrandGrouponFragment.resetCurrentPage(fragment);
        fragment.brands.clear();
        fragment.adapter.c();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadBrands();

        if (fragment.getCurrentScreen() == 1) {
            BrandGrouponFragment.scrollToFirstScreen(fragment);
        }
    }
}
