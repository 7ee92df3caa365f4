/*
 * Shows a confirm dialog through DialogHelper.showDialogNoCancel, whose confirm button runs
 * DeleteConfirmListener for this favorite and whose back button has no callback. FavoriteAdapter
 * attaches it to the delete button of product rows.
 */
package com.mivilor.main.mystore.favorite;

import android.view.View;

import com.mivilor.util.DialogHelper;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

final class ShopDeleteClickListener implements android.view.View.OnClickListener {
    final MyyhdFavoriteVo vo;
    final Favorite favorite;

    ShopDeleteClickListener(Favorite favoriteActivity, MyyhdFavoriteVo myyhdFavoriteVo) {
        favorite = favoriteActivity;
        vo = myyhdFavoriteVo;
    }

    public final void onClick(View view) {
        DialogHelper.showDialogNoCancel(favorite, "提示", "是否确定删除该收藏！", "确定", "返回",
                new DeleteConfirmListener(favorite, vo), null);
    }
}
