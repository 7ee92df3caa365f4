/*
 * Caches the tap through reportStringEvent type 2, opens the product detail page and hides the
 * owner's header, tagging the position as position + 2 rather than position + 1.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class ProductSecondItemClickListener implements View.OnClickListener {
    final PopularRecommendView.CategoryProductAdapter holder;
    final int position;
    final MobileProductVO product;
    ProductSecondItemClickListener(PopularRecommendView.CategoryProductAdapter holder, int position, MobileProductVO product) {
        this.holder = holder;
        this.position = position;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Example: gridColumns 1 and position 0 give the tag "12".
        StatTracker.reportStringEvent(2, holder.owner.column.getId() + "",
            holder.owner.gridColumns + "" + (position + 2) + "",
            product.getTc(), product.getTce());

        VenueProductUtils.openProductDetail(holder.owner.activity, product);
        holder.owner.hideHeader();
    }
}
