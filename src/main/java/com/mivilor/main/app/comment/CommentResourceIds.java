/*
 * Gathers well over a thousand named int constants into seven static nested holders: colors,
 * drawables, strings, views, layouts, raw entries and styles. Other code can then write a name
 * instead of a bare number. Nothing here runs: there are no methods, no mutable state and no call
 * order to keep, and every member is a public static final int set from a literal. Each member is
 * a compile-time constant, so javac copies its value into every class that reads it, and a changed
 * number takes effect there only after that class is recompiled. The value ranges of the seven
 * holders never overlap, so a number alone tells which holder it came from.
 */
package com.mivilor.main.app.comment;

/**
 * Declares no fields of its own and only namespaces the seven holders, so a member is written
 * CommentResourceIds.ColorIds.white, or ColorIds.white once the holder is imported. Being final it
 * cannot be subclassed. With no declared constructor it still gets the implicit public one, but an
 * instance carries no state and is never needed to read a constant.
 */
public final class CommentResourceIds {

    /**
     * Color identifiers, every one between 2131558400 and 2131558862. Some simple names recur in
     * other holders with other numbers: mini_page_bg_color is 2131558661 here but 2130840650 in
     * DrawableIds. The holder prefix therefore decides which value a caller gets. Static-importing
     * both holders makes such a simple name ambiguous, and any use of it fails to compile.
     */
    public final static class ColorIds {
        /**
         * The hex-like suffixes are only part of the identifier and are not the stored value.
         * gray_c9c9c9 holds 2131558583, while 0xc9c9c9 is 13224393, so none of these ints is the
         * color its name spells.
         */
        public static final int gray_c9c9c9 = 2131558583;
        public static final int red_e13228 = 2131558778;
        public static final int gray_bdbdbd = 2131558578;

        /**
         * Declaration order is not numeric order. black (2131558419) follows gray_bdbdbd
         * (2131558578), and blue_31b6e7 (2131558430) comes after both.
         */
        public static final int black = 2131558419;
        public static final int blue_31b6e7 = 2131558430;
        public static final int blue_link = 2131558432;
        public static final int pink_f1dede = 2131558754;
        public static final int coffee = 2131558503;
        public static final int orange_ff9800 = 2131558740;
        public static final int alpha_70_black = 2131558411;

        /**
         * The gray_ entries here are not consecutive either. gray_999999 is 2131558575 and
         * gray_757575 is 2131558570, so no gray's value can be worked out from its neighbour's.
         */
        public static final int red_d32d21 = 2131558777;
        public static final int gray_cccccc = 2131558584;
        public static final int gray_e0e0e0 = 2131558588;
        public static final int gray_dedede = 2131558587;
        public static final int gray_999999 = 2131558575;
        public static final int gray_757575 = 2131558570;
        public static final int gray_d3d3d3 = 2131558585;
        public static final int gray_959595 = 2131558574;
        public static final int gray_c0bfbf = 2131558579;
        public static final int gray_212121 = 2131558564;
        public static final int black_3c3d52 = 2131558423;
        public static final int gray_111111 = 2131558562;
        /**
         * tip_text_color (2131558796) sits among the grays in the file, but its value is well
         * above theirs, which stay below 2131558600.
         */
        public static final int tip_text_color = 2131558796;
        public static final int gray_f8f8f8 = 2131558597;
        public static final int white = 2131558843;
        public static final int transparent = 2131558806;

        public static final int gray_f5f5f5 = 2131558596;
        public static final int gray_f2f2f2 = 2131558594;
        public static final int product_gray_devider = 2131558767;

        /**
         * The three text and background colors hold 2131558791 to 2131558793, with sub_bg_color
         * lowest and text_color757575 highest, the reverse of the order in which they are
         * declared.
         */
        public static final int text_color757575 = 2131558793;
        public static final int sub_text_color = 2131558792;
        public static final int sub_bg_color = 2131558791;

        public final static int com_sina_weibo_sdk_blue = 2131558517;
        public final static int com_sina_weibo_sdk_loginview_text_color = 2131558518;
        /**
         * The normal and pressed variants are adjacent values, 2131558417 and 2131558418, with
         * pressed one above normal.
         */
        public final static int big_red_button_normal = 2131558417;
        public final static int big_red_button_pressed = 2131558418;

        public final static int red_ffc1c1 = 2131558782;

        /**
         * The light_, yellow_ and main_ button colors each keep disable, normal and press on three
         * consecutive values in that order, though normal is declared first. Light is 2131558639,
         * 2131558640 and 2131558641, yellow is 2131558848 to 2131558850, and main is 2131558646 to
         * 2131558648. Within each group, normal is disable plus one and press is disable plus two.
         */
        public final static int light_btn_normal_color = 2131558640;
        public final static int light_btn_press_color = 2131558641;
        public final static int light_btn_disable_color = 2131558639;

        public final static int yellow_btn_normal_color = 2131558849;
        public final static int yellow_btn_press_color = 2131558850;
        public final static int yellow_btn_disable_color = 2131558848;

        /**
         * The main_ colors fill 2131558645 to 2131558650 without a gap. main_bg_color (2131558645)
         * sits just below the three button values, and main_text_color (2131558649) and
         * main_tip_red_color (2131558650) sit just above them.
         */
        public final static int main_text_color = 2131558649;
        public final static int main_btn_normal_color = 2131558647;
        public final static int main_btn_press_color = 2131558648;
        public final static int main_btn_disable_color = 2131558646;

        public final static int main_bg_color = 2131558645;

        /**
         * The two navi_ colors are adjacent, gray at 2131558732 and light red at 2131558733,
         * though light red is declared first.
         */
        public final static int navi_text_light_red = 2131558733;
        public final static int navi_text_gray = 2131558732;

        /**
         * comment_tab_red and comment_tab_yellow are 2131558522 and 2131558523, directly above the
         * comment_detail_ colors declared further down.
         */
        public final static int comment_tab_red = 2131558522;
        public final static int comment_tab_yellow = 2131558523;

        /**
         * The msp_ colors are declared in two places, here and in the name-ordered run further
         * down. Together they fill 2131558669 to 2131558681 with no gaps, so both blocks are
         * needed to see the whole run.
         */
        public final static int msp_text_color_gray = 2131558680;
        public final static int msp_hint_color = 2131558674;
        public final static int msp_error_hint_color = 2131558673;
        public final static int msp_unenable_color = 2131558681;

        /**
         * comment_product_tags_text holds 2131558862, the highest value in ColorIds, even though
         * it sits in the middle of the declarations.
         */
        public final static int comment_product_tags_text = 2131558862;

        /**
         * red_ff3c25 (2131558781) sits between red_e13228 (2131558778) and red_ffc1c1
         * (2131558782). The red_ values do not follow the order of their suffixes.
         */
        public final static int red_ff3c25 = 2131558781;

        public final static int input_text_color = 2131558638;

        /**
         * The comment_detail_ colors hold 2131558519 to 2131558521, and comment_tab_ continues at
         * 2131558522. comment_detail_gray_bdbdbd (2131558519) and gray_bdbdbd (2131558578) are
         * separate constants, so choosing one name over the other yields a different number even
         * though the suffixes match.
         */
        public final static int comment_detail_gray_bdbdbd = 2131558519;

        public final static int comment_detail_red_ff3c25 = 2131558521;
        public final static int comment_detail_red_e13228 = 2131558520;

        /**
         * The abs__ background and bright-foreground colors use 2131558400 to 2131558405, the
         * lowest values in ColorIds. The abs__primary_text entries further down sit near the top,
         * at 2131558857 to 2131558860.
         */
        public static final int abs__background_holo_light = 2131558401;
        public static final int abs__bright_foreground_holo_light = 2131558405;
        public static final int abs__bright_foreground_disabled_holo_light = 2131558403;

        public static final int abs__bright_foreground_disabled_holo_dark = 2131558402;
        public static final int abs__background_holo_dark = 2131558400;
        public static final int abs__bright_foreground_holo_dark = 2131558404;

        /**
         * The default_ indicator colors run from 2131558540 to 2131558545. Circle fill, page and
         * stroke take 540 to 542, line selected and unselected take 543 and 544, and underline
         * selected takes 545.
         */
        public final static int default_circle_indicator_page_color = 2131558541;
        public final static int default_circle_indicator_fill_color = 2131558540;

        /**
         * These four pair up dark then light. Background is 2131558839 and 2131558840, and bright
         * foreground is 2131558841 and 2131558842, so in each pair the holo_light value is the
         * holo_dark value plus one.
         */
        public static final int vpi__background_holo_dark = 2131558839;
        public static final int vpi__bright_foreground_holo_dark = 2131558841;
        public static final int vpi__background_holo_light = 2131558840;
        public static final int vpi__bright_foreground_holo_light = 2131558842;

        /**
         * From here to the end of ColorIds the entries are listed by name, so adjacent lines can
         * hold unrelated values. blue_277490 (2131558429) comes straight after
         * abs__primary_text_holo_light (2131558860).
         */
        public static final int abs__primary_text_disable_only_holo_dark = 2131558857;
        public static final int abs__primary_text_disable_only_holo_light = 2131558858;
        public static final int abs__primary_text_holo_dark = 2131558859;
        public static final int abs__primary_text_holo_light = 2131558860;
        public static final int blue_277490 = 2131558429;
        public static final int default_circle_indicator_stroke_color = 2131558542;
        public static final int default_line_indicator_selected_color = 2131558543;
        public static final int default_line_indicator_unselected_color = 2131558544;
        public static final int default_underline_indicator_selected_color = 2131558545;
        /**
         * divider_line_color (2131558547) follows the default_ indicator run with one value,
         * 2131558546, not used by any entry here.
         */
        public static final int divider_line_color = 2131558547;
        public static final int main_tip_red_color = 2131558650;
        /**
         * The mini_ colors are listed by name, and their values rise by exactly one in the same
         * order. They run from 2131558652 for mini_account_color to 2131558668 for
         * mini_translucent_bg, with no gaps.
         */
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
        /**
         * This second group of msp_ entries fills 2131558669 to 2131558679. It continues with no
         * gap into msp_text_color_gray and msp_unenable_color, declared earlier at 2131558680 and
         * 2131558681.
         */
        public static final int msp_combox_list_devider_color = 2131558669;
        public static final int msp_debug_layout_column_frame = 2131558670;
        public static final int msp_debug_layout_row_frame = 2131558671;
        public static final int msp_dialog_tiltle_blue = 2131558672;
        public static final int msp_line_color = 2131558675;
        public static final int msp_link_click_color = 2131558676;
        public static final int msp_setting_bg_color = 2131558677;
        public static final int msp_setting_button_bg_color = 2131558678;
        public static final int msp_setting_tips_color = 2131558679;
        /**
         * presell_color_orange (2131558758) is the last ColorIds entry. Its value falls between
         * pink_f1dede (2131558754) and red_d32d21 (2131558777).
         */
        public static final int presell_color_orange = 2131558758;
    }


    /**
     * Drawable identifiers, from 2130837504 for abs__ab_bottom_solid_dark_holo up to 2130840653
     * for mini_win_background_draw. This is the largest holder and the only one whose values lie
     * below 2130903040, where LayoutIds begins.
     */
    public final static class DrawableIds {


        /**
         * The abs__ drawables are listed by name, and their values also rise by exactly one per
         * entry, from 2130837504 here to 2130837615 for abs__toast_frame. That gives 112 entries
         * with no gaps. Each value is its own literal, so adding or removing a line does not shift
         * any other.
         */
        public final static int abs__ab_bottom_solid_dark_holo = 2130837504;
        public final static int abs__ab_bottom_solid_inverse_holo = 2130837505;
        public final static int abs__ab_bottom_solid_light_holo = 2130837506;

        public final static int abs__ab_bottom_transparent_dark_holo = 2130837507;
        public final static int abs__ab_bottom_transparent_light_holo = 2130837508;
        public final static int abs__ab_share_pack_holo_dark = 2130837509;
        public final static int abs__ab_share_pack_holo_light = 2130837510;

        /**
         * The solid bar backgrounds keep dark, light and shadow on 2130837511, 2130837512 and
         * 2130837513, the same order as the file.
         */
        public final static int abs__ab_solid_dark_holo = 2130837511;
        public final static int abs__ab_solid_light_holo = 2130837512;
        public final static int abs__ab_solid_shadow_holo = 2130837513;

        public final static int abs__ab_stacked_solid_dark_holo = 2130837514;
        public final static int abs__ab_stacked_solid_light_holo = 2130837515;
        public final static int abs__ab_stacked_transparent_dark_holo = 2130837516;
        public final static int abs__ab_stacked_transparent_light_holo = 2130837517;

