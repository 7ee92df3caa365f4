/*
 * Handles the reply to a user-info request on the series chooser screen. It takes a phone number
 * from the result map, hides progress, and opens the remind dialog prefilled with that phone, with
 * CallbackListener handling the submit.
 */
package com.mivilor.main.app.detail;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ChooseSerialsMessageHandler implements Handler.Callback {
    final ChooseSerialsActivity activity;

    ChooseSerialsMessageHandler(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The phone stays empty unless rtn_code is "0" and data is non-null, so the dialog still
        // opens after a failed request.
        String phone = "";
        ResultVO<HashMap<String, String>> result = (ResultVO<HashMap<String, String>>) message.obj;
        if (result != null && "0".equals(result.getRtn_code()) && result.getData() != null) {
            HashMap<String, String> data = result.getData();
            // This is null when the map has no "cellPhone" key, and that null goes to the dialog
            // as it is.
            phone = data.get("cellPhone");
        }

        this.activity.cancelProgress();

        this.activity.remindDialog = RemindDialogs.showRemindDialog(this.activity, phone, null, new CallbackListener(this));
        // Returning false leaves the message unconsumed for the Handler.
        return false;
    }
}
