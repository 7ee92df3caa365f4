/*
 * Names fixed int identifiers and groups them into five nested classes, Raw, Layout2, Id,
 * Drawable2 and Dimen, so a caller picks a value by category and name, for example
 * ResourceIds.Id.rock_btn. Nothing here computes anything or keeps state beyond public static
 * final int fields. Most fields are compile-time constants whose numbers get copied into the
 * classes that use them. A smaller set are blank finals given their numbers in a static block at
 * the end of their nested class, and that changes how an edit to them reaches callers. The numeric
 * ranges of the five classes do not overlap, so one number can belong to at most one category.
 */
package com.mivilor.main.app.rock;

/**
 * Outer holder with no fields of its own. Loading it does not initialize any nested class, because
 * each nested class is initialized separately the first time one of its non-constant fields is
 * read.
 */
public final class ResourceIds {
    /**
     * Eight entries, with values from 2131099649 to 2131099692. Six are literal constants, and
     * sound_shake and sound_start get their values in the static block below.
     */
    public static final class Raw {
        /**
         * Values rise in declaration order but skip numbers (649, 668, 675, 681, 685, 689). A new
         * entry's value can't be worked out from its neighbour, so take it from wherever these
         * numbers are produced.
         */
        public static final int androidcss = 2131099649;
        public static final int com_mivilor_main_uri_rock = 2131099668;
        public static final int commoncss = 2131099675;
        public static final int formcss = 2131099681;
        public static final int msp = 2131099685;
        public static final int sample = 2131099689;
        /**
         * Blank final. Java requires exactly one assignment in this class's static initializer, so
         * dropping the line in the block below, or assigning it twice, stops compilation.
         */
        public static final int sound_shake;
        public static final int sound_start;

        static {
            // 2131099691 and 2131099692 are the two highest values in Raw and sit side by side,
            // two above sample's 2131099689.
            sound_shake = 2131099691;
            sound_start = 2131099692;
        }
    }
    /**
     * Layout entries, with values between 2130903040 and 2130904227. The literal fields are
     * inlined into every class that reads them, so a changed literal only takes effect there once
     * those classes are recompiled. The 14 blank finals assigned in the static block at the end
     * are read at run time.
     */
    public static final class Layout2 {
        /**
         * The 21 entries from here through abs__simple_dropdown_hint take the consecutive values
         * 2130903040 to 2130903060. The run then breaks: the next field is 2130903062, and
         * 2130903061 is not used in this class.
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
         * The gaps widen from here on (062, 064, 067, 076), so list position says nothing about
         * the value.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int activity_gif = 2130903067;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        /**
         * Jumps from 2130903077 straight to 2130903126, one of several large gaps in this class.
         */
        public static final int capricious_view = 2130903126;
        /**
         * The nine entries cat_layout to catch_cat_zero_layout are consecutive, 2130903166 to
         * 2130903174, so catch_cat_zero_layout equals cat_layout + 8.
         */
        public static final int cat_layout = 2130903166;
        public static final int catch_cat_award_success_item_layout = 2130903167;
        public static final int catch_cat_award_success_layout = 2130903168;
        public static final int catch_cat_count_down_time_viewpager_item = 2130903169;
        public static final int catch_cat_count_money_layout = 2130903170;
        /**
         * Layout2.catch_cat_float_view (2130903171) and Drawable2.catch_cat_float_view
         * (2130837816) share a simple name. Code that static-imports members of both classes has
         * to qualify each use, or the reference is ambiguous and won't compile.
         */
        public static final int catch_cat_float_view = 2130903171;
        public static final int catch_cat_instruction = 2130903172;
        public static final int catch_cat_login_layout = 2130903173;
        public static final int catch_cat_zero_layout = 2130903174;
        /**
         * Four consecutive values, 2130903224 to 2130903227, one per common_ layout.
         */
        public static final int common_animation_type_layout = 2130903224;
        public static final int common_card_product_item = 2130903225;
        public static final int common_catch_cat_layout = 2130903226;
        public static final int common_red_rain_layout = 2130903227;
        /**
         * dialog_base is 2130903230 and dialog_single_choice is 2130903232, so 2130903231 falls
         * between them unused here.
         */
        public static final int dialog_base = 2130903230;
        public static final int dialog_single_choice = 2130903232;
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        /**
         * The 37 mini_ layouts from here through mini_year_month_picker are numbered without a gap
         * from 2130903593 to 2130903629. The sequence continues into model_action_bar_title (630)
         * and module_rock (631).
         */
        public static final int mini_activity_main = 2130903593;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_indexlist_layout = 2130903598;
        public static final int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
        /**
         * Layout2.mini_layout (2130903601) and Id.mini_layout (2131626892) are different numbers
         * under the same simple name, so the nested class must be named at each use.
         */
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
        /**
         * Layout2.mini_widget_label_input is 2130903628, while Id.mini_widget_label_input is
         * 2131626929. Picking the wrong class compiles but yields an unrelated number.
         */
        public static final int mini_widget_label_input = 2130903628;
        public static final int mini_year_month_picker = 2130903629;
        /**
         * 2130903630 sits just before the module_rock block that starts at 2130903631.
         */
        public static final int model_action_bar_title = 2130903630;
        /**
         * First of the module_rock blank finals. Its value, 2130903631, is set in the static block
         * below. Because it is not a constant, callers read it at run time, and it can't appear as
         * a switch case label.
         */
        public static final int module_rock;
        public static final int module_rock_float_cart_btn;
        public static final int module_rock_groupon_progressbar;
        public static final int module_rock_home;
        public static final int module_rock_storage_box;
        public static final int module_rock_storage_box_coupon_item;
        public static final int module_rock_storage_box_product_item;
        /**
         * The only module_rock member given its value at the declaration. Its 2130903638 lies
         * between module_rock_storage_box_product_item (637) and module_rock_type0 (639), so the
         * values form one consecutive run even though one member is a constant and the rest are
         * blank finals.
         */
        public static final int module_rock_storage_empty = 2130903638;
        /**
         * module_rock_type0 to module_rock_type6 are seven layouts numbered 2130903639 to
         * 2130903645 in the static block, one apart in suffix order.
         */
        public static final int module_rock_type0;
        public static final int module_rock_type1;
        public static final int module_rock_type2;
        public static final int module_rock_type3;
        public static final int module_rock_type4;
        public static final int module_rock_type5;
        public static final int module_rock_type6;
        /**
         * overlay (2130903895) and paging_listview_loading_view (2130903896) are adjacent values
         * after a gap of about 250 from the module_rock run.
         */
        public static final int overlay = 2130903895;
        public static final int paging_listview_loading_view = 2130903896;
        public static final int process_copy_msg_dialog_layout = 2130903972;
        /**
         * The three pull_to_refresh_header layouts are consecutive, 2130904044 to 2130904046,
         * followed by rai__action_item at 2130904047. Id has its own pull_to_refresh_header
         * (2131629254), so the name alone does not pick one of them.
         */
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        public static final int rai__action_item = 2130904047;
        /**
         * The nine red_rain_ layouts run without a gap from 2130904054 to 2130904062, so
         * red_rain_zero_layout equals red_rain_ads_img_item_layout + 8.
         */
        public static final int red_rain_ads_img_item_layout = 2130904054;
        public static final int red_rain_award_success_item_layout = 2130904055;
        public static final int red_rain_award_success_layout = 2130904056;
        public static final int red_rain_count_down_time_viewpager_item = 2130904057;
        public static final int red_rain_forenotice_layout = 2130904058;
        public static final int red_rain_image_layout = 2130904059;
        public static final int red_rain_instruction = 2130904060;
        public static final int red_rain_login_layout = 2130904061;
        public static final int red_rain_zero_layout = 2130904062;
        /**
         * The five res_main_ layouts are consecutive, 2130904064 to 2130904068.
         */
        public static final int res_main_detail_remind_dialog = 2130904064;
        public static final int res_main_fragment_container = 2130904065;
        public static final int res_main_ui_bottom = 2130904066;
        public static final int res_main_ui_bottom_item = 2130904067;
        public static final int res_main_ui_frame = 2130904068;
        /**
         * The four share_ layouts take 2130904170 to 2130904173. The next two entries continue at
         * 174 and 175, and single_choice_items skips to 2130904178.
         */
        public static final int share_choose_dialog = 2130904170;
        public static final int share_random_group_dialog = 2130904171;
        public static final int share_random_group_item = 2130904172;
        public static final int share_wx_bottom_dialog = 2130904173;
        public static final int sherlock_spinner_dropdown_item = 2130904174;
        public static final int sherlock_spinner_item = 2130904175;
        public static final int single_choice_items = 2130904178;
        /**
         * 2130904227 is the largest value in Layout2. Since Raw starts at 2131099649, no Layout2
         * number can equal a Raw number.
         */
        public static final int user_edit_text_drop_down_item = 2130904227;

