/*
 * Adds a bought product to the cart from its row, building a minimal product object from the
 * bought record's pm id, product id and name.
 */
package com.mivilor.main.foodcabinet;

import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.model.User;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

final class ProductOpenClickListener implements View.OnClickListener {
    final MyyhdBoughtProductVo vo;
    final BoughtItem23 item;

    ProductOpenClickListener(BoughtItem23 item, MyyhdBoughtProductVo vo) {
        this.item = item;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = (MainActivity)item.getContext();
        // The pm id is also stored in the static User.pmId, visible app-wide, before the cart
        // call.
        User.pmId = String.valueOf(vo.getPmInfoId());
        ProductVO pVo = new ProductVO();
        pVo.setPmId(vo.getPmInfoId());
        pVo.setProductId(vo.getProductId());
        pVo.setCnName(vo.getProductCname());
        CartHelper.addProductToCart(activity, pVo);
    }
}
