package com.mivilor.main.app.pay;

// Generated resource ids of the pay module, grouped by resource type.
public final class PayResourceIds {

	/**
	 * Drawable ids used by the pay screens. Two kinds of field sit side by side here. Fields with
	 * an initializer are compile-time constants. Fields without one are blank finals that the
	 * static block at the end of this class fills in, and they behave differently for callers.
	 */
	public static final class Drawable2 {
		/**
		 * Blank final. It is not a constant expression, so it cannot be a switch case label or an
		 * annotation value. Reading it triggers initialization of Drawable2 and returns the value
		 * assigned in the static block.
		 */
		public static final int address_add_icon;
		public static final int back_normal;
		public static final int common_border_no_corner;
		public static final int common_default_90_90;
		public static final int pay_add_btn_disable;
		public static final int pay_arr_card;
		public static final int pay_arr_cash;
		public static final int pay_bank_arrow_down;
		public static final int pay_bank_checked_button;
		public static final int pay_bank_ump_icon;
		public static final int pay_checkout_arrow_down;
		public static final int pay_checkout_arrow_right;
		public static final int pay_checkout_arrow_up;
		public static final int pay_checkout_choosed;
		public static final int pay_checkout_icon_remind;
		public static final int pay_checkout_icon_tick;
		public static final int pay_checkout_not_choosed;
		public static final int pay_checkout_payment_coupon_bg;
		public static final int pay_checkout_payment_coupon_bg_gray;
		public static final int pay_checkout_payment_coupon_ontime_bg;
		public static final int pay_checkout_payment_coupon_ontime_bg_gray;
		public static final int pay_checkout_receiver_off;
		public static final int pay_checkout_receiver_on;
		public static final int pay_checkout_rest_payment_highlight;
		public static final int pay_choose_bank_promotion_bg;
		public static final int pay_cod_alipay;
		public static final int pay_cod_card;
		public static final int pay_cod_cash;
		public static final int pay_cod_money;
		public static final int pay_code_transfer;
		public static final int pay_method_checked;
		public static final int pay_method_disable;
		public static final int pay_method_unchecked;
		public static final int pay_minus_btn;
		public static final int pay_plus_btn;
		public static final int pay_promotion_right_arrow;
		public static final int pay_smart;
		public static final int pay_sub_btn_disable;
		/**
		 * Constant variable. javac copies this value into every class that reads it, so a change
		 * here only reaches callers once they are recompiled. It can be used as a switch case
		 * label, which the blank finals above cannot.
		 */
		public static final int red_rain_txt = 2130840037;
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
		public static final int sp_icon_list = 2130840359;
		public static final int thestore__ab_solid_light_holo = 2130840378;
		public static final int thestore__item_background_holo_dark = 2130840379;
		public static final int thestore__list_selector_disabled_holo_dark = 2130840380;
		public static final int thestore__textfield_search_selected_holo_dark = 2130840381;
		public static final int thestore__textfield_searchview_holo_dark = 2130840382;
		public static final int up_with_padding = 2130840390;
		/**
		 * Values in this list are not in ascending order. This one is higher than the next entry,
		 * so sorting or binary-searching fields by value would not match their declaration order.
		 */
		public static final int upomp_lthj_about_text_color = 2130840654;
		public static final int upomp_lthj_background = 2130840655;
		public static final int upomp_lthj_bottom_line = 2130840391;
		public static final int upomp_lthj_button_blue = 2130840392;
		public static final int upomp_lthj_button_blue_noselect = 2130840393;
		public static final int upomp_lthj_button_blue_select = 2130840394;
		public static final int upomp_lthj_button_drop = 2130840395;
		/**
		 * Blank final among initialized neighbours. It is assigned in the static block, not here,
		 * so it keeps the run-time behaviour described for the first field.
		 */
		public static final int upomp_lthj_button_gray;
		public static final int upomp_lthj_button_gray_noselect = 2130840397;
		public static final int upomp_lthj_button_gray_select = 2130840398;
		public static final int upomp_lthj_button_green = 2130840399;
		public static final int upomp_lthj_button_green_noselect = 2130840400;
		public static final int upomp_lthj_button_green_select = 2130840401;
		public static final int upomp_lthj_button_lightblue = 2130840402;
		public static final int upomp_lthj_button_lightblue_noselect = 2130840403;
		public static final int upomp_lthj_button_lightblue_select = 2130840404;
		public static final int upomp_lthj_button_select = 2130840405;
		public static final int upomp_lthj_button_select_color = 2130840656;
		public static final int upomp_lthj_button_verifycode = 2130840406;
		public static final int upomp_lthj_button_verifycode_noselect = 2130840407;
		public static final int upomp_lthj_button_verifycode_select = 2130840408;
		public static final int upomp_lthj_card_icon = 2130840409;
		public static final int upomp_lthj_card_img = 2130840410;
		public static final int upomp_lthj_checkbox = 2130840411;
		public static final int upomp_lthj_checkbox_select = 2130840412;
		public static final int upomp_lthj_checkbox_unselect = 2130840413;
		public static final int upomp_lthj_common_drop;
		public static final int upomp_lthj_default_drop;
		public static final int upomp_lthj_default_icon = 2130840416;
		public static final int upomp_lthj_desc_icon = 2130840417;
		public static final int upomp_lthj_dialog_no_color = 2130840657;
		public static final int upomp_lthj_dialog_ok_color;
		public static final int upomp_lthj_fail_icon;
		public static final int upomp_lthj_filled_box = 2130840419;
		public static final int upomp_lthj_gray_line = 2130840420;
		public static final int upomp_lthj_green = 2130840659;
		public static final int upomp_lthj_info_down_btn;
		public static final int upomp_lthj_info_frame = 2130840422;
		public static final int upomp_lthj_info_up_btn;
		public static final int upomp_lthj_input_bg = 2130840424;
		public static final int upomp_lthj_input_help_btn = 2130840425;
		public static final int upomp_lthj_keyboard = 2130840426;
		public static final int upomp_lthj_keybtn = 2130840427;
		public static final int upomp_lthj_keybtn1 = 2130840428;
		public static final int upomp_lthj_keybtn_enlarge;
		public static final int upomp_lthj_keybtn_enlarge_1 = 2130840430;
		public static final int upomp_lthj_keypad_back = 2130840660;
		public static final int upomp_lthj_line_color = 2130840661;
		public static final int upomp_lthj_logo = 2130840431;
		public static final int upomp_lthj_logobar = 2130840432;
		public static final int upomp_lthj_mobile_icon = 2130840433;
		public static final int upomp_lthj_pay_icon;
		public static final int upomp_lthj_progressbar = 2130840435;
		public static final int upomp_lthj_prompt_icon = 2130840436;
		public static final int upomp_lthj_red = 2130840662;
		public static final int upomp_lthj_refresh_icon = 2130840437;
		public static final int upomp_lthj_rightarrow_icon = 2130840438;
		public static final int upomp_lthj_row_line = 2130840439;
		public static final int upomp_lthj_set_default_icon;
		public static final int upomp_lthj_shield_icon = 2130840441;
		public static final int upomp_lthj_smalllogo = 2130840442;
		public static final int upomp_lthj_splash_logo = 2130840443;
		public static final int upomp_lthj_splash_progress = 2130840444;
		public static final int upomp_lthj_splash_thumb = 2130840445;
		public static final int upomp_lthj_success_icon = 2130840446;
		public static final int upomp_lthj_supportcard_title = 2130840447;
		public static final int upomp_lthj_text_black = 2130840663;
		public static final int upomp_lthj_text_blue = 2130840664;
		public static final int upomp_lthj_unbind_icon;
		public static final int upomp_lthj_user_icon = 2130840449;
		public static final int upomp_lthj_vertical_line = 2130840450;
		public static final int upomp_lthj_watermark = 2130840451;
		public static final int upomp_lthj_white = 2130840665;
		public static final int vpi__textcolor_selector = 2130840599;
		public static final int walmart = 2130840600;
		public static final int warn = 2130840601;
		public static final int wheel_bg = 2130840626;
		public static final int wheel_val = 2130840627;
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

