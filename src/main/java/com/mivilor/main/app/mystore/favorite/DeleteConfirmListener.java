/*
 * Confirm-dialog callback that, once the user confirms, adds one favorite to the activity's
 * selectedShops list, asks the activity to remove it, then cancels the dialog.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.component.dialog.ConfirmCallback;

import java.util.ArrayList;

final class DeleteConfirmListener implements ConfirmCallback {
    final FavoriteActivity activity;
    final MyyhdFavoriteVo vo;

    DeleteConfirmListener(FavoriteActivity favoriteActivity, MyyhdFavoriteVo myyhdFavoriteVo) {
        super();
        activity = favoriteActivity;
        vo = myyhdFavoriteVo;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // selectedShops is created lazily, so a null list becomes an empty list before the add.
        if (activity.selectedShops == null) {
            activity.selectedShops = new ArrayList<MyyhdFavoriteVo>();
        }
        activity.selectedShops.add(vo);
        FavoriteActivity.removeFavorite(activity, vo);

        dialog.cancel();
    }
}
