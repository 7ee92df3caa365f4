/*
 * Gathers int identifier constants into nested classes by kind (styles, strings, layouts, views,
 * drawables, colours and animations), so other code can write a name such as
 * DetailResourceIds.LayoutIds.product_detail_cart_layout instead of a bare number. Nothing here
 * computes or looks anything up. Every field is a static final int, and the only executable code
 * is the static initializer in ViewIds, which assigns the fields declared there without a value.
 * Fields with an initializer are compile-time constants, copied into the code that reads them,
 * while the blank ones are read from ViewIds at run time. The same name can appear in more than
 * one nested class with a different value, so the enclosing class is what picks the identifier.
 */
package com.mivilor.main.app.detail;

/**
 * Acts only as a namespace for the nested holders below and has no fields or methods of its own.
 * Callers always go through a nested class, for example DetailResourceIds.ViewIds.title, so the
 * nested class name is part of every reference.
 */
public final class DetailResourceIds {

    /**
     * Style identifiers, all written as decimal int literals. Blank lines inside this block only
     * separate visual groups and carry no meaning for the compiler.
     */
    public static final class StyleRes{
        /**
         * Declaration order here does not follow numeric order. For example,
         * Sherlock___Theme_DarkActionBar, declared second among its neighbours, holds 2131427339,
         * which is larger than the 2131427334 of the Sherlock___Theme_Light entry declared after
         * it. Nothing should rely on position in this list.
         */
        public static final int AnimationActivity = 2131427328;
        public static final int AnimationActivitySetting = 2131427329;
        public static final int AppBaseTheme = 2131427330;
        public static final int MspAppBaseTheme = 2131427331;
        public static final int MspAppTranslucentBaseTheme = 2131427332;
        /**
         * Names with three underscores are kept exactly as written. A reference must match them
         * character for character, because Sherlock___Theme and a name with fewer underscores
         * would be different fields.
         */
        public static final int Sherlock___Theme = 2131427333;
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
         * The spelling Wigdet is part of the field name. Callers must use it as written, and
         * renaming it breaks every reference at compile time.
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
         * This entry is declared among the Widget_Sherlock_Light names, but its value 2131427338
         * sits between TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity (2131427337)
         * and Widget_Sherlock_ActionBar (2131427360). Neighbours in the list are therefore not
         * neighbours in value.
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
        /**
         * The two Notification entries close the first run of values. The next group starts at
         * AppTheme with 2131427405, so the values here are not contiguous across the whole class.
         */
        public static final int NotificationContent = 2131427399;
        public static final int NotificationTitle = 2131427400;

        /**
         * Starts a second run of style values after a blank line. Gaps between consecutive values,
         * such as 2131427406 to 2131427409 on the next lines, mean the values can't be walked by
         * adding one.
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
         * A blank line above marks a jump from 2131427419 to 2131427433. Treat each value as
         * stand-alone rather than as an offset from a neighbour.
         */
        public static final int LightButton = 2131427433;
        public static final int ListView = 2131427434;
        public static final int MiniAppPayTheme = 2131427435;

        /**
         * The Msp theme pair follows MiniAppPayTheme with a gap from 2131427435 to 2131427442. The
         * two are consecutive with each other (2131427442, 2131427443), but that is a property of
         * these values, not a rule of the class.
         */
        public static final int MspAppPayTheme = 2131427442;
        public static final int MspAppTheme = 2131427443;


        /**
         * ProgressBar and ProgressBarSmall differ by two (2131427465 and 2131427467). Code needing
         * both must name both fields rather than derive one from the other.
         */
        public static final int ProgressBar = 2131427465;
        public static final int ProgressBarSmall = 2131427467;
        public static final int ProgressDialog = 2131427468;

        /**
         * A group whose names all begin Sherlock___. Together with the TextAppearance_Sherlock
         * entries that follow, it runs 2131427474 to 2131427481 and then resumes at 2131427485.
         */
        public static final int Sherlock___TextAppearance_Small = 2131427474;
        public static final int Sherlock___Widget_ActionBar = 2131427475;
        public static final int Sherlock___Widget_ActionMode = 2131427476;
        public static final int Sherlock___Widget_ActivityChooserView = 2131427477;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131427478;
        public static final int Sherlock___Widget_Holo_ListView = 2131427479;
        public static final int Sherlock___Widget_Holo_Spinner = 2131427480;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131427481;
        /**
         * TabStyledIndicators sits between the Sherlock___ and TextAppearance_Sherlock entries by
         * name, while its value 2131427485 is just below the run that follows.
         */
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
        /**
         * TextAppearance_TabPageIndicator and TextAppearance_DialogWindowTitle follow the Sherlock
         * text appearances directly by value (2131427500, 2131427501). Their different prefixes
         * don't mark a separate numeric range.
         */
        public static final int TextAppearance_TabPageIndicator = 2131427500;
        public static final int TextAppearance_DialogWindowTitle = 2131427501;
        public static final int TextLarge = 2131427502;
        public static final int TextMedium = 2131427503;
        public static final int TextSmall = 2131427504;
        public static final int TextView = 2131427505;

        /**
         * Another group opened after a blank line.
         * TheStoreWigdet_SherlockStyled_NoActionBar_Dialog and the Transparent variants skip
         * values between them (2131427520, 2131427522, 2131427523, 2131427524), so the set has
         * holes.
         */
        public static final int TheStoreWigdet = 2131427518;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;
        public static final int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;

        /**
         * Theme_Dialog_Alert is declared before Theme_Sherlock, but its value 2131427532 is the
         * largest of the four Theme_ lines here. Declaration order and value order disagree again.
         */
        public static final int Theme_Dialog_Alert = 2131427532;
        public static final int Theme_Sherlock = 2131427529;
        public static final int Theme_Sherlock_Light = 2131427530;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131427531;
        public static final int WhiteButton = 2131427534;
        /**
         * The single name Widget is a full field on its own. StyleRes.Widget and the Widget_
         * prefixed entries are unrelated fields that only share text.
         */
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
        /**
         * Names in lower case with underscores are kept as written. Java field names are
         * case-sensitive, so com_sina_weibo_sdk_loginview_default_style can't be reached through
         * any other casing.
         */
        public static final int com_sina_weibo_sdk_loginview_default_style = 2131427557;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 2131427558;
        public static final int mini_UITextField = 2131427569;
        public static final int mini_progressBar_webview = 2131427570;
        public static final int mini_safty_dialog = 2131427571;
        public static final int mini_title_text_style = 2131427572;
        /**
         * switchCheckBox and transparentDialog use camel case, unlike most of the class. The
         * casing is part of the name and must match in every reference.
         */
        public static final int switchCheckBox = 2131427578;
        public static final int transparentDialog = 2131427579;

    }
    
	/**
	 * String identifiers, grouped by name prefix with blank lines between groups. Values are
	 * decimal int literals, and the groups are not declared in numeric order.
	 */
	public static final class StringRes{
	    
        /**
         * The abs__ entries run consecutively from 2131165311 to 2131165323. They are declared
         * before the com_sina_weibo_sdk group, whose values start lower at 2131165214.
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
         * The alipay_ entries jump from 2131165329 (alipay_ensure) to 2131165331
         * (alipay_keyboard), with the blank line marking the gap. No field holds the value in
         * between.
         */
        public static final int alipay_cancel = 2131165327;
        public static final int alipay_confirm_title = 2131165328;
        public static final int alipay_ensure = 2131165329;

        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;


        /**
         * app_name stands alone between two blank-line gaps. Its value 2131165337 continues above
         * the alipay_ group.
         */
        public static final int app_name = 2131165337;


        /**
         * Although declared late in the class, this group holds the lowest string values here,
         * from 2131165214. The mini_ and msp_ groups that follow continue upward from 2131165217.
         */
        public static final int com_sina_weibo_sdk_login = 2131165214;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public static final int com_sina_weibo_sdk_logout = 2131165216;

        /**
         * The mini_ strings run one after another from 2131165217 (mini_agree) to 2131165253
         * (mini_weakpassword_error_serial), in the same order as their declarations.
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
        /**
         * mini_str_null is an ordinary identifier like its neighbours. The word null in the name
         * has no effect on its int value, 2131165251.
         */
        public static final int mini_str_null = 2131165251;
        public static final int mini_weakpassword_error_same = 2131165252;
        public static final int mini_weakpassword_error_serial = 2131165253;
        

        /**
         * msp_ strings continue directly from the mini_ run, starting at 2131165254. The capital
         * letters in msp_PermissionDesCription are part of the field name.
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
        /**
         * The xlistview footer and header entries are named in one set, but as values they are
         * just the next seven numbers, 2131165292 to 2131165298.
         */
        public static final int msp_xlistview_footer_hint_no_more = 2131165292;
        public static final int msp_xlistview_footer_hint_normal = 2131165293;
        public static final int msp_xlistview_footer_hint_ready = 2131165294;
        public static final int msp_xlistview_header_hint_loading = 2131165295;
        public static final int msp_xlistview_header_hint_normal = 2131165296;
        public static final int msp_xlistview_header_hint_ready = 2131165297;
        public static final int msp_xlistview_header_last_time = 2131165298;
        
        /**
         * A second mini_ group far above the first, starting at 2131165625. Sharing the mini_
         * prefix doesn't place a field in the first range, so check the value itself, not the
         * name.
         */
        public static final int mini_debuglog = 2131165625;
        public static final int mini_env_pre = 2131165626;
        /**
         * The fp names in this group are kept as written, including the spelling failuer.
         */
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_http_url = 2131165630;
        public static final int mini_net_error_weak = 2131165631;
        
        /**
         * The product_detail_ strings start at 2131165839. The pull_to_refresh_ labels that follow
         * continue the same run without a gap up to 2131165858.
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
        /**
         * pull_to_load_pull_label and the pull_to_refresh_ names that follow are declared in the
         * same block as the product_detail_ strings and share its numbering, so the block is by
         * value range, not by feature.
         */
        public static final int pull_to_load_pull_label = 2131165851;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int pull_to_refresh_pull_label = 2131165855;
        public static final int pull_to_refresh_refreshing_label = 2131165856;
        public static final int pull_to_refresh_release_label = 2131165857;
        public static final int pull_to_refresh_tap_label = 2131165858;
        
