package com.mivilor.main.app.search;

/**
 * Generated resource id constants for the search module.
 */
public final class SearchResourceIds {
    /**
     * Style ids all share the high half 0x7f06: in the Android resource id layout the top byte
     * 0x7f is the package and the next byte 0x06 is the resource type. Only the low 16 bits change
     * per entry, so 0x7f060016 means package 0x7f, type 0x06, entry 0x0016.
     */
    public static final class Style {
        /**
         * A field with its value on the declaration is a compile-time constant. javac copies the
         * number into every class that reads it, so a changed value here only reaches callers
         * after they are recompiled.
         */
        public final static int androidcss = 0x7f060001;

        public final static int com_mivilor_main_uri_search = 0x7f060016;

        public final static int commoncss = 0x7f06001b;

        public final static int formcss = 0x7f060021;

        public final static int msp = 0x7f060025;

        public final static int sample = 0x7f060029;

        /**
         * This blank final has no value on its declaration, so it is not a constant expression.
         * Readers load it at run time, and it cannot be used as a switch case label. It must be
         * assigned exactly once in the static block below, or compilation fails.
         */
        public static final int footprint;

        public static final int search;

        static {
            // This runs once, when Style is first initialized; reading footprint or search from
            // another class is enough to trigger it. Both values stay in the 0x7f06 range, like
            // the constants above.
            footprint = 0x7f060020;
            search = 0x7f06002a;
        }
    }
    /**
     * String ids all fall under type 0x7f07. Fields are declared in name order, not id order. For
     * example, com_sina_weibo_sdk_login is 0x7f07001e, although it follows bottom_nav_store_only
     * at 0x7f0700a1. Each value must be distinct, or two names would resolve to the same string.
     */
    public static final class ResString {
        public final static int abs__action_bar_home_description = 0x7f07007f;

        public final static int abs__action_bar_up_description = 0x7f070080;

        public final static int abs__action_menu_overflow_description = 0x7f070081;

        public final static int abs__action_mode_done = 0x7f070082;

        public final static int abs__activity_chooser_view_see_all = 0x7f070083;

        public final static int abs__activitychooserview_choose_application = 0x7f070084;

        public final static int abs__searchview_description_clear = 0x7f070085;

        public final static int abs__searchview_description_query = 0x7f070086;

        public final static int abs__searchview_description_search = 0x7f070087;

        public final static int abs__searchview_description_submit = 0x7f070088;

        public final static int abs__searchview_description_voice = 0x7f070089;

        public final static int abs__shareactionprovider_share_with = 0x7f07008a;

        public final static int abs__shareactionprovider_share_with_application = 0x7f07008b;

        public final static int alipay_cancel = 0x7f07008f;

        public final static int alipay_confirm_title = 0x7f070090;

        public final static int alipay_ensure = 0x7f070091;

        public final static int alipay_keyboard = 0x7f070093;

        public final static int alipay_net_error = 0x7f070094;

        public final static int alipay_processing = 0x7f070095;

        public final static int alipay_redo = 0x7f070096;

        public final static int app_name = 0x7f070099;

        public final static int bottom_nav_free_single = 0x7f07009e;

        public final static int bottom_nav_imported = 0x7f07009f;

        public final static int bottom_nav_promotion = 0x7f0700a0;

        public final static int bottom_nav_store_only = 0x7f0700a1;

        public final static int com_sina_weibo_sdk_login = 0x7f07001e;

        public final static int com_sina_weibo_sdk_login_with_weibo_account = 0x7f07001f;

        public final static int com_sina_weibo_sdk_logout = 0x7f070020;

        public final static int common_upyuan = 0x7f070100;

        public final static int common_yuan = 0x7f070101;

        /**
         * This and the other blank finals in ResString get their ids in the static block at the
         * end of the class. Like Style.footprint, they are read at run time and cannot serve as
         * switch case labels.
         */
        public final static int filter_compensate_when_expensive;

        public final static int filter_free_postal;

        public final static int filter_lower_than_jd;

        public final static int filter_overseas_buy;

        public final static int filter_point_buy;

        public final static int filter_price_range = 0x7f07011b;

        public final static int filter_wireless_exclusive;

        public final static int foot_print_buyed = 0x7f070129;

        public final static int foot_print_title = 0x7f07012a;

        public final static int foot_print_viewed = 0x7f07012b;

        public final static int footprint_empty_state = 0x7f07012c;

        public final static int footprint_go_home_btn = 0x7f07012d;

        public final static int footprint_saw_empty_state = 0x7f07012e;

        public final static int group_good_price;

        public final static int groupon_home_content_list_bought_num_text = 0x7f07017b;

        public final static int groupon_home_exclusive = 0x7f07017c;

        public final static int loading_net = 0x7f0701ac;

        public final static int low_price = 0x7f0701b5;

