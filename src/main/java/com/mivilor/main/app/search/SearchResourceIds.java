/*
 * Maps resource names to fixed int identifiers, one nested holder class per kind: Style,
 * ResString, Layout2, Id, Drawable2 and Dimen. No method runs; other code reads a field such as
 * Layout2.search_bar or ResString.search_hint to get the int. Each holder keeps its own numeric
 * range, whether written in hex or decimal: Style values begin 0x7f06, ResString 0x7f07, Layout2
 * 0x7f03, Id 0x7f0e, Drawable2 0x7f02 and Dimen 0x7f08. Most fields are compile-time constants
 * that javac copies into callers. The rest are assigned in a static block that runs when that one
 * holder is first initialized.
 */
package com.mivilor.main.app.search;

/**
 * Generated resource id constants for the search module.
 */
public final class SearchResourceIds {
    /**
     * Holds eight style ids in the 0x7f06 range, from androidcss at 0x7f060001 up to search at
     * 0x7f06002a. Six are compile-time constants; footprint and search are blank finals filled in
     * by the static block at the end. Style is initialized on its own, apart from
     * SearchResourceIds and the other holders, so touching Style.search runs only this class's
     * static block. Reading Style.androidcss runs nothing at all, because javac puts the
     * constant's value straight into the reading class.
     */
    public static final class Style {
        /**
         * Hex 0x7f060001 is decimal 2131099649, since 0x7f060000 equals 2131099648; Id, Drawable2
         * and Dimen write the same kind of value in decimal, and the two notations are
         * interchangeable. As an initialized static final int this is a constant variable, so a
         * class that reads it stores the number itself in its own bytecode. Changing the value
         * here has no effect on such a class until that class is recompiled as well.
         */
        public final static int androidcss = 0x7f060001;

        /**
         * At 0x7f060016 this sits twenty-one above androidcss (0x7f060001 + 21 = 0x7f060016). Its
         * name begins like the package name com.mivilor.main but uses underscores where the
         * package name has dots, since a dot cannot appear inside a Java identifier. Being a
         * constant, it can serve as a case label in a switch over style ids, unlike footprint and
         * search below.
         */
        public final static int com_mivilor_main_uri_search = 0x7f060016;

        /**
         * commoncss at 0x7f06001b and formcss at 0x7f060021 bracket footprint, which the static
         * block sets to 0x7f060020, one below formcss. Declaration order in this holder follows
         * the names, not the values, so the largest style number cannot be read off the last
         * declared line.
         */
        public final static int commoncss = 0x7f06001b;

        public final static int formcss = 0x7f060021;

        public final static int msp = 0x7f060025;

        /**
         * sample at 0x7f060029 is one below search (0x7f06002a), the highest style value; msp at
         * 0x7f060025 and formcss at 0x7f060021 lie between commoncss and sample.
         */
        public final static int sample = 0x7f060029;

        /**
         * Blank final: it has no initializer, so it is not a constant variable, and javac compiles
         * every outside read as a real field access. The first such read initializes Style, which
         * runs the static block and stores 0x7f060020 (decimal 2131099680) before the value is
         * returned, so callers never see the default 0. It cannot serve as a switch case label or
         * an annotation value, because both need a constant expression; such a use fails to
         * compile.
         */
        public static final int footprint;

        /**
         * Also blank, set to 0x7f06002a (decimal 2131099690), one above sample's 0x7f060029.
         * Because readers fetch it at run time, editing its assignment takes effect once Style
         * alone is recompiled. Editing an initialized constant such as sample also needs every
         * reading class recompiled before it picks up the new number.
         */
        public static final int search;

        static {
            // Java requires each blank static final to be definitely assigned exactly once in a
            // static initializer, so deleting one of these lines, or assigning a field twice,
            // stops compilation. No initializer earlier in Style reads footprint or search, so
            // their default 0 is never visible, even while the class is being initialized.
            footprint = 0x7f060020;
            search = 0x7f06002a;
        }
    }
    /**
     * String ids in the 0x7f07 range. Most are constants, but eighteen are blank finals assigned
     * in the static block that closes the class: six filter_* ids (all but filter_price_range),
     * group_good_price, no_goods_can_load, the two product_detail_favorite_* ids, four
     * search_icon_* ids, three search_label_* ids and wireless_price. Several names also exist in
     * Id with different numbers. For example, filter_free_postal is 0x7f070117 here but 2131623973
     * (0x7f0e0025) in Id, so the holder a caller names decides which value it gets.
     */
    public static final class ResString {
        /**
         * The thirteen abs__ strings occupy one unbroken run, 0x7f07007f through 0x7f07008b (0x7f
         * + 12 = 0x8b), so their order by name and by number agree. Layout2, Id and Drawable2 each
         * have abs__ entries of their own in their own ranges; Layout2.abs__search_view, for
         * instance, is 0x7f030013 and Id.abs__search_src_text is 0x7f0e0247.
         */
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

        /**
         * alipay_cancel through alipay_redo lie between 0x7f07008f and 0x7f070096, just above the
         * abs__ run that ends at 0x7f07008b, and app_name follows at 0x7f070099. All of these are
         * constants, so any of them may appear as a case label.
         */
        public final static int alipay_cancel = 0x7f07008f;

        public final static int alipay_confirm_title = 0x7f070090;

        public final static int alipay_ensure = 0x7f070091;

        public final static int alipay_keyboard = 0x7f070093;

        public final static int alipay_net_error = 0x7f070094;

        public final static int alipay_processing = 0x7f070095;

        public final static int alipay_redo = 0x7f070096;

        public final static int app_name = 0x7f070099;

        /**
         * The four bottom_nav_* strings are consecutive, 0x7f07009e to 0x7f0700a1. The next entry
         * by name, com_sina_weibo_sdk_login, drops back to 0x7f07001e, so values do not grow down
         * the class. Checking whether a number is already taken means scanning every entry, not
         * only the neighbours of the place where a name would go.
         */
        public final static int bottom_nav_free_single = 0x7f07009e;

        public final static int bottom_nav_imported = 0x7f07009f;

        public final static int bottom_nav_promotion = 0x7f0700a0;

        public final static int bottom_nav_store_only = 0x7f0700a1;

        /**
         * The three com_sina_weibo_sdk_* strings, 0x7f07001e to 0x7f070020, start a long unbroken
         * run. mini_agree continues it at 0x7f070021, the low-numbered mini_* strings reach
         * mini_weakpassword_error_serial at 0x7f070045, and the msp_* strings carry on from
         * 0x7f070046 to 0x7f070072. In source order those entries are spread over the mini_ and
         * msp_ blocks below.
         */
        public final static int com_sina_weibo_sdk_login = 0x7f07001e;

        public final static int com_sina_weibo_sdk_login_with_weibo_account = 0x7f07001f;

        public final static int com_sina_weibo_sdk_logout = 0x7f070020;

        /**
         * common_upyuan and common_yuan are adjacent, 0x7f070100 and 0x7f070101. In decimal that
         * is 2131165440 and 2131165441, since 0x7f070000 equals 2131165184 and 0x100 adds 256.
         */
        public final static int common_upyuan = 0x7f070100;

        public final static int common_yuan = 0x7f070101;

        /**
         * First of six blank finals among the filter_* strings, set to 0x7f070116. Together with
         * the constant filter_price_range they cover 0x7f070116 to 0x7f07011c in name order:
         * compensate, free_postal, lower_than_jd, overseas_buy, point_buy, price_range,
         * wireless_exclusive. Id declares six of these names, without price_range, as constants
         * 2131623972 to 2131623977 (0x7f0e0024 to 0x7f0e0029). A static import of the members of
         * both ResString and Id would make an unqualified filter_free_postal ambiguous and fail to
         * compile.
         */
        public final static int filter_compensate_when_expensive;

        public final static int filter_free_postal;

        public final static int filter_lower_than_jd;

        public final static int filter_overseas_buy;

        public final static int filter_point_buy;

        /**
         * The only filter_* string given its value at declaration, 0x7f07011b, so of the seven it
         * alone can be a switch case label or an annotation argument. It sits between
         * filter_point_buy (0x7f07011a) and filter_wireless_exclusive (0x7f07011c), both of which
         * are assigned in the static block.
         */
        public final static int filter_price_range = 0x7f07011b;

        public final static int filter_wireless_exclusive;

        /**
         * Six footprint strings, foot_print_buyed through footprint_saw_empty_state, take the
         * consecutive values 0x7f070129 to 0x7f07012e, even though the names switch from
         * foot_print_ to footprint_ partway. Style has a footprint id of its own at 0x7f060020;
         * the shared word does not link the two values.
         */
        public final static int foot_print_buyed = 0x7f070129;

        public final static int foot_print_title = 0x7f07012a;

        public final static int foot_print_viewed = 0x7f07012b;

        public final static int footprint_empty_state = 0x7f07012c;

        public final static int footprint_go_home_btn = 0x7f07012d;

        public final static int footprint_saw_empty_state = 0x7f07012e;

        /**
         * Blank final assigned 0x7f070155 in the static block; its neighbours
         * groupon_home_content_list_bought_num_text (0x7f07017b) and groupon_home_exclusive
         * (0x7f07017c) are plain constants. Reading group_good_price from another class
         * initializes ResString, which runs all eighteen assignments of the static block once.
         */
        public final static int group_good_price;

        public final static int groupon_home_content_list_bought_num_text = 0x7f07017b;

        public final static int groupon_home_exclusive = 0x7f07017c;

        public final static int loading_net = 0x7f0701ac;

        /**
         * low_price here is 0x7f0701b5. Id.low_price is 2131629253, which is 0x7f0e14c5
         * (2131629253 − 2131623936 = 5317 = 0x14c5). The names match, but the numbers belong to
         * different holders and cannot stand in for one another.
         */
        public final static int low_price = 0x7f0701b5;

        public final static int mall_product_text = 0x7f0701b6;

        /**
         * The mini_* strings come from two separate numeric runs that the alphabetical listing
         * mixes together. Thirty-seven of them span 0x7f070021 to 0x7f070045. Seven span
         * 0x7f0701b9 to 0x7f0701bf: mini_debuglog, mini_env_pre, the three mini_fp_* ids,
         * mini_http_url and mini_net_error_weak. So mini_date_hint at 0x7f070028 is followed in
         * source by mini_debug_app_error at 0x7f070029 and then by mini_debuglog at 0x7f0701b9.
         */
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

        /**
         * msp_PermissionDesCription at 0x7f070046 opens the forty-five msp_* strings, which run
         * without a break to msp_xlistview_header_last_time at 0x7f070072 (0x46 + 44 = 0x72). Its
         * capital P sorts ahead of lowercase letters, which puts it before msp_action_settings at
         * 0x7f070047. Java names are case-sensitive, so the field must be referred to with exactly
         * this casing.
         */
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

        /**
         * Seven xlistview strings close the msp_ run: three footer hints at 0x7f07006c to
         * 0x7f07006e, then four header texts at 0x7f07006f to 0x7f070072.
         */
        public final static int msp_xlistview_footer_hint_no_more = 0x7f07006c;

        public final static int msp_xlistview_footer_hint_normal = 0x7f07006d;

        public final static int msp_xlistview_footer_hint_ready = 0x7f07006e;

        public final static int msp_xlistview_header_hint_loading = 0x7f07006f;

        public final static int msp_xlistview_header_hint_normal = 0x7f070070;

        public final static int msp_xlistview_header_hint_ready = 0x7f070071;

        public final static int msp_xlistview_header_last_time = 0x7f070072;

        /**
         * Blank final set to 0x7f070235 by the static block, like product_detail_favorite_fail
         * (0x7f07028f) and product_detail_favorite_sucess (0x7f070290) just below. None of the
         * three is a constant, so an int switch over string ids cannot use them as case labels,
         * while pull_to_load_pull_label after them can.
         */
        public final static int no_goods_can_load;

        public final static int product_detail_favorite_fail;

        public final static int product_detail_favorite_sucess;

        /**
         * Eight pull-to strings fill 0x7f07029b to 0x7f0702a2 in name order,
         * pull_to_load_pull_label first and pull_to_refresh_tap_label last. Layout2 uses the name
         * pull_to_refresh_header for a layout (0x7f0303ec), and Id uses it for a view id
         * (2131629254, that is 0x7f0e14c6).
         */
        public final static int pull_to_load_pull_label = 0x7f07029b;

        public final static int pull_to_refresh_from_bottom_pull_label = 0x7f07029c;

        public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f07029d;

        public final static int pull_to_refresh_from_bottom_release_label = 0x7f07029e;

        public final static int pull_to_refresh_pull_label = 0x7f07029f;

        public final static int pull_to_refresh_refreshing_label = 0x7f0702a0;

        public final static int pull_to_refresh_release_label = 0x7f0702a1;

        public final static int pull_to_refresh_tap_label = 0x7f0702a2;

        public final static int recently_browse_null_product_text = 0x7f0702ac;

        /**
         * The eight res_* strings, res_back through res_true, are consecutive from 0x7f0702b6 to
         * 0x7f0702bd.
         */
        public final static int res_back = 0x7f0702b6;

        public final static int res_cancel = 0x7f0702b7;

        public final static int res_close = 0x7f0702b8;

        public final static int res_exit = 0x7f0702b9;

        public final static int res_false = 0x7f0702ba;

        public final static int res_notice = 0x7f0702bb;

        public final static int res_ok = 0x7f0702bc;

        public final static int res_true = 0x7f0702bd;

        /**
         * search_address_text through search_hot_filter_btn_confirm run from 0x7f0702c0 to
         * 0x7f0702c6, and the search_icon_* ids below continue the count at 0x7f0702c7.
         */
        public final static int search_address_text = 0x7f0702c0;

        public final static int search_double_eleven = 0x7f0702c1;

        public final static int search_empty_state = 0x7f0702c2;

        public final static int search_hint = 0x7f0702c3;

        public final static int search_history_empty_text = 0x7f0702c4;

        public final static int search_hot_filter_btn_clean = 0x7f0702c5;

        public final static int search_hot_filter_btn_confirm = 0x7f0702c6;

        /**
         * The eight search_icon_* strings occupy 0x7f0702c7 to 0x7f0702ce in name order. The first
         * four (d50, d50_small, exclusive, jifen) are blank finals set in the static block;
         * manjian, manzeng, manzhe and youhui are constants. Id has its own blank final
         * search_icon_exclusive, set to 2131629569 (0x7f0e1601), so
         * ResString.search_icon_exclusive and Id.search_icon_exclusive hold different numbers.
         */
        public final static int search_icon_d50;

        public final static int search_icon_d50_small;

        public final static int search_icon_exclusive;

        public final static int search_icon_jifen;

        public final static int search_icon_manjian = 0x7f0702cb;

        public final static int search_icon_manzeng = 0x7f0702cc;

        public final static int search_icon_manzhe = 0x7f0702cd;

        public final static int search_icon_youhui = 0x7f0702ce;

        /**
         * search_label is a constant at 0x7f0702d1. The three that follow it by name, gold,
         * oversea and self, are blank finals from 0x7f0702d2 to 0x7f0702d4. search_mall_title at
         * 0x7f0702d5 and search_title at 0x7f0702d7 are constants again.
         */
        public final static int search_label = 0x7f0702d1;

        public final static int search_label_gold;

        public final static int search_label_oversea;

        public final static int search_label_self;

        public final static int search_mall_title = 0x7f0702d5;

        public final static int search_title = 0x7f0702d7;

        public final static int type_product_notcanbuy_text = 0x7f0702fa;

        /**
         * wireless_exclusive is the constant 0x7f07039c, and wireless_price below is the blank
         * final 0x7f07039d. Id has a wireless_price too, also a blank final, set to 2131629252
         * (0x7f0e14c4); each holder's static block sets only its own field.
         */
        public final static int wireless_exclusive = 0x7f07039c;

        public final static int wireless_price;

        static {
            // Eighteen assignments, one per blank final declared above, in the same order as the
            // declarations. The block runs when ResString is initialized, which happens at the
            // first outside read of any of these eighteen fields. Reading only the initialized
            // constants never triggers it, because those reads were replaced by numbers at compile
            // time.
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
            search_icon_d50 = 0x7f0702c7;
            search_icon_d50_small = 0x7f0702c8;
            search_icon_exclusive = 0x7f0702c9;
            search_icon_jifen = 0x7f0702ca;
            search_label_gold = 0x7f0702d2;
            search_label_oversea = 0x7f0702d3;
            search_label_self = 0x7f0702d4;
            wireless_price = 0x7f07039d;
        }
    }


