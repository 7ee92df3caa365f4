/*
 * Receives the response to the request made by AppConfigSync.fetchFunctionSwitches and applies the
 * list only when it is non-null and non-empty. An empty or missing response therefore leaves
 * stored switches untouched instead of clearing them.
 */
package com.mivilor.main;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.home.vo.AppFunctionSwitchVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class FunctionSwitchHandler implements Handler.Callback {
    @SuppressWarnings("unchecked")
    @Override
	public final boolean handleMessage(final Message msg) {
        ResultVO<List<AppFunctionSwitchVO>> result = (ResultVO<List<AppFunctionSwitchVO>>) msg.obj;
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            List<AppFunctionSwitchVO> fun = result.getData();
            AppConfigSync.applyFunctionSwitches(fun);
        }
		// Returning false lets the Handler's own handling run as well.
		return false;
    }
}
