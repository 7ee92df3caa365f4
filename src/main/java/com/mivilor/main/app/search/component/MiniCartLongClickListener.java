/*
 * Long-pressing a mini cart item opens a confirm dialog naming that product; confirming runs
 * ConfirmDeleteCallback. Returning false leaves the long click unconsumed.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class MiniCartLongClickListener implements View.OnLongClickListener {
    final SearchPromotionMiniCart.MiniCartCallbacks.MiniCartItemHolder item;

    MiniCartLongClickListener(SearchPromotionMiniCart.MiniCartCallbacks.MiniCartItemHolder item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        DialogHelper.showConfirmDialog(item.callbacks.miniCart.controller.getActivity(), "",
                "真的不买"+item.product.getName()+"了吗？", "不买了", "取消", new ConfirmDeleteCallback(this), null);
        return false;
    }
}
