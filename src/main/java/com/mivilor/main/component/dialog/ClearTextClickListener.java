/*
 * Clears its text view when the bound view is clicked. This in turn fires any text watchers on
 * that view.
 */
package com.mivilor.main.component.dialog;

import android.view.View;
import android.widget.TextView;

final class ClearTextClickListener implements View.OnClickListener {
    final TextView textView;

    ClearTextClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        textView.setText("");
    }
}
