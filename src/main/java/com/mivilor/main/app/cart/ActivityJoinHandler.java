/*
 * Handles the reply to a join-activity request on the Handler thread: a ResultVO carrying data
 * shows a success toast, prefetches common data and schedules a cart refresh, while any other
 * ResultVO shows a failure toast.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppUtils;

/**
 * 参与活动响应处理
 */
final class ActivityJoinHandler implements Handler.Callback {
    final CartFragment fragment;

    ActivityJoinHandler(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.obj != null) {
            ResultVO resultVO = (ResultVO<Object>) message.obj;
            if (resultVO.isOKHasData()) {
                UiUtils.showToastMessage("活动参加成功");
                AppUtils.prefetchCommonData();
                fragment.refreshCartDelayed(null);
            } else {
                UiUtils.showToastMessage("活动参加失败");
            }
        }
        // Runs even when the message carries no result, so the progress indicator closes in that
        // case too.
        fragment.cancelProgress();
        return false;
    }
}
