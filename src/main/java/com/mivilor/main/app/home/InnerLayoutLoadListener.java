/*
 * Image-loading callback that hides a placeholder frame once its image arrives. Only the
 * completion callback acts, and it changes the layout only while the owning fragment is still
 * attached.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class InnerLayoutLoadListener implements ImageLoadingListener {

    final CmsHomeFragment fragment;
    final FrameLayout innerLayout;

    InnerLayoutLoadListener(CmsHomeFragment fragment, FrameLayout innerLayout) {
        this.fragment = fragment;
        this.innerLayout = innerLayout;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // The load can finish after the fragment has left its activity, and this check skips the
        // change then. INVISIBLE, unlike GONE, keeps the frame's space in the layout.
        if (fragment.isAdded()) {
            innerLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
