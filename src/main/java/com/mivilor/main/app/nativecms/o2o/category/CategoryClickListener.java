package com.mivilor.main.app.nativecms.o2o.category;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

/**
 * 一级分类“查看更多”的点击事件
 */
final class CategoryClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    final int index;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int index, int position) {
        this.adapter = adapter;
        this.index = index;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CmsStatistics.trackCategoryClick(index, 999);
        // The position is looked up in the adapter's current list when the click happens, not when
        // the row was bound.
        Long naviCategoryId = adapter.categories.get(position).getId();
        String naviCategoryName = adapter.categories.get(position).getName();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("naviCategoryId", String.valueOf(naviCategoryId));
        param.put("naviCategoryName", naviCategoryName);
        param.put("lng", DataStorage.getString("cms.lng", "0"));
        param.put("lat", DataStorage.getString("cms.lat", "0"));
        param.put("vProvinceId", DataStorage.getString("cms.vProvinceId", "0"));
        Intent intent = adapter.activity.getUrlIntent(
                "yhd://o2oraysearch", "o2ocategory", param);
        adapter.activity.startActivity(intent);
    }
}
