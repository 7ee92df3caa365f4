/*
 * Supplies the period wheel text for one delivery row. A null periods list stands for a single
 * 任意时段 item. Otherwise each period shows its start and end, then its fee when one is given. A full
 * marker is added when the date's period entries mark that period disabled.
 */
package com.mivilor.main.mystore.order;

import android.content.Context;

import com.mivilor.main.component.view.wheel.adapter.AbstractWheelTextAdapter;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDatePeriod;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.util.List;

/**
 * The period wheel. A method without dates offers only "任意时段"; a date offers the periods
 * (start-end and fee), those the date marks disabled read "已约满".
 */
public final class DeliveryPeriodWheelAdapter extends AbstractWheelTextAdapter {
    final List<MobileTimedDelivery> timedDeliveries;
    final List<MobileTimedDeliveryDatePeriod> datePeriods;
    final List<MobileTimedDeliveryPeriod> periods;

    public DeliveryPeriodWheelAdapter(Context context, List<MobileTimedDelivery> timedDeliveries,
            List<MobileTimedDeliveryDatePeriod> datePeriods, List<MobileTimedDeliveryPeriod> periods) {
        super(context);
        this.timedDeliveries = timedDeliveries;
        this.datePeriods = datePeriods;
        this.periods = periods;
    }

    @Override
    public final int getItemsCount() {
        // A null periods list still counts as one item, so the wheel shows 任意时段. An empty non-null
        // list gives 0 items.
        return periods == null ? 1 : periods.size();
    }

    @Override
    protected final CharSequence getItemText(int index) {
        if (periods == null) {
            return index == 0 ? "任意时段" : null;
        }
        if (index < 0 || index >= periods.size()) {
            return null;
        }
        MobileTimedDeliveryPeriod period = periods.get(index);
        String text = period.getStartTime() + "-" + period.getEndTime();
        // Example: start 09:00, end 12:00 and fee 5 give "09:00-12:00 ￥5". A null or empty fee
        // leaves just the range.
        if (period.getFee() != null && period.getFee().length() > 0) {
            text += " ￥" + period.getFee();
        }
        if (datePeriods != null) {
            for (MobileTimedDeliveryDatePeriod datePeriod : datePeriods) {
                // Periods are matched to the date's entries by id. Only a match that is also
                // disabled adds 已约满, and a null datePeriods list never adds it.
                if (datePeriod.getId() == period.getId() && datePeriod.getDisabled()) {
                    return text + " 已约满";
                }
            }
        }
        return text;
    }
}
