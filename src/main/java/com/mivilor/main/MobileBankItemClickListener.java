/*
 * Handles a tap on a bank in ChooseBankForMobileActivity. It stores the bank as the activity's
 * selection. It then either returns the bank to the caller when there is no order (orderId -1) or
 * sends its gateway to the server for the order. Unlike BankItemClickListener, it logs no
 * analytics event and returns no logo.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.net.NetRequestTask;
import com.prinevo.mobile.vo.pay.BankVO;

final class MobileBankItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ChooseBankForMobileActivity activity;

    MobileBankItemClickListener(ChooseBankForMobileActivity chooseBankForMobileActivity) {
        this.activity = chooseBankForMobileActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must index the activity's bankList, the same list the screen shows.
        BankVO bank = (BankVO) this.activity.bankList.get(position);
        this.activity.selectedBank = bank;
        Intent intent;
        NetRequestTask task;
        if (this.activity.orderId == -1) {
            intent = new Intent();
            intent.putExtra("new_gateWayId", this.activity.selectedBank.getGateway());
            // With no order, the result always carries payment method 220 and type 1, plus the
            // bank's gateway and name.
            intent.putExtra("new_paymentMethodId", 220L);
            intent.putExtra("new_paymentType", 1);
            intent.putExtra("new_bankName", this.activity.selectedBank.getBankname());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        } else if (this.activity.orderType == 2) {
            task = new NetRequestTask("saveGateWayToGrouponOrder", this.activity.handler, R.id.groupon_savegatewaytogrouponorder, this.activity.isMall, new MobileGatewayIdTypeToken(this).getType());
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
            task.execute(new Object[]{AppConstants.UserSession.clientInfo, Long.valueOf(this.activity.orderId), Long.valueOf(bank.getGateway())});
        } else {
            task = new NetRequestTask("saveGateWayToOrder", this.activity.handler, R.id.order_savegatewaytoorder, this.activity.isMall, new MobileSaveGateWayResultTypeToken(this).getType());
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
            task.execute(new Object[]{AppConstants.UserSession.clientInfo, Long.valueOf(this.activity.orderId), Long.valueOf(bank.getGateway())});
        }
    }
}
