/*
 * Supplies the date wheel's rows from the activity's deliveryDates list, using the activity's
 * shared inflater and resources. There is one row per date. When the delivery method id is 10005
 * and the date string contains "|", the row shows weekday then month-day; otherwise it shows the
 * date's name.
 */
package com.mivilor.main.app.pay.checkout;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryDate;
import com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter;

/**
 * 配送日期滚轮：每个可选日期一行（准时达的日期显示为"星期  月-日"，其它配送方式显示其名称）
 */
final class DeliveryDateWheelAdapter extends AbstractWheelAdapter {

    final WheelViewDateActivity activity;

    DeliveryDateWheelAdapter(WheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View v = activity.inflater.inflate(PayResourceIds.LayoutIds.pay_delivery_checkout_date_wheel_title, null);
        TextView dateName = (TextView) v.findViewById(PayResourceIds.Id2.pay_checkout_delivery_wheel_date_name);
        DisplayDeliveryDate date = activity.deliveryDates.get(index);
        String name;
        // 准时达的日期串为"yyyy-MM-dd|星期x"
        if (date.getDeliveryMethodId() == 10005L && date.getDeliveryDateStr() != null
                && date.getDeliveryDateStr().contains("|")) {
            String[] parts = date.getDeliveryDateStr().split("\\|");
            // Example: "yyyy-MM-dd|星期x" splits into "yyyy-MM-dd" and "星期x"; substring(5) drops
            // "yyyy-", giving "星期x  MM-dd".
            name = parts[1] + "  " + parts[0].substring(5);
        } else {
            name = date.getName();
        }
        dateName.setText(name);
        // Row height is 40dp converted to pixels for the screen, e.g. 80 px at a density factor of
        // 2.
        dateName.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                activity.getResources().getDisplayMetrics()));
        dateName.setGravity(Gravity.CENTER);
        return v;
    }

    @Override
    public int getItemsCount() {
        // The row count follows deliveryDates directly, so that list must be set before the wheel
        // asks for rows.
        return activity.deliveryDates.size();
    }
}
