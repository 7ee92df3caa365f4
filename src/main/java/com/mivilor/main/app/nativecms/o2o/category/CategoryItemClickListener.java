package com.mivilor.main.app.nativecms.o2o.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

final class CategoryItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {

    final CategoryAdapter adapter;
    final int index;

    CategoryItemClickListener(CategoryAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        CmsStatistics.trackCategoryClick(index, position + 1);
        // This reads the adapter's current shared list, so changing subCategories between bind and
        // click changes which category opens.
        Long naviCategoryId = adapter.subCategories.get(position).getId();
        String naviCategoryName = adapter.subCategories.get(position).getName();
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