        /**
         * The res_ strings form their own consecutive run, 2131165878 to 2131165885. res_false and
         * res_true are int identifiers, not boolean values.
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

    /**
     * Layout identifiers. The two Javadoc labels inside this class head loose groupings, and the
     * last one runs to the end of the class, so entries below it carry many different prefixes.
     */
    public static final class LayoutIds {
        /**
         * product detail
         */
        public static final int product_detail_activity = 2130903978;
        /**
         * Entries under the product detail label are not sorted. product_detail_combine_meal_item
         * (2130904001) is declared after product_detail_combine_meal_layout (2130904002), so
         * neither name order nor declaration order tracks value.
         */
        public static final int product_detail_combine_meal_layout = 2130904002;
        public static final int product_detail_combine_meal_item = 2130904001;
        public static final int product_detail_combine_product_item = 2130904003;
        public static final int product_detail_desc_item = 2130904008;
        public static final int product_detail_comment = 2130904005;
        /**
         * The same name exists in ViewIds: LayoutIds.product_detail_cart_layout is 2130903985,
         * while ViewIds.product_detail_cart_layout is set to 2131628947 in the ViewIds static
         * block. Qualify by nested class to get the intended one.
         */
        public static final int product_detail_cart_layout = 2130903985;
        public static final int product_detail_change_phone_meal = 2130903986;
        public static final int product_detail_change_phone_meal_item = 2130903988;
        public static final int product_detail_change_phone_meal_auto = 2130903987;
        public static final int product_detail_change_phone_meal_validate = 2130903989;
        public static final int product_detail_choosed_meal = 2130903999;
        public static final int product_detail_choosed_meal_item = 2130904000;
        public static final int product_detail_series_layout = 2130904029;
        public static final int product_detail_series_item = 2130904028;
        public static final int product_detail_choose_series_view_item = 2130903997;
        public static final int product_detail_choose_contract_phone_view = 2130903993;
        public static final int product_detail_choose_serial_view = 2130903995;
        /**
         * The spellings serail and serial both appear in these names
         * (product_detail_choose_serail_phone_item and product_detail_choose_serial_view). They
         * are distinct fields and must be referenced as written.
         */
        public static final int product_detail_choose_serail_phone_item = 2130903994;
        public static final int product_detail_choose_user_face = 2130903998;
        /**
         * presell_time_view also exists in ViewIds with a different value, assigned in the static
         * block there. The LayoutIds copy here is a compile-time constant, while the ViewIds one
         * is not.
         */
        public static final int presell_time_view = 2130903971;
        public static final int product_detail_choose_serials_color_item = 2130903996;
        public static final int product_detail_larger_image = 2130904012;
        public static final int product_detail_larger_image_item = 2130904013;
        public static final int product_detail_interested_products = 2130904011;
        public static final int product_detail_choose_combine_view_item = 2130903992;
        public static final int product_detail_choose_combine_item = 2130903991;
        public static final int product_detail_more_brand_item = 2130904015;
        public static final int product_zoo_price_pop_win = 2130904039;
        public static final int product_zoo_price_item = 2130904038;
        public static final int product_detail_pics_drag_view = 2130904018;
        public static final int product_detail_remind_dialog = 2130904025;
        public static final int raybuy_limited_tip_dialog = 2130904049;
        public static final int product_detail_notice_remind_dialog = 2130904016;
        public static final int product_detail_get_coupon_activity = 2130904009;
        public static final int product_detail_get_coupon_item = 2130904010;
        public static final int product_detail_combine_thumbnail_item = 2130904004;
        public static final int product_detail_choose_color_size_view = 2130903990;
        public static final int product_detail_store_info = 2130904032;
        public static final int product_detail_promotion_layout = 2130904021;
        public static final int product_detail_promotion_layout_item = 2130904022;
        public static final int product_detail_pop_window = 2130904019;
        public static final int raybuy_product_detail_cart_layout = 2130904052;
        public static final int product_detail_comment_item = 2130904006;
        public static final int product_detail_web_activity = 2130904037;
        public static final int product_detail_share_profit_dialog = 2130904030;
        /**
         * The action_bar_ entries sit in the product detail group by position only. Their values,
         * 2130903062 and 2130903064, are far below the product_detail_ range around 2130903978 to
         * 2130904039.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int product_detail_reserve_remind_dialog = 2130904026;
        public static final int product_detail_reserve_tip_dialog = 2130904027;
        public static final int detail_hot_product_item = 2130903229;
        public static final int product_detail_top_view = 2130904036;
        public static final int product_detail_bottom_view = 2130903982;
        public static final int product_detail_bottom_item_webview = 2130903981;
        public static final int product_detail_bottom_item_spec = 2130903980;
        public static final int product_detail_bottom_item_service = 2130903979;
        /**
         * The res_main_ layouts are declared in the order bottom, frame, bottom_item,
         * fragment_container, which is not value order (2130904066, 2130904068, 2130904067,
         * 2130904065).
         */
        public static final int res_main_ui_bottom = 2130904066;
        public static final int res_main_ui_frame = 2130904068;
        public static final int res_main_ui_bottom_item = 2130904067;
        public static final int res_main_fragment_container = 2130904065;
        public static final int detail_custom_textview = 2130903228;
        public static final int product_detail_recommend_divider_layout = 2130904023;
        public static final int product_detail_recommend_view_item = 2130904024;
        public static final int product_detail_card_product = 2130903983;
        public static final int product_detail_card_product_item = 2130903984;
        /**
         * dialog
         */
        public static final int dialog_base = 2130903230;
        /**
         * From here to the end of the class, entries of many prefixes follow the dialog label.
         * dialog_single_choice is 2130903232, and dialog_base above it is 2130903230.
         */
        public static final int dialog_single_choice = 2130903232;
        public static final int single_choice_items = 2130904178;
        public static final int product_deposit_book_view = 2130903977;
        public static final int product_deposit_book_item = 2130903976;
        public static final int raybuy_product_detail_activity = 2130904050;
        public static final int raybuy_product_detail_bottom_view = 2130904051;
        public static final int raybuy_product_detail_top_view = 2130904053;
        public static final int product_choose_extend_service_item_view = 2130903973;
        public static final int product_choose_extend_service_view = 2130903974;
        /**
         * The abs__ layouts run consecutively from 2130903040 to 2130903060. A block of 21
         * contiguous values is declared in this order.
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
        public static final int activity_gif = 2130903067;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        public static final int capricious_view = 2130903126;
        public static final int cat_layout = 2130903166;
        /**
         * The catch_cat_ layouts run consecutively from 2130903167 to 2130903174. Note that
         * catch_cat_float_view also names a drawable in DrawableIds with an unrelated value.
         */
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
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        /**
         * The mini_ layouts run without gaps from 2130903593 to 2130903630, ending at
         * model_action_bar_title. Declaration order matches value order in this stretch.
         */
        public static final int mini_activity_main = 2130903593;
        public static final int mini_custom_text_toast = 2130903594;
        public static final int mini_express_year_month_picker = 2130903595;
        public static final int mini_guide_layout_new = 2130903596;
        public static final int mini_guide_layout_paysetting = 2130903597;
        public static final int mini_indexlist_layout = 2130903598;
        public static final int mini_keyboard = 2130903599;
        public static final int mini_keyboard_preview = 2130903600;
        /**
         * mini_layout here is a layout identifier, 2130903601. ViewIds also declares mini_layout
         * with 2131626892, and only the nested class tells them apart.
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
        public static final int product_choose_user_face_view = 2130903975;
        /**
         * The product_detail_ entries near the end of LayoutIds fill values skipped in the product
         * detail group above, such as 2130904007 and 2130904014, so that group is spread across
         * the class.
         */
        public static final int product_detail_d50_layout = 2130904007;
        public static final int product_detail_limited_dialog = 2130904014;
        public static final int product_detail_params_item = 2130904017;
        public static final int product_detail_promotion_item_layout = 2130904020;
        public static final int product_detail_specs_layout = 2130904031;
        public static final int product_detail_tag_layout = 2130904033;
        public static final int product_detail_time_view_layout = 2130904034;
        public static final int product_detail_top_tip_layout = 2130904035;
        public static final int productdetail_yao_tag_layout = 2130904040;
        public static final int productpresell_time_view = 2130904041;
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        /**
         * rai__action_item is kept with its two underscores. It is a different field from any name
         * with one underscore.
         */
        public static final int rai__action_item = 2130904047;
        /**
         * The red_rain_ layouts run consecutively from 2130904054 to 2130904062, in declaration
         * order.
         */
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
        public static final int share_choose_dialog = 2130904170;
        public static final int share_random_group_dialog = 2130904171;
        public static final int share_random_group_item = 2130904172;
        public static final int share_wx_bottom_dialog = 2130904173;
        public static final int sherlock_spinner_dropdown_item = 2130904174;
        public static final int sherlock_spinner_item = 2130904175;
        /**
         * This is the last entry of LayoutIds, and its value 2130904227 is the largest in the
         * class. The class ends after it with no static initializer, so every field here is a
         * compile-time constant.
         */
        public static final int user_edit_text_drop_down_item = 2130904227;
    }

    /**
     * View identifiers. Unlike the other holders, this class declares many fields without an
     * initializer and assigns them in the static block at its end. Those blank fields are not
     * compile-time constants, so they can't be used as case labels in a switch. Reading one also
     * triggers initialization of ViewIds, whereas the initialized fields are copied into the
     * reading code at compile time.
     */
    public static final class ViewIds {
        /**
         * The opening entries are in no numeric order. childto is 2131623960 and the next,
         * baidu_location_callback, is 2131623947, so declaration position means nothing here
         * either.
         */
        public static final int childto = 2131623960;
        public static final int baidu_location_callback = 2131623947;
        /**
         * click_remove (2131623962) and clickRemove, declared a few lines below with 2131624433,
         * are two separate fields whose names differ only in underscore and case.
         */
        public static final int click_remove = 2131623962;
        public static final int choose_series_item_view = 2131625366;
        public static final int color_serial_linear = 2131628985;
        public static final int color_serial_tv = 2131628986;
        public static final int choose_serial_blank_layout = 2131625372;
        public static final int animation_tt = 2131624580;
        public static final int button_img = 2131626882;

        /**
         * A blank line splits the list visually only. clickRemove continues the unsorted opening
         * entries.
         */
        public static final int clickRemove = 2131624433;
        public static final int cart_num_linear = 2131625379;
        public static final int actionbar_title_tv = 2131624531;
        public static final int actionbar_province_tv = 2131624532;
        public static final int actionbar_title_img = 2131624533;
        public static final int actionbar_message_count_tv = 2131624537;
        public static final int both = 2131624453;
        /**
         * The abs__ view entries fall mostly between 2131624490 and 2131624523. Several of them,
         * such as abs__action_menu_divider at 2131623936 and abs__home at 2131623938, sit far
         * lower, so the prefix doesn't imply a single range.
         */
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
        public static final int abs__expand_activities_button = 2131624496;
        public static final int abs__image = 2131624497;
        public static final int abs__default_activity_button = 2131624498;
        public static final int abs__list_item = 2131624499;
        public static final int abs__icon = 2131624500;
        public static final int abs__title = 2131624501;
        public static final int abs__checkbox = 2131624502;
        public static final int abs__radio = 2131624503;
        public static final int abs__shortcut = 2131624504;
        public static final int abs__content = 2131624508;
        public static final int abs__split_action_bar = 2131624509;
        public static final int abs__imageButton = 2131624492;
        public static final int abs__textButton = 2131624493;
        public static final int abs__search_badge = 2131624514;
        public static final int abs__search_bar = 2131624513;
        public static final int abs__search_button = 2131624515;
        public static final int abs__search_edit_frame = 2131624516;
        public static final int abs__search_mag_icon = 2131624517;
        public static final int abs__search_plate = 2131624518;
        public static final int abs__search_src_text = 2131624519;
        public static final int abs__search_close_btn = 2131624520;
        public static final int abs__submit_area = 2131624521;
        public static final int abs__search_go_btn = 2131624522;
        public static final int abs__search_voice_btn = 2131624523;
        public static final int abs__progress_circular = 2131623939;
        public static final int abs__progress_horizontal = 2131623940;
        public static final int abs__home = 2131623938;
        public static final int abs__up = 2131623941;

        /**
         * These three catch_cat_ entries are declared apart from the main catch_cat_ block further
         * down. Together with that block they cover values from 2131624987 to 2131625293.
         */
        public static final int catch_cat_countdowntime_pager = 2131625284;
        public static final int catch_cat_ads_ll = 2131625286;
        public static final int catch_cat_ads_img_ll = 2131625287;

