/*
 * Handles a tap on a row header. At click time it reads the category at the stored row position
 * from the adapter's displayCategories. It then starts a search-category screen through the
 * activity's getUrlIntent, passing keyword, categoryId, categoryName, linkUrl and virtualFlag
 * parameters.
 */
package com.mivilor.main.app.category;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

import java.util.HashMap;

/**
 * The position is fixed when getView binds the row. It is resolved against the list only when a
 * tap happens, so the click acts on whatever category sits at that index then.
 */
final class CategoryClickListener implements View.OnClickListener {

    CategoryAdapter adapter;
    int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A category with virtual type 3 and an empty name sends getId as categoryId and records
        // no tracking event. Every other category sends getCategoryId and first caches a tracking
        // event.
        if (adapter.displayCategories.get(position).getVistualCategoryType() == 3
                && adapter.displayCategories.get(position).getName().equals("")) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("keyword", null);
            params.put("categoryId", String.valueOf(adapter.displayCategories.get(position).getId()));
            params.put("categoryName", adapter.displayCategories.get(position).getName());
            params.put("linkUrl", adapter.displayCategories.get(position).getUrl());
            params.put("virtualFlag", String.valueOf(adapter.displayCategories.get(position).getVistualCategoryType()));
            Intent urlIntent = adapter.activity.getUrlIntent("yhd://search", "category", params);
            adapter.activity.startActivity(urlIntent);
        } else {
            try {
                // The row is sent 1-based (position 0 becomes "1") with an empty grid position. An
                // exception from tracking is only printed, and the navigation below still runs.
                HomeTracker.cacheEventValue100000(String.valueOf(adapter.pageType), String.valueOf(position + 1), "",
                        String.valueOf(adapter.displayCategories.get(position).getCategoryId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("keyword", null);
            params.put("categoryId", String.valueOf(adapter.displayCategories.get(position).getCategoryId()));
            params.put("categoryName", adapter.displayCategories.get(position).getName());
            params.put("linkUrl", adapter.displayCategories.get(position).getUrl());
            params.put("virtualFlag", String.valueOf(adapter.displayCategories.get(position).getVistualCategoryType()));
            Intent urlIntent = adapter.activity.getUrlIntent("yhd://search", "category", params);
            adapter.activity.startActivity(urlIntent);
        }

    }

}
