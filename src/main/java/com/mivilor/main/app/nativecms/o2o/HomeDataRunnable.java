/*
 * Runnable that, when run, shows the PopupGuide tip for the home activity, passing that activity's
 * address layout as the view.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.mivilor.main.app.nativecms.o2o.api.PopupGuide;

final class HomeDataRunnable implements Runnable {

    final O2OHomeActivity activity;

    HomeDataRunnable(O2OHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupGuide.showTip(activity, activity.addressLayout);
    }
}
