/*
 * Gives the group-buy views one place to read drawable resource numbers, each field copying the
 * R.drawable field of the same name. The names cover the brand page's mode icons, the series and
 * combine choice buttons, the CMS tab styles, the add and subtract buttons and the share icon. A
 * renamed or removed drawable makes this file fail to compile.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Drawables of the group-buy views; each is the app's own R.drawable number.
 */
public final class DrawableIds {

    /**
     * Private, so the class is used only through its static fields.
     */
    private DrawableIds() {
    }

    /**
     * Each value is a resource number to pass to a resource setter or a Resources lookup, not a
     * Drawable object.
     */
    public static final int groupon_brand_detail_mode_big_pic = R.drawable.groupon_brand_detail_mode_big_pic;
    public static final int groupon_brand_detail_mode_grid = R.drawable.groupon_brand_detail_mode_grid;
    public static final int groupon_brand_groupon_title_right = R.drawable.groupon_brand_groupon_title_right;
    public static final int groupon_choose_serials_orange_btn_selector = R.drawable.groupon_choose_serials_orange_btn_selector;
    public static final int groupon_choose_serials_white_btn_selector = R.drawable.groupon_choose_serials_white_btn_selector;
    public static final int groupon_choose_serials_white_unable = R.drawable.groupon_choose_serials_white_unable;
    public static final int groupon_cms_tab_orange_style_selector = R.drawable.groupon_cms_tab_orange_style_selector;
    public static final int groupon_cms_tab_purple_style_selector = R.drawable.groupon_cms_tab_purple_style_selector;
    public static final int groupon_cms_tab_red_style_selector = R.drawable.groupon_cms_tab_red_style_selector;
    public static final int groupon_product_combine_background_normal = R.drawable.groupon_product_combine_background_normal;
    public static final int groupon_product_combine_background_pressed = R.drawable.groupon_product_combine_background_pressed;
    /**
     * Disabled and normal looks of the add and subtract buttons are separate resources, so the
     * caller picks one of the two itself.
     */
    public static final int groupon_product_summary_add_btn_disable = R.drawable.groupon_product_summary_add_btn_disable;
    public static final int groupon_product_summary_add_btn_selector = R.drawable.groupon_product_summary_add_btn_selector;
    public static final int groupon_product_summary_sub_btn_disable = R.drawable.groupon_product_summary_sub_btn_disable;
    public static final int groupon_product_summary_sub_btn_selector = R.drawable.groupon_product_summary_sub_btn_selector;
    public static final int menu_share_icon = R.drawable.menu_share_icon;
}
