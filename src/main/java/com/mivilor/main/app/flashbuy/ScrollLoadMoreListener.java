/*
 * Holds fixed int values in seven public static nested holder classes, with no methods and no
 * instance state. Callers read the values as qualified names such as
 * ScrollLoadMoreListener.Id.pager. A field given its value in its declaration is a compile-time
 * constant variable, and the compiler copies that value into each calling class. A field declared
 * blank gets its value in its holder's static initializer, so each read of it happens at run time.
 * Each nested class is initialized on its own, on the first read of one of its blank fields, and
 * nothing in the outer class triggers that. The same field name can appear in more than one holder
 * with a different value, so the holder qualifier is what selects the value.
 */
package com.mivilor.main.app.flashbuy;

/**
 * Declares no fields, methods or constructor of its own, only the nested holders. It is final, so
 * it cannot be extended. The implicit constructor is public, so an instance can be created, but it
 * carries nothing. Naming ScrollLoadMoreListener initializes none of the nested holders.
 */
public final class ScrollLoadMoreListener {

	/**
	 * Every field in Style except transparentDialog is a constant variable. Editing one of those
	 * literals has no effect on callers that were already compiled until they are recompiled.
	 * transparentDialog alone is read from Style at run time.
	 */
	public static final class Style {
		/**
		 * Inlining in practice: a caller that writes
		 * ScrollLoadMoreListener.Style.AnimationActivity gets the literal 2131427328 when it is
		 * compiled, and that read does not initialize Style at all.
		 */
		public static final int AnimationActivity = 2131427328;
		public static final int AnimationActivitySetting = 2131427329;
		public static final int AppBaseTheme = 2131427330;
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
		public static final int FlashTabPageIndicator = 2131427420;
		public static final int LightButton = 2131427433;
		public static final int ListView = 2131427434;
		public static final int MiniAppPayTheme = 2131427435;
		/**
		 * Declaration order does not follow value order. AppTheme just above is 2131427405, while
		 * MspAppBaseTheme here is 2131427331. Code that needs these values sorted cannot rely on
		 * field order.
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
		public static final int RightArrowImage = 2131427470;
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
		public static final int SimpleTabStyledIndicators = 2131427483;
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
		public static final int TheStore = 2131427506;
		public static final int TheStoreWigdet = 2131427518;
		public static final int TheStoreWigdet_Black = 2131427519;
		public static final int TheStoreWigdet_SherlockStyled = 2131427335;
		public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 2131427336;
		public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 2131427337;
		public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;
		public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
		public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;
		public static final int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;
		public static final int TheStore_Button = 2131427507;
		public static final int TheStore_CartEdit = 2131427508;
		public static final int TheStore_CodeEdit = 2131427509;
		public static final int TheStore_EditText = 2131427510;
		public static final int TheStore_HomeButtonImage = 2131427511;
		public static final int TheStore_HomeButtonText = 2131427512;
		public static final int TheStore_Sherlock_ActionButton_CloseMode = 2131427355;
		public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 2131427356;
		public static final int TheStore_ShopBtn = 2131427514;
		public static final int TheStore_TextView = 2131427515;
		public static final int TheStore_UserBarBackground = 2131427516;
		public static final int TheStore_closeImage = 2131427517;
		public static final int Theme = 2131427525;
		public static final int Theme_Dialog_Alert = 2131427532;
		public static final int Theme_MyDialog = 2131427528;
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
		public static final int Widget_Sherlock_Light_ActionBar_Solid_TheStore_Black = 2131427544;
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
		 * Because it is declared without a value, this is a blank final rather than a constant
		 * variable. It cannot be a switch case label or an annotation element value. Each read
		 * from another class fetches the current value from Style, first running Style's static
		 * initializer if it has not run yet.
		 */
		public static final int transparentDialog;

		static {

			// transparentDialog must be assigned exactly once here. Deleting this assignment, or
			// adding a second one, is a compile error. Class initialization is synchronized by the
			// Java runtime, so a thread that reads the field sees 2131427579 and never the default
			// 0.
			transparentDialog = 2131427579;
		}
	}

	/**
	 * StringRes keeps ten names blank, from common_upyuan through type_product_sift_has_gift_text,
	 * and assigns them in the static block at the end of the class. Every other name holds its
	 * literal in its declaration, and callers get that literal copied in when they compile.
	 */
	public static final class StringRes {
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
		public static final int com_sina_weibo_sdk_login = 2131165214;
		public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
		public static final int com_sina_weibo_sdk_logout = 2131165216;
		/**
		 * This is the first blank final in StringRes. A switch over an int cannot use
		 * common_upyuan or common_yuan as a case label and needs an if/else comparison instead.
		 * Inline neighbours such as app_name can still serve as case labels.
		 */
		public static final int common_upyuan;
		public static final int common_yuan;
		/**
		 * The static block gives flash_buy_im_goto through flash_buy_store_server_attitude the
		 * consecutive values 2131165469 to 2131165474. The inline flash_home continues at
		 * 2131165475. Declaration order and value order therefore agree across this group, even
		 * though the values are set in two different places.
		 */
		public static final int flash_buy_im_goto;
		public static final int flash_buy_store_delivery_speed;
		public static final int flash_buy_store_describe_match;
		public static final int flash_buy_store_goto;
		public static final int flash_buy_store_name_msg;
		public static final int flash_buy_store_server_attitude;
		public static final int flash_home = 2131165475;
		public static final int flash_invite = 2131165476;
		public static final int flash_subscribe = 2131165477;
		/**
		 * flashbuy_detail_oversea_tax is blank and gets 2131165478 in the block. The next field,
		 * flashbuy_detail_oversea_taxFree, is inline at 2131165479. Two adjacent names thus behave
		 * differently for callers: only taxFree is inlined and allowed as a case label.
		 */
		public static final int flashbuy_detail_oversea_tax;
		public static final int flashbuy_detail_oversea_taxFree = 2131165479;
		public static final int group_good_serail_size_default = 2131165526;
		public static final int group_good_serail_size_text = 2131165527;
		public static final int group_good_serial_color_default = 2131165528;
		public static final int group_good_serial_color_text = 2131165529;
		public static final int loading_net = 2131165612;
		public static final int mini_agree = 2131165217;
		public static final int mini_app_error = 2131165218;
		public static final int mini_cancel = 2131165219;
		public static final int mini_card_no = 2131165220;
		public static final int mini_card_type = 2131165221;
		public static final int mini_countdown_info = 2131165222;
		public static final int mini_date = 2131165223;
		public static final int mini_date_hint = 2131165224;
		public static final int mini_debug_app_error = 2131165225;
		public static final int mini_debuglog = 2131165625;
		public static final int mini_env_pre = 2131165626;
		public static final int mini_error_title_default = 2131165226;
		public static final int mini_format_error = 2131165227;
		public static final int mini_fp_no_open_pay = 2131165627;
		public static final int mini_fp_validate_failuer = 2131165628;
		public static final int mini_fp_validate_failuer_for = 2131165629;
		public static final int mini_http_url = 2131165630;
		public static final int mini_id_no = 2131165228;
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
		public static final int res_true = 2131165885;
		/**
		 * This is the last blank final in StringRes. Its value, 2131165948, lies well past the
		 * inline pull_to_refresh_ and res_ values above it, so the block is the only place where
		 * it can be found or changed.
		 */
		public static final int type_product_sift_has_gift_text;

