/*
 * Holds int constants named after view ids, one public static final field per name, listed in name
 * order rather than value order. Most fields get a literal in their declaration and so are
 * compile-time constants. Java copies those numbers into every class that reads them, so changing
 * one means rebuilding the readers. Ten fields are blank finals that get their values in the
 * static block at the end. They are set only when this class initializes, cannot be used as switch
 * case labels, and reading one loads this class.
 */
package com.mivilor.main.app.web;

public final class WebResourceIds {
	/**
	 * Position says nothing about value. abs__action_bar is 2131427790, while the entry after it,
	 * abs__action_bar_container, is 2131427789, so find a number by searching rather than by
	 * order.
	 */
	public static final int abs__action_bar = 2131427790;
	public static final int abs__action_bar_container = 2131427789;
	public static final int abs__action_bar_subtitle = 2131427775;
	public static final int abs__action_bar_title = 2131427774;
	public static final int abs__action_context_bar = 2131427791;
	public static final int abs__action_menu_divider = 2131427332;
	public static final int abs__action_menu_presenter = 2131427333;
	public static final int abs__action_mode_bar = 2131427795;
	public static final int abs__action_mode_bar_stub = 2131427794;
	public static final int abs__action_mode_close_button = 2131427778;
	public static final int abs__activity_chooser_view_content = 2131427779;
	public static final int abs__checkbox = 2131427786;
	public static final int abs__content = 2131427792;
	public static final int abs__default_activity_button = 2131427782;
	public static final int abs__expand_activities_button = 2131427780;
	public static final int abs__home = 2131427330;
	public static final int abs__icon = 2131427784;
	public static final int abs__image = 2131427781;
	public static final int abs__imageButton = 2131427776;
	public static final int abs__list_item = 2131427783;
	public static final int abs__progress_circular = 2131427334;
	public static final int abs__progress_horizontal = 2131427335;
	public static final int abs__radio = 2131427787;
	public static final int abs__search_badge = 2131427798;
	public static final int abs__search_bar = 2131427797;
	public static final int abs__search_button = 2131427799;
	public static final int abs__search_close_btn = 2131427804;
	public static final int abs__search_edit_frame = 2131427800;
	public static final int abs__search_go_btn = 2131427806;
	public static final int abs__search_mag_icon = 2131427801;
	public static final int abs__search_plate = 2131427802;
	public static final int abs__search_src_text = 2131427803;
	public static final int abs__search_voice_btn = 2131427807;
	public static final int abs__shortcut = 2131427788;
	public static final int abs__split_action_bar = 2131427793;
	public static final int abs__submit_area = 2131427805;
	public static final int abs__textButton = 2131427777;
	public static final int abs__title = 2131427785;
	public static final int abs__up = 2131427331;
	public static final int body_stub = 2131430033;
	public static final int both = 2131427737;
	public static final int bottomLeft = 2131427749;
	public static final int bottomRight = 2131427750;
	public static final int bottom_stub = 2131430034;
	public static final int button_img = 2131428901;
	public static final int center = 2131427751;
	public static final int childto = 2131427341;
	/**
	 * clickRemove (2131427720) and click_remove (2131427329) are separate fields with different
	 * values, although their names differ only in case and underscore.
	 */
	public static final int clickRemove = 2131427720;
	public static final int click_remove = 2131427329;
	public static final int common_bottom_layout = 2131430030;
	public static final int contact_item_head = 2131428918;
	public static final int contact_item_header_text = 2131428919;
	public static final int content = 2131428141;
	public static final int datePicker1 = 2131428897;
	/**
	 * Declared without a value. The static block assigns 2131429039, the single assignment a blank
	 * final allows.
	 */
	public static final int debug_input_edittext;
	public static final int determinate_progress_indicator = 2131430020;
	public static final int disableHome = 2131427729;
	public static final int disabled = 2131427738;
	public static final int drag_handle = 2131427328;
	public static final int drag_text = 2131428915;
	public static final int edit_img = 2131428900;
	public static final int edit_query = 2131427796;
	public static final int fl_inner = 2131430016;
	public static final int flingRemove = 2131427721;
	public static final int flip = 2131427744;
	/**
	 * Blank final too; it gets 2131430029 in the static block, so it is not a compile-time
	 * constant.
	 */
	public static final int fragment_container;
	public static final int gridview = 2131427336;
	public static final int groupIcon = 2131427342;
	public static final int groupto = 2131427340;
	public static final int homeAsUp = 2131427730;
	public static final int home_menu_cart = 2131427810;
	public static final int indeterminate = 2131427746;
	public static final int indeterminate_progress_indicator = 2131430019;
	public static final int keyboard_desc = 2131428907;
	public static final int keyboard_layout = 2131428906;
	public static final int keyboard_view = 2131428908;
	public static final int letterText = 2131428914;
	public static final int letterView = 2131428905;
	public static final int line_1 = 2131430193;
	public static final int line_2 = 2131430198;
	public static final int line_more = 2131430203;
	public static final int linearLayout1 = 2131428895;
	public static final int linearLayout3 = 2131428896;
	public static final int listMode = 2131427726;
	public static final int list_img = 2131428902;
	public static final int listview = 2131428903;
	public static final int manualOnly = 2131427739;
	public static final int message = 2131428142;
	public static final int mini_bottom_block = 2131428893;
	public static final int mini_combox_label = 2131428923;
	public static final int mini_combox_spinner = 2131428924;
	public static final int mini_content_layout = 2131428909;
	public static final int mini_guide_btn = 2131428899;
	public static final int mini_guide_img = 2131428898;
	public static final int mini_input_error_msg = 2131428929;
	public static final int mini_input_et = 2131428928;
	public static final int mini_input_et_password = 2131428930;
	public static final int mini_input_lable = 2131428927;
	public static final int mini_input_layout = 2131428926;
	public static final int mini_keepbackground_layout = 2131428910;
	public static final int mini_keeppre_layout = 2131428913;
	public static final int mini_layout = 2131428912;
	public static final int mini_layout_parent = 2131428911;
	public static final int mini_linBlocksConpent = 2131428890;
	public static final int mini_linSimplePwdComponent = 2131428937;
	public static final int mini_list = 2131428932;
	public static final int mini_list_mask = 2131428933;
	public static final int mini_root = 2131428888;
	public static final int mini_safty_code_close = 2131428922;
	public static final int mini_scroll_layout = 2131428891;
	public static final int mini_scroll_linBlocksConpent = 2131428892;
	public static final int mini_select_button_img = 2131428935;
	public static final int mini_select_button_text = 2131428934;
	public static final int mini_spwd_input = 2131428936;
	/**
	 * The spwd ids interleave in pairs: rl_1 is 2131428938, iv_1 is 2131428939, rl_2 is
	 * 2131428940, and so on up to iv_6 at 2131428949.
	 */
	public static final int mini_spwd_iv_1 = 2131428939;
	public static final int mini_spwd_iv_2 = 2131428941;
	public static final int mini_spwd_iv_3 = 2131428943;
	public static final int mini_spwd_iv_4 = 2131428945;
	public static final int mini_spwd_iv_5 = 2131428947;
	public static final int mini_spwd_iv_6 = 2131428949;
	public static final int mini_spwd_rl_1 = 2131428938;
	public static final int mini_spwd_rl_2 = 2131428940;
	public static final int mini_spwd_rl_3 = 2131428942;
	public static final int mini_spwd_rl_4 = 2131428944;
	public static final int mini_spwd_rl_5 = 2131428946;
	public static final int mini_spwd_rl_6 = 2131428948;
	public static final int mini_title_block = 2131428889;
	public static final int mini_toast_icon = 2131428925;
	public static final int mini_toast_text = 2131428894;
	public static final int mini_webView_frame = 2131428951;
	public static final int mini_web_ProgressBar_loading = 2131428952;
	public static final int mini_web_title = 2131428950;
	public static final int mini_webview_back = 2131428953;
	public static final int mini_webview_forward = 2131428954;
	public static final int mini_webview_refresh = 2131428955;
	public static final int mini_widget_label_input = 2131428956;
	public static final int mini_widget_label_input_input = 2131428958;
	public static final int mini_widget_label_input_label = 2131428957;
	public static final int module_action_home = 2131429038;
	public static final int module_icon = 2131427811;
	public static final int module_tips = 2131427812;
	public static final int month_area = 2131428959;
	public static final int month_down_btn = 2131428962;
	public static final int month_text = 2131428961;
	public static final int month_up_btn = 2131428960;
	public static final int negativeButton = 2131428143;
	public static final int no = 2131427735;
	public static final int normal = 2131427727;
	public static final int notifyIcon = 2131428916;
	public static final int notifyMsg = 2131428917;
	public static final int onDown = 2131427722;
	public static final int onLongPress = 2131427723;
	public static final int onMove = 2131427724;
	public static final int pie = 2131427747;
	public static final int positiveButton = 2131428144;
	public static final int product_big_image = 2131428136;
	public static final int product_card = 2131428135;
	public static final int product_market_price = 2131428139;
	public static final int product_price = 2131428138;
	public static final int product_title = 2131428137;
	public static final int pullDownFromTop = 2131427740;
	public static final int pullFromEnd = 2131427741;
	public static final int pullFromStart = 2131427742;
	public static final int pullUpFromBottom = 2131427743;
	public static final int pull_refresh_scrollview = 2131427339;
	public static final int pull_to_refresh_header = 2131430014;
	public static final int pull_to_refresh_image = 2131428511;
	public static final int pull_to_refresh_progress = 2131428510;
	public static final int pull_to_refresh_sub_text = 2131430017;
	public static final int pull_to_refresh_text = 2131428512;
	public static final int pull_to_refresh_updated_at = 2131430015;
	public static final int refresh_button = 2131430018;
	public static final int region_name = 2131428920;
	public static final int region_number = 2131428921;
	public static final int rotate = 2131427745;
	public static final int scrollview = 2131427338;
	public static final int setting_no_pwd_progress = 2131428931;
	public static final int share_copy_linear = 2131430197;
	public static final int share_more_linear = 2131430201;
	public static final int share_qq_linear = 2131430196;
	public static final int share_qzone_linear = 2131430202;
	public static final int share_sina_linear = 2131430199;
	public static final int share_tencent_weibo_linear = 2131430200;
	public static final int share_wechat_friend_circle_linear = 2131430195;
	public static final int share_wechat_friend_linear = 2131430194;
	public static final int showCustom = 2131427731;
	public static final int showHome = 2131427732;
	public static final int showTitle = 2131427733;
	public static final int single_choose_dialog_listView = 2131428145;
	public static final int tabMode = 2131427728;
	public static final int tips = 2131430031;
	public static final int title = 2131428140;
	public static final int title_stub = 2131430032;
	public static final int topLeft = 2131427752;
	public static final int topRight = 2131427753;
	public static final int tv = 2131430215;
	public static final int tvLetter = 2131428904;
	public static final int useLogo = 2131427734;
	public static final int video_item_image = 2131429573;
	public static final int video_item_label = 2131429574;
	/**
	 * webView (2131429040, set in the static block) and webview (2131427337, declared inline)
	 * differ only in case. Using the wrong one still compiles but names a different id.
	 */
	public static final int webView;
	public static final int web_action_home_navigator;
	public static final int web_action_navigator;
	public static final int web_float_cart;
	/**
	 * Declared inline, while its neighbours are blank finals. Its value 2131429043 sits between
	 * web_float_cart (2131429042) and web_float_cart_tips (2131429044).
	 */
	public static final int web_float_cart_icon = 2131429043;
	public static final int web_float_cart_tips;
	public static final int web_home_navigator;
	public static final int web_menu_navigator;
	public static final int webview = 2131427337;
	public static final int webview_progressbar;
	public static final int wheel = 2131427748;
	public static final int wrap_content = 2131427725;
	public static final int year_area = 2131428963;
	public static final int year_down_btn = 2131428966;
	public static final int year_text = 2131428965;
	public static final int year_up_btn = 2131428964;
	public static final int yes = 2131427736;

	static {
		// Each blank final above must be assigned exactly once here. Dropping or repeating a line
		// is a compile error, and any new blank final field needs its own assignment in this
		// block.
		debug_input_edittext = 2131429039;
		fragment_container = 2131430029;
		webView = 2131429040;
		web_action_home_navigator = 2131429037;
		web_action_navigator = 2131427710;
		web_float_cart = 2131429042;
		web_float_cart_tips = 2131429044;
		web_home_navigator = 2131427711;
		web_menu_navigator = 2131429036;
		webview_progressbar = 2131429041;
	}
}