        public final static int mall_product_text = 0x7f0701b6;

        public final static int mini_agree = 0x7f070021;

        public final static int mini_app_error = 0x7f070022;

        public final static int mini_cancel = 0x7f070023;

        public final static int mini_card_no = 0x7f070024;

        public final static int mini_card_type = 0x7f070025;

        public final static int mini_countdown_info = 0x7f070026;

        public final static int mini_date = 0x7f070027;

        public final static int mini_date_hint = 0x7f070028;

        public final static int mini_debug_app_error = 0x7f070029;

        public final static int mini_debuglog = 0x7f0701b9;

        public final static int mini_env_pre = 0x7f0701ba;

        public final static int mini_error_title_default = 0x7f07002a;

        public final static int mini_format_error = 0x7f07002b;

        public final static int mini_fp_no_open_pay = 0x7f0701bb;

        public final static int mini_fp_validate_failuer = 0x7f0701bc;

        public final static int mini_fp_validate_failuer_for = 0x7f0701bd;

        public final static int mini_http_url = 0x7f0701be;

        public final static int mini_id_no = 0x7f07002c;

        public final static int mini_loading = 0x7f07002d;

        public final static int mini_net_error = 0x7f07002e;

        public final static int mini_net_error_weak = 0x7f0701bf;

        public final static int mini_no_input = 0x7f07002f;

        public final static int mini_page_add_hint = 0x7f070030;

        public final static int mini_page_add_other_pay = 0x7f070031;

        public final static int mini_page_add_tips = 0x7f070032;

        public final static int mini_page_add_title = 0x7f070033;

        public final static int mini_page_input_id_hint = 0x7f070034;

        public final static int mini_page_input_name_hint = 0x7f070035;

        public final static int mini_page_msg_check = 0x7f070036;

        public final static int mini_page_msg_choose_type = 0x7f070037;

        public final static int mini_page_msg_title = 0x7f070038;

        public final static int mini_page_name = 0x7f070039;

        public final static int mini_page_next = 0x7f07003a;

        public final static int mini_password = 0x7f07003b;

        public final static int mini_password_hint = 0x7f07003c;

        public final static int mini_phone_no = 0x7f07003d;

        public final static int mini_phone_no_hint = 0x7f07003e;

        public final static int mini_quickpay_protocol = 0x7f07003f;

        public final static int mini_redo = 0x7f070040;

        public final static int mini_safe_no = 0x7f070041;

        public final static int mini_safe_no_hint = 0x7f070042;

        public final static int mini_str_null = 0x7f070043;

        public final static int mini_weakpassword_error_same = 0x7f070044;

        public final static int mini_weakpassword_error_serial = 0x7f070045;

        public final static int msp_PermissionDesCription = 0x7f070046;

        public final static int msp_action_settings = 0x7f070047;

        public final static int msp_alert_dialog_title = 0x7f070048;

        public final static int msp_alert_title = 0x7f070049;

        public final static int msp_allow_back_hint = 0x7f07004a;

        public final static int msp_app_error = 0x7f07004b;

        public final static int msp_app_name = 0x7f07004c;

        public final static int msp_btn_ok = 0x7f07004d;

        public final static int msp_channel_state = 0x7f07004e;

        public final static int msp_close = 0x7f07004f;

        public final static int msp_confirm_install_hint = 0x7f070050;

        public final static int msp_debug_app_error = 0x7f070051;

        public final static int msp_debug_null_data = 0x7f070052;

        public final static int msp_debug_win_data_error = 0x7f070053;

        public final static int msp_download_fail = 0x7f070054;

        public final static int msp_download_progress = 0x7f070055;

        public final static int msp_error_title_default = 0x7f070056;

        public final static int msp_exit = 0x7f070057;

        public final static int msp_install_continue = 0x7f070058;

        public final static int msp_loading_default = 0x7f070059;

        public final static int msp_memo_app_cancel = 0x7f07005a;

        public final static int msp_memo_repeat_pay = 0x7f07005b;

        public final static int msp_memo_server_cancel = 0x7f07005c;

        public final static int msp_memo_user_cancel = 0x7f07005d;

        public final static int msp_mini_card_type_text = 0x7f07005e;

        public final static int msp_mini_choose_identitify = 0x7f07005f;

        public final static int msp_mini_read_protocal_title = 0x7f070060;

        public final static int msp_mini_safty_code_info = 0x7f070061;

        public final static int msp_mini_safty_code_title = 0x7f070062;

        public final static int msp_net_error = 0x7f070063;

        public final static int msp_net_error_exit = 0x7f070064;

        public final static int msp_off = 0x7f070065;

        public final static int msp_on = 0x7f070066;

        public final static int msp_please_input = 0x7f070067;

        public final static int msp_redo = 0x7f070068;

        public final static int msp_start_download = 0x7f070069;

        public final static int msp_str_null = 0x7f07006a;

