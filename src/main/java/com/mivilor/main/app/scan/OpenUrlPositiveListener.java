/*
 * The positive-button callback for a dialog that offers to open a URL. On confirm it parses the
 * stored URL into a Uri and starts a generic VIEW intent for it through AppContext, which lets the
 * system choose the app that handles it.
 */
package com.mivilor.main.app.scan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

final class OpenUrlPositiveListener implements DialogHelper.PositiveCallback {
  final CaptureActivity activity;
  final String url;

  OpenUrlPositiveListener(CaptureActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }
  
  @Override
  public final void setPositiveButton(DialogInterface dialog, int which) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    AppContext.startActivity(intent);
  }
}
