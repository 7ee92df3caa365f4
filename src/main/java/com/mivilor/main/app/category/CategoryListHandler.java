/*
 * Handles the response for the top-level category list. On success with a non-empty list, it fills
 * the category adapter, marks the first entry as selected, and installs a click listener bound to
 * this list. It then starts loading and selecting the first category's children.
 */
package com.mivilor.main.app.category;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListHandler implements Handler.Callback {
    final CategoryActivity activity;

    CategoryListHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<List<CategoryVO>> result = (ResultVO<List<CategoryVO>>) msg.obj;
        // Success means an rtn_code of exactly "0". A null result, any other code, or an empty
        // list leaves the screen unchanged.
        if (result != null && "0".equals(result.getRtn_code())) {
            List<CategoryVO> categories = result.getData();
            if (categories != null && categories.size() > 0) {
                activity.categoryAdapter.setData(categories);
                activity.categoryAdapter.setSelectedPosition(0);
                activity.categoryAdapter.notifyDataSetChanged();

                activity.categoryListView.setOnItemClickListener(activity.new CategoryItemClickListener(categories));

                // Sub-categories for the first id are requested through the cache, with the
                // activity's handler, before selectCategory is called for that same id.
                activity.subCategoryCache.load(categories.get(0).getId(), activity.handler);
                activity.selectCategory(categories.get(0).getId());
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
