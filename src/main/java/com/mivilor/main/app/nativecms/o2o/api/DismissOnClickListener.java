/*
 * Click listener that dismisses the popup it was built with. Dismissing fires that popup's own
 * dismiss listener.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.view.View;
import android.widget.PopupWindow;

final class DismissOnClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;

    DismissOnClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        popupWindow.dismiss();
    }

}