		static {

			// The ten assignments run in textual order when StringRes is initialized. None of them
			// reads another field, so their order carries no meaning. Each blank final declared
			// above must appear here exactly once, or the class does not compile.
			common_upyuan = 2131165440;
			common_yuan = 2131165441;
			flash_buy_im_goto = 2131165469;
			flash_buy_store_delivery_speed = 2131165470;
			flash_buy_store_describe_match = 2131165471;
			flash_buy_store_goto = 2131165472;
			flash_buy_store_name_msg = 2131165473;
			flash_buy_store_server_attitude = 2131165474;
			flashbuy_detail_oversea_tax = 2131165478;
			type_product_sift_has_gift_text = 2131165948;
		}
	}

	/**
	 * Every blank final in Layout2 starts with flash_buy_, flash_detail_ or res_main_. Each other
	 * name is inline, so reading, for example, overlay or mini_layout never runs this class's
	 * static block.
	 */
	public static final class Layout2 {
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
		public static final int capricious_view = 2130903126;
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
		/**
		 * Merge in the static-block values, and the names from flash_buy_actionbar_title at
		 * 2130903237 to flashbuy_detail_comment at 2130903282 run consecutively in declaration
		 * order. For example, flash_buy_bag is 2130903238, flash_buy_big_img_activity is
		 * 2130903239 (set in the block) and flash_buy_choose_color_size_view is 2130903240. No two
		 * names in that run share a value.
		 */
		public static final int flash_buy_actionbar_title = 2130903237;
		public static final int flash_buy_bag = 2130903238;
		public static final int flash_buy_big_img_activity;
		public static final int flash_buy_choose_color_size_view;
		public static final int flash_buy_choose_color_size_view_item;
		public static final int flash_buy_choose_serial;
		/**
		 * flash_buy_choose_serial_item is inline at 2130903243, between flash_buy_choose_serial
		 * (2130903242, blank) and flash_buy_choose_serial_product_item (2130903244, inline). A
		 * caller can use 2130903243 and 2130903244 as case labels, but not
		 * flash_buy_choose_serial.
		 */
		public static final int flash_buy_choose_serial_item = 2130903243;
		public static final int flash_buy_choose_serial_product_item = 2130903244;
		public static final int flash_buy_choose_serial_view;
		public static final int flash_buy_choose_serials_color_item;
		public static final int flash_buy_dialog = 2130903247;
		public static final int flash_buy_foot_loading_view;
		public static final int flash_buy_gallery_item;
		public static final int flash_buy_home_item;
		public static final int flash_buy_home_jianhuo_item;
		public static final int flash_buy_home_list;
		public static final int flash_buy_home_list_head;
		public static final int flash_buy_home_tabs;
		public static final int flash_buy_notice;
		public static final int flash_buy_notice_float = 2130903256;
		public static final int flash_buy_notice_item;
		public static final int flash_buy_now_bottom = 2130903258;
		public static final int flash_buy_prod_img_view = 2130903259;
		public static final int flash_buy_prod_info = 2130903260;
		public static final int flash_buy_product_comment = 2130903261;
		public static final int flash_buy_product_desc;
		public static final int flash_buy_product_detail = 2130903263;
		public static final int flash_buy_product_detail_info;
		public static final int flash_buy_product_detail_new;
		public static final int flash_buy_product_img;
		public static final int flash_buy_product_list;
		public static final int flash_buy_product_list_header;
		public static final int flash_buy_product_list_title;
		public static final int flash_buy_product_sift_list_item;
		public static final int flash_buy_product_sift_view;
		public static final int flash_buy_products_item_view;
		public static final int flash_buy_products_list_item = 2130903273;
		public static final int flash_buy_promotion_get_layout = 2130903274;
		public static final int flash_buy_promotion_item_layout;
		public static final int flash_buy_promotion_layout;
		public static final int flash_buy_redemption_empty;
		public static final int flash_buy_remind_dialog;
		public static final int flash_buy_store_layout = 2130903279;
		public static final int flash_detail_comment_item;
		public static final int flash_detail_tag_layout;
		public static final int flashbuy_detail_comment = 2130903282;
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
		/**
		 * The two res_main_ blank finals get 2130904064 and 2130904065 in the block, directly
		 * before the inline res_main_ui_bottom at 2130904066. res_main_ui_bottom_item and
		 * res_main_ui_frame continue the run to 2130904068.
		 */
		public static final int res_main_detail_remind_dialog;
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
		public static final int user_edit_text_drop_down_item = 2130904227;

		static {

			// These assignments all run once, in this order, on the first read of any blank final
			// in Layout2. After that, every such read returns the stored value without running the
			// block again.
			flash_buy_big_img_activity = 2130903239;
			flash_buy_choose_color_size_view = 2130903240;
			flash_buy_choose_color_size_view_item = 2130903241;
			flash_buy_choose_serial = 2130903242;
			flash_buy_choose_serial_view = 2130903245;
			flash_buy_choose_serials_color_item = 2130903246;
			flash_buy_foot_loading_view = 2130903248;
			flash_buy_gallery_item = 2130903249;
			flash_buy_home_item = 2130903250;
			flash_buy_home_jianhuo_item = 2130903251;
			flash_buy_home_list = 2130903252;
			flash_buy_home_list_head = 2130903253;
			flash_buy_home_tabs = 2130903254;
			flash_buy_notice = 2130903255;
			flash_buy_notice_item = 2130903257;
			flash_buy_product_desc = 2130903262;
			flash_buy_product_detail_info = 2130903264;
			flash_buy_product_detail_new = 2130903265;
			flash_buy_product_img = 2130903266;
			flash_buy_product_list = 2130903267;
			flash_buy_product_list_header = 2130903268;
			flash_buy_product_list_title = 2130903269;
			flash_buy_product_sift_list_item = 2130903270;
			flash_buy_product_sift_view = 2130903271;
			flash_buy_products_item_view = 2130903272;
			flash_buy_promotion_item_layout = 2130903275;
			flash_buy_promotion_layout = 2130903276;
			flash_buy_redemption_empty = 2130903277;
			flash_buy_remind_dialog = 2130903278;
			flash_detail_comment_item = 2130903280;
			flash_detail_tag_layout = 2130903281;
			res_main_detail_remind_dialog = 2130904064;
			res_main_fragment_container = 2130904065;
		}
	}

