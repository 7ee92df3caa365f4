/*
 * Supplies the time wheel's rows for the activity's selectedDate. When that date's delivery method
 * id is 10005, rows come from its supported period list, and each shows start--end and a fee.
 * Otherwise there is a single row, "任意时段 免费". getItemsCount and getItem test the same id, so the
 * count always matches what getItem reads.
 */
package com.mivilor.main.app.pay.checkout;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter;

import java.math.BigDecimal;

/**
 * 配送时段滚轮：所选日期的时段和服务费；不是准时达的配送只有"任意时段"一行
 */
final class DeliveryTimeWheelAdapter extends AbstractWheelAdapter {

    final WheelViewDateActivity activity;

    DeliveryTimeWheelAdapter(WheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View v = activity.inflater.inflate(PayResourceIds.LayoutIds.pay_delivery_checkout_time_wheel_title, null);
        TextView timeName = (TextView) v.findViewById(PayResourceIds.Id2.pay_checkout_delivery_wheel_time_name);
        String period = "任意时段";
        String fee = "免费";
        if (activity.selectedDate.getDeliveryMethodId() == 10005L) {
            // The wheel index is also the index into the period list, which is why getItemsCount
            // returns that list's size.
            DisplayDeliveryPeriod p = activity.selectedDate.getSupportedDeliveryPeriodList().get(index);
            // A fee is shown only when it is greater than zero, e.g. 5 gives "￥5", while 0 or null
            // keeps "免费".
            if (p.getFee() != null && BigDecimal.ZERO.compareTo(p.getFee()) < 0) {
                fee = "￥" + p.getFee();
            }
            // A period id of zero or less keeps the "任意时段" label but still shows its fee.
            if (p.getId() > 0) {
                period = p.getStartTime() + "--" + p.getEndTime();
            }
        }
        timeName.setText(period + " " + fee);
        timeName.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                activity.getResources().getDisplayMetrics()));
        timeName.setGravity(Gravity.CENTER);
        return v;
    }

    @Override
    public int getItemsCount() {
        // Any other method id gives exactly one row, matching the defaults that getItem uses
        // without reading the period list.
        if (activity.selectedDate.getDeliveryMethodId() == 10005L) {
            return activity.selectedDate.getSupportedDeliveryPeriodList().size();
        }
        return 1;
    }
}
