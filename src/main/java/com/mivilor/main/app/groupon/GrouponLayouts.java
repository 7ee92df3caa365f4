/*
 * Gives the group-buy screens one place to read layout resource numbers, each field copying the
 * R.layout field of the same name. The list spans the home, its tabs and banners, brand pages,
 * product pages and their choice dialogs, the hour-buy screens and the CMS session views. A
 * renamed or removed layout makes this file fail to compile.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Layouts of the group-buy screens; each is the app's own R.layout number.
 */
public final class GrouponLayouts {

    /**
     * Private, so the class is used only through its static fields.
     */
    private GrouponLayouts() {
    }

    /**
     * Each value is a layout resource number for LayoutInflater.inflate or setContentView, not a
     * view.
     */
    public static final int action_bar_cart_view = R.layout.action_bar_cart_view;
    /**
     * The two-cell item row that CmsSectionAdapter inflates; it must hold the product_left and
     * product_right views that getView looks up.
     */
    public static final int cms_native_item = R.layout.cms_native_item;
    public static final int groupon_banner_img = R.layout.groupon_banner_img;
    public static final int groupon_big_image_view = R.layout.groupon_big_image_view;
    public static final int groupon_brand_detail_grid_mode_item = R.layout.groupon_brand_detail_grid_mode_item;
    public static final int groupon_brand_detail_header_view = R.layout.groupon_brand_detail_header_view;
    public static final int groupon_brand_detail_list_mode_item = R.layout.groupon_brand_detail_list_mode_item;
    public static final int groupon_brand_groupon_item = R.layout.groupon_brand_groupon_item;
    public static final int groupon_brand_groupon_shift_view = R.layout.groupon_brand_groupon_shift_view;
    public static final int groupon_brand_shift_view_item = R.layout.groupon_brand_shift_view_item;
    public static final int groupon_buy_view = R.layout.groupon_buy_view;
    public static final int groupon_cart_edit_dialog = R.layout.groupon_cart_edit_dialog;
    public static final int groupon_choose_color_size_view = R.layout.groupon_choose_color_size_view;
    public static final int groupon_choose_combine_item = R.layout.groupon_choose_combine_item;
    public static final int groupon_choose_combine_view_item = R.layout.groupon_choose_combine_view_item;
    public static final int groupon_choose_serials_color_item = R.layout.groupon_choose_serials_color_item;
    public static final int groupon_choose_series_view_item = R.layout.groupon_choose_series_view_item;
    public static final int groupon_cms_native_activity = R.layout.groupon_cms_native_activity;
    /**
     * The session title row that CmsSectionAdapter inflates and binds; it must hold the
     * section_title text and the order_notice button.
     */
    public static final int groupon_cms_native_title = R.layout.groupon_cms_native_title;
    public static final int groupon_hero_title_rule_btn = R.layout.groupon_hero_title_rule_btn;
    public static final int groupon_home_brand = R.layout.groupon_home_brand;
    public static final int groupon_home_brand_detail = R.layout.groupon_home_brand_detail;
    public static final int groupon_home_brandgroupon_button = R.layout.groupon_home_brandgroupon_button;
    public static final int groupon_home_brandgroupon_item = R.layout.groupon_home_brandgroupon_item;
    public static final int groupon_home_fragment_root = R.layout.groupon_home_fragment_root;
    public static final int groupon_home_gallery_item = R.layout.groupon_home_gallery_item;
    public static final int groupon_home_product = R.layout.groupon_home_product;
    public static final int groupon_home_root = R.layout.groupon_home_root;
    public static final int groupon_home_tab_listview = R.layout.groupon_home_tab_listview;
    public static final int groupon_home_viewpager_empty = R.layout.groupon_home_viewpager_empty;
    /**
     * GrouponResIds.LayoutRes has a field of the same name copied from the same R value, so either
     * one inflates this layout.
     */
    public static final int groupon_hour_buy_advertisement_view = R.layout.groupon_hour_buy_advertisement_view;
    public static final int groupon_hour_buy_empty = R.layout.groupon_hour_buy_empty;
    public static final int groupon_hour_buy_home_root = R.layout.groupon_hour_buy_home_root;
    public static final int groupon_interested_item = R.layout.groupon_interested_item;
    public static final int groupon_popupwindow = R.layout.groupon_popupwindow;
    public static final int groupon_poupwindow_item = R.layout.groupon_poupwindow_item;
    public static final int groupon_product_image_view = R.layout.groupon_product_image_view;
    public static final int groupon_product_p_category_dialog = R.layout.groupon_product_p_category_dialog;
    public static final int groupon_product_p_main = R.layout.groupon_product_p_main;
    public static final int groupon_product_p_sort_dialog = R.layout.groupon_product_p_sort_dialog;
    public static final int groupon_progressbar = R.layout.groupon_progressbar;
    public static final int groupon_series_item = R.layout.groupon_series_item;
    public static final int groupon_size_color_show_view = R.layout.groupon_size_color_show_view;
    /**
     * Like every field here, it holds the same number as its R field, so the two can be used in
     * place of each other.
     */
    public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
}
