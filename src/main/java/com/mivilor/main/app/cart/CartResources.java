/*
 * Maps names to fixed int values, grouped into nine nested holder classes: AnimRes, ColorRes,
 * DimenRes, DrawableRes, IdRes, LayoutRes, RawRes, StringRes and Style. Callers read them as
 * CartResources.Holder.name. There are no methods and no instance state, and every member is a
 * public static final int. Each holder mixes two forms: fields given a literal where they are
 * declared, which are constant expressions, and blank finals that the holder's single static block
 * assigns. Reading a blank final makes the JVM initialize that holder, while reading a
 * literal-initialized field does not, and only the literal-initialized fields can serve as switch
 * case labels or annotation values.
 */
package com.mivilor.main.app.cart;

/**
 * The outer class only groups the nine holders and declares no fields of its own. Each nested
 * holder is initialized on its own. Reading IdRes.btn_plus initializes IdRes and nothing else,
 * because initializing a nested static class does not initialize its enclosing class or its
 * sibling classes. The same field name can appear in two holders with different values, so a bare
 * name is not enough to find a value. For example, mini_layout is 2131626892 in IdRes and
 * 2130903601 in LayoutRes.
 */
public final class CartResources {
    /**
     * Holds 39 values between 2130968580 and 2130968653. All of them are constants except
     * push_left_in and push_left_out, which the static block at the end assigns. Here the values
     * rise in the same order as the names, but the other holders show that callers must not count
     * on that.
     */
    public static final class AnimRes {
        /**
         * Lowest value in AnimRes. Its three neighbours follow one step apart: 2130968581,
         * 2130968582 and 2130968583.
         */
        public static final int animation_scale_in = 2130968580;
        public static final int animation_scale_out = 2130968581;
        public static final int animation_slide_in = 2130968582;
        public static final int animation_slide_out = 2130968583;
        public static final int caption_bar_enter = 2130968584;
        public static final int caption_bar_exit = 2130968585;
        /**
         * The run breaks here. caption_bar_exit is 2130968585 and cycle_7 is 2130968587, and
         * 2130968586 belongs to no field in this holder. One value cannot be worked out by adding
         * an offset to another; each must be read by its own name.
         */
        public static final int cycle_7 = 2130968587;
        public static final int fade = 2130968589;
        public static final int fade_in = 2130968590;
        public static final int fade_out = 2130968591;
        /**
         * Another jump: fade_out is 2130968591 and hold is 2130968601, ten apart. The values
         * between them belong to no field here.
         */
        public static final int hold = 2130968601;
        public static final int img_fade = 2130968602;
        public static final int layout_grid_fade = 2130968603;
        public static final int menu_enter = 2130968604;
        public static final int menu_exit = 2130968605;
        /**
         * The four pull_to_refresh slides take 2130968618 to 2130968621, one step apart. They can
         * be used directly as case labels because each is a literal constant.
         */
        public static final int pull_to_refresh_slide_in_from_bottom = 2130968618;
        public static final int pull_to_refresh_slide_in_from_top = 2130968619;
        public static final int pull_to_refresh_slide_out_to_bottom = 2130968620;
        public static final int pull_to_refresh_slide_out_to_top = 2130968621;
        public static final int push_enter_up = 2130968623;
        public static final int push_exit_up = 2130968624;
        /**
         * A blank final. The static block below assigns it 2130968625, which falls between
         * push_exit_up (2130968624) and push_right_in (2130968627). It is not a constant
         * expression, so a switch that lists push_right_in as a case label cannot list this field
         * as well and has to compare it with an if instead.
         */
        public static final int push_left_in;
        /**
         * A blank final, set to 2130968626 in the static block. It fills the last gap before
         * push_right_in, so 2130968623 to 2130968630 form an unbroken run that mixes constants and
         * these two blank finals.
         */
        public static final int push_left_out;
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
        /**
         * Highest value in AnimRes, 2130968653. zoom_in_enter and zoom_out_enter sit just below it
         * at 2130968651 and 2130968652.
         */
        public static final int zoom_out_exit = 2130968653;

        static {
            // Runs once, when AnimRes is first initialized. The first read of push_left_in or
            // push_left_out causes that, but a read of any literal field such as fade does not.
            // Each blank final must be assigned exactly once here, or the class fails to compile.
            // Because the block only stores literals and calls nothing, no reader can see the
            // default 0 that these fields hold before it runs.
            push_left_in = 2130968625;
            push_left_out = 2130968626;
        }
    }

    /**
     * Holds 154 values. Nineteen of them are blank finals assigned in the static block at the end,
     * and the rest are literal constants. The values do not rise in name order everywhere, as the
     * abs__primary_text entries show, so a name's place in this list says nothing about the size
     * of its value.
     */
    public static final class ColorRes {
        /**
         * The first four abs__ values run 2131558400 to 2131558403, and the next two continue at
         * 2131558404 and 2131558405.
         */
        public static final int abs__background_holo_dark = 2131558400;
        public static final int abs__background_holo_light = 2131558401;
        public static final int abs__bright_foreground_disabled_holo_dark = 2131558402;
        public static final int abs__bright_foreground_disabled_holo_light = 2131558403;
        public static final int abs__bright_foreground_holo_dark = 2131558404;
        public static final int abs__bright_foreground_holo_light = 2131558405;
        /**
         * This value breaks the name order. It is 2131558857, yet the next field, alpha_70_black,
         * is 2131558411, and the field above is 2131558405. The three abs__primary_text entries
         * after it continue at 2131558858 to 2131558860.
         */
        public static final int abs__primary_text_disable_only_holo_dark = 2131558857;
        public static final int abs__primary_text_disable_only_holo_light = 2131558858;
        public static final int abs__primary_text_holo_dark = 2131558859;
        public static final int abs__primary_text_holo_light = 2131558860;
        /**
         * Back in sequence after the abs__ run: 2131558411. The values 2131558406 to 2131558410
         * belong to no field in this holder.
         */
        public static final int alpha_70_black = 2131558411;
        public static final int bg_divider_block_cart_gray = 2131558416;
        public static final int big_red_button_normal = 2131558417;
        public static final int big_red_button_pressed = 2131558418;
        public static final int black = 2131558419;
        public static final int black_3c3d52 = 2131558423;
        public static final int blue_31b6e7 = 2131558430;
        public static final int blue_link = 2131558432;
        /**
         * A blank final, assigned 2131558437 below. It sits between blue_link (2131558432) and
         * cart_bg_add_favorite_orange (2131558438). It cannot be a case label, but its neighbour
         * cart_bg_add_favorite_orange can.
         */
        public static final int cart_background_gray;
        /**
         * cart_bg_add_favorite_orange through cart_btn_plus_minus_text take 2131558438 to
         * 2131558441. All four are literal constants.
         */
        public static final int cart_bg_add_favorite_orange = 2131558438;
        public static final int cart_bg_btn_red = 2131558439;
        public static final int cart_btn_bg_red = 2131558440;
        public static final int cart_btn_plus_minus_text = 2131558441;
        /**
         * A blank final, assigned 2131558442. It sits one above cart_btn_plus_minus_text
         * (2131558441) and one below cart_chop_save_orange (2131558443).
         */
        public static final int cart_cash_tv_color;
        /**
         * cart_chop_save_orange through cart_delete_warning_item_text_color_hot_pot are five
         * consecutive constants, 2131558443 to 2131558447.
         */
        public static final int cart_chop_save_orange = 2131558443;
        public static final int cart_coudan_green = 2131558444;
        public static final int cart_delete_warning_item_bg = 2131558445;
        public static final int cart_delete_warning_item_text_color = 2131558446;
        public static final int cart_delete_warning_item_text_color_hot_pot = 2131558447;
        /**
         * A blank final, assigned 2131558448. The next field, cart_discount_tv_color, gets
         * 2131558450, so 2131558449 belongs to no field here.
         */
        public static final int cart_deliveryfee_free;
        /**
         * A blank final, assigned 2131558450. It is followed by three constants, cart_gift_green,
         * cart_gift_inner and cart_gift_outer, at 2131558451 to 2131558453.
         */
        public static final int cart_discount_tv_color;
        public static final int cart_gift_green = 2131558451;
        public static final int cart_gift_inner = 2131558452;
        public static final int cart_gift_outer = 2131558453;
        /**
         * Starts a run of five blank finals, 2131558455 to 2131558459, which ends at
         * cart_itemgroup_bg_1. cart_gift_outer, the field above, is 2131558453, so 2131558454
         * belongs to no field.
         */
        public static final int cart_gray_devider;
        /**
         * A blank final, assigned 2131558456. Use it by name, not as cart_gray_devider plus one.
         */
        public static final int cart_indicator_gray_111111;
        /**
         * A blank final, assigned 2131558457.
         */
        public static final int cart_indicator_market_price_color;
        /**
         * A blank final, assigned 2131558458. Its pair cart_itemgroup_bg_1 is the next value,
         * 2131558459. Code that chooses between the two by index has to use if/else or an array,
         * not case labels.
         */
        public static final int cart_itemgroup_bg_0;
        /**
         * A blank final, assigned 2131558459. It ends the run before the constant
         * cart_itemtype_combination_inner at 2131558460.
         */
        public static final int cart_itemgroup_bg_1;
        public static final int cart_itemtype_combination_inner = 2131558460;
        public static final int cart_itemtype_combination_outer = 2131558461;
        public static final int cart_itemtype_combination_text = 2131558462;
        public static final int cart_itemtype_landing_inner = 2131558463;
        public static final int cart_itemtype_landing_outer = 2131558464;
        /**
         * A blank final, assigned 2131558465. Its siblings in the same itemtype family,
         * cart_itemtype_combination_text (2131558462) and cart_itemtype_redemption_text
         * (2131558468), are literal constants. A switch over these three text colours can only
         * name two of them as cases.
         */
        public static final int cart_itemtype_landing_text;
        public static final int cart_itemtype_redemption_inner = 2131558466;
        public static final int cart_itemtype_redemption_outer = 2131558467;
        public static final int cart_itemtype_redemption_text = 2131558468;
        /**
         * A blank final, assigned 2131558469, one below cart_num_disable_gray.
         */
        public static final int cart_main_text_color;
        /**
         * A blank final, assigned 2131558470. The constant cart_point_red follows at 2131558471.
         */
        public static final int cart_num_disable_gray;
        public static final int cart_point_red = 2131558471;
        /**
         * cart_price_1 is a literal constant, 2131558472. Its pair cart_price_2 is a blank final,
         * assigned 2131558473.
         */
        public static final int cart_price_1 = 2131558472;
        /**
         * A blank final, assigned 2131558473. It is one above the constant cart_price_1 and one
         * below cart_pricepromotion_inner.
         */
        public static final int cart_price_2;
        public static final int cart_pricepromotion_inner = 2131558474;
        public static final int cart_pricepromotion_outer = 2131558475;
        public static final int cart_promotion_count_tv_color = 2131558476;
        public static final int cart_remain_timer_label_color_black = 2131558477;
        public static final int cart_remain_timer_time_color_red = 2131558478;
        /**
         * The cart_sub_text_color to cart_yellow_bg_devider run is all constants, 2131558479 to
         * 2131558486. That is the highest value among the cart_ colours.
         */
        public static final int cart_sub_text_color = 2131558479;
        public static final int cart_unready_cash_tv_color = 2131558480;
        public static final int cart_unready_discount_tv_color = 2131558481;
        public static final int cart_unready_gift_tv_color = 2131558482;
        public static final int cart_unready_redemption_tv_color = 2131558483;
        public static final int cart_warranty_extension_color = 2131558484;
        public static final int cart_yellow_bg = 2131558485;
        public static final int cart_yellow_bg_devider = 2131558486;
        public static final int coffee = 2131558503;
        public static final int color_crophand_progress_pinktext = 2131558509;
        public static final int com_sina_weibo_sdk_blue = 2131558517;
        public static final int com_sina_weibo_sdk_loginview_text_color = 2131558518;
        /**
         * The default_ indicator colours run 2131558540 to 2131558545 as constants.
         * divider_line_color is the next value assigned in this area, at 2131558547.
         */
        public static final int default_circle_indicator_fill_color = 2131558540;
        public static final int default_circle_indicator_page_color = 2131558541;
        public static final int default_circle_indicator_stroke_color = 2131558542;
        public static final int default_line_indicator_selected_color = 2131558543;
        public static final int default_line_indicator_unselected_color = 2131558544;
        public static final int default_underline_indicator_selected_color = 2131558545;
        /**
         * A blank final, assigned 2131558547. It sits between
         * default_underline_indicator_selected_color (2131558545) and gray_212121 (2131558564).
         */
        public static final int divider_line_color;
        public static final int gray_212121 = 2131558564;
        public static final int gray_666666 = 2131558568;
        public static final int gray_757575 = 2131558570;
        public static final int gray_959595 = 2131558574;
        public static final int gray_bdbdbd = 2131558578;
        public static final int gray_c0bfbf = 2131558579;
        /**
         * A blank final, assigned 2131558583. Its gray_ neighbours are literals: gray_c0bfbf is
         * 2131558579 and gray_cccccc is 2131558584.
         */
        public static final int gray_c9c9c9;
        public static final int gray_cccccc = 2131558584;
        public static final int gray_d3d3d3 = 2131558585;
        public static final int gray_dedede = 2131558587;
        public static final int gray_e0e0e0 = 2131558588;
        public static final int gray_f2f2f2 = 2131558594;
        public static final int gray_f5f5f5 = 2131558596;
        public static final int gray_f8f8f8 = 2131558597;
        public static final int input_text_color = 2131558638;
        public static final int light_btn_disable_color = 2131558639;
        public static final int light_btn_normal_color = 2131558640;
        public static final int light_btn_press_color = 2131558641;
        public static final int main_bg_color = 2131558645;
        public static final int main_btn_disable_color = 2131558646;
        public static final int main_btn_normal_color = 2131558647;
        public static final int main_btn_press_color = 2131558648;
        /**
         * A blank final, assigned 2131558649. It sits between main_btn_press_color (2131558648)
         * and main_tip_red_color (2131558650). It is not related to cart_main_text_color, which is
         * 2131558469.
         */
        public static final int main_text_color;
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
        /**
         * navi_text_gray is 2131558732 and navi_text_light_red is 2131558733. They are literal
         * constants.
         */
        public static final int navi_text_gray = 2131558732;
        public static final int navi_text_light_red = 2131558733;
        public static final int orange_ff9800 = 2131558740;
        public static final int pink_f1dede = 2131558754;
        public static final int presell_color_orange = 2131558758;
        public static final int red_d32d21 = 2131558777;
        public static final int red_e13228 = 2131558778;
        /**
         * A blank final, assigned 2131558781. It sits between red_e13228 (2131558778) and
         * sub_bg_color (2131558791).
         */
        public static final int red_ff3c25;
        public static final int sub_bg_color = 2131558791;
        public static final int sub_text_color = 2131558792;
        public static final int text_color757575 = 2131558793;
        public static final int text_color_cart_coupon_ready = 2131558794;
        public static final int text_color_cart_coupon_unready = 2131558795;
        /**
         * A blank final, assigned 2131558796. It follows text_color_cart_coupon_unready
         * (2131558795), which is a constant, like its partner text_color_cart_coupon_ready
         * (2131558794).
         */
        public static final int tip_text_color;
        public static final int transparent = 2131558806;
        public static final int vpi__background_holo_dark = 2131558839;
        public static final int vpi__background_holo_light = 2131558840;
        public static final int vpi__bright_foreground_holo_dark = 2131558841;
        public static final int vpi__bright_foreground_holo_light = 2131558842;
        /**
         * A blank final, assigned 2131558843. It is the value just above
         * vpi__bright_foreground_holo_light (2131558842). The yellow_btn_ colours after it start
         * at 2131558848.
         */
        public static final int white;
        public static final int yellow_btn_disable_color = 2131558848;
        public static final int yellow_btn_normal_color = 2131558849;
        /**
         * Highest listed constant name in ColorRes by position, but not by value.
         * abs__primary_text_holo_light, further up, is 2131558860, which is above this 2131558850.
         */
        public static final int yellow_btn_press_color = 2131558850;

