package com.mivilor.main.app.nativecms;

/**
 * Nested holders of resource id constants, one holder per resource type.
 */
public final class NativeCmsResources {
    /**
     * Dimension ids. Every value here shares the 0x7f08 prefix, and only the low 16 bits differ
     * between entries. Fields are listed by name, not by value, so the ids do not rise down the
     * list. Before adding an id, check the static block at the end of this class as well, since
     * some values appear only there.
     */
    public static final class Dimens {
        public static final int abs__action_bar_default_height = 0x7f080000;
        public static final int abs__action_bar_icon_vertical_padding = 0x7f080001;
        public static final int abs__action_bar_subtitle_bottom_margin = 0x7f080002;
        public static final int abs__action_bar_subtitle_text_size = 0x7f080003;
        public static final int abs__action_bar_subtitle_top_margin = 0x7f080004;
        public static final int abs__action_bar_title_text_size = 0x7f080005;
        public static final int abs__action_button_min_width = 0x7f080006;
        /**
         * This entry is out of value order: 0x7f080025 sits between 0x7f080006 and 0x7f080019.
         * Code that needs the ids sorted has to sort them itself rather than rely on field order.
         */
        public static final int abs__config_prefDialogWidth = 0x7f080025;
        public static final int abs__dialog_min_width_major = 0x7f080019;
        public static final int abs__dialog_min_width_minor = 0x7f08001a;
        public static final int abs__dropdownitem_icon_width = 0x7f080026;
        public static final int abs__dropdownitem_text_padding_left = 0x7f080027;
        public static final int abs__dropdownitem_text_padding_right = 0x7f080028;
        public static final int abs__search_view_preferred_width = 0x7f080029;
        public static final int abs__search_view_text_min_width = 0x7f08002a;
        public static final int activity_horizontal_margin = 0x7f080018;
        public static final int activity_vertical_margin = 0x7f08004d;
        public static final int anni_category_tab_width = 0x7f08004e;
        public static final int com_sina_weibo_sdk_loginview_compound_drawable_padding = 0x7f08009b;
        public static final int com_sina_weibo_sdk_loginview_padding = 0x7f08009c;
        public static final int com_sina_weibo_sdk_loginview_padding_bottom = 0x7f08009d;
        public static final int com_sina_weibo_sdk_loginview_padding_left = 0x7f08009e;
        public static final int com_sina_weibo_sdk_loginview_padding_right = 0x7f08009f;
        public static final int com_sina_weibo_sdk_loginview_padding_top = 0x7f0800a0;
        public static final int com_sina_weibo_sdk_loginview_text_size = 0x7f0800a1;
        public static final int common_default_half_padding = 0x7f0800a5;
        public static final int common_default_padding = 0x7f0800a6;
        public static final int crophand_bottom_tab_height = 0x7f0800d2;
        public static final int default_and_half_margin = 0x7f0800d8;
        public static final int default_btn_height = 0x7f0800d9;
        public static final int default_button_text_size = 0x7f0800da;
        public static final int default_circle_indicator_radius = 0x7f0800db;
        public static final int default_circle_indicator_stroke_width = 0x7f0800dc;
        public static final int default_eidtText_text_size = 0x7f0800dd;
        public static final int default_line_indicator_gap_width = 0x7f0800de;
        public static final int default_line_indicator_line_width = 0x7f0800df;
        public static final int default_line_indicator_stroke_width = 0x7f0800e0;
        public static final int default_margin = 0x7f0800e1;
        public static final int default_padding = 0x7f0800e2;
        public static final int default_textView_text_size = 0x7f0800e3;
        public static final int dialog_btn_h = 0x7f0800ef;
        public static final int dialog_btn_m = 0x7f0800f0;
        public static final int dialog_img_height = 0x7f0800f1;
        public static final int dialog_img_width = 0x7f0800f2;
        public static final int dialog_l_mlr = 0x7f0800f3;
        public static final int dialog_l_p = 0x7f0800f4;
        public static final int dialog_l_title_h = 0x7f0800f5;
        public static final int dialog_text_size = 0x7f0800f6;
        public static final int dialog_title_height = 0x7f0800f7;
        public static final int dialog_tv_message_pb = 0x7f0800f8;
        public static final int dialog_tv_message_plr = 0x7f0800f9;
        public static final int dialog_tv_message_pt = 0x7f0800fa;
        public static final int dialog_tv_title_ml = 0x7f0800fb;
        public static final int double_margin = 0x7f0800ff;
        public static final int double_padding = 0x7f080100;
        public static final int fifth_margin = 0x7f080101;
        public static final int fourth_margin = 0x7f08010c;
        public static final int fourth_padding = 0x7f08010d;
        public static final int half_default_margin = 0x7f0801a2;
        public static final int header_footer_left_right_padding = 0x7f0801a3;
        public static final int header_footer_top_bottom_padding = 0x7f0801a4;
        public static final int indicator_corner_radius = 0x7f0801d3;
        public static final int indicator_internal_padding = 0x7f0801d4;
        public static final int indicator_right_padding = 0x7f0801d5;
        public static final int large_button_text_size = 0x7f0801fe;
        public static final int large_eidtText_text_size = 0x7f0801ff;
        public static final int large_textView_text_size = 0x7f080201;
        public static final int loading_view_margin_layout = 0x7f080204;
        public static final int loading_view_margin_right = 0x7f080205;
        public static final int loading_view_progress_size = 0x7f080206;
        public static final int main_navigate_bar_height = 0x7f080207;
        public static final int main_title_bar_height = 0x7f080209;
        public static final int mall_shop_product_item_source_indicator_1_width = 0x7f080215;
        public static final int margin_Left = 0x7f080216;
        public static final int menu_text_size = 0x7f080217;
        public static final int mini_add_card_margin_left = 0x7f080218;
        public static final int mini_element_default_height = 0x7f080219;
        public static final int mini_margin_10 = 0x7f08021a;
        public static final int mini_margin_12 = 0x7f08021b;
        public static final int mini_margin_13 = 0x7f08021c;
        public static final int mini_margin_14 = 0x7f08021d;
        public static final int mini_margin_6 = 0x7f08021f;
        public static final int mini_margin_bottom = 0x7f080220;
        public static final int mini_margin_default = 0x7f080221;
        public static final int mini_margin_left = 0x7f080222;
        public static final int mini_margin_right = 0x7f080223;
        public static final int mini_margin_top = 0x7f080224;
        public static final int mini_text_size_14 = 0x7f080225;
        public static final int mini_text_size_large = 0x7f080226;
        public static final int mini_text_size_link = 0x7f080227;
        public static final int mini_text_size_medium = 0x7f080228;
        public static final int mini_text_size_small = 0x7f080229;
        public static final int mini_text_size_x_large = 0x7f08022a;
        public static final int mini_text_size_x_small = 0x7f08022b;
        public static final int mini_text_size_xx_large = 0x7f08022c;
        public static final int mini_title_height = 0x7f08022d;
        public static final int mini_win_default_height = 0x7f08022e;
        public static final int mini_win_default_width = 0x7f08022f;
        public static final int mini_window_width = 0x7f080230;
        public static final int msp_dimen_40 = 0x7f08024d;
        public static final int msp_dimen_64 = 0x7f08024e;
        public static final int msp_dimen_input_40 = 0x7f08024f;
        public static final int msp_dimen_input_43 = 0x7f080250;
        public static final int msp_font_medium = 0x7f080251;
        public static final int msp_margin_bottom = 0x7f080252;
        public static final int msp_margin_default = 0x7f080253;
        public static final int msp_margin_left = 0x7f080254;
        public static final int msp_margin_right = 0x7f080255;
        public static final int msp_margin_top = 0x7f080256;
        public static final int o2o_category_2nd_margin = 0x7f0802a7;
        public static final int o2o_category_item_margin = 0x7f0802a8;
        public static final int o2o_checkbox_length = 0x7f0802a9;
        public static final int o2o_normal_margin = 0x7f0802aa;
        public static final int o2o_promotion_margin_left = 0x7f0802ab;
        public static final int o2o_round_corner = 0x7f0802ac;
        /**
         * This field has no initializer and is assigned in the static block below, so unlike its
         * neighbours it is not a compile-time constant. It cannot appear as a switch case label or
         * an annotation value. Other classes read it at run time instead of copying 0x7f0802ad
         * into their own code. That value fills the gap between o2o_round_corner (0x7f0802ac) and
         * o2o_small_corner (0x7f0802ae).
         */
        public static final int o2o_search_title_height;
        public static final int o2o_small_corner = 0x7f0802ae;
        public static final int o2o_small_margin = 0x7f0802af;
        public static final int raybuy_bottom_bar_height = 0x7f080382;
        public static final int raybuy_bottom_num_padding = 0x7f080383;
        public static final int raybuy_bottom_num_text_size = 0x7f080384;
        public static final int raybuy_bottom_price_padding = 0x7f080385;
        public static final int raybuy_bottom_price_text_size = 0x7f080386;
        public static final int raybuy_buy_layout_width = 0x7f080387;
        public static final int raybuy_buy_view_width = 0x7f080388;
        public static final int raybuy_num_text_size = 0x7f080389;
        public static final int raybuy_red_button_height = 0x7f080398;
        public static final int raybuy_red_button_padding = 0x7f080399;
        public static final int raybuy_red_button_text_size = 0x7f08039a;
        public static final int raybuy_red_button_width = 0x7f08039b;
        public static final int raybuy_remain_num_text_size = 0x7f08039c;
        public static final int raybuy_soldout_text_siez = 0x7f08039d;
        public static final int share_dialog_padding = 0x7f080491;
        public static final int share_iamge_padding = 0x7f080492;
        public static final int size_1px = 0x7f080493;
        public static final int small_button_text_size = 0x7f080494;
        public static final int small_eidtText_text_size = 0x7f080495;
        public static final int small_textView_text_size = 0x7f080496;
        public static final int text_size_14sp = 0x7f0804f0;
        public static final int text_size_16sp = 0x7f0804f2;
        public static final int text_size_18sp = 0x7f0804f4;
        /**
         * text_size_20sp is 0x7f080017, far below the other text_size entries (0x7f0804f0 to
         * 0x7f0804f4). Ids with related names are therefore not contiguous.
         */
        public static final int text_size_20sp = 0x7f080017;
        public static final int tiny_text_size = 0x7f0804fa;
        public static final int title_text_size = 0x7f0804fb;
        public static final int trible_margin = 0x7f080501;
        public static final int user_eidt_drop_down_text_size = 0x7f080527;
        public static final int venue_ad_item_image_height = 0x7f08052c;

