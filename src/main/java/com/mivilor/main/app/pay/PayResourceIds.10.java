package com.mivilor.main.app.pay;

/**
 * Every value is a compile-time constant int, so javac copies it into each class that reads it.
 * Editing a value here takes effect only after every using class is recompiled. These are plain
 * literals, so they do not follow a regenerated resource table. Each nonzero value has to match
 * the id the packaged resources actually carry.
 */
public final class PayResourceIds {
    /**
     * Each nonzero id here has 0x7f in the top byte (the app package) and 0x02 in the next byte
     * (the resource type shared by this group). Only the low 16 bits, the entry index, differ. All
     * of them are positive and fit in int, so 0 is the only non-positive value in the class.
     */
    public static final class Drawable2 {
        /**
         * Worked example: 0x7f020572 splits into package 0x7f, type 0x02 and entry 0x0572, which
         * is 1394 in decimal.
         */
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
         * This entry is 0x7f020c49, far above its neighbours 0x7f0205a9 and 0x7f0205aa.
         * Alphabetical order does not follow numeric order, so never derive an id by adding an
         * offset to the one listed before it.
         */
        public static final int mini_list_devider = 0x7f020c49;
        public static final int mini_loading = 0x7f0205aa;
        public static final int mini_logo = 0x7f0205ab;
        public static final int mini_minpwd_red = 0x7f0205ac;
        public static final int mini_orange_bg = 0x7f0205ad;
        /**
         * Another id out of alphabetical sequence (0x7f020c4a). The next entry in the list,
         * mini_page_card_safecode_info, resumes at 0x7f0205ae.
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
         * This entry and the next sit in the 0x7f020c4b to 0x7f020c4c range, not after
         * mini_vertical_line's 0x7f0205d8. Keep each literal exactly as given rather than
         * renumbering the run.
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
         * 0x7f020c4d is the last of the high-range ids in this group. The entry after it goes back
         * to 0x7f0205e5.
         */
        public static final int mini_win_background_draw = 0x7f020c4d;
        public static final int mini_year_month_picker_button = 0x7f0205e5;
        public static final int mini_year_month_picker_down = 0x7f0205e6;
        public static final int mini_year_month_picker_up = 0x7f0205e7;
        /**
         * The list jumps here from 0x7f0205e7 to 0x7f02061f, and more gaps follow between name
         * prefixes. Numbers between listed ids are not entries of this class, so ranges of ids do
         * not enumerate these constants.
         */
        public static final int msp_input_delete = 0x7f02061f;
        public static final int mystore_msg_icon = 0x7f0206c8;
        public static final int mystore_setting_sel = 0x7f02075d;
        public static final int navi_cartnum_tips = 0x7f02079e;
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
        /**
         * Zero is never assigned to a real Android resource; it is the platform's "no resource"
         * value (Resources.ID_NULL). Passing it to Resources.getDrawable throws
         * Resources.NotFoundException, so code that uses this or any other zero entry must check
         * for != 0 before any lookup.
         */
        public static final int pay_add_btn_disable = 0;
        /**
         * Nonzero, while pay_add_btn_disable just above is 0. Any state list assembled in code
         * from these three needs the zero check for the disabled state.
         */
        public static final int pay_add_btn_normal = 0x7f02083f;
        public static final int pay_add_btn_press = 0x7f020840;
        public static final int pay_alert_border = 0x7f020841;
        /**
         * pay_arr_card and pay_arr_cash are both 0, so they are equal as ints. Comparing with ==,
         * using them as map keys or storing them in a tag cannot tell them apart. Putting both as
         * case labels in one switch does not compile, because case constants must be distinct.
         */
        public static final int pay_arr_card = 0;
        public static final int pay_arr_cash = 0;
        /**
         * Zero, like pay_add_btn_disable above. pay_bank_arrow_up just below is nonzero, so an
         * up/down pair can have one side resolvable and the other not.
         */
        public static final int pay_bank_arrow_down = 0;
        public static final int pay_bank_arrow_up = 0x7f020845;
        public static final int pay_bank_button = 0x7f020846;
        /**
         * Zero, while pay_bank_button just above is nonzero. Toggling between the two needs the !=
         * 0 check on this side.
         */
        public static final int pay_bank_checked_button = 0;
        public static final int pay_bank_choose_off = 0x7f020848;
        public static final int pay_bank_choose_on = 0x7f020849;
        public static final int pay_bank_choose_selector = 0x7f02084a;
        public static final int pay_bank_down = 0x7f02084b;
        public static final int pay_bank_notes = 0x7f02084c;
        /**
         * Zero. The same rule as pay_add_btn_disable applies.
         */
        public static final int pay_bank_ump_icon = 0;
        public static final int pay_bank_up = 0x7f02084e;
        public static final int pay_big_red_button_disable = 0x7f02084f;
        public static final int pay_border = 0x7f020850;
        public static final int pay_border_gray = 0x7f020851;
        public static final int pay_border_gray_f5f5f5 = 0x7f020852;
        public static final int pay_border_no_corner = 0x7f020853;
        public static final int pay_border_no_corner_disable = 0x7f020854;
        public static final int pay_border_no_corner_normal = 0x7f020855;
        public static final int pay_border_no_corner_pressed = 0x7f020856;
        public static final int pay_btn_big_default = 0x7f020857;
        public static final int pay_btn_big_red = 0x7f020858;
        public static final int pay_btn_big_red_disable = 0x7f020859;
        public static final int pay_btn_big_red_normal = 0x7f02085a;
        public static final int pay_btn_big_red_pressed = 0x7f02085b;
        public static final int pay_btn_captcha_default = 0x7f02085c;
        public static final int pay_btn_gray_gray_selector = 0x7f02085d;
        public static final int pay_btn_no_enbale = 0x7f02085e;
        public static final int pay_btn_red_gray_selector = 0x7f02085f;
        public static final int pay_checkout_address_bg = 0x7f020860;
        public static final int pay_checkout_address_default = 0x7f020861;
        public static final int pay_checkout_address_edit = 0x7f020862;
        public static final int pay_checkout_address_empty = 0x7f020863;
        public static final int pay_checkout_address_phone = 0x7f020864;
        public static final int pay_checkout_address_rightarrow = 0x7f020865;
        /**
         * This entry and the next two arrow ids are all 0 and equal to each other.
         * pay_checkout_product_arrow_down and _up further down are nonzero.
         */
        public static final int pay_checkout_arrow_down = 0;
        public static final int pay_checkout_arrow_right = 0;
        public static final int pay_checkout_arrow_up = 0;
        public static final int pay_checkout_booked_presell_mobile_bg = 0x7f020869;
        public static final int pay_checkout_border_no_corner = 0x7f02086a;
        public static final int pay_checkout_border_no_corner_disable = 0x7f02086b;
        public static final int pay_checkout_border_no_corner_normal = 0x7f02086c;
        public static final int pay_checkout_border_no_corner_pressed = 0x7f02086d;
        public static final int pay_checkout_btn_oval_orange = 0x7f02086e;
        public static final int pay_checkout_cancel_tip = 0x7f02086f;
        public static final int pay_checkout_check = 0x7f020870;
        public static final int pay_checkout_checkbox_off = 0x7f020871;
        public static final int pay_checkout_checkbox_on = 0x7f020872;
        /**
         * Zero, as is pay_checkout_not_choosed below. A chosen/not-chosen toggle built on these
         * two ints has no distinct values to switch between.
         */
        public static final int pay_checkout_choosed = 0;
        public static final int pay_checkout_close = 0x7f020874;
        public static final int pay_checkout_delivery_date = 0x7f020875;
        public static final int pay_checkout_delivery_highlight = 0x7f020876;
        public static final int pay_checkout_delivery_merchant_ico = 0x7f020877;
        public static final int pay_checkout_delivery_normal = 0x7f020878;
        public static final int pay_checkout_delivery_ontime = 0x7f020879;
        public static final int pay_checkout_delivery_package = 0x7f02087a;
        public static final int pay_checkout_delivery_time_icon = 0x7f02087b;
        public static final int pay_checkout_deposit_highlight = 0x7f02087c;
        public static final int pay_checkout_deposit_icon = 0x7f02087d;
        public static final int pay_checkout_deposit_normal = 0x7f02087e;
        public static final int pay_checkout_error_tip = 0x7f02087f;
        public static final int pay_checkout_icon_calendar = 0x7f020880;
        public static final int pay_checkout_icon_package = 0x7f020881;
        /**
         * This entry and pay_checkout_icon_tick are both 0.
         */
        public static final int pay_checkout_icon_remind = 0;
        public static final int pay_checkout_icon_tick = 0;
        public static final int pay_checkout_invoice_check = 0x7f020884;
        public static final int pay_checkout_invoice_check_false = 0x7f020885;
        public static final int pay_checkout_invoice_check_true = 0x7f020886;
        public static final int pay_checkout_invoice_oral_check = 0x7f020887;
        public static final int pay_checkout_ios_dialog_bg = 0x7f020888;
        public static final int pay_checkout_money_tips = 0x7f020889;
        /**
         * This entry and the four coupon background ids after it are 0. That includes the _gray
         * variants, so normal and gray states share one value.
         */
        public static final int pay_checkout_not_choosed = 0;
        public static final int pay_checkout_payment_coupon_bg = 0;
        public static final int pay_checkout_payment_coupon_bg_gray = 0;
        public static final int pay_checkout_payment_coupon_ontime_bg = 0;
        public static final int pay_checkout_payment_coupon_ontime_bg_gray = 0;
        public static final int pay_checkout_payment_use_account_warn = 0x7f020890;
        public static final int pay_checkout_phone_bind_tips = 0x7f020891;
        public static final int pay_checkout_product_arrow_down = 0x7f020892;
        public static final int pay_checkout_product_arrow_up = 0x7f020893;
        /**
         * This entry, pay_checkout_receiver_on and pay_checkout_rest_payment_highlight are 0.
         * pay_checkout_rest_payment_normal is nonzero, so the highlight/normal pair is unbalanced.
         */
        public static final int pay_checkout_receiver_off = 0;
        public static final int pay_checkout_receiver_on = 0;
        public static final int pay_checkout_rest_payment_highlight = 0;
        public static final int pay_checkout_rest_payment_icon = 0x7f020897;
        public static final int pay_checkout_rest_payment_normal = 0x7f020898;
        public static final int pay_checkout_wheel_down_arrow = 0x7f020899;
        public static final int pay_checkout_wheel_up_arrow = 0x7f02089a;
        public static final int pay_choose_bank_bind_bg = 0x7f02089b;
        /**
         * This entry and the payment-method icon ids that follow, through pay_code_transfer, are
         * all 0.
         */
        public static final int pay_choose_bank_promotion_bg = 0;
        public static final int pay_cod_alipay = 0;
        public static final int pay_cod_card = 0;
        public static final int pay_cod_cash = 0;
        public static final int pay_cod_money = 0;
        public static final int pay_code_transfer = 0;
        public static final int pay_edit_text_clear = 0x7f0208a2;
        public static final int pay_flash_buy_plus_disable_btn = 0x7f0208a3;
        public static final int pay_frame_y_hover_2 = 0x7f0208a4;
        public static final int pay_frame_y_normal_2 = 0x7f0208a5;
        public static final int pay_frame_y_selector = 0x7f0208a6;
        public static final int pay_gray_oral_bg = 0x7f0208a7;
        public static final int pay_gray_oral_bg1 = 0x7f0208a8;
        public static final int pay_groupon_border_bg = 0x7f0208a9;
        public static final int pay_groupon_fast_add = 0x7f0208aa;
        public static final int pay_groupon_textview_border_bg = 0x7f0208ab;
        public static final int pay_invoice_content_bg = 0x7f0208ac;
        public static final int pay_invoice_off = 0x7f0208ad;
        public static final int pay_invoice_on = 0x7f0208ae;
        public static final int pay_invoice_textcolor_selector = 0x7f0208af;
        public static final int pay_invoice_triangle_mark = 0x7f0208b0;
        public static final int pay_invoice_type_textcolor_selector = 0x7f0208b1;
        /**
         * Checked, disable and unchecked all equal 0 here, so a state selector built from them
         * cannot tell the states apart.
         */
        public static final int pay_method_checked = 0;
        public static final int pay_method_disable = 0;
        public static final int pay_method_unchecked = 0;
        /**
         * Zero, as is pay_plus_btn below. The raybuy_plus_btn and raybuy_reduce_btn families
         * further down are nonzero.
         */
        public static final int pay_minus_btn = 0;
        public static final int pay_mobile_charge_alipay = 0x7f0208b6;
        public static final int pay_null_balance_bg = 0x7f0208b7;
        public static final int pay_ontime_bg = 0x7f0208b8;
        public static final int pay_pickup_tag_bg = 0x7f0208b9;
        /**
         * This entry and pay_promotion_right_arrow are 0. pay_right_arrow is nonzero.
         */
        public static final int pay_plus_btn = 0;
        public static final int pay_promotion_right_arrow = 0;
        public static final int pay_raybuy_account_selector = 0x7f0208bc;
        public static final int pay_raybuy_account_text_selector = 0x7f0208bd;
        public static final int pay_red_btn_press = 0x7f0208be;
        public static final int pay_right_arrow = 0x7f0208bf;
        public static final int pay_shande = 0x7f0208c0;
        public static final int pay_shape_faintyellow_bg2 = 0x7f0208c1;
        public static final int pay_shape_orange_bg = 0x7f0208c2;
        public static final int pay_shape_orange_bg_with_corner = 0x7f0208c3;
        public static final int pay_shopping_cart = 0x7f0208c4;
        /**
         * This entry and pay_sub_btn_disable are 0. pay_sub_btn_normal and pay_sub_btn_press after
         * them are nonzero, so only the disabled state lacks an id, as with pay_add_btn_disable.
         */
        public static final int pay_smart = 0;
        public static final int pay_sub_btn_disable = 0;
        public static final int pay_sub_btn_normal = 0x7f0208c7;
        public static final int pay_sub_btn_press = 0x7f0208c8;
        public static final int pay_submit_btn_selector = 0x7f0208c9;
        public static final int pay_submit_red_btn = 0x7f0208ca;
        public static final int pay_submit_red_btn_noable = 0x7f0208cb;
        public static final int pay_submit_red_btn_press = 0x7f0208cc;
        public static final int pay_tick = 0x7f0208cd;
        public static final int pay_type_group_open = 0x7f0208ce;
        public static final int pay_vip_border_gray = 0x7f0208cf;
        public static final int pay_white_btn_normal = 0x7f0208d0;
        public static final int pay_white_btn_press = 0x7f0208d1;
        public static final int pay_white_btn_selector = 0x7f0208d2;
        public static final int process_copy_msg_bg = 0x7f0208dd;
        public static final int process_copy_msg_icon = 0x7f0208de;
        public static final int process_copy_msg_left_btn_bg = 0x7f0208df;
        public static final int process_copy_msg_right_btn_bg = 0x7f0208e0;
        public static final int process_copy_msg_text_bg = 0x7f0208e1;
        public static final int product_detail_raybuy_btn = 0x7f02093c;
        public static final int progress_red = 0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip = 0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate = 0x7f020991;
        public static final int pull_to_refresh_header_background = 0x7f020992;
        public static final int pull_to_refresh_indicator_arrow = 0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom = 0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top = 0x7f020995;
        /**
         * In this raybuy run the ids skip values, for example 0x7f02099f to 0x7f0209a2. The
         * entries are still in ascending order, but they are not consecutive.
         */
        public static final int raybuy_button_red = 0x7f02099d;
        public static final int raybuy_button_red_highlight2 = 0x7f02099e;
        public static final int raybuy_button_red_normal2 = 0x7f02099f;
        public static final int raybuy_limit_label_bg = 0x7f0209a2;
        public static final int raybuy_num_bg = 0x7f0209a5;
        public static final int raybuy_num_disable_bg = 0x7f0209a6;
        public static final int raybuy_plus_btn = 0x7f0209a7;
        public static final int raybuy_plus_btn_disable = 0x7f0209a8;
        public static final int raybuy_plus_btn_drawable = 0x7f0209a9;
        public static final int raybuy_plus_btn_press = 0x7f0209aa;
        public static final int raybuy_reduce_btn = 0x7f0209ab;
        public static final int raybuy_reduce_btn_disable = 0x7f0209ac;
        public static final int raybuy_reduce_btn_drawable = 0x7f0209ad;
        public static final int raybuy_reduce_btn_press = 0x7f0209ae;
        public static final int raybuy_shopping_count_label_bg = 0x7f0209b1;
        public static final int red_rain_bg = 0x7f0209b4;
        public static final int red_rain_btn = 0x7f0209b5;
        public static final int red_rain_close_btn = 0x7f0209b6;
        public static final int red_rain_envelope_ic = 0x7f0209b7;
        public static final int red_rain_forenotice_bg = 0x7f0209b8;
        public static final int red_rain_forenotice_ic = 0x7f0209b9;
        /**
         * The five numbered ids from here run from 0x7f0209ba to 0x7f0209be with no gaps. Stepping
         * from the first by 1 for index 1 to 5 reaches each one, and the order of these literals
         * must stay that way for it to hold.
         */
        public static final int red_rain_hongbao_1 = 0x7f0209ba;
        public static final int red_rain_hongbao_2 = 0x7f0209bb;
        public static final int red_rain_hongbao_3 = 0x7f0209bc;
        public static final int red_rain_hongbao_4 = 0x7f0209bd;
        public static final int red_rain_hongbao_5 = 0x7f0209be;
        public static final int red_rain_hongbao_animation = 0x7f0209bf;
        public static final int red_rain_hongbao_bg = 0x7f0209c0;
        /**
         * The six dismiss ids run consecutively from 0x7f0209c1 to 0x7f0209c6, the same as the
         * numbered entries above.
         */
        public static final int red_rain_hongbao_dismiss_1 = 0x7f0209c1;
        public static final int red_rain_hongbao_dismiss_2 = 0x7f0209c2;
        public static final int red_rain_hongbao_dismiss_3 = 0x7f0209c3;
        public static final int red_rain_hongbao_dismiss_4 = 0x7f0209c4;
        public static final int red_rain_hongbao_dismiss_5 = 0x7f0209c5;
        public static final int red_rain_hongbao_dismiss_6 = 0x7f0209c6;
        public static final int red_rain_ic_common_cry = 0x7f0209c7;
        public static final int red_rain_ic_common_login = 0x7f0209c8;
        public static final int red_rain_ic_common_smile = 0x7f0209c9;
        public static final int red_rain_ic_cry = 0x7f0209ca;
        public static final int red_rain_ic_default_head = 0x7f0209cb;
        public static final int red_rain_ic_gold_coin = 0x7f0209cc;
        public static final int red_rain_ic_hongbao = 0x7f0209cd;
        public static final int red_rain_ic_info = 0x7f0209ce;
        public static final int red_rain_ic_login = 0x7f0209cf;
        public static final int red_rain_ic_quan = 0x7f0209d0;
        public static final int red_rain_ic_small_gold = 0x7f0209d1;
        public static final int red_rain_ic_smile = 0x7f0209d2;
        public static final int red_rain_info_bg = 0x7f0209d3;
        /**
         * The three num ids run consecutively from 0x7f0209d4 to 0x7f0209d6.
         */
        public static final int red_rain_num_1 = 0x7f0209d4;
        public static final int red_rain_num_2 = 0x7f0209d5;
        public static final int red_rain_num_3 = 0x7f0209d6;
        public static final int red_rain_quan_bg = 0x7f0209d7;
        /**
         * The shake ids for 0 to 9 run consecutively from 0x7f0209d8 to 0x7f0209e1. Digit n maps
         * to 0x7f0209d8 + n, so 7 gives 0x7f0209df.
         */
        public static final int red_rain_shake_0 = 0x7f0209d8;
        public static final int red_rain_shake_1 = 0x7f0209d9;
        public static final int red_rain_shake_2 = 0x7f0209da;
        public static final int red_rain_shake_3 = 0x7f0209db;
        public static final int red_rain_shake_4 = 0x7f0209dc;
        public static final int red_rain_shake_5 = 0x7f0209dd;
        public static final int red_rain_shake_6 = 0x7f0209de;
        public static final int red_rain_shake_7 = 0x7f0209df;
        public static final int red_rain_shake_8 = 0x7f0209e0;
        public static final int red_rain_shake_9 = 0x7f0209e1;
        public static final int red_rain_shake_animation = 0x7f0209e2;
        public static final int red_rain_time_bg = 0x7f0209e3;
        public static final int red_rain_title_color = 0x7f0209e4;
    }
}
