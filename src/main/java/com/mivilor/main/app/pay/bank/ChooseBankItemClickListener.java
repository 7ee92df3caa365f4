/*
 * Handles a tap on a bank row: it stores the tapped bank on the activity, returns that bank's id,
 * name and code in a RESULT_OK intent, then finishes the activity.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.pay.utils.PayUtils;

final class ChooseBankItemClickListener implements AdapterView.OnItemClickListener
{
    final ChooseBankActivity activity;

    ChooseBankItemClickListener(ChooseBankActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        // The tap position indexes bankList directly, so the adapter's rows must be in the same
        // order as that list.
        activity.selectedBank = (MyyhdPayBankVo) activity.bankList.get(position);
        Intent intent = new Intent();
        // When orderId is -1, the result also carries fixed method and type values plus the bank
        // image.
        if (activity.orderId == -1)
        {
            intent.putExtra("new_paymentMethodId", 220L);
            intent.putExtra("new_paymentType", 1);
            intent.putExtra("bank_img", activity.selectedBank.getImgSrc());
        }
        intent.putExtra("new_gateWayId", Long.valueOf(activity.selectedBank.getId().longValue()));
        intent.putExtra("new_bankName", PayUtils.replaceAlipayClientName(activity.selectedBank.getName()));
        intent.putExtra("new_bankCode", activity.selectedBank.getCode());
        // setResult runs before finish so the caller receives this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