        /**
         * From here the entries run roughly in alphabetical order of name up to yes near the end.
         * Values still jump around, for example bottomLeft 2131624467 beside bottom_banel
         * 2131625383.
         */
        public static final int body_stub = 2131629326;
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_banel = 2131625383;
        public static final int bottom_banel_front = 2131625384;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        public static final int cat_view = 2131624986;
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
         * Short names such as center, centerCrop, fitCenter and fitXY are ordinary identifiers in
         * this class. Their values, 2131624416 to 2131624447, are independent ints, not settings
         * of any kind.
         */
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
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
        public static final int datePicker1 = 2131626878;
        public static final int default_zone = 2131626940;
        public static final int detail_zoo_price_item = 2131629241;
        public static final int determinate_progress_indicator = 2131629260;
        public static final int disableHome = 2131624478;
        public static final int disabled = 2131624454;
        public static final int dragImg = 2131624762;
        public static final int drag_handle = 2131623969;
        public static final int drag_text = 2131626895;
        public static final int drag_tv = 2131629085;
        public static final int edit_img = 2131626881;
        public static final int edit_query = 2131624512;
        public static final int end = 2131624446;
        public static final int ext_textview = 2131625313;
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        /**
         * fitXY (2131624443) and fitxy (2131624447) differ only in case. Java treats them as
         * separate fields, and a wrong casing either fails to compile or picks the other value.
         */
        public static final int fitXY = 2131624443;
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        public static final int fragment_container = 2131625955;
        public static final int gif_view = 2131624547;
        public static final int gift_linear = 2131625699;
        public static final int gift_name_tv = 2131625700;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupon_rate_nav = 2131625454;
        public static final int groupto = 2131624054;
        public static final int home = 2131625273;
        public static final int homeAsUp = 2131624479;
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        public static final int homepersonal_location_dialog = 2131624055;
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int include = 2131624912;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        /**
         * iv_pic and layout_tv are just field names; the short prefixes are kept as written.
         */
        public static final int iv_pic = 2131624885;
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        public static final int layout_tv = 2131624887;
        public static final int left_operation_iv = 2131624530;
        public static final int left_params_tv = 2131629083;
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
        public static final int ll_brand_activity = 2131629064;
        public static final int manualOnly = 2131624455;
        /**
         * meal_content_divider is the first field declared without a value. Each such blank final
         * must be assigned exactly once in the static block at the end of ViewIds: removing its
         * assignment or assigning it twice is a compile error. Declaring a new blank field
         * therefore always needs a matching line in that block.
         */
        public static final int meal_content_divider;
        public static final int meal_content_divider_icon;
        public static final int meal_content_layout;
        public static final int meal_content_phone;
        /**
         * meal_content_time has an initializer, 2131628983, unlike the meal_content_ fields around
         * it. It is a compile-time constant, while its neighbours get values only when ViewIds
         * initializes.
         */
        public static final int meal_content_time = 2131628983;
        public static final int meal_content_type;
        public static final int meal_item_content;
        public static final int meal_item_title;
        public static final int meal_password_btn;
        public static final int meal_password_num;
        public static final int meal_phone_num;
        public static final int meal_title;
        /**
         * menu_icon and menu_text carry values here, while menu_share, declared between them, is
         * blank and receives 2131624105 in the static block.
         */
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        public static final int menu_share;
        public static final int menu_text = 2131624558;
        public static final int message = 2131625321;
        public static final int middle_line;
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
        /**
         * The mini_spwd_iv_ and mini_spwd_rl_ entries interleave: rl_1 is 2131626911, iv_1
         * 2131626912, rl_2 2131626913, iv_2 2131626914, and so on. iv_1 plus one equals rl_2, not
         * iv_2, so a numbered field must be reached by name or through an array of these fields,
         * never by adding an offset.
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
        /**
         * more_brand_layout and more_brand_listview are blank here and are assigned 2131629011 and
         * 2131629012 in the static block.
         */
        public static final int more_brand_layout;
        public static final int more_brand_listview;
        public static final int more_combine_arrow = 2131629235;
        public static final int more_comments_arrow;
        /**
         * negativeButton (2131625322) and positiveButton (2131625324) are initialized here.
         * middle_line, declared between them, is blank and gets 2131625323 in the static block, so
         * that value is fixed only at class initialization.
         */
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int no_original_price_tv;
        public static final int no_other_promo_layout;
        public static final int no_other_promo_tv;
        public static final int no_sams_layout;
        public static final int no_sams_original_layout;
        public static final int no_sams_price_tv;
        /**
         * none and normal are field names like any other; none holds 2131624445 and is not a null
         * or empty marker.
         */
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int oldtonew_padding_right_view;
        /**
         * onDown, onLongPress and onMove are int fields despite their method-like names, with
         * consecutive values 2131624435 to 2131624437.
         */
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int one_product_more_brand_layout;
        public static final int original_price_tv;
        public static final int paddingview;
        public static final int pager;
        public static final int phone_meal;
        public static final int phone_meal_checkbox;
        public static final int phone_meal_checkbox_tv = 2131628962;
        public static final int phone_meal_choosed_name;
        public static final int phone_meal_choosed_subname;
        public static final int phone_meal_desc_url;
        public static final int phone_meal_line;
        public static final int phone_meal_name;
        public static final int phone_meal_promtiontip;
        public static final int phone_traffic;
        public static final int phone_traffic_line;
        public static final int phone_viewpager;
        /**
         * pie holds 2131624465 and sits alphabetically between phone_viewpager and point_check,
         * both of which are blank and set in the static block.
         */
        public static final int pie = 2131624465;
        public static final int point_check;
        public static final int point_linear;
        public static final int point_tips_layout;
        public static final int point_tv;
        public static final int points_null_text = 2131624977;
        public static final int points_summary_linear = 2131629045;
        public static final int positiveButton = 2131625324;
        public static final int presell_limit_tips_layout;
        public static final int presell_limit_tips_tv;
        public static final int presell_time_view;
        public static final int presell_view_progress;
        /**
         * price1, price2 and price3 are blank here and set to 2131628884, 2131628890 and
         * 2131628896, six apart. The matching time, image and layout fields follow the same stride
         * (time1 2131628882, image1 2131628883, layout1 2131628880), so each numbered series must
         * be read field by field.
         */
        public static final int price1;
        public static final int price2;
        public static final int price3;
        public static final int price_off_notice;
        public static final int price_text;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image;
        public static final int product_brand_number_tv;
        /**
         * product_card and product_big_image are neighbours by value (2131625274 and 2131625275).
         * Only product_card is a compile-time constant; product_big_image is assigned in the
         * static block.
         */
        public static final int product_card = 2131625274;
        public static final int product_detail_area_text;
        public static final int product_detail_back;
        public static final int product_detail_back_iv;
        public static final int product_detail_big_promotion_tag;
        public static final int product_detail_big_promotion_tag_shadow = 2131629150;
        public static final int product_detail_bottom_indicator;
        public static final int product_detail_bottom_layout;
        public static final int product_detail_bottom_viewpager;
        public static final int product_detail_brand_im_layout;
        public static final int product_detail_brand_img;
        public static final int product_detail_brand_layout;
        public static final int product_detail_brand_name_tv;
        public static final int product_detail_cankaojia_iv;
        public static final int product_detail_cart_add_cart_btn;
        public static final int product_detail_cart_add_num_btn;
        public static final int product_detail_cart_description;
        public static final int product_detail_cart_edit_num_btn;
        public static final int product_detail_cart_icon;
        public static final int product_detail_cart_layout;
        public static final int product_detail_cart_line;
        /**
         * product_detail_cart_num_dialog has its own initializer, 2131624162, while the other
         * product_detail_cart_ fields around it are blank and are set to values near 2131628950.
         */
        public static final int product_detail_cart_num_dialog = 2131624162;
        public static final int product_detail_cart_num_layout;
        public static final int product_detail_cart_sub_num_btn;
        public static final int product_detail_cart_tips;
        public static final int product_detail_choose_area;
        public static final int product_detail_choose_contract_phone_view;
        public static final int product_detail_choose_extend_service_view;
        public static final int product_detail_choose_serial_layout;
        public static final int product_detail_choose_user_gender_view;
        public static final int product_detail_choose_user_school_view;
        public static final int product_detail_combine_layout;
        public static final int product_detail_combine_name;
        public static final int product_detail_comment_layout;
        public static final int product_detail_comment_viewflipper;
        public static final int product_detail_coupon_layout;
        public static final int product_detail_coupon_listview;
        public static final int product_detail_coupon_null_linear = 2131629046;
        public static final int product_detail_coupon_ticket1;
        public static final int product_detail_coupon_ticket2;
        public static final int product_detail_coupon_ticket3;
        public static final int product_detail_desc_pic_layout;
        public static final int product_detail_desc_qualify;
        public static final int product_detail_duoshou_label_tv;
        /**
         * product_detail_empty_iv here is a view identifier, 2131628258. DrawableIds also has a
         * product_detail_empty_iv with an unrelated hex value.
         */
        public static final int product_detail_empty_iv = 2131628258;
        public static final int product_detail_empty_tv = 2131628259;
        public static final int product_detail_ensure_button;
        public static final int product_detail_expensive_label_tv;
        public static final int product_detail_extend_service_empty_text;
        public static final int product_detail_extend_service_layout;
        public static final int product_detail_fav_btn;
        public static final int product_detail_feature_tag_layout;
        public static final int product_detail_get_coupon;
        public static final int product_detail_home;
        public static final int product_detail_hot_add_cart;
        public static final int product_detail_hot_img;
        public static final int product_detail_hot_price;
        public static final int product_detail_hot_products_view;
        public static final int product_detail_hot_title;
        public static final int product_detail_im_btn;
        public static final int product_detail_im_layout;
        public static final int product_detail_im_yhd_devider;
        public static final int product_detail_im_yhd_layout;
        public static final int product_detail_image_page;
        public static final int product_detail_interested_layout;
        public static final int product_detail_interested_tv;
        public static final int product_detail_is_yhd_tag;
        public static final int product_detail_jd_label_tv;
        public static final int product_detail_label_pc_tv;
        public static final int product_detail_label_point_tv;
        public static final int product_detail_label_tv;
        public static final int product_detail_limit_layout;
        public static final int product_detail_limit_txt;
        public static final int product_detail_limited_product_name = 2131629058;
        public static final int product_detail_limited_product_price = 2131629059;
        public static final int product_detail_limited_title_tip = 2131629057;
        public static final int product_detail_market_price_tv;
        public static final int product_detail_medicine_buy_img;
        public static final int product_detail_medicine_buy_process;
        public static final int product_detail_medicine_buy_text = 2131629223;
        /**
         * The product_detail_menu_ trio carries initializers 2131624164 to 2131624166 and does not
         * depend on the static block.
         */
        public static final int product_detail_menu_cart = 2131624164;
        public static final int product_detail_menu_search = 2131624165;
        public static final int product_detail_menu_share = 2131624166;
        public static final int product_detail_name_tv;
        public static final int product_detail_negative_btn = 2131629060;
        public static final int product_detail_nynj_layout;
        public static final int product_detail_old_to_new_divider;
        public static final int product_detail_old_to_new_linear;
        public static final int product_detail_old_to_new_name_tv;
        public static final int product_detail_old_to_new_tag = 2131629095;
        public static final int product_detail_order_five_discount;
        public static final int product_detail_order_five_discount_close;
        public static final int product_detail_order_five_discount_tip;
        public static final int product_detail_oversea_linear;
        public static final int product_detail_oversea_tag;
        public static final int product_detail_pics_view;
        public static final int product_detail_point_buy_check;
        public static final int product_detail_point_buy_desc_tv;
        public static final int product_detail_point_buy_layout;
        public static final int product_detail_point_image_linear;
        public static final int product_detail_point_tips_tv;
        public static final int product_detail_pop_window_history;
        public static final int product_detail_pop_window_home;
        public static final int product_detail_pop_window_search;
        public static final int product_detail_positive_btn = 2131629061;
        public static final int product_detail_postage_layout;
        public static final int product_detail_presell_delivery_time_tv;
        public static final int product_detail_presell_label_tv;
        public static final int product_detail_presell_layout;
        public static final int product_detail_presell_remain_detail_btn;
        public static final int product_detail_presell_remain_time_icon = 2131629179;
        public static final int product_detail_presell_remain_time_tv;
        public static final int product_detail_price_tv;
        public static final int product_detail_promotion;
        public static final int product_detail_promotion_divider;
        /**
         * product_detail_promotion_item (2131629102) and product_detail_promotion_join
         * (2131629105) are initialized here. The blank product_detail_promotion_name and
         * product_detail_promotion_product between them receive 2131629103 and 2131629104 in the
         * static block.
         */
        public static final int product_detail_promotion_item = 2131629102;
        public static final int product_detail_promotion_join = 2131629105;
        public static final int product_detail_promotion_name;
        public static final int product_detail_promotion_product;
        public static final int product_detail_promotion_tag_layout = 2131629200;
        public static final int product_detail_promotion_type;
        public static final int product_detail_promotiontag_price_layout;
        public static final int product_detail_pull_down;
        public static final int product_detail_recommend_others_tv;
        public static final int product_detail_sam_logo;
        public static final int product_detail_seemore_layout;
        public static final int product_detail_series_text;
        public static final int product_detail_share_btn;
        public static final int product_detail_show_im_app;
        public static final int product_detail_stock_desc_tv;
        public static final int product_detail_store_enter_layout;
        public static final int product_detail_sub_name_tv;
        public static final int product_detail_suittip_text;
        public static final int product_detail_tag_divider_view = 2131629201;
        public static final int product_detail_tag_layout;
        public static final int product_detail_top_relative = 2131629143;
        public static final int product_detail_user_face_category_tv;
        public static final int product_detail_user_face_item_ly;
        public static final int product_detail_vertical_vp;
        public static final int product_detail_walmart_price_iv;
        /**
         * The product_get names, kept exactly as written, are all blank except
         * product_getcombineproduct. The static block assigns them values from 2131624168 to
         * 2131624185, with product_getcombineproduct's 2131624174 in the middle of that run.
         */
        public static final int product_getCombineProductInfo;
        public static final int product_get_detail_coupon;
        public static final int product_get_detail_coupon_merchant;
        public static final int product_get_detail_description;
        public static final int product_get_presell_info;
        public static final int product_getbranddetailinfo;
        public static final int product_getcombineproduct = 2131624174;
        public static final int product_getcontractphoneinfo;
        public static final int product_getguessyourlike;
        public static final int product_gethotproducts;
        public static final int product_getmobilepromotion;
        public static final int product_getmoreinterestedproducts;
        public static final int product_getpmdisidcinfo;
        public static final int product_getproductdetail;
        public static final int product_getproductdetaildescription;
        public static final int product_gift_card_layout;
        public static final int product_image_bottom_line = 2131629148;
        public static final int product_img;
        public static final int product_market_price;
        public static final int product_name_tv;
        public static final int product_oversea_desc;
        public static final int product_oversea_desc_linear;
        public static final int product_oversea_tax;
        public static final int product_oversea_taxFree;
        public static final int product_oversea_warn_linear = 2131629189;
        public static final int product_personal;
        public static final int product_points_login_tv;
        public static final int product_price;
        public static final int product_service_empty_layout;
        public static final int product_service_linear;
        public static final int product_service_scrollview = 2131628255;
        public static final int product_service_tv;
        public static final int product_shareprofit_del;
        public static final int product_shareprofit_no;
        public static final int product_shareprofit_what;
        public static final int product_shareprofit_yes;
        public static final int product_spec_empty_layout;
        public static final int product_spec_linear;
        public static final int product_spec_scrollview;
        public static final int product_spec_tv;
        public static final int product_store_enter_tv = 2131629127;
        public static final int product_store_favorite;
        public static final int product_store_name_tv;
        public static final int product_summary_promotion_price_textview = 2131628932;
        public static final int product_summary_remain_time_textview;
        public static final int product_summary_remain_time_title = 2131628933;
        public static final int product_summary_remaintime_layout;
        public static final int product_title;
        public static final int product_user_points_layout;
        public static final int product_user_points_tv;
        public static final int product_web_scrollview;
        public static final int product_web_tv;
        public static final int product_webview;
        public static final int productdetail_interested_container1;
        public static final int productdetail_interested_container2;

        /**
         * productdetail_introduce_id is one of the few initialized entries in this stretch. The
         * blank lines between entries from here on only separate declarations and have no effect.
         */
        public static final int productdetail_introduce_id = 2131624187;

        public static final int products;

        public static final int promotion_count_tv = 2131625516;

        public static final int promotion_describe_tv = 2131625515;

        public static final int promotion_tag_tv = 2131625514;

        public static final int promotion_up_and_down;

        public static final int promotion_up_and_down_view;

        public static final int prouct_price_tv;

        /**
         * The four pull direction names hold consecutive values 2131624456 to 2131624459 and are
         * all compile-time constants.
         */
        public static final int pullDownFromTop = 2131624456;

        public static final int pullFromEnd = 2131624457;

        public static final int pullFromStart = 2131624458;

        public static final int pullUpFromBottom = 2131624459;

        public static final int pull_refresh_scrollview = 2131624191;

        /**
         * pull_to_refresh_header here is a view identifier, 2131629254. LayoutIds has a
         * pull_to_refresh_header with 2130904044, and the two are distinct.
         */
        public static final int pull_to_refresh_header = 2131629254;

        public static final int pull_to_refresh_image = 2131626026;

        public static final int pull_to_refresh_progress = 2131626025;

        public static final int pull_to_refresh_sub_text = 2131629257;

        public static final int pull_to_refresh_text = 2131626027;

        public static final int pull_to_refresh_updated_at = 2131629255;

        public static final int rate_count_tv;

        public static final int rating_linear;

        /**
         * Most raybuy_ fields from here are blank and set in the static block.
         * raybuy_detail_buy_layout, raybuy_original_price_tip_tv,
         * raybuy_product_detail_comment_divider, raybuy_product_detail_market_price_tv and
         * raybuy_product_detail_top_relative are the initialized exceptions.
         */
        public static final int raybuy_add_cart_btn;

        public static final int raybuy_detail_buy_layout = 2131629276;

        public static final int raybuy_detail_num;

        public static final int raybuy_detail_plus;

        public static final int raybuy_detail_reduce;

        public static final int raybuy_detail_stock_num_text;

        public static final int raybuy_detail_stock_text;

        public static final int raybuy_limit_info;

        public static final int raybuy_limited_product_name;

        public static final int raybuy_limited_product_price;

        public static final int raybuy_limited_title_tip;

        public static final int raybuy_negativeButton;

        public static final int raybuy_original_price_tip_layout;

        public static final int raybuy_original_price_tip_tv = 2131629292;

        public static final int raybuy_positiveButton;

        public static final int raybuy_product_detail_bottom_layout;

        public static final int raybuy_product_detail_comment_divider = 2131629293;

        public static final int raybuy_product_detail_comment_layout;

        public static final int raybuy_product_detail_exp;

        public static final int raybuy_product_detail_market_price_tv = 2131629289;

        public static final int raybuy_product_detail_pics_view;

        public static final int raybuy_product_detail_point_image_linear;

        public static final int raybuy_product_detail_price_tv;

        public static final int raybuy_product_detail_sub_name_tv;

        public static final int raybuy_product_detail_top_relative = 2131629283;

        public static final int raybuy_product_detail_vertical_vp;

        public static final int raybuy_product_original_price_tv;

        public static final int raybuy_root_scroll_view;

        public static final int raybuy_shopping_count_info;

        public static final int recommend_product_linear;

        public static final int recommend_tag_tv;

        public static final int red_line = 2131629240;

        /**
         * The red_rain_ entries are all initialized, so this whole group is made of compile-time
         * constants. Their values come from two separate ranges, near 2131625295 and near
         * 2131629295.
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

        /**
         * red_rain_award_useage_tv (2131624994) sits by value among the catch_cat_ entries, such
         * as catch_cat_use_iv at 2131624993, not with the other red_rain_ values.
         */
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

        public static final int remind_btn = 2131629112;

        public static final int remind_btn_layout = 2131629111;

        /**
         * The remind_ fields are mostly blank. remind_btn, remind_btn_layout and remind_time carry
         * their own values, and the rest are assigned in the static block in the range 2131629072
         * to 2131629082 plus a few outliers.
         */
        public static final int remind_btn_tv;

        public static final int remind_phone_way_checkbox;

        public static final int remind_phone_way_layout;

        public static final int remind_phone_way_line;

        public static final int remind_phone_way_num;

