/*
 * Handles the county-list response for the county-only picker. A rtn_code other than "0", or null
 * data, shows an error toast and closes the picker. Otherwise it stores the counties, fills the
 * wheel and sets that activity's own static initialLoad flag.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountyOnlyListResultHandler implements Handler.Callback {
    final WheelViewCountyOnlyActivity activity;

    CountyOnlyListResultHandler(WheelViewCountyOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Skips responses that arrive after the picker has finished.
        if (!this.activity.isFinished()) {
            ResultVO resultVO = (ResultVO) message.obj;
            if (!"0".equals(resultVO.getRtn_code()) || resultVO.getData() == null) {
                UiUtils.showToastMessage("网络异常或服务器异常！");
                this.activity.finish();
            } else {
                this.activity.counties = ((MyyhdServiceListResult) resultVO.getData()).getResultList();
                this.activity.fillCountyWheel();
                WheelViewCountyOnlyActivity.initialLoad = true;
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
