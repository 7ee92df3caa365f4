/*
 * Handles a tap on a product's add-to-cart icon. It first reports a click statistic for the
 * floor's column, then hands the product and its info to the owning floor, which adds it to the
 * cart.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class BuyClickListener implements View.OnClickListener {

    final SeckillFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO info;
    final CmsNativeProduct product;

    BuyClickListener(final SeckillFloor.ProductAdapter adapter, final int position, final MobileProductVO info, final CmsNativeProduct product) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // selectedIndex is one-based and position is zero-based, so the second product under tab 3
        // reports "3_2_2". The trailing 2 marks this icon.
        StatTracker.reportShopClick("" + adapter.owner.columnVO.getId(), "" + adapter.owner.selectedIndex +"_" + (position + 1) + "_2", info.getTc(), info.getTce());
        adapter.owner.openProductDetail(product, info);
    }
}
