package com.mivilor.main.app.pay;

/**
 * Holds Android resource ids for the pay module as plain int literals, grouped by resource type.
 * Each field is a compile-time constant, so javac copies the value into every class that reads it.
 * After changing a value here, recompile every class that uses it, or those classes keep the old
 * number.
 */
public final class PayResourceIds {

    /**
     * Style and theme ids. Every value in this block has 0x7F0B as its top two bytes and differs
     * only in the low 16 bits.
     */
    public static final class StyleRes {

        /**
         * Worked example: 2131427328 is 0x7F0B0000, which splits into package byte 0x7F, type byte
         * 0x0B and entry 0x0000. The highest value here, 2131427613, is entry 0x011D under the
         * same prefix.
         */
        public static final int AnimationActivity = 2131427328;
        public static final int AnimationActivitySetting = 2131427329;
        public static final int AppBaseTheme = 2131427330;
        public static final int Animation = 2131427403;
        public static final int AppTheme = 2131427405;
        public static final int AutoCompleteStyle = 2131427406;
        public static final int Button = 2131427409;
        public static final int CartLayout = 2131427410;
        public static final int CheckBox = 2131427411;
        public static final int ContentOverlay = 2131427412;
        public static final int CustomTabPageIndicator = 2131427413;
        public static final int CustomTabPageIndicator_Text = 2131427414;
        public static final int Dialog = 2131427415;
        public static final int DialogWindowTitle = 2131427416;
        public static final int DividerHorizontal = 2131427417;
        public static final int DividerVertical = 2131427418;
        public static final int EditText = 2131427419;
        public static final int GameCardLabel = 2131427425;
        public static final int GameCardValue = 2131427427;
        public static final int GameCardValueRed = 2131427428;
        public static final int LightButton = 2131427433;
        public static final int ListView = 2131427434;
        public static final int MiniAppPayTheme = 2131427435;
        /**
         * Fields are listed by name, not by id, and the ids have gaps. This value, 2131427331,
         * sits between much larger neighbours. Code must not rely on the ids being sorted,
         * contiguous, or on id + 1 being the next field.
         */
        public static final int MspAppBaseTheme = 2131427331;
        public static final int MspAppPayTheme = 2131427442;
        public static final int MspAppTheme = 2131427443;
        public static final int MspAppTranslucentBaseTheme = 2131427332;
        public static final int NotificationContent = 2131427399;
        public static final int NotificationTitle = 2131427400;
        public static final int OrderLine = 2131427448;
        public static final int OrderText = 2131427451;
        public static final int OrderText_BigLabal = 2131427452;
        public static final int OrderText_Choose = 2131427453;
        public static final int OrderText_Labal = 2131427454;
        public static final int OrderText_PriceValue = 2131427455;
        public static final int OrderText_SumPriceValue = 2131427456;
        public static final int OrderText_TitleLabal = 2131427457;
        public static final int OrderText_Value = 2131427458;
        public static final int ProductPromotionTextViewStyle = 2131427462;
        public static final int ProgressBar = 2131427465;
        public static final int ProgressBarSmall = 2131427467;
        public static final int ProgressDialog = 2131427468;
        public static final int RightArrowImage = 2131427470;
        public static final int Sherlock___TextAppearance_Small = 2131427474;
        /**
         * The Sherlock entries have ids from both the low range (for example 2131427333) and the
         * high range (for example 2131427474). Don't infer which group a style belongs to from its
         * numeric range.
         */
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
        public static final int TheStore = 2131427506;
        public static final int TheStoreWigdet = 2131427518;
        public static final int TheStoreWigdet_SherlockStyled = 2131427335;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 2131427336;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 2131427337;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 2131427520;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 2131427522;
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 2131427523;
        public static final int TheStoreWigdet_SherlockStyled_Transparent = 2131427524;
        public static final int TheStore_EditText = 2131427510;
        public static final int TheStore_HomeButtonImage = 2131427511;
        public static final int TheStore_HomeButtonText = 2131427512;
        public static final int TheStore_Sherlock_ActionButton_CloseMode = 2131427355;
        public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 2131427356;
        public static final int TheStore_TextView = 2131427515;
        public static final int TheStore_UserBarBackground = 2131427516;
        public static final int Theme = 2131427525;
        public static final int Theme_Dialog_Alert = 2131427532;
        public static final int Theme_HomeTop = 2131427526;
        public static final int Theme_More = 2131427527;
        public static final int Theme_MyDialog = 2131427528;
        public static final int Theme_Sherlock = 2131427529;
        public static final int Theme_Sherlock_Light = 2131427530;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131427531;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131427357;
        public static final int Theme_Sherlock_NoActionBar = 2131427358;
        public static final int Theme_TheStore = 2131427359;
        public static final int Transparent = 2131427533;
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
        public static final int big_redbtn_style = 2131427555;
        public static final int checkoutCheckBox = 2131427556;
        public static final int com_sina_weibo_sdk_loginview_default_style = 2131427557;
        public static final int com_sina_weibo_sdk_loginview_silver_style = 2131427558;
        public static final int group_buy_view_tv_style = 2131427559;
        public static final int group_comment_view_tv_style = 2131427560;
        public static final int group_good_assess_tv_style = 2131427561;
        public static final int group_store_textview_style = 2131427562;
        public static final int groupon_size_color_view_tv_style = 2131427563;
        public static final int invoiceCheckBox = 2131427564;
        public static final int large_graybtn_style = 2131427565;
        public static final int large_redbtn_style = 2131427566;
        public static final int mall_shop_category_btn = 2131427567;
        public static final int mall_shop_category_tv = 2131427568;
        public static final int mini_UITextField = 2131427569;
        public static final int mini_progressBar_webview = 2131427570;
        public static final int mini_safty_dialog = 2131427571;
        public static final int mini_title_text_style = 2131427572;
        public static final int mobileValidateDialog = 2131427573;
        public static final int upomp_lthj_about_item = 2131427580;
        public static final int upomp_lthj_about_textview = 2131427581;
        public static final int upomp_lthj_button_big_single = 2131427582;
        public static final int upomp_lthj_button_light_blue = 2131427583;
        public static final int upomp_lthj_checkbox = 2131427584;
        public static final int upomp_lthj_common_dialog = 2131427585;
        public static final int upomp_lthj_comstominput = 2131427586;
        public static final int upomp_lthj_dialog = 2131427587;
        public static final int upomp_lthj_dialog_button = 2131427588;
        public static final int upomp_lthj_dialog_content = 2131427589;
        public static final int upomp_lthj_dialog_icon = 2131427590;
        public static final int upomp_lthj_dialog_tv = 2131427591;
        public static final int upomp_lthj_drop_button = 2131427592;
        public static final int upomp_lthj_info_layout = 2131427593;
        public static final int upomp_lthj_info_textview = 2131427594;
        public static final int upomp_lthj_input_edittext = 2131427595;
        public static final int upomp_lthj_input_help_btn = 2131427596;
        public static final int upomp_lthj_input_layout = 2131427597;
        public static final int upomp_lthj_keyboard_dialog = 2131427598;
        public static final int upomp_lthj_keyboard_radio = 2131427599;
        public static final int upomp_lthj_layout_padding = 2131427600;
        public static final int upomp_lthj_layout_width_height_ff = 2131427601;
        public static final int upomp_lthj_layout_width_height_fw = 2131427602;
        public static final int upomp_lthj_layout_width_height_wf = 2131427603;
        public static final int upomp_lthj_layout_width_height_ww = 2131427604;
        public static final int upomp_lthj_light_blue_btn = 2131427605;
        public static final int upomp_lthj_lineframe_icon = 2131427606;
        public static final int upomp_lthj_right_arrows = 2131427607;
        public static final int upomp_lthj_rowline = 2131427608;
        public static final int upomp_lthj_scrollview_big = 2131427609;
        public static final int upomp_lthj_tablelayout = 2131427610;
        public static final int upomp_lthj_tablerow = 2131427611;
        public static final int upomp_lthj_verifycode_btn = 2131427612;
        public static final int upomp_lthj_watermark = 2131427613;
    }

