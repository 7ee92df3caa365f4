/*
 * Copies the web view's current height to the fragment, which divides scroll offsets by it. It
 * should run after layout so the height is measured.
 */
package com.mivilor.main.app.web;

final class WebHeightUpdater implements Runnable {
    final WebContainerFragment fragment;

    WebHeightUpdater(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.webHeight = fragment.webView.getHeight();
    }
}