        static {
            // Assigns all 19 ColorRes blank finals, in the same order they are declared. It runs
            // once, on the first read of any of them, such as white. A read of a literal field
            // like black does not trigger it. Adding a blank final without adding its line here,
            // or assigning one twice, is a compile error.
            cart_background_gray = 2131558437;
            cart_cash_tv_color = 2131558442;
            cart_deliveryfee_free = 2131558448;
            cart_discount_tv_color = 2131558450;
            cart_gray_devider = 2131558455;
            cart_indicator_gray_111111 = 2131558456;
            cart_indicator_market_price_color = 2131558457;
            cart_itemgroup_bg_0 = 2131558458;
            cart_itemgroup_bg_1 = 2131558459;
            cart_itemtype_landing_text = 2131558465;
            cart_main_text_color = 2131558469;
            cart_num_disable_gray = 2131558470;
            cart_price_2 = 2131558473;
            divider_line_color = 2131558547;
            gray_c9c9c9 = 2131558583;
            main_text_color = 2131558649;
            red_ff3c25 = 2131558781;
            tip_text_color = 2131558796;
            white = 2131558843;
        }
    }

    /**
     * Holds 171 values with a single blank final, cart_iv_pic_size. The values are not sorted by
     * name: several entries dip far below their neighbours, so a name's place here says nothing
     * about its size.
     */
    public static final class DimenRes {
        /**
         * The abs__action_bar values run 2131230720 to 2131230726 in name order.
         */
        public static final int abs__action_bar_default_height = 2131230720;
        public static final int abs__action_bar_icon_vertical_padding = 2131230721;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131230722;
        public static final int abs__action_bar_subtitle_text_size = 2131230723;
        public static final int abs__action_bar_subtitle_top_margin = 2131230724;
        public static final int abs__action_bar_title_text_size = 2131230725;
        public static final int abs__action_button_min_width = 2131230726;
        /**
         * Out of step with its neighbours. abs__config_prefDialogWidth is 2131230757, but the two
         * abs__dialog fields after it are 2131230745 and 2131230746.
         */
        public static final int abs__config_prefDialogWidth = 2131230757;
        public static final int abs__dialog_min_width_major = 2131230745;
        public static final int abs__dialog_min_width_minor = 2131230746;
        public static final int abs__dropdownitem_icon_width = 2131230758;
        public static final int abs__dropdownitem_text_padding_left = 2131230759;
        public static final int abs__dropdownitem_text_padding_right = 2131230760;
        public static final int abs__search_view_preferred_width = 2131230761;
        public static final int abs__search_view_text_min_width = 2131230762;
        /**
         * activity_horizontal_margin is 2131230744 while activity_vertical_margin, the next field,
         * is 2131230797. Like names do not imply close values.
         */
        public static final int activity_horizontal_margin = 2131230744;
        public static final int activity_vertical_margin = 2131230797;
        /**
         * The cart_ dimensions from cart_bag_layout_deliveryfee_mtb (2131230812) to
         * cart_coupon_spacing (2131230825) step by one. After that, cart_ghost_length jumps to
         * 2131230831.
         */
        public static final int cart_bag_layout_deliveryfee_mtb = 2131230812;
        public static final int cart_bag_title_height = 2131230813;
        public static final int cart_bottom_btn_font_size_big = 2131230814;
        public static final int cart_bottom_btn_font_size_mid = 2131230815;
        public static final int cart_bottom_btn_font_size_small = 2131230816;
        public static final int cart_bottom_btn_height = 2131230817;
        public static final int cart_bottom_btn_margin = 2131230818;
        public static final int cart_bottom_btn_width = 2131230819;
        public static final int cart_bottom_iv_size = 2131230820;
        public static final int cart_bottom_rect_tv_size = 2131230821;
        public static final int cart_btn_delete_height = 2131230822;
        public static final int cart_btn_delete_width = 2131230823;
        public static final int cart_cb_size = 2131230824;
        public static final int cart_coupon_spacing = 2131230825;
        public static final int cart_ghost_length = 2131230831;
        public static final int cart_ghost_num_length = 2131230832;
        public static final int cart_ghost_num_padding = 2131230833;
        public static final int cart_ghost_num_text_size = 2131230834;
        public static final int cart_ghost_padding = 2131230835;
        public static final int cart_ghost_padding_parent = 2131230836;
        public static final int cart_item_pricepromt_height = 2131230837;
        public static final int cart_item_single_height = 2131230838;
        public static final int cart_iv_empty_size = 2131230839;
        public static final int cart_iv_gift_pic_size = 2131230840;
        /**
         * The only blank final in DimenRes. It is assigned 2131230841, between
         * cart_iv_gift_pic_size (2131230840) and cart_iv_pic_size_half (2131230842). Code that
         * takes cart_iv_pic_size_half as a case label cannot do the same with this field.
         */
        public static final int cart_iv_pic_size;
        /**
         * A literal constant, 2131230842. It is the value right after the blank final
         * cart_iv_pic_size, even though the names suggest one is derived from the other; nothing
         * here computes one from the other.
         */
        public static final int cart_iv_pic_size_half = 2131230842;
        public static final int cart_layout_price_minWidth = 2131230843;
        public static final int cart_num_size = 2131230844;
        public static final int cart_num_tv_size = 2131230845;
        public static final int cart_spacing = 2131230846;
        public static final int cart_spacing_half = 2131230847;
        public static final int cart_sub_title_height = 2131230848;
        public static final int cart_tv_gift_height = 2131230849;
        public static final int cart_tv_gift_width = 2131230850;
        public static final int cart_tv_size_big = 2131230851;
        public static final int cart_tv_size_normal = 2131230852;
        public static final int cart_white_arrow_h = 2131230853;
        public static final int cart_white_arrow_w = 2131230854;
        /**
         * The cash_list_item dimensions run 2131230855 to 2131230864, all literal constants.
         */
        public static final int cash_list_item_content_tv_margin = 2131230855;
        public static final int cash_list_item_join_btn_marginRight = 2131230856;
        public static final int cash_list_item_join_btn_paddingBottom = 2131230857;
        public static final int cash_list_item_join_btn_paddingLeft = 2131230858;
        public static final int cash_list_item_join_btn_paddingRight = 2131230859;
        public static final int cash_list_item_join_btn_paddingTop = 2131230860;
        public static final int cash_list_item_name_tv_marginLeft = 2131230861;
        public static final int cash_list_item_name_tv_marginRight = 2131230862;
        public static final int cash_list_item_name_tv_marginTop = 2131230863;
        public static final int cash_list_item_right_arrow_marginRight = 2131230864;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 2131230875;
        public static final int com_sina_weibo_sdk_loginview_padding = 2131230876;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom = 2131230877;
        public static final int com_sina_weibo_sdk_loginview_padding_left = 2131230878;
        public static final int com_sina_weibo_sdk_loginview_padding_right = 2131230879;
        public static final int com_sina_weibo_sdk_loginview_padding_top = 2131230880;
        public static final int com_sina_weibo_sdk_loginview_text_size = 2131230881;
        public static final int crophand_bottom_tab_height = 2131230930;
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
        /**
         * double_margin (2131230975) and double_padding (2131230976) are adjacent values, but
         * default_margin (2131230945) and default_padding (2131230946) sit thirty below them.
         */
        public static final int double_margin = 2131230975;
        public static final int double_padding = 2131230976;
        public static final int fifth_margin = 2131230977;
        public static final int fourth_margin = 2131230988;
        public static final int fourth_padding = 2131230989;
        public static final int group_store_margin_left = 2131231001;
        public static final int group_store_margin_right = 2131231002;
        /**
         * half_default_margin is 2131231138, far above default_margin's 2131230945. The values
         * follow no size order tied to the names.
         */
        public static final int half_default_margin = 2131231138;
        public static final int header_footer_left_right_padding = 2131231139;
        public static final int header_footer_top_bottom_padding = 2131231140;
        public static final int indicator_corner_radius = 2131231187;
        public static final int indicator_internal_padding = 2131231188;
        public static final int indicator_right_padding = 2131231189;
        public static final int large_button_text_size = 2131231230;
        public static final int large_eidtText_text_size = 2131231231;
        public static final int large_textView_text_size = 2131231233;
        public static final int loading_view_margin_layout = 2131231236;
        public static final int loading_view_margin_right = 2131231237;
        public static final int loading_view_progress_size = 2131231238;
        public static final int main_navigate_bar_height = 2131231239;
        public static final int main_title_bar_height = 2131231241;
        public static final int margin_Left = 2131231254;
        public static final int menu_text_size = 2131231255;
        public static final int mini_add_card_margin_left = 2131231256;
        public static final int mini_element_default_height = 2131231257;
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
        public static final int mystore_my_cart_layout_iv_height = 2131231340;
        public static final int mystore_my_cart_layout_iv_width = 2131231341;
        public static final int share_dialog_padding = 2131231889;
        public static final int share_iamge_padding = 2131231890;
        public static final int size_1px = 2131231891;
        public static final int small_button_text_size = 2131231892;
        public static final int small_eidtText_text_size = 2131231893;
        public static final int small_textView_text_size = 2131231894;
        public static final int text_size_14sp = 2131231984;
        public static final int text_size_16sp = 2131231986;
        public static final int text_size_18sp = 2131231988;
        /**
         * Far out of sequence. text_size_20sp is 2131230743, while text_size_18sp above it is
         * 2131231988 and tiny_text_size below it is 2131231994.
         */
        public static final int text_size_20sp = 2131230743;
        public static final int tiny_text_size = 2131231994;
        public static final int title_text_size = 2131231995;
        public static final int trible_margin = 2131232001;
        /**
         * Highest value in DimenRes, 2131232039.
         */
        public static final int user_eidt_drop_down_text_size = 2131232039;

