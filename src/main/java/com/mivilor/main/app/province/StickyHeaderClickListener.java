package com.mivilor.main.app.province;

/**
 * Every callback is left empty.
 */
final class StickyHeaderClickListener implements se.emilsjolander.stickylistheaders.m {
    final ProvinceSwitchFragment fragment;

    StickyHeaderClickListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(long header, boolean current) {
    }
}
