/*
 * Watches the amount field. The constructor sets the clear button's first state and wires it to
 * empty the field; each change then shows or hides the button, and after each change any digits
 * past two after the first dot are cut.
 */
package com.mivilor.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The balance amount field: the clear button shows while there is text and empties the field; the
 * amount keeps at most two decimals.
 */
final class AmountTextWatcher implements TextWatcher {
    final MainActivity activity;
    final EditText amountEdit;
    final Button delButton;

    AmountTextWatcher(MainActivity activity, EditText amountEdit, Button delButton) {
        this.activity = activity;
        this.amountEdit = amountEdit;
        this.delButton = delButton;
        // No change has fired yet, so the button starts from the text already in the field.
        delButton.setVisibility(amountEdit.length() > 0 ? View.VISIBLE : View.GONE);
        delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires this watcher, which then hides the button.
                AmountTextWatcher.this.amountEdit.setText("");
            }
        });
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        delButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the first dot counts; with no dot indexOf gives -1 and nothing is cut.
        int dot = s.toString().indexOf('.');
        // "12.345" becomes "12.34".
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            // Deleting from the Editable here fires the watchers again; that second pass finds two
            // decimals and stops.
            s.delete(dot + 3, s.length());
        }
    }
}
