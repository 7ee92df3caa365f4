/*
 * Sets a loaded bitmap as the background of the fragment's function view, shrinking tall images
 * vertically first. Only the completion callback does work; the cancel, fail and start callbacks
 * are empty, so a failed load leaves the previous background in place.
 */
package com.mivilor.main.app.home;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.DensityUtil;

class BackgroundLoadingListener extends BitmapLoadingListener {
    final CmsHomeFragment fragment;

    BackgroundLoadingListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingCancelledImp(String s, View view) {

    }

    @Override
    public void onLoadingCompleteImp(String s, View view, Bitmap bitmap) {
        // Does nothing once the fragment is detached, because getResources and getActivity need an
        // attached fragment.
        if (fragment.isAdded()) {
            Resources res = fragment.getResources();
            float widthF = bitmap.getWidth(), heightF = bitmap.getHeight();
            // Images taller than 168dp are scaled vertically to 169dp while their width stays the
            // same; e.g. if dp2px gives 504px for 168dp and 507px for 169dp, a 600px-high bitmap
            // gets a y-scale of 507/600 ≈ 0.845 and ends up 507px high.
            if (heightF > DensityUtil.dp2px(fragment.getActivity(), 168f)) {
                Matrix matrix = new Matrix();
                matrix.postScale(1f, DensityUtil.dp2px(fragment.getActivity(), 169f) / heightF);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) widthF, (int) heightF, matrix, true);
            }
            @SuppressWarnings("deprecation")
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
            if (fragment.functionView != null) {
                // setBackground was added in API 16, so the deprecated setter is used on older
                // releases and, by this check, on API 16 as well.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.functionView.setBackgroundDrawable(drawable);
                } else {
                    fragment.functionView.setBackground(drawable);
                }
            }
        }
    }

    @Override
    public void onLoadingFailedImp(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingStartedImp(String s, View view) {

    }
}