        static {
            // Assigns the one DimenRes blank final. It runs on the first read of cart_iv_pic_size
            // only, since every other field here is a literal constant whose reads do not
            // initialize the class.
            cart_iv_pic_size = 2131230841;
        }
    }

    /**
     * Holds 654 values, 22 of them blank finals assigned in the static block at the end. Most
     * values rise with the names, but a few fields in the middle carry values above the last
     * field's, so name order and value order differ.
     */
    public static final class DrawableRes {
        /**
         * Lowest value in DrawableRes, 2130837504. The abs__ entries then climb one step at a time
         * up to abs__toast_frame at 2130837615.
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
        public static final int alipay_dialog_progress_bg = 2130837627;
        public static final int alipay_icon = 2130837628;
        public static final int animation_progress = 2130837629;
        /**
         * A blank final, assigned 2130837681. It sits just below the constant badge_ifaux
         * (2130837682). It is unrelated to actionbar_back_normal, a constant at 2130837619.
         */
        public static final int back_normal;
        public static final int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        public static final int cart_activity = 2130837712;
        public static final int cart_arrow_down = 2130837713;
        public static final int cart_arrow_up = 2130837714;
        /**
         * Starts a run of three blank finals, 2130837715 to 2130837717, ending with
         * cart_cash_indicator. cart_arrow_up, above, is the constant 2130837714.
         */
        public static final int cart_cash_bg;
        /**
         * A blank final, assigned 2130837716.
         */
        public static final int cart_cash_check;
        /**
         * A blank final, assigned 2130837717. The constant cart_change_product_selector follows at
         * 2130837718.
         */
        public static final int cart_cash_indicator;
        public static final int cart_change_product_selector = 2130837718;
        public static final int cart_chop_hands_item_tag_bg = 2130837719;
        public static final int cart_chop_hands_notice_border_bg = 2130837720;
        public static final int cart_chop_hands_notice_corner_bg = 2130837721;
        public static final int cart_chop_save_price = 2130837722;
        public static final int cart_coudan_bg = 2130837723;
        public static final int cart_coudan_ok = 2130837724;
        public static final int cart_coupon = 2130837725;
        public static final int cart_crop_hand_progress_bg = 2130837726;
        public static final int cart_crop_hand_progress_fullbg = 2130837727;
        public static final int cart_custom_tab_indicator = 2130837728;
        public static final int cart_custom_tab_indicator_selected = 2130837729;
        public static final int cart_delete_normal = 2130837730;
        /**
         * A blank final, assigned 2130837731. It is one above the constant cart_delete_normal
         * (2130837730).
         */
        public static final int cart_discount_bg;
        /**
         * A blank final, assigned 2130837732. The next field, cart_empty_icon, is 2130837734, so
         * 2130837733 belongs to no field here.
         */
        public static final int cart_discount_indicator;
        public static final int cart_empty_icon = 2130837734;
        public static final int cart_ghost_cart = 2130837735;
        public static final int cart_ghost_num_background = 2130837736;
        public static final int cart_gift = 2130837737;
        public static final int cart_gift_out_icon = 2130837738;
        public static final int cart_global_bg_shape = 2130837739;
        public static final int cart_gray_normal = 2130837740;
        public static final int cart_gray_pressed = 2130837741;
        public static final int cart_icon_done = 2130837742;
        public static final int cart_icon_edit = 2130837743;
        public static final int cart_icon_sams_tag = 2130837744;
        public static final int cart_item_gift_bg = 2130837745;
        public static final int cart_item_pricepromotion_bg = 2130837746;
        /**
         * Starts the cart_itemtype_ run, 2130837747 to 2130837755. Eight of its nine fields are
         * blank finals; only cart_itemtype_point is a constant. A switch mapping an item type to
         * one of these drawables can list cart_itemtype_point as a case label but none of the
         * other eight.
         */
        public static final int cart_itemtype_binding;
        /**
         * A blank final, assigned 2130837748. It is a different value from
         * ColorRes.cart_itemtype_combination_inner, which is a colour at 2131558460.
         */
        public static final int cart_itemtype_combination;
        /**
         * A blank final, assigned 2130837749.
         */
        public static final int cart_itemtype_flash;
        /**
         * A blank final, assigned 2130837750.
         */
        public static final int cart_itemtype_groupon;
        /**
         * A blank final, assigned 2130837751. ColorRes has its own cart_itemtype_landing_ colours,
         * at other values.
         */
        public static final int cart_itemtype_landing;
        /**
         * A literal constant, 2130837752. It sits between the blank finals cart_itemtype_landing
         * (2130837751) and cart_itemtype_promotion (2130837753), so the run is not uniform in
         * form.
         */
        public static final int cart_itemtype_point = 2130837752;
        /**
         * A blank final, assigned 2130837753.
         */
        public static final int cart_itemtype_promotion;
        /**
         * A blank final, assigned 2130837754.
         */
        public static final int cart_itemtype_redemption;
        /**
         * A blank final, assigned 2130837755, the last of the itemtype run. The constant
         * cart_like_category_border follows at 2130837756.
         */
        public static final int cart_itemtype_shuangshiyi;
        public static final int cart_like_category_border = 2130837756;
        public static final int cart_limit_label_bg = 2130837757;
        public static final int cart_list_bg_selector = 2130837758;
        /**
         * A blank final, assigned 2130837759. Its pair cart_point_normal is also a blank final,
         * 2130837760. Code toggling between the two therefore reads both at run time.
         */
        public static final int cart_point_highlight;
        /**
         * A blank final, assigned 2130837760. The constant cart_product_background follows at
         * 2130837761.
         */
        public static final int cart_point_normal;
        public static final int cart_product_background = 2130837761;
        public static final int cart_right_arrow = 2130837762;
        public static final int cart_sale_out = 2130837763;
        public static final int cart_selection_all = 2130837764;
        public static final int cart_selection_all_no = 2130837765;
        public static final int cart_shape_change_product = 2130837766;
        public static final int cart_shop_check_box_selector = 2130837767;
        public static final int cart_shopping_count_label_bg = 2130837768;
        public static final int cart_similar_title_oval = 2130837769;
        public static final int cart_tab_bg = 2130837770;
        /**
         * Starts a run of five blank finals, cart_unready_tag_cash_bg to
         * cart_unready_tag_redemption_bg, at 2130837771 to 2130837775. It sits between the
         * constants cart_tab_bg (2130837770) and cart_white_arrow (2130837776).
         */
        public static final int cart_unready_tag_cash_bg;
        /**
         * A blank final, assigned 2130837772.
         */
        public static final int cart_unready_tag_discount_bg;
        /**
         * A blank final, assigned 2130837773. Unlike the other four in this run, it has no
         * cart_unready_*_tv_color partner in ColorRes.
         */
        public static final int cart_unready_tag_ext_bg;
        /**
         * A blank final, assigned 2130837774.
         */
        public static final int cart_unready_tag_gift_bg;
        /**
         * A blank final, assigned 2130837775.
         */
        public static final int cart_unready_tag_redemption_bg;
        public static final int cart_white_arrow = 2130837776;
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
        public static final int catch_cat_attend_ic = 2130837801;
        public static final int catch_cat_award_bg = 2130837802;
        public static final int catch_cat_award_quan = 2130837803;
        public static final int catch_cat_award_red = 2130837804;
        public static final int catch_cat_bg = 2130837805;
        public static final int catch_cat_close_btn = 2130837806;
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
        public static final int catch_cat_num_1 = 2130837825;
        public static final int catch_cat_num_2 = 2130837826;
        public static final int catch_cat_num_3 = 2130837827;
        public static final int catch_cat_red_bg = 2130837828;
        public static final int catch_cat_server_error_ic = 2130837829;
        public static final int catch_cat_title_bg = 2130837830;
        public static final int catch_cat_use_btn = 2130837831;
        public static final int catch_cat_winning_ic = 2130837832;
        public static final int catch_cat_zero_ic = 2130837833;
        public static final int checkbox_checked = 2130837835;
        public static final int checkbox_unchecked = 2130837836;
        public static final int com_sina_weibo_sdk_button_blue = 2130837860;
        public static final int com_sina_weibo_sdk_button_grey = 2130837861;
        public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;
        public static final int comment_checkbox_unchecked_unable = 2130837875;
        public static final int common_blue_btn_selector = 2130837941;
        public static final int common_border_no_corner = 2130837942;
        public static final int common_border_no_corner_1px = 2130837943;
        /**
         * A blank final, assigned 2130837944. Its three siblings are literal constants:
         * common_border_no_corner_1px is 2130837943, _normal is 2130837945 and _pressed is
         * 2130837946. A state switch over the four can name only three as cases.
         */
        public static final int common_border_no_corner_disable;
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
         * hand01 and hand02 are 2130838475 and 2130838476. They jump well past
         * default_image_160x160's 2130837990 and edit_text_clear's 2130838010.
         */
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;
        public static final int home_chophand_cart = 2130838515;
        public static final int home_chophand_cart_btn_selector = 2130838516;
        public static final int home_chophand_cart_disable = 2130838517;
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
         * Out of sequence. mini_list_devider is 2130840649, while its neighbours
         * mini_list_coner_bg and mini_loading are 2130838953 and 2130838954. It sits above every
         * value in the final yhd_ block, whose last is 2130840638.
         */
        public static final int mini_list_devider = 2130840649;
        /**
         * mini_loading, 2130838954, is the value right after mini_list_coner_bg. The same name in
         * StringRes holds 2131165229, a different value.
         */
        public static final int mini_loading = 2130838954;
        public static final int mini_logo = 2130838955;
        public static final int mini_minpwd_red = 2130838956;
        public static final int mini_orange_bg = 2130838957;
        /**
         * Out of sequence like mini_list_devider: 2130840650, against neighbours 2130838957 and
         * 2130838958. ColorRes also has a mini_page_bg_color, at 2131558661, so callers must name
         * the holder.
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
         * mini_web_back_text_default and mini_web_back_text_press are 2130840651 and 2130840652.
         * They break the run: mini_vertical_line above is 2130839000 and mini_webview_back below
         * is 2130839001.
         */
        public static final int mini_web_back_text_default = 2130840651;
        public static final int mini_web_back_text_press = 2130840652;
        /**
         * mini_webview_back, 2130839001, continues from mini_vertical_line. IdRes holds a field
         * with this same name at 2131626926.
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
         * Highest value in DrawableRes, 2130840653, despite its place in the middle of the list.
         * mini_widget_toast_bg above it is 2130839012.
         */
        public static final int mini_win_background_draw = 2130840653;
        public static final int mini_year_month_picker_button = 2130839013;
        public static final int mini_year_month_picker_down = 2130839014;
        public static final int mini_year_month_picker_up = 2130839015;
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
        public static final int process_copy_msg_bg = 2130839773;
        public static final int process_copy_msg_icon = 2130839774;
        public static final int process_copy_msg_left_btn_bg = 2130839775;
        public static final int process_copy_msg_right_btn_bg = 2130839776;
        public static final int process_copy_msg_text_bg = 2130839777;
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
        public static final int red_rain_num_1 = 2130840020;
        public static final int red_rain_num_2 = 2130840021;
        public static final int red_rain_num_3 = 2130840022;
        public static final int red_rain_quan_bg = 2130840023;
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
         * selector_cart_coudan_indicator (2130840302) and the two shape_cart_coudan_indicator
         * fields (2130840310 and 2130840311) are literal constants and can be case labels.
         */
        public static final int selector_cart_coudan_indicator = 2130840302;
        public static final int shape_cart_coudan_indicator_selected = 2130840310;
        public static final int shape_cart_coudan_indicator_unselected = 2130840311;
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
        public static final int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;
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
        /**
         * Last field by position, 2130840638. It is not the highest value; the out-of-sequence
         * mini_ fields above reach 2130840653.
         */
        public static final int yhd_white_pressed = 2130840638;

