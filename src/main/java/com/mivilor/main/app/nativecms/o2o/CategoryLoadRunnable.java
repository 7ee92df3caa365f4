/*
 * When run, shows PopupGuide's tip over the category activity's address layout, reading that
 * layout at run time rather than at construction.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.mivilor.main.app.nativecms.o2o.api.PopupGuide;

final class CategoryLoadRunnable implements Runnable {
    final O2OCategoryActivity activity;

    CategoryLoadRunnable(O2OCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupGuide.showTip(activity, activity.addressLayout);
    }
}
