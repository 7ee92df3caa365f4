/*
 * Records the clicked row's position on the Favorite screen, then shows a confirm dialog whose
 * confirm button goes to a DeleteConfirmListener built from this listener.
 */
package com.mivilor.main.mystore.favorite;

import android.view.View;

import com.mivilor.util.DialogUtil;

final class FavoriteDeleteListener implements View.OnClickListener {
    final FavoriteAdapter adapter;
    final int position;

    FavoriteDeleteListener(FavoriteAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position is shared screen state, so a click on another row overwrites it.
        adapter.favorite.selectedPosition = position;
        DialogUtil.showConfirm(adapter.favorite, "提示", "是否确定删除该收藏！", "确定", "返回",
                new DeleteConfirmListener(this), null);
    }

}
