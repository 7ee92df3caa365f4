package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;

final class CouDanDataCallback implements Handler.Callback {
  final CartCouDanFragment fragment;

  CouDanDataCallback(final CartCouDanFragment paramCartCouDanFragment) {
    this.fragment = paramCartCouDanFragment;
  }

  @Override
  public final boolean handleMessage(final Message paramMessage) {
    final ResultVO localResultVO = (ResultVO) paramMessage.obj;
    // Runs before the success check, so every reply, failed ones included, reaches it.
    CartUtils.saveSessionFromCart(localResultVO);
    if (CartUtils.isSuccess(localResultVO)) {
      ShoppingCart localShoppingCart = (ShoppingCart) localResultVO.getData();
      if (localShoppingCart != null) {
        new ArrayList<>();
        List<Long> localList = localShoppingCart.getPmsPmIds();
        if ((localList != null) && (localList.size() > 0)) {
          localList.size();
        }
        // Products load only for a successful reply carrying a cart; any other reply changes
        // nothing here.
        this.fragment.loadDeliveryFee(true);
      }
    }
    return false;
  }
}