	/**
	 * Id mixes inline constants and blank finals, often within one naming group, so constness
	 * cannot be judged from a name's prefix. For example, flash_buy_store_deliveryspeed_layout is
	 * inline, while flash_buy_store_deliveryspeed_text, declared two fields later, is blank.
	 */
	public static final class Id {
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
		public static final int actionbar_message_count_tv = 2131624537;
		public static final int actionbar_province_tv = 2131624532;
		public static final int actionbar_title_img = 2131624533;
		public static final int actionbar_title_tv = 2131624531;
		/**
		 * add_to_cart, adv_pic_one and adv_pic_two are blank finals. Their values, 2131625387,
		 * 2131625408 and 2131625409, come from the static block, so a caller reads them from Id at
		 * run time.
		 */
		public static final int add_to_cart;
		public static final int adv_pic_one;
		public static final int adv_pic_two;
		public static final int animation_tt = 2131624580;
		public static final int attribute_text = 2131625369;
		public static final int body_stub = 2131629326;
		public static final int both = 2131624453;
		public static final int bottomLeft = 2131624467;
		public static final int bottomRight = 2131624468;
		public static final int bottom_banel = 2131625383;
		public static final int bottom_banel_front = 2131625384;
		public static final int bottom_stub = 2131629328;
		public static final int bottom_top_line = 2131629327;
		public static final int brand_title_iv;
		public static final int button_img = 2131626882;
		public static final int buy_num_linear = 2131625377;
		public static final int buy_num_tv;
		public static final int buy_number_editor;
		public static final int buy_text;
		public static final int cart_num;
		public static final int cart_num_linear = 2131625379;
		public static final int cart_num_minus_btn;
		public static final int cart_num_plus_btn;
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
		public static final int center = 2131624416;
		public static final int centerCrop = 2131624438;
		public static final int centerInside = 2131624439;
		public static final int childto = 2131623960;
		public static final int choose_serial_blank_layout;
		public static final int choose_serial_close_btn;
		public static final int choose_series_item_view = 2131625366;
		public static final int choose_series_view;
		/**
		 * clickRemove (2131624433) and click_remove (2131623962) are distinct fields with
		 * different values. Java names are exact, so using the wrong spelling still compiles and
		 * silently yields the other value.
		 */
		public static final int clickRemove = 2131624433;
		public static final int click_remove = 2131623962;
		public static final int color_size_item_list;
		public static final int color_size_item_name;
		public static final int color_text;
		public static final int commemt_layout;
		public static final int commemt_rate_layout = 2131625550;
		public static final int comment_content_tv;
		public static final int comment_pic_tag_img;
		public static final int comment_rating;
		public static final int comment_rating_tv = 2131625212;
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
		public static final int coupon_tv;
		public static final int datePicker1 = 2131626878;
		public static final int default_zone = 2131626940;
		public static final int determinate_progress_indicator = 2131629260;
		public static final int disableHome = 2131624478;
		public static final int disabled = 2131624454;
		public static final int discount_description_tv;
		public static final int dragImg = 2131624762;
		public static final int drag_handle = 2131623969;
		public static final int drag_text = 2131626895;
		public static final int drag_to_loading = 2131625466;
		public static final int drag_to_loading_line = 2131625465;
		public static final int edit_img = 2131626881;
		public static final int edit_query = 2131624512;
		public static final int end = 2131624446;
		public static final int fitCenter = 2131624440;
		public static final int fitEnd = 2131624441;
		public static final int fitStart = 2131624442;
		/**
		 * fitXY (2131624443) and fitxy (2131624447) differ only in letter case. They are separate
		 * fields with separate values.
		 */
		public static final int fitXY = 2131624443;
		public static final int fitxy = 2131624447;
		public static final int fl_inner = 2131629256;
		public static final int flash_buy_bag_btn;
		public static final int flash_buy_bag_img = 2131625360;
		public static final int flash_buy_bag_num = 2131625361;
		public static final int flash_buy_bag_time = 2131625362;
		public static final int flash_buy_desc_tab_linear;
		public static final int flash_buy_im_goto_img;
		public static final int flash_buy_im_goto_layout;
		public static final int flash_buy_im_goto_text;
		public static final int flash_buy_list = 2131624003;
		/**
		 * flash_buy_menu_share is blank and set to 2131624004, between the inline flash_buy_list
		 * (2131624003) and flash_first_catogroy (2131624005). Of these three adjacent values, only
		 * the outer two are constant variables.
		 */
		public static final int flash_buy_menu_share;
		public static final int flash_buy_now;
		public static final int flash_buy_num_edit;
		public static final int flash_buy_plus_btn;
		public static final int flash_buy_product_aftersale_txt;
		public static final int flash_buy_product_info_txt;
		public static final int flash_buy_product_list_header = 2131625488;
		public static final int flash_buy_serial_product_img;
		public static final int flash_buy_serial_product_name_tv;
		public static final int flash_buy_serial_product_point_price_tv;
		public static final int flash_buy_serial_product_price_tv;
		public static final int flash_buy_series_attr_layout;
		public static final int flash_buy_series_attr_txt;
		public static final int flash_buy_series_layout;
		public static final int flash_buy_size_choose_view;
		public static final int flash_buy_store_deliveryspeed_img;
		/**
		 * In the flash_buy_store_ group, only the desmatch, serverattitude and deliveryspeed
		 * layout names are inline. The text, point and img names beside them are blank. Merged,
		 * the group spans 2131625527 to 2131625546 with no gaps: flash_buy_store_layout is
		 * 2131625527, flash_buy_store_name_text is 2131625528 and flash_buy_store_desmatch_layout
		 * is 2131625529.
		 */
		public static final int flash_buy_store_deliveryspeed_layout = 2131625537;
		public static final int flash_buy_store_deliveryspeed_point_text;
		public static final int flash_buy_store_deliveryspeed_text;
		public static final int flash_buy_store_desmatch_img;
		public static final int flash_buy_store_desmatch_layout = 2131625529;
		public static final int flash_buy_store_desmatch_ponit_text;
		public static final int flash_buy_store_desmatch_text;
		public static final int flash_buy_store_goto_img;
		public static final int flash_buy_store_goto_layout;
		public static final int flash_buy_store_goto_text;
		/**
		 * Id.flash_buy_store_layout (2131625527) shares its simple name with
		 * Layout2.flash_buy_store_layout (2130903279). If a caller static-imports both holders on
		 * demand and uses the bare name, the name is ambiguous and fails to compile, so it must be
		 * written with its holder.
		 */
		public static final int flash_buy_store_layout;
		public static final int flash_buy_store_name_text;
		public static final int flash_buy_store_serverattitude_img;
		public static final int flash_buy_store_serverattitude_layout = 2131625533;
		public static final int flash_buy_store_serverattitude_point_text;
		public static final int flash_buy_store_serverattitude_text;
		public static final int flash_buy_sub_btn;
		public static final int flash_buy_webview;
		public static final int flash_buy_webview_ll;
		public static final int flash_cart = 2131625419;
		public static final int flash_cart_layout;
		public static final int flash_detail_comment_viewflipper;
		public static final int flash_first_catogroy = 2131624005;
		public static final int flash_footview_tv;
		public static final int flash_home_iv;
		public static final int flash_list_empty_view;
		public static final int flash_list_up;
		public static final int flash_listview;
		public static final int flash_pro_sort_layout;
		public static final int flashbuy_adv_gallery_layout;
		public static final int flashbuy_adv_line = 2131625413;
		public static final int flashbuy_adv_two_layout;
		public static final int flashbuy_detail_comment_layout;
		public static final int flashbuy_detail_oversea_linear;
		public static final int flashbuy_groupon_cankao;
		public static final int flashbuy_image_view;
		public static final int flashbuy_jianhuo_product_gallery;
		public static final int flashbuy_jianhuo_product_layout;
		public static final int flashbuy_jianhuo_product_scroll_view;
		public static final int flashbuy_oversea_desc;
		public static final int flashbuy_oversea_desc_linear = 2131625443;
		public static final int flashbuy_oversea_tax;
		public static final int flashbuy_oversea_taxFree;
		public static final int flashbuy_oversea_warn_linear;
		public static final int flashbuy_prod_disc_tv;
		public static final int flashbuy_prod_market_price_tv;
		public static final int flashbuy_prod_name_tv;
		public static final int flashbuy_prod_oversea_tag;
		public static final int flashbuy_prod_price_tv;
		public static final int flashbuy_product_top = 2131625479;
		public static final int flashbuy_remind_time;
		public static final int flashbuy_service_layout;
		public static final int flashbuy_service_tag_layout;
		public static final int flashbuy_store_layout;
		public static final int flashbuy_transport_layout;
		public static final int flashbuy_transport_tv = 2131625451;
		public static final int flashbuynow_IMbt;
		public static final int flashbuynow_bottom;
		public static final int flashbuynow_verticalviewpager;
		public static final int flashdes_back;
		public static final int flashdes_webup;
		public static final int flashdetail_back;
		public static final int flashdetail_share;
		public static final int flashdetail_up_goon = 2131625480;
		public static final int flashnotice_top;
		public static final int flingRemove = 2131624434;
		public static final int flip = 2131624460;
		public static final int focusCrop = 2131624444;
		public static final int fragment_container;
		public static final int gallery_img;
		public static final int gallery_viewGroup;
		public static final int getflashbuyforenotice = 2131624048;
		public static final int gif_view = 2131624547;
		public static final int good_comments_percentage;
		public static final int gridview = 2131624050;
		public static final int groupIcon = 2131624051;
		public static final int groupon_rate_nav = 2131625454;
		public static final int groupto = 2131624054;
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
		public static final int imageView1 = 2131625496;
		public static final int indeterminate = 2131624464;
		public static final int indeterminate_progress_indicator = 2131629259;
		public static final int indicator;
		public static final int iv_groupon_cankao;
		public static final int keyboard_layout = 2131626887;
		public static final int keyboard_view = 2131626888;
		public static final int layout_left;
		public static final int layout_right;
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
		public static final int loading_progressbar_linear = 2131625154;
		public static final int logo_iv;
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
		/**
		 * Id.mini_layout is 2131626892, while Layout2.mini_layout is 2130903601. Both are inline,
		 * so each caller gets whichever literal its qualifier names, copied in at compile time.
		 */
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
		public static final int more_comments_arrow = 2131625456;
		public static final int negativeButton = 2131625322;
		public static final int no = 2131624488;
		public static final int no_commemt_layout;
		public static final int no_comment_tv = 2131625553;
		public static final int none = 2131624445;
		public static final int normal = 2131624476;
		public static final int not_sams_member_price;
		public static final int not_sams_member_price_flag;
		public static final int onDown = 2131624435;
		public static final int onLongPress = 2131624436;
		public static final int onMove = 2131624437;
		public static final int original_price_tv;
		public static final int pager;
		public static final int pie = 2131624465;
		public static final int positiveButton = 2131625324;
		public static final int process_copy_transparent_view = 2131628900;
		public static final int prod_img_relative = 2131625472;
		public static final int product_alph_view;
		public static final int product_big_image = 2131625275;
		public static final int product_card = 2131625274;
		public static final int product_detail_order_five_discount;
		public static final int product_detail_order_five_discount_close;
		public static final int product_detail_order_five_discount_tip;
		public static final int product_detail_sam_logo;
		public static final int product_discount;
		public static final int product_grid_item_left;
		public static final int product_grid_item_right;
		public static final int product_image;
		public static final int product_img_info_below;
		public static final int product_lable_tag_tv;
		public static final int product_list_content_view;
		public static final int product_list_empty_view;
		public static final int product_market_price;
		public static final int product_name;
		public static final int product_picture_1;
		public static final int product_price;
		public static final int product_remain_num;
		public static final int product_sale;
		public static final int product_sift_list_item_name_tv;
		public static final int product_sift_list_item_value_tv;
		public static final int product_sift_listview;
		public static final int product_sold_out_tv;
		public static final int product_title;
		public static final int productdetail_image_g;
		public static final int productdetail_intro_img;
		public static final int promotion_bottom_line;
		public static final int promotion_coupon_layout;
		public static final int promotion_count_tv = 2131625516;
		public static final int promotion_describe_tv;
		public static final int promotion_get_bt;
		public static final int promotion_more_img;
		public static final int promotion_more_layout;
		public static final int promotion_more_text;
		public static final int promotion_store_tv;
		public static final int promotion_tag_tv = 2131625514;
		public static final int promotion_title_tv;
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
		public static final int rate_count_tv;
		public static final int rating_linear;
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
		public static final int refresh_button = 2131629258;
		public static final int region_name = 2131626898;
		public static final int region_number = 2131626899;
		/**
		 * remainTimeTv (2131625497) and remain_time_tv (2131625397) are both blank finals with
		 * values exactly 100 apart. Choosing one spelling over the other changes the value read.
		 */
		public static final int remainTimeTv;
		public static final int remain_time_tv;
		public static final int remind_subtitle_layout;
		public static final int remind_title_layout;
		public static final int right_operation_iv = 2131624535;
		public static final int right_operation_rl = 2131624534;
		public static final int right_operation_tv = 2131624536;
		public static final int root_linear = 2131625471;
		public static final int rotate = 2131624461;
		public static final int sam_card_bind_bt;
		public static final int sam_card_bt;
		public static final int sam_desc_layout;
		public static final int sam_desc_text;
		public static final int sams_layout;
		public static final int sams_member_price;
		public static final int sams_member_tag;
		public static final int sams_original_layout;
		public static final int sams_price_tv;
		public static final int score = 2131624985;
		public static final int scrollview = 2131624207;
		public static final int serial_attr_container = 2131625371;
		public static final int serial_attr_name = 2131625370;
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
		public static final int sort_default;
		public static final int sort_default_layout;
		public static final int sort_price;
		public static final int sort_price_layout;
		public static final int sort_sale;
		public static final int sort_sale_layout;
		public static final int srcoll_view;
		public static final int start = 2131624448;
		public static final int sub_time_tv;
		public static final int tabMode = 2131624477;
		public static final int tag_divider_view = 2131625548;
		public static final int tag_img;
		public static final int tag_text;
		public static final int tips = 2131624557;
		public static final int title = 2131625318;
		public static final int title_line = 2131625319;
		public static final int title_stub = 2131629325;
		public static final int topLeft = 2131624469;
		public static final int topRight = 2131624470;
		public static final int top_date;
		public static final int tv = 2131629737;
		public static final int tvLetter = 2131626885;
		public static final int type_product_search_null_linear = 2131625524;
		public static final int useLogo = 2131624483;
		public static final int version_update_divider = 2131625414;
		public static final int video_item_image = 2131626359;
		public static final int video_item_label = 2131626360;
		public static final int view_pager_gallery;
		public static final int wappageWebView_aftersale;
		public static final int wappageWebView_info;
		public static final int webView_layout = 2131625464;
		public static final int webView_scrollView;
		public static final int webview = 2131624407;
		public static final int wheel = 2131624466;
		public static final int wrap_content = 2131624484;
		public static final int year_area = 2131626936;
		public static final int year_down_btn = 2131626939;
		public static final int year_text = 2131626938;
		public static final int year_up_btn = 2131626937;
		public static final int yes = 2131624489;

