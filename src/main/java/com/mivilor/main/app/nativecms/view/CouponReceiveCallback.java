/*
 * Receives the coupon request's reply: it hides the progress indicator, then, if the activity is
 * still open, shows a toast with the outcome.
 */
package com.mivilor.main.app.nativecms.view;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.mobile.vo.coupon.ReceiveResult;

final class CouponReceiveCallback implements Handler.Callback {
	
	final CouponClickListener clickListener; 

	CouponReceiveCallback(CouponClickListener clickListener) {
		this.clickListener = clickListener;
	}


	@Override
	public final boolean handleMessage(Message msg) {
		((MainActivity)clickListener.coupon.context).cancelProgress();
    	
    	if (!((MainActivity)clickListener.coupon.context).isFinished()) { 
        	ResultVO<ReceiveResult> res = (ResultVO<ReceiveResult>) msg.obj;
        	ReceiveResult receiveResult = res.getData();
        	
            // Null data gives a connection-failure toast and result code 1 gives a success toast;
            // any other code, including a null one that equals() rejects, shows the server's
            // result info.
            if (receiveResult == null) {
            	UiUtils.showToastMessage("连接服务器失败，请稍后再试");
            } else {
            	String message = receiveResult.getResultInfo();
            	UiUtils.showToastMessage(Integer.valueOf(1).equals(receiveResult.getResultCode()) ? "领取抵用券成功~" : message);
            }
        }
    	// Returning false lets the Handler's own handleMessage run as well.
    	return false;
	}

}
