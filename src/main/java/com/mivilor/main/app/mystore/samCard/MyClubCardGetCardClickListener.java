/*
 * On click, opens an action sheet titled with the real-card description string. It can be
 * dismissed by cancel or an outside touch, and its one red item is handled by
 * MyClubCardGetCardSheetListener.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;

final class MyClubCardGetCardClickListener implements View.OnClickListener {
    final MyClubCardActivity activity;

    MyClubCardGetCardClickListener(MyClubCardActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        // The sheet listener gets this listener, not the activity, and reaches the activity
        // through its activity field.
        new ActionSheetDialog(activity).builder().setCancelable().setCanceledOnTouchOutside()
                .setTitle(activity.getString(R.string.myclub_card_get_real_cart_des))
                .addSheetItem("以领取实体会员卡（仅限工作人员操作）", ActionSheetDialog.SheetItemColor.Red,
                        new MyClubCardGetCardSheetListener(this)).show();
    }
}
