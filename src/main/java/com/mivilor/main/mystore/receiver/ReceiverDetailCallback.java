/*
 * Response callback for a receiver detail request: a GoodReceiverVO result replaces
 * activity.selectedReceiver, and the form is filled in either case.
 */
package com.mivilor.main.mystore.receiver;

import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class ReceiverDetailCallback extends ResponseCallBack {
    final MyReceiverEdit activity;

    ReceiverDetailCallback(MyReceiverEdit activity)
    {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object result)
    {
        if ((result != null) && ((result instanceof GoodReceiverVO))) {
            this.activity.selectedReceiver= ((GoodReceiverVO) result);
        }
        // For a null result or one of another type, the selectedReceiver already held is used
        // unchanged.
        this.activity.fillForm(this.activity.selectedReceiver);
    }
}
