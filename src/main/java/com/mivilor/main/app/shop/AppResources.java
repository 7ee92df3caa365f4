/*
 * Keeps integer resource identifiers as public static final int constants, sorted by kind into
 * five nested holder classes: strings, layouts, drawables, view ids and colours. There are no
 * methods and no mutable state; a caller reads a field and hands the number on wherever a resource
 * id is expected. Every field is a constant variable initialised by a literal, so javac copies the
 * number into each class that reads it, and a changed value only reaches those callers once they
 * are recompiled. The same simple name can occur in several holders with different values, so the
 * holder name is part of each id's identity.
 */
package com.mivilor.main.app.shop;

/**
 * Resource ids used by the shop module.
 */
public final class AppResources {
    /**
     * Holder for text ids; its values lie between 2131165214 and 2131166108. Declaration order is
     * not numeric order and the values have gaps, so neither the position of a field nor the
     * difference between two fields says anything about a third. Use the named field rather than
     * arithmetic on neighbours.
     */
    public static final class StringRes {
        /**
         * This field and the twelve after it run without a break from 2131165311 to 2131165323,
         * one step per declaration. The next declared value is 2131165327, so 2131165324 to
         * 2131165326 belong to no field in this holder.
         */
        public static final int abs__action_bar_home_description = 2131165311;
        public static final int abs__action_bar_up_description = 2131165312;
        public static final int abs__action_menu_overflow_description = 2131165313;
        public static final int abs__action_mode_done = 2131165314;
        public static final int abs__activity_chooser_view_see_all = 2131165315;
        public static final int abs__activitychooserview_choose_application = 2131165316;
        public static final int abs__searchview_description_clear = 2131165317;
        public static final int abs__searchview_description_query = 2131165318;
        public static final int abs__searchview_description_search = 2131165319;
        public static final int abs__searchview_description_submit = 2131165320;
        public static final int abs__searchview_description_voice = 2131165321;
        public static final int abs__shareactionprovider_share_with = 2131165322;
        public static final int abs__shareactionprovider_share_with_application = 2131165323;
        /**
         * These seven values step 2131165327, 328, 329 and then jump to 2131165331, so one entry
         * past another is not always one greater, even inside a group that shares a prefix.
         */
        public static final int alipay_cancel = 2131165327;
        public static final int alipay_confirm_title = 2131165328;
        public static final int alipay_ensure = 2131165329;
        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;
        /**
         * app_name holds 2131165337. The two values just below it, 2131165335 and 2131165336,
         * belong to all_category and all_products, which are declared much later. A separate
         * msp_app_name field holds 2131165260, so the two app-name-like ids are not
         * interchangeable.
         */
        public static final int app_name = 2131165337;
        /**
         * search_title sits at 2131165911, far from the values on either side of it in the source,
         * and is unrelated to the search_keyword_ ids 2131165903 and 2131165904 declared further
         * down.
         */
        public static final int search_title = 2131165911;
        /**
         * From here the values drop to 2131165214, the smallest in this holder, then rise by
         * exactly one per declaration through the end of the msp_ group at 2131165298. That gives
         * 85 consecutive values over 85 consecutive fields.
         */
        public static final int com_sina_weibo_sdk_login = 2131165214;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public static final int com_sina_weibo_sdk_logout = 2131165216;
        /**
         * The mini_ text ids in this run cover 2131165217 to 2131165253, 37 fields with no gap.
         * Seven more mini_ text ids near the end of the holder use 2131165625 to 2131165631, so
         * the prefix alone does not place an id in either range.
         */
        public static final int mini_agree = 2131165217;
        public static final int mini_app_error = 2131165218;
        public static final int mini_cancel = 2131165219;
        public static final int mini_card_no = 2131165220;
        public static final int mini_card_type = 2131165221;
        public static final int mini_countdown_info = 2131165222;
        public static final int mini_date = 2131165223;
        public static final int mini_date_hint = 2131165224;
        public static final int mini_debug_app_error = 2131165225;
        public static final int mini_error_title_default = 2131165226;
        public static final int mini_format_error = 2131165227;
        public static final int mini_id_no = 2131165228;
        /**
         * mini_loading here is the text id 2131165229. DrawableRes has its own mini_loading at
         * 2130838954, so StringRes.mini_loading and DrawableRes.mini_loading must not be swapped
         * even though the simple names match.
         */
        public static final int mini_loading = 2131165229;
        /**
         * mini_net_error is 2131165230, while mini_net_error_weak, declared near the end, is
         * 2131165631. The shared prefix implies no numeric relation.
         */
        public static final int mini_net_error = 2131165230;
        public static final int mini_no_input = 2131165231;
        public static final int mini_page_add_hint = 2131165232;
        public static final int mini_page_add_other_pay = 2131165233;
        public static final int mini_page_add_tips = 2131165234;
        public static final int mini_page_add_title = 2131165235;
        public static final int mini_page_input_id_hint = 2131165236;
        public static final int mini_page_input_name_hint = 2131165237;
        public static final int mini_page_msg_check = 2131165238;
        public static final int mini_page_msg_choose_type = 2131165239;
        public static final int mini_page_msg_title = 2131165240;
        public static final int mini_page_name = 2131165241;
        public static final int mini_page_next = 2131165242;
        public static final int mini_password = 2131165243;
        public static final int mini_password_hint = 2131165244;
        public static final int mini_phone_no = 2131165245;
        public static final int mini_phone_no_hint = 2131165246;
        public static final int mini_quickpay_protocol = 2131165247;
        public static final int mini_redo = 2131165248;
        public static final int mini_safe_no = 2131165249;
        public static final int mini_safe_no_hint = 2131165250;
        /**
         * mini_str_null at 2131165251 and msp_str_null at 2131165290 are two separate ids.
         */
        public static final int mini_str_null = 2131165251;
        public static final int mini_weakpassword_error_same = 2131165252;
        public static final int mini_weakpassword_error_serial = 2131165253;
        /**
         * The msp_ run spans 2131165254 to 2131165298, 45 fields in declaration order with no gap.
         * Field names are case-sensitive in Java, so the mixed-case msp_PermissionDesCription has
         * to be written exactly as declared.
         */
        public static final int msp_PermissionDesCription = 2131165254;
        public static final int msp_action_settings = 2131165255;
        public static final int msp_alert_dialog_title = 2131165256;
        public static final int msp_alert_title = 2131165257;
        public static final int msp_allow_back_hint = 2131165258;
        /**
         * msp_app_error (2131165259) is distinct from mini_app_error (2131165218); likewise
         * msp_debug_app_error and mini_debug_app_error hold different values.
         */
        public static final int msp_app_error = 2131165259;
        public static final int msp_app_name = 2131165260;
        public static final int msp_btn_ok = 2131165261;
        public static final int msp_channel_state = 2131165262;
        public static final int msp_close = 2131165263;
        public static final int msp_confirm_install_hint = 2131165264;
        public static final int msp_debug_app_error = 2131165265;
        public static final int msp_debug_null_data = 2131165266;
        public static final int msp_debug_win_data_error = 2131165267;
        public static final int msp_download_fail = 2131165268;
        public static final int msp_download_progress = 2131165269;
        public static final int msp_error_title_default = 2131165270;
        public static final int msp_exit = 2131165271;
        public static final int msp_install_continue = 2131165272;
        public static final int msp_loading_default = 2131165273;
        public static final int msp_memo_app_cancel = 2131165274;
        public static final int msp_memo_repeat_pay = 2131165275;
        public static final int msp_memo_server_cancel = 2131165276;
        public static final int msp_memo_user_cancel = 2131165277;
        public static final int msp_mini_card_type_text = 2131165278;
        public static final int msp_mini_choose_identitify = 2131165279;
        public static final int msp_mini_read_protocal_title = 2131165280;
        public static final int msp_mini_safty_code_info = 2131165281;
        public static final int msp_mini_safty_code_title = 2131165282;
        public static final int msp_net_error = 2131165283;
        public static final int msp_net_error_exit = 2131165284;
        public static final int msp_off = 2131165285;
        public static final int msp_on = 2131165286;
        public static final int msp_please_input = 2131165287;
        /**
         * Three redo ids exist: mini_redo 2131165248, msp_redo 2131165288, and one more at
         * 2131165334. Picking one by name decides which text is referenced.
         */
        public static final int msp_redo = 2131165288;
        public static final int msp_start_download = 2131165289;
        public static final int msp_str_null = 2131165290;
        public static final int msp_update_notify = 2131165291;
        /**
         * These seven list footer and header hint ids run 2131165292 to 2131165298 and close the
         * consecutive block that began at 2131165214.
         */
        public static final int msp_xlistview_footer_hint_no_more = 2131165292;
        public static final int msp_xlistview_footer_hint_normal = 2131165293;
        public static final int msp_xlistview_footer_hint_ready = 2131165294;
        public static final int msp_xlistview_header_hint_loading = 2131165295;
        public static final int msp_xlistview_header_hint_normal = 2131165296;
        public static final int msp_xlistview_header_hint_ready = 2131165297;
        public static final int msp_xlistview_header_last_time = 2131165298;
        /**
         * pull_to_load_pull_label (2131165851) and the seven pull_to_refresh_ labels after it form
         * eight consecutive values ending at 2131165858.
         */
        public static final int pull_to_load_pull_label = 2131165851;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int pull_to_refresh_pull_label = 2131165855;
        public static final int pull_to_refresh_refreshing_label = 2131165856;
        public static final int pull_to_refresh_release_label = 2131165857;
        public static final int pull_to_refresh_tap_label = 2131165858;
        /**
         * The res_ ids run 2131165878 to 2131165885, one per field in alphabetical order. As a
         * result res_false is 2131165882 and res_true is 2131165885, three apart rather than
         * adjacent.
         */
        public static final int res_back = 2131165878;
        public static final int res_cancel = 2131165879;
        public static final int res_close = 2131165880;
        public static final int res_exit = 2131165881;
        public static final int res_false = 2131165882;
        public static final int res_notice = 2131165883;
        public static final int res_ok = 2131165884;
        public static final int res_true = 2131165885;
        /**
         * The two tab_widget_ ids are 2131165924 and 2131165925.
         */
        public static final int tab_widget_recent_salse_high = 2131165924;
        public static final int tab_widget_salse_high = 2131165925;
        /**
         * all_category (2131165335) and all_products (2131165336) fill the gap below app_name.
         * IdRes also declares all_category, as 2131626865, so the holder name decides whether text
         * or a view is meant.
         */
        public static final int all_category = 2131165335;
        public static final int all_products = 2131165336;
        /**
         * StringRes.mall_shop_search is 2131165623; LayoutRes.mall_shop_search is 2130903589. Same
         * simple name, different kinds of resource.
         */
        public static final int mall_shop_search = 2131165623;
        public static final int shop_home_params_required = 2131165915;
        /**
         * The two search_keyword_ ids are adjacent, 2131165903 and 2131165904.
         */
        public static final int search_keyword_more = 2131165903;
        public static final int search_keyword_null = 2131165904;
        /**
         * wireless_exclusive holds 2131166108, the largest value in this holder.
         */
        public static final int wireless_exclusive = 2131166108;
        /**
         * These seven mini_ ids together cover every value from 2131165625 to 2131165631, but they
         * are declared in the order 631, 625, 627, 628, 629, 626, 630. Declaration order therefore
         * cannot serve as an index.
         */
        public static final int mini_net_error_weak = 2131165631;
        public static final int mini_debuglog = 2131165625;
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_env_pre = 2131165626;
        public static final int mini_http_url = 2131165630;
    }