        static {
            // Assigns all 22 DrawableRes blank finals, in declaration order. It runs once, on the
            // first read of any of them, such as cart_point_normal. Reading a literal like
            // cart_coupon does not trigger it. Dropping or duplicating a line here is a compile
            // error, because each blank final needs exactly one assignment.
            back_normal = 2130837681;
            cart_cash_bg = 2130837715;
            cart_cash_check = 2130837716;
            cart_cash_indicator = 2130837717;
            cart_discount_bg = 2130837731;
            cart_discount_indicator = 2130837732;
            cart_itemtype_binding = 2130837747;
            cart_itemtype_combination = 2130837748;
            cart_itemtype_flash = 2130837749;
            cart_itemtype_groupon = 2130837750;
            cart_itemtype_landing = 2130837751;
            cart_itemtype_promotion = 2130837753;
            cart_itemtype_redemption = 2130837754;
            cart_itemtype_shuangshiyi = 2130837755;
            cart_point_highlight = 2130837759;
            cart_point_normal = 2130837760;
            cart_unready_tag_cash_bg = 2130837771;
            cart_unready_tag_discount_bg = 2130837772;
            cart_unready_tag_ext_bg = 2130837773;
            cart_unready_tag_gift_bg = 2130837774;
            cart_unready_tag_redemption_bg = 2130837775;
            common_border_no_corner_disable = 2130837944;
        }
    }

