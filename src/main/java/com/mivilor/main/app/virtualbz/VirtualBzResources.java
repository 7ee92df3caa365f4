/*
 * Holds int resource ids for seven resource kinds, one nested holder class per kind, with no
 * methods and no state that changes once a holder is initialised. Callers read a field by
 * qualified name, such as Id.view_pager, and pass the int wherever an id of that kind is expected.
 * Every field is a plain int, so only the holder class tells a layout id from a string id. Most
 * fields are constant variables given a literal; the rest are blank finals that a static block in
 * the same holder assigns once. All values in a holder share one upper 16 bits, and each holder's
 * upper bits differ from every other holder's.
 */
package com.mivilor.main.app.virtualbz;

// Generated resource ids of the virtual business module, grouped by resource type.
public final class VirtualBzResources {
    
    /**
     * Animation ids, all between 0x7f040004 and 0x7f04004d. There are thirty-nine fields:
     * slide_right_in and slide_right_out are blank finals filled by the static block, and the
     * other thirty-seven are constant variables. The values are not consecutive across the list.
     * For example, cycle_7 is 0x7f04000b right after caption_bar_exit at 0x7f040009, and hold
     * jumps to 0x7f040019 after fade_out at 0x7f04000f. No id here can be found by adding an
     * offset to another.
     */
    public static final class Anim  {
        /**
         * The first four entries run 0x7f040004 to 0x7f040007 in the same order as their names.
         * That holds only for the literals as written; nothing in the class links one value to the
         * next, so stepping from animation_scale_in by +1 to reach animation_scale_out relies on
         * these exact numbers.
         */
        public static final int animation_scale_in=0x7f040004;
        public static final int animation_scale_out=0x7f040005;
        public static final int animation_slide_in=0x7f040006;
        public static final int animation_slide_out=0x7f040007;
        /**
         * caption_bar_enter and caption_bar_exit are adjacent (0x7f040008, 0x7f040009), as are
         * menu_enter and menu_exit further down (0x7f04001c, 0x7f04001d). Each member of such a
         * pair is still its own literal.
         */
        public static final int caption_bar_enter=0x7f040008;
        public static final int caption_bar_exit=0x7f040009;
        public static final int cycle_7=0x7f04000b;
        /**
         * fade, fade_in and fade_out are three distinct ids, 0x7f04000d to 0x7f04000f. fade is not
         * an alias for either of the other two, so swapping one name for another changes which
         * resource is referenced.
         */
        public static final int fade=0x7f04000d;
        public static final int fade_in=0x7f04000e;
        public static final int fade_out=0x7f04000f;
        public static final int hold=0x7f040019;
        public static final int img_fade=0x7f04001a;
        public static final int layout_grid_fade=0x7f04001b;
        public static final int menu_enter=0x7f04001c;
        public static final int menu_exit=0x7f04001d;
        /**
         * The four pull_to_refresh entries occupy 0x7f04002a to 0x7f04002d in name order:
         * bottom-in, top-in, bottom-out, top-out. Fields with the same stem in other holders, such
         * as Drawable2.pull_to_refresh_header_background, are unrelated numbers.
         */
        public static final int pull_to_refresh_slide_in_from_bottom=0x7f04002a;
        public static final int pull_to_refresh_slide_in_from_top=0x7f04002b;
        public static final int pull_to_refresh_slide_out_to_bottom=0x7f04002c;
        public static final int pull_to_refresh_slide_out_to_top=0x7f04002d;
        /**
         * The eight push_ entries form one unbroken run, 0x7f04002f through 0x7f040036, matching
         * alphabetical order. Because each is a constant variable, a class that reads push_left_in
         * holds the value 0x7f040031 as of its own compilation. Changing the literal here
         * therefore takes effect there only after that class is recompiled.
         */
        public static final int push_enter_up=0x7f04002f;
        public static final int push_exit_up=0x7f040030;
        public static final int push_left_in=0x7f040031;
        public static final int push_left_out=0x7f040032;
        public static final int push_right_in=0x7f040033;
        public static final int push_right_out=0x7f040034;
        public static final int push_up_in=0x7f040035;
        public static final int push_up_out=0x7f040036;
        /**
         * red_rain_rotate (0x7f040037) and shake (0x7f040039) are ordinary constants. Like every
         * value in this file they begin with 0x7f, so they are positive and nonzero, and a caller
         * can use 0 as an "unset" marker without colliding with any entry.
         */
        public static final int red_rain_rotate=0x7f040037;
        public static final int shake=0x7f040039;
        public static final int slide_down_out=0x7f04003b;
        public static final int slide_left=0x7f04003c;
        public static final int slide_left_in=0x7f04003d;
        public static final int slide_left_out=0x7f04003e;
        /**
         * slide_right_in has no initialiser here and receives 0x7f04003f in the static block. Java
         * therefore does not treat it as a constant variable: it cannot be a switch case label or
         * an annotation value, and reading it makes the JVM initialise Anim first. Its value still
         * falls between slide_left_out (0x7f04003e) and slide_up_in (0x7f040041), with
         * slide_right_out at 0x7f040040.
         */
        public static final int slide_right_in;
        public static final int slide_right_out;
        public static final int slide_up_in=0x7f040041;
        /**
         * The three zoom_ entries, 0x7f04004b to 0x7f04004d, hold the largest values in Anim.
         * zoom_out_enter and zoom_out_exit are adjacent, and zoom_in_enter is one below them.
         */
        public static final int zoom_in_enter=0x7f04004b;
        public static final int zoom_out_enter=0x7f04004c;
        public static final int zoom_out_exit=0x7f04004d;

        static {
            // Runs once, when Anim is first initialised. A first read of slide_right_in or
            // slide_right_out triggers that; reads of the constant fields above do not, since
            // their values are fixed at each place they are used. Each blank final must be
            // assigned exactly once here: leaving one out or assigning it twice stops the class
            // from compiling.
            slide_right_in=0x7f04003f;
            // Neither assignment reads any other field, so their order has no effect on the
            // result, and slide_right_out always ends as 0x7f040040.
            slide_right_out=0x7f040040;
        }
    }
    
    /**
     * Colour ids from 0x7f0d0000 to 0x7f0d01cc, in 126 fields; seven are blank finals set in the
     * static block. Each field is an id that still has to be resolved to a colour through the
     * platform's resource lookup. Passing white (0x7f0d01bb) straight to a method that expects an
     * ARGB colour int would treat the id number itself as the colour.
     */
    public static final class Color2  {
        /**
         * The six abs__ background and bright_foreground entries take 0x7f0d0000 to 0x7f0d0005,
         * the bottom of the range. The four abs__primary_text entries listed right after them jump
         * to 0x7f0d01c9 through 0x7f0d01cc, the top of the range. Declaration order here follows
         * names, not values.
         */
        public static final int abs__background_holo_dark=0x7f0d0000;
        public static final int abs__background_holo_light=0x7f0d0001;
        public static final int abs__bright_foreground_disabled_holo_dark=0x7f0d0002;
        public static final int abs__bright_foreground_disabled_holo_light=0x7f0d0003;
        public static final int abs__bright_foreground_holo_dark=0x7f0d0004;
        public static final int abs__bright_foreground_holo_light=0x7f0d0005;
        public static final int abs__primary_text_disable_only_holo_dark=0x7f0d01c9;
        public static final int abs__primary_text_disable_only_holo_light=0x7f0d01ca;
        public static final int abs__primary_text_holo_dark=0x7f0d01cb;
        public static final int abs__primary_text_holo_light=0x7f0d01cc;
        /**
         * alpha_70_black is 0x7f0d000b, and black_3c3d52 further down is 0x7f0d0017. The digits
         * and words in such names are only part of the identifier and are not the stored number,
         * so nothing about a colour can be read from a field value.
         */
        public static final int alpha_70_black=0x7f0d000b;
        /**
         * big_red_button_normal and big_red_button_pressed are adjacent at 0x7f0d0011 and
         * 0x7f0d0012, with black next at 0x7f0d0013. State pairs in this class are usually
         * numbered consecutively, but each is an independent literal.
         */
        public static final int big_red_button_normal=0x7f0d0011;
        public static final int big_red_button_pressed=0x7f0d0012;
        public static final int black=0x7f0d0013;
        public static final int black_3c3d52=0x7f0d0017;
        public static final int blue_31b6e7=0x7f0d001e;
        public static final int blue_link=0x7f0d0020;
        public static final int coffee=0x7f0d0067;
        public static final int com_sina_weibo_sdk_blue=0x7f0d0075;
        public static final int com_sina_weibo_sdk_loginview_text_color=0x7f0d0076;
        /**
         * The default_ indicator entries fill 0x7f0d008c to 0x7f0d0091 without a break, in name
         * order: circle fill, page and stroke, then line selected and unselected, then underline
         * selected. divider_line_color follows at 0x7f0d0093, skipping one value.
         */
        public static final int default_circle_indicator_fill_color=0x7f0d008c;
        public static final int default_circle_indicator_page_color=0x7f0d008d;
        public static final int default_circle_indicator_stroke_color=0x7f0d008e;
        public static final int default_line_indicator_selected_color=0x7f0d008f;
        public static final int default_line_indicator_unselected_color=0x7f0d0090;
        public static final int default_underline_indicator_selected_color=0x7f0d0091;
        public static final int divider_line_color=0x7f0d0093;
        /**
         * gray_212121 is one of the seven blank finals and gets 0x7f0d00a4 in the static block.
         * Its neighbour gray_757575 is the constant 0x7f0d00aa. The two look alike at a call site,
         * but only gray_757575 can be a case label, so code comparing against both needs if/else
         * rather than a switch.
         */
        public static final int gray_212121;
        public static final int gray_757575=0x7f0d00aa;
        public static final int gray_959595=0x7f0d00ae;
        /**
         * gray_bdbdbd is also a blank final, 0x7f0d00b2, just below gray_c0bfbf at 0x7f0d00b3.
         * Reading it initialises Color2 and runs its static block, which assigns the other six
         * blank finals in the same pass.
         */
        public static final int gray_bdbdbd;
        public static final int gray_c0bfbf=0x7f0d00b3;
        public static final int gray_c9c9c9=0x7f0d00b7;
        public static final int gray_cccccc=0x7f0d00b8;
        public static final int gray_d3d3d3=0x7f0d00b9;
        public static final int gray_dedede=0x7f0d00bb;
        public static final int gray_e0e0e0=0x7f0d00bc;
        public static final int gray_f2f2f2=0x7f0d00c2;
        public static final int gray_f5f5f5=0x7f0d00c4;
        public static final int gray_f8f8f8=0x7f0d00c5;
        /**
         * input_text_color is 0x7f0d00ee. The light_btn_ colours that follow run disable, normal,
         * press at 0x7f0d00ef to 0x7f0d00f1. main_btn_ (0x7f0d00f6 to 0x7f0d00f8) and yellow_btn_
         * (0x7f0d01c0 to 0x7f0d01c2) keep the same ascending disable, normal, press order.
         */
        public static final int input_text_color=0x7f0d00ee;
        public static final int light_btn_disable_color=0x7f0d00ef;
        public static final int light_btn_normal_color=0x7f0d00f0;
        public static final int light_btn_press_color=0x7f0d00f1;
        /**
         * main_bg_color through main_tip_red_color cover 0x7f0d00f5 to 0x7f0d00fa, with the
         * main_btn_ triple inside. Their stems also appear in Drawable2, for example
         * main_btn_normal at 0x7f02051e, but those are drawable ids of a different type.
         */
        public static final int main_bg_color=0x7f0d00f5;
        public static final int main_btn_disable_color=0x7f0d00f6;
        public static final int main_btn_normal_color=0x7f0d00f7;
        public static final int main_btn_press_color=0x7f0d00f8;
        public static final int main_text_color=0x7f0d00f9;
        public static final int main_tip_red_color=0x7f0d00fa;
        /**
         * The seventeen mini_ colours run unbroken from 0x7f0d00fc to 0x7f0d010c, and the thirteen
         * msp_ colours continue straight on from 0x7f0d010d to 0x7f0d0119. mini_page_bg_color here
         * is 0x7f0d0105, and a Drawable2 field of the same name is 0x7f020c4a; which one a caller
         * gets depends only on the holder it names.
         */
        public static final int mini_account_color=0x7f0d00fc;
        public static final int mini_button_text_disable=0x7f0d00fd;
        public static final int mini_button_text_normal=0x7f0d00fe;
        public static final int mini_error_hint_color=0x7f0d00ff;
        public static final int mini_error_input=0x7f0d0100;
        public static final int mini_hint_color=0x7f0d0101;
        public static final int mini_input_color=0x7f0d0102;
        public static final int mini_input_hint_color=0x7f0d0103;
        public static final int mini_list_bg_color=0x7f0d0104;
        public static final int mini_page_bg_color=0x7f0d0105;
        public static final int mini_text_black=0x7f0d0106;
        public static final int mini_text_color_desc=0x7f0d0107;
        public static final int mini_text_color_gray=0x7f0d0108;
        public static final int mini_text_link=0x7f0d0109;
        public static final int mini_text_shadow=0x7f0d010a;
        public static final int mini_text_white=0x7f0d010b;
        public static final int mini_translucent_bg=0x7f0d010c;
        public static final int msp_combox_list_devider_color=0x7f0d010d;
        public static final int msp_debug_layout_column_frame=0x7f0d010e;
        public static final int msp_debug_layout_row_frame=0x7f0d010f;
        public static final int msp_dialog_tiltle_blue=0x7f0d0110;
        public static final int msp_error_hint_color=0x7f0d0111;
        public static final int msp_hint_color=0x7f0d0112;
        public static final int msp_line_color=0x7f0d0113;
        public static final int msp_link_click_color=0x7f0d0114;
        public static final int msp_setting_bg_color=0x7f0d0115;
        public static final int msp_setting_button_bg_color=0x7f0d0116;
        public static final int msp_setting_tips_color=0x7f0d0117;
        public static final int msp_text_color_gray=0x7f0d0118;
        public static final int msp_unenable_color=0x7f0d0119;
        /**
         * navi_text_gray and navi_text_light_red are 0x7f0d014c and 0x7f0d014d, a jump of 0x33
         * above msp_unenable_color. The Drawable2 navi_ and navigation_ fields with similar stems
         * are unrelated ids.
         */
        public static final int navi_text_gray=0x7f0d014c;
        public static final int navi_text_light_red=0x7f0d014d;
        public static final int orange_ff9800=0x7f0d0154;
        public static final int pink_f1dede=0x7f0d0162;
        public static final int presell_color_orange=0x7f0d0166;
        /**
         * red_d32d21 and red_e13228 are consecutive constants (0x7f0d0179, 0x7f0d017a).
         * red_ff3c25, declared next, is a blank final holding 0x7f0d017d, three higher.
         */
        public static final int red_d32d21=0x7f0d0179;
        public static final int red_e13228=0x7f0d017a;
        public static final int red_ff3c25;
        /**
         * sub_bg_color (0x7f0d0187) and sub_text_color (0x7f0d0188) lead into text_color757575 at
         * 0x7f0d0189. tip_text_color and transparent then jump to 0x7f0d018c and 0x7f0d0196.
         */
        public static final int sub_bg_color=0x7f0d0187;
        public static final int sub_text_color=0x7f0d0188;
        public static final int text_color757575=0x7f0d0189;
        public static final int tip_text_color=0x7f0d018c;
        public static final int transparent=0x7f0d0196;
        /**
         * From virtualbz_gray_111111 to virtualbz_title_right_btn_text_color, the 25 values form
         * one unbroken run, 0x7f0d019e to 0x7f0d01b6, although four of them are blank finals.
         * Sorted by value the two kinds interleave: 0x7f0d019e is blank, 0x7f0d019f is a constant,
         * 0x7f0d01a0 is blank and 0x7f0d01a1 is a constant.
         */
        public static final int virtualbz_gray_111111;
        public static final int virtualbz_gray_666666=0x7f0d019f;
        public static final int virtualbz_groupon_gray_disable_color;
        public static final int virtualbz_light_red=0x7f0d01a1;
        public static final int virtualbz_mobile_activity_rule_blue=0x7f0d01a2;
        public static final int virtualbz_mobile_bg_gray=0x7f0d01a3;
        public static final int virtualbz_mobile_contacts_text_color=0x7f0d01a4;
        public static final int virtualbz_mobile_explain_bg=0x7f0d01a5;
        public static final int virtualbz_mobile_explain_content_bg=0x7f0d01a6;
        public static final int virtualbz_mobile_explain_content_txt=0x7f0d01a7;
        public static final int virtualbz_mobile_explain_line_bg=0x7f0d01a8;
        public static final int virtualbz_mobile_explain_scroll=0x7f0d01a9;
        public static final int virtualbz_mobile_explain_titlebar_bg=0x7f0d01aa;
        public static final int virtualbz_mobile_explain_titlebar_txt=0x7f0d01ab;
        public static final int virtualbz_mobile_explain_txt_white=0x7f0d01ac;
        public static final int virtualbz_mobile_fee_selected_text_color=0x7f0d01ad;
        public static final int virtualbz_mobile_fee_unselected_text_color=0x7f0d01ae;
        public static final int virtualbz_mobile_phone_num_text_color=0x7f0d01af;
        public static final int virtualbz_mobile_price_type_text_color=0x7f0d01b0;
        public static final int virtualbz_recharge_grid_unable_gray=0x7f0d01b1;
        public static final int virtualbz_recharge_grid_unselected_gray=0x7f0d01b2;
        /**
         * virtualbz_recharge_grid_unselected_gray_small_txt is a blank final at 0x7f0d01b3. It
         * follows the _unable_gray (0x7f0d01b1) and _unselected_gray (0x7f0d01b2) entries and is a
         * separate id, not a variant of the shorter name.
         */
        public static final int virtualbz_recharge_grid_unselected_gray_small_txt;
        public static final int virtualbz_red=0x7f0d01b4;
        /**
         * virtualbz_red_e13228 (0x7f0d01b5) and red_e13228 (0x7f0d017a) share a suffix but are
         * distinct ids, so using one in place of the other points at a different resource.
         */
        public static final int virtualbz_red_e13228=0x7f0d01b5;
        /**
         * virtualbz_title_right_btn_text_color, the last blank final in Color2, is 0x7f0d01b6. The
         * four vpi__ entries continue directly at 0x7f0d01b7 to 0x7f0d01ba, with white at
         * 0x7f0d01bb.
         */
        public static final int virtualbz_title_right_btn_text_color;
        public static final int vpi__background_holo_dark=0x7f0d01b7;
        public static final int vpi__background_holo_light=0x7f0d01b8;
        public static final int vpi__bright_foreground_holo_dark=0x7f0d01b9;
        public static final int vpi__bright_foreground_holo_light=0x7f0d01ba;
        public static final int white=0x7f0d01bb;
        public static final int yellow_btn_disable_color=0x7f0d01c0;
        public static final int yellow_btn_normal_color=0x7f0d01c1;
        public static final int yellow_btn_press_color=0x7f0d01c2;

