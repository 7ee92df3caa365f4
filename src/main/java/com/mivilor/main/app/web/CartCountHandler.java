/*
 * Handler callback that turns a cart-count response into fragment.cartNum and then redraws the
 * badge through updateCartNum. The count is reset to 0 first, so a null, failed or incomplete
 * response shows zero. Only a non-null "num" entry sets a real value. Nothing happens once the
 * fragment is finished.
 */
package com.mivilor.main.app.web;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartCountHandler implements Handler.Callback {

    private final WebContainerFragment fragment;
    
    CartCountHandler(final WebContainerFragment fragment) {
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
