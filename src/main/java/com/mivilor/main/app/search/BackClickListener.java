/*
 * Holds fixed int identifiers in two nested groups, one for views and one for drawables, and
 * nothing else: there are no methods, no instance state and no listener behaviour. Callers read
 * the constants directly. Most fields get their value inline, but some are left blank and assigned
 * in each group's static block. That split changes how other classes see the values: inline ones
 * are compile-time constants copied into calling code, while block-assigned ones are read from the
 * field at run time, which also triggers the group's class initialization.
 */
package com.mivilor.main.app.search;

/**
 * A final outer class with no fields or methods of its own, so it only serves as a namespace for
 * the two nested groups. No constructor is declared, so the compiler adds a public no-argument
 * one. An instance would carry no state, because every member is static.
 */
public final class BackClickListener {

    /**
     * View identifiers, each a public static final int. Fields written with an inline literal are
     * constant variables: code compiled against them embeds the number and never loads this class.
     * Blank fields such as select_all are not constants, so they cannot be used as switch case
     * labels or in other constant expressions, and each read goes through the field. Changing an
     * inline value means recompiling every class that uses it, because those classes keep the
     * copied number.
     */
    public static final class Id {
        /**
         * Inline literal, so the compiler folds this into any expression that reads it, and it is
         * valid as a case label.
         */
        public static final int search_top_line = 2131629604;
        /**
         * Blank final field. The static block below must assign it exactly once; removing that
         * assignment or adding a second one is a compile error.
         */
        public static final int select_all;
        /**
         * Also assigned in the static block, right after select_all. Its value there is one
         * greater than select_all's, but nothing in this class relies on that order.
         */
        public static final int select_all_text;
        /**
         * Inline constant, unlike selected_layout further down, which is assigned in the static
         * block even though the two names look related.
         */
        public static final int selected_item = 2131629558;
        public static final int shadow_layer = 2131629687;
        public static final int shadow_layout = 2131624209;
        /**
         * share_circle_line1 and share_circle_line2 are separate inline constants. Their values
         * are not consecutive, so code must not compute one from the other.
         */
        public static final int share_circle_line1 = 2131629718;
        public static final int share_circle_line2 = 2131629722;
        public static final int share_copy_linear = 2131629708;
        public static final int share_copy_linear_line2 = 2131629712;
        public static final int share_img = 2131629716;
        public static final int share_items_layout = 2131629715;
        public static final int share_more_linear = 2131629713;
        /**
         * The spelling "pofit" is the real field name. References must use it exactly as written,
         * or they will not compile.
         */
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
        /**
         * Inline constant whose name has a setting prefix, placed among share and sliding entries.
         * Fields in this group are not kept in alphabetical order, so look names up rather than
         * assuming their position.
         */
        public static final int setting_no_pwd_progress = 2131626907;
        public static final int sliding_relative_layout = 2131629662;
        /**
         * Blank final. Its value comes from the static block, where it is one above
         * sliding_relative_layout's inline value, 2131629662 + 1 = 2131629663.
         */
        public static final int sliding_shadow_layer;
        public static final int source_indicator_1 = 2131629659;
        /**
         * Blank final, assigned in the static block. Because it is not a constant variable, a
         * switch over view identifiers cannot list it as a case label.
         */
        public static final int section_title;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int simplePwdLayout = 2131626908;
        public static final int shop_arrow = 2131629537;
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        /**
         * Inline constant. Like every member here it is static, so it is reached as
         * BackClickListener.Id.start with no instance needed.
         */
        public static final int start = 2131624448;
        public static final int tabMode = 2131624477;
        public static final int title_line = 2131625319;
        /**
         * title and title_line are both inline literals, with title_line one greater: 2131625318 +
         * 1 = 2131625319.
         */
        public static final int title = 2131625318;
        public static final int title_stub = 2131629325;
        public static final int titled_layout = 2131627725;
        public static final int toggle_title = 2131629507;
        public static final int tips = 2131624557;
        /**
         * Blank final, assigned in the static block.
         */
        public static final int v_state;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        public static final int topRight = 2131624470;
        public static final int topLeft = 2131624469;
        public static final int tvLetter = 2131626885;
        public static final int tv_merchantname = 2131624769;
        /**
         * Inline constant with a two-letter name. Only its value is defined here.
         */
        public static final int tv = 2131629737;
        public static final int unlogin_text = 2131629679;
        public static final int vip_level_liner = 2131629628;
        public static final int vip_level_img = 2131629629;
        /**
         * year_area, year_up_btn, year_text and year_down_btn are all inline literals. Their
         * values run from year_area at 2131626936 up to year_down_btn at 2131626939, each one
         * higher than the last, in that order. The declaration order here is different.
         */
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_up_btn = 2131626937;
        public static final int year_text = 2131626938;
        /**
         * From this field down through type_keyword_clear_text, every field is a blank final. Each
         * is filled in by the static block below, in a different order from the one declared here.
         */
        public static final int unlogin_view;
        public static final int unfoldable_view;
        public static final int sort_check_box;
        public static final int selected_layout;
        public static final int shop_item_linear;
        /**
         * switch_to_list and switch_to_grid get neighbouring values in the static block,
         * 2131629650 and 2131629651.
         */
        public static final int switch_to_list;
        public static final int switch_to_grid;
        public static final int sort_list;
        public static final int switch_title;
        /**
         * simple_list and simple_list_second are also assigned neighbouring values in the static
         * block, 2131629692 and 2131629693.
         */
        public static final int simple_list;
        public static final int simple_list_second;
        public static final int sliding_menu;
        public static final int textview;
        public static final int tv_price;
        public static final int tv_price_down;
        public static final int tv_name;
        /**
         * Blank final named tag, assigned 2131629377 in the static block. It is a field of this
         * group, not a keyword or library member.
         */
        public static final int tag;
        public static final int title_buyed;
        public static final int title_viewed;
        public static final int text;
        public static final int un_selected_layout;
        /**
         * The three type_keyword fields are blank finals. Their static-block values are not
         * contiguous: the edit-text and clear-text ids differ by one, while the button id is far
         * from both.
         */
        public static final int type_keyword_search_edittext;
        public static final int type_keyword_search_btn;
        public static final int type_keyword_clear_text;
        /**
         * Only inline member of the type_product_list family. The other type_product_list fields
         * below are blank and get their values at class initialization, so only this one can serve
         * as a compile-time constant.
         */
        public static final int type_product_list_addcart_relative = 2131629552;
        public static final int type_product_list_cash_textview;
        public static final int type_product_list_addcart_imageview;
        public static final int type_product_list_price_textview;
        public static final int type_product_list_market_price_textview;
        public static final int type_product_list_imageview;
        public static final int type_product_list_is_mall_icon;
        public static final int type_product_list_name_textview;
        /**
         * Inline constant inside an otherwise block-assigned run of type_product_list fields.
         */
        public static final int type_product_search_null_linear = 2131625524;
        public static final int type_product_list_canbuy_textview;
        public static final int useLogo = 2131624483;
        public static final int wheel = 2131624466;
        public static final int wrap_content = 2131624484;
        /**
         * The remaining blank fields in this group, walmart_tag_1, wireless_price and wirless_1,
         * are assigned at the end of the static block. The spelling wirless_1 is the real field
         * name.
         */
        public static final int walmart_tag_1;
        public static final int wireless_price;
        public static final int webview = 2131624407;
        public static final int wirless_1;
        public static final int web_menu_navigator = 2131629540;
        /**
         * Last field of the group, an inline constant.
         */
        public static final int yes = 2131624489;

