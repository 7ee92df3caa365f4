package com.mivilor.main.app.province;

import android.view.View;

/**
 * Every callback is left empty.
 */
final class StickyHeaderChangeListener implements se.emilsjolander.stickylistheaders.o {
    final ProvinceSwitchFragment fragment;

    StickyHeaderChangeListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View v, int p) {
    }
}
