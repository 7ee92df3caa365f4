/*
 * Handles the two coupon dialog buttons; each records an entry parameter and then loads a page in
 * the fragment. The left button tracks "2" and loads a fixed page wrapped by cmsWrapUrl. The right
 * button tracks "1" and loads go2UseCouponUrl, which CouponResultHandler saves from the coupon
 * response.
 */
package com.mivilor.main.app.web;

import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.app.web.component.CouponDialog;

final class CouponDialogClickListener implements CouponDialog.CouponDialogListener {

    private final WebContainerFragment fragment;
    
    CouponDialogClickListener(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick() {
        TrackHelper.trackEntryParam("2");
        fragment.loadUri(fragment.cmsWrapUrl("http://mxc.store.example/ticket/index.html"), false);
    }

    @Override
    public final void onRightClick() {
        TrackHelper.trackEntryParam("1");
        fragment.loadUri(fragment.go2UseCouponUrl, false);
    }
    
}
