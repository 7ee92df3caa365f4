package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;

/** The picked community is shown; its index also picks the sale area that is saved. */
final class CommunitySelectListener implements ChoiceCallback {
    final OrderReceiverEdit activity;

    CommunitySelectListener(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which) {
        activity.communityIndex = which;
        activity.communityView.setText(activity.communityNames[which]);
        dialog.cancel();
    }
}
