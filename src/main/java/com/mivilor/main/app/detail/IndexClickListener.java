/*
 * Click handler bound to one tag position; each click forwards that fixed index to the tag
 * layout's page-opening method.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class IndexClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;
    final int index;

    IndexClickListener(final ProductDetailTagLayout layout, final int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        layout.openYaoTagPage(index);

    }
}
