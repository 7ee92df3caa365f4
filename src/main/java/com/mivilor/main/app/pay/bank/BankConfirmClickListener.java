/*
 * Looks through the displayed payments for the gateway flagged as the user's last one. It returns
 * that gateway's id, name, code and sign number to the caller as the activity result, and closes
 * the page in every case.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;

/**
 * Hands the gateway the user last paid with back to the caller, then closes the page.
 */
final class BankConfirmClickListener implements DialogInterface.OnClickListener {


    final ChooseBankNewActivity activity;

    BankConfirmClickListener(ChooseBankNewActivity activity) {
        this.activity = activity;

    }

    public final void onClick(DialogInterface dialog, int which) {
        for (MyyhdOnlinePaymentVo v : activity.displayedPayments) {
            // Boolean.valueOf(true).equals(...) is false for a null flag, so entries without the
            // flag are skipped. If several entries are flagged, each later match overwrites the
            // result set by an earlier one.
            if (Boolean.valueOf(true).equals(v.getIsUserLastPayByPF())) {
                // a gateway with selectable sub-methods is not returned directly
                if (v.getCanUseOnlineBankMethodList() != null && v.getCanUseOnlineBankMethodList().size() > 0) {
                    break;
                }
                Intent intent = new Intent();
                if (v.getGateWayId() != null) {
                    intent.putExtra("new_gateWayId", Long.valueOf(v.getGateWayId().longValue()));
                }
                intent.putExtra("new_bankName", PayUtils.replaceAlipayClientName(v.getGateWayName()));
                intent.putExtra("new_bankCode", v.getGateWayCode());
                if (!TextUtils.isEmpty(v.getSignNo())) {
                    intent.putExtra("signNo", v.getSignNo());
                }

                activity.setResult(Activity.RESULT_OK, intent);
            }
        }
        // Runs whether or not a result was set. With no match, or a break before any match, the
        // caller gets the activity's default result.
        activity.finish();
    }
}