    /**
     * Layout ids in the 0x7f03 range, every one a constant given with its value, so Layout2 has no
     * static block and reading its fields never initializes the class. In this holder the values
     * climb along with the alphabetical names, from 0x7f030000 up to 0x7f0304a3, though not in one
     * unbroken run.
     */
    public static final class Layout2 {
        /**
         * The twenty-one abs__ layouts fill 0x7f030000 to 0x7f030014 without a gap, which makes
         * abs__action_bar_home the lowest value in the holder; 0x7f030000 is decimal 2130903040.
         */
        public static final int abs__action_bar_home = 0x7f030000;
        public static final int abs__action_bar_tab = 0x7f030001;
        public static final int abs__action_bar_tab_bar_view = 0x7f030002;
        public static final int abs__action_bar_title_item = 0x7f030003;
        public static final int abs__action_menu_item_layout = 0x7f030004;
        public static final int abs__action_menu_layout = 0x7f030005;
        public static final int abs__action_mode_bar = 0x7f030006;
        public static final int abs__action_mode_close_item = 0x7f030007;
        public static final int abs__activity_chooser_view = 0x7f030008;
        public static final int abs__activity_chooser_view_list_item = 0x7f030009;
        public static final int abs__list_menu_item_checkbox = 0x7f03000a;
        public static final int abs__list_menu_item_icon = 0x7f03000b;
        public static final int abs__list_menu_item_radio = 0x7f03000c;
        public static final int abs__popup_menu_item_layout = 0x7f03000d;
        public static final int abs__screen_action_bar = 0x7f03000e;
        public static final int abs__screen_action_bar_overlay = 0x7f03000f;
        public static final int abs__screen_simple = 0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
        public static final int abs__search_view = 0x7f030013;
        public static final int abs__simple_dropdown_hint = 0x7f030014;
        public static final int action_bar_cart_view = 0x7f030016;
        public static final int action_bar_view = 0x7f030018;
        public static final int activity_gif = 0x7f03001b;
        public static final int alipay_dialog_progress = 0x7f030024;
        public static final int animation_img_gif_layout = 0x7f030025;
        public static final int capricious_view = 0x7f030056;
        /**
         * cat_layout at 0x7f03007e is followed directly by the eight catch_cat_* layouts,
         * 0x7f03007f to 0x7f030086. common_catch_cat_layout further down is separate, at
         * 0x7f0300ba.
         */
        public static final int cat_layout = 0x7f03007e;
        public static final int catch_cat_award_success_item_layout = 0x7f03007f;
        public static final int catch_cat_award_success_layout = 0x7f030080;
        public static final int catch_cat_count_down_time_viewpager_item = 0x7f030081;
        public static final int catch_cat_count_money_layout = 0x7f030082;
        public static final int catch_cat_float_view = 0x7f030083;
        public static final int catch_cat_instruction = 0x7f030084;
        public static final int catch_cat_login_layout = 0x7f030085;
        public static final int catch_cat_zero_layout = 0x7f030086;
        /**
         * The four common_* layouts run from 0x7f0300b8 to 0x7f0300bb; common_catch_cat_layout and
         * common_red_rain_layout are the last two of them.
         */
        public static final int common_animation_type_layout = 0x7f0300b8;
        public static final int common_card_product_item = 0x7f0300b9;
        public static final int common_catch_cat_layout = 0x7f0300ba;
        public static final int common_red_rain_layout = 0x7f0300bb;
        public static final int dialog_base = 0x7f0300be;
        public static final int dialog_single_choice = 0x7f0300c0;
        public static final int home_guide_layout = 0x7f0301c8;
        public static final int ic_notification_layout = 0x7f0301f2;
        public static final int im_float_view = 0x7f0301fc;
        /**
         * The thirty-seven mini_* layouts are consecutive from 0x7f030229 to 0x7f03024d, with
         * mini_activity_main first and mini_year_month_picker last; model_action_bar_title
         * continues at 0x7f03024e.
         */
        public static final int mini_activity_main = 0x7f030229;
        public static final int mini_custom_text_toast = 0x7f03022a;
        public static final int mini_express_year_month_picker = 0x7f03022b;
        public static final int mini_guide_layout_new = 0x7f03022c;
        public static final int mini_guide_layout_paysetting = 0x7f03022d;
        public static final int mini_indexlist_layout = 0x7f03022e;
        public static final int mini_keyboard = 0x7f03022f;
        public static final int mini_keyboard_preview = 0x7f030230;
        /**
         * Layout2.mini_layout is 0x7f030231, while Id.mini_layout is 2131626892, which is
         * 0x7f0e0b8c. The same holds for mini_widget_label_input, 0x7f03024c here and 2131626929
         * in Id. A caller asking for the layout and one asking for the view id must name different
         * holders, even though the field name is identical.
         */
        public static final int mini_layout = 0x7f030231;
        public static final int mini_letter_popupwindow = 0x7f030232;
        public static final int mini_list_item_handle_right = 0x7f030233;
        public static final int mini_region = 0x7f030234;
        public static final int mini_safty_code_info_layout = 0x7f030235;
        public static final int mini_ui_block = 0x7f030236;
        public static final int mini_ui_button = 0x7f030237;
        public static final int mini_ui_checkbox = 0x7f030238;
        public static final int mini_ui_component = 0x7f030239;
        public static final int mini_ui_custom_toast = 0x7f03023a;
        public static final int mini_ui_draglist_main = 0x7f03023b;
        public static final int mini_ui_icon = 0x7f03023c;
        public static final int mini_ui_image = 0x7f03023d;
        public static final int mini_ui_label = 0x7f03023e;
        public static final int mini_ui_lable_input = 0x7f03023f;
        public static final int mini_ui_line = 0x7f030240;
        public static final int mini_ui_link = 0x7f030241;
        public static final int mini_ui_marquee = 0x7f030242;
        public static final int mini_ui_password = 0x7f030243;
        public static final int mini_ui_radio = 0x7f030244;
        public static final int mini_ui_radiogroup = 0x7f030245;
        public static final int mini_ui_richtext = 0x7f030246;
        public static final int mini_ui_scroll = 0x7f030247;
        public static final int mini_ui_simple_password = 0x7f030248;
        public static final int mini_ui_span = 0x7f030249;
        public static final int mini_ui_webview = 0x7f03024a;
        public static final int mini_web_view = 0x7f03024b;
        public static final int mini_widget_label_input = 0x7f03024c;
        public static final int mini_year_month_picker = 0x7f03024d;
        public static final int model_action_bar_title = 0x7f03024e;
        public static final int overlay = 0x7f030357;
        public static final int paging_listview_loading_view = 0x7f030358;
        public static final int process_copy_msg_dialog_layout = 0x7f0303a4;
        /**
         * The three pull_to_refresh_header* layouts are consecutive, 0x7f0303ec to 0x7f0303ee, and
         * rai__action_item follows at 0x7f0303ef.
         */
        public static final int pull_to_refresh_header = 0x7f0303ec;
        public static final int pull_to_refresh_header_horizontal = 0x7f0303ed;
        public static final int pull_to_refresh_header_vertical = 0x7f0303ee;
        public static final int rai__action_item = 0x7f0303ef;
        /**
         * Nine red_rain_* layouts run from 0x7f0303f6 to 0x7f0303fe without a gap, and the five
         * res_main_* layouts follow at 0x7f030400 to 0x7f030404.
         */
        public static final int red_rain_ads_img_item_layout = 0x7f0303f6;
        public static final int red_rain_award_success_item_layout = 0x7f0303f7;
        public static final int red_rain_award_success_layout = 0x7f0303f8;
        public static final int red_rain_count_down_time_viewpager_item = 0x7f0303f9;
        public static final int red_rain_forenotice_layout = 0x7f0303fa;
        public static final int red_rain_image_layout = 0x7f0303fb;
        public static final int red_rain_instruction = 0x7f0303fc;
        public static final int red_rain_login_layout = 0x7f0303fd;
        public static final int red_rain_zero_layout = 0x7f0303fe;
        public static final int res_main_detail_remind_dialog = 0x7f030400;
        public static final int res_main_fragment_container = 0x7f030401;
        public static final int res_main_ui_bottom = 0x7f030402;
        public static final int res_main_ui_bottom_item = 0x7f030403;
        public static final int res_main_ui_frame = 0x7f030404;
        /**
         * From search_ad_products_activity at 0x7f030407 to search_sort_item at 0x7f030469, the
         * ninety-nine search_* layouts have no gap, and the share_* and sherlock_* entries
         * continue the run to 0x7f03046f. In decimal, 0x7f030407 is 2130903040 + 1031 =
         * 2130904071.
         */
        public static final int search_ad_products_activity = 0x7f030407;
        public static final int search_ad_products_item = 0x7f030408;
        public static final int search_ad_tab_item = 0x7f030409;
        public static final int search_address_alert = 0x7f03040a;
        /**
         * Layout2.search_bar is 0x7f03040b (decimal 2130904075); Id.search_bar is 2131626388,
         * which is 0x7f0e0994. Code that needs the layout and code that needs the view id must
         * take the value from the matching holder. Swapping them gives a valid-looking int of the
         * wrong kind, and the compiler cannot catch it, since both are plain int.
         */
        public static final int search_bar = 0x7f03040b;
        public static final int search_bought_product_item = 0x7f03040c;
        public static final int search_bought_product_list_item = 0x7f03040d;
        public static final int search_brand = 0x7f03040e;
        public static final int search_brand_list_header = 0x7f03040f;
        public static final int search_brand_list_item = 0x7f030410;
        public static final int search_brand_shop = 0x7f030411;
        public static final int search_category_item = 0x7f030412;
        public static final int search_category_item_sec = 0x7f030413;
        public static final int search_category_product_detail_title = 0x7f030414;
        public static final int search_component_mini_cart = 0x7f030415;
        public static final int search_component_mini_item = 0x7f030416;
        public static final int search_component_result_big_promotion = 0x7f030417;
        public static final int search_component_result_category_expanded = 0x7f030418;
        public static final int search_component_result_hot_filter = 0x7f030419;
        public static final int search_component_result_hot_filter_expanded = 0x7f03041a;
        public static final int search_component_result_nav = 0x7f03041b;
        public static final int search_component_result_sort = 0x7f03041c;
        public static final int search_component_top_banner = 0x7f03041d;
        public static final int search_custom_textview = 0x7f03041e;
        public static final int search_empty_result = 0x7f03041f;
        public static final int search_few_result = 0x7f030420;
        public static final int search_filter_adapter_item = 0x7f030421;
        public static final int search_filter_address_item = 0x7f030422;
        public static final int search_filter_drawer_list_item = 0x7f030423;
        public static final int search_filter_drawer_menu = 0x7f030424;
        public static final int search_filter_fixed_item = 0x7f030425;
        public static final int search_filter_list_item = 0x7f030426;
        public static final int search_food_cabine = 0x7f030427;
        public static final int search_food_cabine_item_bought = 0x7f030428;
        public static final int search_food_cabine_view_section_merchant = 0x7f030429;
        public static final int search_footprint_action_bar = 0x7f03042a;
        public static final int search_footprint_bought_list_item_view = 0x7f03042b;
        public static final int search_footprint_item = 0x7f03042c;
        public static final int search_footprint_list_item_view = 0x7f03042d;
        public static final int search_footprint_nav = 0x7f03042e;
        public static final int search_gift_item = 0x7f03042f;
        public static final int search_groupon_home_content_list_item = 0x7f030430;
        public static final int search_groupon_progressbar = 0x7f030431;
        public static final int search_history_load_more = 0x7f030432;
        public static final int search_history_loading_bar = 0x7f030433;
        public static final int search_invalid_keyword = 0x7f030434;
        public static final int search_keyword_list_item = 0x7f030435;
        public static final int search_keyword_list_shop_item = 0x7f030436;
        public static final int search_kits_block = 0x7f030437;
        public static final int search_loading_progressbar = 0x7f030438;
        public static final int search_mall_category_bar_button = 0x7f030439;
        public static final int search_n_yuan_n_jian = 0x7f03043a;
        public static final int search_n_yuan_n_jian_list_item = 0x7f03043b;
        public static final int search_product_item_top = 0x7f03043c;
        public static final int search_products_gird_item_view = 0x7f03043d;
        public static final int search_products_grid_item = 0x7f03043e;
        public static final int search_products_item = 0x7f03043f;
        public static final int search_products_list_item_view = 0x7f030440;
        public static final int search_promotion_actionbar = 0x7f030441;
        public static final int search_promotion_display = 0x7f030442;
        public static final int search_promotion_display_new = 0x7f030443;
        public static final int search_promotion_grid_item = 0x7f030444;
        public static final int search_promotion_list_item = 0x7f030445;
        public static final int search_promotion_list_item_view = 0x7f030446;
        public static final int search_promotion_multi_level = 0x7f030447;
        public static final int search_promotion_searchedit = 0x7f030448;
        public static final int search_promotions_bottom_layout = 0x7f030449;
        public static final int search_recom_alert = 0x7f03044a;
        public static final int search_recom_list = 0x7f03044b;
        public static final int search_recom_list_item = 0x7f03044c;
        public static final int search_recommend_fragment_root = 0x7f03044d;
        public static final int search_result_attri_btn = 0x7f03044e;
        public static final int search_result_attri_item = 0x7f03044f;
        public static final int search_result_attri_promotion = 0x7f030450;
        public static final int search_result_bottom_announcement = 0x7f030451;
        public static final int search_result_brandshop_item = 0x7f030452;
        public static final int search_result_cate_mall_expanded = 0x7f030453;
        public static final int search_result_cate_mall_item = 0x7f030454;
        public static final int search_result_cms_page = 0x7f030455;
        public static final int search_result_edittext_menu = 0x7f030456;
        public static final int search_result_edittext_menu_coupon = 0x7f030457;
        public static final int search_result_edittext_menu_merchant = 0x7f030458;
        public static final int search_result_list_view_item = 0x7f030459;
        public static final int search_result_no_more_product = 0x7f03045a;
        public static final int search_result_num = 0x7f03045b;
        public static final int search_result_rebuild_decor = 0x7f03045c;
        public static final int search_result_top_view = 0x7f03045d;
        public static final int search_result_view_switch = 0x7f03045e;
        public static final int search_search_brandshop = 0x7f03045f;
        public static final int search_search_history = 0x7f030460;
        public static final int search_search_history_header = 0x7f030461;
        public static final int search_search_result = 0x7f030462;
        public static final int search_search_result_merge = 0x7f030463;
        public static final int search_search_result_merge_promotion = 0x7f030464;
        public static final int search_simple_list = 0x7f030465;
        public static final int search_simple_list_item = 0x7f030466;
        public static final int search_simple_list_item_drawer = 0x7f030467;
        /**
         * search_sort is layout 0x7f030468 here. Id.search_sort is a blank final set to 2131629426
         * (0x7f0e1572), so unlike this one it cannot be a case label.
         */
        public static final int search_sort = 0x7f030468;
        public static final int search_sort_item = 0x7f030469;
        public static final int share_choose_dialog = 0x7f03046a;
        public static final int share_random_group_dialog = 0x7f03046b;
        public static final int share_random_group_item = 0x7f03046c;
        public static final int share_wx_bottom_dialog = 0x7f03046d;
        public static final int sherlock_spinner_dropdown_item = 0x7f03046e;
        public static final int sherlock_spinner_item = 0x7f03046f;
        public static final int single_choice_items = 0x7f030472;
        /**
         * At 0x7f0304a3 this is the largest value in Layout2; the entry before it by value is
         * single_choice_items at 0x7f030472.
         */
        public static final int user_edit_text_drop_down_item = 0x7f0304a3;
    }

    /**
     * View and menu item ids in the 0x7f0e range, written in hex up to edit_img and in decimal
     * from edit_query on. Subtracting 2131623936 (0x7f0e0000) from any decimal value gives the low
     * part: 2131624512 − 2131623936 = 576 = 0x240. Names are listed in two alphabetical sequences,
     * the second starting at actionbar_line. Many fields in both sequences are blank finals filled
     * by the static block near the end, and text1 is declared after that block.
     */
    public static final class Id {