        static {
            // Runs once, when Id is first initialized, for example on the first read of a
            // block-assigned field from another class. Reading only inline constants does not
            // trigger it. Every blank final declared above must be assigned here exactly once for
            // the class to compile, and no field is read inside the block, so the order of the
            // assignments does not matter.
            select_all = 2131629495;
            select_all_text = 2131629496;
            sliding_shadow_layer = 2131629663;
            section_title = 2131629449;
            v_state = 2131629505;
            unlogin_view = 2131629678;
            unfoldable_view = 2131629375;
            sort_check_box = 2131629699;
            selected_layout = 2131629557;
            shop_item_linear = 2131629535;
            switch_to_list = 2131629650;
            switch_to_grid = 2131629651;
            sort_list = 2131629698;
            switch_title = 2131629481;
            simple_list = 2131629692;
            simple_list_second = 2131629693;
            sliding_menu = 2131629664;
            // textview is assigned a value close to the inline title and title_line ids, but it is
            // set here rather than inline, so it is not a constant expression.
            textview = 2131625312;
            tv_price = 2131624902;
            tv_price_down = 2131629503;
            tv_name = 2131624893;
            tag = 2131629377;
            title_buyed = 2131629508;
            title_viewed = 2131629509;
            // text and textview are separate fields with different values. Code that picks one by
            // name should not mix them up.
            text = 2131626368;
            un_selected_layout = 2131629555;
            type_keyword_search_edittext = 2131626389;
            type_keyword_search_btn = 2131626869;
            type_keyword_clear_text = 2131626390;
            // The type_product_list assignments fill in the family whose addcart_relative member
            // was set inline. For example, addcart_imageview gets 2131629553, one above
            // addcart_relative's 2131629552.
            type_product_list_cash_textview = 2131629547;
            type_product_list_addcart_imageview = 2131629553;
            type_product_list_price_textview = 2131629548;
            type_product_list_market_price_textview = 2131629549;
            type_product_list_imageview = 2131626380;
            type_product_list_is_mall_icon = 2131629545;
            type_product_list_name_textview = 2131626382;
            type_product_list_canbuy_textview = 2131629554;
            // Final three assignments, matching the last blank fields declared in the group.
            walmart_tag_1 = 2131629570;
            wireless_price = 2131629252;
            wirless_1 = 2131626383;
        }
    }

