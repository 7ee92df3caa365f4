/*
 * Gives the group-buy views one place to read colour resource numbers, each field copying the
 * R.color field of the same name. Code that reads these fields instead of R.color fails to compile
 * here when a colour resource is renamed or removed.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Colours of the group-buy views; each is the app's own R.color number.
 */
public final class ColorResources {

    /**
     * Private, so the class is used only through its static fields.
     */
    private ColorResources() {
    }

    /**
     * The values are resource numbers, not colours; they still have to be resolved through the
     * app's Resources or a view's resource setter before use.
     */
    public static final int black = R.color.black;
    public static final int choose_combine_gray = R.color.choose_combine_gray;
    public static final int choose_combine_orange = R.color.choose_combine_orange;
    public static final int cms_native_orange_bg = R.color.cms_native_orange_bg;
    public static final int cms_native_purple_bg = R.color.cms_native_purple_bg;
    public static final int cms_native_red_bg = R.color.cms_native_red_bg;
    public static final int cms_style_orange = R.color.cms_style_orange;
    public static final int cms_style_purple = R.color.cms_style_purple;
    public static final int cms_style_red = R.color.cms_style_red;
    public static final int gray_666666 = R.color.gray_666666;
    public static final int gray_7e7e7e = R.color.gray_7e7e7e;
    public static final int gray_999999 = R.color.gray_999999;
    public static final int gray_dedede = R.color.gray_dedede;
    public static final int groupon_buycount_color = R.color.groupon_buycount_color;
    public static final int groupon_discount_color = R.color.groupon_discount_color;
    public static final int hourbuy_gray_757575 = R.color.hourbuy_gray_757575;
    public static final int hourbuy_red_ff3c25 = R.color.hourbuy_red_ff3c25;
    public static final int market_price_color = R.color.market_price_color;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