        /**
         * The abs__ ids are listed by name, but their numbers jump: abs__action_bar is 0x7f0e023a,
         * while abs__action_menu_divider two lines down is 0x7f0e0000, the lowest value in Id.
         * Most abs__ ids fall between 0x7f0e022a and 0x7f0e024b. abs__action_menu_divider,
         * abs__action_menu_presenter, abs__home, the two abs__progress_* ids and abs__up sit at
         * 0x7f0e0000 to 0x7f0e0005.
         */
        public static final int abs__action_bar = 0x7f0e023a;
        public static final int abs__action_bar_container = 0x7f0e0239;
        public static final int abs__action_bar_subtitle = 0x7f0e022b;
        public static final int abs__action_bar_title = 0x7f0e022a;
        public static final int abs__action_context_bar = 0x7f0e023b;
        public static final int abs__action_menu_divider = 0x7f0e0000;
        public static final int abs__action_menu_presenter = 0x7f0e0001;
        public static final int abs__action_mode_bar = 0x7f0e023f;
        public static final int abs__action_mode_bar_stub = 0x7f0e023e;
        public static final int abs__action_mode_close_button = 0x7f0e022e;
        public static final int abs__activity_chooser_view_content = 0x7f0e022f;
        public static final int abs__checkbox = 0x7f0e0236;
        public static final int abs__content = 0x7f0e023c;
        public static final int abs__default_activity_button = 0x7f0e0232;
        public static final int abs__expand_activities_button = 0x7f0e0230;
        public static final int abs__home = 0x7f0e0002;
        public static final int abs__icon = 0x7f0e0234;
        public static final int abs__image = 0x7f0e0231;
        public static final int abs__imageButton = 0x7f0e022c;
        public static final int abs__list_item = 0x7f0e0233;
        public static final int abs__progress_circular = 0x7f0e0003;
        public static final int abs__progress_horizontal = 0x7f0e0004;
        public static final int abs__radio = 0x7f0e0237;
        public static final int abs__search_badge = 0x7f0e0242;
        public static final int abs__search_bar = 0x7f0e0241;
        public static final int abs__search_button = 0x7f0e0243;
        public static final int abs__search_close_btn = 0x7f0e0248;
        public static final int abs__search_edit_frame = 0x7f0e0244;
        public static final int abs__search_go_btn = 0x7f0e024a;
        public static final int abs__search_mag_icon = 0x7f0e0245;
        public static final int abs__search_plate = 0x7f0e0246;
        public static final int abs__search_src_text = 0x7f0e0247;
        public static final int abs__search_voice_btn = 0x7f0e024b;
        public static final int abs__shortcut = 0x7f0e0238;
        public static final int abs__split_action_bar = 0x7f0e023d;
        public static final int abs__submit_area = 0x7f0e0249;
        public static final int abs__textButton = 0x7f0e022d;
        public static final int abs__title = 0x7f0e0235;
        public static final int abs__up = 0x7f0e0005;
        /**
         * The actionbar_* ids are split between the two sequences. actionbar_province_tv
         * (0x7f0e0254), actionbar_title_img (0x7f0e0255) and actionbar_message_count_tv
         * (0x7f0e0259) are here. actionbar_title_tv (2131624531, 0x7f0e0253) and actionbar_line
         * (2131629573, 0x7f0e1605) are declared in the second sequence further down.
         */
        public static final int actionbar_message_count_tv = 0x7f0e0259;
        public static final int actionbar_province_tv = 0x7f0e0254;
        public static final int actionbar_title_img = 0x7f0e0255;
        public static final int address_title = 0x7f0e1543;
        public static final int animation_tt = 0x7f0e0284;
        public static final int attr_imgbtn_2 = 0x7f0e1598;
        public static final int attr_price_range = 0x7f0e159f;
        public static final int attr_price_yuan = 0x7f0e15a0;
        public static final int attr_price_zhi = 0x7f0e15a2;
        public static final int body_stub = 0x7f0e150e;
        /**
         * Nine ids spread over this block have consecutive values from 0x7f0e0205 to 0x7f0e020d:
         * both 0x205, disabled 0x206, manualOnly (2131624455) 0x207, pullDownFromTop 0x208,
         * pullFromEnd 0x209, pullFromStart 0x20a, pullUpFromBottom 0x20b, flip (2131624460) 0x20c
         * and rotate 0x20d. The decimal ones convert by subtraction, e.g. 2131624460 − 2131623936
         * = 524 = 0x20c.
         */
        public static final int both = 0x7f0e0205;
        public static final int bottomLeft = 0x7f0e0213;
        public static final int bottomRight = 0x7f0e0214;
        public static final int bottom_stub = 0x7f0e1510;
        public static final int bottom_top_line = 0x7f0e150f;
        public static final int brand_letter_listview = 0x7f0e154c;
        public static final int btn_kits_delete = 0x7f0e000c;
        public static final int btn_text = 0x7f0e15ba;
        public static final int button_img = 0x7f0e0b82;
        public static final int cat_view = 0x7f0e041a;
        /**
         * catch_cat_rl at 0x7f0e053d begins a seventeen-value run that ends at catch_cat_award_ll,
         * 0x7f0e054d. red_rain_fl (2131625294, 0x7f0e054e) picks up at the very next number and
         * runs to red_rain_ads_img_ll (2131625310, 0x7f0e055e). The other catch_cat_* ids form a
         * separate cluster from 0x7f0e041b to 0x7f0e0431.
         */
        public static final int catch_cat_ads_img_ll = 0x7f0e0547;
        public static final int catch_cat_ads_ll = 0x7f0e0546;
        public static final int catch_cat_award_info_tv = 0x7f0e042e;
        public static final int catch_cat_award_iv = 0x7f0e041f;
        public static final int catch_cat_award_ll = 0x7f0e054d;
        public static final int catch_cat_award_lv = 0x7f0e0420;
        public static final int catch_cat_award_next_text_tv = 0x7f0e042f;
        public static final int catch_cat_award_next_tv = 0x7f0e0430;
        public static final int catch_cat_award_share_tv = 0x7f0e0423;
        public static final int catch_cat_award_success_item_iv = 0x7f0e041c;
        public static final int catch_cat_award_success_item_ll = 0x7f0e041b;
        public static final int catch_cat_award_success_item_tv = 0x7f0e041d;
        public static final int catch_cat_bottom_iv = 0x7f0e0545;
        public static final int catch_cat_close_iv = 0x7f0e0540;
        public static final int catch_cat_count_iv = 0x7f0e0549;
        public static final int catch_cat_count_ll = 0x7f0e0548;
        public static final int catch_cat_count_moneny_iv = 0x7f0e0426;
        public static final int catch_cat_count_moneny_ll = 0x7f0e054c;
        public static final int catch_cat_count_tv = 0x7f0e054b;
        public static final int catch_cat_countdowntime_pager = 0x7f0e0544;
        public static final int catch_cat_countdowntime_pager_iv = 0x7f0e0425;
        public static final int catch_cat_countdowntime_pager_ll = 0x7f0e0424;
        public static final int catch_cat_dismiss_iv = 0x7f0e0431;
        public static final int catch_cat_flag_tv = 0x7f0e054a;
        public static final int catch_cat_float_view_iv = 0x7f0e0428;
        public static final int catch_cat_float_view_rl = 0x7f0e0427;
        public static final int catch_cat_head_ll = 0x7f0e0543;
        public static final int catch_cat_info_ll = 0x7f0e0542;
        public static final int catch_cat_instruction_ll = 0x7f0e0429;
        public static final int catch_cat_instruction_rl = 0x7f0e042a;
        public static final int catch_cat_instruction_sv = 0x7f0e042b;
        public static final int catch_cat_instruction_tv = 0x7f0e042c;
        public static final int catch_cat_login_iv = 0x7f0e042d;
        public static final int catch_cat_remain_time_tv = 0x7f0e0541;
        public static final int catch_cat_right_title_rl = 0x7f0e053f;
        public static final int catch_cat_rl = 0x7f0e053d;
        public static final int catch_cat_title_rl = 0x7f0e053e;
        public static final int catch_cat_total_tv = 0x7f0e041e;
        public static final int catch_cat_use_iv = 0x7f0e0421;
        public static final int category_name_textview = 0x7f0e1553;
        /**
         * center is 0x7f0e01e0. centerCrop (0x7f0e01f6) and centerInside (0x7f0e01f7) belong
         * instead to a fifteen-value run from clickRemove at 0x7f0e01f1 to fitxy at 2131624447
         * (0x7f0e01ff): clickRemove, flingRemove, onDown, onLongPress, onMove, centerCrop,
         * centerInside, fitCenter, fitEnd, fitStart, fitXY, focusCrop, none, end, fitxy.
         */
        public static final int center = 0x7f0e01e0;
        public static final int centerCrop = 0x7f0e01f6;
        public static final int centerInside = 0x7f0e01f7;
        public static final int childto = 0x7f0e0018;
        /**
         * clickRemove (0x7f0e01f1) and click_remove (0x7f0e001a) are two distinct fields with
         * different values. Their names differ only in letter case and an underscore, so the exact
         * spelling decides which of the two numbers a caller receives.
         */
        public static final int clickRemove = 0x7f0e01f1;
        public static final int click_remove = 0x7f0e001a;
        public static final int common_title_layout = 0x7f0e0ac1;
        public static final int contact_item_head = 0x7f0e0b90;
        public static final int contact_item_header_text = 0x7f0e0b91;
        public static final int content = 0x7f0e0568;
        public static final int copy_left_btn = 0x7f0e1369;
        public static final int copy_msg_layout = 0x7f0e1362;
        public static final int copy_product_desc_ll = 0x7f0e1365;
        public static final int copy_product_divider_line = 0x7f0e1368;
        public static final int copy_product_name = 0x7f0e1367;
        public static final int copy_product_pic = 0x7f0e1363;
        public static final int copy_product_price = 0x7f0e1366;
        public static final int copy_right_btn = 0x7f0e136a;
        public static final int datePicker1 = 0x7f0e0b7e;
        public static final int default_zone = 0x7f0e0bbc;
        public static final int del_img = 0x7f0e1662;
        /**
         * determinate_progress_indicator is hex 0x7f0e14cc, while indeterminate_progress_indicator
         * further down is decimal 2131629259, which is 0x7f0e14cb, one lower. They end a run that
         * starts at wireless_price (0x7f0e14c4) and passes through low_price,
         * pull_to_refresh_header, pull_to_refresh_updated_at, fl_inner, pull_to_refresh_sub_text
         * and refresh_button.
         */
        public static final int determinate_progress_indicator = 0x7f0e14cc;
        public static final int disableHome = 0x7f0e021e;
        public static final int disabled = 0x7f0e0206;
        public static final int dragImg = 0x7f0e033a;
        public static final int drag_handle = 0x7f0e0021;
        public static final int drag_text = 0x7f0e0b8f;
        public static final int edit_img = 0x7f0e0b81;
        /**
         * First decimal entry: 2131624512 − 2131623936 = 576 = 0x240, so edit_query is 0x7f0e0240,
         * directly below abs__search_bar at 0x7f0e0241. From here on Id values are written in
         * decimal, but they are the same kind of number as the hex ones above and compare directly
         * with them.
         */
        public static final int edit_query = 2131624512;
        public static final int end = 2131624446;
        /**
         * filter_4 (2131629417, 0x7f0e1569) is the last of eight ids that alternate with
         * search_filter_1 to search_filter_4: filter_1 is 2131629411, search_filter_1 2131629412,
         * filter_2 2131629413, search_filter_2 2131629414, and so on up to search_filter_4 at
         * 2131629418. filter_1 to filter_3 are constants declared in the second name sequence. The
         * search_filter_* ids are blank finals.
         */
        public static final int filter_4 = 2131629417;
        public static final int filter_drawer_bottom_bar = 2131629454;
        public static final int filter_item_cl = 2131626401;
        public static final int filter_item_cl_2 = 2131629461;
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        /**
         * fitxy (0x7f0e01ff) and fitXY (2131624443, 0x7f0e01fb) are separate fields that differ
         * only in letter case. Java treats them as unrelated names, so the case written decides
         * which value is returned.
         */
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        /**
         * foot_print_confirm_menu (2131624006), foot_print_default_menu (2131624007) and
         * foot_print_edit_menu (2131624008) are consecutive, 0x7f0e0046 to 0x7f0e0048. Drawable2
         * reuses the confirm and edit names for drawables 2130838198 and 2130838199, which are
         * unrelated numbers in the 0x7f02 range.
         */
        public static final int foot_print_default_menu = 2131624007;
        public static final int footprint_filter_tab = 2131629516;
        public static final int gif_view = 2131624547;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupon_home_content_list_bought_num_textview = 2131629530;
        public static final int groupon_home_content_list_imageview = 2131629526;
        public static final int groupon_home_content_list_marketprice_textview = 2131629529;
        public static final int groupon_home_content_list_name_textview = 2131629527;
        public static final int groupon_home_content_list_price_textview = 2131629528;
        public static final int groupto = 2131624054;
        public static final int home = 2131625273;
        public static final int homeAsUp = 2131624479;
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        public static final int home_menu_cart = 2131624526;
        public static final int home_search_view = 2131626442;
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        public static final int icon = 2131626335;
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int index_tv = 2131629556;
        /**
         * The twenty interface_type_* ids are consecutive in name order, from interface_type_attri
         * (2131624056, 0x7f0e0078) to interface_type_zero_comment (2131624075, 0x7f0e008b). Four
         * of them (attri_promotion_click, barcode, merchant_category and normal_category) are
         * declared here in the first name sequence. The other sixteen are in the second, so
         * finding the whole set means looking in both lists.
         */
        public static final int interface_type_attri_promotion_click = 2131624058;
        public static final int interface_type_barcode = 2131624060;
        public static final int interface_type_merchant_category = 2131624071;
        public static final int interface_type_normal_category = 2131624072;
        public static final int item_bottom = 2131625643;
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        public static final int left_operation_iv = 2131624530;
        public static final int letterText = 2131626894;
        public static final int letterView = 2131626886;
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int linearLayout1 = 2131626402;
        public static final int linearLayout1_2 = 2131629462;
        public static final int linearLayout3 = 2131626877;
        public static final int listMode = 2131624475;
        public static final int list_img = 2131626883;
        public static final int listview = 2131626884;
        public static final int loading_progressbar_linear = 2131625154;
        public static final int manualOnly = 2131624455;
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        /**
         * menu_search (2131624098) through menu_seatch_result_filter (2131624103) are six
         * consecutive ids, 0x7f0e00a2 to 0x7f0e00a7. menu_search_itemId, menu_search_result_cart
         * and menu_seatch_result_filter are declared in the second sequence. The last of these is
         * spelled with "seatch", and callers must use that exact spelling.
         */
        public static final int menu_search = 2131624098;
        public static final int menu_search_mall_category = 2131624100;
        public static final int menu_search_result_search = 2131624102;
        public static final int menu_test = 2131624110;
        public static final int menu_text = 2131624558;
        public static final int message = 2131625321;
        public static final int middle_line = 2131625323;
        public static final int mini_bottom_block = 2131626875;
        public static final int mini_content_layout = 2131626889;
        public static final int mini_guide_btn = 2131626880;
        public static final int mini_guide_img = 2131626879;
        public static final int mini_input_error_msg = 2131626905;
        public static final int mini_input_et = 2131626904;
        public static final int mini_input_et_password = 2131626906;
        public static final int mini_input_lable = 2131626903;
        public static final int mini_input_layout = 2131626902;
        public static final int mini_keepbackground_layout = 2131626890;
        public static final int mini_keeppre_layout = 2131626893;
        public static final int mini_layout = 2131626892;
        public static final int mini_layout_parent = 2131626891;
        public static final int mini_linBlocksConpent = 2131626872;
        public static final int mini_linSimplePwdComponent = 2131626910;
        public static final int mini_root = 2131626870;
        public static final int mini_safty_code_close = 2131626900;
        public static final int mini_scroll_layout = 2131626873;
        public static final int mini_scroll_linBlocksConpent = 2131626874;
        /**
         * mini_spwd_input (2131626909), mini_linSimplePwdComponent (2131626910) and the twelve
         * mini_spwd_rl_n and mini_spwd_iv_n ids form fourteen consecutive values, 0x7f0e0b9d to
         * 0x7f0e0baa. The rl and iv ids alternate: rl_1 is 2131626911, iv_1 2131626912, rl_2
         * 2131626913, and so on. So iv_n equals rl_n plus one, ending at iv_6 = 2131626922.
         */
        public static final int mini_spwd_input = 2131626909;
        public static final int mini_spwd_iv_1 = 2131626912;
        public static final int mini_spwd_iv_2 = 2131626914;
        public static final int mini_spwd_iv_3 = 2131626916;
        public static final int mini_spwd_iv_4 = 2131626918;
        public static final int mini_spwd_iv_5 = 2131626920;
        public static final int mini_spwd_iv_6 = 2131626922;
        public static final int mini_spwd_rl_1 = 2131626911;
        public static final int mini_spwd_rl_2 = 2131626913;
        public static final int mini_spwd_rl_3 = 2131626915;
        public static final int mini_spwd_rl_4 = 2131626917;
        public static final int mini_spwd_rl_5 = 2131626919;
        public static final int mini_spwd_rl_6 = 2131626921;
        public static final int mini_title_block = 2131626871;
        public static final int mini_toast_icon = 2131626901;
        public static final int mini_toast_text = 2131626876;
        public static final int mini_webView_frame = 2131626924;
        public static final int mini_web_ProgressBar_loading = 2131626925;
        public static final int mini_web_title = 2131626923;
        public static final int mini_webview_back = 2131626926;
        public static final int mini_webview_forward = 2131626927;
        public static final int mini_webview_refresh = 2131626928;
        public static final int mini_widget_label_input = 2131626929;
        public static final int mini_widget_label_input_input = 2131626931;
        public static final int mini_widget_label_input_label = 2131626930;
        public static final int module_icon = 2131624527;
        public static final int module_tips = 2131624528;
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int my_food_cabinet_bought_null_view = 2131629485;
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int no_more_product = 2131629660;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int pie = 2131624465;
        public static final int place_holder2 = 2131629455;
        public static final int positiveButton = 2131625324;
        /**
         * First blank final in Id, assigned 2131624959 in the static block. From here to the end
         * of the first name sequence, constants and blank finals are interleaved. Only the
         * constants may appear as switch case labels or annotation values; a blank final used
         * there fails to compile, even though its number never changes.
         */
        public static final int price_tv;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image = 2131625275;
        public static final int product_buyed_layout;
        public static final int product_card = 2131625274;
        /**
         * The three product_detail_cart_* blank finals are consecutive, but in the reverse of
         * their name order: sub_num_btn is 2131628951, edit_num_btn 2131628952 and add_num_btn
         * 2131628953.
         */
        public static final int product_detail_cart_add_num_btn;
        public static final int product_detail_cart_edit_num_btn;
        public static final int product_detail_cart_sub_num_btn;
        public static final int product_grid;
        public static final int product_grid_item_left;
        public static final int product_grid_item_middle;
        public static final int product_grid_item_right;
        public static final int product_img;
        /**
         * product_item (2131625649) and product_item_price_layout (2131624821) are constants,
         * while product_item_promotion_layout is a blank final set to 2131626857. Of the product_*
         * ids in this block, only product_big_image, product_card, product_item,
         * product_item_price_layout and product_market_price carry their values at declaration;
         * the rest get theirs in the static block.
         */
        public static final int product_item = 2131625649;
        public static final int product_item_price_layout = 2131624821;
        public static final int product_item_promotion_layout;
        public static final int product_label;
        public static final int product_list_content_view;
        public static final int product_listview;
        public static final int product_market_price = 2131625276;
        public static final int product_name_1;
        public static final int product_picture_1;
        public static final int product_price;
        public static final int product_shop_desc;
        public static final int product_shop_logo;
        public static final int product_shop_name;
        public static final int product_state_1;
        public static final int product_title;
        public static final int products_layout;
        public static final int progress_ask;
        /**
         * progress_fillnull is the constant 2131629605. progress_ok (2131629606) and progress_ask
         * (2131629607) follow it numerically but are blank finals. A switch over these three ids
         * can therefore name only progress_fillnull in a case label and has to test the other two
         * another way.
         */
        public static final int progress_fillnull = 2131629605;
        public static final int progress_layout;
        public static final int progress_ok;
        public static final int promotion_addtion_layout;
        public static final int promotion_addtion_time_tv;
        public static final int promotion_addtion_tips;
        public static final int promotion_buymore_tv;
        public static final int promotion_click_linear;
        public static final int promotion_content_linear;
        public static final int promotion_getpromotiondetailpagevo;
        /**
         * This id is declared with its value, 2131624189 (0x7f0e00fd), between two blank finals
         * that the static block sets: promotion_getpromotiondetailpagevo (2131624188, 0x7f0e00fc)
         * and promotion_updateoptional (2131624190, 0x7f0e00fe). pull_refresh_scrollview comes
         * next numerically, at 2131624191 (0x7f0e00ff), and is also a constant.
         */
        public static final int promotion_isexistoptionalincart = 2131624189;
        public static final int promotion_name_layout = 2131624941;
        public static final int promotion_name_tv;
        public static final int promotion_scroll;
        public static final int promotion_time_layout;
        public static final int promotion_time_tv;
        public static final int promotion_title_layout;
        public static final int promotion_title_liner = 2131624939;
        public static final int promotion_title_tv;
        public static final int promotion_updateoptional;
        public static final int province_layout = 2131626394;
        public static final int pullDownFromTop = 2131624456;
        public static final int pullFromEnd = 2131624457;
        public static final int pullFromStart = 2131624458;
        public static final int pullUpFromBottom = 2131624459;
        public static final int pull_refresh_scrollview = 2131624191;
        public static final int pull_to_refresh_header = 2131629254;
        public static final int pull_to_refresh_image = 2131626026;
        public static final int pull_to_refresh_progress = 2131626025;
        public static final int pull_to_refresh_sub_text = 2131629257;
        public static final int pull_to_refresh_text = 2131626027;
        public static final int pull_to_refresh_updated_at = 2131629255;
        public static final int recently_browse_listview;
        public static final int recently_browse_null_product_linear;
        public static final int recently_layout;
        public static final int recom_list_content = 2131629612;
        public static final int recom_list_view;
        /**
         * recom_prod_1 to recom_prod_3, with their img, title and price ids, form three blocks of
         * four consecutive values. recom_prod_1 is 2131629615 (0x7f0e162f); img_1, title_1 and
         * price_1 take 2131629616 to 2131629618, and recom_prod_2 starts the next block at
         * 2131629619. Each slot's ids are its prod id plus 0 to 3, and each following slot adds 4.
         */
        public static final int recom_prod_1;
        public static final int recom_prod_2;
        public static final int recom_prod_3;
        public static final int recom_product_img_1;
        public static final int recom_product_img_2;
        public static final int recom_product_img_3;
        public static final int recom_product_price_1;
        public static final int recom_product_price_2;
        public static final int recom_product_price_3;
        public static final int recom_product_title_1;
        public static final int recom_product_title_2;
        public static final int recom_product_title_3;
        public static final int recommend_ad;
        public static final int recommend_item_more;
        public static final int recommend_item_text;
        public static final int recommend_keyword_parent;
        public static final int recommend_list_first;
        public static final int recommend_list_second;
        public static final int recommend_title;
        /**
         * Apart from the run at 0x7f0e054e to 0x7f0e055e, the red_rain_* ids form a second run
         * from red_rain_ads_img_iv (2131629295, 0x7f0e14ef) to red_rain_dismiss_btn (2131629319,
         * 0x7f0e1507). red_rain_item_rl (2131624579) and red_rain_award_useage_tv (2131624994)
         * stand apart from both runs.
         */
        public static final int red_rain_ads_img_iv = 2131629295;
        public static final int red_rain_ads_img_ll = 2131625310;
        public static final int red_rain_ads_ll = 2131625309;
        public static final int red_rain_award_info_tv = 2131629316;
        public static final int red_rain_award_iv = 2131629299;
        public static final int red_rain_award_ll = 2131625308;
        public static final int red_rain_award_lv = 2131629300;
        public static final int red_rain_award_next_text_tv = 2131629317;
        public static final int red_rain_award_next_tv = 2131629318;
        public static final int red_rain_award_share_tv = 2131629303;
        public static final int red_rain_award_success_item_iv = 2131629296;
        public static final int red_rain_award_success_item_tv = 2131629297;
        public static final int red_rain_award_useage_btn = 2131629301;
        public static final int red_rain_award_useage_tv = 2131624994;
        public static final int red_rain_close_iv = 2131625297;
        public static final int red_rain_count_iv = 2131625305;
        public static final int red_rain_count_ll = 2131625304;
        public static final int red_rain_count_tv = 2131625307;
        public static final int red_rain_countdowntime_pager = 2131625301;
        public static final int red_rain_countdowntime_pager_iv = 2131629305;
        public static final int red_rain_countdowntime_pager_ll = 2131629304;
        public static final int red_rain_dismiss_btn = 2131629319;
        public static final int red_rain_fl = 2131625294;
        public static final int red_rain_flag_tv = 2131625306;
        public static final int red_rain_forenotice_instruction_tv = 2131629308;
        public static final int red_rain_forenotice_ll = 2131629306;
        public static final int red_rain_forenotice_time_tv = 2131629307;
        public static final int red_rain_head_ll = 2131625300;
        public static final int red_rain_info_ll = 2131625299;
        public static final int red_rain_instruction_ll = 2131629311;
        public static final int red_rain_instruction_rl = 2131629312;
        public static final int red_rain_instruction_sv = 2131629313;
        public static final int red_rain_instruction_tv = 2131629314;
        public static final int red_rain_item_ads_iv = 2131629310;
        public static final int red_rain_item_iv = 2131629309;
        public static final int red_rain_item_rl = 2131624579;
        public static final int red_rain_login_btn = 2131629315;
        public static final int red_rain_play_again_btn = 2131629302;
        public static final int red_rain_remain_time_tv = 2131625296;
        public static final int red_rain_shake_iv = 2131625303;
        public static final int red_rain_shake_ll = 2131625302;
        public static final int red_rain_title_rl = 2131625295;
        public static final int red_rain_title_tv = 2131625298;
        public static final int red_rain_total_tv = 2131629298;
        public static final int redemption_listview;
        public static final int redemption_product_linear;
        public static final int redemption_product_null_linear;
        public static final int refresh_button = 2131629258;
        public static final int region_name = 2131626898;
        public static final int region_number = 2131626899;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        /**
         * resultNum is a blank final set to 2131629661, one above the constant no_more_product
         * (2131629660). Layout2 has search_result_num at 0x7f03045b, which is a layout id of a
         * different kind.
         */
        public static final int resultNum;
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_tv = 2131624536;
        public static final int rotate = 2131624461;
        public static final int sam_price;
        public static final int sam_tag;
        public static final int saw_go_home_btn;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        /**
         * search_attri_btn (2131629633) starts seven consecutive ids. search_attri_1 and
         * search_attri_2 are blank finals at 2131629634 and 2131629635. After them come
         * container_1, checkbox_1, container_2 and checkbox_2 at 2131629636 to 2131629639, each
         * container one below its checkbox.
         */
        public static final int search_attri_1;
        public static final int search_attri_2;
        public static final int search_attri_btn = 2131629633;
        public static final int search_attri_checkbox_1 = 2131629637;
        public static final int search_attri_checkbox_2 = 2131629639;
        public static final int search_attri_container_1 = 2131629636;
        public static final int search_attri_container_2 = 2131629638;
        public static final int search_bar = 2131626388;
        public static final int search_bar_icon_iv;
        public static final int search_bar_icon_tv;
        public static final int search_brand_shop_frame = 2131629643;
        public static final int search_brand_shop_ll;
        public static final int search_brandshop_list;
        public static final int search_browse_empty_text;
        public static final int search_btn = 2131628243;
        public static final int search_category;
        public static final int search_empty_store;
        public static final int search_empty_vs;
        public static final int search_few_result_content = 2131629442;
        public static final int search_few_result_frame;
        public static final int search_filter_1;
        public static final int search_filter_2;
        public static final int search_filter_3;
        public static final int search_filter_4;
        public static final int search_filter_address;
        /**
         * search_filter_check_box_n and search_filter_tv_n alternate from 2131629429 to
         * 2131629434, so each tv id is its check box id plus one: check_box_1 is 2131629429 with
         * tv_1 at 2131629430, up to check_box_3 at 2131629433 with tv_3 at 2131629434.
         */
        public static final int search_filter_check_box_1;
        public static final int search_filter_check_box_2;
        public static final int search_filter_check_box_3;
        /**
         * search_filter_yhdonly, search_filter_overseasonly and search_filter_jifen are the
         * constants 2131629478, 2131629479 and 2131629480, numbered in the reverse of their
         * alphabetical order. switch_title (2131629481) and product_buyed_layout (2131629482)
         * follow them numerically.
         */
        public static final int search_filter_jifen = 2131629480;
        public static final int search_filter_overseasonly = 2131629479;
        public static final int search_filter_tv_1;
        public static final int search_filter_tv_2;
        public static final int search_filter_tv_3;
        public static final int search_filter_yhdonly = 2131629478;
        public static final int search_foot_print_tab = 2131629506;
        public static final int search_footprint_category;
        public static final int search_footprint_category_tv;
        public static final int search_footprint_sort;
        public static final int search_footprint_sort_tv;
        /**
         * search_ghost_cart, search_ghost_cart_num and search_ghost_footprint are blank finals set
         * to 2131629365 through 2131629367. anchor (2131629368) follows, then ad_ghost_cart,
         * ad_ghost_cart_num and ad_ghost_footprint at 2131629369 through 2131629371, which are
         * constants with the same three suffixes under another prefix.
         */
        public static final int search_ghost_cart;
        public static final int search_ghost_cart_num;
        public static final int search_ghost_footprint;
        public static final int search_gift_iv;
        public static final int search_gift_price;
        public static final int search_gift_tip = 2131629585;
        public static final int search_gift_tip2;
        public static final int search_gift_tv;
        public static final int search_his_empty_text;
        public static final int search_history = 2131624561;
        public static final int search_history_clear_all;
        public static final int search_history_title = 2131624562;
        public static final int search_icon_exclusive;
        public static final int search_invalid_keyword;
        public static final int search_keyword_attr1;
        public static final int search_keyword_attr2;
        public static final int search_keyword_attr3;
        public static final int search_keyword_name;
        public static final int search_list_ll;
        public static final int search_login_btn;
        public static final int search_lookedandbought_tag;
        public static final int search_mall_button = 2131629541;
        public static final int search_mall_cancel_tv;
        public static final int search_mall_clear_btn;
        public static final int search_mall_default_tv;
        public static final int search_mall_edit_text;
        public static final int search_mall_right = 2131629654;
        public static final int search_mini_car_img;
        public static final int search_mini_car_num_layout = 2131629404;
        public static final int search_mini_car_price;
        public static final int search_mini_car_title;
        public static final int search_mini_cart_closed;
        public static final int search_mini_cart_list;
        public static final int search_mini_cart_multi = 2131629399;
        public static final int search_mini_cart_tip = 2131629398;
        public static final int search_prodcut_title;
        public static final int search_product_little_tv;
        public static final int search_product_progress;
        public static final int search_product_sale_out_bg;
        public static final int search_product_sale_out_iv;
        public static final int search_promotion_actionbar = 2131629571;
        public static final int search_promotion_bottom_layout;
        public static final int search_promotion_bottom_layout_style1;
        public static final int search_promotion_cover;
        public static final int search_promotion_frame;
        public static final int search_promotion_img;
        public static final int search_promotion_item = 2131629590;
        public static final int search_promotion_name;
        public static final int search_promotion_sale;
        public static final int search_promotion_tab1;
        public static final int search_promotion_tab2;
        public static final int search_promotion_tag;
        public static final int search_promotion_title_1;
        public static final int search_promotions_buymoretip;
        public static final int search_promotions_chosen;
        public static final int search_promotions_gocart;
        public static final int search_promotions_level_progress;
        public static final int search_promotions_level_tips = 2131629594;
        public static final int search_promotions_line = 2131629608;
        /**
         * search_promotions_progress_text0 to text5 are blank finals set to six consecutive
         * values, 2131629595 to 2131629600, so text n equals text0 plus n.
         * search_promotions_level_tips, the constant 2131629594, sits directly below text0.
         */
        public static final int search_promotions_progress_text0;
        public static final int search_promotions_progress_text1;
        public static final int search_promotions_progress_text2;
        public static final int search_promotions_progress_text3;
        public static final int search_promotions_progress_text4;
        public static final int search_promotions_progress_text5;
        public static final int search_promotions_progressview;
        public static final int search_promotions_tips;
        public static final int search_recom_alert = 2131629378;
        public static final int search_recom_keyword;
        public static final int search_recom_list_frame;
        public static final int search_result_bottomNav;
        public static final int search_result_bottom_announcement;
        public static final int search_result_bottom_announcement_tv;
        public static final int search_result_bottom_close;
        public static final int search_result_cate_mall_container_1nd;
        public static final int search_result_cate_mall_container_2nd;
        public static final int search_result_cate_mall_expanded;
        public static final int search_result_category_container_1nd;
        public static final int search_result_category_expanded;
        public static final int search_result_category_tv;
        public static final int search_result_filter_big_promotion;
        public static final int search_result_filter_big_promotion_background;
        public static final int search_result_filter_big_promotion_checkbox;
        public static final int search_result_hot_filter;
        public static final int search_result_hot_filter_anchor;
        public static final int search_result_hot_filter_contain;
        public static final int search_result_hot_filter_expanded;
        public static final int search_result_hot_filter_layout;
        public static final int search_result_kits_ll;
        public static final int search_result_local_tag;
        public static final int search_result_remote_tag;
        public static final int search_result_sort;
        /**
         * search_result_sort_arrow_iv is a constant, 2131629428, while search_result_sort_tv
         * (2131629427) and search_sort (2131629426) just below it are blank finals.
         * search_filter_check_box_1, at 2131629429, is one above.
         */
        public static final int search_result_sort_arrow_iv = 2131629428;
        public static final int search_result_sort_container;
        public static final int search_result_sort_tv;
        public static final int search_result_top_banner;
        public static final int search_search_listview_parrent;
        public static final int search_shop_introduce;
        public static final int search_shop_name;
        public static final int search_shop_picture;
        public static final int search_simple_dialog;
        public static final int search_sort;
        public static final int search_store_empty_iv = 2131629669;
        public static final int search_switcher;
        public static final int search_text_combin_layout;
        public static final int search_text_hit;
        public static final int search_text_layout;
        public static final int search_textview = 2131625013;
        public static final int search_top_banner_img;
        /**
         * Alphabetical order restarts here at actionbar_line (2131629573). This second name
         * sequence runs to price_delete_1 and continues with the blank finals section_title to
         * wirless_1. Both sequences share one namespace, so a new field must not reuse a name from
         * either; Java rejects a second field with the same name in one class.
         */
        public static final int actionbar_line = 2131629573;

