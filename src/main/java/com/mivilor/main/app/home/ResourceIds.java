package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * The resource ids that the launch, home and category screens read, grouped by kind. Each is the
 * number of the app's own resource (R), so it follows the pinned numbers.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ArrayRes {
        public static final int loading_server = R.array.loading_server;
    }

    /** Lower-case name that HostIpSelectListener reads. */
    public static final class array {
        public static final int loading_ip = R.array.loading_ip;
    }

    public static final class DrawableRes {
        public static final int home_category_2_dot_01 = R.drawable.home_category_2_dot_01;
        public static final int home_category_2_dot_02 = R.drawable.home_category_2_dot_02;
        public static final int home_category_2_dot_03 = R.drawable.home_category_2_dot_03;
        public static final int home_category_2_dot_04 = R.drawable.home_category_2_dot_04;
        public static final int home_category_2_dot_05 = R.drawable.home_category_2_dot_05;
        public static final int home_category_2_tag_hot = R.drawable.home_category_2_tag_hot;
        public static final int home_category_2_tag_new = R.drawable.home_category_2_tag_new;
        public static final int home_category_3_icon_default = R.drawable.home_category_3_icon_default;
        public static final int home_category_3_tag_hot = R.drawable.home_category_3_tag_hot;
        public static final int home_category_3_tag_hot_legacy = R.drawable.home_category_3_tag_hot_legacy;
        public static final int home_category_3_tag_new = R.drawable.home_category_3_tag_new;
        public static final int home_category_3_tag_new_legacy = R.drawable.home_category_3_tag_new_legacy;
        public static final int module_home_ic_launcher = R.drawable.module_home_ic_launcher;
    }

    public static final class IdRes {
        public static final int category_2_children = R.id.category_2_children;
        public static final int category_2_name = R.id.category_2_name;
        public static final int category_2_nav = R.id.category_2_nav;
        public static final int category_2_tag = R.id.category_2_tag;
        public static final int category_2_virtual_type = R.id.category_2_virtual_type;
        public static final int category_3_img = R.id.category_3_img;
        public static final int category_3_name = R.id.category_3_name;
        public static final int category_3_tag = R.id.category_3_tag;
        public static final int close = R.id.close;
        public static final int condition = R.id.condition;
        public static final int contentPager = R.id.contentPager;
        public static final int curtain_img = R.id.curtain_img;
        public static final int deadline = R.id.deadline;
        public static final int debug_close = R.id.debug_close;
        public static final int gallery_countdountime = R.id.gallery_countdountime;
        public static final int gallery_forward = R.id.gallery_forward;
        public static final int gallery_img = R.id.gallery_img;
        public static final int home_hour = R.id.home_hour;
        public static final int home_mins = R.id.home_mins;
        public static final int home_remind_text = R.id.home_remind_text;
        public static final int home_secs = R.id.home_secs;
        public static final int indicator = R.id.indicator;
        public static final int installed_content = R.id.installed_content;
        public static final int mLinearLayout = R.id.mLinearLayout;
        public static final int market_logo = R.id.market_logo;
        public static final int server_content = R.id.server_content;
        public static final int show_traffic_view = R.id.show_traffic_view;
        public static final int text_h2_button = R.id.text_h2_button;
        public static final int title = R.id.title;
    }

    public static final class LayoutRes {
        public static final int home_category_2_item = R.layout.home_category_2_item;
        public static final int home_category_2_item_legacy = R.layout.home_category_2_item_legacy;
        public static final int home_category_3_item = R.layout.home_category_3_item;
        public static final int home_category_3_item_legacy = R.layout.home_category_3_item_legacy;
        public static final int home_chop_hand_count_down = R.layout.home_chop_hand_count_down;
        public static final int home_cms_card_gallery_item = R.layout.home_cms_card_gallery_item;
        public static final int home_cms_gif_gallery_item = R.layout.home_cms_gif_gallery_item;
        public static final int home_curtain_dialog = R.layout.home_curtain_dialog;
        public static final int home_debug = R.layout.home_debug;
        public static final int home_loading_fragment = R.layout.home_loading_fragment;
        public static final int home_new_user_coupon_dialog = R.layout.home_new_user_coupon_dialog;
    }

    public static final class StringRes {
        public static final int app_name = R.string.app_name;
        public static final int home_choose_server = R.string.home_choose_server;
        public static final int res_cancel = R.string.res_cancel;
        public static final int res_exit = R.string.res_exit;
    }

    public static final class StyleableRes {
        public static final int[] HomeTimeView = R.styleable.HomeTimeView;
        public static final int HomeTimeView_custom_layout_id = R.styleable.HomeTimeView_custom_layout_id;
    }

    public static final class StyleRes {
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = R.style.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog;
    }
}
