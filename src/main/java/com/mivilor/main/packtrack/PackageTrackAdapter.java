/*
 * Binds a list of MyMobileOrderVo to two-line platform rows: the first line shows the order code,
 * the second the creation date and the status text. A tap starts PackageDetailActivity with the
 * order id and the activity's isMall flag. The adapter keeps a reference to the list it is given,
 * so changes to that list show after notifyDataSetChanged.
 */
package com.mivilor.main.packtrack;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.List;

/**
 * The shipped orders: one row an order (its code, the day it was made and its state); a row opens
 * the order's package details.
 */
final class PackageTrackAdapter extends BaseAdapter {
    final PackageTrackActivity activity;
    private final LayoutInflater inflater;
    private final List<MyMobileOrderVo> orders;

    PackageTrackAdapter(PackageTrackActivity activity, Context context, List<MyMobileOrderVo> orders) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    @Override
    public final int getCount() {
        return orders.size();
    }

    @Override
    public final Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids; the rows carry no stable ids of their own.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; both texts and the click listener are set again
        // below, so nothing from the previous order stays on the row.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        final MyMobileOrderVo order = orders.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText("订单号：" + CommonUtils.nullToEmpty(order.getOrderCode()));
        String state = order.getOrderStatusForString();
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                CommonUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd")
                        + (state == null ? "" : "  " + state));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PackageDetailActivity.class);
                // An order without an id is sent as 0.
                intent.putExtra("ORDER_ID", order.getOrderId() == null ? 0L : order.getOrderId().longValue());
                intent.putExtra("IS_MALL", activity.isMall);
                activity.startActivity(intent);
            }
        });
        return view;
    }
}
