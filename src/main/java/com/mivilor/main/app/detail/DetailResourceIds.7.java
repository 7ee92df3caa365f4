package com.mivilor.main.app.detail;

/**
 * Holds Android resource identifiers used by the product detail screens. Each value follows the
 * 0xPPTTEEEE layout: a package byte, a type byte, then a 16-bit entry index. A value only works
 * while it equals the one the resource build assigns. An ID that no longer matches makes a lookup
 * throw Resources.NotFoundException, or quietly resolve another resource of the same type.
 */
public final class DetailResourceIds {
	
	/**
	 * Every drawable value here carries type byte 0x02, so only the low 16 bits differ between
	 * entries. A static final int set from a constant expression is a compile-time constant, and
	 * javac copies it into each class that reads it. After a value changes, every caller has to be
	 * recompiled, or it keeps using the old number.
	 */
	public static final class DrawableIds {
        /**
         * Worked split of this value: 0x7f02055d is package 0x7f, type 0x02 and entry 0x055d,
         * which is 1373. Fields are listed by name, and entry indices mostly rise one per name in
         * that order (0x055d, 0x055e, 0x055f and so on). That adjacency is a property of these
         * numbers, not a rule that code can build on.
         */
        public static final int mini_block_single_item = 0x7f02055d;
        public static final int mini_btn_bg_selector = 0x7f02055e;
        public static final int mini_btn_cancel_bg = 0x7f02055f;
        public static final int mini_btn_cancel_bg_selector = 0x7f020560;
        public static final int mini_btn_cancel_hover = 0x7f020561;
        public static final int mini_btn_confirm_bg = 0x7f020562;
        public static final int mini_btn_confirm_bg_selector = 0x7f020563;
        public static final int mini_btn_confirm_hover = 0x7f020564;
        public static final int mini_btn_confirm_text_color_selector = 0x7f020565;
        public static final int mini_btn_disable = 0x7f020566;
        public static final int mini_btn_disable_red = 0x7f020567;
        public static final int mini_btn_hover_orange = 0x7f020568;
        public static final int mini_btn_hover_red = 0x7f020569;
        public static final int mini_btn_normal = 0x7f02056a;
        public static final int mini_btn_normal_orange = 0x7f02056b;
        public static final int mini_btn_normal_red = 0x7f02056c;
        public static final int mini_btn_push = 0x7f02056d;
        public static final int mini_btn_switch = 0x7f02056e;
        public static final int mini_btn_text_color_selector = 0x7f02056f;
        public static final int mini_card_title_bg = 0x7f020570;
        public static final int mini_change = 0x7f020571;
        public static final int mini_channel_busy = 0x7f020572;
        public static final int mini_channel_gou = 0x7f020573;
        public static final int mini_channel_hui = 0x7f020574;
        public static final int mini_check_channal = 0x7f020575;
        public static final int mini_check_red = 0x7f020576;
        public static final int mini_check_selected = 0x7f020577;
        public static final int mini_check_selected_red = 0x7f020578;
        public static final int mini_checkbox_disable = 0x7f020579;
        public static final int mini_checkbox_normal = 0x7f02057a;
        public static final int mini_dash_line_bg = 0x7f02057b;
        public static final int mini_default_back = 0x7f02057c;
        public static final int mini_default_head = 0x7f02057d;
        public static final int mini_drag = 0x7f02057e;
        public static final int mini_finger = 0x7f02057f;
        public static final int mini_footer_line = 0x7f020580;
        public static final int mini_fullscreen_switch_normal = 0x7f020581;
        public static final int mini_fullscreen_switch_press = 0x7f020582;
        public static final int mini_fullscreen_switch_selector = 0x7f020583;
        public static final int mini_guide_checkbox_red = 0x7f020584;
        public static final int mini_guide_contract = 0x7f020585;
        public static final int mini_guide_contract_nopwd = 0x7f020586;
        public static final int mini_guide_iknow = 0x7f020587;
        public static final int mini_guide_paysetting_button = 0x7f020588;
        public static final int mini_guide_paysetting_edit = 0x7f020589;
        public static final int mini_guide_paysetting_list = 0x7f02058a;
        public static final int mini_guide_setting_red = 0x7f02058b;
        public static final int mini_header_line = 0x7f02058c;
        public static final int mini_help_icon = 0x7f02058d;
        public static final int mini_help_red = 0x7f02058e;
        public static final int mini_icon_camera = 0x7f02058f;
        public static final int mini_icon_clean = 0x7f020590;
        public static final int mini_icon_info = 0x7f020591;
        public static final int mini_icon_ok = 0x7f020592;
        public static final int mini_icon_sure = 0x7f020593;
        public static final int mini_index_list_label_bg = 0x7f020594;
        public static final int mini_info_icon = 0x7f020595;
        public static final int mini_input_bg = 0x7f020596;
        public static final int mini_input_bg_corner = 0x7f020597;
        public static final int mini_input_delete = 0x7f020598;
        public static final int mini_insurance = 0x7f020599;
        public static final int mini_keyboard_item_bg = 0x7f02059a;
        public static final int mini_keyboard_key_bg = 0x7f02059b;
        public static final int mini_keyboard_key_delete = 0x7f02059c;
        public static final int mini_keyboard_key_delete_bg = 0x7f02059d;
        public static final int mini_keyboard_key_delete_down = 0x7f02059e;
        public static final int mini_keyboard_key_item_bg_press = 0x7f02059f;
        public static final int mini_keyboard_key_shift_down = 0x7f0205a0;
        public static final int mini_keyboard_key_shift_up = 0x7f0205a1;
        public static final int mini_keyboard_shape = 0x7f0205a2;
        public static final int mini_keyboard_space = 0x7f0205a3;
        public static final int mini_keyboard_space_down = 0x7f0205a4;
        public static final int mini_keyboard_space_src = 0x7f0205a5;
        public static final int mini_keyborad_preview = 0x7f0205a6;
        public static final int mini_label_tip = 0x7f0205a7;
        public static final int mini_list_bottom_mask = 0x7f0205a8;
        public static final int mini_list_coner_bg = 0x7f0205a9;
        /**
         * Breaks the run. Its index 0x0c49 is far above its neighbours 0x05a9 and 0x05aa, so name
         * order does not predict value order. An ID can never be worked out by adding an offset to
         * a nearby constant.
         */
        public static final int mini_list_devider = 0x7f020c49;
        public static final int mini_loading = 0x7f0205aa;
        public static final int mini_logo = 0x7f0205ab;
        public static final int mini_minpwd_red = 0x7f0205ac;
        public static final int mini_orange_bg = 0x7f0205ad;
        /**
         * Also outside the run: 0x0c4a, placed between 0x05ad and 0x05ae.
         */
        public static final int mini_page_bg_color = 0x7f020c4a;
        public static final int mini_page_card_safecode_info = 0x7f0205ae;
        public static final int mini_progress_bar_webview = 0x7f0205af;
        public static final int mini_promotion_bg = 0x7f0205b0;
        public static final int mini_promotion_close = 0x7f0205b1;
        public static final int mini_promotion_close_pressed = 0x7f0205b2;
        public static final int mini_promotion_down_bg = 0x7f0205b3;
        public static final int mini_promotion_up_bg = 0x7f0205b4;
        public static final int mini_pwd_tips = 0x7f0205b5;
        public static final int mini_red_dot = 0x7f0205b6;
        public static final int mini_red_people = 0x7f0205b7;
        public static final int mini_safty_code_card = 0x7f0205b8;
        public static final int mini_safty_code_close = 0x7f0205b9;
        public static final int mini_safty_code_dialog_bg = 0x7f0205ba;
        public static final int mini_setpwd_logo = 0x7f0205bb;
        public static final int mini_setting_split = 0x7f0205bc;
        public static final int mini_setting_thumbs = 0x7f0205bd;
        public static final int mini_setting_thumbs_mask = 0x7f0205be;
        public static final int mini_simple_pwd_center = 0x7f0205bf;
        public static final int mini_simple_pwd_center_red = 0x7f0205c0;
        public static final int mini_simple_pwd_left = 0x7f0205c1;
        public static final int mini_simple_pwd_left_red = 0x7f0205c2;
        public static final int mini_simple_pwd_right = 0x7f0205c3;
        public static final int mini_simple_pwd_right_red = 0x7f0205c4;
        public static final int mini_small_close = 0x7f0205c5;
        public static final int mini_small_logo = 0x7f0205c6;
        public static final int mini_smsbtn_disable = 0x7f0205c7;
        public static final int mini_switch = 0x7f0205c8;
        public static final int mini_switch_focus = 0x7f0205c9;
        public static final int mini_switch_selector = 0x7f0205ca;
        public static final int mini_table_off = 0x7f0205cb;
        public static final int mini_table_on = 0x7f0205cc;
        public static final int mini_taobao_disable = 0x7f0205cd;
        public static final int mini_taobao_hover = 0x7f0205ce;
        public static final int mini_taobao_hover_second = 0x7f0205cf;
        public static final int mini_taobao_normal = 0x7f0205d0;
        public static final int mini_taobao_normal_second = 0x7f0205d1;
        public static final int mini_three_point = 0x7f0205d2;
        public static final int mini_ui_check_mark = 0x7f0205d3;
        public static final int mini_ui_input_bg = 0x7f0205d4;
        public static final int mini_ui_input_bg_red = 0x7f0205d5;
        public static final int mini_ui_switch = 0x7f0205d6;
        public static final int mini_uncheck_channal = 0x7f0205d7;
        public static final int mini_vertical_line = 0x7f0205d8;
        /**
         * This entry (0x0c4b) and the next (0x0c4c) continue the high range started above. The
         * webview entries that follow go back to the main run at 0x05d9.
         */
        public static final int mini_web_back_text_default = 0x7f020c4b;
        public static final int mini_web_back_text_press = 0x7f020c4c;
        public static final int mini_webview_back = 0x7f0205d9;
        public static final int mini_webview_back_disable = 0x7f0205da;
        public static final int mini_webview_back_selector = 0x7f0205db;
        public static final int mini_webview_bottom_bg = 0x7f0205dc;
        public static final int mini_webview_close_text_selector = 0x7f0205dd;
        public static final int mini_webview_forward = 0x7f0205de;
        public static final int mini_webview_forward_disable = 0x7f0205df;
        public static final int mini_webview_forward_selector = 0x7f0205e0;
        public static final int mini_webview_refresh = 0x7f0205e1;
        public static final int mini_webview_refresh_click = 0x7f0205e2;
        public static final int mini_webview_refresh_selector = 0x7f0205e3;
        public static final int mini_widget_toast_bg = 0x7f0205e4;
        /**
         * Index 0x0c4d, the last of the high range after 0x0c49..0x0c4c. The picker entries below
         * return to the main run at 0x05e5.
         */
        public static final int mini_win_background_draw = 0x7f020c4d;
        public static final int mini_year_month_picker_button = 0x7f0205e5;
        public static final int mini_year_month_picker_down = 0x7f0205e6;
        public static final int mini_year_month_picker_up = 0x7f0205e7;
        /**
         * The run jumps here from 0x05e7 to 0x061f, and more jumps follow: 0x06c8, 0x075d, 0x079e.
         * Only the names listed in this class can be reached through it. Counting from the nearest
         * listed neighbour does not yield a valid ID for a name that is absent.
         */
        public static final int msp_input_delete = 0x7f02061f;
        public static final int mystore_msg_icon = 0x7f0206c8;
        public static final int mystore_setting_sel = 0x7f02075d;
        public static final int navi_cartnum_tips = 0x7f02079e;
        /**
         * The base entry and its _normal and _press variants have consecutive indices: 0x079f,
         * 0x07a0, 0x07a1. Each is a separate resource ID, so passing one where another is expected
         * loads a different drawable without raising any error.
         */
        public static final int navigation_cartbutton = 0x7f02079f;
        public static final int navigation_cartbutton_normal = 0x7f0207a0;
        public static final int navigation_cartbutton_press = 0x7f0207a1;
        public static final int navigation_datebutton = 0x7f0207a2;
        public static final int navigation_datebutton_normal = 0x7f0207a3;
        public static final int navigation_datebutton_press = 0x7f0207a4;
        public static final int navigation_homebutton = 0x7f0207a5;
        public static final int navigation_homebutton_normal = 0x7f0207a6;
        public static final int navigation_homebutton_press = 0x7f0207a7;
        public static final int navigation_mystorebutton = 0x7f0207a8;
        public static final int navigation_mystorebutton_normal = 0x7f0207a9;
        public static final int navigation_mystorebutton_press = 0x7f0207aa;
        public static final int navigation_text_color_selector = 0x7f0207ab;
        public static final int navigation_typebutton = 0x7f0207ac;
        public static final int navigation_typebutton_normal = 0x7f0207ad;
        public static final int navigation_typebutton_press = 0x7f0207ae;
        public static final int overlay_bg = 0x7f02083d;
        public static final int pay_checkout_close = 0x7f020874;
        public static final int postage_tag = 0x7f0208d3;
        public static final int presell_dot_drawable;
        public static final int presell_dot_drawable_gray;
        public static final int presell_progress_drawable = 0x7f0208d6;
        public static final int process_copy_msg_bg = 0x7f0208dd;
        public static final int process_copy_msg_icon = 0x7f0208de;
        public static final int process_copy_msg_left_btn_bg = 0x7f0208df;
        public static final int process_copy_msg_right_btn_bg = 0x7f0208e0;
        public static final int process_copy_msg_text_bg = 0x7f0208e1;
        public static final int product_add_icon;
        public static final int product_brand_choose_off = 0x7f0208e3;
        public static final int product_brand_choose_on = 0x7f0208e4;
        public static final int product_brand_choose_selector = 0x7f0208e5;
        public static final int product_choose_serials_close_btn_selector = 0x7f0208e6;
        public static final int product_choose_serials_disable_bg;
        public static final int product_choose_serials_normal_bg;
        public static final int product_choose_serials_normal_select;
        public static final int product_choose_serials_white_btn_selector;
        public static final int product_combile_blue_oral_bg = 0x7f0208eb;
        public static final int product_combile_choosen_bg = 0x7f0208ec;
        public static final int product_combine_background_normal;
        public static final int product_combine_background_pressed;
        public static final int product_detail_addcart_btn_selector = 0x7f0208ef;
        public static final int product_detail_addcart_oral_background_normal = 0x7f0208f0;
        public static final int product_detail_addcart_oral_background_press = 0x7f0208f1;
        public static final int product_detail_addcart_oral_background_unable = 0x7f0208f2;
        public static final int product_detail_addcart_oral_btn_selector = 0x7f0208f3;
        public static final int product_detail_address_edit = 0x7f0208f4;
        public static final int product_detail_alpha_black_corner_bg = 0x7f0208f5;
        public static final int product_detail_arrow_down;
        public static final int product_detail_arrow_up;
        public static final int product_detail_big_promotion_tag_bg = 0x7f0208f8;
        public static final int product_detail_bottom_arrow = 0x7f0208f9;
        public static final int product_detail_buxiubao;
        public static final int product_detail_check_box_selector = 0x7f0208fb;
        public static final int product_detail_check_selector = 0x7f0208fc;
        public static final int product_detail_checkbox_orange_bg = 0x7f0208fd;
        public static final int product_detail_checkbox_orange_checked = 0x7f0208fe;
        public static final int product_detail_checkbox_orange_normal = 0x7f0208ff;
        public static final int product_detail_choose_serials_normal = 0x7f020900;
        public static final int product_detail_choose_serials_orange_btn_selector;
        public static final int product_detail_choose_serials_orange_normal;
        public static final int product_detail_choose_serials_orange_press = 0x7f020903;
        public static final int product_detail_choose_serials_press = 0x7f020904;
        public static final int product_detail_choose_serials_white_normal;
        public static final int product_detail_choose_serials_white_press = 0x7f020906;
        public static final int product_detail_choose_serials_white_unable = 0x7f020907;
        public static final int product_detail_color_normal = 0x7f020908;
        public static final int product_detail_compare_down;
        public static final int product_detail_compare_up;
        public static final int product_detail_coupon_item_bg = 0x7f02090b;
        public static final int product_detail_coupon_no = 0x7f02090c;
        public static final int product_detail_coupon_normal;
        public static final int product_detail_coupon_unable;
        public static final int product_detail_couponbg_noable = 0x7f02090f;
        public static final int product_detail_couponbg_normal = 0x7f020910;
        public static final int product_detail_d50_close = 0x7f020911;
        public static final int product_detail_down_arrow;
        public static final int product_detail_empty_iv = 0x7f020913;
        public static final int product_detail_equals_arrow;
        public static final int product_detail_fav_btn_enable;
        public static final int product_detail_fav_btn_normal;
        public static final int product_detail_fav_btn_pressed = 0x7f020917;
        public static final int product_detail_fav_btn_selector = 0x7f020918;
        public static final int product_detail_go_back_normal = 0x7f020919;
        /**
         * Index 0x091b comes straight after 0x0919 on the line above. Even names that sit next to
         * each other can skip an index.
         */
        public static final int product_detail_green_tag_shape = 0x7f02091b;
        public static final int product_detail_history_icon = 0x7f02091c;
        public static final int product_detail_home_icon = 0x7f02091d;
        public static final int product_detail_hot_border = 0x7f02091e;
        public static final int product_detail_icon_bg;
        public static final int product_detail_icon_default = 0x7f020920;
        public static final int product_detail_im = 0x7f020921;
        public static final int product_detail_ios_dialog_bg = 0x7f020922;
        public static final int product_detail_ios_switch_off = 0x7f020923;
        public static final int product_detail_ios_switch_on = 0x7f020924;
        public static final int product_detail_is_yhd_tag_bg = 0x7f020925;
        public static final int product_detail_layout_bg = 0x7f020926;
        public static final int product_detail_medicine_icon;
        public static final int product_detail_next_page_img = 0x7f020928;
        public static final int product_detail_num_edit_bg = 0x7f020929;
        public static final int product_detail_oversea_tag_bg = 0x7f02092a;
        public static final int product_detail_pc_icon = 0x7f02092b;
        public static final int product_detail_phone_item_checked = 0x7f02092c;
        public static final int product_detail_phone_item_unchecked = 0x7f02092d;
        public static final int product_detail_pink_with_no_corner;
        public static final int product_detail_popup_bg = 0x7f02092f;
        public static final int product_detail_presell_tip = 0x7f020930;
        public static final int product_detail_price_arrow = 0x7f020931;
        public static final int product_detail_price_compare_bg = 0x7f020932;
        public static final int product_detail_product_check_false = 0x7f020933;
        public static final int product_detail_product_check_true = 0x7f020934;
        public static final int product_detail_promotion_line_divider = 0x7f020935;
        public static final int product_detail_promotion_shuangshiyi_bg_purple = 0x7f020936;
        public static final int product_detail_promotion_shuangshiyi_bg_red = 0x7f020937;
        public static final int product_detail_promotion_tag_bg;
        public static final int product_detail_rating = 0x7f020939;
        public static final int product_detail_rating_bg = 0x7f02093a;
        public static final int product_detail_rating_selector = 0x7f02093b;
        public static final int product_detail_raybuy_btn = 0x7f02093c;
        public static final int product_detail_red_tag_shape = 0x7f02093d;
        public static final int product_detail_reserve_clock = 0x7f02093e;
        public static final int product_detail_reserve_gradient = 0x7f02093f;
        public static final int product_detail_right_arrow = 0x7f020940;
        public static final int product_detail_search_icon = 0x7f020941;
        public static final int product_detail_series_arrow = 0x7f020942;
        public static final int product_detail_share_btn_catemoney;
        public static final int product_detail_share_btn_normal = 0x7f020944;
        public static final int product_detail_share_btn_pressed = 0x7f020945;
        public static final int product_detail_share_btn_selector = 0x7f020946;
        public static final int product_detail_shareprofit_bg = 0x7f020947;
        public static final int product_detail_shareprofit_no = 0x7f020948;
        public static final int product_detail_shareprofit_yes = 0x7f020949;
        public static final int product_detail_shop_enter = 0x7f02094a;
        public static final int product_detail_small_arrow_down = 0x7f02094b;
        public static final int product_detail_store_btn_bg = 0x7f02094c;
        public static final int product_detail_support_bank;
        public static final int product_detail_support_buy;
        public static final int product_detail_support_delivery;
        public static final int product_detail_support_deliveryfeeinsure;
        public static final int product_detail_support_icon;
        public static final int product_detail_support_icon_no;
        public static final int product_detail_support_iscod;
        public static final int product_detail_support_label7;
        public static final int product_detail_support_net;
        public static final int product_detail_switchcheck = 0x7f020956;
        public static final int product_detail_tag_10;
        public static final int product_detail_tag_11;
        public static final int product_detail_tag_12;
        public static final int product_detail_tag_16;
        public static final int product_detail_tag_2;
        public static final int product_detail_tag_22;
        public static final int product_detail_tag_3;
        public static final int product_detail_tag_4;
        public static final int product_detail_tag_5;
        public static final int product_detail_tag_6;
        public static final int product_detail_tag_7_9;
        public static final int product_detail_tag_8;
        public static final int product_detail_tag_a1;
        public static final int product_detail_tag_bg_gray = 0x7f020964;
        public static final int product_detail_tag_bg_orange = 0x7f020965;
        public static final int product_detail_tag_bg_red = 0x7f020966;
        public static final int product_detail_tag_nianhuo;
        public static final int product_detail_ticket1 = 0x7f020968;
        public static final int product_detail_ticket2 = 0x7f020969;
        public static final int product_detail_ticket3 = 0x7f02096a;
        public static final int product_detail_tip = 0x7f02096b;
        public static final int product_detail_top_icon = 0x7f02096c;
        public static final int product_detail_transparent = 0x7f02096d;
        public static final int product_detail_up_arrow;
        public static final int product_detail_user_tag_bg = 0x7f02096f;
        public static final int product_detail_white_bg = 0x7f020970;
        public static final int product_detail_white_right_arrow = 0x7f020971;
        public static final int product_detail_yan_bao;
        public static final int product_detail_yao_tag_close = 0x7f020973;
        public static final int product_detail_yiwaibao;
        public static final int product_detail_zenpiao;
        public static final int product_details_deposit_book = 0x7f020976;
        public static final int product_dingjin_presell_dot_gray;
        public static final int product_dingjin_presell_dot_yellow;
        public static final int product_divider_icon = 0x7f020979;
        public static final int product_edit_add_normal = 0x7f02097a;
        public static final int product_edit_add_selector = 0x7f02097b;
        public static final int product_edit_add_unable = 0x7f02097c;
        public static final int product_edit_sub_normal = 0x7f02097d;
        public static final int product_edit_sub_selector = 0x7f02097e;
        public static final int product_edit_sub_unable = 0x7f02097f;
        public static final int product_edit_text_color_selector = 0x7f020980;
        public static final int product_goldshop;
        public static final int product_meal_change_close = 0x7f020982;
        public static final int product_meal_change_success = 0x7f020983;
        public static final int product_oversea_airplane_tag_bg = 0x7f020984;
        public static final int product_oversea_alipay_tag_bg;
        public static final int product_oversea_invioce_tag_bg;
        public static final int product_phone_meal_text_color_selector = 0x7f020987;
        public static final int product_phone_mealcontent_text_color_selector = 0x7f020988;
        public static final int product_promotion_discount_tag_bg;
        public static final int product_promotion_fullfree_tag_bg;
        public static final int product_promotion_gift_tag_bg;
        public static final int product_promotion_jd_tag_bg;
        public static final int product_promotion_promo_tag_bg;
        public static final int product_promotion_sub_tag_bg;
        public static final int progress_red = 0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip = 0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate = 0x7f020991;
        public static final int pull_to_refresh_header_background = 0x7f020992;
        public static final int pull_to_refresh_indicator_arrow = 0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom = 0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top = 0x7f020995;
        /**
         * 0x0997 follows 0x0995 with one index skipped. The raybuy entries below skip further,
         * from 0x099f to 0x09a2, then to 0x09a5 and 0x09b1.
         */
        public static final int quality_tag = 0x7f020997;
        public static final int raybuy_add_btn_drawable;
        public static final int raybuy_button_gray = 0x7f02099c;
        public static final int raybuy_button_red = 0x7f02099d;
        public static final int raybuy_button_red_highlight2 = 0x7f02099e;
        public static final int raybuy_button_red_normal2 = 0x7f02099f;
        public static final int raybuy_limit_label_bg = 0x7f0209a2;
        public static final int raybuy_num_bg = 0x7f0209a5;
        public static final int raybuy_share_icon;
        public static final int raybuy_shopping_count_label_bg = 0x7f0209b1;
        public static final int raybuy_subtract_btn_drawable;
        public static final int red_rain_bg = 0x7f0209b4;
        public static final int red_rain_btn = 0x7f0209b5;
        public static final int red_rain_close_btn = 0x7f0209b6;
        public static final int red_rain_envelope_ic = 0x7f0209b7;
        public static final int red_rain_forenotice_bg = 0x7f0209b8;
        public static final int red_rain_forenotice_ic = 0x7f0209b9;
        /**
         * The three numbered entries happen to be consecutive (0x09ba, 0x09bb, 0x09bc). Choosing
         * one by adding its number to the first value depends on that adjacency. Keeping the three
         * constants in an array and indexing it does not.
         */
        public static final int red_rain_hongbao_1 = 0x7f0209ba;
        public static final int red_rain_hongbao_2 = 0x7f0209bb;
        public static final int red_rain_hongbao_3 = 0x7f0209bc;
    }
	
}
