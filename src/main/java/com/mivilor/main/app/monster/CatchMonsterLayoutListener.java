/*
 * Copies the shutter button's measured width and height into the activity's offsetX and offsetY
 * after a layout pass, and logs both values.
 */
package com.mivilor.main.app.monster;

import android.view.ViewTreeObserver;

final class CatchMonsterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CatchMonsterActivity activity;
    CatchMonsterLayoutListener(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every global layout pass while it is registered, so the offsets follow any later
        // resize of the button.
        activity.offsetX = activity.shutterButton.getWidth();
        activity.offsetY = activity.shutterButton.getHeight();
        activity.logDebug("控件的宽度" + activity.offsetX);
        activity.logDebug("控件的高度" + activity.offsetY);
    }
}
