/*
 * Confirm callback that opens the points screen and passes three point values from the fragment as
 * string extras.
 */
package com.mivilor.main.app.mystore;

final class PointsDialogConfirmListener implements com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    PointsDialogConfirmListener(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(android.content.DialogInterface dialogInterface, int i) {
        android.content.Intent intent = new android.content.Intent(fragment.getActivity(), com.mivilor.main.app.mystore.MyPointsActivity.class);
        // Each value falls back to "0" when its field is null, so every key always carries a
        // string.
        intent.putExtra("enduserPoint", fragment.enduserPoint == null ? "0" : fragment.enduserPoint.toString());
        intent.putExtra("expiredPoint", fragment.expirePoint == null ? "0" : fragment.expirePoint.toString());
        intent.putExtra("frostPoint", fragment.frostPoint == null ? "0" : fragment.frostPoint.toString());
        fragment.startActivity(intent);
    }
}
