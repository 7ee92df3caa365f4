/*
 * Runs on the UI thread to hand the blurred bitmap made by CmsHomeFragment$52 to
 * CmsHomeFragment.setBlurBackground for the fragment.
 */
package com.mivilor.main.app.home;

import android.graphics.Bitmap;

class CmsHomeFragment$52$1 implements Runnable {
    final CmsHomeFragment$52 outer;
    final Bitmap val$newImg;

    CmsHomeFragment$52$1(CmsHomeFragment$52 outer, Bitmap newImg) {
        this.outer = outer;
        this.val$newImg = newImg;
    }

    public void run() {
        CmsHomeFragment.setBlurBackground(this.outer.fragment, this.val$newImg);
    }
}
