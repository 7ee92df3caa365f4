/*
 * Handles a tap in the activities list by reading the activity's activities list at the tapped
 * position. An entry with status 0 only shows a toast that the event has not started. Other
 * entries are tracked and opened in BabyActivityDetailActivity, with the whole ActivityVO passed
 * as a serializable extra.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.component.dialog.UiUtils;

import java.io.Serializable;

final class BabyActivityItemClickListener implements AdapterView.OnItemClickListener {

  final BabyActivitiesActivity activity;

  BabyActivityItemClickListener(BabyActivitiesActivity activity) {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Integer.valueOf(0).equals(...) avoids unboxing, so a null status goes to the open branch
    // instead of throwing.
    if (Integer.valueOf(0).equals(((ActivityVO) activity.activities.get(position)).getStatus())) {
      UiUtils.showToastMessage("活动未开始，敬请期待~");
    } else {
      BabyClickTracker.trackActivityListClick();
      final Intent intent = new Intent(activity, BabyActivityDetailActivity.class);
      intent.putExtra("activity_vo", (Serializable) activity.activities.get(position));
      activity.startActivity(intent);
    }
  }
}