        public static final int actionbar_title_tv = 2131624531;

        public static final int ad_ghost_cart = 2131629369;

        public static final int ad_ghost_cart_num = 2131629370;

        public static final int ad_ghost_footprint = 2131629371;

        public static final int ad_product_content = 2131629681;

        /**
         * 添加促销语
         */
        public static final int add_promotion_message_id = 2131623943;

        public static final int add_to_cart = 2131625387;

        public static final int addcart_btn_cutline = 2131629514;

        public static final int addcart_container_footprint = 2131629515;

        public static final int addcart_imageview_1 = 2131626386;

        public static final int addr_back = 2131629468;

        public static final int addr_list = 2131629470;

        public static final int addr_title = 2131629469;

        public static final int address_name = 2131629380;

        public static final int address_selector = 2131629451;

        public static final int anchor = 2131629368;

        public static final int anchor_reverse = 2131629374;

        public static final int attr_filter_table = 2131629476;

        public static final int attr_imgbtn = 2131626404;

        public static final int attr_name = 2131626403;

        public static final int attr_name_2 = 2131629463;

        public static final int attr_price_high = 2131629473;

        public static final int attr_price_low = 2131629475;

        public static final int attr_select = 2131626405;

        public static final int attr_select_2 = 2131629465;

        public static final int attr_sure_btn = 2131629457;

