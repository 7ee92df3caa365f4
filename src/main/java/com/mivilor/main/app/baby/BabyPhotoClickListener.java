/*
 * Opens BabyPhotoDetailActivity for the photo whose title text was tapped, passing its photo ID
 * and starting it for result with request code 224. The row view's context must be an Activity for
 * the cast to succeed.
 */
package com.mivilor.main.app.baby;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

final class BabyPhotoClickListener implements View.OnClickListener {

  final BabyItemView itemView;
  final BaoBaoPhotoVO photo;

  BabyPhotoClickListener(BabyItemView itemView, BaoBaoPhotoVO photo) {
    this.itemView = itemView;
    this.photo = photo;
  }

  public final void onClick(View v) {
    final Intent intent = new Intent(itemView.context, BabyPhotoDetailActivity.class);
    intent.putExtra("PHOTO_ID", photo.getPhotoId());
    ((Activity) itemView.context).startActivityForResult(intent, 224);
  }
}
