/*
 * Handles the recommendation reply for the empty cart on a Handler callback. A successful reply
 * with result data shows the recommend view, gives it the "uLikeList" products, and sends one
 * batch tracking call listing each product's tc and tce codes. Any other reply hides the view,
 * while a null message object leaves it unchanged.
 */
package com.mivilor.main.app.cart.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.app.cart.vo.output.ShoppingCartULikes;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

final class CartEmptyULikesHandler implements Handler.Callback {
    final CartEmptyView emptyView;

    CartEmptyULikesHandler(final CartEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<ShoppingCartULikes> vo = (ResultVO<ShoppingCartULikes>) msg.obj;
            if (vo.isOKHasData() && vo.getData().getResultData() != null) {
                emptyView.recommendView.setVisibility(View.VISIBLE);
                // The list is read by key and cast unchecked, so the reply must hold a List of
                // ProductVO under "uLikeList".
                final List<ProductVO> productVOs = (List<ProductVO>) vo.getData().getResultData().get("uLikeList");
                emptyView.recommendView.setRecommendProducts(productVOs, null);
                final int size = productVOs.size();
                final List<String> tcCodes = new ArrayList<String>();
                final List<String> tceCodes = new ArrayList<String>();
                // Both code lists are filled in the same loop, so index i in each list refers to
                // the same product.
                for (int i = 0; i < size; i++) {
                    tcCodes.add(productVOs.get(i).getTcCode());
                    tceCodes.add(productVOs.get(i).getTceCode());
                }
                String logCode = "20000";
                Tracker.trackBatch(logCode, null, "brain", tcCodes, tceCodes);
            } else {
                emptyView.recommendView.setVisibility(View.GONE);
            }
        }
        // Returning false lets the Handler's own handleMessage also see the message.
        return false;
    }
}