        public static final int back_iv = 2131629665;

        public static final int big_promotion_1 = 2131626858;

        public static final int big_promotion_icon = 2131629439;

        public static final int bought_go_home_btn = 2131629486;

        public static final int bought_title_tv = 2131629676;

        public static final int btn_addcart = 2131629504;

        /**
         * btn_press_category and btn_press_sort are 0x7f0e000d and 0x7f0e000e (2131623949 and
         * 2131623950), and cart_addoptionalproduct is 0x7f0e0010. These low numbers sit next to
         * btn_kits_delete, declared in hex at 0x7f0e000c.
         */
        public static final int btn_press_category = 2131623949;

        public static final int btn_press_sort = 2131623950;

        public static final int buyed_null_product_linear = 2131629484;

        public static final int cart_addoptionalproduct = 2131623952;

        public static final int cart_container = 2131626364;

        public static final int cart_cutoff_line = 2131627476;

        public static final int cart_promotion_layout = 2131629542;

        public static final int cash_1 = 2131626860;

        public static final int cash_title = 2131627221;

        public static final int category_check_box = 2131629394;

        public static final int category_content = 2131629373;

        public static final int category_name = 2131629393;

        public static final int category_products_listview = 2131629483;

        public static final int categorys = 2131629372;

        public static final int categroy_name = 2131629376;

        public static final int ceiling_item_1 = 2131629459;

        public static final int ceiling_item_2 = 2131629460;

        public static final int cms_container = 2131629647;

        public static final int cms_img = 2131629648;

        public static final int confirm_bar = 2131629494;

        public static final int confirm_button = 2131629497;

        public static final int container = 2131624761;

        public static final int cover_view = 2131629502;

        public static final int cutoff_line = 2131626400;

        public static final int cutoff_line_bot = 2131629450;

        public static final int d50_icon = 2131629568;

        public static final int del_btn = 2131628422;

        public static final int delete = 2131627270;

        public static final int dialog_clear = 2131629456;

        public static final int dialog_close = 2131629691;

        public static final int dialog_select_category = 2131629690;

        public static final int discount_1 = 2131626861;

        public static final int double_eleven = 2131629567;

        public static final int edit_checkbox = 2131629510;

        public static final int empty = 2131625642;

        public static final int experience_count = 2131629550;

        public static final int ext_textview = 2131625313;

        public static final int few_result_alert = 2131629381;

        public static final int few_result_tv = 2131629443;

        public static final int filter_1 = 2131629411;

        public static final int filter_2 = 2131629413;

        public static final int filter_3 = 2131629415;

        public static final int filter_back_icon = 2131629453;

        public static final int filter_clean = 2131629421;

        /**
         * Id's filter_* ids, from this one at 2131623972 to filter_wireless_exclusive at
         * 2131623977, are six consecutive constants, 0x7f0e0024 to 0x7f0e0029. Unlike their
         * ResString namesakes, none of them is a blank final, so each can be used as a case label.
         */
        public static final int filter_compensate_when_expensive = 2131623972;

        public static final int filter_confirm = 2131629422;

        public static final int filter_free_postal = 2131623973;

        public static final int filter_layout = 2131629499;

        public static final int filter_list = 2131626398;

        public static final int filter_lower_than_jd = 2131623974;

        /**
         * 海淘直购过滤器
         */
        public static final int filter_overseas_buy = 2131623975;

        public static final int filter_point_buy = 2131623976;

        public static final int filter_title = 2131629452;

        /**
         * 无线专享过滤器
         */
        public static final int filter_wireless_exclusive = 2131623977;

        public static final int flag_tv = 2131629385;

        public static final int float_bought_title_tv = 2131629671;

        public static final int foot_print_confirm_menu = 2131624006;

        public static final int foot_print_edit_menu = 2131624008;

        public static final int foot_print_item = 2131629511;

        public static final int footprint_cart = 2131629492;

        public static final int footprint_cart_num = 2131629493;

        public static final int footprint_category_arrow_iv = 2131629519;

        public static final int footprint_category_list = 2131629500;

        public static final int footprint_sort_arrow_iv = 2131629522;

        public static final int footprint_sort_list = 2131629501;

        public static final int fragment_container = 2131625955;

        public static final int full_screen = 2131629458;

        public static final int full_screen_list = 2131629466;

        public static final int gift_1 = 2131626862;

        public static final int history_kits_layout = 2131629673;

        public static final int hot_kits_layout = 2131629675;

        public static final int hot_kits_title = 2131629674;

        public static final int hot_tag = 2131629382;

        public static final int img_border = 2131629559;

        /**
         * Opens the sixteen interface_type_* ids of this sequence at 2131624056 (0x7f0e0078). The
         * four declared in the first sequence fall inside the same numeric run, so after
         * interface_type_attri_click (2131624057) this list goes to interface_type_autoComplete at
         * 2131624059. The value between them, 2131624058, is interface_type_attri_promotion_click,
         * declared above.
         */
        public static final int interface_type_attri = 2131624056;

        public static final int interface_type_attri_click = 2131624057;

        public static final int interface_type_autoComplete = 2131624059;

        public static final int interface_type_bought = 2131624061;

        public static final int interface_type_brand_shop = 2131624062;

        public static final int interface_type_brand_store = 2131624063;

        public static final int interface_type_category = 2131624064;

        public static final int interface_type_cms_page = 2131624065;

        public static final int interface_type_count_cart = 2131624066;

        public static final int interface_type_hot_kits_keyword_refresh = 2131624067;

        public static final int interface_type_kits_keyword = 2131624068;

        public static final int interface_type_kits_keyword_refresh = 2131624069;

        public static final int interface_type_looked = 2131624070;

        public static final int interface_type_redirect_url = 2131624073;

        public static final int interface_type_result = 2131624074;

        public static final int interface_type_zero_comment = 2131624075;

        public static final int item_name = 2131629700;

        public static final int iv_arrow_down = 2131626635;

        public static final int iv_pic = 2131624885;

        public static final int layout_tags = 2131629383;

        public static final int list = 2131626395;

        public static final int listItemId = 2131629695;

        public static final int listItemName = 2131629694;

        public static final int list_name = 2131629696;

        public static final int list_v = 2131629697;

        public static final int low_price = 2131629253;

        public static final int mall_prod_flag = 2131626864;

        public static final int menu_search_itemId = 2131624099;

        public static final int menu_search_result_cart = 2131624101;

        public static final int menu_seatch_result_filter = 2131624103;

        public static final int my_food_cabinet_saw_null_view = 2131629489;

        public static final int my_search_null_view = 2131629441;

        public static final int offer_name_1 = 2131626859;

        public static final int offer_name_title = 2131627220;

        public static final int pager = 2131625363;

        public static final int place_holder = 2131629477;

        public static final int point_name_1 = 2131626863;

        public static final int positiveRateText = 2131629551;

        public static final int price_1 = 2131625645;

        public static final int price_delete_1 = 2131625646;
        // Declared in BackClickListener.Id as well; assigned in the static block below.
        public static final int section_title;
        /**
         * Every field from section_title down to wirless_1 is a blank final, and their values come
         * from the last forty assignments of the static block, section_title = 2131629449 through
         * wirless_1 = 2131626383. Numerically, select_all (2131629495) and select_all_text
         * (2131629496) follow confirm_bar (2131629494), and confirm_button comes after them at
         * 2131629497.
         */
        public static final int select_all;
        public static final int select_all_text;
        public static final int selected_layout;
        public static final int shop_item_linear;
        public static final int simple_list;
        public static final int simple_list_second;
        public static final int sliding_menu;
        public static final int sliding_shadow_layer;
        public static final int sort_check_box;
        public static final int sort_list;
        public static final int switch_title;
        /**
         * switch_to_list (2131629650) is one below switch_to_grid (2131629651), the reverse of
         * their name order. Dimen has switch_to_grid_* and switch_to_list_* sizes under longer
         * names, which are separate fields.
         */
        public static final int switch_to_grid;
        public static final int switch_to_list;
        public static final int tag;
        public static final int text;
        public static final int textview;
        public static final int title_buyed;
        public static final int title_viewed;
        public static final int tv_name;
        public static final int tv_price;
        public static final int tv_price_down;
        public static final int type_keyword_clear_text;
        public static final int type_keyword_search_btn;
        public static final int type_keyword_search_edittext;
        /**
         * The eight type_product_list_* ids come from two clusters. imageview (2131626380) and
         * name_textview (2131626382) lie near type_keyword_search_edittext (2131626389); the other
         * six lie between 2131629545 and 2131629554.
         */
        public static final int type_product_list_addcart_imageview;
        public static final int type_product_list_canbuy_textview;
        public static final int type_product_list_cash_textview;
        public static final int type_product_list_imageview;
        public static final int type_product_list_is_mall_icon;
        public static final int type_product_list_market_price_textview;
        public static final int type_product_list_name_textview;
        public static final int type_product_list_price_textview;
        public static final int un_selected_layout;
        public static final int unfoldable_view;
        public static final int unlogin_view;
        public static final int v_state;
        public static final int walmart_tag_1;
        public static final int wireless_price;
        public static final int wirless_1;

        // The remaining ids of this class are declared with the class's other members.
        static {
            // Assigns the 229 blank finals of Id, one line each, in declaration order: first those
            // of the first name sequence from price_tv on, then the forty from section_title on.
            // The block runs once, when the first outside read of any of these fields initializes
            // Id. Code that reads only constants, such as abs__home, never triggers it.
            price_tv = 2131624959;
            product_buyed_layout = 2131629482;
            product_detail_cart_add_num_btn = 2131628953;
            product_detail_cart_edit_num_btn = 2131628952;
            product_detail_cart_sub_num_btn = 2131628951;
            product_grid = 2131629670;
            product_grid_item_left = 2131624643;
            product_grid_item_middle = 2131629387;
            product_grid_item_right = 2131624644;
            product_img = 2131624645;
            product_item_promotion_layout = 2131626857;
            product_label = 2131629440;
            product_list_content_view = 2131625486;
            product_listview = 2131629543;
            product_name_1 = 2131626384;
            product_picture_1 = 2131625503;
            product_price = 2131624649;
            product_shop_desc = 2131629392;
            product_shop_logo = 2131629390;
            product_shop_name = 2131629391;
            product_state_1 = 2131626387;
            product_title = 2131624647;
            products_layout = 2131627533;
            progress_ask = 2131629607;
            progress_layout = 2131624940;
            progress_ok = 2131629606;
            promotion_addtion_layout = 2131629580;
            promotion_addtion_time_tv = 2131629582;
            promotion_addtion_tips = 2131629581;
            promotion_buymore_tv = 2131624943;
            promotion_click_linear = 2131629577;
            promotion_content_linear = 2131629579;
            promotion_getpromotiondetailpagevo = 2131624188;
            promotion_name_tv = 2131624942;
            promotion_scroll = 2131629578;
            promotion_time_layout = 2131629583;
            promotion_time_tv = 2131629584;
            promotion_title_layout = 2131629576;
            promotion_title_tv = 2131624946;
            promotion_updateoptional = 2131624190;
            recently_browse_listview = 2131629491;
            recently_browse_null_product_linear = 2131629488;
            recently_layout = 2131629487;
            recom_list_view = 2131629613;
            recom_prod_1 = 2131629615;
            recom_prod_2 = 2131629619;
            recom_prod_3 = 2131629623;
            recom_product_img_1 = 2131629616;
            recom_product_img_2 = 2131629620;
            recom_product_img_3 = 2131629624;
            recom_product_price_1 = 2131629618;
            recom_product_price_2 = 2131629622;
            recom_product_price_3 = 2131629626;
            recom_product_title_1 = 2131629617;
            recom_product_title_2 = 2131629621;
            recom_product_title_3 = 2131629625;
            recommend_ad = 2131629445;
            recommend_item_more = 2131629627;
            recommend_item_text = 2131629614;
            recommend_keyword_parent = 2131629444;
            recommend_list_first = 2131629447;
            recommend_list_second = 2131629448;
            recommend_title = 2131629446;
            redemption_listview = 2131629631;
            redemption_product_linear = 2131629630;
            redemption_product_null_linear = 2131629632;
            resultNum = 2131629661;
            sam_price = 2131629513;
            sam_tag = 2131629386;
            saw_go_home_btn = 2131629490;
            search_attri_1 = 2131629634;
            search_attri_2 = 2131629635;
            search_bar_icon_iv = 2131627960;
            search_bar_icon_tv = 2131627961;
            search_brand_shop_ll = 2131629389;
            search_brandshop_list = 2131629667;
            search_browse_empty_text = 2131629677;
            search_category = 2131629424;
            search_empty_store = 2131629668;
            search_empty_vs = 2131629544;
            search_few_result_frame = 2131629682;
            search_filter_1 = 2131629412;
            search_filter_2 = 2131629414;
            search_filter_3 = 2131629416;
            search_filter_4 = 2131629418;
            search_filter_address = 2131629467;
            search_filter_check_box_1 = 2131629429;
            search_filter_check_box_2 = 2131629431;
            search_filter_check_box_3 = 2131629433;
            search_filter_tv_1 = 2131629430;
            search_filter_tv_2 = 2131629432;
            search_filter_tv_3 = 2131629434;
            search_footprint_category = 2131629517;
            search_footprint_category_tv = 2131629518;
            search_footprint_sort = 2131629520;
            search_footprint_sort_tv = 2131629521;
            search_ghost_cart = 2131629365;
            search_ghost_cart_num = 2131629366;
            search_ghost_footprint = 2131629367;
            search_gift_iv = 2131629523;
            search_gift_price = 2131629524;
            search_gift_tip2 = 2131629586;
            search_gift_tv = 2131629525;
            search_his_empty_text = 2131624567;
            search_history_clear_all = 2131624563;
            search_icon_exclusive = 2131629569;
            search_invalid_keyword = 2131629684;
            search_keyword_attr1 = 2131629532;
            search_keyword_attr2 = 2131629533;
            search_keyword_attr3 = 2131629534;
            search_keyword_name = 2131629531;
            search_list_ll = 2131629560;
            search_login_btn = 2131629680;
            search_lookedandbought_tag = 2131629384;
            search_mall_cancel_tv = 2131629655;
            search_mall_clear_btn = 2131629658;
            search_mall_default_tv = 2131629657;
            search_mall_edit_text = 2131629656;
            search_mini_car_img = 2131629401;
            search_mini_car_price = 2131629403;
            search_mini_car_title = 2131629402;
            search_mini_cart_closed = 2131629397;
            search_mini_cart_list = 2131629400;
            search_prodcut_title = 2131629565;
            search_product_little_tv = 2131629563;
            search_product_progress = 2131629685;
            search_product_sale_out_bg = 2131629561;
            search_product_sale_out_iv = 2131629562;
            search_promotion_bottom_layout = 2131629602;
            search_promotion_bottom_layout_style1 = 2131629603;
            search_promotion_cover = 2131629575;
            search_promotion_frame = 2131629686;
            search_promotion_img = 2131629587;
            search_promotion_name = 2131629588;
            search_promotion_sale = 2131629589;
            search_promotion_tab1 = 2131629572;
            search_promotion_tab2 = 2131629574;
            search_promotion_tag = 2131629546;
            search_promotion_title_1 = 2131629591;
            search_promotions_buymoretip = 2131629601;
            search_promotions_chosen = 2131629611;
            search_promotions_gocart = 2131629610;
            search_promotions_level_progress = 2131629593;
            search_promotions_progress_text0 = 2131629595;
            search_promotions_progress_text1 = 2131629596;
            search_promotions_progress_text2 = 2131629597;
            search_promotions_progress_text3 = 2131629598;
            search_promotions_progress_text4 = 2131629599;
            search_promotions_progress_text5 = 2131629600;
            search_promotions_progressview = 2131629592;
            search_promotions_tips = 2131629609;
            search_recom_keyword = 2131629672;
            search_recom_list_frame = 2131629683;
            search_result_bottomNav = 2131629423;
            search_result_bottom_announcement = 2131629640;
            search_result_bottom_announcement_tv = 2131629641;
            search_result_bottom_close = 2131629642;
            search_result_cate_mall_container_1nd = 2131629645;
            search_result_cate_mall_container_2nd = 2131629646;
            search_result_cate_mall_expanded = 2131629644;
            search_result_category_container_1nd = 2131629408;
            search_result_category_expanded = 2131629407;
            search_result_category_tv = 2131629425;
            search_result_filter_big_promotion = 2131629396;
            search_result_filter_big_promotion_background = 2131629405;
            search_result_filter_big_promotion_checkbox = 2131629406;
            search_result_hot_filter = 2131629410;
            search_result_hot_filter_anchor = 2131629419;
            search_result_hot_filter_contain = 2131629420;
            search_result_hot_filter_expanded = 2131627207;
            search_result_hot_filter_layout = 2131629409;
            search_result_kits_ll = 2131629564;
            search_result_local_tag = 2131629566;
            search_result_remote_tag = 2131629512;
            search_result_sort = 2131629435;
            search_result_sort_container = 2131629436;
            search_result_sort_tv = 2131629427;
            search_result_top_banner = 2131629437;
            search_search_listview_parrent = 2131629688;
            search_shop_introduce = 2131629539;
            search_shop_name = 2131629538;
            search_shop_picture = 2131629536;
            search_simple_dialog = 2131629689;
            search_sort = 2131629426;
            search_switcher = 2131629649;
            search_text_combin_layout = 2131629653;
            search_text_hit = 2131625015;
            search_text_layout = 2131629652;
            search_top_banner_img = 2131629438;
            // section_title takes 2131629449, one above recommend_list_second (2131629448), which
            // is assigned a few lines earlier; the number places it right after the recommend_*
            // ids although the names are far apart.
            section_title = 2131629449;
            select_all = 2131629495;
            select_all_text = 2131629496;
            selected_layout = 2131629557;
            shop_item_linear = 2131629535;
            simple_list = 2131629692;
            simple_list_second = 2131629693;
            sliding_menu = 2131629664;
            sliding_shadow_layer = 2131629663;
            sort_check_box = 2131629699;
            sort_list = 2131629698;
            switch_title = 2131629481;
            switch_to_grid = 2131629651;
            switch_to_list = 2131629650;
            tag = 2131629377;
            text = 2131626368;
            textview = 2131625312;
            title_buyed = 2131629508;
            title_viewed = 2131629509;
            tv_name = 2131624893;
            tv_price = 2131624902;
            tv_price_down = 2131629503;
            type_keyword_clear_text = 2131626390;
            type_keyword_search_btn = 2131626869;
            type_keyword_search_edittext = 2131626389;
            type_product_list_addcart_imageview = 2131629553;
            type_product_list_canbuy_textview = 2131629554;
            type_product_list_cash_textview = 2131629547;
            type_product_list_imageview = 2131626380;
            type_product_list_is_mall_icon = 2131629545;
            type_product_list_market_price_textview = 2131629549;
            type_product_list_name_textview = 2131626382;
            type_product_list_price_textview = 2131629548;
            un_selected_layout = 2131629555;
            unfoldable_view = 2131629375;
            unlogin_view = 2131629678;
            v_state = 2131629505;
            walmart_tag_1 = 2131629570;
            wireless_price = 2131629252;
            wirless_1 = 2131626383;
        }
        /**
         * Declared after the static block, but as a constant it is fixed at compile time, so its
         * position does not matter; only blank finals depend on the block. text1 (2131626397) and
         * text (2131626368) are different fields with different values.
         */
        public static final int text1 = 2131626397;
    }