		static {
			// Each blank final above must be assigned exactly once here. A new field declared
			// without an initializer needs a line in this block, and a second assignment to the
			// same field is also rejected by the compiler. Until this block has run, these fields
			// read as 0.
			address_add_icon = 2130837625;
			back_normal = 2130837681;
			common_border_no_corner = 2130837942;
			common_default_90_90 = 2130837953;
			pay_add_btn_disable = 2130839614;
			pay_arr_card = 2130839618;
			pay_arr_cash = 2130839619;
			pay_bank_arrow_down = 2130839620;
			pay_bank_checked_button = 2130839623;
			pay_bank_ump_icon = 2130839629;
			pay_checkout_arrow_down = 2130839654;
			pay_checkout_arrow_right = 2130839655;
			pay_checkout_arrow_up = 2130839656;
			pay_checkout_choosed = 2130839667;
			pay_checkout_icon_remind = 2130839682;
			pay_checkout_icon_tick = 2130839683;
			pay_checkout_not_choosed = 2130839690;
			pay_checkout_payment_coupon_bg = 2130839691;
			pay_checkout_payment_coupon_bg_gray = 2130839692;
			pay_checkout_payment_coupon_ontime_bg = 2130839693;
			pay_checkout_payment_coupon_ontime_bg_gray = 2130839694;
			pay_checkout_receiver_off = 2130839700;
			pay_checkout_receiver_on = 2130839701;
			pay_checkout_rest_payment_highlight = 2130839702;
			pay_choose_bank_promotion_bg = 2130839708;
			pay_cod_alipay = 2130839709;
			pay_cod_card = 2130839710;
			pay_cod_cash = 2130839711;
			pay_cod_money = 2130839712;
			pay_code_transfer = 2130839713;
			pay_method_checked = 2130839730;
			pay_method_disable = 2130839731;
			pay_method_unchecked = 2130839732;
			pay_minus_btn = 2130839733;
			pay_plus_btn = 2130839738;
			pay_promotion_right_arrow = 2130839739;
			pay_smart = 2130839749;
			pay_sub_btn_disable = 2130839750;
			// These assignments follow the order of the pay_ fields, then the upomp_lthj_ fields,
			// as declared. Order does not matter to Java, but each name must match a declared
			// blank final.
			upomp_lthj_button_gray = 2130840396;
			upomp_lthj_common_drop = 2130840414;
			upomp_lthj_default_drop = 2130840415;
			upomp_lthj_dialog_ok_color = 2130840658;
			upomp_lthj_fail_icon = 2130840418;
			upomp_lthj_info_down_btn = 2130840421;
			upomp_lthj_info_up_btn = 2130840423;
			upomp_lthj_keybtn_enlarge = 2130840429;
			upomp_lthj_pay_icon = 2130840434;
			upomp_lthj_set_default_icon = 2130840440;
			upomp_lthj_unbind_icon = 2130840448;
		}
	}

