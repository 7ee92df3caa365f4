/*
 * Shows a confirm dialog through DialogHelper.showDialogNoCancel, whose confirm button runs
 * DeleteConfirmListener for this favorite and whose back button has no callback. FavoriteAdapter
 * attaches it to the delete button of shop rows.
 */
package com.mivilor.main.mystore.favorite;

import android.view.View;

import com.mivilor.util.DialogHelper;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

final class ProductDeleteClickListener implements android.view.View.OnClickListener {
    final MyyhdFavoriteVo vo;
    final Favorite favorite;

    ProductDeleteClickListener(Favorite favoriteActivity, MyyhdFavoriteVo item) {
        favorite = favoriteActivity;
        vo = item;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper.showDialogNoCancel(favorite, "提示", "是否确定删除该收藏！", "确定", "返回",
                new DeleteConfirmListener(favorite, vo), null);
    }
}
