/*
 * Click listener for a favorite shop row's delete control. It passes the captured favorite to the
 * adapter's activity through confirmDelete, the same call ProductDeleteListener makes for product
 * rows.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;

final class ShopDeleteListener implements View.OnClickListener {
    /**
     * The adapter.
     */
    final FavoriteShopAdapter adapter;

    /**
     * The favorite.
     */
    final MyyhdFavoriteVo favorite;
    
    ShopDeleteListener(final FavoriteShopAdapter adapter, final MyyhdFavoriteVo favorite) {
        this.adapter = adapter;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(final View v) {
        adapter.activity.confirmDelete(favorite);
    }
}
