/*
 * The negative-button callback of the scan dialog. It runs the same three steps, in the same
 * order, as RestartPreviewCancelListener: reset the decoder, send restart_preview to the capture
 * handler, dismiss the dialog.
 */
package com.mivilor.main.app.scan;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class RestartPreviewNegativeListener implements DialogHelper.NegativeCallback {
  final CaptureActivity activity;

  RestartPreviewNegativeListener(CaptureActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void setNegativeButton(DialogInterface dialog, int which) {
    activity.resetDecoder();
    activity.captureHandler.sendEmptyMessage(ResourceIds.IdRes.restart_preview);
    dialog.dismiss();
  }
}
