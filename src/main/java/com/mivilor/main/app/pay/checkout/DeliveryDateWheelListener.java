/*
 * Reacts to the date wheel turning. The date at the new index becomes selectedDate, its method id
 * replaces deliveryMethodId, and the time wheel gets a new adapter for that date. For method
 * 10005, periodId is reset to the first supported period, which matches the time wheel being set
 * back to position 0.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.TextUtils;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryDate;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.component.view.wheel.OnWheelChangedListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class DeliveryDateWheelListener
  implements OnWheelChangedListener
{
  final WheelViewDateActivity activity;

  DeliveryDateWheelListener(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onChanged(WheelView wheel, int oldValue, int newValue)
  {
    // newValue is used directly as an index into deliveryDates, so the wheel's items must be in
    // the same order as that list.
    this.activity.selectedDate = ((DisplayDeliveryDate)this.activity.deliveryDates.get(newValue));
    this.activity.deliveryMethodId = this.activity.selectedDate.getDeliveryMethodId();
    this.activity.timeWheel.setViewAdapter(new DeliveryTimeWheelAdapter(this.activity));
    // The periods depend on the chosen date: the time wheel gets a new adapter and restarts at its
    // first item.
    this.activity.timeWheel.setCurrentItem(0);
    if ((!TextUtils.isEmpty(this.activity.channel)) && ("raybuy".equals(this.activity.channel)))
      PayTracker.trackEvent1310000C("1");
    if (this.activity.deliveryMethodId.longValue() == 10005L)
      this.activity.periodId = ((DisplayDeliveryPeriod)this.activity.selectedDate.getSupportedDeliveryPeriodList().get(0)).getId();
  }
}
