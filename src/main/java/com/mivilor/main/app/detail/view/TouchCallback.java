/*
 * Receives raw motion events, as the parallax header's release handling does.
 */
package com.mivilor.main.app.detail.view;

import android.view.MotionEvent;

public interface TouchCallback {

    void onTouch(MotionEvent ev);

}
