/*
 * Stores the owning ProvinceSwitchFragment for the StickyListHeadersListView interface e that it
 * implements.
 */
package com.mivilor.main.app.province;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

final class ProvinceStickyListenerE implements StickyListHeadersListView.e {

    final ProvinceSwitchFragment fragment;

    ProvinceStickyListenerE(final ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
