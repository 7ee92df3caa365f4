/*
 * Runs when the carousel settles on a position. It stores that position as the activity's mode and
 * runs the mode's action for a logged-in user. A logged-out user is sent to login instead, or the
 * activity finishes if sessionRequested is set. Every logged-out case returns early, so the
 * coupon-tag loop and updateWeixinButton run only for a logged-in user or a position outside 0 to
 * 2.
 */
package com.mivilor.main.app.ishare;

import android.view.View;

import com.mivilor.main.app.ishare.controls.CarouselAdapter;
import com.mivilor.main.app.ishare.controls.CouponButton;
import com.mivilor.main.app.ishare.statistics.ClickStatistics;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class CarouselSelectionListener
    implements CarouselAdapter.OnItemSelectedListener
{

    final IshareActivity activity;

    CarouselSelectionListener(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onNothingSelected()
    {
        // Only logged; no state changes when the selection clears.
        Logger.error("IshareActivity", "onNothingSelected");
    }

    @Override
    public final void onItemSelected(View view, int i)
    {
        // currentMode is written before the switch, so it holds the new position even when a case
        // returns early. WaveStateListener reads it to decide whether to hide the wave.
        activity.currentMode = i;
        switch (activity.currentMode)
        {
        case 0:
            if (UserSession.isLoggedIn())
            {
                // Leaving for position 0 stops both sound detection and the recognizer that
                // position 2 may have started.
                activity.stopSoundDetection();
                activity.stopRecognizer();
                ClickStatistics.trackGiveCouponClick();
            } else
            if (activity.sessionRequested)
            {
                // When sessionRequested is set, a logged-out user at position 0 closes the screen
                // instead of being offered login.
                activity.finish();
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
                activity.openScan();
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
                // 8 is View.GONE: without the guide the request starts; while the guide covers
                // the screen it is only marked ready.
                if (activity.guideView.getVisibility() == 8)
                    activity.restartListening();
                else
                    activity.sessionReady = true;
                ClickStatistics.trackAskCouponClick();
            } else
            {
                AppContext.startLogin(activity, null);
                return;
            }
            break;
        }
        // Only the selected item is skipped by hideCouponTag. It gets showCouponTag only at
        // position 2, where the selected view must be a CouponButton or the cast fails.
        for (int j = 0; j < activity.couponButtons.length; j++)
            if (j != i)
                IshareActivity.hideCouponTag(activity.couponButtons[j]);
            else
            if (i == 2)
                activity.showCouponTag((CouponButton)view);

        // Reached only after the tag loop, never on the early login or finish returns.
        activity.updateWeixinButton();
    }
}