    /**
     * Drawable ids in the 0x7f02 range, all written in decimal; 2130837504 equals 0x7f020000.
     * Every field is a constant except back_normal and footprint_arrow_up. Those two are neither
     * final nor initialized where they are declared, and they get 2130837681 and 2130838200 from
     * the static block in the middle of the class.
     */
    public static final class Drawable2 {
        /**
         * The abs__ drawables run without a gap from 2130837504 (0x7f020000) to abs__toast_frame
         * at 2130837615 (0x7f02006f), 112 values in all. So the nth abs__ entry in listing order
         * has the value 2130837504 + n − 1; the eighth, abs__ab_solid_dark_holo, is 2130837511.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837504;

        public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;

        public static final int abs__ab_bottom_solid_light_holo = 2130837506;

        public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;

        public static final int abs__ab_bottom_transparent_light_holo = 2130837508;

        public static final int abs__ab_share_pack_holo_dark = 2130837509;

        public static final int abs__ab_share_pack_holo_light = 2130837510;

        public static final int abs__ab_solid_dark_holo = 2130837511;

        public static final int abs__ab_solid_light_holo = 2130837512;

        public static final int abs__ab_solid_shadow_holo = 2130837513;

        public static final int abs__ab_stacked_solid_dark_holo = 2130837514;

        public static final int abs__ab_stacked_solid_light_holo = 2130837515;

        public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;

        public static final int abs__ab_stacked_transparent_light_holo = 2130837517;

        public static final int abs__ab_transparent_dark_holo = 2130837518;

        public static final int abs__ab_transparent_light_holo = 2130837519;

        public static final int abs__activated_background_holo_dark = 2130837520;

        public static final int abs__activated_background_holo_light = 2130837521;

        public static final int abs__btn_cab_done_default_holo_dark = 2130837522;

        public static final int abs__btn_cab_done_default_holo_light = 2130837523;

        public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;

        public static final int abs__btn_cab_done_focused_holo_light = 2130837525;

        public static final int abs__btn_cab_done_holo_dark = 2130837526;

        public static final int abs__btn_cab_done_holo_light = 2130837527;

        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;

        public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;

        public static final int abs__cab_background_bottom_holo_dark = 2130837530;

        public static final int abs__cab_background_bottom_holo_light = 2130837531;

        public static final int abs__cab_background_top_holo_dark = 2130837532;
        public static final int abs__cab_background_top_holo_light = 2130837533;
        public static final int abs__ic_ab_back_holo_dark = 2130837534;
        public static final int abs__ic_ab_back_holo_light = 2130837535;
        public static final int abs__ic_cab_done_holo_dark = 2130837536;
        public static final int abs__ic_cab_done_holo_light = 2130837537;
        public static final int abs__ic_clear = 2130837538;
        public static final int abs__ic_clear_disabled = 2130837539;
        public static final int abs__ic_clear_holo_light = 2130837540;
        public static final int abs__ic_clear_normal = 2130837541;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
        public static final int abs__ic_clear_search_api_holo_light = 2130837543;
        public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
        public static final int abs__ic_commit_search_api_holo_light = 2130837545;
        public static final int abs__ic_go = 2130837546;
        public static final int abs__ic_go_search_api_holo_light = 2130837547;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
        public static final int abs__ic_menu_share_holo_dark = 2130837552;
        public static final int abs__ic_menu_share_holo_light = 2130837553;
        public static final int abs__ic_search = 2130837554;
        public static final int abs__ic_search_api_holo_light = 2130837555;
        public static final int abs__ic_voice_search = 2130837556;
        public static final int abs__ic_voice_search_api_holo_light = 2130837557;
        public static final int abs__item_background_holo_dark = 2130837558;
        public static final int abs__item_background_holo_light = 2130837559;
        public static final int abs__list_activated_holo = 2130837560;
        public static final int abs__list_divider_holo_dark = 2130837561;
        public static final int abs__list_divider_holo_light = 2130837562;
        public static final int abs__list_focused_holo = 2130837563;
        public static final int abs__list_longpressed_holo = 2130837564;
        public static final int abs__list_pressed_holo_dark = 2130837565;
        public static final int abs__list_pressed_holo_light = 2130837566;
        public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
        public static final int abs__list_selector_background_transition_holo_light = 2130837568;
        public static final int abs__list_selector_disabled_holo_dark = 2130837569;
        public static final int abs__list_selector_disabled_holo_light = 2130837570;
        public static final int abs__list_selector_holo_dark = 2130837571;
        public static final int abs__list_selector_holo_light = 2130837572;
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
        public static final int abs__progress_bg_holo_dark = 2130837575;
        public static final int abs__progress_bg_holo_light = 2130837576;
        public static final int abs__progress_horizontal_holo_dark = 2130837577;
        public static final int abs__progress_horizontal_holo_light = 2130837578;
        public static final int abs__progress_medium_holo = 2130837579;
        public static final int abs__progress_primary_holo_dark = 2130837580;
        public static final int abs__progress_primary_holo_light = 2130837581;
        public static final int abs__progress_secondary_holo_dark = 2130837582;
        public static final int abs__progress_secondary_holo_light = 2130837583;
        public static final int abs__search_dropdown_dark = 2130837584;
        public static final int abs__search_dropdown_light = 2130837585;
        public static final int abs__spinner_48_inner_holo = 2130837586;
        public static final int abs__spinner_48_outer_holo = 2130837587;
        public static final int abs__spinner_ab_default_holo_dark = 2130837588;
        public static final int abs__spinner_ab_default_holo_light = 2130837589;
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
        public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
        public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
        public static final int abs__spinner_ab_focused_holo_light = 2130837593;
        public static final int abs__spinner_ab_holo_dark = 2130837594;
        public static final int abs__spinner_ab_holo_light = 2130837595;
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
        public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
        public static final int abs__tab_indicator_ab_holo = 2130837598;
        public static final int abs__tab_selected_focused_holo = 2130837599;
        public static final int abs__tab_selected_holo = 2130837600;
        public static final int abs__tab_selected_pressed_holo = 2130837601;
        public static final int abs__tab_unselected_pressed_holo = 2130837602;
        public static final int abs__textfield_search_default_holo_dark = 2130837603;
        public static final int abs__textfield_search_default_holo_light = 2130837604;
        public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
        public static final int abs__textfield_search_right_default_holo_light = 2130837606;
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
        public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
        public static final int abs__textfield_search_selected_holo_dark = 2130837609;
        public static final int abs__textfield_search_selected_holo_light = 2130837610;
        public static final int abs__textfield_searchview_holo_dark = 2130837611;
        public static final int abs__textfield_searchview_holo_light = 2130837612;
        public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
        public static final int abs__textfield_searchview_right_holo_light = 2130837614;
        public static final int abs__toast_frame = 2130837615;
        /**
         * actionbar__divider (2130837616) continues straight after abs__toast_frame, and the
         * actionbar_* drawables run on to actionbar_topbar at 2130837624.
         */
        public static final int actionbar__divider = 2130837616;
        public static final int actionbar__textfield_searchview_holo_dark = 2130837617;
        public static final int actionbar_back = 2130837618;
        public static final int actionbar_back_normal = 2130837619;
        public static final int actionbar_bg = 2130837620;
        public static final int actionbar_logo = 2130837621;
        public static final int actionbar_logo_white = 2130837622;
        public static final int actionbar_share_icon = 2130837623;
        public static final int actionbar_topbar = 2130837624;
        public static final int alipay_dialog_progress_bg = 2130837627;
        public static final int alipay_icon = 2130837628;
        public static final int animation_progress = 2130837629;
        // Value not known here; left at its default.
        public static int back_normal;
        /**
         * badge_ifaux (2130837682) is one above back_normal, whose value 2130837681 comes from the
         * static block rather than its declaration. Because back_normal is public and not final,
         * any class can assign Drawable2.back_normal a new number at run time, and every later
         * read sees that number.
         */
        public static final int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;
        public static final int button_normal = 2130837702;
        public static final int button_press = 2130837703;
        public static final int button_unable = 2130837704;
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        /**
         * cat01_01 to cat03_08 are twenty-four consecutive values, 2130837777 to 2130837800, in
         * three series of eight. So catNN_MM equals 2130837777 + 8 × (NN − 1) + (MM − 1); for
         * cat02_03 that gives 2130837777 + 8 + 2 = 2130837787.
         */
        public static final int cat01_01 = 2130837777;
        public static final int cat01_02 = 2130837778;
        public static final int cat01_03 = 2130837779;
        public static final int cat01_04 = 2130837780;
        public static final int cat01_05 = 2130837781;
        public static final int cat01_06 = 2130837782;
        public static final int cat01_07 = 2130837783;
        public static final int cat01_08 = 2130837784;
        public static final int cat02_01 = 2130837785;
        public static final int cat02_02 = 2130837786;
        public static final int cat02_03 = 2130837787;
        public static final int cat02_04 = 2130837788;
        public static final int cat02_05 = 2130837789;
        public static final int cat02_06 = 2130837790;
        public static final int cat02_07 = 2130837791;
        public static final int cat02_08 = 2130837792;
        public static final int cat03_01 = 2130837793;
        public static final int cat03_02 = 2130837794;
        public static final int cat03_03 = 2130837795;
        public static final int cat03_04 = 2130837796;
        public static final int cat03_05 = 2130837797;
        public static final int cat03_06 = 2130837798;
        public static final int cat03_07 = 2130837799;
        public static final int cat03_08 = 2130837800;
        public static final int catch_cat_attend_ic = 2130837801;
        public static final int catch_cat_award_bg = 2130837802;
        public static final int catch_cat_award_quan = 2130837803;
        public static final int catch_cat_award_red = 2130837804;
        public static final int catch_cat_bg = 2130837805;
        public static final int catch_cat_close_btn = 2130837806;
        /**
         * catch_cat_count_money_1 to _6 take 2130837807 to 2130837812, so _n is 2130837806 + n,
         * and catch_cat_count_money_animation follows at 2130837813.
         * Layout2.catch_cat_count_money_layout (0x7f030082) is a separate layout id.
         */
        public static final int catch_cat_count_money_1 = 2130837807;
        public static final int catch_cat_count_money_2 = 2130837808;
        public static final int catch_cat_count_money_3 = 2130837809;
        public static final int catch_cat_count_money_4 = 2130837810;
        public static final int catch_cat_count_money_5 = 2130837811;
        public static final int catch_cat_count_money_6 = 2130837812;
        public static final int catch_cat_count_money_animation = 2130837813;
        public static final int catch_cat_count_money_tv = 2130837814;
        public static final int catch_cat_dismiss_ic = 2130837815;
        public static final int catch_cat_float_view = 2130837816;
        public static final int catch_cat_gold_ic = 2130837817;
        public static final int catch_cat_ic_bottom = 2130837818;
        public static final int catch_cat_ic_info = 2130837819;
        public static final int catch_cat_ic_logo = 2130837820;
        public static final int catch_cat_ic_number = 2130837821;
        public static final int catch_cat_instruction_bg = 2130837822;
        public static final int catch_cat_login_btn = 2130837823;
        public static final int catch_cat_login_ic = 2130837824;
        public static final int catch_cat_num_1 = 2130837825;
        public static final int catch_cat_num_2 = 2130837826;
        public static final int catch_cat_num_3 = 2130837827;
        public static final int catch_cat_red_bg = 2130837828;
        public static final int catch_cat_server_error_ic = 2130837829;
        public static final int catch_cat_title_bg = 2130837830;
        public static final int catch_cat_use_btn = 2130837831;
        public static final int catch_cat_winning_ic = 2130837832;
        public static final int catch_cat_zero_ic = 2130837833;
        public static final int checkbox_checked = 2130837835;
        public static final int checkbox_unchecked = 2130837836;
        public static final int com_sina_weibo_sdk_button_blue = 2130837860;
        public static final int com_sina_weibo_sdk_button_grey = 2130837861;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;
        public static final int comment_checkbox_unchecked_unable = 2130837875;
        public static final int common_blue_btn_selector = 2130837941;
        public static final int common_border_no_corner = 2130837942;
        public static final int common_border_no_corner_1px = 2130837943;
        public static final int common_border_no_corner_disable = 2130837944;
        public static final int common_border_no_corner_normal = 2130837945;
        public static final int common_border_no_corner_pressed = 2130837946;
        public static final int common_cart__normal = 2130837947;
        public static final int common_cart_btn_selector = 2130837948;
        public static final int common_cart_disable = 2130837949;
        public static final int common_cart_press = 2130837950;
        public static final int common_check_box_selector = 2130837952;
        public static final int common_default_90_90 = 2130837953;
        public static final int common_go_back_normal = 2130837955;
        public static final int common_go_back_press = 2130837956;
        public static final int common_go_back_selector = 2130837957;
        public static final int common_go_back_without_circle_normal = 2130837958;
        public static final int common_go_back_without_circle_press = 2130837959;
        public static final int common_go_back_without_circle_selector = 2130837960;
        public static final int common_goto_top_normal = 2130837961;
        public static final int common_goto_top_press = 2130837962;
        public static final int common_goto_top_selector = 2130837963;
        public static final int common_input_bg_selector = 2130837965;
        public static final int common_input_focus = 2130837966;
        public static final int common_input_normal = 2130837967;
        public static final int common_light_btn_selector = 2130837969;
        public static final int common_light_btn_textcolor_selector = 2130837970;
        public static final int common_list_selector = 2130837971;
        public static final int common_main_actionbar_menu_selector = 2130837972;
        public static final int common_main_btn_selector = 2130837973;
        public static final int common_main_btn_textcolor_selector = 2130837974;
        public static final int common_progress_backgroud = 2130837975;
        public static final int common_progress_indeterminate_drawable = 2130837976;
        public static final int common_progress_indeterminate_drawable_small = 2130837977;
        public static final int common_white_btn_selector = 2130837978;
        public static final int common_yellow_btn_selector = 2130837979;
        public static final int cry_cat01 = 2130837983;
        public static final int cry_cat02 = 2130837984;
        public static final int cry_cat03 = 2130837985;
        public static final int custom_tab_indicator = 2130837986;
        public static final int custom_tab_indicator_divider = 2130837987;
        public static final int custom_tab_indicator_selected = 2130837988;
        public static final int custom_tab_indicator_unselected = 2130837989;
        public static final int default_image_160x160 = 2130837990;
        public static final int drawer_shadow = 2130838009;
        public static final int edit_text_clear = 2130838010;
        /**
         * foot_print_confirm_menu and foot_print_edit_menu are 2130838198 and 2130838199.
         * footprint_arrow_up, declared below without final, gets the next value, 2130838200, in
         * the static block. Id uses the first two names for ids of its own (2131624006 and
         * 2131624008).
         */
        public static final int foot_print_confirm_menu = 2130838198;
        public static final int foot_print_edit_menu = 2130838199;
        // Value not known here; left at its default.
        public static int footprint_arrow_up;
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;
        public static final int home_chophand_cart = 2130838515;
        public static final int home_chophand_cart_btn_selector = 2130838516;
        public static final int home_chophand_cart_disable = 2130838517;
        public static final int home_dsj_normal = 2130838538;
        public static final int home_dsj_pressed = 2130838539;
        public static final int home_msg_icon_white = 2130838570;
        public static final int home_pph_normal = 2130838572;
        public static final int home_pph_pressed = 2130838573;
        public static final int home_scan_icon_white = 2130838592;
        public static final int home_zxj_normal = 2130838620;
        public static final int home_zxj_pressed = 2130838621;
        public static final int hot_sell_bg = 2130838623;
        public static final int ic_com_sina_weibo_sdk_button_blue_focused = 2130838624;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal = 2130838625;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 2130838626;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused = 2130838627;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal = 2130838628;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 2130838629;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 2130838630;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 2130838631;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 2130838632;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 2130838633;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 2130838634;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 2130838635;
        public static final int ic_com_sina_weibo_sdk_login_with_text = 2130838636;
        public static final int ic_com_sina_weibo_sdk_logo = 2130838637;
        public static final int ic_drawer_dark = 2130838638;
        public static final int ic_navigation_refresh_dark = 2130838639;
        public static final int ic_navigation_refresh_light = 2130838640;
        public static final int ic_notification_for_lollipop = 2130838641;
        public static final int ic_pulltorefresh_arrow = 2130838642;
        public static final int im_chat_bkg = 2130838679;
        public static final int ios_dialog_bg = 2130838757;
        public static final int light_btn_disable = 2130838780;
        public static final int light_btn_normal = 2130838781;
        public static final int light_btn_press = 2130838782;
        public static final int line_white = 2130838783;
        public static final int looked_empty = 2130838812;
        public static final int main_btn_disable = 2130838813;
        public static final int main_btn_normal = 2130838814;
        public static final int main_btn_press = 2130838815;
        public static final int main_search_icon = 2130838816;
        public static final int main_search_icon_white = 2130838817;
        public static final int menu_cart_icon = 2130838841;
        public static final int menu_search_icon = 2130838842;
        public static final int menu_share_icon = 2130838843;
        public static final int menu_user_icon = 2130838844;
        public static final int mini_arrow = 2130838846;
        public static final int mini_arrow_unfold = 2130838847;
        public static final int mini_authorize_logo = 2130838848;
        public static final int mini_back = 2130838849;
        public static final int mini_back_focus = 2130838850;
        public static final int mini_back_selector = 2130838851;
        public static final int mini_bank_icon = 2130838852;
        public static final int mini_bg = 2130838853;
        public static final int mini_bg_gray = 2130838854;
        public static final int mini_bg_red = 2130838855;
        public static final int mini_bg_white = 2130838856;
        public static final int mini_bindcard = 2130838857;
        public static final int mini_black_point = 2130838858;
        public static final int mini_block_item = 2130838859;
        public static final int mini_block_item_bg = 2130838860;
        public static final int mini_block_item_normal = 2130838861;
        public static final int mini_block_item_normal_bg = 2130838862;
        public static final int mini_block_item_normal_press = 2130838863;
        public static final int mini_block_item_press = 2130838864;
        public static final int mini_block_item_top = 2130838865;
        public static final int mini_block_item_top_bg = 2130838866;
        public static final int mini_block_item_top_press = 2130838867;
        public static final int mini_block_not_margin_bottom = 2130838868;
        public static final int mini_block_not_margin_bottom_bg = 2130838869;
        public static final int mini_block_not_margin_bottom_press = 2130838870;
        public static final int mini_block_not_margin_middle = 2130838871;
        public static final int mini_block_not_margin_middle_bg = 2130838872;
        public static final int mini_block_not_margin_middle_press = 2130838873;
        public static final int mini_block_not_margin_top = 2130838874;
        public static final int mini_block_not_margin_top_bg = 2130838875;
        public static final int mini_block_not_margin_top_press = 2130838876;
        public static final int mini_block_single_item = 2130838877;
        public static final int mini_btn_bg_selector = 2130838878;
        public static final int mini_btn_cancel_bg = 2130838879;
        public static final int mini_btn_cancel_bg_selector = 2130838880;
        public static final int mini_btn_cancel_hover = 2130838881;
        public static final int mini_btn_confirm_bg = 2130838882;
        public static final int mini_btn_confirm_bg_selector = 2130838883;
        public static final int mini_btn_confirm_hover = 2130838884;
        public static final int mini_btn_confirm_text_color_selector = 2130838885;
        public static final int mini_btn_disable = 2130838886;
        public static final int mini_btn_disable_red = 2130838887;
        public static final int mini_btn_hover_orange = 2130838888;
        public static final int mini_btn_hover_red = 2130838889;
        public static final int mini_btn_normal = 2130838890;
        public static final int mini_btn_normal_orange = 2130838891;
        public static final int mini_btn_normal_red = 2130838892;
        public static final int mini_btn_push = 2130838893;
        public static final int mini_btn_switch = 2130838894;
        public static final int mini_btn_text_color_selector = 2130838895;
        public static final int mini_card_title_bg = 2130838896;
        public static final int mini_change = 2130838897;
        public static final int mini_channel_busy = 2130838898;
        public static final int mini_channel_gou = 2130838899;
        public static final int mini_channel_hui = 2130838900;
        public static final int mini_check_channal = 2130838901;
        public static final int mini_check_red = 2130838902;
        public static final int mini_check_selected = 2130838903;
        public static final int mini_check_selected_red = 2130838904;
        public static final int mini_checkbox_disable = 2130838905;
        public static final int mini_checkbox_normal = 2130838906;
        public static final int mini_dash_line_bg = 2130838907;
        public static final int mini_default_back = 2130838908;
        public static final int mini_default_head = 2130838909;
        public static final int mini_drag = 2130838910;
        public static final int mini_finger = 2130838911;
        public static final int mini_footer_line = 2130838912;
        public static final int mini_fullscreen_switch_normal = 2130838913;
        public static final int mini_fullscreen_switch_press = 2130838914;
        public static final int mini_fullscreen_switch_selector = 2130838915;
        public static final int mini_guide_checkbox_red = 2130838916;
        public static final int mini_guide_contract = 2130838917;
        public static final int mini_guide_contract_nopwd = 2130838918;
        public static final int mini_guide_iknow = 2130838919;
        public static final int mini_guide_paysetting_button = 2130838920;
        public static final int mini_guide_paysetting_edit = 2130838921;
        public static final int mini_guide_paysetting_list = 2130838922;
        public static final int mini_guide_setting_red = 2130838923;
        public static final int mini_header_line = 2130838924;
        public static final int mini_help_icon = 2130838925;
        public static final int mini_help_red = 2130838926;
        public static final int mini_icon_camera = 2130838927;
        public static final int mini_icon_clean = 2130838928;
        public static final int mini_icon_info = 2130838929;
        public static final int mini_icon_ok = 2130838930;
        public static final int mini_icon_sure = 2130838931;
        public static final int mini_index_list_label_bg = 2130838932;
        public static final int mini_info_icon = 2130838933;
        public static final int mini_input_bg = 2130838934;
        public static final int mini_input_bg_corner = 2130838935;
        public static final int mini_input_delete = 2130838936;
        public static final int mini_insurance = 2130838937;
        public static final int mini_keyboard_item_bg = 2130838938;
        public static final int mini_keyboard_key_bg = 2130838939;
        public static final int mini_keyboard_key_delete = 2130838940;
        public static final int mini_keyboard_key_delete_bg = 2130838941;
        public static final int mini_keyboard_key_delete_down = 2130838942;
        public static final int mini_keyboard_key_item_bg_press = 2130838943;
        public static final int mini_keyboard_key_shift_down = 2130838944;
        public static final int mini_keyboard_key_shift_up = 2130838945;
        public static final int mini_keyboard_shape = 2130838946;
        public static final int mini_keyboard_space = 2130838947;
        public static final int mini_keyboard_space_down = 2130838948;
        public static final int mini_keyboard_space_src = 2130838949;
        public static final int mini_keyborad_preview = 2130838950;
        public static final int mini_label_tip = 2130838951;
        public static final int mini_list_bottom_mask = 2130838952;
        public static final int mini_list_coner_bg = 2130838953;
        /**
         * At 2130840649 (0x7f020c49) this is the largest value in Drawable2. It is above every
         * search_* drawable declared after it, the highest of which is search_unfold_glance at
         * 2130840288 (0x7f020ae0). Since the listing is by name, the last line does not show the
         * highest number.
         */
        public static final int mini_list_devider = 2130840649;

