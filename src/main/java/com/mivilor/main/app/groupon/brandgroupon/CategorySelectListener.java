package com.mivilor.main.app.groupon.brandgroupon;

import com.mivilor.main.app.groupon.vo.GrouponCategoryVO;

final class CategorySelectListener implements CategorySelectCallback {

    final BrandGrouponFragment fragment;

    CategorySelectListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(GrouponCategoryVO category) {
        // Paging is reset and the old brands are cleared before loading, so results from the new
        // category never mix with the previous ones.
        fragment.categoryId = category.getId();
        BrandGrouponFragment.resetPaging(fragment);
        fragment.brands.clear();
        fragment.adapter.c();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadBrands();

        if (fragment.getCurrentScreen() == 1) {
            BrandGrouponFragment.loadBrandsFirstPage(fragment);
        }
    }
}
