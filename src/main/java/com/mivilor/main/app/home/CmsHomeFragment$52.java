/*
 * Blurs an image with BlurUtil and hands the result to CmsHomeFragment$52$1 through runOnUiThread,
 * so the view update happens on the UI thread even when this runnable runs elsewhere.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivilor.main.app.util.BlurUtil;

class CmsHomeFragment$52 implements Runnable {
    final CmsHomeFragment fragment;
    final Bitmap val$image;

    CmsHomeFragment$52(CmsHomeFragment fragment, Bitmap image) {
        this.fragment = fragment;
        this.val$image = image;
    }

    public void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap blurred = BlurUtil.blurBitmap(this.fragment.getActivity(), this.val$image);
        // The fragment must still be attached here, since getActivity() returns null once it is
        // detached.
        this.fragment.getActivity().runOnUiThread(new CmsHomeFragment$52$1(this, blurred));
    }
}
