/*
 * Forwards taps on the floor's wider show-more area to the arrow button, so both run
 * ShowMoreToggleListener.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

final class ShowMoreProxyClickListener implements View.OnClickListener
{
    final PopularRecommendView owner;

    ShowMoreProxyClickListener(PopularRecommendView inst) { owner = inst; }

    @Override
    public final void onClick(View view)
    {
        owner.showMoreButton.performClick();
    }
}
