/*
 * Shows a confirm dialog's positive button action: it sends a delFavorite request for one
 * favorite, closes the dialog and redraws the list. The reply goes to Favorite.handleResult under
 * R.id.favorite_delfavorite.
 */
package com.mivilor.main.mystore.favorite;

import android.content.DialogInterface;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.PositiveCallback;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

import java.util.HashMap;

final class DeleteConfirmListener implements PositiveCallback {

    final MyyhdFavoriteVo vo;
    final Favorite favorite;

    DeleteConfirmListener(Favorite favoriteActivity, MyyhdFavoriteVo myyhdFavoriteVo) {
        favorite = favoriteActivity;
        vo = myyhdFavoriteVo;
    }

    public final void setPositiveButton(DialogInterface dialog, int which) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceId", User.provinceId);
        map.put("favoriteId", vo.getId());
        // productId and merchantId are sent only when present and non-zero, so a shop favorite
        // whose product id is 0 omits productId.
        if (vo.getProductId() != null && vo.getProductId().longValue() != 0L) {
            map.put("productId", vo.getProductId());
        }
        map.put("userToken", UserPrefs.getInstance().getLoginToken());
        if (vo.getMerchantId() != null && vo.getMerchantId().longValue() != 0L) {
            map.put("merchantId", vo.getMerchantId());
        }
        new ApiRequestTask("delFavorite", favorite.handler, R.id.favorite_delfavorite, new DeleteResultTypeToken(this).getType(), map).execute();
        // The list itself is not changed here; Favorite clears and reloads it only after a true
        // result arrives.
        dialog.cancel();
        if (favorite.adapter != null) {
            favorite.adapter.notifyDataSetChanged();
        }
    }
}
