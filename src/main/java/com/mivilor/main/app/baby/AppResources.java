/*
 * Defines fixed int values under names, split into four nested classes that the javadoc labels
 * drawable, layout, view id and color resources, so callers write, for example,
 * AppResources.ResLayout.baby_home. Most fields are initialized with an int literal, which makes
 * them constant variables that javac copies into each caller. The rest are blank finals, assigned
 * in the static blocks of ResLayout, ResId and ResColor and read from the class at run time. No
 * field reads another and no class refers to another, so the four classes can be initialized in
 * any order, and none holds instance state.
 */
package com.mivilor.main.app.baby;

/** 
 * Resources for the baby module.
 * */
public final class AppResources {
    /** 
     * Drawable resources.
     * */
    public static final class ResDrawable {
        /**
         * Values in this class begin at 2130837504 and rise by exactly one per line, in source
         * order, through actionbar_topbar at 2130837624, so those 121 lines use each value in that
         * span once. Each field here is a constant variable, so a switch may use its name as a
         * case label. A caller compiled against it keeps the number it saw at build time, so
         * editing a value here reaches an already-built caller only after that caller is
         * recompiled too.
         */
        public static final int abs__ab_bottom_solid_dark_holo		= 2130837504;
        public static final int abs__ab_bottom_solid_inverse_holo	= 2130837505;
        public static final int abs__ab_bottom_solid_light_holo		= 2130837506;
        public static final int abs__ab_bottom_transparent_dark_holo	= 2130837507;
        public static final int abs__ab_bottom_transparent_light_holo	= 2130837508;
        public static final int abs__ab_share_pack_holo_dark		= 2130837509;
        public static final int abs__ab_share_pack_holo_light		= 2130837510;
        public static final int abs__ab_solid_dark_holo			= 2130837511;
        public static final int abs__ab_solid_light_holo		= 2130837512;
        public static final int abs__ab_solid_shadow_holo		= 2130837513;
        public static final int abs__ab_stacked_solid_dark_holo		= 2130837514;
        public static final int abs__ab_stacked_solid_light_holo	= 2130837515;

        /**
         * Blank lines only group the list visually: 2130837516 here simply follows 2130837515
         * above. Each value is written out as a literal, not computed from a position or counter,
         * so inserting, deleting or moving a line leaves every other field's value unchanged.
         * Nothing in this file checks that two fields differ, so the literal for a new entry has
         * to be chosen by hand so that it does not repeat one already present.
         */
        public static final int abs__ab_stacked_transparent_dark_holo	= 2130837516;
        public static final int abs__ab_stacked_transparent_light_holo	= 2130837517;
        public static final int abs__ab_transparent_dark_holo 		= 2130837518;
        public static final int abs__ab_transparent_light_holo		= 2130837519;
        public static final int abs__activated_background_holo_dark	= 2130837520;
        public static final int abs__activated_background_holo_light 	= 2130837521;
        /**
         * Where two names differ only in ending with dark or light, the listed values sit side by
         * side with the dark one first: abs__btn_cab_done_default_holo_dark is 2130837522 and its
         * light partner is 2130837523. That pairing is a property of the numbers as written, not
         * something the code derives, so a caller that wants the partner entry must name it
         * directly rather than add or subtract one.
         */
        public static final int abs__btn_cab_done_default_holo_dark 	= 2130837522;
        public static final int abs__btn_cab_done_default_holo_light 	= 2130837523;
        public static final int abs__btn_cab_done_focused_holo_dark 	= 2130837524;
        public static final int abs__btn_cab_done_focused_holo_light 	= 2130837525;
        public static final int abs__btn_cab_done_holo_dark		= 2130837526;
        public static final int abs__btn_cab_done_holo_light		= 2130837527;
        public static final int abs__btn_cab_done_pressed_holo_dark 	= 2130837528;
        public static final int abs__btn_cab_done_pressed_holo_light 	= 2130837529;
        public static final int abs__cab_background_bottom_holo_dark 	= 2130837530;

        /**
         * Reading one of these constants compiles to the number itself, so under the Java rules
         * for class initialization it does not cause ResDrawable to be initialized. ResDrawable
         * has no static block and no field that needs computing, so whether and when it is
         * initialized makes no observable difference.
         */
        public static final int abs__cab_background_bottom_holo_light 	= 2130837531;
        public static final int abs__cab_background_top_holo_dark 	= 2130837532;
        public static final int abs__cab_background_top_holo_light 	= 2130837533;
        public static final int abs__ic_ab_back_holo_dark		= 2130837534;
        public static final int abs__ic_ab_back_holo_light		= 2130837535;
        public static final int abs__ic_cab_done_holo_dark 		= 2130837536;
	public static final int abs__ic_cab_done_holo_light		= 2130837537;
	/**
	 * Values follow the alphabetical order of the full names, so related entries are not always
	 * adjacent. abs__ic_clear is 2130837538 and abs__ic_clear_normal is 2130837541, with
	 * abs__ic_clear_disabled and abs__ic_clear_holo_light sorting between them at 2130837539 and
	 * 2130837540.
	 */
	public static final int abs__ic_clear				= 2130837538;
	public static final int abs__ic_clear_disabled			= 2130837539;
	public static final int abs__ic_clear_holo_light		= 2130837540;
	public static final int abs__ic_clear_normal			= 2130837541;
	public static final int abs__ic_clear_search_api_disabled_holo_light 		= 2130837542;
	public static final int abs__ic_clear_search_api_holo_light 			= 2130837543;
	public static final int abs__ic_commit_search_api_holo_dark			= 2130837544;
	public static final int abs__ic_commit_search_api_holo_light			= 2130837545;
	public static final int abs__ic_go						= 2130837546;
	
	public static final int abs__ic_go_search_api_holo_light			= 2130837547;
	public static final int abs__ic_menu_moreoverflow_holo_dark			= 2130837548;
	public static final int abs__ic_menu_moreoverflow_holo_light			= 2130837549;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark		= 2130837550;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light 		= 2130837551;
	public static final int abs__ic_menu_share_holo_dark 				= 2130837552;
	public static final int abs__ic_menu_share_holo_light 				= 2130837553;
	public static final int abs__ic_search						= 2130837554;
	public static final int abs__ic_search_api_holo_light 				= 2130837555;
	public static final int abs__ic_voice_search 					= 2130837556;
	
	
	public static final int abs__ic_voice_search_api_holo_light 			= 2130837557;
	public static final int abs__item_background_holo_dark 				= 2130837558;
	public static final int abs__item_background_holo_light				= 2130837559;
	/**
	 * Entries without a dark or light ending share the same sequence as the paired ones.
	 * abs__list_focused_holo at 2130837563 sits between abs__list_divider_holo_light at 2130837562
	 * and abs__list_longpressed_holo at 2130837564, so whether a neighbour is a dark/light partner
	 * cannot be judged from position alone.
	 */
	public static final int abs__list_activated_holo 				= 2130837560;
	public static final int abs__list_divider_holo_dark 				= 2130837561;
	public static final int abs__list_divider_holo_light 				= 2130837562;
	public static final int abs__list_focused_holo 					= 2130837563;
	public static final int abs__list_longpressed_holo 				= 2130837564;
	public static final int abs__list_pressed_holo_dark 				= 2130837565;
	public static final int abs__list_pressed_holo_light 				= 2130837566;
	
	/**
	 * The six abs__list_selector_ entries take 2130837567 to 2130837572 in name order. The two
	 * background_transition entries come first because that word sorts before disabled, and the
	 * plain holo pair comes last.
	 */
	public static final int abs__list_selector_background_transition_holo_dark 	= 2130837567;
	public static final int abs__list_selector_background_transition_holo_light 	= 2130837568;
	public static final int abs__list_selector_disabled_holo_dark 			= 2130837569;
	public static final int abs__list_selector_disabled_holo_light 			= 2130837570;
	public static final int abs__list_selector_holo_dark 				= 2130837571;
	public static final int abs__list_selector_holo_light 				= 2130837572;
	public static final int abs__menu_dropdown_panel_holo_dark 			= 2130837573;
	public static final int abs__menu_dropdown_panel_holo_light 			= 2130837574;
	public static final int abs__progress_bg_holo_dark 				= 2130837575;
	public static final int abs__progress_bg_holo_light 				= 2130837576;
	
	public static final int abs__progress_horizontal_holo_dark 			= 2130837577;
	public static final int abs__progress_horizontal_holo_light 			= 2130837578;
	public static final int abs__progress_medium_holo 				= 2130837579;
	public static final int abs__progress_primary_holo_dark 			= 2130837580;
	public static final int abs__progress_primary_holo_light 			= 2130837581;
	public static final int abs__progress_secondary_holo_dark 			= 2130837582;
	public static final int abs__progress_secondary_holo_light 			= 2130837583;
	public static final int abs__search_dropdown_dark 				= 2130837584;
	public static final int abs__search_dropdown_light 				= 2130837585;
	public static final int abs__spinner_48_inner_holo 				= 2130837586;
	
	/**
	 * Within abs__spinner_ab_, each of the five middle words (default, disabled, focused, the bare
	 * name and pressed) gets a dark value and, one above it, a light value. That spans 2130837588
	 * to 2130837597; for example abs__spinner_ab_focused_holo_dark is 2130837592 and its light
	 * partner is 2130837593.
	 */
	public static final int abs__spinner_48_outer_holo 				= 2130837587;
	public static final int abs__spinner_ab_default_holo_dark 			= 2130837588;
	public static final int abs__spinner_ab_default_holo_light 			= 2130837589;
	public static final int abs__spinner_ab_disabled_holo_dark 			= 2130837590;
	public static final int abs__spinner_ab_disabled_holo_light 			= 2130837591;
	public static final int abs__spinner_ab_focused_holo_dark 			= 2130837592;
	public static final int abs__spinner_ab_focused_holo_light 			= 2130837593;
	public static final int abs__spinner_ab_holo_dark 				= 2130837594;
	public static final int abs__spinner_ab_holo_light 				= 2130837595;
	public static final int abs__spinner_ab_pressed_holo_dark 			= 2130837596;
	public static final int abs__spinner_ab_pressed_holo_light 			= 2130837597;
	/**
	 * The five tab entries take 2130837598 to 2130837602. None of them has a dark or light ending,
	 * so the two-per-name pattern of the spinner block above does not continue here.
	 */
	public static final int abs__tab_indicator_ab_holo 				= 2130837598;
	public static final int abs__tab_selected_focused_holo 				= 2130837599;
	public static final int abs__tab_selected_holo 					= 2130837600;
	public static final int abs__tab_selected_pressed_holo 				= 2130837601;
	public static final int abs__tab_unselected_pressed_holo 			= 2130837602;
	
	/**
	 * The twelve abs__textfield_search entries occupy 2130837603 to 2130837614, ordered first by
	 * the words before the ending and then dark before light. The right_ variants therefore sit
	 * between the default and selected pairs rather than after them.
	 */
	public static final int abs__textfield_search_default_holo_dark 		= 2130837603;
	public static final int abs__textfield_search_default_holo_light 		= 2130837604;
	public static final int abs__textfield_search_right_default_holo_dark 		= 2130837605;
	public static final int abs__textfield_search_right_default_holo_light 		= 2130837606;
	public static final int abs__textfield_search_right_selected_holo_dark 		= 2130837607;
	public static final int abs__textfield_search_right_selected_holo_light 	= 2130837608;
	public static final int abs__textfield_search_selected_holo_dark 		= 2130837609;
	public static final int abs__textfield_search_selected_holo_light 		= 2130837610;
	public static final int abs__textfield_searchview_holo_dark 			= 2130837611;
	public static final int abs__textfield_searchview_holo_light 			= 2130837612;
	
