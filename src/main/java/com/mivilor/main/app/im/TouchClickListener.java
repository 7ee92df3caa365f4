/*
 * On action 1 (ACTION_UP) it calls performClick on the view, and returning false lets normal touch
 * handling continue.
 */
package com.mivilor.main.app.im;

import android.view.MotionEvent;
import android.view.View;

final class TouchClickListener implements View.OnTouchListener {

    final CustomerServiceFragment fragment;

    TouchClickListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case 1:
                view.performClick();
                break;

        }
        return false;
    }
}
