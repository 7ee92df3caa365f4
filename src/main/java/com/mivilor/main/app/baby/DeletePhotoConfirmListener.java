/*
 * When the user confirms deletion, shows a progress indicator on the album screen. It then sends
 * the photo's id to the delete endpoint and parses the reply as ResultVO<PhotoResultVO>.
 */
package com.mivilor.main.app.baby;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class DeletePhotoConfirmListener implements DialogHelper.PositiveCallback {
  final BabyAlbumDeleteClickListener parent;

  DeletePhotoConfirmListener(BabyAlbumDeleteClickListener parent) {
    this.parent = parent;
  }

  public final void setPositiveButton(DialogInterface dialog, int id) {
    parent.adapter.activity.showProgress();
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("photoId", parent.photo.getPhotoId());
    com.mivilor.main.core.net.request.RequestBuilder builder = AppContext.newRequestBuilder();
    builder.setRequest("/baobao/deletePhotoByUserId", params, new DeletePhotoResultType(this).getType());
    // The reply is routed to the Message the adapter was built with, so the list's owner handles
    // the result.
    builder.setCallbackMessage(parent.adapter.message);
    builder.execute();
  }
}
