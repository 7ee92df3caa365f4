/*
 * Turns touches on a TouchImageView into zoom, drag, click and long press, keeping the gesture
 * state on the view itself: startTouch is the down point, lastTouch the previous move point,
 * touchMode the current gesture and lastClickTime the previous down.
 */
package com.mivilor.main.app.comment;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 图片手势：双指缩放、双击缩放、拖动、点击和长按
 */
final class ImageTouchListener implements View.OnTouchListener {

    final TouchImageView view;

    ImageTouchListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event before the switch, so a pinch can change the scale
        // first.
        view.scaleDetector.onTouchEvent(event);
        PointF touchPoint = new PointF(event.getX(), event.getY());
        // Movement from the down point in whole pixels: over 10 cancels a long press, under 3 on
        // both axes is a click.
        int dx = (int) Math.abs(touchPoint.x - view.startTouch.x);
        int dy = (int) Math.abs(touchPoint.y - view.startTouch.y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.lastTouch.set(touchPoint);
                view.startTouch.set(view.lastTouch);
                view.touchMode = 1;
                // 双击缩放
                if (event.getEventTime() - view.lastClickTime < 300L) {
                    // lastClickTime is set on every down, so downs at 1000 and 1250 ms toggle
                    // zoom, and a third at 1400 ms toggles it again.
                    TouchImageView.toggleZoom(view, event.getX(), event.getY());
                }
                view.lastClickTime = event.getEventTime();
                TouchImageView.startLongPressTimer(view);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging only while one finger is down (a pinch sets mode 2).
                if (view.touchMode == 1) {
                    // Measured from lastTouch, not startTouch, so each move translates only by the
                    // step since the previous event.
                    float deltaX = touchPoint.x - view.lastTouch.x;
                    float deltaY = touchPoint.y - view.lastTouch.y;
                    // The image's size at the current scale is passed with the view's size, and
                    // only the returned step is applied.
                    deltaX = TouchImageView.axisOverflow(deltaX, view.viewWidth, view.origWidth * view.currentScale);
                    deltaY = TouchImageView.axisOverflow(deltaY, view.viewHeight, view.origHeight * view.currentScale);
                    view.imageMatrix.postTranslate(deltaX, deltaY);
                    view.fixTranslation();
                    view.lastTouch.set(touchPoint.x, touchPoint.y);
                }
                if (dx > 10 || dy > 10) {
                    view.cancelLongPress();
                }
                break;
            case MotionEvent.ACTION_UP:
                view.touchMode = 0;
                if (dx < 3 && dy < 3) {
                    view.performClick();
                }
                view.cancelLongPress();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With the mode left at 0, dragging stays off until the next down.
                view.touchMode = 0;
                break;
        }

        // Applied after every event, so a change made by the scale detector also shows.
        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
        // Consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
