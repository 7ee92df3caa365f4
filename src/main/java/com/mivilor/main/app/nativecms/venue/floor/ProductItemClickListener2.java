/*
 * Handles a tap on a whole item in the horizontal product list. It looks up the product at that
 * position in the adapter's current list, records a tab_position_1 value for the floor's column
 * through StatTracker.putShopValue, and opens the product detail page. Any exception along the
 * way, such as a position outside the list, is printed and the tap has no further effect.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;

final class ProductItemClickListener2 implements AdapterView.OnItemClickListener {

    /**
     * All outer instance variables
     */
    final SeckillFloor seckillFloor;

    ProductItemClickListener2(final SeckillFloor seckillFloor) {
        this.seckillFloor = seckillFloor;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        try {
            // The adapter's list is the one the last refresh installed, so position indexes the
            // products of the selected tab.
            CmsNativeProductVO productVO = seckillFloor.adapter.getProducts().get(position);
            productVO.getEntity();
            MobileProductVO mobileProduct = productVO.getInfo();

            StatTracker.putShopValue("" + seckillFloor.columnVO.getId(), "" + seckillFloor.selectedIndex + "_" + (position + 1) + "_1", mobileProduct.getTc(), mobileProduct.getTce());

            VenueProductUtils.openProductDetail(seckillFloor.activity, mobileProduct);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
