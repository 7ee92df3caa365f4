/*
 * Builds and shows the reserve reminder dialog when the phone lookup answers. It takes the cell
 * phone from a successful result, stops progress and inflates the dialog. It fills in the buy
 * start time and a masked hint, then wires the phone checkbox and the confirm and cancel buttons.
 * The dialog is stored on the activity so the cancel listener can dismiss it.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ReserveRemindHandler implements Handler.Callback {
    final ChooseSerialsActivity.ReserveFlow flow;

    ReserveRemindHandler(ChooseSerialsActivity.ReserveFlow flow) {
        this.flow = flow;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO resultVO = (ResultVO) message.obj;
        // Stays empty when the result failed or had no data. Phone reminders then need a typed
        // number.
        String cellPhole = "";
        if (resultVO != null && "0".equals(resultVO.getRtn_code()) && resultVO.getData() != null) {
            cellPhole = (String) ((HashMap) resultVO.getData()).get("cellPhone");
        }
        flow.activity.cancelProgress();
        // Each message creates a new Dialog and replaces the activity's reference.
        flow.activity.reserveDialog = new Dialog(flow.activity, R.style.Dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(flow.activity);
        View view = layoutInflater.inflate(R.layout.product_detail_reserve_remind_dialog, null);
        TextView remindTime = (TextView) view.findViewById(R.id.remind_time);
        CheckBox storeWay = (CheckBox) view.findViewById(R.id.remind_store_way_checkbox);
        CheckBox phoneWay = (CheckBox) view.findViewById(R.id.remind_phone_way_checkbox);
        View remindPhoneWayLine = view.findViewById(R.id.remind_phone_way_line);
        RelativeLayout remindPhoneWayLayout = (RelativeLayout) view.findViewById(R.id.remind_phone_way_layout);
        EditText cellPhoneNum = (EditText) view.findViewById(R.id.remind_phone_way_num);
        TextView remindPhoneTip = (TextView) view.findViewById(R.id.remind_phone_way_tip);
        TextView remindBtn = (TextView) view.findViewById(R.id.remind_btn_tv);
        TextView remindCancelBtn = (TextView) view.findViewById(R.id.cancel_btn_tv);
        remindTime.setText(flow.activity.reserveInfo.getBuyStartTimeStr());
        // Show the known number masked as hint, e.g. 138****1234
        if (!TextUtils.isEmpty(cellPhole) && cellPhole.length() == 11) {
            String showTip = cellPhole.substring(0, 3) + "****" + cellPhole.substring(cellPhole.length() - 4, cellPhole.length());
            cellPhoneNum.setHint(showTip);
            // Gives the masked hint the dark colour #212121 instead of the default hint colour;
            // the field itself stays empty.
            cellPhoneNum.setHintTextColor(Color.parseColor("#212121"));
        }
        // The listeners share these views, so the confirm listener reads checkbox state, input and
        // tip at click time.
        phoneWay.setOnCheckedChangeListener(new ReserveRemindCheckListener(flow, remindPhoneWayLine, remindPhoneWayLayout, remindPhoneTip, cellPhoneNum));
        remindBtn.setOnClickListener(new ReserveRemindConfirmListener(flow, storeWay, phoneWay, cellPhoneNum, cellPhole, remindPhoneTip));
        remindCancelBtn.setOnClickListener(new ReserveRemindCancelListener(flow));
        flow.activity.reserveDialog.setContentView(view);
        // Back presses and outside touches do not close it; the cancel listener dismisses it.
        flow.activity.reserveDialog.setCancelable(false);
        flow.activity.reserveDialog.show();
        return false;
    }
}
