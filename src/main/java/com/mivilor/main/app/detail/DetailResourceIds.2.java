package com.mivilor.main.app.detail;

/**
 * Holder for integer resource IDs used by the product detail screens. It has no state, and both
 * groups are static nested classes, so values are read as DetailResourceIds.LayoutIds.x or
 * DetailResourceIds.ViewIds.x without an instance.
 */
public final class DetailResourceIds {
    /**
     * Layout IDs. Every value here falls between 2130903040 and 2130904227, which is below every
     * value in ViewIds (starting at 2131623936). So an ID from one group can never equal an ID
     * from the other. Each initialized field is a compile-time constant, so Java copies its value
     * into every class that reads it. Changing a number here has no effect on callers until they
     * are recompiled too.
     */
    public static final class LayoutIds {
        /**
         * product detail
         */
        public static final int product_detail_activity = 2130903978;
        /**
         * Declaration order is not numeric order. For example, the meal layout is 2130904002 and
         * its item is 2130904001, so code must look up IDs by name and never by position or by
         * adding an offset.
         */
        public static final int product_detail_combine_meal_layout = 2130904002;
        public static final int product_detail_combine_meal_item = 2130904001;
        public static final int product_detail_combine_product_item = 2130904003;
        public static final int product_detail_desc_item = 2130904008;
        public static final int product_detail_comment = 2130904005;
        public static final int product_detail_cart_layout = 2130903985;
        public static final int product_detail_change_phone_meal = 2130903986;
        public static final int product_detail_change_phone_meal_item = 2130903988;
        public static final int product_detail_change_phone_meal_auto = 2130903987;
        public static final int product_detail_change_phone_meal_validate = 2130903989;
        public static final int product_detail_choosed_meal = 2130903999;
        public static final int product_detail_choosed_meal_item = 2130904000;
        public static final int product_detail_series_layout = 2130904029;
        public static final int product_detail_series_item = 2130904028;
        public static final int product_detail_choose_series_view_item = 2130903997;
        public static final int product_detail_choose_contract_phone_view = 2130903993;
        public static final int product_detail_choose_serial_view = 2130903995;
        public static final int product_detail_choose_serail_phone_item = 2130903994;
        public static final int product_detail_choose_user_face = 2130903998;
        /**
         * This is a different constant from productpresell_time_view (2130904041). The two names
         * differ only by a prefix and are not interchangeable.
         */
        public static final int presell_time_view = 2130903971;
        public static final int product_detail_choose_serials_color_item = 2130903996;
        public static final int product_detail_larger_image = 2130904012;
        public static final int product_detail_larger_image_item = 2130904013;
        public static final int product_detail_interested_products = 2130904011;
        public static final int product_detail_choose_combine_view_item = 2130903992;
        public static final int product_detail_choose_combine_item = 2130903991;
        public static final int product_detail_more_brand_item = 2130904015;
        public static final int product_zoo_price_pop_win = 2130904039;
        public static final int product_zoo_price_item = 2130904038;
        public static final int product_detail_pics_drag_view = 2130904018;
        public static final int product_detail_remind_dialog = 2130904025;
        public static final int raybuy_limited_tip_dialog = 2130904049;
        public static final int product_detail_notice_remind_dialog = 2130904016;
        public static final int product_detail_get_coupon_activity = 2130904009;
        public static final int product_detail_get_coupon_item = 2130904010;
        public static final int product_detail_combine_thumbnail_item = 2130904004;
        public static final int product_detail_choose_color_size_view = 2130903990;
        public static final int product_detail_store_info = 2130904032;
        public static final int product_detail_promotion_layout = 2130904021;
        public static final int product_detail_promotion_layout_item = 2130904022;
        public static final int product_detail_pop_window = 2130904019;
        public static final int raybuy_product_detail_cart_layout = 2130904052;
        public static final int product_detail_comment_item = 2130904006;
        public static final int product_detail_web_activity = 2130904037;
        public static final int product_detail_share_profit_dialog = 2130904030;
        /**
         * The action bar layouts sit much lower than the product detail block (2130903062 and
         * 2130903064 versus about 2130903978). Values are not grouped by feature, so no range
         * check can tell which screen a layout belongs to.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int product_detail_reserve_remind_dialog = 2130904026;
        public static final int product_detail_reserve_tip_dialog = 2130904027;
        public static final int detail_hot_product_item = 2130903229;
        public static final int product_detail_top_view = 2130904036;
        public static final int product_detail_bottom_view = 2130903982;
        public static final int product_detail_bottom_item_webview = 2130903981;
        public static final int product_detail_bottom_item_spec = 2130903980;
        public static final int product_detail_bottom_item_service = 2130903979;
        public static final int res_main_ui_bottom = 2130904066;
        public static final int res_main_ui_frame = 2130904068;
        public static final int res_main_ui_bottom_item = 2130904067;
        public static final int res_main_fragment_container = 2130904065;
        public static final int detail_custom_textview = 2130903228;
        public static final int product_detail_recommend_divider_layout = 2130904023;
        public static final int product_detail_recommend_view_item = 2130904024;
        public static final int product_detail_card_product = 2130903983;
        public static final int product_detail_card_product_item = 2130903984;
        /**
         * dialog
         */
        public static final int dialog_base = 2130903230;
        public static final int dialog_single_choice = 2130903232;
        public static final int single_choice_items = 2130904178;
        public static final int product_deposit_book_view = 2130903977;
        public static final int product_deposit_book_item = 2130903976;
        public static final int raybuy_product_detail_activity = 2130904050;
        public static final int raybuy_product_detail_bottom_view = 2130904051;
        public static final int raybuy_product_detail_top_view = 2130904053;
        public static final int product_choose_extend_service_item_view = 2130903973;
        public static final int product_choose_extend_service_view = 2130903974;
        /**
         * The abs__ layout names overlap with abs__ names in ViewIds. Always qualify them with the
         * nested class, because the same name maps to a different number in each group.
         */
        public static final int abs__action_bar_home = 2130903040;
        public static final int abs__action_bar_tab = 2130903041;
        public static final int abs__action_bar_tab_bar_view = 2130903042;
        public static final int abs__action_bar_title_item = 2130903043;
        public static final int abs__action_menu_item_layout = 2130903044;
        public static final int abs__action_menu_layout = 2130903045;
        /**
         * The layout abs__action_mode_bar is 2130903046, while ViewIds.abs__action_mode_bar is
         * 2131624511. Passing one where the other is expected compiles without error, because both
         * are plain ints.
         */
        public static final int abs__action_mode_bar = 2130903046;
        public static final int abs__action_mode_close_item = 2130903047;
        public static final int abs__activity_chooser_view = 2130903048;
        public static final int abs__activity_chooser_view_list_item = 2130903049;
        public static final int abs__list_menu_item_checkbox = 2130903050;
        public static final int abs__list_menu_item_icon = 2130903051;
        public static final int abs__list_menu_item_radio = 2130903052;
        public static final int abs__popup_menu_item_layout = 2130903053;
        public static final int abs__screen_action_bar = 2130903054;
        public static final int abs__screen_action_bar_overlay = 2130903055;
        public static final int abs__screen_simple = 2130903056;
        public static final int abs__screen_simple_overlay_action_mode = 2130903057;
        public static final int abs__search_dropdown_item_icons_2line = 2130903058;
        public static final int abs__search_view = 2130903059;
        public static final int abs__simple_dropdown_hint = 2130903060;
        public static final int activity_gif = 2130903067;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        public static final int capricious_view = 2130903126;
        public static final int cat_layout = 2130903166;
        public static final int catch_cat_award_success_item_layout = 2130903167;
        public static final int catch_cat_award_success_layout = 2130903168;
        public static final int catch_cat_count_down_time_viewpager_item = 2130903169;
        public static final int catch_cat_count_money_layout = 2130903170;
        public static final int catch_cat_float_view = 2130903171;
        public static final int catch_cat_instruction = 2130903172;
        public static final int catch_cat_login_layout = 2130903173;
        public static final int catch_cat_zero_layout = 2130903174;
        public static final int common_animation_type_layout = 2130903224;
        public static final int common_card_product_item = 2130903225;
        public static final int common_catch_cat_layout = 2130903226;
        public static final int common_red_rain_layout = 2130903227;
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        public static final int mini_activity_main = 2130903593;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_indexlist_layout = 2130903598;
        public static final int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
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
        public static final int mini_widget_label_input = 2130903628;
        public static final int mini_year_month_picker = 2130903629;
        public static final int model_action_bar_title = 2130903630;
        public static final int overlay = 2130903895;
        public static final int paging_listview_loading_view = 2130903896;
        public static final int process_copy_msg_dialog_layout = 2130903972;
        public static final int product_choose_user_face_view = 2130903975;
        public static final int product_detail_d50_layout = 2130904007;
        public static final int product_detail_limited_dialog = 2130904014;
        public static final int product_detail_params_item = 2130904017;
        public static final int product_detail_promotion_item_layout = 2130904020;
        public static final int product_detail_specs_layout = 2130904031;
        public static final int product_detail_tag_layout = 2130904033;
        public static final int product_detail_time_view_layout = 2130904034;
        public static final int product_detail_top_tip_layout = 2130904035;
        public static final int productdetail_yao_tag_layout = 2130904040;
        /**
         * Distinct from presell_time_view (2130903971), which is declared near the top of this
         * class.
         */
        public static final int productpresell_time_view = 2130904041;
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        public static final int rai__action_item = 2130904047;
        public static final int red_rain_ads_img_item_layout = 2130904054;
        public static final int red_rain_award_success_item_layout = 2130904055;
        public static final int red_rain_award_success_layout = 2130904056;
        public static final int red_rain_count_down_time_viewpager_item = 2130904057;
        public static final int red_rain_forenotice_layout = 2130904058;
        public static final int red_rain_image_layout = 2130904059;
        public static final int red_rain_instruction = 2130904060;
        public static final int red_rain_login_layout = 2130904061;
        public static final int red_rain_zero_layout = 2130904062;
        public static final int res_main_detail_remind_dialog = 2130904064;
        public static final int share_choose_dialog = 2130904170;
        public static final int share_random_group_dialog = 2130904171;
        public static final int share_random_group_item = 2130904172;
        public static final int share_wx_bottom_dialog = 2130904173;
        public static final int sherlock_spinner_dropdown_item = 2130904174;
        public static final int sherlock_spinner_item = 2130904175;
        public static final int user_edit_text_drop_down_item = 2130904227;
    }

