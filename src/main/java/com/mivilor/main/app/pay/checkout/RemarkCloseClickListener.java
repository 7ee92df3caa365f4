/*
 * Close button of the remark screen. It hides the soft keyboard using the decor view's window
 * token and then finishes the activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class RemarkCloseClickListener
  implements View.OnClickListener
{
  final RemarkDeatilAcitvity activity;

  RemarkCloseClickListener(RemarkDeatilAcitvity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
    // The service lookup can return null. In that case the keyboard step is skipped and the
    // activity still finishes.
    if (inputMethodManager != null)
      inputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
    this.activity.finish();
  }
}
