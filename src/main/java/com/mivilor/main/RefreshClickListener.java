/*
 * Click handler that first stops the controller's automatic advancing and then calls openHome on
 * the controller's activity.
 */
package com.mivilor.main;

import android.view.View;

final class RefreshClickListener implements android.view.View.OnClickListener {
    final StartupPictureController owner;

    RefreshClickListener(StartupPictureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.stopAutoAdvance();
        this.owner.activity.openHome();
    }
}
