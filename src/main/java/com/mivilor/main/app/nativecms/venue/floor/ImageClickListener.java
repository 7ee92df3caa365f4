/*
 * Click handler for a product item's image: it reports a venue statistics event with the floor id,
 * the item position and the product's tc/tce values, then opens the product detail page from the
 * floor's activity.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class ImageClickListener implements View.OnClickListener {

    final ProductGroupFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO vo;

    ImageClickListener(ProductGroupFloor.ProductAdapter adapter, int position, MobileProductVO vo) {
        this.adapter = adapter;
        this.position = position;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        StatTracker.reportVenueEvent(2, adapter.outer.floorId, position, 1, vo.getTc(), vo.getTce());
        // Unlike the cart and similar handlers, this one needs only the MobileProductVO.
        VenueProductUtils.openProductDetail(adapter.outer.activity, vo);
    }
}
