package com.mivilor.main.app.nativecms;

/**
 * Drawable resource identifiers used by the native CMS screens.
 */
public final class NativeCmsResources {
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here has no effect on already compiled callers until they are
     * rebuilt. The same property lets these fields serve as switch case labels. Each number is
     * only meaningful while it equals the id that the packaged resource table assigns to the same
     * drawable name. A mismatch makes a lookup resolve a different drawable or none at all.
     */
    public static final class Drawable2 {
        /**
         * Fields are listed alphabetically by name, and most values rise by one from entry to
         * entry. Callers must still refer to each drawable by its field. Some values break the
         * sequence and some numbers are skipped, so adding an offset to a known id is not a way to
         * reach a neighbour.
         */
        public static final int mini_block_not_margin_top_bg =0x7f02055b;
        public static final int mini_block_not_margin_top_press =0x7f02055c;
        public static final int mini_block_single_item =0x7f02055d;
        public static final int mini_btn_bg_selector =0x7f02055e;
        public static final int mini_btn_cancel_bg =0x7f02055f;
        public static final int mini_btn_cancel_bg_selector =0x7f020560;
        public static final int mini_btn_cancel_hover =0x7f020561;
        public static final int mini_btn_confirm_bg =0x7f020562;
        public static final int mini_btn_confirm_bg_selector =0x7f020563;
        public static final int mini_btn_confirm_hover =0x7f020564;
        public static final int mini_btn_confirm_text_color_selector =0x7f020565;
        public static final int mini_btn_disable =0x7f020566;
        public static final int mini_btn_disable_red =0x7f020567;
        public static final int mini_btn_hover_orange =0x7f020568;
        public static final int mini_btn_hover_red =0x7f020569;
        public static final int mini_btn_normal =0x7f02056a;
        public static final int mini_btn_normal_orange =0x7f02056b;
        public static final int mini_btn_normal_red =0x7f02056c;
        public static final int mini_btn_push =0x7f02056d;
        public static final int mini_btn_switch =0x7f02056e;
        public static final int mini_btn_text_color_selector =0x7f02056f;
        public static final int mini_card_title_bg =0x7f020570;
        public static final int mini_change =0x7f020571;
        public static final int mini_channel_busy =0x7f020572;
        public static final int mini_channel_gou =0x7f020573;
        public static final int mini_channel_hui =0x7f020574;
        public static final int mini_check_channal =0x7f020575;
        public static final int mini_check_red =0x7f020576;
        public static final int mini_check_selected =0x7f020577;
        public static final int mini_check_selected_red =0x7f020578;
        public static final int mini_checkbox_disable =0x7f020579;
        public static final int mini_checkbox_normal =0x7f02057a;
        public static final int mini_dash_line_bg =0x7f02057b;
        public static final int mini_default_back =0x7f02057c;
        public static final int mini_default_head =0x7f02057d;
        public static final int mini_drag =0x7f02057e;
        public static final int mini_finger =0x7f02057f;
        public static final int mini_footer_line =0x7f020580;
        public static final int mini_fullscreen_switch_normal =0x7f020581;
        public static final int mini_fullscreen_switch_press =0x7f020582;
        public static final int mini_fullscreen_switch_selector =0x7f020583;
        public static final int mini_guide_checkbox_red =0x7f020584;
        public static final int mini_guide_contract =0x7f020585;
        public static final int mini_guide_contract_nopwd =0x7f020586;
        public static final int mini_guide_iknow =0x7f020587;
        public static final int mini_guide_paysetting_button =0x7f020588;
        public static final int mini_guide_paysetting_edit =0x7f020589;
        public static final int mini_guide_paysetting_list =0x7f02058a;
        public static final int mini_guide_setting_red =0x7f02058b;
        public static final int mini_header_line =0x7f02058c;
        public static final int mini_help_icon =0x7f02058d;
        public static final int mini_help_red =0x7f02058e;
        public static final int mini_icon_camera =0x7f02058f;
        public static final int mini_icon_clean =0x7f020590;
        public static final int mini_icon_info =0x7f020591;
        public static final int mini_icon_ok =0x7f020592;
        public static final int mini_icon_sure =0x7f020593;
        public static final int mini_index_list_label_bg =0x7f020594;
        public static final int mini_info_icon =0x7f020595;
        public static final int mini_input_bg =0x7f020596;
        public static final int mini_input_bg_corner =0x7f020597;
        public static final int mini_input_delete =0x7f020598;
        public static final int mini_insurance =0x7f020599;
        public static final int mini_keyboard_item_bg =0x7f02059a;
        public static final int mini_keyboard_key_bg =0x7f02059b;
        public static final int mini_keyboard_key_delete =0x7f02059c;
        public static final int mini_keyboard_key_delete_bg =0x7f02059d;
        public static final int mini_keyboard_key_delete_down =0x7f02059e;
        public static final int mini_keyboard_key_item_bg_press =0x7f02059f;
        public static final int mini_keyboard_key_shift_down =0x7f0205a0;
        public static final int mini_keyboard_key_shift_up =0x7f0205a1;
        public static final int mini_keyboard_shape =0x7f0205a2;
        public static final int mini_keyboard_space =0x7f0205a3;
        public static final int mini_keyboard_space_down =0x7f0205a4;
        public static final int mini_keyboard_space_src =0x7f0205a5;
        public static final int mini_keyborad_preview =0x7f0205a6;
        public static final int mini_label_tip =0x7f0205a7;
        public static final int mini_list_bottom_mask =0x7f0205a8;
        public static final int mini_list_coner_bg =0x7f0205a9;
        /**
         * This value, 0x7f020c49, sits far outside its alphabetical neighbours, 0x7f0205a9 above
         * and 0x7f0205aa below. Code that assumes the ids follow the name order would land on the
         * wrong drawable here.
         */
        public static final int mini_list_devider =0x7f020c49;
        public static final int mini_loading =0x7f0205aa;
        public static final int mini_logo =0x7f0205ab;
        public static final int mini_minpwd_red =0x7f0205ac;
        public static final int mini_orange_bg =0x7f0205ad;
        /**
         * This is another out-of-sequence value. 0x7f020c4a falls between 0x7f0205ad and
         * 0x7f0205ae in name order.
         */
        public static final int mini_page_bg_color =0x7f020c4a;
        public static final int mini_page_card_safecode_info =0x7f0205ae;
        public static final int mini_progress_bar_webview =0x7f0205af;
        public static final int mini_promotion_bg =0x7f0205b0;
        public static final int mini_promotion_close =0x7f0205b1;
        public static final int mini_promotion_close_pressed =0x7f0205b2;
        public static final int mini_promotion_down_bg =0x7f0205b3;
        public static final int mini_promotion_up_bg =0x7f0205b4;
        public static final int mini_pwd_tips =0x7f0205b5;
        public static final int mini_red_dot =0x7f0205b6;
        public static final int mini_red_people =0x7f0205b7;
        public static final int mini_safty_code_card =0x7f0205b8;
        public static final int mini_safty_code_close =0x7f0205b9;
        public static final int mini_safty_code_dialog_bg =0x7f0205ba;
        public static final int mini_setpwd_logo =0x7f0205bb;
        public static final int mini_setting_split =0x7f0205bc;
        public static final int mini_setting_thumbs =0x7f0205bd;
        public static final int mini_setting_thumbs_mask =0x7f0205be;
        public static final int mini_simple_pwd_center =0x7f0205bf;
        public static final int mini_simple_pwd_center_red =0x7f0205c0;
        public static final int mini_simple_pwd_left =0x7f0205c1;
        public static final int mini_simple_pwd_left_red =0x7f0205c2;
        public static final int mini_simple_pwd_right =0x7f0205c3;
        public static final int mini_simple_pwd_right_red =0x7f0205c4;
        public static final int mini_small_close =0x7f0205c5;
        public static final int mini_small_logo =0x7f0205c6;
        public static final int mini_smsbtn_disable =0x7f0205c7;
        public static final int mini_switch =0x7f0205c8;
        public static final int mini_switch_focus =0x7f0205c9;
        public static final int mini_switch_selector =0x7f0205ca;
        public static final int mini_table_off =0x7f0205cb;
        public static final int mini_table_on =0x7f0205cc;
        public static final int mini_taobao_disable =0x7f0205cd;
        public static final int mini_taobao_hover =0x7f0205ce;
        public static final int mini_taobao_hover_second =0x7f0205cf;
        public static final int mini_taobao_normal =0x7f0205d0;
        public static final int mini_taobao_normal_second =0x7f0205d1;
        public static final int mini_three_point =0x7f0205d2;
        public static final int mini_ui_check_mark =0x7f0205d3;
        public static final int mini_ui_input_bg =0x7f0205d4;
        public static final int mini_ui_input_bg_red =0x7f0205d5;
        public static final int mini_ui_switch =0x7f0205d6;
        public static final int mini_uncheck_channal =0x7f0205d7;
        public static final int mini_vertical_line =0x7f0205d8;
        /**
         * These two values, 0x7f020c4b and 0x7f020c4c, continue the high 0x7f020c4x run rather
         * than the 0x7f0205xx run around them.
         */
        public static final int mini_web_back_text_default =0x7f020c4b;
        public static final int mini_web_back_text_press =0x7f020c4c;
        public static final int mini_webview_back =0x7f0205d9;
        public static final int mini_webview_back_disable =0x7f0205da;
        public static final int mini_webview_back_selector =0x7f0205db;
        public static final int mini_webview_bottom_bg =0x7f0205dc;
        public static final int mini_webview_close_text_selector =0x7f0205dd;
        public static final int mini_webview_forward =0x7f0205de;
        public static final int mini_webview_forward_disable =0x7f0205df;
        public static final int mini_webview_forward_selector =0x7f0205e0;
        public static final int mini_webview_refresh =0x7f0205e1;
        public static final int mini_webview_refresh_click =0x7f0205e2;
        public static final int mini_webview_refresh_selector =0x7f0205e3;
        public static final int mini_widget_toast_bg =0x7f0205e4;
        /**
         * This value, 0x7f020c4d, lies outside the surrounding run, which continues with
         * 0x7f0205e5 on the next line.
         */
        public static final int mini_win_background_draw =0x7f020c4d;
        public static final int mini_year_month_picker_button =0x7f0205e5;
        public static final int mini_year_month_picker_down =0x7f0205e6;
        public static final int mini_year_month_picker_up =0x7f0205e7;
        /**
         * From here the values jump from 0x7f0205e7 to 0x7f02061f and then to 0x7f0206c8. The
         * intervening numbers are not defined in this class, so they cannot be assumed to name any
         * drawable listed here.
         */
        public static final int msp_input_delete =0x7f02061f;
        public static final int mystore_msg_icon =0x7f0206c8;
        public static final int mystore_setting_sel =0x7f02075d;
        public static final int navi_cartnum_tips =0x7f02079e;
        public static final int navigation_cartbutton =0x7f02079f;
        public static final int navigation_cartbutton_normal =0x7f0207a0;
        public static final int navigation_cartbutton_press =0x7f0207a1;
        public static final int navigation_datebutton =0x7f0207a2;
        public static final int navigation_datebutton_normal =0x7f0207a3;
        public static final int navigation_datebutton_press =0x7f0207a4;
        public static final int navigation_homebutton =0x7f0207a5;
        public static final int navigation_homebutton_normal =0x7f0207a6;
        public static final int navigation_homebutton_press =0x7f0207a7;
        public static final int navigation_mystorebutton =0x7f0207a8;
        public static final int navigation_mystorebutton_normal =0x7f0207a9;
        public static final int navigation_mystorebutton_press =0x7f0207aa;
        public static final int navigation_text_color_selector =0x7f0207ab;
        public static final int navigation_typebutton =0x7f0207ac;
        public static final int navigation_typebutton_normal =0x7f0207ad;
        public static final int navigation_typebutton_press =0x7f0207ae;
        public static final int o2o_add_btn_drawable =0x7f0207af;
        public static final int o2o_address_empty =0x7f0207b0;
        public static final int o2o_arrow_down =0x7f0207b1;
        public static final int o2o_border_no_corner =0x7f0207b2;
        public static final int o2o_button_red =0x7f0207b3;
        public static final int o2o_cart_add_disable =0x7f0207b4;
        public static final int o2o_cart_add_normal =0x7f0207b5;
        public static final int o2o_cart_add_selector =0x7f0207b6;
        public static final int o2o_cart_arrow_down =0x7f0207b7;
        public static final int o2o_cart_arrow_up =0x7f0207b8;
        public static final int o2o_cart_checkbox_selector =0x7f0207b9;
        public static final int o2o_cart_dash_line =0x7f0207ba;
        public static final int o2o_cart_delete =0x7f0207bb;
        public static final int o2o_cart_empty_shopping_bag =0x7f0207bc;
        public static final int o2o_cart_empty_system_err =0x7f0207bd;
        public static final int o2o_cart_gray_border_outline =0x7f0207be;
        public static final int o2o_cart_gray_outline =0x7f0207bf;
        public static final int o2o_cart_promotion_shape =0x7f0207c0;
        public static final int o2o_cart_promotion_shape_outline =0x7f0207c1;
        public static final int o2o_cart_reduce_disable =0x7f0207c2;
        public static final int o2o_cart_reduce_normal =0x7f0207c3;
        public static final int o2o_cart_reduce_selector =0x7f0207c4;
        public static final int o2o_cart_selector_num_view =0x7f0207c5;
        public static final int o2o_cart_selector_product_name =0x7f0207c6;
        public static final int o2o_cart_selector_product_price =0x7f0207c7;
        public static final int o2o_cart_shape_nested_item =0x7f0207c8;
        public static final int o2o_cart_shape_num_view;
        public static final int o2o_cart_shape_num_view_editor =0x7f0207ca;
        public static final int o2o_cart_shape_num_view_unable;
        public static final int o2o_category2_background =0x7f0207cc;
        public static final int o2o_category_icon_normal =0x7f0207cd;
        public static final int o2o_category_icon_pressed =0x7f0207ce;
        public static final int o2o_checkbox_checked;
        public static final int o2o_checkbox_disable =0x7f0207d0;
        public static final int o2o_checkbox_unchecked;
        public static final int o2o_checkout_address_line =0x7f0207d2;
        public static final int o2o_checkout_check =0x7f0207d3;
        public static final int o2o_checkout_checkbox_off =0x7f0207d4;
        public static final int o2o_checkout_checkbox_on =0x7f0207d5;
        public static final int o2o_choose_serials_close_btn_selector =0x7f0207d6;
        public static final int o2o_choose_serials_normal =0x7f0207d7;
        public static final int o2o_choose_serials_press =0x7f0207d8;
        public static final int o2o_comment_rating_grey =0x7f0207d9;
        public static final int o2o_comment_rating_yellow =0x7f0207da;
        public static final int o2o_coupon_grey_icon;
        public static final int o2o_coupon_icon;
        public static final int o2o_dash_layer =0x7f0207dd;
        public static final int o2o_dash_line =0x7f0207de;
        public static final int o2o_dash_shape =0x7f0207df;
        public static final int o2o_default_90_90;
        public static final int o2o_detail_cart_bg =0x7f0207e1;
        public static final int o2o_detail_cart_num_bg =0x7f0207e2;
        public static final int o2o_detail_cart_operator_bg =0x7f0207e3;
        public static final int o2o_details_go_back_selector;
        public static final int o2o_distri_bg;
        public static final int o2o_distri_bg2;
        public static final int o2o_edit_text_clear =0x7f0207e7;
        public static final int o2o_home_icon_address =0x7f0207e8;
        public static final int o2o_home_icon_back =0x7f0207e9;
        public static final int o2o_home_icon_location =0x7f0207ea;
        public static final int o2o_home_icon_normal =0x7f0207eb;
        public static final int o2o_home_icon_pressed =0x7f0207ec;
        public static final int o2o_home_icon_search =0x7f0207ed;
        public static final int o2o_icon_cake;
        public static final int o2o_icon_cake_bg;
        public static final int o2o_icon_chinese_food;
        public static final int o2o_icon_chinese_food_bg;
        public static final int o2o_icon_fruit;
        public static final int o2o_icon_fruit_bg;
        public static final int o2o_icon_hotdog;
        public static final int o2o_icon_hotdog_bg;
        public static final int o2o_icon_kitchen;
        public static final int o2o_icon_kitchen_bg;
        public static final int o2o_icon_meat;
        public static final int o2o_icon_meat_bg;
        public static final int o2o_icon_milk;
        public static final int o2o_icon_milk_bg;
        public static final int o2o_icon_paper;
        public static final int o2o_icon_paper_bg;
        public static final int o2o_limt_bg =0x7f0207fe;
        public static final int o2o_login_button_bg =0x7f0207ff;
        public static final int o2o_menu_category_button;
        public static final int o2o_menu_home_button;
        public static final int o2o_menu_shoppingbag_button;
        public static final int o2o_merchant_bg =0x7f020803;
        public static final int o2o_merchant_shop_gray_bg =0x7f020804;
        public static final int o2o_merchant_shop_icon_bg =0x7f020805;
        public static final int o2o_merchant_shop_ring_bg =0x7f020806;
        public static final int o2o_non_yhd_shop_icon_bg;
        public static final int o2o_payment_selector =0x7f020808;
        public static final int o2o_product_border =0x7f020809;
        public static final int o2o_product_detail_addcart_btn_selector =0x7f02080a;
        public static final int o2o_product_detail_empty_iv =0x7f02080b;
        public static final int o2o_product_detail_rating_selector =0x7f02080c;
        public static final int o2o_product_detail_raybuy_btn =0x7f02080d;
        public static final int o2o_right_arrow_grey =0x7f02080e;
        public static final int o2o_right_arrow_white =0x7f02080f;
        public static final int o2o_search_add_cart;
        public static final int o2o_search_add_cart_disable;
        public static final int o2o_search_arrow_default;
        public static final int o2o_search_arrow_down;
        public static final int o2o_search_arrow_up;
        public static final int o2o_search_bg =0x7f020815;
        public static final int o2o_search_border =0x7f020816;
        public static final int o2o_search_default_icon;
        public static final int o2o_search_empty =0x7f020818;
        public static final int o2o_search_empty_text_bg =0x7f020819;
        public static final int o2o_search_et =0x7f02081a;
        public static final int o2o_search_input_x =0x7f02081b;
        public static final int o2o_search_limit_icon_bg =0x7f02081c;
        public static final int o2o_search_sellout =0x7f02081d;
        public static final int o2o_search_starting_icon_bg =0x7f02081e;
        public static final int o2o_search_triangle_grey =0x7f02081f;
        /**
         * The number 0x7f020820 is skipped between the previous entry, 0x7f02081f, and this one,
         * 0x7f020821.
         */
        public static final int o2o_seletor_yellow_btn_small_corner =0x7f020821;
        public static final int o2o_seletor_yellow_btn_small_corner_text_color =0x7f020822;
        public static final int o2o_shape_manjian;
        public static final int o2o_shape_manzeng =0x7f020824;
        public static final int o2o_shape_manzhe;
        public static final int o2o_shape_shopping_count_yellow =0x7f020826;
        public static final int o2o_shape_user_limit_pink;
        public static final int o2o_shape_yellow_btn_small_corner =0x7f020828;
        public static final int o2o_shape_yellow_btn_small_corner_unable =0x7f020829;
        public static final int o2o_shop_angle =0x7f02082a;
        public static final int o2o_shoppingbag_icon_normal =0x7f02082b;
        public static final int o2o_shoppingbag_icon_pressed =0x7f02082c;
        public static final int o2o_subtract_btn_drawable =0x7f02082d;
        public static final int o2o_vip_border_gray =0x7f02082e;
        public static final int o2o_wireframe_grey;
        public static final int o2o_wireframe_right_yellow;
        public static final int o2o_yhd_shop_icon_bg;
        public static final int overlay_bg =0x7f02083d;
        public static final int postage_tag =0x7f0208d3;
        public static final int process_copy_msg_bg =0x7f0208dd;
        public static final int process_copy_msg_icon =0x7f0208de;
        public static final int process_copy_msg_left_btn_bg =0x7f0208df;
        public static final int process_copy_msg_right_btn_bg =0x7f0208e0;
        public static final int process_copy_msg_text_bg =0x7f0208e1;
        public static final int product_detail_goback =0x7f02091a;
        public static final int product_detail_next_page_img =0x7f020928;
        public static final int progress_red =0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip =0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate =0x7f020991;
        public static final int pull_to_refresh_header_background =0x7f020992;
        public static final int pull_to_refresh_indicator_arrow =0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom =0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top =0x7f020995;
        public static final int quality_tag =0x7f020997;
        /**
         * The value 0x7f02099d is not defined in this class, so the two highlight/normal entries
         * below start at 0x7f02099e.
         */
        public static final int raybuy_button_gray =0x7f02099c;
        public static final int raybuy_button_red_highlight2 =0x7f02099e;
        public static final int raybuy_button_red_normal2 =0x7f02099f;
        public static final int raybuy_guide =0x7f0209a0;
        public static final int raybuy_guide_up =0x7f0209a1;
        public static final int raybuy_limit_label_bg =0x7f0209a2;
        public static final int raybuy_line =0x7f0209a3;
        public static final int raybuy_merchant_shop_bg =0x7f0209a4;
        public static final int raybuy_num_bg =0x7f0209a5;
        /**
         * The value 0x7f0209a6 is skipped before this entry, which follows 0x7f0209a5.
         */
        public static final int raybuy_plus_btn =0x7f0209a7;
        public static final int raybuy_plus_btn_disable;
        public static final int raybuy_plus_btn_drawable;
        public static final int raybuy_plus_btn_press =0x7f0209aa;
        public static final int raybuy_reduce_btn =0x7f0209ab;
        public static final int raybuy_reduce_btn_disable =0x7f0209ac;
        public static final int raybuy_reduce_btn_drawable =0x7f0209ad;
        public static final int raybuy_reduce_btn_press =0x7f0209ae;
        public static final int raybuy_share_icon;
        /**
         * This value, 0x7f0209b1, follows 0x7f0209ae three lines up, and the next entry jumps
         * again to 0x7f0209b3.
         */
        public static final int raybuy_shopping_count_label_bg =0x7f0209b1;
        public static final int raybuy_yhd_shop_bg =0x7f0209b3;
        public static final int red_rain_bg =0x7f0209b4;
        public static final int red_rain_btn =0x7f0209b5;
        public static final int red_rain_close_btn =0x7f0209b6;
        public static final int red_rain_envelope_ic =0x7f0209b7;
        public static final int red_rain_forenotice_bg =0x7f0209b8;
        public static final int red_rain_forenotice_ic =0x7f0209b9;
        /**
         * The five numbered frames run consecutively from 0x7f0209ba to 0x7f0209be, in the same
         * order as their suffixes. Any code that picks a frame by its suffix should still map each
         * number to its field rather than compute base + n. The contiguity holds only because of
         * how this block happens to be numbered.
         */
        public static final int red_rain_hongbao_1 =0x7f0209ba;
        public static final int red_rain_hongbao_2 =0x7f0209bb;
        public static final int red_rain_hongbao_3 =0x7f0209bc;
        public static final int red_rain_hongbao_4 =0x7f0209bd;
        public static final int red_rain_hongbao_5 =0x7f0209be;
        public static final int red_rain_hongbao_animation =0x7f0209bf;
        public static final int red_rain_hongbao_bg =0x7f0209c0;
        /**
         * The six numbered frames run consecutively from 0x7f0209c1 to 0x7f0209c6, in the same
         * order as their suffixes 1 to 6.
         */
        public static final int red_rain_hongbao_dismiss_1 =0x7f0209c1;
        public static final int red_rain_hongbao_dismiss_2 =0x7f0209c2;
        public static final int red_rain_hongbao_dismiss_3 =0x7f0209c3;
        public static final int red_rain_hongbao_dismiss_4 =0x7f0209c4;
        public static final int red_rain_hongbao_dismiss_5 =0x7f0209c5;
        public static final int red_rain_hongbao_dismiss_6 =0x7f0209c6;
        public static final int red_rain_ic_common_cry =0x7f0209c7;
        public static final int red_rain_ic_common_login =0x7f0209c8;
        public static final int red_rain_ic_common_smile =0x7f0209c9;
        public static final int red_rain_ic_cry =0x7f0209ca;
        public static final int red_rain_ic_default_head =0x7f0209cb;
        public static final int red_rain_ic_gold_coin =0x7f0209cc;
        public static final int red_rain_ic_hongbao =0x7f0209cd;
        public static final int red_rain_ic_info =0x7f0209ce;
        public static final int red_rain_ic_login =0x7f0209cf;
        public static final int red_rain_ic_quan =0x7f0209d0;
        public static final int red_rain_ic_small_gold =0x7f0209d1;
        public static final int red_rain_ic_smile =0x7f0209d2;
        public static final int red_rain_info_bg =0x7f0209d3;
        /**
         * The three numbered entries run from 0x7f0209d4 to 0x7f0209d6, with suffix 1 mapped to
         * the lowest value.
         */
        public static final int red_rain_num_1 =0x7f0209d4;
        public static final int red_rain_num_2 =0x7f0209d5;
        public static final int red_rain_num_3 =0x7f0209d6;
        public static final int red_rain_quan_bg =0x7f0209d7;
        /**
         * The ten shake frames start at suffix 0 and run consecutively from 0x7f0209d8 to
         * 0x7f0209e1. Suffix n therefore has value 0x7f0209d8 + n, for example 9 gives 0x7f0209e1.
         * This holds only while the block keeps its current numbering.
         */
        public static final int red_rain_shake_0 =0x7f0209d8;
        public static final int red_rain_shake_1 =0x7f0209d9;
        public static final int red_rain_shake_2 =0x7f0209da;
        public static final int red_rain_shake_3 =0x7f0209db;
        public static final int red_rain_shake_4 =0x7f0209dc;
        public static final int red_rain_shake_5 =0x7f0209dd;
        public static final int red_rain_shake_6 =0x7f0209de;
        public static final int red_rain_shake_7 =0x7f0209df;
        public static final int red_rain_shake_8 =0x7f0209e0;
        public static final int red_rain_shake_9 =0x7f0209e1;
    }

}