        static {
            // Assigns Color2's seven blank finals in name order. Nothing here reads another field,
            // so reordering the statements cannot change any value. The block runs once, on
            // Color2's first initialisation, and reading only its constant fields never triggers
            // it.
            gray_212121=0x7f0d00a4;
            gray_bdbdbd=0x7f0d00b2;
            red_ff3c25=0x7f0d017d;
            virtualbz_gray_111111=0x7f0d019e;
            virtualbz_groupon_gray_disable_color=0x7f0d01a0;
            virtualbz_recharge_grid_unselected_gray_small_txt=0x7f0d01b3;
            virtualbz_title_right_btn_text_color=0x7f0d01b6;
        }
    }
    
    /**
     * Drawable ids from 0x7f020000 to 0x7f020c4d, in 631 fields; 14 are blank finals set in the
     * static block. Several names also exist in other holders with other values: mini_loading is
     * 0x7f0205aa here and 0x7f07002d in Strings. Java accepts an int from either holder anywhere
     * an int is expected, but each refers to a different resource type.
     */
    public static final class Drawable2  {
        /**
         * The 112 abs__ drawables fill 0x7f020000 to 0x7f02006f with no gap. Here declaration
         * order and value order coincide, so abs__ab_bottom_solid_dark_holo is the lowest id in
         * the class and abs__toast_frame sits at 0x7f02006f.
         */
        public static final int abs__ab_bottom_solid_dark_holo=0x7f020000;
        public static final int abs__ab_bottom_solid_inverse_holo=0x7f020001;
        public static final int abs__ab_bottom_solid_light_holo=0x7f020002;
        public static final int abs__ab_bottom_transparent_dark_holo=0x7f020003;
        public static final int abs__ab_bottom_transparent_light_holo=0x7f020004;
        public static final int abs__ab_share_pack_holo_dark=0x7f020005;
        public static final int abs__ab_share_pack_holo_light=0x7f020006;
        public static final int abs__ab_solid_dark_holo=0x7f020007;
        public static final int abs__ab_solid_light_holo=0x7f020008;
        public static final int abs__ab_solid_shadow_holo=0x7f020009;
        public static final int abs__ab_stacked_solid_dark_holo=0x7f02000a;
        public static final int abs__ab_stacked_solid_light_holo=0x7f02000b;
        public static final int abs__ab_stacked_transparent_dark_holo=0x7f02000c;
        public static final int abs__ab_stacked_transparent_light_holo=0x7f02000d;
        public static final int abs__ab_transparent_dark_holo=0x7f02000e;
        public static final int abs__ab_transparent_light_holo=0x7f02000f;
        public static final int abs__activated_background_holo_dark=0x7f020010;
        public static final int abs__activated_background_holo_light=0x7f020011;
        public static final int abs__btn_cab_done_default_holo_dark=0x7f020012;
        public static final int abs__btn_cab_done_default_holo_light=0x7f020013;
        public static final int abs__btn_cab_done_focused_holo_dark=0x7f020014;
        public static final int abs__btn_cab_done_focused_holo_light=0x7f020015;
        public static final int abs__btn_cab_done_holo_dark=0x7f020016;
        public static final int abs__btn_cab_done_holo_light=0x7f020017;
        public static final int abs__btn_cab_done_pressed_holo_dark=0x7f020018;
        public static final int abs__btn_cab_done_pressed_holo_light=0x7f020019;
        public static final int abs__cab_background_bottom_holo_dark=0x7f02001a;
        public static final int abs__cab_background_bottom_holo_light=0x7f02001b;
        public static final int abs__cab_background_top_holo_dark=0x7f02001c;
        public static final int abs__cab_background_top_holo_light=0x7f02001d;
        public static final int abs__ic_ab_back_holo_dark=0x7f02001e;
        public static final int abs__ic_ab_back_holo_light=0x7f02001f;
        public static final int abs__ic_cab_done_holo_dark=0x7f020020;
        public static final int abs__ic_cab_done_holo_light=0x7f020021;
        public static final int abs__ic_clear=0x7f020022;
        public static final int abs__ic_clear_disabled=0x7f020023;
        public static final int abs__ic_clear_holo_light=0x7f020024;
        public static final int abs__ic_clear_normal=0x7f020025;
        public static final int abs__ic_clear_search_api_disabled_holo_light=0x7f020026;
        public static final int abs__ic_clear_search_api_holo_light=0x7f020027;
        public static final int abs__ic_commit_search_api_holo_dark=0x7f020028;
        public static final int abs__ic_commit_search_api_holo_light=0x7f020029;
        public static final int abs__ic_go=0x7f02002a;
        public static final int abs__ic_go_search_api_holo_light=0x7f02002b;
        public static final int abs__ic_menu_moreoverflow_holo_dark=0x7f02002c;
        public static final int abs__ic_menu_moreoverflow_holo_light=0x7f02002d;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark=0x7f02002e;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light=0x7f02002f;
        public static final int abs__ic_menu_share_holo_dark=0x7f020030;
        public static final int abs__ic_menu_share_holo_light=0x7f020031;
        public static final int abs__ic_search=0x7f020032;
        public static final int abs__ic_search_api_holo_light=0x7f020033;
        public static final int abs__ic_voice_search=0x7f020034;
        public static final int abs__ic_voice_search_api_holo_light=0x7f020035;
        public static final int abs__item_background_holo_dark=0x7f020036;
        public static final int abs__item_background_holo_light=0x7f020037;
        public static final int abs__list_activated_holo=0x7f020038;
        public static final int abs__list_divider_holo_dark=0x7f020039;
        public static final int abs__list_divider_holo_light=0x7f02003a;
        public static final int abs__list_focused_holo=0x7f02003b;
        public static final int abs__list_longpressed_holo=0x7f02003c;
        public static final int abs__list_pressed_holo_dark=0x7f02003d;
        public static final int abs__list_pressed_holo_light=0x7f02003e;
        public static final int abs__list_selector_background_transition_holo_dark=0x7f02003f;
        public static final int abs__list_selector_background_transition_holo_light=0x7f020040;
        public static final int abs__list_selector_disabled_holo_dark=0x7f020041;
        public static final int abs__list_selector_disabled_holo_light=0x7f020042;
        public static final int abs__list_selector_holo_dark=0x7f020043;
        public static final int abs__list_selector_holo_light=0x7f020044;
        public static final int abs__menu_dropdown_panel_holo_dark=0x7f020045;
        public static final int abs__menu_dropdown_panel_holo_light=0x7f020046;
        public static final int abs__progress_bg_holo_dark=0x7f020047;
        public static final int abs__progress_bg_holo_light=0x7f020048;
        public static final int abs__progress_horizontal_holo_dark=0x7f020049;
        public static final int abs__progress_horizontal_holo_light=0x7f02004a;
        public static final int abs__progress_medium_holo=0x7f02004b;
        public static final int abs__progress_primary_holo_dark=0x7f02004c;
        public static final int abs__progress_primary_holo_light=0x7f02004d;
        public static final int abs__progress_secondary_holo_dark=0x7f02004e;
        public static final int abs__progress_secondary_holo_light=0x7f02004f;
        public static final int abs__search_dropdown_dark=0x7f020050;
        public static final int abs__search_dropdown_light=0x7f020051;
        public static final int abs__spinner_48_inner_holo=0x7f020052;
        public static final int abs__spinner_48_outer_holo=0x7f020053;
        public static final int abs__spinner_ab_default_holo_dark=0x7f020054;
        public static final int abs__spinner_ab_default_holo_light=0x7f020055;
        public static final int abs__spinner_ab_disabled_holo_dark=0x7f020056;
        public static final int abs__spinner_ab_disabled_holo_light=0x7f020057;
        public static final int abs__spinner_ab_focused_holo_dark=0x7f020058;
        public static final int abs__spinner_ab_focused_holo_light=0x7f020059;
        public static final int abs__spinner_ab_holo_dark=0x7f02005a;
        public static final int abs__spinner_ab_holo_light=0x7f02005b;
        public static final int abs__spinner_ab_pressed_holo_dark=0x7f02005c;
        public static final int abs__spinner_ab_pressed_holo_light=0x7f02005d;
        public static final int abs__tab_indicator_ab_holo=0x7f02005e;
        public static final int abs__tab_selected_focused_holo=0x7f02005f;
        public static final int abs__tab_selected_holo=0x7f020060;
        public static final int abs__tab_selected_pressed_holo=0x7f020061;
        public static final int abs__tab_unselected_pressed_holo=0x7f020062;
        public static final int abs__textfield_search_default_holo_dark=0x7f020063;
        public static final int abs__textfield_search_default_holo_light=0x7f020064;
        public static final int abs__textfield_search_right_default_holo_dark=0x7f020065;
        public static final int abs__textfield_search_right_default_holo_light=0x7f020066;
        public static final int abs__textfield_search_right_selected_holo_dark=0x7f020067;
        public static final int abs__textfield_search_right_selected_holo_light=0x7f020068;
        public static final int abs__textfield_search_selected_holo_dark=0x7f020069;
        public static final int abs__textfield_search_selected_holo_light=0x7f02006a;
        public static final int abs__textfield_searchview_holo_dark=0x7f02006b;
        public static final int abs__textfield_searchview_holo_light=0x7f02006c;
        public static final int abs__textfield_searchview_right_holo_dark=0x7f02006d;
        public static final int abs__textfield_searchview_right_holo_light=0x7f02006e;
        public static final int abs__toast_frame=0x7f02006f;
        /**
         * actionbar__divider continues the run at 0x7f020070, and the actionbar_ entries reach
         * 0x7f020078. The next two entries jump to 0x7f02007b and 0x7f02007c, and
         * animation_progress is 0x7f02007d.
         */
        public static final int actionbar__divider=0x7f020070;
        public static final int actionbar__textfield_searchview_holo_dark=0x7f020071;
        public static final int actionbar_back=0x7f020072;
        public static final int actionbar_back_normal=0x7f020073;
        public static final int actionbar_bg=0x7f020074;
        public static final int actionbar_logo=0x7f020075;
        public static final int actionbar_logo_white=0x7f020076;
        public static final int actionbar_share_icon=0x7f020077;
        public static final int actionbar_topbar=0x7f020078;
        public static final int alipay_dialog_progress_bg=0x7f02007b;
        public static final int alipay_icon=0x7f02007c;
        public static final int animation_progress=0x7f02007d;
        /**
         * back_normal is a blank final, 0x7f0200b1, one below badge_ifaux (0x7f0200b2). Its first
         * read runs Drawable2's static block, which assigns all fourteen blank finals together;
         * none can be initialised without the others.
         */
        public static final int back_normal;
        public static final int badge_ifaux=0x7f0200b2;
        public static final int badge_no_border=0x7f0200b3;
        /**
         * bg_dim holds 0x7f0200b9 and is separate from virtualbz_bg_dim (0x7f020bfe), also a blank
         * final. Both names end in bg_dim, but neither refers to the other.
         */
        public static final int bg_dim;
        /**
         * The four capricious_coin_animate_ entries run 0x7f0200ca to 0x7f0200cd in suffix order,
         * followed by capricious_coin_animation at 0x7f0200ce and capricious_coin_icon at
         * 0x7f0200cf. The numbered entries sit directly before the _animation entry, a layout
         * repeated below for catch_cat_count_money_ and red_rain_hongbao_.
         */
        public static final int capricious_coin_animate_01=0x7f0200ca;
        public static final int capricious_coin_animate_02=0x7f0200cb;
        public static final int capricious_coin_animate_03=0x7f0200cc;
        public static final int capricious_coin_animate_04=0x7f0200cd;
        public static final int capricious_coin_animation=0x7f0200ce;
        public static final int capricious_coin_icon=0x7f0200cf;
        /**
         * The 24 entries cat01_01 through cat03_08 are consecutive from 0x7f020111 to 0x7f020128,
         * so for these literals catNN_MM equals 0x7f020111 + (NN - 1) * 8 + (MM - 1). For cat02_03
         * that gives 0x7f020111 + 8 + 2 = 0x7f02011b, matching its declaration. The class keeps no
         * such formula, so any code using it depends on every literal staying as written.
         */
        public static final int cat01_01=0x7f020111;
        public static final int cat01_02=0x7f020112;
        public static final int cat01_03=0x7f020113;
        public static final int cat01_04=0x7f020114;
        public static final int cat01_05=0x7f020115;
        public static final int cat01_06=0x7f020116;
        public static final int cat01_07=0x7f020117;
        public static final int cat01_08=0x7f020118;
        public static final int cat02_01=0x7f020119;
        public static final int cat02_02=0x7f02011a;
        public static final int cat02_03=0x7f02011b;
        public static final int cat02_04=0x7f02011c;
        public static final int cat02_05=0x7f02011d;
        public static final int cat02_06=0x7f02011e;
        public static final int cat02_07=0x7f02011f;
        public static final int cat02_08=0x7f020120;
        public static final int cat03_01=0x7f020121;
        public static final int cat03_02=0x7f020122;
        public static final int cat03_03=0x7f020123;
        public static final int cat03_04=0x7f020124;
        public static final int cat03_05=0x7f020125;
        public static final int cat03_06=0x7f020126;
        public static final int cat03_07=0x7f020127;
        public static final int cat03_08=0x7f020128;
        /**
         * The 33 catch_cat_ drawables occupy 0x7f020129 to 0x7f020149 with no break, directly
         * after cat03_08 and in name order, from catch_cat_attend_ic to catch_cat_zero_ic.
         */
        public static final int catch_cat_attend_ic=0x7f020129;
        public static final int catch_cat_award_bg=0x7f02012a;
        public static final int catch_cat_award_quan=0x7f02012b;
        public static final int catch_cat_award_red=0x7f02012c;
        public static final int catch_cat_bg=0x7f02012d;
        public static final int catch_cat_close_btn=0x7f02012e;
        /**
         * catch_cat_count_money_1 to _6 are 0x7f02012f to 0x7f020134, so suffix n maps to
         * 0x7f02012e + n; n = 4 gives 0x7f020132. catch_cat_count_money_animation is the next
         * value, 0x7f020135, and the _tv entry is 0x7f020136.
         */
        public static final int catch_cat_count_money_1=0x7f02012f;
        public static final int catch_cat_count_money_2=0x7f020130;
        public static final int catch_cat_count_money_3=0x7f020131;
        public static final int catch_cat_count_money_4=0x7f020132;
        public static final int catch_cat_count_money_5=0x7f020133;
        public static final int catch_cat_count_money_6=0x7f020134;
        public static final int catch_cat_count_money_animation=0x7f020135;
        public static final int catch_cat_count_money_tv=0x7f020136;
        public static final int catch_cat_dismiss_ic=0x7f020137;
        public static final int catch_cat_float_view=0x7f020138;
        public static final int catch_cat_gold_ic=0x7f020139;
        public static final int catch_cat_ic_bottom=0x7f02013a;
        public static final int catch_cat_ic_info=0x7f02013b;
        public static final int catch_cat_ic_logo=0x7f02013c;
        public static final int catch_cat_ic_number=0x7f02013d;
        public static final int catch_cat_instruction_bg=0x7f02013e;
        public static final int catch_cat_login_btn=0x7f02013f;
        public static final int catch_cat_login_ic=0x7f020140;
        /**
         * catch_cat_num_1 to catch_cat_num_3 are 0x7f020141 to 0x7f020143, while red_rain_num_1 to
         * red_rain_num_3 further down are 0x7f0209d4 to 0x7f0209d6. A shared suffix under two
         * prefixes never means a shared id.
         */
        public static final int catch_cat_num_1=0x7f020141;
        public static final int catch_cat_num_2=0x7f020142;
        public static final int catch_cat_num_3=0x7f020143;
        public static final int catch_cat_red_bg=0x7f020144;
        public static final int catch_cat_server_error_ic=0x7f020145;
        public static final int catch_cat_title_bg=0x7f020146;
        public static final int catch_cat_use_btn=0x7f020147;
        public static final int catch_cat_winning_ic=0x7f020148;
        public static final int catch_cat_zero_ic=0x7f020149;
        /**
         * checkbox_checked and checkbox_unchecked are 0x7f02014b and 0x7f02014c.
         * comment_checkbox_unchecked_unable (0x7f020173) and mini_checkbox_disable (0x7f020579)
         * use overlapping wording but are separate ids.
         */
        public static final int checkbox_checked=0x7f02014b;
        public static final int checkbox_unchecked=0x7f02014c;
        public static final int close_charge_explain=0x7f02014f;
        public static final int com_sina_weibo_sdk_button_blue=0x7f020164;
        public static final int com_sina_weibo_sdk_button_grey=0x7f020165;
        public static final int com_sina_weibo_sdk_login_button_with_account_text=0x7f020166;
        public static final int com_sina_weibo_sdk_login_button_with_frame_logo=0x7f020167;
        public static final int com_sina_weibo_sdk_login_button_with_original_logo=0x7f020168;
        public static final int comment_checkbox_unchecked_unable=0x7f020173;
        /**
         * The common_ drawables span 0x7f0201b5 to 0x7f0201db but skip values in that span. After
         * common_cart_press at 0x7f0201be the next is common_check_box_selector at 0x7f0201c0, and
         * 0x7f0201c2, 0x7f0201cc and 0x7f0201d0 are also passed over.
         */
        public static final int common_blue_btn_selector=0x7f0201b5;
        public static final int common_border_no_corner=0x7f0201b6;
        public static final int common_border_no_corner_1px=0x7f0201b7;
        public static final int common_border_no_corner_disable=0x7f0201b8;
        public static final int common_border_no_corner_normal=0x7f0201b9;
        public static final int common_border_no_corner_pressed=0x7f0201ba;
        public static final int common_cart__normal=0x7f0201bb;
        public static final int common_cart_btn_selector=0x7f0201bc;
        public static final int common_cart_disable=0x7f0201bd;
        public static final int common_cart_press=0x7f0201be;
        public static final int common_check_box_selector=0x7f0201c0;
        public static final int common_default_90_90=0x7f0201c1;
        /**
         * go_back, go_back_without_circle and goto_top each come as normal, press, selector in
         * ascending order: 0x7f0201c3 to 0x7f0201c5, 0x7f0201c6 to 0x7f0201c8, and 0x7f0201c9 to
         * 0x7f0201cb. Each selector id is its own resource id, separate from the normal and press
         * ids.
         */
        public static final int common_go_back_normal=0x7f0201c3;
        public static final int common_go_back_press=0x7f0201c4;
        public static final int common_go_back_selector=0x7f0201c5;
        public static final int common_go_back_without_circle_normal=0x7f0201c6;
        public static final int common_go_back_without_circle_press=0x7f0201c7;
        public static final int common_go_back_without_circle_selector=0x7f0201c8;
        public static final int common_goto_top_normal=0x7f0201c9;
        public static final int common_goto_top_press=0x7f0201ca;
        public static final int common_goto_top_selector=0x7f0201cb;
        public static final int common_input_bg_selector=0x7f0201cd;
        public static final int common_input_focus=0x7f0201ce;
        public static final int common_input_normal=0x7f0201cf;
        public static final int common_light_btn_selector=0x7f0201d1;
        public static final int common_light_btn_textcolor_selector=0x7f0201d2;
        public static final int common_list_selector=0x7f0201d3;
        public static final int common_main_actionbar_menu_selector=0x7f0201d4;
        public static final int common_main_btn_selector=0x7f0201d5;
        public static final int common_main_btn_textcolor_selector=0x7f0201d6;
        public static final int common_progress_backgroud=0x7f0201d7;
        public static final int common_progress_indeterminate_drawable=0x7f0201d8;
        public static final int common_progress_indeterminate_drawable_small=0x7f0201d9;
        public static final int common_white_btn_selector=0x7f0201da;
        public static final int common_yellow_btn_selector=0x7f0201db;
        /**
         * cry_cat01 to cry_cat03 are 0x7f0201df to 0x7f0201e1. custom_tab_indicator and its three
         * variants follow at 0x7f0201e2 to 0x7f0201e5.
         */
        public static final int cry_cat01=0x7f0201df;
        public static final int cry_cat02=0x7f0201e0;
        public static final int cry_cat03=0x7f0201e1;
        public static final int custom_tab_indicator=0x7f0201e2;
        public static final int custom_tab_indicator_divider=0x7f0201e3;
        public static final int custom_tab_indicator_selected=0x7f0201e4;
        public static final int custom_tab_indicator_unselected=0x7f0201e5;
        public static final int default_image_160x160=0x7f0201e6;
        public static final int drawer_shadow=0x7f0201f9;
        public static final int edit_text_clear=0x7f0201fa;
        /**
         * hand01 and hand02 (0x7f0203cb, 0x7f0203cc) sit well above edit_text_clear at 0x7f0201fa,
         * and the home_ entries climb further to 0x7f02045d. In this class a large step between
         * names listed next to each other is normal.
         */
        public static final int hand01=0x7f0203cb;
        public static final int hand02=0x7f0203cc;
        public static final int home_chophand_cart=0x7f0203f3;
        public static final int home_chophand_cart_btn_selector=0x7f0203f4;
        public static final int home_chophand_cart_disable=0x7f0203f5;
        /**
         * Each home_ pair lists normal before pressed, with the pressed id one higher: home_dsj is
         * 0x7f02040a and 0x7f02040b, home_pph 0x7f02042c and 0x7f02042d, home_zxj 0x7f02045c and
         * 0x7f02045d.
         */
        public static final int home_dsj_normal=0x7f02040a;
        public static final int home_dsj_pressed=0x7f02040b;
        public static final int home_msg_icon_white=0x7f02042a;
        public static final int home_pph_normal=0x7f02042c;
        public static final int home_pph_pressed=0x7f02042d;
        public static final int home_scan_icon_white=0x7f020440;
        public static final int home_zxj_normal=0x7f02045c;
        public static final int home_zxj_pressed=0x7f02045d;
        /**
         * The ic_ entries from 0x7f020460 to 0x7f02046b come in focused, normal, pressed triples,
         * each triple consecutive, and two more single entries reach 0x7f02046d. ic_drawer_dark
         * and the two ic_navigation_refresh_ entries continue at 0x7f02046e to 0x7f020470.
         */
        public static final int ic_com_sina_weibo_sdk_button_blue_focused=0x7f020460;
        public static final int ic_com_sina_weibo_sdk_button_blue_normal=0x7f020461;
        public static final int ic_com_sina_weibo_sdk_button_blue_pressed=0x7f020462;
        public static final int ic_com_sina_weibo_sdk_button_grey_focused=0x7f020463;
        public static final int ic_com_sina_weibo_sdk_button_grey_normal=0x7f020464;
        public static final int ic_com_sina_weibo_sdk_button_grey_pressed=0x7f020465;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused=0x7f020466;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal=0x7f020467;
        public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed=0x7f020468;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused=0x7f020469;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal=0x7f02046a;
        public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed=0x7f02046b;
        public static final int ic_com_sina_weibo_sdk_login_with_text=0x7f02046c;
        public static final int ic_com_sina_weibo_sdk_logo=0x7f02046d;
        public static final int ic_drawer_dark=0x7f02046e;
        public static final int ic_navigation_refresh_dark=0x7f02046f;
        public static final int ic_navigation_refresh_light=0x7f020470;
        public static final int ic_notification_for_lollipop=0x7f020471;
        public static final int ic_pulltorefresh_arrow=0x7f020472;
        public static final int im_chat_bkg=0x7f020497;
        public static final int ios_dialog_bg=0x7f0204e5;
        /**
         * light_btn_disable, light_btn_normal and light_btn_press are 0x7f0204fc to 0x7f0204fe.
         * Color2 has light_btn_*_color fields with the same stems at 0x7f0d00ef to 0x7f0d00f1;
         * those are colour ids and cannot stand in for these drawable ids.
         */
        public static final int light_btn_disable=0x7f0204fc;
        public static final int light_btn_normal=0x7f0204fd;
        public static final int light_btn_press=0x7f0204fe;
        public static final int line_white=0x7f0204ff;
        public static final int looked_empty=0x7f02051c;
        /**
         * main_btn_disable, main_btn_normal and main_btn_press run 0x7f02051d to 0x7f02051f.
         * main_search_icon and its _white form follow at 0x7f020520 and 0x7f020521.
         */
        public static final int main_btn_disable=0x7f02051d;
        public static final int main_btn_normal=0x7f02051e;
        public static final int main_btn_press=0x7f02051f;
        public static final int main_search_icon=0x7f020520;
        public static final int main_search_icon_white=0x7f020521;
        public static final int menu_cart_icon=0x7f020539;
        public static final int menu_search_icon=0x7f02053a;
        public static final int menu_share_icon=0x7f02053b;
        public static final int menu_user_icon=0x7f02053c;
        /**
         * The mini_ drawables mostly fill 0x7f02053e to 0x7f0205e7 in name order. Five of them,
         * mini_list_devider, mini_page_bg_color, the two mini_web_back_text_ entries and
         * mini_win_background_draw, sit at 0x7f020c49 to 0x7f020c4d, above every other value in
         * Drawable2. The lowest and highest mini_ ids therefore do not bound the rest.
         */
        public static final int mini_arrow=0x7f02053e;
        public static final int mini_arrow_unfold=0x7f02053f;
        public static final int mini_authorize_logo=0x7f020540;
        public static final int mini_back=0x7f020541;
        public static final int mini_back_focus=0x7f020542;
        public static final int mini_back_selector=0x7f020543;
        public static final int mini_bank_icon=0x7f020544;
        public static final int mini_bg=0x7f020545;
        public static final int mini_bg_gray=0x7f020546;
        public static final int mini_bg_red=0x7f020547;
        public static final int mini_bg_white=0x7f020548;
        public static final int mini_bindcard=0x7f020549;
        public static final int mini_black_point=0x7f02054a;
        public static final int mini_block_item=0x7f02054b;
        public static final int mini_block_item_bg=0x7f02054c;
        public static final int mini_block_item_normal=0x7f02054d;
        public static final int mini_block_item_normal_bg=0x7f02054e;
        public static final int mini_block_item_normal_press=0x7f02054f;
        public static final int mini_block_item_press=0x7f020550;
        public static final int mini_block_item_top=0x7f020551;
        public static final int mini_block_item_top_bg=0x7f020552;
        public static final int mini_block_item_top_press=0x7f020553;
        public static final int mini_block_not_margin_bottom=0x7f020554;
        public static final int mini_block_not_margin_bottom_bg=0x7f020555;
        public static final int mini_block_not_margin_bottom_press=0x7f020556;
        public static final int mini_block_not_margin_middle=0x7f020557;
        public static final int mini_block_not_margin_middle_bg=0x7f020558;
        public static final int mini_block_not_margin_middle_press=0x7f020559;
        public static final int mini_block_not_margin_top=0x7f02055a;
        public static final int mini_block_not_margin_top_bg=0x7f02055b;
        public static final int mini_block_not_margin_top_press=0x7f02055c;
        public static final int mini_block_single_item=0x7f02055d;
        public static final int mini_btn_bg_selector=0x7f02055e;
        public static final int mini_btn_cancel_bg=0x7f02055f;
        public static final int mini_btn_cancel_bg_selector=0x7f020560;
        public static final int mini_btn_cancel_hover=0x7f020561;
        public static final int mini_btn_confirm_bg=0x7f020562;
        public static final int mini_btn_confirm_bg_selector=0x7f020563;
        public static final int mini_btn_confirm_hover=0x7f020564;
        public static final int mini_btn_confirm_text_color_selector=0x7f020565;
        public static final int mini_btn_disable=0x7f020566;
        public static final int mini_btn_disable_red=0x7f020567;
        public static final int mini_btn_hover_orange=0x7f020568;
        public static final int mini_btn_hover_red=0x7f020569;
        public static final int mini_btn_normal=0x7f02056a;
        public static final int mini_btn_normal_orange=0x7f02056b;
        public static final int mini_btn_normal_red=0x7f02056c;
        public static final int mini_btn_push=0x7f02056d;
        public static final int mini_btn_switch=0x7f02056e;
        public static final int mini_btn_text_color_selector=0x7f02056f;
        public static final int mini_card_title_bg=0x7f020570;
        public static final int mini_change=0x7f020571;
        public static final int mini_channel_busy=0x7f020572;
        public static final int mini_channel_gou=0x7f020573;
        public static final int mini_channel_hui=0x7f020574;
        public static final int mini_check_channal=0x7f020575;
        public static final int mini_check_red=0x7f020576;
        public static final int mini_check_selected=0x7f020577;
        public static final int mini_check_selected_red=0x7f020578;
        public static final int mini_checkbox_disable=0x7f020579;
        public static final int mini_checkbox_normal=0x7f02057a;
        public static final int mini_dash_line_bg=0x7f02057b;
        public static final int mini_default_back=0x7f02057c;
        public static final int mini_default_head=0x7f02057d;
        public static final int mini_drag=0x7f02057e;
        public static final int mini_finger=0x7f02057f;
        public static final int mini_footer_line=0x7f020580;
        public static final int mini_fullscreen_switch_normal=0x7f020581;
        public static final int mini_fullscreen_switch_press=0x7f020582;
        public static final int mini_fullscreen_switch_selector=0x7f020583;
        public static final int mini_guide_checkbox_red=0x7f020584;
        public static final int mini_guide_contract=0x7f020585;
        public static final int mini_guide_contract_nopwd=0x7f020586;
        public static final int mini_guide_iknow=0x7f020587;
        public static final int mini_guide_paysetting_button=0x7f020588;
        public static final int mini_guide_paysetting_edit=0x7f020589;
        public static final int mini_guide_paysetting_list=0x7f02058a;
        public static final int mini_guide_setting_red=0x7f02058b;
        public static final int mini_header_line=0x7f02058c;
        public static final int mini_help_icon=0x7f02058d;
        public static final int mini_help_red=0x7f02058e;
        public static final int mini_icon_camera=0x7f02058f;
        public static final int mini_icon_clean=0x7f020590;
        public static final int mini_icon_info=0x7f020591;
        public static final int mini_icon_ok=0x7f020592;
        public static final int mini_icon_sure=0x7f020593;
        public static final int mini_index_list_label_bg=0x7f020594;
        public static final int mini_info_icon=0x7f020595;
        public static final int mini_input_bg=0x7f020596;
        public static final int mini_input_bg_corner=0x7f020597;
        public static final int mini_input_delete=0x7f020598;
        public static final int mini_insurance=0x7f020599;
        public static final int mini_keyboard_item_bg=0x7f02059a;
        public static final int mini_keyboard_key_bg=0x7f02059b;
        public static final int mini_keyboard_key_delete=0x7f02059c;
        public static final int mini_keyboard_key_delete_bg=0x7f02059d;
        public static final int mini_keyboard_key_delete_down=0x7f02059e;
        public static final int mini_keyboard_key_item_bg_press=0x7f02059f;
        public static final int mini_keyboard_key_shift_down=0x7f0205a0;
        public static final int mini_keyboard_key_shift_up=0x7f0205a1;
        public static final int mini_keyboard_shape=0x7f0205a2;
        public static final int mini_keyboard_space=0x7f0205a3;
        public static final int mini_keyboard_space_down=0x7f0205a4;
        public static final int mini_keyboard_space_src=0x7f0205a5;
        public static final int mini_keyborad_preview=0x7f0205a6;
        public static final int mini_label_tip=0x7f0205a7;
        public static final int mini_list_bottom_mask=0x7f0205a8;
        public static final int mini_list_coner_bg=0x7f0205a9;
        /**
         * mini_list_devider is 0x7f020c49 although the entries around it are 0x7f0205a9 and
         * 0x7f0205aa. Sorting this class by value moves it, with four other mini_ entries, to the
         * very end.
         */
        public static final int mini_list_devider=0x7f020c49;
        public static final int mini_loading=0x7f0205aa;
        public static final int mini_logo=0x7f0205ab;
        public static final int mini_minpwd_red=0x7f0205ac;
        public static final int mini_orange_bg=0x7f0205ad;
        public static final int mini_page_bg_color=0x7f020c4a;
        public static final int mini_page_card_safecode_info=0x7f0205ae;
        public static final int mini_progress_bar_webview=0x7f0205af;
        public static final int mini_promotion_bg=0x7f0205b0;
        public static final int mini_promotion_close=0x7f0205b1;
        public static final int mini_promotion_close_pressed=0x7f0205b2;
        public static final int mini_promotion_down_bg=0x7f0205b3;
        public static final int mini_promotion_up_bg=0x7f0205b4;
        public static final int mini_pwd_tips=0x7f0205b5;
        public static final int mini_red_dot=0x7f0205b6;
        public static final int mini_red_people=0x7f0205b7;
        public static final int mini_safty_code_card=0x7f0205b8;
        public static final int mini_safty_code_close=0x7f0205b9;
        public static final int mini_safty_code_dialog_bg=0x7f0205ba;
        public static final int mini_setpwd_logo=0x7f0205bb;
        public static final int mini_setting_split=0x7f0205bc;
        public static final int mini_setting_thumbs=0x7f0205bd;
        public static final int mini_setting_thumbs_mask=0x7f0205be;
        /**
         * The six mini_simple_pwd_ entries run 0x7f0205bf to 0x7f0205c4. Each position (center,
         * left, right) is followed directly by its _red form, so for these three pairs the red id
         * is the plain id plus one.
         */
        public static final int mini_simple_pwd_center=0x7f0205bf;
        public static final int mini_simple_pwd_center_red=0x7f0205c0;
        public static final int mini_simple_pwd_left=0x7f0205c1;
        public static final int mini_simple_pwd_left_red=0x7f0205c2;
        public static final int mini_simple_pwd_right=0x7f0205c3;
        public static final int mini_simple_pwd_right_red=0x7f0205c4;
        public static final int mini_small_close=0x7f0205c5;
        public static final int mini_small_logo=0x7f0205c6;
        public static final int mini_smsbtn_disable=0x7f0205c7;
        public static final int mini_switch=0x7f0205c8;
        public static final int mini_switch_focus=0x7f0205c9;
        public static final int mini_switch_selector=0x7f0205ca;
        public static final int mini_table_off=0x7f0205cb;
        public static final int mini_table_on=0x7f0205cc;
        public static final int mini_taobao_disable=0x7f0205cd;
        public static final int mini_taobao_hover=0x7f0205ce;
        public static final int mini_taobao_hover_second=0x7f0205cf;
        public static final int mini_taobao_normal=0x7f0205d0;
        public static final int mini_taobao_normal_second=0x7f0205d1;
        public static final int mini_three_point=0x7f0205d2;
        public static final int mini_ui_check_mark=0x7f0205d3;
        public static final int mini_ui_input_bg=0x7f0205d4;
        public static final int mini_ui_input_bg_red=0x7f0205d5;
        public static final int mini_ui_switch=0x7f0205d6;
        public static final int mini_uncheck_channal=0x7f0205d7;
        public static final int mini_vertical_line=0x7f0205d8;
        /**
         * mini_web_back_text_default and mini_web_back_text_press are 0x7f020c4b and 0x7f020c4c,
         * part of the high group of five. The mini_webview_ entries listed right after them drop
         * back to 0x7f0205d9.
         */
        public static final int mini_web_back_text_default=0x7f020c4b;
        public static final int mini_web_back_text_press=0x7f020c4c;
        /**
         * The mini_webview_ back and forward entries each come as base, _disable, _selector,
         * consecutively: back at 0x7f0205d9 to 0x7f0205db, forward at 0x7f0205de to 0x7f0205e0.
         * Refresh has base, _click and _selector at 0x7f0205e1 to 0x7f0205e3, and bottom_bg and
         * close_text_selector fill 0x7f0205dc and 0x7f0205dd.
         */
        public static final int mini_webview_back=0x7f0205d9;
        public static final int mini_webview_back_disable=0x7f0205da;
        public static final int mini_webview_back_selector=0x7f0205db;
        public static final int mini_webview_bottom_bg=0x7f0205dc;
        public static final int mini_webview_close_text_selector=0x7f0205dd;
        public static final int mini_webview_forward=0x7f0205de;
        public static final int mini_webview_forward_disable=0x7f0205df;
        public static final int mini_webview_forward_selector=0x7f0205e0;
        public static final int mini_webview_refresh=0x7f0205e1;
        public static final int mini_webview_refresh_click=0x7f0205e2;
        public static final int mini_webview_refresh_selector=0x7f0205e3;
        public static final int mini_widget_toast_bg=0x7f0205e4;
        public static final int mini_win_background_draw=0x7f020c4d;
        public static final int mini_year_month_picker_button=0x7f0205e5;
        public static final int mini_year_month_picker_down=0x7f0205e6;
        public static final int mini_year_month_picker_up=0x7f0205e7;
        /**
         * mobile_charge_pop_close (0x7f0205e8) follows the last low mini_ value,
         * mini_year_month_picker_up at 0x7f0205e7. msp_input_delete and the two mystore_ entries
         * then jump to 0x7f02061f, 0x7f0206c8 and 0x7f02075d.
         */
        public static final int mobile_charge_pop_close=0x7f0205e8;
        public static final int msp_input_delete=0x7f02061f;
        public static final int mystore_msg_icon=0x7f0206c8;
        public static final int mystore_setting_sel=0x7f02075d;
        /**
         * The navigation_ drawables form base, _normal, _press triples from 0x7f02079f to
         * 0x7f0207ae. navigation_text_color_selector at 0x7f0207ab falls between
         * mystorebutton_press (0x7f0207aa) and typebutton (0x7f0207ac) because of name order.
         * navi_cartnum_tips, just before, is 0x7f02079e.
         */
        public static final int navi_cartnum_tips=0x7f02079e;
        public static final int navigation_cartbutton=0x7f02079f;
        public static final int navigation_cartbutton_normal=0x7f0207a0;
        public static final int navigation_cartbutton_press=0x7f0207a1;
        public static final int navigation_datebutton=0x7f0207a2;
        public static final int navigation_datebutton_normal=0x7f0207a3;
        public static final int navigation_datebutton_press=0x7f0207a4;
        public static final int navigation_homebutton=0x7f0207a5;
        public static final int navigation_homebutton_normal=0x7f0207a6;
        public static final int navigation_homebutton_press=0x7f0207a7;
        public static final int navigation_mystorebutton=0x7f0207a8;
        public static final int navigation_mystorebutton_normal=0x7f0207a9;
        public static final int navigation_mystorebutton_press=0x7f0207aa;
        public static final int navigation_text_color_selector=0x7f0207ab;
        public static final int navigation_typebutton=0x7f0207ac;
        public static final int navigation_typebutton_normal=0x7f0207ad;
        public static final int navigation_typebutton_press=0x7f0207ae;
        public static final int overlay_bg=0x7f02083d;
        /**
         * The five process_copy_msg_ drawables are 0x7f0208dd to 0x7f0208e1. progress_red at
         * 0x7f02098f and the six pull_to_refresh_ drawables at 0x7f020990 to 0x7f020995 then form
         * one short run.
         */
        public static final int process_copy_msg_bg=0x7f0208dd;
        public static final int process_copy_msg_icon=0x7f0208de;
        public static final int process_copy_msg_left_btn_bg=0x7f0208df;
        public static final int process_copy_msg_right_btn_bg=0x7f0208e0;
        public static final int process_copy_msg_text_bg=0x7f0208e1;
        public static final int progress_red=0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip=0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate=0x7f020991;
        public static final int pull_to_refresh_header_background=0x7f020992;
        public static final int pull_to_refresh_indicator_arrow=0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom=0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top=0x7f020995;
        /**
         * The fifty red_rain_ drawables run without a break from 0x7f0209b4 to 0x7f0209e5 in name
         * order. red_rain_title_color is a drawable id here (0x7f0209e4), not a Color2 entry.
         */
        public static final int red_rain_bg=0x7f0209b4;
        public static final int red_rain_btn=0x7f0209b5;
        public static final int red_rain_close_btn=0x7f0209b6;
        public static final int red_rain_envelope_ic=0x7f0209b7;
        public static final int red_rain_forenotice_bg=0x7f0209b8;
        public static final int red_rain_forenotice_ic=0x7f0209b9;
        /**
         * red_rain_hongbao_1 to _5 are 0x7f0209ba to 0x7f0209be. red_rain_hongbao_animation
         * follows at 0x7f0209bf, then _bg at 0x7f0209c0, then the six _dismiss_ entries at
         * 0x7f0209c1 to 0x7f0209c6. So dismiss_n equals 0x7f0209c0 + n for n from 1 to 6; n = 3
         * gives 0x7f0209c3.
         */
        public static final int red_rain_hongbao_1=0x7f0209ba;
        public static final int red_rain_hongbao_2=0x7f0209bb;
        public static final int red_rain_hongbao_3=0x7f0209bc;
        public static final int red_rain_hongbao_4=0x7f0209bd;
        public static final int red_rain_hongbao_5=0x7f0209be;
        public static final int red_rain_hongbao_animation=0x7f0209bf;
        public static final int red_rain_hongbao_bg=0x7f0209c0;
        public static final int red_rain_hongbao_dismiss_1=0x7f0209c1;
        public static final int red_rain_hongbao_dismiss_2=0x7f0209c2;
        public static final int red_rain_hongbao_dismiss_3=0x7f0209c3;
        public static final int red_rain_hongbao_dismiss_4=0x7f0209c4;
        public static final int red_rain_hongbao_dismiss_5=0x7f0209c5;
        public static final int red_rain_hongbao_dismiss_6=0x7f0209c6;
        public static final int red_rain_ic_common_cry=0x7f0209c7;
        public static final int red_rain_ic_common_login=0x7f0209c8;
        public static final int red_rain_ic_common_smile=0x7f0209c9;
        public static final int red_rain_ic_cry=0x7f0209ca;
        public static final int red_rain_ic_default_head=0x7f0209cb;
        public static final int red_rain_ic_gold_coin=0x7f0209cc;
        public static final int red_rain_ic_hongbao=0x7f0209cd;
        public static final int red_rain_ic_info=0x7f0209ce;
        public static final int red_rain_ic_login=0x7f0209cf;
        public static final int red_rain_ic_quan=0x7f0209d0;
        public static final int red_rain_ic_small_gold=0x7f0209d1;
        public static final int red_rain_ic_smile=0x7f0209d2;
        public static final int red_rain_info_bg=0x7f0209d3;
        public static final int red_rain_num_1=0x7f0209d4;
        public static final int red_rain_num_2=0x7f0209d5;
        public static final int red_rain_num_3=0x7f0209d6;
        public static final int red_rain_quan_bg=0x7f0209d7;
        /**
         * red_rain_shake_0 to red_rain_shake_9 are consecutive from 0x7f0209d8, so shake_n =
         * 0x7f0209d8 + n for n from 0 to 9; shake_7 gives 0x7f0209df, as declared.
         * red_rain_shake_animation is the next value, 0x7f0209e2. Indexing into these by
         * arithmetic relies on all ten literals keeping that spacing.
         */
        public static final int red_rain_shake_0=0x7f0209d8;
        public static final int red_rain_shake_1=0x7f0209d9;
        public static final int red_rain_shake_2=0x7f0209da;
        public static final int red_rain_shake_3=0x7f0209db;
        public static final int red_rain_shake_4=0x7f0209dc;
        public static final int red_rain_shake_5=0x7f0209dd;
        public static final int red_rain_shake_6=0x7f0209de;
        public static final int red_rain_shake_7=0x7f0209df;
        public static final int red_rain_shake_8=0x7f0209e0;
        public static final int red_rain_shake_9=0x7f0209e1;
        public static final int red_rain_shake_animation=0x7f0209e2;
        public static final int red_rain_time_bg=0x7f0209e3;
        public static final int red_rain_title_color=0x7f0209e4;
        public static final int red_rain_txt=0x7f0209e5;
        /**
         * selector_table_left is the constant 0x7f020aef, while selector_table_mid and
         * selector_table_right are blank finals holding 0x7f020af0 and 0x7f020af1. The three stay
         * consecutive, but only left can be used where Java demands a constant expression.
         */
        public static final int selector_table_left=0x7f020aef;
        public static final int selector_table_mid;
        public static final int selector_table_right;
        public static final int selector_table_text_color=0x7f020af2;
        /**
         * shape_table_cover and shape_table_cover_red are 0x7f020af8 and 0x7f020af9. The left, mid
         * and right shapes then list selected before unselected, 0x7f020afa to 0x7f020aff, so for
         * each position the unselected id is the selected id plus one.
         */
        public static final int shape_table_cover=0x7f020af8;
        public static final int shape_table_cover_red=0x7f020af9;
        public static final int shape_table_left_selected=0x7f020afa;
        public static final int shape_table_left_unselected=0x7f020afb;
        public static final int shape_table_mid_selected=0x7f020afc;
        public static final int shape_table_mid_unselected=0x7f020afd;
        public static final int shape_table_right_selected=0x7f020afe;
        public static final int shape_table_right_unselected=0x7f020aff;
        /**
         * The three shape_virtualbz_btn_big_default_ entries are disable, selected, unselected at
         * 0x7f020b00 to 0x7f020b02. share and the share_ icons continue directly from 0x7f020b03
         * to 0x7f020b12.
         */
        public static final int shape_virtualbz_btn_big_default_disable=0x7f020b00;
        public static final int shape_virtualbz_btn_big_default_selected=0x7f020b01;
        public static final int shape_virtualbz_btn_big_default_unselected=0x7f020b02;
        public static final int share=0x7f020b03;
        public static final int share_btn=0x7f020b04;
        /**
         * Five share_ icons have a _disable form, each declared and numbered right after its plain
         * icon, so the disabled id is the plain id plus one. share_copy_icon and share_more_icon
         * (0x7f020b05, 0x7f020b06) have no such form.
         */
        public static final int share_copy_icon=0x7f020b05;
        public static final int share_more_icon=0x7f020b06;
        public static final int share_pofit_background=0x7f020b07;
        public static final int share_qq_icon=0x7f020b08;
        public static final int share_qq_icon_disable=0x7f020b09;
        public static final int share_qzone_icon=0x7f020b0a;
        public static final int share_qzone_icon_disable=0x7f020b0b;
        public static final int share_sina_icon=0x7f020b0c;
        public static final int share_sina_icon_disable=0x7f020b0d;
        public static final int share_tencent_weibo_icon=0x7f020b0e;
        public static final int share_wechat_friends_icon=0x7f020b0f;
        public static final int share_wechat_friends_icon_disable=0x7f020b10;
        public static final int share_wechat_icon=0x7f020b11;
        public static final int share_wechat_icon_disable=0x7f020b12;
        public static final int sp_icon_list=0x7f020b27;
        public static final int thestore__ab_solid_light_holo=0x7f020b3a;
        public static final int thestore__item_background_holo_dark=0x7f020b3b;
        public static final int thestore__list_selector_disabled_holo_dark=0x7f020b3c;
        public static final int thestore__textfield_search_selected_holo_dark=0x7f020b3d;
        public static final int thestore__textfield_searchview_holo_dark=0x7f020b3e;
        public static final int up_with_padding=0x7f020b46;
        public static final int virtual_home_custom_tab_indicator_selected=0x7f020bfd;
        /**
         * virtualbz_bg_dim sits in a run where blank finals and constants interleave with no gaps.
         * From virtual_home_custom_tab_indicator_selected at 0x7f020bfd to vpi__textcolor_selector
         * at 0x7f020c17, each of the 27 values is used once. For example, 0x7f020bfe to 0x7f020c01
         * are four blank finals, 0x7f020c02 to 0x7f020c08 are constants, and 0x7f020c09 is blank
         * again.
         */
        public static final int virtualbz_bg_dim;
        public static final int virtualbz_big_red_button_disable;
        public static final int virtualbz_border_gray;
        public static final int virtualbz_border_red;
        public static final int virtualbz_btn_big_btn_default=0x7f020c02;
        public static final int virtualbz_btn_big_default_text_selector=0x7f020c03;
        public static final int virtualbz_custom_tab_indicator=0x7f020c04;
        public static final int virtualbz_dashed_line_divide=0x7f020c05;
        public static final int virtualbz_edit_text_clear=0x7f020c06;
        public static final int virtualbz_mobile_charge_amount_selector=0x7f020c07;
        public static final int virtualbz_mobile_charge_amount_text_color_selector=0x7f020c08;
        /**
         * virtualbz_mobile_charge_vip_disable_bg (0x7f020c09) and the pair
         * virtualbz_mobile_vip_tag_disable and _enable (0x7f020c0d, 0x7f020c0e) are blank finals.
         * A caller choosing between disable and enable must name the two fields separately.
         */
        public static final int virtualbz_mobile_charge_vip_disable_bg;
        public static final int virtualbz_mobile_charge_warning=0x7f020c0a;
        public static final int virtualbz_mobile_contacts_btn_bg=0x7f020c0b;
        public static final int virtualbz_mobile_explain_scroll=0x7f020c0c;
        public static final int virtualbz_mobile_vip_tag_disable;
        public static final int virtualbz_mobile_vip_tag_enable;
        public static final int virtualbz_tag_flow_scope_selected=0x7f020c0f;
        public static final int virtualbz_tag_promotion=0x7f020c10;
        /**
         * The virutalbz_ entries carry that spelling in their names, and references must match it.
         * The three selectors are constants at 0x7f020c11 to 0x7f020c13; the three shapes are
         * blank finals at 0x7f020c14 to 0x7f020c16.
         */
        public static final int virutalbz_selector_grid_recharge_center=0x7f020c11;
        public static final int virutalbz_selector_grid_recharge_center_text_large_color=0x7f020c12;
        public static final int virutalbz_selector_grid_recharge_center_text_small_color=0x7f020c13;
        public static final int virutalbz_shape_grid_rechage_center_selected;
        public static final int virutalbz_shape_grid_rechage_center_unable;
        public static final int virutalbz_shape_grid_rechage_center_unselected;
        public static final int vpi__textcolor_selector=0x7f020c17;
        public static final int walmart=0x7f020c18;
        /**
         * wheel_bg and wheel_val (0x7f020c32, 0x7f020c33) and white_btn_normal (0x7f020c34) lead
         * into the yellow_btn_ disable, normal, press drawables at 0x7f020c35 to 0x7f020c37. These
         * mirror the Color2 yellow_btn_*_color ids at 0x7f0d01c0 to 0x7f0d01c2 in stem and order
         * but not in value.
         */
        public static final int wheel_bg=0x7f020c32;
        public static final int wheel_val=0x7f020c33;
        public static final int white_btn_normal=0x7f020c34;
        public static final int yellow_btn_disable=0x7f020c35;
        public static final int yellow_btn_normal=0x7f020c36;
        public static final int yellow_btn_press=0x7f020c37;
        public static final int yhd_red_btn_selector=0x7f020c38;
        public static final int yhd_red_disabled=0x7f020c39;
        public static final int yhd_red_normal=0x7f020c3a;
        public static final int yhd_red_pressed=0x7f020c3b;
        public static final int yhd_white_btn_selector=0x7f020c3c;
        public static final int yhd_white_normal=0x7f020c3d;
        public static final int yhd_white_pressed=0x7f020c3e;

