/*
 * Handles taps on the carousel's three positions (0, 1 and 2) for IshareActivity. A tap on any
 * item other than the current one only resets the coupon buttons and moves the carousel to it. A
 * tap on the item already current runs that position's action. Every action sends a logged-out
 * user to login first. The state these actions read lives on the activity: isListening,
 * isSoundListening, hasCoupons and couponButtons.
 */
package com.mivilor.main.app.ishare;

import com.mivilor.main.app.ishare.controls.CarouselAdapter;
import com.mivilor.main.app.ishare.controls.TimeTextView;
import com.mivilor.main.app.ishare.statistics.ClickStatistics;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.component.dialog.UiUtils;

final class CarouselClickListener
    implements CarouselAdapter.OnItemClickListener
{

    /**
     * Activity whose carousel, buttons and listening state every tap reads and changes.
     */
    final IshareActivity activity;

    CarouselClickListener(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i)
    {
        // resetCouponButtons runs before setCurrentIndex, the same call the scroll listener makes.
        if (i != activity.carousel.getCurrentIndex())
        {
            activity.resetCouponButtons();
            activity.carousel.setCurrentIndex(i);
            return;
        }
        // Position 2 starts or stops playback and recognition together, based only on
        // isListening.
        if (i == 2)
        {
            Logger.error("IshareActivity", "\u70B9\u51FB\u6C42\u5238");
            // The login check comes before trackAskCouponClick, so a logged-out tap here is logged
            // but not counted.
            if (!UserSession.isLoggedIn())
            {
                AppContext.startLogin(activity, null);
                return;
            }
            ClickStatistics.trackAskCouponClick();
            // The first coupon button's text view is cast to TimeTextView, so that view must be
            // one or the cast throws.
            TimeTextView timetextview = (TimeTextView)activity.couponButtons[0].getTextView();
            if (activity.carousel.getCurrentIndex() == 0)
                timetextview.startTiming();
            else
                timetextview.stopTiming();
            // One tap toggles both together. For example, with isListening false, the recognizer
            // starts first and then sound detection; stopping runs in the reverse order.
            if (!activity.isListening)
            {
                activity.startRecognizer();
                activity.startSoundDetection();
                return;
            } else
            {
                activity.stopSoundDetection();
                activity.stopRecognizer();
                return;
            }
        }
        if (i == 1)
        {
            Logger.error("IshareActivity", "\u70B9\u51FB\u626B\u63CF");
            // Unlike positions 0 and 2, the scan click is counted before the login check, so
            // logged-out taps are counted too.
            ClickStatistics.trackScanClick();
            if (!UserSession.isLoggedIn())
                AppContext.startLogin(activity, null);
            else
                activity.openScan();
            return;
        }
        if (i == 0)
        {
            ClickStatistics.trackGiveCouponClick();
            Logger.error("IshareActivity", "\u70B9\u51FB\u8D60\u5238");
            if (!UserSession.isLoggedIn())
            {
                AppContext.startLogin(activity, null);
                return;
            }
            // Sound detection is toggled only when hasCoupons is true; otherwise only a toast is
            // shown and nothing starts.
            if (activity.hasCoupons)
            {
                if (activity.isSoundListening)
                {
                    activity.stopSoundDetection();
                    // Stopping passes true to setSendRetryText and starting passes false, the same flag
                    // VoiceTimeoutTask uses when it stops.
                    activity.setSendRetryText(true);
                    return;
                } else
                {
                    activity.startSoundDetection();
                    activity.setSendRetryText(false);
                    return;
                }
            } else
            {
                UiUtils.showToastMessage("\u60A8\u8FD8\u6CA1\u6709\u53EF\u8D60\u9001\u7684\u62B5\u7528\u5238\uFF0C\u8D76\u7D27\u8BA9\u670B\u53CB\u9001\u4F60\u5427");
                return;
            }
        } else
        {
            // A tap on the current item at any other position does nothing.
            return;
        }
    }
}
