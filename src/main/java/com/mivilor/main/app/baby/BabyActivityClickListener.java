/*
 * Handles a tap on a photo row's activity title. It records the tap with a 1-based position, then
 * opens BabyActivityDetailActivity for the photo's activity ID, using the row view's context.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

final class BabyActivityClickListener implements View.OnClickListener {

  final BabyItemView itemView;
  final int position;
  final BaoBaoPhotoVO photo;

  BabyActivityClickListener(BabyItemView itemView, int position, BaoBaoPhotoVO photo) {
    this.itemView = itemView;
    this.position = position;
    this.photo = photo;
  }

  public final void onClick(View v) {
    // Adding 1 to the 0-based adapter index makes the first row report 1.
    BabyClickTracker.trackActivityClick(position + 1);
    final Intent intent = new Intent(itemView.context, BabyActivityDetailActivity.class);
    intent.putExtra("activity_id", photo.getActivityId());
    itemView.context.startActivity(intent);
  }
}