    /**
     * Holder for layout ids; the shown values run from 2130903040 to 2130904227. Across the five
     * holders the value ranges do not overlap: drawables stay below 2130840654, layouts start at
     * 2130903040, strings lie between 2131165214 and 2131166108, colours between 2131558400 and
     * 2131558860, and view ids from 2131623936. Within this document, then, a value alone tells
     * which holder it came from.
     */
    public static final class LayoutRes {
        /**
         * activity_gif is 2130903067. The separate animation_img_gif_layout, declared further
         * down, is 2130903077.
         */
        public static final int activity_gif = 2130903067;
        /**
         * cat_layout at 2130903166 is followed by eight catch_cat_ layouts at 2130903167 to
         * 2130903174, consecutive in declaration order.
         */
        public static final int cat_layout = 2130903166;
        public static final int catch_cat_award_success_item_layout = 2130903167;
        public static final int catch_cat_award_success_layout = 2130903168;
        public static final int catch_cat_count_down_time_viewpager_item = 2130903169;
        public static final int catch_cat_count_money_layout = 2130903170;
        /**
         * This catch_cat_float_view is the layout id 2130903171. DrawableRes.catch_cat_float_view
         * is 2130837816, a different resource with the same simple name.
         */
        public static final int catch_cat_float_view = 2130903171;
        public static final int catch_cat_instruction = 2130903172;
        public static final int catch_cat_login_layout = 2130903173;
        public static final int catch_cat_zero_layout = 2130903174;
        /**
         * capricious_view (2130903126) is unrelated to the capricious_coin_ drawables at
         * 2130837706 to 2130837711.
         */
        public static final int capricious_view = 2130903126;
        /**
         * The four common_ layouts take 2130903224 to 2130903227 but are declared in the order
         * 226, 224, 225, 227, with animation_img_gif_layout (2130903077) placed between them in
         * the source.
         */
        public static final int common_catch_cat_layout = 2130903226;
        public static final int common_animation_type_layout = 2130903224;
        public static final int animation_img_gif_layout = 2130903077;
        public static final int common_card_product_item = 2130903225;
        public static final int common_red_rain_layout = 2130903227;
        /**
         * dialog_base is 2130903230 and dialog_single_choice is 2130903232. No field in this
         * holder carries 2130903231.
         */
        public static final int dialog_base = 2130903230;
        public static final int dialog_single_choice = 2130903232;
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        /**
         * From mall_shop_empty through model_action_bar_title the values rise by one per
         * declaration, 2130903584 to 2130903630, which is 47 fields.
         */
        public static final int mall_shop_empty = 2130903584;
        public static final int mall_shop_product_list_main = 2130903585;
        public static final int mall_shop_products_item = 2130903586;
        public static final int mall_shop_products_list_item_view = 2130903587;
        public static final int mall_shop_qqlistview_head = 2130903588;
        /**
         * This is the layout named mall_shop_search. StringRes has a text id with the same simple
         * name, 2131165623.
         */
        public static final int mall_shop_search = 2130903589;
        public static final int mall_shop_search_view = 2130903590;
        public static final int mall_shop_type_second_child = 2130903591;
        public static final int mall_shop_type_second_group = 2130903592;
        /**
         * The mini_ layouts span 2130903593 to 2130903629, 37 consecutive values.
         */
        public static final int mini_activity_main = 2130903593;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_indexlist_layout = 2130903598;
        public static final int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
        /**
         * LayoutRes.mini_layout is 2130903601, while IdRes.mini_layout is 2131626892. The first
         * names a layout to inflate and the second a view inside some layout, so they are not
         * interchangeable.
         */
        public static final int mini_layout = 2130903601;
        public static final int mini_letter_popupwindow = 2130903602;
        public static final int mini_list_item_handle_right = 2130903603;
        public static final int mini_region = 2130903604;
        public static final int mini_safty_code_info_layout = 2130903605;
        public static final int mini_ui_block = 2130903606;
        public static final int mini_ui_button = 2130903607;
        public static final int mini_ui_checkbox = 2130903608;
        public static final int mini_ui_component = 2130903609;
        public static final int mini_ui_custom_toast = 2130903610;
        public static final int mini_ui_draglist_main = 2130903611;
        public static final int mini_ui_icon = 2130903612;
        public static final int mini_ui_image = 2130903613;
        public static final int mini_ui_label = 2130903614;
        /**
         * mini_ui_lable_input (2130903615) and mini_widget_label_input (2130903628) are separate
         * layouts. The two names differ in spelling as well as prefix.
         */
        public static final int mini_ui_lable_input = 2130903615;
        public static final int mini_ui_line = 2130903616;
        public static final int mini_ui_link = 2130903617;
        public static final int mini_ui_marquee = 2130903618;
        public static final int mini_ui_password = 2130903619;
        public static final int mini_ui_radio = 2130903620;
        public static final int mini_ui_radiogroup = 2130903621;
        public static final int mini_ui_richtext = 2130903622;
        public static final int mini_ui_scroll = 2130903623;
        public static final int mini_ui_simple_password = 2130903624;
        public static final int mini_ui_span = 2130903625;
        public static final int mini_ui_webview = 2130903626;
        public static final int mini_web_view = 2130903627;
        /**
         * LayoutRes.mini_widget_label_input is 2130903628; IdRes declares the same name as
         * 2131626929, together with _label 2131626930 and _input 2131626931.
         */
        public static final int mini_widget_label_input = 2130903628;
        public static final int mini_year_month_picker = 2130903629;
        public static final int model_action_bar_title = 2130903630;
        /**
         * paging_listview_loading_view is 2130903896, directly after overlay at 2130903895
         * declared below.
         */
        public static final int paging_listview_loading_view = 2130903896;
        /**
         * process_copy_msg_dialog_layout is 2130903972. The process_copy_msg_ drawables sit at
         * 2130839773 to 2130839777, and the copy_ view ids at 2131628898 to 2131628906.
         */
        public static final int process_copy_msg_dialog_layout = 2130903972;
        /**
         * Generated
         */
        public static final int abs__action_bar_home = 2130903040;

        /**
         * Generated
         */
        public static final int abs__action_bar_tab = 2130903041;

        /**
         * Generated
         */
        public static final int abs__action_bar_tab_bar_view = 2130903042;

        /**
         * Generated
         */
        public static final int abs__action_bar_title_item = 2130903043;

        /**
         * Generated
         */
        public static final int abs__action_menu_item_layout = 2130903044;

        /**
         * Generated
         */
        public static final int abs__action_menu_layout = 2130903045;

        /**
         * Generated
         */
        public static final int abs__action_mode_bar = 2130903046;

        /**
         * Generated
         */
        public static final int abs__action_mode_close_item = 2130903047;

        /**
         * Generated
         */
        public static final int abs__activity_chooser_view = 2130903048;

        /**
         * Generated
         */
        public static final int abs__activity_chooser_view_list_item = 2130903049;

        /**
         * Generated
         */
        public static final int abs__list_menu_item_checkbox = 2130903050;

        /**
         * Generated
         */
        public static final int abs__list_menu_item_icon = 2130903051;

        /**
         * Generated
         */
        public static final int abs__list_menu_item_radio = 2130903052;

        /**
         * Generated
         */
        public static final int abs__popup_menu_item_layout = 2130903053;

        /**
         * Generated
         */
        public static final int abs__screen_action_bar = 2130903054;

        /**
         * Generated
         */
        public static final int abs__screen_action_bar_overlay = 2130903055;

        /**
         * Generated
         */
        public static final int abs__screen_simple = 2130903056;

        /**
         * Generated
         */
        public static final int abs__screen_simple_overlay_action_mode = 2130903057;

        /**
         * Generated
         */
        public static final int abs__search_dropdown_item_icons_2line = 2130903058;

        /**
         * Generated
         */
        public static final int abs__search_view = 2130903059;

        /**
         * Generated
         */
        public static final int abs__simple_dropdown_hint = 2130903060;

        /**
         * Generated
         */
        public static final int action_bar_cart_view = 2130903062;

        /**
         * Generated
         */
        public static final int action_bar_view = 2130903064;

        /**
         * Generated
         */
        public static final int alipay_dialog_progress = 2130903076;

        /**
         * Generated
         */
        public static final int overlay = 2130903895;

        /**
         * Generated
         */
        public static final int pull_to_refresh_header = 2130904044;

        /**
         * Generated
         */
        public static final int pull_to_refresh_header_horizontal = 2130904045;

        /**
         * Generated
         */
        public static final int pull_to_refresh_header_vertical = 2130904046;

        /**
         * Generated
         */
        public static final int rai__action_item = 2130904047;

        /**
         * Generated
         */
        public static final int red_rain_ads_img_item_layout = 2130904054;

        /**
         * Generated
         */
        public static final int red_rain_award_success_item_layout = 2130904055;

        /**
         * Generated
         */
        public static final int red_rain_award_success_layout = 2130904056;

        /**
         * Generated
         */
        public static final int red_rain_count_down_time_viewpager_item = 2130904057;

        /**
         * Generated
         */
        public static final int red_rain_forenotice_layout = 2130904058;

        /**
         * Generated
         */
        public static final int red_rain_image_layout = 2130904059;

        /**
         * Generated
         */
        public static final int red_rain_instruction = 2130904060;

        /**
         * Generated
         */
        public static final int red_rain_login_layout = 2130904061;

        /**
         * Generated
         */
        public static final int red_rain_zero_layout = 2130904062;

        /**
         * Generated
         */
        public static final int res_main_detail_remind_dialog = 2130904064;

        /**
         * Generated
         */
        public static final int res_main_fragment_container = 2130904065;

        /**
         * Generated
         */
        public static final int res_main_ui_bottom = 2130904066;

        /**
         * Generated
         */
        public static final int res_main_ui_bottom_item = 2130904067;

        /**
         * Generated
         */
        public static final int res_main_ui_frame = 2130904068;

        /**
         * Generated
         */
        public static final int share_choose_dialog = 2130904170;

        /**
         * Generated
         */
        public static final int share_random_group_dialog = 2130904171;

        /**
         * Generated
         */
        public static final int share_random_group_item = 2130904172;

        /**
         * Generated
         */
        public static final int share_wx_bottom_dialog = 2130904173;

        /**
         * Generated
         */
        public static final int sherlock_spinner_dropdown_item = 2130904174;

        /**
         * Generated
         */
        public static final int sherlock_spinner_item = 2130904175;

        /**
         * Generated
         */
        public static final int single_choice_items = 2130904178;

        /**
         * Generated
         */
        public static final int user_edit_text_drop_down_item = 2130904227;
    }

    /**
     * Holder for drawable ids; the shown values run from 2130837504 to 2130840653. The abs__
     * entries at the top rise by one per field from 2130837504 to 2130837615. Further down,
     * several entries are declared apart from the groups whose numeric gaps they fill.
     */
    public static final class DrawableRes {
        /**
         * Generated
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837504;

        /**
         * Generated
         */
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;

        /**
         * Generated
         */
        public static final int abs__ab_bottom_solid_light_holo = 2130837506;

        /**
         * Generated
         */
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;

        /**
         * Generated
         */
        public static final int abs__ab_bottom_transparent_light_holo = 2130837508;

        /**
         * Generated
         */
        public static final int abs__ab_share_pack_holo_dark = 2130837509;

        /**
         * Generated
         */
        public static final int abs__ab_share_pack_holo_light = 2130837510;

        /**
         * Generated
         */
        public static final int abs__ab_solid_dark_holo = 2130837511;

        /**
         * Generated
         */
        public static final int abs__ab_solid_light_holo = 2130837512;

        /**
         * Generated
         */
        public static final int abs__ab_solid_shadow_holo = 2130837513;

        /**
         * Generated
         */
        public static final int abs__ab_stacked_solid_dark_holo = 2130837514;

        /**
         * Generated
         */
        public static final int abs__ab_stacked_solid_light_holo = 2130837515;

        /**
         * Generated
         */
        public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;

        /**
         * Generated
         */
        public static final int abs__ab_stacked_transparent_light_holo = 2130837517;

        /**
         * Generated
         */
        public static final int abs__ab_transparent_dark_holo = 2130837518;

        /**
         * Generated
         */
        public static final int abs__ab_transparent_light_holo = 2130837519;

        /**
         * Generated
         */
        public static final int abs__activated_background_holo_dark = 2130837520;

        /**
         * Generated
         */
        public static final int abs__activated_background_holo_light = 2130837521;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_default_holo_dark = 2130837522;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_default_holo_light = 2130837523;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_focused_holo_light = 2130837525;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_holo_dark = 2130837526;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_holo_light = 2130837527;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;

        /**
         * Generated
         */
        public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;