	public static final int abs__textfield_searchview_right_holo_dark 		= 2130837613;
	public static final int abs__textfield_searchview_right_holo_light 		= 2130837614;
	/**
	 * actionbar__divider and actionbar__textfield_searchview_holo_dark use a double underscore
	 * while actionbar_back and the rest use one. Java treats these as unrelated identifiers; they
	 * hold 2130837616, 2130837617 and 2130837618 in that order.
	 */
	public static final int abs__toast_frame 					= 2130837615;
	public static final int actionbar__divider 					= 2130837616;
	public static final int actionbar__textfield_searchview_holo_dark 		= 2130837617;
	public static final int actionbar_back 						= 2130837618;
	public static final int actionbar_back_normal 					= 2130837619;
	public static final int actionbar_bg 						= 2130837620;
	public static final int actionbar_logo 						= 2130837621;
	public static final int actionbar_logo_white 					= 2130837622;
	public static final int actionbar_share_icon 					= 2130837623;
	
	public static final int actionbar_topbar 					= 2130837624;
	/**
	 * After actionbar_topbar at 2130837624, the sequence skips 2130837625 and 2130837626. The
	 * values are fixed literals rather than a counter, so a skipped number has no effect on
	 * neighbouring entries, and nothing in this class requires the numbers to be contiguous.
	 */
	public static final int alipay_dialog_progress_bg 				= 2130837627;
	public static final int alipay_icon 						= 2130837628;
	public static final int animation_progress 					= 2130837629;
	/**
	 * After animation_progress at 2130837629, the next value is 2130837648, a jump of 19. From
	 * here the baby_ entries run one apart through baby_warning at 2130837678: 31 values over 31
	 * lines.
	 */
	public static final int baby_activity_detail_tab_camera_selector 	= 2130837648;
	public static final int baby_bg_baby_detail 					= 2130837649;
	public static final int baby_bg_baby_rank_s 					= 2130837650;
	public static final int baby_camera 						= 2130837651;
	public static final int baby_count_down 					= 2130837652;
	public static final int baby_detail_camera_normal 				= 2130837653;
	
	public static final int baby_detail_camera_press 				= 2130837654;
	public static final int baby_down_arrow 					= 2130837655;
	public static final int baby_file_icon 						= 2130837656;
	/**
	 * Alphabetical order splits related names apart. baby_has_normal is 2130837657 but
	 * baby_has_press is 2130837661, because the three baby_has_not_ entries at 2130837658 to
	 * 2130837660 sort between them, and baby_has_selector follows at 2130837662.
	 */
	public static final int baby_has_normal 					= 2130837657;
	public static final int baby_has_not_normal 					= 2130837658;
	public static final int baby_has_not_press 					= 2130837659;
	public static final int baby_has_not_selector 					= 2130837660;
	public static final int baby_has_press 						= 2130837661;
	public static final int baby_has_selector 					= 2130837662;
	public static final int baby_home_pop_bg 					= 2130837663;
	public static final int baby_info 						= 2130837664;
	public static final int baby_like 						= 2130837665;
	public static final int baby_like_disable 					= 2130837666;
	public static final int baby_liked 						= 2130837667;
	public static final int baby_login_edit_bg 					= 2130837668;
	public static final int baby_rank_bg 						= 2130837669;
	public static final int baby_remain_time_bg 					= 2130837670;
	public static final int baby_right_arrow_white 					= 2130837671;
	public static final int baby_tab 						= 2130837672;
	public static final int baby_tab_hover 						= 2130837673;
	public static final int baby_tab_left 						= 2130837674;
	public static final int baby_up_arrow 						= 2130837675;
	public static final int baby_upload_camera 					= 2130837676;
	public static final int baby_upload_pic 					= 2130837677;
	public static final int baby_warning 						= 2130837678;
	/**
	 * back_normal at 2130837681 follows baby_warning at 2130837678; 2130837679 and 2130837680 are
	 * not assigned to any field here. badge_ifaux and badge_no_border then take 2130837682 and
	 * 2130837683.
	 */
	public static final int back_normal 						= 2130837681;
	public static final int badge_ifaux 						= 2130837682;

	public static final int badge_no_border 					= 2130837683;
	/**
	 * The numbered frames _01 to _04 take 2130837706 to 2130837709 in order, and
	 * capricious_coin_animation follows at 2130837710. Adding an index to the _01 value therefore
	 * reaches _04 at index 3 and a different entry at index 4. That relation holds only because of
	 * the literals written here, so naming each frame is the form that survives a change of
	 * numbers.
	 */
	public static final int capricious_coin_animate_01 				= 2130837706;
	public static final int capricious_coin_animate_02 				= 2130837707;
	public static final int capricious_coin_animate_03 				= 2130837708;
	public static final int capricious_coin_animate_04 				= 2130837709;
	public static final int capricious_coin_animation 				= 2130837710;
	public static final int capricious_coin_icon 					= 2130837711;
	/**
	 * The catNN_MM frames form three runs of eight: cat01 at 2130837777 to 2130837784, cat02 at
	 * 2130837785 to 2130837792, and cat03 at 2130837793 to 2130837800. Within this file, cat02_01
	 * therefore equals cat01_01 plus 8, and cat03_08 equals cat03_01 plus 7.
	 */
	public static final int cat01_01 						= 2130837777;
	public static final int cat01_02 						= 2130837778;
	public static final int cat01_03 						= 2130837779;

	public static final int cat01_04 						= 2130837780;
	public static final int cat01_05 						= 2130837781;
	public static final int cat01_06 						= 2130837782;
	public static final int cat01_07 						= 2130837783;
	public static final int cat01_08 						= 2130837784;
	public static final int cat02_01 						= 2130837785;
	public static final int cat02_02 						= 2130837786;
	public static final int cat02_03 						= 2130837787;
	public static final int cat02_04 						= 2130837788;
	public static final int cat02_05 						= 2130837789;
	
	public static final int cat02_06 						= 2130837790;
	public static final int cat02_07 						= 2130837791;
	public static final int cat02_08 						= 2130837792;
	public static final int cat03_01 						= 2130837793;
	public static final int cat03_02 						= 2130837794;
	public static final int cat03_03 						= 2130837795;
	public static final int cat03_04 						= 2130837796;
	public static final int cat03_05 						= 2130837797;
	public static final int cat03_06 						= 2130837798;
	public static final int cat03_07 						= 2130837799;
	
	public static final int cat03_08 						= 2130837800;
	/**
	 * catch_cat_attend_ic at 2130837801 continues directly from cat03_08 at 2130837800. The
	 * catch_cat_ block then runs without gaps to catch_cat_zero_ic at 2130837833.
	 */
	public static final int catch_cat_attend_ic 					= 2130837801;
	public static final int catch_cat_award_bg 					= 2130837802;
	public static final int catch_cat_award_quan 					= 2130837803;
	public static final int catch_cat_award_red 					= 2130837804;
	public static final int catch_cat_bg 						= 2130837805;
	public static final int catch_cat_close_btn 					= 2130837806;
	/**
	 * catch_cat_count_money_1 to _6 take 2130837807 to 2130837812, with the suffix number plus
	 * 2130837806 giving the value. catch_cat_count_money_animation at 2130837813 sorts after them
	 * because a letter sorts after a digit.
	 */
	public static final int catch_cat_count_money_1 				= 2130837807;
	public static final int catch_cat_count_money_2 				= 2130837808;
	public static final int catch_cat_count_money_3 				= 2130837809;
	
	public static final int catch_cat_count_money_4 				= 2130837810;
	public static final int catch_cat_count_money_5 				= 2130837811;
	public static final int catch_cat_count_money_6 				= 2130837812;
	public static final int catch_cat_count_money_animation 			= 2130837813;
	public static final int catch_cat_count_money_tv 				= 2130837814;
	public static final int catch_cat_dismiss_ic 					= 2130837815;
	public static final int catch_cat_float_view 					= 2130837816;
	public static final int catch_cat_gold_ic 					= 2130837817;
	public static final int catch_cat_ic_bottom 					= 2130837818;
	public static final int catch_cat_ic_info 					= 2130837819;
	
	public static final int catch_cat_ic_logo 					= 2130837820;
	public static final int catch_cat_ic_number 					= 2130837821;
	public static final int catch_cat_instruction_bg 				= 2130837822;
	public static final int catch_cat_login_btn 					= 2130837823;
	public static final int catch_cat_login_ic 					= 2130837824;
	/**
	 * catch_cat_num_1 to _3 are 2130837825 to 2130837827. The digits are part of the names, and no
	 * code here maps a number to one of these fields.
	 */
	public static final int catch_cat_num_1 					= 2130837825;
	public static final int catch_cat_num_2 					= 2130837826;
	public static final int catch_cat_num_3 					= 2130837827;
	public static final int catch_cat_red_bg 					= 2130837828;
	public static final int catch_cat_server_error_ic 				= 2130837829;
	
	public static final int catch_cat_title_bg 					= 2130837830;
	public static final int catch_cat_use_btn 					= 2130837831;
	public static final int catch_cat_winning_ic 					= 2130837832;
	public static final int catch_cat_zero_ic 					= 2130837833;
	/**
	 * The checkbox values 2130837835 and 2130837836 come after catch_cat_zero_ic at 2130837833,
	 * and 2130837834 is not assigned here. comment_checkbox_unchecked_unable then jumps to
	 * 2130837875, and common_blue_btn_selector to 2130837941.
	 */
	public static final int checkbox_checked 					= 2130837835;
	public static final int checkbox_unchecked 					= 2130837836;
	public static final int com_sina_weibo_sdk_button_blue 				= 2130837860;
	public static final int com_sina_weibo_sdk_button_grey 				= 2130837861;
	public static final int com_sina_weibo_sdk_login_button_with_account_text 	= 2130837862;

	public static final int com_sina_weibo_sdk_login_button_with_frame_logo 	= 2130837863;
	public static final int com_sina_weibo_sdk_login_button_with_original_logo 	= 2130837864;
	public static final int comment_checkbox_unchecked_unable 			= 2130837875;
	public static final int common_blue_btn_selector 				= 2130837941;
	public static final int common_border_no_corner 				= 2130837942;
	public static final int common_border_no_corner_1px 				= 2130837943;
	public static final int common_border_no_corner_disable 			= 2130837944;
	public static final int common_border_no_corner_normal 				= 2130837945;
	public static final int common_border_no_corner_pressed 			= 2130837946;
	/**
	 * common_cart__normal, with a double underscore, is 2130837947, followed by the selector,
	 * disable and press entries at 2130837948 to 2130837950. Next comes common_check_box_selector
	 * at 2130837952, which leaves 2130837951 out of the run.
	 */
	public static final int common_cart__normal 					= 2130837947;
	public static final int common_cart_btn_selector 				= 2130837948;
	public static final int common_cart_disable 					= 2130837949;
	public static final int common_cart_press 					= 2130837950;
	public static final int common_check_box_selector 				= 2130837952;
	public static final int common_default_90_90 					= 2130837953;
	public static final int common_go_back_normal 					= 2130837955;
	