    /**
     * Holds 577 view ids, 197 of them blank finals assigned in the static block at the end.
     * Constants and blank finals are interleaved within single numeric runs, so a field's form
     * cannot be predicted from its value or its neighbours. Names are not in value order either.
     */
    public static final class IdRes {
        /**
         * abs__action_bar is 2131624506, yet abs__action_bar_container on the next line is
         * 2131624505. The value order here is the reverse of the name order.
         */
        public static final int abs__action_bar = 2131624506;
        public static final int abs__action_bar_container = 2131624505;
        public static final int abs__action_bar_subtitle = 2131624491;
        public static final int abs__action_bar_title = 2131624490;
        public static final int abs__action_context_bar = 2131624507;
        /**
         * Lowest value in IdRes, 2131623936. The abs__ ids from here through abs__up take
         * 2131623936 to 2131623941.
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
        public static final int actionbar_message_count_tv = 2131624537;
        public static final int actionbar_province_tv = 2131624532;
        public static final int actionbar_title_img = 2131624533;
        public static final int actionbar_title_tv = 2131624531;
        /**
         * A blank final, assigned 2131624794. activity_null_linear, the next field, gets
         * 2131624793, one less.
         */
        public static final int activity_login_button;
        public static final int activity_null_linear;
        /**
         * A literal constant, 2131624960. addcart_linear, the next field, is a blank final at
         * 2131624958, and price_tv (2131624959), also blank, sits between them.
         */
        public static final int addcart_btn = 2131624960;
        public static final int addcart_linear;
        public static final int ahgv_similar_product;
        /**
         * A literal constant, 2131624801. It sits between two blank finals, all_checkbox
         * (2131624800) and cart_total_price (2131624802).
         */
        public static final int all_check_tv = 2131624801;
        public static final int all_checkbox;
        /**
         * A blank final, assigned 2131624796. Nearby blank finals are bottom_edit_mode
         * (2131624795), cart_delete_btn (2131624797), cart_add_favorite_btn (2131624798) and
         * bottom_not_edit_mode (2131624799).
         */
        public static final int all_edit_checkbox;
        public static final int anchor_check;
        public static final int anchor_check_merchantname;
        public static final int anchor_pic_name;
        public static final int anchor_serial;
        public static final int animation_tt = 2131624580;
        /**
         * A blank final, assigned 2131624875. go_to_checkout_btn follows it in value at
         * 2131624876.
         */
        public static final int back_to_cart_btn;
        /**
         * A literal constant, 2131629326. title_stub (2131629325) and bottom_top_line (2131629327)
         * are also constants, but bottom_stub, at 2131629328, is a blank final.
         */
        public static final int body_stub = 2131629326;
        public static final int both = 2131624453;
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_divider = 2131624830;
        public static final int bottom_edit_mode;
        public static final int bottom_not_edit_mode;
        /**
         * A blank final, assigned 2131629328. It is the one member of the stub group, 2131629325
         * to 2131629328, that cannot be a case label.
         */
        public static final int bottom_stub;
        public static final int bottom_top_line = 2131629327;
        /**
         * A blank final, assigned 2131624896. btn_delete, the next field, is 2131624888, so values
         * run down here while names run up.
         */
        public static final int btn_change_product;
        public static final int btn_delete;
        /**
         * btn_minus, btn_num and btn_plus are blank finals assigned 2131624931, 2131624932 and
         * 2131624933. Click handlers that tell them apart by id must use if/else rather than case
         * labels.
         */
        public static final int btn_minus;
        public static final int btn_num;
        public static final int btn_plus;
        public static final int button_img = 2131626882;
        /**
         * buy_num_1 is a blank final at 2131624868. Its values interleave with radio_check_1
         * (2131624867), global_buy_mall_linear (2131624869) and radio_check_2 (2131624870).
         */
        public static final int buy_num_1;
        public static final int buy_num_2;
        public static final int buy_num_3;
        public static final int cart_add_favorite_btn;
        public static final int cart_bottom_linear;
        /**
         * A blank final, assigned 2131623953. cart_del is also blank at 2131623954, while the next
         * three values, cart_getcart, cart_menu_done and cart_menu_edit (2131623955 to
         * 2131623957), are literal constants.
         */
        public static final int cart_collect;
        /**
         * A literal constant, 2131624824. cart_coudan_cartadd_imageview and
         * cart_coudan_disable_imageview (2131624825 and 2131624826) are blank finals, and
         * cart_coudan_layout at 2131624827 is a constant again.
         */
        public static final int cart_coudan_add_to_cart_layout = 2131624824;
        public static final int cart_coudan_cartadd_imageview;
        public static final int cart_coudan_disable_imageview;
        public static final int cart_coudan_duoshoujia_listview;
        public static final int cart_coudan_fee_des_tv;
        public static final int cart_coudan_ghost_cart;
        public static final int cart_coudan_ghost_cart_num;
        /**
         * A literal constant, 2131624827. It is the constant between blank finals
         * cart_coudan_disable_imageview (2131624826) and coudan_filter_title (2131624828).
         */
        public static final int cart_coudan_layout = 2131624827;
        public static final int cart_coudan_listview;
        public static final int cart_coudan_marketprice_tv;
        public static final int cart_coudan_null_linear;
        public static final int cart_coudan_price_tv;
        public static final int cart_coudan_product_linear;
        public static final int cart_coudan_product_name_tv;
        public static final int cart_coudan_product_picture;
        public static final int cart_coupon_des;
        /**
         * cart_coupon_label (2131624784) and cart_coupon_status (2131624785) are constants.
         * cart_coupon_status_ready, cart_coupon_status_unready and cart_coupon_des, at 2131624786
         * to 2131624788, are blank finals.
         */
        public static final int cart_coupon_label = 2131624784;
        public static final int cart_coupon_status = 2131624785;
        /**
         * A blank final, assigned 2131624786. A switch over the status views can take
         * cart_coupon_status as a case but not this field or cart_coupon_status_unready.
         */
        public static final int cart_coupon_status_ready;
        public static final int cart_coupon_status_unready;
        public static final int cart_cross_promotion_devider;
        public static final int cart_cross_promotion_layout;
        public static final int cart_cross_promotion_parent;
        /**
         * A blank final, assigned 2131623954. StringRes also has a blank final named cart_del, at
         * 2131165370, so the holder name decides which value a caller gets.
         */
        public static final int cart_del;
        public static final int cart_delete_btn;
        public static final int cart_empty_linear;
        /**
         * A literal constant, 2131623955, one above the blank final cart_del.
         */
        public static final int cart_getcart = 2131623955;
        /**
         * A literal constant, 2131624945. It sits between the blank finals layout_gift_promotion
         * (2131624944) and cart_gift_empty_linear (2131624948); promotion_title_tv and
         * promotion_condition_tv fill 2131624946 and 2131624947.
         */
        public static final int cart_gift_disable_linear = 2131624945;
        public static final int cart_gift_empty_linear;
        public static final int cart_gift_empty_tv;
        /**
         * A literal constant, 2131624877. It sits between two blank finals, go_to_checkout_btn
         * (2131624876) and cart_indicator_text (2131624878).
         */
        public static final int cart_indicator_img = 2131624877;
        public static final int cart_indicator_text;
        public static final int cart_limit_info;
        public static final int cart_menu_done = 2131623956;
        public static final int cart_menu_edit = 2131623957;
        public static final int cart_plus;
        public static final int cart_plus2;
        /**
         * A blank final, assigned 2131624808. cart_point_count is 2131624807, so the count's id is
         * the lower of the two despite following in name.
         */
        public static final int cart_point;
        public static final int cart_point_count;
        public static final int cart_price_linear;
        public static final int cart_promotion_indicator;
        public static final int cart_promotion_panel;
        public static final int cart_recommend_container_layout;
        public static final int cart_recommend_more_layout;
        public static final int cart_recommend_see_more_iv;
        public static final int cart_recommend_see_more_tv;
        public static final int cart_recommend_title_tv;
        public static final int cart_scroll;
        public static final int cart_shopping_count_info;
        /**
         * A blank final, assigned 2131624809. It closes the run cart_plus (2131624804) to
         * cart_submit_btn, where cart_total_freight_tv, cart_plus2 and cart_point_count fill the
         * values between.
         */
        public static final int cart_submit_btn;
        public static final int cart_total_freight_tv;
        public static final int cart_total_price;
        public static final int cart_total_price_tv;
        public static final int cash_linear;
        public static final int cash_listview;
        /**
         * cat_view is a literal constant, 2131624986. It is one above score (2131624985) and one
         * below catch_cat_award_success_item_ll (2131624987).
         */
        public static final int cat_view = 2131624986;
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
         * cb_checked and cb_edit_checked are blank finals at 2131624767 and 2131624768. A
         * checked-change listener shared by both must compare them with if, not case labels.
         */
        public static final int cb_checked;
        public static final int cb_edit_checked;
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
        public static final int childto = 2131623960;
        /**
         * A literal constant, 2131624815. It sits between the blank finals right_arrow
         * (2131624814) and cou_dan_duo_shou_subtitle (2131624816).
         */
        public static final int clear_cart = 2131624815;
        /**
         * clickRemove is 2131624433 and click_remove is 2131623962. They are two distinct fields
         * with unrelated values, so the two spellings cannot be used interchangeably.
         */
        public static final int clickRemove = 2131624433;
        public static final int click_remove = 2131623962;
        public static final int combination_detail_gather_layout;
        public static final int combination_detail_gather_layout_devider;
        public static final int combination_detail_layout;
        public static final int combination_detail_parent;
        public static final int common_product_linear;
        public static final int contact_item_head = 2131626896;
        public static final int contact_item_header_text = 2131626897;
        public static final int container = 2131624761;
        public static final int content = 2131625320;
        public static final int content_tv;
        public static final int copy_left_btn = 2131628905;
        public static final int copy_msg_layout = 2131628898;
        public static final int copy_product_desc_ll = 2131628901;
        public static final int copy_product_divider_line = 2131628904;
        public static final int copy_product_name = 2131628903;
        public static final int copy_product_pic = 2131628899;
        public static final int copy_product_price = 2131628902;
        public static final int copy_right_btn = 2131628906;
        public static final int cou_dan_duo_shou_subtitle;
        /**
         * A literal constant, 2131624829. It sits between coudan_filter_title (2131624828) and
         * bottom_divider (2131624830), and is followed by the blank final coudan_go_to_cart
         * (2131624831).
         */
        public static final int coudan_bottom_layout = 2131624829;
        public static final int coudan_filter_item_root;
        public static final int coudan_filter_label;
        public static final int coudan_filter_title;
        public static final int coudan_go_to_cart;
        public static final int coudan_need_more;
        public static final int datePicker1 = 2131626878;
        public static final int default_zone = 2131626940;
        public static final int determinate_progress_indicator = 2131629260;
        public static final int disableHome = 2131624478;
        public static final int disabled = 2131624454;
        public static final int down_line;
        public static final int dragImg = 2131624762;
        public static final int drag_handle = 2131623969;
        public static final int drag_text = 2131626895;
        public static final int edit_img = 2131626881;
        public static final int edit_query = 2131624512;
        public static final int end = 2131624446;
        /**
         * fitXY at 2131624443 and fitxy at 2131624447 are separate fields. Java names are
         * case-sensitive, so the two spellings reach different values.
         */
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        /**
         * A blank final, assigned 2131625955. That is well away from the other cart ids around
         * 2131624760 to 2131624990.
         */
        public static final int fragment_container;
        public static final int full_devider;
        public static final int gif_view = 2131624547;
        public static final int global_buy_mall_linear;
        public static final int global_buy_title;
        public static final int global_buy_yhd_linear;
        public static final int go_home_btn;
        public static final int go_to_checkout_btn;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupto = 2131624054;
        public static final int head_tip = 2131624965;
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
        /**
         * A blank final named include, assigned 2131624912. It sits between the blank finals
         * tv_joined (2131624911) and serial_linear (2131624913).
         */
        public static final int include;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int item_content_root;
        public static final int iv_merchantname;
        public static final int iv_pic;
        public static final int iv_pic_border;
        public static final int iv_product_pic;
        /**
         * A literal constant, 2131624923. It sits between two blank finals,
         * price_promotion_unready_layout (2131624922) and price_promotion_joined_layout
         * (2131624924). The literal right_part_layout is 2131624920.
         */
        public static final int iv_right_arrow = 2131624923;
        /**
         * A literal constant, 2131624980. It sits between the blank finals iv_product_pic
         * (2131624979) and tv_chop_hands_tag (2131624981).
         */
        public static final int iv_sale_out = 2131624980;
        public static final int join_btn;
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        /**
         * layot_root is a literal constant, 2131624927. It is separate from the blank final
         * layout_root at 2131624883; the two names differ by one letter, and mixing them up
         * reaches a different view.
         */
        public static final int layot_root = 2131624927;
        public static final int layout_bags;
        public static final int layout_binding_items;
        public static final int layout_buy_more_price_promotions;
        public static final int layout_cart_coupon;
        public static final int layout_deliveryfee;
        public static final int layout_deliveryfee_coudan;
        public static final int layout_gift_promotion;
        public static final int layout_gifts;
        public static final int layout_include;
        public static final int layout_itemgroups;
        public static final int layout_items;
        public static final int layout_price;
        public static final int layout_price_gift_promotion;
        public static final int layout_pricepromotions;
        public static final int layout_pricepromotions_gifts;
        public static final int layout_ready_price_promotions;
        public static final int layout_redemptions;
        public static final int layout_reductcaches;
        /**
         * A literal constant, 2131624892. It sits between the blank finals down_line (2131624891)
         * and tv_name (2131624893).
         */
        public static final int layout_right = 2131624892;
        public static final int layout_root;
        public static final int layout_top = 2131624763;
        /**
         * A literal constant, 2131624887. It sits between the blank finals anchor_pic_name
         * (2131624886) and btn_delete (2131624888).
         */
        public static final int layout_tv = 2131624887;
        public static final int layout_warningitems;
        public static final int left_operation_iv = 2131624530;
        public static final int letterText = 2131626894;
        public static final int letterView = 2131626886;
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int linearLayout1 = 2131626402;
        public static final int linearLayout3 = 2131626877;
        public static final int listMode = 2131624475;
        public static final int list_img = 2131626883;
        public static final int listview = 2131626884;
        /**
         * ll_activity (2131624789), ll_loading (2131624975), ll_no_data (2131624976) and
         * ll_product (2131624978) are all blank finals. The constant points_null_text takes
         * 2131624977 between them.
         */
        public static final int ll_activity;
        public static final int ll_loading;
        public static final int ll_no_data;
        public static final int ll_product;
        public static final int ll_similar_header_root;
        public static final int login_button;
        public static final int login_text;
        public static final int manualOnly = 2131624455;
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
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int my_cart_null_view;
        public static final int name_linear;
        public static final int name_tv;
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int original_price_tv;
        public static final int pie = 2131624465;
        /**
         * A literal constant, 2131624977. It sits inside the ll_ run of blank finals.
         */
        public static final int points_null_text = 2131624977;
        public static final int positiveButton = 2131625324;
        public static final int price_promotion_joined_layout;
        public static final int price_promotion_ready_layout;
        public static final int price_promotion_unready_layout;
        public static final int price_tv;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        public static final int product_getmoreinterestedproducts = 2131624180;
        public static final int product_getmoreinterestedproductsbypage = 2131624181;
        public static final int product_gift_cb;
        public static final int product_gift_disable_view;
        public static final int product_gift_list_imageview;
        /**
         * A literal constant, 2131624857. The other product_gift_list_ ids, from 2131624853 to
         * 2131624856, are blank finals, as is product_gift_disable_view after it at 2131624858.
         */
        public static final int product_gift_list_limit_textview = 2131624857;
        public static final int product_gift_list_name_textview;
        public static final int product_gift_list_price_textview;
        public static final int product_gift_list_pricetag_textview;
        /**
         * A literal constant, 2131624863, at the end of the constant run that starts at
         * 2131624860. product_gift_promotion_product_linear follows as a blank final at
         * 2131624864.
         */
        public static final int product_gift_promotion_disable_textview = 2131624863;
        public static final int product_gift_promotion_line_view = 2131624860;
        public static final int product_gift_promotion_name_linear = 2131624861;
        public static final int product_gift_promotion_name_textview = 2131624862;
        public static final int product_gift_promotion_name_tv;
        public static final int product_gift_promotion_product_linear;
        public static final int product_gift_sell_out_imageview;
        /**
         * A blank final, assigned 2131624645. product_title (2131624647) and product_price
         * (2131624649) are literal constants in the same range.
         */
        public static final int product_img;
        public static final int product_item_price_layout = 2131624821;
        public static final int product_market_price = 2131625276;
        public static final int product_price = 2131624649;
        public static final int product_title = 2131624647;
        /**
         * A blank final, assigned 2131624940. It sits between the constants promotion_title_liner
         * (2131624939) and promotion_name_layout (2131624941).
         */
        public static final int progress_layout;
        public static final int promotion_buymore_tv;
        public static final int promotion_condition_tv = 2131624947;
        public static final int promotion_name_layout = 2131624941;
        public static final int promotion_name_tv;
        /**
         * promotion_title_liner is a literal constant, 2131624939. It is a different field from
         * promotion_title_tv, which is 2131624946.
         */
        public static final int promotion_title_liner = 2131624939;
        public static final int promotion_title_tv = 2131624946;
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
        public static final int radio_check_1;
        public static final int radio_check_2;
        public static final int radio_check_3;
        public static final int recommend_view;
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
        public static final int redemption_view;
        public static final int refresh_button = 2131629258;
        public static final int region_name = 2131626898;
        public static final int region_number = 2131626899;
        public static final int register_button;
        public static final int remain_timer;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        /**
         * A blank final, assigned 2131624814. The right_operation_ ids it does not belong to are
         * in the 2131624534 to 2131624536 range.
         */
        public static final int right_arrow;
        public static final int right_operation_iv = 2131624535;
        /**
         * A blank final, assigned 2131624534. It sits between two constants: actionbar_title_img
         * (2131624533) and right_operation_iv (2131624535).
         */
        public static final int right_operation_rl;
        public static final int right_operation_tv = 2131624536;
        public static final int right_part_layout = 2131624920;
        public static final int rotate = 2131624461;
        public static final int sams_layout;
        public static final int sams_price_tv;
        public static final int save_price;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int serial_linear;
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
        public static final int single_devider;
        public static final int start = 2131624448;
        public static final int sv_content;
        public static final int tabMode = 2131624477;
        /**
         * The countdown fields interleave in value: time_hour_text 2131624966, text_day
         * 2131624967, time_minute_text 2131624968, text_hour 2131624969, time_second_text
         * 2131624970 and text_min 2131624971. All six are blank finals.
         */
        public static final int text_day;
        public static final int text_hour;
        public static final int text_min;
        public static final int time_hour_text;
        public static final int time_minute_text;
        public static final int time_second_text;
        public static final int tips = 2131624557;
        public static final int title = 2131625318;
        public static final int title_line = 2131625319;
        public static final int title_stub = 2131629325;
        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        public static final int tv = 2131629737;
        public static final int tvLetter = 2131626885;
        public static final int tv_activity_desc;
        public static final int tv_activity_detail;
        public static final int tv_chop_hands_price;
        public static final int tv_chop_hands_tag;
        public static final int tv_chop_hands_yhd_price;
        public static final int tv_cn_name;
        public static final int tv_color_and_size;
        public static final int tv_color_and_size_arrow;
        public static final int tv_delete_warning_items;
        public static final int tv_deliveryfee;
        /**
         * A literal constant, 2131624771. It sits between the blank finals iv_merchantname
         * (2131624770) and tv_deliveryfee (2131624772).
         */
        public static final int tv_fee_need_cash = 2131624771;
        public static final int tv_gather;
        public static final int tv_itemtype;
        public static final int tv_joined;
        public static final int tv_merchantname;
        public static final int tv_name;
        public static final int tv_num;
        public static final int tv_originalprice;
        public static final int tv_price;
        public static final int tv_refresh;
        public static final int tv_sale_and_original;
        public static final int tv_unready_tab_tv;
        public static final int tv_warning;
        public static final int up_line;
        public static final int useLogo = 2131624483;
        public static final int user_layout;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        /**
         * A blank final, assigned 2131624899. It sits between cart_shopping_count_info
         * (2131624898) and tv_num (2131624900), which are also blank finals.
         */
        public static final int view_cartnumview;
        public static final int warning_mask_des;
        public static final int warning_mask_layout;
        public static final int webview = 2131624407;
        public static final int wheel = 2131624466;
        public static final int wrap_content = 2131624484;
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        public static final int yes = 2131624489;
        /**
         * Last IdRes field, a blank final assigned 2131624774. It sits between
         * layout_deliveryfee_coudan (2131624773) and cart_coudan_fee_des_tv (2131624775).
         */
        public static final int yhd_bag_delivery_fee_linear;

