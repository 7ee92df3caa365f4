package com.mivilor.main.app.ishare;

import android.view.View;

import com.mivilor.main.app.ishare.controls.CarouselAdapter;
import com.mivilor.main.app.ishare.controls.CarouselItem;
import com.mivilor.main.app.ishare.statistics.ClickStatistics;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * Runs the per-position action when the carousel settles on an item, then restyles all items and
 * refreshes the screen.
 */
final class CarouselSelectionListener
    implements CarouselAdapter.OnItemSelectedListener
{

    final IshareActivity activity;

    CarouselSelectionListener(IshareActivity ishareactivity)
    {
        super();
        activity = ishareactivity;
    }

    @Override
    public final void onNothingSelected()
    {
        Logger.error("IshareActivity", "onNothingSelected");
    }

    @Override
    public final void onItemSelected(View view, int i)
    {
        activity.selectedPosition = i;
        switch (activity.selectedPosition)
        {
        case 0:
            if (UserSession.isLoggedIn())
            {
                activity.stopRecognizingSound();
                activity.stopPlayingSound();
                ClickStatistics.trackGiveCouponClick();
            } else
            if (activity.loginAttempted)
            {
                IshareActivity.access$5200(activity);
                return;
            } else
            {
                AppContext.startLogin(activity, null);
                return;
            }
            break;

        case 1:
            if (UserSession.isLoggedIn())
            {
                IshareActivity.access$5300(activity);
                ClickStatistics.trackScanClick();
            } else
            {
                AppContext.startLogin(activity, null);
                return;
            }
            break;

        case 2:
            if (UserSession.isLoggedIn())
            {
                // 8 is View.GONE: the first selection shows the ask-coupon view, and later ones
                // call access$5600.
                if (activity.askCouponView.getVisibility() == 8)
                    activity.showAskCouponView();
                else
                    IshareActivity.access$5600(activity);
                ClickStatistics.trackAskCouponClick();
            } else
            {
                AppContext.startLogin(activity, null);
                return;
            }
            break;
        }
        // Only the selected item is skipped by access$4300. It gets access$4100 only at position
        // 2, where the selected view must be a CarouselItem or the cast fails.
        for (int j = 0; j < activity.carouselItems.length; j++)
            if (j != i)
                IshareActivity.access$4300(activity.carouselItems[j]);
            else
            if (i == 2)
                IshareActivity.access$4100(activity, (CarouselItem)view);

        activity.refreshViews();
    }
}
