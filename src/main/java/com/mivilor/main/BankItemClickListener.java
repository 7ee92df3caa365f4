/*
 * Handles a tap on a row of the ChooseBankActivity bank list. It records the tapped bank on the
 * activity and logs an analytics event. It then either returns the choice to the calling screen or
 * saves the bank's gateway to the order on the server. The activity's orderId and orderType decide
 * which path runs, and the server's reply goes to the activity's handler tagged with a request id.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.net.NetRequestTask;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

final class BankItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ChooseBankActivity activity;

    BankItemClickListener(ChooseBankActivity chooseBankActivity) {
        this.activity = chooseBankActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's banks list directly, so that list must match the rows
        // the adapter shows.
        MyMobilePaymentBank bank = (MyMobilePaymentBank) this.activity.banks.get(position);
        this.activity.selectedBank = bank;
        UmsAgent.onEvent(this.activity, "whichPaymentSelect", bank.getBankname()+"", 1);
        // without an order the choice is handed back to the caller
        if (this.activity.orderId == -1) {
            Intent intent = new Intent();
            intent.putExtra("new_gateWayId", this.activity.selectedBank.getGateway());
            // Bank picks always report payment method 220 and payment type 1; only the gateway and
            // display fields vary by bank.
            intent.putExtra("new_paymentMethodId", 220L);
            intent.putExtra("new_paymentType", 1);
            intent.putExtra("new_bankName", this.activity.selectedBank.getBankname());
            intent.putExtra("bank_img", this.activity.selectedBank.getLogo());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
            return;
        }
        NetRequestTask task;
        // orderType 2 selects the saveGateWayToGrouponOrder call with a Long result type; any
        // other value falls through to saveGateWayToOrder.
        if (this.activity.orderType == 2) {
            task = new NetRequestTask("saveGateWayToGrouponOrder", this.activity.handler, R.id.groupon_savegatewaytogrouponorder, this.activity.isMall, new GatewayIdTypeToken(this).getType());
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
            // Arguments go in the order client info, order id, gateway id; for example, orderId
            // 1001 and gateway 7 send [clientInfo, 1001L, 7L].
            task.execute(new Object[]{AppConstants.UserSession.clientInfo, Long.valueOf(this.activity.orderId), Long.valueOf(bank.getGateway())});
            return;
        }
        task = new NetRequestTask("saveGateWayToOrder", this.activity.handler, R.id.order_savegatewaytoorder, this.activity.isMall, new SaveGateWayResultTypeToken(this).getType());
        if (task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task.execute(new Object[]{AppConstants.UserSession.clientInfo, Long.valueOf(this.activity.orderId), Long.valueOf(bank.getGateway())});
    }
}
