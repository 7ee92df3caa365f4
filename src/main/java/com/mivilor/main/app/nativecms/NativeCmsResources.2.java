package com.mivilor.main.app.nativecms;

/**
 * Holds only compile-time int constants in nested classes. Because each field is a static final
 * int set to a literal, the Java compiler copies the number into every class that reads it.
 * Changing a value here therefore does not reach already compiled callers until they are rebuilt
 * too.
 */
public final class NativeCmsResources {

    // Layout resource ids.
    public static final class Layout {
        /**
         * Every value in this class starts with 0x7f03, and every initialized value in ViewIds
         * starts with 0x7f0e. So a layout id can never equal a view id. A new entry should keep
         * its class's prefix and must not reuse a number already in the class.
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
        public static final int action_bar_address_view = 0x7f030015;
        public static final int action_bar_cart_view = 0x7f030016;
        /**
         * The numbers are not contiguous: action_bar_cart_view is 0x7f030016 and action_bar_view
         * is 0x7f030018, with 0x7f030017 unused here. Never derive one id by adding an offset to a
         * neighbour; always name the field.
         */
        public static final int action_bar_view = 0x7f030018;
        public static final int activity_gif = 0x7f03001b;
        public static final int activity_ray_buy = 0x7f03001e;
        public static final int activity_ray_buy_menu = 0x7f03001f;
        public static final int activity_ray_buy_menu_item = 0x7f030020;
        public static final int alipay_dialog_progress = 0x7f030024;
        public static final int animation_img_gif_layout = 0x7f030025;
        public static final int anniversary_home_title = 0x7f030026;
        public static final int babel_admix_layout_item = 0x7f030028;
        public static final int babel_admix_layout_s2h = 0x7f030029;
        public static final int babel_admix_layout_s2v = 0x7f03002a;
        public static final int babel_admix_layout_s3v = 0x7f03002b;
        public static final int babel_admix_layout_s4 = 0x7f03002c;
        public static final int babel_admormalbanner_layout = 0x7f03002d;
        public static final int babel_admultiple_layout = 0x7f03002e;
        public static final int babel_admultiple_layout_item = 0x7f03002f;
        public static final int babel_adscrollbanner_layout = 0x7f030030;
        public static final int babel_func_ent_ad_floor = 0x7f030031;
        public static final int babel_func_ent_ad_item = 0x7f030032;
        public static final int babel_g_countdown_floor = 0x7f030033;
        public static final int babel_g_nav_floor = 0x7f030034;
        public static final int babel_g_nav_item = 0x7f030035;
        public static final int babel_g_notice_floor = 0x7f030036;
        public static final int babel_g_notice_floor_item = 0x7f030037;
        public static final int babel_g_search_floor = 0x7f030038;
        public static final int babel_g_word_detail = 0x7f030039;
        public static final int babel_general_item_double = 0x7f03003a;
        public static final int babel_general_item_h = 0x7f03003b;
        public static final int babel_general_item_p = 0x7f03003c;
        public static final int babel_main = 0x7f03003d;
        public static final int babel_product_subgroup_item = 0x7f03003e;
        public static final int babel_product_tab = 0x7f03003f;
        public static final int babel_swipe_floor = 0x7f030040;
        public static final int babel_swipe_item = 0x7f030041;
        /**
         * Another jump, from babel_swipe_item at 0x7f030041 to capricious_view at 0x7f030056. Code
         * must not treat this class as covering a dense range or loop over values between two
         * entries.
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
        public static final int cms_activity_cms = 0x7f030088;
        public static final int cms_continue_sliding_ad = 0x7f030089;
        public static final int cms_continue_sliding_ad_item = 0x7f03008a;
        public static final int cms_coupon_layout = 0x7f03008b;
        public static final int cms_pop_windows_tip = 0x7f03008c;
        public static final int cms_raybuy_banner_item = 0x7f03008d;
        public static final int cms_raybuy_guide_layout = 0x7f03008e;
        public static final int cms_raybuy_list_header_layout = 0x7f03008f;
        public static final int cms_raybuy_list_item_layout = 0x7f030090;
        public static final int cms_raybuy_time_view_layout = 0x7f030091;
        public static final int cms_sliding_ad = 0x7f030092;
        public static final int cms_sliding_ad_item = 0x7f030093;
        public static final int cms_two_groupon_item_view = 0x7f030094;
        public static final int cms_two_groupon_view = 0x7f030095;
        public static final int cms_two_pics_layout = 0x7f030096;
        public static final int cms_two_products_item_view = 0x7f030097;
        public static final int cms_two_products_view = 0x7f030098;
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
        public static final int o2o_address_activity = 0x7f03030f;
        public static final int o2o_address_item = 0x7f030310;
        public static final int o2o_address_linked_list_item = 0x7f030311;
        public static final int o2o_address_title = 0x7f030312;
        public static final int o2o_cart_bag_view = 0x7f030313;
        public static final int o2o_cart_num_view = 0x7f030314;
        public static final int o2o_cart_slide_view_merge = 0x7f030315;
        public static final int o2o_cart_title = 0x7f030316;
        public static final int o2o_category_1_item = 0x7f030317;
        public static final int o2o_category_2_item = 0x7f030318;
        public static final int o2o_checkbox_with_expend_zone = 0x7f030319;
        public static final int o2o_checkout_address_choosed = 0x7f03031a;
        public static final int o2o_checkout_balance = 0x7f03031b;
        public static final int o2o_checkout_deliver_info = 0x7f03031c;
        public static final int o2o_checkout_delivery_wheel_date = 0x7f03031d;
        public static final int o2o_checkout_fee = 0x7f03031e;
        public static final int o2o_checkout_goods_img = 0x7f03031f;
        public static final int o2o_checkout_invoice = 0x7f030320;
        public static final int o2o_checkout_main = 0x7f030321;
        public static final int o2o_checkout_ontime = 0x7f030322;
        public static final int o2o_checkout_order_info = 0x7f030323;
        public static final int o2o_checkout_payment = 0x7f030324;
        public static final int o2o_checkout_payment_coupon = 0x7f030325;
        public static final int o2o_checkout_payment_coupon_adapter = 0x7f030326;
        public static final int o2o_checkout_payment_coupon_group = 0x7f030327;
        public static final int o2o_checkout_product_attach_info = 0x7f030328;
        public static final int o2o_checkout_product_info = 0x7f030329;
        public static final int o2o_checkout_product_preview_info = 0x7f03032a;
        public static final int o2o_checkout_shop_products = 0x7f03032b;
        public static final int o2o_checkout_title = 0x7f03032c;
        public static final int o2o_delivery_checkout_date_wheel_title = 0x7f03032d;
        public static final int o2o_delivery_checkout_time_wheel_title = 0x7f03032e;
        public static final int o2o_fragment_cart = 0x7f03032f;
        public static final int o2o_home_body = 0x7f030330;
        public static final int o2o_home_card_fuctions = 0x7f030331;
        public static final int o2o_home_card_fuctions_item = 0x7f030332;
        public static final int o2o_home_category = 0x7f030333;
        public static final int o2o_home_category_layout = 0x7f030334;
        public static final int o2o_home_cms_card_gallery_item = 0x7f030335;
        public static final int o2o_home_product_item = 0x7f030336;
        public static final int o2o_home_title = 0x7f030337;
        public static final int o2o_merchant_item = 0x7f030338;
        public static final int o2o_merchant_shop_footer = 0x7f030339;
        public static final int o2o_merchant_shop_header = 0x7f03033a;
        public static final int o2o_product_detail_activity = 0x7f03033c;
        public static final int o2o_product_detail_bottom_item_service = 0x7f03033d;
        public static final int o2o_product_detail_bottom_item_webview = 0x7f03033e;
        public static final int o2o_product_detail_bottom_view = 0x7f03033f;
        public static final int o2o_product_detail_cart_layout = 0x7f030340;
        public static final int o2o_product_detail_larger_image = 0x7f030341;
        public static final int o2o_product_detail_larger_image_item = 0x7f030342;
        public static final int o2o_product_detail_top_view = 0x7f030343;
        public static final int o2o_product_inventory = 0x7f030344;
        public static final int o2o_search_main = 0x7f030345;
        public static final int o2o_search_product_grid_item = 0x7f030346;
        public static final int o2o_search_product_item = 0x7f030347;
        public static final int o2o_search_store_item = 0x7f030348;
        public static final int o2o_search_store_product_item = 0x7f030349;
        public static final int o2o_search_title = 0x7f03034a;
        public static final int o2o_view_cart_bag = 0x7f03034b;
        public static final int o2o_view_cart_bag_promotion = 0x7f03034c;
        public static final int o2o_view_cart_item = 0x7f03034d;
        public static final int o2o_view_cart_item_gift = 0x7f03034e;
        public static final int o2o_view_cart_item_main = 0x7f03034f;
        public static final int o2o_view_cart_item_main_slide = 0x7f030350;
        public static final int o2o_view_cart_item_nested = 0x7f030351;
        public static final int o2o_view_cart_item_promotion = 0x7f030352;
        public static final int o2o_view_cart_item_secondary = 0x7f030353;
        public static final int o2o_view_cart_refresh = 0x7f030354;
        public static final int o2o_yhd_shop = 0x7f030355;
        /**
         * overlay is 0x7f030357 while o2o_yhd_shop just above is 0x7f030355. Gaps like this occur
         * throughout, so a range check such as "between the first and last layout" would accept
         * numbers that name nothing here.
         */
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
        public static final int share_choose_dialog = 0x7f03046a;
        public static final int share_random_group_dialog = 0x7f03046b;
        public static final int share_random_group_item = 0x7f03046c;
        public static final int share_wx_bottom_dialog = 0x7f03046d;
        public static final int sherlock_spinner_dropdown_item = 0x7f03046e;
        public static final int sherlock_spinner_item = 0x7f03046f;
        public static final int single_choice_items = 0x7f030472;
        public static final int user_edit_text_drop_down_item = 0x7f0304a3;
        public static final int venue_ad_multple_1x2 = 0x7f0304a4;
        public static final int venue_ad_multple_1x2special = 0x7f0304a5;
        public static final int venue_ad_multple_other = 0x7f0304a6;
        public static final int venue_banner_floor = 0x7f0304a7;
        public static final int venue_banner_floor_special = 0x7f0304a8;
        public static final int venue_desc_activity = 0x7f0304a9;
        public static final int venue_floor_container = 0x7f0304aa;
        public static final int venue_floor_general_product = 0x7f0304ab;
        public static final int venue_general_product_item = 0x7f0304ac;
        public static final int venue_general_product_item_child = 0x7f0304ad;
        public static final int venue_home = 0x7f0304ae;
        public static final int venue_popular_recommend = 0x7f0304af;
        public static final int venue_popular_recommend_grid_category = 0x7f0304b0;
        public static final int venue_popular_recommend_header = 0x7f0304b1;
        public static final int venue_popular_recommend_item_category = 0x7f0304b2;
        public static final int venue_popular_recommend_item_product = 0x7f0304b3;
        public static final int venue_popular_seckill = 0x7f0304b4;
        public static final int venue_popular_seckill_item_product = 0x7f0304b5;
        public static final int venue_popular_seckill_item_time = 0x7f0304b6;
        public static final int venue_test_floor = 0x7f0304b7;
        public static final int venue_title_floor = 0x7f0304b8;


    }