        /**
         * Generated
         */
        public static final int abs__cab_background_bottom_holo_dark = 2130837530;

        /**
         * Generated
         */
        public static final int abs__cab_background_bottom_holo_light = 2130837531;

        /**
         * Generated
         */
        public static final int abs__cab_background_top_holo_dark = 2130837532;

        /**
         * Generated
         */
        public static final int abs__cab_background_top_holo_light = 2130837533;

        /**
         * Generated
         */
        public static final int abs__ic_ab_back_holo_dark = 2130837534;

        /**
         * Generated
         */
        public static final int abs__ic_ab_back_holo_light = 2130837535;

        /**
         * Generated
         */
        public static final int abs__ic_cab_done_holo_dark = 2130837536;

        /**
         * Generated
         */
        public static final int abs__ic_cab_done_holo_light = 2130837537;

        /**
         * Generated
         */
        public static final int abs__ic_clear = 2130837538;

        /**
         * Generated
         */
        public static final int abs__ic_clear_disabled = 2130837539;

        /**
         * Generated
         */
        public static final int abs__ic_clear_holo_light = 2130837540;

        /**
         * Generated
         */
        public static final int abs__ic_clear_normal = 2130837541;

        /**
         * Generated
         */
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;

        /**
         * Generated
         */
        public static final int abs__ic_clear_search_api_holo_light = 2130837543;

        /**
         * Generated
         */
        public static final int abs__ic_commit_search_api_holo_dark = 2130837544;

        /**
         * Generated
         */
        public static final int abs__ic_commit_search_api_holo_light = 2130837545;

        /**
         * Generated
         */
        public static final int abs__ic_go = 2130837546;

        /**
         * Generated
         */
        public static final int abs__ic_go_search_api_holo_light = 2130837547;

        /**
         * Generated
         */
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;

        /**
         * Generated
         */
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;

        /**
         * Generated
         */
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;

        /**
         * Generated
         */
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;

        /**
         * Generated
         */
        public static final int abs__ic_menu_share_holo_dark = 2130837552;

        /**
         * Generated
         */
        public static final int abs__ic_menu_share_holo_light = 2130837553;

        /**
         * Generated
         */
        public static final int abs__ic_search = 2130837554;

        /**
         * Generated
         */
        public static final int abs__ic_search_api_holo_light = 2130837555;

        /**
         * Generated
         */
        public static final int abs__ic_voice_search = 2130837556;

        /**
         * Generated
         */
        public static final int abs__ic_voice_search_api_holo_light = 2130837557;

        /**
         * Generated
         */
        public static final int abs__item_background_holo_dark = 2130837558;

        /**
         * Generated
         */
        public static final int abs__item_background_holo_light = 2130837559;

        /**
         * Generated
         */
        public static final int abs__list_activated_holo = 2130837560;

        /**
         * Generated
         */
        public static final int abs__list_divider_holo_dark = 2130837561;

        /**
         * Generated
         */
        public static final int abs__list_divider_holo_light = 2130837562;

        /**
         * Generated
         */
        public static final int abs__list_focused_holo = 2130837563;

        /**
         * Generated
         */
        public static final int abs__list_longpressed_holo = 2130837564;

        /**
         * Generated
         */
        public static final int abs__list_pressed_holo_dark = 2130837565;

        /**
         * Generated
         */
        public static final int abs__list_pressed_holo_light = 2130837566;

        /**
         * Generated
         */
        public static final int abs__list_selector_background_transition_holo_dark = 2130837567;

        /**
         * Generated
         */
        public static final int abs__list_selector_background_transition_holo_light = 2130837568;

        /**
         * Generated
         */
        public static final int abs__list_selector_disabled_holo_dark = 2130837569;

        /**
         * Generated
         */
        public static final int abs__list_selector_disabled_holo_light = 2130837570;

        /**
         * Generated
         */
        public static final int abs__list_selector_holo_dark = 2130837571;

        /**
         * Generated
         */
        public static final int abs__list_selector_holo_light = 2130837572;

        /**
         * Generated
         */
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;

        /**
         * Generated
         */
        public static final int abs__menu_dropdown_panel_holo_light = 2130837574;

        /**
         * Generated
         */
        public static final int abs__progress_bg_holo_dark = 2130837575;

        /**
         * Generated
         */
        public static final int abs__progress_bg_holo_light = 2130837576;

        /**
         * Generated
         */
        public static final int abs__progress_horizontal_holo_dark = 2130837577;

        /**
         * Generated
         */
        public static final int abs__progress_horizontal_holo_light = 2130837578;

        /**
         * Generated
         */
        public static final int abs__progress_medium_holo = 2130837579;

        /**
         * Generated
         */
        public static final int abs__progress_primary_holo_dark = 2130837580;

        /**
         * Generated
         */
        public static final int abs__progress_primary_holo_light = 2130837581;

        /**
         * Generated
         */
        public static final int abs__progress_secondary_holo_dark = 2130837582;

        /**
         * Generated
         */
        public static final int abs__progress_secondary_holo_light = 2130837583;

        /**
         * Generated
         */
        public static final int abs__search_dropdown_dark = 2130837584;

        /**
         * Generated
         */
        public static final int abs__search_dropdown_light = 2130837585;

        /**
         * Generated
         */
        public static final int abs__spinner_48_inner_holo = 2130837586;

        /**
         * Generated
         */
        public static final int abs__spinner_48_outer_holo = 2130837587;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_default_holo_dark = 2130837588;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_default_holo_light = 2130837589;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_disabled_holo_light = 2130837591;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_focused_holo_dark = 2130837592;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_focused_holo_light = 2130837593;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_holo_dark = 2130837594;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_holo_light = 2130837595;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;

        /**
         * Generated
         */
        public static final int abs__spinner_ab_pressed_holo_light = 2130837597;

        /**
         * Generated
         */
        public static final int abs__tab_indicator_ab_holo = 2130837598;

        /**
         * Generated
         */
        public static final int abs__tab_selected_focused_holo = 2130837599;

        /**
         * Generated
         */
        public static final int abs__tab_selected_holo = 2130837600;

        /**
         * Generated
         */
        public static final int abs__tab_selected_pressed_holo = 2130837601;

        /**
         * Generated
         */
        public static final int abs__tab_unselected_pressed_holo = 2130837602;

        /**
         * Generated
         */
        public static final int abs__textfield_search_default_holo_dark = 2130837603;

        /**
         * Generated
         */
        public static final int abs__textfield_search_default_holo_light = 2130837604;

        /**
         * Generated
         */
        public static final int abs__textfield_search_right_default_holo_dark = 2130837605;

        /**
         * Generated
         */
        public static final int abs__textfield_search_right_default_holo_light = 2130837606;

        /**
         * Generated
         */
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;

        /**
         * Generated
         */
        public static final int abs__textfield_search_right_selected_holo_light = 2130837608;

        /**
         * Generated
         */
        public static final int abs__textfield_search_selected_holo_dark = 2130837609;

        /**
         * Generated
         */
        public static final int abs__textfield_search_selected_holo_light = 2130837610;

        /**
         * Generated
         */
        public static final int abs__textfield_searchview_holo_dark = 2130837611;

        /**
         * Generated
         */
        public static final int abs__textfield_searchview_holo_light = 2130837612;

        /**
         * Generated
         */
        public static final int abs__textfield_searchview_right_holo_dark = 2130837613;

        /**
         * Generated
         */
        public static final int abs__textfield_searchview_right_holo_light = 2130837614;

        /**
         * Generated
         */
        public static final int abs__toast_frame = 2130837615;

        /**
         * Generated
         */
        public static final int actionbar__divider = 2130837616;

        /**
         * Generated
         */
        public static final int actionbar__textfield_searchview_holo_dark = 2130837617;

        /**
         * Generated
         */
        public static final int actionbar_back = 2130837618;

        /**
         * Generated
         */
        public static final int actionbar_back_normal = 2130837619;

        /**
         * Generated
         */
        public static final int actionbar_bg = 2130837620;

        /**
         * Generated
         */
        public static final int actionbar_logo = 2130837621;

        /**
         * Generated
         */
        public static final int actionbar_logo_white = 2130837622;

        /**
         * Generated
         */
        public static final int actionbar_share_icon = 2130837623;

        /**
         * Generated
         */
        public static final int actionbar_topbar = 2130837624;

        /**
         * Generated
         */
        public static final int alipay_dialog_progress_bg = 2130837627;

        /**
         * Generated
         */
        public static final int alipay_icon = 2130837628;

        /**
         * Generated
         */
        public static final int badge_ifaux = 2130837682;

        /**
         * Generated
         */
        public static final int badge_no_border = 2130837683;

        /**
         * line_white (2130838783) directly follows the light_btn_ values 2130838780 to 2130838782,
         * although it is declared far from them.
         */
        public static final int line_white = 2130838783;

        /**
         * ic_pulltorefresh_arrow is 2130838642, one above ic_notification_for_lollipop
         * (2130838641) declared later. It does not belong to the pull_to_refresh_ values near
         * 2130839955.
         */
        public static final int ic_pulltorefresh_arrow = 2130838642;

        /**
         * The two indicator backgrounds are 2130839956 and 2130839957. With progress_red and the
         * four pull_to_refresh_ drawables declared later, they complete the run 2130839951 to
         * 2130839957.
         */
        public static final int pull_to_refresh_indicator_bg_bottom = 2130839956;

        public static final int pull_to_refresh_indicator_bg_top = 2130839957;

        /**
         * drawer_shadow (2130838009) sits one below edit_text_clear (2130838010), which is
         * declared much further down.
         */
        public static final int drawer_shadow = 2130838009;

        /**
         * The four mini_promotion_ fields here are declared in descending order, 2130838964, 963,
         * 962, 961. Together with mini_promotion_bg at 2130838960, declared later, they fill
         * 2130838960 to 2130838964.
         */
        public static final int mini_promotion_up_bg = 2130838964;

        public static final int mini_promotion_down_bg = 2130838963;

        public static final int mini_promotion_close_pressed = 2130838962;

        public static final int mini_promotion_close = 2130838961;

        /**
         * im_chat_bkg is 2130838679, separate from every other value in this holder.
         */
        public static final int im_chat_bkg = 2130838679;

        /**
         * common_go_back_normal (2130837955) and, two fields below,
         * common_go_back_without_circle_press (2130837959) fill the gaps in a run whose remaining
         * members are declared later: press 956, selector 957, without_circle_normal 958 and
         * without_circle_selector 960.
         */
        public static final int common_go_back_normal = 2130837955;

        public static final int common_go_back_without_circle_press = 2130837959;

        /**
         * common_cart_press is 2130837950. The cart entries declared later take 2130837947 to
         * 2130837949, and the first of them is spelled common_cart__normal with a double
         * underscore, which callers must match.
         */
        public static final int common_cart_press = 2130837950;

        /**
         * main_btn_normal (2130838814) and main_btn_disable (2130838813) are declared in
         * descending order; main_btn_press at 2130838815 comes much later. ColorRes has
         * main_btn_*_color fields with other values.
         */
        public static final int main_btn_normal = 2130838814;

        public static final int main_btn_disable = 2130838813;

        /**
         * light_btn_press is 2130838782. light_btn_disable (780) and light_btn_normal (781) are
         * declared later.
         */
        public static final int light_btn_press = 2130838782;

