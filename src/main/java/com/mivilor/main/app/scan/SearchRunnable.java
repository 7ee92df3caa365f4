/*
 * Looks up a product for the scanned text on a thread that prepares its own Looper, then routes
 * the outcome. While searchEnabled holds, a found product with a non-empty keyword opens the
 * search page with that keyword. Any other outcome sends message 3 to the activity's result
 * handler, and a missing product also shows a message first. onSearchDone is called only on the
 * searchEnabled path.
 */
package com.mivilor.main.app.scan;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;

final class SearchRunnable implements Runnable {
  final CaptureActivity activity;

  SearchRunnable(CaptureActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void run() {
    // Looper.prepare attaches a Looper to this thread and throws if the thread already has one. So
    // this runnable must run on a thread without a Looper.
    Looper.prepare();
    boolean existProductFlag = activity.existProduct(activity.scanText);
    Logger.debug("------------->>搜着了~~~~~~~~");
    // If searchEnabled is false once existProduct returns, the result is dropped and onSearchDone
    // is not called here.
    if (activity.searchEnabled) {
      if (existProductFlag) {
        if ((activity.searchKeyword != null) && (!activity.searchKeyword.equals(""))) {
          Logger.debug("------------->>search~~~~~~~~");
          
          HashMap<String, String> paramMap = new HashMap();
          paramMap.put("keyword", activity.searchKeyword);
          Intent intent = AppContext.getUrlIntent("yhd://search", "grouponhome", paramMap);
          
          activity.startActivity(intent);
        } else {
          Logger.debug("------------->>search nothing~~~~~~~~");
          
          activity.resultHandler.sendMessage(activity.resultHandler.obtainMessage(3));
        }
      } else {
        Logger.debug("------------->>search nothing~~~~~~~~");
        
        UiUtils.showMessage("搜索无结果,显示热销商品");
        activity.resultHandler.sendMessage(activity.resultHandler.obtainMessage(3));
      }
      activity.onSearchDone();
    }
  }
}
