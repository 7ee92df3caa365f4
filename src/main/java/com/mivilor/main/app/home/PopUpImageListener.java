/*
 * Shows a freshly loaded image as a floating pop-up over the activity content. It replaces any
 * earlier pop-up, measures the new view, and positions it from the pop-up VO's percentage
 * coordinates. It stores sliderOffset, slideWidth and slideLeft on the fragment for
 * PopUpClickListener's slide animation, and attaches that listener last.
 */
package com.mivilor.main.app.home;

import android.annotation.SuppressLint;
import android.content.res.Resources;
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

class PopUpImageListener implements ImageLoadingListener {
    final CmsHomeFragment fragment;

    PopUpImageListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
        public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String chilchilImageUrl, View view, FailReason failReason) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        FrameLayout.LayoutParams parames = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a host activity there is no window to add the view to, so the result is dropped.
        if (fragment.getActivity() == null) return;
        if (fragment.popUpView != null) {
            // Detaching the old view first keeps only one pop-up on screen when the image loads
            // again.
            ViewParent viewParent = fragment.popUpView.getParent();
            if (viewParent != null && (viewParent instanceof ViewGroup)) {
                ((ViewGroup) viewParent).removeView(fragment.popUpView);
            }
            fragment.popUpView = null;
        }
        fragment.popUpView = new ImageView(fragment.getActivity());
        Resources resources = fragment.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, loadedImage);
        if (Build.VERSION.SDK_INT <= 16) {
            fragment.popUpView.setBackgroundDrawable(bitmapDrawable);
        }else {
            fragment.popUpView.setBackground(bitmapDrawable);
        }
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        double yRatio = fragment.popUpsVO.getYaxis().intValue() / 100.0;
        double xRatio = fragment.popUpsVO.getXaxis().intValue() / 100.0;
        // UNSPECIFIED with size 0 lets the view report its natural size, which here comes from the
        // background bitmap.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        fragment.popUpView.measure(w, h);
        fragment.sliderOffset = fragment.popUpView.getMeasuredHeight();
        fragment.slideWidth = fragment.popUpView.getMeasuredWidth();
        if (fragment.popUpsVO.getXaxis().intValue() == 0) {
            parames.leftMargin = 0;
            fragment.slideLeft = true;
        } else {
            // A nonzero x percent puts the pop-up's right edge at that fraction of the screen
            // width. For example, x=100 on a 1080 px screen with a 200 px view gives a left margin
            // of 880.
            parames.leftMargin = (int) (xRatio * dm.widthPixels - fragment.slideWidth);
            fragment.slideLeft = false;
        }
        // The y percent sets the view's vertical centre. For example, y=50 on 1920 px with a 160
        // px view gives 960 - 80 = 880.
        parames.topMargin = (int) (dm.heightPixels * yRatio - fragment.sliderOffset / 2);
        fragment.popUpView.setClickable(true);
        fragment.getActivity().getWindow().addContentView(fragment.popUpView, parames);
        fragment.popUpView.setOnClickListener(new PopUpClickListener(this));
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
