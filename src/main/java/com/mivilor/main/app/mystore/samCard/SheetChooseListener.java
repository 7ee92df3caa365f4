/*
 * Handles the action-sheet item that claims the physical card, using the activity reached through
 * the EntityCardClickListener. With a card number present and entity status 0, it posts the
 * end-user id to /vip/saveECardEntityCardStatus, and the reply returns to the activity as message
 * 106. Status 1 only shows an already-claimed toast, and any other state does nothing.
 */
package com.mivilor.main.app.mystore.samCard;

import android.os.Handler;

import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class SheetChooseListener implements ActionSheetDialog.OnSheetItemClickListener {
	final EntityCardClickListener entityCardListener;

	SheetChooseListener(EntityCardClickListener l) {entityCardListener = l;}

	@Override
	public final void onClick() {
		// cardInfo is non-null here because the click listener is attached only after a successful
		// what-101 reply.
		if(entityCardListener.activity.cardInfo.getSamCardNo() != null
				&& entityCardListener.activity.cardInfo.getEntityCardStatus() != null
				&& entityCardListener.activity.cardInfo.getEntityCardStatus() == 0) {
			Handler handler = entityCardListener.activity.handler;
			Long userId = entityCardListener.activity.cardInfo.getEndUserId();
			RequestBuilder requestBuilder = AppContext.newRequest();
			HashMap<String, Object> params = new HashMap<>();
			params.put("enduserid", userId);
			// Response parsing uses the type from BooleanResultType2.
			requestBuilder.setRequest("/vip/saveECardEntityCardStatus", params, (new BooleanResultType2()).getType());
			requestBuilder.setMethod("post");
			requestBuilder.setHandler(handler, 106);
			requestBuilder.execute();
		} else if(entityCardListener.activity.cardInfo.getEntityCardStatus() != null
				&& entityCardListener.activity.cardInfo.getEntityCardStatus() == 1) {
			UiUtils.showToastMessage("已领取实体卡");
		}
	}
}