	public static final int common_go_back_press 					= 2130837956;
	public static final int common_go_back_selector 				= 2130837957;
	public static final int common_go_back_without_circle_normal 			= 2130837958;
	public static final int common_go_back_without_circle_press 			= 2130837959;
	public static final int common_go_back_without_circle_selector 			= 2130837960;
	/**
	 * The goto_top entries follow the order normal, press, selector at 2130837961 to 2130837963.
	 * The go_back and go_back_without_circle groups above follow the same order at 2130837955 to
	 * 2130837960.
	 */
	public static final int common_goto_top_normal 					= 2130837961;
	public static final int common_goto_top_press 					= 2130837962;
	public static final int common_goto_top_selector 				= 2130837963;
	/**
	 * common_input_bg_selector is 2130837965, one past a skipped 2130837964, while
	 * common_input_focus and common_input_normal take 2130837966 and 2130837967. Alphabetical
	 * order puts the selector before the states it sits beside.
	 */
	public static final int common_input_bg_selector 				= 2130837965;
	public static final int common_input_focus 					= 2130837966;
	
	public static final int common_input_normal 					= 2130837967;
	public static final int common_light_btn_selector 				= 2130837969;
	public static final int common_light_btn_textcolor_selector 			= 2130837970;
	public static final int common_list_selector 					= 2130837971;
	public static final int common_main_actionbar_menu_selector 			= 2130837972;
	public static final int common_main_btn_selector 				= 2130837973;
	public static final int common_main_btn_textcolor_selector 			= 2130837974;
	public static final int common_progress_backgroud 				= 2130837975;
	public static final int common_progress_indeterminate_drawable 			= 2130837976;
	public static final int common_progress_indeterminate_drawable_small 		= 2130837977;
	
	public static final int common_white_btn_selector 				= 2130837978;
	public static final int common_yellow_btn_selector 				= 2130837979;
	/**
	 * cry_cat01 to cry_cat03 take 2130837983 to 2130837985. Their numbering is separate from the
	 * catNN_MM frames above, which are 2130837777 onward.
	 */
	public static final int cry_cat01 						= 2130837983;
	public static final int cry_cat02 						= 2130837984;
	public static final int cry_cat03 						= 2130837985;
	public static final int custom_tab_indicator 					= 2130837986;
	public static final int custom_tab_indicator_divider 				= 2130837987;
	public static final int custom_tab_indicator_selected 				= 2130837988;
	public static final int custom_tab_indicator_unselected 			= 2130837989;
	public static final int default_image_160x160 					= 2130837990;

	/**
	 * drawer_shadow at 2130838009 and edit_text_clear at 2130838010 are followed by hand01 at
	 * 2130838475, a jump of 465. The drawable values become sparse from here on.
	 */
	public static final int drawer_shadow 						= 2130838009;
	public static final int edit_text_clear 					= 2130838010;
	public static final int hand01 							= 2130838475;
	public static final int hand02 							= 2130838476;
	public static final int home_chophand_cart 					= 2130838515;
	public static final int home_chophand_cart_btn_selector 			= 2130838516;
	public static final int home_chophand_cart_disable 				= 2130838517;
	/**
	 * Each home_ pair of a normal and a pressed entry holds adjacent values with normal first:
	 * home_dsj at 2130838538/2130838539, home_pph at 2130838572/2130838573 and home_zxj at
	 * 2130838620/2130838621. The odd names are used here as written.
	 */
	public static final int home_dsj_normal 					= 2130838538;
	public static final int home_dsj_pressed 					= 2130838539;
	public static final int home_msg_icon_white 					= 2130838570;
	public static final int home_pph_normal 					= 2130838572;
	
	public static final int home_pph_pressed 					= 2130838573;
	public static final int home_scan_icon_white 					= 2130838592;
	public static final int home_zxj_normal 					= 2130838620;
	public static final int home_zxj_pressed 					= 2130838621;
	public static final int ic_com_sina_weibo_sdk_button_blue_focused 		= 2130838624;
	public static final int ic_com_sina_weibo_sdk_button_blue_normal 		= 2130838625;
	public static final int ic_com_sina_weibo_sdk_button_blue_pressed 		= 2130838626;
	public static final int ic_com_sina_weibo_sdk_button_grey_focused 		= 2130838627;
	public static final int ic_com_sina_weibo_sdk_button_grey_normal 		= 2130838628;
	public static final int ic_com_sina_weibo_sdk_button_grey_pressed 		= 2130838629;
	
	public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused 	= 2130838630;
	public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal 	= 2130838631;
	public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed 	= 2130838632;
	public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused 		= 2130838633;
	public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal 		= 2130838634;
	public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed 		= 2130838635;
	public static final int ic_com_sina_weibo_sdk_login_with_text 				= 2130838636;
	public static final int ic_com_sina_weibo_sdk_logo 					= 2130838637;
	/**
	 * ic_drawer_dark at 2130838638 is followed by the ic_navigation_refresh dark and light pair at
	 * 2130838639 and 2130838640, so in this run dark again precedes light.
	 */
	public static final int ic_drawer_dark 							= 2130838638;
	public static final int ic_navigation_refresh_dark 					= 2130838639;
	
	public static final int ic_navigation_refresh_light 				= 2130838640;
	public static final int ic_notification_for_lollipop 				= 2130838641;
	public static final int ic_pulltorefresh_arrow 					= 2130838642;
	/**
	 * The icon_baby_ entries run without a gap from 2130838644 to 2130838662, 19 values over 19
	 * lines. Only some names have a _white or _grey variant, and each variant sorts directly after
	 * its base name.
	 */
	public static final int icon_baby_boy 						= 2130838644;
	public static final int icon_baby_boy_white 					= 2130838645;
	public static final int icon_baby_check_white 					= 2130838646;
	public static final int icon_baby_default 					= 2130838647;
	public static final int icon_baby_del_grey 					= 2130838648;
	public static final int icon_baby_delete 					= 2130838649;
	
	public static final int icon_baby_fav 						= 2130838650;
	public static final int icon_baby_feed 						= 2130838651;
	public static final int icon_baby_feed_white 					= 2130838652;
	public static final int icon_baby_girl 						= 2130838653;
	public static final int icon_baby_girl_white 					= 2130838654;
	public static final int icon_baby_growing 					= 2130838655;
	public static final int icon_baby_growing_grey 					= 2130838656;
	public static final int icon_baby_growing_white 				= 2130838657;
	public static final int icon_baby_info_input 					= 2130838658;
	public static final int icon_baby_next 						= 2130838659;
	
	public static final int icon_baby_timeline 					= 2130838660;
	public static final int icon_baby_unbirth 					= 2130838661;
	public static final int icon_baby_upload_img 					= 2130838662;
	public static final int im_chat_bkg 						= 2130838679;
	public static final int ios_dialog_bg 						= 2130838757;
	public static final int light_btn_disable 					= 2130838780;

	/**
	 * Three button groups share one state order, disable, normal, press: light_btn_ at 2130838780
	 * to 2130838782, main_btn_ at 2130838813 to 2130838815 and yellow_btn_ at 2130840629 to
	 * 2130840631. Within each group the values are consecutive.
	 */
	public static final int light_btn_normal 					= 2130838781;
	public static final int light_btn_press 					= 2130838782;
	public static final int line_white 						= 2130838783;
	public static final int looked_empty 						= 2130838812;
	public static final int main_btn_disable 					= 2130838813;
	public static final int main_btn_normal 					= 2130838814;
	public static final int main_btn_press 						= 2130838815;
	public static final int main_search_icon 					= 2130838816;
	public static final int main_search_icon_white 					= 2130838817;
	public static final int menu_cart_icon 						= 2130838841;
	
	public static final int menu_search_icon 					= 2130838842;
	public static final int menu_share_icon 					= 2130838843;
	public static final int menu_user_icon 						= 2130838844;
	/**
	 * From mini_arrow at 2130838846, the mini_ drawables run one apart through
	 * mini_year_month_picker_up at 2130839015. Five exceptions, listed below, carry values far
	 * above this run.
	 */
	public static final int mini_arrow 						= 2130838846;
	public static final int mini_arrow_unfold 					= 2130838847;
	public static final int mini_authorize_logo 					= 2130838848;
	public static final int mini_back 						= 2130838849;
	public static final int mini_back_focus 					= 2130838850;
	public static final int mini_back_selector 					= 2130838851;
	public static final int mini_bank_icon 						= 2130838852;
	
	public static final int mini_bg 						= 2130838853;
	public static final int mini_bg_gray 						= 2130838854;
	public static final int mini_bg_red 						= 2130838855;
	public static final int mini_bg_white 						= 2130838856;
	public static final int mini_bindcard 						= 2130838857;
	public static final int mini_black_point 					= 2130838858;
	public static final int mini_block_item 					= 2130838859;
	public static final int mini_block_item_bg 					= 2130838860;
	public static final int mini_block_item_normal 					= 2130838861;
	public static final int mini_block_item_normal_bg 				= 2130838862;
	
	public static final int mini_block_item_normal_press 				= 2130838863;
	public static final int mini_block_item_press 					= 2130838864;
	public static final int mini_block_item_top 					= 2130838865;
	public static final int mini_block_item_top_bg 					= 2130838866;
	public static final int mini_block_item_top_press 				= 2130838867;
	public static final int mini_block_not_margin_bottom 				= 2130838868;
	public static final int mini_block_not_margin_bottom_bg 			= 2130838869;
	public static final int mini_block_not_margin_bottom_press 			= 2130838870;
	public static final int mini_block_not_margin_middle 				= 2130838871;
	public static final int mini_block_not_margin_middle_bg 			= 2130838872;
	
	public static final int mini_block_not_margin_middle_press 			= 2130838873;
	public static final int mini_block_not_margin_top 				= 2130838874;
	public static final int mini_block_not_margin_top_bg 				= 2130838875;
	public static final int mini_block_not_margin_top_press 			= 2130838876;
	public static final int mini_block_single_item 					= 2130838877;
	public static final int mini_btn_bg_selector 					= 2130838878;
	public static final int mini_btn_cancel_bg 					= 2130838879;
	public static final int mini_btn_cancel_bg_selector 				= 2130838880;
	public static final int mini_btn_cancel_hover 					= 2130838881;

	public static final int mini_btn_confirm_bg 					= 2130838882;
	public static final int mini_btn_confirm_bg_selector 				= 2130838883;
	public static final int mini_btn_confirm_hover 					= 2130838884;
	public static final int mini_btn_confirm_text_color_selector 			= 2130838885;
	public static final int mini_btn_disable 					= 2130838886;
	public static final int mini_btn_disable_red 					= 2130838887;
	public static final int mini_btn_hover_orange 					= 2130838888;
	public static final int mini_btn_hover_red 					= 2130838889;
	public static final int mini_btn_normal 					= 2130838890;
	public static final int mini_btn_normal_orange 					= 2130838891;
	public static final int mini_btn_normal_red 					= 2130838892;
	public static final int mini_btn_push 						= 2130838893;
	public static final int mini_btn_switch 					= 2130838894;
	public static final int mini_btn_text_color_selector 				= 2130838895;
	public static final int mini_card_title_bg 					= 2130838896;
	
	public static final int mini_change 						= 2130838897;
	public static final int mini_channel_busy 					= 2130838898;
	public static final int mini_channel_gou 					= 2130838899;
	public static final int mini_channel_hui 					= 2130838900;
	public static final int mini_check_channal 					= 2130838901;
	public static final int mini_check_red 						= 2130838902;
	public static final int mini_check_selected 					= 2130838903;
	public static final int mini_check_selected_red 				= 2130838904;
	public static final int mini_checkbox_disable 					= 2130838905;
	public static final int mini_checkbox_normal 					= 2130838906;