        public final static int abs__ab_transparent_dark_holo = 2130837518;
        public final static int abs__ab_transparent_light_holo = 2130837519;

        /**
         * For each abs__btn_cab_done_ state the holo_dark value is even and the holo_light value
         * is the next odd number. For example, default is 2130837522 and 2130837523, and pressed
         * is 2130837528 and 2130837529.
         */
        public final static int abs__activated_background_holo_dark = 2130837520;
        public final static int abs__activated_background_holo_light = 2130837521;
        public final static int abs__btn_cab_done_default_holo_dark = 2130837522;
        public final static int abs__btn_cab_done_default_holo_light = 2130837523;
        public final static int abs__btn_cab_done_focused_holo_dark = 2130837524;
        public final static int abs__btn_cab_done_focused_holo_light = 2130837525;
        public final static int abs__btn_cab_done_holo_dark = 2130837526;
        public final static int abs__btn_cab_done_holo_light = 2130837527;
        public final static int abs__btn_cab_done_pressed_holo_dark = 2130837528;
        public final static int abs__btn_cab_done_pressed_holo_light = 2130837529;

        public final static int abs__cab_background_bottom_holo_dark = 2130837530;
        public final static int abs__cab_background_bottom_holo_light = 2130837531;
        public final static int abs__cab_background_top_holo_dark = 2130837532;
        public final static int abs__cab_background_top_holo_light = 2130837533;

        public final static int abs__ic_ab_back_holo_dark = 2130837534;
        public final static int abs__ic_ab_back_holo_light = 2130837535;
        public final static int abs__ic_cab_done_holo_dark = 2130837536;
        public final static int abs__ic_cab_done_holo_light = 2130837537;
        public final static int abs__ic_clear = 2130837538;
        public final static int abs__ic_clear_disabled = 2130837539;
        public final static int abs__ic_clear_holo_light = 2130837540;
        public final static int abs__ic_clear_normal = 2130837541;

        public final static int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
        public final static int abs__ic_clear_search_api_holo_light = 2130837543;
        public final static int abs__ic_commit_search_api_holo_dark = 2130837544;
        public final static int abs__ic_commit_search_api_holo_light = 2130837545;
        public final static int abs__ic_go = 2130837546;
        public final static int abs__ic_go_search_api_holo_light = 2130837547;
        public final static int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
        public final static int abs__ic_menu_moreoverflow_holo_light = 2130837549;

        public final static int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
        public final static int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
        public final static int abs__ic_menu_share_holo_dark = 2130837552;
        public final static int abs__ic_menu_share_holo_light = 2130837553;
        public final static int abs__ic_search = 2130837554;
        public final static int abs__ic_search_api_holo_light = 2130837555;
        public final static int abs__ic_voice_search = 2130837556;
        public final static int abs__ic_voice_search_api_holo_light = 2130837557;

        public final static int abs__item_background_holo_dark = 2130837558;
        public final static int abs__item_background_holo_light = 2130837559;

        /**
         * The list selector states here run unbroken from 2130837560 to 2130837587, so every entry
         * is its predecessor plus one.
         */
        public final static int abs__list_activated_holo = 2130837560;
        public final static int abs__list_divider_holo_dark = 2130837561;
        public final static int abs__list_divider_holo_light = 2130837562;
        public final static int abs__list_focused_holo = 2130837563;
        public final static int abs__list_longpressed_holo = 2130837564;
        public final static int abs__list_pressed_holo_dark = 2130837565;
        public final static int abs__list_pressed_holo_light = 2130837566;
        public final static int abs__list_selector_background_transition_holo_dark = 2130837567;
        public final static int abs__list_selector_background_transition_holo_light = 2130837568;
        public final static int abs__list_selector_disabled_holo_dark = 2130837569;
        public final static int abs__list_selector_disabled_holo_light = 2130837570;
        public final static int abs__list_selector_holo_dark = 2130837571;
        public final static int abs__list_selector_holo_light = 2130837572;
        public final static int abs__menu_dropdown_panel_holo_dark = 2130837573;
        public final static int abs__menu_dropdown_panel_holo_light = 2130837574;
        public final static int abs__progress_bg_holo_dark = 2130837575;
        public final static int abs__progress_bg_holo_light = 2130837576;
        public final static int abs__progress_horizontal_holo_dark = 2130837577;
        public final static int abs__progress_horizontal_holo_light = 2130837578;
        public final static int abs__progress_medium_holo = 2130837579;
        public final static int abs__progress_primary_holo_dark = 2130837580;
        public final static int abs__progress_primary_holo_light = 2130837581;
        public final static int abs__progress_secondary_holo_dark = 2130837582;
        public final static int abs__progress_secondary_holo_light = 2130837583;
        public final static int abs__search_dropdown_dark = 2130837584;
        public final static int abs__search_dropdown_light = 2130837585;
        public final static int abs__spinner_48_inner_holo = 2130837586;
        public final static int abs__spinner_48_outer_holo = 2130837587;

        /**
         * The spinner_ab states pair dark then light, starting at 2130837588 for default dark.
         * Disabled, focused, plain and pressed follow two values apart, so pressed dark is
         * 2130837596.
         */
        public final static int abs__spinner_ab_default_holo_dark = 2130837588;
        public final static int abs__spinner_ab_default_holo_light = 2130837589;
        public final static int abs__spinner_ab_disabled_holo_dark = 2130837590;
        public final static int abs__spinner_ab_disabled_holo_light = 2130837591;
        public final static int abs__spinner_ab_focused_holo_dark = 2130837592;
        public final static int abs__spinner_ab_focused_holo_light = 2130837593;
        public final static int abs__spinner_ab_holo_dark = 2130837594;
        public final static int abs__spinner_ab_holo_light = 2130837595;

        public final static int abs__spinner_ab_pressed_holo_dark = 2130837596;
        public final static int abs__spinner_ab_pressed_holo_light = 2130837597;
        public final static int abs__tab_indicator_ab_holo = 2130837598;
        public final static int abs__tab_selected_focused_holo = 2130837599;
        public final static int abs__tab_selected_holo = 2130837600;
        public final static int abs__tab_selected_pressed_holo = 2130837601;
        public final static int abs__tab_unselected_pressed_holo = 2130837602;
        public final static int abs__textfield_search_default_holo_dark = 2130837603;

        public final static int abs__textfield_search_default_holo_light = 2130837604;
        public final static int abs__textfield_search_right_default_holo_dark = 2130837605;
        public final static int abs__textfield_search_right_default_holo_light = 2130837606;
        public final static int abs__textfield_search_right_selected_holo_dark = 2130837607;
        public final static int abs__textfield_search_right_selected_holo_light = 2130837608;
        public final static int abs__textfield_search_selected_holo_dark = 2130837609;
        public final static int abs__textfield_search_selected_holo_light = 2130837610;
        public final static int abs__textfield_searchview_holo_dark = 2130837611;
        public final static int abs__textfield_searchview_holo_light = 2130837612;
        public final static int abs__textfield_searchview_right_holo_dark = 2130837613;
        public final static int abs__textfield_searchview_right_holo_light = 2130837614;

        public final static int abs__toast_frame = 2130837615;

        // actionbar
        public static final int actionbar__divider = 2130837616;
        /**
         * The actionbar entries pick up at 2130837616, right after abs__toast_frame, and run to
         * actionbar_topbar at 2130837624. The next value, 2130837627, skips two numbers, so this
         * holder does not list every value in its range.
         */
        public static final int actionbar__textfield_searchview_holo_dark = 2130837617;
        public static final int actionbar_back = 2130837618;
        public static final int actionbar_back_normal = 2130837619;
        public static final int actionbar_bg = 2130837620;
        public static final int actionbar_logo = 2130837621;
        public static final int actionbar_logo_white = 2130837622;
        public static final int actionbar_share_icon = 2130837623;
        public static final int actionbar_topbar = 2130837624;
        public static final int alipay_dialog_progress_bg = 2130837627;
        public static final int alipay_icon = 2130837628;
        public static final int animation_progress = 2130837629;

        /**
         * back_normal (2130837681) and the three badge_ entries fill 2130837681 to 2130837684.
         * badge_pic_count is declared first but holds the highest of them.
         */
        public static final int back_normal = 2130837681;
        public final static int badge_pic_count = 2130837684;
        public final static int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;

        /**
         * The four numbered capricious_coin_animate_ frames take 2130837706 to 2130837709 in frame
         * order. They sit directly below capricious_coin_animation (2130837710) and
         * capricious_coin_icon (2130837711), though the file lists those two first.
         */
        public final static int capricious_coin_animation = 2130837710;
        public final static int capricious_coin_icon = 2130837711;
        public final static int capricious_coin_animate_01 = 2130837706;
        public final static int capricious_coin_animate_02 = 2130837707;
        public final static int capricious_coin_animate_03 = 2130837708;
        public final static int capricious_coin_animate_04 = 2130837709;
        /**
         * The cat frames are one unbroken run, so cat0k_0j holds 2130837777 + 8×(k−1) + (j−1) for
         * k from 1 to 3 and j from 1 to 8. For cat02_03 that is 2130837777 + 8 + 2 = 2130837787,
         * which matches its literal.
         */
        public final static int cat01_01 = 2130837777;
        public final static int cat01_02 = 2130837778;
        public final static int cat01_03 = 2130837779;
        public final static int cat01_04 = 2130837780;
        public final static int cat01_05 = 2130837781;
        public final static int cat01_06 = 2130837782;
        public final static int cat01_07 = 2130837783;
        public final static int cat01_08 = 2130837784;
        public final static int cat02_01 = 2130837785;
        public final static int cat02_02 = 2130837786;
        public final static int cat02_03 = 2130837787;
        public final static int cat02_04 = 2130837788;
        public final static int cat02_05 = 2130837789;
        public final static int cat02_06 = 2130837790;
        public final static int cat02_07 = 2130837791;
        public final static int cat02_08 = 2130837792;
        public final static int cat03_01 = 2130837793;
        public final static int cat03_02 = 2130837794;
        public final static int cat03_03 = 2130837795;
        public final static int cat03_04 = 2130837796;
        public final static int cat03_05 = 2130837797;
        public final static int cat03_06 = 2130837798;
        public final static int cat03_07 = 2130837799;
        public final static int cat03_08 = 2130837800;
        /**
         * The catch_cat_ drawables form one consecutive run in name order, from 2130837801 for
         * catch_cat_attend_ic to 2130837833 for catch_cat_zero_ic.
         */
        public final static int catch_cat_attend_ic = 2130837801;
        public final static int catch_cat_award_bg = 2130837802;
        public final static int catch_cat_award_quan = 2130837803;
        public final static int catch_cat_award_red = 2130837804;
        public final static int catch_cat_bg = 2130837805;
        public final static int catch_cat_close_btn = 2130837806;
        /**
         * catch_cat_count_money_n is 2130837806 + n for n from 1 to 6. For n = 4 that gives
         * 2130837810, the value of catch_cat_count_money_4.
         */
        public final static int catch_cat_count_money_1 = 2130837807;
        public final static int catch_cat_count_money_2 = 2130837808;
        public final static int catch_cat_count_money_3 = 2130837809;
        public final static int catch_cat_count_money_4 = 2130837810;
        public final static int catch_cat_count_money_5 = 2130837811;
        public final static int catch_cat_count_money_6 = 2130837812;
        public final static int catch_cat_count_money_animation = 2130837813;
        public final static int catch_cat_count_money_tv = 2130837814;
        public final static int catch_cat_dismiss_ic = 2130837815;
        public final static int catch_cat_float_view = 2130837816;
        public final static int catch_cat_gold_ic = 2130837817;
        public final static int catch_cat_ic_bottom = 2130837818;
        public final static int catch_cat_ic_info = 2130837819;
        public final static int catch_cat_ic_logo = 2130837820;
        public final static int catch_cat_ic_number = 2130837821;
        public final static int catch_cat_instruction_bg = 2130837822;
        public final static int catch_cat_login_btn = 2130837823;
        public final static int catch_cat_login_ic = 2130837824;
        /**
         * Same pattern here: catch_cat_num_n is 2130837824 + n for n from 1 to 3, so
         * catch_cat_num_3 is 2130837827.
         */
        public final static int catch_cat_num_1 = 2130837825;
        public final static int catch_cat_num_2 = 2130837826;
        public final static int catch_cat_num_3 = 2130837827;
        public final static int catch_cat_red_bg = 2130837828;
        public final static int catch_cat_server_error_ic = 2130837829;
        public final static int catch_cat_title_bg = 2130837830;
        public final static int catch_cat_use_btn = 2130837831;
        public final static int catch_cat_winning_ic = 2130837832;
        public final static int catch_cat_zero_ic = 2130837833;

