/*
 * Click listener that only calls checkMobileBinding on ChooseSerialsActivity; all further behavior
 * lives in that method.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ChooseSerialsClickListener implements View.OnClickListener {
  final ChooseSerialsActivity activity;

  ChooseSerialsClickListener(ChooseSerialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.checkMobileBinding();
  }
}
