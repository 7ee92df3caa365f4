/*
 * Confirm button of the delivery date picker. For each package in the current delivery group it
 * builds one ShoppingSelectedDelivery, all with the chosen method id, and passes the list to
 * saveDelivery. Tracking event "4" is recorded first for the "raybuy" channel.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.delivery.ShoppingSelectedDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;

import java.util.ArrayList;
import java.util.List;

final class DeliveryDateConfirmClickListener
  implements View.OnClickListener
{
  final WheelViewDateActivity activity;

  DeliveryDateConfirmClickListener(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    if ((!TextUtils.isEmpty(this.activity.channel)) && ("raybuy".equals(this.activity.channel)))
      PayTracker.trackEvent1310000C("4");
    List deliveries = new ArrayList<>();
    for (ShoppingPackage shoppingPackage : this.activity.currentDeliveryGroup.getPackages())
    {
      ShoppingSelectedDelivery delivery = new ShoppingSelectedDelivery();
      delivery.setDeliveryMethodId(this.activity.deliveryMethodId.intValue());
      delivery.setOrderMark(shoppingPackage.getOrderMark());
      // Only method 10005 carries a period and a date. The date is the part of the display string
      // before the first "|", so "x|y" gives "x". A string with no "|" is used whole.
      if (this.activity.deliveryMethodId.longValue() == 10005L)
      {
        delivery.setReceiverPeriod(this.activity.periodId.intValue());
        delivery.setReceiverDate(this.activity.selectedDate.getDeliveryDateStr().split("\\|")[0]);
      }
      deliveries.add(delivery);
    }
    this.activity.saveDelivery(deliveries);
  }
}
