/*
 * Switches the fragment to text input when the watched view gains focus, and does nothing when
 * focus is lost.
 */
package com.mivilor.main.app.im;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    final CustomerServiceFragment fragment;

    FocusChangeListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            fragment.showTextInput();
        }
    }
}
