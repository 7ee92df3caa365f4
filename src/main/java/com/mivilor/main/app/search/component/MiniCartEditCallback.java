/*
 * Handles the result of a mini cart edit. On failure it shows a toast pointing to the cart and
 * cancels the controller's progress. On success it refreshes common data and asks the controller
 * for progress.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class MiniCartEditCallback implements Handler.Callback {
    final SearchPromotionMiniCart.MiniCartCallbacks holder;

    MiniCartEditCallback(SearchPromotionMiniCart.MiniCartCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<Object> data = (ResultVO) msg.obj;
        if (!data.isOKHasData()) {
            UiUtils.showToast("修改失败，请在购物车中操作");
            holder.miniCart.controller.cancelProgress();
            return false;
        }
        AppUtils.prefetchCommonData();
        holder.miniCart.controller.requestProgress();
        return false;
    }
}
