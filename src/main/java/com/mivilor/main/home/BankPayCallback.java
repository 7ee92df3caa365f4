/*
 * Handles the bank list returned for a charge order and starts payment through the gateway chosen
 * in ChargeConfirmActivity. It looks up activity.gatewayId in the returned Page. No match shows a
 * message and stops. A chinapay code opens UnionpayResultActivity. An alipay code whose bank name
 * carries the client marker sets up an AliPayHelper and asks the server for a signature. Any other
 * code opens WapOnlinePayActivity and waits for its result. The callback reads and writes the
 * activity's fields directly, including paymentHelper.
 */
package com.mivilor.main.home;

import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.mystore.order.UnionpayResultActivity;
import com.mivilor.main.mystore.order.WapOnlinePayActivity;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.mivilor.pay.AliPayHelper;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.pay.BankVO;

import java.util.ArrayList;
import java.util.List;

final class BankPayCallback extends NetCallback {

  final ChargeConfirmActivity activity;

  BankPayCallback(ChargeConfirmActivity activity) {
    this.activity = activity;
  }

  @Override public final void callBack(Object object) {
    if (object != null) {
      List<BankVO> paymentList = new ArrayList<BankVO>();
      Page bankResult = (Page) object;
      paymentList = bankResult.getObjList();

      BankVO vo = CommonUtils.findBankByGateway(paymentList, activity.gatewayId);
      // If the gateway is no longer among the returned banks, a toast is shown, progress is
      // cancelled and the method returns early.
      if (vo == null) {
        activity.showToast("支付方式失效，请重新选择支付方式");
        activity.cancelProgress();
        return;
      }

      if ("chinapay".equals(vo.getCode())) {
        //银联客户端
        Intent intent = new Intent(activity._activity, UnionpayResultActivity.class);
        intent.putExtra("orderId", activity.orderId + "");
        intent.putExtra("orderType", 1);
        activity.startActivity(intent);
      } else if ("alipay".equals(vo.getCode()) && vo.getBankname().contains("客户端")) {
        //支付宝
        activity.paymentHelper = new AliPayHelper(activity, activity.handler);
        // If the environment check fails, the method returns before the progress cancel at the
        // end.
        if (!activity.paymentHelper.checkEnvironment()) {
          return;
        }
        activity.showProgress();
        // The signature reply is posted to activity.handler under R.id.aliPaySignatureV2, so the
        // payment continues in the activity's handler rather than here.
        new NetRequestTask("aliPaySignatureV2", activity.handler, R.id.aliPaySignatureV2,
            activity.showDialog, new AliPaySignatureTypeToken(this).getType()).execute(
            UserSession.token, String.valueOf(activity.orderId), 2);
      } else {
        //手机网页支付
        Intent intent = new Intent(activity._activity, WapOnlinePayActivity.class);
        // The result comes back to the activity under request code 100.
        intent.putExtra("isMall", activity.showDialog);
        intent.putExtra("GATEWAY_ID", activity.gatewayId);
        intent.putExtra("ORDER_ID", String.valueOf(activity.orderId));
        intent.putExtra("orderType", 1);
        intent.putExtra("mobileCharge", true);
        activity.startActivityForResult(intent, 100);
      }
    } else {
      // A null result means nothing came back from the request.
      activity.showNetNull();
    }
    // Every path reaches this cancel except the two early returns.
    activity.cancelProgress();
  }
}