	public static final int mini_dash_line_bg 					= 2130838907;
	public static final int mini_default_back 					= 2130838908;
	public static final int mini_default_head 					= 2130838909;
	public static final int mini_drag 						= 2130838910;
	public static final int mini_finger 						= 2130838911;
	public static final int mini_footer_line 					= 2130838912;
	public static final int mini_fullscreen_switch_normal 				= 2130838913;
	public static final int mini_fullscreen_switch_press 				= 2130838914;
	public static final int mini_fullscreen_switch_selector 			= 2130838915;
	public static final int mini_guide_checkbox_red 				= 2130838916;
	
	public static final int mini_guide_contract 					= 2130838917;
	public static final int mini_guide_contract_nopwd 				= 2130838918;
	public static final int mini_guide_iknow 					= 2130838919;
	public static final int mini_guide_paysetting_button 				= 2130838920;
	public static final int mini_guide_paysetting_edit 				= 2130838921;
	public static final int mini_guide_paysetting_list 				= 2130838922;
	public static final int mini_guide_setting_red 					= 2130838923;
	public static final int mini_header_line 					= 2130838924;
	public static final int mini_help_icon 						= 2130838925;
	public static final int mini_help_red 						= 2130838926;
	
	public static final int mini_icon_camera 					= 2130838927;
	public static final int mini_icon_clean 					= 2130838928;
	public static final int mini_icon_info 						= 2130838929;
	public static final int mini_icon_ok 						= 2130838930;
	public static final int mini_icon_sure 						= 2130838931;
	public static final int mini_index_list_label_bg 				= 2130838932;
	public static final int mini_info_icon 						= 2130838933;
	public static final int mini_input_bg 						= 2130838934;
	public static final int mini_input_bg_corner 					= 2130838935;
	public static final int mini_input_delete 					= 2130838936;
	
	public static final int mini_insurance 						= 2130838937;
	public static final int mini_keyboard_item_bg 					= 2130838938;
	public static final int mini_keyboard_key_bg 					= 2130838939;
	public static final int mini_keyboard_key_delete 				= 2130838940;
	public static final int mini_keyboard_key_delete_bg 				= 2130838941;
	public static final int mini_keyboard_key_delete_down 				= 2130838942;
	public static final int mini_keyboard_key_item_bg_press 			= 2130838943;
	public static final int mini_keyboard_key_shift_down 				= 2130838944;
	public static final int mini_keyboard_key_shift_up 				= 2130838945;
	public static final int mini_keyboard_shape 					= 2130838946;
	
	public static final int mini_keyboard_space 					= 2130838947;
	public static final int mini_keyboard_space_down 				= 2130838948;
	public static final int mini_keyboard_space_src 				= 2130838949;
	public static final int mini_keyborad_preview 					= 2130838950;
	public static final int mini_label_tip 						= 2130838951;
	public static final int mini_list_bottom_mask 					= 2130838952;
	public static final int mini_list_coner_bg 					= 2130838953;
	/**
	 * mini_list_devider is 2130840649 although its neighbours are 2130838953 and 2130838954.
	 * Source order and numeric order therefore differ in this class, and any lookup over these
	 * fields has to use the values themselves, not their line positions.
	 */
	public static final int mini_list_devider 					= 2130840649;
	public static final int mini_loading 						= 2130838954;
	public static final int mini_logo 						= 2130838955;
	public static final int mini_minpwd_red 					= 2130838956;
	
	public static final int mini_orange_bg 						= 2130838957;
	/**
	 * mini_page_bg_color here is 2130840650, while ResColor declares a field with the same name as
	 * 2131558661. The two are distinct fields of different classes. With static on-demand imports
	 * of both classes, the simple name becomes ambiguous and fails to compile, so qualify it with
	 * the class name.
	 */
	public static final int mini_page_bg_color 					= 2130840650;
	public static final int mini_page_card_safecode_info 				= 2130838958;
	public static final int mini_progress_bar_webview 				= 2130838959;
	public static final int mini_promotion_bg 					= 2130838960;
	public static final int mini_promotion_close 					= 2130838961;
	public static final int mini_promotion_close_pressed 				= 2130838962;
	public static final int mini_promotion_down_bg 					= 2130838963;
	public static final int mini_promotion_up_bg 					= 2130838964;
	public static final int mini_pwd_tips 						= 2130838965;
	public static final int mini_red_dot 						= 2130838966;
	
	public static final int mini_red_people 					= 2130838967;
	public static final int mini_safty_code_card 					= 2130838968;
	public static final int mini_safty_code_close 					= 2130838969;
	public static final int mini_safty_code_dialog_bg 				= 2130838970;
	public static final int mini_setpwd_logo 					= 2130838971;
	public static final int mini_setting_split 					= 2130838972;
	public static final int mini_setting_thumbs 					= 2130838973;
	public static final int mini_setting_thumbs_mask 				= 2130838974;
	public static final int mini_simple_pwd_center 					= 2130838975;
	public static final int mini_simple_pwd_center_red 				= 2130838976;
	
	public static final int mini_simple_pwd_left 					= 2130838977;
	public static final int mini_simple_pwd_left_red 				= 2130838978;
	public static final int mini_simple_pwd_right 					= 2130838979;
	public static final int mini_simple_pwd_right_red 				= 2130838980;
	public static final int mini_small_close 					= 2130838981;
	public static final int mini_small_logo 					= 2130838982;
	public static final int mini_smsbtn_disable 					= 2130838983;
	public static final int mini_switch 						= 2130838984;
	public static final int mini_switch_focus 					= 2130838985;
	public static final int mini_switch_selector 					= 2130838986;
	
	public static final int mini_table_off 						= 2130838987;
	public static final int mini_table_on 						= 2130838988;
	public static final int mini_taobao_disable 					= 2130838989;
	public static final int mini_taobao_hover 					= 2130838990;
	public static final int mini_taobao_hover_second 				= 2130838991;
	public static final int mini_taobao_normal 					= 2130838992;
	public static final int mini_taobao_normal_second 				= 2130838993;
	public static final int mini_three_point 					= 2130838994;
	public static final int mini_ui_check_mark 					= 2130838995;
	public static final int mini_ui_input_bg 					= 2130838996;
	
	public static final int mini_ui_input_bg_red 					= 2130838997;
	public static final int mini_ui_switch 						= 2130838998;
	public static final int mini_uncheck_channal 					= 2130838999;
	public static final int mini_vertical_line 					= 2130839000;
	/**
	 * mini_web_back_text_default and _press take 2130840651 and 2130840652, again outside the
	 * surrounding run. Between them, mini_vertical_line at 2130839000 and mini_webview_back at
	 * 2130839001 keep the run unbroken.
	 */
	public static final int mini_web_back_text_default 				= 2130840651;
	public static final int mini_web_back_text_press 				= 2130840652;
	public static final int mini_webview_back 					= 2130839001;
	public static final int mini_webview_back_disable 				= 2130839002;
	public static final int mini_webview_back_selector 				= 2130839003;
	public static final int mini_webview_bottom_bg 					= 2130839004;
	public static final int mini_webview_close_text_selector 			= 2130839005;
	public static final int mini_webview_forward 					= 2130839006;
	
	public static final int mini_webview_forward_disable 				= 2130839007;
	public static final int mini_webview_forward_selector 				= 2130839008;
	public static final int mini_webview_refresh 					= 2130839009;
	public static final int mini_webview_refresh_click 				= 2130839010;
	public static final int mini_webview_refresh_selector 				= 2130839011;
	public static final int mini_widget_toast_bg 					= 2130839012;
	/**
	 * mini_win_background_draw at 2130840653 is the largest drawable value in this file. It closes
	 * the out-of-order set 2130840649 to 2130840653, which is five consecutive values.
	 */
	public static final int mini_win_background_draw 				= 2130840653;
	public static final int mini_year_month_picker_button 				= 2130839013;
	public static final int mini_year_month_picker_down 				= 2130839014;
	public static final int mini_year_month_picker_up 				= 2130839015;
	/**
	 * msp_input_delete at 2130839071 comes after the mini_ run, then mystore_msg_icon jumps to
	 * 2130839240 and mystore_setting_sel to 2130839389.
	 */
	public static final int msp_input_delete 					= 2130839071;

	public static final int mystore_msg_icon 					= 2130839240;
	public static final int mystore_setting_sel 					= 2130839389;
	/**
	 * Each navigation_ button has three entries, the bare name, then _normal, then _press, in
	 * consecutive values: navigation_homebutton is 2130839461, _normal 2130839462 and _press
	 * 2130839463. navigation_text_color_selector at 2130839467 sits between the mystorebutton and
	 * typebutton groups because of name order.
	 */
	public static final int navi_cartnum_tips 					= 2130839454;
	public static final int navigation_cartbutton 					= 2130839455;
	public static final int navigation_cartbutton_normal 				= 2130839456;
	public static final int navigation_cartbutton_press 				= 2130839457;
	public static final int navigation_datebutton 					= 2130839458;
	public static final int navigation_datebutton_normal 				= 2130839459;
	public static final int navigation_datebutton_press 				= 2130839460;
	public static final int navigation_homebutton 					= 2130839461;

	public static final int navigation_homebutton_normal 				= 2130839462;
	public static final int navigation_homebutton_press 				= 2130839463;
	public static final int navigation_mystorebutton 				= 2130839464;
	public static final int navigation_mystorebutton_normal 			= 2130839465;
	public static final int navigation_mystorebutton_press 				= 2130839466;
	public static final int navigation_text_color_selector 				= 2130839467;
	public static final int navigation_typebutton 					= 2130839468;
	public static final int navigation_typebutton_normal 				= 2130839469;
	public static final int navigation_typebutton_press 				= 2130839470;
	public static final int overlay_bg 						= 2130839613;
	
	/**
	 * The five process_copy_msg_ entries take 2130839773 to 2130839777. progress_red at 2130839951
	 * and the six pull_to_refresh_ entries at 2130839952 to 2130839957 follow after a jump.
	 */
	public static final int process_copy_msg_bg 					= 2130839773;
	public static final int process_copy_msg_icon 					= 2130839774;
	public static final int process_copy_msg_left_btn_bg 				= 2130839775;
	public static final int process_copy_msg_right_btn_bg 				= 2130839776;
	public static final int process_copy_msg_text_bg 				= 2130839777;
	public static final int progress_red 						= 2130839951;
	public static final int pull_to_refresh_default_ptr_flip 			= 2130839952;
	public static final int pull_to_refresh_default_ptr_rotate 			= 2130839953;
	public static final int pull_to_refresh_header_background 			= 2130839954;
	public static final int pull_to_refresh_indicator_arrow 			= 2130839955;

	public static final int pull_to_refresh_indicator_bg_bottom 			= 2130839956;
	public static final int pull_to_refresh_indicator_bg_top 			= 2130839957;
	/**
	 * The red_rain_ drawables run without a gap from 2130839988 to 2130840037, 50 values over 50
	 * lines, so no number is skipped inside this prefix.
	 */
	public static final int red_rain_bg 						= 2130839988;
	public static final int red_rain_btn 						= 2130839989;
	public static final int red_rain_close_btn 					= 2130839990;
	public static final int red_rain_envelope_ic 					= 2130839991;
	public static final int red_rain_forenotice_bg 					= 2130839992;
	public static final int red_rain_forenotice_ic 					= 2130839993;
	/**
	 * red_rain_hongbao_1 to _5 are 2130839994 to 2130839998, followed by _animation at 2130839999
	 * and _bg at 2130840000. red_rain_hongbao_dismiss_1 to _6 then take 2130840001 to 2130840006.
	 */
	public static final int red_rain_hongbao_1 					= 2130839994;
	public static final int red_rain_hongbao_2 					= 2130839995;
	public static final int red_rain_hongbao_3 					= 2130839996;
	
