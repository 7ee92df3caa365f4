/*
 * A Handler callback that updates the cart badge from a cart-count result carried in message.obj.
 * It ignores the message once the fragment is finished. It accepts only a non-null result with
 * return code "0" and non-null data. It then reads the "num" entry of the result map to set the
 * badge text and visibility.
 */
package com.mivilor.main.app.scan;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.scan.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback {
  final CaptureResultFragment fragment;

  CartCountHandler(CaptureResultFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final boolean handleMessage(Message message) {
    if (!fragment.isFinished()) {
      ResultVO<CountCartVO> countCartResult = (ResultVO)message.obj;
      if ((countCartResult != null) && ("0".equals(countCartResult.getRtn_code())) && (countCartResult.getData() != null))
      {
        Map<String, Integer> resultMap = ((CountCartVO)countCartResult.getData()).getResultData();
        if (resultMap != null) {
          Integer num = (Integer)resultMap.get("num");
          if ((num != null) && (num.intValue() > 0)) {
            // A positive count is shown only while the cart button is visible (0 is View.VISIBLE).
            // Counts above 99 are capped as "99+", so 150 shows "99+" and 7 shows "7".
            if (fragment.cartButton.getVisibility() == 0) {
              if (num.intValue() > 99) {
                fragment.cartNumText.setText("99+");
                fragment.cartNumText.setVisibility(View.VISIBLE);
              } else {
                fragment.cartNumText.setText(String.valueOf(num));
                fragment.cartNumText.setVisibility(View.VISIBLE);
              }
            }
          } else {
            // A missing or non-positive count resets the badge to "0" and hides it, whatever the
            // cart button's visibility.
            fragment.cartNumText.setText("0");
            fragment.cartNumText.setVisibility(View.GONE);
          }
        }
      }
    }
    // Returning false lets the Handler's own handleMessage run after this callback.
    return false;
  }
}
