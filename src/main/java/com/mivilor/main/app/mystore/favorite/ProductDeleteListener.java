package com.mivilor.main.app.mystore.favorite;

import android.view.View;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;

/**
 * The listener for the delete button.
 * 
 */
final class ProductDeleteListener implements View.OnClickListener {
    /**
     * The adapter.
     */
    final FavoriteProductAdapter adapter;

    /**
     * The favorite.
     */
    final MyyhdFavoriteVo favorite;

    /**
     * The constructor.
     * 
     * @param adapter
     *            The adapter.
     * @param favorite
     *            The favorite.
     */
    ProductDeleteListener(final FavoriteProductAdapter adapter,
            final MyyhdFavoriteVo favorite) {
        this.adapter = adapter;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(final View v) {
        // Only passes the favorite captured at bind time to the activity's confirmDelete. The
        // adapter's list is not changed here.
        adapter.activity.confirmDelete(favorite);
    }

}