    /**
     * View IDs. The initialized values here run from 2131623936 to 2131629328, above every
     * LayoutIds value. Like the layout constants, the initialized ones are copied into callers at
     * compile time.
     */
    public static final class ViewIds {
        public static final int childto = 2131623960;
        public static final int baidu_location_callback = 2131623947;
        /**
         * click_remove (2131623962) and clickRemove (2131624433) are two separate constants with
         * different values. Only the spelling tells them apart, so picking the wrong one silently
         * refers to a different view.
         */
        public static final int click_remove = 2131623962;
        public static final int combine_product_line;
        public static final int combine_product_layout;
        public static final int combine_product_choose;
        public static final int combine_product_image;
        public static final int combine_product_name;
        public static final int combine_product_price;
        public static final int combine_product_num;
        public static final int combine_meal_product;
        public static final int combine_meal_name;
        public static final int combine_meal_save_text;
        public static final int combine_meal_save_price;
        public static final int combine_meal_list;
        public static final int comment_pic_tag_img;
        public static final int comment_rating;
        public static final int comment_content_tv;
        public static final int add_to_cart_bt;
        public static final int change_phone_meal_tips;
        public static final int change_phone_meal_autolinelayout;
        public static final int combine_item_thumbnail;
        public static final int combine_item_name;
        public static final int combine_item_unfold;
        public static final int combine_item_list;
        public static final int combine_up_and_down;
        public static final int combine_up_and_down_view;
        public static final int addcart_btn;
        public static final int add_to_cart_layout;
        public static final int combine_addcart_layout;
        public static final int combine_addcart_divider;
        public static final int combine_addcart_price;
        public static final int combine_addcart_bt;
        public static final int choose_series_view;
        /**
         * This value, 2131625366, sits far from the combine_ and comment_ names declared around
         * it. The neighbouring names do not imply neighbouring numbers.
         */
        public static final int choose_series_item_view = 2131625366;
        public static final int color_serial_linear = 2131628985;
        public static final int color_serial_tv = 2131628986;
        public static final int close_btn;
        public static final int choose_serial_buxiu_service;
        public static final int choose_serial_yanbao_service;
        public static final int choose_serial_yiwai_service;
        public static final int choose_serial_blank_layout = 2131625372;
        public static final int choose_serial_close_btn;
        public static final int choose_extend_service_layout;
        public static final int choose_extend_service_name;
        public static final int color_text;
        public static final int cancel_btn_tv;
        public static final int animation_tt = 2131624580;
        public static final int choose_serial_extend_service_layout;
        public static final int choose_serial_extend_service_type;
        public static final int choose_serial_extend_service_description;
        public static final int choose_use_face_close_btn;
        public static final int button_img = 2131626882;