	public static final int red_rain_hongbao_4 					= 2130839997;
	public static final int red_rain_hongbao_5 					= 2130839998;
	public static final int red_rain_hongbao_animation 				= 2130839999;
	public static final int red_rain_hongbao_bg 					= 2130840000;
	public static final int red_rain_hongbao_dismiss_1 				= 2130840001;
	public static final int red_rain_hongbao_dismiss_2 				= 2130840002;
	public static final int red_rain_hongbao_dismiss_3 				= 2130840003;
	public static final int red_rain_hongbao_dismiss_4 				= 2130840004;
	public static final int red_rain_hongbao_dismiss_5 				= 2130840005;
	public static final int red_rain_hongbao_dismiss_6 				= 2130840006;
	
	public static final int red_rain_ic_common_cry 					= 2130840007;
	public static final int red_rain_ic_common_login 				= 2130840008;
	public static final int red_rain_ic_common_smile 				= 2130840009;
	public static final int red_rain_ic_cry 					= 2130840010;
	public static final int red_rain_ic_default_head 				= 2130840011;
	public static final int red_rain_ic_gold_coin 					= 2130840012;
	public static final int red_rain_ic_hongbao 					= 2130840013;
	public static final int red_rain_ic_info 					= 2130840014;
	public static final int red_rain_ic_login 					= 2130840015;
	public static final int red_rain_ic_quan 					= 2130840016;
	
	public static final int red_rain_ic_small_gold 					= 2130840017;
	public static final int red_rain_ic_smile 					= 2130840018;
	public static final int red_rain_info_bg 					= 2130840019;
	public static final int red_rain_num_1 						= 2130840020;
	public static final int red_rain_num_2 						= 2130840021;
	public static final int red_rain_num_3 						= 2130840022;
	public static final int red_rain_quan_bg 					= 2130840023;
	/**
	 * red_rain_shake_0 is 2130840024 and red_rain_shake_9 is 2130840033, so within this file each
	 * shake frame equals red_rain_shake_0 plus its digit: shake_5 gives 2130840024 + 5 =
	 * 2130840029. red_rain_shake_animation follows at 2130840034.
	 */
	public static final int red_rain_shake_0 					= 2130840024;
	public static final int red_rain_shake_1 					= 2130840025;
	public static final int red_rain_shake_2 					= 2130840026;
	
	public static final int red_rain_shake_3 					= 2130840027;
	public static final int red_rain_shake_4 					= 2130840028;
	public static final int red_rain_shake_5 					= 2130840029;
	public static final int red_rain_shake_6 					= 2130840030;
	public static final int red_rain_shake_7 					= 2130840031;
	public static final int red_rain_shake_8 					= 2130840032;
	public static final int red_rain_shake_9 					= 2130840033;
	public static final int red_rain_shake_animation 				= 2130840034;
	public static final int red_rain_time_bg 					= 2130840035;
	public static final int red_rain_title_color 					= 2130840036;
	
	public static final int red_rain_txt 						= 2130840037;
	/**
	 * share at 2130840323 starts a run through 2130840338. Several icon entries in it have a
	 * _disable companion exactly one higher, and not every icon has one.
	 */
	public static final int share 							= 2130840323;
	public static final int share_btn 						= 2130840324;
	public static final int share_copy_icon 					= 2130840325;
	public static final int share_more_icon 					= 2130840326;
	public static final int share_pofit_background 					= 2130840327;
	public static final int share_qq_icon 						= 2130840328;
	public static final int share_qq_icon_disable 					= 2130840329;
	public static final int share_qzone_icon 					= 2130840330;
	public static final int share_qzone_icon_disable 				= 2130840331;
	
	public static final int share_sina_icon 					= 2130840332;
	public static final int share_sina_icon_disable 				= 2130840333;
	public static final int share_tencent_weibo_icon 				= 2130840334;
	public static final int share_wechat_friends_icon 				= 2130840335;
	public static final int share_wechat_friends_icon_disable 			= 2130840336;
	public static final int share_wechat_icon 					= 2130840337;
	public static final int share_wechat_icon_disable 				= 2130840338;
	public static final int sp_icon_list 						= 2130840359;
	public static final int thestore__ab_solid_light_holo 				= 2130840378;
	
	public static final int thestore__item_background_holo_dark 			= 2130840379;
	public static final int thestore__list_selector_disabled_holo_dark 		= 2130840380;
	public static final int thestore__textfield_search_selected_holo_dark 		= 2130840381;
	public static final int thestore__textfield_searchview_holo_dark 		= 2130840382;
	/**
	 * up_with_padding at 2130840390 and vpi__textcolor_selector at 2130840599 are isolated values.
	 * The final run of this class, from 2130840626 through 2130840638, begins at wheel_bg.
	 */
	public static final int up_with_padding 					= 2130840390;
	public static final int vpi__textcolor_selector 				= 2130840599;
	public static final int walmart 						= 2130840600;
	public static final int wheel_bg 						= 2130840626;
	public static final int wheel_val 						= 2130840627;
	public static final int white_btn_normal 					= 2130840628;
	
	/**
	 * The yhd_red_ group has four entries (btn_selector, disabled, normal, pressed) at 2130840632
	 * to 2130840635, while yhd_white_ has three at 2130840636 to 2130840638, with no disabled
	 * entry. Names are used here as written.
	 */
	public static final int yellow_btn_disable 					= 2130840629;
	public static final int yellow_btn_normal 					= 2130840630;
	public static final int yellow_btn_press 					= 2130840631;
	public static final int yhd_red_btn_selector 					= 2130840632;
	public static final int yhd_red_disabled 					= 2130840633;
	public static final int yhd_red_normal 						= 2130840634;
	public static final int yhd_red_pressed 					= 2130840635;
	public static final int yhd_white_btn_selector 					= 2130840636;
	public static final int yhd_white_normal 					= 2130840637;
	public static final int yhd_white_pressed 					= 2130840638;
    }

    /**
     * Layout resources.
     * */
    public static final class ResLayout {
	/**
	 * Layout values here lie between 2130903040 and 2130904227. That is above the highest drawable
	 * value, 2130840653, and below the lowest color value, 2131558400. Ids start at 2131623936,
	 * above the highest color value, 2131558860, so within this file a number alone tells which of
	 * the four classes defines it.
	 */
	public static final int abs__action_bar_home 			= 2130903040;
	public static final int abs__action_bar_tab 			= 2130903041;
	public static final int abs__action_bar_tab_bar_view 		= 2130903042;
	public static final int abs__action_bar_title_item 		= 2130903043;
	public static final int abs__action_menu_item_layout 		= 2130903044;
	public static final int abs__action_menu_layout 		= 2130903045;
	public static final int abs__action_mode_bar 			= 2130903046;
	public static final int abs__action_mode_close_item 		= 2130903047;
	public static final int abs__activity_chooser_view 		= 2130903048;
	public static final int abs__activity_chooser_view_list_item 	= 2130903049;
	public static final int abs__list_menu_item_checkbox		= 2130903050;
	public static final int abs__list_menu_item_icon		= 2130903051;
	public static final int abs__list_menu_item_radio		= 2130903052;
	public static final int abs__popup_menu_item_layout		= 2130903053;
	public static final int abs__screen_action_bar			= 2130903054;
	public static final int abs__screen_action_bar_overlay		= 2130903055;
	
	public static final int abs__screen_simple			= 2130903056;
	public static final int abs__screen_simple_overlay_action_mode 	= 2130903057;
	public static final int abs__search_dropdown_item_icons_2line	= 2130903058;
	public static final int abs__search_view			= 2130903059;
	public static final int abs__simple_dropdown_hint		= 2130903060;
	/**
	 * The abs__ layouts run one apart from 2130903040 to 2130903060. After that the values thin
	 * out: action_bar_cart_view is 2130903062, action_bar_view 2130903064 and activity_gif
	 * 2130903067.
	 */
	public static final int action_bar_cart_view			= 2130903062;
	public static final int action_bar_view				= 2130903064;
	public static final int activity_gif				= 2130903067;
	public static final int alipay_dialog_progress			= 2130903076;
	public static final int animation_img_gif_layout		= 2130903077;
	
	/**
	 * baby_warning_layout at 2130903122 is the only baby_ layout given a literal. The others are
	 * blank finals set in the static block below, at 2130903106 to 2130903121, directly before
	 * this value.
	 */
	public static final int baby_warning_layout			= 2130903122;
	public static final int capricious_view				= 2130903126;
	public static final int cat_layout				= 2130903166;
	public static final int catch_cat_award_success_item_layout	= 2130903167;
	public static final int catch_cat_award_success_layout		= 2130903168;
	public static final int catch_cat_count_down_time_viewpager_item = 2130903169;
	public static final int catch_cat_count_money_layout		= 2130903170;
	public static final int catch_cat_float_view			= 2130903171;
	public static final int catch_cat_instruction			= 2130903172;
	public static final int catch_cat_login_layout			= 2130903173;
	
	public static final int catch_cat_zero_layout			= 2130903174;
	/**
	 * The common_ layouts take 2130903224 to 2130903227, and the dialog_ layouts take 2130903230
	 * and 2130903232. home_guide_layout at 2130903496 and ic_notification_layout at 2130903538
	 * then jump ahead.
	 */
	public static final int common_animation_type_layout		= 2130903224;
	public static final int common_card_product_item		= 2130903225;
	public static final int common_catch_cat_layout			= 2130903226;
	public static final int common_red_rain_layout			= 2130903227;
	public static final int dialog_base				= 2130903230;
	public static final int dialog_single_choice			= 2130903232;
	public static final int home_guide_layout			= 2130903496;
	public static final int ic_notification_layout			= 2130903538;
	public static final int im_float_view				= 2130903548;
	
	/**
	 * The mini_ layouts and model_action_bar_title form one unbroken run from 2130903593 to
	 * 2130903630, 38 values over 38 lines.
	 */
	public static final int mini_activity_main			= 2130903593;
	public static final int mini_custom_text_toast			= 2130903594;
	public static final int mini_express_year_month_picker		= 2130903595;
	public static final int mini_guide_layout_new			= 2130903596;
	public static final int mini_guide_layout_paysetting		= 2130903597;
	public static final int mini_indexlist_layout			= 2130903598;
	public static final int mini_keyboard				= 2130903599;
	public static final int mini_keyboard_preview			= 2130903600;
	public static final int mini_layout				= 2130903601;
	public static final int mini_letter_popupwindow			= 2130903602;
	
	public static final int mini_list_item_handle_right		= 2130903603;
	public static final int mini_region				= 2130903604;
	public static final int mini_safty_code_info_layout		= 2130903605;
	public static final int mini_ui_block				= 2130903606;
	public static final int mini_ui_button				= 2130903607;
	public static final int mini_ui_checkbox			= 2130903608;
	public static final int mini_ui_component			= 2130903609;
	public static final int mini_ui_custom_toast			= 2130903610;
	public static final int mini_ui_draglist_main			= 2130903611;
	public static final int mini_ui_icon				= 2130903612;
	
