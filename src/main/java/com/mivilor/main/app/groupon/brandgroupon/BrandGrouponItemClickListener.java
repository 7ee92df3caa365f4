/*
 * Opens the brand detail screen when a brand row is tapped, after recording the tap with its
 * 1-based list position.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;

final class BrandGrouponItemClickListener implements AdapterView.OnItemClickListener {

    final BrandGrouponFragment fragment;

    BrandGrouponItemClickListener(final BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with a negative id do nothing, such as header or footer views that a ListView
        // reports with id -1.
        if (id >= 0) {
            //'品牌团'模块:点击了第N个品牌
            GrouponTracker.trackBrandClick(String.valueOf(position + 1));
            Intent intent = new Intent((Activity)view.getContext(), BrandGrouponDetailActivity.class);
            // The row id, not the position, is the adapter index here, so this depends on the
            // adapter's ids matching its item indexes.
            intent.putExtra("brandId", ((GrouponBrandOut) fragment.adapter.getItem((int)id)).getId());
            intent.putExtra("brandName", ((GrouponBrandOut) fragment.adapter.getItem((int)id)).getShortName());
            fragment.startActivity(intent);
        }
    }

}
