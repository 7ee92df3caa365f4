/*
 * On confirm, builds one selected delivery per package in the activity's shopping group, each
 * using the chosen method id and that package's order mark, and passes the list to saveDelivery.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPackage;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedDelivery;

import java.util.ArrayList;
import java.util.List;

final class ConfirmDeliveryClickListener implements View.OnClickListener {
    final O2OWheelViewDateActivity activity;

    ConfirmDeliveryClickListener(O2OWheelViewDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CmsStatistics.recordStat("4");
        List<ShoppingSelectedDelivery> selectedDeliveries = new ArrayList();
        for (ShoppingPackage aPackage : activity.shoppingGroup.getPackages()) {
            ShoppingSelectedDelivery delivery = new ShoppingSelectedDelivery();
            delivery.setDeliveryMethodId(activity.selectedMethodId.intValue());
            delivery.setOrderMark(aPackage.getOrderMark());
            // only delivery method 10005 carries a receiver date and period
            if (activity.selectedMethodId.longValue() == 10005) {
                delivery.setReceiverPeriod(activity.selectedPeriodId.intValue());
                // Only the part before the first "|" of the date string is sent, so "A|B" sends
                // "A"; a string with no "|" is sent whole.
                delivery.setReceiverDate(activity.selectedDate.getDeliveryDateStr().split("\\|")[0]);
            }
            selectedDeliveries.add(delivery);
        }
        // An empty package list still calls saveDelivery, with an empty list.
        O2OWheelViewDateActivity.saveDelivery(activity, selectedDeliveries);
    }
}
