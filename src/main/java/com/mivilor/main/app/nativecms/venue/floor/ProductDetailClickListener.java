/*
 * Handles a tap on the find-similar label, which getView shows only for products that can no
 * longer be bought. It reports a shop event coded tab_position_3 for the floor's column, then
 * opens the similar-products page for that product through VenueProductUtils.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class ProductDetailClickListener implements View.OnClickListener {

    final SeckillFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO info;
    final CmsNativeProduct product;

    ProductDetailClickListener(final SeckillFloor.ProductAdapter adapter, final int position, final MobileProductVO info, final CmsNativeProduct product) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // The position part is one-based, so the first product under tab 2 reports "2_1_3".
        StatTracker.reportShopEvent("" + adapter.owner.columnVO.getId(), "" + adapter.owner.selectedIndex + "_" + (position + 1) + "_3", info.getTc(), info.getTce());
        VenueProductUtils.openSimilarProducts(adapter.owner.activity, product, info);
    }
}
