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
        public static final int m_directly = R.array.m_directly;
        public static final int province_id_map = R.array.province_id_map;
        public static final int province_list_for_select = R.array.province_list_for_select;
    }

    /** Lower-case name that HostIpSelectListener reads. */
    public static final class array {
        public static final int loading_ip = R.array.loading_ip;
    }

    public static final class AnimRes {
        public static final int push_enter_up = R.anim.push_enter_up;
        public static final int push_exit_up = R.anim.push_exit_up;
    }

    public static final class ColorRes {
        public static final int gray_212121 = R.color.gray_212121;
        public static final int gray_e0e0e0 = R.color.gray_e0e0e0;
        public static final int red_ff3c25 = R.color.red_ff3c25;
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
        public static final int back_normal = R.drawable.back_normal;
        public static final int home_attr_arrow = R.drawable.home_attr_arrow;
        public static final int home_attr_arrow_down = R.drawable.home_attr_arrow_down;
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
        public static final int attr_imgbtn = R.id.attr_imgbtn;
        public static final int attr_name = R.id.attr_name;
        public static final int attr_select = R.id.attr_select;
        public static final int container = R.id.container;
        public static final int county_name = R.id.county_name;
        public static final int cutoff_line = R.id.cutoff_line;
        public static final int filter_list = R.id.filter_list;
        public static final int filter_list_single = R.id.filter_list_single;
        public static final int fragment_container = R.id.fragment_container;
        public static final int left_operation_iv = R.id.left_operation_iv;
        public static final int list = R.id.list;
        public static final int province_letter_listview = R.id.province_letter_listview;
        public static final int selected_icon = R.id.selected_icon;
        public static final int shadow_layout = R.id.shadow_layout;
        public static final int type_keyword_search_edittext = R.id.type_keyword_search_edittext;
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
        public static final int home_province_fragment = R.layout.home_province_fragment;
        public static final int home_province_selector = R.layout.home_province_selector;
        public static final int home_province_seletor_item = R.layout.home_province_seletor_item;
        public static final int home_province_seletor_item_child = R.layout.home_province_seletor_item_child;
        public static final int home_province_seletor_item_child_single = R.layout.home_province_seletor_item_child_single;
        public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
    }

    /** The province names by id (MapRes), as the province alert reads them. */
    public static final class MapRes {
        public static final int province_id_map = R.array.province_id_map;
    }

    public static final class StringRes {
        public static final int app_name = R.string.app_name;
        public static final int home_choose_server = R.string.home_choose_server;
        public static final int locate_dialog_btn1 = R.string.locate_dialog_btn1;
        public static final int locate_dialog_btn2 = R.string.locate_dialog_btn2;
        public static final int locate_dialog_info = R.string.locate_dialog_info;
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