		static {

			// The first read of any blank final in Id runs every assignment in this block, in this
			// order, before the read returns. Reading an inline field such as Id.title leaves Id
			// uninitialized.
			add_to_cart = 2131625387;
			adv_pic_one = 2131625408;
			adv_pic_two = 2131625409;
			brand_title_iv = 2131625393;
			buy_num_tv = 2131625378;
			buy_number_editor = 2131625381;
			buy_text = 2131625388;
			cart_num = 2131625420;
			cart_num_minus_btn = 2131625380;
			cart_num_plus_btn = 2131625382;
			choose_serial_blank_layout = 2131625372;
			choose_serial_close_btn = 2131625373;
			choose_series_view = 2131625365;
			color_size_item_list = 2131625368;
			color_size_item_name = 2131625367;
			color_text = 2131625389;
			commemt_layout = 2131625549;
			comment_content_tv = 2131625214;
			comment_pic_tag_img = 2131625213;
			comment_rating = 2131625458;
			coupon_tv = 2131625394;
			discount_description_tv = 2131625395;
			flash_buy_bag_btn = 2131625359;
			flash_buy_desc_tab_linear = 2131625459;
			flash_buy_im_goto_img = 2131625542;
			flash_buy_im_goto_layout = 2131625541;
			flash_buy_im_goto_text = 2131625543;
			flash_buy_menu_share = 2131624004;
			flash_buy_now = 2131625424;
			flash_buy_num_edit = 2131625422;
			flash_buy_plus_btn = 2131625423;
			flash_buy_product_aftersale_txt = 2131625462;
			flash_buy_product_info_txt = 2131625461;
			flash_buy_serial_product_img = 2131625374;
			flash_buy_serial_product_name_tv = 2131625375;
			flash_buy_serial_product_point_price_tv = 2131625386;
			flash_buy_serial_product_price_tv = 2131625385;
			flash_buy_series_attr_layout = 2131625448;
			flash_buy_series_attr_txt = 2131625449;
			flash_buy_series_layout = 2131625447;
			flash_buy_size_choose_view = 2131625376;
			flash_buy_store_deliveryspeed_img = 2131625540;
			flash_buy_store_deliveryspeed_point_text = 2131625539;
			flash_buy_store_deliveryspeed_text = 2131625538;
			flash_buy_store_desmatch_img = 2131625532;
			flash_buy_store_desmatch_ponit_text = 2131625531;
			flash_buy_store_desmatch_text = 2131625530;
			flash_buy_store_goto_img = 2131625545;
			flash_buy_store_goto_layout = 2131625544;
			flash_buy_store_goto_text = 2131625546;
			flash_buy_store_layout = 2131625527;
			flash_buy_store_name_text = 2131625528;
			flash_buy_store_serverattitude_img = 2131625536;
			flash_buy_store_serverattitude_point_text = 2131625535;
			flash_buy_store_serverattitude_text = 2131625534;
			flash_buy_sub_btn = 2131625421;
			flash_buy_webview = 2131625499;
			flash_buy_webview_ll = 2131625498;
			flash_cart_layout = 2131625418;
			flash_detail_comment_viewflipper = 2131625551;
			flash_footview_tv = 2131625390;
			flash_home_iv = 2131625392;
			flash_list_empty_view = 2131625403;
			flash_list_up = 2131625402;
			flash_listview = 2131625401;
			flash_pro_sort_layout = 2131625489;
			flashbuy_adv_gallery_layout = 2131625404;
			flashbuy_adv_two_layout = 2131625407;
			flashbuy_detail_comment_layout = 2131625477;
			flashbuy_detail_oversea_linear = 2131625440;
			flashbuy_groupon_cankao = 2131625433;
			flashbuy_image_view = 2131625400;
			flashbuy_jianhuo_product_gallery = 2131625412;
			flashbuy_jianhuo_product_layout = 2131625410;
			flashbuy_jianhuo_product_scroll_view = 2131625411;
			flashbuy_oversea_desc = 2131625444;
			flashbuy_oversea_tax = 2131625441;
			flashbuy_oversea_taxFree = 2131625442;
			flashbuy_oversea_warn_linear = 2131625445;
			flashbuy_prod_disc_tv = 2131625431;
			flashbuy_prod_market_price_tv = 2131625434;
			flashbuy_prod_name_tv = 2131625429;
			flashbuy_prod_oversea_tag = 2131625430;
			flashbuy_prod_price_tv = 2131625432;
			flashbuy_remind_time = 2131625446;
			flashbuy_service_layout = 2131625452;
			flashbuy_service_tag_layout = 2131625453;
			flashbuy_store_layout = 2131625478;
			flashbuy_transport_layout = 2131625450;
			flashbuynow_IMbt = 2131625483;
			flashbuynow_bottom = 2131625484;
			flashbuynow_verticalviewpager = 2131625481;
			flashdes_back = 2131625460;
			flashdes_webup = 2131625469;
			flashdetail_back = 2131625482;
			flashdetail_share = 2131625426;
			flashnotice_top = 2131625415;
			fragment_container = 2131625955;
			gallery_img = 2131625391;
			gallery_viewGroup = 2131625406;
			good_comments_percentage = 2131625457;
			indicator = 2131625364;
			iv_groupon_cankao = 2131625508;
			layout_left = 2131625428;
			layout_right = 2131624892;
			logo_iv = 2131625396;
			no_commemt_layout = 2131625552;
			not_sams_member_price = 2131625511;
			not_sams_member_price_flag = 2131625512;
			original_price_tv = 2131624963;
			// Worked read: ScrollLoadMoreListener.Id.pager initializes Id if needed and then
			// yields 2131625363. The inline indicator sits at 2131625364, choose_series_view
			// (blank) at 2131625365 and choose_series_item_view (inline) at 2131625366, so the
			// blank and inline values interleave one by one here.
			pager = 2131625363;
			product_alph_view = 2131625505;
			product_detail_order_five_discount = 2131625473;
			product_detail_order_five_discount_close = 2131625475;
			product_detail_order_five_discount_tip = 2131625474;
			product_detail_sam_logo = 2131625427;
			product_discount = 2131625399;
			product_grid_item_left = 2131624643;
			product_grid_item_right = 2131624644;
			product_image = 2131625398;
			product_img_info_below = 2131625476;
			product_lable_tag_tv = 2131625504;
			product_list_content_view = 2131625486;
			product_list_empty_view = 2131625487;
			product_market_price = 2131625276;
			product_name = 2131625063;
			product_picture_1 = 2131625503;
			product_price = 2131624649;
			product_remain_num = 2131625507;
			product_sale = 2131625513;
			product_sift_list_item_name_tv = 2131625500;
			product_sift_list_item_value_tv = 2131625501;
			product_sift_listview = 2131625502;
			product_sold_out_tv = 2131625506;
			product_title = 2131624647;
			productdetail_image_g = 2131625425;
			productdetail_intro_img = 2131625485;
			promotion_bottom_line = 2131625519;
			promotion_coupon_layout = 2131625520;
			promotion_describe_tv = 2131625515;
			promotion_get_bt = 2131625518;
			promotion_more_img = 2131625523;
			promotion_more_layout = 2131625521;
			promotion_more_text = 2131625522;
			promotion_store_tv = 2131625517;
			promotion_title_tv = 2131624946;
			rate_count_tv = 2131625455;
			rating_linear = 2131625211;
			remainTimeTv = 2131625497;
			remain_time_tv = 2131625397;
			remind_subtitle_layout = 2131625526;
			remind_title_layout = 2131625525;
			sam_card_bind_bt = 2131625439;
			sam_card_bt = 2131625438;
			sam_desc_layout = 2131625437;
			sam_desc_text = 2131625436;
			sams_layout = 2131624961;
			sams_member_price = 2131625509;
			sams_member_tag = 2131625510;
			sams_original_layout = 2131625435;
			sams_price_tv = 2131624962;
			sort_default = 2131625491;
			sort_default_layout = 2131625490;
			sort_price = 2131625495;
			sort_price_layout = 2131625494;
			sort_sale = 2131625493;
			sort_sale_layout = 2131625492;
			srcoll_view = 2131625470;
			sub_time_tv = 2131625417;
			tag_img = 2131625547;
			tag_text = 2131625159;
			top_date = 2131625416;
			view_pager_gallery = 2131625405;
			wappageWebView_aftersale = 2131625468;
			wappageWebView_info = 2131625467;
			webView_scrollView = 2131625463;
		}
	}

