/*
 * Splits the courier-company phone text on the package detail screen into distinct numbers and
 * shows them in a single-choice dialog. Choosing a row dials that number through
 * ContactDialogItemListener. The cancel button goes to ContactDialogCancelListener. If the text is
 * empty or holds only separators and blanks, no dialog appears.
 */
package com.mivilor.main.app.mystore.logistics;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

// 联系快递
final class ContactClickListener implements View.OnClickListener {
    final PackageDetailActivity activity;

    ContactClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(activity.expressPhoneView.getText().toString())) {
            // Separators are ASCII and full-width semicolons and commas, so "123；456, 123" splits
            // into "123", " 456" and " 123".
            Pattern pattern = Pattern.compile("[;；,，]");
            // A limit of -1 keeps trailing empty pieces; the loop below drops them together with
            // blank ones.
            String[] phones = pattern.split(activity.expressPhoneView.getText().toString(), -1);

            // The LinkedHashSet drops duplicates and keeps first-seen order, so the example
            // becomes [123, 456].
            Set<String> set = new LinkedHashSet<String>(10);
            for (String phone : phones) {
                if (!TextUtils.isEmpty(phone) && phone.trim().length() > 0) {
                    set.add(phone.trim());
                }
            }
            if (!set.isEmpty()) {
                String[] tmp = set.toArray(new String[0]);
                // The view's tag is set to the first number, which matches the row preselected by
                // index 0.
                activity.expressPhoneView.setTag(tmp[0]);
                DialogHelper
                        .showSingleChoiceDialog(
                                activity,
                                "联系快递",
                                0,
                                tmp,
                                new ContactDialogItemListener(
                                        this, tmp),
                                "取消", new ContactDialogCancelListener(
                                this));
            }
        }
    }
}