	/**
	 * Color ids. The same split applies as in Drawable2: initialized fields are inlined constants,
	 * and the rest are assigned in the static block at the end of the class.
	 */
	public static final class Color {
		public static final int abs__background_holo_dark = 2131558400;
		public static final int abs__background_holo_light = 2131558401;
		public static final int abs__bright_foreground_disabled_holo_dark = 2131558402;
		public static final int abs__bright_foreground_disabled_holo_light = 2131558403;
		public static final int abs__bright_foreground_holo_dark = 2131558404;
		public static final int abs__bright_foreground_holo_light = 2131558405;
		/**
		 * Values here are not sequential with the entries above. For example, 2131558405 is
		 * followed by 2131558857, so no id can be derived from its neighbour by adding one.
		 */
		public static final int abs__primary_text_disable_only_holo_dark = 2131558857;
		public static final int abs__primary_text_disable_only_holo_light = 2131558858;
		public static final int abs__primary_text_holo_dark = 2131558859;
		public static final int abs__primary_text_holo_light = 2131558860;
		public static final int alpha_70_black = 2131558411;
		public static final int big_red_button_normal = 2131558417;
		public static final int big_red_button_pressed = 2131558418;
		public static final int black = 2131558419;
		public static final int black_3c3d52 = 2131558423;
		public static final int blue_31b6e7 = 2131558430;
		public static final int blue_link = 2131558432;
		public static final int captcha_yellow_bg = 2131558436;
		public static final int cart_main_text_color = 2131558469;
		public static final int cart_text_main = 2131558861;
		public static final int coffee = 2131558503;
		public static final int com_sina_weibo_sdk_blue = 2131558517;
		public static final int com_sina_weibo_sdk_loginview_text_color = 2131558518;
		public static final int dark_gray = 2131558539;
		public static final int default_circle_indicator_fill_color = 2131558540;
		public static final int default_circle_indicator_page_color = 2131558541;
		public static final int default_circle_indicator_stroke_color = 2131558542;
		public static final int default_line_indicator_selected_color = 2131558543;
		public static final int default_line_indicator_unselected_color = 2131558544;
		public static final int default_underline_indicator_selected_color = 2131558545;
		public static final int divider_line_color = 2131558547;
		public static final int gray = 2131558561;
		public static final int gray_111111 = 2131558562;
		/**
		 * Blank final, so it cannot serve as a case label or an annotation value. Its value comes
		 * from the static block.
		 */
		public static final int gray_212121;
		public static final int gray_666666;
		public static final int gray_757575;
		public static final int gray_7e7e7e;
		public static final int gray_959595 = 2131558574;
		public static final int gray_999999;
		public static final int gray_bbbbbb = 2131558577;
		public static final int gray_bdbdbd = 2131558578;
		public static final int gray_c0bfbf = 2131558579;
		public static final int gray_c9c9c9 = 2131558583;
		public static final int gray_cccccc = 2131558584;
		public static final int gray_d3d3d3 = 2131558585;
		public static final int gray_dddddd = 2131558586;
		public static final int gray_dedede = 2131558587;
		public static final int gray_e0e0e0 = 2131558588;
		public static final int gray_e8e7e5 = 2131558590;
		public static final int gray_eeeeee;
		public static final int gray_f0f0f0 = 2131558593;
		public static final int gray_f2f2f2 = 2131558594;
		public static final int gray_f5f5f5 = 2131558596;
		public static final int gray_f8f8f8 = 2131558597;
		public static final int gray_transparent = 2131558599;
		public static final int groupon_blue_text_color = 2131558602;
		public static final int groupon_checkorder_hint_text_color = 2131558606;
		public static final int groupon_gray_bg_color = 2131558616;
		public static final int groupon_gray_line_color = 2131558617;
		public static final int groupon_gray_text_color;
		public static final int groupon_red_text_color = 2131558619;
		public static final int input_text_color = 2131558638;
		public static final int light_btn_disable_color = 2131558639;
		public static final int light_btn_normal_color = 2131558640;
		public static final int light_btn_press_color = 2131558641;
		public static final int light_red = 2131558642;
		public static final int main_bg_color = 2131558645;
		public static final int main_btn_disable_color = 2131558646;
		public static final int main_btn_normal_color = 2131558647;
		public static final int main_btn_press_color = 2131558648;
		public static final int main_text_color = 2131558649;
		public static final int main_tip_red_color = 2131558650;
		public static final int mini_account_color = 2131558652;
		public static final int mini_button_text_disable = 2131558653;
		public static final int mini_button_text_normal = 2131558654;
		public static final int mini_error_hint_color = 2131558655;
		public static final int mini_error_input = 2131558656;
		public static final int mini_hint_color = 2131558657;
		public static final int mini_input_color = 2131558658;
		public static final int mini_input_hint_color = 2131558659;
		public static final int mini_list_bg_color = 2131558660;
		public static final int mini_page_bg_color = 2131558661;
		public static final int mini_text_black = 2131558662;
		public static final int mini_text_color_desc = 2131558663;
		public static final int mini_text_color_gray = 2131558664;
		public static final int mini_text_link = 2131558665;
		public static final int mini_text_shadow = 2131558666;
		public static final int mini_text_white = 2131558667;
		public static final int mini_translucent_bg = 2131558668;
		public static final int msp_combox_list_devider_color = 2131558669;
		public static final int msp_debug_layout_column_frame = 2131558670;
		public static final int msp_debug_layout_row_frame = 2131558671;
		public static final int msp_dialog_tiltle_blue = 2131558672;
		public static final int msp_error_hint_color = 2131558673;
		public static final int msp_hint_color = 2131558674;
		public static final int msp_line_color = 2131558675;
		public static final int msp_link_click_color = 2131558676;
		public static final int msp_setting_bg_color = 2131558677;
		public static final int msp_setting_button_bg_color = 2131558678;
		public static final int msp_setting_tips_color = 2131558679;
		public static final int msp_text_color_gray = 2131558680;
		public static final int msp_unenable_color = 2131558681;
		public static final int navi_text_gray = 2131558732;
		public static final int navi_text_light_red = 2131558733;
		public static final int orange_ff9800;
		public static final int order_choose = 2131558742;
		public static final int order_labal;
		public static final int order_line = 2131558744;
		public static final int order_price_value = 2131558745;
		public static final int order_sum_price_value = 2131558746;
		public static final int order_value = 2131558747;
		public static final int pay_checkout_blue_07a5ff;
		public static final int pay_checkout_payment_method_not_suppor_text_color;
		public static final int pay_checkout_payment_method_not_support;
		public static final int pay_checkout_payment_method_support;
		public static final int pay_checkout_payment_red_line = 2131558752;
		public static final int pay_checkout_payment_yellow_bg = 2131558753;
		public static final int pink_f1dede = 2131558754;
		public static final int presell_color_orange = 2131558758;
		public static final int product_sort_tab_text_color = 2131558868;
		public static final int red;
		public static final int red_d32d21 = 2131558777;
		public static final int red_e13228 = 2131558778;
		public static final int red_ff3c25;
		public static final int show_product_button_text_color = 2131558869;
		public static final int sub_bg_color = 2131558791;
		public static final int sub_text_color = 2131558792;
		public static final int text_color757575 = 2131558793;
		public static final int tip_text_color = 2131558796;
		public static final int title_view_button_text_color = 2131558870;
		/**
		 * Blank final, like red and white. Callers see the value assigned in the static block,
		 * read at run time.
		 */
		public static final int transparent;
		public static final int vpi__background_holo_dark = 2131558839;
		public static final int vpi__background_holo_light = 2131558840;
		public static final int vpi__bright_foreground_holo_dark = 2131558841;
		public static final int vpi__bright_foreground_holo_light = 2131558842;
		public static final int white;
		public static final int yellow_btn_disable_color = 2131558848;
		public static final int yellow_btn_normal_color = 2131558849;
		public static final int yellow_btn_press_color = 2131558850;
		public static final int yellow_ffe1ad = 2131558855;

