/*
 * Commits a typed quantity when the keyboard's done action or the Enter key is used. A changed
 * number is stored as the last value and scheduled as an update with origin 259; an unchanged one
 * just hides the keyboard.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivilor.main.component.dialog.UiUtils;

final class NumEditorActionListener implements TextView.OnEditorActionListener {

    NumEditorActionListener(O2OCartNumView numView) {
        this.numView = numView;
    }

    final O2OCartNumView numView;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!(actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // Returning false leaves any other action to the default handling.
            return false;
        }
        if (this.numView.getNum() != this.numView.lastValue) {
            this.numView.lastValue = this.numView.getNum();
            this.numView.handler.scheduleUpdate(this.numView.lastValue, this.numView.lastValue, 259);
        } else {
            UiUtils.hideKeyboard(this.numView);
        }
        return true;
    }
}
