/*
 * Click handler for the bottom announcement's close button. It hides the announcement layout
 * through its owner and clears the static five-discount flag on MainActivity.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.core.app.MainActivity;

final class AnnouncementCloseListener implements View.OnClickListener {
    final SearchBottomAnnouncement owner;

    AnnouncementCloseListener(SearchBottomAnnouncement owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.setAnnouncementVisibility(View.GONE);
        MainActivity.mShowFiveDiscount = false;
    }
}
