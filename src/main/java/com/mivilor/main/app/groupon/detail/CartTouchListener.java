package com.mivilor.main.app.groupon.detail;

import android.view.MotionEvent;
import android.view.View;

final class CartTouchListener implements View.OnTouchListener {

    CartTouchListener(GrouponDetailCartFragment fragment) {
        this.fragment=fragment;
    }

    final GrouponDetailCartFragment fragment;

    public boolean onTouch(View view, MotionEvent motionevent) {
        // Keeps the last three touch-down positions
        if(motionevent.getAction() == 0)
        {
            int i = (int)motionevent.getX();
            if(fragment.touchXs.size() >= 3)
            {
                fragment.touchXs.remove(0);
            }
            fragment.touchXs.add(String.valueOf(i));

            int j = (int)motionevent.getY();
            if(fragment.touchYs.size() >= 3)
            {
                fragment.touchYs.remove(0);
            }
            fragment.touchYs.add(String.valueOf(j));
        }
        return false;
    }
}
