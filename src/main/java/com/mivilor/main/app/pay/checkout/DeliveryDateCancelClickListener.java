/*
 * Cancel button of the delivery date picker. It finishes the activity without setting a result
 * here, after first recording tracking event "3" when the channel is "raybuy".
 */
package com.mivilor.main.app.pay.checkout;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class DeliveryDateCancelClickListener
  implements View.OnClickListener
{
  final WheelViewDateActivity activity;

  DeliveryDateCancelClickListener(WheelViewDateActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    if ((!TextUtils.isEmpty(this.activity.channel)) && ("raybuy".equals(this.activity.channel)))
      PayTracker.trackEvent1310000C("3");
    this.activity.finish();
  }
}
