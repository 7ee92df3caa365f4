package com.mivilor.main.app.ishare;

import com.mivilor.main.app.ishare.controls.CarouselAdapter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * Runs resetCouponButtons on every scroll and prompts a logged-out user to log in each time one happens.
 */
final class CarouselScrollListener
    implements CarouselAdapter.OnScrollListener
{

    final IshareActivity activity;

    CarouselScrollListener(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScroll()
    {
        Logger.debugWithTag("carousel", "onScroll");
        activity.resetCouponButtons();
        if (!UserSession.isLoggedIn())
            AppContext.startLogin(activity, null);
    }
}
