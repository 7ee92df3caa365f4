/*
 * Formats a phone field while the user types. beforeTextChanged notes when one grouping space is
 * being deleted, and afterTextChanged strips the spaces, regroups the digits 3-4-4 and writes the
 * result back into the Editable. The formatting flag guards that write-back, because replacing the
 * text fires this watcher again.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 手机号按 3-4-4 分组显示，例如 "13812345678" 显示为 "138 1234 5678"。
 */
final class PhoneNumberTextWatcher implements TextWatcher {
    final PhoneNumberView view;
    private boolean formatting = false;
    private int deletedSpaceAt = -1;

    PhoneNumberTextWatcher(PhoneNumberView view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the index only for a one-character delete of a space that is not part of the
        // watcher's own write-back; any other edit resets it to -1.
        deletedSpaceAt = (!formatting && count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        // Example: deleting the space in "138 1234" leaves "1381234" with deletedSpaceAt 3, so
        // text becomes "13" + "1234" = "131234", shown as "131 234". Without this step the regroup
        // would put the space straight back.
        if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length()) {
            // 删除分组空格时，同时删除空格前的数字
            text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
        }
        deletedSpaceAt = -1;
        String digits = text.replaceAll(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before digit indexes 3 and 7, and digits past the eleventh get no further
            // space.
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
