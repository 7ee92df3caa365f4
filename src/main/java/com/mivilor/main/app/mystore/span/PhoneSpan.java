/*
 * Phone-number link text: a tap opens a confirm dialog showing the number, with
 * DialConfirmListener on confirm and CancelListener on cancel, and the link is drawn blue with no
 * underline.
 */
package com.mivilor.main.app.mystore.span;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

public final class PhoneSpan
  extends ClickableSpan
{
  /**
   * Package-private so both listeners can read the activity and rewrite the number.
   */
  Activity activity;
  String phoneNumber;

  public PhoneSpan(Activity activity, String phoneNumber)
  {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  public final void onClick(View widget)
  {
    DialogHelper.showConfirmDialog(this.activity, "提示", this.phoneNumber, "拨号", "取消", new DialConfirmListener(this), new CancelListener(this));
  }

  public final void updateDrawState(TextPaint ds)
  {
    super.updateDrawState(ds);
    ds.setColor(Color.BLUE);
    ds.setUnderlineText(false);
  }
}