        /**
         * Camel-case twin of click_remove. See the note there: the numbers differ.
         */
        public static final int clickRemove = 2131624433;
        public static final int cart_num_linear = 2131625379;
        public static final int buy_num_linear;
        public static final int cart_num_minus_btn;
        public static final int buy_number_editor;
        public static final int cart_num_plus_btn;
        public static final int buy_num_tv;
        /**
         * The action bar title, province, image and message count IDs are nearly consecutive
         * (2131624531 to 2131624537), but there are gaps. Do not derive one from another by adding
         * an offset.
         */
        public static final int actionbar_title_tv = 2131624531;
        public static final int actionbar_province_tv = 2131624532;
        public static final int actionbar_title_img = 2131624533;
        public static final int actionbar_message_count_tv = 2131624537;
        public static final int both = 2131624453;
        public static final int abs__action_bar = 2131624506;
        public static final int abs__action_bar_container = 2131624505;
        public static final int abs__action_bar_subtitle = 2131624491;
        public static final int abs__action_bar_title = 2131624490;
        public static final int abs__action_context_bar = 2131624507;
        public static final int abs__action_menu_divider = 2131623936;
        public static final int abs__action_menu_presenter = 2131623937;
        /**
         * Same name as LayoutIds.abs__action_mode_bar but a different number (2131624511 versus
         * 2131624510 for the stub just below). Refer to it through ViewIds to avoid picking up the
         * layout value.
         */
        public static final int abs__action_mode_bar = 2131624511;
        public static final int abs__action_mode_bar_stub = 2131624510;
        public static final int abs__action_mode_close_button = 2131624494;
        public static final int abs__activity_chooser_view_content = 2131624495;
        public static final int abs__expand_activities_button = 2131624496;
        public static final int abs__image = 2131624497;
        public static final int abs__default_activity_button = 2131624498;
        public static final int abs__list_item = 2131624499;
        public static final int abs__icon = 2131624500;
        public static final int abs__title = 2131624501;
        public static final int abs__checkbox = 2131624502;
        public static final int abs__radio = 2131624503;
        public static final int abs__shortcut = 2131624504;
        public static final int abs__content = 2131624508;
        public static final int abs__split_action_bar = 2131624509;
        public static final int abs__imageButton = 2131624492;
        public static final int abs__textButton = 2131624493;
        public static final int abs__search_badge = 2131624514;
        public static final int abs__search_bar = 2131624513;
        public static final int abs__search_button = 2131624515;
        public static final int abs__search_edit_frame = 2131624516;
        public static final int abs__search_mag_icon = 2131624517;
        public static final int abs__search_plate = 2131624518;
        public static final int abs__search_src_text = 2131624519;
        public static final int abs__search_close_btn = 2131624520;
        public static final int abs__submit_area = 2131624521;
        public static final int abs__search_go_btn = 2131624522;
        public static final int abs__search_voice_btn = 2131624523;
        public static final int abs__progress_circular = 2131623939;
        public static final int abs__progress_horizontal = 2131623940;
        public static final int abs__home = 2131623938;
        public static final int abs__up = 2131623941;

