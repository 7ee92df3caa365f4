package com.mivilor.main.app.ishare;

import com.mivilor.main.app.ishare.controls.CarouselAdapter;
import com.mivilor.main.app.ishare.controls.TimeTextView;
import com.mivilor.main.app.ishare.statistics.ClickStatistics;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.component.dialog.UiUtils;

/**
 * Tapping an item that is not selected only scrolls to it. Position actions run only when the
 * already-selected item is tapped.
 */
final class CarouselClickListener
    implements CarouselAdapter.OnItemClickListener
{

    final IshareActivity activity;

    CarouselClickListener(IshareActivity ishareactivity)
    {
        super();
        activity = ishareactivity;
    }

    @Override
    public final void onItemClick(int i)
    {
        // access$4800 runs before setSelection, the same call the scroll listener makes.
        if (i != activity.carousel.getSelectedPosition())
        {
            IshareActivity.access$4800(activity);
            activity.carousel.setSelection(i);
            return;
        }
        // Position 2 starts or stops playback and recognition together, based only on
        // isPlayingSound.
        if (i == 2)
        {
            Logger.error("IshareActivity", "\u70B9\u51FB\u6C42\u5238");
            if (!UserSession.isLoggedIn())
            {
                AppContext.startLogin(activity, null);
                return;
            }
            ClickStatistics.trackAskCouponClick();
            // Item 0's content view must be a TimeTextView or this cast throws.
            TimeTextView timetextview = (TimeTextView)activity.carouselItems[0].getContentView();
            if (activity.carousel.getSelectedPosition() == 0)
                timetextview.a();
            else
                timetextview.b();
            if (!activity.isPlayingSound)
            {
                activity.startPlayingSound();
                activity.startRecognizingSound();
                return;
            } else
            {
                activity.stopRecognizingSound();
                activity.stopPlayingSound();
                return;
            }
        }
        // The scan click is counted before the login check, so logged-out taps are counted too.
        if (i == 1)
        {
            Logger.error("IshareActivity", "\u70B9\u51FB\u626B\u63CF");
            ClickStatistics.trackScanClick();
            if (!UserSession.isLoggedIn())
                AppContext.startLogin(activity, null);
            else
                IshareActivity.access$5300(activity);
            return;
        }
        // Position 0 toggles recognition only when gift coupons exist, and otherwise shows a
        // toast.
        if (i == 0)
        {
            ClickStatistics.trackGiveCouponClick();
            Logger.error("IshareActivity", "\u70B9\u51FB\u8D60\u5238");
            if (!UserSession.isLoggedIn())
            {
                AppContext.startLogin(activity, null);
                return;
            }
            if (activity.hasGiftCoupons)
            {
                if (activity.isRecognizingSound)
                {
                    activity.stopRecognizingSound();
                    // Stopping passes true to access$4200 and starting passes false, the same flag
                    // VoiceTimeoutTask uses when it stops.
                    IshareActivity.access$4200(activity, true);
                    return;
                } else
                {
                    activity.startRecognizingSound();
                    IshareActivity.access$4200(activity, false);
                    return;
                }
            } else
            {
                UiUtils.showToastMessage("\u60A8\u8FD8\u6CA1\u6709\u53EF\u8D60\u9001\u7684\u62B5\u7528\u5238\uFF0C\u8D76\u7D27\u8BA9\u670B\u53CB\u9001\u4F60\u5427");
                return;
            }
        } else
        {
            return;
        }
    }
}
