/*
 * Starts a quick purchase of a contract phone. A logged-out user is sent to login instead, and
 * missing contract parameters stop the purchase with a toast. Otherwise the listener builds a fast
 * buy URL and runs it through the activity's CheckoutRequestTask.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.view.ChooseContractPhoneView;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class FastBuyPhoneClickListener implements View.OnClickListener {
  final ChooseSerialsActivity activity;

  FastBuyPhoneClickListener(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (!UserSession.isLoggedIn()) {
      AppContext.startLogin(activity, null);
      return;
    }
    //快速购买
    if(ChooseContractPhoneView.getContractParams()==null){
      UiUtils.showToastMessage("合约机信息不全");
      return;
    }
    // The query holds pmInfoId and a fixed quantity of one. The contract parameter string is then
    // appended directly after num=1, with no separator added here.
    StringBuffer buffer = new StringBuffer();
    buffer.append("http://cart.m.shop.example/cart/fastBuyPhone.do?");
    buffer.append("pmInfoId=");
    buffer.append(activity.productDetail.getPmId()).append("&num=1");
    buffer.append(ChooseContractPhoneView.getContractParams());
    activity.new CheckoutRequestTask().execute(buffer.toString());
  }
}
