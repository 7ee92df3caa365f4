/*
 * Watches the remark field of one package. After each edit it records tracking for its position
 * and warns at 100 or more characters. It then stores the trimmed text under itemId in remarkMap
 * and shows it as the delivery tip on the package view.
 */
package com.mivilor.main.app.pay.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.component.dialog.UiUtils;

final class RemarkTextWatcher
  implements TextWatcher
{
  final RemarkDeatilAcitvity activity;
  final int position;
  final EditText editText;
  final long itemId;
  final DeliveryPackagesView listener;

  RemarkTextWatcher(RemarkDeatilAcitvity activity, int position, EditText editText, long itemId, DeliveryPackagesView listener)
  {
    this.activity = activity;
    this.position = position;
    this.editText = editText;
    this.itemId = itemId;
    this.listener = listener;
  }

  @Override
  public final void afterTextChanged(Editable s)
  {
    PayTracker.trackEvent430000(this.position);
    // The warning checks the untrimmed length and runs after every edit, so each further edit at
    // or above 100 characters shows the toast again.
    if (this.editText.getText().length() >= 100)
      UiUtils.showToastMessage("您已经达到100个字符上限了哦！");
    // Text is trimmed before it is stored, so a remark made only of spaces is stored in its
    // trimmed form.
    this.activity.remarkMap.put(this.itemId, UiUtils.getTrimmedText(this.editText));
    this.listener.setDeliveryTip(UiUtils.getTrimmedText(this.editText));
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
