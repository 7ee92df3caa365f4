/*
 * Positive-button callback that opens the coupon screen as an explicit activity, started from the
 * fragment.
 */
package com.mivilor.main.app.mystore;

final class CouponDialogConfirmListener implements com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    CouponDialogConfirmListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(android.content.DialogInterface dialogInterface, int i) {
        // getActivity returns null when the fragment is detached, so this needs the fragment
        // attached when the dialog is confirmed.
        android.content.Intent intent = new android.content.Intent(fragment.getActivity(), com.mivilor.main.app.mystore.coupon.MyCoupon.class);
        fragment.startActivity(intent);
    }
}
