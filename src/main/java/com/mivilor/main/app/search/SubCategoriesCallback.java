/*
 * Handles the sub-category answer for the ad product screen. It always ends the progress. On a
 * good answer with data, it replaces the categories, refreshes the tabs and the category adapter,
 * shows the pager and the anchor view, and syncs the selection.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.vo.ADCateVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 二级分类返回：填充分类导航和分类浮层，同步选中项并加载当前分类的商品
 */
final class SubCategoriesCallback implements Handler.Callback {
    final AdProductActivity activity;

    SubCategoriesCallback(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        AdProductActivity.endProgress(activity);
        ResultVO<List<ADCateVO>> resultVO = (ResultVO<List<ADCateVO>>) msg.obj;
        if (resultVO != null && resultVO.isOKHasData()) {
            // Cleared before the new data is added, so categories from an earlier answer don't
            // pile up.
            activity.categories.clear();
            activity.categories.addAll(resultVO.getData());
            activity.tabController.refresh();
            activity.categoryAdapter.notifyDataSetChanged();
            activity.pager.setVisibility(View.VISIBLE);
            activity.anchorView.setVisibility(View.VISIBLE);
            AdProductActivity.syncCategorySelection(activity);
        }
        // Outside the check, so products still reload when the categories fail to arrive.
        activity.reload();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
