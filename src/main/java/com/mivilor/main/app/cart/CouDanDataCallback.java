/*
 * Handles a cart reply for the cou dan fragment: it saves the session from the reply, and on
 * success stores the cart's PmsPmIds as a comma list and reloads the delivery fee.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class CouDanDataCallback implements Handler.Callback {
  final CartCouDanFragment fragment;

  CouDanDataCallback(final CartCouDanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean handleMessage(final Message msg) {
    final ResultVO result = (ResultVO) msg.obj;
    // Runs before the success check, so the session is saved even from a failed reply.
    CartUtils.saveSessionFromCart(result);
    if (CartUtils.isSuccess(result)) {
      ShoppingCart shoppingCart = (ShoppingCart) result.getData();
      if (shoppingCart != null) {
        new ArrayList<>();
        List<Long> pmIds = shoppingCart.getPmsPmIds();
        // A null or empty id list leaves fragment.pmIds unchanged; the ids [101, 205] become
        // "101,205".
        if ((pmIds != null) && (pmIds.size() > 0)) {
          this.fragment.pmIds = TextUtils.join(",", pmIds);
        }
        this.fragment.loadDeliveryFee(true);
      }
    }
    return false;
  }
}
