/*
 * Reacts to the time wheel turning. For method 10005, periodId becomes the id of the selected
 * date's supported period at the new index. For any other method, periodId is set to 0. Tracking
 * event "2" is recorded first for the "raybuy" channel.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.TextUtils;

import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.component.view.wheel.OnWheelChangedListener;
import com.mivilor.main.component.view.wheel.WheelView;

final class DeliveryPeriodWheelListener
  implements OnWheelChangedListener
{
  final WheelViewDateActivity activity;

  DeliveryPeriodWheelListener(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onChanged(WheelView wheel, int oldValue, int newValue)
  {
    if ((!TextUtils.isEmpty(this.activity.channel)) && ("raybuy".equals(this.activity.channel)))
      PayTracker.trackEvent1310000C("2");
    if (this.activity.deliveryMethodId.longValue() == 10005L)
    {
      this.activity.periodId = ((DisplayDeliveryPeriod)this.activity.selectedDate.getSupportedDeliveryPeriodList().get(newValue)).getId();
      return;
    }
    this.activity.periodId = 0L;
  }
}