    /** Drawable resource IDs. */
    public static final class Drawable2 {
        /**
         * back_normal and footprint_arrow_up are blank finals filled in by this group's static
         * block. All the other fields up to search_ad_categroy are inline constants.
         */
        public static final int back_normal;
        public static final int footprint_arrow_up;
        public static final int mini_loading = 2130838954;
        public static final int mini_logo = 2130838955;
        public static final int mini_minpwd_red = 2130838956;
        public static final int mini_orange_bg = 2130838957;
        /**
         * Inline constant. Its value does not follow the run of neighbouring mini_ entries, which
         * rise by one, so these identifiers cannot be computed by offset from each other.
         */
        public static final int mini_page_bg_color = 2130840650;
        public static final int mini_page_card_safecode_info = 2130838958;
        public static final int mini_progress_bar_webview = 2130838959;
        public static final int mini_promotion_bg = 2130838960;
        public static final int mini_promotion_close = 2130838961;
        public static final int mini_promotion_close_pressed = 2130838962;
        public static final int mini_promotion_down_bg = 2130838963;
        public static final int mini_promotion_up_bg = 2130838964;
        public static final int mini_pwd_tips = 2130838965;
        public static final int mini_red_dot = 2130838966;
        public static final int mini_red_people = 2130838967;
        public static final int mini_safty_code_card = 2130838968;
        public static final int mini_safty_code_close = 2130838969;
        public static final int mini_safty_code_dialog_bg = 2130838970;
        public static final int mini_setpwd_logo = 2130838971;
        public static final int mini_setting_split = 2130838972;
        public static final int mini_setting_thumbs = 2130838973;
        public static final int mini_setting_thumbs_mask = 2130838974;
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
         * The two mini_web_back_text entries also sit outside the run of their neighbours, like
         * mini_page_bg_color. The separate run continues with mini_win_background_draw.
         */
        public static final int mini_web_back_text_default = 2130840651;
        public static final int mini_web_back_text_press = 2130840652;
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
        public static final int mini_win_background_draw = 2130840653;
        public static final int mini_year_month_picker_button = 2130839013;
        public static final int mini_year_month_picker_down = 2130839014;
        public static final int mini_year_month_picker_up = 2130839015;
        /**
         * From here the group moves on to other prefixes, all inline constants up to the red_rain
         * set.
         */
        public static final int msp_input_delete = 2130839071;
        public static final int mystore_msg_icon = 2130839240;
        public static final int mystore_setting_sel = 2130839389;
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
        public static final int overlay_bg = 2130839613;
        public static final int pay_checkout_close = 2130839668;
        public static final int process_copy_msg_bg = 2130839773;
        public static final int process_copy_msg_icon = 2130839774;
        public static final int process_copy_msg_left_btn_bg = 2130839775;
        public static final int process_copy_msg_right_btn_bg = 2130839776;
        public static final int process_copy_msg_text_bg = 2130839777;
        public static final int product_detail_num_edit_bg = 2130839849;
        public static final int product_edit_add_normal = 2130839930;
        public static final int product_edit_add_selector = 2130839931;
        public static final int product_edit_add_unable = 2130839932;
        public static final int product_edit_sub_normal = 2130839933;
        public static final int product_edit_sub_selector = 2130839934;
        public static final int product_edit_sub_unable = 2130839935;
        public static final int progress_red = 2130839951;
        public static final int pull_to_refresh_default_ptr_flip = 2130839952;
        public static final int pull_to_refresh_default_ptr_rotate = 2130839953;
        public static final int pull_to_refresh_header_background = 2130839954;
        public static final int pull_to_refresh_indicator_arrow = 2130839955;
        public static final int pull_to_refresh_indicator_bg_bottom = 2130839956;
        public static final int pull_to_refresh_indicator_bg_top = 2130839957;
        public static final int red_rain_bg = 2130839988;
        public static final int red_rain_btn = 2130839989;
        public static final int red_rain_close_btn = 2130839990;
        public static final int red_rain_envelope_ic = 2130839991;
        public static final int red_rain_forenotice_bg = 2130839992;
        public static final int red_rain_forenotice_ic = 2130839993;
        /**
         * The five red_rain_hongbao ids are consecutive inline constants, 2130839994 to
         * 2130839998. They are still separate fields; nothing here defines a way to index into
         * them.
         */
        public static final int red_rain_hongbao_1 = 2130839994;
        public static final int red_rain_hongbao_2 = 2130839995;
        public static final int red_rain_hongbao_3 = 2130839996;
        public static final int red_rain_hongbao_4 = 2130839997;
        public static final int red_rain_hongbao_5 = 2130839998;
        public static final int red_rain_hongbao_animation = 2130839999;
        public static final int red_rain_hongbao_bg = 2130840000;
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
        /**
         * red_rain_num_1 to red_rain_num_3 are consecutive inline values: 2130840020, 2130840021
         * and 2130840022.
         */
        public static final int red_rain_num_1 = 2130840020;
        public static final int red_rain_num_2 = 2130840021;
        public static final int red_rain_num_3 = 2130840022;
        public static final int red_rain_quan_bg = 2130840023;
        /**
         * red_rain_shake_0 to red_rain_shake_9 are ten consecutive inline values starting at
         * 2130840024.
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
        public static final int red_rain_title_color = 2130840036;
        public static final int red_rain_txt = 2130840037;
        /**
         * The spelling "seach_promtion" is the field's real name. References have to match it
         * exactly.
         */
        public static final int seach_promtion_gone_back = 2130840115;
        /**
         * Blank final, spelled "categroy" as the real field name. It and
         * search_ad_categroy_selected are assigned one apart in the static block, 2130840116 and
         * 2130840117.
         */
        public static final int search_ad_categroy;
        public static final int search_ad_categroy_selected;
        public static final int search_ad_product_anchor = 2130840118;
        public static final int search_ad_product_anchor_reverse = 2130840119;
        public static final int search_address_edit_icon = 2130840120;
        public static final int search_address_finish = 2130840121;
        public static final int search_address_pencil = 2130840122;
        public static final int search_arrow_down = 2130840123;
        public static final int search_attr_arrow_reverse = 2130840126;
        public static final int search_attri_line = 2130840128;
        public static final int search_attrs_delete = 2130840129;
        public static final int search_auto_word_bg = 2130840130;
        public static final int search_big_gray_btn_normal = 2130840131;
        public static final int search_big_gray_btn_pressed = 2130840132;
        public static final int search_big_gray_btn_selector = 2130840133;
        public static final int search_big_promotion_sale_label = 2130840134;
        public static final int search_big_red_button_disable = 2130840135;
        public static final int search_border_gray = 2130840136;
        public static final int search_border_gray_1 = 2130840137;
        public static final int search_border_white = 2130840138;
        public static final int search_btn_big_default = 2130840139;
        public static final int search_btn_selector = 2130840140;
        public static final int search_btn_white_gray_selector = 2130840141;
        public static final int search_btn_white_gray_selector_disable = 2130840142;
        public static final int search_button_red_highlight2 = 2130840143;
        public static final int search_button_red_normal2 = 2130840144;
        public static final int search_buyed_empty = 2130840145;
        public static final int search_category = 2130840146;
        public static final int search_category_item_selected = 2130840147;
        public static final int search_category_point = 2130840148;
        public static final int search_close_normal = 2130840149;
        public static final int search_close_pressed = 2130840150;
        public static final int search_cms_background = 2130840151;
        public static final int search_cms_pic = 2130840152;
        public static final int search_default_image_160x160 = 2130840153;
        public static final int search_delete_btn = 2130840154;
        public static final int search_dialog_close = 2130840155;
        public static final int search_double_eleven = 2130840156;
        public static final int search_double_eleven2 = 2130840157;
        public static final int search_down1_arrow = 2130840158;
        public static final int search_down_arrow = 2130840159;
        public static final int search_filter = 2130840160;
        public static final int search_filter_back_normal = 2130840161;
        public static final int search_filter_bg_selector = 2130840162;
        public static final int search_filter_btn_red = 2130840163;
        public static final int search_filter_btn_white = 2130840164;
        /**
         * Blank final assigned in the static block. Unlike search_filter_item_unchecked_bold on
         * the next line, it cannot be used as a constant expression.
         */
        public static final int search_filter_icon;
        public static final int search_filter_item_unchecked_bold = 2130840170;
        public static final int search_filter_normal_bg;
        public static final int search_filter_price_backgourd = 2130840172;
        public static final int search_filter_price_et = 2130840173;
        public static final int search_filter_price_et_focus = 2130840174;
        public static final int search_filter_select_bg;
        public static final int search_filter_selected = 2130840176;
        public static final int search_foot_print_delete = 2130840177;
        public static final int search_foot_print_delete_btn = 2130840178;
        public static final int search_foot_print_tab_bg = 2130840179;
        /**
         * The left and right foot-print tab fields are blank finals with neighbouring
         * block-assigned values, 2130840180 and 2130840181.
         */
        public static final int search_foot_print_tab_left;
        public static final int search_foot_print_tab_right;
        public static final int search_ghost_cart = 2130840182;
        public static final int search_ghost_footprint = 2130840183;
        public static final int search_ghost_num_background = 2130840184;
        public static final int search_grid_icon_disable = 2130840186;
        public static final int search_grid_icon_normal = 2130840187;
        public static final int search_grid_icon_selector = 2130840188;
        public static final int search_groupon_image_border_bg = 2130840189;
        public static final int search_history_empty_bg = 2130840190;
        public static final int search_hot_filter_btn_selector = 2130840192;
        public static final int search_icon1_oversea = 2130840195;
        public static final int search_icon1_shang = 2130840196;
        public static final int search_icon_clear = 2130840197;
        public static final int search_icon_d50 = 2130840198;
        public static final int search_icon_exclusive = 2130840199;
        /**
         * Blank final in the middle of a run of inline search_icon constants. Its block value,
         * 2130840200, falls between search_icon_exclusive's 2130840199 and search_icon_jf's
         * 2130840201.
         */
        public static final int search_icon_hot;
        public static final int search_icon_jf = 2130840201;
        public static final int search_icon_mj = 2130840202;
        public static final int search_icon_mj_border = 2130840203;
        public static final int search_icon_mz = 2130840204;
        public static final int search_icon_mzhe = 2130840205;
        public static final int search_icon_search_normal = 2130840206;
        public static final int search_icon_sort_down = 2130840207;
        public static final int search_icon_sort_up = 2130840208;
        public static final int search_icon_yh = 2130840209;
        public static final int search_icon_yh_border = 2130840210;
        public static final int search_icon_zsj = 2130840211;
        public static final int search_input = 2130840212;
        public static final int search_input2 = 2130840213;
        public static final int search_invalid_icon = 2130840214;
        public static final int search_is_lowprice = 2130840215;
        public static final int search_item_bg_white_gray_selector = 2130840217;
        /**
         * Blank final, while the similarly named search_item_bg_white_gray_selector just above is
         * an inline constant.
         */
        public static final int search_item_bg_white_gray_with_corner_selector;
        public static final int search_keyword_clean_text_selector = 2130840219;
        public static final int search_keyword_list_background = 2130840220;
        public static final int search_keywords = 2130840222;
        public static final int search_kits_block_bg = 2130840223;
        public static final int search_kits_delete_icon = 2130840224;
        public static final int search_kits_word_backgound = 2130840225;
        public static final int search_list_icon_disable = 2130840226;
        public static final int search_list_icon_normal = 2130840227;
        public static final int search_list_icon_selector = 2130840228;
        public static final int search_login_btn_bg = 2130840229;
        public static final int search_mall = 2130840230;
        public static final int search_mall_category_icon_normal = 2130840231;
        public static final int search_mall_category_icon_pressed = 2130840232;
        public static final int search_mall_category_selector = 2130840233;
        public static final int search_mall_icon = 2130840234;
        public static final int search_menu_cart_icon = 2130840235;
        public static final int search_menu_filter = 2130840236;
        public static final int search_n_yuan_n_jian_add_btn = 2130840237;
        public static final int search_navigate_mall_category_icon = 2130840240;
        /**
         * Blank final assigned in the static block.
         */
        public static final int search_nianhuo_icon;
        public static final int search_product_little_bg = 2130840243;
        public static final int search_product_progress_bg = 2130840244;
        public static final int search_promotion_ask = 2130840245;
        public static final int search_promotion_close = 2130840246;
        public static final int search_promotion_color_block = 2130840247;
        public static final int search_promotion_level_progress_style = 2130840250;
        public static final int search_promotion_ok = 2130840252;
        public static final int search_province_list_indexable_bg = 2130840253;
        public static final int search_recom_alert_icon = 2130840254;
        public static final int search_recommend_btn_bg = 2130840255;
        public static final int search_recommend_null_icon = 2130840256;
        public static final int search_result_background = 2130840257;
        public static final int search_result_cart_btn_selector = 2130840258;
        /**
         * Blank final assigned in the static block.
         */
        public static final int search_result_filter_arrow;
        public static final int search_result_null_icon = 2130840263;
        public static final int search_result_promotion_btn = 2130840264;
        public static final int search_result_promotion_horizontal_bg = 2130840265;
        public static final int search_result_promotion_vertical_bg = 2130840266;
        public static final int search_result_view_bg = 2130840267;
        public static final int search_right_arrow = 2130840268;
        public static final int search_sam_icon = 2130840269;
        public static final int search_sam_icon_full = 2130840270;
        public static final int search_search_view_bg = 2130840271;
        public static final int search_sellout_grid = 2130840273;
        public static final int search_sellout_list = 2130840274;
        public static final int search_shop_empty_icon = 2130840275;
        /**
         * Blank final assigned in the static block. Its value, 2130840276, sits one below the
         * inline search_shopping_cart_green.
         */
        public static final int search_shop_icon;
        public static final int search_shopping_cart_green = 2130840277;
        public static final int search_shopping_cart_noable = 2130840278;
        public static final int search_shopping_cart_normal = 2130840279;
        public static final int search_shopping_cart_press = 2130840280;
        public static final int search_sort = 2130840281;
        /**
         * The spelling "olny" is the real field name. search_store_only_normal on the next line is
         * spelled differently.
         */
        public static final int search_store_olny_selected = 2130840282;
        public static final int search_store_only_normal = 2130840283;
        public static final int search_switcher_list = 2130840284;
        public static final int search_switcher_pic = 2130840285;
        public static final int search_tab_bg = 2130840286;
        public static final int search_tab_bg_white = 2130840287;
        public static final int search_unlogin_image = 2130840289;
        public static final int search_unselected_border = 2130840290;
        public static final int search_up_arrow = 2130840291;
        public static final int search_up_down_arrow_selector = 2130840292;
        public static final int search_view_bg = 2130840293;
        public static final int search_view_switch_bg_selector = 2130840294;
        public static final int search_view_switch_text_color_selector = 2130840295;
        public static final int searchpromotion_time_textview_background = 2130840296;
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
        /**
         * These four entries have a double-underscore prefix. They are ordinary int fields like
         * the rest.
         */
        public static final int thestore__ab_solid_light_holo = 2130840378;
        public static final int thestore__item_background_holo_dark = 2130840379;
        public static final int thestore__list_selector_disabled_holo_dark = 2130840380;
        public static final int thestore__textfield_search_selected_holo_dark = 2130840381;
        public static final int thestore__textfield_searchview_holo_dark = 2130840382;
        public static final int up_with_padding = 2130840390;
        public static final int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;
        public static final int wheel_bg = 2130840626;
        public static final int wheel_val = 2130840627;
        public static final int white_btn_normal = 2130840628;
        public static final int yellow_btn_disable = 2130840629;
        public static final int yellow_btn_normal = 2130840630;
        public static final int yellow_btn_press = 2130840631;
        /**
         * Inline constants through the end of the group.
         */
        public static final int yhd_red_btn_selector = 2130840632;
        public static final int yhd_red_disabled = 2130840633;
        public static final int yhd_red_normal = 2130840634;
        public static final int yhd_red_pressed = 2130840635;
        public static final int yhd_white_btn_selector = 2130840636;
        public static final int yhd_white_normal = 2130840637;
        public static final int yhd_white_pressed = 2130840638;

        static {
            // Runs once, when Drawable2 is initialized. It assigns each blank final declared above
            // exactly once, which the compiler requires. Initializing Id does not run this block,
            // and initializing Drawable2 does not run Id's block, because the two nested classes
            // are initialized separately.
            back_normal = 2130837681;
            footprint_arrow_up = 2130838200;
            search_ad_categroy = 2130840116;
            search_ad_categroy_selected = 2130840117;
            search_filter_icon = 2130840165;
            search_filter_normal_bg = 2130840171;
            search_filter_select_bg = 2130840175;
            search_foot_print_tab_left = 2130840180;
            search_foot_print_tab_right = 2130840181;
            search_icon_hot = 2130840200;
            search_item_bg_white_gray_with_corner_selector = 2130840218;
            search_nianhuo_icon = 2130840241;
            search_result_filter_arrow = 2130840259;
            search_shop_icon = 2130840276;
        }
    }
}