	public static final int mini_ui_image				= 2130903613;
	public static final int mini_ui_label				= 2130903614;
	public static final int mini_ui_lable_input			= 2130903615;
	public static final int mini_ui_line				= 2130903616;
	public static final int mini_ui_link				= 2130903617;
	public static final int mini_ui_marquee				= 2130903618;
	public static final int mini_ui_password			= 2130903619;
	public static final int mini_ui_radio				= 2130903620;
	public static final int mini_ui_radiogroup			= 2130903621;
	public static final int mini_ui_richtext			= 2130903622;
	
	public static final int mini_ui_scroll				= 2130903623;
	public static final int mini_ui_simple_password			= 2130903624;
	public static final int mini_ui_span				= 2130903625;
	public static final int mini_ui_webview				= 2130903626;
	public static final int mini_web_view				= 2130903627;
	public static final int mini_widget_label_input			= 2130903628;
	public static final int mini_year_month_picker			= 2130903629;
	public static final int model_action_bar_title			= 2130903630;
	public static final int overlay					= 2130903895;
	public static final int process_copy_msg_dialog_layout		= 2130903972;
	
	/**
	 * pull_to_refresh_header is 2130904044 in this class and 2131629254 in ResId. The same name in
	 * two nested classes names two unrelated fields, so the class prefix decides which value a
	 * caller gets.
	 */
	public static final int pull_to_refresh_header			= 2130904044;
	public static final int pull_to_refresh_header_horizontal	= 2130904045;
	public static final int pull_to_refresh_header_vertical		= 2130904046;
	public static final int rai__action_item			= 2130904047;
	/**
	 * The red_rain_ layouts take 2130904054 to 2130904062 in name order, after rai__action_item at
	 * 2130904047. res_main_ follows at 2130904064 to 2130904068.
	 */
	public static final int red_rain_ads_img_item_layout		= 2130904054;
	public static final int red_rain_award_success_item_layout	= 2130904055;
	public static final int red_rain_award_success_layout		= 2130904056;
	public static final int red_rain_count_down_time_viewpager_item	= 2130904057;
	public static final int red_rain_forenotice_layout		= 2130904058;
	public static final int red_rain_image_layout			= 2130904059;
	
	public static final int red_rain_instruction			= 2130904060;
	public static final int red_rain_login_layout			= 2130904061;
	public static final int red_rain_zero_layout			= 2130904062;
	public static final int res_main_detail_remind_dialog		= 2130904064;
	public static final int res_main_fragment_container		= 2130904065;
	public static final int res_main_ui_bottom			= 2130904066;
	public static final int res_main_ui_bottom_item			= 2130904067;
	public static final int res_main_ui_frame			= 2130904068;
	public static final int share_choose_dialog			= 2130904170;
	public static final int share_random_group_dialog		= 2130904171;
	
	public static final int share_random_group_item			= 2130904172;
	public static final int share_wx_bottom_dialog			= 2130904173;
	public static final int sherlock_spinner_dropdown_item		= 2130904174;
	public static final int sherlock_spinner_item			= 2130904175;
	public static final int single_choice_items			= 2130904178;
	/**
	 * user_edit_text_drop_down_item at 2130904227 is the largest layout value. The share_ layouts
	 * before it take 2130904170 to 2130904173, and single_choice_items takes 2130904178.
	 */
	public static final int user_edit_text_drop_down_item		= 2130904227;

	/**
	 * These seventeen fields are declared without initializers, which makes them blank finals
	 * rather than constant variables. Each must be assigned exactly once in the static block
	 * below, and callers read them at run time. They cannot serve as switch case labels: case
	 * AppResources.ResLayout.baby_home fails to compile even though its value is fixed at
	 * 2130903115.
	 */
	public static final int baby_activities_activity;
	public static final int baby_activity_adapter_layout;
	public static final int baby_activity_detail_activity;
	public static final int baby_activity_detail_header;
	public static final int baby_album;
	public static final int baby_album_adapter_layout;
	public static final int baby_choose_date;
	public static final int baby_choose_diaolog_layout;
	public static final int baby_detail;
	public static final int baby_home;
	public static final int baby_home_adapter_layout;
	public static final int baby_home_header;
	public static final int baby_home_popup_layout;
	public static final int baby_photo_detail;
	public static final int baby_upload_dialog;
	public static final int baby_upload_photo_activity;
	public static final int paging_listview_loading_view;

	static {
		// Runs once, when ResLayout is first initialized. A read of any of the seventeen blank
		// finals triggers it; a read of a constant field above does not. Callers fetch these
		// fields at run time, so changing a literal here takes effect without recompiling them.
		// The assignments read nothing, so their order is free. Deleting one leaves a field not
		// definitely assigned, and adding a second assignment to a field is also a compile error.
		baby_upload_photo_activity = 2130903121;
		baby_choose_date =  2130903112;
		baby_choose_diaolog_layout =  2130903113;
		baby_detail =  2130903114;
		baby_photo_detail =  2130903119;
		// paging_listview_loading_view gets 2130903896, well apart from the baby_ values. It falls
		// between overlay at 2130903895 and process_copy_msg_dialog_layout at 2130903972.
		paging_listview_loading_view =  2130903896;
		// The other sixteen fields assigned here each take one value from 2130903106 to
		// 2130903121, with no repeat and no gap: baby_activities_activity is the lowest at
		// 2130903106 and baby_upload_photo_activity the highest at 2130903121.
		baby_album =  2130903110;
		baby_album_adapter_layout =  2130903111;
		baby_home_popup_layout =  2130903118;
		baby_home = 2130903115;
		baby_home_header =  2130903117;
		baby_upload_dialog =  2130903120;
		baby_activities_activity = 2130903106;
		baby_home_adapter_layout =  2130903116;
		baby_activity_adapter_layout =  2130903107;
		baby_activity_detail_activity =  2130903108;
		baby_activity_detail_header =  2130903109;
	}
    }

