/*
 * Reacts to a buy button on a product row. It builds a minimal ProductVO from the row's product,
 * merchant and pm ids. Button type 2 adds that product to the cart. Button type 3 fetches the full
 * product detail, and its callback opens the serial-choice screen. A non-empty session token
 * selects the logged-in path, which also shows progress and, for cart adds, reports the add
 * through PageRouter; the guest path does neither.
 */
package com.mivilor.main.category;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CartUtil;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.ProductYhbVO;

/**
 * 列表商品购买按钮的点击监听
 */
final class TopListBuyClickListener implements View.OnClickListener {
    final TopListAdapter adapter;
    final ProductYhbVO product;
    /**
     * 2 means add to cart and 3 means fetch detail; any other value adds and fetches nothing.
     */
    final int buttonType;

    TopListBuyClickListener(TopListAdapter topListAdapter,
    		ProductYhbVO productYhbVO, int i) {
        adapter = topListAdapter;
        product = productYhbVO;
        buttonType = i;
    }

    public final void onClick(View view) {
        ProductVO productVO = new ProductVO();
		productVO.setProductId(product.getProductId());
		productVO.setMerchantId(product.getMerchantId());
		productVO.setIsPrinevo(1);
		productVO.setPmId(product.getPmId());

        if (!TextUtils.isEmpty(UserSession.token)) {
            // For type 3, the detail callback dismisses this indicator when the reply arrives or
            // is intercepted.
            adapter.activity.showProgress();
            if(buttonType == 2){
                CartUtil.addProductToCart(adapter.activity, productVO);
                try {
					// The ids become strings by concatenation with an empty string. A failure here
					// is only printed and does not undo the cart add made just before.
					PageRouter.addToCart(product.getProductId() + "", product.getMerchantId() + "");
				} catch (Exception e) {
					e.printStackTrace();
				}
            }else if(buttonType == 3){
            	// The request is named getProductDetail and takes the trader, the product id and
            	// the session province id. The type token tells the task to parse the reply into a
            	// ProductVO for the callback.
            	new NetRequestTask("getProductDetail", 
    					new LoggedInProductCallback(this),
    					false, new LoggedInProductTypeToken(this).getType())
    					.execute(ApiClient.getTrader(),
    							product.getProductId(),
    							Long.valueOf(UserSession.provinceId));
            }
        } else {
            if(buttonType == 2){
                CartUtil.addProductToCart(adapter.activity, productVO);
            }else if(buttonType == 3){
            	// Same request as the logged-in branch, but handled by the guest callback, and no
            	// progress was shown before it.
            	new NetRequestTask("getProductDetail", 
    					new GuestProductCallback(this),
    					false, new GuestProductTypeToken(this).getType())
    					.execute(ApiClient.getTrader(),
    							product.getProductId(),
    							Long.valueOf(UserSession.provinceId));
            }
        }
    }
}
