/*
 * A click listener that empties the EditText it was given. PaginationTypeToken attaches it to the
 * clear button while the field has text.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;
import android.widget.EditText;

/**
 * Empties the phone number field.
 */
final class MobileListTypeToken implements View.OnClickListener {
    final ChargeFlowFragment fragment;
    final EditText editText;

    MobileListTypeToken(ChargeFlowFragment fragment1, EditText editText1) {
        fragment = fragment1;
        editText = editText1;
    }

    @Override
    public final void onClick(View v) {
        editText.setText("");
    }
}
