/*
 * A tap on the floating nav icon opens the menu if its container is GONE and closes it otherwise,
 * through the shared animator.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

final class NavIconClickListener implements View.OnClickListener {
    final VenueNavigator host;

    NavIconClickListener(VenueNavigator host){
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        if (host.navContainer.getVisibility() == View.GONE) {
            host.controller.toggle(true);
        } else {
            host.controller.toggle(false);
        }
    }
}
