package com.mivilor.ishare;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.util.DebugLog;

/**
 * When the carousel settles on an item it becomes the current mode: 赠券 stops any sending and
 * listening, 扫一扫 opens the scanner, 求券 starts sending and listening (or waits for the guide to be
 * dismissed). Only the 求券 item then shows the user's QR code, and the bottom button follows the mode.
 */
final class CarouselItemSelectListener implements AdapterView.OnItemSelectedListener
{
    CarouselItemSelectListener(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        activity.currentType = position;
        if (position == activity.TYPE_SEND) {
            activity.stopRecognition();
            activity.stopPlayback();
        } else if (position == activity.TYPE_SCAN) {
            IshareActivity.onScanClick(activity);
        } else if (position == activity.TYPE_REQUEST) {
            // While the guide covers the screen, the request is carried out once it is dismissed.
            if (activity.shareCouponImg.getVisibility() == View.VISIBLE) {
                IshareActivity.markPendingRequest(activity);
            } else {
                activity.onTakeCouponClick();
            }
        }
        for (int i = 0; i < activity.carouselItems.length; i++) {
            if (i != position) {
                IshareActivity.hideQrCode(activity.carouselItems[i]);
            } else if (position == activity.TYPE_REQUEST) {
                IshareActivity.showQrCode(activity, activity.carouselItems[i]);
            }
        }
        activity.updateSendButton();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
        DebugLog.d("onNothingSelected");
    }

    final IshareActivity activity;
}