        static {
            // Assigns all 197 IdRes blank finals, in the same order as the declarations. It runs
            // once, when IdRes is first initialized, for example by the first read of btn_plus.
            // Reading a constant such as clear_cart does not run it. Every blank final above needs
            // exactly one line here, so adding or removing one means editing both places.
            activity_login_button = 2131624794;
            activity_null_linear = 2131624793;
            addcart_linear = 2131624958;
            ahgv_similar_product = 2131624974;
            all_checkbox = 2131624800;
            all_edit_checkbox = 2131624796;
            anchor_check = 2131624884;
            anchor_check_merchantname = 2131624765;
            anchor_pic_name = 2131624886;
            anchor_serial = 2131624915;
            back_to_cart_btn = 2131624875;
            bottom_edit_mode = 2131624795;
            bottom_not_edit_mode = 2131624799;
            bottom_stub = 2131629328;
            btn_change_product = 2131624896;
            btn_delete = 2131624888;
            btn_minus = 2131624931;
            btn_num = 2131624932;
            btn_plus = 2131624933;
            buy_num_1 = 2131624868;
            buy_num_2 = 2131624871;
            buy_num_3 = 2131624874;
            cart_add_favorite_btn = 2131624798;
            cart_bottom_linear = 2131624850;
            cart_collect = 2131623953;
            cart_coudan_cartadd_imageview = 2131624825;
            cart_coudan_disable_imageview = 2131624826;
            cart_coudan_duoshoujia_listview = 2131624834;
            cart_coudan_fee_des_tv = 2131624775;
            cart_coudan_ghost_cart = 2131624838;
            cart_coudan_ghost_cart_num = 2131624839;
            cart_coudan_listview = 2131624833;
            cart_coudan_marketprice_tv = 2131624823;
            cart_coudan_null_linear = 2131624835;
            cart_coudan_price_tv = 2131624822;
            cart_coudan_product_linear = 2131624836;
            cart_coudan_product_name_tv = 2131624820;
            cart_coudan_product_picture = 2131624819;
            cart_coupon_des = 2131624788;
            cart_coupon_status_ready = 2131624786;
            cart_coupon_status_unready = 2131624787;
            cart_cross_promotion_devider = 2131624935;
            cart_cross_promotion_layout = 2131624936;
            cart_cross_promotion_parent = 2131624937;
            cart_del = 2131623954;
            cart_delete_btn = 2131624797;
            cart_empty_linear = 2131624851;
            cart_gift_empty_linear = 2131624948;
            cart_gift_empty_tv = 2131624949;
            cart_indicator_text = 2131624878;
            cart_limit_info = 2131624897;
            cart_plus = 2131624804;
            cart_plus2 = 2131624806;
            cart_point = 2131624808;
            cart_point_count = 2131624807;
            cart_price_linear = 2131624910;
            cart_promotion_indicator = 2131624909;
            cart_promotion_panel = 2131624837;
            cart_recommend_container_layout = 2131624956;
            cart_recommend_more_layout = 2131624952;
            cart_recommend_see_more_iv = 2131624955;
            cart_recommend_see_more_tv = 2131624954;
            cart_recommend_title_tv = 2131624953;
            cart_scroll = 2131624849;
            cart_shopping_count_info = 2131624898;
            cart_submit_btn = 2131624809;
            cart_total_freight_tv = 2131624805;
            cart_total_price = 2131624802;
            cart_total_price_tv = 2131624803;
            cash_linear = 2131624810;
            cash_listview = 2131624950;
            cb_checked = 2131624767;
            cb_edit_checked = 2131624768;
            combination_detail_gather_layout = 2131624881;
            combination_detail_gather_layout_devider = 2131624882;
            combination_detail_layout = 2131624879;
            combination_detail_parent = 2131624880;
            common_product_linear = 2131624872;
            content_tv = 2131624812;
            cou_dan_duo_shou_subtitle = 2131624816;
            coudan_filter_item_root = 2131624817;
            coudan_filter_label = 2131624818;
            coudan_filter_title = 2131624828;
            coudan_go_to_cart = 2131624831;
            coudan_need_more = 2131624832;
            down_line = 2131624891;
            fragment_container = 2131625955;
            full_devider = 2131624904;
            global_buy_mall_linear = 2131624869;
            global_buy_title = 2131624865;
            global_buy_yhd_linear = 2131624866;
            go_home_btn = 2131624845;
            go_to_checkout_btn = 2131624876;
            include = 2131624912;
            item_content_root = 2131624957;
            iv_merchantname = 2131624770;
            iv_pic = 2131624885;
            iv_pic_border = 2131624890;
            iv_product_pic = 2131624979;
            join_btn = 2131624813;
            layout_bags = 2131624934;
            layout_binding_items = 2131624928;
            layout_buy_more_price_promotions = 2131624782;
            layout_cart_coupon = 2131624783;
            layout_deliveryfee = 2131624764;
            layout_deliveryfee_coudan = 2131624773;
            layout_gift_promotion = 2131624944;
            layout_gifts = 2131624779;
            layout_include = 2131624907;
            layout_itemgroups = 2131624776;
            layout_items = 2131624906;
            layout_price = 2131624901;
            layout_price_gift_promotion = 2131624792;
            layout_pricepromotions = 2131624930;
            layout_pricepromotions_gifts = 2131624929;
            layout_ready_price_promotions = 2131624781;
            layout_redemptions = 2131624777;
            layout_reductcaches = 2131624778;
            layout_root = 2131624883;
            layout_warningitems = 2131624780;
            ll_activity = 2131624789;
            ll_loading = 2131624975;
            ll_no_data = 2131624976;
            ll_product = 2131624978;
            ll_similar_header_root = 2131624972;
            login_button = 2131624843;
            login_text = 2131624841;
            my_cart_null_view = 2131624840;
            name_linear = 2131624766;
            name_tv = 2131624811;
            original_price_tv = 2131624963;
            price_promotion_joined_layout = 2131624924;
            price_promotion_ready_layout = 2131624921;
            price_promotion_unready_layout = 2131624922;
            price_tv = 2131624959;
            product_gift_cb = 2131624852;
            product_gift_disable_view = 2131624858;
            product_gift_list_imageview = 2131624853;
            product_gift_list_name_textview = 2131624854;
            product_gift_list_price_textview = 2131624856;
            product_gift_list_pricetag_textview = 2131624855;
            product_gift_promotion_name_tv = 2131624951;
            product_gift_promotion_product_linear = 2131624864;
            product_gift_sell_out_imageview = 2131624859;
            product_img = 2131624645;
            progress_layout = 2131624940;
            promotion_buymore_tv = 2131624943;
            promotion_name_tv = 2131624942;
            radio_check_1 = 2131624867;
            radio_check_2 = 2131624870;
            radio_check_3 = 2131624873;
            recommend_view = 2131624846;
            redemption_view = 2131624938;
            register_button = 2131624844;
            remain_timer = 2131624916;
            right_arrow = 2131624814;
            right_operation_rl = 2131624534;
            sams_layout = 2131624961;
            sams_price_tv = 2131624962;
            save_price = 2131624964;
            serial_linear = 2131624913;
            single_devider = 2131624905;
            sv_content = 2131624973;
            text_day = 2131624967;
            text_hour = 2131624969;
            text_min = 2131624971;
            time_hour_text = 2131624966;
            time_minute_text = 2131624968;
            time_second_text = 2131624970;
            tv_activity_desc = 2131624790;
            tv_activity_detail = 2131624791;
            tv_chop_hands_price = 2131624983;
            tv_chop_hands_tag = 2131624981;
            tv_chop_hands_yhd_price = 2131624984;
            tv_cn_name = 2131624982;
            tv_color_and_size = 2131624894;
            tv_color_and_size_arrow = 2131624914;
            tv_delete_warning_items = 2131624848;
            tv_deliveryfee = 2131624772;
            tv_gather = 2131624918;
            tv_itemtype = 2131624917;
            tv_joined = 2131624911;
            tv_merchantname = 2131624769;
            tv_name = 2131624893;
            tv_num = 2131624900;
            tv_originalprice = 2131624903;
            tv_price = 2131624902;
            tv_refresh = 2131624847;
            tv_sale_and_original = 2131624895;
            tv_unready_tab_tv = 2131624919;
            tv_warning = 2131624908;
            up_line = 2131624889;
            user_layout = 2131624842;
            view_cartnumview = 2131624899;
            warning_mask_des = 2131624926;
            warning_mask_layout = 2131624925;
            yhd_bag_delivery_fee_linear = 2131624774;
        }
    }

