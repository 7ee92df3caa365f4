/*
 * Builds the floating pop-up once its image has loaded. Any previous pop-up view is detached. A
 * new ImageView carrying the bitmap as background is then measured, placed from the ad's axis
 * percentages against the display size, and added straight onto the activity window. The measured
 * sizes and the side flag are stored on the fragment for PopUpsClickListener, which is attached as
 * the click handler and reaches the fragment through this listener. Nothing happens while the
 * fragment has no activity.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PopUpsImageLoadListener implements ImageLoadingListener {

    final CmsHomeFragment fragment;

    PopUpsImageLoadListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        FrameLayout.LayoutParams params = new FrameLayout.
                LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics metrics = new DisplayMetrics();
        // Without an activity there is no window or display to attach to, so the loaded image is
        // dropped.
        if (fragment.getActivity() != null) {
            // Detaching the old view from its parent first keeps repeated loads from stacking
            // several pop-ups on the window.
            if (fragment.popUpsView != null) {
                ViewParent parent = fragment.popUpsView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(fragment.popUpsView);
                }
                fragment.popUpsView = null;
            }
            fragment.popUpsView = new ImageView(fragment.getActivity());
            BitmapDrawable icon = new BitmapDrawable(fragment.getResources(), loadedImage);
            // setBackground was added in API 16, so Jelly Bean and older releases use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.popUpsView.setBackgroundDrawable(icon);
            } else {
                fragment.popUpsView.setBackground(icon);
            }
            fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Axis values are read as percentages of the display, so a Yaxis of 50 gives 0.5.
            double YVersion = fragment.popUpsAd.getYaxis().intValue() / 100d;
            double XVersion = fragment.popUpsAd.getXaxis().intValue() / 100d;
            // Unspecified specs let the view report its natural size, which here comes from its
            // background drawable.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            fragment.popUpsView.measure(w, h);
            fragment.unusedCounter = fragment.popUpsView.getMeasuredHeight();
            fragment.slideWidth = fragment.popUpsView.getMeasuredWidth();
            // An X axis of 0 pins the view to the left edge. Otherwise its right edge lands at
            // that percentage: Xaxis 100 on a 1080 px wide display with slideWidth 300 gives
            // leftMargin 780.
            if (fragment.popUpsAd.getXaxis().intValue() == 0) {
                params.leftMargin = 0;
                fragment.slideLeft = true;
            } else {
                params.leftMargin = (int) (XVersion * metrics.widthPixels - fragment.slideWidth);
                fragment.slideLeft = false;
            }
            // The view is centred vertically on the Y percentage. Yaxis 50 with a 1920 px display
            // and a measured height of 200 gives topMargin 960 - 100 = 860.
            params.topMargin = (int) (YVersion * metrics.heightPixels - (fragment.unusedCounter / 2));

            fragment.popUpsView.setClickable(true);
            // addContentView places the pop-up on the activity window, not inside the fragment's
            // own layout.
            fragment.getActivity().getWindow().addContentView(fragment.popUpsView, params);
            fragment.popUpsView.setOnClickListener(new PopUpsClickListener(this));
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
