/*
 * Handler callback for a cart request's result that updates the fragment's cart display and ends
 * its progress indicator.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.cartvo.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartResultHandler implements Handler.Callback {
    final SearchPromotionFragment fragment;

    CartResultHandler(SearchPromotionFragment searchPromotionFragment) {
        fragment = searchPromotionFragment;
    }

    public boolean handleMessage(Message message) {
        ResultVO rv = (ResultVO) message.obj;
        // Cart info is updated only when the result is OK and carries data; a failed or empty
        // result leaves the cart display as it was.
        if (rv.isOKHasData()) {
            SearchPromotionFragment.updateCartInfo(fragment, (ShoppingCart) rv.getData());
        }
        // Progress is cancelled on every path, success or not.
        fragment.cancelProgress();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
