/*
 * Applies a refreshed cart count to the fragment and redraws the badge, using the same parsing as
 * CartCountHandler. cartNum drops to 0 before parsing, so for example rtn_code "1" or a missing
 * "num" key leaves 0 on screen. Returning false lets the Handler's own handleMessage still run.
 */
package com.mivilor.main.app.web;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountRefreshHandler implements Handler.Callback {

    private final WebContainerFragment fragment;
    
    CartCountRefreshHandler(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.isFinished()) {
            return false;
        }
        ResultVO<CountCartVO> result = (ResultVO<CountCartVO>) msg.obj;
        fragment.cartNum = 0;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            CountCartVO counCartVO = result.getData();
            Map<String, Integer> ret = counCartVO.getResultData();
            if (ret != null) {
                Integer i = ret.get("num");
                if (i != null) fragment.cartNum = i;
            }
        }
        
        fragment.updateCartNum();
        return false;
    }

}
