/*
 * Handles a price response for one suit product. It copies nonMemberPrice and combinePrice from
 * the result map into that product, then invalidates the activity's adapter so the rows redraw.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.vo.SuitProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.math.BigDecimal;
import java.util.HashMap;

final class SuitPriceCallback implements Handler.Callback{
   final CombineProductsActivity activity;
   final SuitProductVO suitProduct;

    SuitPriceCallback(CombineProductsActivity activity, SuitProductVO suitProductVO) {
        this.activity = activity;
        this.suitProduct = suitProductVO;
    }

    @SuppressWarnings("unchecked")
	@Override
    public final boolean handleMessage(Message msg) {
        // Dismissed before any checks, so null or failed responses also end the progress dialog.
        activity.cancelProgress();
        if (msg.obj != null) {
            // A missing key makes Double.valueOf throw, and any exception is caught. If only
            // combinePrice fails, nonMemberPrice is already updated. A combinePrice of "12.5" is
            // stored as BigDecimal 12.5.
            try {
                ResultVO<HashMap<String, String>> rvo = (ResultVO<HashMap<String, String>>) msg.obj;
                this.suitProduct.setNonMemberPrice(Double.valueOf(rvo.getData().get("nonMemberPrice")));
                this.suitProduct.setCombinePrice(BigDecimal.valueOf(Double.valueOf(rvo.getData().get("combinePrice"))));
                activity.adapter.notifyDataSetInvalidated();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false lets the Handler's own handleMessage process the message too.
        return false;
    }
}