        /**
         * From here to the end of the holder the fields are declared roughly alphabetically, so
         * neighbouring names often, but not always, carry neighbouring values.
         */
        public static final int animation_progress = 2130837629;
        public static final int back_normal = 2130837681;
        /**
         * The four capricious_coin_animate_ frames are 2130837706 to 2130837709, followed by
         * capricious_coin_animation at 2130837710 and the icon at 2130837711.
         */
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        /**
         * The cat frames take 24 consecutive values, 2130837777 to 2130837800, in three runs of
         * eight. cat01_01 plus 8 is 2130837785, which is cat02_01, and plus 16 is 2130837793,
         * which is cat03_01. That holds for these shown values only; nothing here enforces the
         * spacing.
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
        /**
         * The catch_cat_ drawables cover 2130837801 to 2130837833 with no gap, 33 fields in
         * declaration order.
         */
        public static final int catch_cat_attend_ic = 2130837801;
        public static final int catch_cat_award_bg = 2130837802;
        public static final int catch_cat_award_quan = 2130837803;
        public static final int catch_cat_award_red = 2130837804;
        public static final int catch_cat_bg = 2130837805;
        public static final int catch_cat_close_btn = 2130837806;
        /**
         * catch_cat_count_money_1 to _6 are 2130837807 to 2130837812, then
         * catch_cat_count_money_animation 2130837813 and catch_cat_count_money_tv 2130837814.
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
        /**
         * catch_cat_num_1 to _3 are 2130837825 to 2130837827, the same three-step shape as
         * red_rain_num_1 to _3 at 2130840020 to 2130840022.
         */
        public static final int catch_cat_num_1 = 2130837825;
        public static final int catch_cat_num_2 = 2130837826;
        public static final int catch_cat_num_3 = 2130837827;
        public static final int catch_cat_red_bg = 2130837828;
        public static final int catch_cat_server_error_ic = 2130837829;
        public static final int catch_cat_title_bg = 2130837830;
        public static final int catch_cat_use_btn = 2130837831;
        public static final int catch_cat_winning_ic = 2130837832;
        public static final int catch_cat_zero_ic = 2130837833;
        /**
         * checkbox_checked and checkbox_unchecked are 2130837835 and 2130837836.
         * comment_checkbox_unchecked_unable, at 2130837875, is not part of this pair.
         */
        public static final int checkbox_checked = 2130837835;
        public static final int checkbox_unchecked = 2130837836;
        public static final int com_sina_weibo_sdk_button_blue = 2130837860;
        public static final int com_sina_weibo_sdk_button_grey = 2130837861;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;
        /**
         * comment_checkbox_unchecked_unable stands alone at 2130837875, between two unrelated
         * groups.
         */
        public static final int comment_checkbox_unchecked_unable = 2130837875;
        /**
         * The common_ drawables run from 2130837941 to 2130837979. The values step over
         * 2130837951, 2130837954, 2130837964 and 2130837968, and some run members (950, 955, 959)
         * are declared near the top of the holder.
         */
        public static final int common_blue_btn_selector = 2130837941;
        public static final int common_border_no_corner = 2130837942;
        public static final int common_border_no_corner_1px = 2130837943;
        public static final int common_border_no_corner_disable = 2130837944;
        public static final int common_border_no_corner_normal = 2130837945;
        public static final int common_border_no_corner_pressed = 2130837946;
        public static final int common_cart__normal = 2130837947;
        public static final int common_cart_btn_selector = 2130837948;
        public static final int common_cart_disable = 2130837949;
        public static final int common_check_box_selector = 2130837952;
        public static final int common_default_90_90 = 2130837953;
        public static final int common_go_back_press = 2130837956;
        public static final int common_go_back_selector = 2130837957;
        public static final int common_go_back_without_circle_normal = 2130837958;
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
        /**
         * cry_cat01 to cry_cat03 are 2130837983 to 2130837985.
         */
        public static final int cry_cat01 = 2130837983;
        public static final int cry_cat02 = 2130837984;
        public static final int cry_cat03 = 2130837985;
        /**
         * The four custom_tab_indicator drawables take 2130837986 to 2130837989, and
         * default_image_160x160 follows at 2130837990.
         */
        public static final int custom_tab_indicator = 2130837986;
        public static final int custom_tab_indicator_divider = 2130837987;
        public static final int custom_tab_indicator_selected = 2130837988;
        public static final int custom_tab_indicator_unselected = 2130837989;
        public static final int default_image_160x160 = 2130837990;
        public static final int edit_text_clear = 2130838010;
        /**
         * hand01 and hand02 are 2130838475 and 2130838476.
         */
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;
        /**
         * The three home_chophand_cart drawables are 2130838515 to 2130838517.
         */
        public static final int home_chophand_cart = 2130838515;
        public static final int home_chophand_cart_btn_selector = 2130838516;
        public static final int home_chophand_cart_disable = 2130838517;
        /**
         * Each home_*_normal entry here is directly followed by its _pressed partner one higher:
         * 538/539, 572/573 and 620/621.
         */
        public static final int home_dsj_normal = 2130838538;
        public static final int home_dsj_pressed = 2130838539;
        public static final int home_msg_icon_white = 2130838570;
        public static final int home_pph_normal = 2130838572;
        public static final int home_pph_pressed = 2130838573;
        public static final int home_scan_icon_white = 2130838592;
        public static final int home_zxj_normal = 2130838620;
        public static final int home_zxj_pressed = 2130838621;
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
        /**
         * ic_drawer_dark (2130838638), the two ic_navigation_refresh_ icons (639, 640) and
         * ic_notification_for_lollipop (641) lead up to ic_pulltorefresh_arrow at 2130838642,
         * declared near the top.
         */
        public static final int ic_drawer_dark = 2130838638;
        public static final int ic_navigation_refresh_dark = 2130838639;
        public static final int ic_navigation_refresh_light = 2130838640;
        public static final int ic_notification_for_lollipop = 2130838641;
        public static final int ios_dialog_bg = 2130838757;
        public static final int light_btn_disable = 2130838780;
        public static final int light_btn_normal = 2130838781;
        /**
         * looked_empty is 2130838812, one below main_btn_disable.
         */
        public static final int looked_empty = 2130838812;
        public static final int main_btn_press = 2130838815;
        /**
         * main_search_icon (2130838816) and main_search_icon_white (2130838817) are distinct from
         * search_icon (2130840194) and menu_search_icon (2130838842).
         */
        public static final int main_search_icon = 2130838816;
        public static final int main_search_icon_white = 2130838817;
        /**
         * The mall_shop_ drawables cover 2130838819 to 2130838840, 22 fields with no gap.
         */
        public static final int mall_shop_big_promotion_sale_label = 2130838819;
        public static final int mall_shop_btn_white_gray_selector = 2130838820;
        public static final int mall_shop_btn_white_light_gray_selector = 2130838821;
        public static final int mall_shop_cart_btn_selector = 2130838822;
        public static final int mall_shop_cart_disable = 2130838823;
        public static final int mall_shop_cart_normal = 2130838824;
        public static final int mall_shop_cart_pressed = 2130838825;
        public static final int mall_shop_cart_unenabled = 2130838826;
        public static final int mall_shop_home_item_selector = 2130838827;
        public static final int mall_shop_icon = 2130838828;
        public static final int mall_shop_item_bg_white_gray_selector = 2130838829;
        public static final int mall_shop_line = 2130838830;
        public static final int mall_shop_oblique_bg = 2130838831;
        public static final int mall_shop_oblique_bg_press = 2130838832;
        public static final int mall_shop_oblique_bg_unit = 2130838833;
        public static final int mall_shop_oblique_bg_unit_press = 2130838834;
        public static final int mall_shop_right_arrow = 2130838835;
        public static final int mall_shop_search_result_null_icon = 2130838836;
        public static final int mall_shop_type_child_dark_selector = 2130838837;
        public static final int mall_shop_type_second_down_arraw = 2130838838;
        public static final int mall_shop_type_second_gray_point = 2130838839;
        public static final int mall_shop_type_second_right_arraw = 2130838840;
        /**
         * The four menu_ icons are 2130838841 to 2130838844.
         */
        public static final int menu_cart_icon = 2130838841;
        public static final int menu_search_icon = 2130838842;
        public static final int menu_share_icon = 2130838843;
        public static final int menu_user_icon = 2130838844;
        /**
         * Counting the four mini_promotion_ fields declared at the top of this holder, mini_
         * drawables take every value from 2130838846 to 2130839015, which is 170 values. Five
         * further mini_ fields are placed far above that run, at 2130840649 to 2130840653.
         */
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
         * mini_list_devider is 2130840649, outside the mini_ run that surrounds it in the source.
         */
        public static final int mini_list_devider = 2130840649;
        /**
         * DrawableRes.mini_loading is 2130838954; StringRes.mini_loading is 2131165229.
         */
        public static final int mini_loading = 2130838954;
        public static final int mini_logo = 2130838955;
        public static final int mini_minpwd_red = 2130838956;
        public static final int mini_orange_bg = 2130838957;
        /**
         * This mini_page_bg_color is the drawable 2130840650. ColorRes.mini_page_bg_color is
         * 2131558661, so the holder chosen decides which resource kind is read.
         */
        public static final int mini_page_bg_color = 2130840650;
        public static final int mini_page_card_safecode_info = 2130838958;
        public static final int mini_progress_bar_webview = 2130838959;
        public static final int mini_promotion_bg = 2130838960;
        public static final int mini_pwd_tips = 2130838965;
        public static final int mini_red_dot = 2130838966;
        public static final int mini_red_people = 2130838967;
        public static final int mini_safty_code_card = 2130838968;
        /**
         * DrawableRes.mini_safty_code_close is 2130838969; IdRes.mini_safty_code_close is the view
         * id 2131626900.
         */
        public static final int mini_safty_code_close = 2130838969;
        public static final int mini_safty_code_dialog_bg = 2130838970;
        public static final int mini_setpwd_logo = 2130838971;
        public static final int mini_setting_split = 2130838972;
        public static final int mini_setting_thumbs = 2130838973;
        public static final int mini_setting_thumbs_mask = 2130838974;
        /**
         * Each mini_simple_pwd_ shape is directly followed by its _red variant one higher: center
         * 975/976, left 977/978, right 979/980.
         */
        public static final int mini_simple_pwd_center = 2130838975;
        public static final int mini_simple_pwd_center_red = 2130838976;
        public static final int mini_simple_pwd_left = 2130838977;
        public static final int mini_simple_pwd_left_red = 2130838978;
        public static final int mini_simple_pwd_right = 2130838979;
        public static final int mini_simple_pwd_right_red = 2130838980;
        public static final int mini_small_close = 2130838981;
        public static final int mini_small_logo = 2130838982;
        public static final int mini_smsbtn_disable = 2130838983;
        public static final int mini_switch = 2130838984;
        public static final int mini_switch_focus = 2130838985;
        public static final int mini_switch_selector = 2130838986;
        public static final int mini_table_off = 2130838987;
        public static final int mini_table_on = 2130838988;
        public static final int mini_taobao_disable = 2130838989;
        public static final int mini_taobao_hover = 2130838990;
        public static final int mini_taobao_hover_second = 2130838991;
        public static final int mini_taobao_normal = 2130838992;
        public static final int mini_taobao_normal_second = 2130838993;
        public static final int mini_three_point = 2130838994;
        public static final int mini_ui_check_mark = 2130838995;
        public static final int mini_ui_input_bg = 2130838996;
        public static final int mini_ui_input_bg_red = 2130838997;
        public static final int mini_ui_switch = 2130838998;
        public static final int mini_uncheck_channal = 2130838999;
        public static final int mini_vertical_line = 2130839000;
        /**
         * mini_web_back_text_default and _press are 2130840651 and 2130840652, beside the other
         * out-of-run mini_ values.
         */
        public static final int mini_web_back_text_default = 2130840651;
        public static final int mini_web_back_text_press = 2130840652;
        /**
         * Each of the three mini_webview_ actions has a plain, a pressed or disabled, and a
         * selector drawable. IdRes reuses the names mini_webview_back, mini_webview_forward and
         * mini_webview_refresh for views 2131626926 to 2131626928.
         */
        public static final int mini_webview_back = 2130839001;
        public static final int mini_webview_back_disable = 2130839002;
        public static final int mini_webview_back_selector = 2130839003;
        public static final int mini_webview_bottom_bg = 2130839004;
        public static final int mini_webview_close_text_selector = 2130839005;
        public static final int mini_webview_forward = 2130839006;
        public static final int mini_webview_forward_disable = 2130839007;
        public static final int mini_webview_forward_selector = 2130839008;
        public static final int mini_webview_refresh = 2130839009;
        public static final int mini_webview_refresh_click = 2130839010;
        public static final int mini_webview_refresh_selector = 2130839011;
        public static final int mini_widget_toast_bg = 2130839012;
        /**
         * mini_win_background_draw, 2130840653, is the largest value in this holder.
         */
        public static final int mini_win_background_draw = 2130840653;
        /**
         * The three picker drawables are 2130839013 to 2130839015.
         * LayoutRes.mini_year_month_picker (2130903629) and the month_ and year_ view ids are
         * separate resources.
         */
        public static final int mini_year_month_picker_button = 2130839013;
        public static final int mini_year_month_picker_down = 2130839014;
        public static final int mini_year_month_picker_up = 2130839015;
        /**
         * msp_input_delete (2130839071) differs from mini_input_delete (2130838936).
         */
        public static final int msp_input_delete = 2130839071;
        public static final int mystore_msg_icon = 2130839240;
        public static final int mystore_setting_sel = 2130839389;
        /**
         * navi_cartnum_tips is 2130839454. After it, each navigation_ button has a selector,
         * normal and press entry in three consecutive values: cart 455 to 457, date 458 to 460,
         * home 461 to 463, mystorebutton 464 to 466, typebutton 468 to 470.
         * navigation_text_color_selector takes the 467 between them.
         */
        public static final int navi_cartnum_tips = 2130839454;
        public static final int navigation_cartbutton = 2130839455;
        public static final int navigation_cartbutton_normal = 2130839456;
        public static final int navigation_cartbutton_press = 2130839457;
        public static final int navigation_datebutton = 2130839458;
        public static final int navigation_datebutton_normal = 2130839459;
        public static final int navigation_datebutton_press = 2130839460;
        public static final int navigation_homebutton = 2130839461;
        public static final int navigation_homebutton_normal = 2130839462;
        public static final int navigation_homebutton_press = 2130839463;
        public static final int navigation_mystorebutton = 2130839464;
        public static final int navigation_mystorebutton_normal = 2130839465;
        public static final int navigation_mystorebutton_press = 2130839466;
        public static final int navigation_text_color_selector = 2130839467;
        public static final int navigation_typebutton = 2130839468;
        public static final int navigation_typebutton_normal = 2130839469;
        public static final int navigation_typebutton_press = 2130839470;
        /**
         * overlay_bg (2130839613) is a drawable; the layout named overlay is LayoutRes 2130903895.
         */
        public static final int overlay_bg = 2130839613;
        /**
         * The five process_copy_msg_ drawables run 2130839773 to 2130839777.
         */
        public static final int process_copy_msg_bg = 2130839773;
        public static final int process_copy_msg_icon = 2130839774;
        public static final int process_copy_msg_left_btn_bg = 2130839775;
        public static final int process_copy_msg_right_btn_bg = 2130839776;
        public static final int process_copy_msg_text_bg = 2130839777;
        /**
         * progress_red, 2130839951, starts the run that pull_to_refresh_ fills up to 2130839957,
         * including the two indicator backgrounds declared near the top.
         */
        public static final int progress_red = 2130839951;
        public static final int pull_to_refresh_default_ptr_flip = 2130839952;
        public static final int pull_to_refresh_default_ptr_rotate = 2130839953;
        public static final int pull_to_refresh_header_background = 2130839954;
        public static final int pull_to_refresh_indicator_arrow = 2130839955;
        /**
         * The red_rain_ drawables cover 2130839988 to 2130840037, 50 fields with no gap.
         */
        public static final int red_rain_bg = 2130839988;
        public static final int red_rain_btn = 2130839989;
        public static final int red_rain_close_btn = 2130839990;
        public static final int red_rain_envelope_ic = 2130839991;
        public static final int red_rain_forenotice_bg = 2130839992;
        public static final int red_rain_forenotice_ic = 2130839993;
        /**
         * red_rain_hongbao_1 to _5 are 2130839994 to 2130839998, followed by
         * red_rain_hongbao_animation at 2130839999 and red_rain_hongbao_bg at 2130840000.
         */
        public static final int red_rain_hongbao_1 = 2130839994;
        public static final int red_rain_hongbao_2 = 2130839995;
        public static final int red_rain_hongbao_3 = 2130839996;
        public static final int red_rain_hongbao_4 = 2130839997;
        public static final int red_rain_hongbao_5 = 2130839998;
        public static final int red_rain_hongbao_animation = 2130839999;
        public static final int red_rain_hongbao_bg = 2130840000;
        /**
         * red_rain_hongbao_dismiss_1 to _6 are 2130840001 to 2130840006.
         */
        public static final int red_rain_hongbao_dismiss_1 = 2130840001;
        public static final int red_rain_hongbao_dismiss_2 = 2130840002;
        public static final int red_rain_hongbao_dismiss_3 = 2130840003;
        public static final int red_rain_hongbao_dismiss_4 = 2130840004;
        public static final int red_rain_hongbao_dismiss_5 = 2130840005;
        public static final int red_rain_hongbao_dismiss_6 = 2130840006;
        public static final int red_rain_ic_common_cry = 2130840007;
        public static final int red_rain_ic_common_login = 2130840008;
        public static final int red_rain_ic_common_smile = 2130840009;
        public static final int red_rain_ic_cry = 2130840010;
        public static final int red_rain_ic_default_head = 2130840011;
        public static final int red_rain_ic_gold_coin = 2130840012;
        public static final int red_rain_ic_hongbao = 2130840013;
        public static final int red_rain_ic_info = 2130840014;
        public static final int red_rain_ic_login = 2130840015;
        public static final int red_rain_ic_quan = 2130840016;
        public static final int red_rain_ic_small_gold = 2130840017;
        public static final int red_rain_ic_smile = 2130840018;
        public static final int red_rain_info_bg = 2130840019;
        public static final int red_rain_num_1 = 2130840020;
        public static final int red_rain_num_2 = 2130840021;
        public static final int red_rain_num_3 = 2130840022;
        public static final int red_rain_quan_bg = 2130840023;
        /**
         * red_rain_shake_0 to _9 are 2130840024 to 2130840033, so shake_0 plus 9 gives shake_9.
         * red_rain_shake_animation follows at 2130840034.
         */
        public static final int red_rain_shake_0 = 2130840024;
        public static final int red_rain_shake_1 = 2130840025;
        public static final int red_rain_shake_2 = 2130840026;
        public static final int red_rain_shake_3 = 2130840027;
        public static final int red_rain_shake_4 = 2130840028;
        public static final int red_rain_shake_5 = 2130840029;
        public static final int red_rain_shake_6 = 2130840030;
        public static final int red_rain_shake_7 = 2130840031;
        public static final int red_rain_shake_8 = 2130840032;
        public static final int red_rain_shake_9 = 2130840033;
        public static final int red_rain_shake_animation = 2130840034;
        public static final int red_rain_time_bg = 2130840035;
        /**
         * red_rain_title_color is declared as a drawable here (2130840036); no field of that name
         * appears in ColorRes.
         */
        public static final int red_rain_title_color = 2130840036;
        public static final int red_rain_txt = 2130840037;
        /**
         * search_icon is 2130840194, apart from the other search-like icons in this holder.
         */
        public static final int search_icon = 2130840194;
        /**
         * The share drawables run 2130840323 to 2130840338. From 2130840328 on, most icons are
         * followed by a _disable partner one higher; the icon at 2130840334 is the only one in
         * that span with no partner.
         */
        public static final int share = 2130840323;
        public static final int share_btn = 2130840324;
        public static final int share_copy_icon = 2130840325;
        public static final int share_more_icon = 2130840326;
        public static final int share_pofit_background = 2130840327;
        public static final int share_qq_icon = 2130840328;
        public static final int share_qq_icon_disable = 2130840329;
        public static final int share_qzone_icon = 2130840330;
        public static final int share_qzone_icon_disable = 2130840331;
        public static final int share_sina_icon = 2130840332;
        public static final int share_sina_icon_disable = 2130840333;
        public static final int share_tencent_weibo_icon = 2130840334;
        public static final int share_wechat_friends_icon = 2130840335;
        public static final int share_wechat_friends_icon_disable = 2130840336;
        public static final int share_wechat_icon = 2130840337;
        public static final int share_wechat_icon_disable = 2130840338;
        /**
         * sp_icon_list is 2130840359.
         */
        public static final int sp_icon_list = 2130840359;
        public static final int thestore__ab_solid_light_holo = 2130840378;
        public static final int thestore__item_background_holo_dark = 2130840379;
        public static final int thestore__list_selector_disabled_holo_dark = 2130840380;
        public static final int thestore__textfield_search_selected_holo_dark = 2130840381;
        public static final int thestore__textfield_searchview_holo_dark = 2130840382;
        /**
         * up_with_padding is 2130840390.
         */
        public static final int up_with_padding = 2130840390;
        /**
         * vpi__textcolor_selector is a drawable id, 2130840599. The vpi__ fields in ColorRes are
         * colour ids with other values.
         */
        public static final int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;
        /**
         * wheel_bg and wheel_val are 2130840626 and 2130840627; IdRes.wheel is a different
         * resource.
         */
        public static final int wheel_bg = 2130840626;
        public static final int wheel_val = 2130840627;
        /**
         * white_btn_normal is 2130840628, and the three yellow_btn_ drawables follow at 2130840629
         * to 2130840631. ColorRes has yellow_btn_*_color with different values.
         */
        public static final int white_btn_normal = 2130840628;
        public static final int yellow_btn_disable = 2130840629;
        public static final int yellow_btn_normal = 2130840630;
        public static final int yellow_btn_press = 2130840631;
        public static final int yhd_red_btn_selector = 2130840632;
        public static final int yhd_red_disabled = 2130840633;
        public static final int yhd_red_normal = 2130840634;
        public static final int yhd_red_pressed = 2130840635;
        public static final int yhd_white_btn_selector = 2130840636;
        public static final int yhd_white_normal = 2130840637;
        public static final int yhd_white_pressed = 2130840638;
    }

