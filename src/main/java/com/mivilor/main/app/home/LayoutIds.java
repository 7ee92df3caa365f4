package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * Layouts of the home module under the name the countdown view reads; each is the app's own
 * R.layout number.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int home_cms_card_count_down = R.layout.home_cms_card_count_down;
}
