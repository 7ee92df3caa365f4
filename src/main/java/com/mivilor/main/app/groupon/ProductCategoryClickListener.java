/*
 * Applies a category picked in a GrouponProductFragment's category popup: it reports the pick,
 * records the category id and name on the fragment, closes the popup and requests page 1 of that
 * category's products.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivilor.main.app.groupon.api.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.mivilor.main.core.storage.AppSettings;

final class ProductCategoryClickListener implements AdapterView.OnItemClickListener {
    final GrouponProductFragment fragment;

    ProductCategoryClickListener(GrouponProductFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position + 1 makes the reported row one-based, so 全部类目 at position 0 is reported as 1.
        GrouponCategoryVO category = (GrouponCategoryVO) ((ListView) parent).getItemAtPosition(position);
            if (fragment.pageType == 2) {
                GrouponTracker.trackListClick(String.valueOf(position + 1));
            } else if (fragment.pageType == 0) {
                GrouponTracker.trackReportClick(String.valueOf(position + 1));
            }
            fragment.categoryId = category.getId();
            fragment.categoryText.setText(category.getName());
            fragment.categoryDialog.cancel();
        //加载团列表数据
        fragment.currentPage = 1;
        fragment.refresh = true;
        fragment.showProgress();
        GrouponApi.loadCurrentGrouponList(fragment.handler, fragment.currentPage, fragment.pageSize, AppSettings.getAreaId().longValue(), fragment.categoryId, fragment.sortCode, fragment.pageType);
    }

}
