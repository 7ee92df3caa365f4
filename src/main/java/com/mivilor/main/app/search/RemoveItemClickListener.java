/*
 * Removes the selected product at the position captured when this listener was made, then redraws
 * the selected views.
 */
package com.mivilor.main.app.search;

import android.view.View;

/**
 * 从已选商品里去掉这一件
 */
final class RemoveItemClickListener implements View.OnClickListener {
    final NYuanNJianFragment fragment;
    final int position;

    /**
     * The index is fixed here, so it must still match the list when the tap comes.
     */
    RemoveItemClickListener(NYuanNJianFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedProducts.remove(position);
        fragment.refreshSelectedViews();
    }
}