        public static final int remind_phone_way_tip;

        public static final int remind_price;

        public static final int remind_price_text;

        public static final int remind_price_tip;

        public static final int remind_store_way_checkbox;

        public static final int remind_subtitle;

        public static final int remind_subtitle_layout;

        public static final int remind_time = 2131629110;

        public static final int remind_title;

        public static final int remind_title_img;

        public static final int remind_title_layout;

        public static final int replace_serial_product;

        /**
         * All reserve_product_ fields are blank and get consecutive-looking values 2131629134 to
         * 2131629141 in the static block, though their static-block order differs from that
         * numeric order.
         */
        public static final int reserve_product_countdown;

        public static final int reserve_product_layout;

        public static final int reserve_product_status;

        public static final int reserve_product_status_layout;

        public static final int reserve_product_status_num;

        public static final int reserve_product_tip;

        public static final int reserve_product_tip_line;

        public static final int reserve_product_tip_time;

        public static final int right_operation_iv = 2131624535;

        public static final int right_operation_rl = 2131624534;

        public static final int right_operation_tv = 2131624536;

        public static final int right_params_tv = 2131629084;

        public static final int root_scroll_view;

        public static final int rotate = 2131624461;

        /**
         * The sam_ and sams_ fields are blank here and come from two value ranges in the static
         * block, near 2131625436 and near 2131624961.
         */
        public static final int sam_card_bind_bt;

        public static final int sam_card_bt;

        public static final int sam_desc_layout;

        public static final int sam_desc_text;

        public static final int sams_layout;

        public static final int sams_original_layout;

        public static final int sams_price_tv;

        public static final int score = 2131624985;

        public static final int scrollview;

        public static final int series_content_layout;

        public static final int series_item_line;

        public static final int series_item_list;

        public static final int series_item_more;

        public static final int series_item_name;

        public static final int series_phone_meal_layout;

        public static final int series_phone_meal_text;

        public static final int series_product_layout = 2131629213;

        public static final int setting_no_pwd_progress = 2131626907;

        /**
         * The share_ entries are all initialized, between 2131629701 and 2131629725. line_1,
         * line_2 and line_more above fall in the same range.
         */
        public static final int share_circle_line1 = 2131629718;

        public static final int share_circle_line2 = 2131629722;

        public static final int share_copy_linear = 2131629708;

        public static final int share_copy_linear_line2 = 2131629712;

        public static final int share_img = 2131629716;

        public static final int share_items_layout = 2131629715;

        public static final int share_more_linear = 2131629713;

        public static final int share_pofit_linear = 2131629701;

        public static final int share_pofit_onclick = 2131629702;

        /**
         * share_qq_circle_bt, share_qq_zonecircle_bt and similar names are kept as written. Each
         * is a separate constant and none is derived from another.
         */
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

        public static final int size_serial_linear = 2131628987;

        public static final int size_serial_tv = 2131628988;

        /**
         * start (2131624448) and end (2131624446) are unrelated int fields; the names imply no
         * ordering between their values.
         */
        public static final int start = 2131624448;

        /**
         * The step_ fields except step_layout are blank and set in the static block to values from
         * 2131628918 to 2131628924. step_layout itself is 2131628917.
         */
        public static final int step_arrow_image;

        public static final int step_condition;

        public static final int step_layout = 2131628917;

        public static final int step_line_left;

        public static final int step_line_right;

        public static final int step_price;

        public static final int step_status_image;

        public static final int step_text;

        public static final int store_coupon_tv = 2131625719;

        /**
         * The store_ DSR fields pair an iv and a tv for each rating, and only the
         * store_dsr_layout, store_delivery_tv, store_coupon_tv and store_getStoreInfo entries are
         * initialized here.
         */
        public static final int store_delivery_speed_iv;

        public static final int store_delivery_speed_tv;

        public static final int store_delivery_tv = 2131625718;

        public static final int store_describe_match_iv;

        public static final int store_describe_match_tv;

        public static final int store_dsr_layout = 2131625711;

        public static final int store_dsr_view;

        public static final int store_getStoreInfo = 2131624215;

        public static final int store_server_attitude_iv;

        public static final int store_server_attitude_tv;

        public static final int submit_btn;

        public static final int submit_meal;

        public static final int success_layout;

        public static final int tabMode = 2131624477;

        public static final int tab_line = 2131625148;

        public static final int tag_divider_view = 2131625548;

        public static final int tag_img;

        public static final int tag_layout = 2131625311;

        public static final int tag_text;

        public static final int textview = 2131625312;

        /**
         * time1 to time3 and the three time unit text fields are blank. In the static block the
         * unit fields get 2131624966, 2131624968 and 2131624970, which differ by two.
         */
        public static final int time1;

        public static final int time2;

        public static final int time3;

        public static final int time_hour_text;

        public static final int time_minute_text;

        public static final int time_second_text;

        public static final int tips = 2131624557;

        public static final int title = 2131625318;

        public static final int title_line = 2131625319;

        public static final int title_stub = 2131629325;

        public static final int topLeft = 2131624469;

        public static final int topRight = 2131624470;

        /**
         * tv and tvLetter are separate fields. The short name tv is kept as written and holds
         * 2131629737.
         */
        public static final int tv = 2131629737;

        public static final int tvLetter = 2131626885;

        public static final int tv_more_brand_experience_count;

        public static final int tv_more_brand_experience_score;

        public static final int tv_more_brand_name;

        public static final int tv_more_brand_price;

        public static final int useLogo = 2131624483;

        /**
         * user_getmyyihaodiansessionuser is blank and gets 2131624399 in the static block.
         */
        public static final int user_getmyyihaodiansessionuser;

        public static final int video_item_image = 2131626359;

        public static final int video_item_label = 2131626360;

        public static final int web_tab = 2131625667;

        public static final int web_tab_linear = 2131625658;

        public static final int webview = 2131624407;

        public static final int wheel = 2131624466;

        public static final int wrap_content = 2131624484;

        /**
         * Of the yao_tag_ fields, yao_tag_authentic_guaranteed, yao_tag_national_certification and
         * its desc are initialized; the others are assigned in the static block.
         */
        public static final int yao_tag_authentic_guaranteed = 2131629247;

        public static final int yao_tag_authentic_guaranteed_desc;

        public static final int yao_tag_close_btn;

        public static final int yao_tag_national_certification = 2131629245;

        public static final int yao_tag_national_certification_desc = 2131629246;

        public static final int yao_tag_pay_for_triple;

        public static final int yao_tag_pay_for_triple_desc;

        public static final int year_area = 2131626936;

        public static final int year_down_btn = 2131626939;

        public static final int year_text = 2131626938;

        public static final int year_up_btn = 2131626937;

        public static final int yes = 2131624489;

        /**
         * zooIconIv, zooPriceTv and zoo_price_time_tv are the last blank fields. The static block
         * sets them to 2131629242, 2131629243 and 2131629244.
         */
        public static final int zooIconIv;

        public static final int zooPriceTv;

        public static final int zoo_price_time_tv;

        /**
         * Entries from here use the modifier order final static instead of static final. Java
         * treats both orders the same, and each of these lines has an initializer, so all are
         * compile-time constants.
         */
        public final static int imageId = 2131625695;
        public final static int addcart_btn = 2131624960;
        public final static int jd_price_tv = 2131629039;
        public final static int choose_use_face_close_btn = 2131629013;
        public final static int close_btn = 2131628984;
        public final static int choose_series_view = 2131625365;
        public final static int choose_serial_close_btn = 2131625373;
        public final static int add_to_cart_layout = 2131628945;
        public final static int choose_serial_extend_service_layout = 2131628910;
        public final static int choose_extend_service_name = 2131628907;
        public final static int choose_serial_extend_service_type = 2131628909;
        public final static int choose_extend_service_layout = 2131628908;
        public final static int choose_serial_buxiu_service = 2131628913;
        public final static int deposit_step_layout_tip = 2131628928;
        public final static int deposit_step_layout = 2131628927;
        public final static int deposit_presell_all_money = 2131628925;
        public final static int deposit_buy_time = 2131628926;
        public final static int deposit_step_layout_tip_share = 2131628929;
        public final static int groupon_serial_product_img = 2131625633;
        public final static int groupon_serial_product_name_tv = 2131625634;
        public final static int groupon_serial_product_price_tv = 2131625635;
        public final static int count_text = 2131625630;
        public final static int groupon_serial_product_point_price_tv = 2131625636;
        public final static int groupon_size_choose_view = 2131625637;
        public final static int choose_serial_extend_service_description = 2131628914;
        public final static int choose_serial_yiwai_service = 2131628912;
        public final static int choose_serial_yanbao_service = 2131628911;
        /**
         * The layout, image and view numbered fields interleave in value. layout1 is 2131628880,
         * layout1_view1 2131628881, image1 2131628883 and layout1_view2 2131628885, then layout2
         * starts at 2131628886. A number in the name doesn't give a value by arithmetic.
         */
        public final static int layout2 = 2131628886;
        public final static int image2 = 2131628889;
        public final static int layout3 = 2131628892;
        public final static int image3 = 2131628895;
        public final static int layout1 = 2131628880;
        public final static int image1 = 2131628883;
        /**
         * favorite_addfavorite and favorite_delfavorite hold consecutive values 2131623970 and
         * 2131623971.
         */
        public final static int favorite_addfavorite = 2131623970;
        public final static int favorite_delfavorite = 2131623971;
        public final static int layout1_view1 = 2131628881;
        public final static int layout1_view2 = 2131628885;
        public final static int layout2_view1 = 2131628887;
        public final static int layout2_view2 = 2131628891;
        public final static int layout3_view1 = 2131628893;
        public final static int layout3_view2 = 2131628897;
        public final static int deposit_original_price_type = 2131629165;
        public final static int change_phone_meal_autolinelayout = 2131628970;
        public final static int change_phone_meal_tips = 2131628969;
        public final static int add_to_cart_bt = 2131629010;
        public final static int good_comments_percentage = 2131625457;
        public final static int catePermission = 2131623959;
        /**
         * The contract_phone_ entries run consecutively from 2131628989 to 2131629001 in
         * declaration order.
         */
        public final static int contract_phone_layout = 2131628989;
        public final static int contract_phone_operator_name = 2131628990;
        public final static int contract_phone_operator_list = 2131628991;
        public final static int contract_phone_net_area = 2131628992;
        public final static int contract_phone_netarea_list = 2131628993;
        public final static int contract_phone_peroid = 2131628994;
        public final static int contract_phone_peroid_list = 2131628995;
        public final static int contract_phone_promise = 2131628996;
        public final static int contract_phone_consume_promise_list = 2131628997;
        public final static int contract_phone_promise_text = 2131628998;
        public final static int contract_phone_choose_meal = 2131628999;
        public final static int contract_phone_choose_meal_detail = 2131629000;
        public final static int contract_phone_choose_meal_list = 2131629001;
        public final static int meal_content = 2131629018;
        public final static int compare_time_tv = 2131629040;
        public final static int gift_rule_layout = 2131629204;
        public final static int gift_protocol_layout = 2131629205;
        public final static int hot_product_layout = 2131628264;
        public final static int deposit_original_price_tv = 2131629166;
        public final static int home_menu_cart = 2131624526;
        public final static int deposit_money = 2131629129;
        public final static int deposit_original_layout = 2131629164;
        public final static int deposit_presell_count_layout = 2131629131;
        public final static int deposit_presell_layout = 2131629128;
        public final static int get_coupon_layout = 2131629047;
        /**
         * The combine_ entries are not in value order. combine_meal_name is 2131629034 and
         * combine_meal_list 2131629027, so a range can't be inferred from declaration position.
         */
        public final static int combine_meal_name = 2131629034;
        public final static int combine_meal_list = 2131629027;
        public final static int combine_product_num = 2131629031;
        public final static int combine_product_image = 2131629028;
        public final static int combine_product_price = 2131629030;
        public final static int combine_product_line = 2131629033;
        public final static int combine_product_name = 2131629029;
        public final static int combine_meal_save_price = 2131629036;
        public final static int combine_product_choose = 2131629032;
        public final static int combine_meal_save_text = 2131629035;
        public final static int combine_meal_product = 2131629037;
        public final static int deal_layout = 2131628973;
        public final static int getSecretUrl = 2131624028;
        public final static int detail_promotion_line = 2131629206;
        public final static int detail_coupon_line = 2131629208;
        public final static int detail_serial_line = 2131629212;
        public final static int detail_address_line = 2131629215;
        public final static int detail_address_text = 2131629216;
        public final static int detail_service_line = 2131629220;
        public final static int coupon_desc_tv = 2131629048;
        public final static int coupon_price_tv = 2131629049;
        public final static int coupon_peroid_tv = 2131629050;
        public final static int coupon_status = 2131629051;
        public final static int deposit_presell_des = 2131629130;
        public final static int deposit_presell_people = 2131629133;
        public final static int deposit_presell_time_view = 2131629177;
        public final static int deposit_buy_countdown_time = 2131629132;
        public final static int color_text = 2131625389;
        public final static int buy_number_editor = 2131625381;
        public final static int combine_addcart_bt = 2131629026;
        public final static int cart_num_minus_btn = 2131625380;
        public final static int buy_num_tv = 2131625378;
        public final static int cart_num_plus_btn = 2131625382;
        /**
         * iv_1 to iv_4 hold 2131629065 to 2131629068. They are consecutive as written, but each is
         * a separate constant and should be referenced by name.
         */
        public final static int iv_1 = 2131629065;
        public final static int iv_2 = 2131629066;
        public final static int iv_3 = 2131629067;
        public final static int iv_4 = 2131629068;
        public final static int combine_item_thumbnail = 2131629021;
        public final static int coupon_name_tv = 2131626728;
        public final static int coupon_iv = 2131625325;
        public final static int combine_product_layout = 2131629236;
        public final static int buy_num_linear = 2131625377;
        public final static int cancel_btn_tv = 2131628458;
        public final static int combine_addcart_divider = 2131629024;
        public final static int combine_addcart_layout = 2131629023;
        public final static int combine_addcart_price = 2131629025;
        public final static int combine_item_list = 2131625632;
        public final static int combine_item_name = 2131625631;
        public final static int combine_item_unfold = 2131629022;
        public final static int combine_up_and_down = 2131629019;
        public final static int combine_up_and_down_view = 2131629020;
        public final static int comment_content_tv = 2131625214;
        public final static int comment_pic_tag_img = 2131625213;
        public final static int comment_rating = 2131625458;
        public final static int coupon_no_status = 2131629052;
        public final static int detail_desc_child_linear = 2131629042;
        public final static int detail_desc_group_name = 2131629041;
        public final static int detail_zoo_price_line = 2131629174;
        public final static int groupon_combine_choose_view = 2131629005;
        public final static int iv_selected_button = 2131629062;

