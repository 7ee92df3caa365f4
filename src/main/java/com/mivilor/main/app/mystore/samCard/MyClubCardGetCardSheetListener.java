/*
 * Handles the one item of the get-card sheet by reading cardInfo on MyClubCardActivity through the
 * click listener. When the card has a number and its entity status is 0, it posts the end-user id
 * to the entity-card status endpoint, with the reply going to the activity's handler as message
 * 106. When the status is 1 it only shows a toast.
 */
package com.mivilor.main.app.mystore.samCard;

import com.mivilor.main.app.mystore.dialog.ActionSheetDialog;
import com.mivilor.main.component.ui.ToastUtil;
import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class MyClubCardGetCardSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

    final MyClubCardGetCardClickListener cardClickListener;

    MyClubCardGetCardSheetListener(MyClubCardGetCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    @Override
    public final void onSheetItemClick() {
        // The status is a boxed value, so it is null-checked before the == 0 comparison, which
        // would otherwise throw NullPointerException on unboxing. A null status, a missing card
        // number with status 0, or any other status value falls through both branches and does
        // nothing.
        if(cardClickListener.activity.cardInfo.getSamCardNo()!=null&&
                cardClickListener.activity.cardInfo.getEntityCardStatus()!=null&&
                cardClickListener.activity.cardInfo.getEntityCardStatus()==0){

            Long id = cardClickListener.activity.cardInfo.getEndUserId();
            RequestBuilder requestBuilder = ActivityRouter.newRequest();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("enduserid",id);
            requestBuilder.applyParam("/vip/saveECardEntityCardStatus", params,
                    new BooleanResultTypeToken().getType());
            // Unlike the avatar save, this request sets the HTTP method to post explicitly.
            requestBuilder.setHttpMethod("post");
            requestBuilder.setCallBack(cardClickListener.activity.handler, 106);
            requestBuilder.execute();
        }else if(cardClickListener.activity.cardInfo.getEntityCardStatus() != null &&
                cardClickListener.activity.cardInfo.getEntityCardStatus()==1){
            ToastUtil.show("已领取实体卡");
        }
    }
}
