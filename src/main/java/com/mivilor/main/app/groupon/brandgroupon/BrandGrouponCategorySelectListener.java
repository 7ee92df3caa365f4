/*
 * Handles a category pick in the shift view by storing the new category id, clearing the
 * fragment's brand list and adapter, and starting a brand load for that category.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;

final class BrandGrouponCategorySelectListener implements BrandGrouponShiftView.OnCategorySelectListener {

    final BrandGrouponFragment fragment;

    BrandGrouponCategorySelectListener(final BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(GrouponCategoryOut category) {
        this.fragment.categoryId = category.getId();
        this.fragment.resetBrands();
        // Setting -1 re-arms the scroll listener, so the first rows shown for the new category
        // play their entry animation again.
        this.fragment.animatedCount = -1;
        this.fragment.adapter.clear();
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.listView.setAdapter(this.fragment.adapter);
        this.fragment.loadBrands();

        // A load state of 1 also triggers a request for page 0.
        if (this.fragment.getLoadState() == 1) {
            this.fragment.requestPage(0);
        }
    }

}