        /**
         * The checked and unchecked images are adjacent at 2130837835 and 2130837836, one value
         * after the catch_cat_ run ends at 2130837833.
         */
        public final static int checkbox_checked = 2130837835;
        public final static int checkbox_unchecked = 2130837836;
        public final static int com_sina_weibo_sdk_button_blue = 2130837860;
        public final static int com_sina_weibo_sdk_button_grey = 2130837861;

        public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;

        /**
         * The comment_ drawables run in name order from 2130837865 to 2130837940. They skip
         * 2130837873, which falls between comment_border_fafafa and comment_checkbox_selectornew.
         */
        public final static int comment_actionbar_blackbg = 2130837865;
        public final static int comment_actionbar_menublack_selector = 2130837866;
        public final static int comment_arrow_down = 2130837867;
        public final static int comment_arrow_up = 2130837868;
        public static final int comment_back_normal = 2130837869;
        public final static int comment_bad_empty = 2130837870;
        public final static int comment_border = 2130837871;
        public final static int comment_border_fafafa = 2130837872;

        public final static int comment_checkbox_selectornew = 2130837874;
        public final static int comment_checkbox_unchecked_unable = 2130837875;
        public final static int comment_complaint_btn_bg_red = 2130837876;
        public final static int comment_detail_addcart_btn_selector = 2130837877;

        public final static int comment_detail_edit_text_color_selector = 2130837878;
        public final static int comment_detail_num_edit_bg = 2130837879;
        /**
         * For both edit buttons the normal, selector and unable images are consecutive. The add
         * images are 2130837880 to 2130837882 and the sub images are 2130837883 to 2130837885.
         */
        public final static int comment_edit_add_normal = 2130837880;
        public final static int comment_edit_add_selector = 2130837881;
        public final static int comment_edit_add_unable = 2130837882;
        public final static int comment_edit_sub_normal = 2130837883;
        public final static int comment_edit_sub_selector = 2130837884;
        public static final int comment_edit_sub_unable = 2130837885;
        public static final int comment_empty = 2130837886;
        public final static int comment_empty_photo = 2130837887;
        public final static int comment_flash_cart_bg = 2130837888;
        /**
         * The comment_flash_yellow_btn variants follow name order: the bare name 2130837889, then
         * disabled, normal and pressed at 2130837890 to 2130837892.
         */
        public final static int comment_flash_yellow_btn = 2130837889;
        public final static int comment_flash_yellow_btn_disabled = 2130837890;
        public final static int comment_flash_yellow_btn_normal = 2130837891;
        public final static int comment_flash_yellow_btn_pressed = 2130837892;
        public final static int comment_foldback = 2130837893;
        public final static int comment_gallery_cancel = 2130837894;
        public final static int comment_gallery_ok = 2130837895;
        public final static int comment_gallery_preview_checked = 2130837896;
        public final static int comment_gallery_preview_unchecked = 2130837897;
        public static final int comment_icon_daren_tag = 2130837898;
        public static final int comment_icon_sams_tag = 2130837899;
        public static final int comment_label_progress_bg = 2130837900;
        public static final int comment_lable_selector = 2130837901;
        public static final int comment_lable_textcolor_selector = 2130837902;

        public static final int comment_pop_close = 2130837903;

        public final static int comment_product_tags_background = 2130837904;

        public final static int comment_product_tags_select = 2130837905;
        public final static int comment_product_tags_selector = 2130837906;
        public final static int comment_product_tags_unselect = 2130837907;
        public final static int comment_red_btn_oral = 2130837908;
        public final static int comment_reply_line = 2130837909;
        public static final int comment_share_profit_pic = 2130837910;

        public static final int comment_share_profit_picture = 2130837911;
        public static final int comment_star_gray = 2130837912;
        public static final int comment_star_yellow = 2130837913;
        /**
         * The submit images are consecutive: selector 2130837914, red button 2130837915, noable
         * 2130837916 and press 2130837917.
         */
        public static final int comment_submit_btn_selector = 2130837914;
        public static final int comment_submit_red_btn = 2130837915;
        public static final int comment_submit_red_btn_noable = 2130837916;
        public static final int comment_submit_red_btn_press = 2130837917;

        public final static int comment_take_photo = 2130837918;
        public final static int comment_upload_addphoto3 = 2130837919;
        public final static int comment_upload_attitude_progress = 2130837920;

        public final static int comment_upload_confirm = 2130837921;
        public final static int comment_upload_default_image_160x160 = 2130837922;
        public final static int comment_upload_delete = 2130837923;
        public final static int comment_upload_disconfirm = 2130837924;

        public static final int comment_upload_discribe_progress_bg = 2130837925;
        public static final int comment_upload_gift = 2130837926;
        public static final int comment_upload_on_focus_checkbox = 2130837927;
        public final static int comment_upload_photo = 2130837928;
        public final static int comment_upload_photo_noable = 2130837929;

        public final static int comment_upload_photo_selector = 2130837930;
        public static final int comment_upload_point = 2130837931;
        public final static int comment_upload_product_rating_background = 2130837932;
        public final static int comment_upload_reward_gift = 2130837933;
        public final static int comment_upload_reward_right = 2130837934;
        public final static int comment_upload_reward_zan = 2130837935;
        public final static int comment_upload_search_down_arrow = 2130837936;
        public final static int comment_upload_send_prod_progress = 2130837937;
        /**
         * The upload star images put pressed directly after normal, at 2130837938 and 2130837939.
         */
        public final static int comment_upload_stars_normal = 2130837938;
        public final static int comment_upload_stars_pressed = 2130837939;

        public static final int comment_ypt_share = 2130837940;

        /**
         * The common_ drawables continue in name order from 2130837941. Gaps such as 2130837951
         * and 2130837954 fall between neighbouring names, so a value here cannot be worked out
         * from the one before it.
         */
        public static final int common_blue_btn_selector = 2130837941;
        public static final int common_border_no_corner = 2130837942;
        public static final int common_border_no_corner_1px = 2130837943;

        public final static int common_border_no_corner_disable = 2130837944;
        public final static int common_border_no_corner_normal = 2130837945;
        public final static int common_border_no_corner_pressed = 2130837946;

        /**
         * The cart button images are normal 2130837947, selector 2130837948, disable 2130837949
         * and press 2130837950. Name order puts normal first because of its double underscore.
         */
        public final static int common_cart__normal = 2130837947;
        public final static int common_cart_btn_selector = 2130837948;
        public final static int common_cart_disable = 2130837949;
        public final static int common_cart_press = 2130837950;
        public final static int common_check_box_selector = 2130837952;
        public final static int common_default_90_90 = 2130837953;
        public static final int common_go_back_normal = 2130837955;
        public static final int common_go_back_press = 2130837956;
        public final static int common_go_back_selector = 2130837957;
        public final static int common_go_back_without_circle_normal = 2130837958;

        public final static int common_go_back_without_circle_press = 2130837959;
        public static final int common_go_back_without_circle_selector = 2130837960;
        public static final int common_goto_top_normal = 2130837961;
        public final static int common_goto_top_press = 2130837962;
        public final static int common_goto_top_selector = 2130837963;
        public final static int common_input_bg_selector = 2130837965;
        public final static int common_input_focus = 2130837966;

        public final static int common_input_normal = 2130837967;
        public final static int common_light_btn_selector = 2130837969;
        public final static int common_light_btn_textcolor_selector = 2130837970;
        public final static int common_list_selector = 2130837971;
        public final static int common_main_actionbar_menu_selector = 2130837972;
        public final static int common_main_btn_selector = 2130837973;
        public final static int common_main_btn_textcolor_selector = 2130837974;

        /**
         * bg_dim sits among the common_ entries, but its value, 2130837689, lies back near the
         * badge_ entries at 2130837682 to 2130837684. Where an entry sits in the file says nothing
         * about its number.
         */
        public static final int bg_dim = 2130837689;
        public final static int common_progress_backgroud = 2130837975;
        public final static int common_progress_indeterminate_drawable = 2130837976;
        public final static int common_progress_indeterminate_drawable_small = 2130837977;
        public final static int common_white_btn_selector = 2130837978;

        public final static int common_yellow_btn_selector = 2130837979;
        /**
         * The three cry_cat images are 2130837983 to 2130837985, and the four custom_tab_indicator
         * entries that follow continue at 2130837986 to 2130837989.
         */
        public final static int cry_cat01 = 2130837983;
        public final static int cry_cat02 = 2130837984;
        public final static int cry_cat03 = 2130837985;
        public final static int custom_tab_indicator = 2130837986;
        public final static int custom_tab_indicator_divider = 2130837987;

        public final static int custom_tab_indicator_selected = 2130837988;
        public final static int custom_tab_indicator_unselected = 2130837989;
        public final static int default_image_160x160 = 2130837990;
        public static final int drawer_shadow = 2130838009;

        public static final int edit_text_clear = 2130838010;


        /**
         * hand01 and hand02 are 2130838475 and 2130838476, a jump of several hundred past
         * edit_text_clear at 2130838010.
         */
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;

        public final static int home_chophand_cart = 2130838515;
        public final static int home_chophand_cart_btn_selector = 2130838516;
        public final static int home_chophand_cart_disable = 2130838517;

        /**
         * For each home_ pair the pressed value is the normal value plus one: 2130838538 and
         * 2130838539, 2130838572 and 2130838573, and 2130838620 and 2130838621.
         */
        public final static int home_dsj_normal = 2130838538;
        public final static int home_dsj_pressed = 2130838539;

        public final static int home_msg_icon_white = 2130838570;
        public final static int home_pph_normal = 2130838572;
        public final static int home_pph_pressed = 2130838573;

        public final static int home_scan_icon_white = 2130838592;

        public final static int home_zxj_normal = 2130838620;
        public final static int home_zxj_pressed = 2130838621;


        /**
         * These fourteen ic_com_ entries are consecutive from 2130838624 to 2130838637. Each of
         * the two colored button sets and each of the two login sets is ordered focused, normal,
         * pressed.
         */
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
         * The drawer, refresh, notification and pull-arrow images continue the same run,
         * 2130838638 to 2130838642.
         */
        public static final int ic_drawer_dark = 2130838638;


        public static final int ic_navigation_refresh_dark = 2130838639;

        public static final int ic_navigation_refresh_light = 2130838640;

        public static final int ic_notification_for_lollipop = 2130838641;
        public static final int ic_pulltorefresh_arrow = 2130838642;
        public final static int im_chat_bkg = 2130838679;
        public final static int ios_dialog_bg = 2130838757;
        /**
         * As with the button colors, the light_btn_ and main_btn_ drawables order disable, normal
         * and press on consecutive values. light_btn_ uses 2130838780 to 2130838782 and main_btn_
         * uses 2130838813 to 2130838815.
         */
        public static final int light_btn_disable = 2130838780;
        public static final int light_btn_normal = 2130838781;
        public static final int light_btn_press = 2130838782;
        public final static int line_white = 2130838783;
        public static final int looked_empty = 2130838812;
        public final static int main_btn_disable = 2130838813;
        public final static int main_btn_normal = 2130838814;
        public final static int main_btn_press = 2130838815;
        public final static int main_search_icon = 2130838816;
        public final static int main_search_icon_white = 2130838817;
        public final static int menu_cart_icon = 2130838841;
        public final static int menu_search_icon = 2130838842;

        public final static int menu_share_icon = 2130838843;
        public final static int menu_user_icon = 2130838844;
        /**
         * The mini_ drawables mostly run one by one in name order from 2130838846 to 2130839015.
         * Five of them sit much higher, at 2130840649 to 2130840653: mini_list_devider,
         * mini_page_bg_color, mini_web_back_text_default, mini_web_back_text_press and
         * mini_win_background_draw.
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
        public final static int mini_black_point = 2130838858;
        public static final int mini_block_item = 2130838859;
        public static final int mini_block_item_bg = 2130838860;
        public static final int mini_block_item_normal = 2130838861;
        public static final int mini_block_item_normal_bg = 2130838862;

        /**
         * The block item variants keep name order on consecutive values, e.g.
         * mini_block_item_normal at 2130838861 and mini_block_item_normal_bg at 2130838862.
         */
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

        /**
         * Each mini_btn_ cancel and confirm group keeps bg, bg_selector and hover in a row: cancel
         * at 2130838879 to 2130838881 and confirm at 2130838882 to 2130838884.
         */
        public static final int mini_btn_cancel_bg = 2130838879;
        public static final int mini_btn_cancel_bg_selector = 2130838880;
        public static final int mini_btn_cancel_hover = 2130838881;
        public static final int mini_btn_confirm_bg = 2130838882;

