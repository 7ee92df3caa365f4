/*
 * Commits a typed cart quantity when the keyboard's Done action or an Enter key event arrives. A
 * changed number is stored as the view's current number and handed to the view's update handler;
 * an unchanged one only hides the keyboard.
 */
package com.mivilor.main.app.cart.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivilor.main.component.dialog.UiUtils;

final class CartNumEditorListener implements TextView.OnEditorActionListener {
    final CartNumView numView;

    CartNumEditorListener(CartNumView numView) {
        this.numView = numView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (numView.getNum() != numView.currentNum) {
                numView.currentNum = numView.getNum();
                numView.updateHandler.scheduleUpdate(numView.currentNum,
                        numView.currentNum);
            } else {
                UiUtils.hideKeyboard(numView);
            }
            // Returning true consumes the action; any other action returns false so the framework
            // handles it.
            return true;
        }
        return false;
    }
}
