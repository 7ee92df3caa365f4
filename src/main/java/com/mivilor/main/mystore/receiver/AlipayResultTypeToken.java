/*
 * Subclasses Gson's TypeToken to capture AilpayResult as a runtime Type, keeping a reference to
 * its MyReceiverEdit.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.seckill.AilpayResult;

final class AlipayResultTypeToken extends TypeToken<AilpayResult> {
    final MyReceiverEdit activity;

    AlipayResultTypeToken(MyReceiverEdit activity)
    {
        this.activity = activity;
    }
}
