/*
 * Trims a character typed after the decimal point of the price field once that field already holds
 * two decimal digits.
 */
package com.mivilor.main.app.detail.api;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数部分最多两位
 */
final class DecimalInputFilter  implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!"".equals(source.toString())) {
            String[] arr = dest.toString().split("\\.");
            if (arr.length > 1 && dstart > dest.toString().indexOf('.')) {
                String value1 = arr[1];
                // Existing decimal digits plus one new character, minus two: for "12.34" this is
                // 1, so one typed character is cut off; for "12.3" it is 0 and the input is kept.
                int ivalue = value1.length() + 1 - 2;
                if (ivalue > 0) {
                    return source.subSequence(start, end - ivalue);
                }
            }
        }
        return null;
    }
}
