/*
 * Click handler for a product item's find-similar view: it reports a venue statistics event with
 * the floor id, the item position and the product's tc/tce values, then opens similar products for
 * the item from the floor's activity.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class FindSimilarClickListener implements View.OnClickListener {
    final ProductGroupFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO info;
    final CmsNativeProduct product;

    FindSimilarClickListener(ProductGroupFloor.ProductAdapter adapter, int position, MobileProductVO info, CmsNativeProduct product) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The event codes here (2 and 3) differ from those of the add-to-cart and image handlers,
        // so each of the three clicks sends its own code pair.
        StatTracker.reportVenueEvent(2, adapter.outer.floorId, position, 3, info.getTc(), info.getTce());
        VenueProductUtils.openSimilarProducts(adapter.outer.activity, product, info);
    }
}
