package com.mivilor.main.app.baby;

import android.widget.CompoundButton;

/**
 * Unchecks the first option when this one gets checked.
 */
final class ClearFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BabyDetailActivity activity;

  ClearFirstCheckListener(BabyDetailActivity act) {
    activity = act;
  }

  /**
   * Same rule as ClearSecondCheckListener with the roles swapped. Together they keep at most one
   * option checked.
   */
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked)
      activity.girlCheckBox.setChecked(false);
  }
}
