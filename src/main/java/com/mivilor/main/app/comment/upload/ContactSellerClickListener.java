/*
 * Follows the same chat-opening flow as for a merchant, but here the merchant id and company name
 * come from the activity's product. They go into the map with fixed position and site ids before
 * getUrlIntent builds the intent.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ContactSellerClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  ContactSellerClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    HashMap<String, String> ext = new HashMap<String, String>();
    ext.put("merchantId", String.valueOf(this.activity.product.getMerchantId()));
    // A missing or empty company name is sent as an empty string, so the key is put in both
    // branches.
    if ((this.activity.product != null) && (!TextUtils.isEmpty(this.activity.product.getMerchantCompanyName())))
      ext.put("merchantName", this.activity.product.getMerchantCompanyName());
    else {
      ext.put("merchantName", "");
    }
    ext.put("positionId", String.valueOf(4));
    ext.put("mcSiteId", String.valueOf(3));
    Intent intent = this.activity.getUrlIntent("yhd://callcenter", "yhd://detail", ext);
    AppContext.openIntent(this.activity, intent);
  }
}