		static {
			// Assigns every Color field declared without an initializer, once each. Dropping a
			// line here is a compile error ("might not have been initialized"), not a silent zero.
			gray_212121 = 2131558564;
			gray_666666 = 2131558568;
			gray_757575 = 2131558570;
			gray_7e7e7e = 2131558572;
			gray_999999 = 2131558575;
			gray_eeeeee = 2131558592;
			groupon_gray_text_color = 2131558618;
			orange_ff9800 = 2131558740;
			order_labal = 2131558743;
			pay_checkout_blue_07a5ff = 2131558748;
			pay_checkout_payment_method_not_suppor_text_color = 2131558749;
			pay_checkout_payment_method_not_support = 2131558750;
			pay_checkout_payment_method_support = 2131558751;
			red = 2131558776;
			red_ff3c25 = 2131558781;
			transparent = 2131558806;
			white = 2131558843;
		}
	}

	/**
	 * View ids. Only province_id_map is a blank final. The other two are constants inlined into
	 * callers.
	 */
	public static final class Id {
		public static final int m_directly = 2131492867;
		/**
		 * Not a constant expression, so `case PayResourceIds.Id.province_id_map:` does not
		 * compile. Callers must compare with if/else or equals instead.
		 */
		public static final int province_id_map;
		public static final int user_edit_text_drop_down_user_emails = 2131492874;

