package com.mivilor.main.app.search;

/**
 * Holds only nested classes of int constants. Every initialized value starts with 0x7f, so it
 * stays below 0x80000000 and is positive as a Java int. A value of 0x80000000 or above written
 * here would read back as negative.
 */
public final class SearchResourceIds {


    /**
     * Every value in this class has the high half 0x7f03. Every initialized value in Id has
     * 0x7f0e. So no Layout2 constant can equal an Id constant, and a value's class can be told
     * from its third byte alone.
     */
    public static final class Layout2 {
        /**
         * The first 21 constants run from 0x7f030000 to 0x7f030014 with no gaps, so for these the
         * low half equals the declaration index. For example, abs__list_menu_item_checkbox is the
         * 11th constant and holds 0x7f030000 + 10 = 0x7f03000a.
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
        /**
         * This is the last constant whose low half equals its index. After 0x7f030014 the next
         * value is 0x7f030016. From here on a value cannot be computed from its neighbour or its
         * position.
         */
        public static final int abs__simple_dropdown_hint = 0x7f030014;
        /**
         * Entry 0x0015 is skipped between here and the line above, and 0x0017 is skipped before
         * action_bar_view. The low halves rise but are not consecutive.
         */
        public static final int action_bar_cart_view = 0x7f030016;
        public static final int action_bar_view = 0x7f030018;
        public static final int activity_gif = 0x7f03001b;
        public static final int alipay_dialog_progress = 0x7f030024;
        public static final int animation_img_gif_layout = 0x7f030025;
        /**
         * The gap widens here. capricious_view is 0x7f030056 and the next constant is 0x7f03007e,
         * so neighbouring names can be many entries apart.
         */
        public static final int capricious_view = 0x7f030056;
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
         * Declaration order is alphabetical, and in this class the values also rise strictly in
         * that order. That makes each value unique within Layout2. A new constant placed by name
         * must still get a value between its neighbours, or that ordering no longer holds.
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
        public static final int mini_activity_main = 0x7f030229;
        public static final int mini_custom_text_toast = 0x7f03022a;
        public static final int mini_express_year_month_picker = 0x7f03022b;
        public static final int mini_guide_layout_new = 0x7f03022c;
        public static final int mini_guide_layout_paysetting = 0x7f03022d;
        public static final int mini_indexlist_layout = 0x7f03022e;
        public static final int mini_keyboard = 0x7f03022f;
        public static final int mini_keyboard_preview = 0x7f030230;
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
        public static final int pull_to_refresh_header = 0x7f0303ec;
        public static final int pull_to_refresh_header_horizontal = 0x7f0303ed;
        public static final int pull_to_refresh_header_vertical = 0x7f0303ee;
        public static final int rai__action_item = 0x7f0303ef;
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
         * The search_ constants that follow take a nearly unbroken run of entries from 0x0407 up
         * to 0x0469. Only 0x7f030405 and 0x7f030406 are skipped after res_main_ui_frame.
         */
        public static final int search_ad_products_activity = 0x7f030407;
        public static final int search_ad_products_item = 0x7f030408;
        public static final int search_ad_tab_item = 0x7f030409;
        public static final int search_address_alert = 0x7f03040a;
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
        public static final int search_sort = 0x7f030468;
        public static final int search_sort_item = 0x7f030469;
        public static final int share_choose_dialog = 0x7f03046a;
        public static final int share_random_group_dialog = 0x7f03046b;
        public static final int share_random_group_item = 0x7f03046c;
        public static final int share_wx_bottom_dialog = 0x7f03046d;
        public static final int sherlock_spinner_dropdown_item = 0x7f03046e;
        public static final int sherlock_spinner_item = 0x7f03046f;
        /**
         * single_choice_items is 0x7f030472, so entries 0x0470 and 0x0471 sit between it and
         * sherlock_spinner_item. The final constant below jumps ahead to 0x04a3.
         */
        public static final int single_choice_items = 0x7f030472;
        public static final int user_edit_text_drop_down_item = 0x7f0304a3;
    }

    /**
     * Unlike Layout2, declaration order here is alphabetical but the values are not sorted. For
     * example, abs__action_bar is 0x7f0e023a while abs__action_bar_container, declared after it,
     * is 0x7f0e0239. Code must not rely on the order of values in this class.
     */
    public static final class Id {