        static {
            // Assigns Drawable2's fourteen blank finals once, when the class is first initialised.
            // No right-hand side refers to another field, so the statements can be reordered
            // freely. Each name must match a blank final above exactly and appear only once.
            back_normal=0x7f0200b1;
            bg_dim=0x7f0200b9;
            selector_table_mid=0x7f020af0;
            selector_table_right=0x7f020af1;
            // These four assignments give 0x7f020bfe to 0x7f020c01, the values between the
            // constant virtual_home_custom_tab_indicator_selected (0x7f020bfd) and
            // virtualbz_btn_big_btn_default (0x7f020c02).
            virtualbz_bg_dim=0x7f020bfe;
            virtualbz_big_red_button_disable=0x7f020bff;
            virtualbz_border_gray=0x7f020c00;
            virtualbz_border_red=0x7f020c01;
            virtualbz_mobile_charge_vip_disable_bg=0x7f020c09;
            virtualbz_mobile_vip_tag_disable=0x7f020c0d;
            virtualbz_mobile_vip_tag_enable=0x7f020c0e;
            // The last three assignments fill 0x7f020c14 to 0x7f020c16, between the constant
            // selector at 0x7f020c13 and vpi__textcolor_selector at 0x7f020c17.
            virutalbz_shape_grid_rechage_center_selected=0x7f020c14;
            virutalbz_shape_grid_rechage_center_unable=0x7f020c15;
            virutalbz_shape_grid_rechage_center_unselected=0x7f020c16;
        }
    }
    