    /**
     * String ids. Every non-zero value in this block has 0x7F07 as its top two bytes.
     */
    public static final class StringRes {

        /**
         * Worked example: 2131165299 is 0x7F070073, which splits into package 0x7F, type 0x07 and
         * entry 0x0073. Compare 2131427328 in StyleRes, which is 0x7F0B0000: the type byte is the
         * only part that separates the two groups.
         */
        public static final int Ensure = 2131165299;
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
        public static final int alipay_install_notify = 2131165330;
        public static final int alipay_keyboard = 2131165331;
        public static final int alipay_net_error = 2131165332;
        public static final int alipay_processing = 2131165333;
        public static final int alipay_redo = 2131165334;
        public static final int app_name = 2131165337;
        public static final int checkout_dlg_got_it = 2131165385;
        /**
         * Several names in this block share the value 0, so 0 does not identify a single string.
         * Two of these fields can't both be case labels in one switch, because javac rejects
         * duplicate constant labels. A comparison against one of them also matches every other
         * zero-valued field.
         */
        public static final int checkout_payment_privilege_des = 0;
        public static final int checkout_price_conflict_title = 0;
        public static final int checkout_price_conflict_yes = 0;
        public static final int checkout_price_conflict_got_it = 0;
        public static final int checkout_price_conflict_no = 0;
        public static final int checkout_price_conflict_price_change = 0;
        public static final int checkout_price_conflict_addr_over_flow = 0;
        public static final int checkout_price_conflict_msg = 0;
        /**
         * The ids in this block are not in name order either. This group starts at 2131165214,
         * below the values listed above it, and the mini_ entries split into two ranges
         * (2131165217 to 2131165232 and 2131165625 to 2131165631).
         */
        public static final int com_sina_weibo_sdk_login = 2131165214;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public static final int com_sina_weibo_sdk_logout = 2131165216;
        public static final int confirm_install = 2131165442;
        public static final int confirm_install_hint = 2131165443;
        public static final int fastbuy_order_dialog_info = 0;
        public static final int game_card_charge_type = 2131165493;
        /**
         * Zero-valued and non-zero entries are mixed within the game_card_ group. Check each field
         * on its own rather than assuming one group is all set or all zero.
         */
        public static final int game_card_account_pass = 0;
        public static final int game_card_account_acc = 0;
        public static final int game_card_game_server = 2131165498;
        public static final int game_card_account_qq = 0;
        public static final int game_card_charge_product_game = 0;
        public static final int game_card_charge_product_qq = 0;
        public static final int game_card_face_price = 2131165496;
        public static final int game_card_charge_type_acc_and_pass = 0;
        public static final int game_card_charge_type_direct = 0;
        public static final int game_card_game_account = 0;
        public static final int game_card_price = 2131165514;
        public static final int groupon_cancel = 2131165531;
        public static final int groupon_checkorder_amount_text = 2131165532;
        public static final int groupon_checkorder_buynum_text = 2131165533;
        public static final int groupon_checkorder_freepackage_text = 2131165534;
        public static final int groupon_checkorder_order_detail_text = 2131165535;
        public static final int groupon_checkorder_pay_method_text = 2131165536;
        public static final int groupon_checkorder_paymethod_text = 2131165537;
        public static final int groupon_checkorder_payofaccount_text = 2131165538;
        /**
         * The groupon_checkorder_ names are also mixed: some have ids in the 0x7F07 range and some
         * are 0. The numbering of neighbouring fields says nothing about this one.
         */
        public static final int groupon_checkorder_pleasechooseaddress_text = 0;
        public static final int groupon_checkorder_pleasechoosepaymethod_text = 0;
        public static final int groupon_checkorder_pleaseremarker_text = 0;
        public static final int groupon_checkorder_remark_text = 2131165542;
        public static final int groupon_checkorder_send_to_text = 2131165543;
        public static final int groupon_checkorder_submit_text = 2131165544;
        public static final int groupon_checkorder_submitsuccess_text = 0;
        public static final int groupon_choose_text = 2131165546;
        public static final int groupon_single_price = 2131165566;
        public static final int groupon_total_count = 2131165568;
        public static final int groupon_total_price = 2131165569;
        public static final int grouponfastbuy_order_dialog_info = 0;
        /**
         * The mini_ strings in 0x7F07 entries 0x0021 to 0x0030 (2131165217 to 2131165232) are
         * contiguous, but that is incidental. Adding or removing a resource can open a gap, so
         * don't loop over them by arithmetic.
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
        public static final int mini_debuglog = 2131165625;
        public static final int mini_env_pre = 2131165626;
        public static final int mini_fp_no_open_pay = 2131165627;
        public static final int mini_fp_validate_failuer = 2131165628;
        public static final int mini_fp_validate_failuer_for = 2131165629;
        public static final int mini_http_url = 2131165630;
        public static final int mini_net_error_weak = 2131165631;
    }
}