    /**
     * View id resources.
     * */
    public static final class ResId {
	/**
	 * abs__action_bar is 2131624506, but abs__action_bar_container below it is 2131624505, and
	 * abs__action_menu_divider drops to 2131623936, the smallest value in ResId. Names are sorted
	 * here and values are not, so the position of a line says nothing about its number.
	 */
	public static final int abs__action_bar = 2131624506;
	public static final int abs__action_bar_container = 2131624505;
	public static final int abs__action_bar_subtitle = 2131624491;
	public static final int abs__action_bar_title = 2131624490;
	public static final int abs__action_context_bar = 2131624507;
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
	 * Declared without a value and set in the static block to 2131624737. In this class the blank
	 * finals sit among the constants in name order instead of being grouped at the end as in
	 * ResLayout, so whether a field is a constant variable must be read from its own line.
	 */
	public static final int action_share_or_praise;
	public static final int actionbar_message_count_tv = 2131624537;
	public static final int actionbar_province_tv = 2131624532;
	public static final int actionbar_title_img = 2131624533;
	public static final int actionbar_title_tv = 2131624531;
	public static final int activity_banner_img;
	public static final int activity_count_down_tv;
	public static final int activity_layout;
	public static final int activity_rule_img;
	public static final int activity_rule_layout;
	public static final int activity_rule_tv;
	public static final int activity_title_tv;
	public static final int animation_tt = 2131624580;
	public static final int baby_activities_list;
	public static final int baby_age;
	public static final int baby_birthday;
	public static final int baby_center_activity_name;
	/**
	 * baby_center_container is a literal 2131624703, yet it falls inside the run of blank finals.
	 * baby_info_tab_right_tv is 2131624702 and baby_nickname_warning is 2131624704, both assigned
	 * in the static block.
	 */
	public static final int baby_center_container = 2131624703;
	public static final int baby_center_user_name;
	public static final int baby_count_tv;
	public static final int baby_discribe_tv;
	public static final int baby_gender;
	public static final int baby_gender_content;
	public static final int baby_gender_text;
	public static final int baby_gender_warning;
	public static final int baby_grid_view;
	public static final int baby_header_layout;
	public static final int baby_home_baby_info_layout;
	public static final int baby_home_bottom_layout;
	public static final int baby_home_upload_photo_layout;
	public static final int baby_info_tab_left;
	public static final int baby_info_tab_left_tv;
	public static final int baby_info_tab_right;
	public static final int baby_info_tab_right_tv;
	public static final int baby_nickname;
	public static final int baby_nickname_warning;
	public static final int baby_photo;
	public static final int baby_photo_check_failure_bg;
	public static final int baby_photo_check_failure_tv;
	public static final int baby_photo_del;
	public static final int baby_photo_description;
	public static final int baby_photo_fav;
	public static final int baby_photo_fav_count;
	public static final int baby_photo_img;
	public static final int baby_photo_layout;
	public static final int baby_photo_list;
	public static final int baby_photo_rank;
	/**
	 * baby_photo_timeline_iv is a literal 2131624687, placed between baby_photo_list at 2131624686
	 * and baby_photo_upload_time at 2131624688, which are both blank finals.
	 */
	public static final int baby_photo_timeline_iv = 2131624687;
	public static final int baby_photo_update_time;
	public static final int baby_photo_upload_time;
	public static final int baby_rank_tv;
	/**
	 * baby_sex_img is a literal 2131624717, between baby_title_layout at 2131624716 and
	 * baby_title_tv at 2131624718, which are both assigned in the static block.
	 */
	public static final int baby_sex_img = 2131624717;
	public static final int baby_show_activity_name;
	public static final int baby_title_layout;
	public static final int baby_title_tv;
	public static final int birthday_or_edc;
	public static final int birthday_or_edc_text;
	public static final int birthday_or_edc_warning;
	/**
	 * boby_photo_del and baby_photo_del differ in one letter but hold 2131624732 and 2131624694.
	 * The compiler accepts either name, so a caller's choice between them decides which value it
	 * uses.
	 */
	public static final int boby_photo_del;
	public static final int body_stub = 2131629326;
	public static final int both = 2131624453;
	/**
	 * bottomLeft and bottomRight are 2131624467 and 2131624468, and topLeft and topRight further
	 * down are 2131624469 and 2131624470. Together with wheel at 2131624466, they form one
	 * unbroken run despite their distance apart in name order.
	 */
	public static final int bottomLeft = 2131624467;
	public static final int bottomRight = 2131624468;
	public static final int bottom_stub = 2131629328;
	public static final int bottom_top_line = 2131629327;
	public static final int button_img = 2131626882;
	public static final int cat_view = 2131624986;
	/**
	 * The catch_cat_ ids fall into two runs, 2131624987 to 2131625009 and 2131625277 to
	 * 2131625293. Sharing a prefix does not imply nearby values.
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
	public static final int center = 2131624416;
	/**
	 * centerCrop, centerInside, fitCenter, fitEnd, fitStart, fitXY, focusCrop and none take
	 * 2131624438 to 2131624445 in that order, which is alphabetical. None of them is assigned in
	 * the static block.
	 */
	public static final int centerCrop = 2131624438;
	public static final int centerInside = 2131624439;
	public static final int childto = 2131623960;
	/**
	 * clickRemove is 2131624433 and click_remove is 2131623962. The two names differ only in
	 * style, but they are separate fields holding unrelated values.
	 */
	public static final int clickRemove = 2131624433;
	public static final int click_remove = 2131623962;
	public static final int contact_item_head = 2131626896;
	public static final int contact_item_header_text = 2131626897;
	public static final int container = 2131624761;
	public static final int content = 2131625320;
	public static final int copy_left_btn = 2131628905;
	public static final int copy_msg_layout = 2131628898;
	public static final int copy_product_desc_ll = 2131628901;
	public static final int copy_product_divider_line = 2131628904;
	public static final int copy_product_name = 2131628903;
	public static final int copy_product_pic = 2131628899;
	public static final int copy_product_price = 2131628902;
	public static final int copy_right_btn = 2131628906;
	public static final int create_baby_info;
	public static final int datePicker1 = 2131626878;
	public static final int default_zone = 2131626940;
	public static final int determinate_progress_indicator = 2131629260;
	/**
	 * listMode, normal and tabMode take 2131624475 to 2131624477. disableHome, homeAsUp,
	 * showCustom, showHome, showTitle, useLogo and wrap_content continue through 2131624484 in
	 * name order.
	 */
	public static final int disableHome = 2131624478;
	public static final int disabled = 2131624454;
	/**
	 * divider is a blank final set to 2131624693 in the static block. It sits between
	 * baby_center_activity_name at 2131624692 and baby_photo_del at 2131624694, both also assigned
	 * there.
	 */
	public static final int divider;
	public static final int dragImg = 2131624762;
	public static final int drag_handle = 2131623969;
	public static final int drag_text = 2131626895;
	public static final int edit_img = 2131626881;
	public static final int edit_query = 2131624512;
	public static final int end = 2131624446;
	public static final int fitCenter = 2131624440;
	public static final int fitEnd = 2131624441;
	public static final int fitStart = 2131624442;
	public static final int fitXY = 2131624443;
	/**
	 * fitxy at 2131624447 and fitXY at 2131624443 differ only in case. Java identifiers are
	 * case-sensitive, so these are two fields with different values.
	 */
	public static final int fitxy = 2131624447;
	public static final int fl_inner = 2131629256;
	public static final int flingRemove = 2131624434;
	/**
	 * flip at 2131624460 and rotate at 2131624461 follow the pull-direction group. That group is
	 * both, disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and
	 * pullUpFromBottom, at 2131624453 to 2131624459.
	 */
	public static final int flip = 2131624460;
	public static final int floating_camera_btn;
	public static final int floating_tab_layout;
	public static final int focusCrop = 2131624444;
	public static final int fragment_container = 2131625955;
	public static final int gif_view = 2131624547;
	public static final int gridview = 2131624050;
	public static final int groupIcon = 2131624051;
	public static final int groupto = 2131624054;
	public static final int has_baby_layout;
	public static final int has_not_baby_layout;
	/**
	 * home is 2131625273, a separate field from abs__home at 2131623938, so the abs__ prefix is
	 * part of the name and selects a different value.
	 */
	public static final int home = 2131625273;
	public static final int homeAsUp = 2131624479;
	public static final int home_guide_desc_iv = 2131626329;
	public static final int home_guide_rl = 2131626328;
	public static final int home_menu_cart = 2131624526;
	public static final int ic_notification_layout_img = 2131626499;
	public static final int ic_notification_layout_logo = 2131626496;
	public static final int ic_notification_layout_title = 2131626497;
	public static final int ic_notification_layout_tv = 2131626498;
	public static final int im_float_view_csr_msg_count_tv = 2131626575;
	public static final int im_float_view_csr_name_tv = 2131626574;
	public static final int im_float_view_ll = 2131626573;
	public static final int indeterminate = 2131624464;
	public static final int indeterminate_progress_indicator = 2131629259;
	public static final int join_count_tv;
	public static final int keyboard_layout = 2131626887;
	public static final int keyboard_view = 2131626888;
	public static final int left_operation_iv = 2131624530;
	public static final int letterText = 2131626894;
	public static final int letterView = 2131626886;
	public static final int like_count_tv;
	public static final int like_img;
	public static final int like_layout;
	/**
	 * line_1, line_2 and line_more are 2131629703, 2131629709 and 2131629714. They sit inside the
	 * share_ run from 2131629701 to 2131629725, not next to one another.
	 */
	public static final int line_1 = 2131629703;
	public static final int line_2 = 2131629709;
	public static final int line_more = 2131629714;
	public static final int linearLayout1 = 2131626402;
	public static final int linearLayout3 = 2131626877;
	public static final int listMode = 2131624475;
	public static final int list_img = 2131626883;
	public static final int listview = 2131626884;
	public static final int loading_layout;
	public static final int manualOnly = 2131624455;
	public static final int mark_as_boy;
	public static final int mark_as_girl;
	public static final int menu_icon = 2131624556;
	public static final int menu_root = 2131625584;
	public static final int menu_text = 2131624558;
	public static final int message = 2131625321;
	public static final int middle_line = 2131625323;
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
	public static final int mini_layout = 2131626892;
	public static final int mini_layout_parent = 2131626891;
	public static final int mini_linBlocksConpent = 2131626872;
	public static final int mini_linSimplePwdComponent = 2131626910;
	public static final int mini_root = 2131626870;
	public static final int mini_safty_code_close = 2131626900;
	public static final int mini_scroll_layout = 2131626873;
	public static final int mini_scroll_linBlocksConpent = 2131626874;
	public static final int mini_spwd_input = 2131626909;
	/**
	 * The six mini_spwd_rl_ and mini_spwd_iv_ fields alternate: for n from 1 to 6, rl_n is
	 * 2131626909 + 2n and iv_n is 2131626910 + 2n. So rl_1 is 2131626911, iv_1 is 2131626912 and
	 * iv_6 is 2131626922. No code computes them this way; each is a literal.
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
	public static final int mini_webView_frame = 2131626924;
	public static final int mini_web_ProgressBar_loading = 2131626925;
	public static final int mini_web_title = 2131626923;
	public static final int mini_webview_back = 2131626926;
	public static final int mini_webview_forward = 2131626927;
	public static final int mini_webview_refresh = 2131626928;
	public static final int mini_widget_label_input = 2131626929;
	public static final int mini_widget_label_input_input = 2131626931;
	public static final int mini_widget_label_input_label = 2131626930;
	public static final int module_icon = 2131624527;
	public static final int module_tips = 2131624528;
	/**
	 * The month_ and year_ groups follow the same layout of area, up button, text and down button.
	 * Each year_ field equals its month_ counterpart plus 4: month_area 2131626932 becomes
	 * year_area 2131626936.
	 */
	public static final int month_area = 2131626932;
	public static final int month_down_btn = 2131626935;
	public static final int month_text = 2131626934;
	public static final int month_up_btn = 2131626933;
	public static final int more_activity_layout;
	public static final int more_activity_tv;
	/**
	 * negativeButton at 2131625322 and positiveButton at 2131625324 bracket middle_line at
	 * 2131625323. With title, title_line, content and message at 2131625318 to 2131625321, they
	 * fill one run of seven values.
	 */
	public static final int negativeButton = 2131625322;
	/**
	 * no and yes are 2131624488 and 2131624489, adjacent despite their distance in name order.
	 */
	public static final int no = 2131624488;
	public static final int no_baby_info_content;
	public static final int no_baby_photo_content;
	public static final int no_baby_photo_tv = 2131624684;
	public static final int none = 2131624445;
	public static final int normal = 2131624476;
	public static final int onDown = 2131624435;
	public static final int onLongPress = 2131624436;
	public static final int onMove = 2131624437;
	public static final int photo_content_count_tv;
	public static final int photo_content_edit;
	public static final int photo_content_layout;
	public static final int photo_upload_btn;
	public static final int pie = 2131624465;
	public static final int positiveButton = 2131625324;
	public static final int process_copy_transparent_view = 2131628900;
	public static final int product_big_image = 2131625275;
	public static final int product_card = 2131625274;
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
	 * The red_rain_ ids lie mostly in two runs, 2131625294 to 2131625310 and 2131629295 to
	 * 2131629319. red_rain_item_rl at 2131624579 and red_rain_award_useage_tv at 2131624994 fall
	 * outside both.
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
	 * red_rain_award_useage_tv is 2131624994, between catch_cat_use_iv at 2131624993 and
	 * catch_cat_award_share_tv at 2131624995, so it sits numerically among the catch_cat_ ids.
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
	/**
	 * The ids from 2131624530 to 2131624537 run left_operation_iv, actionbar_title_tv,
	 * actionbar_province_tv, actionbar_title_img, right_operation_rl, right_operation_iv,
	 * right_operation_tv, actionbar_message_count_tv. Of these, right_operation_rl and
	 * right_operation_iv are blank finals set in the static block, while right_operation_tv is a
	 * literal.
	 */
	public static final int right_arrow_img;
	public static final int right_operation_iv;
	public static final int right_operation_rl;
	public static final int right_operation_tv = 2131624536;
	public static final int rotate = 2131624461;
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
	public static final int subscription_layout = 2131624662;
	public static final int tabMode = 2131624477;
	public static final int tab_divide_view;
	public static final int tab_hot_tv;
	public static final int tab_layout;
	public static final int tab_new_tv;
	public static final int tips = 2131624557;
	public static final int title = 2131625318;
	public static final int title_line = 2131625319;
	public static final int title_stub = 2131629325;
	public static final int topLeft = 2131624469;
	public static final int topRight = 2131624470;
	/**
	 * tv at 2131629737 is the largest value in this file, 15853910 below Integer.MAX_VALUE of
	 * 2147483647. Every value here is positive but above half that maximum, so adding any two of
	 * them overflows int and wraps to a negative number.
	 */
	public static final int tv = 2131629737;
	public static final int tvLetter = 2131626885;
	public static final int upload_baby_photo;
	public static final int upload_camera_layout;
	public static final int upload_image_layout;
	public static final int upload_pic_layout;
	public static final int useLogo = 2131624483;
	public static final int user_name_tv;
	public static final int video_item_image = 2131626359;
	public static final int video_item_label = 2131626360;
	public static final int warning_detail_btn;
	public static final int warning_know_btn;
	public static final int warning_layout;
	public static final int webview = 2131624407;
	public static final int wheel = 2131624466;
	public static final int wrap_content = 2131624484;
	public static final int year_area = 2131626936;
	public static final int year_down_btn = 2131626939;
	public static final int year_text = 2131626938;
	public static final int year_up_btn = 2131626937;
	public static final int yes = 2131624489;