        public final static int msp_update_notify = 0x7f07006b;

        public final static int msp_xlistview_footer_hint_no_more = 0x7f07006c;

        public final static int msp_xlistview_footer_hint_normal = 0x7f07006d;

        public final static int msp_xlistview_footer_hint_ready = 0x7f07006e;

        public final static int msp_xlistview_header_hint_loading = 0x7f07006f;

        public final static int msp_xlistview_header_hint_normal = 0x7f070070;

        public final static int msp_xlistview_header_hint_ready = 0x7f070071;

        public final static int msp_xlistview_header_last_time = 0x7f070072;

        public final static int no_goods_can_load;

        public final static int product_detail_favorite_fail;

        public final static int product_detail_favorite_sucess;

        public final static int pull_to_load_pull_label = 0x7f07029b;

        public final static int pull_to_refresh_from_bottom_pull_label = 0x7f07029c;

        public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f07029d;

        public final static int pull_to_refresh_from_bottom_release_label = 0x7f07029e;

        public final static int pull_to_refresh_pull_label = 0x7f07029f;

        public final static int pull_to_refresh_refreshing_label = 0x7f0702a0;

        public final static int pull_to_refresh_release_label = 0x7f0702a1;

        public final static int pull_to_refresh_tap_label = 0x7f0702a2;

        public final static int recently_browse_null_product_text = 0x7f0702ac;

        public final static int res_back = 0x7f0702b6;

        public final static int res_cancel = 0x7f0702b7;

        public final static int res_close = 0x7f0702b8;

        public final static int res_exit = 0x7f0702b9;

        public final static int res_false = 0x7f0702ba;

        public final static int res_notice = 0x7f0702bb;

        public final static int res_ok = 0x7f0702bc;

        public final static int res_true = 0x7f0702bd;

        public final static int search_address_text = 0x7f0702c0;

        public final static int search_double_eleven = 0x7f0702c1;

        public final static int search_empty_state = 0x7f0702c2;

        public final static int search_hint = 0x7f0702c3;

        public final static int search_history_empty_text = 0x7f0702c4;

        public final static int search_hot_filter_btn_clean = 0x7f0702c5;

        public final static int search_hot_filter_btn_confirm = 0x7f0702c6;

        public final static int search_icon_d50;

        public final static int search_icon_d50_small;

        public final static int search_icon_exclusive;

        public final static int search_icon_jifen;

        public final static int search_icon_manjian = 0x7f0702cb;

        public final static int search_icon_manzeng = 0x7f0702cc;

        public final static int search_icon_manzhe = 0x7f0702cd;

        public final static int search_icon_youhui = 0x7f0702ce;

        public final static int search_label = 0x7f0702d1;

        public final static int search_label_gold;

        public final static int search_label_oversea;

        public final static int search_label_self;

        public final static int search_mall_title = 0x7f0702d5;

        public final static int search_title = 0x7f0702d7;

        public final static int type_product_notcanbuy_text = 0x7f0702fa;

        public final static int wireless_exclusive = 0x7f07039c;

        public final static int wireless_price;

        static {
            // These ids fill gaps between the constants declared above. For example,
            // filter_point_buy is 0x7f07011a, filter_price_range is 0x7f07011b and
            // filter_wireless_exclusive is 0x7f07011c, so the filter block is contiguous. A new or
            // moved value must not reuse any of them.
            filter_compensate_when_expensive = 0x7f070116;
            filter_free_postal = 0x7f070117;
            filter_lower_than_jd = 0x7f070118;
            filter_overseas_buy = 0x7f070119;
            filter_point_buy = 0x7f07011a;
            filter_wireless_exclusive = 0x7f07011c;
            group_good_price = 0x7f070155;
            no_goods_can_load = 0x7f070235;
            product_detail_favorite_fail = 0x7f07028f;
            product_detail_favorite_sucess = 0x7f070290;
            // search_icon_d50 through search_icon_jifen take 0x7f0702c7 to 0x7f0702ca. They sit
            // directly before search_icon_manjian, which is declared above at 0x7f0702cb.
            search_icon_d50 = 0x7f0702c7;
            search_icon_d50_small = 0x7f0702c8;
            search_icon_exclusive = 0x7f0702c9;
            search_icon_jifen = 0x7f0702ca;
            // search_label_gold, search_label_oversea and search_label_self continue from
            // search_label at 0x7f0702d1, running 0x7f0702d2 to 0x7f0702d4. search_mall_title
            // follows at 0x7f0702d5.
            search_label_gold = 0x7f0702d2;
            search_label_oversea = 0x7f0702d3;
            search_label_self = 0x7f0702d4;
            // wireless_price is 0x7f07039d, one past wireless_exclusive at 0x7f07039c. It is the
            // highest string id in this class.
            wireless_price = 0x7f07039d;
        }
    }
}
