/*
 * Opens the product detail page for an item of a GeneralProductColumn. It then reports the tap as
 * a slot banner click with the column code, the item's position and the product's tc and tce.
 */
package com.mivilor.main.app.nativecms.anniversary.column;

import android.view.View;

import com.mivilor.main.app.nativecms.anniversary.navigation.ProductJumper;
import com.mivilor.main.app.nativecms.anniversary.tracking.AnniversaryTracker;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;

final class WrapperClickListener implements View.OnClickListener {

    final GeneralProductColumn wrapper;
    final NativeProductVO product;
    final int position;

    WrapperClickListener(GeneralProductColumn wrapper, NativeProductVO product, int position) {
        this.wrapper = wrapper;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Navigation comes first, so the detail page opens before any tracking field is read.
        ProductJumper.openProductDetail(wrapper.activity, product);
        String code = wrapper.column.getCode();
        String tc = product.getInfo().getTc();
        String tce = product.getInfo().getTce();
        // pmId 不参与上报
        product.getInfo().getPmId().longValue();
        // The second argument here is the constant 1, where ProductRowAdapter passes its current
        // pageIndex.
        AnniversaryTracker.trackSlotBanner(code,
                1, position,
                tc,
                tce);
    }

}