    /**
     * Holder for view ids; the shown values run from 2131623936 to 2131629737. Ids are often named
     * by prefix, but one prefix can span several far-apart ranges, and a few ids with another
     * prefix sit inside a range.
     */
    public static final class IdRes {
        /**
         * addcart_imageview_1 is 2131626386, next to wirless_1 383, product_name_1 384,
         * product_state_1 387 and search_bar 388, all declared elsewhere in this holder.
         */
        public static final int addcart_imageview_1 = 2131626386;
        /**
         * animation_tt, 2131624580, is one above red_rain_item_rl (2131624579).
         */
        public static final int animation_tt = 2131624580;
        /**
         * catch_cat_ view ids use two ranges: 2131624986 to 2131625009 and 2131625277 to
         * 2131625293. Each range is fully covered, but the first also holds cat_view (986) and
         * red_rain_award_useage_tv (994).
         */
        public static final int catch_cat_ads_img_ll = 2131625287;
        public static final int catch_cat_ads_ll = 2131625286;
        public static final int catch_cat_award_info_tv = 2131625006;
        public static final int catch_cat_award_iv = 2131624991;
        public static final int catch_cat_award_ll = 2131625293;
        public static final int catch_cat_award_lv = 2131624992;
        public static final int catch_cat_award_next_text_tv = 2131625007;
        public static final int catch_cat_award_next_tv = 2131625008;
        public static final int catch_cat_award_share_tv = 2131624995;
        public static final int catch_cat_award_success_item_iv = 2131624988;
        public static final int catch_cat_award_success_item_ll = 2131624987;
        public static final int catch_cat_award_success_item_tv = 2131624989;
        /**
         * red_rain_award_useage_tv is 2131624994, inside the catch_cat_ range, whereas the similar
         * red_rain_award_useage_btn is 2131629301. The two names differ only in the suffix.
         */
        public static final int red_rain_award_useage_tv = 2131624994;
        public static final int catch_cat_bottom_iv = 2131625285;
        public static final int catch_cat_close_iv = 2131625280;
        public static final int catch_cat_count_iv = 2131625289;
        public static final int catch_cat_count_ll = 2131625288;
        /**
         * The view ids spell catch_cat_count_moneny_ (iv 2131624998, ll 2131625292), whereas the
         * drawables spell catch_cat_count_money_. Callers need the exact spelling of each holder.
         */
        public static final int catch_cat_count_moneny_iv = 2131624998;
        public static final int catch_cat_count_moneny_ll = 2131625292;
        public static final int catch_cat_count_tv = 2131625291;
        public static final int catch_cat_countdowntime_pager = 2131625284;
        public static final int catch_cat_countdowntime_pager_iv = 2131624997;
        public static final int catch_cat_countdowntime_pager_ll = 2131624996;
        public static final int catch_cat_dismiss_iv = 2131625009;
        public static final int catch_cat_flag_tv = 2131625290;
        public static final int catch_cat_float_view_iv = 2131625000;
        public static final int catch_cat_float_view_rl = 2131624999;
        public static final int catch_cat_head_ll = 2131625283;
        public static final int catch_cat_info_ll = 2131625282;
        public static final int catch_cat_instruction_ll = 2131625001;
        public static final int catch_cat_instruction_rl = 2131625002;
        public static final int catch_cat_instruction_sv = 2131625003;
        public static final int catch_cat_instruction_tv = 2131625004;
        public static final int catch_cat_login_iv = 2131625005;
        public static final int catch_cat_remain_time_tv = 2131625281;
        public static final int catch_cat_right_title_rl = 2131625279;
        public static final int catch_cat_rl = 2131625277;
        public static final int catch_cat_title_rl = 2131625278;
        /**
         * cat_view is 2131624986, one above score (2131624985).
         */
        public static final int cat_view = 2131624986;
        public static final int catch_cat_total_tv = 2131624990;
        public static final int catch_cat_use_iv = 2131624993;
        /**
         * gif_view is the view id 2131624547; LayoutRes.activity_gif is the layout 2130903067.
         */
        public static final int gif_view = 2131624547;

