/*
 * On click, reads the activity's contact-phone text and splits it on ASCII or full-width
 * semicolons and commas. The trimmed, non-blank numbers, without repeats, become a single-choice
 * dialog. The first number is stored as the view's tag before the dialog opens.
 * ContactPhoneDialogListener handles a picked entry and ContactCancelListener the cancel button.
 */
package com.mivilor.main.app.mystore.logistics;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

final class ContactPhoneClickListener implements View.OnClickListener {
    final PackageDetailActivity detailActivity;

    ContactPhoneClickListener(PackageDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(this.detailActivity.contactPhoneView.getText().toString())) {
            Pattern pattern = Pattern.compile("[;；,，]");
            // Limit -1 keeps trailing empty pieces, which the blank filter below drops; e.g. "123;
            // 456,,123" splits to "123", " 456", "", "123" and ends as the set 123, 456.
            String[] phones = pattern.split(this.detailActivity.contactPhoneView.getText().toString(), -1);
            // LinkedHashSet drops repeats but keeps first-seen order, so the dialog lists the
            // numbers in the order they were typed.
            Set<String> set = new LinkedHashSet(10);

            for (String phone : phones) {
                if (!TextUtils.isEmpty(phone) && phone.trim().length() > 0) {
                    set.add(phone.trim());
                }
            }

            if (!set.isEmpty()) {
                String[] phoneSet = set.toArray(new String[0]);
                this.detailActivity.contactPhoneView.setTag(phoneSet[0]);
                DialogHelper.showSingleChoiceDialog(this.detailActivity,
                        "联系快递", 0, phoneSet,
                        (new ContactPhoneDialogListener(this, phoneSet)),
                        "取消", (new ContactCancelListener(this)));
            }
        }
    }
}
