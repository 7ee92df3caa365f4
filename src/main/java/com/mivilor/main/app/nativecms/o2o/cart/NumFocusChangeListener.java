/*
 * When the quantity field loses focus with a number different from the last committed value,
 * stores the new value and posts message 2 with origin 259 to the number view's handler.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class NumFocusChangeListener implements View.OnFocusChangeListener {

    NumFocusChangeListener(O2OCartNumView numView) {
        this.numView = numView;
    }

    final O2OCartNumView numView;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && this.numView.getNum() != this.numView.lastValue) {
            this.numView.lastValue = this.numView.getNum();
            O2OCartNumView.NumHandler handler = this.numView.handler;
            int arg1 = this.numView.lastValue;
            int arg2 = this.numView.lastValue;
            // Replace any pending update with a single one sent after a short delay
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(2);
            // Both message args carry the same value, as in NumEditorActionListener's
            // scheduleUpdate call. The post is delayed by 800 ms.
            handler.sendMessageDelayed(handler.obtainMessage(2, arg1, arg2, Integer.valueOf(259)), 800L);
        }
    }
}