        /**
         * Generated
         */
        public static final int abs__action_bar = 2131624506;

        /**
         * Generated
         */
        public static final int abs__action_bar_container = 2131624505;

        /**
         * Generated
         */
        public static final int abs__action_bar_subtitle = 2131624491;

        /**
         * Generated
         */
        public static final int abs__action_bar_title = 2131624490;

        /**
         * Generated
         */
        public static final int abs__action_context_bar = 2131624507;

        /**
         * Generated
         */
        public static final int abs__action_menu_divider = 2131623936;

        /**
         * Generated
         */
        public static final int abs__action_menu_presenter = 2131623937;

        /**
         * Generated
         */
        public static final int abs__action_mode_bar = 2131624511;

        /**
         * Generated
         */
        public static final int abs__action_mode_bar_stub = 2131624510;

        /**
         * Generated
         */
        public static final int abs__action_mode_close_button = 2131624494;

        /**
         * Generated
         */
        public static final int abs__activity_chooser_view_content = 2131624495;

        /**
         * Generated
         */
        public static final int abs__checkbox = 2131624502;

        /**
         * Generated
         */
        public static final int abs__content = 2131624508;

        /**
         * Generated
         */
        public static final int abs__default_activity_button = 2131624498;

        /**
         * Generated
         */
        public static final int abs__expand_activities_button = 2131624496;

        /**
         * Generated
         */
        public static final int abs__home = 2131623938;

        /**
         * Generated
         */
        public static final int abs__icon = 2131624500;

        /**
         * Generated
         */
        public static final int abs__image = 2131624497;

        /**
         * Generated
         */
        public static final int abs__imageButton = 2131624492;

        /**
         * Generated
         */
        public static final int abs__list_item = 2131624499;

        /**
         * Generated
         */
        public static final int abs__progress_circular = 2131623939;

        /**
         * Generated
         */
        public static final int abs__progress_horizontal = 2131623940;

        /**
         * Generated
         */
        public static final int abs__radio = 2131624503;

        /**
         * Generated
         */
        public static final int abs__search_badge = 2131624514;

        /**
         * Generated
         */
        public static final int abs__search_bar = 2131624513;

        /**
         * Generated
         */
        public static final int abs__search_button = 2131624515;

        /**
         * Generated
         */
        public static final int abs__search_close_btn = 2131624520;

        /**
         * Generated
         */
        public static final int abs__search_edit_frame = 2131624516;

        /**
         * Generated
         */
        public static final int abs__search_go_btn = 2131624522;

        /**
         * Generated
         */
        public static final int abs__search_mag_icon = 2131624517;

        /**
         * Generated
         */
        public static final int abs__search_plate = 2131624518;

        /**
         * Generated
         */
        public static final int abs__search_src_text = 2131624519;

        /**
         * Generated
         */
        public static final int abs__search_voice_btn = 2131624523;

        /**
         * Generated
         */
        public static final int abs__shortcut = 2131624504;

        /**
         * Generated
         */
        public static final int abs__split_action_bar = 2131624509;

        /**
         * Generated
         */
        public static final int abs__submit_area = 2131624521;

        /**
         * Generated
         */
        public static final int abs__textButton = 2131624493;

        /**
         * Generated
         */
        public static final int abs__title = 2131624501;

        /**
         * Generated
         */
        public static final int abs__up = 2131623941;

        /**
         * Generated
         */
        public static final int actionbar_message_count_tv = 2131624537;

        /**
         * Generated
         */
        public static final int actionbar_province_tv = 2131624532;

        /**
         * Generated
         */
        public static final int actionbar_title_img = 2131624533;

        /**
         * Generated
         */
        public static final int actionbar_title_tv = 2131624531;

        /**
         * Generated
         */
        public static final int bottomLeft = 2131624467;

        /**
         * Generated
         */
        public static final int bottomRight = 2131624468;

        /**
         * Generated
         */
        public static final int center = 2131624416;

        /**
         * Generated
         */
        public static final int clickRemove = 2131624433;

        /**
         * Generated
         */
        public static final int click_remove = 2131623962;

        /**
         * Generated
         */
        public static final int container = 2131624761;

        /**
         * Generated
         */
        public static final int dragImg = 2131624762;

        /**
         * Generated
         */
        public static final int drag_handle = 2131623969;

        /**
         * Generated
         */
        public static final int edit_query = 2131624512;

        /**
         * Generated
         */
        public static final int fitCenter = 2131624440;

        /**
         * Generated
         */
        public static final int fitEnd = 2131624441;

        /**
         * Generated
         */
        public static final int fitStart = 2131624442;

        /**
         * Generated
         */
        public static final int fitXY = 2131624443;

        /**
         * Generated
         */
        public static final int flingRemove = 2131624434;

        /**
         * Generated
         */
        public static final int gridview = 2131624050;

        /**
         * Generated
         */
        public static final int home = 2131625273;

        /**
         * Generated
         */
        public static final int home_menu_cart = 2131624526;

        /**
         * Generated
         */
        public static final int im_float_view_csr_msg_count_tv = 2131626575;

        /**
         * Generated
         */
        public static final int im_float_view_csr_name_tv = 2131626574;

        /**
         * Generated
         */
        public static final int im_float_view_ll = 2131626573;

        /**
         * Generated
         */
        public static final int left_operation_iv = 2131624530;

        /**
         * Generated
         */
        public static final int menu_root = 2131625584;

        /**
         * Generated
         */
                public static final int mallshop_search_category = 2131624079;

        /**
         * Generated
         */
                public static final int mall_shop_category_listview = 2131626868;

        /**
         * Generated
         */
        public static final int module_icon = 2131624527;

        /**
         * Generated
         */
        public static final int module_tips = 2131624528;

        /**
         * Generated
         */
        public static final int onDown = 2131624435;

        /**
         * Generated
         */
        public static final int onLongPress = 2131624436;

        /**
         * Generated
         */
        public static final int onMove = 2131624437;

        /**
         * Generated
         */
        public static final int pull_refresh_scrollview = 2131624191;

        /**
         * The three pull_to_refresh_ ids declared here are in the order progress 2131626025, text
         * 2131626027, image 2131626026, so declaration order is not value order even for adjacent
         * fields.
         */
        public static final int pull_to_refresh_progress = 2131626025;

        public static final int pull_to_refresh_text = 2131626027;

        public static final int pull_to_refresh_image = 2131626026;

        /**
         * Generated
         */
        public static final int fragment_container = 2131625955;

        /**
         * pull_to_refresh_updated_at (2131629255) and pull_to_refresh_sub_text (2131629257) are
         * two members of a complete run from 2131629254 to 2131629260. The other members are
         * pull_to_refresh_header, fl_inner, refresh_button and the two progress indicators, all
         * declared far below.
         */
        public static final int pull_to_refresh_updated_at = 2131629255;

        public static final int pull_to_refresh_sub_text = 2131629257;

        /**
         * scrollview (2131624207) and pull_refresh_scrollview (2131624191) are separate ids.
         */
        public static final int scrollview = 2131624207;

        /**
         * Generated
         */
        public static final int search_bar = 2131626388;

        /**
         * Generated
         */
        public static final int search_view = 2131626867;

        /**
         * Generated
         */
        public static final int single_choose_dialog_listView = 2131625333;

        /**
         * Generated
         */
        public static final int tips = 2131624557;

        /**
         * Generated
         */
        public static final int topLeft = 2131624469;

        /**
         * Generated
         */
        public static final int topRight = 2131624470;

        /**
         * Generated
         */
        public static final int type_product_search_null_linear = 2131625524;

        /**
         * Generated
         */
        public static final int type_keyword_clear_text = 2131626390;

        /**
         * Generated
         */
        public static final int type_keyword_search_btn = 2131626869;

        /**
         * Generated
         */
        public static final int type_keyword_search_edittext = 2131626389;

        /**
         * Generated
         */
        public static final int useLogo = 2131624483;

        /**
         * Generated
         */
        public static final int video_item_image = 2131626359;

        /**
         * Generated
         */
        public static final int video_item_label = 2131626360;

        /**
         * Generated
         */
        public static final int webview = 2131624407;

        /**
         * Generated
         */
        public static final int common_title_layout = 2131626689;

        /**
         * Generated
         */
        public static final int menu_cart = 2131624084;

        /**
         * Generated
         */
        public static final int menu_category_button = 2131624085;

        /**
         * Generated
         */
        public static final int wheel = 2131624466;

        /**
         * Generated
         */
        public static final int rotate = 2131624461;

        /**
         * Generated
         */
        public static final int tv = 2131629737;

        /**
         * Generated
         */
        public static final int wirless_1 = 2131626383;

        /**
         * Generated
         */
        public static final int both = 2131624453;

        /**
         * Generated
         */
        public static final int disabled = 2131624454;

        /**
         * Generated
         */
        public static final int manualOnly = 2131624455;

        /**
         * Generated
         */
        public static final int pullDownFromTop = 2131624456;

        /**
         * Generated
         */
        public static final int pullFromEnd = 2131624457;

        /**
         * Generated
         */
        public static final int pullFromStart = 2131624458;

        /**
         * Generated
         */
        public static final int pullUpFromBottom = 2131624459;

        /**
         * Generated
         */
        public static final int flip = 2131624460;

        /**
         * Generated
         */
        public static final int listMode = 2131624475;

        /**
         * Generated
         */
        public static final int normal = 2131624476;

        /**
         * Generated
         */
        public static final int tabMode = 2131624477;

        /**
         * Generated
         */
        public static final int disableHome = 2131624478;

        /**
         * Generated
         */
        public static final int homeAsUp = 2131624479;

        /**
         * Generated
         */
        public static final int showCustom = 2131624480;

        /**
         * Generated
         */
        public static final int showHome = 2131624481;

        /**
         * Generated
         */
        public static final int showTitle = 2131624482;

        /**
         * Generated
         */
        public static final int wrap_content = 2131624484;

        /**
         * Generated
         */
        public static final int no = 2131624488;

        /**
         * Generated
         */
        public static final int yes = 2131624489;

        /**
         * Generated
         */
        public static final int title_line = 2131625319;

        /**
         * Generated
         */
        public static final int end = 2131624446;

        /**
         * button_img is 2131626882, between edit_img (881) and list_img (883). listview, tvLetter
         * and letterView continue the run at 884 to 886.
         */
        public static final int button_img = 2131626882;

        /**
         * Generated
         */
        public static final int content = 2131625320;

        /**
         * Generated
         */
        public static final int product_market_price = 2131625276;

        /**
         * Generated
         */
        public static final int copy_left_btn = 2131628905;

        /**
         * Generated
         */
        public static final int contact_item_head = 2131626896;