    // View ids.
    public static final class ViewIds {
        /**
         * FILL and STROKE share one number space with every other view id in this class. Their
         * values must stay distinct from all entries below, or a lookup by one would match the
         * other.
         */
        public static final int FILL = 0x7f0e0217;
        public static final int STROKE = 0x7f0e0218;
        /**
         * Entries are ordered by name, not by value: abs__action_bar is 0x7f0e023a and the
         * container below it is 0x7f0e0239. Any code that binary-searches or walks these ids must
         * sort by value first.
         */
        public static final int abs__action_bar = 0x7f0e023a;
        public static final int abs__action_bar_container = 0x7f0e0239;
        public static final int abs__action_bar_subtitle = 0x7f0e022b;
        public static final int abs__action_bar_title = 0x7f0e022a;
        public static final int abs__action_context_bar = 0x7f0e023b;
        /**
         * The lowest view ids, 0x7f0e0000 to 0x7f0e0005, are scattered among much larger ones.
         * They belong to abs__action_menu_divider, abs__action_menu_presenter, abs__home, the two
         * abs__progress entries and abs__up. A zero low half is still a valid entry here, so
         * 0x7f0e0000 must not be read as "no id".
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
        /**
         * The actionbar_ entries interleave by value as well: actionbar_title_tv (0x7f0e0253) sits
         * below actionbar_province_tv (0x7f0e0254) and actionbar_title_img (0x7f0e0255). Only the
         * field name ties an id to its view.
         */
        public static final int actionbar_message_count_tv = 0x7f0e0259;
        public static final int actionbar_province_tv = 0x7f0e0254;
        public static final int actionbar_title_img = 0x7f0e0255;
        public static final int actionbar_title_tv = 0x7f0e0253;
        public static final int ad_left_img;
        public static final int ad_right_img;
        public static final int add_cart;
        public static final int addcart_btn;
        public static final int address_back_btn;
        public static final int address_layout;
        /**
         * address_title_name is 0x7f0e1043, far above its neighbours in the 0x7f0e02xx range. Ids
         * in this class have no ceiling implied by nearby entries, so any table indexed by the low
         * bits must be sized for the largest value, not the typical one.
         */
        public static final int address_title_name = 0x7f0e1043;
        public static final int address_tv;
        /**
         * animation_tt is 0x7f0e0284, again not adjacent to the other initialized entries around
         * it. Keep each number unique across the whole class when adding or renaming fields, since
         * only equality of the int distinguishes one view from another.
         */
        public static final int animation_tt = 0x7f0e0284;
        public static final int anniversary_back;
        public static final int anniversary_cart;
        public static final int anniversary_cart_tips;


    }
}
