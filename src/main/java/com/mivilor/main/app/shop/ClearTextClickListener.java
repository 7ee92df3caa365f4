/*
 * Empties the given text field on click; the search screen uses it for its clear button.
 */
package com.mivilor.main.app.shop;

import android.view.View;
import android.widget.EditText;

final class ClearTextClickListener implements View.OnClickListener {
    final EditText text;

    ClearTextClickListener(MallShopSearchActivity activity, EditText text) {
        super();
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        text.setText("");
    }
}