        static {
            // Assigns the two non-final fields. Java runs static initializers and field
            // initializers in textual order, but the constants declared after this block are
            // constant variables, set before any of it runs, so the block's place mid-class
            // changes nothing for them. Reading back_normal or footprint_arrow_up from outside
            // initializes Drawable2 first, so a reader sees these numbers unless some code has
            // since written over them.
            back_normal = 2130837681;
            footprint_arrow_up = 2130838200;
        }
        /**
         * search_attr_arrow and search_attr_arrow_down are adjacent at 2130840124 and 2130840125.
         * The four search_filter_item_* drawables are 2130840166 to 2130840169, in the order
         * check, checked, uncheck, unchecked.
         */
        public static final int search_attr_arrow = 2130840124;
        public static final int search_attr_arrow_down = 2130840125;
        public static final int search_attri_anchor = 2130840127;
        public static final int search_filter_item_check = 2130840166;
        public static final int search_filter_item_checked = 2130840167;
        public static final int search_filter_item_uncheck = 2130840168;
        public static final int search_filter_item_unchecked = 2130840169;
        public static final int search_gold_merchant_frame = 2130840185;
        public static final int search_history_kit_bg = 2130840191;
        public static final int search_hot_kits_bg = 2130840193;
        public static final int search_is_wireless_price = 2130840216;
        public static final int search_keyword_text_selector = 2130840221;
        public static final int search_n_yuan_n_jian_add_btn_pressed = 2130840238;
        public static final int search_n_yuan_n_jian_add_btn_selector = 2130840239;
        public static final int search_overseas_buy_frame = 2130840242;
        public static final int search_promotion_level_done = 2130840248;
        public static final int search_promotion_level_pass = 2130840249;
        public static final int search_promotion_level_willbe = 2130840251;
        /**
         * Drawable2.search_result_filter_big_promotion_background (2130840260) and
         * search_result_filter_big_promotion_checkbox (2130840261) share their names with Id blank
         * finals set to 2131629405 and 2131629406. Writing the holder name before the field is
         * what keeps the drawable and the view id apart.
         */
        public static final int search_result_filter_big_promotion_background = 2130840260;
        public static final int search_result_filter_big_promotion_checkbox = 2130840261;
        public static final int search_result_filter_big_promotion_checkbox_default = 2130840262;
        public static final int search_self_support_frame = 2130840272;
        public static final int search_unfold_glance = 2130840288;
    }

