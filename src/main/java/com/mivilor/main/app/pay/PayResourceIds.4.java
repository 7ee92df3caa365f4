package com.mivilor.main.app.pay;

/**
 * Layout and view id resource constants.
 */
public final class PayResourceIds {

	/** View id resource constants. */
	public static final class ViewIds {

		/**
		 * Every value here is a compile-time constant, so javac copies the number into each class
		 * that reads it. A changed value reaches those classes only after they are recompiled as
		 * well. Being constant expressions is also what lets these ids serve as case labels in a
		 * switch on a clicked view's id.
		 */
		public static final int abs__action_bar = 2131624506;

		/**
		 * Each value must equal the id the resource build assigned to the view of the same name.
		 * With any other number, a lookup such as View.findViewById finds no view and returns null
		 * instead of failing. The mismatch then surfaces later, as a NullPointerException where
		 * the view is first used.
		 */
		public static final int abs__action_bar_container = 2131624505;

		public static final int abs__action_bar_subtitle = 2131624491;

		public static final int abs__action_bar_title = 2131624490;

		public static final int abs__action_context_bar = 2131624507;

		/**
		 * Values do not follow name order. abs__action_menu_divider is 2131623936, far below
		 * abs__action_bar at 2131624506, so no range check or arithmetic on neighbouring ids holds
		 * across this class.
		 */
		public static final int abs__action_menu_divider = 2131623936;

		public static final int abs__action_menu_presenter = 2131623937;

		public static final int abs__action_mode_bar = 2131624511;

		public static final int abs__action_mode_bar_stub = 2131624510;

		public static final int abs__action_mode_close_button = 2131624494;

		public static final int abs__activity_chooser_view_content = 2131624495;

		public static final int abs__checkbox = 2131624502;

		public static final int abs__content = 2131624508;

		public static final int abs__default_activity_button = 2131624498;

		public static final int abs__expand_activities_button = 2131624496;

		public static final int abs__home = 2131623938;

		public static final int abs__icon = 2131624500;

		public static final int abs__image = 2131624497;

		public static final int abs__imageButton = 2131624492;

		public static final int abs__list_item = 2131624499;

		public static final int abs__progress_circular = 2131623939;

		public static final int abs__progress_horizontal = 2131623940;

		public static final int abs__radio = 2131624503;

		public static final int abs__search_badge = 2131624514;

		public static final int abs__search_bar = 2131624513;

		public static final int abs__search_button = 2131624515;

		public static final int abs__search_close_btn = 2131624520;

		public static final int abs__search_edit_frame = 2131624516;

		public static final int abs__search_go_btn = 2131624522;

		public static final int abs__search_mag_icon = 2131624517;

		public static final int abs__search_plate = 2131624518;

		public static final int abs__search_src_text = 2131624519;

		public static final int abs__search_voice_btn = 2131624523;

		public static final int abs__shortcut = 2131624504;

		public static final int abs__split_action_bar = 2131624509;

		public static final int abs__submit_area = 2131624521;

		public static final int abs__textButton = 2131624493;

		public static final int abs__title = 2131624501;

		public static final int abs__up = 2131623941;

		/**
		 * The account_ ids span 2131628411 to 2131628428 in an order unrelated to their names. A
		 * new id needs its own generated value, never the last value plus one.
		 */
		public static final int account_balance_info_linear = 2131628428;

		public static final int account_balance_tv1 = 2131628419;

		public static final int account_balance_tv2 = 2131628420;

		public static final int account_btn = 2131628427;

		public static final int account_edittext = 2131628421;

		public static final int account_linear = 2131628418;

		public static final int account_text = 2131628411;

		public static final int account_tv_tag1 = 2131628423;

		public static final int account_tv_tag2 = 2131628424;

		public static final int account_tv_tag3 = 2131628425;

		public static final int account_tv_tag4 = 2131628426;

		public static final int actionbar_message_count_tv = 2131624537;

		public static final int actionbar_province_tv = 2131624532;

		public static final int actionbar_title_img = 2131624533;

		public static final int actionbar_title_tv = 2131624531;

		public static final int address_arrow;

		public static final int alipay_unionlogin = 2131623945;

		public static final int animation_tt = 2131624580;

		public static final int available_text = 2131628412;

		public static final int bank_checkout_product_desc;

		public static final int bank_checkout_product_layout;

		public static final int bank_choose_check;

		public static final int bank_choose_notes;

	}

