/*
 * Handles the sub-category response for one top-level category. It hides the progress indicator on
 * every reply; on a successful result with data it shows the list, scrolls it to the top and
 * caches it.
 */
package com.mivilor.main.app.category;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryTabHandler implements Handler.Callback {
    final CategoryActivity activity;
    
    /**
     * Id of the category the request was made for, fixed at construction, so the reply is cached
     * under that id even if another category is selected before it arrives.
     */
    final long categoryId;
    
    CategoryTabHandler(CategoryActivity activity, long categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }
    
    @Override
    public final boolean handleMessage(Message msg) {
        // Runs before the result check, so a failed or empty reply still clears the progress
        // indicator.
        activity.cancelProgress();
        ResultVO<List<CategoryVO>> result = (ResultVO<List<CategoryVO>>) msg.obj;
        if (result.isOKHasData()) {
            List<CategoryVO> list = result.getData();
            activity.subCategoryAdapter.setCategoryData(list, activity.extraData);
            activity.subCategoryAdapter.notifyDataSetChanged();
            activity.subCategoryListView.setSelection(0);
            
            activity.subCategoryCache.put(categoryId, list);
        }
        return false;
    }
}
