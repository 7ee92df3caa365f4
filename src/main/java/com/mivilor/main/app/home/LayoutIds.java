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
    public static final int home_dailypromotion_action_bar_title_view = R.layout.home_dailypromotion_action_bar_title_view;
    public static final int home_dailypromotion_big_brand = R.layout.home_dailypromotion_big_brand;
    public static final int home_dailypromotion_bottom_promotion = R.layout.home_dailypromotion_bottom_promotion;
    public static final int home_dailypromotion_fragment = R.layout.home_dailypromotion_fragment;
    public static final int home_dailypromotion_product_item = R.layout.home_dailypromotion_product_item;
    public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
}
