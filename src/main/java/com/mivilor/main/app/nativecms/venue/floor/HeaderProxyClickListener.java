/*
 * Forwards taps on the header's wider show-more area to the arrow button, so both run
 * HeaderToggleListener.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

final class HeaderProxyClickListener implements View.OnClickListener
{
    final PopularRecommendView owner;

    HeaderProxyClickListener(PopularRecommendView inst) { owner = inst; }

    @Override
    public final void onClick(View view)
    {
        owner.headerShowMore.performClick();
    }
}
