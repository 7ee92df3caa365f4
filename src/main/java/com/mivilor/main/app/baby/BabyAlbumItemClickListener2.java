/*
 * Opens the detail screen for a photo's activity when its name is tapped in the album list. The
 * click is logged with the row's one-based position, so row 0 is reported as 1.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;

final class BabyAlbumItemClickListener2 implements View.OnClickListener {
  final int position;
  final BaoBaoPersonPhotoVO photo;
  final BabyAlbumAdapter adapter;

  BabyAlbumItemClickListener2(BabyAlbumAdapter adapter, int position, BaoBaoPersonPhotoVO vo) {
    this.adapter = adapter;
    this.position = position;
    photo = vo;
  }

  public final void onClick(View v) {
    //埋点
    BabyClickTracker.onAlbumActivityNameClick(position+1);

    Intent intent = new Intent(adapter.activity, BabyActivityDetailActivity.class);
    // Only the activity id is sent, as the "activity_id" extra, whereas the home screen list sends
    // the whole object as "activity_vo".
    intent.putExtra("activity_id", photo.getActivityId());
    adapter.activity.startActivity(intent);
  }
}
