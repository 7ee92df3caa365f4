/*
 * Receives the server's reply to the signature request sent by AlipayUtil.requestAlipaySign. When
 * the reply holds a signature, it starts the payment activity for a result, and
 * AlipayUtil.handleAlipayResult later picks that result up by the same request code.
 */
package com.mivilor.alipay;

import android.content.Intent;

import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.alipay.AlipaySigntureVO;

final class AlipayCallback extends ResponseCallBack {

    final MainActivity activity;

    AlipayCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object obj) {
        ResultVO<AlipaySigntureVO> alipaySign = (ResultVO<AlipaySigntureVO>) obj;
        if (alipaySign != null && alipaySign.getData() != null) {
            AlipaySigntureVO data = alipaySign.getData();
            if (data.getAlipaySignture() != null) {
                String alipaySignture = data.getAlipaySignture();
                // Hand the signed order info to the Alipay activity
                Intent intent = new Intent();
                intent.setPackage(activity.getPackageName());
                intent.setAction("com.alipay.mobilepay.android");
                intent.putExtra("order_info", alipaySignture);
                // 7136 must match the request code checked in AlipayUtil.handleAlipayResult, or
                // that method ignores the result.
                activity.startActivityForResult(intent, 7136);
            } else {
                activity.showToast("验证失败，请稍后再试~");
            }
        }
        // Reached whether or not a signature arrived, so the progress shown in requestAlipaySign
        // is dismissed.
        activity.cancelProgress();
    }
}
