/*
 * Handles a tap on an album photo. It records a 1-based position, reads the photo at the same
 * index in the activity's babyPhotos list, and opens BabyPhotoDetailActivity with that photo's ID.
 */
package com.mivilor.main.app.baby;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;

final class BabyAlbumItemClickListener implements AdapterView.OnItemClickListener {

  final BabyAlbumActivity activity;

  BabyAlbumItemClickListener(BabyAlbumActivity activity) {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    BabyClickTracker.trackAlbumPhotoClick(position + 1);
    // The tapped position indexes babyPhotos directly, so that list must be in the same order as
    // the list's rows.
    final BaoBaoPersonPhotoVO photo = (BaoBaoPersonPhotoVO) activity.babyPhotos.get(position);
    final Intent intent = new Intent(activity, BabyPhotoDetailActivity.class);
    intent.putExtra("PHOTO_ID", photo.getPhotoId());
    activity.startActivity(intent);
  }
}