        static {
            module_rock = 2130903631;
            module_rock_float_cart_btn = 2130903632;
            module_rock_groupon_progressbar = 2130903633;
            module_rock_home = 2130903634;
            module_rock_storage_box = 2130903635;
            module_rock_storage_box_coupon_item = 2130903636;
            module_rock_storage_box_product_item = 2130903637;
            // module_rock_type0 jumps from 637 to 639 because 2130903638 already belongs to
            // module_rock_storage_empty.
            module_rock_type0 = 2130903639;
            module_rock_type1 = 2130903640;
            module_rock_type2 = 2130903641;
            module_rock_type3 = 2130903642;
            module_rock_type4 = 2130903643;
            module_rock_type5 = 2130903644;
            module_rock_type6 = 2130903645;
        }
    }
    /**
     * The largest group, with values from 2131623936 to 2131629737. Fields are listed by name, but
     * their values do not follow name order. The 61 blank finals among them are assigned in the
     * static block at the end. All of those except empty and product_layout fall between
     * 2131626737 and 2131627007.
     */
    public static final class Id {
        /**
         * Shows that name order is not value order: abs__action_bar (2131624506) comes before
         * abs__action_bar_container by name, but is one higher than it (2131624505).
         */
        public static final int abs__action_bar = 2131624506;
        public static final int abs__action_bar_container = 2131624505;
        public static final int abs__action_bar_subtitle = 2131624491;
        public static final int abs__action_bar_title = 2131624490;
        public static final int abs__action_context_bar = 2131624507;
        /**
         * 2131623936 is the smallest value in Id. It belongs to a six-value run, 2131623936 to
         * 2131623941, that is spread across the list: abs__action_menu_divider,
         * abs__action_menu_presenter, abs__home, abs__progress_circular, abs__progress_horizontal
         * and abs__up.
         */
        public static final int abs__action_menu_divider = 2131623936;
        public static final int abs__action_menu_presenter = 2131623937;
        /**
         * Id.abs__action_mode_bar (2131624511) and Layout2.abs__action_mode_bar (2130903046) share
         * a simple name. Static-importing the members of both classes makes an unqualified use
         * ambiguous.
         */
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
        /**
         * The abs__search_ entries lie in the band 2131624513 to 2131624523 but are assigned in a
         * different order than their names suggest. For example, abs__search_close_btn is 520 and
         * abs__search_go_btn is 522, with abs__submit_area (521) between them.
         */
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
         * The actionbar_ ids and the right_operation_ ids share the band 2131624530 to 2131624537:
         * left_operation_iv is 530, actionbar_title_tv 531, actionbar_province_tv 532,
         * actionbar_title_img 533, right_operation_rl to right_operation_tv 534 to 536, and
         * actionbar_message_count_tv 537.
         */
        public static final int actionbar_message_count_tv = 2131624537;
        public static final int actionbar_province_tv = 2131624532;
        public static final int actionbar_title_img = 2131624533;
        public static final int actionbar_title_tv = 2131624531;
        public static final int animation_tt = 2131624580;
        /**
         * Blank final, set to 2131626737 in the static block. It is one below title_tv, which is
         * the literal 2131626738.
         */
        public static final int back_btn;
        public static final int body_stub = 2131629326;
        /**
         * both, disabled, manualOnly and the four pull...From... names take the seven consecutive
         * values 2131624453 to 2131624459, though they are spread apart in the alphabetical list.
         */
        public static final int both = 2131624453;
        /**
         * bottomLeft (467), bottomRight (468), topLeft (469) and topRight (470) are consecutive
         * values.
         */
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        /**
         * box_back_btn (2131626955) and box_title_tv (2131626956) are blank finals with adjacent
         * values, set in the static block.
         */
        public static final int box_back_btn;
        public static final int box_title_tv;
        public static final int button_img = 2131626882;
        /**
         * Blank final 2131626949. Its value lies between float_cart_btn (948, a literal) and
         * float_cart_num (950, a blank final), so a value run can mix both kinds of declaration.
         */
        public static final int cart;
        public static final int cat_view = 2131624986;
        /**
         * The catch_cat_ ids fall into two bands. The first, 2131624986 to 2131625009, also holds
         * cat_view and red_rain_award_useage_tv. The second, 2131625277 to 2131625293, runs from
         * catch_cat_rl to catch_cat_award_ll.
         */
        public static final int catch_cat_ads_img_ll = 2131625287;
        public static final int catch_cat_ads_ll = 2131625286;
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
        /**
         * catch_cat_count_moneny_iv (2131624998) is in the first catch_cat band, while
         * catch_cat_count_moneny_ll (2131625292) is in the second. Related names do not mean
         * nearby values.
         */
        public static final int catch_cat_count_moneny_iv = 2131624998;
        public static final int catch_cat_count_moneny_ll = 2131625292;
        public static final int catch_cat_count_tv = 2131625291;
        public static final int catch_cat_countdowntime_pager = 2131625284;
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
        /**
         * center (2131624416) stands apart from centerCrop and centerInside, which start the
         * 16-value run 2131624433 to 2131624448. That run runs clickRemove, flingRemove, onDown,
         * onLongPress, onMove, centerCrop, centerInside, fitCenter, fitEnd, fitStart, fitXY,
         * focusCrop, none, end, fitxy and start, in that order.
         */
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
        public static final int childto = 2131623960;
        /**
         * clickRemove (2131624433) and click_remove (2131623962) are separate constants. Java does
         * not treat them as the same name, so using the wrong spelling compiles and yields the
         * other number.
         */
        public static final int clickRemove = 2131624433;
        public static final int click_remove = 2131623962;
        public static final int contact_item_head = 2131626896;
        public static final int contact_item_header_text = 2131626897;
        public static final int container = 2131624761;
        public static final int content = 2131625320;
        /**
         * The copy_ and process_copy_ ids fill 2131628898 to 2131628906: copy_msg_layout 898,
         * copy_product_pic 899, process_copy_transparent_view 900, copy_product_desc_ll 901, then
         * price, name, divider line and the two buttons.
         */
        public static final int copy_left_btn = 2131628905;
        public static final int copy_msg_layout = 2131628898;
        public static final int copy_product_desc_ll = 2131628901;
        public static final int copy_product_divider_line = 2131628904;
        public static final int copy_product_name = 2131628903;
        public static final int copy_product_pic = 2131628899;
        public static final int copy_product_price = 2131628902;
        public static final int copy_right_btn = 2131628906;
        public static final int counp_lin = 2131626984;
        /**
         * Blank final 2131626958, set in the static block. It sits between storage_box_list (957)
         * and storage_coupon_money (959).
         */
        public static final int coupon_layout;
        public static final int datePicker1 = 2131626878;
        public static final int default_zone = 2131626940;
        public static final int description_content_tv = 2131626953;
        public static final int description_line_iv = 2131626952;
        public static final int description_title_tv = 2131626951;
        /**
         * Part of the seven consecutive values 2131629254 to 2131629260: pull_to_refresh_header,
         * pull_to_refresh_updated_at, fl_inner, pull_to_refresh_sub_text, refresh_button,
         * indeterminate_progress_indicator and determinate_progress_indicator.
         */
        public static final int determinate_progress_indicator = 2131629260;
        /**
         * listMode, normal, tabMode, disableHome, homeAsUp, showCustom, showHome, showTitle,
         * useLogo and wrap_content take the ten consecutive values 2131624475 to 2131624484.
         */
        public static final int disableHome = 2131624478;
        public static final int disabled = 2131624454;
        public static final int dragImg = 2131624762;
        public static final int drag_handle = 2131623969;
        public static final int drag_text = 2131626895;
        public static final int edit_img = 2131626881;
        public static final int edit_query = 2131624512;
        /**
         * Blank final assigned 2131625642. Together with product_layout, it is one of the two
         * blank finals in Id whose value lies outside the 2131626737 to 2131627007 range that
         * holds the rest.
         */
        public static final int empty;
        public static final int end = 2131624446;
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        /**
         * fitxy (2131624447) and fitXY (2131624443) differ only in case and are four apart. Each
         * name gives only its own number.
         */
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        /**
         * A literal constant (2131626948) placed between blank finals rock_game_btn (947) and cart
         * (949). A value's position in a run doesn't show whether the field is inlined into
         * callers or read at run time.
         */
        public static final int float_cart_btn = 2131626948;
        /**
         * Blank final 2131626950, the last of the 948 to 950 triple that it forms with
         * float_cart_btn and cart.
         */
        public static final int float_cart_num;
        public static final int focusCrop = 2131624444;
        public static final int fragment_container = 2131625955;
        public static final int gif_view = 2131624547;
        /**
         * gridview (2131624050), groupIcon (051) and groupto (054) are close but not consecutive.
         */
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupto = 2131624054;
        public static final int home = 2131625273;
        public static final int homeAsUp = 2131624479;
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        public static final int home_menu_cart = 2131624526;
        /**
         * The four ic_notification_layout_ ids fill 2131626496 to 2131626499 in the order logo,
         * title, tv, img, not in name order.
         */
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        /**
         * The three im_float_view_ ids are consecutive: ll is 2131626573, csr_name_tv 574 and
         * csr_msg_count_tv 575.
         */
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        public static final int left_operation_iv = 2131624530;
        public static final int letterText = 2131626894;
        public static final int letterView = 2131626886;
        /**
         * line_1 (2131629703), line_2 (709) and line_more (714) sit inside the share band
         * 2131629701 to 2131629725. That band holds these three plus the 22 share_ ids, 25 values
         * with no gap.
         */
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int linearLayout1 = 2131626402;
        public static final int linearLayout3 = 2131626877;
        public static final int listMode = 2131624475;
        public static final int list_img = 2131626883;
        public static final int listview = 2131626884;
        public static final int loading_progressbar_linear = 2131625154;
        public static final int manualOnly = 2131624455;
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        public static final int menu_text = 2131624558;
        public static final int message = 2131625321;
        public static final int middle_line = 2131625323;
        /**
         * The mini_ ids, together with unprefixed ones such as linearLayout3, datePicker1,
         * listview, letterView, region_name and simplePwdLayout, fill the band that starts at
         * mini_root (2131626870). The band carries on through the month and year picker ids to
         * default_zone (2131626940).
         */
        public static final int mini_bottom_block = 2131626875;
        public static final int mini_content_layout = 2131626889;
        public static final int mini_guide_btn = 2131626880;
        public static final int mini_guide_img = 2131626879;
        public static final int mini_input_error_msg = 2131626905;
        public static final int mini_input_et = 2131626904;
        public static final int mini_input_et_password = 2131626906;
        public static final int mini_input_lable = 2131626903;
        public static final int mini_input_layout = 2131626902;
        public static final int mini_keepbackground_layout = 2131626890;
        public static final int mini_keeppre_layout = 2131626893;
        /**
         * Id.mini_layout is 2131626892. Layout2.mini_layout is a different number, so write the
         * class name each time.
         */
        public static final int mini_layout = 2131626892;
        public static final int mini_layout_parent = 2131626891;
        public static final int mini_linBlocksConpent = 2131626872;
        public static final int mini_linSimplePwdComponent = 2131626910;
        public static final int mini_root = 2131626870;
        public static final int mini_safty_code_close = 2131626900;
        public static final int mini_scroll_layout = 2131626873;
        public static final int mini_scroll_linBlocksConpent = 2131626874;
        /**
         * mini_spwd_input (2131626909) is followed by mini_linSimplePwdComponent (910). Then the
         * mini_spwd_rl_n and mini_spwd_iv_n pairs alternate: rl_n is 2131626909 + 2n and iv_n is
         * one higher. For example, rl_3 = 2131626915 and iv_3 = 2131626916.
         */
        public static final int mini_spwd_input = 2131626909;
        /**
         * Each mini_spwd_iv_n is its mini_spwd_rl_n plus one, so iv_1 = 2131626912 follows rl_1 =
         * 2131626911.
         */
        public static final int mini_spwd_iv_1 = 2131626912;
        public static final int mini_spwd_iv_2 = 2131626914;
        public static final int mini_spwd_iv_3 = 2131626916;
        public static final int mini_spwd_iv_4 = 2131626918;
        public static final int mini_spwd_iv_5 = 2131626920;
        public static final int mini_spwd_iv_6 = 2131626922;
        public static final int mini_spwd_rl_1 = 2131626911;
        public static final int mini_spwd_rl_2 = 2131626913;
        public static final int mini_spwd_rl_3 = 2131626915;
        public static final int mini_spwd_rl_4 = 2131626917;
        public static final int mini_spwd_rl_5 = 2131626919;
        public static final int mini_spwd_rl_6 = 2131626921;
        public static final int mini_title_block = 2131626871;
        public static final int mini_toast_icon = 2131626901;
        public static final int mini_toast_text = 2131626876;
        /**
         * mini_web_title (923), mini_webView_frame (924), mini_web_ProgressBar_loading (925) and
         * the back, forward and refresh ids (926 to 928) form one consecutive run.
         */
        public static final int mini_webView_frame = 2131626924;
        public static final int mini_web_ProgressBar_loading = 2131626925;
        public static final int mini_web_title = 2131626923;
        public static final int mini_webview_back = 2131626926;
        public static final int mini_webview_forward = 2131626927;
        public static final int mini_webview_refresh = 2131626928;
        public static final int mini_widget_label_input = 2131626929;
        /**
         * mini_widget_label_input_input (2131626931) is one above mini_widget_label_input_label
         * (930), the reverse of their name order. Both follow mini_widget_label_input (929).
         */
        public static final int mini_widget_label_input_input = 2131626931;
        public static final int mini_widget_label_input_label = 2131626930;
        public static final int module_icon = 2131624527;
        public static final int module_tips = 2131624528;
        /**
         * month_area (932), month_up_btn (933), month_text (934) and month_down_btn (935) come in
         * that order by value. The year_ ids repeat the same pattern from 936 to 939.
         */
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int more_linear = 2131626954;
        /**
         * title (2131625318), title_line, content, message, negativeButton, middle_line and
         * positiveButton fill the seven values 318 to 324 in that order, so middle_line (323) lies
         * between the two buttons.
         */
        public static final int negativeButton = 2131625322;
        /**
         * no (2131624488) and yes (2131624489) are adjacent values.
         */
        public static final int no = 2131624488;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int pie = 2131624465;
        public static final int positiveButton = 2131625324;
        public static final int process_copy_transparent_view = 2131628900;
        /**
         * home (2131625273), product_card (274), product_big_image (275) and product_market_price
         * (276) come right before catch_cat_rl (277).
         */
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        /**
         * Blank final 2131625169, set in the static block. Like empty, it falls outside the main
         * range of Id's blank finals.
         */
        public static final int product_layout;
        public static final int product_market_price = 2131625276;
        public static final int product_price = 2131624649;
        public static final int product_title = 2131624647;
        public static final int pullDownFromTop = 2131624456;
        public static final int pullFromEnd = 2131624457;
        public static final int pullFromStart = 2131624458;
        public static final int pullUpFromBottom = 2131624459;
        public static final int pull_refresh_scrollview = 2131624191;
        public static final int pull_to_refresh_header = 2131629254;
        public static final int pull_to_refresh_image = 2131626026;
        public static final int pull_to_refresh_progress = 2131626025;
        public static final int pull_to_refresh_sub_text = 2131629257;
        public static final int pull_to_refresh_text = 2131626027;
        public static final int pull_to_refresh_updated_at = 2131629255;
        /**
         * The red_rain_ ids fall into two bands. The first, 2131625294 to 2131625310, runs from
         * red_rain_fl to red_rain_ads_img_ll. The second, 2131629295 to 2131629319, runs from
         * red_rain_ads_img_iv to red_rain_dismiss_btn. Two outliers, red_rain_item_rl and
         * red_rain_award_useage_tv, sit elsewhere.
         */
        public static final int red_rain_ads_img_iv = 2131629295;
        public static final int red_rain_ads_img_ll = 2131625310;
        public static final int red_rain_ads_ll = 2131625309;
        public static final int red_rain_award_info_tv = 2131629316;
        public static final int red_rain_award_iv = 2131629299;
        public static final int red_rain_award_ll = 2131625308;
        public static final int red_rain_award_lv = 2131629300;
        public static final int red_rain_award_next_text_tv = 2131629317;
        public static final int red_rain_award_next_tv = 2131629318;
        public static final int red_rain_award_share_tv = 2131629303;
        public static final int red_rain_award_success_item_iv = 2131629296;
        public static final int red_rain_award_success_item_tv = 2131629297;
        public static final int red_rain_award_useage_btn = 2131629301;
        /**
         * 2131624994 lies in the first catch_cat band, between catch_cat_use_iv (993) and
         * catch_cat_award_share_tv (995), not in either red_rain_ band.
         */
        public static final int red_rain_award_useage_tv = 2131624994;
        public static final int red_rain_close_iv = 2131625297;
        public static final int red_rain_count_iv = 2131625305;
        public static final int red_rain_count_ll = 2131625304;
        public static final int red_rain_count_tv = 2131625307;
        public static final int red_rain_countdowntime_pager = 2131625301;
        public static final int red_rain_countdowntime_pager_iv = 2131629305;
        public static final int red_rain_countdowntime_pager_ll = 2131629304;
        public static final int red_rain_dismiss_btn = 2131629319;
        public static final int red_rain_fl = 2131625294;
        public static final int red_rain_flag_tv = 2131625306;
        public static final int red_rain_forenotice_instruction_tv = 2131629308;
        public static final int red_rain_forenotice_ll = 2131629306;
        public static final int red_rain_forenotice_time_tv = 2131629307;
        public static final int red_rain_head_ll = 2131625300;
        public static final int red_rain_info_ll = 2131625299;
        public static final int red_rain_instruction_ll = 2131629311;
        public static final int red_rain_instruction_rl = 2131629312;
        public static final int red_rain_instruction_sv = 2131629313;
        public static final int red_rain_instruction_tv = 2131629314;
        public static final int red_rain_item_ads_iv = 2131629310;
        public static final int red_rain_item_iv = 2131629309;
        /**
         * 2131624579, right below animation_tt (580), far from both red_rain_ bands.
         */
        public static final int red_rain_item_rl = 2131624579;
        public static final int red_rain_login_btn = 2131629315;
        public static final int red_rain_play_again_btn = 2131629302;
        public static final int red_rain_remain_time_tv = 2131625296;
        public static final int red_rain_shake_iv = 2131625303;
        public static final int red_rain_shake_ll = 2131625302;
        public static final int red_rain_title_rl = 2131625295;
        public static final int red_rain_title_tv = 2131625298;
        public static final int red_rain_total_tv = 2131629298;
        public static final int refresh_button = 2131629258;
        public static final int region_name = 2131626898;
        public static final int region_number = 2131626899;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_tv = 2131624536;
        /**
         * First of the rock_ blank finals, assigned 2131626942 in the static block. Only four
         * rock_ ids in Id are literal constants: rock_countdown, rock_start, rock_type0_linear and
         * rock_type3_check_detail. Only those four can be switch case labels.
         */
        public static final int rock_btn;
        /**
         * rock_countdown (2131624203) and rock_start (204) lie close to scrollview (207) and
         * pull_refresh_scrollview (191), not in the rock_ band that starts at 2131626941.
         */
        public static final int rock_countdown = 2131624203;
        public static final int rock_game_btn;
        public static final int rock_gift_btn;
        public static final int rock_help_linear;
        public static final int rock_linear;
        public static final int rock_play_btn;
        public static final int rock_relative;
        public static final int rock_root_linear;
        public static final int rock_start = 2131624204;
        public static final int rock_type0_add_btn;
        public static final int rock_type0_countdown_hour_tv;
        public static final int rock_type0_countdown_minute_tv;
        public static final int rock_type0_countdown_second_tv;
        public static final int rock_type0_image_iv;
        public static final int rock_type0_image_tag;
        /**
         * Literal 2131626974. It opens the type0 run that continues with the blank finals
         * rock_type0_image_iv (975) through rock_type0_add_btn (983).
         */
        public static final int rock_type0_linear = 2131626974;
        public static final int rock_type0_marketprice_tv;
        public static final int rock_type0_name_tv;
        public static final int rock_type0_price_tv;
        public static final int rock_type1_coupon_btn;
        public static final int rock_type1_name_tv;
        public static final int rock_type1_price_tv;
        public static final int rock_type3_add_btn;
        public static final int rock_type3_bottombtn_linear;
        /**
         * Literal 2131626996. It closes the type3 run 2131626989 to 2131626996, and is followed
         * directly by the blank rock_type4_image_iv (997).
         */
        public static final int rock_type3_check_detail = 2131626996;
        public static final int rock_type3_favorite_btn;
        public static final int rock_type3_image_iv;
        public static final int rock_type3_marketprice_tv;
        public static final int rock_type3_name_tv;
        public static final int rock_type3_price_tv;
        /**
         * Blank final, set to 2131627001. Its type3 counterpart is a literal, so the two behave
         * differently in switch statements and when values change.
         */
        public static final int rock_type4_check_detail;
        public static final int rock_type4_image_iv;
        public static final int rock_type4_name_tv;
        public static final int rock_type4_people_tv;
        public static final int rock_type4_price_tv;
        public static final int rock_type5_image_iv;
        public static final int rock_type5_name_tv;
        public static final int rock_type5_progressbar;
        /**
         * rock_type5_remaining_seconds (2131627004) comes just before rock_type5_progressbar (005)
         * by value, though it follows it by name.
         */
        public static final int rock_type5_remaining_seconds;
        public static final int rock_type6_btn;
        /**
         * rock_type6_iv (2131627006) and rock_type6_btn (007) are the two highest values among the
         * rock_ ids.
         */
        public static final int rock_type6_iv;
        public static final int rotate = 2131624461;
        /**
         * score (2131624985) is one below cat_view (986), where the first catch_cat band begins.
         */
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int setting_no_pwd_progress = 2131626907;
        public static final int share_circle_line1 = 2131629718;
        public static final int share_circle_line2 = 2131629722;
        public static final int share_copy_linear = 2131629708;
        public static final int share_copy_linear_line2 = 2131629712;
        public static final int share_img = 2131629716;
        public static final int share_items_layout = 2131629715;
        public static final int share_more_linear = 2131629713;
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
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int simplePwdLayout = 2131626908;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int start = 2131624448;
        /**
         * The storage_ ids run from storage_box_list (957) to storage_empty_btn (973) with no gap.
         * All of them are blank finals except storage_product_dead_icon.
         */
        public static final int storage_box_list;
        public static final int storage_coupon_active_date;
        public static final int storage_coupon_money;
        public static final int storage_coupon_rule_btn;
        public static final int storage_coupon_state;
        public static final int storage_coupon_title;
        public static final int storage_empty_btn;
        public static final int storage_product_add;
        public static final int storage_product_dead_div;
        /**
         * Literal 2131626972, placed between the blank finals storage_product_dead_div (971) and
         * storage_empty_btn (973).
         */
        public static final int storage_product_dead_icon = 2131626972;
        public static final int storage_product_deadline;
        public static final int storage_product_icon;
        public static final int storage_product_market_price;
        public static final int storage_product_name;
        public static final int storage_product_price;
        public static final int storage_product_state;
        public static final int tabMode = 2131624477;
        public static final int tips = 2131624557;
        public static final int title = 2131625318;
        public static final int title_line = 2131625319;
        public static final int title_stub = 2131629325;
        public static final int title_tv = 2131626738;
        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        /**
         * 2131629737 is the largest value in Id. Every other class's values lie below 2131623936,
         * so an Id number can't equal a number from another class.
         */
        public static final int tv = 2131629737;
        public static final int tvLetter = 2131626885;
        /**
         * type_product_list_imageview (2131626380) and the video_item_ pair (359, 360) sit in a
         * sparse stretch between the larger bands.
         */
        public static final int type_product_list_imageview = 2131626380;
        public static final int useLogo = 2131624483;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        /**
         * webview (2131624407) and center (416) come before the 433 to 448 run.
         */
        public static final int webview = 2131624407;
        public static final int wheel = 2131624466;
        public static final int wrap_content = 2131624484;
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        public static final int yes = 2131624489;

