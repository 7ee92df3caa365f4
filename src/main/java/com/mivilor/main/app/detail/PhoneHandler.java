/*
 * Handles the reply to the user-info request made before a price remind. It takes the phone from
 * the result map, hides progress, and opens the remind dialog prefilled with that phone and the
 * activity's base price, with PhoneCallbackListener handling the submit.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class PhoneHandler implements Handler.Callback {
    final ProductSummaryActivity activity;

    PhoneHandler(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The phone stays empty unless rtn_code is "0" and data is non-null, so a failed lookup
        // still opens the dialog with a blank phone.
        String phone = "";
        ResultVO<HashMap<String, String>> result = (ResultVO<HashMap<String, String>>) message.obj;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            HashMap<String, String> data = result.getData();
            phone = data.get("cellPhone");
        }
        this.activity.cancelProgress();

        // basePrice is boxed to a Double when the reply arrives, and the dialog is kept in
        // loadingDialog.
        this.activity.loadingDialog = RemindDialogs.showRemindDialog(this.activity, phone,
                Double.valueOf(this.activity.basePrice), new PhoneCallbackListener(this));
        return false;
    }
}