	/** Layout resource constants. */
	public static final class LayoutIds {
        /**
         * Layout ids sit in a separate numeric range from the view ids: 2130903040 to 2130904227
         * here, against 2131623936 upward for views. A layout constant passed where a view id is
         * expected therefore matches no view. Inflating an id that has no layout resource behind
         * it fails with Resources.NotFoundException.
         */
        public static final int abs__action_bar_home = 2130903040;
        public static final int abs__action_bar_tab = 2130903041;
        public static final int abs__action_bar_tab_bar_view = 2130903042;
        public static final int abs__action_bar_title_item = 2130903043;
        public static final int abs__action_menu_item_layout = 2130903044;
        public static final int abs__action_menu_layout = 2130903045;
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
        /**
         * Values are not contiguous: 2130903061 and 2130903063 have no constant here, so a layout
         * id must never be computed from a neighbour by adding one.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int activity_gif = 2130903067;
        public static final int activity_product_inventory = 2130903069;
        public static final int activity_remark_deatil_acitvity = 2130903073;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        public static final int bank_no_support_product_info = 2130903123;
        public static final int bank_no_support_product_layout = 2130903124;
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
        public static final int dialog_base = 2130903230;
        public static final int dialog_single_choice = 2130903232;
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        /**
         * Names in this class are looked up by value, not by name, so renaming a constant is safe
         * for callers only if its number is kept.
         */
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
        /**
         * Each pay_checkout_ value is tied to one layout file of that name. Two constants with the
         * same value would inflate the same layout, so every value in this class must stay
         * distinct.
         */
        public static final int pay_account_balance = 2130903897;
        public static final int pay_checkout_address_choosed = 2130903898;
        public static final int pay_checkout_address_empty = 2130903899;
        public static final int pay_checkout_balance = 2130903900;
        public static final int pay_checkout_booked_presell = 2130903901;
        public static final int pay_checkout_bookedpresell_info_dialog = 2130903902;
        public static final int pay_checkout_choose_pickup = 2130903903;
        public static final int pay_checkout_deliver_info = 2130903904;
        public static final int pay_checkout_deliver_way_item = 2130903905;
        public static final int pay_checkout_delivery_detail = 2130903906;
        public static final int pay_checkout_delivery_detail_item = 2130903907;
        public static final int pay_checkout_delivery_detail_prodcut_item = 2130903908;
        public static final int pay_checkout_delivery_packages_layout = 2130903909;
        public static final int pay_checkout_delivery_wheel_date = 2130903910;
        public static final int pay_checkout_deposit = 2130903911;
        public static final int pay_checkout_goods_img = 2130903912;
        public static final int pay_checkout_invoice = 2130903913;
        public static final int pay_checkout_invoice_content_item = 2130903914;
        public static final int pay_checkout_main = 2130903915;
        public static final int pay_checkout_main_sam = 2130903916;
        public static final int pay_checkout_mobile_bind = 2130903917;
        public static final int pay_checkout_mobile_validate = 2130903918;
        public static final int pay_checkout_new_invoice = 2130903919;
        public static final int pay_checkout_order_complete = 2130903920;
        public static final int pay_checkout_order_info = 2130903921;
        public static final int pay_checkout_oversea_tax_layout = 2130903922;
        public static final int pay_checkout_overseas = 2130903923;
        public static final int pay_checkout_payment = 2130903924;
        public static final int pay_checkout_payment_banlance = 2130903925;
        public static final int pay_checkout_payment_coupon = 2130903926;
        public static final int pay_checkout_payment_coupon_adapter = 2130903927;
        public static final int pay_checkout_payment_coupon_group = 2130903928;
        public static final int pay_checkout_payment_method_adapter = 2130903929;
        public static final int pay_checkout_payment_privilege = 2130903930;
        public static final int pay_checkout_pickup_address_item = 2130903931;
        public static final int pay_checkout_prescription = 2130903932;
        public static final int pay_checkout_product_info = 2130903933;
        public static final int pay_checkout_product_preview_info = 2130903934;
        public static final int pay_checkout_products_description = 2130903935;
        public static final int pay_checkout_products_image = 2130903936;
        public static final int pay_checkout_products_list_more = 2130903937;
        public static final int pay_checkout_receiver_adapter = 2130903938;
        public static final int pay_checkout_receiver_list = 2130903939;
        public static final int pay_checkout_receiver_manage = 2130903940;
        public static final int pay_checkout_self_pickup = 2130903941;
        public static final int pay_checkout_shop_products = 2130903942;
        public static final int pay_checkout_shop_remark_item = 2130903943;
        public static final int pay_checkout_voucher = 2130903944;
        public static final int pay_choose_bank = 2130903945;
        public static final int pay_choose_bank_footer_layout = 2130903946;
        public static final int pay_choose_bank_item = 2130903947;
        public static final int pay_choose_bank_new = 2130903948;
        public static final int pay_choose_payment_method = 2130903949;
        public static final int pay_choose_payment_method_item = 2130903950;
        public static final int pay_community_order = 2130903951;
        public static final int pay_community_order_backup = 2130903952;
        public static final int pay_delivery_checkout_date_wheel_title = 2130903953;
        public static final int pay_delivery_checkout_time_wheel_title = 2130903954;
        public static final int pay_dlg_single_btn = 2130903955;
        public static final int pay_gift_card_order_confirm = 2130903956;
        public static final int pay_groupon_check_order = 2130903957;
        public static final int pay_groupon_fast_order = 2130903958;
        public static final int pay_groupon_fast_order_invoice = 2130903959;
        public static final int pay_groupon_fast_order_main = 2130903960;
        public static final int pay_groupon_fast_order_suspend = 2130903961;
        public static final int pay_invoice_type_item = 2130903962;
        public static final int pay_raybuy_footer = 2130903963;
        public static final int pay_raybuy_header = 2130903964;
        public static final int pay_raybuy_list_item_layout = 2130903965;
        public static final int pay_unionpay_result = 2130903966;
        public static final int pay_virtralbz_game_card_confirm_view = 2130903967;
        public static final int pay_virtualbz_payment_checkorder_bank_list_item = 2130903968;
        public static final int pay_virtualbz_tele_charge_confirm = 2130903969;
        public static final int pay_waponlinepay = 2130903970;
        public static final int process_copy_msg_dialog_layout = 2130903972;
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        public static final int rai__action_item = 2130904047;
        public static final int raybuy_checkout_prod = 2130904048;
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
        public static final int res_main_fragment_container = 2130904065;
        public static final int res_main_ui_bottom = 2130904066;
        public static final int res_main_ui_bottom_item = 2130904067;
        public static final int res_main_ui_frame = 2130904068;
        public static final int share_choose_dialog = 2130904170;
        public static final int share_random_group_dialog = 2130904171;
        public static final int share_random_group_item = 2130904172;
        public static final int share_wx_bottom_dialog = 2130904173;
        public static final int sherlock_spinner_dropdown_item = 2130904174;
        public static final int sherlock_spinner_item = 2130904175;
        public static final int single_choice_items = 2130904178;
        public static final int upomp_lthj_about = 2130904186;
        public static final int upomp_lthj_bankcard_item = 2130904187;
        public static final int upomp_lthj_bankcard_itemexpad = 2130904188;
        public static final int upomp_lthj_bankcard_list = 2130904189;
        public static final int upomp_lthj_bindcard_home = 2130904190;
        public static final int upomp_lthj_bindcard_next = 2130904191;
        public static final int upomp_lthj_cardinfo_tip = 2130904192;
        public static final int upomp_lthj_changemobile = 2130904193;
        public static final int upomp_lthj_changepassword = 2130904194;
        public static final int upomp_lthj_commonpay = 2130904195;
        public static final int upomp_lthj_custominput = 2130904196;
        public static final int upomp_lthj_findpwd_home = 2130904197;
        public static final int upomp_lthj_findpwd_next = 2130904198;
        public static final int upomp_lthj_homeaccount = 2130904199;
        public static final int upomp_lthj_homecardpay = 2130904200;
        public static final int upomp_lthj_hometradeinfo = 2130904201;
        public static final int upomp_lthj_index = 2130904202;
        public static final int upomp_lthj_keyboard = 2130904203;
        public static final int upomp_lthj_keyboard_letter = 2130904204;
        public static final int upomp_lthj_keyboard_num = 2130904205;
        public static final int upomp_lthj_keyboard_sign = 2130904206;
        public static final int upomp_lthj_lineframe = 2130904207;
        public static final int upomp_lthj_myinfo = 2130904208;
        public static final int upomp_lthj_onebtn_progress = 2130904209;
        public static final int upomp_lthj_quick_bind_result = 2130904210;
        public static final int upomp_lthj_quick_bindcard = 2130904211;
        public static final int upomp_lthj_quick_reg_confirm = 2130904212;
        public static final int upomp_lthj_quick_reg_result = 2130904213;
        public static final int upomp_lthj_quick_register = 2130904214;
        public static final int upomp_lthj_quickpay_hascard = 2130904215;
        public static final int upomp_lthj_quickpay_nocard = 2130904216;
        public static final int upomp_lthj_quickpay_userinfo = 2130904217;
        public static final int upomp_lthj_savecardpay = 2130904218;
        public static final int upomp_lthj_splash = 2130904219;
        public static final int upomp_lthj_supportcard = 2130904220;
        public static final int upomp_lthj_supportcard_bankitem = 2130904221;
        public static final int upomp_lthj_traderesult = 2130904222;
        public static final int upomp_lthj_twobtn_progress = 2130904223;
        public static final int upomp_lthj_user_protocol = 2130904224;
        public static final int upomp_lthj_userprotocal_item = 2130904225;
        public static final int upomp_lthj_validatcodeview = 2130904226;
        public static final int user_edit_text_drop_down_item = 2130904227;

	}
}