        /**
         * Generated
         */
        public static final int contact_item_header_text = 2131626897;

        /**
         * Generated
         */
        public static final int drag_text = 2131626895;

        /**
         * Generated
         */
        public static final int region_name = 2131626898;

        /**
         * Generated
         */
        public static final int region_number = 2131626899;

        /**
         * Generated
         */
        public static final int product_price = 2131624649;

        /**
         * Generated
         */
        public static final int process_copy_transparent_view = 2131628900;

        /**
         * Generated
         */
        public static final int copy_right_btn = 2131628906;

        /**
         * Generated
         */
        public static final int product_list = 2131626856;

        /**
         * Generated
         */
        public static final int product_title = 2131624647;

        /**
         * Generated
         */
        public static final int copy_msg_layout = 2131628898;

        /**
         * Generated
         */
        public static final int copy_product_pic = 2131628899;

        /**
         * Generated
         */
        public static final int copy_product_name = 2131628903;

        /**
         * Generated
         */
        public static final int copy_product_price = 2131628902;

        /**
         * Generated
         */
        public static final int middle_line = 2131625323;

        /**
         * Generated
         */
        public static final int copy_product_desc_ll = 2131628901;

        /**
         * Generated
         */
        public static final int copy_product_divider_line = 2131628904;

        /**
         * empty, 2131625642, sits just below price_1 (645) and price_delete_1 (646).
         */
        public static final int empty = 2131625642;

        /**
         * Generated
         */
        public static final int datePicker1 = 2131626878;

        /**
         * Generated
         */
        public static final int edit_img = 2131626881;

        /**
         * Generated
         */
        public static final int list_img = 2131626883;

        /**
         * Generated
         */
        public static final int listview = 2131626884;

        /**
         * Generated
         */
        public static final int linearLayout1 = 2131626402;

        /**
         * Generated
         */
        public static final int linearLayout3 = 2131626877;

        /**
         * Generated
         */
        public static final int letterText = 2131626894;

        /**
         * Generated
         */
        public static final int letterView = 2131626886;

        /**
         * Generated
         */
        public static final int tvLetter = 2131626885;

        /**
         * message (2131625321) is one member of 2131625318 to 2131625324, a run made of title,
         * title_line, content, message, negativeButton, middle_line and positiveButton, declared
         * in scattered places.
         */
        public static final int message = 2131625321;

        /**
         * These four fields, together with keyboard_layout and mini_layout_parent declared later,
         * cover every value from 2131626887 to 2131626893, in declaration order 893, 892, 890,
         * 888, 889.
         */
        public static final int mini_keeppre_layout = 2131626893;

        public static final int mini_layout = 2131626892;

        public static final int mini_keepbackground_layout = 2131626890;

        public static final int keyboard_view = 2131626888;

        public static final int mini_content_layout = 2131626889;

        /**
         * mini_input_layout (2131626902) and mini_input_lable (2131626903) precede mini_input_et
         * 904, mini_input_error_msg 905 and mini_input_et_password 906.
         */
        public static final int mini_input_layout = 2131626902;

        public static final int mini_input_lable = 2131626903;

        /**
         * Generated
         */
        public static final int mini_spwd_rl_5 = 2131626919;

        /**
         * Generated
         */
        public static final int mini_spwd_rl_6 = 2131626921;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_1 = 2131626912;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_2 = 2131626914;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_3 = 2131626916;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_4 = 2131626918;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_5 = 2131626920;

        /**
         * Generated
         */
        public static final int mini_spwd_iv_6 = 2131626922;

        /**
         * Generated
         */
        public static final int title_stub = 2131629325;

        /**
         * Generated
         */
        public static final int title = 2131625318;

        /**
         * remind_subtitle_layout (2131625526) and remind_title_layout (2131625525) are declared in
         * descending order. type_product_search_null_linear takes 2131625524 just below them.
         */
        public static final int remind_subtitle_layout = 2131625526;

        /**
         * remind_title_layout is 2131625525.
         */
        public static final int remind_title_layout = 2131625525;

        /**
         * Generated
         */
        public static final int product_item = 2131625649;

        /**
         * product_getproductdetails is 2131624186.
         */
        public static final int product_getproductdetails = 2131624186;

        /**
         * From product_list at 2131626856 to default_zone at 2131626940, every value is used by
         * some field in this holder, but the fields are scattered through the source.
         * IdRes.all_category (865) is not StringRes.all_category.
         */
        public static final int all_category = 2131626865;
        public static final int all_category_arrow = 2131626866;
        /**
         * The promotion row ids take product_item_promotion_layout 857, big_promotion_1 858,
         * offer_name_1 859, cash_1 860, discount_1 861, gift_1 862, point_name_1 863 and
         * mall_prod_flag 864.
         */
        public static final int big_promotion_1 = 2131626858;
        public static final int body_stub = 2131629326;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        public static final int cash_1 = 2131626860;
        /**
         * centerCrop (2131624438) and centerInside (439) start a run with fitCenter 440, fitEnd
         * 441, fitStart 442, fitXY 443, focusCrop 444, none 445, end 446, fitxy 447 and start 448.
         */
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
        /**
         * childto (2131623960) and groupto (2131624054) are not adjacent.
         */
        public static final int childto = 2131623960;
        public static final int default_zone = 2131626940;
        public static final int determinate_progress_indicator = 2131629260;
        public static final int discount_1 = 2131626861;
        /**
         * fitxy is 2131624447 and fitXY is 2131624443. Java names are case-sensitive, so these are
         * two fields, and using the wrong case silently picks the other value.
         */
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int focusCrop = 2131624444;
        public static final int gift_1 = 2131626862;
        public static final int groupIcon = 2131624051;
        public static final int groupto = 2131624054;
        /**
         * home_guide_desc_iv (2131626329) and home_guide_rl (2131626328) are view ids;
         * LayoutRes.home_guide_layout is 2130903496.
         */
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        /**
         * The four ic_notification_layout_ ids take 2131626496 to 2131626499, declared as img 499,
         * logo 496, title 497, tv 498.
         */
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        /**
         * indeterminate (2131624464) is unrelated to indeterminate_progress_indicator
         * (2131629259).
         */
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int keyboard_layout = 2131626887;
        /**
         * line_1 (703), line_2 (709) and line_more (714) lie inside the share_ id run from
         * 2131629701 to 2131629725, which every value in that span belongs to.
         */
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int mall_prod_flag = 2131626864;
        /**
         * menu_icon (2131624556) and menu_text (2131624558) surround tips at 557.
         */
        public static final int menu_icon = 2131624556;
        public static final int menu_text = 2131624558;
        /**
         * mini_bottom_block (875), mini_guide_btn (880), mini_guide_img (879) and the other mini_
         * ids in this stretch all fall in the 2131626856 to 2131626940 run.
         */
        public static final int mini_bottom_block = 2131626875;
        public static final int mini_guide_btn = 2131626880;
        public static final int mini_guide_img = 2131626879;
        public static final int mini_input_error_msg = 2131626905;
        public static final int mini_input_et = 2131626904;
        public static final int mini_input_et_password = 2131626906;
        public static final int mini_layout_parent = 2131626891;
        public static final int mini_linBlocksConpent = 2131626872;
        public static final int mini_linSimplePwdComponent = 2131626910;
        public static final int mini_root = 2131626870;
        public static final int mini_safty_code_close = 2131626900;
        public static final int mini_scroll_layout = 2131626873;
        public static final int mini_scroll_linBlocksConpent = 2131626874;
        /**
         * The simple-password slots interleave: mini_spwd_rl_N is 2131626909 plus 2 times N, and
         * mini_spwd_iv_N is one more. mini_spwd_rl_1 is 911 and mini_spwd_iv_1 is 912, so adding 1
         * to rl_1 gives iv_1, not rl_2, which is 913.
         */
        public static final int mini_spwd_input = 2131626909;
        public static final int mini_spwd_rl_1 = 2131626911;
        public static final int mini_spwd_rl_2 = 2131626913;
        public static final int mini_spwd_rl_3 = 2131626915;
        public static final int mini_spwd_rl_4 = 2131626917;
        public static final int mini_title_block = 2131626871;
        public static final int mini_toast_icon = 2131626901;
        public static final int mini_toast_text = 2131626876;
        /**
         * The mini_web and mini_widget ids run 2131626923 to 2131626931: title, frame, progress
         * bar, back, forward, refresh, then label input with its label and input.
         */
        public static final int mini_webView_frame = 2131626924;
        public static final int mini_web_ProgressBar_loading = 2131626925;
        public static final int mini_web_title = 2131626923;
        public static final int mini_webview_back = 2131626926;
        public static final int mini_webview_forward = 2131626927;
        public static final int mini_webview_refresh = 2131626928;
        public static final int mini_widget_label_input = 2131626929;
        public static final int mini_widget_label_input_input = 2131626931;
        public static final int mini_widget_label_input_label = 2131626930;
        /**
         * month_area is 2131626932, and its children are declared as down 935, text 934, up 933.
         * The year_ ids repeat that pattern at 936 to 939.
         */
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        /**
         * negativeButton is 2131625322; middle_line (323) and positiveButton (324) follow.
         */
        public static final int negativeButton = 2131625322;
        /**
         * none is 2131624445.
         */
        public static final int none = 2131624445;
        public static final int offer_name_1 = 2131626859;
        /**
         * pie (2131624465) is one above indeterminate (2131624464).
         */
        public static final int pie = 2131624465;
        public static final int point_name_1 = 2131626863;
        public static final int positiveButton = 2131625324;
        public static final int price_1 = 2131625645;
        public static final int price_delete_1 = 2131625646;
        /**
         * product_big_image is 2131625275, one above product_card (2131625274);
         * product_market_price takes 276.
         */
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        /**
         * product_item_price_layout is 2131624821, far from product_item_promotion_layout at
         * 2131626857.
         */
        public static final int product_item_price_layout = 2131624821;
        public static final int product_item_promotion_layout = 2131626857;
        public static final int product_name_1 = 2131626384;
        public static final int product_picture_1 = 2131625503;
        public static final int product_state_1 = 2131626387;
        /**
         * IdRes.pull_to_refresh_header is 2131629254; LayoutRes.pull_to_refresh_header is the
         * layout 2130904044.
         */
        public static final int pull_to_refresh_header = 2131629254;
        /**
         * The red_rain_ view ids use two ranges. One is 2131625294 to 2131625310, 17 values. The
         * other is 2131629295 to 2131629319, 25 values, and starts with this field. Both are fully
         * covered by red_rain_ fields, but whether a name falls in the first or second range
         * cannot be told from its spelling.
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
        /**
         * red_rain_item_rl, 2131624579, lies outside both red_rain_ ranges.
         */
        public static final int red_rain_item_rl = 2131624579;
        public static final int red_rain_login_btn = 2131629315;
        public static final int red_rain_play_again_btn = 2131629302;
        public static final int red_rain_remain_time_tv = 2131625296;
        public static final int red_rain_shake_iv = 2131625303;
        public static final int red_rain_shake_ll = 2131625302;
        public static final int red_rain_title_rl = 2131625295;
        public static final int red_rain_title_tv = 2131625298;
        public static final int red_rain_total_tv = 2131629298;
        /**
         * refresh_button is 2131629258, inside the pull_to_refresh_ run.
         */
        public static final int refresh_button = 2131629258;
        /**
         * right_operation_rl, _iv and _tv are 2131624534 to 2131624536. left_operation_iv is
         * 2131624530 and the actionbar_ ids fill 531 to 533.
         */
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_tv = 2131624536;
        /**
         * score is 2131624985.
         */
        public static final int score = 2131624985;
        /**
         * setting_no_pwd_progress (907) and simplePwdLayout (908) sit between the mini_input_ ids
         * and mini_spwd_input (909).
         */
        public static final int setting_no_pwd_progress = 2131626907;
        /**
         * The share_ ids are declared alphabetically, so adjacent declarations do not carry
         * adjacent values; for example share_circle_line1 is 2131629718 and share_circle_line2 is
         * 2131629722.
         */
        public static final int share_circle_line1 = 2131629718;
        public static final int share_circle_line2 = 2131629722;
        public static final int share_copy_linear = 2131629708;
        public static final int share_copy_linear_line2 = 2131629712;
        public static final int share_img = 2131629716;
        public static final int share_items_layout = 2131629715;
        public static final int share_more_linear = 2131629713;
        public static final int share_pofit_linear = 2131629701;
        public static final int share_pofit_onclick = 2131629702;
        public static final int share_qq_circle_bt = 2131629721;
        public static final int share_qq_linear = 2131629706;
        public static final int share_qq_zonecircle_bt = 2131629723;
        public static final int share_qzone_linear = 2131629710;
        public static final int share_sina_linear = 2131629711;
        public static final int share_tencent_weibo_linear = 2131629707;
        public static final int share_toadd_bt = 2131629724;
        public static final int share_toadd_more_bt = 2131629725;
        public static final int share_tv = 2131629717;
        public static final int share_wechat_friend_bt = 2131629719;
        public static final int share_wechat_friend_circle_bt = 2131629720;
        public static final int share_wechat_friend_circle_linear = 2131629705;
        public static final int share_wechat_friend_linear = 2131629704;
        public static final int simplePwdLayout = 2131626908;
        /**
         * start is 2131624448, two above end (2131624446).
         */
        public static final int start = 2131624448;
        /**
         * year_area is 2131626936, with up 937, text 938 and down 939 declared in reverse order.
         */
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
    }