        public static final int mini_btn_confirm_bg_selector = 2130838883;
        public static final int mini_btn_confirm_hover = 2130838884;
        public static final int mini_btn_confirm_text_color_selector = 2130838885;
        public static final int mini_btn_disable = 2130838886;
        public final static int mini_btn_disable_red = 2130838887;
        public static final int mini_btn_hover_orange = 2130838888;
        public static final int mini_btn_hover_red = 2130838889;
        public static final int mini_btn_normal = 2130838890;
        public final static int mini_btn_normal_orange = 2130838891;
        public static final int mini_btn_normal_red = 2130838892;
        public final static int mini_btn_push = 2130838893;
        public final static int mini_btn_switch = 2130838894;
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
        public final static int mini_checkbox_disable = 2130838905;
        public final static int mini_checkbox_normal = 2130838906;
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
        public final static int mini_icon_sure = 2130838931;
        public static final int mini_index_list_label_bg = 2130838932;
        public static final int mini_info_icon = 2130838933;
        public static final int mini_input_bg = 2130838934;
        public static final int mini_input_bg_corner = 2130838935;
        public static final int mini_input_delete = 2130838936;

        public final static int mini_insurance = 2130838937;

        public static final int mini_keyboard_item_bg = 2130838938;
        public final static int mini_keyboard_key_bg = 2130838939;

        /**
         * The delete key images are consecutive: icon 2130838940, bg 2130838941 and down
         * 2130838942.
         */
        public static final int mini_keyboard_key_delete = 2130838940;
        public static final int mini_keyboard_key_delete_bg = 2130838941;
        public static final int mini_keyboard_key_delete_down = 2130838942;

        public final static int mini_keyboard_key_item_bg_press = 2130838943;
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
         * mini_list_devider holds 2130840649, far above its neighbours mini_list_coner_bg
         * (2130838953) and mini_loading (2130838954).
         */
        public static final int mini_list_devider = 2130840649;
        public static final int mini_loading = 2130838954;
        public static final int mini_logo = 2130838955;
        public static final int mini_minpwd_red = 2130838956;
        public final static int mini_orange_bg = 2130838957;
        /**
         * mini_page_bg_color (2130840650) shares its simple name with ColorIds.mini_page_bg_color
         * (2131558661), but the two are separate constants with different values.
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

        public final static int mini_red_dot = 2130838966;
        public static final int mini_red_people = 2130838967;
        public static final int mini_safty_code_card = 2130838968;
        public static final int mini_safty_code_close = 2130838969;
        public static final int mini_safty_code_dialog_bg = 2130838970;
        public static final int mini_setpwd_logo = 2130838971;
        public static final int mini_setting_split = 2130838972;
        public static final int mini_setting_thumbs = 2130838973;
        public static final int mini_setting_thumbs_mask = 2130838974;
        /**
         * Each mini_simple_pwd_ image has a _red variant one value above it, e.g. left is
         * 2130838977 and left_red is 2130838978. That holds for center, left and right.
         */
        public static final int mini_simple_pwd_center = 2130838975;

        public final static int mini_simple_pwd_center_red = 2130838976;
        public static final int mini_simple_pwd_left = 2130838977;
        public final static int mini_simple_pwd_left_red = 2130838978;
        public static final int mini_simple_pwd_right = 2130838979;
        public static final int mini_simple_pwd_right_red = 2130838980;
        public static final int mini_small_close = 2130838981;

        public final static int mini_small_logo = 2130838982;
        public final static int mini_smsbtn_disable = 2130838983;
        public final static int mini_switch = 2130838984;
        public final static int mini_switch_focus = 2130838985;
        public final static int mini_switch_selector = 2130838986;
        public final static int mini_table_off = 2130838987;
        public final static int mini_table_on = 2130838988;
        public final static int mini_taobao_disable = 2130838989;
        public final static int mini_taobao_hover = 2130838990;
        public final static int mini_taobao_hover_second = 2130838991;
        public final static int mini_taobao_normal = 2130838992;

        public final static int mini_taobao_normal_second = 2130838993;
        public final static int mini_three_point = 2130838994;
        public static final int mini_ui_check_mark = 2130838995;
        public static final int mini_ui_input_bg = 2130838996;
        public final static int mini_ui_input_bg_red = 2130838997;
        public final static int mini_ui_switch = 2130838998;


        public final static int mini_uncheck_channal = 2130838999;
        public final static int mini_vertical_line = 2130839000;
        public static final int mini_web_back_text_default = 2130840651;
        public static final int mini_web_back_text_press = 2130840652;

        /**
         * The back, forward and refresh webview images each use three consecutive values, base
         * first and selector last. Back uses 2130839001 to 2130839003, forward 2130839006 to
         * 2130839008 and refresh 2130839009 to 2130839011.
         */
        public final static int mini_webview_back = 2130839001;
        public final static int mini_webview_back_disable = 2130839002;
        public final static int mini_webview_back_selector = 2130839003;
        public final static int mini_webview_bottom_bg = 2130839004;
        public final static int mini_webview_close_text_selector = 2130839005;

        public final static int mini_webview_forward = 2130839006;
        public final static int mini_webview_forward_disable = 2130839007;
        public static final int mini_webview_forward_selector = 2130839008;
        public final static int mini_webview_refresh = 2130839009;
        public final static int mini_webview_refresh_click = 2130839010;
        public final static int mini_webview_refresh_selector = 2130839011;
        public final static int mini_widget_toast_bg = 2130839012;
        public static final int mini_win_background_draw = 2130840653;
        /**
         * The picker button, down and up images hold 2130839013 to 2130839015, the end of the
         * consecutive mini_ run.
         */
        public final static int mini_year_month_picker_button = 2130839013;
        public final static int mini_year_month_picker_down = 2130839014;
        public final static int mini_year_month_picker_up = 2130839015;


        /**
         * From here the values jump in large steps between groups: msp_input_delete is 2130839071
         * and mystore_msg_icon is 2130839240.
         */
        public static final int msp_input_delete = 2130839071;
        public static final int mystore_msg_icon = 2130839240;
        public final static int mystore_setting_sel = 2130839389;

        public static final int mystore_userpic_default = 2130839422;
        /**
         * Each navigation_ button takes three consecutive values, the bare name then _normal then
         * _press, starting at 2130839455 for navigation_cartbutton. navigation_text_color_selector
         * (2130839467) sits between the mystore and type groups.
         */
        public static final int navi_cartnum_tips = 2130839454;
        public static final int navigation_cartbutton = 2130839455;

        public static final int navigation_cartbutton_normal = 2130839456;
        public final static int navigation_cartbutton_press = 2130839457;
        public final static int navigation_datebutton = 2130839458;
        public final static int navigation_datebutton_normal = 2130839459;
        public final static int navigation_datebutton_press = 2130839460;
        public final static int navigation_homebutton = 2130839461;
        public final static int navigation_homebutton_normal = 2130839462;
        public static final int navigation_homebutton_press = 2130839463;
        public final static int navigation_mystorebutton = 2130839464;
        public final static int navigation_mystorebutton_normal = 2130839465;
        public final static int navigation_mystorebutton_press = 2130839466;
        public final static int navigation_text_color_selector = 2130839467;

        public final static int navigation_typebutton = 2130839468;
        public final static int navigation_typebutton_normal = 2130839469;
        public final static int navigation_typebutton_press = 2130839470;
        public final static int overlay_bg = 2130839613;
        /**
         * The process_copy_msg_ images are consecutive, 2130839773 to 2130839777, in name order.
         */
        public final static int process_copy_msg_bg = 2130839773;
        public final static int process_copy_msg_icon = 2130839774;
        public final static int process_copy_msg_left_btn_bg = 2130839775;
        public final static int process_copy_msg_right_btn_bg = 2130839776;

        public final static int process_copy_msg_text_bg = 2130839777;
        public final static int progress_red = 2130839951;
        /**
         * The pull_to_refresh_ images run 2130839952 to 2130839957, one value after progress_red
         * at 2130839951.
         */
        public final static int pull_to_refresh_default_ptr_flip = 2130839952;
        public final static int pull_to_refresh_default_ptr_rotate = 2130839953;
        public final static int pull_to_refresh_header_background = 2130839954;
        public final static int pull_to_refresh_indicator_arrow = 2130839955;

        public final static int pull_to_refresh_indicator_bg_bottom = 2130839956;
        public final static int pull_to_refresh_indicator_bg_top = 2130839957;

        /**
         * The red_rain_ drawables form one unbroken run in name order, from 2130839988 to
         * 2130840037, so each numbered frame set is consecutive too. red_rain_hongbao_n is
         * 2130839993 + n for n from 1 to 5, giving 2130839996 for red_rain_hongbao_3.
         */
        public static final int red_rain_bg = 2130839988;
        public static final int red_rain_btn = 2130839989;
        public static final int red_rain_close_btn = 2130839990;
        public static final int red_rain_envelope_ic = 2130839991;
        public static final int red_rain_forenotice_bg = 2130839992;
        public static final int red_rain_forenotice_ic = 2130839993;
        public static final int red_rain_hongbao_1 = 2130839994;
        public static final int red_rain_hongbao_2 = 2130839995;
        public static final int red_rain_hongbao_3 = 2130839996;
        public static final int red_rain_hongbao_4 = 2130839997;
        public static final int red_rain_hongbao_5 = 2130839998;
        public static final int red_rain_hongbao_animation = 2130839999;
        public static final int red_rain_hongbao_bg = 2130840000;
        /**
         * red_rain_hongbao_dismiss_n is 2130840000 + n for n from 1 to 6. The animation and bg
         * entries at 2130839999 and 2130840000 separate these from the hongbao_ frames.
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
         * red_rain_num_n is 2130840019 + n, so red_rain_num_2 is 2130840021.
         */
        public static final int red_rain_num_1 = 2130840020;
        public static final int red_rain_num_2 = 2130840021;
        public static final int red_rain_num_3 = 2130840022;
        public static final int red_rain_quan_bg = 2130840023;
        /**
         * red_rain_shake_n is 2130840024 + n for n from 0 to 9. red_rain_shake_7 is 2130840031,
         * and red_rain_shake_animation follows at 2130840034.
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
        /**
         * Despite its _color suffix this is a DrawableIds member, holding 2130840036 inside this
         * holder's range rather than the ColorIds range.
         */
        public static final int red_rain_title_color = 2130840036;
        public static final int red_rain_txt = 2130840037;


        /**
         * Every share_ icon that has a _disable partner keeps that partner at the icon's value
         * plus one, e.g. 2130840328 and 2130840329 for the first pair. The one icon at 2130840334
         * has no partner.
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
         * The thestore__ entries take 2130840378 to 2130840382, after a gap above sp_icon_list at
         * 2130840359.
         */
        public static final int thestore__ab_solid_light_holo = 2130840378;

        public static final int thestore__item_background_holo_dark = 2130840379;

        public final static int thestore__list_selector_disabled_holo_dark = 2130840380;
        public static final int thestore__textfield_search_selected_holo_dark = 2130840381;
        public static final int thestore__textfield_searchview_holo_dark = 2130840382;
        public static final int up_with_padding = 2130840390;
        public final static int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;

        /**
         * From wheel_bg at 2130840626 to the last entry, yhd_white_pressed at 2130840638, the
         * values are consecutive. The holder then leaves 2130840639 to 2130840648 unused before
         * mini_list_devider at 2130840649.
         */
        public static final int wheel_bg = 2130840626;
        public static final int wheel_val = 2130840627;
        public final static int white_btn_normal = 2130840628;
        public final static int yellow_btn_disable = 2130840629;
        public static final int yellow_btn_normal = 2130840630;
        public final static int yellow_btn_press = 2130840631;

        /**
         * The red group lists selector, disabled, normal and pressed on 2130840632 to 2130840635.
         * The white group after it has no disabled entry and runs 2130840636 to 2130840638.
         */
        public static final int yhd_red_btn_selector = 2130840632;
        public static final int yhd_red_disabled = 2130840633;
        public static final int yhd_red_normal = 2130840634;
        public static final int yhd_red_pressed = 2130840635;

        public static final int yhd_white_btn_selector = 2130840636;
        public static final int yhd_white_normal = 2130840637;
        public final static int yhd_white_pressed = 2130840638;
    }


    /**
     * String identifiers from 2131165214 to 2131166124. They are grouped by topic, not by value,
     * so the mini_ strings at 2131165217 come after app_name at 2131165337.
     */
    public final static class StringIds {

        /**
         * The abs__ strings are consecutive in name order, 2131165311 to 2131165323.
         */
        public static final int abs__action_bar_home_description = 2131165311;
        public static final int abs__action_bar_up_description = 2131165312;
        public static final int abs__action_menu_overflow_description = 2131165313;
        public static final int abs__action_mode_done = 2131165314;
        public static final int abs__activity_chooser_view_see_all = 2131165315;
        public static final int abs__activitychooserview_choose_application = 2131165316;
        public static final int abs__searchview_description_clear = 2131165317;
        public static final int abs__searchview_description_query = 2131165318;
        public static final int abs__searchview_description_search = 2131165319;
        public static final int abs__searchview_description_submit = 2131165320;

