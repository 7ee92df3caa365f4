/*
 * Keeps the two sex check boxes exclusive from one side: checking the box this listener watches
 * clears boyCheckBox.
 */
package com.mivilor.main.app.baby;

import android.widget.CompoundButton;

/**
 * Unchecks the second option when this one gets checked.
 */
final class ClearSecondCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BabyDetailActivity activity;

  ClearSecondCheckListener(BabyDetailActivity act) {
    activity = act;
  }

  /**
   * Unchecking is ignored, so both boxes can end up cleared.
   */
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked)
      activity.boyCheckBox.setChecked(false);
  }
}