        // Identifiers declared with the rest of this class
        static {
            // Assignments are grouped roughly alphabetically, matching the blank declarations
            // above. Each blank field appears here exactly once, which the compiler enforces. A
            // value changed here takes effect only when ViewIds initializes, with no recompilation
            // of callers required, unlike the initialized fields.
            meal_content_divider = 2131628978;
            meal_content_divider_icon = 2131628979;
            meal_content_layout = 2131628980;
            meal_content_phone = 2131628981;
            meal_content_type = 2131628982;
            meal_item_content = 2131628972;
            meal_item_title = 2131628971;
            meal_password_btn = 2131628976;
            meal_password_num = 2131628975;
            meal_phone_num = 2131628974;
            meal_title = 2131629017;
            menu_share = 2131624105;
            middle_line = 2131625323;
            more_brand_layout = 2131629011;
            more_brand_listview = 2131629012;
            more_comments_arrow = 2131625456;
            no_original_price_tv = 2131629169;
            no_other_promo_layout = 2131629089;
            no_other_promo_tv = 2131629090;
            no_sams_layout = 2131629167;
            no_sams_original_layout = 2131629168;
            no_sams_price_tv = 2131629170;
            oldtonew_padding_right_view = 2131629097;
            one_product_more_brand_layout = 2131629237;
            original_price_tv = 2131624963;
            paddingview = 2131629106;
            // pager is assigned 2131625363, close to choose_series_view (2131625365) and
            // choose_series_item_view (2131625366), which are compile-time constants declared
            // elsewhere in this class.
            pager = 2131625363;
            phone_meal = 2131628964;
            phone_meal_checkbox = 2131628961;
            phone_meal_choosed_name = 2131628959;
            phone_meal_choosed_subname = 2131628960;
            phone_meal_desc_url = 2131628963;
            phone_meal_line = 2131628965;
            phone_meal_name = 2131628957;
            phone_meal_promtiontip = 2131628958;
            phone_traffic = 2131628966;
            phone_traffic_line = 2131628967;
            phone_viewpager = 2131628968;
            point_check = 2131629009;
            point_linear = 2131629008;
            point_tips_layout = 2131629202;
            point_tv = 2131625265;
            presell_limit_tips_layout = 2131629198;
            presell_limit_tips_tv = 2131629199;
            presell_time_view = 2131629183;
            presell_view_progress = 2131628879;
            // price1 to price3 step by six: 2131628884, 2131628890, 2131628896. time1 to time3
            // below step the same way from 2131628882.
            price1 = 2131628884;
            price2 = 2131628890;
            price3 = 2131628896;
            price_off_notice = 2131629173;
            price_text = 2131625629;
            product_big_image = 2131625275;
            product_brand_number_tv = 2131629238;
            product_detail_area_text = 2131629218;
            product_detail_back = 2131628936;
            product_detail_back_iv = 2131628271;
            product_detail_big_promotion_tag = 2131629151;
            product_detail_bottom_indicator = 2131628272;
            product_detail_bottom_layout = 2131628938;
            product_detail_bottom_viewpager = 2131628273;
            product_detail_brand_im_layout = 2131629226;
            product_detail_brand_img = 2131629228;
            product_detail_brand_layout = 2131629227;
            product_detail_brand_name_tv = 2131629229;
            product_detail_cankaojia_iv = 2131629162;
            product_detail_cart_add_cart_btn = 2131628955;
            product_detail_cart_add_num_btn = 2131628953;
            product_detail_cart_description = 2131628954;
            product_detail_cart_edit_num_btn = 2131628952;
            product_detail_cart_icon = 2131628948;
            // This is the ViewIds product_detail_cart_layout, 2131628947. The LayoutIds field of
            // the same name is 2130903985 and unaffected by this assignment.
            product_detail_cart_layout = 2131628947;
            product_detail_cart_line = 2131628946;
            product_detail_cart_num_layout = 2131628950;
            product_detail_cart_sub_num_btn = 2131628951;
            product_detail_cart_tips = 2131628949;
            product_detail_choose_area = 2131629217;
            product_detail_choose_contract_phone_view = 2131629006;
            product_detail_choose_extend_service_view = 2131629007;
            product_detail_choose_serial_layout = 2131629004;
            product_detail_choose_user_gender_view = 2131629014;
            product_detail_choose_user_school_view = 2131629015;
            product_detail_combine_layout = 2131629233;
            product_detail_combine_name = 2131629234;
            product_detail_comment_layout = 2131629225;
            product_detail_comment_viewflipper = 2131629038;
            product_detail_coupon_layout = 2131629043;
            product_detail_coupon_listview = 2131629044;
            product_detail_coupon_ticket1 = 2131629209;
            product_detail_coupon_ticket2 = 2131629210;
            product_detail_coupon_ticket3 = 2131629211;
            product_detail_desc_pic_layout = 2131629232;
            product_detail_desc_qualify = 2131628942;
            product_detail_duoshou_label_tv = 2131629157;
            product_detail_ensure_button = 2131629016;
            product_detail_expensive_label_tv = 2131629158;
            product_detail_extend_service_empty_text = 2131629116;
            product_detail_extend_service_layout = 2131629117;
            product_detail_fav_btn = 2131629147;
            product_detail_feature_tag_layout = 2131629221;
            product_detail_get_coupon = 2131624163;
            product_detail_home = 2131628935;
            product_detail_hot_add_cart = 2131625317;
            product_detail_hot_img = 2131625314;
            product_detail_hot_price = 2131625316;
            product_detail_hot_products_view = 2131628266;
            product_detail_hot_title = 2131625315;
            product_detail_im_btn = 2131628937;
            product_detail_im_layout = 2131629125;
            product_detail_im_yhd_devider = 2131629230;
            product_detail_im_yhd_layout = 2131629231;
            product_detail_image_page = 2131629056;
            product_detail_interested_layout = 2131629239;
            product_detail_interested_tv = 2131629053;
            product_detail_is_yhd_tag = 2131629152;
            product_detail_jd_label_tv = 2131629172;
            product_detail_label_pc_tv = 2131629160;
            product_detail_label_point_tv = 2131629192;
            product_detail_label_tv = 2131629159;
            product_detail_limit_layout = 2131629175;
            product_detail_limit_txt = 2131629176;
            product_detail_market_price_tv = 2131629163;
            product_detail_medicine_buy_img = 2131629224;
            product_detail_medicine_buy_process = 2131629222;
            product_detail_name_tv = 2131629149;
            product_detail_nynj_layout = 2131629092;
            product_detail_old_to_new_divider = 2131629094;
            product_detail_old_to_new_linear = 2131629093;
            product_detail_old_to_new_name_tv = 2131629096;
            product_detail_order_five_discount = 2131625473;
            product_detail_order_five_discount_close = 2131625475;
            product_detail_order_five_discount_tip = 2131625474;
            product_detail_oversea_linear = 2131629184;
            product_detail_oversea_tag = 2131629153;
            product_detail_pics_view = 2131629144;
            product_detail_point_buy_check = 2131629191;
            product_detail_point_buy_desc_tv = 2131629193;
            product_detail_point_buy_layout = 2131629190;
            product_detail_point_image_linear = 2131629145;
            product_detail_point_tips_tv = 2131629194;
            product_detail_pop_window_history = 2131629088;
            product_detail_pop_window_home = 2131629086;
            product_detail_pop_window_search = 2131629087;
            product_detail_postage_layout = 2131628267;
            product_detail_presell_delivery_time_tv = 2131629182;
            product_detail_presell_label_tv = 2131629156;
            product_detail_presell_layout = 2131629178;
            product_detail_presell_remain_detail_btn = 2131629181;
            product_detail_presell_remain_time_tv = 2131629180;
            product_detail_price_tv = 2131629161;
            product_detail_promotion = 2131629207;
            product_detail_promotion_divider = 2131629100;
            product_detail_promotion_name = 2131629103;
            product_detail_promotion_product = 2131629104;
            product_detail_promotion_type = 2131629101;
            product_detail_promotiontag_price_layout = 2131629155;
            product_detail_pull_down = 2131628261;
            product_detail_recommend_others_tv = 2131629107;
            product_detail_sam_logo = 2131625427;
            product_detail_seemore_layout = 2131628268;
            product_detail_series_text = 2131629114;
            product_detail_share_btn = 2131629146;
            product_detail_show_im_app = 2131624167;
            product_detail_stock_desc_tv = 2131629219;
            product_detail_store_enter_layout = 2131629126;
            product_detail_sub_name_tv = 2131629154;
            product_detail_suittip_text = 2131629115;
            product_detail_tag_layout = 2131629091;
            product_detail_user_face_category_tv = 2131628915;
            product_detail_user_face_item_ly = 2131628916;
            product_detail_vertical_vp = 2131628934;
            product_detail_walmart_price_iv = 2131629171;
            // The product_get block assigns 2131624168 up to 2131624185 with skips. Values
            // 2131624174 (held by product_getcombineproduct) and others such as 2131624178 are
            // absent from this list.
            product_getCombineProductInfo = 2131624168;
            product_get_detail_coupon = 2131624169;
            product_get_detail_coupon_merchant = 2131624170;
            product_get_detail_description = 2131624171;
            product_get_presell_info = 2131624172;
            product_getbranddetailinfo = 2131624173;
            product_getcontractphoneinfo = 2131624175;
            product_getguessyourlike = 2131624176;
            product_gethotproducts = 2131624177;
            product_getmobilepromotion = 2131624179;
            product_getmoreinterestedproducts = 2131624180;
            product_getpmdisidcinfo = 2131624182;
            product_getproductdetail = 2131624184;
            product_getproductdetaildescription = 2131624185;
            product_gift_card_layout = 2131629203;
            product_img = 2131624645;
            product_market_price = 2131625276;
            product_name_tv = 2131625038;
            product_oversea_desc = 2131629188;
            product_oversea_desc_linear = 2131629187;
            product_oversea_tax = 2131629185;
            product_oversea_taxFree = 2131629186;
            product_personal = 2131628944;
            product_points_login_tv = 2131629197;
            product_price = 2131624649;
            product_service_empty_layout = 2131628257;
            product_service_linear = 2131628256;
            product_service_tv = 2131628270;
            product_shareprofit_del = 2131629121;
            product_shareprofit_no = 2131629119;
            product_shareprofit_what = 2131629122;
            product_shareprofit_yes = 2131629120;
            product_spec_empty_layout = 2131628941;
            product_spec_linear = 2131628940;
            product_spec_scrollview = 2131628939;
            product_spec_tv = 2131628943;
            product_store_favorite = 2131629124;
            product_store_name_tv = 2131629123;
            product_summary_remain_time_textview = 2131628931;
            product_summary_remaintime_layout = 2131628930;
            product_title = 2131624647;
            product_user_points_layout = 2131629195;
            product_user_points_tv = 2131629196;
            product_web_scrollview = 2131628260;
            product_web_tv = 2131628269;
            product_webview = 2131628262;
            productdetail_interested_container1 = 2131629054;
            productdetail_interested_container2 = 2131629055;
            products = 2131626249;
            promotion_up_and_down = 2131629098;
            promotion_up_and_down_view = 2131629099;
            prouct_price_tv = 2131629108;
            rate_count_tv = 2131625455;
            rating_linear = 2131625211;
            raybuy_add_cart_btn = 2131629280;
            raybuy_detail_num = 2131629278;
            raybuy_detail_plus = 2131629279;
            raybuy_detail_reduce = 2131629277;
            raybuy_detail_stock_num_text = 2131629290;
            raybuy_detail_stock_text = 2131629281;
            raybuy_limit_info = 2131625039;
            raybuy_limited_product_name = 2131629270;
            raybuy_limited_product_price = 2131629271;
            raybuy_limited_title_tip = 2131629269;
            raybuy_negativeButton = 2131629272;
            raybuy_original_price_tip_layout = 2131629291;
            raybuy_positiveButton = 2131629273;
            raybuy_product_detail_bottom_layout = 2131629275;
            raybuy_product_detail_comment_layout = 2131629294;
            raybuy_product_detail_exp = 2131624194;
            raybuy_product_detail_pics_view = 2131629284;
            raybuy_product_detail_point_image_linear = 2131629285;
            raybuy_product_detail_price_tv = 2131629287;
            raybuy_product_detail_sub_name_tv = 2131629286;
            raybuy_product_detail_vertical_vp = 2131629274;
            raybuy_product_original_price_tv = 2131629288;
            raybuy_root_scroll_view = 2131629282;
            raybuy_shopping_count_info = 2131625040;
            recommend_product_linear = 2131628263;
            recommend_tag_tv = 2131628265;
            // remind_btn_tv gets 2131628459, far from the other remind_ values near 2131629072.
            // cancel_btn_tv, declared elsewhere in this class, is 2131628458.
            remind_btn_tv = 2131628459;
            remind_phone_way_checkbox = 2131629078;
            remind_phone_way_layout = 2131629080;
            remind_phone_way_line = 2131629079;
            remind_phone_way_num = 2131629081;
            remind_phone_way_tip = 2131629082;
            remind_price = 2131629074;
            remind_price_text = 2131629075;
            remind_price_tip = 2131629076;
            remind_store_way_checkbox = 2131629077;
            remind_subtitle = 2131629073;
            remind_subtitle_layout = 2131625526;
            remind_title = 2131629072;
            remind_title_img = 2131629109;
            remind_title_layout = 2131625525;
            replace_serial_product = 2131624199;
            reserve_product_countdown = 2131629141;
            reserve_product_layout = 2131629134;
            reserve_product_status = 2131629136;
            reserve_product_status_layout = 2131629135;
            reserve_product_status_num = 2131629137;
            reserve_product_tip = 2131629139;
            reserve_product_tip_line = 2131629138;
            reserve_product_tip_time = 2131629140;
            root_scroll_view = 2131629142;
            sam_card_bind_bt = 2131625439;
            sam_card_bt = 2131625438;
            sam_desc_layout = 2131625437;
            sam_desc_text = 2131625436;
            sams_layout = 2131624961;
            sams_original_layout = 2131625435;
            sams_price_tv = 2131624962;
            scrollview = 2131624207;
            series_content_layout = 2131629214;
            series_item_line = 2131629113;
            series_item_list = 2131625639;
            series_item_more = 2131629118;
            series_item_name = 2131625638;
            series_phone_meal_layout = 2131629002;
            series_phone_meal_text = 2131629003;
            step_arrow_image = 2131628919;
            step_condition = 2131628924;
            step_line_left = 2131628921;
            step_line_right = 2131628922;
            step_price = 2131628923;
            step_status_image = 2131628920;
            step_text = 2131628918;
            store_delivery_speed_iv = 2131625717;
            store_delivery_speed_tv = 2131625716;
            store_describe_match_iv = 2131625713;
            store_describe_match_tv = 2131625712;
            store_dsr_view = 2131626070;
            store_server_attitude_iv = 2131625715;
            store_server_attitude_tv = 2131625714;
            submit_btn = 2131625260;
            submit_meal = 2131628956;
            success_layout = 2131628977;
            tag_img = 2131625547;
            tag_text = 2131625159;
            time1 = 2131628882;
            time2 = 2131628888;
            time3 = 2131628894;
            // The time unit fields are set two apart: hour 2131624966, minute 2131624968 and
            // second 2131624970.
            time_hour_text = 2131624966;
            time_minute_text = 2131624968;
            time_second_text = 2131624970;
            tv_more_brand_experience_count = 2131629069;
            tv_more_brand_experience_score = 2131629070;
            tv_more_brand_name = 2131629063;
            tv_more_brand_price = 2131629071;
            user_getmyyihaodiansessionuser = 2131624399;
            yao_tag_authentic_guaranteed_desc = 2131629248;
            yao_tag_close_btn = 2131629251;
            yao_tag_pay_for_triple = 2131629249;
            yao_tag_pay_for_triple_desc = 2131629250;
            // These last three assignments complete the blank fields. Any blank field left without
            // a line in this block would make ViewIds fail to compile.
            zooIconIv = 2131629242;
            zooPriceTv = 2131629243;
            zoo_price_time_tv = 2131629244;
        }
    }