        static {
            // This is the only assignment of this blank final. Java rejects the class if the field
            // is left unassigned or assigned twice. Any access from another class first runs this
            // block, so callers always see 0x7f0802ad and never the default 0.
            o2o_search_title_height = 0x7f0802ad;
        }
    }

    /**
     * Color ids, all sharing the 0x7f0d prefix. The abs__primary_text_* entries (0x7f0d01c9 to
     * 0x7f0d01cc) and g_hotimage_color (0x7f0d01d1) are numerically above yellow_fdcf06
     * (0x7f0d01c4), even though that field comes last by name. Eleven fields here get their values
     * only in the static block at the end of this class.
     */
    public static final class Colors {
        public static final int abs__background_holo_dark = 0x7f0d0000;
        public static final int abs__background_holo_light = 0x7f0d0001;
        public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0d0002;
        public static final int abs__bright_foreground_disabled_holo_light = 0x7f0d0003;
        public static final int abs__bright_foreground_holo_dark = 0x7f0d0004;
        public static final int abs__bright_foreground_holo_light = 0x7f0d0005;
        public static final int abs__primary_text_disable_only_holo_dark = 0x7f0d01c9;
        public static final int abs__primary_text_disable_only_holo_light = 0x7f0d01ca;
        public static final int abs__primary_text_holo_dark = 0x7f0d01cb;
        public static final int abs__primary_text_holo_light = 0x7f0d01cc;
        public static final int alpha_70_black = 0x7f0d000b;
        public static final int anni_blue_container = 0x7f0d000c;
        public static final int anni_green_container = 0x7f0d000d;
        public static final int anni_purple_container = 0x7f0d000e;
        public static final int anni_yellow_container = 0x7f0d000f;
        public static final int big_red_button_normal = 0x7f0d0011;
        public static final int big_red_button_pressed = 0x7f0d0012;
        public static final int black = 0x7f0d0013;
        /**
         * Like every field in this class without an initializer, this is a blank final set in the
         * static block. It is not a compile-time constant, so it cannot be a switch case label,
         * and other classes look it up at run time. The hex suffix in a name such as this one is
         * only part of the identifier. The field holds 0x7f0d0014, not the number in its name.
         */
        public static final int black_111111;
        public static final int black_3c3d52 = 0x7f0d0017;
        public static final int blue_31b6e7 = 0x7f0d001e;
        public static final int blue_link = 0x7f0d0020;
        public static final int coffee = 0x7f0d0067;
        public static final int com_sina_weibo_sdk_blue = 0x7f0d0075;
        public static final int com_sina_weibo_sdk_loginview_text_color = 0x7f0d0076;
        public static final int default_circle_indicator_fill_color = 0x7f0d008c;
        public static final int default_circle_indicator_page_color = 0x7f0d008d;
        public static final int default_circle_indicator_stroke_color = 0x7f0d008e;
        public static final int default_line_indicator_selected_color = 0x7f0d008f;
        public static final int default_line_indicator_unselected_color = 0x7f0d0090;
        public static final int default_underline_indicator_selected_color = 0x7f0d0091;
        public static final int divider_line_color = 0x7f0d0093;
        public static final int g_hotimage_color;
        public static final int gray = 0x7f0d00a1;
        public static final int gray_212121;
        public static final int gray_666666;
        public static final int gray_725100;
        public static final int gray_757575 = 0x7f0d00aa;
        public static final int gray_959595 = 0x7f0d00ae;
        public static final int gray_999999 = 0x7f0d00af;
        public static final int gray_bdbdbd = 0x7f0d00b2;
        public static final int gray_c0bfbf = 0x7f0d00b3;
        public static final int gray_c8c8c8 = 0x7f0d00b6;
        public static final int gray_c9c9c9 = 0x7f0d00b7;
        public static final int gray_cccccc = 0x7f0d00b8;
        public static final int gray_d3d3d3 = 0x7f0d00b9;
        public static final int gray_dedede = 0x7f0d00bb;
        public static final int gray_e0e0e0 = 0x7f0d00bc;
        public static final int gray_e9e9e9 = 0x7f0d00bf;
        public static final int gray_f2f2f2 = 0x7f0d00c2;
        public static final int gray_f4f4f4 = 0x7f0d00c3;
        public static final int gray_f5f5f5 = 0x7f0d00c4;
        public static final int gray_f8f8f8 = 0x7f0d00c5;
        public static final int gray_fafafa = 0x7f0d00c6;
        public static final int input_text_color = 0x7f0d00ee;
        public static final int light_btn_disable_color = 0x7f0d00ef;
        public static final int light_btn_normal_color = 0x7f0d00f0;
        public static final int light_btn_press_color = 0x7f0d00f1;
        public static final int light_yellow_fffbea = 0x7f0d00f3;
        public static final int main_bg_color = 0x7f0d00f5;
        public static final int main_btn_disable_color = 0x7f0d00f6;
        public static final int main_btn_normal_color = 0x7f0d00f7;
        public static final int main_btn_press_color = 0x7f0d00f8;
        public static final int main_text_color;
        public static final int main_tip_red_color = 0x7f0d00fa;
        public static final int mini_account_color = 0x7f0d00fc;
        public static final int mini_button_text_disable = 0x7f0d00fd;
        public static final int mini_button_text_normal = 0x7f0d00fe;
        public static final int mini_error_hint_color = 0x7f0d00ff;
        public static final int mini_error_input = 0x7f0d0100;
        public static final int mini_hint_color = 0x7f0d0101;
        public static final int mini_input_color = 0x7f0d0102;
        public static final int mini_input_hint_color = 0x7f0d0103;
        public static final int mini_list_bg_color = 0x7f0d0104;
        public static final int mini_page_bg_color = 0x7f0d0105;
        public static final int mini_text_black = 0x7f0d0106;
        public static final int mini_text_color_desc = 0x7f0d0107;
        public static final int mini_text_color_gray = 0x7f0d0108;
        public static final int mini_text_link = 0x7f0d0109;
        public static final int mini_text_shadow = 0x7f0d010a;
        public static final int mini_text_white = 0x7f0d010b;
        public static final int mini_translucent_bg = 0x7f0d010c;
        public static final int msp_combox_list_devider_color = 0x7f0d010d;
        public static final int msp_debug_layout_column_frame = 0x7f0d010e;
        public static final int msp_debug_layout_row_frame = 0x7f0d010f;
        public static final int msp_dialog_tiltle_blue = 0x7f0d0110;
        public static final int msp_error_hint_color = 0x7f0d0111;
        public static final int msp_hint_color = 0x7f0d0112;
        public static final int msp_line_color = 0x7f0d0113;
        public static final int msp_link_click_color = 0x7f0d0114;
        public static final int msp_setting_bg_color = 0x7f0d0115;
        public static final int msp_setting_button_bg_color = 0x7f0d0116;
        public static final int msp_setting_tips_color = 0x7f0d0117;
        public static final int msp_text_color_gray = 0x7f0d0118;
        public static final int msp_unenable_color = 0x7f0d0119;
        public static final int navi_text_gray = 0x7f0d014c;
        public static final int navi_text_light_red = 0x7f0d014d;
        public static final int o2o_gray_d7d6d4 = 0x7f0d014e;
        public static final int o2o_gray_eeeeee = 0x7f0d014f;
        public static final int o2o_product_detail_gray_bdbdbd = 0x7f0d0150;
        public static final int o2o_product_detail_red_e13228 = 0x7f0d0151;
        public static final int o2o_product_detail_red_ff3c25 = 0x7f0d0152;
        public static final int orange_ff9800 = 0x7f0d0154;
        public static final int pink_f1dede = 0x7f0d0162;
        public static final int pink_fd9294;
        public static final int presell_color_orange = 0x7f0d0166;
        public static final int red = 0x7f0d0178;
        public static final int red_d32d21 = 0x7f0d0179;
        public static final int red_e13228;
        public static final int red_fc3e31 = 0x7f0d017b;
        public static final int red_ff3c25 = 0x7f0d017d;
        public static final int sub_bg_color = 0x7f0d0187;
        public static final int sub_text_color;
        public static final int text_color757575 = 0x7f0d0189;
        public static final int tip_text_color = 0x7f0d018c;
        public static final int transparent = 0x7f0d0196;
        public static final int vpi__background_holo_dark = 0x7f0d01b7;
        public static final int vpi__background_holo_light = 0x7f0d01b8;
        public static final int vpi__bright_foreground_holo_dark = 0x7f0d01b9;
        public static final int vpi__bright_foreground_holo_light = 0x7f0d01ba;
        public static final int white;
        public static final int yellow_btn_disable_color = 0x7f0d01c0;
        public static final int yellow_btn_normal_color = 0x7f0d01c1;
        public static final int yellow_btn_press_color = 0x7f0d01c2;
        public static final int yellow_fd932c = 0x7f0d01c3;
        public static final int yellow_fdcf06;