    /**
     * Holds 151 layout values, 33 of them blank finals. The cart_ layouts use each value from
     * 2130903127 to 2130903165 exactly once: 32 of them through the static block and 7 as literal
     * constants. The 33rd blank final is res_main_fragment_container.
     */
    public static final class LayoutRes {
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
         * action_bar_cart_view (2130903062) and action_bar_view (2130903064) are literal
         * constants; 2130903063 belongs to no field here.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int activity_gif = 2130903067;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        /**
         * capricious_view is 2130903126, the value right below cart_bag_view, where the cart_ run
         * begins.
         */
        public static final int capricious_view = 2130903126;
        /**
         * A blank final, assigned 2130903127. It opens the cart_ run, which goes up to
         * cart_similar_item at 2130903165.
         */
        public static final int cart_bag_view;
        public static final int cart_bottom_view;
        public static final int cart_cash_list_item;
        /**
         * A literal constant, 2130903130. It sits between the blank finals cart_cash_list_item
         * (2130903129) and cart_coudan_duoshou_list_item (2130903131).
         */
        public static final int cart_clear_textview = 2130903130;
        public static final int cart_coudan_duoshou_list_item;
        public static final int cart_coudan_footer_view;
        public static final int cart_coudan_indicator;
        public static final int cart_coudan_list_item;
        public static final int cart_coudan_root;
        public static final int cart_couquan_root;
        public static final int cart_empty_view;
        /**
         * A blank final, assigned 2130903138. Code that inflates it is reading a value this holder
         * sets at initialization, not a constant.
         */
        public static final int cart_fragment_root;
        public static final int cart_gift_list_item;
        public static final int cart_gift_promotion_item;
        public static final int cart_global_buy_pop;
        /**
         * A literal constant, 2130903142. It sits between the blank finals cart_global_buy_pop
         * (2130903141) and cart_item_combination_detail_view (2130903143).
         */
        public static final int cart_indicator_tab = 2130903142;
        public static final int cart_item_combination_detail_view;
        public static final int cart_item_gift_view;
        public static final int cart_item_multi_view;
        public static final int cart_item_pricepromo_view;
        /**
         * cart_item_rightpart_union_view and cart_item_rightpart_view are constants at 2130903147
         * and 2130903148. The related cart_item_union_view and cart_item_single_view are blank
         * finals at 2130903150 and 2130903149.
         */
        public static final int cart_item_rightpart_union_view = 2130903147;
        public static final int cart_item_rightpart_view = 2130903148;
        public static final int cart_item_single_view;
        public static final int cart_item_union_view;
        public static final int cart_item_unready_pricepromo_view;
        /**
         * A literal constant, 2130903152. It sits between the blank finals
         * cart_item_unready_pricepromo_view (2130903151) and cart_itemgroup_view (2130903153).
         */
        public static final int cart_item_warning_mask_view = 2130903152;
        public static final int cart_itemgroup_view;
        public static final int cart_num_view;
        public static final int cart_parent_view;
        /**
         * A literal constant, 2130903156. It sits between the blank finals cart_parent_view
         * (2130903155) and cart_promotion_fragment_choose_root (2130903157).
         */
        public static final int cart_promotion_display = 2130903156;
        public static final int cart_promotion_fragment_choose_root;
        public static final int cart_promotion_fragment_root;
        public static final int cart_promotion_merchant_layout;
        public static final int cart_recommend_view;
        public static final int cart_recommend_view_item;
        public static final int cart_remain_time_view_layout;
        public static final int cart_similar_activity;
        /**
         * A literal constant, 2130903164. It sits between the blank finals cart_similar_activity
         * (2130903163) and cart_similar_item (2130903165).
         */
        public static final int cart_similar_header = 2130903164;
        public static final int cart_similar_item;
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
        public static final int mini_activity_main = 2130903593;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_indexlist_layout = 2130903598;
        public static final int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
        /**
         * LayoutRes.mini_layout is 2130903601. IdRes.mini_layout is 2131626892, so the two must
         * not be swapped.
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
        public static final int mini_widget_label_input = 2130903628;
        public static final int mini_year_month_picker = 2130903629;
        public static final int model_action_bar_title = 2130903630;
        public static final int overlay = 2130903895;
        public static final int paging_listview_loading_view = 2130903896;
        public static final int process_copy_msg_dialog_layout = 2130903972;
        /**
         * pull_to_refresh_header here is 2130904044. IdRes has a field with the same name at
         * 2131629254.
         */
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        public static final int rai__action_item = 2130904047;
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
        /**
         * A blank final, assigned 2130904065. It sits between the constants
         * res_main_detail_remind_dialog (2130904064) and res_main_ui_bottom (2130904066).
         */
        public static final int res_main_fragment_container;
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
        /**
         * Highest value in LayoutRes, 2130904227.
         */
        public static final int user_edit_text_drop_down_item = 2130904227;

        static {
            // Assigns the 33 LayoutRes blank finals, in declaration order. It runs on the first
            // read of any one of them, such as cart_fragment_root. Reads of literal layouts such
            // as cart_similar_header do not initialize LayoutRes.
            cart_bag_view = 2130903127;
            cart_bottom_view = 2130903128;
            cart_cash_list_item = 2130903129;
            cart_coudan_duoshou_list_item = 2130903131;
            cart_coudan_footer_view = 2130903132;
            cart_coudan_indicator = 2130903133;
            cart_coudan_list_item = 2130903134;
            cart_coudan_root = 2130903135;
            cart_couquan_root = 2130903136;
            cart_empty_view = 2130903137;
            cart_fragment_root = 2130903138;
            cart_gift_list_item = 2130903139;
            cart_gift_promotion_item = 2130903140;
            cart_global_buy_pop = 2130903141;
            cart_item_combination_detail_view = 2130903143;
            cart_item_gift_view = 2130903144;
            cart_item_multi_view = 2130903145;
            cart_item_pricepromo_view = 2130903146;
            cart_item_single_view = 2130903149;
            cart_item_union_view = 2130903150;
            cart_item_unready_pricepromo_view = 2130903151;
            cart_itemgroup_view = 2130903153;
            cart_num_view = 2130903154;
            cart_parent_view = 2130903155;
            cart_promotion_fragment_choose_root = 2130903157;
            cart_promotion_fragment_root = 2130903158;
            cart_promotion_merchant_layout = 2130903159;
            cart_recommend_view = 2130903160;
            cart_recommend_view_item = 2130903161;
            cart_remain_time_view_layout = 2130903162;
            cart_similar_activity = 2130903163;
            cart_similar_item = 2130903165;
            res_main_fragment_container = 2130904065;
        }
    }

    /**
     * Raw identifiers. Only cart is a blank final. com_mivilor_main_uri_cart and the rest are
     * compile-time constants.
     */
    public static final class RawRes {
        /**
         * Lowest value in RawRes, 2131099649. Like commoncss, formcss, msp and sample, it can be a
         * case label.
         */
        public static final int androidcss = 2131099649;
        /**
         * Blank final assigned 2131099654 below. Its neighbour com_mivilor_main_uri_cart,
         * 2131099656, is a constant, so callers take the new value of one without a rebuild and
         * the other only with one.
         */
        public static final int cart;
        public static final int com_mivilor_main_uri_cart = 2131099656;
        /**
         * commoncss (2131099675) and formcss (2131099681) are far apart. Nothing here gives a rule
         * for the spacing.
         */
        public static final int commoncss = 2131099675;
        public static final int formcss = 2131099681;
        public static final int msp = 2131099685;
        public static final int sample = 2131099689;

        static {
            // Runs once, on the first read of RawRes.cart. Reading androidcss or any other literal
            // field does not initialize RawRes, so this line only executes in programs that
            // actually read cart.
            cart = 2131099654;
        }
    }

    /**
     * Holds 164 string values, 27 of them blank finals. The cart_ strings use each value from
     * 2131165348 to 2131165382 exactly once: 27 through the static block and 8 as literal
     * constants.
     */
    public static final class StringRes {
        /**
         * The abs__ strings run 2131165311 to 2131165323, yet the com_sina_weibo_sdk entries,
         * listed later, are lower at 2131165214. Value order does not follow name order here.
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
        public static final int alipay_cancel = 2131165327;
        public static final int alipay_confirm_title = 2131165328;
        public static final int alipay_ensure = 2131165329;
        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;
        public static final int app_name = 2131165337;
        /**
         * A blank final, assigned 2131165348, the lowest cart_ string. cart_add_favorite_failed
         * and cart_add_favorite_success, the next two values, are blank finals too. Code that
         * shows one of the three by a switch on a result has to map the result first and then read
         * these by name.
         */
        public static final int cart_add_favorite;
        public static final int cart_add_favorite_failed;
        public static final int cart_add_favorite_success;
        public static final int cart_coudan_duoshoujia_label;
        /**
         * cart_coudan_footer_no_more and cart_coudan_go_to_cart are literal constants, 2131165352
         * and 2131165353. They sit between the blank finals cart_coudan_duoshoujia_label
         * (2131165351) and cart_coudan_need_amount (2131165354).
         */
        public static final int cart_coudan_footer_no_more = 2131165352;
        public static final int cart_coudan_go_to_cart = 2131165353;
        /**
         * A blank final, assigned 2131165354. cart_coudan_need_more is also blank, at 2131165355.
         */
        public static final int cart_coudan_need_amount;
        public static final int cart_coudan_need_more;
        /**
         * A literal constant, 2131165356. It sits between the blank finals cart_coudan_need_more
         * (2131165355) and cart_coudan_product_limit (2131165357).
         */
        public static final int cart_coudan_no_product = 2131165356;
        public static final int cart_coudan_product_limit;
        public static final int cart_coudan_product_type_limit;
        public static final int cart_coudan_these_product;
        /**
         * StringRes.cart_coupon is a literal constant, 2131165360. DrawableRes.cart_coupon is
         * 2130837725, so a caller must name the holder to get the text rather than the drawable.
         */
        public static final int cart_coupon = 2131165360;
        /**
         * A blank final, assigned 2131165361. IdRes also has a blank final named cart_coupon_des,
         * at 2131624788.
         */
        public static final int cart_coupon_des;
        public static final int cart_coupon_err_log_merchant_id_mismatch;
        public static final int cart_coupon_err_log_missing_params;
        public static final int cart_coupon_list_des_label = 2131165364;
        /**
         * A literal constant, 2131165365. Its counterpart cart_coupon_unready is a blank final at
         * 2131165368. So code choosing between the two labels can take this one as a case but not
         * the other.
         */
        public static final int cart_coupon_ready = 2131165365;
        public static final int cart_coupon_remind_err;
        public static final int cart_coupon_tip;
        /**
         * A blank final, assigned 2131165368, three above the constant cart_coupon_ready.
         */
        public static final int cart_coupon_unready;
        public static final int cart_couquan_title;
        /**
         * A blank final, assigned 2131165370. It is distinct from IdRes.cart_del, which is
         * 2131623954.
         */
        public static final int cart_del;
        /**
         * Starts a run of five blank finals, from cart_delete_warning_item to
         * cart_delete_warning_item_tail, at 2131165371 to 2131165375. The constant
         * cart_empty_state follows at 2131165376.
         */
        public static final int cart_delete_warning_item;
        public static final int cart_delete_warning_item_dlg_msg;
        public static final int cart_delete_warning_item_failed;
        public static final int cart_delete_warning_item_success;
        public static final int cart_delete_warning_item_tail;
        /**
         * A literal constant, 2131165376, inside a stretch of blank finals:
         * cart_delete_warning_item_tail is 2131165375 and cart_lp_activity_over is 2131165377.
         */
        public static final int cart_empty_state = 2131165376;
        public static final int cart_lp_activity_over;
        public static final int cart_man_mian_url;
        /**
         * A literal constant, 2131165379. It sits between the blank finals cart_man_mian_url
         * (2131165378) and cart_try_to_remove_null (2131165380).
         */
        public static final int cart_remain_timer_left_label = 2131165379;
        public static final int cart_try_to_remove_null;
        /**
         * cart_warning_mask_low_stock and cart_warning_mask_no_stock are blank finals at
         * 2131165381 and 2131165382, the last two cart_ strings.
         */
        public static final int cart_warning_mask_low_stock;
        public static final int cart_warning_mask_no_stock;
        public static final int com_sina_weibo_sdk_login = 2131165214;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public static final int com_sina_weibo_sdk_logout = 2131165216;
        public static final int mini_agree = 2131165217;
        public static final int mini_app_error = 2131165218;
        public static final int mini_cancel = 2131165219;
        public static final int mini_card_no = 2131165220;
        public static final int mini_card_type = 2131165221;
        public static final int mini_countdown_info = 2131165222;
        public static final int mini_date = 2131165223;
        public static final int mini_date_hint = 2131165224;
        public static final int mini_debug_app_error = 2131165225;
        /**
         * Out of step with the other mini_ strings. mini_debuglog is 2131165625, while
         * mini_debug_app_error above is 2131165225 and mini_error_title_default below is
         * 2131165226.
         */
        public static final int mini_debuglog = 2131165625;
        public static final int mini_env_pre = 2131165626;
        public static final int mini_error_title_default = 2131165226;
        public static final int mini_format_error = 2131165227;
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_http_url = 2131165630;
        public static final int mini_id_no = 2131165228;
        /**
         * StringRes.mini_loading is 2131165229. DrawableRes.mini_loading is 2130838954.
         */
        public static final int mini_loading = 2131165229;
        public static final int mini_net_error = 2131165230;
        public static final int mini_net_error_weak = 2131165631;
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
         * The pull_to_ labels run 2131165851 to 2131165858 and are all literal constants.
         */
        public static final int pull_to_load_pull_label = 2131165851;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int pull_to_refresh_pull_label = 2131165855;
        public static final int pull_to_refresh_refreshing_label = 2131165856;
        public static final int pull_to_refresh_release_label = 2131165857;
        public static final int pull_to_refresh_tap_label = 2131165858;
        public static final int res_back = 2131165878;
        public static final int res_cancel = 2131165879;
        public static final int res_close = 2131165880;
        public static final int res_exit = 2131165881;
        public static final int res_false = 2131165882;
        public static final int res_notice = 2131165883;
        public static final int res_ok = 2131165884;
        /**
         * Highest value in StringRes, 2131165885, the last of the res_ strings that start at
         * 2131165878.
         */
        public static final int res_true = 2131165885;