        static {
            // back_btn (2131626737) is one below the literal title_tv (2131626738).
            back_btn = 2131626737;
            box_back_btn = 2131626955;
            box_title_tv = 2131626956;
            cart = 2131626949;
            coupon_layout = 2131626958;
            // 2131625642 is far from every other value in this block.
            empty = 2131625642;
            float_cart_num = 2131626950;
            product_layout = 2131625169;
            // rock_root_linear (941) is the lowest of this group, followed by rock_btn (942),
            // rock_help_linear (943), rock_relative (944), rock_linear (945), rock_gift_btn (946)
            // and rock_game_btn (947).
            rock_btn = 2131626942;
            rock_game_btn = 2131626947;
            rock_gift_btn = 2131626946;
            rock_help_linear = 2131626943;
            rock_linear = 2131626945;
            // 2131626988 lies between rock_type1_coupon_btn (987) and rock_type3_image_iv (989).
            rock_play_btn = 2131626988;
            rock_relative = 2131626944;
            rock_root_linear = 2131626941;
            // By value the type0 ids run image_iv 975, image_tag 976, price 977, marketprice 978,
            // hour 979, minute 980, second 981, name 982 and add_btn 983, so add_btn is the last
            // of them.
            rock_type0_add_btn = 2131626983;
            rock_type0_countdown_hour_tv = 2131626979;
            rock_type0_countdown_minute_tv = 2131626980;
            rock_type0_countdown_second_tv = 2131626981;
            rock_type0_image_iv = 2131626975;
            rock_type0_image_tag = 2131626976;
            rock_type0_marketprice_tv = 2131626978;
            rock_type0_name_tv = 2131626982;
            rock_type0_price_tv = 2131626977;
            // The type1 ids are price 985, name 986 and coupon 987, with the literal counp_lin at
            // 984 just before them.
            rock_type1_coupon_btn = 2131626987;
            rock_type1_name_tv = 2131626986;
            rock_type1_price_tv = 2131626985;
            rock_type3_add_btn = 2131626994;
            rock_type3_bottombtn_linear = 2131626993;
            rock_type3_favorite_btn = 2131626995;
            rock_type3_image_iv = 2131626989;
            rock_type3_marketprice_tv = 2131626991;
            rock_type3_name_tv = 2131626992;
            rock_type3_price_tv = 2131626990;
            // rock_type4_check_detail (2131627001) is the highest of the type4 group, after
            // people_tv (000), although it is listed first here.
            rock_type4_check_detail = 2131627001;
            rock_type4_image_iv = 2131626997;
            rock_type4_name_tv = 2131626998;
            rock_type4_people_tv = 2131627000;
            rock_type4_price_tv = 2131626999;
            rock_type5_image_iv = 2131627002;
            rock_type5_name_tv = 2131627003;
            rock_type5_progressbar = 2131627005;
            rock_type5_remaining_seconds = 2131627004;
            rock_type6_btn = 2131627007;
            rock_type6_iv = 2131627006;
            // storage_box_list (957) is followed by the coupon ids 959 to 963 and the product ids
            // 964 to 971. coupon_layout takes 958.
            storage_box_list = 2131626957;
            storage_coupon_active_date = 2131626961;
            storage_coupon_money = 2131626959;
            storage_coupon_rule_btn = 2131626962;
            storage_coupon_state = 2131626963;
            storage_coupon_title = 2131626960;
            storage_empty_btn = 2131626973;
            storage_product_add = 2131626969;
            storage_product_dead_div = 2131626971;
            storage_product_deadline = 2131626968;
            storage_product_icon = 2131626964;
            storage_product_market_price = 2131626967;
            storage_product_name = 2131626965;
            storage_product_price = 2131626966;
            storage_product_state = 2131626970;
        }
    }
    /**
     * Drawable entries, with values from 2130837504 to 2130840653. Seven rock_ names are blank
     * finals assigned in the static block at the end; the rest are literals inlined into their
     * callers.
     */
    public static final class Drawable2 {
        /**
         * The abs__ entries from here through abs__toast_frame are 112 consecutive values,
         * 2130837504 to 2130837615. The actionbar entries then continue the count from 616 to 624.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
        public static final int abs__ab_bottom_solid_light_holo = 2130837506;
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
        public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
        public static final int abs__ab_share_pack_holo_dark = 2130837509;
        public static final int abs__ab_share_pack_holo_light = 2130837510;
        public static final int abs__ab_solid_dark_holo = 2130837511;
        public static final int abs__ab_solid_light_holo = 2130837512;
        public static final int abs__ab_solid_shadow_holo = 2130837513;
        public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
        public static final int abs__ab_stacked_solid_light_holo = 2130837515;
        public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
        public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
        public static final int abs__ab_transparent_dark_holo = 2130837518;
        public static final int abs__ab_transparent_light_holo = 2130837519;
        public static final int abs__activated_background_holo_dark = 2130837520;
        public static final int abs__activated_background_holo_light = 2130837521;
        public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
        public static final int abs__btn_cab_done_default_holo_light = 2130837523;
        public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
        public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
        public static final int abs__btn_cab_done_holo_dark = 2130837526;
        public static final int abs__btn_cab_done_holo_light = 2130837527;
        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
        public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
        public static final int abs__cab_background_bottom_holo_dark = 2130837530;
        public static final int abs__cab_background_bottom_holo_light = 2130837531;
        public static final int abs__cab_background_top_holo_dark = 2130837532;
        public static final int abs__cab_background_top_holo_light = 2130837533;
        public static final int abs__ic_ab_back_holo_dark = 2130837534;
        public static final int abs__ic_ab_back_holo_light = 2130837535;
        public static final int abs__ic_cab_done_holo_dark = 2130837536;
        public static final int abs__ic_cab_done_holo_light = 2130837537;
        public static final int abs__ic_clear = 2130837538;
        public static final int abs__ic_clear_disabled = 2130837539;
        public static final int abs__ic_clear_holo_light = 2130837540;
        public static final int abs__ic_clear_normal = 2130837541;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
        public static final int abs__ic_clear_search_api_holo_light = 2130837543;
        public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
        public static final int abs__ic_commit_search_api_holo_light = 2130837545;
        public static final int abs__ic_go = 2130837546;
        public static final int abs__ic_go_search_api_holo_light = 2130837547;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
        public static final int abs__ic_menu_share_holo_dark = 2130837552;
        public static final int abs__ic_menu_share_holo_light = 2130837553;
        public static final int abs__ic_search = 2130837554;
        public static final int abs__ic_search_api_holo_light = 2130837555;
        public static final int abs__ic_voice_search = 2130837556;
        public static final int abs__ic_voice_search_api_holo_light = 2130837557;
        public static final int abs__item_background_holo_dark = 2130837558;
        public static final int abs__item_background_holo_light = 2130837559;
        public static final int abs__list_activated_holo = 2130837560;
        public static final int abs__list_divider_holo_dark = 2130837561;
        public static final int abs__list_divider_holo_light = 2130837562;
        public static final int abs__list_focused_holo = 2130837563;
        public static final int abs__list_longpressed_holo = 2130837564;
        public static final int abs__list_pressed_holo_dark = 2130837565;
        public static final int abs__list_pressed_holo_light = 2130837566;
        public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
        public static final int abs__list_selector_background_transition_holo_light = 2130837568;
        public static final int abs__list_selector_disabled_holo_dark = 2130837569;
        public static final int abs__list_selector_disabled_holo_light = 2130837570;
        public static final int abs__list_selector_holo_dark = 2130837571;
        public static final int abs__list_selector_holo_light = 2130837572;
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
        public static final int abs__progress_bg_holo_dark = 2130837575;
        public static final int abs__progress_bg_holo_light = 2130837576;
        public static final int abs__progress_horizontal_holo_dark = 2130837577;
        public static final int abs__progress_horizontal_holo_light = 2130837578;
        public static final int abs__progress_medium_holo = 2130837579;
        public static final int abs__progress_primary_holo_dark = 2130837580;
        public static final int abs__progress_primary_holo_light = 2130837581;
        public static final int abs__progress_secondary_holo_dark = 2130837582;
        public static final int abs__progress_secondary_holo_light = 2130837583;
        public static final int abs__search_dropdown_dark = 2130837584;
        public static final int abs__search_dropdown_light = 2130837585;
        public static final int abs__spinner_48_inner_holo = 2130837586;
        public static final int abs__spinner_48_outer_holo = 2130837587;
        public static final int abs__spinner_ab_default_holo_dark = 2130837588;
        public static final int abs__spinner_ab_default_holo_light = 2130837589;
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
        public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
        public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
        public static final int abs__spinner_ab_focused_holo_light = 2130837593;
        public static final int abs__spinner_ab_holo_dark = 2130837594;
        public static final int abs__spinner_ab_holo_light = 2130837595;
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
        public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
        public static final int abs__tab_indicator_ab_holo = 2130837598;
        public static final int abs__tab_selected_focused_holo = 2130837599;
        public static final int abs__tab_selected_holo = 2130837600;
        public static final int abs__tab_selected_pressed_holo = 2130837601;
        public static final int abs__tab_unselected_pressed_holo = 2130837602;
        public static final int abs__textfield_search_default_holo_dark = 2130837603;
        public static final int abs__textfield_search_default_holo_light = 2130837604;
        public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
        public static final int abs__textfield_search_right_default_holo_light = 2130837606;
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
        public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
        public static final int abs__textfield_search_selected_holo_dark = 2130837609;
        public static final int abs__textfield_search_selected_holo_light = 2130837610;
        public static final int abs__textfield_searchview_holo_dark = 2130837611;
        public static final int abs__textfield_searchview_holo_light = 2130837612;
        public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
        public static final int abs__textfield_searchview_right_holo_light = 2130837614;
        public static final int abs__toast_frame = 2130837615;
        public static final int actionbar__divider = 2130837616;
        public static final int actionbar__textfield_searchview_holo_dark = 2130837617;
        public static final int actionbar_back = 2130837618;
        public static final int actionbar_back_normal = 2130837619;
        public static final int actionbar_bg = 2130837620;
        public static final int actionbar_logo = 2130837621;
        public static final int actionbar_logo_white = 2130837622;
        public static final int actionbar_share_icon = 2130837623;
        public static final int actionbar_topbar = 2130837624;
        /**
         * The count jumps from actionbar_topbar (624) to 627.
         */
        public static final int alipay_dialog_progress_bg = 2130837627;
        public static final int alipay_icon = 2130837628;
        /**
         * animation_progress (2130837629) is followed by a jump to back_normal (2130837681).
         */
        public static final int animation_progress = 2130837629;
        public static final int back_normal = 2130837681;
        public static final int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;
        /**
         * capricious_coin_animate_01 to _04 are consecutive, 2130837706 to 709.
         * capricious_coin_animation follows at 710 and capricious_coin_icon at 711.
         */
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        /**
         * The 24 entries cat01_01 to cat03_08 are consecutive, 2130837777 to 2130837800. Each
         * group of eight starts eight above the last, so cat02_01 = 2130837777 + 8 = 2130837785
         * and cat03_08 = cat01_01 + 23.
         */
        public static final int cat01_01 = 2130837777;
        public static final int cat01_02 = 2130837778;
        public static final int cat01_03 = 2130837779;
        public static final int cat01_04 = 2130837780;
        public static final int cat01_05 = 2130837781;
        public static final int cat01_06 = 2130837782;
        public static final int cat01_07 = 2130837783;
        public static final int cat01_08 = 2130837784;
        public static final int cat02_01 = 2130837785;
        public static final int cat02_02 = 2130837786;
        public static final int cat02_03 = 2130837787;
        public static final int cat02_04 = 2130837788;
        public static final int cat02_05 = 2130837789;
        public static final int cat02_06 = 2130837790;
        public static final int cat02_07 = 2130837791;
        public static final int cat02_08 = 2130837792;
        public static final int cat03_01 = 2130837793;
        public static final int cat03_02 = 2130837794;
        public static final int cat03_03 = 2130837795;
        public static final int cat03_04 = 2130837796;
        public static final int cat03_05 = 2130837797;
        public static final int cat03_06 = 2130837798;
        public static final int cat03_07 = 2130837799;
        public static final int cat03_08 = 2130837800;
        /**
         * The 33 catch_cat_ drawables from here to catch_cat_zero_ic run without a gap from
         * 2130837801 to 2130837833.
         */
        public static final int catch_cat_attend_ic = 2130837801;
        public static final int catch_cat_award_bg = 2130837802;
        public static final int catch_cat_award_quan = 2130837803;
        public static final int catch_cat_award_red = 2130837804;
        public static final int catch_cat_bg = 2130837805;
        public static final int catch_cat_close_btn = 2130837806;
        /**
         * catch_cat_count_money_1 to _6 are 2130837807 to 812. catch_cat_count_money_animation
         * follows at 813, so _n equals 2130837806 + n for n from 1 to 6.
         */
        public static final int catch_cat_count_money_1 = 2130837807;
        public static final int catch_cat_count_money_2 = 2130837808;
        public static final int catch_cat_count_money_3 = 2130837809;
        public static final int catch_cat_count_money_4 = 2130837810;
        public static final int catch_cat_count_money_5 = 2130837811;
        public static final int catch_cat_count_money_6 = 2130837812;
        public static final int catch_cat_count_money_animation = 2130837813;
        public static final int catch_cat_count_money_tv = 2130837814;
        public static final int catch_cat_dismiss_ic = 2130837815;
        public static final int catch_cat_float_view = 2130837816;
        public static final int catch_cat_gold_ic = 2130837817;
        public static final int catch_cat_ic_bottom = 2130837818;
        public static final int catch_cat_ic_info = 2130837819;
        public static final int catch_cat_ic_logo = 2130837820;
        public static final int catch_cat_ic_number = 2130837821;
        public static final int catch_cat_instruction_bg = 2130837822;
        public static final int catch_cat_login_btn = 2130837823;
        public static final int catch_cat_login_ic = 2130837824;
        /**
         * catch_cat_num_1 to _3 are consecutive, 2130837825 to 827.
         */
        public static final int catch_cat_num_1 = 2130837825;
        public static final int catch_cat_num_2 = 2130837826;
        public static final int catch_cat_num_3 = 2130837827;
        public static final int catch_cat_red_bg = 2130837828;
        public static final int catch_cat_server_error_ic = 2130837829;
        public static final int catch_cat_title_bg = 2130837830;
        public static final int catch_cat_use_btn = 2130837831;
        public static final int catch_cat_winning_ic = 2130837832;
        public static final int catch_cat_zero_ic = 2130837833;
        /**
         * checkbox_checked (2130837835) and checkbox_unchecked (836) are adjacent values.
         */
        public static final int checkbox_checked = 2130837835;
        public static final int checkbox_unchecked = 2130837836;
        /**
         * The five entries here take the consecutive values 2130837860 to 2130837864. The twelve
         * ic_ entries later that share their prefix continue at 2130838624 to 2130838636.
         */
        public static final int com_sina_weibo_sdk_button_blue = 2130837860;
        public static final int com_sina_weibo_sdk_button_grey = 2130837861;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;
        public static final int comment_checkbox_unchecked_unable = 2130837875;
        /**
         * The common_ drawables lie between 2130837941 and 2130837979, but are not continuous:
         * 951, 954, 964 and 968 don't appear among them.
         */
        public static final int common_blue_btn_selector = 2130837941;
        public static final int common_border_no_corner = 2130837942;
        public static final int common_border_no_corner_1px = 2130837943;
        public static final int common_border_no_corner_disable = 2130837944;
        public static final int common_border_no_corner_normal = 2130837945;
        public static final int common_border_no_corner_pressed = 2130837946;
        public static final int common_cart__normal = 2130837947;
        public static final int common_cart_btn_selector = 2130837948;
        public static final int common_cart_disable = 2130837949;
        public static final int common_cart_press = 2130837950;
        public static final int common_check_box_selector = 2130837952;
        public static final int common_default_90_90 = 2130837953;
        public static final int common_go_back_normal = 2130837955;
        public static final int common_go_back_press = 2130837956;
        public static final int common_go_back_selector = 2130837957;
        public static final int common_go_back_without_circle_normal = 2130837958;
        public static final int common_go_back_without_circle_press = 2130837959;
        public static final int common_go_back_without_circle_selector = 2130837960;
        public static final int common_goto_top_normal = 2130837961;
        public static final int common_goto_top_press = 2130837962;
        public static final int common_goto_top_selector = 2130837963;
        public static final int common_input_bg_selector = 2130837965;
        public static final int common_input_focus = 2130837966;
        public static final int common_input_normal = 2130837967;
        public static final int common_light_btn_selector = 2130837969;
        public static final int common_light_btn_textcolor_selector = 2130837970;
        public static final int common_list_selector = 2130837971;
        public static final int common_main_actionbar_menu_selector = 2130837972;
        public static final int common_main_btn_selector = 2130837973;
        public static final int common_main_btn_textcolor_selector = 2130837974;
        public static final int common_progress_backgroud = 2130837975;
        public static final int common_progress_indeterminate_drawable = 2130837976;
        public static final int common_progress_indeterminate_drawable_small = 2130837977;
        public static final int common_white_btn_selector = 2130837978;
        public static final int common_yellow_btn_selector = 2130837979;
        /**
         * cry_cat01 to 03 are 2130837983 to 985. custom_tab_indicator and its three variants
         * follow at 986 to 989, then default_image_160x160 at 990.
         */
        public static final int cry_cat01 = 2130837983;
        public static final int cry_cat02 = 2130837984;
        public static final int cry_cat03 = 2130837985;
        public static final int custom_tab_indicator = 2130837986;
        public static final int custom_tab_indicator_divider = 2130837987;
        public static final int custom_tab_indicator_selected = 2130837988;
        public static final int custom_tab_indicator_unselected = 2130837989;
        public static final int default_image_160x160 = 2130837990;
        public static final int drawer_shadow = 2130838009;
        public static final int edit_text_clear = 2130838010;
        /**
         * hand01 (2130838475) and hand02 (476) are adjacent values.
         */
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;
        public static final int home_chophand_cart = 2130838515;
        public static final int home_chophand_cart_btn_selector = 2130838516;
        public static final int home_chophand_cart_disable = 2130838517;
        /**
         * Each home_ normal and pressed pair is adjacent: home_dsj_ is 538 and 539, home_pph_ 572
         * and 573, home_zxj_ 620 and 621.
         */
        public static final int home_dsj_normal = 2130838538;
        public static final int home_dsj_pressed = 2130838539;
        public static final int home_msg_icon_white = 2130838570;
        public static final int home_pph_normal = 2130838572;
        public static final int home_pph_pressed = 2130838573;
        public static final int home_scan_icon_white = 2130838592;
        public static final int home_zxj_normal = 2130838620;
        public static final int home_zxj_pressed = 2130838621;
        public static final int ic_com_sina_weibo_sdk_button_blue_focused = 2130838624;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal = 2130838625;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 2130838626;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused = 2130838627;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal = 2130838628;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 2130838629;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 2130838630;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 2130838631;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 2130838632;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 2130838633;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 2130838634;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 2130838635;
        public static final int ic_com_sina_weibo_sdk_login_with_text = 2130838636;
        public static final int ic_com_sina_weibo_sdk_logo = 2130838637;
        /**
         * ic_drawer_dark (2130838638) through ic_pulltorefresh_arrow (642) are consecutive, right
         * after the twelve ic_ entries before them.
         */
        public static final int ic_drawer_dark = 2130838638;
        public static final int ic_navigation_refresh_dark = 2130838639;
        public static final int ic_navigation_refresh_light = 2130838640;
        public static final int ic_notification_for_lollipop = 2130838641;
        public static final int ic_pulltorefresh_arrow = 2130838642;
        public static final int im_chat_bkg = 2130838679;
        public static final int ios_dialog_bg = 2130838757;
        public static final int light_btn_disable = 2130838780;
        public static final int light_btn_normal = 2130838781;
        public static final int light_btn_press = 2130838782;
        public static final int line_white = 2130838783;
        public static final int looked_empty = 2130838812;
        public static final int main_btn_disable = 2130838813;
        public static final int main_btn_normal = 2130838814;
        public static final int main_btn_press = 2130838815;
        public static final int main_search_icon = 2130838816;
        public static final int main_search_icon_white = 2130838817;
        public static final int menu_cart_icon = 2130838841;
        public static final int menu_search_icon = 2130838842;
        public static final int menu_share_icon = 2130838843;
        public static final int menu_user_icon = 2130838844;
        /**
         * Most mini_ drawables take consecutive values from 2130838846 (mini_arrow) to 2130839015
         * (mini_year_month_picker_up). Five of them, mini_list_devider, mini_page_bg_color, the
         * two mini_web_back_text_ entries and mini_win_background_draw, instead hold 2130840649 to
         * 2130840653, the five highest values in this class.
         */
        public static final int mini_arrow = 2130838846;
        public static final int mini_arrow_unfold = 2130838847;
        public static final int mini_authorize_logo = 2130838848;
        public static final int mini_back = 2130838849;
        public static final int mini_back_focus = 2130838850;
        public static final int mini_back_selector = 2130838851;
        public static final int mini_bank_icon = 2130838852;
        public static final int mini_bg = 2130838853;
        public static final int mini_bg_gray = 2130838854;
        public static final int mini_bg_red = 2130838855;
        public static final int mini_bg_white = 2130838856;
        public static final int mini_bindcard = 2130838857;
        public static final int mini_black_point = 2130838858;
        public static final int mini_block_item = 2130838859;
        public static final int mini_block_item_bg = 2130838860;
        public static final int mini_block_item_normal = 2130838861;
        public static final int mini_block_item_normal_bg = 2130838862;
        public static final int mini_block_item_normal_press = 2130838863;
        public static final int mini_block_item_press = 2130838864;
        public static final int mini_block_item_top = 2130838865;
        public static final int mini_block_item_top_bg = 2130838866;
        public static final int mini_block_item_top_press = 2130838867;
        public static final int mini_block_not_margin_bottom = 2130838868;
        public static final int mini_block_not_margin_bottom_bg = 2130838869;
        public static final int mini_block_not_margin_bottom_press = 2130838870;
        public static final int mini_block_not_margin_middle = 2130838871;
        public static final int mini_block_not_margin_middle_bg = 2130838872;
        public static final int mini_block_not_margin_middle_press = 2130838873;
        public static final int mini_block_not_margin_top = 2130838874;
        public static final int mini_block_not_margin_top_bg = 2130838875;
        public static final int mini_block_not_margin_top_press = 2130838876;
        public static final int mini_block_single_item = 2130838877;
        public static final int mini_btn_bg_selector = 2130838878;
        public static final int mini_btn_cancel_bg = 2130838879;
        public static final int mini_btn_cancel_bg_selector = 2130838880;
        public static final int mini_btn_cancel_hover = 2130838881;
        public static final int mini_btn_confirm_bg = 2130838882;
        public static final int mini_btn_confirm_bg_selector = 2130838883;
        public static final int mini_btn_confirm_hover = 2130838884;
        public static final int mini_btn_confirm_text_color_selector = 2130838885;
        public static final int mini_btn_disable = 2130838886;
        public static final int mini_btn_disable_red = 2130838887;
        public static final int mini_btn_hover_orange = 2130838888;
        public static final int mini_btn_hover_red = 2130838889;
        public static final int mini_btn_normal = 2130838890;
        public static final int mini_btn_normal_orange = 2130838891;
        public static final int mini_btn_normal_red = 2130838892;
        public static final int mini_btn_push = 2130838893;
        public static final int mini_btn_switch = 2130838894;
        public static final int mini_btn_text_color_selector = 2130838895;
        public static final int mini_card_title_bg = 2130838896;
        public static final int mini_change = 2130838897;
        public static final int mini_channel_busy = 2130838898;
        public static final int mini_channel_gou = 2130838899;
        public static final int mini_channel_hui = 2130838900;
        public static final int mini_check_channal = 2130838901;
        public static final int mini_check_red = 2130838902;
        public static final int mini_check_selected = 2130838903;
        public static final int mini_check_selected_red = 2130838904;
        public static final int mini_checkbox_disable = 2130838905;
        public static final int mini_checkbox_normal = 2130838906;
        public static final int mini_dash_line_bg = 2130838907;
        public static final int mini_default_back = 2130838908;
        public static final int mini_default_head = 2130838909;
        public static final int mini_drag = 2130838910;
        public static final int mini_finger = 2130838911;
        public static final int mini_footer_line = 2130838912;
        public static final int mini_fullscreen_switch_normal = 2130838913;
        public static final int mini_fullscreen_switch_press = 2130838914;
        public static final int mini_fullscreen_switch_selector = 2130838915;
        public static final int mini_guide_checkbox_red = 2130838916;
        public static final int mini_guide_contract = 2130838917;
        public static final int mini_guide_contract_nopwd = 2130838918;
        public static final int mini_guide_iknow = 2130838919;
        public static final int mini_guide_paysetting_button = 2130838920;
        public static final int mini_guide_paysetting_edit = 2130838921;
        public static final int mini_guide_paysetting_list = 2130838922;
        public static final int mini_guide_setting_red = 2130838923;
        public static final int mini_header_line = 2130838924;
        public static final int mini_help_icon = 2130838925;
        public static final int mini_help_red = 2130838926;
        public static final int mini_icon_camera = 2130838927;
        public static final int mini_icon_clean = 2130838928;
        public static final int mini_icon_info = 2130838929;
        public static final int mini_icon_ok = 2130838930;
        public static final int mini_icon_sure = 2130838931;
        public static final int mini_index_list_label_bg = 2130838932;
        public static final int mini_info_icon = 2130838933;
        public static final int mini_input_bg = 2130838934;
        public static final int mini_input_bg_corner = 2130838935;
        public static final int mini_input_delete = 2130838936;
        public static final int mini_insurance = 2130838937;
        public static final int mini_keyboard_item_bg = 2130838938;
        public static final int mini_keyboard_key_bg = 2130838939;
        public static final int mini_keyboard_key_delete = 2130838940;
        public static final int mini_keyboard_key_delete_bg = 2130838941;
        public static final int mini_keyboard_key_delete_down = 2130838942;
        public static final int mini_keyboard_key_item_bg_press = 2130838943;
        public static final int mini_keyboard_key_shift_down = 2130838944;
        public static final int mini_keyboard_key_shift_up = 2130838945;
        public static final int mini_keyboard_shape = 2130838946;
        public static final int mini_keyboard_space = 2130838947;
        public static final int mini_keyboard_space_down = 2130838948;
        public static final int mini_keyboard_space_src = 2130838949;
        public static final int mini_keyborad_preview = 2130838950;
        public static final int mini_label_tip = 2130838951;
        public static final int mini_list_bottom_mask = 2130838952;
        public static final int mini_list_coner_bg = 2130838953;
        /**
         * 2130840649 is far above its neighbours here (953 and 954). Alphabetical place among the
         * mini_ names says nothing about the number.
         */
        public static final int mini_list_devider = 2130840649;
        public static final int mini_loading = 2130838954;
        public static final int mini_logo = 2130838955;
        public static final int mini_minpwd_red = 2130838956;
        public static final int mini_orange_bg = 2130838957;
        /**
         * One of the five high mini_ values, 2130840650.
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
        /**
         * Drawable2.mini_safty_code_close (2130838969) and Id.mini_safty_code_close (2131626900)
         * share a name but live in different classes with different numbers.
         */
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
         * mini_web_back_text_default (2130840651) and _press (652) are adjacent, within the high
         * block of five.
         */
        public static final int mini_web_back_text_default = 2130840651;
        public static final int mini_web_back_text_press = 2130840652;
        /**
         * Drawable2.mini_webview_back (2130839001) and Id.mini_webview_back (2131626926) share a
         * simple name, so each use must name its class.
         */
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
        /**
         * 2130840653, the largest value in Drawable2. Layout2 starts at 2130903040, so the two
         * ranges don't meet.
         */
        public static final int mini_win_background_draw = 2130840653;
        public static final int mini_year_month_picker_button = 2130839013;
        public static final int mini_year_month_picker_down = 2130839014;
        public static final int mini_year_month_picker_up = 2130839015;
        /**
         * msp_input_delete (2130839071) sits alone between the mini_ run and mystore_msg_icon
         * (240).
         */
        public static final int msp_input_delete = 2130839071;
        public static final int mystore_msg_icon = 2130839240;
        public static final int mystore_setting_sel = 2130839389;
        /**
         * navi_cartnum_tips (454) is followed by navigation_ triples in the order selector,
         * normal, press: cart 455 to 457, date 458 to 460, home 461 to 463, mystore 464 to 466.
         * Then come navigation_text_color_selector at 467 and the type triple at 468 to 470.
         */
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
        public static final int process_copy_msg_bg = 2130839773;
        public static final int process_copy_msg_icon = 2130839774;
        public static final int process_copy_msg_left_btn_bg = 2130839775;
        public static final int process_copy_msg_right_btn_bg = 2130839776;
        public static final int process_copy_msg_text_bg = 2130839777;
        /**
         * progress_red (2130839951) is followed by the six pull_to_refresh_ drawables at 952 to
         * 957.
         */
        public static final int progress_red = 2130839951;
        public static final int pull_to_refresh_default_ptr_flip = 2130839952;
        public static final int pull_to_refresh_default_ptr_rotate = 2130839953;
        public static final int pull_to_refresh_header_background = 2130839954;
        public static final int pull_to_refresh_indicator_arrow = 2130839955;
        public static final int pull_to_refresh_indicator_bg_bottom = 2130839956;
        public static final int pull_to_refresh_indicator_bg_top = 2130839957;
        /**
         * The 50 red_rain_ drawables from here to red_rain_txt are consecutive, 2130839988 to
         * 2130840037.
         */
        public static final int red_rain_bg = 2130839988;
        public static final int red_rain_btn = 2130839989;
        public static final int red_rain_close_btn = 2130839990;
        public static final int red_rain_envelope_ic = 2130839991;
        public static final int red_rain_forenotice_bg = 2130839992;
        public static final int red_rain_forenotice_ic = 2130839993;
        /**
         * red_rain_hongbao_1 to _5 are 2130839994 to 998. The animation entry is 999,
         * red_rain_hongbao_bg is 2130840000, and the dismiss frames follow.
         */
        public static final int red_rain_hongbao_1 = 2130839994;
        public static final int red_rain_hongbao_2 = 2130839995;
        public static final int red_rain_hongbao_3 = 2130839996;
        public static final int red_rain_hongbao_4 = 2130839997;
        public static final int red_rain_hongbao_5 = 2130839998;
        public static final int red_rain_hongbao_animation = 2130839999;
        public static final int red_rain_hongbao_bg = 2130840000;
        /**
         * red_rain_hongbao_dismiss_1 to _6 are 2130840001 to 006, so _n equals 2130840000 + n.
         */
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
         * red_rain_num_1 to _3 are 2130840020 to 022.
         */
        public static final int red_rain_num_1 = 2130840020;
        public static final int red_rain_num_2 = 2130840021;
        public static final int red_rain_num_3 = 2130840022;
        public static final int red_rain_quan_bg = 2130840023;
        /**
         * red_rain_shake_0 to _9 are 2130840024 to 033, so red_rain_shake_n equals 2130840024 + n.
         * red_rain_shake_animation follows at 034.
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
         * The 49 rock_ drawables from here to rock_type2_bg are consecutive, 2130840042 to
         * 2130840090. Seven of them are blank finals, so whether a value here is inlined into
         * callers differs from entry to entry.
         */
        public static final int rock_1mall_tag = 2130840042;
        public static final int rock_back_btn = 2130840043;
        /**
         * Blank final 2130840044, between the literals rock_back_btn (043) and
         * rock_big_gray_btn_normal (045).
         */
        public static final int rock_bg;
        public static final int rock_big_gray_btn_normal = 2130840045;
        public static final int rock_big_gray_btn_pressed = 2130840046;
        public static final int rock_big_gray_btn_selector = 2130840047;
        public static final int rock_big_prize_icon = 2130840048;
        public static final int rock_cart_disable = 2130840049;
        public static final int rock_cart_normal = 2130840050;
        public static final int rock_cart_pressed = 2130840051;
        public static final int rock_counp_bg = 2130840052;
        public static final int rock_countdown_bg = 2130840053;
        public static final int rock_coupon_due_icon = 2130840054;
        public static final int rock_coupon_vertical_bar = 2130840055;
        /**
         * Blank final 2130840056, set in the static block, between rock_coupon_vertical_bar (055)
         * and rock_fifty_precent_icon (057).
         */
        public static final int rock_default_image_160x160;
        public static final int rock_fifty_precent_icon = 2130840057;
        public static final int rock_float_cart_bg;
        /**
         * Drawable2.rock_gift_btn is the literal 2130840059, while Id.rock_gift_btn is a blank
         * final (2131626946). The same simple name means different numbers and different
         * compile-time treatment.
         */
        public static final int rock_gift_btn = 2130840059;
        public static final int rock_help_bg;
        public static final int rock_home_line = 2130840061;
        public static final int rock_mall_icon;
        public static final int rock_myprogress_style = 2130840063;
        public static final int rock_phone = 2130840064;
        public static final int rock_play_btn_normal = 2130840065;
        public static final int rock_play_btn_press = 2130840066;
        public static final int rock_play_btn_selector = 2130840067;
        public static final int rock_rockbuy_addcart_btn_selector = 2130840068;
        public static final int rock_rockbuy_addcart_focus = 2130840069;
        public static final int rock_rockbuy_addcart_normal = 2130840070;
        public static final int rock_rockbuy_addfav_btn_selector = 2130840071;
        public static final int rock_rockbuy_addfav_focus = 2130840072;
        public static final int rock_rockbuy_addfav_normal = 2130840073;
        public static final int rock_rockbuy_again_btn_selector = 2130840074;
        public static final int rock_rockbuy_again_focus = 2130840075;
        public static final int rock_rockbuy_again_normal = 2130840076;
        public static final int rock_rockbuy_check_detail_btn_selector = 2130840077;
        public static final int rock_rockbuy_check_detail_focus = 2130840078;
        public static final int rock_rockbuy_check_detail_normal = 2130840079;
        /**
         * rock_rockbuy_prizefaild (080) and rock_rockbuy_prizesuccess (081) are blank finals,
         * between rock_rockbuy_check_detail_normal (079) and rock_rockbuy_rule_btn (082).
         */
        public static final int rock_rockbuy_prizefaild;
        public static final int rock_rockbuy_prizesuccess;
        public static final int rock_rockbuy_rule_btn = 2130840082;
        public static final int rock_rockbuy_star = 2130840083;
        public static final int rock_search_result_cart_btn_selector = 2130840084;
        public static final int rock_shape_white_bg = 2130840085;
        public static final int rock_storage_empty_icon = 2130840086;
        public static final int rock_title_bg = 2130840087;
        public static final int rock_title_rock_btn_bg = 2130840088;
        public static final int rock_type1_yuan_bg = 2130840089;
        public static final int rock_type2_bg = 2130840090;
        /**
         * The 16 share_ drawables are consecutive, 2130840323 to 2130840338. Five icons have a
         * _disable entry one above them; for example, share_qq_icon is 328 and
         * share_qq_icon_disable is 329.
         */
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
         * The five entries here are consecutive, 2130840378 to 382.
         */
        public static final int thestore__ab_solid_light_holo = 2130840378;
        public static final int thestore__item_background_holo_dark = 2130840379;
        public static final int thestore__list_selector_disabled_holo_dark = 2130840380;
        public static final int thestore__textfield_search_selected_holo_dark = 2130840381;
        public static final int thestore__textfield_searchview_holo_dark = 2130840382;
        public static final int up_with_padding = 2130840390;
        public static final int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;
        /**
         * wheel_bg (2130840626) starts a run to 2130840638: wheel_val, white_btn_normal and the
         * yellow_btn_ entries follow. The last seven entries are two selector groups in the order
         * selector, disabled, normal, pressed (632 to 635) and selector, normal, pressed (636 to
         * 638).
         */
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
            rock_bg = 2130840044;
            rock_default_image_160x160 = 2130840056;
            rock_float_cart_bg = 2130840058;
            rock_help_bg = 2130840060;
            rock_mall_icon = 2130840062;
            rock_rockbuy_prizefaild = 2130840080;
            rock_rockbuy_prizesuccess = 2130840081;
        }
    }
    /**
     * Dimension entries, with values between 2131230720 and 2131232039.
     * float_cart_btn_layout_width is the only blank final; every other entry is a literal inlined
     * into its callers.
     */
    public static final class Dimen {
        /**
         * abs__action_bar_default_height through abs__action_button_min_width take 2131230720 to
         * 726. The other abs__ dimens are scattered: abs__dialog_min_width_major is 745,
         * abs__config_prefDialogWidth is 757, and the search_view ones are 761 and 762.
         */
        public static final int abs__action_bar_default_height = 2131230720;
        public static final int abs__action_bar_icon_vertical_padding = 2131230721;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131230722;
        public static final int abs__action_bar_subtitle_text_size = 2131230723;
        public static final int abs__action_bar_subtitle_top_margin = 2131230724;
        public static final int abs__action_bar_title_text_size = 2131230725;
        public static final int abs__action_button_min_width = 2131230726;
        public static final int abs__config_prefDialogWidth = 2131230757;
        public static final int abs__dialog_min_width_major = 2131230745;
        public static final int abs__dialog_min_width_minor = 2131230746;
        public static final int abs__dropdownitem_icon_width = 2131230758;
        public static final int abs__dropdownitem_text_padding_left = 2131230759;
        public static final int abs__dropdownitem_text_padding_right = 2131230760;
        public static final int abs__search_view_preferred_width = 2131230761;
        public static final int abs__search_view_text_min_width = 2131230762;
        /**
         * activity_horizontal_margin (2131230744) and activity_vertical_margin (797) are not
         * neighbours by value, despite their paired names.
         */
        public static final int activity_horizontal_margin = 2131230744;
        public static final int activity_vertical_margin = 2131230797;
        /**
         * The seven entries here are consecutive, 2131230875 to 881.
         */
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 2131230875;
        public static final int com_sina_weibo_sdk_loginview_padding = 2131230876;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom = 2131230877;
        public static final int com_sina_weibo_sdk_loginview_padding_left = 2131230878;
        public static final int com_sina_weibo_sdk_loginview_padding_right = 2131230879;
        public static final int com_sina_weibo_sdk_loginview_padding_top = 2131230880;
        public static final int com_sina_weibo_sdk_loginview_text_size = 2131230881;
        public static final int crophand_bottom_tab_height = 2131230930;
        /**
         * The twelve default_ dimens are consecutive, 2131230936 to 947.
         */
        public static final int default_and_half_margin = 2131230936;
        public static final int default_btn_height = 2131230937;
        public static final int default_button_text_size = 2131230938;
        public static final int default_circle_indicator_radius = 2131230939;
        public static final int default_circle_indicator_stroke_width = 2131230940;
        public static final int default_eidtText_text_size = 2131230941;
        public static final int default_line_indicator_gap_width = 2131230942;
        public static final int default_line_indicator_line_width = 2131230943;
        public static final int default_line_indicator_stroke_width = 2131230944;
        public static final int default_margin = 2131230945;
        public static final int default_padding = 2131230946;
        public static final int default_textView_text_size = 2131230947;
        /**
         * The 13 dialog_ dimens are consecutive, 2131230959 to 971.
         */
        public static final int dialog_btn_h = 2131230959;
        public static final int dialog_btn_m = 2131230960;
        public static final int dialog_img_height = 2131230961;
        public static final int dialog_img_width = 2131230962;
        public static final int dialog_l_mlr = 2131230963;
        public static final int dialog_l_p = 2131230964;
        public static final int dialog_l_title_h = 2131230965;
        public static final int dialog_text_size = 2131230966;
        public static final int dialog_title_height = 2131230967;
        public static final int dialog_tv_message_pb = 2131230968;
        public static final int dialog_tv_message_plr = 2131230969;
        public static final int dialog_tv_message_pt = 2131230970;
        public static final int dialog_tv_title_ml = 2131230971;
        public static final int double_margin = 2131230975;
        public static final int double_padding = 2131230976;
        public static final int fifth_margin = 2131230977;
        /**
         * The three float_cart_btn_layout_ dimens are 980, 981 and 982. The first two are
         * literals, and the third is set in the static block.
         */
        public static final int float_cart_btn_layout_cart_image_width = 2131230980;
        public static final int float_cart_btn_layout_num_width = 2131230981;
        /**
         * Blank final assigned 2131230982 below. It is the only Dimen field read at run time
         * rather than inlined, and the only one that can't be a switch case label.
         */
        public static final int float_cart_btn_layout_width;
        public static final int fourth_margin = 2131230988;
        public static final int fourth_padding = 2131230989;
        public static final int groupon_progressbar_loading_text_height = 2131231127;
        public static final int groupon_progressbar_loading_text_margin = 2131231128;
        public static final int half_default_margin = 2131231138;
        public static final int header_footer_left_right_padding = 2131231139;
        public static final int header_footer_top_bottom_padding = 2131231140;
        public static final int indicator_corner_radius = 2131231187;
        public static final int indicator_internal_padding = 2131231188;
        public static final int indicator_right_padding = 2131231189;
        public static final int large_button_text_size = 2131231230;
        public static final int large_eidtText_text_size = 2131231231;
        public static final int large_textView_text_size = 2131231233;
        public static final int large_text_size_16sp = 2131231234;
        public static final int loading_view_margin_layout = 2131231236;
        public static final int loading_view_margin_right = 2131231237;
        public static final int loading_view_progress_size = 2131231238;
        public static final int main_navigate_bar_height = 2131231239;
        public static final int main_title_bar_height = 2131231241;
        public static final int margin_Left = 2131231254;
        public static final int menu_text_size = 2131231255;
        public static final int mini_add_card_margin_left = 2131231256;
        public static final int mini_element_default_height = 2131231257;
        /**
         * The numbers after mini_margin_ are text, not values. mini_margin_14 is 2131231261, but
         * mini_margin_6 comes after it by name and is 263, with 262 skipped.
         */
        public static final int mini_margin_10 = 2131231258;
        public static final int mini_margin_12 = 2131231259;
        public static final int mini_margin_13 = 2131231260;
        public static final int mini_margin_14 = 2131231261;
        public static final int mini_margin_6 = 2131231263;
        public static final int mini_margin_bottom = 2131231264;
        public static final int mini_margin_default = 2131231265;
        public static final int mini_margin_left = 2131231266;
        public static final int mini_margin_right = 2131231267;
        public static final int mini_margin_top = 2131231268;
        public static final int mini_text_size_14 = 2131231269;
        public static final int mini_text_size_large = 2131231270;
        public static final int mini_text_size_link = 2131231271;
        public static final int mini_text_size_medium = 2131231272;
        public static final int mini_text_size_small = 2131231273;
        public static final int mini_text_size_x_large = 2131231274;
        public static final int mini_text_size_x_small = 2131231275;
        public static final int mini_text_size_xx_large = 2131231276;
        public static final int mini_title_height = 2131231277;
        public static final int mini_win_default_height = 2131231278;
        public static final int mini_win_default_width = 2131231279;
        public static final int mini_window_width = 2131231280;
        /**
         * The ten msp_ dimens are consecutive, 2131231309 to 318.
         */
        public static final int msp_dimen_40 = 2131231309;
        public static final int msp_dimen_64 = 2131231310;
        public static final int msp_dimen_input_40 = 2131231311;
        public static final int msp_dimen_input_43 = 2131231312;
        public static final int msp_font_medium = 2131231313;
        public static final int msp_margin_bottom = 2131231314;
        public static final int msp_margin_default = 2131231315;
        public static final int msp_margin_left = 2131231316;
        public static final int msp_margin_right = 2131231317;
        public static final int msp_margin_top = 2131231318;
        /**
         * normal_text_size (2131230742) and text_size_20sp (743) sit in the low band next to abs__
         * values, far from most other text size entries.
         */
        public static final int normal_text_size = 2131230742;
        /**
         * All 86 rock_ dimens, from here to rock_type_width, are consecutive, 2131231666 to
         * 2131231751.
         */
        public static final int rock_home_description_content_margin_top = 2131231666;
        public static final int rock_home_description_content_text_size = 2131231667;
        public static final int rock_home_description_line_margin_top = 2131231668;
        public static final int rock_home_description_title_margin_top = 2131231669;
        public static final int rock_home_description_title_text_size = 2131231670;
        public static final int rock_home_image_height = 2131231671;
        public static final int rock_home_image_margin_top = 2131231672;
        public static final int rock_home_image_width = 2131231673;
        public static final int rock_home_layout_height = 2131231674;
        public static final int rock_home_layout_padding_left = 2131231675;
        public static final int rock_home_layout_padding_right = 2131231676;
        public static final int rock_home_layout_width = 2131231677;
        public static final int rock_relative_padding_bottom = 2131231678;
        public static final int rock_title_back_btn_height = 2131231679;
        public static final int rock_title_back_btn_margin_left = 2131231680;
        public static final int rock_title_back_btn_width = 2131231681;
        public static final int rock_title_height = 2131231682;
        public static final int rock_title_parent_height = 2131231683;
        public static final int rock_title_rock_btn_height = 2131231684;
        public static final int rock_title_rock_btn_margin_right = 2131231685;
        public static final int rock_title_rock_btn_width = 2131231686;
        public static final int rock_title_rock_gift_btn_height = 2131231687;
        public static final int rock_title_rock_gift_btn_margin_left = 2131231688;
        public static final int rock_title_rock_gift_btn_width = 2131231689;
        public static final int rock_title_rock_linear_height = 2131231690;
        public static final int rock_title_rock_linear_margin_bottom = 2131231691;
        public static final int rock_title_rock_linear_width = 2131231692;
        public static final int rock_title_tv_text_size = 2131231693;
        /**
         * rock_type0_ dimens take 2131231694 to 704, and the rock_type1_ ones continue from 705 to
         * 714.
         */
        public static final int rock_type0_add_btn_mb = 2131231694;
        public static final int rock_type0_add_btn_pl = 2131231695;
        public static final int rock_type0_colon_tv_w = 2131231696;
        public static final int rock_type0_countdown_tv_size = 2131231697;
        public static final int rock_type0_image_iv_p = 2131231698;
        public static final int rock_type0_image_tag_size = 2131231699;
        public static final int rock_type0_l_countdown_mt = 2131231700;
        public static final int rock_type0_l_price_h = 2131231701;
        public static final int rock_type0_name_tv_mt = 2131231702;
        public static final int rock_type0_price_tv_mt = 2131231703;
        public static final int rock_type0_tv_qianggou_mt = 2131231704;
        public static final int rock_type1_coupon_btn_mb = 2131231705;
        public static final int rock_type1_coupon_btn_pl = 2131231706;
        public static final int rock_type1_coupon_btn_pr = 2131231707;
        public static final int rock_type1_iv_rock_home_line_mt = 2131231708;
        public static final int rock_type1_l_price_h = 2131231709;
        public static final int rock_type1_name_tv_mt = 2131231710;
        public static final int rock_type1_price_tv_ml = 2131231711;
        public static final int rock_type1_yuan_tv_ml = 2131231712;
        public static final int rock_type1_yuan_tv_mt = 2131231713;
        public static final int rock_type1_yuan_tv_size = 2131231714;
        public static final int rock_type2_rock_play_btn_mb = 2131231715;
        public static final int rock_type2_rock_play_btn_size = 2131231716;
        public static final int rock_type2_tv_name_mt = 2131231717;
        public static final int rock_type5_progressbar_height = 2131231718;
        public static final int rock_type5_remain_lable_text_size = 2131231719;
        public static final int rock_type5_remain_layout_mb = 2131231720;
        public static final int rock_type5_remain_mlr = 2131231721;
        public static final int rock_type5_remain_text_size = 2131231722;
        public static final int rock_type_bottom_height = 2131231723;
        public static final int rock_type_bottom_mb = 2131231724;
        public static final int rock_type_btn_big_h = 2131231725;
        public static final int rock_type_btn_big_w = 2131231726;
        public static final int rock_type_btn_height = 2131231727;
        public static final int rock_type_btn_ml = 2131231728;
        public static final int rock_type_btn_pl = 2131231729;
        public static final int rock_type_btn_pr = 2131231730;
        public static final int rock_type_btn_width = 2131231731;
        public static final int rock_type_h = 2131231732;
        public static final int rock_type_height = 2131231733;
        public static final int rock_type_image_layout_mt = 2131231734;
        public static final int rock_type_image_layout_wh = 2131231735;
        public static final int rock_type_image_padding = 2131231736;
        public static final int rock_type_image_tag_height = 2131231737;
        public static final int rock_type_image_tag_width = 2131231738;
        public static final int rock_type_l_h = 2131231739;
        public static final int rock_type_l_h2 = 2131231740;
        public static final int rock_type_l_mt = 2131231741;
        public static final int rock_type_layout_padding_5pd = 2131231742;
        public static final int rock_type_name_mt = 2131231743;
        public static final int rock_type_p = 2131231744;
        public static final int rock_type_plr = 2131231745;
        public static final int rock_type_price_mt = 2131231746;
        public static final int rock_type_text_size_13sp = 2131231747;
        public static final int rock_type_text_size_16sp = 2131231748;
        public static final int rock_type_text_size_17sp = 2131231749;
        public static final int rock_type_w = 2131231750;
        public static final int rock_type_width = 2131231751;
        /**
         * share_dialog_padding (2131231889) starts a short run through small_textView_text_size
         * (894).
         */
        public static final int share_dialog_padding = 2131231889;
        public static final int share_iamge_padding = 2131231890;
        public static final int size_1px = 2131231891;
        public static final int small_button_text_size = 2131231892;
        public static final int small_eidtText_text_size = 2131231893;
        public static final int small_textView_text_size = 2131231894;
        /**
         * The 37 storage_box_ and storage_empty_ dimens are consecutive, 2131231898 to 2131231934.
         */
        public static final int storage_box_back_btn_height = 2131231898;
        public static final int storage_box_back_btn_ml = 2131231899;
        public static final int storage_box_back_btn_width = 2131231900;
        public static final int storage_box_coupon_item_active_date_mb = 2131231901;
        public static final int storage_box_coupon_item_divider_mtb = 2131231902;
        public static final int storage_box_coupon_item_divider_width = 2131231903;
        public static final int storage_box_coupon_item_height = 2131231904;
        public static final int storage_box_coupon_item_img_height = 2131231905;
        public static final int storage_box_coupon_item_img_width = 2131231906;
        public static final int storage_box_coupon_item_layout_padding = 2131231907;
        public static final int storage_box_coupon_item_layout_width = 2131231908;
        public static final int storage_box_coupon_item_money_text_size = 2131231909;
        public static final int storage_box_coupon_item_rule_btn_height = 2131231910;
        public static final int storage_box_coupon_item_rule_btn_width = 2131231911;
        public static final int storage_box_coupon_item_text_size = 2131231912;
        public static final int storage_box_list_divider_height = 2131231913;
        public static final int storage_box_product_add_btn_mr = 2131231914;
        public static final int storage_box_product_add_btn_wh = 2131231915;
        public static final int storage_box_product_dead_icon_wh = 2131231916;
        public static final int storage_box_product_item_content_layout_plr = 2131231917;
        public static final int storage_box_product_item_height = 2131231918;
        public static final int storage_box_product_item_icon_height = 2131231919;
        public static final int storage_box_product_item_icon_mtb = 2131231920;
        public static final int storage_box_product_item_icon_pb = 2131231921;
        public static final int storage_box_product_item_icon_pt = 2131231922;
        public static final int storage_box_product_item_icon_width = 2131231923;
        public static final int storage_box_product_item_text_size = 2131231924;
        public static final int storage_box_product_market_price_ml = 2131231925;
        public static final int storage_box_title_layout_height = 2131231926;
        public static final int storage_empty_btn_height = 2131231927;
        public static final int storage_empty_btn_mt = 2131231928;
        public static final int storage_empty_btn_text_size = 2131231929;
        public static final int storage_empty_btn_width = 2131231930;
        public static final int storage_empty_icon_height = 2131231931;
        public static final int storage_empty_icon_width = 2131231932;
        public static final int storage_empty_text_mt = 2131231933;
        public static final int storage_empty_text_size = 2131231934;
        /**
         * The text_size_ dimens are not evenly spaced. Ten-sp is 2131231980, 12sp is 982 and 16sp
         * is 986, while 20sp is 2131230743, much lower than the others.
         */
        public static final int text_size_10sp = 2131231980;
        public static final int text_size_12sp = 2131231982;
        public static final int text_size_13sp = 2131231983;
        public static final int text_size_14sp = 2131231984;
        public static final int text_size_16sp = 2131231986;
        public static final int text_size_17sp = 2131231987;
        public static final int text_size_18sp = 2131231988;
        /**
         * 2131230743, about a thousand below the text_size_ entries around it. Don't assume the
         * text_size_ names form a contiguous numeric block.
         */
        public static final int text_size_20sp = 2131230743;
        public static final int text_size_22sp = 2131231989;
        public static final int tiny_text_size = 2131231994;
        public static final int title_text_size = 2131231995;
        /**
         * trible_margin (2131232001) and user_eidt_drop_down_text_size (2131232039, the largest
         * Dimen value) close the list. Dimen stays below Id's lowest value of 2131623936.
         */
        public static final int trible_margin = 2131232001;
        public static final int user_eidt_drop_down_text_size = 2131232039;

        static {
            float_cart_btn_layout_width = 2131230982;
        }
    }
}
