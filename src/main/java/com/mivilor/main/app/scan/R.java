package com.mivilor.main.app.scan;

/**
 * The scan result screen's and the viewfinder's resource numbers, grouped by kind under the names
 * their code uses; each is the app's own R number.
 */
public final class R {

    private R() {
    }

    public static final class IdRes {
        public static final int fragment_container = com.mivilor.main.R.id.fragment_container;
        public static final int home_menu_cart = com.mivilor.main.R.id.home_menu_cart;
        public static final int scan_list = com.mivilor.main.R.id.scan_list;
        public static final int scan_null = com.mivilor.main.R.id.scan_null;
        public static final int scan_result_back_btn = com.mivilor.main.R.id.scan_result_back_btn;
        public static final int scan_result_content_linear = com.mivilor.main.R.id.scan_result_content_linear;
        public static final int scan_result_tip_linear = com.mivilor.main.R.id.scan_result_tip_linear;
        public static final int scan_result_tv = com.mivilor.main.R.id.scan_result_tv;
        public static final int search_ghost_cart = com.mivilor.main.R.id.search_ghost_cart;
        public static final int search_ghost_cart_num = com.mivilor.main.R.id.search_ghost_cart_num;
        public static final int search_ghost_footprint = com.mivilor.main.R.id.search_ghost_footprint;
    }

    public static final class LayoutRes {
        public static final int products_list_item_view = com.mivilor.main.R.layout.products_list_item_view;
        public static final int res_main_fragment_container = com.mivilor.main.R.layout.res_main_fragment_container;
        public static final int scan_result = com.mivilor.main.R.layout.scan_result;
    }

    public static final class ColorRes {
        public static final int gray_666666 = com.mivilor.main.R.color.gray_666666;
        public static final int gray_999999 = com.mivilor.main.R.color.gray_999999;
        public static final int gray_eeeeee = com.mivilor.main.R.color.gray_eeeeee;
        public static final int possible_result_points = com.mivilor.main.R.color.possible_result_points;
        public static final int result_view = com.mivilor.main.R.color.result_view;
        public static final int viewfinder_corner = com.mivilor.main.R.color.viewfinder_corner;
        public static final int viewfinder_frame = com.mivilor.main.R.color.viewfinder_frame;
        public static final int viewfinder_laser = com.mivilor.main.R.color.viewfinder_laser;
        public static final int viewfinder_mask = com.mivilor.main.R.color.viewfinder_mask;
    }

    public static final class StringRes {
        public static final int scan_result_title_text = com.mivilor.main.R.string.scan_result_title_text;
    }

    public static final class DrawableRes {
        public static final int back_normal = com.mivilor.main.R.drawable.back_normal;
    }
}
