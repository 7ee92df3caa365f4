/*
 * Handler callback that reads a cart result from message.obj and, when its output carries a "num"
 * entry, stores that count through CartUtils.setCartCount.
 */
package com.mivilor.main.app.rock;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.vo.cart.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class StorageBoxCartHandler implements Handler.Callback{
    final StorageBoxActivity activity;

    StorageBoxCartHandler(StorageBoxActivity activity) {
        this.activity = activity;
    }

	@Override
    public final boolean handleMessage(Message message) {
        // message.obj must be a ResultVO whose data is a ShoppingCartBaseOutput; any other object
        // throws ClassCastException here.
        ResultVO result = (ResultVO) message.obj;
        ShoppingCartBaseOutput output = (ShoppingCartBaseOutput) result.getData();
        if (output != null){
        	// The count arrives as a Double and longValue truncates it, so 4.0 becomes 4 and 2.9
        	// would become 2.
        	Double count = (Double) output.getResultData().get("num");
        	if (count != null){
        		Long num = Double.valueOf(count).longValue();
        		CartUtils.setCartCount(activity, num, false);
        	}
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
