/*
 * Shows the balance log as a list by reading the activity's accountLogs on each call, so the row
 * count and the row contents always follow that list. Each row is bound in getView, with
 * formatting done by the activity's static helpers.
 */
package com.mivilor.main.mystore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;

/**
 * Rows of the balance log, read from the activity's accountLogs: the operation name ("其它" when
 * none), the order code (not for operation type 67), the date, and the amount with "+" for money
 * in (consumer type 1) and "-" for money out (0).
 */
final class BalanceDetailAdapter extends BaseAdapter {
    final BalanceDetailActivity activity;
    private final Context context;

    BalanceDetailAdapter(BalanceDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return activity.accountLogs.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.accountLogs.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Every field below is reset on each call so that no old values
        // are left over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mystore_log_item, null);
        }
        // The view ids don't match their uses: tv_price holds the date and tv_desc holds the order
        // code.
        TextView type = (TextView) convertView.findViewById(R.id.tv_title);
        TextView order = (TextView) convertView.findViewById(R.id.tv_desc);
        TextView time = (TextView) convertView.findViewById(R.id.tv_price);
        TextView amount = (TextView) convertView.findViewById(R.id.tv_num);
        MyyhdAccountLogVo log = activity.accountLogs.get(position);
        // For example, consumerType 1 gives "+", 0 gives "-", and any other value shows no sign.
        String sign = log.getConsumerType() == 1 ? "+" : log.getConsumerType() == 0 ? "-" : "";
        // abs() drops the stored sign, so only consumerType sets the prefix: a price of -12.5 with
        // type 0 shows "-￥" followed by the formatted 12.5. A null price is passed to formatPrice
        // as null.
        amount.setText(sign + "￥" + BalanceDetailActivity.formatPrice(log.getPrice() == null ? null : log.getPrice().abs()));
        time.setText(BalanceDetailActivity.formatDate(log.getCreateDate()));
        if (log.getOrderCode() != null && log.getOperationType() != 67) {
            // VISIBLE must be set here because a recycled row may have been set to GONE earlier.
            order.setVisibility(View.VISIBLE);
            order.setText("订单号 : " + log.getOrderCode());
        } else {
            order.setVisibility(View.GONE);
        }
        // A null or empty operation name falls back to "其它".
        type.setText(TextUtils.isEmpty(log.getOperationTypeStr()) ? "其它" : log.getOperationTypeStr());
        return convertView;
    }
}
