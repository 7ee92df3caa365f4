/*
 * Click handler for a product item's add-to-cart view: it reports a venue statistics event with
 * the floor id, the item position and the product's tc/tce values, then asks the adapter to add
 * the product to the cart.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class AddCartClickListener implements View.OnClickListener {

    final ProductGroupFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO info;
    final CmsNativeProduct product;

    AddCartClickListener(ProductGroupFloor.ProductAdapter adapter, int position, MobileProductVO info, CmsNativeProduct product) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        StatTracker.reportVenueEvent(1, adapter.outer.floorId, position, 2, info.getTc(), info.getTce());
        // Despite its name, openProduct adds the product to the cart; it does not open a page.
        adapter.openProduct(product, info);
    }
}
