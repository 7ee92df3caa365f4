/*
 * Handles a tap on a row's photo. It records the tap with a 1-based position under the screen that
 * hosts the row, then opens BabyPhotoDetailActivity for result with request code 224.
 */
package com.mivilor.main.app.baby;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

final class BabyPhotoOpenClickListener implements View.OnClickListener {

  final BabyItemView itemView;
  final int position;
  final BaoBaoPhotoVO photo;

  BabyPhotoOpenClickListener(BabyItemView itemView, int position, BaoBaoPhotoVO photo) {
    this.itemView = itemView;
    this.position = position;
    this.photo = photo;
  }

  public final void onClick(View v) {
    // Only home and activity-detail hosts are tracked; any other host still opens the photo
    // without tracking.
    if (itemView.context instanceof BabyHomeActivity) {
      BabyClickTracker.trackHomePhotoOpen(position + 1);
    } else if (itemView.context instanceof BabyActivityDetailActivity) {
      BabyClickTracker.trackDetailPhotoOpen(position + 1);
    }
    final Intent intent = new Intent(itemView.context, BabyPhotoDetailActivity.class);
    intent.putExtra("PHOTO_ID", photo.getPhotoId());
    ((Activity) itemView.context).startActivityForResult(intent, 224);
  }
}
