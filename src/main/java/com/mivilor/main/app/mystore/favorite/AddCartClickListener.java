/*
 * Handles a click on a favorite product's add-to-cart button by building an intent with
 * AppContext.buildIntent and starting it from the adapter's activity. Products of type 1 or 2 go
 * to the product series page with series choosing turned on. Every other product goes straight to
 * the add-cart route with a quantity of one. Both paths identify the product by the favorite's pm
 * info id rather than by the product object.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdProductVo;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * The listener for the addcart button.
 * 
 */
final class AddCartClickListener implements View.OnClickListener {
    /**
     * The adapter.
     */
    final FavoriteProductAdapter adapter;

    /**
     * The product.
     */
    final MyyhdProductVo productVo;
    
    final MyyhdFavoriteVo favoriteVo;

    /**
     * The constructor.
     * 
     * @param adapter
     *            The adapter.
     * @param productVo
     *            The product vo.
     */
    AddCartClickListener(final FavoriteProductAdapter adapter, final MyyhdProductVo productVo, final MyyhdFavoriteVo favoriteVo) {
        this.adapter = adapter;
        this.productVo = productVo;
        this.favoriteVo = favoriteVo;
    }

    @Override
    public final void onClick(final View v) {
        Intent intent;
        // The comparison starts from the Integer constant, so a null product type is simply
        // unequal and takes the add-cart branch instead of throwing.
        if (Integer.valueOf(1).equals(productVo.getProductType()) || Integer.valueOf(2).equals(productVo.getProductType())) {
            // 跳转的HashMap对象
            HashMap<String, String> parametersmap = new HashMap<String, String>();
            // 跳转到系列选择页面
            parametersmap.put("PRODUCT_PMID", String.valueOf(favoriteVo.getPmInfoId()));
            // Both branches pass the same mystore route as the second buildIntent argument.
            parametersmap.put("isChooseSerials", "true");
            // 构建intent
            intent = AppContext.buildIntent("yhd://productserials",
                    "yhd://mystore", parametersmap);
            adapter.activity.startActivity(intent);
        } else {
            //进入加入购物车应用，传入三个参数：pmId num addType
            HashMap<String, String> parametersmap = new HashMap<String, String>();
            // num is fixed at "1", so each tap adds a single unit, and addType is always "1".
            parametersmap.put("pmId", String.valueOf(favoriteVo.getPmInfoId()));
            parametersmap.put("num", "1");
            parametersmap.put("addType", "1");

            intent = AppContext.buildIntent("yhd://addcart",
                    "yhd://mystore", parametersmap);
            adapter.activity.startActivity(intent);
        }
    }

}
