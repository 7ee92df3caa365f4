/*
 * Opens a merchant's shop page when a shop URL result arrives on a handler. The web screen gets
 * the merchant name from productDetail as its title, the returned URL, and a target intent for
 * searching that shop by merchantId and merchantName. It also gets a type of "1". A null result
 * does nothing.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ShopUrlHandlerCallback implements Handler.Callback {
  final ProductWebActivity activity;
  final Long merchantId;
  final String merchantName;

  ShopUrlHandlerCallback(ProductWebActivity activity, Long merchantId, String merchantName) {
    this.activity = activity;
    this.merchantId = merchantId;
    this.merchantName = merchantName;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    @SuppressWarnings("unchecked") final ResultVO<String> result = (ResultVO<String>) msg.obj;
    if (result != null) {
      final String url = result.getData();
      Logger.e("店铺url", url);
      HashMap<String, String> map = new HashMap<String, String>();
      map.put("title", activity.productDetail.getMerchantInfoVO().getMerchantName());
      map.put("url", url);
      // Uri.encode escapes the merchant name, so spaces or ampersands in it cannot break the
      // target intent's query string.
      map.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + merchantId + "&merchantName=" + Uri.encode(merchantName));
      map.put("type", "1");
      Intent intent = activity.getUrlIntent("yhd://web", "home", map);
      activity.startActivity(intent);
    }
    // Returning false lets the Handler's own handleMessage run as well.
    return false;
  }
}
