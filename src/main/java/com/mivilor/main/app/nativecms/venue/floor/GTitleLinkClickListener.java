/*
 * Click handler for the title image that opens the column's title link through the floor's
 * activity.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGtitleVO;

final class GTitleLinkClickListener implements View.OnClickListener {

    final ColumnGtitleVO vo;
    final GTitleFloor holder;

    GTitleLinkClickListener(GTitleFloor g, ColumnGtitleVO v) {
        this.holder = g;
        this.vo = v;
    }

    @Override
    public void onClick(View v) {
        // The link is read at click time, not when the listener is built.
        String titleLink = vo.getTitleLink();
        VenueProductUtils.openUrl(holder.activity, titleLink);
    }
}