        static {
            // Assigns all 27 StringRes blank finals, in declaration order. It runs once, on the
            // first read of any of them, for example cart_del. Reading a literal such as
            // cart_coupon_ready does not trigger it.
            cart_add_favorite = 2131165348;
            cart_add_favorite_failed = 2131165349;
            cart_add_favorite_success = 2131165350;
            cart_coudan_duoshoujia_label = 2131165351;
            cart_coudan_need_amount = 2131165354;
            cart_coudan_need_more = 2131165355;
            cart_coudan_product_limit = 2131165357;
            cart_coudan_product_type_limit = 2131165358;
            cart_coudan_these_product = 2131165359;
            cart_coupon_des = 2131165361;
            cart_coupon_err_log_merchant_id_mismatch = 2131165362;
            cart_coupon_err_log_missing_params = 2131165363;
            cart_coupon_remind_err = 2131165366;
            cart_coupon_tip = 2131165367;
            cart_coupon_unready = 2131165368;
            cart_couquan_title = 2131165369;
            cart_del = 2131165370;
            cart_delete_warning_item = 2131165371;
            cart_delete_warning_item_dlg_msg = 2131165372;
            cart_delete_warning_item_failed = 2131165373;
            cart_delete_warning_item_success = 2131165374;
            cart_delete_warning_item_tail = 2131165375;
            cart_lp_activity_over = 2131165377;
            cart_man_mian_url = 2131165378;
            cart_try_to_remove_null = 2131165380;
            cart_warning_mask_low_stock = 2131165381;
            cart_warning_mask_no_stock = 2131165382;
        }
    }

    /**
     * Holds 155 style values. Only mypopwindow_anim_style is a blank final. The values are not in
     * name order: AppBaseTheme is 2131427330 while AppTheme is 2131427405.
     */
    public static final class Style {
        /**
         * Lowest value in Style, 2131427328. AnimationActivitySetting follows at 2131427329.
         */
        public static final int AnimationActivity = 2131427328;
        public static final int AnimationActivitySetting = 2131427329;
        public static final int AppBaseTheme = 2131427330;
        /**
         * AppTheme is 2131427405, far from AppBaseTheme's 2131427330. The two values have no
         * arithmetic link.
         */
        public static final int AppTheme = 2131427405;
        public static final int AutoCompleteStyle = 2131427406;
        public static final int Button = 2131427409;
        public static final int CheckBox = 2131427411;
        public static final int CustomTabPageIndicator = 2131427413;
        public static final int CustomTabPageIndicator_Text = 2131427414;
        public static final int Dialog = 2131427415;
        public static final int DialogWindowTitle = 2131427416;
        public static final int DividerHorizontal = 2131427417;
        public static final int DividerVertical = 2131427418;
        public static final int EditText = 2131427419;
        public static final int LightButton = 2131427433;
        public static final int ListView = 2131427434;
        public static final int MiniAppPayTheme = 2131427435;
        /**
         * MspAppBaseTheme is 2131427331, lower than most of the fields listed before it, such as
         * MiniAppPayTheme at 2131427435.
         */
        public static final int MspAppBaseTheme = 2131427331;
        public static final int MspAppPayTheme = 2131427442;
        public static final int MspAppTheme = 2131427443;
        public static final int MspAppTranslucentBaseTheme = 2131427332;
        public static final int NotificationContent = 2131427399;
        public static final int NotificationTitle = 2131427400;
        public static final int ProgressBar = 2131427465;
        public static final int ProgressBarSmall = 2131427467;
        public static final int ProgressDialog = 2131427468;
        public static final int Sherlock___TextAppearance_Small = 2131427474;
        public static final int Sherlock___Theme = 2131427333;
        public static final int Sherlock___Theme_DarkActionBar = 2131427339;
        public static final int Sherlock___Theme_Light = 2131427334;
        public static final int Sherlock___Widget_ActionBar = 2131427475;
        public static final int Sherlock___Widget_ActionMode = 2131427476;
        public static final int Sherlock___Widget_ActivityChooserView = 2131427477;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131427478;
        public static final int Sherlock___Widget_Holo_ListView = 2131427479;
        public static final int Sherlock___Widget_Holo_Spinner = 2131427480;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131427481;
        public static final int TabStyledIndicators = 2131427485;
        public static final int TextAppearance_DialogWindowTitle = 2131427501;
        public static final int TextAppearance_Sherlock = 2131427486;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131427487;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131427488;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131427489;
        public static final int TextAppearance_Sherlock_Light_Small = 2131427490;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131427340;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131427341;
        public static final int TextAppearance_Sherlock_SearchResult = 2131427491;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131427492;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131427493;
        public static final int TextAppearance_Sherlock_Small = 2131427494;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131427342;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu_TheStore = 2131427495;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131427343;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131427344;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_TheStore = 2131427345;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131427346;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131427347;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_TheStore = 2131427496;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131427348;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131427349;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131427350;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131427351;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131427497;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131427498;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131427352;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131427353;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131427354;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131427499;
        public static final int TextAppearance_TabPageIndicator = 2131427500;
        public static final int TextLarge = 2131427502;
        public static final int TextMedium = 2131427503;
        public static final int TextSmall = 2131427504;
        public static final int TextView = 2131427505;
        public static final int TheStoreWigdet = 2131427518;
        public static final int TheStoreWigdet_SherlockStyled = 2131427335;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 2131427336;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 2131427337;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;
        public static final int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;
        public static final int TheStore_Sherlock_ActionButton_CloseMode = 2131427355;
        public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 2131427356;
        public static final int Theme_Dialog_Alert = 2131427532;
        public static final int Theme_Sherlock = 2131427529;
        public static final int Theme_Sherlock_Light = 2131427530;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131427531;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131427357;
        public static final int Theme_Sherlock_NoActionBar = 2131427358;
        public static final int Theme_TheStore = 2131427359;
        public static final int WhiteButton = 2131427534;
        public static final int Widget = 2131427535;
        public static final int Widget_RefreshActionItem = 2131427536;
        public static final int Widget_RefreshActionItem_Dark = 2131427537;
        public static final int Widget_RefreshActionItem_Light = 2131427538;
        public static final int Widget_RefreshActionItem_TextAppearance = 2131427539;
        public static final int Widget_Sherlock_ActionBar = 2131427360;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131427361;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131427362;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131427363;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131427364;
        public static final int Widget_Sherlock_ActionButton = 2131427365;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131427366;
        public static final int Widget_Sherlock_ActionButton_CloseMode_TheStore = 2131427540;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131427367;
        public static final int Widget_Sherlock_ActionMode = 2131427368;
        public static final int Widget_Sherlock_ActionMode_TheStore = 2131427369;
        public static final int Widget_Sherlock_ActivityChooserView = 2131427541;
        public static final int Widget_Sherlock_Button_Small = 2131427542;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131427543;
        public static final int Widget_Sherlock_Light_ActionBar = 2131427370;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131427371;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131427372;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_TheStore = 2131427338;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131427373;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131427374;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131427375;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131427376;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131427377;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131427378;
        public static final int Widget_Sherlock_Light_ActionButton = 2131427379;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131427380;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131427381;
        public static final int Widget_Sherlock_Light_ActionMode = 2131427382;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131427383;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131427545;
        public static final int Widget_Sherlock_Light_Button_Small = 2131427546;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131427547;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131427548;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131427384;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131427385;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131427386;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131427387;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131427388;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131427389;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131427390;
        public static final int Widget_Sherlock_ListPopupWindow = 2131427549;
        public static final int Widget_Sherlock_ListView_DropDown = 2131427391;
        public static final int Widget_Sherlock_PopupMenu = 2131427392;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131427393;
        public static final int Widget_Sherlock_ProgressBar = 2131427394;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131427395;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131427396;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131427397;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131427550;
        public static final int Widget_TabPageIndicator = 2131427551;
        public static final int Widget_TheStore_ActionBar = 2131427398;
        public static final int YellowButton = 2131427553;
        public static final int com_sina_weibo_sdk_loginview_default_style = 2131427557;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 2131427558;
        public static final int mini_UITextField = 2131427569;
        public static final int mini_progressBar_webview = 2131427570;
        public static final int mini_safty_dialog = 2131427571;
        public static final int mini_title_text_style = 2131427572;
        /**
         * The only blank final in Style, assigned 2131427576. That is above every literal in this
         * holder, the highest of which is mini_title_text_style at 2131427572. It cannot be used
         * as an annotation value or case label, where each literal style here can.
         */
        public static final int mypopwindow_anim_style;

        static {
            // Runs once, on the first read of mypopwindow_anim_style. Reading any other Style
            // field leaves the class uninitialized, because those are constant expressions.
            mypopwindow_anim_style = 2131427576;
        }
    }
}