    /**
     * Ids from 0x7f0e0000 to 0x7f0e1754, in 451 fields; 86 are blank finals, more than in all
     * other holders combined. When a view's id is compared against these, only the constant fields
     * can be case labels. A switch naming tele_fee_10_btn and tele_fee_30_btn does not compile, so
     * that dispatch has to use if/else.
     */
    public static final class Id  {
        /**
         * The abs__ ids are listed by name, not value. abs__action_bar is 0x7f0e023a and
         * abs__action_bar_container, declared next, is 0x7f0e0239. abs__action_menu_divider and
         * abs__action_menu_presenter are 0x7f0e0000 and 0x7f0e0001, the lowest values in Id.
         */
        public static final int abs__action_bar=0x7f0e023a;
        public static final int abs__action_bar_container=0x7f0e0239;
        public static final int abs__action_bar_subtitle=0x7f0e022b;
        public static final int abs__action_bar_title=0x7f0e022a;
        public static final int abs__action_context_bar=0x7f0e023b;
        public static final int abs__action_menu_divider=0x7f0e0000;
        public static final int abs__action_menu_presenter=0x7f0e0001;
        public static final int abs__action_mode_bar=0x7f0e023f;
        public static final int abs__action_mode_bar_stub=0x7f0e023e;
        public static final int abs__action_mode_close_button=0x7f0e022e;
        public static final int abs__activity_chooser_view_content=0x7f0e022f;
        public static final int abs__checkbox=0x7f0e0236;
        public static final int abs__content=0x7f0e023c;
        public static final int abs__default_activity_button=0x7f0e0232;
        public static final int abs__expand_activities_button=0x7f0e0230;
        public static final int abs__home=0x7f0e0002;
        public static final int abs__icon=0x7f0e0234;
        public static final int abs__image=0x7f0e0231;
        public static final int abs__imageButton=0x7f0e022c;
        public static final int abs__list_item=0x7f0e0233;
        public static final int abs__progress_circular=0x7f0e0003;
        public static final int abs__progress_horizontal=0x7f0e0004;
        public static final int abs__radio=0x7f0e0237;
        public static final int abs__search_badge=0x7f0e0242;
        public static final int abs__search_bar=0x7f0e0241;
        public static final int abs__search_button=0x7f0e0243;
        public static final int abs__search_close_btn=0x7f0e0248;
        public static final int abs__search_edit_frame=0x7f0e0244;
        public static final int abs__search_go_btn=0x7f0e024a;
        public static final int abs__search_mag_icon=0x7f0e0245;
        public static final int abs__search_plate=0x7f0e0246;
        public static final int abs__search_src_text=0x7f0e0247;
        public static final int abs__search_voice_btn=0x7f0e024b;
        public static final int abs__shortcut=0x7f0e0238;
        public static final int abs__split_action_bar=0x7f0e023d;
        public static final int abs__submit_area=0x7f0e0249;
        public static final int abs__textButton=0x7f0e022d;
        public static final int abs__title=0x7f0e0235;
        public static final int abs__up=0x7f0e0005;
        /**
         * The actionbar_ and right_operation_ ids interleave by value: left_operation_iv is
         * 0x7f0e0252, then title_tv, province_tv and title_img take 0x7f0e0253 to 0x7f0e0255.
         * right_operation_rl (blank), _iv and _tv take 0x7f0e0256 to 0x7f0e0258, and
         * message_count_tv takes 0x7f0e0259.
         */
        public static final int actionbar_message_count_tv=0x7f0e0259;
        public static final int actionbar_province_tv=0x7f0e0254;
        public static final int actionbar_title_img=0x7f0e0255;
        public static final int actionbar_title_tv=0x7f0e0253;
        /**
         * activity_rule is a blank final holding 0x7f0e1720, inside the high run assigned at the
         * end of Id. get_activity_rule, a separate blank final, holds the far lower 0x7f0e005e.
         */
        public static final int activity_rule;
        public static final int animation_tt=0x7f0e0284;
        /**
         * banner_root, 0x7f0e170f, is the lowest value in the contiguous block assigned at the end
         * of Id. title_stub, body_stub, bottom_top_line and bottom_stub are constants elsewhere at
         * 0x7f0e150d to 0x7f0e1510.
         */
        public static final int banner_root;
        public static final int body_stub=0x7f0e150e;
        /**
         * both, disabled and manualOnly (0x7f0e0205 to 0x7f0e0207), the four pull...From ids
         * (0x7f0e0208 to 0x7f0e020b), and flip and rotate (0x7f0e020c, 0x7f0e020d) form one
         * unbroken run spread across distant names.
         */
        public static final int both=0x7f0e0205;
        /**
         * bottomLeft and bottomRight are 0x7f0e0213 and 0x7f0e0214, and topLeft and topRight are
         * 0x7f0e0215 and 0x7f0e0216. They come directly after indeterminate, pie and wheel at
         * 0x7f0e0210 to 0x7f0e0212.
         */
        public static final int bottomLeft=0x7f0e0213;
        public static final int bottomRight=0x7f0e0214;
        public static final int bottom_stub=0x7f0e1510;
        public static final int bottom_top_line=0x7f0e150f;
        public static final int button_img=0x7f0e0b82;
        public static final int cat_view=0x7f0e041a;
        /**
         * The catch_cat_ ids fall into two separate ranges, 0x7f0e041b to 0x7f0e0431 and
         * 0x7f0e053d to 0x7f0e054d, with red_rain_award_useage_tv (0x7f0e0422) inside the first.
         * The prefix alone says nothing about where an id lies.
         */
        public static final int catch_cat_ads_img_ll=0x7f0e0547;
        public static final int catch_cat_ads_ll=0x7f0e0546;
        public static final int catch_cat_award_info_tv=0x7f0e042e;
        public static final int catch_cat_award_iv=0x7f0e041f;
        public static final int catch_cat_award_ll=0x7f0e054d;
        public static final int catch_cat_award_lv=0x7f0e0420;
        public static final int catch_cat_award_next_text_tv=0x7f0e042f;
        public static final int catch_cat_award_next_tv=0x7f0e0430;
        public static final int catch_cat_award_share_tv=0x7f0e0423;
        public static final int catch_cat_award_success_item_iv=0x7f0e041c;
        public static final int catch_cat_award_success_item_ll=0x7f0e041b;
        public static final int catch_cat_award_success_item_tv=0x7f0e041d;
        public static final int catch_cat_bottom_iv=0x7f0e0545;
        public static final int catch_cat_close_iv=0x7f0e0540;
        public static final int catch_cat_count_iv=0x7f0e0549;
        public static final int catch_cat_count_ll=0x7f0e0548;
        /**
         * catch_cat_count_moneny_iv is 0x7f0e0426 in the lower catch_cat_ range, while
         * catch_cat_count_moneny_ll is 0x7f0e054c in the upper one, though the names differ only
         * in the last suffix.
         */
        public static final int catch_cat_count_moneny_iv=0x7f0e0426;
        public static final int catch_cat_count_moneny_ll=0x7f0e054c;
        public static final int catch_cat_count_tv=0x7f0e054b;
        public static final int catch_cat_countdowntime_pager=0x7f0e0544;
        public static final int catch_cat_countdowntime_pager_iv=0x7f0e0425;
        public static final int catch_cat_countdowntime_pager_ll=0x7f0e0424;
        public static final int catch_cat_dismiss_iv=0x7f0e0431;
        public static final int catch_cat_flag_tv=0x7f0e054a;
        public static final int catch_cat_float_view_iv=0x7f0e0428;
        public static final int catch_cat_float_view_rl=0x7f0e0427;
        public static final int catch_cat_head_ll=0x7f0e0543;
        public static final int catch_cat_info_ll=0x7f0e0542;
        public static final int catch_cat_instruction_ll=0x7f0e0429;
        public static final int catch_cat_instruction_rl=0x7f0e042a;
        public static final int catch_cat_instruction_sv=0x7f0e042b;
        public static final int catch_cat_instruction_tv=0x7f0e042c;
        public static final int catch_cat_login_iv=0x7f0e042d;
        public static final int catch_cat_remain_time_tv=0x7f0e0541;
        public static final int catch_cat_right_title_rl=0x7f0e053f;
        public static final int catch_cat_rl=0x7f0e053d;
        public static final int catch_cat_title_rl=0x7f0e053e;
        public static final int catch_cat_total_tv=0x7f0e041e;
        public static final int catch_cat_use_iv=0x7f0e0421;
        /**
         * center is 0x7f0e01e0. centerCrop, centerInside and fitCenter, fitEnd, fitStart and fitXY
         * continue at 0x7f0e01f6 to 0x7f0e01fb, with focusCrop at 0x7f0e01fc. fitxy differs from
         * fitXY only in case and is a separate id, 0x7f0e01ff.
         */
        public static final int center=0x7f0e01e0;
        public static final int centerCrop=0x7f0e01f6;
        public static final int centerInside=0x7f0e01f7;
        public static final int childto=0x7f0e0018;
        /**
         * clickRemove (0x7f0e01f1) and click_remove (0x7f0e001a) are distinct ids despite the
         * near-identical names. clickRemove, flingRemove, onDown, onLongPress and onMove fill
         * 0x7f0e01f1 to 0x7f0e01f5 without a gap.
         */
        public static final int clickRemove=0x7f0e01f1;
        public static final int click_remove=0x7f0e001a;
        public static final int contact_item_head=0x7f0e0b90;
        public static final int contact_item_header_text=0x7f0e0b91;
        public static final int container=0x7f0e0339;
        /**
         * content, message, middle_line, negativeButton and positiveButton, with title and
         * title_line, fill 0x7f0e0566 to 0x7f0e056c. In value order they run title, title_line,
         * content, message, negativeButton, middle_line, positiveButton, which differs from name
         * order.
         */
        public static final int content=0x7f0e0568;
        /**
         * The copy_ ids and process_copy_transparent_view fill 0x7f0e1362 to 0x7f0e136a.
         * copy_msg_layout is lowest, the transparent view sits at 0x7f0e1364 between
         * copy_product_pic and copy_product_desc_ll, and copy_right_btn is highest.
         */
        public static final int copy_left_btn=0x7f0e1369;
        public static final int copy_msg_layout=0x7f0e1362;
        public static final int copy_product_desc_ll=0x7f0e1365;
        public static final int copy_product_divider_line=0x7f0e1368;
        public static final int copy_product_name=0x7f0e1367;
        public static final int copy_product_pic=0x7f0e1363;
        public static final int copy_product_price=0x7f0e1366;
        public static final int copy_right_btn=0x7f0e136a;
        public static final int create_mobile_order=0x7f0e001b;
        public static final int datePicker1=0x7f0e0b7e;
        public static final int default_zone=0x7f0e0bbc;
        public static final int determinate_progress_indicator=0x7f0e14cc;
        public static final int disableHome=0x7f0e021e;
        public static final int disabled=0x7f0e0206;
        public static final int dragImg=0x7f0e033a;
        public static final int drag_handle=0x7f0e0021;
        public static final int drag_text=0x7f0e0b8f;
        public static final int edit_img=0x7f0e0b81;
        public static final int edit_query=0x7f0e0240;
        public static final int end=0x7f0e01fe;
        /**
         * explain_tv is a blank final at 0x7f0e0264, immediately above gif_view (0x7f0e0263), a
         * constant declared far away in name order.
         */
        public static final int explain_tv;
        public static final int fitCenter=0x7f0e01f8;
        public static final int fitEnd=0x7f0e01f9;
        public static final int fitStart=0x7f0e01fa;
        public static final int fitXY=0x7f0e01fb;
        public static final int fitxy=0x7f0e01ff;
        public static final int fl_inner=0x7f0e14c8;
        public static final int flingRemove=0x7f0e01f2;
        public static final int flip=0x7f0e020c;
        /**
         * The flow_ ids interleave with the constant flow_item_root. flow_scope,
         * flow_scope_tag_selected, flow_grid, flow_price_layout and flow_des are 0x7f0e1723 to
         * 0x7f0e1727. flow_item_root is 0x7f0e1749, followed by flow_denomination at 0x7f0e174a
         * and flow_amount at 0x7f0e174b. Only flow_item_root is a constant variable.
         */
        public static final int flow_amount;
        public static final int flow_denomination;
        public static final int flow_des;
        public static final int flow_grid;
        public static final int flow_item_root=0x7f0e1749;
        public static final int flow_price_layout;
        public static final int flow_scope;
        public static final int flow_scope_tag_selected;
        public static final int focusCrop=0x7f0e01fc;
        public static final int fragment_container=0x7f0e07e3;
        /**
         * gallery_img (0x7f0e05af) and view_pager_gallery (0x7f0e05bd) are blank finals well below
         * the main blank-final run, so blank finals are not confined to one value range.
         */
        public static final int gallery_img;
        /**
         * game_card_root_layout (0x7f0e174d) and game_root_layout (0x7f0e174f) are two apart.
         * tele_charge_game_card sits between them at 0x7f0e174e, and tele_game follows at
         * 0x7f0e1750.
         */
        public static final int game_card_root_layout;
        public static final int game_root_layout;
        public static final int get_activity_rule;
        /**
         * The get_ ids lie low, between 0x7f0e005e and 0x7f0e006f. They mix the constants
         * get_bankslist (0x7f0e005f), get_home_features (0x7f0e0065) and get_mobile_promotion
         * (0x7f0e006a) with blank finals such as get_banner_info (0x7f0e0060). Their neighbours
         * are other low ids like childto (0x7f0e0018) and create_mobile_order (0x7f0e001b), not
         * the 0x7f0e17xx run.
         */
        public static final int get_bankslist=0x7f0e005f;
        public static final int get_banner_info;
        public static final int get_explain_info;
        public static final int get_home_features=0x7f0e0065;
        public static final int get_mobile_groupon;
        public static final int get_mobile_info;
        public static final int get_mobile_prod_info;
        public static final int get_mobile_prod_info_list;
        public static final int get_mobile_promotion=0x7f0e006a;
        public static final int get_virtual_prod_info_list;
        public static final int gif_view=0x7f0e0263;
        /**
         * gridview, groupIcon and groupto are low constants (0x7f0e0072, 0x7f0e0073, 0x7f0e0076),
         * a little above get_virtual_prod_info_list at 0x7f0e006f.
         */
        public static final int gridview=0x7f0e0072;
        public static final int groupIcon=0x7f0e0073;
        public static final int groupon_home_indicator_img=0x7f0e0767;
        public static final int groupon_home_indicator_text=0x7f0e0768;
        public static final int groupto=0x7f0e0076;
        public static final int home=0x7f0e0539;
        public static final int homeAsUp=0x7f0e021f;
        public static final int home_guide_desc_iv=0x7f0e0959;
        public static final int home_guide_rl=0x7f0e0958;
        public static final int home_menu_cart=0x7f0e024e;
        /**
         * The four ic_notification_layout_ ids are numbered logo, title, tv, img (0x7f0e0a00 to
         * 0x7f0e0a03), which is not their name order.
         */
        public static final int ic_notification_layout_img=0x7f0e0a03;
        public static final int ic_notification_layout_logo=0x7f0e0a00;
        public static final int ic_notification_layout_title=0x7f0e0a01;
        public static final int ic_notification_layout_tv=0x7f0e0a02;
        public static final int im_float_view_csr_msg_count_tv=0x7f0e0a4f;
        public static final int im_float_view_csr_name_tv=0x7f0e0a4e;
        public static final int im_float_view_ll=0x7f0e0a4d;
        public static final int indeterminate=0x7f0e0210;
        public static final int indeterminate_progress_indicator=0x7f0e14cb;
        /**
         * indicator is a blank final at 0x7f0e0594, unrelated in value to recharge_indicator
         * (0x7f0e1710) and virtualbz_indicator_img (0x7f0e1747). The shared word implies no
         * ordering.
         */
        public static final int indicator;
        public static final int keyboard_layout=0x7f0e0b87;
        public static final int keyboard_view=0x7f0e0b88;
        public static final int left_operation_iv=0x7f0e0252;
        public static final int letterText=0x7f0e0b8e;
        public static final int letterView=0x7f0e0b86;
        /**
         * line_1, line_2 and line_more (0x7f0e1687, 0x7f0e168d, 0x7f0e1692) sit inside the share_
         * range 0x7f0e1685 to 0x7f0e169d, among share_ entries rather than next to each other.
         */
        public static final int line_1=0x7f0e1687;
        public static final int line_2=0x7f0e168d;
        public static final int line_more=0x7f0e1692;
        public static final int linearLayout1=0x7f0e09a2;
        public static final int linearLayout3=0x7f0e0b7d;
        public static final int listMode=0x7f0e021b;
        public static final int list_img=0x7f0e0b83;
        public static final int listview=0x7f0e0b84;
        public static final int manualOnly=0x7f0e0207;
        public static final int menu_explain=0x7f0e0098;
        public static final int menu_icon=0x7f0e026c;
        public static final int menu_root=0x7f0e0670;
        public static final int menu_text=0x7f0e026e;
        public static final int message=0x7f0e0569;
        public static final int middle_line=0x7f0e056b;
        public static final int mini_bottom_block=0x7f0e0b7b;
        public static final int mini_content_layout=0x7f0e0b89;
        public static final int mini_guide_btn=0x7f0e0b80;
        public static final int mini_guide_img=0x7f0e0b7f;
        /**
         * mini_input_layout through mini_input_et_password fill 0x7f0e0b96 to 0x7f0e0b9a in the
         * order layout, lable, et, error_msg, et_password. setting_no_pwd_progress,
         * simplePwdLayout and mini_spwd_input continue at 0x7f0e0b9b to 0x7f0e0b9d.
         */
        public static final int mini_input_error_msg=0x7f0e0b99;
        public static final int mini_input_et=0x7f0e0b98;
        public static final int mini_input_et_password=0x7f0e0b9a;
        public static final int mini_input_lable=0x7f0e0b97;
        public static final int mini_input_layout=0x7f0e0b96;
        public static final int mini_keepbackground_layout=0x7f0e0b8a;
        public static final int mini_keeppre_layout=0x7f0e0b8d;
        public static final int mini_layout=0x7f0e0b8c;
        public static final int mini_layout_parent=0x7f0e0b8b;
        public static final int mini_linBlocksConpent=0x7f0e0b78;
        public static final int mini_linSimplePwdComponent=0x7f0e0b9e;
        public static final int mini_root=0x7f0e0b76;
        public static final int mini_safty_code_close=0x7f0e0b94;
        public static final int mini_scroll_layout=0x7f0e0b79;
        public static final int mini_scroll_linBlocksConpent=0x7f0e0b7a;
        public static final int mini_spwd_input=0x7f0e0b9d;
        /**
         * The mini_spwd_ rl and iv ids interleave: rl_n is 0x7f0e0b9d + 2n and iv_n is 0x7f0e0b9e
         * + 2n for n from 1 to 6. For n = 3 that gives 0x7f0e0ba3 and 0x7f0e0ba4, as declared.
         * mini_linSimplePwdComponent sits at 0x7f0e0b9e, just before rl_1.
         */
        public static final int mini_spwd_iv_1=0x7f0e0ba0;
        public static final int mini_spwd_iv_2=0x7f0e0ba2;
        public static final int mini_spwd_iv_3=0x7f0e0ba4;
        public static final int mini_spwd_iv_4=0x7f0e0ba6;
        public static final int mini_spwd_iv_5=0x7f0e0ba8;
        public static final int mini_spwd_iv_6=0x7f0e0baa;
        public static final int mini_spwd_rl_1=0x7f0e0b9f;
        public static final int mini_spwd_rl_2=0x7f0e0ba1;
        public static final int mini_spwd_rl_3=0x7f0e0ba3;
        public static final int mini_spwd_rl_4=0x7f0e0ba5;
        public static final int mini_spwd_rl_5=0x7f0e0ba7;
        public static final int mini_spwd_rl_6=0x7f0e0ba9;
        public static final int mini_title_block=0x7f0e0b77;
        public static final int mini_toast_icon=0x7f0e0b95;
        public static final int mini_toast_text=0x7f0e0b7c;
        /**
         * mini_web_title is 0x7f0e0bab, just below mini_webView_frame at 0x7f0e0bac, and the
         * progress bar and the back, forward and refresh ids follow up to 0x7f0e0bb0. Drawable2
         * has mini_webview_back and similar names with unrelated drawable values.
         */
        public static final int mini_webView_frame=0x7f0e0bac;
        public static final int mini_web_ProgressBar_loading=0x7f0e0bad;
        public static final int mini_web_title=0x7f0e0bab;
        public static final int mini_webview_back=0x7f0e0bae;
        public static final int mini_webview_forward=0x7f0e0baf;
        public static final int mini_webview_refresh=0x7f0e0bb0;
        public static final int mini_widget_label_input=0x7f0e0bb1;
        public static final int mini_widget_label_input_input=0x7f0e0bb3;
        public static final int mini_widget_label_input_label=0x7f0e0bb2;
        /**
         * Five mobile_ ids are blank finals. mobile_content_layout (0x7f0e0536) lies with the low
         * pop_ ids, while mobile_location_tv (0x7f0e1715), the two mobile_error_info_ ids
         * (0x7f0e1718, 0x7f0e1719) and mobile_charge_root (0x7f0e174c) lie in the high run.
         * mobile_phone_grid, declared after them, is the constant 0x7f0e171a.
         */
        public static final int mobile_charge_root;
        public static final int mobile_content_layout;
        public static final int mobile_error_info_linear;
        public static final int mobile_error_info_tv;
        public static final int mobile_location_tv;
        public static final int mobile_phone_grid=0x7f0e171a;
        public static final int module_icon=0x7f0e024f;
        public static final int module_tips=0x7f0e0250;
        /**
         * month_area, month_up_btn, month_text and month_down_btn are numbered in that order,
         * 0x7f0e0bb4 to 0x7f0e0bb7. The year_ ids repeat the pattern at 0x7f0e0bb8 to 0x7f0e0bbb,
         * so each year id is the month id for the same role plus four. default_zone follows at
         * 0x7f0e0bbc.
         */
        public static final int month_area=0x7f0e0bb4;
        public static final int month_down_btn=0x7f0e0bb7;
        public static final int month_text=0x7f0e0bb6;
        public static final int month_up_btn=0x7f0e0bb5;
        public static final int negativeButton=0x7f0e056a;
        /**
         * no (0x7f0e0228) and yes (0x7f0e0229) are ordinary ids with no truth value.
         * abs__action_bar_title and abs__action_bar_subtitle follow them at 0x7f0e022a and
         * 0x7f0e022b.
         */
        public static final int no=0x7f0e0228;
        public static final int none=0x7f0e01fd;
        public static final int normal=0x7f0e021c;
        public static final int onDown=0x7f0e01f3;
        public static final int onLongPress=0x7f0e01f4;
        public static final int onMove=0x7f0e01f5;
        public static final int payment_des_layout;
        /**
         * phoneNumHead, phoneNumBody and phoneNumTail are 0x7f0e16f5 to 0x7f0e16f7 in head, body,
         * tail order. phoneCarrierOperator, phoneContact and the blank final pop_scroll follow at
         * 0x7f0e16f8 to 0x7f0e16fa.
         */
        public static final int phoneCarrierOperator=0x7f0e16f8;
        public static final int phoneContact=0x7f0e16f9;
        public static final int phoneNumBody=0x7f0e16f6;
        public static final int phoneNumHead=0x7f0e16f5;
        public static final int phoneNumTail=0x7f0e16f7;
        public static final int pie=0x7f0e0211;
        /**
         * The four pop_ ids are blank finals at 0x7f0e0535, 0x7f0e0537, 0x7f0e0538 and 0x7f0e16fa.
         * close, title and content share a low range with mobile_content_layout (0x7f0e0536), home
         * (0x7f0e0539) and the product_ ids up to 0x7f0e053c, while pop_scroll is far away.
         */
        public static final int pop_close;
        public static final int pop_content;
        public static final int pop_scroll;
        public static final int pop_title;
        public static final int positiveButton=0x7f0e056c;
        /**
         * price_type_label is a blank final view id at 0x7f0e171e. The price_type_ entries in
         * Strings are string ids with no numeric tie to it.
         */
        public static final int price_type_label;
        public static final int process_copy_transparent_view=0x7f0e1364;
        /**
         * product_title and product_price are 0x7f0e02c7 and 0x7f0e02c9, far from product_card,
         * product_big_image and product_market_price at 0x7f0e053a to 0x7f0e053c.
         */
        public static final int product_big_image=0x7f0e053b;
        public static final int product_card=0x7f0e053a;
        public static final int product_market_price=0x7f0e053c;
        public static final int product_price=0x7f0e02c9;
        public static final int product_title=0x7f0e02c7;
        public static final int pullDownFromTop=0x7f0e0208;
        public static final int pullFromEnd=0x7f0e0209;
        public static final int pullFromStart=0x7f0e020a;
        public static final int pullUpFromBottom=0x7f0e020b;
        public static final int pull_refresh_scrollview=0x7f0e00ff;
        /**
         * The pull_to_refresh_ ids fall into two ranges: progress, image and text at 0x7f0e0829 to
         * 0x7f0e082b, and header, updated_at and sub_text at 0x7f0e14c6, 0x7f0e14c7 and
         * 0x7f0e14c9. fl_inner (0x7f0e14c8), refresh_button (0x7f0e14ca) and the two
         * progress_indicator ids (0x7f0e14cb, 0x7f0e14cc) fill the values between and after.
         */
        public static final int pull_to_refresh_header=0x7f0e14c6;
        public static final int pull_to_refresh_image=0x7f0e082a;
        public static final int pull_to_refresh_progress=0x7f0e0829;
        public static final int pull_to_refresh_sub_text=0x7f0e14c9;
        public static final int pull_to_refresh_text=0x7f0e082b;
        public static final int pull_to_refresh_updated_at=0x7f0e14c7;
        /**
         * recharge_indicator (0x7f0e1710) and recharge_web (0x7f0e1722) are both blank finals,
         * eighteen apart. view_pager (0x7f0e1711) and tele_phone_charge_layout (0x7f0e1712) follow
         * recharge_indicator directly.
         */
        public static final int recharge_indicator;
        public static final int recharge_web;
        /**
         * The red_rain_ ids occupy 0x7f0e054e to 0x7f0e055e and 0x7f0e14ef to 0x7f0e1507, plus two
         * outliers: red_rain_item_rl at 0x7f0e0283 and red_rain_award_useage_tv at 0x7f0e0422
         * inside the catch_cat_ range.
         */
        public static final int red_rain_ads_img_iv=0x7f0e14ef;
        public static final int red_rain_ads_img_ll=0x7f0e055e;
        public static final int red_rain_ads_ll=0x7f0e055d;
        public static final int red_rain_award_info_tv=0x7f0e1504;
        public static final int red_rain_award_iv=0x7f0e14f3;
        public static final int red_rain_award_ll=0x7f0e055c;
        public static final int red_rain_award_lv=0x7f0e14f4;
        public static final int red_rain_award_next_text_tv=0x7f0e1505;
        public static final int red_rain_award_next_tv=0x7f0e1506;
        public static final int red_rain_award_share_tv=0x7f0e14f7;
        public static final int red_rain_award_success_item_iv=0x7f0e14f0;
        public static final int red_rain_award_success_item_tv=0x7f0e14f1;
        public static final int red_rain_award_useage_btn=0x7f0e14f5;
        public static final int red_rain_award_useage_tv=0x7f0e0422;
        public static final int red_rain_close_iv=0x7f0e0551;
        public static final int red_rain_count_iv=0x7f0e0559;
        public static final int red_rain_count_ll=0x7f0e0558;
        public static final int red_rain_count_tv=0x7f0e055b;
        public static final int red_rain_countdowntime_pager=0x7f0e0555;
        public static final int red_rain_countdowntime_pager_iv=0x7f0e14f9;
        public static final int red_rain_countdowntime_pager_ll=0x7f0e14f8;
        public static final int red_rain_dismiss_btn=0x7f0e1507;
        public static final int red_rain_fl=0x7f0e054e;
        public static final int red_rain_flag_tv=0x7f0e055a;
        public static final int red_rain_forenotice_instruction_tv=0x7f0e14fc;
        public static final int red_rain_forenotice_ll=0x7f0e14fa;
        public static final int red_rain_forenotice_time_tv=0x7f0e14fb;
        public static final int red_rain_head_ll=0x7f0e0554;
        public static final int red_rain_info_ll=0x7f0e0553;
        public static final int red_rain_instruction_ll=0x7f0e14ff;
        public static final int red_rain_instruction_rl=0x7f0e1500;
        public static final int red_rain_instruction_sv=0x7f0e1501;
        public static final int red_rain_instruction_tv=0x7f0e1502;
        public static final int red_rain_item_ads_iv=0x7f0e14fe;
        public static final int red_rain_item_iv=0x7f0e14fd;
        /**
         * red_rain_item_rl (0x7f0e0283) sits directly below animation_tt (0x7f0e0284), not near
         * the other red_rain_ ids.
         */
        public static final int red_rain_item_rl=0x7f0e0283;
        public static final int red_rain_login_btn=0x7f0e1503;
        public static final int red_rain_play_again_btn=0x7f0e14f6;
        public static final int red_rain_remain_time_tv=0x7f0e0550;
        public static final int red_rain_shake_iv=0x7f0e0557;
        public static final int red_rain_shake_ll=0x7f0e0556;
        public static final int red_rain_title_rl=0x7f0e054f;
        public static final int red_rain_title_tv=0x7f0e0552;
        public static final int red_rain_total_tv=0x7f0e14f2;
        public static final int refresh_button=0x7f0e14ca;
        public static final int region_name=0x7f0e0b92;
        public static final int region_number=0x7f0e0b93;
        public static final int remind_subtitle_layout=0x7f0e0636;
        public static final int remind_title_layout=0x7f0e0635;
        public static final int right_operation_iv=0x7f0e0257;
        public static final int right_operation_rl;
        public static final int right_operation_tv=0x7f0e0258;
        public static final int rotate=0x7f0e020d;
        public static final int score=0x7f0e0419;
        public static final int scrollview=0x7f0e010f;
        public static final int setting_no_pwd_progress=0x7f0e0b9b;
        /**
         * The share_ ids run from share_pofit_linear at 0x7f0e1685 to share_toadd_more_bt at
         * 0x7f0e169d, with line_1, line_2 and line_more mixed in. share_img (0x7f0e1694) and
         * share_tv (0x7f0e1695) are numbered right after share_items_layout (0x7f0e1693).
         */
        public static final int share_circle_line1=0x7f0e1696;
        public static final int share_circle_line2=0x7f0e169a;
        public static final int share_copy_linear=0x7f0e168c;
        public static final int share_copy_linear_line2=0x7f0e1690;
        public static final int share_img=0x7f0e1694;
        public static final int share_items_layout=0x7f0e1693;
        public static final int share_more_linear=0x7f0e1691;
        public static final int share_pofit_linear=0x7f0e1685;
        public static final int share_pofit_onclick=0x7f0e1686;
        public static final int share_qq_circle_bt=0x7f0e1699;
        public static final int share_qq_linear=0x7f0e168a;
        public static final int share_qq_zonecircle_bt=0x7f0e169b;
        public static final int share_qzone_linear=0x7f0e168e;
        public static final int share_sina_linear=0x7f0e168f;
        public static final int share_tencent_weibo_linear=0x7f0e168b;
        public static final int share_toadd_bt=0x7f0e169c;
        public static final int share_toadd_more_bt=0x7f0e169d;
        public static final int share_tv=0x7f0e1695;
        public static final int share_wechat_friend_bt=0x7f0e1697;
        public static final int share_wechat_friend_circle_bt=0x7f0e1698;
        public static final int share_wechat_friend_circle_linear=0x7f0e1689;
        public static final int share_wechat_friend_linear=0x7f0e1688;
        /**
         * disableHome, homeAsUp, showCustom, showHome, showTitle, useLogo and wrap_content fill
         * 0x7f0e021e to 0x7f0e0224, just after listMode, normal and tabMode at 0x7f0e021b to
         * 0x7f0e021d. They are not bit flags: showHome | showTitle is 0x7f0e0221 | 0x7f0e0222 =
         * 0x7f0e0223, which is useLogo.
         */
        public static final int showCustom=0x7f0e0220;
        public static final int showHome=0x7f0e0221;
        public static final int showTitle=0x7f0e0222;
        public static final int simplePwdLayout=0x7f0e0b9c;
        public static final int single_choose_dialog_listView=0x7f0e0575;
        public static final int start=0x7f0e0200;
        public static final int tabMode=0x7f0e021d;
        /**
         * tele_charge_layout, tele_charge_phone and tele_charge_flux are blank finals at
         * 0x7f0e16b2, 0x7f0e16b3 and 0x7f0e16b5. The _line ids between them are constants:
         * tele_charge_phone_line is 0x7f0e16b4 and tele_charge_flux_line is 0x7f0e16b6. Each _line
         * id is its base id plus one.
         */
        public static final int tele_charge_flux;
        public static final int tele_charge_flux_line=0x7f0e16b6;
        public static final int tele_charge_game_card;
        public static final int tele_charge_layout;
        public static final int tele_charge_phone;
        public static final int tele_charge_phone_line=0x7f0e16b4;
        /**
         * The thirty tele_fee_<amount>_ ids are all blank finals and fill 0x7f0e1728 to 0x7f0e1745
         * without a gap. Their values follow amount order 10, 30, 50, 100, 200, 300, not the name
         * order used here, and within each amount the order is btn, denomination, price, img,
         * img_promotion. For amount 50: btn 0x7f0e1732, denomination 0x7f0e1733, price 0x7f0e1734,
         * img 0x7f0e1735, img_promotion 0x7f0e1736; tele_fee_100_btn is next at 0x7f0e1737.
         */
        public static final int tele_fee_100_btn;
        public static final int tele_fee_100_denomination;
        public static final int tele_fee_100_img;
        public static final int tele_fee_100_img_promotion;
        public static final int tele_fee_100_price;
        public static final int tele_fee_10_btn;
        public static final int tele_fee_10_denomination;
        public static final int tele_fee_10_img;
        public static final int tele_fee_10_img_promotion;
        public static final int tele_fee_10_price;
        public static final int tele_fee_200_btn;
        public static final int tele_fee_200_denomination;
        public static final int tele_fee_200_img;
        public static final int tele_fee_200_img_promotion;
        public static final int tele_fee_200_price;
        public static final int tele_fee_300_btn;
        public static final int tele_fee_300_denomination;
        public static final int tele_fee_300_img;
        public static final int tele_fee_300_img_promotion;
        public static final int tele_fee_300_price;
        public static final int tele_fee_30_btn;
        public static final int tele_fee_30_denomination;
        public static final int tele_fee_30_img;
        public static final int tele_fee_30_img_promotion;
        public static final int tele_fee_30_price;
        public static final int tele_fee_50_btn;
        public static final int tele_fee_50_denomination;
        public static final int tele_fee_50_img;
        public static final int tele_fee_50_img_promotion;
        public static final int tele_fee_50_price;
        /**
         * tele_fee_confirm_btn (0x7f0e1721), tele_fee_contacts_btn (0x7f0e1717),
         * tele_fee_num_clear_btn (0x7f0e1716) and tele_fee_num_edit (0x7f0e1714) are blank finals
         * whose values do not follow name order. The edit, mobile_location_tv, clear and contacts
         * ids run 0x7f0e1714 to 0x7f0e1717.
         */
        public static final int tele_fee_confirm_btn;
        public static final int tele_fee_contacts_btn;
        public static final int tele_fee_num_clear_btn;
        public static final int tele_fee_num_edit;
        /**
         * tele_fee_num_linear is the constant 0x7f0e1713, one above the blank
         * tele_phone_charge_layout (0x7f0e1712) and one below the blank tele_fee_num_edit. It is
         * the only tele_fee_ field that can be a case label.
         */
        public static final int tele_fee_num_linear=0x7f0e1713;
        public static final int tele_fee_price_tv;
        public static final int tele_game;
        public static final int tele_phone_charge_layout;
        public static final int tips=0x7f0e026d;
        public static final int title=0x7f0e0566;
        public static final int title_line=0x7f0e0567;
        public static final int title_stub=0x7f0e150d;
        public static final int topLeft=0x7f0e0215;
        public static final int topRight=0x7f0e0216;
        public static final int tv=0x7f0e16a9;
        public static final int tvLetter=0x7f0e0b85;
        public static final int useLogo=0x7f0e0223;
        public static final int video_item_image=0x7f0e0977;
        public static final int video_item_label=0x7f0e0978;
        /**
         * view_pager (0x7f0e1711) and view_pager_gallery (0x7f0e05bd) are both blank finals but
         * far apart. Only the static block ties each name to its value.
         */
        public static final int view_pager;
        public static final int view_pager_gallery;
        /**
         * vip_layout, vip_tag_view and vip_tv are consecutive blank finals, 0x7f0e171b to
         * 0x7f0e171d, right after the constant mobile_phone_grid (0x7f0e171a). price_type_label
         * and tele_fee_price_tv follow at 0x7f0e171e and 0x7f0e171f.
         */
        public static final int vip_layout;
        public static final int vip_tag_view;
        public static final int vip_tv;
        /**
         * virtualbz_indicator_img is the constant 0x7f0e1747, while virtualbz_indicator_text, one
         * higher, is a blank final. A switch may name the image id but not the text id.
         * virtualbz_mobile_menu_explain (0x7f0e1754) closes the high run.
         */
        public static final int virtualbz_indicator_img=0x7f0e1747;
        public static final int virtualbz_indicator_text;
        public static final int virtualbz_mobile_menu_explain=0x7f0e1754;
        public static final int webview=0x7f0e01d7;
        public static final int wheel=0x7f0e0212;
        public static final int wrap_content=0x7f0e0224;
        /**
         * wv_flux, wv_game_card and wv_game are blank finals numbered 0x7f0e1751, 0x7f0e1752 and
         * 0x7f0e1753 in that order, which is not their name order.
         */
        public static final int wv_flux;
        public static final int wv_game;
        public static final int wv_game_card;
        public static final int year_area=0x7f0e0bb8;
        public static final int year_down_btn=0x7f0e0bbb;
        public static final int year_text=0x7f0e0bba;
        public static final int year_up_btn=0x7f0e0bb9;
        public static final int yes=0x7f0e0229;

