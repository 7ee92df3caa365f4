/*
 * A tap on the dim shadow behind the menu toggles the menu through the shared animator, opening it
 * when the container is GONE and closing it otherwise.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;

//阴影点击
final class NavShadowClickListener implements View.OnClickListener {
    final VenueNavigator host;

    NavShadowClickListener(VenueNavigator host){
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
