/*
 * Handles the flash-buy info response for the product list fragment. The data is shown only while
 * the fragment is not finished and the result code is "0". It returns false, so the Handler's own
 * handleMessage still runs.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler.Callback;
import android.os.Message;

import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FlashBuyResultHandler implements Callback {
    final FlashBuyProductListFragment fragment;

    FlashBuyResultHandler(FlashBuyProductListFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean handleMessage(Message msg) {
        if (!fragment.isFinished()) {
            ResultVO<FlashBuyVO> result = (ResultVO<FlashBuyVO>) msg.obj;
            if ("0".equals(result.getRtn_code())) {
                fragment.showFlashBuyInfo(result.getData());
            }
        }
        return false;
    }
}
