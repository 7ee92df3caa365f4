/*
 * Declares a fixed set of named int constants and nothing else: no methods, no instance fields and
 * no logic. The names fall into prefix groups such as abs__, msp_, mini_, vpi__, default_
 * indicator colors, gray_ shades and button states, and each value appears only once in the class.
 * Every constant is a compile-time constant, so code that refers to one gets the number copied in
 * when it is compiled and sees an edit here only after it is recompiled.
 */
package com.mivilor.main.app.flashbuy;

/**
 * Being final stops subclassing, and with no instance state the constants are read through the
 * class name. Because they are constant expressions with distinct values, they can also serve as
 * switch case labels without colliding.
 */
public final class FlashBuyColors {

	/**
	 * Values here don't follow line order: 2131361825 and 2131361826 come first, then 2131361829
	 * and 2131361830, with 2131361827 and 2131361828 after them. A value can't be inferred from
	 * its neighbour.
	 */
	public static final int abs__background_holo_dark = 2131361825;
	public static final int abs__background_holo_light = 2131361826;
	public static final int abs__bright_foreground_disabled_holo_dark = 2131361829;
	public static final int abs__bright_foreground_disabled_holo_light = 2131361830;
	public static final int abs__bright_foreground_holo_dark = 2131361827;
	public static final int abs__bright_foreground_holo_light = 2131361828;
	/**
	 * These four are the highest values in the class, 2131362069 to 2131362072, set apart from the
	 * rest.
	 */
	public static final int abs__primary_text_disable_only_holo_dark = 2131362069;
	public static final int abs__primary_text_disable_only_holo_light = 2131362070;
	public static final int abs__primary_text_holo_dark = 2131362071;
	public static final int abs__primary_text_holo_light = 2131362072;

