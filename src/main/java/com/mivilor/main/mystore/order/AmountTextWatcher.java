/*
 * Text watcher on the amount field of OrderCash that toggles a clear button after every edit;
 * clearing the field feeds back into the same watcher and hides the button again.
 */
package com.mivilor.main.mystore.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/** Shows the clear button while the amount field holds text; the button empties the field. */
final class AmountTextWatcher implements TextWatcher {
    final OrderCash activity;
    final EditText amountEdit;
    final Button clearButton;

    AmountTextWatcher(OrderCash activity, EditText amountEdit, Button clearButton) {
        this.activity = activity;
        this.amountEdit = amountEdit;
        this.clearButton = clearButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on every nonempty edit; each does the same
            // thing.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emptying the field triggers afterTextChanged again with length 0, which
                    // hides the button.
                    amountEdit.setText("");
                }
            });
        } else {
            // GONE also frees the button's space in the layout.
            clearButton.setVisibility(View.GONE);
        }
    }
}
