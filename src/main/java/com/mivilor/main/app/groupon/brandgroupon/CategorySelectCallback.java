package com.mivilor.main.app.groupon.brandgroupon;

import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

/**
 * The callback, used to listen grouon category changing.
 *
 */
public interface CategorySelectCallback {

    /**
     * Callback, will be called while user has selected one groupon category.
     *
     * @param category the selected groupon category info
     */
    void onCategorySelected(GrouponCategoryVO category);
}