        public static final int abs__searchview_description_voice = 2131165321;
        public static final int abs__shareactionprovider_share_with = 2131165322;
        public static final int abs__shareactionprovider_share_with_application = 2131165323;
        /**
         * This group runs 2131165327 to 2131165334 but skips 2131165330, between the ensure and
         * keyboard entries.
         */
        public static final int alipay_cancel = 2131165327;

        public static final int alipay_confirm_title = 2131165328;
        public static final int alipay_ensure = 2131165329;
        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;

        public static final int app_name = 2131165337;


        /**
         * mini_agree at 2131165217 starts a run that the msp_ strings continue with no gap, up to
         * msp_xlistview_header_last_time at 2131165298.
         */
        public static final int mini_agree = 2131165217;
        public static final int mini_app_error = 2131165218;
        public static final int mini_cancel = 2131165219;
        public static final int mini_card_no = 2131165220;
        public static final int mini_card_type = 2131165221;
        public static final int mini_countdown_info = 2131165222;
        public static final int mini_date = 2131165223;
        public static final int mini_date_hint = 2131165224;
        public static final int mini_debug_app_error = 2131165225;
        public static final int mini_error_title_default = 2131165226;
        public static final int mini_format_error = 2131165227;

        public static final int mini_id_no = 2131165228;
        public static final int mini_loading = 2131165229;
        public static final int mini_net_error = 2131165230;
        public static final int mini_no_input = 2131165231;

        public static final int mini_page_add_hint = 2131165232;
        public static final int mini_page_add_other_pay = 2131165233;
        public static final int mini_page_add_tips = 2131165234;
        public static final int mini_page_add_title = 2131165235;
        public static final int mini_page_input_id_hint = 2131165236;
        public static final int mini_page_input_name_hint = 2131165237;
        public static final int mini_page_msg_check = 2131165238;
        public static final int mini_page_msg_choose_type = 2131165239;
        public static final int mini_page_msg_title = 2131165240;
        public static final int mini_page_name = 2131165241;
        public static final int mini_page_next = 2131165242;
        public static final int mini_password = 2131165243;
        public static final int mini_password_hint = 2131165244;
        public static final int mini_phone_no = 2131165245;
        public static final int mini_phone_no_hint = 2131165246;
        public static final int mini_quickpay_protocol = 2131165247;
        public static final int mini_redo = 2131165248;
        public static final int mini_safe_no = 2131165249;
        public static final int mini_safe_no_hint = 2131165250;
        public static final int mini_str_null = 2131165251;
        public static final int mini_weakpassword_error_same = 2131165252;
        public static final int mini_weakpassword_error_serial = 2131165253;
        /**
         * The msp_ strings follow straight on from mini_weakpassword_error_serial (2131165253),
         * starting at 2131165254.
         */
        public static final int msp_PermissionDesCription = 2131165254;
        public static final int msp_action_settings = 2131165255;
        public static final int msp_alert_dialog_title = 2131165256;

        public static final int msp_alert_title = 2131165257;
        public static final int msp_allow_back_hint = 2131165258;
        public static final int msp_app_error = 2131165259;
        public static final int msp_app_name = 2131165260;
        public static final int msp_btn_ok = 2131165261;
        public static final int msp_channel_state = 2131165262;
        public static final int msp_close = 2131165263;
        public static final int msp_confirm_install_hint = 2131165264;
        public static final int msp_debug_app_error = 2131165265;
        public static final int msp_debug_null_data = 2131165266;
        public static final int msp_debug_win_data_error = 2131165267;
        public static final int msp_download_fail = 2131165268;
        public static final int msp_download_progress = 2131165269;

        public static final int msp_error_title_default = 2131165270;
        public static final int msp_exit = 2131165271;
        public static final int msp_install_continue = 2131165272;
        public static final int msp_loading_default = 2131165273;
        public static final int msp_memo_app_cancel = 2131165274;
        public static final int msp_memo_repeat_pay = 2131165275;
        public static final int msp_memo_server_cancel = 2131165276;
        public static final int msp_memo_user_cancel = 2131165277;
        public static final int msp_mini_card_type_text = 2131165278;
        public static final int msp_mini_choose_identitify = 2131165279;
        public static final int msp_mini_read_protocal_title = 2131165280;
        public static final int msp_mini_safty_code_info = 2131165281;
        public static final int msp_mini_safty_code_title = 2131165282;
        public static final int msp_net_error = 2131165283;
        public static final int msp_net_error_exit = 2131165284;
        public static final int msp_off = 2131165285;
        public static final int msp_on = 2131165286;
        public static final int msp_please_input = 2131165287;
        public static final int msp_redo = 2131165288;
        public static final int msp_start_download = 2131165289;
        public static final int msp_str_null = 2131165290;
        public static final int msp_update_notify = 2131165291;
        public static final int msp_xlistview_footer_hint_no_more = 2131165292;

        public static final int msp_xlistview_footer_hint_normal = 2131165293;
        public static final int msp_xlistview_footer_hint_ready = 2131165294;
        public static final int msp_xlistview_header_hint_loading = 2131165295;
        public static final int msp_xlistview_header_hint_normal = 2131165296;
        public static final int msp_xlistview_header_hint_ready = 2131165297;
        public static final int msp_xlistview_header_last_time = 2131165298;
        /**
         * The pull_to_ labels are consecutive in name order, 2131165851 to 2131165858.
         */
        public static final int pull_to_load_pull_label = 2131165851;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int pull_to_refresh_pull_label = 2131165855;
        public static final int pull_to_refresh_refreshing_label = 2131165856;
        public static final int pull_to_refresh_release_label = 2131165857;
        public static final int pull_to_refresh_tap_label = 2131165858;

        public final static int loading_net = 2131165612;

        /**
         * A second group of mini_ strings, 2131165625 to 2131165631, lies far from the first
         * (2131165217 to 2131165253). The mini_ strings therefore do not form one unbroken range.
         */
        public final static int mini_debuglog = 2131165625;
        public static final int mini_env_pre = 2131165626;
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_http_url = 2131165630;
        public static final int mini_net_error_weak = 2131165631;

        /**
         * The res_ strings are consecutive in name order, 2131165878 for res_back to 2131165885
         * for res_true.
         */
        public final static int res_back = 2131165878;
        public final static int res_cancel = 2131165879;
        public final static int res_close = 2131165880;
        public final static int res_exit = 2131165881;
        public final static int res_false = 2131165882;
        public final static int res_notice = 2131165883;
        public final static int res_ok = 2131165884;
        public final static int res_true = 2131165885;

        /**
         * comment_title (2131165437) is declared before the three comment_ entries below it, yet
         * it sits just above them, at 2131165434 to 2131165436. It is a separate constant from
         * ViewIds.comment_title (2131625111).
         */
        public final static int comment_title = 2131165437;

        public final static int comment_input_hint = 2131165434;
        public final static int comment_max_length_tips = 2131165435;
        public final static int comment_max_length_tips_others = 2131165436;

        /**
         * These three hold 2131165214 to 2131165216, just below mini_agree (2131165217). Together
         * with the mini_ and msp_ strings they fill 2131165214 to 2131165298.
         */
        public final static int com_sina_weibo_sdk_login = 2131165214;

        public final static int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public final static int com_sina_weibo_sdk_logout = 2131165216;

        /**
         * No entry here takes the four values between 2131166118 and 2131166123.
         */
        public static final int yipintang_go_to_share_list = 2131166118;
        public static final int yipintang_share_tip = 2131166123;
        public static final int yipintang_share_unable_tip = 2131166124;
    }

    /**
     * View identifiers from 2131623936 to 2131629737, the highest values of any holder.
     * mini_layout and mini_webview_back are also members of LayoutIds and DrawableIds, with
     * different numbers in each.
     */
    public final static class ViewIds {

        /**
         * Six abs__ views sit at 2131623936 to 2131623941, the bottom of this holder's range:
         * action_menu_divider, action_menu_presenter, home, progress_circular, progress_horizontal
         * and up. The other abs__ views lie between 2131624490 and 2131624523.
         */
        public static final int abs__up = 2131623941;
        public static final int abs__title = 2131624501;
        public static final int abs__icon = 2131624500;
        public static final int abs__action_bar_title = 2131624490;
        public static final int abs__action_bar_subtitle = 2131624491;
        public static final int abs__checkbox = 2131624502;
        public static final int abs__radio = 2131624503;
        public static final int abs__image = 2131624497;
        public static final int abs__expand_activities_button = 2131624496;
        public static final int abs__default_activity_button = 2131624498;
        public static final int abs__activity_chooser_view_content = 2131624495;
        public static final int abs__list_item = 2131624499;
        public static final int abs__home = 2131623938;
        public static final int abs__progress_circular = 2131623939;
        public static final int abs__progress_horizontal = 2131623940;
        public static final int abs__action_menu_divider = 2131623936;
        public static final int abs__action_menu_presenter = 2131623937;
        public static final int abs__action_bar_container = 2131624505;
        public static final int abs__action_bar = 2131624506;
        public static final int abs__action_context_bar = 2131624507;
        public static final int abs__content = 2131624508;
        public static final int abs__split_action_bar = 2131624509;
        public static final int abs__action_mode_bar_stub = 2131624510;
        public static final int abs__action_mode_bar = 2131624511;
        public static final int abs__action_mode_close_button = 2131624494;
        public static final int abs__textButton = 2131624493;
        public static final int abs__imageButton = 2131624492;
        public static final int abs__search_src_text = 2131624519;
        public static final int abs__search_mag_icon = 2131624517;
        public static final int abs__search_close_btn = 2131624520;
        public static final int abs__search_go_btn = 2131624522;
        public static final int abs__search_voice_btn = 2131624523;
        public static final int abs__search_plate = 2131624518;
        public static final int abs__submit_area = 2131624521;
        public static final int abs__search_badge = 2131624514;
        public static final int abs__search_bar = 2131624513;
        public static final int abs__search_button = 2131624515;
        public static final int abs__search_edit_frame = 2131624516;
        /**
         * edit_query (2131624512) falls inside the abs__ span, between abs__action_mode_bar
         * (2131624511) and abs__search_bar (2131624513).
         */
        public static final int edit_query = 2131624512;

        /**
         * The actionbar views fill 2131624530 to 2131624537. left_operation_iv is declared last
         * but holds the lowest of them.
         */
        public static final int actionbar_title_tv = 2131624531;
        public static final int actionbar_province_tv = 2131624532;
        public static final int actionbar_title_img = 2131624533;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_tv = 2131624536;
        public static final int actionbar_message_count_tv = 2131624537;
        public static final int left_operation_iv = 2131624530;

        public static final int home_menu_cart = 2131624526;

        public static final int contact_item_head = 2131626896;

        public static final int menu_cart = 2131624084;
        public static final int groupto = 2131624054;
        public static final int groupIcon = 2131624051;
        public static final int imgQueue = 2131625227;
        /**
         * btn_gallery_ok (2131625232) and iv_gallery_ok (2131625224) are separate ids with similar
         * names.
         */
        public static final int btn_gallery_ok = 2131625232;
        public static final int cb_pic_check = 2131625231;
        public static final int iv_directory_pic = 2131625098;
        public static final int tv_directory_name = 2131625099;
        public static final int tv_directory_nums = 2131625100;
        public static final int iv_directory_check = 2131625101;
        public static final int animation_tt = 2131624580;
        public static final int header_rule_tv = 2131625236;
        public static final int get_single_product = 2131624046;
        public static final int get_single_pe = 2131624045;
        public static final int get_pepoint_rule = 2131624043;
        public static final int get_cancomment_peproducts_by_soid = 2131624033;
        /**
         * These are declared from 05 down to 01, but their values rise with the digit.
         * productdetail_score0n_imageview is 2131625111 + n, so score01 is 2131625112 and score05
         * is 2131625116.
         */
        public static final int productdetail_score05_imageview = 2131625116;
        public static final int productdetail_score04_imageview = 2131625115;
        public static final int productdetail_score03_imageview = 2131625114;
        public static final int productdetail_score02_imageview = 2131625113;
        public static final int productdetail_score01_imageview = 2131625112;
        /**
         * From here the values mostly count down, from comment_title at 2131625111 to
         * comment_attribute_layout at 2131625102.
         */
        public static final int experince_text_layout = 2131625110;
        public static final int comment_title = 2131625111;
        public static final int comment_sam_user = 2131625109;
        public static final int comment_daren_user = 2131625108;
        public static final int comment_username = 2131625107;
        public static final int comment_user_image = 2131625106;
        public static final int comment_list_lable_text = 2131625105;
        public static final int comment_label_arraw = 2131625104;
        public static final int comment_label_layout = 2131625103;
        public static final int comment_attribute_layout = 2131625102;
        public static final int reply_container_layout = 2131625121;
        public static final int product_tags_parrent_last = 2131625176;
        public static final int product_tags_autolayout_last = 2131625177;
        public static final int comment_content_tv = 2131625214;
        public static final int product_name_tv = 2131625038;
        public static final int product_price_tv = 2131625041;
        public static final int dragImg = 2131624762;
        public static final int tag_text = 2131625159;
        public static final int comment_picture = 2131625140;
        public static final int full_image_container = 2131625155;
        public static final int right_btn = 2131625157;
        public static final int myviewpager = 2131625158;
        public static final int my_comment_null_view = 2131625152;
        public static final int comment_empty_tv = 2131625153;
        public static final int loading_progressbar_linear = 2131625154;
        public static final int comment_layout_listview = 2131625149;
        public static final int comment_tab_scrollview = 2131625132;
        public static final int comment_tab = 2131625141;
        public static final int comment_tab_parrent = 2131625133;
        public static final int back_to_order_list = 2131625263;
        public static final int arrow_img = 2131625250;
        public static final int below_title_layout = 2131625251;
        public static final int comment_state_tv = 2131625249;
        public static final int product_title_tv = 2131625248;
        public static final int comment_content = 2131625118;

