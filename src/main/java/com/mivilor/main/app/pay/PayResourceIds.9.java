package com.mivilor.main.app.pay;

/**
 * Generated class of resource ids.
 */
public final class PayResourceIds {

  /** Drawable resource ids. */
  public static final class Drawable2 {
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it. After changing a value, every class that uses it has to be rebuilt, or it keeps the old
     * number. Values follow the Android resource id layout 0xPPTTEEEE: the package byte is 0x7f,
     * the type byte is 0x02 for this group, and the low 16 bits are the entry index. The first id,
     * 0x7f020000, is 2130837504 in decimal and still fits in a positive int.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
    public static final int abs__ab_share_pack_holo_light = 0x7f020006;
    public static final int abs__ab_solid_dark_holo = 0x7f020007;
    public static final int abs__ab_solid_light_holo = 0x7f020008;
    public static final int abs__ab_solid_shadow_holo = 0x7f020009;
    /**
     * Worked split of 0x7f02000a: package 0x7f, type 0x02, entry 0x000a, which is entry 10. Ids in
     * this group differ only in the low 16 bits, so the group can hold at most 65536 entries.
     */
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
    public static final int abs__ab_transparent_light_holo = 0x7f02000f;
    public static final int abs__activated_background_holo_dark = 0x7f020010;
    public static final int abs__activated_background_holo_light = 0x7f020011;
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
    public static final int abs__btn_cab_done_holo_light = 0x7f020017;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
    public static final int abs__cab_background_top_holo_light = 0x7f02001d;
    public static final int abs__ic_ab_back_holo_dark = 0x7f02001e;
    public static final int abs__ic_ab_back_holo_light = 0x7f02001f;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020020;
    public static final int abs__ic_cab_done_holo_light = 0x7f020021;
    public static final int abs__ic_clear = 0x7f020022;
    public static final int abs__ic_clear_disabled = 0x7f020023;
    public static final int abs__ic_clear_holo_light = 0x7f020024;
    public static final int abs__ic_clear_normal = 0x7f020025;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020026;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f020027;
    public static final int abs__ic_commit_search_api_holo_dark = 0x7f020028;
    public static final int abs__ic_commit_search_api_holo_light = 0x7f020029;
    public static final int abs__ic_go = 0x7f02002a;
    public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
    public static final int abs__ic_menu_share_holo_light = 0x7f020031;
    public static final int abs__ic_search = 0x7f020032;
    public static final int abs__ic_search_api_holo_light = 0x7f020033;
    public static final int abs__ic_voice_search = 0x7f020034;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
    public static final int abs__item_background_holo_dark = 0x7f020036;
    public static final int abs__item_background_holo_light = 0x7f020037;
    public static final int abs__list_activated_holo = 0x7f020038;
    public static final int abs__list_divider_holo_dark = 0x7f020039;
    public static final int abs__list_divider_holo_light = 0x7f02003a;
    public static final int abs__list_focused_holo = 0x7f02003b;
    public static final int abs__list_longpressed_holo = 0x7f02003c;
    public static final int abs__list_pressed_holo_dark = 0x7f02003d;
    public static final int abs__list_pressed_holo_light = 0x7f02003e;
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
    public static final int abs__list_selector_holo_dark = 0x7f020043;
    public static final int abs__list_selector_holo_light = 0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public static final int abs__progress_bg_holo_dark = 0x7f020047;
    public static final int abs__progress_bg_holo_light = 0x7f020048;
    public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
    public static final int abs__progress_medium_holo = 0x7f02004b;
    public static final int abs__progress_primary_holo_dark = 0x7f02004c;
    public static final int abs__progress_primary_holo_light = 0x7f02004d;
    public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
    public static final int abs__progress_secondary_holo_light = 0x7f02004f;
    public static final int abs__search_dropdown_dark = 0x7f020050;
    public static final int abs__search_dropdown_light = 0x7f020051;
    public static final int abs__spinner_48_inner_holo = 0x7f020052;
    public static final int abs__spinner_48_outer_holo = 0x7f020053;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
    public static final int abs__spinner_ab_holo_light = 0x7f02005b;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
    public static final int abs__tab_selected_focused_holo = 0x7f02005f;
    public static final int abs__tab_selected_holo = 0x7f020060;
    public static final int abs__tab_selected_pressed_holo = 0x7f020061;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
    public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
    public static final int abs__textfield_search_default_holo_light = 0x7f020064;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    public static final int abs__toast_frame = 0x7f02006f;
    /**
     * The entry index rises with the ASCII order of the names. That is why "abs__toast_frame" at
     * 0x6f is followed by "actionbar__divider" at 0x70: 'b' sorts before 'c'. A name added by hand
     * has to keep this order and must not reuse a value already listed.
     */
    public static final int actionbar__divider = 0x7f020070;
    public static final int actionbar__textfield_searchview_holo_dark = 0x7f020071;
    /**
     * A name that is a prefix of another sorts first, so "actionbar_back" (0x72) comes just before
     * "actionbar_back_normal" (0x73).
     */
    public static final int actionbar_back = 0x7f020072;
    public static final int actionbar_back_normal = 0x7f020073;
    public static final int actionbar_bg = 0x7f020074;
    public static final int actionbar_logo = 0x7f020075;
    public static final int actionbar_logo_white = 0x7f020076;
    public static final int actionbar_share_icon = 0x7f020077;
    public static final int actionbar_topbar = 0x7f020078;
    public static final int address_add_icon;
    public static final int alipay_dialog_progress_bg = 0x7f02007b;
    public static final int alipay_icon = 0x7f02007c;
    public static final int animation_progress = 0x7f02007d;
    public static final int back_normal;
    public static final int badge_ifaux = 0x7f0200b2;
    public static final int badge_no_border = 0x7f0200b3;
    /**
     * The ids are not contiguous: 0xb3 is followed by 0xb5. No id can be derived from its
     * neighbour by adding one, so look each one up by name.
     */
    public static final int bank_no_support_product_close = 0x7f0200b5;
    /**
     * The four numbered frames take consecutive ids 0xca to 0xcd, and "capricious_coin_animation"
     * follows them at 0xce. Their order matches the numeric suffix only because the names sort
     * that way.
     */
    public static final int capricious_coin_animate_01 = 0x7f0200ca;
    public static final int capricious_coin_animate_02 = 0x7f0200cb;
    public static final int capricious_coin_animate_03 = 0x7f0200cc;
    public static final int capricious_coin_animate_04 = 0x7f0200cd;
    public static final int capricious_coin_animation = 0x7f0200ce;
    public static final int capricious_coin_icon = 0x7f0200cf;
    /**
     * Three runs of eight frames, cat01 to cat03, fill 0x111 to 0x128 without a gap (3 × 8 = 24
     * ids). "cat01_01" sorts before "catch_cat_..." because '0' comes before 'c', which is why
     * these entries come first.
     */
    public static final int cat01_01 = 0x7f020111;
    public static final int cat01_02 = 0x7f020112;
    public static final int cat01_03 = 0x7f020113;
    public static final int cat01_04 = 0x7f020114;
    public static final int cat01_05 = 0x7f020115;
    public static final int cat01_06 = 0x7f020116;
    public static final int cat01_07 = 0x7f020117;
    public static final int cat01_08 = 0x7f020118;
    public static final int cat02_01 = 0x7f020119;
    public static final int cat02_02 = 0x7f02011a;
    public static final int cat02_03 = 0x7f02011b;
    public static final int cat02_04 = 0x7f02011c;
    public static final int cat02_05 = 0x7f02011d;
    public static final int cat02_06 = 0x7f02011e;
    public static final int cat02_07 = 0x7f02011f;
    public static final int cat02_08 = 0x7f020120;
    public static final int cat03_01 = 0x7f020121;
    public static final int cat03_02 = 0x7f020122;
    public static final int cat03_03 = 0x7f020123;
    public static final int cat03_04 = 0x7f020124;
    public static final int cat03_05 = 0x7f020125;
    public static final int cat03_06 = 0x7f020126;
    public static final int cat03_07 = 0x7f020127;
    public static final int cat03_08 = 0x7f020128;
    public static final int catch_cat_attend_ic = 0x7f020129;
    public static final int catch_cat_award_bg = 0x7f02012a;
    public static final int catch_cat_award_quan = 0x7f02012b;
    public static final int catch_cat_award_red = 0x7f02012c;
    public static final int catch_cat_bg = 0x7f02012d;
    public static final int catch_cat_close_btn = 0x7f02012e;
    /**
     * The six money frames hold 0x12f to 0x134, and the entry named
     * "catch_cat_count_money_animation" follows them at 0x135.
     */
    public static final int catch_cat_count_money_1 = 0x7f02012f;
    public static final int catch_cat_count_money_2 = 0x7f020130;
    public static final int catch_cat_count_money_3 = 0x7f020131;
    public static final int catch_cat_count_money_4 = 0x7f020132;
    public static final int catch_cat_count_money_5 = 0x7f020133;
    public static final int catch_cat_count_money_6 = 0x7f020134;
    public static final int catch_cat_count_money_animation = 0x7f020135;
    public static final int catch_cat_count_money_tv = 0x7f020136;
    public static final int catch_cat_dismiss_ic = 0x7f020137;
    public static final int catch_cat_float_view = 0x7f020138;
    public static final int catch_cat_gold_ic = 0x7f020139;
    public static final int catch_cat_ic_bottom = 0x7f02013a;
    public static final int catch_cat_ic_info = 0x7f02013b;
    public static final int catch_cat_ic_logo = 0x7f02013c;
    public static final int catch_cat_ic_number = 0x7f02013d;
    public static final int catch_cat_instruction_bg = 0x7f02013e;
    public static final int catch_cat_login_btn = 0x7f02013f;
    public static final int catch_cat_login_ic = 0x7f020140;
    /**
     * Single-digit suffixes keep numeric order here. A name ending in "_10" would sort between
     * "_1" and "_2", so its id would not follow "_3".
     */
    public static final int catch_cat_num_1 = 0x7f020141;
    public static final int catch_cat_num_2 = 0x7f020142;
    public static final int catch_cat_num_3 = 0x7f020143;
    public static final int catch_cat_red_bg = 0x7f020144;
    public static final int catch_cat_server_error_ic = 0x7f020145;
    public static final int catch_cat_title_bg = 0x7f020146;
    public static final int catch_cat_use_btn = 0x7f020147;
    public static final int catch_cat_winning_ic = 0x7f020148;
    public static final int catch_cat_zero_ic = 0x7f020149;
    public static final int checkbox_checked = 0x7f02014b;
    public static final int checkbox_unchecked = 0x7f02014c;
    public static final int com_sina_weibo_sdk_button_blue = 0x7f020164;
    public static final int com_sina_weibo_sdk_button_grey = 0x7f020165;
    public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020166;
    public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020167;
    public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020168;
    public static final int comment_checkbox_unchecked_unable = 0x7f020173;
    public static final int common_blue_btn_selector = 0x7f0201b5;
    public static final int common_border_no_corner;
    public static final int common_border_no_corner_1px = 0x7f0201b7;
    public static final int common_border_no_corner_disable = 0x7f0201b8;
    public static final int common_border_no_corner_normal = 0x7f0201b9;
    public static final int common_border_no_corner_pressed = 0x7f0201ba;
    /**
     * "common_cart__normal" (0x1bb) comes before "common_cart_btn_selector" (0x1bc) because '_'
     * (0x5F) sorts before 'b' (0x62). The doubled underscore is part of the name and has to be
     * written exactly.
     */
    public static final int common_cart__normal = 0x7f0201bb;
    public static final int common_cart_btn_selector = 0x7f0201bc;
    public static final int common_cart_disable = 0x7f0201bd;
    public static final int common_cart_press = 0x7f0201be;
    public static final int common_check_box_selector = 0x7f0201c0;
    public static final int common_default_90_90;
    public static final int common_go_back_normal = 0x7f0201c3;
    public static final int common_go_back_press = 0x7f0201c4;
    public static final int common_go_back_selector = 0x7f0201c5;
    public static final int common_go_back_without_circle_normal = 0x7f0201c6;
    public static final int common_go_back_without_circle_press = 0x7f0201c7;
    public static final int common_go_back_without_circle_selector = 0x7f0201c8;
    public static final int common_goto_top_normal = 0x7f0201c9;
    public static final int common_goto_top_press = 0x7f0201ca;
    public static final int common_goto_top_selector = 0x7f0201cb;
    public static final int common_input_bg_selector = 0x7f0201cd;
    public static final int common_input_focus = 0x7f0201ce;
    public static final int common_input_normal = 0x7f0201cf;
    public static final int common_light_btn_selector = 0x7f0201d1;
    public static final int common_light_btn_textcolor_selector = 0x7f0201d2;
    public static final int common_list_selector = 0x7f0201d3;
    public static final int common_main_actionbar_menu_selector = 0x7f0201d4;
    public static final int common_main_btn_selector = 0x7f0201d5;
    public static final int common_main_btn_textcolor_selector = 0x7f0201d6;
    public static final int common_progress_backgroud = 0x7f0201d7;
    public static final int common_progress_indeterminate_drawable = 0x7f0201d8;
    public static final int common_progress_indeterminate_drawable_small = 0x7f0201d9;
    public static final int common_white_btn_selector = 0x7f0201da;
    public static final int common_yellow_btn_selector = 0x7f0201db;
    public static final int cry_cat01 = 0x7f0201df;
    public static final int cry_cat02 = 0x7f0201e0;
    public static final int cry_cat03 = 0x7f0201e1;
    public static final int custom_tab_indicator = 0x7f0201e2;
    public static final int custom_tab_indicator_divider = 0x7f0201e3;
    public static final int custom_tab_indicator_selected = 0x7f0201e4;
    public static final int custom_tab_indicator_unselected = 0x7f0201e5;
    public static final int default_image_160x160 = 0x7f0201e6;
    public static final int drawer_shadow = 0x7f0201f9;
    public static final int edit_text_clear = 0x7f0201fa;
    /**
     * The ids jump here from 0x1fa to 0x3cb, a difference of 465. That leaves 464 entry values
     * that are not listed in this class.
     */
    public static final int hand01 = 0x7f0203cb;
    public static final int hand02 = 0x7f0203cc;
    public static final int home_chophand_cart = 0x7f0203f3;
    public static final int home_chophand_cart_btn_selector = 0x7f0203f4;
    public static final int home_chophand_cart_disable = 0x7f0203f5;
    public static final int home_dsj_normal = 0x7f02040a;
    public static final int home_dsj_pressed = 0x7f02040b;
    public static final int home_msg_icon_white = 0x7f02042a;
    public static final int home_pph_normal = 0x7f02042c;
    public static final int home_pph_pressed = 0x7f02042d;
    public static final int home_scan_icon_white = 0x7f020440;
    public static final int home_zxj_normal = 0x7f02045c;
    public static final int home_zxj_pressed = 0x7f02045d;
    public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f020460;
    public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f020461;
    public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f020462;
    public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f020463;
    public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f020464;
    public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f020465;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f020466;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f020467;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f020468;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f020469;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f02046a;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f02046b;
    public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f02046c;
    public static final int ic_com_sina_weibo_sdk_logo = 0x7f02046d;
    public static final int ic_drawer_dark = 0x7f02046e;
    public static final int ic_navigation_refresh_dark = 0x7f02046f;
    public static final int ic_navigation_refresh_light = 0x7f020470;
    public static final int ic_notification_for_lollipop = 0x7f020471;
    public static final int ic_pulltorefresh_arrow = 0x7f020472;
    public static final int im_chat_bkg = 0x7f020497;
    public static final int invoice_type_item_selector = 0x7f0204e4;
    public static final int ios_dialog_bg = 0x7f0204e5;
    public static final int light_btn_disable = 0x7f0204fc;
    public static final int light_btn_normal = 0x7f0204fd;
    public static final int light_btn_press = 0x7f0204fe;
    public static final int line_white = 0x7f0204ff;
    public static final int looked_empty = 0x7f02051c;
    public static final int main_btn_disable = 0x7f02051d;
    public static final int main_btn_normal = 0x7f02051e;
    public static final int main_btn_press = 0x7f02051f;
    public static final int main_search_icon = 0x7f020520;
    public static final int main_search_icon_white = 0x7f020521;
    public static final int menu_cart_icon = 0x7f020539;
    public static final int menu_search_icon = 0x7f02053a;
    public static final int menu_share_icon = 0x7f02053b;
    public static final int menu_user_icon = 0x7f02053c;
    /**
     * The mini_ entries run from 0x53e to 0x571 with no missing value: 0x571 − 0x53e + 1 = 52
     * entries, one per line.
     */
    public static final int mini_arrow = 0x7f02053e;
    public static final int mini_arrow_unfold = 0x7f02053f;
    public static final int mini_authorize_logo = 0x7f020540;
    public static final int mini_back = 0x7f020541;
    public static final int mini_back_focus = 0x7f020542;
    public static final int mini_back_selector = 0x7f020543;
    public static final int mini_bank_icon = 0x7f020544;
    public static final int mini_bg = 0x7f020545;
    public static final int mini_bg_gray = 0x7f020546;
    public static final int mini_bg_red = 0x7f020547;
    public static final int mini_bg_white = 0x7f020548;
    public static final int mini_bindcard = 0x7f020549;
    public static final int mini_black_point = 0x7f02054a;
    public static final int mini_block_item = 0x7f02054b;
    public static final int mini_block_item_bg = 0x7f02054c;
    public static final int mini_block_item_normal = 0x7f02054d;
    public static final int mini_block_item_normal_bg = 0x7f02054e;
    public static final int mini_block_item_normal_press = 0x7f02054f;
    public static final int mini_block_item_press = 0x7f020550;
    public static final int mini_block_item_top = 0x7f020551;
    public static final int mini_block_item_top_bg = 0x7f020552;
    public static final int mini_block_item_top_press = 0x7f020553;
    public static final int mini_block_not_margin_bottom = 0x7f020554;
    public static final int mini_block_not_margin_bottom_bg = 0x7f020555;
    public static final int mini_block_not_margin_bottom_press = 0x7f020556;
    public static final int mini_block_not_margin_middle = 0x7f020557;
    public static final int mini_block_not_margin_middle_bg = 0x7f020558;
    public static final int mini_block_not_margin_middle_press = 0x7f020559;
    public static final int mini_block_not_margin_top = 0x7f02055a;
    public static final int mini_block_not_margin_top_bg = 0x7f02055b;
    public static final int mini_block_not_margin_top_press = 0x7f02055c;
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
    /**
     * This is the last entry listed. Its index, 0x571 = 1393, is well below the 0xffff limit of
     * the 16-bit entry field.
     */
    public static final int mini_change = 0x7f020571;
  }
}
