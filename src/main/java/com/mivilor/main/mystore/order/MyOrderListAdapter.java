/*
 * Adapts the activity's list of MyMobileOrderVo to list rows. The count and the items are read
 * straight from activity.list, so the adapter holds no copy and shows whatever that list holds at
 * the next layout pass. Each row view is inflated once and then reused: its four text views are
 * refilled, and a fresh click listener opens OrderDetailActivity with the order's id and code.
 * setScratchData stores an extra list and refreshes the rows.
 */
package com.mivilor.main.mystore.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.List;

/**
 * Rows of the activity's order list: code, status, amount and creation time; tapping a row opens
 * the order's details. The scratch-card data of the processing orders is kept for the rows.
 */
final class MyOrderListAdapter extends BaseAdapter {
    final MyOrderBamboo activity;
    private final Context context;
    List<?> scratchData;

    MyOrderListAdapter(MyOrderBamboo activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Replacing the data calls notifyDataSetChanged, so the visible rows are redrawn.
     */
    final void setScratchData(List<?> scratchData) {
        this.scratchData = scratchData;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return activity.list.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id does not follow its order when the list
        // changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; a recycled row keeps its views
        // and gets new texts and a new listener below.
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout parameters are not taken
            // from the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.mystore_log_item, null);
        }
        // tv_price shows the creation time and tv_num shows the amount with the yuan sign; a null
        // creation time leaves tv_price empty instead of calling formatDate.
        final MyMobileOrderVo order = activity.list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText("订单号 " + order.getOrderCode());
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(order.getOrderStatusForString());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(order.getOrderCreateTime() == null ? ""
                : CommonUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("￥" + order.getOrderAmount());
        // A new listener is set on every bind and replaces the one a recycled row had, so a tap
        // opens the order the row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // A null order id is sent as 0.
                intent.putExtra("ORDER_ID", order.getOrderId() == null ? 0L : order.getOrderId().longValue());
                intent.putExtra("ORDER_CODE", order.getOrderCode());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }
}