    /** Drawable resource IDs. */
    public static final class DrawableIds {
        /**
         * Drawable identifiers. The first part of the list uses decimal literals and later entries
         * switch to hexadecimal. The radix of an int literal doesn't change its type, so both
         * kinds are plain ints. A decimal int literal can't exceed 2147483647.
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
        public static final int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;
        public static final int cankaojia = 2130837705;
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        /**
         * The cat01_ to cat03_ frames are consecutive from 2130837777 to 2130837800, eight per
         * prefix. The values happen to run in order, but each frame is still its own constant.
         */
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
        /**
         * catch_cat_count_money_1 to _6 run from 2130837807 to 2130837812.
         * catch_cat_count_money_animation follows at 2130837813.
         */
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
        public static final int common_border_no_corner_disable = 2130837944;
        public static final int common_border_no_corner_normal = 2130837945;
        public static final int common_border_no_corner_pressed = 2130837946;
        /**
         * common_cart__normal is kept with its double underscore. It is a different name from any
         * single-underscore spelling.
         */
        public static final int common_cart__normal = 2130837947;
        public static final int common_cart_btn_selector = 2130837948;
        public static final int common_cart_disable = 2130837949;
        public static final int common_cart_press = 2130837950;
        public static final int common_check_box_selector = 2130837952;
        public static final int common_go_back_normal = 2130837955;
        public static final int common_go_back_press = 2130837956;
        public static final int common_go_back_without_circle_normal = 2130837958;
        public static final int common_go_back_without_circle_press = 2130837959;
        public static final int common_go_back_without_circle_selector = 2130837960;
        public static final int common_goto_top_normal = 2130837961;
        public static final int common_goto_top_press = 2130837962;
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
        public static final int detail_icon_mj = 2130837992;
        public static final int detail_icon_mz = 2130837993;
        public static final int detail_icon_mzhe = 2130837994;
        public static final int detail_icon_presell_time = 2130837995;
        public static final int detail_icon_sams = 2130837996;
        public static final int detail_icon_sams_tag = 2130837997;
        public static final int detail_notice_remind_success_bg = 2130837998;
        public static final int detail_notice_success = 2130837999;
        public static final int detail_pink_gradient_back_drawable = 2130838000;
        public static final int detail_pink_gradient_drawable = 2130838001;
        public static final int detail_raybuy_add = 2130838002;
        public static final int detail_raybuy_btn_cover_drawable = 2130838004;
        public static final int detail_raybuy_subtract = 2130838005;
        public static final int drawer_shadow = 2130838009;
        public static final int edit_text_clear = 2130838010;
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
        public static final int im_entrance_v_bg = 2130838683;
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
        /**
         * From this entry on, values are written in hexadecimal. Any hex literal here from
         * 0x80000000 upward would still compile as an int but be negative, while every value in
         * this class stays below that.
         */
        public static final int mini_block_single_item = 0x7f02055d;
        public static final int mini_btn_bg_selector = 0x7f02055e;
        public static final int mini_btn_cancel_bg = 0x7f02055f;
        public static final int mini_btn_cancel_bg_selector = 0x7f020560;
        public static final int mini_btn_cancel_hover = 0x7f020561;
        public static final int mini_btn_confirm_bg = 0x7f020562;
        public static final int mini_btn_confirm_bg_selector = 0x7f020563;
        public static final int mini_btn_confirm_hover = 0x7f020564;
        public static final int mini_btn_confirm_text_color_selector = 0x7f020565;
        public static final int mini_btn_disable = 0x7f020566;
        public static final int mini_btn_disable_red = 0x7f020567;
        public static final int mini_btn_hover_orange = 0x7f020568;
        public static final int mini_btn_hover_red = 0x7f020569;
        public static final int mini_btn_normal = 0x7f02056a;
        public static final int mini_btn_normal_orange = 0x7f02056b;
        public static final int mini_btn_normal_red = 0x7f02056c;
        public static final int mini_btn_push = 0x7f02056d;
        public static final int mini_btn_switch = 0x7f02056e;
        public static final int mini_btn_text_color_selector = 0x7f02056f;
        public static final int mini_card_title_bg = 0x7f020570;
        public static final int mini_change = 0x7f020571;
        public static final int mini_channel_busy = 0x7f020572;
        public static final int mini_channel_gou = 0x7f020573;
        public static final int mini_channel_hui = 0x7f020574;
        public static final int mini_check_channal = 0x7f020575;
        public static final int mini_check_red = 0x7f020576;
        public static final int mini_check_selected = 0x7f020577;
        public static final int mini_check_selected_red = 0x7f020578;
        public static final int mini_checkbox_disable = 0x7f020579;
        public static final int mini_checkbox_normal = 0x7f02057a;
        public static final int mini_dash_line_bg = 0x7f02057b;
        public static final int mini_default_back = 0x7f02057c;
        public static final int mini_default_head = 0x7f02057d;
        public static final int mini_drag = 0x7f02057e;
        public static final int mini_finger = 0x7f02057f;
        public static final int mini_footer_line = 0x7f020580;
        public static final int mini_fullscreen_switch_normal = 0x7f020581;
        public static final int mini_fullscreen_switch_press = 0x7f020582;
        public static final int mini_fullscreen_switch_selector = 0x7f020583;
        public static final int mini_guide_checkbox_red = 0x7f020584;
        public static final int mini_guide_contract = 0x7f020585;
        public static final int mini_guide_contract_nopwd = 0x7f020586;
        public static final int mini_guide_iknow = 0x7f020587;
        public static final int mini_guide_paysetting_button = 0x7f020588;
        public static final int mini_guide_paysetting_edit = 0x7f020589;
        public static final int mini_guide_paysetting_list = 0x7f02058a;
        public static final int mini_guide_setting_red = 0x7f02058b;
        public static final int mini_header_line = 0x7f02058c;
        public static final int mini_help_icon = 0x7f02058d;
        public static final int mini_help_red = 0x7f02058e;
        public static final int mini_icon_camera = 0x7f02058f;
        public static final int mini_icon_clean = 0x7f020590;
        public static final int mini_icon_info = 0x7f020591;
        public static final int mini_icon_ok = 0x7f020592;
        public static final int mini_icon_sure = 0x7f020593;
        public static final int mini_index_list_label_bg = 0x7f020594;
        public static final int mini_info_icon = 0x7f020595;
        public static final int mini_input_bg = 0x7f020596;
        public static final int mini_input_bg_corner = 0x7f020597;
        public static final int mini_input_delete = 0x7f020598;
        public static final int mini_insurance = 0x7f020599;
        public static final int mini_keyboard_item_bg = 0x7f02059a;
        public static final int mini_keyboard_key_bg = 0x7f02059b;
        public static final int mini_keyboard_key_delete = 0x7f02059c;
        public static final int mini_keyboard_key_delete_bg = 0x7f02059d;
        public static final int mini_keyboard_key_delete_down = 0x7f02059e;
        public static final int mini_keyboard_key_item_bg_press = 0x7f02059f;
        public static final int mini_keyboard_key_shift_down = 0x7f0205a0;
        public static final int mini_keyboard_key_shift_up = 0x7f0205a1;
        public static final int mini_keyboard_shape = 0x7f0205a2;
        public static final int mini_keyboard_space = 0x7f0205a3;
        public static final int mini_keyboard_space_down = 0x7f0205a4;
        public static final int mini_keyboard_space_src = 0x7f0205a5;
        public static final int mini_keyborad_preview = 0x7f0205a6;
        public static final int mini_label_tip = 0x7f0205a7;
        public static final int mini_list_bottom_mask = 0x7f0205a8;
        public static final int mini_list_coner_bg = 0x7f0205a9;
        /**
         * mini_list_devider and a few other mini_ drawables, such as mini_page_bg_color and
         * mini_web_back_text_default, have values near 0x7f020c49 to 0x7f020c4d. They are far
         * above the surrounding 0x7f0205xx entries, so the list isn't in value order.
         */
        public static final int mini_list_devider = 0x7f020c49;
        public static final int mini_loading = 0x7f0205aa;
        public static final int mini_logo = 0x7f0205ab;
        public static final int mini_minpwd_red = 0x7f0205ac;
        public static final int mini_orange_bg = 0x7f0205ad;
        public static final int mini_page_bg_color = 0x7f020c4a;
        public static final int mini_page_card_safecode_info = 0x7f0205ae;
        public static final int mini_progress_bar_webview = 0x7f0205af;
        public static final int mini_promotion_bg = 0x7f0205b0;
        public static final int mini_promotion_close = 0x7f0205b1;
        public static final int mini_promotion_close_pressed = 0x7f0205b2;
        public static final int mini_promotion_down_bg = 0x7f0205b3;
        public static final int mini_promotion_up_bg = 0x7f0205b4;
        public static final int mini_pwd_tips = 0x7f0205b5;
        public static final int mini_red_dot = 0x7f0205b6;
        public static final int mini_red_people = 0x7f0205b7;
        public static final int mini_safty_code_card = 0x7f0205b8;
        public static final int mini_safty_code_close = 0x7f0205b9;
        public static final int mini_safty_code_dialog_bg = 0x7f0205ba;
        public static final int mini_setpwd_logo = 0x7f0205bb;
        public static final int mini_setting_split = 0x7f0205bc;
        public static final int mini_setting_thumbs = 0x7f0205bd;
        public static final int mini_setting_thumbs_mask = 0x7f0205be;
        public static final int mini_simple_pwd_center = 0x7f0205bf;
        public static final int mini_simple_pwd_center_red = 0x7f0205c0;
        public static final int mini_simple_pwd_left = 0x7f0205c1;
        public static final int mini_simple_pwd_left_red = 0x7f0205c2;
        public static final int mini_simple_pwd_right = 0x7f0205c3;
        public static final int mini_simple_pwd_right_red = 0x7f0205c4;
        public static final int mini_small_close = 0x7f0205c5;
        public static final int mini_small_logo = 0x7f0205c6;
        public static final int mini_smsbtn_disable = 0x7f0205c7;
        public static final int mini_switch = 0x7f0205c8;
        public static final int mini_switch_focus = 0x7f0205c9;
        public static final int mini_switch_selector = 0x7f0205ca;
        public static final int mini_table_off = 0x7f0205cb;
        public static final int mini_table_on = 0x7f0205cc;
        public static final int mini_taobao_disable = 0x7f0205cd;
        public static final int mini_taobao_hover = 0x7f0205ce;
        public static final int mini_taobao_hover_second = 0x7f0205cf;
        public static final int mini_taobao_normal = 0x7f0205d0;
        public static final int mini_taobao_normal_second = 0x7f0205d1;
        public static final int mini_three_point = 0x7f0205d2;
        public static final int mini_ui_check_mark = 0x7f0205d3;
        public static final int mini_ui_input_bg = 0x7f0205d4;
        public static final int mini_ui_input_bg_red = 0x7f0205d5;
        public static final int mini_ui_switch = 0x7f0205d6;
        public static final int mini_uncheck_channal = 0x7f0205d7;
        public static final int mini_vertical_line = 0x7f0205d8;
        public static final int mini_web_back_text_default = 0x7f020c4b;
        public static final int mini_web_back_text_press = 0x7f020c4c;
        public static final int mini_webview_back = 0x7f0205d9;
        public static final int mini_webview_back_disable = 0x7f0205da;
        public static final int mini_webview_back_selector = 0x7f0205db;
        public static final int mini_webview_bottom_bg = 0x7f0205dc;
        public static final int mini_webview_close_text_selector = 0x7f0205dd;
        public static final int mini_webview_forward = 0x7f0205de;
        public static final int mini_webview_forward_disable = 0x7f0205df;
        public static final int mini_webview_forward_selector = 0x7f0205e0;
        public static final int mini_webview_refresh = 0x7f0205e1;
        public static final int mini_webview_refresh_click = 0x7f0205e2;
        public static final int mini_webview_refresh_selector = 0x7f0205e3;
        public static final int mini_widget_toast_bg = 0x7f0205e4;
        public static final int mini_win_background_draw = 0x7f020c4d;
        public static final int mini_year_month_picker_button = 0x7f0205e5;
        public static final int mini_year_month_picker_down = 0x7f0205e6;
        public static final int mini_year_month_picker_up = 0x7f0205e7;
        public static final int msp_input_delete = 0x7f02061f;
        public static final int mystore_msg_icon = 0x7f0206c8;
        public static final int mystore_setting_sel = 0x7f02075d;
        public static final int navi_cartnum_tips = 0x7f02079e;
        public static final int navigation_cartbutton = 0x7f02079f;
        public static final int navigation_cartbutton_normal = 0x7f0207a0;
        public static final int navigation_cartbutton_press = 0x7f0207a1;
        public static final int navigation_datebutton = 0x7f0207a2;
        public static final int navigation_datebutton_normal = 0x7f0207a3;
        public static final int navigation_datebutton_press = 0x7f0207a4;
        public static final int navigation_homebutton = 0x7f0207a5;
        public static final int navigation_homebutton_normal = 0x7f0207a6;
        public static final int navigation_homebutton_press = 0x7f0207a7;
        public static final int navigation_mystorebutton = 0x7f0207a8;
        public static final int navigation_mystorebutton_normal = 0x7f0207a9;
        public static final int navigation_mystorebutton_press = 0x7f0207aa;
        public static final int navigation_text_color_selector = 0x7f0207ab;
        public static final int navigation_typebutton = 0x7f0207ac;
        public static final int navigation_typebutton_normal = 0x7f0207ad;
        public static final int navigation_typebutton_press = 0x7f0207ae;
        public static final int overlay_bg = 0x7f02083d;
        public static final int pay_checkout_close = 0x7f020874;
        public static final int postage_tag = 0x7f0208d3;
        public static final int presell_progress_drawable = 0x7f0208d6;
        public static final int process_copy_msg_bg = 0x7f0208dd;
        public static final int process_copy_msg_icon = 0x7f0208de;
        public static final int process_copy_msg_left_btn_bg = 0x7f0208df;
        public static final int process_copy_msg_right_btn_bg = 0x7f0208e0;
        public static final int process_copy_msg_text_bg = 0x7f0208e1;
        public static final int product_brand_choose_off = 0x7f0208e3;
        public static final int product_brand_choose_on = 0x7f0208e4;
        public static final int product_brand_choose_selector = 0x7f0208e5;
        public static final int product_choose_serials_close_btn_selector = 0x7f0208e6;
        public static final int product_combile_blue_oral_bg = 0x7f0208eb;
        public static final int product_combile_choosen_bg = 0x7f0208ec;
        public static final int product_detail_addcart_btn_selector = 0x7f0208ef;
        public static final int product_detail_addcart_oral_background_normal = 0x7f0208f0;
        public static final int product_detail_addcart_oral_background_press = 0x7f0208f1;
        public static final int product_detail_addcart_oral_background_unable = 0x7f0208f2;
        public static final int product_detail_addcart_oral_btn_selector = 0x7f0208f3;
        public static final int product_detail_address_edit = 0x7f0208f4;
        public static final int product_detail_alpha_black_corner_bg = 0x7f0208f5;
        public static final int product_detail_big_promotion_tag_bg = 0x7f0208f8;
        public static final int product_detail_bottom_arrow = 0x7f0208f9;
        public static final int product_detail_check_box_selector = 0x7f0208fb;
        public static final int product_detail_check_selector = 0x7f0208fc;
        public static final int product_detail_checkbox_orange_bg = 0x7f0208fd;
        public static final int product_detail_checkbox_orange_checked = 0x7f0208fe;
        public static final int product_detail_checkbox_orange_normal = 0x7f0208ff;
        public static final int product_detail_choose_serials_normal = 0x7f020900;
        public static final int product_detail_choose_serials_orange_press = 0x7f020903;
        public static final int product_detail_choose_serials_press = 0x7f020904;
        public static final int product_detail_choose_serials_white_press = 0x7f020906;
        public static final int product_detail_choose_serials_white_unable = 0x7f020907;
        public static final int product_detail_color_normal = 0x7f020908;
        public static final int product_detail_coupon_item_bg = 0x7f02090b;
        public static final int product_detail_coupon_no = 0x7f02090c;
        public static final int product_detail_couponbg_noable = 0x7f02090f;
        public static final int product_detail_couponbg_normal = 0x7f020910;
        public static final int product_detail_d50_close = 0x7f020911;
        public static final int product_detail_empty_iv = 0x7f020913;
        public static final int product_detail_fav_btn_pressed = 0x7f020917;
        public static final int product_detail_fav_btn_selector = 0x7f020918;
        public static final int product_detail_go_back_normal = 0x7f020919;
        public static final int product_detail_green_tag_shape = 0x7f02091b;
        public static final int product_detail_history_icon = 0x7f02091c;
        public static final int product_detail_home_icon = 0x7f02091d;
        public static final int product_detail_hot_border = 0x7f02091e;
        public static final int product_detail_icon_default = 0x7f020920;
        public static final int product_detail_im = 0x7f020921;
        public static final int product_detail_ios_dialog_bg = 0x7f020922;
        public static final int product_detail_ios_switch_off = 0x7f020923;
        public static final int product_detail_ios_switch_on = 0x7f020924;
        public static final int product_detail_is_yhd_tag_bg = 0x7f020925;
        public static final int product_detail_layout_bg = 0x7f020926;
        public static final int product_detail_next_page_img = 0x7f020928;
        public static final int product_detail_num_edit_bg = 0x7f020929;
        public static final int product_detail_oversea_tag_bg = 0x7f02092a;
        public static final int product_detail_pc_icon = 0x7f02092b;
        public static final int product_detail_phone_item_checked = 0x7f02092c;
        public static final int product_detail_phone_item_unchecked = 0x7f02092d;
        public static final int product_detail_popup_bg = 0x7f02092f;
        public static final int product_detail_presell_tip = 0x7f020930;
        public static final int product_detail_price_arrow = 0x7f020931;
        public static final int product_detail_price_compare_bg = 0x7f020932;
        public static final int product_detail_product_check_false = 0x7f020933;
        public static final int product_detail_product_check_true = 0x7f020934;
        public static final int product_detail_promotion_line_divider = 0x7f020935;
        public static final int product_detail_promotion_shuangshiyi_bg_purple = 0x7f020936;
        public static final int product_detail_promotion_shuangshiyi_bg_red = 0x7f020937;
        public static final int product_detail_rating = 0x7f020939;
        public static final int product_detail_rating_bg = 0x7f02093a;
        public static final int product_detail_rating_selector = 0x7f02093b;
        public static final int product_detail_raybuy_btn = 0x7f02093c;
        public static final int product_detail_red_tag_shape = 0x7f02093d;
        public static final int product_detail_reserve_clock = 0x7f02093e;
        public static final int product_detail_reserve_gradient = 0x7f02093f;
        public static final int product_detail_right_arrow = 0x7f020940;
        public static final int product_detail_search_icon = 0x7f020941;
        public static final int product_detail_series_arrow = 0x7f020942;
        public static final int product_detail_share_btn_normal = 0x7f020944;
        public static final int product_detail_share_btn_pressed = 0x7f020945;
        public static final int product_detail_share_btn_selector = 0x7f020946;
        public static final int product_detail_shareprofit_bg = 0x7f020947;
        public static final int product_detail_shareprofit_no = 0x7f020948;
        public static final int product_detail_shareprofit_yes = 0x7f020949;
        public static final int product_detail_shop_enter = 0x7f02094a;
        public static final int product_detail_small_arrow_down = 0x7f02094b;
        public static final int product_detail_store_btn_bg = 0x7f02094c;
        public static final int product_detail_switchcheck = 0x7f020956;
        public static final int product_detail_tag_bg_gray = 0x7f020964;
        public static final int product_detail_tag_bg_orange = 0x7f020965;
        public static final int product_detail_tag_bg_red = 0x7f020966;
        /**
         * product_detail_ticket1 to ticket3 are 0x7f020968 to 0x7f02096a. They are separate from
         * the ViewIds product_detail_coupon_ticket fields, whose values are decimal and assigned
         * in the static block.
         */
        public static final int product_detail_ticket1 = 0x7f020968;
        public static final int product_detail_ticket2 = 0x7f020969;
        public static final int product_detail_ticket3 = 0x7f02096a;
        public static final int product_detail_tip = 0x7f02096b;
        public static final int product_detail_top_icon = 0x7f02096c;
        public static final int product_detail_transparent = 0x7f02096d;
        public static final int product_detail_user_tag_bg = 0x7f02096f;
        public static final int product_detail_white_bg = 0x7f020970;
        public static final int product_detail_white_right_arrow = 0x7f020971;
        public static final int product_detail_yao_tag_close = 0x7f020973;
        public static final int product_details_deposit_book = 0x7f020976;
        public static final int product_divider_icon = 0x7f020979;
        public static final int product_edit_add_normal = 0x7f02097a;
        public static final int product_edit_add_selector = 0x7f02097b;
        public static final int product_edit_add_unable = 0x7f02097c;
        public static final int product_edit_sub_normal = 0x7f02097d;
        public static final int product_edit_sub_selector = 0x7f02097e;
        public static final int product_edit_sub_unable = 0x7f02097f;
        public static final int product_edit_text_color_selector = 0x7f020980;
        public static final int product_meal_change_close = 0x7f020982;
        public static final int product_meal_change_success = 0x7f020983;
        public static final int product_oversea_airplane_tag_bg = 0x7f020984;
        public static final int product_phone_meal_text_color_selector = 0x7f020987;
        public static final int product_phone_mealcontent_text_color_selector = 0x7f020988;
        public static final int progress_red = 0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip = 0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate = 0x7f020991;
        public static final int pull_to_refresh_header_background = 0x7f020992;
        public static final int pull_to_refresh_indicator_arrow = 0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom = 0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top = 0x7f020995;
        public static final int quality_tag = 0x7f020997;
        public static final int raybuy_button_gray = 0x7f02099c;
        public static final int raybuy_button_red = 0x7f02099d;
        public static final int raybuy_button_red_highlight2 = 0x7f02099e;
        public static final int raybuy_button_red_normal2 = 0x7f02099f;
        public static final int raybuy_limit_label_bg = 0x7f0209a2;
        public static final int raybuy_num_bg = 0x7f0209a5;
        public static final int raybuy_shopping_count_label_bg = 0x7f0209b1;
        public static final int red_rain_bg = 0x7f0209b4;
        public static final int red_rain_btn = 0x7f0209b5;
        public static final int red_rain_close_btn = 0x7f0209b6;
        public static final int red_rain_envelope_ic = 0x7f0209b7;
        public static final int red_rain_forenotice_bg = 0x7f0209b8;
        public static final int red_rain_forenotice_ic = 0x7f0209b9;
        /**
         * red_rain_hongbao_1 to _3 are declared here one per line. _4 and _5 are in the combined
         * declaration that starts on the next line, so the numbered series is split across two
         * statements.
         */
        public static final int red_rain_hongbao_1 = 0x7f0209ba;
        public static final int red_rain_hongbao_2 = 0x7f0209bb;
        public static final int red_rain_hongbao_3 = 0x7f0209bc;
        /**
         * One declaration covers every name from here to the semicolon after yhd_white_pressed.
         * The public static final int modifiers apply to all of them. A new entry needs a trailing
         * comma on the line before it, and only the last name may end with the semicolon.
         */
        public static final int
            back_normal = 0x7f0200b1,
            common_border_no_corner_1px = 0x7f0201b7,
            common_default_90_90 = 0x7f0201c1,
            common_go_back_selector = 0x7f0201c5,
            common_goto_top_selector = 0x7f0201cb,
            detail_raybuy_add_press = 0x7f0201f3,
            detail_raybuy_subtract_press = 0x7f0201f6,
            menu_share_icon = 0x7f02053b,
            presell_dot_drawable = 0x7f0208d4,
            presell_dot_drawable_gray = 0x7f0208d5,
            product_add_icon = 0x7f0208e2,
            product_choose_serials_disable_bg = 0x7f0208e7,
            product_choose_serials_normal_bg = 0x7f0208e8,
            product_choose_serials_normal_select = 0x7f0208e9,
            product_choose_serials_white_btn_selector = 0x7f0208ea,
            product_combine_background_normal = 0x7f0208ed,
            product_combine_background_pressed = 0x7f0208ee,
            product_detail_arrow_down = 0x7f0208f6,
            product_detail_arrow_up = 0x7f0208f7,
            product_detail_buxiubao = 0x7f0208fa,
            product_detail_choose_serials_orange_btn_selector = 0x7f020901,
            product_detail_choose_serials_orange_normal = 0x7f020902,
            product_detail_choose_serials_white_normal = 0x7f020905,
            product_detail_compare_down = 0x7f020909,
            product_detail_compare_up = 0x7f02090a,
            product_detail_coupon_normal = 0x7f02090d,
            product_detail_coupon_unable = 0x7f02090e,
            product_detail_down_arrow = 0x7f020912,
            product_detail_equals_arrow = 0x7f020914,
            product_detail_fav_btn_enable = 0x7f020915,
            product_detail_fav_btn_normal = 0x7f020916,
            product_detail_icon_bg = 0x7f02091f,
            product_detail_medicine_icon = 0x7f020927,
            product_detail_pink_with_no_corner = 0x7f02092e,
            product_detail_promotion_tag_bg = 0x7f020938,
            product_detail_share_btn_catemoney = 0x7f020943,
            product_detail_support_bank = 0x7f02094d,
            product_detail_support_buy = 0x7f02094e,
            product_detail_support_delivery = 0x7f02094f,
            product_detail_support_deliveryfeeinsure = 0x7f020950,
            product_detail_support_icon = 0x7f020951,
            product_detail_support_icon_no = 0x7f020952,
            product_detail_support_iscod = 0x7f020953,
            product_detail_support_label7 = 0x7f020954,
            product_detail_support_net = 0x7f020955,
            product_detail_tag_10 = 0x7f020957,
            product_detail_tag_11 = 0x7f020958,
            product_detail_tag_12 = 0x7f020959,
            product_detail_tag_16 = 0x7f02095a,
            product_detail_tag_2 = 0x7f02095b,
            product_detail_tag_22 = 0x7f02095c,
            product_detail_tag_3 = 0x7f02095d,
            product_detail_tag_4 = 0x7f02095e,
            product_detail_tag_5 = 0x7f02095f,
            product_detail_tag_6 = 0x7f020960,
            product_detail_tag_7_9 = 0x7f020961,
            product_detail_tag_8 = 0x7f020962,
            product_detail_tag_a1 = 0x7f020963,
            product_detail_tag_nianhuo = 0x7f020967,
            product_detail_up_arrow = 0x7f02096e,
            product_detail_yan_bao = 0x7f020972,
            product_detail_yiwaibao = 0x7f020974,
            product_detail_zenpiao = 0x7f020975,
            product_dingjin_presell_dot_gray = 0x7f020977,
            product_dingjin_presell_dot_yellow = 0x7f020978,
            product_goldshop = 0x7f020981,
            product_oversea_alipay_tag_bg = 0x7f020985,
            product_oversea_invioce_tag_bg = 0x7f020986,
            product_promotion_discount_tag_bg = 0x7f020989,
            product_promotion_fullfree_tag_bg = 0x7f02098a,
            product_promotion_gift_tag_bg = 0x7f02098b,
            product_promotion_jd_tag_bg = 0x7f02098c,
            product_promotion_promo_tag_bg = 0x7f02098d,
            product_promotion_sub_tag_bg = 0x7f02098e,
            raybuy_add_btn_drawable = 0x7f020999,
            raybuy_share_icon = 0x7f0209b0,
            raybuy_subtract_btn_drawable = 0x7f0209b2,
            red_rain_hongbao_4 = 0x7f0209bd,
            red_rain_hongbao_5 = 0x7f0209be,
            red_rain_hongbao_animation = 0x7f0209bf,
            red_rain_hongbao_bg = 0x7f0209c0,
            red_rain_hongbao_dismiss_1 = 0x7f0209c1,
            red_rain_hongbao_dismiss_2 = 0x7f0209c2,
            red_rain_hongbao_dismiss_3 = 0x7f0209c3,
            red_rain_hongbao_dismiss_4 = 0x7f0209c4,
            red_rain_hongbao_dismiss_5 = 0x7f0209c5,
            red_rain_hongbao_dismiss_6 = 0x7f0209c6,
            red_rain_ic_common_cry = 0x7f0209c7,
            red_rain_ic_common_login = 0x7f0209c8,
            red_rain_ic_common_smile = 0x7f0209c9,
            red_rain_ic_cry = 0x7f0209ca,
            red_rain_ic_default_head = 0x7f0209cb,
            red_rain_ic_gold_coin = 0x7f0209cc,
            red_rain_ic_hongbao = 0x7f0209cd,
            red_rain_ic_info = 0x7f0209ce,
            red_rain_ic_login = 0x7f0209cf,
            red_rain_ic_quan = 0x7f0209d0,
            red_rain_ic_small_gold = 0x7f0209d1,
            red_rain_ic_smile = 0x7f0209d2,
            red_rain_info_bg = 0x7f0209d3,
            red_rain_num_1 = 0x7f0209d4,
            red_rain_num_2 = 0x7f0209d5,
            red_rain_num_3 = 0x7f0209d6,
            red_rain_quan_bg = 0x7f0209d7,
            red_rain_shake_0 = 0x7f0209d8,
            red_rain_shake_1 = 0x7f0209d9,
            red_rain_shake_2 = 0x7f0209da,
            red_rain_shake_3 = 0x7f0209db,
            red_rain_shake_4 = 0x7f0209dc,
            red_rain_shake_5 = 0x7f0209dd,
            red_rain_shake_6 = 0x7f0209de,
            red_rain_shake_7 = 0x7f0209df,
            red_rain_shake_8 = 0x7f0209e0,
            red_rain_shake_9 = 0x7f0209e1,
            red_rain_shake_animation = 0x7f0209e2,
            red_rain_time_bg = 0x7f0209e3,
            red_rain_title_color = 0x7f0209e4,
            red_rain_txt = 0x7f0209e5,
            service_tag = 0x7f020af3,
            share = 0x7f020b03,
            share_btn = 0x7f020b04,
            share_copy_icon = 0x7f020b05,
            share_more_icon = 0x7f020b06,
            share_pofit_background = 0x7f020b07,
            share_qq_icon = 0x7f020b08,
            share_qq_icon_disable = 0x7f020b09,
            share_qzone_icon = 0x7f020b0a,
            share_qzone_icon_disable = 0x7f020b0b,
            share_sina_icon = 0x7f020b0c,
            share_sina_icon_disable = 0x7f020b0d,
            share_tencent_weibo_icon = 0x7f020b0e,
            share_wechat_friends_icon = 0x7f020b0f,
            share_wechat_friends_icon_disable = 0x7f020b10,
            share_wechat_icon = 0x7f020b11,
            share_wechat_icon_disable = 0x7f020b12,
            sp_icon_list = 0x7f020b27,
            thestore__ab_solid_light_holo = 0x7f020b3a,
            thestore__item_background_holo_dark = 0x7f020b3b,
            thestore__list_selector_disabled_holo_dark = 0x7f020b3c,
            thestore__textfield_search_selected_holo_dark = 0x7f020b3d,
            thestore__textfield_searchview_holo_dark = 0x7f020b3e,
            up_with_padding = 0x7f020b46,
            v_divider = 0x7f020b84,
            vpi__textcolor_selector = 0x7f020c17,
            walmart = 0x7f020c18,
            wheel_bg = 0x7f020c32,
            wheel_val = 0x7f020c33,
            white_btn_normal = 0x7f020c34,
            yellow_btn_disable = 0x7f020c35,
            yellow_btn_normal = 0x7f020c36,
            yellow_btn_press = 0x7f020c37,
            yhd_red_btn_selector = 0x7f020c38,
            yhd_red_disabled = 0x7f020c39,
            yhd_red_normal = 0x7f020c3a,
            yhd_red_pressed = 0x7f020c3b,
            yhd_white_btn_selector = 0x7f020c3c,
            yhd_white_normal = 0x7f020c3d,
            yhd_white_pressed = 0x7f020c3e;
    }

