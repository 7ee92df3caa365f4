/*
 * Confirms the chosen serial. It returns RESULT_OK with the product's pmId, a chosen flag of true
 * and its cnName, then finishes the activity.
 */
package com.mivilor.main.app.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class SerialsResultClickListener implements View.OnClickListener {
  final ChooseSerialsActivity activity;

  SerialsResultClickListener(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("pmId", activity.productDetail.getPmId());
    intent.putExtra("chosen", true);
    intent.putExtra("cnName", activity.productDetail.getCnName());
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