        static {
            // Assigns all 86 blank finals of Id in name order, once, on Id's first initialisation.
            // Sixty-five of them lie in 0x7f0e170f to 0x7f0e1754 and, with five constants declared
            // above (tele_fee_num_linear, mobile_phone_grid, virtualbz_indicator_img,
            // flow_item_root, virtualbz_mobile_menu_explain), use all 70 values of that span. The
            // other 21 are spread lower, from 0x7f0e005e to pop_scroll at 0x7f0e16fa.
            activity_rule=0x7f0e1720;
            banner_root=0x7f0e170f;
            explain_tv=0x7f0e0264;
            flow_amount=0x7f0e174b;
            flow_denomination=0x7f0e174a;
            flow_des=0x7f0e1727;
            flow_grid=0x7f0e1725;
            flow_price_layout=0x7f0e1726;
            flow_scope=0x7f0e1723;
            flow_scope_tag_selected=0x7f0e1724;
            gallery_img=0x7f0e05af;
            game_card_root_layout=0x7f0e174d;
            game_root_layout=0x7f0e174f;
            // get_activity_rule at 0x7f0e005e is the lowest value this block assigns. The get_
            // assignments that follow stay below 0x7f0e0070.
            get_activity_rule=0x7f0e005e;
            get_banner_info=0x7f0e0060;
            get_explain_info=0x7f0e0062;
            get_mobile_groupon=0x7f0e0066;
            get_mobile_info=0x7f0e0067;
            get_mobile_prod_info=0x7f0e0068;
            get_mobile_prod_info_list=0x7f0e0069;
            get_virtual_prod_info_list=0x7f0e006f;
            indicator=0x7f0e0594;
            mobile_charge_root=0x7f0e174c;
            mobile_content_layout=0x7f0e0536;
            mobile_error_info_linear=0x7f0e1718;
            mobile_error_info_tv=0x7f0e1719;
            mobile_location_tv=0x7f0e1715;
            payment_des_layout=0x7f0e1746;
            pop_close=0x7f0e0535;
            pop_content=0x7f0e0538;
            pop_scroll=0x7f0e16fa;
            pop_title=0x7f0e0537;
            price_type_label=0x7f0e171e;
            recharge_indicator=0x7f0e1710;
            recharge_web=0x7f0e1722;
            right_operation_rl=0x7f0e0256;
            tele_charge_flux=0x7f0e16b5;
            tele_charge_game_card=0x7f0e174e;
            tele_charge_layout=0x7f0e16b2;
            tele_charge_phone=0x7f0e16b3;
            // The tele_fee_ assignments appear in name order (100, 10, 200, 300, 30, 50). In value
            // order the group starts at tele_fee_10_btn, 0x7f0e1728, and ends at
            // tele_fee_300_img_promotion, 0x7f0e1745.
            tele_fee_100_btn=0x7f0e1737;
            tele_fee_100_denomination=0x7f0e1738;
            tele_fee_100_img=0x7f0e173a;
            tele_fee_100_img_promotion=0x7f0e173b;
            tele_fee_100_price=0x7f0e1739;
            tele_fee_10_btn=0x7f0e1728;
            tele_fee_10_denomination=0x7f0e1729;
            tele_fee_10_img=0x7f0e172b;
            tele_fee_10_img_promotion=0x7f0e172c;
            tele_fee_10_price=0x7f0e172a;
            tele_fee_200_btn=0x7f0e173c;
            tele_fee_200_denomination=0x7f0e173d;
            tele_fee_200_img=0x7f0e173f;
            tele_fee_200_img_promotion=0x7f0e1740;
            tele_fee_200_price=0x7f0e173e;
            tele_fee_300_btn=0x7f0e1741;
            tele_fee_300_denomination=0x7f0e1742;
            tele_fee_300_img=0x7f0e1744;
            tele_fee_300_img_promotion=0x7f0e1745;
            tele_fee_300_price=0x7f0e1743;
            tele_fee_30_btn=0x7f0e172d;
            tele_fee_30_denomination=0x7f0e172e;
            tele_fee_30_img=0x7f0e1730;
            tele_fee_30_img_promotion=0x7f0e1731;
            tele_fee_30_price=0x7f0e172f;
            tele_fee_50_btn=0x7f0e1732;
            tele_fee_50_denomination=0x7f0e1733;
            tele_fee_50_img=0x7f0e1735;
            tele_fee_50_img_promotion=0x7f0e1736;
            tele_fee_50_price=0x7f0e1734;
            tele_fee_confirm_btn=0x7f0e1721;
            tele_fee_contacts_btn=0x7f0e1717;
            tele_fee_num_clear_btn=0x7f0e1716;
            tele_fee_num_edit=0x7f0e1714;
            tele_fee_price_tv=0x7f0e171f;
            tele_game=0x7f0e1750;
            tele_phone_charge_layout=0x7f0e1712;
            // view_pager gets 0x7f0e1711 and view_pager_gallery 0x7f0e05bd. Though assigned one
            // after the other, they are far apart in value.
            view_pager=0x7f0e1711;
            view_pager_gallery=0x7f0e05bd;
            vip_layout=0x7f0e171b;
            vip_tag_view=0x7f0e171c;
            vip_tv=0x7f0e171d;
            virtualbz_indicator_text=0x7f0e1748;
            wv_flux=0x7f0e1751;
            wv_game=0x7f0e1753;
            wv_game_card=0x7f0e1752;
        }
    }
    