        /**
         * comment_user_head through product_comment_content_time_append cover 2131625083 to
         * 2131625097. The two numbers missing here, 2131625087 and 2131625092, belong to
         * product_tags_parrent and product_comment_content_time, declared further down.
         */
        public static final int product_amount_tv = 2131625172;
        public static final int product_satis_tv = 2131625173;
        public static final int comment_user_head = 2131625083;
        public static final int comment_user_name = 2131625084;
        public static final int product_describe_rating_bar = 2131625085;
        public static final int product_describe_point_tv = 2131625086;
        public static final int product_tags_autolayout = 2131625088;
        public static final int product_comment_content = 2131625089;
        public static final int product_photo_container_scroll = 2131625090;
        public static final int product_photo_container_layout = 2131625091;
        public static final int comment_layout_append = 2131625093;
        public static final int product_comment_content_append = 2131625094;
        public static final int product_photo_container_scroll_append = 2131625095;
        public static final int product_photo_container_layout_append = 2131625096;
        public static final int product_comment_content_time_append = 2131625097;


        public static final int childto = 2131623960;
        public static final int click_remove = 2131623962;
        public static final int drag_handle = 2131623969;
        public static final int fragment_container = 2131625955;
        public static final int copy_left_btn = 2131628905;
        public static final int product_back_to_order_list = 2131625194;
        /**
         * From pro_list to product_comment_last_tv the values mostly fall by one per line, from
         * 2131625205 down to 2131625178. Reading them in file order is mostly reading them in
         * reverse numeric order.
         */
        public static final int pro_list = 2131625205;
        public static final int comment_pro_rate_text = 2131625203;
        public static final int comment_pro_rate = 2131625204;
        public static final int comment_pro_img = 2131625201;
        public static final int comment_pro_name = 2131625202;
        public static final int comment_pro_checkbox = 2131625200;
        public static final int comment_reply_more_line = 2131625199;
        public static final int comment_reply_more_reply_layout = 2131625198;
        public static final int comment_reply_content = 2131625197;
        public static final int comment_reply_time = 2131625196;
        public static final int comment_reply_people = 2131625195;
        public static final int product_comment_all_success_layout = 2131625193;
        public static final int product_comment_submit_btn = 2131625192;
        public static final int product_comment_anonymous_cb = 2131625191;
        public static final int product_comment_anonymous_ll = 2131625190;
        public static final int product_comment_yipintang_share_tip = 2131625189;
        public static final int product_comment_yipintang_share_tip_label = 2131625188;
        public static final int product_comment_yipintang_share_cb = 2131625187;
        public static final int product_comment_yipintang_share_ll = 2131625186;
        public static final int product_submit_ll = 2131625185;
        public static final int product_tags_up_and_down_view = 2131625184;
        public static final int product_photo_img = 2131625183;
        public static final int product_comment_content_et = 2131625182;
        public static final int product_server_photo_container_layout = 2131625181;
        public static final int product_server_photo_container_scroll = 2131625180;
        public static final int product_comment_lasts_time_tv = 2131625179;
        public static final int product_comment_last_tv = 2131625178;
        public static final int product_tags_parrent = 2131625087;
        public static final int product_comment_content_time = 2131625092;
        public static final int product_comment_header_rule_tv = 2131625162;
        public static final int product_comment_upload_toh5_expressPraise = 2131625161;
        public static final int product_comment_ll = 2131625160;
        public static final int product_comment_sv = 2131625081;
        public static final int product_layout = 2131625169;
        public static final int product_title_layout = 2131625247;
        public static final int product_thankyou = 2131625207;
        public static final int comment_positive = 2131625136;
        public static final int send_prod_point_tv = 2131625245;
        /**
         * Holds 2131625258, the same value as ll_noName. An id compared against one name also
         * matches the other. The two cannot both be case labels in one switch, because Java
         * rejects duplicate case constants.
         */
        public static final int cb_noName = 2131625258;
        public static final int product_mount_tv = 2131625252;
        /**
         * The comment_rate_ views fill 2131625122 to 2131625128. comment_rate_name_gone
         * (2131625124) and comment_rate_text_two (2131625127) are declared much further down.
         */
        public static final int comment_rate_name = 2131625122;
        public static final int comment_rate_progress = 2131625123;
        public static final int comment_rate_text_one = 2131625126;
        public static final int comment_rate_text_three = 2131625128;
        public static final int comment_rate_progress_text = 2131625125;

        public static final int tab_line = 2131625148;
        public static final int comment_cart_num = 2131625072;

        public final static int comment_cart_layout = 2131625071;

        /**
         * gallery_tv (2131625080) and camera_tv (2131625079) are adjacent. Together with the cart
         * views they fill 2131625071 to 2131625082.
         */
        public static final int gallery_tv = 2131625080;
        public static final int fl_inner = 2131629256;
        public static final int tv_choose_directory = 2131625225;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        public static final int comment_buy_now = 2131625078;
        public static final int comment_detail_cart_description = 2131625077;
        /**
         * The sub, edit and add buttons are 2131625074, 2131625075 and 2131625076. The sub button
         * is declared far below, in the block listed by name.
         */
        public static final int comment_detail_edit_num_btn = 2131625075;
        public static final int comment_detail_add_num_btn = 2131625076;
        public static final int comment_detail_cart_num_layout = 2131625073;
        public static final int photo_img = 2131625254;
        public static final int photo_container_scroll = 2131625255;
        public static final int photo_container_layout = 2131625256;
        public static final int merchant_comment_layout = 2131625239;
        public static final int merchant_name_tv = 2131625240;
        public static final int describe_rating_bar = 2131625242;
        public static final int describe_point_tv = 2131625241;
        public static final int delete_img = 2131625237;
        public static final int img_container_layout = 2131625119;
        public static final int comment_negative = 2131625138;
        public static final int comment_neutral = 2131625137;
        public static final int comment_tab_linear = 2131625134;
        public static final int comment_all = 2131625135;
        public static final int comment_append = 2131625139;
        public static final int comment_actionbar_linear = 2131625129;
        public static final int comment_back = 2131625131;
        public static final int comment_flash_actionbar_layout = 2131625130;
        public static final int comment_upload_toh5_expressPraise = 2131625235;
        /**
         * comment_icon1, comment_line1 and comment_upload_toh5_expressPraise take 2131625233 to
         * 2131625235. header_rule_tv (2131625236) and delete_img (2131625237) follow them.
         */
        public static final int comment_icon1 = 2131625233;
        public static final int comment_line1 = 2131625234;
        public final static int product_comment_edit = 2131625253;
        public final static int product_merchant_name_tv = 2131625164;
        public final static int cat_view = 2131624986;
        /**
         * red_rain_award_useage_tv is 2131624994, inside the catch_cat_ run between
         * catch_cat_use_iv (2131624993) and catch_cat_award_share_tv (2131624995), not with the
         * other red_rain_ views.
         */
        public final static int red_rain_award_useage_tv = 2131624994;

        /**
         * menu_icon, tips and menu_text are 2131624556, 2131624557 and 2131624558, with tips in
         * the middle.
         */
        public final static int menu_icon = 2131624556;
        public final static int menu_text = 2131624558;
        public final static int tips = 2131624557;
        public static final int home_guide_rl = 2131626328;
        public static final int home_guide_desc_iv = 2131626329;
        /**
         * month_up_btn and month_down_btn sit either side of month_text (2131626934). The year_
         * views repeat the pattern from year_area at 2131626936: area, up, text, down.
         * default_zone follows at 2131626940.
         */
        public static final int month_up_btn = 2131626933;
        public static final int month_down_btn = 2131626935;
        public static final int contact_item_header_text = 2131626897;
        /**
         * The copy_ views fill 2131628898 to 2131628906. product_pic is lowest and price
         * (2131628902) sits just below name (2131628903).
         */
        public static final int copy_product_pic = 2131628899;
        public static final int copy_product_name = 2131628903;
        public static final int copy_product_price = 2131628902;
        public static final int copy_right_btn = 2131628906;
        public static final int iv_gallery_ok = 2131625224;
        /**
         * llBottomContainer (2131625218) and ll_bottom_container (2131625230) are separate ids.
         * The gallery views they sit among fill 2131625218 to 2131625232.
         */
        public final static int llBottomContainer = 2131625218;
        public final static int lv_directories = 2131625226;
        public final static int ll_bottom_container = 2131625230;
        public final static int tv_pic_count = 2131625223;
        public final static int ppv_chose_pic = 2131625229;
        /**
         * share_pofit_linear (2131629701) begins the run of share_ ids that ends at
         * share_toadd_more_bt (2131629725). line_1, line_2 and line_more are declared elsewhere
         * but fall inside it, at 2131629703, 2131629709 and 2131629714.
         */
        public static final int share_pofit_linear = 2131629701;
        public static final int keyboard_layout = 2131626887;
        public static final int letterView = 2131626886;
        /**
         * The list and keyboard views are consecutive: list_img 2131626883, listview, tvLetter,
         * letterView, keyboard_layout, then keyboard_view at 2131626888.
         */
        public static final int tvLetter = 2131626885;
        public static final int list_img = 2131626883;
        public static final int listview = 2131626884;
        public static final int edit_img = 2131626881;
        public static final int button_img = 2131626882;
        /**
         * tv holds 2131629737, the highest value in ViewIds and in this class.
         */
        public static final int tv = 2131629737;
        public static final int linearLayout3 = 2131626877;
        /**
         * mini_root through mini_bottom_block take 2131626870 to 2131626875. mini_toast_text,
         * linearLayout3 and datePicker1 continue at 2131626876 to 2131626878.
         */
        public static final int mini_root = 2131626870;
        public static final int mini_title_block = 2131626871;
        public static final int mini_linBlocksConpent = 2131626872;
        public static final int mini_layout_parent = 2131626891;
        public static final int copy_msg_layout = 2131628898;

