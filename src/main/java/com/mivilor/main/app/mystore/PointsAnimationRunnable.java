/*
 * Updates the fragment's two points labels after the delay, showing the session's point total plus
 * five.
 */
package com.mivilor.main.app.mystore;

final class PointsAnimationRunnable implements Runnable {
    final com.mivilor.main.app.mystore.PointsAnimationListener listener;

    PointsAnimationRunnable(com.mivilor.main.app.mystore.PointsAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.signJifenTv.setText(" 花积分");
        // For example, 120 points display as 125; a null getEndUserPoint would throw on longValue.
        listener.fragment.jifenTv.setText("" + (listener.fragment.userSession.getEndUserPoint().longValue() + 5));
    }
}