    /**
     * Layout ids from 0x7f030000 to 0x7f0304cd, in 130 fields; twelve are blank finals. Some names
     * repeat names in Id: mini_layout is 0x7f030231 here and 0x7f0e0b8c there, and
     * abs__action_mode_bar is 0x7f030006 here and 0x7f0e023f there. The Layout2 value belongs
     * where a layout is expected, and the Id value where a view id is.
     */
    public static final class Layout2  {
        /**
         * The 21 abs__ layouts fill 0x7f030000 to 0x7f030014 in name order. action_bar_cart_view
         * and action_bar_view follow at 0x7f030016 and 0x7f030018, skipping one value before each.
         */
        public static final int abs__action_bar_home=0x7f030000;
        public static final int abs__action_bar_tab=0x7f030001;
        public static final int abs__action_bar_tab_bar_view=0x7f030002;
        public static final int abs__action_bar_title_item=0x7f030003;
        public static final int abs__action_menu_item_layout=0x7f030004;
        public static final int abs__action_menu_layout=0x7f030005;
        public static final int abs__action_mode_bar=0x7f030006;
        public static final int abs__action_mode_close_item=0x7f030007;
        public static final int abs__activity_chooser_view=0x7f030008;
        public static final int abs__activity_chooser_view_list_item=0x7f030009;
        public static final int abs__list_menu_item_checkbox=0x7f03000a;
        public static final int abs__list_menu_item_icon=0x7f03000b;
        public static final int abs__list_menu_item_radio=0x7f03000c;
        public static final int abs__popup_menu_item_layout=0x7f03000d;
        public static final int abs__screen_action_bar=0x7f03000e;
        public static final int abs__screen_action_bar_overlay=0x7f03000f;
        public static final int abs__screen_simple=0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
        public static final int abs__search_view=0x7f030013;
        public static final int abs__simple_dropdown_hint=0x7f030014;
        public static final int action_bar_cart_view=0x7f030016;
        public static final int action_bar_view=0x7f030018;
        public static final int activity_gif=0x7f03001b;
        /**
         * activity_mobile_cahrge_explain is a blank final set to 0x7f03001c, one above
         * activity_gif (0x7f03001b). References must use the name exactly as declared.
         */
        public static final int activity_mobile_cahrge_explain;
        public static final int alipay_dialog_progress=0x7f030024;
        public static final int animation_img_gif_layout=0x7f030025;
        /**
         * cat_layout (0x7f03007e) and the eight catch_cat_ layouts (0x7f03007f to 0x7f030086) form
         * one unbroken run. common_catch_cat_layout, whose name also contains catch_cat, is
         * elsewhere at 0x7f0300ba.
         */
        public static final int capricious_view=0x7f030056;
        public static final int cat_layout=0x7f03007e;
        public static final int catch_cat_award_success_item_layout=0x7f03007f;
        public static final int catch_cat_award_success_layout=0x7f030080;
        public static final int catch_cat_count_down_time_viewpager_item=0x7f030081;
        public static final int catch_cat_count_money_layout=0x7f030082;
        public static final int catch_cat_float_view=0x7f030083;
        public static final int catch_cat_instruction=0x7f030084;
        public static final int catch_cat_login_layout=0x7f030085;
        public static final int catch_cat_zero_layout=0x7f030086;
        /**
         * The four common_ layouts run 0x7f0300b8 to 0x7f0300bb. dialog_base and
         * dialog_single_choice follow at 0x7f0300be and 0x7f0300c0, not adjacent to each other.
         */
        public static final int common_animation_type_layout=0x7f0300b8;
        public static final int common_card_product_item=0x7f0300b9;
        public static final int common_catch_cat_layout=0x7f0300ba;
        public static final int common_red_rain_layout=0x7f0300bb;
        public static final int dialog_base=0x7f0300be;
        public static final int dialog_single_choice=0x7f0300c0;
        public static final int home_guide_layout=0x7f0301c8;
        public static final int ic_notification_layout=0x7f0301f2;
        public static final int im_float_view=0x7f0301fc;
        /**
         * The 37 mini_ layouts fill 0x7f030229 to 0x7f03024d with no gap and in name order.
         * model_action_bar_title continues at 0x7f03024e.
         */
        public static final int mini_activity_main=0x7f030229;
        public static final int mini_custom_text_toast=0x7f03022a;
        public static final int mini_express_year_month_picker=0x7f03022b;
        public static final int mini_guide_layout_new=0x7f03022c;
        public static final int mini_guide_layout_paysetting=0x7f03022d;
        public static final int mini_indexlist_layout=0x7f03022e;
        public static final int mini_keyboard=0x7f03022f;
        public static final int mini_keyboard_preview=0x7f030230;
        public static final int mini_layout=0x7f030231;
        public static final int mini_letter_popupwindow=0x7f030232;
        public static final int mini_list_item_handle_right=0x7f030233;
        public static final int mini_region=0x7f030234;
        public static final int mini_safty_code_info_layout=0x7f030235;
        public static final int mini_ui_block=0x7f030236;
        public static final int mini_ui_button=0x7f030237;
        public static final int mini_ui_checkbox=0x7f030238;
        public static final int mini_ui_component=0x7f030239;
        public static final int mini_ui_custom_toast=0x7f03023a;
        public static final int mini_ui_draglist_main=0x7f03023b;
        public static final int mini_ui_icon=0x7f03023c;
        public static final int mini_ui_image=0x7f03023d;
        public static final int mini_ui_label=0x7f03023e;
        public static final int mini_ui_lable_input=0x7f03023f;
        public static final int mini_ui_line=0x7f030240;
        public static final int mini_ui_link=0x7f030241;
        public static final int mini_ui_marquee=0x7f030242;
        public static final int mini_ui_password=0x7f030243;
        public static final int mini_ui_radio=0x7f030244;
        public static final int mini_ui_radiogroup=0x7f030245;
        public static final int mini_ui_richtext=0x7f030246;
        public static final int mini_ui_scroll=0x7f030247;
        public static final int mini_ui_simple_password=0x7f030248;
        public static final int mini_ui_span=0x7f030249;
        public static final int mini_ui_webview=0x7f03024a;
        public static final int mini_web_view=0x7f03024b;
        public static final int mini_widget_label_input=0x7f03024c;
        public static final int mini_year_month_picker=0x7f03024d;
        public static final int model_action_bar_title=0x7f03024e;
        public static final int overlay=0x7f030357;
        public static final int paging_listview_loading_view=0x7f030358;
        public static final int process_copy_msg_dialog_layout=0x7f0303a4;
        /**
         * The three pull_to_refresh_header layouts are 0x7f0303ec to 0x7f0303ee, with
         * rai__action_item directly after at 0x7f0303ef.
         */
        public static final int pull_to_refresh_header=0x7f0303ec;
        public static final int pull_to_refresh_header_horizontal=0x7f0303ed;
        public static final int pull_to_refresh_header_vertical=0x7f0303ee;
        public static final int rai__action_item=0x7f0303ef;
        /**
         * The nine red_rain_ layouts fill 0x7f0303f6 to 0x7f0303fe. The five res_main_ layouts
         * start two values later, at 0x7f030400, and run to 0x7f030404.
         */
        public static final int red_rain_ads_img_item_layout=0x7f0303f6;
        public static final int red_rain_award_success_item_layout=0x7f0303f7;
        public static final int red_rain_award_success_layout=0x7f0303f8;
        public static final int red_rain_count_down_time_viewpager_item=0x7f0303f9;
        public static final int red_rain_forenotice_layout=0x7f0303fa;
        public static final int red_rain_image_layout=0x7f0303fb;
        public static final int red_rain_instruction=0x7f0303fc;
        public static final int red_rain_login_layout=0x7f0303fd;
        public static final int red_rain_zero_layout=0x7f0303fe;
        public static final int res_main_detail_remind_dialog=0x7f030400;
        public static final int res_main_fragment_container=0x7f030401;
        public static final int res_main_ui_bottom=0x7f030402;
        public static final int res_main_ui_bottom_item=0x7f030403;
        public static final int res_main_ui_frame=0x7f030404;
        /**
         * The four share_ layouts are 0x7f03046a to 0x7f03046d, and the two sherlock_ spinner
         * layouts continue at 0x7f03046e and 0x7f03046f. single_choice_items is 0x7f030472.
         */
        public static final int share_choose_dialog=0x7f03046a;
        public static final int share_random_group_dialog=0x7f03046b;
        public static final int share_random_group_item=0x7f03046c;
        public static final int share_wx_bottom_dialog=0x7f03046d;
        public static final int sherlock_spinner_dropdown_item=0x7f03046e;
        public static final int sherlock_spinner_item=0x7f03046f;
        public static final int single_choice_items=0x7f030472;
        public static final int tele_charge_list_header=0x7f030477;
        public static final int user_edit_text_drop_down_item=0x7f0304a3;
        /**
         * view_phone_num and view_phone_num_display are constants at 0x7f0304b9 and 0x7f0304ba.
         * The blank final view_pop_activity_rule takes the next value, 0x7f0304bb.
         */
        public static final int view_phone_num=0x7f0304b9;
        public static final int view_phone_num_display=0x7f0304ba;
        /**
         * view_pop_activity_rule (0x7f0304bb) and virtualbz_view_pop_activity_rule (0x7f0304cd)
         * share a stem but are separate layout ids, both set in the static block.
         */
        public static final int view_pop_activity_rule;
        /**
         * The thirteen virtualbz_ layouts fill 0x7f0304c1 to 0x7f0304cd. Three are constants:
         * fragment_charge_mobile_phone (0x7f0304c3), home_indicator_tab (0x7f0304c7) and
         * mobile_menu (0x7f0304cc); the other ten are blank finals.
         * virtualbz_frament_charge_mobile (0x7f0304c6) and virtualbz_fragment_charge_mobile_phone
         * are separate layouts.
         */
        public static final int virtualbz_activity_recharge_center;
        public static final int virtualbz_banner_gallery_item;
        public static final int virtualbz_fragment_charge_mobile_phone=0x7f0304c3;
        public static final int virtualbz_fragment_web;
        public static final int virtualbz_frament_charge_flow;
        public static final int virtualbz_frament_charge_mobile;
        public static final int virtualbz_home_indicator_tab=0x7f0304c7;
        public static final int virtualbz_indicator_tab;
        public static final int virtualbz_item_charge_flow;
        public static final int virtualbz_mobile_charge;
        public static final int virtualbz_mobile_charge_dropdown_text;
        public static final int virtualbz_mobile_menu=0x7f0304cc;
        public static final int virtualbz_view_pop_activity_rule;