        /**
         * Each initialized constant here is a compile-time constant. Its value is copied into
         * every class that uses it when that class is compiled, so changing a number here has no
         * effect on already-compiled users until they are recompiled. This also means it can be
         * used as a case label in a switch.
         */
        public static final int abs__action_bar = 0x7f0e023a;
        public static final int abs__action_bar_container = 0x7f0e0239;
        public static final int abs__action_bar_subtitle = 0x7f0e022b;
        public static final int abs__action_bar_title = 0x7f0e022a;
        public static final int abs__action_context_bar = 0x7f0e023b;
        /**
         * The lowest entries in this class belong to a few abs__ names: abs__action_menu_divider
         * is 0x0000, abs__action_menu_presenter 0x0001, abs__home 0x0002, abs__progress_circular
         * 0x0003, abs__progress_horizontal 0x0004 and abs__up 0x0005. The remaining abs__
         * constants sit far higher, from 0x022a to 0x024b.
         */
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
        public static final int actionbar_line;
        public static final int actionbar_message_count_tv = 0x7f0e0259;
        public static final int actionbar_province_tv = 0x7f0e0254;
        public static final int actionbar_title_img = 0x7f0e0255;
        public static final int actionbar_title_tv;
        public static final int ad_ghost_cart;
        public static final int ad_ghost_cart_num;
        public static final int ad_ghost_footprint;
        public static final int ad_product_content;
        public static final int add_promotion_message_id;
        public static final int add_to_cart;
        public static final int addcart_btn_cutline;
        public static final int addcart_container_footprint;
        public static final int addcart_imageview_1;
        public static final int addr_back;
        public static final int addr_list;
        public static final int addr_title;
        public static final int address_name;
        public static final int address_selector;
        public static final int address_title = 0x7f0e1543;
        public static final int anchor;
        public static final int anchor_reverse;
        public static final int animation_tt = 0x7f0e0284;
        public static final int attr_filter_table;
        public static final int attr_imgbtn;
        public static final int attr_imgbtn_2 = 0x7f0e1598;
        public static final int attr_name;
        public static final int attr_name_2;
        public static final int attr_price_high;
        public static final int attr_price_low;
        public static final int attr_price_range = 0x7f0e159f;
        public static final int attr_price_yuan = 0x7f0e15a0;
        public static final int attr_price_zhi = 0x7f0e15a2;
        public static final int attr_select;
        public static final int attr_select_2;
        public static final int attr_sure_btn;
        public static final int back_iv;
        public static final int big_promotion_1;
        public static final int big_promotion_icon;
        public static final int body_stub = 0x7f0e150e;
        /**
         * both, bottomLeft, bottomRight, center, centerCrop, centerInside, disableHome and
         * disabled are separate constants with their own values. Code that compares ids must use
         * the constant, not a name match.
         */
        public static final int both = 0x7f0e0205;
        public static final int bottomLeft = 0x7f0e0213;
        public static final int bottomRight = 0x7f0e0214;
        public static final int bottom_stub = 0x7f0e1510;
        public static final int bottom_top_line = 0x7f0e150f;
        public static final int bought_go_home_btn;
        public static final int bought_title_tv;
        public static final int brand_letter_listview = 0x7f0e154c;
        public static final int btn_addcart;
        /**
         * btn_kits_delete holds 0x7f0e000c, close to the low abs__ block rather than near the
         * other btn_ constants. Alphabetical neighbours here can be thousands of entries apart.
         */
        public static final int btn_kits_delete = 0x7f0e000c;
        public static final int btn_press_category;
        public static final int btn_press_sort;
        public static final int btn_text = 0x7f0e15ba;
        public static final int button_img = 0x7f0e0b82;
        public static final int buyed_null_product_linear;
        public static final int cart_addoptionalproduct;
        public static final int cart_container;
        public static final int cart_cutoff_line;
        public static final int cart_promotion_layout;
        public static final int cash_1;
        public static final int cash_title;
        public static final int cat_view = 0x7f0e041a;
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
        public static final int category_check_box;
        public static final int category_content;
        public static final int category_name;
        public static final int category_name_textview = 0x7f0e1553;
        public static final int category_products_listview;
        public static final int categorys;
        public static final int categroy_name;
        public static final int ceiling_item_1;
        public static final int ceiling_item_2;
        /**
         * center is 0x7f0e01e0, centerCrop 0x7f0e01f6 and centerInside 0x7f0e01f7. Only the last
         * two are adjacent, so similar names do not imply adjacent values.
         */
        public static final int center = 0x7f0e01e0;
        public static final int centerCrop = 0x7f0e01f6;
        public static final int centerInside = 0x7f0e01f7;
        public static final int childto = 0x7f0e0018;
        /**
         * clickRemove (0x7f0e01f1) and click_remove (0x7f0e001a) differ only in spelling but are
         * two different constants with unrelated values. Choosing the wrong one gives a different
         * id, not an error.
         */
        public static final int clickRemove = 0x7f0e01f1;
        public static final int click_remove = 0x7f0e001a;
        public static final int cms_container;
        public static final int cms_img;
        public static final int common_title_layout = 0x7f0e0ac1;
        public static final int confirm_bar;
        public static final int confirm_button;
        public static final int contact_item_head = 0x7f0e0b90;
        public static final int contact_item_header_text = 0x7f0e0b91;
        public static final int container;
        public static final int content = 0x7f0e0568;
        /**
         * The copy_ constants form one block of values from 0x7f0e1362 to 0x7f0e136a. Their
         * declaration order, which is alphabetical, differs from their value order:
         * copy_msg_layout is the lowest and copy_right_btn the highest.
         */
        public static final int copy_left_btn = 0x7f0e1369;
        public static final int copy_msg_layout = 0x7f0e1362;
        public static final int copy_product_desc_ll = 0x7f0e1365;
        public static final int copy_product_divider_line = 0x7f0e1368;
        public static final int copy_product_name = 0x7f0e1367;
        public static final int copy_product_pic = 0x7f0e1363;
        public static final int copy_product_price = 0x7f0e1366;
        public static final int copy_right_btn = 0x7f0e136a;
        public static final int cover_view;
        public static final int cutoff_line;
        public static final int cutoff_line_bot;
        public static final int d50_icon;
        public static final int datePicker1 = 0x7f0e0b7e;
        public static final int default_zone = 0x7f0e0bbc;
        public static final int del_btn;
        public static final int del_img = 0x7f0e1662;
        public static final int delete;
        public static final int determinate_progress_indicator = 0x7f0e14cc;
        public static final int dialog_clear;
        public static final int dialog_close;
        public static final int dialog_select_category;
        public static final int disableHome = 0x7f0e021e;
        public static final int disabled = 0x7f0e0206;
        public static final int discount_1;
        public static final int double_eleven;
        /**
         * dragImg (0x7f0e033a) and drag_handle (0x7f0e0021) are distinct constants despite the
         * similar names, with values far apart.
         */
        public static final int dragImg = 0x7f0e033a;
        public static final int drag_handle = 0x7f0e0021;
        public static final int drag_text = 0x7f0e0b8f;
        public static final int edit_checkbox;
        public static final int edit_img = 0x7f0e0b81;
    }
}