    /**
     * Holder for colour ids; the shown values run from 2131558400 to 2131558860. The digits in
     * names such as gray_999999 are not the stored value: gray_999999 holds 2131558575, a resource
     * id, not a colour.
     */
    public static final class ColorRes {
        /**
         * The abs__ colour ids split into two ranges: the six background and foreground ids are
         * 2131558400 to 2131558405, and the four primary_text ids are 2131558857 to 2131558860.
         */
        public static final int abs__background_holo_dark = 2131558400;
        public static final int abs__background_holo_light = 2131558401;
        public static final int abs__bright_foreground_disabled_holo_dark = 2131558402;
        public static final int abs__bright_foreground_disabled_holo_light = 2131558403;
        public static final int abs__bright_foreground_holo_dark = 2131558404;
        public static final int abs__bright_foreground_holo_light = 2131558405;
        public static final int abs__primary_text_disable_only_holo_dark = 2131558857;
        public static final int abs__primary_text_disable_only_holo_light = 2131558858;
        public static final int abs__primary_text_holo_dark = 2131558859;
        public static final int abs__primary_text_holo_light = 2131558860;
        /**
         * mini_error_hint_color, mini_hint_color and mini_error_input are 655, 657 and 656. With
         * the other mini_ colours they cover every value from 2131558652 to 2131558668.
         */
        public static final int mini_error_hint_color = 2131558655;
        public static final int mini_hint_color = 2131558657;
        public static final int mini_error_input = 2131558656;
        /**
         * msp_error_hint_color, msp_line_color and msp_hint_color are 673, 675 and 674. With the
         * msp_ colours declared later they cover 2131558669 to 2131558681.
         */
        public static final int msp_error_hint_color = 2131558673;
        public static final int msp_line_color = 2131558675;
        public static final int msp_hint_color = 2131558674;
        public static final int msp_link_click_color = 2131558676;
        /**
         * The gray_ ids increase in the same order as their names sort: gray 561, gray_212121 564,
         * gray_666666 568 and so on up to gray_f8f8f8 597. The ordering is only what these values
         * show.
         */
        public static final int gray = 2131558561;
        public static final int gray_c0bfbf = 2131558579;
        public static final int gray_999999 = 2131558575;
        public static final int gray_666666 = 2131558568;
        /**
         * white is 2131558843 and black is 2131558419.
         */
        public static final int white = 2131558843;
        public static final int gray_d3d3d3 = 2131558585;
        public static final int tip_text_color = 2131558796;
        /**
         * text_color757575 (2131558793) and gray_757575 (2131558570) are separate ids even though
         * both names carry the same digits.
         */
        public static final int text_color757575 = 2131558793;


        /**
         * Generated
         */
        public static final int blue_link = 2131558432;

        /**
         * Generated
         */
        public static final int cart_gray = 2131558454;

        /**
         * Generated
         */
        public static final int coffee = 2131558503;

        /**
         * Generated
         */
        public static final int big_red_button_normal = 2131558417;

        /**
         * Generated
         */
        public static final int black_3c3d52 = 2131558423;
        /**
         * blue_31b6e7 is 2131558430, two below blue_link (432).
         */
        public static final int blue_31b6e7 = 2131558430;

        /**
         * Generated
         */
        public static final int big_red_button_pressed = 2131558418;

        /**
         * transparent is 2131558806.
         */
        public static final int transparent = 2131558806;

        /**
         * pink_f1dede is 2131558754.
         */
        public static final int pink_f1dede = 2131558754;

        /**
         * orange_ff9800 (2131558740) is distinct from presell_color_orange (2131558758).
         */
        public static final int orange_ff9800 = 2131558740;

        /**
         * Generated
         */
        public static final int default_circle_indicator_fill_color = 2131558540;

        /**
         * Generated
         */
        public static final int default_circle_indicator_page_color = 2131558541;

        /**
         * Generated
         */
        public static final int default_circle_indicator_stroke_color = 2131558542;

        /**
         * Generated
         */
        public static final int default_line_indicator_selected_color = 2131558543;

        /**
         * Generated
         */
        public static final int default_line_indicator_unselected_color = 2131558544;

        /**
         * Generated
         */
        public static final int default_underline_indicator_selected_color = 2131558545;


        /**
         * Generated
         */
        public static final int red_e13228 = 2131558778;

        /**
         * Generated
         */
        public static final int red_d32d21 = 2131558777;

        /**
         * Generated
         */
        public static final int red = 2131558776;

        /**
         * Generated
         */
        public static final int type_second_child_pressed = 2131558809;

        /**
         * Generated
         */
        public static final int mini_page_bg_color = 2131558661;

        /**
         * Generated
         */
        public static final int gray_f2f2f2 = 2131558594;

        /**
         * Generated
         */
        public static final int gray_f5f5f5 = 2131558596;

        /**
         * Generated
         */
        public static final int light_btn_disable_color = 2131558639;

        /**
         * Generated
         */
        public static final int light_btn_normal_color = 2131558640;

        /**
         * Generated
         */
        public static final int light_btn_press_color = 2131558641;

        /**
         * Generated
         */
        public static final int main_bg_color = 2131558645;

        /**
         * Generated
         */
        public static final int main_btn_disable_color = 2131558646;

        /**
         * Generated
         */
        public static final int gray_959595 = 2131558574;
        /**
         * These five gray_ ids, 588, 587, 583, 570 and 564, are declared in descending order.
         */
        public static final int gray_e0e0e0 = 2131558588;
        public static final int gray_dedede = 2131558587;
        public static final int gray_c9c9c9 = 2131558583;
        public static final int gray_757575 = 2131558570;
        public static final int gray_212121 = 2131558564;

        /**
         * Generated
         */
        public static final int main_btn_normal_color = 2131558647;

        /**
         * Generated
         */
        public static final int yellow_btn_disable_color = 2131558848;

        /**
         * Generated
         */
        public static final int yellow_btn_normal_color = 2131558849;

        /**
         * Generated
         */
        public static final int yellow_btn_press_color = 2131558850;

        /**
         * Generated
         */
        public static final int vpi__background_holo_dark = 2131558839;

        /**
         * Generated
         */
        public static final int vpi__background_holo_light = 2131558840;

        /**
         * Generated
         */
        public static final int vpi__bright_foreground_holo_dark = 2131558841;

        /**
         * Generated
         */
        public static final int vpi__bright_foreground_holo_light = 2131558842;

        /**
         * Generated
         */
        public static final int mini_text_black = 2131558662;
        /**
         * mini_input_hint_color (659) and mini_hint_color (657) are different ids.
         */
        public static final int mini_input_hint_color = 2131558659;

        /**
         * Generated
         */
        public static final int mini_translucent_bg = 2131558668;

        /**
         * Generated
         */
        public static final int mini_input_color = 2131558658;

        /**
         * Generated
         */
        public static final int mini_text_link = 2131558665;

        /**
         * Generated
         */
        public static final int divider_line_color = 2131558547;

        /**
         * Generated
         */
        public static final int mini_text_shadow = 2131558666;

        /**
         * Generated
         */
        public static final int mini_text_white = 2131558667;

        /**
         * Generated
         */
        public static final int mini_text_color_gray = 2131558664;

        /**
         * Generated
         */
        public static final int mini_text_color_desc = 2131558663;

        /**
         * Generated
         */
        public static final int mini_button_text_normal = 2131558654;
        /**
         * mini_list_bg_color is 2131558660.
         */
        public static final int mini_list_bg_color = 2131558660;

        /**
         * Generated
         */
        public static final int mini_button_text_disable = 2131558653;

        /**
         * Generated
         */
        public static final int mini_account_color = 2131558652;

        /**
         * Generated
         */
        public static final int navi_text_gray = 2131558732;

        /**
         * Generated
         */
        public static final int navi_text_light_red = 2131558733;
        /**
         * gray_f8f8f8 is 2131558597 and gray_cccccc is 2131558584.
         */
        public static final int gray_f8f8f8 = 2131558597;
        public static final int gray_cccccc = 2131558584;

        /**
         * Generated
         */
        public static final int promotion_gift = 2131558770;

        /**
         * Generated
         */
        public static final int promotion_point = 2131558771;

        /**
         * Generated
         */
        public static final int promotion_activity = 2131558768;

        /**
         * Generated
         */
        public static final int promotion_sub = 2131558773;
        /**
         * gray_bdbdbd is 2131558578.
         */
        public static final int gray_bdbdbd = 2131558578;

        /**
         * black is 2131558419; alpha_70_black at 2131558411 is a separate id.
         */
        public static final int black = 2131558419;

        /**
         * alpha_70_black holds 2131558411, the id of a colour resource, not an alpha or colour
         * value itself.
         */
        public static final int alpha_70_black = 2131558411;
        public static final int com_sina_weibo_sdk_blue = 2131558517;
        public static final int com_sina_weibo_sdk_loginview_text_color = 2131558518;
        /**
         * input_text_color is 2131558638, directly below the three light_btn_*_color ids at 639 to
         * 641.
         */
        public static final int input_text_color = 2131558638;
        /**
         * main_btn_press_color is 648. With main_bg_color 645, main_btn_disable_color 646,
         * main_btn_normal_color 647, main_text_color 649 and main_tip_red_color 650, the main_
         * colours cover 645 to 650.
         */
        public static final int main_btn_press_color = 2131558648;
        public static final int main_text_color = 2131558649;
        public static final int main_tip_red_color = 2131558650;
        /**
         * The msp_ colours from here to msp_unenable_color fill the remaining values of 2131558669
         * to 2131558681.
         */
        public static final int msp_combox_list_devider_color = 2131558669;
        public static final int msp_debug_layout_column_frame = 2131558670;
        public static final int msp_debug_layout_row_frame = 2131558671;
        public static final int msp_dialog_tiltle_blue = 2131558672;
        public static final int msp_setting_bg_color = 2131558677;
        public static final int msp_setting_button_bg_color = 2131558678;
        public static final int msp_setting_tips_color = 2131558679;
        public static final int msp_text_color_gray = 2131558680;
        public static final int msp_unenable_color = 2131558681;
        /**
         * presell_color_orange is 2131558758.
         */
        public static final int presell_color_orange = 2131558758;
        /**
         * promotion_discount (769) sits between promotion_activity (768) and promotion_gift (770);
         * promotion_point is 771 and promotion_sub is 773.
         */
        public static final int promotion_discount = 2131558769;
        /**
         * red_ff3c25 is 2131558781, apart from red 776, red_d32d21 777 and red_e13228 778.
         */
        public static final int red_ff3c25 = 2131558781;
        /**
         * sub_bg_color (791) and sub_text_color (792) are directly followed by text_color757575 at
         * 793.
         */
        public static final int sub_bg_color = 2131558791;
        public static final int sub_text_color = 2131558792;
    }
}
