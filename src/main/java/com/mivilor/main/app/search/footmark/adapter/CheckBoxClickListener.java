/*
 * Keeps the adapter's selectedIds in step with a row checkbox. After tracking the tap with a
 * one-based position, it adds the product ID if the box is now checked or removes it if unchecked,
 * then refreshes the activity's select-all state.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;

final class CheckBoxClickListener implements View.OnClickListener {
    final BoughtProductAdapter adapter;
    final int position;
    final MyyhdBoughtProductVo product;

    CheckBoxClickListener(BoughtProductAdapter adapter, int position, MyyhdBoughtProductVo product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        SearchTracker.trackCheckBoxClick(1, position + 1);
        CheckBox cb = (CheckBox) view;
        long id = product.getProductId();
        if (cb.isChecked()) {
            adapter.selectedIds.add(Long.valueOf(id));
        } else {
            adapter.selectedIds.remove(Long.valueOf(id));
        }
        adapter.updateSelectAllState();
    }
}