	/**
	 * Drawable2 follows the same split: its blank finals cluster among flash_ and flashbuy_ names,
	 * plus default_image_160x160 and menu_share_icon. Those are read at run time, and every other
	 * name is copied into callers at compile time.
	 */
	public static final class Drawable2 {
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
		public static final int back_normal = 2130837681;
		public static final int badge_ifaux = 2130837682;
		public static final int badge_no_border = 2130837683;
		public static final int button_bg_1_normal = 2130837700;
		public static final int button_bg_1_press = 2130837701;
		public static final int capricious_coin_animate_01 = 2130837706;
		public static final int capricious_coin_animate_02 = 2130837707;
		public static final int capricious_coin_animate_03 = 2130837708;
		public static final int capricious_coin_animate_04 = 2130837709;
		public static final int capricious_coin_animation = 2130837710;
		public static final int capricious_coin_icon = 2130837711;
		public static final int cart_edit_text = 2130837733;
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
		public static final int choose_serials_normal = 2130837837;
		public static final int choose_serials_press = 2130837838;
		public static final int com_sina_weibo_sdk_button_blue = 2130837860;
		public static final int com_sina_weibo_sdk_button_grey = 2130837861;
		public static final int com_sina_weibo_sdk_login_button_with_account_text = 2130837862;
		public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 2130837863;
		public static final int com_sina_weibo_sdk_login_button_with_original_logo = 2130837864;
		public static final int comment_checkbox_unchecked_unable = 2130837875;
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
		public static final int cry_cat01 = 2130837983;
		public static final int cry_cat02 = 2130837984;
		public static final int cry_cat03 = 2130837985;
		public static final int custom_tab_indicator = 2130837986;
		public static final int custom_tab_indicator_divider = 2130837987;
		public static final int custom_tab_indicator_selected = 2130837988;
		public static final int custom_tab_indicator_unselected = 2130837989;
		/**
		 * default_image_160x160 is blank and gets 2130837990. It is unrelated in value to the
		 * inline flash_buy_image_160x160 at 2130838095, despite the similar name.
		 */
		public static final int default_image_160x160;
		public static final int drawer_shadow = 2130838009;
		public static final int edit_text_clear = 2130838010;
		public static final int flash_actionbar_blackbg = 2130838050;
		public static final int flash_actionbar_menublack_selector = 2130838051;
		public static final int flash_arrow_down = 2130838052;
		public static final int flash_arrow_down_active = 2130838053;
		/**
		 * flash_arrow_up is blank and set to 2130838054, between flash_arrow_down_active
		 * (2130838053) and flash_arrow_up_active (2130838055), both inline. A caller can switch on
		 * the arrow values it needs, except this one.
		 */
		public static final int flash_arrow_up;
		public static final int flash_arrow_up_active = 2130838055;
		public static final int flash_border_grey_with_corner = 2130838056;
		public static final int flash_border_white_with_corner = 2130838057;
		public static final int flash_btn_gray_gray_selector = 2130838058;
		public static final int flash_btn_white_gray_selector = 2130838059;
		public static final int flash_btn_white_light_gray_selector = 2130838060;
		public static final int flash_btn_yellow_gray_selector = 2130838061;
		public static final int flash_buy_arrow_white_selector;
		public static final int flash_buy_backbutton_selector = 2130838063;
		/**
		 * Drawable2.flash_buy_bag is blank and set to 2130838064, while Layout2.flash_buy_bag is
		 * inline at 2130903238. The same simple name therefore differs in both value and
		 * constness, depending on its holder.
		 */
		public static final int flash_buy_bag;
		public static final int flash_buy_bag_black = 2130838065;
		public static final int flash_buy_big_red_button_disable = 2130838066;
		public static final int flash_buy_btn_big_default = 2130838067;
		public static final int flash_buy_btn_minus_selector = 2130838068;
		public static final int flash_buy_btn_plus_selector = 2130838069;
		public static final int flash_buy_choose_serials_close_btn_selector = 2130838070;
		public static final int flash_buy_choose_serials_orange_btn_selector;
		public static final int flash_buy_choose_serials_orange_normal = 2130838072;
		public static final int flash_buy_choose_serials_orange_press = 2130838073;
		public static final int flash_buy_choose_serials_white_btn_selector;
		public static final int flash_buy_choose_serials_white_normal = 2130838075;
		public static final int flash_buy_choose_serials_white_press = 2130838076;
		public static final int flash_buy_choose_serials_white_unable;
		public static final int flash_buy_circle_btn_selector = 2130838078;
		public static final int flash_buy_circle_btn_text_selector = 2130838079;
		public static final int flash_buy_color_normal = 2130838080;
		public static final int flash_buy_comment_bg = 2130838081;
		public static final int flash_buy_corners = 2130838082;
		public static final int flash_buy_corners_black = 2130838083;
		public static final int flash_buy_detail_promotion_tag_bg = 2130838084;
		public static final int flash_buy_detail_white_bg = 2130838085;
		public static final int flash_buy_filterbutton_selector = 2130838086;
		public static final int flash_buy_gold_circle_btn = 2130838087;
		public static final int flash_buy_gray2_circle_btn = 2130838088;
		public static final int flash_buy_gray_btn = 2130838089;
		public static final int flash_buy_gray_btn_normal = 2130838090;
		public static final int flash_buy_gray_btn_pressed = 2130838091;
		public static final int flash_buy_gray_circle_btn = 2130838092;
		public static final int flash_buy_icon_sams = 2130838093;
		public static final int flash_buy_icon_sams_tag = 2130838094;
		public static final int flash_buy_image_160x160 = 2130838095;
		public static final int flash_buy_invite_btn = 2130838096;
		public static final int flash_buy_l_icon = 2130838097;
		public static final int flash_buy_l_icon_normal = 2130838098;
		public static final int flash_buy_l_icon_press = 2130838099;
		public static final int flash_buy_num_edit_background = 2130838100;
		public static final int flash_buy_num_minus_disabled = 2130838101;
		public static final int flash_buy_num_minus_normal = 2130838102;
		public static final int flash_buy_num_minus_pressed = 2130838103;
		public static final int flash_buy_num_plus_disabled = 2130838104;
		public static final int flash_buy_num_plus_normal = 2130838105;
		public static final int flash_buy_num_plus_pressed = 2130838106;
		/**
		 * Drawable2.flash_buy_plus_btn (2130838107) and Id.flash_buy_plus_btn (2131625423) are
		 * both blank finals under one simple name. The holder qualifier alone decides which value
		 * a caller gets, and which holder it initializes.
		 */
		public static final int flash_buy_plus_btn;
		public static final int flash_buy_plus_disable_btn;
		public static final int flash_buy_product_tab_selector = 2130838109;
		public static final int flash_buy_r_icon = 2130838110;
		public static final int flash_buy_r_icon_normal = 2130838111;
		public static final int flash_buy_r_icon_press = 2130838112;
		public static final int flash_buy_rating_selector = 2130838113;
		public static final int flash_buy_remain_time_bg = 2130838114;
		public static final int flash_buy_right_arrow = 2130838115;
		public static final int flash_buy_selected = 2130838116;
		public static final int flash_buy_shop_balance;
		public static final int flash_buy_shop_down;
		public static final int flash_buy_shop_goto;
		public static final int flash_buy_shop_up;
		public static final int flash_buy_sub_btn;
		public static final int flash_buy_sub_disable_btn;
		public static final int flash_buy_subscribe_button = 2130838123;
		public static final int flash_buy_text_color_selector = 2130838124;
		public static final int flash_buy_unselected = 2130838125;
		public static final int flash_buy_white_circle_btn = 2130838126;
		public static final int flash_buy_yellow_btn;
		public static final int flash_buy_yellow_btn_disabled;
		public static final int flash_buy_yellow_btn_normal = 2130838129;
		public static final int flash_buy_yellow_btn_pressed = 2130838130;
		public static final int flash_buy_yellow_oral_btn = 2130838131;
		public static final int flash_buy_yellow_oral_btn_disabled = 2130838132;
		public static final int flash_buy_yellow_oral_btn_normal = 2130838133;
		public static final int flash_buy_yellow_oral_btn_pressed = 2130838134;
		public static final int flash_cankaojia_up = 2130838135;
		public static final int flash_coupon_get = 2130838136;
		public static final int flash_dark_gray_gray_selector = 2130838137;
		public static final int flash_detail_coment_null = 2130838138;
		public static final int flash_detail_rating = 2130838139;
		public static final int flash_detail_rating_bg = 2130838140;
		public static final int flash_detail_rating_selector = 2130838141;
		public static final int flash_detail_share_btn_catemoney;
		public static final int flash_detail_store_btn_bg = 2130838143;
		public static final int flash_detail_support_label7;
		public static final int flash_detail_support_label_fly;
		public static final int flash_detail_support_label_zhifubao;
		public static final int flash_detail_white_bg = 2130838147;
		public static final int flash_empty_icon = 2130838148;
		public static final int flash_filter_normal = 2130838149;
		public static final int flash_filter_press = 2130838150;
		public static final int flash_filter_prompt = 2130838151;
		public static final int flash_invite_normal = 2130838152;
		public static final int flash_invite_press = 2130838153;
		public static final int flash_list_header_text_selector = 2130838154;
		public static final int flash_notice_icon = 2130838155;
		public static final int flash_notice_remind_success_bg = 2130838156;
		public static final int flash_notice_success = 2130838157;
		public static final int flash_notice_time_bg = 2130838158;
		public static final int flash_promotion_arrow_down;
		public static final int flash_promotion_arrow_up;
		public static final int flash_promotion_discount_tag_bg = 2130838161;
		public static final int flash_promotion_gift_tag_bg = 2130838162;
		public static final int flash_promotion_promo_tag_bg = 2130838163;
		public static final int flash_promotion_sub_tag_bg = 2130838164;
		public static final int flash_search_result_null_icon = 2130838165;
		public static final int flash_subscribe_normal = 2130838166;
		public static final int flash_subscribe_press = 2130838167;
		public static final int flash_textcolor_selector = 2130838168;
		public static final int flash_time_blackicon = 2130838169;
		public static final int flash_time_icon = 2130838170;
		public static final int flash_time_whiteicon;
		public static final int flash_time_yellowicon;
		public static final int flash_yellow_small_bg = 2130838173;
		public static final int flashbuy_back_normal;
		public static final int flashbuy_cart = 2130838175;
		public static final int flashbuy_cart_bg = 2130838176;
		public static final int flashbuy_coupon = 2130838177;
		public static final int flashbuy_detail_im;
		public static final int flashbuy_detail_oversea_tag_bg = 2130838179;
		public static final int flashbuy_detail_right_arrow = 2130838180;
		public static final int flashbuy_oversea_airplane_tag_bg = 2130838181;
		public static final int flashbuy_oversea_alipay_tag_bg = 2130838182;
		public static final int flashbuy_oversea_invioce_tag_bg;
		public static final int flashbuy_product_tag_miaosha = 2130838184;
		public static final int flashbuy_promotion_count_bg = 2130838185;
		public static final int flashbuy_rating = 2130838186;
		public static final int flashbuy_select_idot;
		public static final int flashbuy_sub_remind;
		public static final int flashbuy_tag_soldout = 2130838189;
		public static final int flashbuy_unselect_idot;
		public static final int flashbuy_unsub_remind;
		public static final int flashbuyl_rating_bg = 2130838192;
		/**
		 * flashdes_back, flashdetail_back and flashdetail_share are inline here (2130838193,
		 * 2130838194, 2130838196), but blank in Id (2131625460, 2131625482, 2131625426). In Id
		 * they are run-time reads under the same names.
		 */
		public static final int flashdes_back = 2130838193;
		public static final int flashdetail_back = 2130838194;
		public static final int flashdetail_goon = 2130838195;
		public static final int flashdetail_share = 2130838196;
		public static final int flashlist_notice_bg = 2130838197;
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
		public static final int im_entrance_bg = 2130838682;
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
		public static final int menu_share_icon;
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
		 * mini_list_devider is 2130840649, far from its neighbours mini_list_coner_bg (2130838953)
		 * and mini_loading (2130838954). Together with mini_page_bg_color,
		 * mini_web_back_text_default, mini_web_back_text_press and mini_win_background_draw, it
		 * makes up a consecutive run from 2130840649 to 2130840653 that is scattered through the
		 * list.
		 */
		public static final int mini_list_devider = 2130840649;
		public static final int mini_loading = 2130838954;
		public static final int mini_logo = 2130838955;
		public static final int mini_minpwd_red = 2130838956;
		public static final int mini_orange_bg = 2130838957;
		/**
		 * Drawable2.mini_page_bg_color (2130840650) and Color2.mini_page_bg_color (2131558661)
		 * share a name but not a value. Both are inline, so the qualifier fixes, at compile time,
		 * which literal the caller holds.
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
		public static final int mini_web_back_text_default = 2130840651;
		public static final int mini_web_back_text_press = 2130840652;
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
		public static final int pay_checkout_close = 2130839668;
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
		public static final int return_point_new = 2130840040;
		public static final int right_arrow = 2130840041;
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
		public static final int yhd_white_pressed = 2130840638;

		static {

			// Like the other holders' blocks, this one must assign each blank final of Drawable2
			// exactly once. The block runs in full on the first read of any of them, for example
			// Drawable2.menu_share_icon, which then yields 2130838843.
			default_image_160x160 = 2130837990;
			flash_arrow_up = 2130838054;
			flash_buy_arrow_white_selector = 2130838062;
			flash_buy_bag = 2130838064;
			flash_buy_choose_serials_orange_btn_selector = 2130838071;
			flash_buy_choose_serials_white_btn_selector = 2130838074;
			flash_buy_choose_serials_white_unable = 2130838077;
			flash_buy_plus_btn = 2130838107;
			flash_buy_plus_disable_btn = 2130838108;
			flash_buy_shop_balance = 2130838117;
			flash_buy_shop_down = 2130838118;
			flash_buy_shop_goto = 2130838119;
			flash_buy_shop_up = 2130838120;
			flash_buy_sub_btn = 2130838121;
			flash_buy_sub_disable_btn = 2130838122;
			flash_buy_yellow_btn = 2130838127;
			flash_buy_yellow_btn_disabled = 2130838128;
			flash_detail_share_btn_catemoney = 2130838142;
			flash_detail_support_label7 = 2130838144;
			flash_detail_support_label_fly = 2130838145;
			flash_detail_support_label_zhifubao = 2130838146;
			flash_promotion_arrow_down = 2130838159;
			flash_promotion_arrow_up = 2130838160;
			flash_time_whiteicon = 2130838171;
			flash_time_yellowicon = 2130838172;
			flashbuy_back_normal = 2130838174;
			flashbuy_detail_im = 2130838178;
			flashbuy_oversea_invioce_tag_bg = 2130838183;
			flashbuy_select_idot = 2130838187;
			flashbuy_sub_remind = 2130838188;
			flashbuy_unselect_idot = 2130838190;
			flashbuy_unsub_remind = 2130838191;
			menu_share_icon = 2130838843;
		}
	}

	/**
	 * In Color2, only black, gray_dedede, main_text_color, transparent and white are blank finals,
	 * set in the block at the end. Every other color name is inline.
	 */
	public static final class Color2 {
		public static final int abs__background_holo_dark = 2131558400;
		public static final int abs__background_holo_light = 2131558401;
		public static final int abs__bright_foreground_disabled_holo_dark = 2131558402;
		public static final int abs__bright_foreground_disabled_holo_light = 2131558403;
		public static final int abs__bright_foreground_holo_dark = 2131558404;
		public static final int abs__bright_foreground_holo_light = 2131558405;
		public static final int abs__primary_text_disable_only_holo_dark = 2131558857;
		public static final int abs__primary_text_disable_only_holo_light = 2131558858;
		public static final int abs__primary_text_holo_dark = 2131558859;
		public static final int abs__primary_text_holo_light = 2131558860;
		public static final int alph_black_77000000 = 2131558409;
		public static final int alph_white = 2131558410;
		public static final int alpha_70_black = 2131558411;
		public static final int big_red_button_normal = 2131558417;
		public static final int big_red_button_pressed = 2131558418;
		/**
		 * black is a run-time read of 2131558419, while black_383838, declared just after it, is
		 * the compile-time constant 2131558422. Only the latter may appear as a switch case label.
		 */
		public static final int black;
		public static final int black_383838 = 2131558422;
		public static final int black_3c3d52 = 2131558423;
		public static final int black_424242 = 2131558424;
		public static final int blue_31b6e7 = 2131558430;
		public static final int blue_link = 2131558432;
		public static final int coffee = 2131558503;
		public static final int com_sina_weibo_sdk_blue = 2131558517;
		public static final int com_sina_weibo_sdk_loginview_text_color = 2131558518;
		public static final int dark_gray = 2131558539;
		public static final int default_circle_indicator_fill_color = 2131558540;
		public static final int default_circle_indicator_page_color = 2131558541;
		public static final int default_circle_indicator_stroke_color = 2131558542;
		public static final int default_line_indicator_selected_color = 2131558543;
		public static final int default_line_indicator_unselected_color = 2131558544;
		public static final int default_underline_indicator_selected_color = 2131558545;
		public static final int divider_line_color = 2131558547;
		public static final int flash_bottom_normal = 2131558549;
		public static final int flash_bottom_press = 2131558550;
		public static final int flash_buy_product_list_sam_blue = 2131558551;
		public static final int gold = 2131558560;
		public static final int gray = 2131558561;
		public static final int gray_111111 = 2131558562;
		public static final int gray_212121 = 2131558564;
		public static final int gray_222222 = 2131558565;
		public static final int gray_333333 = 2131558566;
		public static final int gray_666666 = 2131558568;
		public static final int gray_757575 = 2131558570;
		public static final int gray_777777 = 2131558571;
		public static final int gray_959595 = 2131558574;
		public static final int gray_999999 = 2131558575;
		public static final int gray_bdbdbd = 2131558578;
		public static final int gray_c0bfbf = 2131558579;
		public static final int gray_c9c9c9 = 2131558583;
		public static final int gray_cccccc = 2131558584;
		public static final int gray_d3d3d3 = 2131558585;
		public static final int gray_dedede;
		public static final int gray_e0e0e0 = 2131558588;
		public static final int gray_e8e7e5 = 2131558590;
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
		/**
		 * Holds 2131558661. Drawable2 declares a field of the same name with 2130840650, so an
		 * unqualified use after two static imports fails to compile instead of silently picking
		 * one.
		 */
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
		public static final int navi_text_gray = 2131558732;
		public static final int navi_text_light_red = 2131558733;
		public static final int orange_ff9800 = 2131558740;
		public static final int pink_f1dede = 2131558754;
		public static final int presell_color_orange = 2131558758;
		public static final int red = 2131558776;
		public static final int red_d32d21 = 2131558777;
		public static final int red_e13228 = 2131558778;
		public static final int red_ff3c25 = 2131558781;
		public static final int sub_bg_color = 2131558791;
		public static final int sub_text_color = 2131558792;
		public static final int text_color757575 = 2131558793;
		public static final int tip_text_color = 2131558796;
		public static final int transparent;
		public static final int vpi__background_holo_dark = 2131558839;
		public static final int vpi__background_holo_light = 2131558840;
		public static final int vpi__bright_foreground_holo_dark = 2131558841;
		public static final int vpi__bright_foreground_holo_light = 2131558842;
		public static final int white;
		public static final int yellow_btn_disable_color = 2131558848;
		public static final int yellow_btn_normal_color = 2131558849;
		public static final int yellow_btn_press_color = 2131558850;

