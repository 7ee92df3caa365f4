package com.mivilor.main.product;

import android.view.MotionEvent;

/**
 * Receives each raw motion event of the parallax scroll view.
 */
interface TouchCallback {
	void onTouch(MotionEvent event);
}
