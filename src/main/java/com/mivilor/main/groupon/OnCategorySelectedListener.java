package com.mivilor.main.groupon;

import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

/**
 * Told when a category is picked in BrandGrouponShiftView.
 */
interface OnCategorySelectedListener {
    void onCategorySelected(GrouponCategoryVO category);
}
