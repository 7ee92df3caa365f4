/*
 * Confirm button of the reserve reminder dialog: it checks the chosen reminder ways and the phone
 * number, then sends the reminder request through the activity's handler.
 */
package com.mivilor.main.app.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.ReserveUtil;
import com.mivilor.main.component.util.ToastUtil;

final class ReserveRemindConfirmListener implements View.OnClickListener {
    final ChooseSerialsActivity.ReserveFlow flow;
    final CheckBox storeCheck;
    final String cellPhone;
    final CheckBox phoneCheck;
    final TextView phoneTip;
    final EditText phoneInput;

    ReserveRemindConfirmListener(ChooseSerialsActivity.ReserveFlow flow, CheckBox remindStoreWayCheckbox, CheckBox remindPhoneWayCheckbox, EditText cellphoneNum, String cellPhole, TextView remindPhoneTip) {
        this.flow = flow;
        this.storeCheck = remindStoreWayCheckbox;
        this.phoneCheck = remindPhoneWayCheckbox;
        this.phoneInput = cellphoneNum;
        this.cellPhone = cellPhole;
        this.phoneTip = remindPhoneTip;
    }

    @Override
    public final void onClick(View view) {
        // Stays true unless one of the checks below fails.
        boolean allValid = true;
        CheckBox storeWayCheckbox = this.storeCheck;
        CheckBox phoneWayCheckbox = this.phoneCheck;
        // 1: store only, 2: phone only, 3: both
        int wayType = 0;
        if (storeWayCheckbox.isChecked() && phoneWayCheckbox.isChecked()) {
            wayType = 3;
        } else if (phoneWayCheckbox.isChecked()) {
            wayType = 2;
        } else if (storeWayCheckbox.isChecked()) {
            wayType = 1;
        }
        // A typed number wins; an empty input falls back to the number from the lookup, which the
        // dialog only showed masked as a hint.
        String cell = this.phoneInput.getText().toString();
        if (TextUtils.isEmpty(cell)) {
            cell = this.cellPhone;
        }
        TextView errorText = this.phoneTip;
        // With no way chosen, a toast is shown and nothing is sent.
        if (wayType == 0) {
            ToastUtil.show("请至少选择一种提醒方式");
            allValid = false;
        } else if (wayType > 1) {
            if (!TextUtils.isEmpty(cell) && cell.length() == 11) {
                errorText.setVisibility(4);
            } else {
                errorText.setVisibility(0);
                allValid = false;
            }
        }
        if (allValid) {
            flow.activity.showProgress();
            // Sends wayType and the chosen number with the reserve info ids; the reply arrives on
            // the activity's handler.
            ReserveUtil.reserveRemind(flow.activity.handler, flow.activity.reserveInfo.getPmInfoId().longValue(), flow.activity.reserveInfo.getProductId().longValue(), flow.activity.reserveInfo.getReserveId(), cell, wayType);
        }
    }
}
