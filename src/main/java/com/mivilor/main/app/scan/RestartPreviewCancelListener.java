/*
 * When the dialog is cancelled, this resets the activity's decoder and then sends restart_preview
 * to its capture handler. It dismisses the dialog last.
 */
package com.mivilor.main.app.scan;

import android.content.DialogInterface;

final class RestartPreviewCancelListener implements DialogInterface.OnCancelListener {
  final CaptureActivity activity;

  RestartPreviewCancelListener(CaptureActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    activity.resetDecoder();
    activity.captureHandler.sendEmptyMessage(ResourceIds.IdRes.restart_preview);
    dialog.dismiss();
  }
}
