/*
 * The close button toggles the floating menu: it opens the menu when the container is GONE and
 * closes it otherwise, using the same rule as the icon and the shadow.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

//关闭点击
final class NavCloseClickListener implements View.OnClickListener {
    final VenueNavigator host;

    NavCloseClickListener(VenueNavigator host){
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        if (host.navContainer.getVisibility() == View.GONE) {
            host.controller.toggle(true);
        } else {
            host.controller.toggle(false);
        }
    }
}
