package com.mivilor.main.app.detail;

/**
 * Holds resource ids as plain int literals, grouped by kind. Every field is a compile-time
 * constant, so javac copies the value into each class that reads it. After changing a value,
 * rebuild every such class, or it keeps the old number.
 */
public final class DetailResourceIds {

    /**
     * Style ids, all between 2131427328 and 2131427579. No value here overlaps the string ids in
     * StringRes, which run from 2131165214 to 2131165885, and no two fields in this class share a
     * value. Keep both properties when adding entries.
     */
    public static final class StyleRes{
        public static final int AnimationActivity = 2131427328;
        public static final int AnimationActivitySetting = 2131427329;
        public static final int AppBaseTheme = 2131427330;
        public static final int MspAppBaseTheme = 2131427331;
        public static final int MspAppTranslucentBaseTheme = 2131427332;
        public static final int Sherlock___Theme = 2131427333;
        /**
         * Source order is not numeric order: this entry is 2131427339, while the next one is
         * 2131427334. Look ids up by name, never by position or by adding an offset to a
         * neighbouring field.
         */
        public static final int Sherlock___Theme_DarkActionBar = 2131427339;
        public static final int Sherlock___Theme_Light = 2131427334;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131427340;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131427341;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131427342;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131427343;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131427344;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_TheStore = 2131427345;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131427346;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131427347;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131427348;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131427349;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131427350;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131427351;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131427352;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131427353;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131427354;
        /**
         * The run that skipped ahead above resumes here with 2131427335 to 2131427337, after
         * fields already reaching 2131427354.
         */
        public static final int TheStoreWigdet_SherlockStyled = 2131427335;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 2131427336;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 2131427337;
        public static final int TheStore_Sherlock_ActionButton_CloseMode = 2131427355;
        public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 2131427356;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131427357;
        public static final int Theme_Sherlock_NoActionBar = 2131427358;
        public static final int Theme_TheStore = 2131427359;
        public static final int Widget_Sherlock_ActionBar = 2131427360;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131427361;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131427362;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131427363;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131427364;
        public static final int Widget_Sherlock_ActionButton = 2131427365;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131427366;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131427367;
        public static final int Widget_Sherlock_ActionMode = 2131427368;
        public static final int Widget_Sherlock_ActionMode_TheStore = 2131427369;
        public static final int Widget_Sherlock_Light_ActionBar = 2131427370;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131427371;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131427372;
        /**
         * Another value out of sequence: 2131427338 sits among the 213142737x entries on either
         * side.
         */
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
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131427384;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131427385;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131427386;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131427387;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131427388;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131427389;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131427390;
        public static final int Widget_Sherlock_ListView_DropDown = 2131427391;
        public static final int Widget_Sherlock_PopupMenu = 2131427392;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131427393;
        public static final int Widget_Sherlock_ProgressBar = 2131427394;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131427395;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131427396;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131427397;
        public static final int Widget_TheStore_ActionBar = 2131427398;
        public static final int NotificationContent = 2131427399;
        public static final int NotificationTitle = 2131427400;

        /**
         * The numbering has holes, for example 2131427400 jumps to 2131427405 here. A value lying
         * between two fields is not necessarily a style declared in this class.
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

        /**
         * Gap from 2131427419 to 2131427433; the values in between are not declared here.
         */
        public static final int LightButton = 2131427433;
        public static final int ListView = 2131427434;
        public static final int MiniAppPayTheme = 2131427435;

        public static final int MspAppPayTheme = 2131427442;
        public static final int MspAppTheme = 2131427443;


        public static final int ProgressBar = 2131427465;
        public static final int ProgressBarSmall = 2131427467;
        public static final int ProgressDialog = 2131427468;

        public static final int Sherlock___TextAppearance_Small = 2131427474;
        public static final int Sherlock___Widget_ActionBar = 2131427475;
        public static final int Sherlock___Widget_ActionMode = 2131427476;
        public static final int Sherlock___Widget_ActivityChooserView = 2131427477;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131427478;
        public static final int Sherlock___Widget_Holo_ListView = 2131427479;
        public static final int Sherlock___Widget_Holo_Spinner = 2131427480;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131427481;
        public static final int TabStyledIndicators = 2131427485;
        public static final int TextAppearance_Sherlock = 2131427486;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131427487;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131427488;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131427489;
        public static final int TextAppearance_Sherlock_Light_Small = 2131427490;
        public static final int TextAppearance_Sherlock_SearchResult = 2131427491;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131427492;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131427493;
        public static final int TextAppearance_Sherlock_Small = 2131427494;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu_TheStore = 2131427495;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_TheStore = 2131427496;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131427497;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131427498;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131427499;
        public static final int TextAppearance_TabPageIndicator = 2131427500;
        public static final int TextAppearance_DialogWindowTitle = 2131427501;
        public static final int TextLarge = 2131427502;
        public static final int TextMedium = 2131427503;
        public static final int TextSmall = 2131427504;
        public static final int TextView = 2131427505;