	/**
	 * From here to mini_translucent_bg the values rise by one per line, from 2131361792 to
	 * 2131361822, an unbroken run of 31.
	 */
	public static final int com_sina_weibo_sdk_blue = 2131361792;
	public static final int com_sina_weibo_sdk_loginview_text_color = 2131361793;
	public static final int msp_dialog_tiltle_blue = 2131361794;
	public static final int msp_text_color_gray = 2131361795;
	public static final int msp_debug_layout_column_frame = 2131361796;
	public static final int msp_debug_layout_row_frame = 2131361797;
	public static final int msp_hint_color = 2131361798;
	public static final int msp_unenable_color = 2131361799;
	public static final int msp_line_color = 2131361800;
	public static final int msp_link_click_color = 2131361801;
	public static final int msp_combox_list_devider_color = 2131361802;
	public static final int msp_error_hint_color = 2131361803;
	public static final int msp_setting_bg_color = 2131361804;
	public static final int msp_setting_button_bg_color = 2131361805;
	public static final int msp_setting_tips_color = 2131361806;
	public static final int mini_text_color_gray = 2131361807;
	public static final int mini_hint_color = 2131361808;
	public static final int mini_error_hint_color = 2131361809;
	public static final int mini_error_input = 2131361810;
	public static final int mini_account_color = 2131361811;
	public static final int mini_text_shadow = 2131361812;
	public static final int mini_text_white = 2131361813;
	public static final int mini_text_black = 2131361814;
	public static final int mini_button_text_disable = 2131361815;
	public static final int mini_button_text_normal = 2131361816;
	public static final int mini_text_link = 2131361817;
	public static final int mini_list_bg_color = 2131361818;
	public static final int mini_page_bg_color = 2131361819;
	public static final int mini_input_hint_color = 2131361820;
	public static final int mini_text_color_desc = 2131361821;
	public static final int mini_translucent_bg = 2131361822;
	/**
	 * Out of line order again: coffee is 2131361855, and alpha_70_black, 2131361857, comes before
	 * black, 2131361856.
	 */
	public static final int coffee = 2131361855;
	public static final int alpha_70_black = 2131361857;
	public static final int black = 2131361856;
	public static final int transparent = 2131361859;
	public static final int white = 2131361858;
	public static final int big_red_button_normal = 2131361860;
	public static final int big_red_button_pressed = 2131361861;
	public static final int pink_f1dede = 2131361862;
	/**
	 * The hex-like suffix is only part of the name; red_e13228 holds 2131361863, and nothing here
	 * ties the number in a name to its value.
	 */
	public static final int red_e13228 = 2131361863;
	public static final int navi_text_gray = 2131361864;
	public static final int navi_text_light_red = 2131361865;
	public static final int blue_31b6e7 = 2131361866;
	public static final int vpi__background_holo_dark = 2131361867;
	public static final int vpi__background_holo_light = 2131361868;
	public static final int vpi__bright_foreground_holo_dark = 2131361869;
	public static final int vpi__bright_foreground_holo_light = 2131361870;
	/**
	 * The default_ indicator constants run from 2131361871 to 2131361876 in line order.
	 */
	public static final int default_underline_indicator_selected_color = 2131361871;
	public static final int default_circle_indicator_page_color = 2131361872;
	public static final int default_circle_indicator_fill_color = 2131361873;
	public static final int default_circle_indicator_stroke_color = 2131361874;
	public static final int default_line_indicator_selected_color = 2131361875;
	public static final int default_line_indicator_unselected_color = 2131361876;
	/**
	 * The gray_ values are scattered: 2131361877 and 2131361878, then 2131361885, 2131361887 and
	 * 2131361888, then values between 2131361841 and 2131361847 in no order, and finally
	 * 2131361896.
	 */
	public static final int gray_666666 = 2131361877;
	public static final int gray_999999 = 2131361878;
	public static final int gray_333333 = 2131361885;
	public static final int gray = 2131361887;
	public static final int dark_gray = 2131361888;
	public static final int gray_f8f8f8 = 2131361847;
	public static final int gray_f2f2f2 = 2131361843;
	public static final int gray_f5f5f5 = 2131361842;
	public static final int gray_dedede = 2131361841;
	public static final int gray_cccccc = 2131361844;
	public static final int gray_c0bfbf = 2131361845;
	public static final int gray_d3d3d3 = 2131361846;
	public static final int gray_111111 = 2131361896;
	public static final int main_bg_color = 2131361848;
	/**
	 * The button groups run from 2131361831 to 2131361840 as normal, press and disable for main,
	 * yellow and light, with main_tip_red_color taking 2131361834 between the main and yellow
	 * groups.
	 */
	public static final int main_btn_normal_color = 2131361831;
	public static final int main_btn_press_color = 2131361832;
	public static final int main_btn_disable_color = 2131361833;
	public static final int main_tip_red_color = 2131361834;
	public static final int yellow_btn_normal_color = 2131361835;
	public static final int yellow_btn_press_color = 2131361836;
	public static final int yellow_btn_disable_color = 2131361837;
	public static final int light_btn_normal_color = 2131361838;
	public static final int light_btn_press_color = 2131361839;
	public static final int light_btn_disable_color = 2131361840;
	public static final int sub_bg_color = 2131361849;
	public static final int main_text_color = 2131361850;
	public static final int sub_text_color = 2131361851;
	public static final int tip_text_color = 2131361852;
	public static final int input_text_color = 2131361853;
	public static final int divider_line_color = 2131361854;
	/**
	 * B_black and C_white, 2131361823 and 2131361824, fill the gap between mini_translucent_bg and
	 * abs__background_holo_dark.
	 */
	public static final int B_black = 2131361823;
	public static final int C_white = 2131361824;
	/**
	 * This block counts down from 2131361966 to 2131361961. Then alph_black_77000000 jumps to
	 * 2131361970, and the flash_bottom pair and gold take 2131361967 to 2131361969.
	 */
	public static final int black_424242 = 2131361966;
	public static final int black_383838 = 2131361965;
	public static final int gray_e8e7e5 = 2131361964;
	public static final int gray_777777 = 2131361963;
	public static final int gray_222222 = 2131361962;
	public static final int alph_white = 2131361961;
	public static final int alph_black_77000000 = 2131361970;
	public static final int flash_bottom_press = 2131361967;
	public static final int flash_bottom_normal = 2131361968;
	public static final int gold = 2131361969;

}