        public static final int abs__shortcut = 2131624504;
        public static final int attitude_point_tv = 2131625243;
        public static final int attitude_rating_bar = 2131625244;
        public static final int body_stub = 2131629326;
        public static final int both = 2131624453;
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        public static final int camera_tv = 2131625079;
        /**
         * The catch_cat_ views split into two runs, 2131624987 to 2131625009 and 2131625277 to
         * 2131625293, listed together here by name.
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
        /**
         * center (2131624416) is well below centerCrop (2131624438). The fit and crop names that
         * follow run consecutively from 2131624438 to 2131624445.
         */
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
        public static final int clickRemove = 2131624433;
        public static final int comment_addcart_bottom_layout = 2131625150;
        public static final int comment_all_success_layout = 2131625262;
        public static final int comment_createdate = 2131625117;
        public static final int comment_detail_sub_num_btn = 2131625074;
        public static final int comment_empty_linear = 2131625151;
        public static final int comment_listview = 2131625261;
        public static final int comment_pic_tag_img = 2131625213;
        public static final int comment_rate_name_gone = 2131625124;
        public static final int comment_rate_text_two = 2131625127;
        public static final int comment_rating_tv = 2131625212;
        public static final int comment_user_info = 2131625082;
        public static final int container = 2131624761;
        public static final int content = 2131625320;
        public static final int copy_product_desc_ll = 2131628901;
        public static final int copy_product_divider_line = 2131628904;
        public static final int datePicker1 = 2131626878;
        public static final int default_zone = 2131626940;
        public static final int determinate_progress_indicator = 2131629260;
        public static final int disableHome = 2131624478;
        public static final int disabled = 2131624454;
        public static final int drag_text = 2131626895;
        public static final int end = 2131624446;
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        /**
         * fitXY (2131624443) and fitxy (2131624447) differ only in letter case. Java names are
         * case-sensitive, so these are distinct constants with different values.
         */
        public static final int fitXY = 2131624443;
        public static final int fitxy = 2131624447;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        public static final int gif_view = 2131624547;
        public static final int gridGallery = 2131625219;
        public static final int gridview = 2131624050;
        public static final int head = 2131625210;
        public static final int home = 2131625273;
        public static final int homeAsUp = 2131624479;
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int imgNoMedia = 2131625220;
        public static final int imgQueueMultiSelected = 2131625228;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int iv_gallery_cancel = 2131625221;
        public static final int keyboard_view = 2131626888;
        public static final int left_btn = 2131625156;
        public static final int letterText = 2131626894;
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int linearLayout1 = 2131626402;
        public static final int listMode = 2131624475;
        /**
         * ll_submit, declared just below, is 2131625257, one less than this id.
         */
        public static final int ll_noName = 2131625258;
        public static final int ll_submit = 2131625257;
        public static final int manualOnly = 2131624455;
        public static final int menu_root = 2131625584;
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
        public static final int mini_linSimplePwdComponent = 2131626910;
        public static final int mini_safty_code_close = 2131626900;
        public static final int mini_scroll_layout = 2131626873;
        public static final int mini_scroll_linBlocksConpent = 2131626874;
        public static final int mini_spwd_input = 2131626909;
        /**
         * mini_spwd_iv_n is 2131626910 + 2n and mini_spwd_rl_n is 2131626909 + 2n, so each iv is
         * its rl plus one. For n = 4 that gives rl 2131626917 and iv 2131626918.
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
        public static final int mobile_content_layout = 2131625270;
        public static final int module_icon = 2131624527;
        public static final int module_tips = 2131624528;
        public static final int month_area = 2131626932;
        public static final int month_text = 2131626934;
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        /**
         * onDown, onLongPress and onMove are consecutive at 2131624435 to 2131624437, just after
         * clickRemove and flingRemove at 2131624433 and 2131624434.
         */
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int order_thankyou = 2131625208;
        public static final int pie = 2131624465;
        public static final int point_detail_tv = 2131625264;
        public static final int point_time_tv = 2131625267;
        public static final int point_tv = 2131625265;
        public static final int point_type_tv = 2131625266;
        public static final int pop_close = 2131625269;
        public static final int pop_content = 2131625272;
        public static final int pop_title = 2131625271;
        public static final int positiveButton = 2131625324;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_attitude_point_tv = 2131625165;
        public static final int product_attitude_rating_bar = 2131625166;
        public static final int product_attr = 2131625171;
        public static final int product_attribute = 2131625120;
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        public static final int product_img = 2131624645;
        public static final int product_iv = 2131625170;
        public static final int product_market_price = 2131625276;
        public static final int product_merchant_comment_layout = 2131625163;
        public static final int product_price = 2131624649;
        public static final int product_rating_bar = 2131625174;
        public static final int product_rating_complaint = 2131625175;
        public static final int product_send_prod_point_tv = 2131625167;
        public static final int product_send_prod_rating_bar = 2131625168;
        public static final int product_title = 2131624647;
        /**
         * The four pull directions are consecutive in name order, 2131624456 to 2131624459.
         */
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
        public static final int rating_linear = 2131625211;
        /**
         * The red_rain_ views split into two runs, 2131625294 to 2131625310 and 2131629295 to
         * 2131629319. red_rain_item_rl, at 2131624579, lies outside both.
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
        public static final int rotate = 2131624461;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int send_prod_rating_bar = 2131625246;
        public static final int setting_no_pwd_progress = 2131626907;
        public static final int share_circle_line1 = 2131629718;
        public static final int share_circle_line2 = 2131629722;
        public static final int share_copy_linear = 2131629708;
        public static final int share_copy_linear_line2 = 2131629712;
        public static final int share_img = 2131629716;
        public static final int share_items_layout = 2131629715;
        public static final int share_more_linear = 2131629713;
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
        public static final int shine_no_more = 2131625217;
        public static final int shine_progress = 2131625216;
        public static final int shine_touch_image = 2131625215;
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int simplePwdLayout = 2131626908;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int start = 2131624448;
        public static final int submit_btn = 2131625260;
        public static final int tabMode = 2131624477;
        /**
         * tab_n is 2131625142 + n for n from 0 to 5, so tab_3 is 2131625145. tab_line follows at
         * 2131625148.
         */
        public static final int tab_0 = 2131625142;
        public static final int tab_1 = 2131625143;
        public static final int tab_2 = 2131625144;
        public static final int tab_3 = 2131625145;
        public static final int tab_4 = 2131625146;
        public static final int tab_5 = 2131625147;
        public static final int title = 2131625318;
        public static final int title_line = 2131625319;
        public static final int title_stub = 2131629325;
        public static final int to_back = 2131625209;
        public static final int to_share = 2131625206;
        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        public static final int tv_choose_image_directory = 2131625222;
        public static final int useLogo = 2131624483;
        public static final int user_getmyyihaodiansessionuser = 2131624399;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        public static final int webview = 2131624407;
        public static final int wheel = 2131624466;
        public static final int whitespace_view = 2131625238;
        public static final int wrap_content = 2131624484;
        /**
         * The year_ views are consecutive: area 2131626936, up 2131626937, text 2131626938, down
         * 2131626939.
         */
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        public static final int yes = 2131624489;
        public static final int yipintang_pop_root = 2131625268;
    }

    /**
     * Layout identifiers from 2130903040 to 2130904227. The two res_main_ entries here, 2130904064
     * and 2130904065, continue at 2130904066 to 2130904068 further down. There,
     * res_main_ui_bottom_item (2130904067) is declared after res_main_ui_frame (2130904068).
     */
    public final static class LayoutIds {

        public static final int res_main_fragment_container = 2130904065;
        public static final int res_main_detail_remind_dialog = 2130904064;
        /**
         * comment_list_main (2130903201) is declared first but is the highest of the five
         * comment_list_ layouts, which run 2130903197 to 2130903201.
         */
        public static final int comment_list_main = 2130903201;
        public static final int comment_list_header = 2130903197;
        public static final int comment_list_header_label = 2130903198;
        public static final int comment_list_item = 2130903199;
        public static final int comment_list_label_item = 2130903200;
        public static final int comment_loading_nomore = 2130903202;
        public static final int comment_loading_progressbar = 2130903203;
        public static final int comment_shine_activity = 2130903212;
        public static final int comment_product_upload_layout = 2130903206;
        public static final int comment_details_layout = 2130903195;
        public static final int comment_pic_activity = 2130903204;
        public static final int comment_upload_item_group_view = 2130903219;
        public static final int comment_upload_list_activity = 2130903220;
        public static final int comment_upload_gallery = 2130903214;
        public static final int comment_upload_gallery_item = 2130903215;
        public static final int comment_upload_gallery_preview = 2130903216;
        public static final int comment_shine_gallery_item = 2130903213;

        /**
         * The two dialog layouts are 2130903230 and 2130903232, and no entry here takes 2130903231
         * between them.
         */
        public static final int dialog_base = 2130903230;
        public static final int dialog_single_choice = 2130903232;
        /**
         * The share_ layouts fill 2130904170 to 2130904173, with share_random_group_dialog
         * (2130904171) and share_wx_bottom_dialog (2130904173) declared further down.
         * single_choice_items sits apart at 2130904178.
         */
        public static final int single_choice_items = 2130904178;
        public static final int share_choose_dialog = 2130904170;
        public static final int share_random_group_item = 2130904172;

        public static final int capricious_view = 2130903126;
        public static final int paging_listview_loading_view = 2130903896;
        /**
         * The red_rain_ layouts fill 2130904054 to 2130904062, and the catch_cat_ layouts with
         * cat_layout fill 2130903166 to 2130903174. Each set is consecutive, though declared out
         * of order.
         */
        public static final int red_rain_login_layout = 2130904061;
        public static final int red_rain_instruction = 2130904060;
        public static final int red_rain_forenotice_layout = 2130904058;
        public static final int red_rain_zero_layout = 2130904062;
        public static final int red_rain_image_layout = 2130904059;
        public static final int red_rain_award_success_item_layout = 2130904055;
        public static final int red_rain_ads_img_item_layout = 2130904054;
        public static final int red_rain_award_success_layout = 2130904056;
        public static final int red_rain_count_down_time_viewpager_item = 2130904057;

        public static final int catch_cat_login_layout = 2130903173;
        public static final int catch_cat_instruction = 2130903172;
        public static final int catch_cat_count_money_layout = 2130903170;
        public static final int catch_cat_zero_layout = 2130903174;
        public static final int cat_layout = 2130903166;
        public static final int catch_cat_award_success_layout = 2130903168;
        public static final int catch_cat_award_success_item_layout = 2130903167;
        public static final int catch_cat_float_view = 2130903171;
        public static final int catch_cat_count_down_time_viewpager_item = 2130903169;

        public static final int res_main_ui_bottom = 2130904066;
        public static final int res_main_ui_frame = 2130904068;
        public static final int res_main_ui_bottom_item = 2130904067;
        public final static int home_guide_layout = 2130903496;

        public static final int im_float_view = 2130903548;

        public static final int process_copy_msg_dialog_layout = 2130903972;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;

        /**
         * The mini_ layouts here and in the name-ordered block below together fill 2130903593 to
         * 2130903629 without gaps.
         */
        public final static int mini_activity_main = 2130903593;
        public final static int mini_indexlist_layout = 2130903598;
        public final static int mini_layout = 2130903601;
        public final static int mini_ui_block = 2130903606;
        public final static int mini_ui_button = 2130903607;
        public static final int mini_ui_lable_input = 2130903615;
        public final static int mini_ui_custom_toast = 2130903610;
        public final static int mini_ui_span = 2130903625;
        public final static int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
        public static final int mini_letter_popupwindow = 2130903602;
        public static final int mini_list_item_handle_right = 2130903603;
        public static final int mini_ui_webview = 2130903626;
        public static final int mini_ui_simple_password = 2130903624;

        /**
         * The abs__ layouts run 2130903040 to 2130903060, the lowest values in LayoutIds, in the
         * same order by name and by value. action_bar_cart_view and action_bar_view follow at
         * 2130903062 and 2130903064.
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
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int activity_gif = 2130903067;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        /**
         * The comment_ layouts listed here interleave by value with those at the top of the
         * holder: comment_addcart_layout is 2130903193 and comment_details_layout, declared
         * earlier, is 2130903195.
         */
        public static final int comment_addcart_layout = 2130903193;
        public static final int comment_choose_photo_dialog = 2130903194;
        public static final int comment_dir_list_view_album = 2130903196;
        public static final int comment_product_tag_layout = 2130903205;
        public static final int comment_reply_item = 2130903207;
        public static final int comment_reply_item_item = 2130903208;
        public static final int comment_share_list_item = 2130903209;
        public static final int comment_share_list_layout = 2130903210;
        public static final int comment_share_profit_layout = 2130903211;
        public static final int comment_upload_head_view = 2130903217;
        public static final int comment_upload_img_layout = 2130903218;
        public static final int comment_upload_list_footer = 2130903221;
        public static final int comment_user_points_item = 2130903222;
        public static final int comment_view_pop_yipintang_share_tip = 2130903223;
        public static final int common_animation_type_layout = 2130903224;
        public static final int common_card_product_item = 2130903225;
        public static final int common_catch_cat_layout = 2130903226;
        public static final int common_red_rain_layout = 2130903227;
        public static final int ic_notification_layout = 2130903538;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_region = 2130903604;
        public static final int mini_safty_code_info_layout = 2130903605;
        public static final int mini_ui_checkbox = 2130903608;
        public static final int mini_ui_component = 2130903609;
        public static final int mini_ui_draglist_main = 2130903611;
        public static final int mini_ui_icon = 2130903612;
        public static final int mini_ui_image = 2130903613;
        public static final int mini_ui_label = 2130903614;
        public static final int mini_ui_line = 2130903616;
        public static final int mini_ui_link = 2130903617;
        public static final int mini_ui_marquee = 2130903618;
        public static final int mini_ui_password = 2130903619;
        public static final int mini_ui_radio = 2130903620;
        public static final int mini_ui_radiogroup = 2130903621;
        public static final int mini_ui_richtext = 2130903622;
        public static final int mini_ui_scroll = 2130903623;
        /**
         * mini_web_view (2130903627) and mini_ui_webview (2130903626) are adjacent values under
         * different names.
         */
        public static final int mini_web_view = 2130903627;
        public static final int mini_widget_label_input = 2130903628;
        public static final int mini_year_month_picker = 2130903629;
        public static final int model_action_bar_title = 2130903630;
        public static final int overlay = 2130903895;
        public static final int pull_to_refresh_header = 2130904044;
        public static final int rai__action_item = 2130904047;
        public static final int share_random_group_dialog = 2130904171;
        public static final int share_wx_bottom_dialog = 2130904173;
        /**
         * The two sherlock_spinner_ layouts are 2130904174 and 2130904175.
         * user_edit_text_drop_down_item (2130904227) is the highest value in LayoutIds.
         */
        public static final int sherlock_spinner_dropdown_item = 2130904174;
        public static final int sherlock_spinner_item = 2130904175;
        public static final int user_edit_text_drop_down_item = 2130904227;
    }