        static {
            // Assigns Layout2's twelve blank finals. The lowest, activity_mobile_cahrge_explain at
            // 0x7f03001c, is far from the other eleven, which all lie in 0x7f0304bb to 0x7f0304cd.
            activity_mobile_cahrge_explain=0x7f03001c;
            view_pop_activity_rule=0x7f0304bb;
            virtualbz_activity_recharge_center=0x7f0304c1;
            virtualbz_banner_gallery_item=0x7f0304c2;
            virtualbz_fragment_web=0x7f0304c4;
            virtualbz_frament_charge_flow=0x7f0304c5;
            virtualbz_frament_charge_mobile=0x7f0304c6;
            virtualbz_indicator_tab=0x7f0304c8;
            virtualbz_item_charge_flow=0x7f0304c9;
            virtualbz_mobile_charge=0x7f0304ca;
            virtualbz_mobile_charge_dropdown_text=0x7f0304cb;
            virtualbz_view_pop_activity_rule=0x7f0304cd;
        }
    }
    
    /**
     * String ids from 0x7f07001e to 0x7f0702bd, in 145 fields; nine are blank finals. The names
     * are resource names, not text, and a string's content is available only by resolving its id.
     * res_true and res_false, for instance, are the ids 0x7f0702bd and 0x7f0702ba, not boolean
     * values.
     */
    public static final class Strings  {
        /**
         * The thirteen abs__ strings fill 0x7f07007f to 0x7f07008b in name order.
         * activity_rule_pop_title follows at 0x7f07008e and app_name at 0x7f070099.
         */
        public static final int abs__action_bar_home_description=0x7f07007f;
        public static final int abs__action_bar_up_description=0x7f070080;
        public static final int abs__action_menu_overflow_description=0x7f070081;
        public static final int abs__action_mode_done=0x7f070082;
        public static final int abs__activity_chooser_view_see_all=0x7f070083;
        public static final int abs__activitychooserview_choose_application=0x7f070084;
        public static final int abs__searchview_description_clear=0x7f070085;
        public static final int abs__searchview_description_query=0x7f070086;
        public static final int abs__searchview_description_search=0x7f070087;
        public static final int abs__searchview_description_submit=0x7f070088;
        public static final int abs__searchview_description_voice=0x7f070089;
        public static final int abs__shareactionprovider_share_with=0x7f07008a;
        public static final int abs__shareactionprovider_share_with_application=0x7f07008b;
        /**
         * activity_rule_pop_title (0x7f07008e) and label_activity_rule (0x7f0701ab) are string
         * ids. They are unrelated to Id.activity_rule and to the Layout2 pop_activity_rule
         * layouts, despite the shared words.
         */
        public static final int activity_rule_pop_title=0x7f07008e;
        public static final int alipay_cancel=0x7f07008f;
        public static final int alipay_confirm_title=0x7f070090;
        public static final int alipay_ensure=0x7f070091;
        public static final int alipay_keyboard=0x7f070093;
        public static final int alipay_net_error=0x7f070094;
        public static final int alipay_processing=0x7f070095;
        public static final int alipay_redo=0x7f070096;
        /**
         * app_name is 0x7f070099. The two charge_explain_ strings sit at 0x7f0700c7 and
         * 0x7f0700c8, introduce first because of name order.
         */
        public static final int app_name=0x7f070099;
        public static final int charge_explain_introduce=0x7f0700c7;
        public static final int charge_explain_title=0x7f0700c8;
        /**
         * The three strings with the long sdk prefix hold the lowest ids in Strings, 0x7f07001e to
         * 0x7f070020, and the mini_ strings continue directly at 0x7f070021.
         */
        public static final int com_sina_weibo_sdk_login=0x7f07001e;
        public static final int com_sina_weibo_sdk_login_with_weibo_account=0x7f07001f;
        public static final int com_sina_weibo_sdk_logout=0x7f070020;
        /**
         * flow_des here is a blank final string id, 0x7f070128. Id.flow_des is another blank final
         * with the view id 0x7f0e1727; the two share only the name.
         */
        public static final int flow_des;
        public static final int label_activity_rule=0x7f0701ab;
        /**
         * Thirty-seven mini_ strings fill 0x7f070021 to 0x7f070045, while seven others sit at
         * 0x7f0701b9 to 0x7f0701bf. The msp_ strings then continue directly from 0x7f070046, so
         * 0x7f07001e to 0x7f070072 is one unbroken run across three prefixes.
         */
        public static final int mini_agree=0x7f070021;
        public static final int mini_app_error=0x7f070022;
        public static final int mini_cancel=0x7f070023;
        public static final int mini_card_no=0x7f070024;
        public static final int mini_card_type=0x7f070025;
        public static final int mini_countdown_info=0x7f070026;
        public static final int mini_date=0x7f070027;
        public static final int mini_date_hint=0x7f070028;
        public static final int mini_debug_app_error=0x7f070029;
        /**
         * mini_debuglog and mini_env_pre (0x7f0701b9, 0x7f0701ba) break the low sequence.
         * mini_debug_app_error before them is 0x7f070029, and mini_error_title_default after them
         * is 0x7f07002a.
         */
        public static final int mini_debuglog=0x7f0701b9;
        public static final int mini_env_pre=0x7f0701ba;
        public static final int mini_error_title_default=0x7f07002a;
        public static final int mini_format_error=0x7f07002b;
        public static final int mini_fp_no_open_pay=0x7f0701bb;
        public static final int mini_fp_validate_failuer=0x7f0701bc;
        public static final int mini_fp_validate_failuer_for=0x7f0701bd;
        public static final int mini_http_url=0x7f0701be;
        public static final int mini_id_no=0x7f07002c;
        public static final int mini_loading=0x7f07002d;
        public static final int mini_net_error=0x7f07002e;
        public static final int mini_net_error_weak=0x7f0701bf;
        public static final int mini_no_input=0x7f07002f;
        public static final int mini_page_add_hint=0x7f070030;
        public static final int mini_page_add_other_pay=0x7f070031;
        public static final int mini_page_add_tips=0x7f070032;
        public static final int mini_page_add_title=0x7f070033;
        public static final int mini_page_input_id_hint=0x7f070034;
        public static final int mini_page_input_name_hint=0x7f070035;
        public static final int mini_page_msg_check=0x7f070036;
        public static final int mini_page_msg_choose_type=0x7f070037;
        public static final int mini_page_msg_title=0x7f070038;
        public static final int mini_page_name=0x7f070039;
        public static final int mini_page_next=0x7f07003a;
        public static final int mini_password=0x7f07003b;
        public static final int mini_password_hint=0x7f07003c;
        public static final int mini_phone_no=0x7f07003d;
        public static final int mini_phone_no_hint=0x7f07003e;
        public static final int mini_quickpay_protocol=0x7f07003f;
        public static final int mini_redo=0x7f070040;
        public static final int mini_safe_no=0x7f070041;
        public static final int mini_safe_no_hint=0x7f070042;
        public static final int mini_str_null=0x7f070043;
        public static final int mini_weakpassword_error_same=0x7f070044;
        public static final int mini_weakpassword_error_serial=0x7f070045;
        /**
         * The 45 msp_ strings run without a gap from 0x7f070046 to 0x7f070072 in name order,
         * starting right after mini_weakpassword_error_serial at 0x7f070045.
         */
        public static final int msp_PermissionDesCription=0x7f070046;
        public static final int msp_action_settings=0x7f070047;
        public static final int msp_alert_dialog_title=0x7f070048;
        public static final int msp_alert_title=0x7f070049;
        public static final int msp_allow_back_hint=0x7f07004a;
        public static final int msp_app_error=0x7f07004b;
        public static final int msp_app_name=0x7f07004c;
        public static final int msp_btn_ok=0x7f07004d;
        public static final int msp_channel_state=0x7f07004e;
        public static final int msp_close=0x7f07004f;
        public static final int msp_confirm_install_hint=0x7f070050;
        public static final int msp_debug_app_error=0x7f070051;
        public static final int msp_debug_null_data=0x7f070052;
        public static final int msp_debug_win_data_error=0x7f070053;
        public static final int msp_download_fail=0x7f070054;
        public static final int msp_download_progress=0x7f070055;
        public static final int msp_error_title_default=0x7f070056;
        public static final int msp_exit=0x7f070057;
        public static final int msp_install_continue=0x7f070058;
        public static final int msp_loading_default=0x7f070059;
        public static final int msp_memo_app_cancel=0x7f07005a;
        public static final int msp_memo_repeat_pay=0x7f07005b;
        public static final int msp_memo_server_cancel=0x7f07005c;
        public static final int msp_memo_user_cancel=0x7f07005d;
        public static final int msp_mini_card_type_text=0x7f07005e;
        public static final int msp_mini_choose_identitify=0x7f07005f;
        public static final int msp_mini_read_protocal_title=0x7f070060;
        public static final int msp_mini_safty_code_info=0x7f070061;
        public static final int msp_mini_safty_code_title=0x7f070062;
        public static final int msp_net_error=0x7f070063;
        public static final int msp_net_error_exit=0x7f070064;
        public static final int msp_off=0x7f070065;
        public static final int msp_on=0x7f070066;
        public static final int msp_please_input=0x7f070067;
        public static final int msp_redo=0x7f070068;
        public static final int msp_start_download=0x7f070069;
        public static final int msp_str_null=0x7f07006a;
        public static final int msp_update_notify=0x7f07006b;
        public static final int msp_xlistview_footer_hint_no_more=0x7f07006c;
        public static final int msp_xlistview_footer_hint_normal=0x7f07006d;
        public static final int msp_xlistview_footer_hint_ready=0x7f07006e;
        public static final int msp_xlistview_header_hint_loading=0x7f07006f;
        public static final int msp_xlistview_header_hint_normal=0x7f070070;
        public static final int msp_xlistview_header_hint_ready=0x7f070071;
        public static final int msp_xlistview_header_last_time=0x7f070072;
        /**
         * price_type_activity and the field after it are blank finals at 0x7f07028d and
         * 0x7f07028e. The pull_to_ strings that follow jump to 0x7f07029b.
         */
        public static final int price_type_activity;
        public static final int price_type_yhd;
        /**
         * The eight pull_to_ strings fill 0x7f07029b to 0x7f0702a2 in name order, so
         * pull_to_load_pull_label is lowest and pull_to_refresh_tap_label highest.
         */
        public static final int pull_to_load_pull_label=0x7f07029b;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f07029c;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f07029d;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f07029e;
        public static final int pull_to_refresh_pull_label=0x7f07029f;
        public static final int pull_to_refresh_refreshing_label=0x7f0702a0;
        public static final int pull_to_refresh_release_label=0x7f0702a1;
        public static final int pull_to_refresh_tap_label=0x7f0702a2;
        /**
         * real_amount is 0x7f0702aa, three below recharge_center_flow, the first of the recharge_
         * blank finals.
         */
        public static final int real_amount=0x7f0702aa;
        /**
         * The recharge_ entries run 0x7f0702ad to 0x7f0702b3 with no gap. The four
         * recharge_center_ ids and recharge_price are blank finals, while recharge_promotion_rule
         * and recharge_scope_all are constants. request_err, another blank final, is 0x7f0702b5.
         */
        public static final int recharge_center_flow;
        public static final int recharge_center_game;
        public static final int recharge_center_game_card;
        public static final int recharge_center_mobile;
        public static final int recharge_price;
        public static final int recharge_promotion_rule=0x7f0702b2;
        public static final int recharge_scope_all=0x7f0702b3;
        public static final int request_err;
        /**
         * The eight res_ strings run 0x7f0702b6 to 0x7f0702bd in name order, so res_back is lowest
         * and res_true highest. request_err sits just below them at 0x7f0702b5.
         */
        public static final int res_back=0x7f0702b6;
        public static final int res_cancel=0x7f0702b7;
        public static final int res_close=0x7f0702b8;
        public static final int res_exit=0x7f0702b9;
        public static final int res_false=0x7f0702ba;
        public static final int res_notice=0x7f0702bb;
        public static final int res_ok=0x7f0702bc;
        public static final int res_true=0x7f0702bd;

