/*
 * Click handler on the serial chooser's captcha dialog that submits a serial seckill order when a
 * code has been typed, and otherwise shows a short toast.
 */
package com.mivilor.main.app.groupon.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.vo.SeriesProductOut;
import com.mivilor.main.core.util.CipherUtil;

final class ChooseSerialsVerifyClickListener implements View.OnClickListener {

    ChooseSerialsVerifyClickListener(GrouponChooseSerialsActivity activity, EditText text) {
        this.activity=activity;
        this.text=text;
    }

    final GrouponChooseSerialsActivity activity;
    final EditText text;

    public void onClick(View view) {
        if(!TextUtils.isEmpty(text.getText())) {
            // The chosen variant is identified by the groupon serial id of the product currently
            // selected in colorSizeView.
            SeriesProductOut seriesProductOut = activity.colorSizeView.getSelectedProduct();
            // Uses the find_groupon_serial_seclkill request id with the activity's handler. It
            // sends addressId, buyNum, the groupon id and serial flag, the encrypted token from
            // buildHciToken, the typed code and captchaClientKey.
            GrouponPageLoader.submitSeckillOrder(activity.handler, GrouponRequestIds.find_groupon_serial_seclkill, activity.addressId.longValue(), activity.buyNum, activity.grouponDetail.getId().longValue(), activity.grouponDetail.getIsGrouponSerial().intValue(), seriesProductOut.getGrouponSerialOut().getId().longValue(), CipherUtil.encrypt(GrouponChooseSerialsActivity.buildHciToken(activity)), text.getText().toString(), activity.captchaClientKey);
        } else
        {
            Toast.makeText(activity, "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A", Toast.LENGTH_SHORT).show();
        }
    }
}