        /**
         * These three catch_cat IDs (2131625284 to 2131625287) are in the same numeric run as
         * catch_cat_count_ll and catch_cat_head_ll further down. Other catch_cat IDs, such as
         * catch_cat_award_iv at 2131624991, come from a separate lower run. The prefix does not
         * define a contiguous range.
         */
        public static final int catch_cat_countdowntime_pager = 2131625284;
        public static final int catch_cat_ads_ll = 2131625286;
        public static final int catch_cat_ads_img_ll = 2131625287;

        public static final int body_stub = 2131629326;
        /**
         * bottomLeft and bottomRight are consecutive (2131624467 and 2131624468). bottom_banel and
         * bottom_stub, though similarly named, are in unrelated ranges.
         */
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_banel = 2131625383;
        public static final int bottom_banel_front = 2131625384;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        public static final int cat_view = 2131624986;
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
        public static final int catch_cat_bottom_iv = 2131625285;
        public static final int catch_cat_close_iv = 2131625280;
        public static final int catch_cat_count_iv = 2131625289;
        public static final int catch_cat_count_ll = 2131625288;
        public static final int catch_cat_count_moneny_iv = 2131624998;
        public static final int catch_cat_count_moneny_ll = 2131625292;
        public static final int catch_cat_count_tv = 2131625291;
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
        public static final int catch_cat_total_tv = 2131624990;
        public static final int catch_cat_use_iv = 2131624993;
        public static final int catePermission;
        /**
         * center, centerCrop and centerInside are ordinary view IDs here like the rest. Their
         * values (2131624416, 2131624438, 2131624439) are only identifiers, and nothing in this
         * class ties them to any scaling or gravity behaviour.
         */
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
    }
}