        static {
            // Each blank final above gets exactly one assignment here, in declaration order, from
            // black_111111 through yellow_fdcf06. Removing a line leaves a field unassigned and
            // the class fails to compile. A second assignment to the same field is rejected as
            // well.
            black_111111 = 0x7f0d0014;
            g_hotimage_color = 0x7f0d01d1;
            gray_212121 = 0x7f0d00a4;
            gray_666666 = 0x7f0d00a8;
            gray_725100 = 0x7f0d00a9;
            main_text_color = 0x7f0d00f9;
            pink_fd9294 = 0x7f0d0164;
            red_e13228 = 0x7f0d017a;
            sub_text_color = 0x7f0d0188;
            white = 0x7f0d01bb;
            yellow_fdcf06 = 0x7f0d01c4;
        }
    }

    /**
     * String ids, prefix 0x7f0c. province_id_map is a blank final, so it is not a compile-time
     * constant and switch statements over string ids cannot use it as a case label.
     */
    public static final class Strings
    {
        public static final int m_directly = 0x7f0c0003;
        public static final int province_id_map;
        public static final int user_edit_text_drop_down_user_emails = 0x7f0c000a;

        static {
            // This is the only assignment of province_id_map. Its value, 0x7f0c0008, lies between
            // m_directly (0x7f0c0003) and user_edit_text_drop_down_user_emails (0x7f0c000a).
            province_id_map = 0x7f0c0008;
        }
    }

