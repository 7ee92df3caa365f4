/*
 * Handles the result of a mini cart quantity change. On failure it only shows a toast and, unlike
 * MiniCartEditCallback, does not call cancelProgress. On success it refreshes common data and asks
 * the controller for progress.
 */
package com.mivilor.main.app.search.component;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

final class MiniCartQuantityCallback implements Handler.Callback {
    final SearchPromotionMiniCart.MiniCartCallbacks holder;

    MiniCartQuantityCallback(SearchPromotionMiniCart.MiniCartCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<Object> data = (ResultVO) msg.obj;
        if (!data.isOKHasData()) {
            UiUtils.showToast("数量修改失败。");
            return false;
        }
        AppUtils.prefetchCommonData();
        holder.miniCart.controller.requestProgress();
        return false;
    }
}
