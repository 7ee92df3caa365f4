/*
 * Reports the tap with type 1, which is sent with the event value "4", then hands the product to
 * the owner's bindProduct so it is shown in place. The position tag is gridColumns followed by
 * position + 2.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class ProductSecondItemDetailClickListener implements View.OnClickListener {
    final PopularRecommendView.CategoryProductAdapter holder;
    final int position;
    final MobileProductVO product;
    final CmsNativeProduct cmsProduct;
    ProductSecondItemDetailClickListener(PopularRecommendView.CategoryProductAdapter holder, int position, MobileProductVO product, CmsNativeProduct cmsProduct) {
        this.holder = holder;
        this.position = position;
        this.product = product;
        this.cmsProduct = cmsProduct;
    }
    @Override
    public final void onClick(View view) {
        // gridColumns 3 at position 0 gives the tag "32".
        StatTracker.reportStringEvent(1, holder.owner.column.getId()+"", holder.owner.gridColumns + "" + (position + 2) + "",
            product.getTc(), product.getTce());
        holder.owner.bindProduct(cmsProduct, product);
    }
}
