/*
 * Opens the customer-service chat for the merchant of the current experience. It fills a map with
 * the merchant id, merchant name and fixed position and site ids, builds an intent with the
 * activity's getUrlIntent, and opens it through AppContext.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.comment.vo.MerchantUserCommentVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ContactMerchantClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;
  final MerchantUserCommentVO merchant;

  ContactMerchantClickListener(ProductCommentUploadPicActivity activity, MerchantUserCommentVO merchant)
  {
    this.activity = activity;
    this.merchant = merchant;
  }

  @Override
  public final void onClick(View view)
  {
    HashMap<String, String> ext = new HashMap<String, String>();
    // The id is read from activity.experience and not from the merchant object, so it is sent even
    // when merchant is null.
    ext.put("merchantId", String.valueOf(this.activity.experience.getMerchantID()));
    // A null merchant or an empty company name sends an empty name, so the key is present in both
    // cases.
    if ((this.merchant != null) && (!TextUtils.isEmpty(this.merchant.getMerchantCompanyName())))
      ext.put("merchantName", this.merchant.getMerchantCompanyName());
    else {
      ext.put("merchantName", "");
    }
    ext.put("positionId", String.valueOf(4));
    ext.put("mcSiteId", String.valueOf(3));
    Intent intent = this.activity.getUrlIntent("yhd://callcenter", "yhd://detail", ext);
    AppContext.openIntent(this.activity, intent);
  }
}
