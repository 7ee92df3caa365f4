/*
 * Handles a click on one category row of an AdCategoryAdapter. It moves the adapter's selection to
 * this row, then, if a listener is set, passes it the code 1, the adapter's selectedPosition and
 * the row's category id.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

final class CategoryClickListener implements View.OnClickListener {
    /**
     * 当前位置
     */
    final int position;
    /**
     * 所处的Adapter
     */
    final AdCategoryAdapter owner;

    CategoryClickListener(AdCategoryAdapter owner,int position) {
        this.position = position;
        this.owner = owner;
    }

    public final void onClick(View v) {
        owner.setSelectedPosition(position);
        if(owner.listener!=null){
            // selectedPosition is read after the setter has run, so the listener gets whatever
            // value setSelectedPosition left.
            owner.listener.onCategorySelected(1, owner.selectedPosition ,owner.categories.get(position).getCategoryId());
        }
    }
}
