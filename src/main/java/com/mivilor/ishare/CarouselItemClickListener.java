package com.mivilor.ishare;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.util.DebugLog;

/**
 * A tap on an item that is not the selected one only brings it to the centre; a tap on the
 * selected item runs its action: 赠券 starts or stops listening, 扫一扫 opens the scanner, 求券 starts
 * or stops sending and listening.
 */
final class CarouselItemClickListener implements AdapterView.OnItemClickListener
{
    CarouselItemClickListener(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (position != activity.carousel.getSelectedItemPosition()) {
            // The carousel itself scrolls the tapped item to the centre and reports it as selected
            // once it settles.
            IshareActivity.resetCarouselItems(activity);
            return;
        }
        if (position == activity.TYPE_SEND) {
            DebugLog.d("点击赠券");
            if (activity.hasCoupons) {
                if (activity.isRecognizing) {
                    activity.stopRecognition();
                    IshareActivity.setSendRetryText(activity, true);
                } else {
                    activity.startRecognition();
                    IshareActivity.setSendRetryText(activity, false);
                }
            } else {
                activity.showToast("您还没有可赠送的抵用券，赶紧让朋友送你吧");
            }
        } else if (position == activity.TYPE_SCAN) {
            DebugLog.d("点击扫描");
            IshareActivity.onScanClick(activity);
        } else if (position == activity.TYPE_REQUEST) {
            DebugLog.d("点击求券");
            if (!activity.isPlaying) {
                activity.onTakeCouponClick();
            } else {
                activity.stopRecognition();
                activity.stopPlayback();
            }
        }
    }

    final IshareActivity activity;
}
