/*
 * Declares a set of named int constants, one per field, that other code can pass wherever an int
 * identifier is expected. The class has no methods and keeps no state beyond these values. Values
 * rise in the same order as the names, but not always by one, so code must refer to each constant
 * by name.
 */
package com.mivilor.main.app.detail;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled. Changing a value here therefore has no effect on those classes
 * until they are rebuilt.
 */
public final class AnimationResources {
	public static final int alipay_alpha_out=2130968576;
	public static final int alipay_left_in=2130968577;
	public static final int alipay_left_out=2130968578;
	public static final int alipay_right_in=2130968579;
	public static final int alipay_right_out=2130968580;
	public static final int animation_scale_in=2130968581;
	public static final int animation_scale_out=2130968582;
	public static final int animation_slide_in=2130968583;
	public static final int animation_slide_out=2130968584;
	public static final int caption_bar_enter=2130968585;
	public static final int caption_bar_exit=2130968586;
	public static final int cycle_7=2130968587;
	public static final int fade=2130968588;
	public static final int fade_in=2130968589;
	public static final int fade_out=2130968590;
	/**
	 * The sequence has gaps: two numbers are skipped before hold, two before
	 * product_detail_menu_enter_up and one before shake. No constant can be found by adding an
	 * offset to another.
	 */
	public static final int hold=2130968593;
	public static final int img_fade=2130968594;
	public static final int layout_grid_fade=2130968595;
	public static final int menu_enter=2130968596;
	public static final int menu_exit=2130968597;
	public static final int product_detail_menu_enter_up=2130968600;
	public static final int product_detail_menu_exit_up=2130968601;
	public static final int pull_to_refresh_slide_in_from_bottom=2130968602;
	public static final int pull_to_refresh_slide_in_from_top=2130968603;
	public static final int pull_to_refresh_slide_out_to_bottom=2130968604;
	public static final int pull_to_refresh_slide_out_to_top=2130968605;
	public static final int push_left_in=2130968606;
	public static final int push_left_out=2130968607;
	public static final int push_right_in=2130968608;
	public static final int push_right_out=2130968609;
	public static final int push_up_in=2130968610;
	public static final int push_up_out=2130968611;
	public static final int shake=2130968613;
	public static final int slide_down_out=2130968614;
	public static final int slide_left=2130968615;
	public static final int slide_left_in=2130968616;
	public static final int slide_left_out=2130968617;
	public static final int slide_right_in=2130968618;
	public static final int slide_right_out=2130968619;
	public static final int slide_up_in=2130968620;
	public static final int zoom_in_enter=2130968621;
	public static final int zoom_out_enter=2130968622;
	public static final int zoom_out_exit=2130968623;
}
