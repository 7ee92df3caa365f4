/*
 * Reads the receivers, defaultReceiver and selectedReceiverId fields of OrderReceiver afresh on
 * each call, so changes to them show once the list redraws. Each getView call binds new click
 * listeners that capture that row's receiver, so a recycled view acts on the receiver it now shows
 * and never on an earlier one.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.ParamBuilder;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;

import java.util.HashMap;

/**
 * The checkout's receivers: name, address, a tag on the default one and a mark on the chosen one.
 * Tapping a row saves it as the order's receiver (answered as save_receiver); the edit text opens
 * it in the receiver editor (answered as request code 10086).
 */
final class ReceiverAdapter extends BaseAdapter {
    final OrderReceiver activity;

    ReceiverAdapter(OrderReceiver activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.receivers.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.receivers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the receivers list
        // changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is inflated without a parent, so the layout parameters of its root are
            // not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.mall_receiver_text, null);
        }
        // A null mobile number adds nothing after the name. The address joins province, city,
        // county and street with no separator.
        final MobileReceiverDTO receiver = activity.receivers.get(position);
        ((TextView) convertView.findViewById(R.id.receiver_name)).setText(receiver.getName() + "  "
                + (receiver.getMobileNum() == null ? "" : receiver.getMobileNum()));
        ((TextView) convertView.findViewById(R.id.receiver_content)).setText(receiver.getProvinceName()
                + receiver.getCityName() + receiver.getCountyName() + receiver.getAddress());
        // The default tag shows only when the default receiver exists, its id is not null and that
        // id equals this row's id.
        boolean isDefault = activity.defaultReceiver != null && activity.defaultReceiver.getId() != null
                && activity.defaultReceiver.getId().equals(receiver.getId());
        convertView.findViewById(R.id.receiver_common_tag).setVisibility(isDefault ? View.VISIBLE : View.GONE);
        // The check mark follows selectedReceiverId rather than the default, so the default tag
        // and the check mark can sit on different rows.
        boolean chosen = activity.selectedReceiverId != null && activity.selectedReceiverId.equals(receiver.getId());
        ((ImageView) convertView.findViewById(R.id.receiver_img))
                .setBackgroundResource(chosen ? R.drawable.selection_all : R.drawable.selection_all_no);
        convertView.findViewById(R.id.receiver_text_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped receiver is kept as currentReceiver on the activity while the save
                // runs.
                activity.currentReceiver = receiver;
                // The region ids are sent as strings and a missing default flag is sent as 0. One
                // slot is left empty, and the last value is 2 for a mall checkout and 1 otherwise.
                HashMap<String, Object> params = ParamBuilder.buildAddressParams(activity.sessionId,
                        receiver.getName(), receiver.getAddress(), String.valueOf(receiver.getProvinceId()),
                        String.valueOf(receiver.getCityId()), String.valueOf(receiver.getCountyId()),
                        receiver.getDefaultAddr() == null ? "0" : receiver.getDefaultAddr(), "",
                        receiver.getMobileNum(), String.valueOf(receiver.getId()), activity.isMall ? "2" : "1");
                activity.showProgress();
                // The answer is parsed as ResultVO<MobileCheckoutDTO> through
                // SaveReceiverTypeToken2 and delivered to the activity's handler.
                new ApiRequestTask("saveReceiver", activity.handler, R.id.save_receiver,
                        new SaveReceiverTypeToken2(activity).getType(), params).execute();
            }
        });
        convertView.findViewById(R.id.receiver_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor receives this receiver, a reveiver_type of 1, and this checkout's
                // session id, flash-buy flag and mall flag.
                Intent intent = new Intent(activity, OrderReceiverEdit.class);
                intent.putExtra("reveiver_type", 1);
                intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", receiver);
                intent.putExtra("SESSION_ID", activity.sessionId);
                intent.putExtra("IS_FLASH_BUY", activity.isFlashBuy);
                intent.putExtra("isMall", activity.isMall);
                activity.startActivityForResult(intent, 10086);
            }
        });
        return convertView;
    }
}
