/*
 * Positive-button handler for a call dialog: records a statistics event, then opens the dialer
 * with a fixed number.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class DialPhoneListener implements DialogHelper.PositiveCallback {
   final HelpFeedbackActivity activity;

   DialPhoneListener(HelpFeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void setPositiveButton(DialogInterface dialog, int which) {
      StatsTracker.recordLoginResult();
      // ACTION_DIAL only fills in the dialer and waits for the user to press call, so no
      // call-phone permission is needed.
      Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
      activity.startActivity(intent);
   }
}
