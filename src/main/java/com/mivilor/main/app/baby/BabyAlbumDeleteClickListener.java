/*
 * Handles a tap on a photo row's delete button: it logs the click, then shows a confirm dialog.
 * The dialog's confirm and cancel callbacks hold this listener and reach its adapter and photo
 * through it.
 */
package com.mivilor.main.app.baby;

import android.view.View;

import com.mivilor.main.app.baby.util.BabyClickTracker;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.component.dialog.DialogHelper;

final class BabyAlbumDeleteClickListener implements View.OnClickListener {
  final BabyAlbumAdapter adapter;
  final BaoBaoPersonPhotoVO photo;

  BabyAlbumDeleteClickListener(BabyAlbumAdapter adapter, BaoBaoPersonPhotoVO photo) {
    this.adapter = adapter;
    this.photo = photo;
  }

  public final void onClick(View v) {
    //埋点
    BabyClickTracker.onAlbumDeleteClick();

    // The dialog shows on the adapter's activity. No request is sent until the user confirms.
    DialogHelper.showConfirmDialog(adapter.activity, "删除图片", "确定删除该张照片吗？删除后点赞数量也会被同时删除", "确定", "取消", new DeletePhotoConfirmListener(this), new DeletePhotoCancelListener(this));
  }
}
