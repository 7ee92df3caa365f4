package com.mivilor.main.groupon;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told when a tap ends on the pinned header of CmsPinnedHeaderListView.
 */
public interface ItemTouchCallback {
    void onTouchItem(View view, MotionEvent event);
}
