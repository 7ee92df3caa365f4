/*
 * Click handler that closes the tag layout's dialog if one is open.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    DismissClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        // The null and showing checks make the click a no-op when no dialog was ever built or it
        // is already closed.
        if (layout.dialog != null && layout.dialog.isShowing()) {
            layout.dialog.dismiss();
        }

    }
}
