/*
 * Runs when the user confirms the shopping-agreement dialog. It submits the order first, then
 * posts the acceptance flag and session id to the agreement endpoint. SaveAgreementResultType
 * names the reply type and SaveAgreementResultHandler handles the reply.
 */
package com.mivilor.main.app.pay.giftcard;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class SaveAgreementDialogListener
  implements DialogHelper.PositiveCallback
{
  final GiftCardOrderConfirmFragment fragment;

  SaveAgreementDialogListener(GiftCardOrderConfirmFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void setPositiveButton(DialogInterface dialog, int which)
  {
    // submitOrder is called before the agreement request is built, so it does not depend on that
    // request's reply.
    this.fragment.submitOrder();
    RequestBuilder request = AppContext.createRequest();
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("usershoppingagreement", Integer.valueOf(1));
    params.put("sessionId", SessionConfig.sessionId());
    request.setUrlAndParams("/shoppingmobile/checkout/virtual/saveUserShoppingAgreement", params, new SaveAgreementResultType(this).getType());
    request.setMethod("post");
    request.setCallback(new SaveAgreementResultHandler(this));
    request.execute();
  }
}
