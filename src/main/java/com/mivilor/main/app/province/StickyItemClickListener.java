package com.mivilor.main.app.province;

/**
 * Every callback is left empty.
 */
final class StickyItemClickListener implements se.emilsjolander.stickylistheaders.n {
    final ProvinceSwitchFragment fragment;

    StickyItemClickListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int p, long h) {
    }
}
