/*
 * When the quantity field loses focus holding a number different from the stored one, stores it
 * and posts a delayed message 2 to the view's update handler carrying it in both arguments.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartNumFocusListener implements View.OnFocusChangeListener {
    final CartNumView numView;

    CartNumFocusListener(CartNumView numView) {
        this.numView = numView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && numView.getNum() != numView.currentNum) {
            numView.currentNum = numView.getNum();
            CartNumView.NumUpdateHandler handler = numView.updateHandler;
            int oldNum = numView.currentNum;
            int newNum = numView.currentNum;
            // replace any pending update with a delayed one
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(2);
            // Delivered 800 ms later with arg1 and arg2 both set to the new number; gaining focus
            // never posts anything.
            handler.sendMessageDelayed(handler.obtainMessage(2, oldNum, newNum), 800L);
        }
    }
}