		static {
			// This is the sole assignment of province_id_map. It runs when Id is first
			// initialized.
			province_id_map = 2131492872;
		}
	}

	/**
	 * Animation ids. Four fields are blank finals set in the static block. The rest are inlined
	 * constants.
	 */
	public static final class Anim {
		/**
		 * Every value in this file fits a positive int. For example, 2130968580 is less than
		 * Integer.MAX_VALUE, 2147483647, so the literals need no L suffix and cannot turn
		 * negative.
		 */
		public static final int animation_scale_in = 2130968580;
		public static final int animation_scale_out = 2130968581;
		public static final int animation_slide_in = 2130968582;
		public static final int animation_slide_out = 2130968583;
		public static final int caption_bar_enter = 2130968584;
		public static final int caption_bar_exit = 2130968585;
		public static final int cycle_7 = 2130968587;
		public static final int fade = 2130968589;
		public static final int fade_in = 2130968590;
		public static final int fade_out = 2130968591;
		public static final int hold = 2130968601;
		public static final int img_fade = 2130968602;
		public static final int layout_grid_fade = 2130968603;
		/**
		 * menu_enter, menu_exit, push_enter_up and push_exit_up are blank finals. Reading them
		 * loads Anim and returns what the static block stored.
		 */
		public static final int menu_enter;
		public static final int menu_exit;
		public static final int pull_to_refresh_slide_in_from_bottom = 2130968618;
		public static final int pull_to_refresh_slide_in_from_top = 2130968619;
		public static final int pull_to_refresh_slide_out_to_bottom = 2130968620;
		public static final int pull_to_refresh_slide_out_to_top = 2130968621;
		public static final int push_enter_up;
		public static final int push_exit_up;
		public static final int push_left_in = 2130968625;
		public static final int push_left_out = 2130968626;
		public static final int push_right_in = 2130968627;
		public static final int push_right_out = 2130968628;
		public static final int push_up_in = 2130968629;
		public static final int push_up_out = 2130968630;
		public static final int red_rain_rotate = 2130968631;
		public static final int shake = 2130968633;
		public static final int slide_down_out = 2130968635;
		public static final int slide_left = 2130968636;
		public static final int slide_left_in = 2130968637;
		public static final int slide_left_out = 2130968638;
		public static final int slide_right_in = 2130968639;
		public static final int slide_right_out = 2130968640;
		public static final int slide_up_in = 2130968641;
		public static final int zoom_in_enter = 2130968651;
		public static final int zoom_out_enter = 2130968652;
		public static final int zoom_out_exit = 2130968653;

		static {
			// Must assign exactly the four blank finals declared above, each once. Adding an
			// initializer to one of them would make this assignment a compile error.
			menu_enter = 2130968604;
			menu_exit = 2130968605;
			push_enter_up = 2130968623;
			push_exit_up = 2130968624;
		}
	}
}