	static {
	    // Runs once, on the first read of any blank final in ResId, and makes 87 assignments, each
	    // a literal. All but right_operation_iv and right_operation_rl, at 2131624535 and
	    // 2131624534, fall between 2131624658 and 2131624747. The constants subscription_layout,
	    // no_baby_photo_tv, baby_photo_timeline_iv, baby_center_container and baby_sex_img fill
	    // the five remaining slots, so that span of 90 values is used once each.
	    action_share_or_praise = 2131624737;
	    activity_banner_img = 2131624659;
	    activity_count_down_tv = 2131624660;
	    activity_layout = 2131624727;
	    activity_rule_img = 2131624671;
	    activity_rule_layout = 2131624669;
	    activity_rule_tv = 2131624670;
	    activity_title_tv = 2131624661;
	    baby_activities_list = 2131624658;
	    baby_age = 2131624680;
	    baby_birthday = 2131624682;
	    baby_center_activity_name = 2131624692;
	    baby_center_user_name = 2131624735;
	    baby_count_tv = 2131624731;
	    baby_discribe_tv = 2131624722;
	    baby_gender = 2131624679;
	    baby_gender_content = 2131624709;
	    baby_gender_text = 2131624708;
	    baby_gender_warning = 2131624712;
	    baby_grid_view = 2131624664;
	    baby_header_layout = 2131624677;
	    baby_home_baby_info_layout = 2131624715;
	    baby_home_bottom_layout = 2131624713;
	    baby_home_upload_photo_layout = 2131624714;
	    baby_info_tab_left = 2131624699;
	    baby_info_tab_left_tv = 2131624700;
	    baby_info_tab_right = 2131624701;
	    baby_info_tab_right_tv = 2131624702;
	    baby_nickname = 2131624681;
	    baby_nickname_warning = 2131624704;
	    baby_photo = 2131624678;
	    baby_photo_check_failure_bg = 2131624689;
	    baby_photo_check_failure_tv = 2131624690;
	    baby_photo_del = 2131624694;
	    baby_photo_description = 2131624696;
	    baby_photo_fav = 2131624695;
	    baby_photo_fav_count = 2131624734;
	    baby_photo_img = 2131624720;
	    baby_photo_layout = 2131624719;
	    baby_photo_list = 2131624686;
	    baby_photo_rank = 2131624691;
	    baby_photo_update_time = 2131624736;
	    baby_photo_upload_time = 2131624688;
	    baby_rank_tv = 2131624721;
	    baby_show_activity_name = 2131624733;
	    baby_title_layout = 2131624716;
	    baby_title_tv = 2131624718;
	    birthday_or_edc = 2131624706;
	    birthday_or_edc_text = 2131624705;
	    birthday_or_edc_warning = 2131624707;
	    boby_photo_del = 2131624732;
	    create_baby_info = 2131624676;
	    divider = 2131624693;
	    floating_camera_btn = 2131624668;
	    floating_tab_layout = 2131624665;
	    has_baby_layout = 2131624697;
	    has_not_baby_layout = 2131624698;
	    join_count_tv = 2131624663;
	    like_count_tv = 2131624725;
	    like_img = 2131624724;
	    like_layout = 2131624723;
	    loading_layout = 2131624743;
	    mark_as_boy = 2131624711;
	    mark_as_girl = 2131624710;
	    more_activity_layout = 2131624728;
	    more_activity_tv = 2131624729;
	    no_baby_info_content = 2131624675;
	    no_baby_photo_content = 2131624683;
	    photo_content_count_tv = 2131624742;
	    photo_content_edit = 2131624741;
	    photo_content_layout = 2131624740;
	    photo_upload_btn = 2131624744;
	    right_arrow_img = 2131624730;
	    right_operation_iv = 2131624535;
	    right_operation_rl = 2131624534;
	    tab_divide_view = 2131624673;
	    tab_hot_tv = 2131624667;
	    tab_layout = 2131624674;
	    tab_new_tv = 2131624666;
	    upload_baby_photo = 2131624685;
	    upload_camera_layout = 2131624738;
	    upload_image_layout = 2131624672;
	    upload_pic_layout = 2131624739;
	    user_name_tv = 2131624726;
	    warning_detail_btn = 2131624746;
	    warning_know_btn = 2131624747;
	    warning_layout = 2131624745;
	}
    }

    /**
     * Color resources.
     * */
    public static final class ResColor {
	/**
	 * The abs__ background and bright_foreground colors take 2131558400 to 2131558405. Color
	 * values in this class range from 2131558400 to 2131558860, and, as elsewhere, source order is
	 * by name rather than by value.
	 */
	public static final int abs__background_holo_dark 			= 2131558400;
	public static final int abs__background_holo_light 			= 2131558401;
	public static final int abs__bright_foreground_disabled_holo_dark 	= 2131558402;
	public static final int abs__bright_foreground_disabled_holo_light 	= 2131558403;
	public static final int abs__bright_foreground_holo_dark 		= 2131558404;
	public static final int abs__bright_foreground_holo_light 		= 2131558405;
	/**
	 * The four abs__primary_text_ colors hold 2131558857 to 2131558860, the highest color values,
	 * although they sit near the top of the list. alpha_70_black below them drops back to
	 * 2131558411.
	 */
	public static final int abs__primary_text_disable_only_holo_dark 	= 2131558857;
	public static final int abs__primary_text_disable_only_holo_light 	= 2131558858;
	public static final int abs__primary_text_holo_dark 			= 2131558859;
	public static final int abs__primary_text_holo_light 			= 2131558860;
	public static final int alpha_70_black 				= 2131558411;
	public static final int big_red_button_normal 			= 2131558417;
	public static final int big_red_button_pressed 			= 2131558418;
	public static final int black 					= 2131558419;
	public static final int black_3c3d52 				= 2131558423;
	public static final int blue_31b6e7 				= 2131558430;
	public static final int blue_link 				= 2131558432;
	public static final int coffee 					= 2131558503;
	public static final int com_sina_weibo_sdk_blue 			= 2131558517;
	public static final int com_sina_weibo_sdk_loginview_text_color	= 2131558518;
	/**
	 * The default_ indicator colors run without a gap from 2131558540 to 2131558545, circle first,
	 * then line, then underline, in name order.
	 */
	public static final int default_circle_indicator_fill_color 	= 2131558540;
	public static final int default_circle_indicator_page_color 	= 2131558541;
	public static final int default_circle_indicator_stroke_color 	= 2131558542;
	public static final int default_line_indicator_selected_color 	= 2131558543;
	public static final int default_line_indicator_unselected_color = 2131558544;
	public static final int default_underline_indicator_selected_color = 2131558545;
	public static final int divider_line_color 			= 2131558547;
	public static final int gray_212121 				= 2131558564;
	public static final int gray_757575 				= 2131558570;
	public static final int gray_959595 				= 2131558574;
	public static final int gray_bdbdbd 				= 2131558578;
	public static final int gray_c0bfbf 				= 2131558579;
	public static final int gray_c9c9c9 				= 2131558583;
	public static final int gray_cccccc 				= 2131558584;
	public static final int gray_d3d3d3 				= 2131558585;
	public static final int gray_dedede 				= 2131558587;
	public static final int gray_e0e0e0 				= 2131558588;
	public static final int gray_f2f2f2 				= 2131558594;
	public static final int gray_f5f5f5 				= 2131558596;
	public static final int gray_f8f8f8 				= 2131558597;
	public static final int input_text_color 			= 2131558638;
	public static final int light_btn_disable_color 		= 2131558639;
	public static final int light_btn_normal_color 			= 2131558640;
	public static final int light_btn_press_color 			= 2131558641;
	/**
	 * The main_ colors run 2131558645 to 2131558650. main_btn_normal_color at 2131558647 and
	 * main_text_color at 2131558649 are blank finals assigned in the static block, interleaved
	 * with the literals main_btn_disable_color at 2131558646, main_btn_press_color at 2131558648
	 * and main_tip_red_color at 2131558650.
	 */
	public static final int main_bg_color 				= 2131558645;
	public static final int main_btn_disable_color 			= 2131558646;
	public static final int main_btn_press_color 			= 2131558648;
	public static final int main_tip_red_color 			= 2131558650;
	/**
	 * The mini_ and msp_ colors together fill 2131558652 to 2131558681 without a gap, 30 values
	 * over 30 lines.
	 */
	public static final int mini_account_color 			= 2131558652;
	public static final int mini_button_text_disable 		= 2131558653;
	public static final int mini_button_text_normal 		= 2131558654;
	public static final int mini_error_hint_color 			= 2131558655;
	public static final int mini_error_input 			= 2131558656;
	public static final int mini_hint_color 			= 2131558657;
	public static final int mini_input_color 			= 2131558658;
	public static final int mini_input_hint_color 			= 2131558659;
	public static final int mini_list_bg_color 			= 2131558660;
	/**
	 * mini_page_bg_color here is 2131558661, while ResDrawable has a field of the same name at
	 * 2130840650. Which one a caller gets depends only on the class it qualifies the name with.
	 */
	public static final int mini_page_bg_color 			= 2131558661;
	public static final int mini_text_black 			= 2131558662;
	public static final int mini_text_color_desc 			= 2131558663;
	public static final int mini_text_color_gray 			= 2131558664;
	public static final int mini_text_link 				= 2131558665;
	public static final int mini_text_shadow 			= 2131558666;
	public static final int mini_text_white 			= 2131558667;
	public static final int mini_translucent_bg 			= 2131558668;
	public static final int msp_combox_list_devider_color 		= 2131558669;
	public static final int msp_debug_layout_column_frame 		= 2131558670;
	public static final int msp_debug_layout_row_frame 		= 2131558671;
	public static final int msp_dialog_tiltle_blue 			= 2131558672;
	public static final int msp_error_hint_color 			= 2131558673;
	public static final int msp_hint_color				= 2131558674;
	public static final int msp_line_color 				= 2131558675;
	public static final int msp_link_click_color 			= 2131558676;
	public static final int msp_setting_bg_color 			= 2131558677;
	public static final int msp_setting_button_bg_color 		= 2131558678;
	public static final int msp_setting_tips_color 			= 2131558679;
	public static final int msp_text_color_gray 			= 2131558680;
	public static final int msp_unenable_color 			= 2131558681;
	public static final int navi_text_gray 				= 2131558732;
	public static final int navi_text_light_red 			= 2131558733;
	public static final int orange_ff9800 				= 2131558740;
	public static final int pink_f1dede 				= 2131558754;
	public static final int presell_color_orange 			= 2131558758;
	public static final int red_d32d21 				= 2131558777;
	public static final int red_e13228 				= 2131558778;
	public static final int red_ff3c25 				= 2131558781;
	/**
	 * sub_bg_color is 2131558791, and the blank final sub_text_color takes 2131558792 in the
	 * static block. text_color757575 follows at 2131558793, so literals and static-block values
	 * again form one sequence.
	 */
	public static final int sub_bg_color 				= 2131558791;
	public static final int text_color757575 			= 2131558793;
	public static final int tip_text_color 				= 2131558796;
	/**
	 * The vpi__ colors take 2131558839 to 2131558842, and white, assigned in the static block,
	 * continues at 2131558843. The yellow_btn_ colors then use the order disable, normal, press at
	 * 2131558848 to 2131558850, the same as the yellow_btn_ drawables.
	 */
	public static final int vpi__background_holo_dark 		= 2131558839;
	public static final int vpi__background_holo_light 		= 2131558840;
	public static final int vpi__bright_foreground_holo_dark 	= 2131558841;
	public static final int vpi__bright_foreground_holo_light 	= 2131558842;
	public static final int yellow_btn_disable_color 		= 2131558848;
	public static final int yellow_btn_normal_color 		= 2131558849;
	public static final int yellow_btn_press_color 			= 2131558850;

	/**
	 * These five blank finals are declared in reverse name order, and the static block below
	 * assigns them in name order. Declaration order and assignment order have no link, and each
	 * field still receives exactly one literal.
	 */
	public static final int white;
	public static final int transparent;
	public static final int sub_text_color;
	public static final int main_text_color;
	public static final int main_btn_normal_color;
	static {
	    // Runs once, on the first read of one of these five fields, and assigns literals only.
	    // Because these fields are not constant variables, callers read the current value from
	    // ResColor at run time, and the fields cannot serve as switch case labels, unlike the
	    // color constants above.
	    main_btn_normal_color = 2131558647;
	    main_text_color = 2131558649;
	    sub_text_color = 2131558792;
	    transparent = 2131558806;
	    white = 2131558843;
	}
    }
}
