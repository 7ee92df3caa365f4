/*
 * Opens the detail screen for a tapped favorite: product favorites launch ProductSummaryActivity
 * with the item's pm info id, and shop favorites start MallShopH5Activity with the merchant id and
 * name as extras. Each branch also records a statistics event with the 1-based position.
 */
package com.mivilor.main.mystore.favorite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.StatTracker;
import com.prinevo.mobile.vo.product.ProductVO;

final class FavoriteItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Favorite favorite;

    FavoriteItemClickListener(Favorite favoriteActivity) {
        favorite = favoriteActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes favorites directly. There is no header, and the footer is added as
        // not selectable.
        if (favorite.favoriteType == 0) {
            StatTracker.trackEvent960000_1(String.valueOf(position + 1));
            ProductVO productVo = new ProductVO();
            // The ProductVO carries only the pm id here; its other fields stay unset.
            productVo.setPmId(favorite.favorites.get(position).getPmInfoId());
            ProductSummaryActivity.launch(favorite, productVo);
            return;
        } else {
            Intent intent = new Intent(favorite, MallShopH5Activity.class);
            intent.putExtra("Merchant_Id", favorite.favorites.get(position).getMerchantId());
            intent.putExtra("mall_merchant_name", favorite.favorites.get(position).getMerchantName());
            StatTracker.trackEvent960000_2(String.valueOf(position + 1));
            favorite.startActivity(intent);
            return;
        }
    }
}
