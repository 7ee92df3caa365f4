/*
 * Handler callback that updates the cart badge from a cart-count response. It reads the count
 * stored under the key "num" and passes it to cartFragment.setTipsCount.
 */
package com.mivilor.main.app.groupon.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandlerCallback implements Handler.Callback {
    final GrouponSummaryActivity activity;
    CartCountHandlerCallback(GrouponSummaryActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Skips all work once the activity reports that it has finished.
        if(activity.isFinished()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        ResultVO<CountCartVO> rst = (ResultVO<CountCartVO>) msg.obj;
        // Only rtn_code "0" with non-null data counts as a success. Any other result leaves the
        // badge unchanged.
        if (rst != null && "0".equals(rst.getRtn_code()) && rst.getData() != null) {
            Map<String, Integer> results = rst.getData().getResultData();
            if(results != null) {
                Integer cartCount = results.get("num");
                if(cartCount != null) {
                    activity.cartFragment.setTipsCount(cartCount);
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
