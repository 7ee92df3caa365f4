/*
 * Passes a click on one cart check box to every registered check listener. Each listener receives
 * the box itself and decides whether the event concerns it.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class CheckBoxClickListener implements View.OnClickListener {

    CheckBoxClickListener(O2OCartCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    final O2OCartCheckBox checkBox;

    @Override
    public final void onClick(View v) {
        // Holds the shared static list's lock for the whole loop, so code that also synchronizes
        // on it cannot change the list mid-iteration.
        synchronized (O2OCartCheckBox.listeners) {
            for (O2OCartCheckBox.CheckListener listener : O2OCartCheckBox.listeners) {
                this.checkBox.checkBox.isChecked();
                listener.onCheckChanged(this.checkBox);
            }
        }
    }
}