    /**
     * Nine raw identifiers from 2131099649 to 2131099689, in no numeric order. androidcss is the
     * lowest and sample the highest, and bask and bask2 are adjacent at 2131099651 and 2131099652.
     */
    public final static class RawIds {

        public final static int sample = 2131099689;
        public final static int msp = 2131099685;
        public final static int formcss = 2131099681;
        public final static int androidcss = 2131099649;
        public final static int commoncss = 2131099675;
        public final static int evalution = 2131099678;
        public final static int bask = 2131099651;
        public final static int bask2 = 2131099652;
        public final static int com_mivilor_main_uri_comment = 2131099657;
    }

    /**
     * Style identifiers from 2131427328 for AnimationActivity to 2131427572 for
     * mini_title_text_style. Entries are grouped loosely by name, so values jump around:
     * AnimationActivitySetting (2131427329) comes before AnimationActivity.
     */
    public final static class StyleIds {
        public final static int AnimationActivitySetting = 2131427329;
        public final static int AnimationActivity = 2131427328;

        public final static int AppBaseTheme = 2131427330;
        public final static int MspAppBaseTheme = 2131427331;
        public final static int MspAppTranslucentBaseTheme = 2131427332;
        /**
         * Sherlock___Theme and Sherlock___Theme_Light are 2131427333 and 2131427334.
         * Sherlock___Theme_DarkActionBar, declared later, is 2131427339.
         */
        public final static int Sherlock___Theme = 2131427333;
        public final static int Sherlock___Theme_Light = 2131427334;
        public final static int TheStoreWigdet_SherlockStyled = 2131427335;
        public final static int TheStoreWigdet_SherlockStyled_NoActionBar = 2131427336;
        public final static int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 2131427337;
        public final static int MspAppPayTheme = 2131427442;
        public final static int MspAppTheme = 2131427443;
        public static final int AppTheme = 2131427405;
        public static final int Sherlock___Theme_DarkActionBar = 2131427339;
        public final static int MiniAppPayTheme = 2131427435;
        public final static int Sherlock___Widget_ActionBar = 2131427475;
        public final static int Sherlock___Widget_ActivityChooserView = 2131427477;
        public final static int Sherlock___Widget_Holo_DropDownItem = 2131427478;
        public final static int Sherlock___Widget_Holo_ListView = 2131427479;
        public final static int Sherlock___Widget_Holo_Spinner = 2131427480;
        /**
         * The two ..._TheStore text appearances start a run that ends at TextView (2131427505).
         * Along the way come the drop-down and spinner entries, TextAppearance_TabPageIndicator,
         * TextAppearance_DialogWindowTitle (2131427501) and TextLarge to TextSmall.
         */
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Menu_TheStore = 2131427495;
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Title_TheStore = 2131427496;
        public final static int TextAppearance_Sherlock_Widget_DropDownHint = 2131427497;
        public final static int TextAppearance_Sherlock_Widget_DropDownItem = 2131427498;
        public final static int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131427499;
        public final static int TextAppearance_TabPageIndicator = 2131427500;


        public final static int Sherlock___TextAppearance_Small = 2131427474;

        public final static int CustomTabPageIndicator = 2131427413;
        public final static int CustomTabPageIndicator_Text = 2131427414;
        public static final int DialogWindowTitle = 2131427416;

        public static final int TextAppearance_Sherlock_Small = 2131427494;

        public static final int Dialog = 2131427415;

        /**
         * TextAppearance_Sherlock through TextAppearance_Sherlock_Small take 2131427486 to
         * 2131427494. The Light_SearchResult trio at 2131427487 to 2131427489 and the SearchResult
         * trio at 2131427491 to 2131427493 are declared much later.
         */
        public final static int TextAppearance_Sherlock = 2131427486;
        public final static int TextAppearance_Sherlock_Light_Small = 2131427490;
        /**
         * Each _Inverse style here is its plain style plus one. The ActionMode subtitle is
         * 2131427348 and 2131427349, the ActionMode title 2131427350 and 2131427351, the ActionBar
         * subtitle 2131427343 and 2131427344, and the ActionBar title 2131427346 and 2131427347.
         */
        public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131427349;
        public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131427348;

        public final static int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131427351;
        public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131427340;
        public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131427341;

        public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131427344;
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131427343;
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131427347;
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131427346;
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131427342;

        public final static int TextAppearance_Sherlock_Widget_PopupMenu = 2131427352;
        public final static int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131427353;
        public final static int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131427354;
        public final static int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131427350;

        public final static int TextAppearance_DialogWindowTitle = 2131427501;

        /**
         * Subtitle_TheStore (2131427345) sits between the ActionBar subtitle pair and the
         * ActionBar title at 2131427346.
         */
        public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_TheStore = 2131427345;

        /**
         * Theme_Sherlock_Light_NoActionBar and Theme_Sherlock_NoActionBar (2131427357 and
         * 2131427358) sit far below Theme_Sherlock (2131427529). Theme_TheStore (2131427359) comes
         * straight after them.
         */
        public final static int Theme_TheStore = 2131427359;
        public final static int Theme_Sherlock = 2131427529;

        public final static int Theme_Sherlock_Light_DarkActionBar = 2131427531;
        public final static int Theme_Sherlock_Light = 2131427530;
        public final static int Theme_Sherlock_Light_NoActionBar = 2131427357;
        public final static int Theme_Sherlock_NoActionBar = 2131427358;
        public static final int Theme_Dialog_Alert = 2131427532;

        public final static int TheStoreWigdet = 2131427518;

        /**
         * The TheStoreWigdet_ dialog and transparent styles take 2131427520, 2131427522,
         * 2131427523 and 2131427524, while the plain TheStoreWigdet is 2131427518. The
         * SherlockStyled entries near the top of the holder are much lower, at 2131427335 to
         * 2131427337.
         */
        public final static int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;


        public final static int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;
        public final static int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
        public final static int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;

        public final static int Widget_TheStore_ActionBar = 2131427398;

        /**
         * In both the dark and the Light ActionButton groups, the base, CloseMode and Overflow
         * styles are consecutive: 2131427365 to 2131427367 and 2131427379 to 2131427381.
         */
        public final static int Widget_Sherlock_ActionButton = 2131427365;
        public final static int Widget_Sherlock_Light_ListView_DropDown = 2131427384;
        public final static int Widget_Sherlock_Light_ActionBar = 2131427370;


        public final static int Widget_Sherlock_Light_ActionMode = 2131427382;
        public final static int Widget_Sherlock_Light_Button_Small = 2131427546;
        public final static int Widget_Sherlock_Light_ActivityChooserView = 2131427545;


        public static final int Widget_TabPageIndicator = 2131427551;


        public final static int Widget_Sherlock_ActionButton_Overflow = 2131427367;

        public final static int Widget_Sherlock_ActionButton_CloseMode = 2131427366;

        public final static int Widget_Sherlock_Light_ActionButton_Overflow = 2131427381;

        public final static int Widget_Sherlock_Light_ActionButton = 2131427379;

        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131427380;

        public final static int Widget_Sherlock_Light_ActionBar_Solid = 2131427371;

        public final static int Widget_Sherlock_ActionBar = 2131427360;
        public final static int Widget_Sherlock_Light_PopupMenu = 2131427385;
        /**
         * The two TheStore_ CloseMode styles are 2131427355 and 2131427356.
         * Widget_Sherlock_ActionButton_CloseMode_TheStore (2131427540) is a separate constant from
         * Widget_Sherlock_ActionButton_CloseMode (2131427366).
         */
        public static final int TheStore_Sherlock_ActionButton_CloseMode = 2131427355;

        public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 2131427356;
        public final static int Widget_Sherlock_ActionButton_CloseMode_TheStore = 2131427540;

        public final static int Sherlock___Widget_SearchAutoCompleteTextView = 2131427481;

        /**
         * These short names are StyleIds members, and their values are scattered. ListView is
         * 2131427434, Button 2131427409 and TextView 2131427505.
         */
        public static final int ListView = 2131427434;
        public static final int EditText = 2131427419;
        public static final int Button = 2131427409;
        public static final int LightButton = 2131427433;
        public static final int WhiteButton = 2131427534;
        public static final int YellowButton = 2131427553;
        public static final int TextLarge = 2131427502;
        public static final int TextMedium = 2131427503;
        public static final int TextSmall = 2131427504;
        public static final int ProgressBar = 2131427465;
        public static final int TextView = 2131427505;
        public static final int CheckBox = 2131427411;
        public static final int AutoCompleteStyle = 2131427406;
        public static final int NotificationTitle = 2131427400;
        public static final int NotificationContent = 2131427399;
        public final static int Widget_Sherlock_TextView_SpinnerItem = 2131427550;
        public final static int mini_title_text_style = 2131427572;

        public final static int com_sina_weibo_sdk_loginview_default_style = 2131427557;
        public final static int com_sina_weibo_sdk_loginview_silver_style = 2131427558;

        public final static int mini_progressBar_webview = 2131427570;
        public final static int mini_UITextField = 2131427569;
        public final static int mini_safty_dialog = 2131427571;

        public final static int TextAppearance_Sherlock_Light_SearchResult = 2131427487;
        public final static int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131427488;
        public final static int TextAppearance_Sherlock_Light_SearchResult_Title = 2131427489;
        public final static int TextAppearance_Sherlock_SearchResult = 2131427491;
        public final static int TextAppearance_Sherlock_SearchResult_Subtitle = 2131427492;
        public final static int TextAppearance_Sherlock_SearchResult_Title = 2131427493;
        public final static int Sherlock___Widget_ActionMode = 2131427476;
        public final static int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131427390;
        public final static int Widget_Sherlock_PopupWindow_ActionMode = 2131427393;
        public final static int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131427386;
        public final static int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131427372;

        /**
         * From here to the end the entries are listed by name, and the values move in both
         * directions: DividerVertical is 2131427418 and ProgressBarSmall 2131427467.
         */
        public static final int DividerHorizontal = 2131427417;
        public static final int DividerVertical = 2131427418;
        public static final int ProgressBarSmall = 2131427467;
        public static final int ProgressDialog = 2131427468;
        public static final int TabStyledIndicators = 2131427485;
        public static final int Widget = 2131427535;
        public static final int Widget_RefreshActionItem = 2131427536;
        public static final int Widget_RefreshActionItem_Dark = 2131427537;
        public static final int Widget_RefreshActionItem_Light = 2131427538;
        public static final int Widget_RefreshActionItem_TextAppearance = 2131427539;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131427361;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131427362;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131427363;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131427364;
        public static final int Widget_Sherlock_ActionMode = 2131427368;
        public static final int Widget_Sherlock_ActionMode_TheStore = 2131427369;
        public static final int Widget_Sherlock_ActivityChooserView = 2131427541;
        public static final int Widget_Sherlock_Button_Small = 2131427542;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131427543;
        /**
         * Widget_Sherlock_Light_ActionBar_Solid_TheStore holds 2131427338, the lowest value in
         * this block. It lies between the SherlockStyled styles (up to 2131427337) and
         * Sherlock___Theme_DarkActionBar (2131427339).
         */
        public static final int Widget_Sherlock_Light_ActionBar_Solid_TheStore = 2131427338;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131427373;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131427374;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131427375;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131427376;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131427377;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131427378;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131427383;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131427547;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131427548;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131427387;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131427388;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131427389;
        public static final int Widget_Sherlock_ListPopupWindow = 2131427549;
        public static final int Widget_Sherlock_ListView_DropDown = 2131427391;
        public static final int Widget_Sherlock_PopupMenu = 2131427392;
        public static final int Widget_Sherlock_ProgressBar = 2131427394;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131427395;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131427396;
        /**
         * The last entry in the class. Its Light counterpart,
         * Widget_Sherlock_Light_Spinner_DropDown_ActionBar, is 2131427390, seven below this value
         * of 2131427397.
         */
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131427397;
    }
}