		static {

			// The five assignments run in this order during Color2's initialization. None reads
			// another field, and Color2 holds 2131558843 in white once initialization completes.
			black = 2131558419;
			gray_dedede = 2131558587;
			main_text_color = 2131558649;
			transparent = 2131558806;
			white = 2131558843;
		}
	}

	/**
	 * Anim keeps four names blank: the three flash_buy_ names and shake_y. Every other animation
	 * name is inline, so a read of those never initializes Anim.
	 */
	public static final class Anim {
		public static final int animation_scale_in = 2130968580;
		public static final int animation_scale_out = 2130968581;
		public static final int animation_slide_in = 2130968582;
		public static final int animation_slide_out = 2130968583;
		public static final int caption_bar_enter = 2130968584;
		public static final int caption_bar_exit = 2130968585;
		public static final int cycle = 2130968586;
		public static final int cycle_7 = 2130968587;
		public static final int fade = 2130968589;
		public static final int fade_in = 2130968590;
		public static final int fade_out = 2130968591;
		/**
		 * flash_buy_home_fragment_scale, flash_buy_menu_enter_up and flash_buy_menu_exit_up get
		 * 2130968592 to 2130968594 in the block. The inline flash_detail_comment_in follows at
		 * 2130968595, so this value run continues across the two ways of setting a value.
		 */
		public static final int flash_buy_home_fragment_scale;
		public static final int flash_buy_menu_enter_up;
		public static final int flash_buy_menu_exit_up;
		public static final int flash_detail_comment_in = 2130968595;
		public static final int flash_detail_comment_out = 2130968596;
		public static final int hold = 2130968601;
		public static final int img_fade = 2130968602;
		public static final int layout_grid_fade = 2130968603;
		public static final int menu_enter = 2130968604;
		public static final int menu_exit = 2130968605;
		public static final int pull_to_refresh_slide_in_from_bottom = 2130968618;
		public static final int pull_to_refresh_slide_in_from_top = 2130968619;
		public static final int pull_to_refresh_slide_out_to_bottom = 2130968620;
		public static final int pull_to_refresh_slide_out_to_top = 2130968621;
		public static final int push_enter_up = 2130968623;
		public static final int push_exit_up = 2130968624;
		public static final int push_left_in = 2130968625;
		public static final int push_left_out = 2130968626;
		public static final int push_right_in = 2130968627;
		public static final int push_right_out = 2130968628;
		public static final int push_up_in = 2130968629;
		public static final int push_up_out = 2130968630;
		public static final int red_rain_rotate = 2130968631;
		public static final int shake = 2130968633;
		/**
		 * shake is inline at 2130968633, while shake_y is blank and set to 2130968634. The
		 * adjacent pair thus differ in whether the value is copied into callers or read from Anim
		 * at run time.
		 */
		public static final int shake_y;
		public static final int slide_down_out = 2130968635;
		public static final int slide_left = 2130968636;
		public static final int slide_left_in = 2130968637;
		public static final int slide_left_out = 2130968638;
		public static final int slide_right_in = 2130968639;
		public static final int slide_right_out = 2130968640;
		public static final int slide_up_in = 2130968641;
		public static final int zoom_in_enter = 2130968651;
		public static final int zoom_out_enter = 2130968652;
		public static final int zoom_out_exit = 2130968653;

		static {

			// This is the last static block. It must assign each of Anim's four blank finals
			// exactly once. Class initialization is synchronized, so a concurrent first reader of
			// shake_y still sees 2130968634.
			flash_buy_home_fragment_scale = 2130968592;
			flash_buy_menu_enter_up = 2130968593;
			flash_buy_menu_exit_up = 2130968594;
			shake_y = 2130968634;
		}
	}
}
