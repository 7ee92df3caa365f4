/*
 * Opens the complaint web page for the order of the activity's product. It builds the URL and
 * title parameters and starts the intent returned by AppContext.buildIntent.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class OrderComplaintClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  OrderComplaintClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    HashMap params = new HashMap();
    // The order code is read from activity.product, so that field must be set when the click
    // happens.
    params.put("url", "http://m.shop.example/help/mOpinion/showApplyOpinion.do?orderCode=" + this.activity.product.getOrderCode() + "&appTitle=发起投诉");
    params.put("title", "发起投诉");
    Intent intent = AppContext.buildIntent("yhd://web", "mystore", params);
    this.activity.startActivity(intent);
  }
}
