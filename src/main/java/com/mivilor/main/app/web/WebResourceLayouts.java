/*
 * Holds int constants named after layouts, one public static final field per name, in name order.
 * Most are compile-time constants copied into reading classes at compile time, so a changed value
 * needs those classes rebuilt. Four fields are blank finals set in the static block at the end
 * instead. They take their values only when this class initializes and cannot serve as switch case
 * labels.
 */
package com.mivilor.main.app.web;

public final class WebResourceLayouts {
	/**
	 * The abs__ entries run without a gap from 2130903040 to 2130903060. The next entry jumps to
	 * 2130903062, so a neighbour's value cannot be inferred from the sequence.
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
	public static final int alipay_dialog_progress = 2130903065;
	public static final int common_card_product_item = 2130903128;
	public static final int dialog_base = 2130903129;
	public static final int dialog_single_choice = 2130903130;
	/**
	 * The mini_ entries also run without a gap, from 2130903325 at mini_activity_main to
	 * 2130903366 at mini_year_month_picker.
	 */
	public static final int mini_activity_main = 2130903325;
	public static final int mini_custom_text_toast = 2130903326;
	public static final int mini_express_year_month_picker = 2130903327;
	public static final int mini_guide_layout_new = 2130903328;
	public static final int mini_guide_layout_paysetting = 2130903329;
	public static final int mini_indexlist_layout = 2130903330;
	public static final int mini_keyboard = 2130903331;
	public static final int mini_keyboard_preview = 2130903332;
	public static final int mini_layout = 2130903333;
	public static final int mini_letter_popupwindow = 2130903334;
	public static final int mini_list_item_handle_right = 2130903335;
	public static final int mini_notification_layout = 2130903336;
	public static final int mini_region = 2130903337;
	public static final int mini_safty_code_info_layout = 2130903338;
	public static final int mini_ui_block = 2130903339;
	public static final int mini_ui_button = 2130903340;
	public static final int mini_ui_checkbox = 2130903341;
	public static final int mini_ui_combobox = 2130903342;
	public static final int mini_ui_component = 2130903343;
	public static final int mini_ui_custom_toast = 2130903344;
	public static final int mini_ui_draglist_main = 2130903345;
	public static final int mini_ui_icon = 2130903346;
	public static final int mini_ui_image = 2130903347;
	public static final int mini_ui_label = 2130903348;
	public static final int mini_ui_lable_input = 2130903349;
	public static final int mini_ui_line = 2130903350;
	public static final int mini_ui_link = 2130903351;
	public static final int mini_ui_marquee = 2130903352;
	public static final int mini_ui_password = 2130903353;
	public static final int mini_ui_radio = 2130903354;
	public static final int mini_ui_radiogroup = 2130903355;
	public static final int mini_ui_richtext = 2130903356;
	public static final int mini_ui_scroll = 2130903357;
	public static final int mini_ui_select_button = 2130903358;
	public static final int mini_ui_select_button_item = 2130903359;
	public static final int mini_ui_simple_password = 2130903360;
	public static final int mini_ui_span = 2130903361;
	public static final int mini_ui_textarea = 2130903362;
	public static final int mini_ui_webview = 2130903363;
	public static final int mini_web_view = 2130903364;
	public static final int mini_widget_label_input = 2130903365;
	public static final int mini_year_month_picker = 2130903366;
	/**
	 * Blank final, assigned 2130903382 in the static block. The next two fields take 2130903383
	 * and 2130903384.
	 */
	public static final int module_web_action_bar;
	public static final int module_web_action_home_bar;
	public static final int module_web_container_fragment;
	public static final int overlay = 2130903466;
	public static final int paging_listview_loading_view = 2130903467;
	public static final int pull_to_refresh_header = 2130903547;
	public static final int pull_to_refresh_header_horizontal = 2130903548;
	public static final int pull_to_refresh_header_vertical = 2130903549;
	public static final int rai__action_item = 2130903550;
	/**
	 * Blank final, assigned 2130903552 in the static block. That value falls between
	 * rai__action_item (2130903550) and res_main_ui_bottom (2130903553).
	 */
	public static final int res_main_fragment_container;
	public static final int res_main_ui_bottom = 2130903553;
	public static final int res_main_ui_frame = 2130903554;
	public static final int share_choose_dialog = 2130903601;
	public static final int sherlock_spinner_dropdown_item = 2130903602;
	public static final int sherlock_spinner_item = 2130903603;
	public static final int single_choice_items = 2130903606;
	public static final int user_edit_text_drop_down_item = 2130903654;

	static {
		// Each of the four blank finals must be assigned exactly once here, or the class will not
		// compile.
		module_web_action_bar = 2130903382;
		module_web_action_home_bar = 2130903383;
		module_web_container_fragment = 2130903384;
		res_main_fragment_container = 2130903552;
	}
}
