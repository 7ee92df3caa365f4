/*
 * On click, takes the activity's phone text and splits it on ASCII or full-width semicolons. The
 * trimmed, non-blank numbers, without repeats, appear in a single-choice dialog. The first number
 * is stored in the view's tag as the default. PhoneSelectDialogListener overwrites that tag when
 * an entry is picked, and PhoneDialPositiveListener dials whatever the tag holds when the positive
 * button is pressed.
 */
package com.mivilor.main.app.mystore.logistics;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

final class PhoneClickListener implements View.OnClickListener {
    final PackageDetailActivity detailActivity;

    PhoneClickListener(PackageDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        String premsg = detailActivity.phoneView.getText().toString();
        if (!TextUtils.isEmpty(premsg)) {
            Pattern pattern = Pattern.compile("[;；]");
            // Commas are not separators here, unlike in ContactPhoneClickListener, so "123,456"
            // stays a single entry.
            String[] phones = TextUtils.split(
                    detailActivity.phoneView.getText().toString(), pattern);
            Set<String> set = new LinkedHashSet<String>(10);
            for (String num : phones) {
                if (!TextUtils.isEmpty(num) && num.trim().length() > 0) {
                    set.add(num.trim());
                }
            }
            // Blank-only input such as " ; ; " leaves the set empty, and no dialog is shown.
            if (set.isEmpty()) {
                return;
            }
            String[] items = set.toArray(new String[0]);
            detailActivity.phoneView.setTag(items[0]);
            DialogHelper.showSingleChoiceDialog(detailActivity, "联系快递", 0, items,
                    new PhoneSelectDialogListener(this, items),
                    "拨打",
                    new PhoneDialPositiveListener(this));
        }
    }
}
