/*
 * Click handler on an EditText. It shows the cursor and sets the activity's hasChanges flag, so a
 * tap alone counts as a change, even with no typing.
 */
package com.mivilor.main.app.pay.invoice;

import android.view.View;
import android.widget.EditText;

/**
 * 点击输入框：显示光标开始输入，发票信息记为已修改
 */
final class CompanyNameClickListener implements View.OnClickListener {

    final MyNewInvoiceActivity activity;

    CompanyNameClickListener(MyNewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) view).setCursorVisible(true);
        activity.hasChanges = true;
    }
}