    /**
     * Colour identifiers in one combined declaration, all in hexadecimal. Declaration order is not
     * value order: after white_transparent comes black at 0x7f0d0013, much lower.
     */
    public static final class ColorIds {
        /**
         * The modifiers apply to every name up to the final semicolon after white. Names ending in
         * hex-like digits, such as gray_212121, are ordinary identifiers, and their values are the
         * unrelated numbers after the equals sign.
         */
        public static final int
            abs__background_holo_dark = 0x7f0d0000,
            abs__background_holo_light = 0x7f0d0001,
            abs__bright_foreground_disabled_holo_dark = 0x7f0d0002,
            abs__bright_foreground_disabled_holo_light = 0x7f0d0003,
            abs__bright_foreground_holo_dark = 0x7f0d0004,
            abs__bright_foreground_holo_light = 0x7f0d0005,
            abs__primary_text_disable_only_holo_dark = 0x7f0d01c9,
            abs__primary_text_disable_only_holo_light = 0x7f0d01ca,
            abs__primary_text_holo_dark = 0x7f0d01cb,
            abs__primary_text_holo_light = 0x7f0d01cc,
            alpha_70_black = 0x7f0d000b,
            big_red_button_normal = 0x7f0d0011,
            big_red_button_pressed = 0x7f0d0012,
            black_111111 = 0x7f0d0014,
            black_3c3d52 = 0x7f0d0017,
            blue_31b6e7 = 0x7f0d001e,
            coffee = 0x7f0d0067,
            com_sina_weibo_sdk_blue = 0x7f0d0075,
            com_sina_weibo_sdk_loginview_text_color = 0x7f0d0076,
            default_circle_indicator_fill_color = 0x7f0d008c,
            default_circle_indicator_page_color = 0x7f0d008d,
            default_circle_indicator_stroke_color = 0x7f0d008e,
            default_line_indicator_selected_color = 0x7f0d008f,
            default_line_indicator_unselected_color = 0x7f0d0090,
            default_underline_indicator_selected_color = 0x7f0d0091,
            gray_212121 = 0x7f0d00a4,
            gray_757575 = 0x7f0d00aa,
            gray_959595 = 0x7f0d00ae,
            gray_c0bfbf = 0x7f0d00b3,
            gray_c9c9c9 = 0x7f0d00b7,
            gray_cccccc = 0x7f0d00b8,
            gray_d3d3d3 = 0x7f0d00b9,
            gray_dedede = 0x7f0d00bb,
            gray_e0e0e0 = 0x7f0d00bc,
            gray_eeeeee = 0x7f0d00c0,
            gray_f2f2f2 = 0x7f0d00c2,
            gray_f5f5f5 = 0x7f0d00c4,
            gray_f8f8f8 = 0x7f0d00c5,
            input_text_color = 0x7f0d00ee,
            light_btn_disable_color = 0x7f0d00ef,
            light_btn_normal_color = 0x7f0d00f0,
            light_btn_press_color = 0x7f0d00f1,
            main_bg_color = 0x7f0d00f5,
            main_btn_disable_color = 0x7f0d00f6,
            main_btn_normal_color = 0x7f0d00f7,
            main_btn_press_color = 0x7f0d00f8,
            mini_account_color = 0x7f0d00fc,
            mini_button_text_disable = 0x7f0d00fd,
            mini_button_text_normal = 0x7f0d00fe,
            mini_error_hint_color = 0x7f0d00ff,
            mini_error_input = 0x7f0d0100,
            mini_hint_color = 0x7f0d0101,
            mini_input_color = 0x7f0d0102,
            mini_input_hint_color = 0x7f0d0103,
            mini_list_bg_color = 0x7f0d0104,
            mini_page_bg_color = 0x7f0d0105,
            mini_text_black = 0x7f0d0106,
            mini_text_color_desc = 0x7f0d0107,
            mini_text_color_gray = 0x7f0d0108,
            mini_text_link = 0x7f0d0109,
            mini_text_shadow = 0x7f0d010a,
            mini_text_white = 0x7f0d010b,
            mini_translucent_bg = 0x7f0d010c,
            msp_combox_list_devider_color = 0x7f0d010d,
            msp_debug_layout_column_frame = 0x7f0d010e,
            msp_debug_layout_row_frame = 0x7f0d010f,
            msp_dialog_tiltle_blue = 0x7f0d0110,
            msp_error_hint_color = 0x7f0d0111,
            msp_hint_color = 0x7f0d0112,
            msp_line_color = 0x7f0d0113,
            msp_link_click_color = 0x7f0d0114,
            msp_setting_bg_color = 0x7f0d0115,
            msp_setting_button_bg_color = 0x7f0d0116,
            msp_setting_tips_color = 0x7f0d0117,
            msp_text_color_gray = 0x7f0d0118,
            msp_unenable_color = 0x7f0d0119,
            navi_text_gray = 0x7f0d014c,
            navi_text_light_red = 0x7f0d014d,
            orange_ff9800 = 0x7f0d0154,
            pink_f1dede = 0x7f0d0162,
            product_detail_gray_bdbdbd = 0x7f0d016b,
            product_detail_gray_f6f6f6 = 0x7f0d016c,
            product_detail_red_e13228 = 0x7f0d016d,
            product_detail_red_ff3c25 = 0x7f0d016e,
            red_d32d21 = 0x7f0d0179,
            sub_bg_color = 0x7f0d0187,
            tip_text_color = 0x7f0d018c,
            vpi__background_holo_dark = 0x7f0d01b7,
            vpi__background_holo_light = 0x7f0d01b8,
            vpi__bright_foreground_holo_dark = 0x7f0d01b9,
            vpi__bright_foreground_holo_light = 0x7f0d01ba,
            white_transparent = 0x7f0d01be,
            yellow_btn_disable_color = 0x7f0d01c0,
            yellow_btn_normal_color = 0x7f0d01c1,
            yellow_btn_press_color = 0x7f0d01c2,
            black = 0x7f0d0013,
            blue_link = 0x7f0d0020,
            divider_line_color = 0x7f0d0093,
            gray_bdbdbd = 0x7f0d00b2,
            main_text_color = 0x7f0d00f9,
            main_tip_red_color = 0x7f0d00fa,
            presell_color_orange = 0x7f0d0166,
            product_detail_choose_combine_gray = 0x7f0d0168,
            product_detail_choose_combine_orange = 0x7f0d0169,
            product_detail_extend_service_color = 0x7f0d016a,
            red_e13228 = 0x7f0d017a,
            red_ff3c25 = 0x7f0d017d,
            sub_text_color = 0x7f0d0188,
            text_color757575 = 0x7f0d0189,
            transparent = 0x7f0d0196,
            white = 0x7f0d01bb;
    }