        static {
            // Assigns the nine blank finals of Strings. flow_des, at 0x7f070128, is the only one
            // outside 0x7f07028d to 0x7f0702b5.
            flow_des=0x7f070128;
            price_type_activity=0x7f07028d;
            price_type_yhd=0x7f07028e;
            recharge_center_flow=0x7f0702ad;
            recharge_center_game=0x7f0702ae;
            recharge_center_game_card=0x7f0702af;
            recharge_center_mobile=0x7f0702b0;
            recharge_price=0x7f0702b1;
            request_err=0x7f0702b5;
        }
    }
    
    /**
     * Style ids from 0x7f0b0000 to 0x7f0b00f4, in 161 fields, of which only AnimationPreview is a
     * blank final. Values do not follow name order. The lowest ones, 0x7f0b0000 to 0x7f0b0046, are
     * spread from AnimationActivity at the top of the list to entries near its end.
     */
    public static final class Style  {
        /**
         * AnimationActivity, AnimationActivitySetting and AppBaseTheme take 0x7f0b0000 to
         * 0x7f0b0002, but AppTheme, declared right after AppBaseTheme, is 0x7f0b004d. Each field's
         * value must be read from its own literal, not inferred from its position in the list.
         */
        public static final int AnimationActivity=0x7f0b0000;
        public static final int AnimationActivitySetting=0x7f0b0001;
        /**
         * AnimationPreview is Style's only blank final, 0x7f0b004c, one below AppTheme. It is the
         * only Style field that is not a constant expression, and the only field whose read
         * initialises Style and runs its static block.
         */
        public static final int AnimationPreview;
        public static final int AppBaseTheme=0x7f0b0002;
        public static final int AppTheme=0x7f0b004d;
        public static final int AutoCompleteStyle=0x7f0b004e;
        public static final int Button=0x7f0b0051;
        public static final int CheckBox=0x7f0b0053;
        public static final int CustomTabPageIndicator=0x7f0b0055;
        public static final int CustomTabPageIndicator_Text=0x7f0b0056;
        public static final int Dialog=0x7f0b0057;
        public static final int DialogWindowTitle=0x7f0b0058;
        public static final int DividerHorizontal=0x7f0b0059;
        public static final int DividerVertical=0x7f0b005a;
        public static final int EditText=0x7f0b005b;
        public static final int LightButton=0x7f0b0069;
        public static final int ListView=0x7f0b006a;
        public static final int MiniAppPayTheme=0x7f0b006b;
        /**
         * LightButton through MobileChargePromotionTagStyle fill 0x7f0b0069 to 0x7f0b0071 in name
         * order; the six MobileCharge styles are 0x7f0b006c to 0x7f0b0071.
         */
        public static final int MobileChargeAmountStyle=0x7f0b006c;
        public static final int MobileChargeGroupTagStyle=0x7f0b006d;
        public static final int MobileChargeItemLayoutStyle=0x7f0b006e;
        public static final int MobileChargeItemTextLargeStyle=0x7f0b006f;
        public static final int MobileChargeItemTextSmallStyle=0x7f0b0070;
        public static final int MobileChargePromotionTagStyle=0x7f0b0071;
        /**
         * MspAppBaseTheme and MspAppTranslucentBaseTheme are 0x7f0b0003 and 0x7f0b0004, while
         * MspAppPayTheme and MspAppTheme, listed between them, are 0x7f0b0072 and 0x7f0b0073.
         */
        public static final int MspAppBaseTheme=0x7f0b0003;
        public static final int MspAppPayTheme=0x7f0b0072;
        public static final int MspAppTheme=0x7f0b0073;
        public static final int MspAppTranslucentBaseTheme=0x7f0b0004;
        /**
         * NotificationContent and NotificationTitle are 0x7f0b0047 and 0x7f0b0048. ProgressBar,
         * ProgressBarSmall and ProgressDialog are 0x7f0b0089, 0x7f0b008b and 0x7f0b008c.
         */
        public static final int NotificationContent=0x7f0b0047;
        public static final int NotificationTitle=0x7f0b0048;
        public static final int ProgressBar=0x7f0b0089;
        public static final int ProgressBarSmall=0x7f0b008b;
        public static final int ProgressDialog=0x7f0b008c;
        /**
         * The Sherlock___ names, with three underscores, are separate fields from the
         * Theme_Sherlock and Widget_Sherlock ones: Sherlock___Theme is 0x7f0b0005, while
         * Theme_Sherlock is 0x7f0b00c9. The Sherlock___Widget_ styles run 0x7f0b0093 to
         * 0x7f0b0099, after Sherlock___TextAppearance_Small at 0x7f0b0092.
         */
        public static final int Sherlock___TextAppearance_Small=0x7f0b0092;
        public static final int Sherlock___Theme=0x7f0b0005;
        public static final int Sherlock___Theme_DarkActionBar=0x7f0b000b;
        public static final int Sherlock___Theme_Light=0x7f0b0006;
        public static final int Sherlock___Widget_ActionBar=0x7f0b0093;
        public static final int Sherlock___Widget_ActionMode=0x7f0b0094;
        public static final int Sherlock___Widget_ActivityChooserView=0x7f0b0095;
        public static final int Sherlock___Widget_Holo_DropDownItem=0x7f0b0096;
        public static final int Sherlock___Widget_Holo_ListView=0x7f0b0097;
        public static final int Sherlock___Widget_Holo_Spinner=0x7f0b0098;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f0b0099;
        public static final int TabStyledIndicators=0x7f0b009d;
        /**
         * TextAppearance_DialogWindowTitle is 0x7f0b00ad though it is listed before
         * TextAppearance_Sherlock at 0x7f0b009e. TextAppearance_TabPageIndicator, listed last of
         * the group, is 0x7f0b00ac, one below it.
         */
        public static final int TextAppearance_DialogWindowTitle=0x7f0b00ad;
        public static final int TextAppearance_Sherlock=0x7f0b009e;
        public static final int TextAppearance_Sherlock_Light_SearchResult=0x7f0b009f;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle=0x7f0b00a0;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title=0x7f0b00a1;
        public static final int TextAppearance_Sherlock_Light_Small=0x7f0b00a2;
        /**
         * Within the TextAppearance_Sherlock_ group, the PopupMenu, ActionBar and ActionMode ids
         * lie below 0x7f0b001b and interleave with ids from 0x7f0b009e upward. For example,
         * TextAppearance_Sherlock_Light_Small is 0x7f0b00a2, and the next field is 0x7f0b000c.
         */
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f0b000c;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f0b000d;
        public static final int TextAppearance_Sherlock_SearchResult=0x7f0b00a3;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle=0x7f0b00a4;
        public static final int TextAppearance_Sherlock_SearchResult_Title=0x7f0b00a5;
        public static final int TextAppearance_Sherlock_Small=0x7f0b00a6;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f0b000e;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu_TheStore=0x7f0b00a7;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f0b000f;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f0b0010;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_TheStore=0x7f0b0011;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f0b0012;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f0b0013;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_TheStore=0x7f0b00a8;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f0b0014;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f0b0015;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f0b0016;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f0b0017;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f0b00a9;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f0b00aa;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f0b0018;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f0b0019;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f0b001a;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f0b00ab;
        public static final int TextAppearance_TabPageIndicator=0x7f0b00ac;
        /**
         * TextLarge, TextMedium, TextSmall and TextView fill 0x7f0b00ae to 0x7f0b00b1 in name
         * order.
         */
        public static final int TextLarge=0x7f0b00ae;
        public static final int TextMedium=0x7f0b00af;
        public static final int TextSmall=0x7f0b00b0;
        public static final int TextView=0x7f0b00b1;
        public static final int TheStoreWigdet=0x7f0b00be;
        public static final int TheStoreWigdet_SherlockStyled=0x7f0b0007;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar=0x7f0b0008;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity=0x7f0b0009;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog=0x7f0b00c0;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent=0x7f0b00c2;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim=0x7f0b00c3;
        public static final int TheStoreWigdet_SherlockStyled_Transparent=0x7f0b00c4;
        public static final int TheStore_Sherlock_ActionButton_CloseMode=0x7f0b001b;
        public static final int TheStore_Sherlock_Light_ActionButton_CloseMode=0x7f0b001c;
        /**
         * Theme_Dialog_Alert (0x7f0b00cc) is numbered after the three Theme_Sherlock styles
         * (0x7f0b00c9 to 0x7f0b00cb), though it is declared before them. The two NoActionBar
         * themes drop to 0x7f0b001d and 0x7f0b001e.
         */
        public static final int Theme_Dialog_Alert=0x7f0b00cc;
        public static final int Theme_Sherlock=0x7f0b00c9;
        public static final int Theme_Sherlock_Light=0x7f0b00ca;
        public static final int Theme_Sherlock_Light_DarkActionBar=0x7f0b00cb;
        public static final int Theme_Sherlock_Light_NoActionBar=0x7f0b001d;
        public static final int Theme_Sherlock_NoActionBar=0x7f0b001e;
        public static final int Theme_TheStore=0x7f0b001f;
        /**
         * WhiteButton, Widget and the four Widget_RefreshActionItem styles run 0x7f0b00ce to
         * 0x7f0b00d3. YellowButton, declared much later, is 0x7f0b00e1, and
         * Widget_TabPageIndicator is 0x7f0b00df.
         */
        public static final int WhiteButton=0x7f0b00ce;
        public static final int Widget=0x7f0b00cf;
        public static final int Widget_RefreshActionItem=0x7f0b00d0;
        public static final int Widget_RefreshActionItem_Dark=0x7f0b00d1;
        public static final int Widget_RefreshActionItem_Light=0x7f0b00d2;
        public static final int Widget_RefreshActionItem_TextAppearance=0x7f0b00d3;
        /**
         * The Widget_Sherlock_ styles are split by value. Most lie in 0x7f0b0020 to 0x7f0b0045 in
         * name order. The ActivityChooserView, Button_Small, DropDownItem_Spinner, ListPopupWindow
         * and TextView_SpinnerItem styles, and their Light forms, sit at 0x7f0b00d5 to 0x7f0b00de.
         */
        public static final int Widget_Sherlock_ActionBar=0x7f0b0020;
        public static final int Widget_Sherlock_ActionBar_Solid=0x7f0b0021;
        public static final int Widget_Sherlock_ActionBar_TabBar=0x7f0b0022;
        public static final int Widget_Sherlock_ActionBar_TabText=0x7f0b0023;
        public static final int Widget_Sherlock_ActionBar_TabView=0x7f0b0024;
        public static final int Widget_Sherlock_ActionButton=0x7f0b0025;
        public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f0b0026;
        public static final int Widget_Sherlock_ActionButton_CloseMode_TheStore=0x7f0b00d4;
        public static final int Widget_Sherlock_ActionButton_Overflow=0x7f0b0027;
        public static final int Widget_Sherlock_ActionMode=0x7f0b0028;
        public static final int Widget_Sherlock_ActionMode_TheStore=0x7f0b0029;
        public static final int Widget_Sherlock_ActivityChooserView=0x7f0b00d5;
        public static final int Widget_Sherlock_Button_Small=0x7f0b00d6;
        public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f0b00d7;
        public static final int Widget_Sherlock_Light_ActionBar=0x7f0b002a;
        public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f0b002b;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f0b002c;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_TheStore=0x7f0b000a;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f0b002d;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f0b002e;
        public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f0b002f;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f0b0030;
        public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f0b0031;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f0b0032;
        public static final int Widget_Sherlock_Light_ActionButton=0x7f0b0033;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f0b0034;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f0b0035;
        public static final int Widget_Sherlock_Light_ActionMode=0x7f0b0036;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f0b0037;
        public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f0b00d9;
        public static final int Widget_Sherlock_Light_Button_Small=0x7f0b00da;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f0b00db;
        public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f0b00dc;
        public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f0b0038;
        public static final int Widget_Sherlock_Light_PopupMenu=0x7f0b0039;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f0b003a;
        public static final int Widget_Sherlock_Light_ProgressBar=0x7f0b003b;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f0b003c;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f0b003d;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f0b003e;
        public static final int Widget_Sherlock_ListPopupWindow=0x7f0b00dd;
        public static final int Widget_Sherlock_ListView_DropDown=0x7f0b003f;
        public static final int Widget_Sherlock_PopupMenu=0x7f0b0040;
        public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f0b0041;
        public static final int Widget_Sherlock_ProgressBar=0x7f0b0042;
        public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f0b0043;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f0b0044;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f0b0045;
        public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f0b00de;
        public static final int Widget_TabPageIndicator=0x7f0b00df;
        public static final int Widget_TheStore_ActionBar=0x7f0b0046;
        public static final int YellowButton=0x7f0b00e1;
        public static final int com_sina_weibo_sdk_loginview_default_style=0x7f0b00e5;
        public static final int com_sina_weibo_sdk_loginview_silver_style=0x7f0b00e6;
        /**
         * The four mini_ styles, 0x7f0b00f1 to 0x7f0b00f4, hold the highest values in Style, with
         * mini_title_text_style at the top of the range.
         */
        public static final int mini_UITextField=0x7f0b00f1;
        public static final int mini_progressBar_webview=0x7f0b00f2;
        public static final int mini_safty_dialog=0x7f0b00f3;
        public static final int mini_title_text_style=0x7f0b00f4;

        static {
            // Sets AnimationPreview, Style's only blank final, to 0x7f0b004c when Style is first
            // initialised. The block touches nothing else, so it cannot change any of the 160
            // constant fields.
            AnimationPreview=0x7f0b004c;
        }
    }
}