        public static final int TheStoreWigdet = 2131427518;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;
        public static final int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;

        /**
         * 2131427532 is listed before 2131427529 to 2131427531, so again only the name identifies
         * the id.
         */
        public static final int Theme_Dialog_Alert = 2131427532;
        public static final int Theme_Sherlock = 2131427529;
        public static final int Theme_Sherlock_Light = 2131427530;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131427531;
        public static final int WhiteButton = 2131427534;
        public static final int Widget = 2131427535;
        public static final int Widget_RefreshActionItem = 2131427536;
        public static final int Widget_RefreshActionItem_Dark = 2131427537;
        public static final int Widget_RefreshActionItem_Light = 2131427538;
        public static final int Widget_RefreshActionItem_TextAppearance = 2131427539;
        public static final int Widget_Sherlock_ActionButton_CloseMode_TheStore = 2131427540;
        public static final int Widget_Sherlock_ActivityChooserView = 2131427541;
        public static final int Widget_Sherlock_Button_Small = 2131427542;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131427543;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131427545;
        public static final int Widget_Sherlock_Light_Button_Small = 2131427546;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131427547;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131427548;
        public static final int Widget_Sherlock_ListPopupWindow = 2131427549;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131427550;
        public static final int Widget_TabPageIndicator = 2131427551;
        public static final int YellowButton = 2131427553;
        public static final int com_sina_weibo_sdk_loginview_default_style = 2131427557;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 2131427558;
        public static final int mini_UITextField = 2131427569;
        public static final int mini_progressBar_webview = 2131427570;
        public static final int mini_safty_dialog = 2131427571;
        public static final int mini_title_text_style = 2131427572;
        public static final int switchCheckBox = 2131427578;
        public static final int transparentDialog = 2131427579;

    }
    
	/**
	 * String ids, with no value shared by two fields and none overlapping StyleRes. The blocks
	 * below are not in ascending order, and the values have gaps, so code must not iterate or
	 * compute over them as a contiguous range.
	 */
	public static final class StringRes{
	    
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
         * Gap after 2131165323: 2131165324 to 2131165326 are not declared.
         */
        public static final int alipay_cancel = 2131165327;
        public static final int alipay_confirm_title = 2131165328;
        public static final int alipay_ensure = 2131165329;

        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;


        /**
         * Single entry between 2131165334 and the much lower block that follows.
         */
        public static final int app_name = 2131165337;


        /**
         * These three are the lowest string ids in this class, 2131165214 to 2131165216, even
         * though they are listed after 2131165337. Block order says nothing about value order.
         */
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
         * Continues directly from 2131165253 in the block above, with no gap up to 2131165298.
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
         * Jumps from 2131165298 to 2131165625. The values in between are not string ids of this
         * class.
         */
        public static final int mini_debuglog = 2131165625;
        public static final int mini_env_pre = 2131165626;
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_http_url = 2131165630;
        public static final int mini_net_error_weak = 2131165631;
        
        /**
         * Jumps again, from 2131165631 to 2131165839. This block and the next one run without gaps
         * to 2131165858.
         */
        public static final int product_detail_favorite_fail = 2131165839;
        public static final int product_detail_favorite_sucess = 2131165840;
        public static final int product_detail_get_coupon_sent_out = 2131165841;
        public static final int product_detail_oversea_tax = 2131165842;
        public static final int product_detail_oversea_taxFree = 2131165843;
        public static final int product_detail_overseayhd = 2131165844;
        public static final int product_detail_product_buy_limit_end_txt = 2131165845;
        public static final int product_detail_product_buy_limit_start_txt = 2131165846;
        public static final int product_detail_product_buy_limit_txt = 2131165847;
        public static final int product_detail_store_delivery_speed = 2131165848;
        public static final int product_detail_store_describe_match = 2131165849;
        public static final int product_detail_store_server_attitude = 2131165850;
        public static final int pull_to_load_pull_label = 2131165851;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int pull_to_refresh_pull_label = 2131165855;
        public static final int pull_to_refresh_refreshing_label = 2131165856;
        public static final int pull_to_refresh_release_label = 2131165857;
        public static final int pull_to_refresh_tap_label = 2131165858;
        
        /**
         * Last block, 2131165878 to 2131165885, contiguous.
         */
        public static final int res_back = 2131165878;
        public static final int res_cancel = 2131165879;
        public static final int res_close = 2131165880;
        public static final int res_exit = 2131165881;
        public static final int res_false = 2131165882;
        public static final int res_notice = 2131165883;
        public static final int res_ok = 2131165884;
        public static final int res_true = 2131165885;
        
    }
    
}
