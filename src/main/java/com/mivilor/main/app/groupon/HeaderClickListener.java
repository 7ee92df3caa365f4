/*
 * Touch callback for the list header. It forwards a touch to the subscribe-reminder view, as a
 * click, when the touch lands within that view's horizontal span.
 */
package com.mivilor.main.app.groupon;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.groupon.ItemTouchCallback;
import com.mivilor.main.core.logging.Logger;

final class HeaderClickListener implements ItemTouchCallback {

    final HeroGrouponActivity activity;

    HeaderClickListener(final HeroGrouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchItem(View view, MotionEvent event) {
        Rect rect = new Rect();
        view.findViewById(GrouponResources.GrouponRequestIds.order_notice).getHitRect(rect);
        // The hit rectangle is stretched to the header's full height, so only the x position
        // decides, e.g. a touch above or below the view but between its left and right edges still
        // clicks it.
        rect.top = 0;
        rect.bottom = view.getHeight();
        if (rect.contains((int) event.getX(), (int) event.getY())) {
            Logger.debug("onHeaderClick 点击的是订阅提醒");
            view.findViewById(GrouponResources.GrouponRequestIds.order_notice).performClick();
        }
    }
}