    /**
     * Animation ids, prefix 0x7f04. Six entries are blank finals set in the static block. Their
     * ids (0x7f04002f, 0x7f040030, 0x7f040045, 0x7f040046, 0x7f040049, 0x7f04004a) fill gaps
     * between the initialized neighbours. A new id must not reuse one of them, even though those
     * values appear only at the end of the class.
     */
    public static final class Animations {
        public static final int animation_scale_in = 0x7f040004;
        public static final int animation_scale_out = 0x7f040005;
        public static final int animation_slide_in = 0x7f040006;
        public static final int animation_slide_out = 0x7f040007;
        public static final int caption_bar_enter = 0x7f040008;
        public static final int caption_bar_exit = 0x7f040009;
        public static final int cycle_7 = 0x7f04000b;
        public static final int fade = 0x7f04000d;
        public static final int fade_in = 0x7f04000e;
        public static final int fade_out = 0x7f04000f;
        public static final int hold = 0x7f040019;
        public static final int img_fade = 0x7f04001a;
        public static final int layout_grid_fade = 0x7f04001b;
        public static final int menu_enter = 0x7f04001c;
        public static final int menu_exit = 0x7f04001d;
        public static final int pull_to_refresh_slide_in_from_bottom = 0x7f04002a;
        public static final int pull_to_refresh_slide_in_from_top = 0x7f04002b;
        public static final int pull_to_refresh_slide_out_to_bottom = 0x7f04002c;
        public static final int pull_to_refresh_slide_out_to_top = 0x7f04002d;
        /**
         * push_enter_up and push_exit_up get their values in the static block. They are therefore
         * read at run time by other classes and cannot serve as case labels, unlike push_left_in
         * just below.
         */
        public static final int push_enter_up;
        public static final int push_exit_up;
        public static final int push_left_in = 0x7f040031;
        public static final int push_left_out = 0x7f040032;
        public static final int push_right_in = 0x7f040033;
        public static final int push_right_out = 0x7f040034;
        public static final int push_up_in = 0x7f040035;
        public static final int push_up_out = 0x7f040036;
        public static final int red_rain_rotate = 0x7f040037;
        public static final int shake = 0x7f040039;
        public static final int slide_down_out = 0x7f04003b;
        public static final int slide_left = 0x7f04003c;
        public static final int slide_left_in = 0x7f04003d;
        public static final int slide_left_out = 0x7f04003e;
        public static final int slide_right_in = 0x7f04003f;
        public static final int slide_right_out = 0x7f040040;
        public static final int slide_up_in = 0x7f040041;
        public static final int venue_alpha_anim = 0x7f040042;
        public static final int venue_down = 0x7f040043;
        public static final int venue_nav_down = 0x7f040044;
        public static final int venue_nav_left;
        public static final int venue_nav_right;
        public static final int venue_nav_up = 0x7f040047;
        public static final int venue_shadow_anim = 0x7f040048;
        public static final int venue_shadow_hide;
        public static final int venue_shadow_show;
        public static final int zoom_in_enter = 0x7f04004b;
        public static final int zoom_out_enter = 0x7f04004c;
        public static final int zoom_out_exit = 0x7f04004d;

        static {
            // Each field is assigned once, in the same order as the blank finals above. This
            // holder is initialized on first access from another class, so callers never read
            // these fields as 0.
            push_enter_up = 0x7f04002f;
            push_exit_up = 0x7f040030;
            venue_nav_left = 0x7f040045;
            venue_nav_right = 0x7f040046;
            venue_shadow_hide = 0x7f040049;
            venue_shadow_show = 0x7f04004a;
        }
    }

}
