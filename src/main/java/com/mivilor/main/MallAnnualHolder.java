package com.mivilor.main;

/**
 * The object that MallAnnual's page reaches as "WebViewTool". The page and its scripts are the
 * server's, and nothing in the app names what they call on it, so it offers no method of its own.
 */
final class MallAnnualHolder {

    final MallAnnual activity;

    MallAnnualHolder(MallAnnual activity) {
        this.activity = activity;
    }
}
