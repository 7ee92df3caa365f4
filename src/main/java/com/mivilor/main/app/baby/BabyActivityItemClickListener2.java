/*
 * Opens the activity detail screen when an activity item on the home screen is tapped. The click
 * is logged first, then the whole ActivityVO goes to the new screen as the "activity_vo" extra.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.ActivityVO;

final class BabyActivityItemClickListener2 implements View.OnClickListener {
  final BabyHomeActivity activity;
  final ActivityVO vo;

  BabyActivityItemClickListener2(BabyHomeActivity act, ActivityVO vo) {
    activity = act;
    this.vo = vo;
  }

  public final void onClick(View v) {
    //埋点
    BabyClickTracker.onHomeActivityClick();

    Intent intent = new Intent(activity, BabyActivityDetailActivity.class);
    intent.putExtra("activity_vo", vo);
    activity.startActivity(intent);
  }
}
