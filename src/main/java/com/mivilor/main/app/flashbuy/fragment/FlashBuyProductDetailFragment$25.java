/*
 * Handles the merchant rating response on the Handler. While the fragment is still active, it
 * passes any non-null data to access$4200 and then dismisses the progress indicator.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.flashbuy.vo.NewMerchantRateCommentary;
import com.mivilor.main.core.net.bean.ResultVO;

class FlashBuyProductDetailFragment$25 implements Handler.Callback {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$25(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public boolean handleMessage(final Message message) {
        // Once the fragment has finished, nothing is touched, not even the progress indicator.
        if (!this.this$0.isFinished()) {
            if (message.obj != null) {
                final ResultVO<NewMerchantRateCommentary> resultVO = (ResultVO<NewMerchantRateCommentary>)message.obj;
                NewMerchantRateCommentary data = null;
                if (resultVO.getData() != null) {
                    data = resultVO.getData();
                }
                if (data != null) {
                    FlashBuyProductDetailFragment.access$4200(this.this$0, data);
                }
            }
            // This runs whether or not data arrived, so a null or empty response still clears the
            // progress indicator.
            this.this$0.cancelProgress();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
