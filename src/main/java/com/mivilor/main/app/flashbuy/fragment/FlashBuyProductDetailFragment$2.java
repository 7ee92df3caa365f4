/*
 * Plays the fragment's animationSet on the target view as soon as its image has loaded. The
 * cancel, failure and start callbacks do nothing, so an image that fails to load is left
 * unanimated.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class FlashBuyProductDetailFragment$2 implements ImageLoadingListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$2(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onLoadingCancelled(final String s, final View view) {
    }

    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
        // animationSet is read at completion time, so it has to be built before the image finishes
        // loading.
        view.startAnimation(this.this$0.animationSet);
    }

    @Override
    public void onLoadingFailed(final String s, final View view, final FailReason failReason) {
    }

    @Override
    public void onLoadingStarted(final String s, final View view) {
    }
}
