/*
 * Opens the detail screen for a tapped brand row. It records the open with the row's 1-based
 * position, so position 0 is sent as "1". It then starts BrandGrouponDetailActivity with the
 * brand's id and short name as the "brandId" and "brandName" extras.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class BrandItemClickListener implements AdapterView.OnItemClickListener {

    final BrandGrouponFragment fragment;

    BrandItemClickListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with a negative id are ignored. The item is looked up by id, not by position, so
        // the two can differ.
        if (id >= 0) {
            GrouponTracker.trackOpen(String.valueOf(position + 1));
            final Intent intent = new Intent((Activity) view.getContext(), BrandGrouponDetailActivity.class);
            intent.putExtra("brandId", fragment.adapter.getItem((int) id).getId());
            intent.putExtra("brandName", fragment.adapter.getItem((int) id).getShortName());
            fragment.startActivity(intent);
        }
    }
}