    /**
     * Dimension ids in the 0x7f08 range, written in decimal; 2131230720 equals 0x7f080000. Sixteen
     * fields are blank finals set in the static block at the end. Most of them take the number
     * between two constant neighbours, so the constants' values alone seem to skip those numbers.
     */
    public static final class Dimen {
        /**
         * The five ProductPromotionTextViewStyle_* dimensions are consecutive, 2131230747 to
         * 2131230751 (0x7f08001b to 0x7f08001f). The capitalised prefix is part of each field name
         * and has to be matched exactly.
         */
        public static final int ProductPromotionTextViewStyle_height=2131230747;
        public static final int ProductPromotionTextViewStyle_margin_right=2131230748;
        public static final int ProductPromotionTextViewStyle_padding_left=2131230749;
        public static final int ProductPromotionTextViewStyle_padding_right=2131230750;
        public static final int ProductPromotionTextViewStyle_text_size=2131230751;
        /**
         * abs__action_bar_default_height is 2131230720, exactly 0x7f080000 and the lowest value in
         * Dimen. The seven abs__action_* sizes here run up to abs__action_button_min_width at
         * 2131230726 (0x7f080006).
         */
        public static final int abs__action_bar_default_height=2131230720;
        public static final int abs__action_bar_icon_vertical_padding=2131230721;
        public static final int abs__action_bar_subtitle_bottom_margin=2131230722;
        public static final int abs__action_bar_subtitle_text_size=2131230723;
        public static final int abs__action_bar_subtitle_top_margin=2131230724;
        public static final int abs__action_bar_title_text_size=2131230725;
        public static final int abs__action_button_min_width=2131230726;
        public static final int abs__config_prefDialogWidth=2131230757;
        public static final int abs__dialog_min_width_major=2131230745;
        public static final int abs__dialog_min_width_minor=2131230746;
        public static final int abs__dropdownitem_icon_width=2131230758;
        public static final int abs__dropdownitem_text_padding_left=2131230759;
        public static final int abs__dropdownitem_text_padding_right=2131230760;
        public static final int abs__search_view_preferred_width=2131230761;
        public static final int abs__search_view_text_min_width=2131230762;
        public static final int activity_horizontal_margin=2131230744;
        public static final int activity_vertical_margin=2131230797;
        public static final int big_redbtn_width=2131230806;
        public static final int cart_spacing=2131230846;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding=2131230875;
        public static final int com_sina_weibo_sdk_loginview_padding=2131230876;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom=2131230877;
        public static final int com_sina_weibo_sdk_loginview_padding_left=2131230878;
        public static final int com_sina_weibo_sdk_loginview_padding_right=2131230879;
        public static final int com_sina_weibo_sdk_loginview_padding_top=2131230880;
        public static final int com_sina_weibo_sdk_loginview_text_size=2131230881;
        public static final int common_default_half_padding=2131230885;
        /**
         * Blank final set to 2131230886 (0x7f0800a6), one above common_default_half_padding at
         * 2131230885. Because it is assigned in the static block, reading it happens at run time
         * and initializes Dimen. common_default_half_padding, a constant, is instead copied into
         * the code that reads it.
         */
        public static final int common_default_padding;
        public static final int common_title_tv_mlr=2131230926;
        public static final int crophand_bottom_tab_height=2131230930;
        public static final int cut_off_rule=2131230931;
        public static final int cut_off_rule_double=2131230932;
        public static final int default_and_half_margin=2131230936;
        public static final int default_btn_height=2131230937;
        public static final int default_button_text_size=2131230938;
        public static final int default_circle_indicator_radius=2131230939;
        public static final int default_circle_indicator_stroke_width=2131230940;
        public static final int default_eidtText_text_size=2131230941;
        public static final int default_line_indicator_gap_width=2131230942;
        public static final int default_line_indicator_line_width=2131230943;
        public static final int default_line_indicator_stroke_width=2131230944;
        public static final int default_margin=2131230945;
        public static final int default_padding=2131230946;
        public static final int default_textView_text_size=2131230947;
        public static final int dialog_btn_h=2131230959;
        public static final int dialog_btn_m=2131230960;
        public static final int dialog_img_height=2131230961;
        public static final int dialog_img_width=2131230962;
        public static final int dialog_l_mlr=2131230963;
        public static final int dialog_l_p=2131230964;
        public static final int dialog_l_title_h=2131230965;
        public static final int dialog_text_size=2131230966;
        public static final int dialog_title_height=2131230967;
        public static final int dialog_tv_message_pb=2131230968;
        public static final int dialog_tv_message_plr=2131230969;
        public static final int dialog_tv_message_pt=2131230970;
        public static final int dialog_tv_title_ml=2131230971;
        public static final int double_margin=2131230975;
        public static final int double_padding=2131230976;
        public static final int fifth_margin=2131230977;
        public static final int food_cabinet_buyed_empty_image_height=2131230983;
        public static final int food_cabinet_buyed_empty_image_margin_bottom=2131230984;
        public static final int food_cabinet_buyed_empty_image_margin_top=2131230985;
        public static final int food_cabinet_buyed_empty_image_width=2131230986;
        public static final int food_cabinet_buyed_empty_tv_text_size=2131230987;
        public static final int fourth_margin=2131230988;
        public static final int fourth_padding=2131230989;
        public static final int group_store_margin_left=2131231001;
        public static final int group_store_margin_right=2131231002;
        public static final int groupon_home_content_image_height=2131231087;
        public static final int groupon_home_content_image_margin_10=2131231088;
        public static final int groupon_home_content_image_margin_5=2131231089;
        public static final int groupon_home_content_image_width=2131231090;
        public static final int groupon_home_content_item_height=2131231091;
        public static final int groupon_home_content_text_height=2131231092;
        public static final int groupon_home_content_text_margin_1=2131231093;
        public static final int groupon_home_content_text_margin_2=2131231094;
        public static final int groupon_home_content_text_parent_height=2131231095;
        public static final int groupon_progressbar_loading_text_height=2131231127;
        public static final int groupon_progressbar_loading_text_margin=2131231128;
        public static final int half_default_margin=2131231138;
        public static final int header_footer_left_right_padding=2131231139;
        public static final int header_footer_top_bottom_padding=2131231140;
        public static final int indicator_corner_radius=2131231187;
        public static final int indicator_internal_padding=2131231188;
        public static final int indicator_right_padding=2131231189;
        public static final int large_button_text_size=2131231230;
        public static final int large_eidtText_text_size=2131231231;
        public static final int large_redbtn_height=2131231232;
        public static final int large_textView_text_size=2131231233;
        public static final int listview_dividerHeight=2131231235;
        public static final int loading_view_margin_layout=2131231236;
        public static final int loading_view_margin_right=2131231237;
        public static final int loading_view_progress_size=2131231238;
        public static final int main_navigate_bar_height=2131231239;
        public static final int main_title_bar_height=2131231241;
        public static final int main_title_bar_height_half=2131231242;
        public static final int mall_shop_product_item_image_height=2131231245;
        public static final int mall_shop_product_item_image_width=2131231246;
        public static final int mall_shop_product_item_price_1_text_size=2131231247;
        public static final int mall_shop_product_item_price_delete_1_margin_left=2131231248;
        public static final int mall_shop_product_item_price_delete_1_text_size=2131231249;
        public static final int mall_shop_product_item_product_name_1_text_size=2131231250;
        public static final int mall_shop_product_item_product_title_margin_bottom=2131231251;
        public static final int mall_shop_product_item_product_title_text_size=2131231252;
        public static final int mall_shop_product_item_source_indicator_1_width=2131231253;
        public static final int margin_Left=2131231254;
        public static final int menu_text_size=2131231255;
        public static final int mini_add_card_margin_left=2131231256;
        public static final int mini_element_default_height=2131231257;
        public static final int mini_margin_10=2131231258;
        public static final int mini_margin_12=2131231259;
        public static final int mini_margin_13=2131231260;
        public static final int mini_margin_14=2131231261;
        public static final int mini_margin_6=2131231263;
        public static final int mini_margin_bottom=2131231264;
        public static final int mini_margin_default=2131231265;
        public static final int mini_margin_left=2131231266;
        public static final int mini_margin_right=2131231267;
        public static final int mini_margin_top=2131231268;
        public static final int mini_text_size_14=2131231269;
        public static final int mini_text_size_large=2131231270;
        public static final int mini_text_size_link=2131231271;
        public static final int mini_text_size_medium=2131231272;
        public static final int mini_text_size_small=2131231273;
        public static final int mini_text_size_x_large=2131231274;
        public static final int mini_text_size_x_small=2131231275;
        public static final int mini_text_size_xx_large=2131231276;
        public static final int mini_title_height=2131231277;
        public static final int mini_win_default_height=2131231278;
        public static final int mini_win_default_width=2131231279;
        public static final int mini_window_width=2131231280;
        public static final int msp_dimen_40=2131231309;
        public static final int msp_dimen_64=2131231310;
        public static final int msp_dimen_input_40=2131231311;
        public static final int msp_dimen_input_43=2131231312;
        public static final int msp_font_medium=2131231313;
        public static final int msp_margin_bottom=2131231314;
        public static final int msp_margin_default=2131231315;
        public static final int msp_margin_left=2131231316;
        public static final int msp_margin_right=2131231317;
        public static final int msp_margin_top=2131231318;
        public static final int mystore_my_search_layout_iv_height=2131231346;
        public static final int mystore_my_search_layout_iv_width=2131231347;
        public static final int nynj_btn_gotocart_height=2131231380;
        public static final int nynj_btn_replace_products_height=2131231381;
        public static final int nynj_item_iv_add_pl_pr=2131231382;
        public static final int nynj_item_iv_add_pt_pb=2131231383;
        public static final int nynj_item_iv_add_size=2131231384;
        public static final int nynj_item_iv_ismall_size=2131231385;
        public static final int nynj_item_iv_m=2131231386;
        public static final int nynj_item_iv_size=2131231387;
        public static final int nynj_item_layout_add_height=2131231388;
        public static final int nynj_item_layout_price_height=2131231389;
        public static final int nynj_item_layout_top_height=2131231390;
        public static final int nynj_item_m=2131231391;
        public static final int nynj_item_top_btn_del_size=2131231392;
        public static final int nynj_item_top_m=2131231393;
        public static final int nynj_item_top_p=2131231394;
        public static final int nynj_item_top_tv_index_size=2131231395;
        public static final int nynj_item_tv_marketprice_ml=2131231396;
        public static final int nynj_item_tv_name_height=2131231397;
        public static final int nynj_item_tv_nbuy_mb=2131231398;
        public static final int order_tv_size_big_1=2131231451;
        public static final int product_listview_mall_flag=2131231566;
        public static final int province_blue_item_height=2131231596;
        public static final int province_item_height=2131231597;
        public static final int province_item_padding=2131231598;
        public static final int province_letter_listview_padding=2131231599;
        public static final int province_letter_listview_width=2131231600;
        public static final int redemption_empty_image_height=2131231659;
        public static final int redemption_empty_image_margin_top=2131231660;
        public static final int redemption_empty_image_width=2131231661;
        public static final int redemption_empty_text_margin_top=2131231662;
        public static final int redemption_empty_text_size=2131231663;
        public static final int right_arrow_image_height=2131231664;
        public static final int right_arrow_image_width=2131231665;
        public static final int sam_price_sec=2131231752;
        public static final int sam_price_thd=2131231753;
        public static final int search_ad_product_anchor_height=2131231756;
        public static final int search_ad_product_categorys_height=2131231757;
        public static final int search_ad_product_categorys_item_height=2131231758;
        public static final int search_ad_product_categorys_item_text_size=2131231759;
        public static final int search_ad_product_content_h_padding=2131231760;
        public static final int search_ad_product_content_height=2131231761;
        public static final int search_ad_product_content_v_padding=2131231762;
        public static final int search_ad_product_pager_item_tag_height=2131231763;
        public static final int search_ad_product_pager_item_text_size=2131231764;
        /**
         * A blank final between two constants: search_ad_product_pager_item_text_size is
         * 2131231764, this field gets 2131231765, and search_big_promotion_icon_height is
         * 2131231766.
         */
        public static final int search_ad_product_pager_item_width;
        public static final int search_big_promotion_icon_height=2131231766;
        public static final int search_big_promotion_icon_width=2131231767;
        /**
         * Set to 2131231768, which is 0x7f080418 (2131231768 − 2131230720 = 1048 = 0x418), and
         * paired with the constant search_bottom_nav_hide_height one higher at 2131231769.
         * search_confirm_bar_height (2131231773) and its constant _hide partner (2131231774) form
         * the same kind of pair.
         */
        public static final int search_bottom_nav_height;
        public static final int search_bottom_nav_hide_height=2131231769;
        public static final int search_category_item_margin_left=2131231770;
        public static final int search_category_item_margin_offline=2131231771;
        public static final int search_category_list_height=2131231772;
        public static final int search_confirm_bar_height;
        public static final int search_confirm_bar_height_hide=2131231774;
        public static final int search_confirm_button_height=2131231775;
        public static final int search_confirm_button_image=2131231776;
        public static final int search_confirm_button_text_padding=2131231777;
        public static final int search_confirm_button_width=2131231778;
        public static final int search_dialog_listview_width=2131231779;
        public static final int search_few_ad_height=2131231780;
        public static final int search_few_ad_mergin=2131231781;
        public static final int search_filter_header_height=2131231782;
        public static final int search_filter_item_btn_height=2131231783;
        public static final int search_filter_item_btn_margin_left=2131231784;
        public static final int search_filter_item_btn_width=2131231785;
        public static final int search_filter_item_height=2131231786;
        public static final int search_filter_price_range_et_height=2131231787;
        public static final int search_filter_price_range_et_padding=2131231788;
        public static final int search_filter_price_range_et_width=2131231789;
        public static final int search_filter_price_range_item_height=2131231790;
        public static final int search_filter_table_height=2131231791;
        /**
         * search_filter_table_item_height (2131231792) is a blank final between the constants
         * search_filter_table_height (2131231791) and search_filter_table_item_width (2131231793).
         * The three margins and search_foot_print_checkbox below are four blank finals in a row,
         * 2131231794 to 2131231797, and constants resume with search_foot_print_checkbox_margin at
         * 2131231798.
         */
        public static final int search_filter_table_item_height;
        public static final int search_filter_table_item_width=2131231793;
        public static final int search_filter_table_margin;
        public static final int search_filter_table_margin_left;
        public static final int search_filter_table_margin_right;
        public static final int search_foot_print_checkbox;
        public static final int search_foot_print_checkbox_margin=2131231798;
        public static final int search_foot_print_select_all_margin=2131231799;
        public static final int search_foot_print_select_all_width=2131231800;
        public static final int search_ghost_length=2131231801;
        public static final int search_ghost_margin_bottom=2131231802;
        public static final int search_ghost_num_length=2131231803;
        public static final int search_ghost_num_padding=2131231804;
        public static final int search_ghost_num_text_size=2131231805;
        public static final int search_ghost_padding=2131231806;
        public static final int search_ghost_padding_parent=2131231807;
        public static final int search_history_empty_height=2131231808;
        public static final int search_history_empty_image_margin=2131231809;
        public static final int search_history_empty_image_size=2131231810;
        /**
         * search_history_kits_height and search_history_kits_padding are the blank finals
         * 2131231811 and 2131231812. By contrast, search_result_kits_height is a constant
         * (2131231858), while its padding, search_result_kits_padding, is a blank final at
         * 2131231859.
         */
        public static final int search_history_kits_height;
        public static final int search_history_kits_padding;
        public static final int search_hot_filter_btn_height=2131231813;
        public static final int search_keyword_listview_background_width=2131231814;
        public static final int search_keyword_listview_margin_top=2131231815;
        public static final int search_keyword_listview_width=2131231816;
        public static final int search_mini_cart_height;
        public static final int search_mini_cart_item_height=2131231818;
        public static final int search_promotion_bottom_layout_height=2131231819;
        public static final int search_promotion_bottom_layout_paddingtop=2131231820;
        /**
         * search_promotion_bottom_layout_height (2131231819) and _paddingtop (2131231820) are
         * constants, while _realheight is a blank final at 2131231821. A switch or an annotation
         * can use the first two but not this one.
         */
        public static final int search_promotion_bottom_layout_realheight;
        public static final int search_recommend_item_arrow_height=2131231822;
        public static final int search_recommend_item_parent_padding=2131231823;
        public static final int search_recommend_item_title_sub_text_size=2131231824;
        public static final int search_recommend_item_title_text_size=2131231825;
        public static final int search_result_cms_height=2131231826;
        public static final int search_result_cms_width=2131231827;
        public static final int search_result_filter_big_promotion_checkbox_padding=2131231828;
        public static final int search_result_filter_big_promotion_checkbox_width=2131231829;
        /**
         * A blank final at 2131231830, between the constant
         * search_result_filter_big_promotion_checkbox_width (2131231829) and the constant
         * _hide_height (2131231831). This repeats the height and _hide_height pairing used for the
         * bottom nav and confirm bar sizes.
         */
        public static final int search_result_filter_big_promotion_height;
        public static final int search_result_filter_big_promotion_hide_height=2131231831;
        public static final int search_result_filter_title_text_size=2131231832;
        public static final int search_result_hot_filter_contain_height=2131231833;
        public static final int search_result_hot_filter_text_height=2131231834;
        public static final int search_result_hot_filter_text_padding_left=2131231835;
        public static final int search_result_hot_filter_text_size=2131231836;
        public static final int search_result_item_case_1_height=2131231837;
        public static final int search_result_item_case_1_padding_left=2131231838;
        public static final int search_result_item_case_1_padding_right=2131231839;
        public static final int search_result_item_case_1_text_size=2131231840;
        public static final int search_result_item_case_1_width=2131231841;
        public static final int search_result_item_category_name_margin_left=2131231842;
        public static final int search_result_item_category_name_padding=2131231843;
        public static final int search_result_item_category_name_text_size=2131231844;
        public static final int search_result_item_margin_left=2131231845;
        public static final int search_result_item_margin_top=2131231846;
        public static final int search_result_item_parent_padding=2131231847;
        public static final int search_result_item_price_1_text_size=2131231848;
        public static final int search_result_item_price_delete_1_text_size=2131231849;
        public static final int search_result_item_product_name_1_text_size=2131231850;
        public static final int search_result_item_product_title_text_size=2131231851;
        public static final int search_result_item_source_addcart_imageview_1_height=2131231852;
        public static final int search_result_item_source_addcart_imageview_1_mergin_right=2131231853;
        public static final int search_result_item_source_addcart_imageview_1_width=2131231854;
        public static final int search_result_item_source_indicator_1_height=2131231855;
        public static final int search_result_item_source_indicator_1_mergin_right=2131231856;
        public static final int search_result_item_source_indicator_1_width=2131231857;
        public static final int search_result_kits_height=2131231858;
        public static final int search_result_kits_padding;
        public static final int search_result_list_item_divider_height=2131231860;
        public static final int search_result_list_item_product_state_mr=2131231861;
        public static final int search_result_list_item_product_state_text_size=2131231862;
        public static final int search_result_list_item_product_state_wh=2131231863;
        public static final int search_result_num_margin_left=2131231864;
        public static final int search_result_square_btn_height=2131231865;
        public static final int search_result_top_banner_height=2131231867;
        public static final int search_result_top_banner_hide_height=2131231868;
        public static final int search_resultnum_height=2131231869;
        public static final int search_search_recommend_item_margin_left=2131231870;
        /**
         * Blank final at 2131231871, between the constants
         * search_search_recommend_item_margin_left (2131231870) and search_switch_padding
         * (2131231872).
         */
        public static final int search_sliding_filter_padding;
        public static final int search_switch_padding=2131231872;
        public static final int search_view_search_icon_height=2131231877;
        public static final int search_view_search_icon_width=2131231878;
        public static final int share_dialog_padding=2131231889;
        public static final int share_iamge_padding=2131231890;
        public static final int size_1px=2131231891;
        public static final int small_button_text_size=2131231892;
        public static final int small_eidtText_text_size=2131231893;
        public static final int small_textView_text_size=2131231894;
        public static final int sort_category_store_view_height=2131231895;
        public static final int switch_to_grid_padding_left=2131231947;
        public static final int switch_to_grid_padding_right=2131231948;
        public static final int switch_to_grid_text_margin_left=2131231949;
        public static final int switch_to_grid_text_margin_right=2131231950;
        public static final int switch_to_list_height=2131231951;
        public static final int switch_to_list_image_height=2131231952;
        public static final int switch_to_list_image_width=2131231953;
        public static final int switch_to_list_padding_left=2131231954;
        public static final int switch_to_list_padding_right=2131231955;
        public static final int switch_to_list_text_margin_left=2131231956;
        public static final int switch_to_list_text_margin_right=2131231957;
        public static final int switch_to_list_text_size=2131231958;
        /**
         * text_size_11sp to text_size_18sp lie between 2131231981 and 2131231988 (0x7f0804ed to
         * 0x7f0804f4). text_size_20sp below is 2131230743, which is 0x7f080017 and sits next to
         * activity_horizontal_margin at 2131230744, so members of one name family need not be
         * numerically close.
         */
        public static final int text_size_11sp=2131231981;
        public static final int text_size_12sp=2131231982;
        public static final int text_size_14sp=2131231984;
        public static final int text_size_16sp=2131231986;
        public static final int text_size_17sp=2131231987;
        public static final int text_size_18sp=2131231988;
        public static final int text_size_20sp=2131230743;
        public static final int tiny_text_size=2131231994;
        public static final int title_text_size=2131231995;
        public static final int trible_margin=2131232001;
        public static final int tv_size_normal=2131232002;
        public static final int user_eidt_drop_down_text_size=2131232039;
        /**
         * At 2131232045 (0x7f08052d) this is the largest value in Dimen. text_size_18sp
         * (2131231988) is a separate field, although both names end in 18sp.
         */
        public static final int xlarge_text_size_18sp=2131232045;

        static {
            // Sixteen assignments, one per blank final, in declaration order. Dimen is
            // initialized, and this block runs, the first time outside code reads one of those
            // sixteen fields. A read of a constant such as Dimen.size_1px compiles to the number
            // 2131231891 and does not initialize the class.
            common_default_padding = 2131230886;
            search_ad_product_pager_item_width = 2131231765;
            search_bottom_nav_height = 2131231768;
            search_confirm_bar_height = 2131231773;
            search_filter_table_item_height = 2131231792;
            search_filter_table_margin = 2131231794;
            search_filter_table_margin_left = 2131231795;
            search_filter_table_margin_right = 2131231796;
            search_foot_print_checkbox = 2131231797;
            search_history_kits_height = 2131231811;
            search_history_kits_padding = 2131231812;
            search_mini_cart_height = 2131231817;
            search_promotion_bottom_layout_realheight = 2131231821;
            search_result_filter_big_promotion_height = 2131231830;
            search_result_kits_padding = 2131231859;
            search_sliding_filter_padding = 2131231871;
        }
    }
}
