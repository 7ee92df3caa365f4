/*
 * Positive button callback that opens the user's reservation page in the in-app web screen, using
 * a fixed page URL and title, and then dismisses the dialog.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.HashMap;

final class FindReservationDialogListener implements DialogHelper.PositiveCallback {
  final ChooseSerialsActivity activity;

  FindReservationDialogListener(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void setPositiveButton(DialogInterface dialog, int which) {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("url", "http://spb.m.shop.example/inshop_store/reservationH5/findMyReservation.action");
    map.put("title", "我的预约");
    Intent urlIntent = activity.getUrlIntent("yhd://web", "addcartdetail", map);
    activity.startActivity(urlIntent);
    // Runs after startActivity, so the dialog closes once the web screen launch has been
    // requested.
    dialog.dismiss();
  }
}
