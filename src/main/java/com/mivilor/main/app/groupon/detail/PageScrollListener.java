/*
 * Scroll listener that toggles the activity's chat button. It hides the button when the page is at
 * the top and shows it once the page has scrolled, provided supplier chat is available.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.core.logging.Logger;

final class PageScrollListener implements PageredScrollView.OnScrollListener {

    final GrouponSummaryActivity activity;
    PageScrollListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int scrollY) {
        Logger.debug("----", scrollY, activity.hasSupplierChat);
        if(scrollY <= 0) {
            // The isShown checks stop each scroll event from restarting the show or hide step when
            // the button is already in that state.
            if(activity.imButton.isShown()) {
                GrouponSummaryActivity.hideImButton(activity, activity.imButton);
            }
        } else {
            if(activity.hasSupplierChat && !activity.imButton.isShown()) {
                GrouponSummaryActivity.showImButton(activity, activity.imButton);
            }
        }
    }
}
