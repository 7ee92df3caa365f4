package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * Pictures and button styles that the daily promotion page reads; each is the app's own resource
 * number (the button text colours are a colour list).
 */
public final class HomeDrawableIds {

    private HomeDrawableIds() {
    }

    public static final int common_light_btn_selector = R.drawable.common_light_btn_selector;
    public static final int common_light_btn_textcolor_selector = R.color.common_light_btn_textcolor_selector;
    public static final int home_dailypromotion_gray_icon = R.drawable.home_dailypromotion_gray_icon;
    public static final int home_dailypromotion_red_icon = R.drawable.home_dailypromotion_red_icon;
}