    /**
     * Animation identifiers, declared in one combined statement like the two classes above.
     */
    public static final class AnimIds {
        /**
         * Each name gets its own hex value up to the semicolon after shake_y. The final entries,
         * from product_detail_menu_enter_up on, fill values skipped earlier in the list, such as
         * 0x7f040028 between product_detail_comment_out and pull_to_refresh_slide_in_from_bottom.
         */
        public static final int
            animation_scale_in = 0x7f040004,
            animation_scale_out = 0x7f040005,
            animation_slide_in = 0x7f040006,
            animation_slide_out = 0x7f040007,
            caption_bar_enter = 0x7f040008,
            caption_bar_exit = 0x7f040009,
            cycle = 0x7f04000a,
            cycle_7 = 0x7f04000b,
            fade = 0x7f04000d,
            fade_in = 0x7f04000e,
            fade_out = 0x7f04000f,
            hold = 0x7f040019,
            img_fade = 0x7f04001a,
            layout_grid_fade = 0x7f04001b,
            menu_enter = 0x7f04001c,
            menu_exit = 0x7f04001d,
            product_detail_comment_in = 0x7f040026,
            product_detail_comment_out = 0x7f040027,
            pull_to_refresh_slide_in_from_bottom = 0x7f04002a,
            pull_to_refresh_slide_in_from_top = 0x7f04002b,
            pull_to_refresh_slide_out_to_bottom = 0x7f04002c,
            pull_to_refresh_slide_out_to_top = 0x7f04002d,
            push_enter_up = 0x7f04002f,
            push_exit_up = 0x7f040030,
            push_right_in = 0x7f040033,
            push_right_out = 0x7f040034,
            push_up_in = 0x7f040035,
            push_up_out = 0x7f040036,
            red_rain_rotate = 0x7f040037,
            shake = 0x7f040039,
            slide_down_out = 0x7f04003b,
            slide_left = 0x7f04003c,
            slide_left_in = 0x7f04003d,
            slide_left_out = 0x7f04003e,
            slide_right_in = 0x7f04003f,
            slide_right_out = 0x7f040040,
            slide_up_in = 0x7f040041,
            zoom_in_enter = 0x7f04004b,
            zoom_out_enter = 0x7f04004c,
            zoom_out_exit = 0x7f04004d,
            product_detail_menu_enter_up = 0x7f040028,
            product_detail_menu_exit_up = 0x7f040029,
            push_left_in = 0x7f040031,
            push_left_out = 0x7f040032,
            shake_y = 0x7f04003a;
    }
    
}
