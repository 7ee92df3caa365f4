/*
 * Opens an action sheet when the entity-card text is clicked, offering one red item for staff to
 * mark the physical card as claimed.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;

final class EntityCardClickListener implements View.OnClickListener {
	final MyClubCardActivity activity;

	EntityCardClickListener(MyClubCardActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		// The sheet item's click goes to SheetChooseListener, which gets this listener so it can
		// reach the activity's cardInfo and handler.
		new ActionSheetDialog(activity).builder().setCancelable().setCanceledOnTouchOutside().setTitle(activity.getString(MyStoreResources.StringRes.myclub_card_get_real_cart_des)).addSheetItem
				("以领取实体会员卡（仅限工作人员操作）", ActionSheetDialog.SheetItemColor.Red, new SheetChooseListener(this)).show();
	}
}
