/*
 * When the popup is dismissed, resets the activity's arrow image to the down drawable, so the
 * arrow matches the closed popup.
 */
package com.mivilor.main.app.mystore;

final class PopupArrowDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final com.mivilor.main.app.mystore.MyOrderListActivity activity;

    PopupArrowDismissListener(com.mivilor.main.app.mystore.MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.arrowImage.setImageResource(MyStoreResources.drawable.mystore_arrow_down);
    }
}
