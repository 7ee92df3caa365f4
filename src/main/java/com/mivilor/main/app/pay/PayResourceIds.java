/*
 * Declares int identifiers as static final fields of nested holder classes, grouped by the kind
 * named in each class, with no methods and no instance state. Most fields get a decimal or hex
 * literal, and the compiler treats both notations as the same int. A few fields in ViewIds,
 * LayoutIds, Id2 and Drawable2 copy their value from R. Other fields are declared blank and get
 * their value in a static block at the end of their class; that block runs once, when that nested
 * class is first initialized. Fields given a constant initializer on their own line are
 * compile-time constants, which javac copies into every class that reads them, so changing one
 * takes effect there only after that class is recompiled.
 */
package com.mivilor.main.app.pay;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, so every value is
 * reached through a nested class, as in PayResourceIds.StringRes.none. The same simple name can
 * appear in several nested classes with different values. For example, none is 2131165751 in
 * StringRes but 2131624445 in Id2, so a reference has to qualify or import the intended class.
 */
public final class PayResourceIds {

    /**
     * Every style here has a decimal initializer and the class has no static block, so each field
     * is a constant expression that a switch case label can name, and a new entry must carry its
     * number on its own line. The list follows the character codes of the names, which puts
     * capitalised names before lower-case ones. The values do not follow the list: MspAppBaseTheme
     * is 2131427331 but sits among entries near 2131427435.
     */
    public static final class StyleRes {

        /**
         * AnimationActivity and AnimationActivitySetting differ by exactly one, yet Animation,
         * listed right after them, jumps to 2131427403. Neighbouring lines are not kept
         * numerically adjacent, so no style id can be computed from another.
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
         * MspAppBaseTheme (2131427331) and MspAppTranslucentBaseTheme (2131427332) sit just above
         * AppBaseTheme (2131427330) in value, while MspAppPayTheme and MspAppTheme are 2131427442
         * and 2131427443. They look out of place only because of the alphabetical position.
         */
        public static final int MspAppBaseTheme = 2131427331;
        public static final int MspAppPayTheme = 2131427442;
        public static final int MspAppTheme = 2131427443;
        public static final int MspAppTranslucentBaseTheme = 2131427332;
        /**
         * NotificationContent and NotificationTitle (2131427399 and 2131427400) come directly
         * after Widget_TheStore_ActionBar (2131427398) in value, although the list puts them far
         * apart.
         */
        public static final int NotificationContent = 2131427399;
        public static final int NotificationTitle = 2131427400;
        /**
         * The OrderText_ group fills 2131427451 to 2131427458 in name order. OrderText_BigLabal,
         * OrderText_Labal and OrderText_TitleLabal are spelled with Labal, and a reference must
         * use that spelling.
         */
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
        /**
         * The Sherlock___ names contain three underscores in a row. Every underscore in a Java
         * identifier is significant, so a reference written with two underscores names an
         * undeclared field and fails to compile.
         */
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
        /**
         * Every entry in the TheStoreWigdet group is spelled Wigdet, and a reference must match
         * that spelling. The group mixes low values such as 2131427335 for
         * TheStoreWigdet_SherlockStyled with later ones such as 2131427518 for TheStoreWigdet.
         */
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
        /**
         * Theme (2131427525) opens a run through Theme_HomeTop, Theme_More, Theme_MyDialog and the
         * Sherlock themes up to Theme_Sherlock_Light_DarkActionBar (2131427531).
         * Theme_Dialog_Alert follows at 2131427532 even though it is listed second.
         * Theme_Sherlock_Light_NoActionBar, Theme_Sherlock_NoActionBar and Theme_TheStore sit far
         * lower, at 2131427357 to 2131427359.
         */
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
        /**
         * Most Widget_Sherlock_ styles fall between 2131427360 and 2131427397. Several carry
         * values from a later range, such as Widget_Sherlock_ActionButton_CloseMode_TheStore
         * (2131427540) and Widget_Sherlock_TextView_SpinnerItem (2131427550).
         * Widget_Sherlock_Light_ActionBar_Solid_TheStore sits lower, at 2131427338.
         */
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
        /**
         * From here the style names begin with a lower-case letter. Because the list orders names
         * by character code, a new lower-case style belongs in this tail, after
         * Widget_TheStore_ActionBar and YellowButton.
         */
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
        /**
         * The upomp_lthj_ styles form an unbroken run from 2131427580 (upomp_lthj_about_item) to
         * 2131427613 (upomp_lthj_watermark), one value per line over 34 lines. A style inserted
         * here by name still needs a number of its own, because the run leaves no free value
         * inside it.
         */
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
     * String ids come in three forms here: decimal initializers, hex initializers from
     * order_dialog_info onward, and blank finals that the static block closing the class assigns.
     * Only the first two forms are constant expressions. The blank upomp_lthj_ prompts are read
     * from the class at run time, and the first read of any of them triggers initialization of
     * StringRes.
     */
    public static final class StringRes {

        /**
         * Ensure is the only name in this class that starts with a capital letter, which is why it
         * is listed first. Its value 2131165299 is one above msp_xlistview_header_last_time
         * (2131165298), a numeric neighbour the list hides.
         */
        public static final int Ensure = 2131165299;
        /**
         * The abs__ strings are consecutive from 2131165311 to 2131165323, thirteen values over
         * thirteen lines, and abs__shareactionprovider_share_with_application closes the run.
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
         * The eight alipay_ strings run from 2131165327 to 2131165334 without a gap.
         */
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
        public static final int checkout_payment_privilege_des = 2131165386;
        /**
         * The checkout_price_conflict_ entries are written out of numeric order. addr_over_flow
         * holds the lowest value, 2131165387, and yes the highest, 2131165393. got_it, msg, no,
         * price_change and title fill 2131165388 to 2131165392, so position in the list says
         * nothing about the value.
         */
        public static final int checkout_price_conflict_title = 2131165392;
        public static final int checkout_price_conflict_yes = 2131165393;
        public static final int checkout_price_conflict_got_it = 2131165388;
        public static final int checkout_price_conflict_no = 2131165390;
        public static final int checkout_price_conflict_price_change = 2131165391;
        public static final int checkout_price_conflict_addr_over_flow = 2131165387;
        public static final int checkout_price_conflict_msg = 2131165389;
        /**
         * These three com_sina_weibo_sdk_ strings hold 2131165214 to 2131165216, the lowest values
         * in StringRes, immediately below mini_agree at 2131165217.
         */
        public static final int com_sina_weibo_sdk_login = 2131165214;
        public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131165215;
        public static final int com_sina_weibo_sdk_logout = 2131165216;
        public static final int confirm_install = 2131165442;
        public static final int confirm_install_hint = 2131165443;
        public static final int fastbuy_order_dialog_info = 2131165461;
        /**
         * The game_card_ strings are not in numeric order. game_card_account_acc is 2131165488 and
         * game_card_charge_type is 2131165493, yet charge_type is written first. The group covers
         * 2131165488 to 2131165498, plus game_card_price at 2131165514. Id2.game_card_price, a
         * view id of 2131627542, is a separate field.
         */
        public static final int game_card_charge_type = 2131165493;
        public static final int game_card_account_pass = 2131165489;
        public static final int game_card_account_acc = 2131165488;
        public static final int game_card_game_server = 2131165498;
        public static final int game_card_account_qq = 2131165490;
        public static final int game_card_charge_product_game = 2131165491;
        public static final int game_card_charge_product_qq = 2131165492;
        public static final int game_card_face_price = 2131165496;
        public static final int game_card_charge_type_acc_and_pass = 2131165494;
        public static final int game_card_charge_type_direct = 2131165495;
        public static final int game_card_game_account = 2131165497;
        public static final int game_card_price = 2131165514;
        /**
         * groupon_cancel through groupon_choose_text run without a gap from 2131165531 to
         * 2131165546. groupon_single_price (2131165566), groupon_total_count (2131165568) and
         * groupon_total_price (2131165569) do not continue that run.
         */
        public static final int groupon_cancel = 2131165531;
        public static final int groupon_checkorder_amount_text = 2131165532;
        public static final int groupon_checkorder_buynum_text = 2131165533;
        public static final int groupon_checkorder_freepackage_text = 2131165534;
        public static final int groupon_checkorder_order_detail_text = 2131165535;
        public static final int groupon_checkorder_pay_method_text = 2131165536;
        public static final int groupon_checkorder_paymethod_text = 2131165537;
        public static final int groupon_checkorder_payofaccount_text = 2131165538;
        public static final int groupon_checkorder_pleasechooseaddress_text = 2131165539;
        public static final int groupon_checkorder_pleasechoosepaymethod_text = 2131165540;
        public static final int groupon_checkorder_pleaseremarker_text = 2131165541;
        public static final int groupon_checkorder_remark_text = 2131165542;
        public static final int groupon_checkorder_send_to_text = 2131165543;
        public static final int groupon_checkorder_submit_text = 2131165544;
        public static final int groupon_checkorder_submitsuccess_text = 2131165545;
        public static final int groupon_choose_text = 2131165546;
        public static final int groupon_single_price = 2131165566;
        public static final int groupon_total_count = 2131165568;
        public static final int groupon_total_price = 2131165569;
        public static final int grouponfastbuy_order_dialog_info = 2131165570;
        /**
         * mini_agree through mini_page_add_hint occupy 2131165217 to 2131165232, and the run
         * resumes under the mini card comment with mini_page_add_other_pay at 2131165233. The
         * mini_debuglog to mini_net_error_weak entries in between use a different range,
         * 2131165625 to 2131165631.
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
        //base
        public static final int none=2131165751;
        /**
         * order_invoice_warm_prompt3 is written in decimal, while its siblings prompt1 and prompt2
         * appear in hex near the end of the class. The three are still consecutive: 0x7f07025d is
         * 2131165789 and 0x7f07025e is 2131165790, so prompt3 at 2131165791 is the next int. The
         * mixed notation changes nothing at run time.
         */
        public static final int order_invoice_warm_prompt3 = 2131165791;
        /**
         * StringRes.raybuy_num, written further down as 0x7f0702a4, equals 2131165860, one below
         * raybuy_order_red_button (2131165861). ViewIds.raybuy_num and Id2.raybuy_num are separate
         * fields with their own values, so the shared name does not make them interchangeable.
         */
        public static final int raybuy_order_red_button = 2131165861;
        public static final int raybuy_remain_num = 2131165863;
        public static final int raybuy_soldout_toast = 2131165865;
        /**
         * upomp_lthj_password_hint is the last inline value before a run of blank finals. Each
         * blank name below must be assigned exactly once in the static block that closes
         * StringRes. Leaving one out, or also giving it an initializer here, makes the class fail
         * to compile.
         */
        public static final int upomp_lthj_password_hint = 2131166025;
        /**
         * The static block sets these validate prompts to hex values from 0x7f07036f (this one) to
         * 0x7f07039a (upomp_lthj_welcome_wordError_Length_prompt). Because they are not constant
         * expressions, no switch case label can name them, and javac does not copy them into the
         * classes that read them.
         */
        public static final int upomp_lthj_validateCardPanPassword_Empty_prompt;
        public static final int upomp_lthj_validateCardPan_Empty_prompt;
        /**
         * upomp_lthj_validateChars_Format_prompt2 is separate from
         * upomp_lthj_validateChars_Format_prompt, which is declared further down with an inline
         * value. The two get 0x7f070372 and 0x7f070371, one apart.
         */
        public static final int upomp_lthj_validateChars_Format_prompt2;
        public static final int upomp_lthj_validateEmail_Empty_prompt;
        public static final int upomp_lthj_validateEmail_Format_prompt;
        public static final int upomp_lthj_validateExpiryMonth_Empty_prompt;
        public static final int upomp_lthj_validateExpiryYear_Empty_prompt;
        public static final int upomp_lthj_validateImageCode_Empty_prompt;
        public static final int upomp_lthj_validateImageCode_Error_prompt;
        public static final int upomp_lthj_validateMobileMac_Empty_prompt;
        public static final int upomp_lthj_validateMobileMac_Length_prompt;
        public static final int upomp_lthj_validateMobileMac_Same_prompt;
        /**
         * This name is spelled FromatError, and the static block assigns it under that same
         * spelling, 0x7f07037c. A reference with any other spelling does not compile.
         */
        public static final int upomp_lthj_validateMobileNum_FromatError_prompt;
        public static final int upomp_lthj_validateMobileNum_LengthEmpty_prompt;
        public static final int upomp_lthj_validateNewMobileNum_Empty_prompt;
        public static final int upomp_lthj_validateNewPassWord_Empty_prompt;
        public static final int upomp_lthj_validateNewPassWord_Length_prompt;
        public static final int upomp_lthj_validateNewPassword_Same_prompt;
        public static final int upomp_lthj_validateNum_Length_prompt;
        public static final int upomp_lthj_validateOldMobileNum_Empty_prompt;
        public static final int upomp_lthj_validateOldPassWord_Empty_prompt;
        public static final int upomp_lthj_validateOldPassWord_Length_prompt;
        public static final int upomp_lthj_validatePanPassword_Empty_prompt;
        public static final int upomp_lthj_validatePanPassword_Length_prompt;
        public static final int upomp_lthj_validatePan_Empty_prompt;
        public static final int upomp_lthj_validatePan_Format_prompt;
        public static final int upomp_lthj_validatePassWord_Empty_prompt;
        public static final int upomp_lthj_validatePassWord_Length_prompt;
        public static final int upomp_lthj_validatePassWord_Same_prompt;
        public static final int upomp_lthj_validatePassword_complex_prompt;
        public static final int upomp_lthj_validatePassword_complex_prompt_kind;
        public static final int upomp_lthj_validateSafeAnswer_Empty_prompt;
        public static final int upomp_lthj_validateSafeQuestion_Empty_prompt;
        public static final int upomp_lthj_validateUserConcert_Empty_prompt;
        public static final int upomp_lthj_validateUserName_Empty_prompt;
        public static final int upomp_lthj_validateUserName_Length_prompt;
        public static final int upomp_lthj_validateUser_Protocal_prompt;
        public static final int upomp_lthj_validateWelcomeWord_Empty_prompt;
        public static final int upomp_lthj_welcome_wordError_Length_prompt;
        // mini card

        public static final int  mini_page_add_other_pay = 2131165233;
        public static final int  mini_page_add_tips = 2131165234;
        public static final int  mini_page_add_title = 2131165235;
        public static final int  mini_page_input_id_hint = 2131165236;
        public static final int  mini_page_input_name_hint = 2131165237;
        public static final int  mini_page_msg_check = 2131165238;
        public static final int  mini_page_msg_choose_type = 2131165239;
        public static final int  mini_page_msg_title = 2131165240;
        public static final int  mini_page_name = 2131165241;
        public static final int  mini_page_next = 2131165242;
        public static final int  mini_password = 2131165243;
        public static final int  mini_password_hint = 2131165244;
        public static final int  mini_phone_no = 2131165245;
        public static final int  mini_phone_no_hint = 2131165246;
        public static final int  mini_quickpay_protocol = 2131165247;
        public static final int  mini_redo = 2131165248;
        public static final int  mini_safe_no = 2131165249;
        public static final int  mini_safe_no_hint = 2131165250;
        public static final int  mini_str_null = 2131165251;
        public static final int  mini_weakpassword_error_same = 2131165252;
        public static final int  mini_weakpassword_error_serial = 2131165253;


        //res
        public static final int  msp_PermissionDesCription = 2131165254;
        public static final int  msp_action_settings = 2131165255;
        public static final int  msp_alert_dialog_title = 2131165256;
        public static final int  msp_alert_title = 2131165257;
        public static final int  msp_allow_back_hint = 2131165258;
        public static final int  msp_app_error = 2131165259;
        public static final int  msp_app_name = 2131165260;
        public static final int  msp_btn_ok = 2131165261;
        public static final int  msp_channel_state = 2131165262;
        public static final int  msp_close = 2131165263;
        public static final int  msp_confirm_install_hint = 2131165264;
        public static final int  msp_debug_app_error = 2131165265;
        public static final int  msp_debug_null_data = 2131165266;
        public static final int  msp_debug_win_data_error = 2131165267;
        public static final int  msp_download_fail = 2131165268;
        public static final int  msp_download_progress = 2131165269;
        public static final int  msp_error_title_default = 2131165270;
        public static final int  msp_exit = 2131165271;
        public static final int  msp_install_continue = 2131165272;
        public static final int  msp_loading_default = 2131165273;
        public static final int  msp_memo_app_cancel = 2131165274;
        public static final int  msp_memo_repeat_pay = 2131165275;
        public static final int  msp_memo_server_cancel = 2131165276;
        public static final int  msp_memo_user_cancel = 2131165277;
        public static final int  msp_mini_card_type_text = 2131165278;
        public static final int  msp_mini_choose_identitify = 2131165279;
        public static final int  msp_mini_read_protocal_title = 2131165280;
        public static final int  msp_mini_safty_code_info = 2131165281;
        public static final int  msp_mini_safty_code_title = 2131165282;
        public static final int  msp_net_error = 2131165283;
        public static final int  msp_net_error_exit = 2131165284;
        public static final int  msp_off = 2131165285;
        public static final int  msp_on = 2131165286;
        public static final int  msp_please_input = 2131165287;
        public static final int  msp_redo = 2131165288;
        public static final int  msp_start_download = 2131165289;
        public static final int  msp_str_null = 2131165290;
        public static final int  msp_update_notify = 2131165291;
        public static final int  msp_xlistview_footer_hint_no_more = 2131165292;
        public static final int  msp_xlistview_footer_hint_normal = 2131165293;
        public static final int  msp_xlistview_footer_hint_ready = 2131165294;
        public static final int  msp_xlistview_header_hint_loading = 2131165295;
        public static final int  msp_xlistview_header_hint_normal = 2131165296;
        public static final int  msp_xlistview_header_hint_ready = 2131165297;
        public static final int  msp_xlistview_header_last_time = 2131165298;


        //order
        public static final int  order_account_str = 2131165778;
        public static final int  order_address_none = 2131165779;
        public static final int  order_generate_tips = 2131165784;
        public static final int  order_goods_sum_amount_str = 2131165785;
        public static final int  order_invoice_remark = 2131165787;
        public static final int  order_invoice_title_str = 2131165788;
        public static final int  order_pay_sum_amount_str = 2131165793;

        public static final int  order_tax_invoice_warm_prompt = 2131165801;


        //pay
        public static final int  pay_checkout_address_empty = 2131165807;
        public static final int  pay_checkout_invoice_choose_content = 2131165808;
        public static final int  pay_checkout_invoice_choose_title = 2131165809;
        public static final int  pay_checkout_invoice_notice = 2131165810;
        public static final int  pay_checkout_invoice_static = 2131165811;
        public static final int  pay_checkout_invoice_type_personal = 2131165812;

        public static final int  pay_checkout_order_static_account = 2131165814;
        public static final int  pay_checkout_order_static_add = 2131165815;
        public static final int  pay_checkout_order_static_card = 2131165816;
        public static final int  pay_checkout_order_static_coupon = 2131165817;
        public static final int  pay_checkout_order_static_deliveryfee = 2131165818;
        public static final int  pay_checkout_order_static_needpay = 2131165819;
        public static final int  pay_checkout_order_static_point = 2131165820;
        public static final int  pay_checkout_order_static_productamount = 2131165821;
        public static final int  pay_checkout_order_static_promotion = 2131165822;
        public static final int  pay_checkout_order_static_sub = 2131165823;
        public static final int  pay_checkout_order_static_submit_buttom = 2131165824;

        public static final int  pay_checkout_payment_static = 2131165826;
        public static final int  pay_checkout_payment_static_account = 2131165827;
        public static final int  pay_checkout_payment_static_card = 2131165828;
        public static final int  pay_checkout_payment_static_coupon = 2131165829;

        //pull-to-refresh
        public static final int  pull_to_load_pull_label = 2131165851;
        public static final int  pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int  pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int  pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int  pull_to_refresh_pull_label = 2131165855;
        public static final int  pull_to_refresh_refreshing_label = 2131165856;
        public static final int  pull_to_refresh_release_label = 2131165857;
        public static final int  pull_to_refresh_tap_label = 2131165858;

        //res
        public static final int  res_back = 2131165878;
        public static final int  res_cancel = 2131165879;
        public static final int  res_close = 2131165880;
        public static final int  res_exit = 2131165881;
        public static final int  res_false = 2131165882;
        public static final int  res_notice = 2131165883;
        public static final int  res_ok = 2131165884;
        public static final int  res_true = 2131165885;

        //upomp
        public static final int  title_activity_mobile_bind = 2131165926;
        public static final int  title_activity_mobile_validate = 2131165927;

        //up
        public static final int  upomp_lthj_about_copyright = 2131165950;
        public static final int  upomp_lthj_account_manage = 2131165951;
        public static final int  upomp_lthj_letter = 2131165997;
        public static final int  upomp_lthj_keyboard_title = 2131165996;
        public static final int  upomp_lthj_backcard_manage = 2131165956;

        public static final int  upomp_lthj_bind_num = 2131165961;
        public static final int  upomp_lthj_card_mobile_num = 2131165965;
        public static final int  upomp_lthj_change_mobile = 2131165966;
        public static final int  upomp_lthj_change_pwd = 2131165968;

        public static final int  upomp_lthj_company = 2131165974;
        public static final int  upomp_lthj_confirm_pay = 2131165975;
        public static final int  upomp_lthj_creditcard = 2131165977;

        public static final int  upomp_lthj_cvn2_hint = 2131165980;
        public static final int  upomp_lthj_date_hint = 2131165981;
        public static final int  upomp_lthj_debitcard = 2131165982;
        public static final int  upomp_lthj_done = 2131165983;

        public static final int  upomp_lthj_ente_answer = 2131165985;
        public static final int  upomp_lthj_ente_cardmobile = 2131165986;
        public static final int  upomp_lthj_ente_confirm_pwd = 2131165987;
        public static final int  upomp_lthj_ente_new_mobile = 2131165988;
        public static final int  upomp_lthj_ente_new_pwd = 2131165989;
        public static final int  upomp_lthj_ente_username = 2131165990;
        public static final int  upomp_lthj_forget_password = 2131165991;

        public static final int  upomp_lthj_input_char_hint = 2131165995;
        public static final int  upomp_lthj_login = 2131165998;
        public static final int  upomp_lthj_loginpwd = 2131165999;

        public static final int  upomp_lthj_mobile = 2131166010;

        public static final int  upomp_lthj_mobile_mac_hint = 2131166012;

        public static final int  upomp_lthj_new_pwd = 2131166014;
        public static final int  upomp_lthj_next = 2131166015;

        public static final int  upomp_lthj_num = 2131166020;

        public static final int  upomp_lthj_old_mobile = 2131166022;
        public static final int  upomp_lthj_old_pwd = 2131166023;

        public static final int  upomp_lthj_pin_hint = 2131166028;
        public static final int  upomp_lthj_quick_bind_prompt =2131166029 ;
        public static final int  upomp_lthj_quick_reg_fail_prompt = 2131166030;
        public static final int  upomp_lthj_quick_reg_prompt = 2131166031;
        public static final int  upomp_lthj_reg_now = 2131166033;

        public static final int  upomp_lthj_safe_ask = 2131166037;

        public static final int  upomp_lthj_safe_asw = 2131166039;
        public static final int  upomp_lthj_safe_prompt = 2131166040;

        public static final int  upomp_lthj_sign = 2131166048;
        public static final int  upomp_lthj_str_no = 2131166049;
        public static final int  upomp_lthj_str_ok = 2131166050;
        public static final int  upomp_lthj_three_cardtype = 2131166051;
        public static final int  upomp_lthj_two_card_type = 2131166052;

        public static final int  upomp_lthj_use_card = 2131166055;
        public static final int  upomp_lthj_use_quick = 2131166056;
        public static final int  upomp_lthj_username = 2131166058;
        public static final int  upomp_lthj_username_hint = 2131166059;

        /**
         * This upomp_lthj_version is the string 2131166102. Id2.upomp_lthj_version is a view id of
         * 2131624397 under the same name.
         */
        public static final int  upomp_lthj_version = 2131166102;
        public static final int  upomp_lthj_version_hint = 2131166103;
        public static final int  upomp_lthj_watting = 2131166104;
        public static final int  upomp_lthj_welcome_word = 2131166105;
        /**
         * From here to the static block every value is a hex literal. Each one is below 0x80000000
         * and so is a positive int; a hex int literal at or above that bound would be negative in
         * Java.
         */
        public static final int order_dialog_info = 0x7f070255;
        public static final int order_invoice_warm_prompt1 = 0x7f07025d;
        public static final int order_invoice_warm_prompt2 = 0x7f07025e;
        public static final int order_paymethod_online_title = 0x7f070262;
        public static final int order_please_choose_address_str = 0x7f070263;
        public static final int order_please_choose_payment_str = 0x7f070264;
        public static final int pay_checkout_order_oversea = 0x7f070275;
        public static final int pay_checkout_overseas = 0x7f070281;
        public static final int raybuy_num = 0x7f0702a4;
        /**
         * The inline upomp_lthj_ hex strings climb from 0x7f070300 (upomp_lthj_add_card) to
         * 0x7f070371, with gaps. The static block continues the same sequence from 0x7f07036f, so
         * the two sets interleave: upomp_lthj_validateCVN2_Format_prompt here is 0x7f07036e, and
         * the block's upomp_lthj_validateCardPanPassword_Empty_prompt is 0x7f07036f.
         */
        public static final int upomp_lthj_add_card = 0x7f070300;
        public static final int upomp_lthj_after_getmobilemacAgain = 0x7f070301;
        public static final int upomp_lthj_app_quitNotice_msg = 0x7f070302;
        public static final int upomp_lthj_back = 0x7f070303;
        public static final int upomp_lthj_backpage = 0x7f070305;
        public static final int upomp_lthj_backtomerchant = 0x7f070306;
        public static final int upomp_lthj_bind_fail = 0x7f070307;
        public static final int upomp_lthj_bind_now = 0x7f070308;
        public static final int upomp_lthj_bind_result_prompt = 0x7f07030a;
        public static final int upomp_lthj_bind_success = 0x7f07030b;
        public static final int upomp_lthj_cancel = 0x7f07030c;
        public static final int upomp_lthj_change_mobile_success = 0x7f07030f;
        public static final int upomp_lthj_change_pwd_success = 0x7f070311;
        public static final int upomp_lthj_check_support = 0x7f070312;
        public static final int upomp_lthj_choose_pay_card = 0x7f070313;
        public static final int upomp_lthj_choose_safeask = 0x7f070314;
        public static final int upomp_lthj_close = 0x7f070315;
        public static final int upomp_lthj_confirm_pwd = 0x7f070318;
        public static final int upomp_lthj_custom_safeask = 0x7f07031a;
        public static final int upomp_lthj_cvn = 0x7f07031b;
        /**
         * upomp_lthj_emailError_Format_prompt (0x7f070320) and
         * upomp_lthj_validateEmail_Format_prompt (0x7f070374, set in the static block) are
         * different fields with different values, despite the similar names.
         */
        public static final int upomp_lthj_emailError_Format_prompt = 0x7f070320;
        public static final int upomp_lthj_get_mac = 0x7f070328;
        public static final int upomp_lthj_getting_mac = 0x7f070329;
        public static final int upomp_lthj_have_no_initfile = 0x7f07032a;
        public static final int upomp_lthj_logout_prompt = 0x7f070330;
        public static final int upomp_lthj_merchantId_Empty_prompt = 0x7f070331;
        public static final int upomp_lthj_merchantId_Length_prompt = 0x7f070332;
        public static final int upomp_lthj_merchantOrderId_Empty_prompt = 0x7f070333;
        public static final int upomp_lthj_merchantOrderTime_Empty_prompt = 0x7f070334;
        public static final int upomp_lthj_merchantOrderTime_error_prompt = 0x7f070335;
        public static final int upomp_lthj_merchantXml_Format_prompt = 0x7f070336;
        public static final int upomp_lthj_merchantXml_HashFormat_prompt = 0x7f070337;
        public static final int upomp_lthj_merchantXml_MD5Error_prompt = 0x7f070338;
        public static final int upomp_lthj_merchantXml_ReadError_prompt = 0x7f070339;
        public static final int upomp_lthj_mobileMacError_Length_prompt = 0x7f07033b;
        public static final int upomp_lthj_multiple_user_login_tip = 0x7f07033d;
        public static final int upomp_lthj_nextpage = 0x7f070340;
        public static final int upomp_lthj_no_bind = 0x7f070341;
        public static final int upomp_lthj_no_save = 0x7f070342;
        public static final int upomp_lthj_no_support_card = 0x7f070343;
        public static final int upomp_lthj_ok = 0x7f070345;
        public static final int upomp_lthj_password = 0x7f070348;
        public static final int upomp_lthj_pay_fail = 0x7f07034a;
        public static final int upomp_lthj_pay_success = 0x7f07034b;
        public static final int upomp_lthj_rebind = 0x7f070350;
        public static final int upomp_lthj_reg_safe_prompt = 0x7f070352;
        public static final int upomp_lthj_repay = 0x7f070353;
        public static final int upomp_lthj_reset_pwd_success = 0x7f070354;
        public static final int upomp_lthj_safe_ask_default = 0x7f070356;
        public static final int upomp_lthj_save_account = 0x7f070359;
        public static final int upomp_lthj_secureinfo = 0x7f07035a;
        public static final int upomp_lthj_sendMessageLose = 0x7f07035b;
        public static final int upomp_lthj_sendMessageSuccess = 0x7f07035c;
        public static final int upomp_lthj_session_timeout_tip = 0x7f07035d;
        public static final int upomp_lthj_set_default = 0x7f07035e;
        public static final int upomp_lthj_set_default_prompt = 0x7f07035f;
        public static final int upomp_lthj_unbind = 0x7f070365;
        public static final int upomp_lthj_unbind_prompt = 0x7f070366;
        public static final int upomp_lthj_use_thecard = 0x7f070369;
        public static final int upomp_lthj_validateBankPassWord_Length_prompt = 0x7f07036c;
        public static final int upomp_lthj_validateCVN2_Empty_prompt = 0x7f07036d;
        public static final int upomp_lthj_validateCVN2_Format_prompt = 0x7f07036e;
        /**
         * This is the last inline string. The static block assigns 0x7f07036f and 0x7f070370 just
         * below it and 0x7f070372 (upomp_lthj_validateChars_Format_prompt2) just above it.
         */
        public static final int upomp_lthj_validateChars_Format_prompt = 0x7f070371;

        static {
            // The block performs plain literal assignments and reads no other field, so the order
            // of these lines does not affect any value. Each blank final declared above appears
            // here exactly once. Removing a line or assigning a field twice is a compile error.
            upomp_lthj_validateCardPanPassword_Empty_prompt = 0x7f07036f;
            upomp_lthj_validateCardPan_Empty_prompt = 0x7f070370;
            upomp_lthj_validateChars_Format_prompt2 = 0x7f070372;
            upomp_lthj_validateEmail_Empty_prompt = 0x7f070373;
            upomp_lthj_validateEmail_Format_prompt = 0x7f070374;
            upomp_lthj_validateExpiryMonth_Empty_prompt = 0x7f070375;
            upomp_lthj_validateExpiryYear_Empty_prompt = 0x7f070376;
            upomp_lthj_validateImageCode_Empty_prompt = 0x7f070377;
            upomp_lthj_validateImageCode_Error_prompt = 0x7f070378;
            upomp_lthj_validateMobileMac_Empty_prompt = 0x7f070379;
            upomp_lthj_validateMobileMac_Length_prompt = 0x7f07037a;
            upomp_lthj_validateMobileMac_Same_prompt = 0x7f07037b;
            upomp_lthj_validateMobileNum_FromatError_prompt = 0x7f07037c;
            upomp_lthj_validateMobileNum_LengthEmpty_prompt = 0x7f07037d;
            upomp_lthj_validateNewMobileNum_Empty_prompt = 0x7f07037e;
            upomp_lthj_validateNewPassWord_Empty_prompt = 0x7f07037f;
            upomp_lthj_validateNewPassWord_Length_prompt = 0x7f070380;
            upomp_lthj_validateNewPassword_Same_prompt = 0x7f070381;
            upomp_lthj_validateNum_Length_prompt = 0x7f070382;
            upomp_lthj_validateOldMobileNum_Empty_prompt = 0x7f070383;
            upomp_lthj_validateOldPassWord_Empty_prompt = 0x7f070384;
            upomp_lthj_validateOldPassWord_Length_prompt = 0x7f070385;
            upomp_lthj_validatePanPassword_Empty_prompt = 0x7f070386;
            upomp_lthj_validatePanPassword_Length_prompt = 0x7f070387;
            upomp_lthj_validatePan_Empty_prompt = 0x7f070388;
            upomp_lthj_validatePan_Format_prompt = 0x7f070389;
            upomp_lthj_validatePassWord_Empty_prompt = 0x7f07038a;
            upomp_lthj_validatePassWord_Length_prompt = 0x7f07038b;
            upomp_lthj_validatePassWord_Same_prompt = 0x7f07038c;
            upomp_lthj_validatePassword_complex_prompt = 0x7f07038d;
            upomp_lthj_validatePassword_complex_prompt_kind = 0x7f07038e;
            upomp_lthj_validateSafeAnswer_Empty_prompt = 0x7f07038f;
            upomp_lthj_validateSafeQuestion_Empty_prompt = 0x7f070390;
            upomp_lthj_validateUserConcert_Empty_prompt = 0x7f070391;
            upomp_lthj_validateUserName_Empty_prompt = 0x7f070392;
            upomp_lthj_validateUserName_Length_prompt = 0x7f070393;
            upomp_lthj_validateUser_Protocal_prompt = 0x7f070394;
            upomp_lthj_validateWelcomeWord_Empty_prompt = 0x7f070395;
            // upomp_lthj_welcome_wordError_Length_prompt gets 0x7f07039a, the largest value set in
            // this block. The block assigns nothing from 0x7f070396 to 0x7f070399.
            upomp_lthj_welcome_wordError_Length_prompt = 0x7f07039a;
        }
    }


    /**
     * The public modifier on this line belongs to the RawRes declaration on the next line. RawRes
     * holds only inline hex constants and has no static block.
     */
    public
    static final class RawRes {
        public static final int androidcss = 0x7f060001;
        /**
         * RawRes values are not consecutive. androidcss is 0x7f060001 and com_mivilor_main_uri_pay
         * is 0x7f060012, seventeen apart, so no entry can be derived by adding to another.
         */
        public static final int com_mivilor_main_uri_pay = 0x7f060012;
        public static final int commoncss = 0x7f06001b;
        public static final int formcss = 0x7f060021;
        public static final int msp = 0x7f060025;
        public static final int sample = 0x7f060029;
        /**
         * The four upomp_lthj_ raw entries are consecutive, 0x7f06002d to 0x7f060030.
         */
        public static final int upomp_lthj_config = 0x7f06002d;
        public static final int upomp_lthj_keyclick_sound = 0x7f06002e;
        public static final int upomp_lthj_register_protocol = 0x7f06002f;
        public static final int upomp_lthj_resource_key = 0x7f060030;
    }

    /** View id resource constants. */
    public static final class ViewIds {
        /** Read by the raybuy product list under these names; their numbers are the app's own resources (R). */
        public static final int product_img = R.id.product_img;
        public static final int product_name_tv = R.id.product_name_tv;
        public static final int product_price_tv = R.id.product_price_tv;
        /**
         * ViewIds.raybuy_num comes from R.id. StringRes.raybuy_num is the string 0x7f0702a4, and
         * Id2.raybuy_num is set to 2131625048. The three fields are independent.
         */
        public static final int raybuy_num = R.id.raybuy_num;
        public static final int raybuy_remain_num = R.id.raybuy_remain_num;


        /**
         * The abs__ view ids are out of numeric order: abs__action_bar (2131624506) is written
         * before abs__action_bar_container (2131624505).
         */
        public static final int abs__action_bar = 2131624506;

        public static final int abs__action_bar_container = 2131624505;

        public static final int abs__action_bar_subtitle = 2131624491;

        public static final int abs__action_bar_title = 2131624490;

        public static final int abs__action_context_bar = 2131624507;

        /**
         * abs__action_menu_divider, abs__action_menu_presenter, abs__home, abs__progress_circular,
         * abs__progress_horizontal and abs__up form their own consecutive run, 2131623936 to
         * 2131623941, scattered through the alphabetical list and far below the other abs__ ids.
         */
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

        /**
         * The account_ view ids lie between 2131628411 (account_text) and 2131628428
         * (account_balance_info_linear). Id2.del_btn, at 2131628422, falls inside that range,
         * between account_edittext (2131628421) and account_tv_tag1 (2131628423).
         */
        public static final int account_balance_info_linear = 2131628428;

        public static final int account_balance_tv1 = 2131628419;

        public static final int account_balance_tv2 = 2131628420;

        public static final int account_btn = 2131628427;

        public static final int account_edittext = 2131628421;

        public static final int account_linear = 2131628418;

        public static final int account_text = 2131628411;

        public static final int account_tv_tag1 = 2131628423;

        public static final int account_tv_tag2 = 2131628424;

        public static final int account_tv_tag3 = 2131628425;

        public static final int account_tv_tag4 = 2131628426;

        /**
         * The actionbar_ ids share a range with Id2 fields. actionbar_title_tv (2131624531) sits
         * just above Id2.left_operation_iv (2131624530), and Id2's right_operation_rl,
         * right_operation_iv and right_operation_tv take 2131624534 to 2131624536 before
         * actionbar_message_count_tv at 2131624537.
         */
        public static final int actionbar_message_count_tv = 2131624537;

        public static final int actionbar_province_tv = 2131624532;

        public static final int actionbar_title_img = 2131624533;

        public static final int actionbar_title_tv = 2131624531;

        public static final int alipay_unionlogin = 2131623945;

        public static final int animation_tt = 2131624580;

        /**
         * available_text (2131628412) lies between account_text (2131628411) and Id2.frozen_text
         * (2131628413).
         */
        public static final int available_text = 2131628412;
    }

    /** Layout resource constants. */
    public static final class LayoutIds {
        /** The receiver list row, in no layout table: the app's own resource (R). */
        public static final int pay_checkout_receiver_list_item = R.layout.pay_checkout_receiver_list_item;

        /**
         * The abs__ layouts run without a gap from 2130903040 to 2130903060, twenty-one values
         * over twenty-one lines. Apart from the R.layout entry above, every LayoutIds value is an
         * inline decimal constant.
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
        /**
         * action_bar_cart_view is 2130903062. No LayoutIds field holds 2130903061, between it and
         * abs__simple_dropdown_hint.
         */
        public static final int action_bar_cart_view = 2130903062;
        public static final int action_bar_view = 2130903064;
        public static final int activity_gif = 2130903067;
        public static final int activity_product_inventory = 2130903069;
        public static final int activity_remark_deatil_acitvity = 2130903073;
        public static final int alipay_dialog_progress = 2130903076;
        public static final int animation_img_gif_layout = 2130903077;
        public static final int bank_no_support_product_info = 2130903123;
        public static final int bank_no_support_product_layout = 2130903124;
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
        public static final int home_guide_layout = 2130903496;
        public static final int ic_notification_layout = 2130903538;
        public static final int im_float_view = 2130903548;
        /**
         * The mini_ layouts run from 2130903593 to 2130903629 with no gap, thirty-seven lines, and
         * model_action_bar_title continues the run at 2130903630.
         */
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
        /**
         * From overlay (2130903895) through pay_waponlinepay (2130903970), the value rises by
         * exactly one per line over seventy-six entries, so in this stretch position and value
         * move together.
         */
        public static final int overlay = 2130903895;
        public static final int paging_listview_loading_view = 2130903896;
        public static final int pay_account_balance = 2130903897;
        public static final int pay_checkout_address_choosed = 2130903898;
        public static final int pay_checkout_address_empty = 2130903899;
        public static final int pay_checkout_balance = 2130903900;
        public static final int pay_checkout_booked_presell = 2130903901;
        public static final int pay_checkout_bookedpresell_info_dialog = 2130903902;
        public static final int pay_checkout_choose_pickup = 2130903903;
        public static final int pay_checkout_deliver_info = 2130903904;
        public static final int pay_checkout_deliver_way_item = 2130903905;
        public static final int pay_checkout_delivery_detail = 2130903906;
        public static final int pay_checkout_delivery_detail_item = 2130903907;
        public static final int pay_checkout_delivery_detail_prodcut_item = 2130903908;
        public static final int pay_checkout_delivery_packages_layout = 2130903909;
        public static final int pay_checkout_delivery_wheel_date = 2130903910;
        public static final int pay_checkout_deposit = 2130903911;
        public static final int pay_checkout_goods_img = 2130903912;
        public static final int pay_checkout_invoice = 2130903913;
        public static final int pay_checkout_invoice_content_item = 2130903914;
        public static final int pay_checkout_main = 2130903915;
        public static final int pay_checkout_main_sam = 2130903916;
        public static final int pay_checkout_mobile_bind = 2130903917;
        public static final int pay_checkout_mobile_validate = 2130903918;
        public static final int pay_checkout_new_invoice = 2130903919;
        public static final int pay_checkout_order_complete = 2130903920;
        public static final int pay_checkout_order_info = 2130903921;
        public static final int pay_checkout_oversea_tax_layout = 2130903922;
        public static final int pay_checkout_overseas = 2130903923;
        public static final int pay_checkout_payment = 2130903924;
        public static final int pay_checkout_payment_banlance = 2130903925;
        public static final int pay_checkout_payment_coupon = 2130903926;
        public static final int pay_checkout_payment_coupon_adapter = 2130903927;
        public static final int pay_checkout_payment_coupon_group = 2130903928;
        public static final int pay_checkout_payment_method_adapter = 2130903929;
        public static final int pay_checkout_payment_privilege = 2130903930;
        public static final int pay_checkout_pickup_address_item = 2130903931;
        public static final int pay_checkout_prescription = 2130903932;
        public static final int pay_checkout_product_info = 2130903933;
        public static final int pay_checkout_product_preview_info = 2130903934;
        public static final int pay_checkout_products_description = 2130903935;
        public static final int pay_checkout_products_image = 2130903936;
        public static final int pay_checkout_products_list_more = 2130903937;
        public static final int pay_checkout_receiver_adapter = 2130903938;
        public static final int pay_checkout_receiver_list = 2130903939;
        public static final int pay_checkout_receiver_manage = 2130903940;
        public static final int pay_checkout_self_pickup = 2130903941;
        public static final int pay_checkout_shop_products = 2130903942;
        public static final int pay_checkout_shop_remark_item = 2130903943;
        public static final int pay_checkout_voucher = 2130903944;
        public static final int pay_choose_bank = 2130903945;
        public static final int pay_choose_bank_footer_layout = 2130903946;
        public static final int pay_choose_bank_item = 2130903947;
        public static final int pay_choose_bank_new = 2130903948;
        public static final int pay_choose_payment_method = 2130903949;
        public static final int pay_choose_payment_method_item = 2130903950;
        public static final int pay_community_order = 2130903951;
        public static final int pay_community_order_backup = 2130903952;
        public static final int pay_delivery_checkout_date_wheel_title = 2130903953;
        public static final int pay_delivery_checkout_time_wheel_title = 2130903954;
        public static final int pay_dlg_single_btn = 2130903955;
        public static final int pay_gift_card_order_confirm = 2130903956;
        public static final int pay_groupon_check_order = 2130903957;
        public static final int pay_groupon_fast_order = 2130903958;
        public static final int pay_groupon_fast_order_invoice = 2130903959;
        public static final int pay_groupon_fast_order_main = 2130903960;
        public static final int pay_groupon_fast_order_suspend = 2130903961;
        public static final int pay_invoice_type_item = 2130903962;
        public static final int pay_raybuy_footer = 2130903963;
        public static final int pay_raybuy_header = 2130903964;
        public static final int pay_raybuy_list_item_layout = 2130903965;
        public static final int pay_unionpay_result = 2130903966;
        /**
         * pay_virtralbz_game_card_confirm_view and the pay_virtualbz_ entries after it are spelled
         * differently, and each reference must match its own spelling.
         */
        public static final int pay_virtralbz_game_card_confirm_view = 2130903967;
        public static final int pay_virtualbz_payment_checkorder_bank_list_item = 2130903968;
        public static final int pay_virtualbz_tele_charge_confirm = 2130903969;
        public static final int pay_waponlinepay = 2130903970;
        public static final int process_copy_msg_dialog_layout = 2130903972;
        /**
         * LayoutIds.pull_to_refresh_header (2130904044) is a different field from
         * Id2.pull_to_refresh_header (2131629254).
         */
        public static final int pull_to_refresh_header = 2130904044;
        public static final int pull_to_refresh_header_horizontal = 2130904045;
        public static final int pull_to_refresh_header_vertical = 2130904046;
        public static final int rai__action_item = 2130904047;
        public static final int raybuy_checkout_prod = 2130904048;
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
        public static final int res_main_fragment_container = 2130904065;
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
        /**
         * The upomp_lthj_ layouts run from 2130904186 to 2130904226 without a gap, forty-one
         * lines, and user_edit_text_drop_down_item takes the next value, 2130904227.
         */
        public static final int upomp_lthj_about = 2130904186;
        public static final int upomp_lthj_bankcard_item = 2130904187;
        public static final int upomp_lthj_bankcard_itemexpad = 2130904188;
        public static final int upomp_lthj_bankcard_list = 2130904189;
        public static final int upomp_lthj_bindcard_home = 2130904190;
        public static final int upomp_lthj_bindcard_next = 2130904191;
        public static final int upomp_lthj_cardinfo_tip = 2130904192;
        public static final int upomp_lthj_changemobile = 2130904193;
        public static final int upomp_lthj_changepassword = 2130904194;
        public static final int upomp_lthj_commonpay = 2130904195;
        public static final int upomp_lthj_custominput = 2130904196;
        public static final int upomp_lthj_findpwd_home = 2130904197;
        public static final int upomp_lthj_findpwd_next = 2130904198;
        public static final int upomp_lthj_homeaccount = 2130904199;
        public static final int upomp_lthj_homecardpay = 2130904200;
        public static final int upomp_lthj_hometradeinfo = 2130904201;
        public static final int upomp_lthj_index = 2130904202;
        public static final int upomp_lthj_keyboard = 2130904203;
        public static final int upomp_lthj_keyboard_letter = 2130904204;
        public static final int upomp_lthj_keyboard_num = 2130904205;
        public static final int upomp_lthj_keyboard_sign = 2130904206;
        public static final int upomp_lthj_lineframe = 2130904207;
        public static final int upomp_lthj_myinfo = 2130904208;
        public static final int upomp_lthj_onebtn_progress = 2130904209;
        public static final int upomp_lthj_quick_bind_result = 2130904210;
        public static final int upomp_lthj_quick_bindcard = 2130904211;
        public static final int upomp_lthj_quick_reg_confirm = 2130904212;
        public static final int upomp_lthj_quick_reg_result = 2130904213;
        public static final int upomp_lthj_quick_register = 2130904214;
        public static final int upomp_lthj_quickpay_hascard = 2130904215;
        public static final int upomp_lthj_quickpay_nocard = 2130904216;
        public static final int upomp_lthj_quickpay_userinfo = 2130904217;
        public static final int upomp_lthj_savecardpay = 2130904218;
        public static final int upomp_lthj_splash = 2130904219;
        public static final int upomp_lthj_supportcard = 2130904220;
        public static final int upomp_lthj_supportcard_bankitem = 2130904221;
        public static final int upomp_lthj_traderesult = 2130904222;
        public static final int upomp_lthj_twobtn_progress = 2130904223;
        public static final int upomp_lthj_user_protocol = 2130904224;
        public static final int upomp_lthj_userprotocal_item = 2130904225;
        public static final int upomp_lthj_validatcodeview = 2130904226;
        public static final int user_edit_text_drop_down_item = 2130904227;
    }

    /**
     * Fields are listed alphabetically by name, and that order means nothing at run time; callers
     * reach each value by its name. Because the values are constants, they can be used as case
     * labels in a switch.
     */
    public static final class Id2 {
        /** The community order's product row buttons, read here under these names: the app's own resources (R). */
        public static final int product_buy_layout = R.id.product_buy_layout;
        public static final int product_market_price_tv = R.id.product_market_price_tv;
        public static final int raybuy_plus = R.id.raybuy_plus;
        public static final int raybuy_reduce = R.id.raybuy_reduce;

        /** The receiver list row's views, in no id table: the app's own resources (R). */
        public static final int pay_checkout_address_address_txt = R.id.pay_checkout_address_address_txt;
        public static final int pay_checkout_receiver_default_icon = R.id.pay_checkout_receiver_default_icon;
        public static final int pay_checkout_receiver_item_click = R.id.pay_checkout_receiver_item_click;
        public static final int pay_checkout_receiver_modify_icon = R.id.pay_checkout_receiver_modify_icon;
        public static final int pay_checkout_receiver_name_txt = R.id.pay_checkout_receiver_name_txt;
        public static final int pay_checkout_receiver_phone_txt = R.id.pay_checkout_receiver_phone_txt;
        public static final int pay_display_checkout_has_not_default = R.id.pay_display_checkout_has_not_default;
        public static final int pay_display_receiver_disable_choose_button = R.id.pay_display_receiver_disable_choose_button;

        /**
         * bank_product_img_layout (2131624748) starts a run that the static block continues with
         * pay_checkout_product_image_view (2131624749) and pay_checkout_product_name (2131624750).
         * bank_product_line, bank_choose_serial_close_btn, bank_checkout_product_desc and
         * bank_checkout_product_layout carry it on to 2131624754.
         */
        public static final int bank_product_img_layout = 2131624748;
        public static final int be_present_img = 2131628863;
        public static final int body_stub = 2131629326;
        /**
         * both (2131624453), disabled, manualOnly and the four pull ids from pullDownFromTop to
         * pullUpFromBottom hold 2131624453 to 2131624459, in that name order. flip (2131624460)
         * and rotate (2131624461) follow.
         */
        public static final int both = 2131624453;
        /**
         * bottomLeft and bottomRight (2131624467 and 2131624468) are followed in value by topLeft
         * and topRight (2131624469 and 2131624470), which are declared much further down.
         * indeterminate, pie and wheel take 2131624464 to 2131624466 just before them.
         */
        public static final int bottomLeft = 2131624467;
        public static final int bottomRight = 2131624468;
        public static final int bottom_stub = 2131629328;
        public static final int bottom_top_line = 2131629327;
        public static final int button_img = 2131626882;
        public static final int cat_view = 2131624986;
        /**
         * The catch_cat_ ids use two ranges. The first runs from about 2131624987 to 2131625009,
         * with cat_view at 2131624986 and score at 2131624985 just below it. The second runs from
         * 2131625277 to 2131625293. red_rain_award_useage_tv (2131624994) sits inside the first
         * range, and red_rain_fl (2131625294) continues right after the second.
         */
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
        /**
         * centerCrop through none hold 2131624438 to 2131624445, in the order centerCrop,
         * centerInside, fitCenter, fitEnd, fitStart, fitXY, focusCrop, none. end, fitxy and start
         * follow at 2131624446 to 2131624448. center sits apart, at 2131624416.
         */
        public static final int center = 2131624416;
        public static final int centerCrop = 2131624438;
        public static final int centerInside = 2131624439;
        public static final int charge_confirm_pay_way_label = 2131627613;
        public static final int childto = 2131623960;
        /**
         * clickRemove (2131624433) and click_remove (2131623962) are two different fields whose
         * names differ only by case and an underscore. clickRemove opens a run with flingRemove,
         * onDown, onLongPress and onMove up to 2131624437, which leads straight into centerCrop.
         */
        public static final int clickRemove = 2131624433;
        public static final int click_remove = 2131623962;
        public static final int cod_tv = 2131628672;
        /**
         * The community_order_ ids lie between 2131628706 and 2131628717 and interleave with Id2
         * fields set in the static block. For example, order_main_product_description_tv
         * (2131628708) sits between community_order_prod_name_tv (2131628707) and
         * community_order_product_price_tv (2131628709). new_address_btn (2131628714) and
         * address_arrow (2131628715) also fall inside this range.
         */
        public static final int community_order_address_linear = 2131628712;
        public static final int community_order_address_tv = 2131628713;
        public static final int community_order_paycontent_linear = 2131628716;
        public static final int community_order_paycontent_tv = 2131628717;
        public static final int community_order_prod_name_tv = 2131628707;
        public static final int community_order_product_count_tv = 2131628711;
        public static final int community_order_product_iv = 2131628706;
        public static final int community_order_product_marketprice_tv = 2131628710;
        public static final int community_order_product_price_tv = 2131628709;
        public static final int contact_item_head = 2131626896;
        public static final int contact_item_header_text = 2131626897;
        public static final int container = 2131624761;
        public static final int content = 2131625320;
        /**
         * The copy_ ids run from copy_msg_layout (2131628898) to copy_right_btn (2131628906).
         * process_copy_transparent_view takes 2131628900, between copy_product_pic (2131628899)
         * and copy_product_desc_ll (2131628901).
         */
        public static final int copy_left_btn = 2131628905;
        public static final int copy_msg_layout = 2131628898;
        public static final int copy_product_desc_ll = 2131628901;
        public static final int copy_product_divider_line = 2131628904;
        public static final int copy_product_name = 2131628903;
        public static final int copy_product_pic = 2131628899;
        public static final int copy_product_price = 2131628902;
        public static final int copy_right_btn = 2131628906;
        /**
         * datePicker1 (2131626878) belongs to a run that continues through mini_guide_img,
         * mini_guide_btn, edit_img, button_img, list_img, listview, tvLetter, letterView,
         * keyboard_layout and keyboard_view to 2131626888. None of these are adjacent in this
         * list.
         */
        public static final int datePicker1 = 2131626878;
        public static final int default_zone = 2131626940;
        public static final int del_btn = 2131628422;
        public static final int deliver_price_pop_tv = 2131627880;
        public static final int determinate_progress_indicator = 2131629260;
        public static final int devide_line = 2131628649;
        /**
         * disableHome (2131624478), homeAsUp, showCustom, showHome, showTitle and useLogo are
         * consecutive up to 2131624483, and wrap_content takes 2131624484. listMode, normal and
         * tabMode sit just below, at 2131624475 to 2131624477.
         */
        public static final int disableHome = 2131624478;
        public static final int disabled = 2131624454;
        public static final int dragImg = 2131624762;
        public static final int drag_handle = 2131623969;
        public static final int drag_text = 2131626895;
        public static final int edit_img = 2131626881;
        public static final int edit_query = 2131624512;
        public static final int end = 2131624446;
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flash_order_empty_desc = 2131628786;
        public static final int flash_order_empty_iv = 2131628784;
        public static final int flash_order_empty_tv = 2131628785;
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        public static final int frozen_layout = 2131628410;
        public static final int frozen_service_linear = 2131628414;
        public static final int frozen_text = 2131628413;
        /**
         * Read in value order, the game_card_ view ids form one run from
         * game_card_charge_product_layout (2131628035) to game_card_price_label (2131628054). The
         * run is split between this alphabetical block and the second one lower down:
         * game_card_charge_product_label (2131628036) and game_card_charge_product (2131628037)
         * are declared there. Id2.game_card_price, at 2131627542, lies outside that run.
         */
        public static final int game_card_charge_product_layout = 2131628035;
        public static final int game_card_charge_type_label = 2131628039;
        public static final int game_card_charge_type_layout = 2131628038;
        public static final int game_card_face_price_label = 2131628051;
        public static final int game_card_face_price_layout = 2131628050;
        public static final int game_card_game_server_label = 2131628048;
        public static final int game_card_price_label = 2131628054;
        public static final int game_card_price_layout = 2131628053;
        /**
         * get_bankslist, getPayGatePromotionInfo (2131624025) and getPayOnlineBankList
         * (2131624026) look like request names but are plain int fields like every other entry.
         */
        public static final int get_bankslist = 2131624031;
        public static final int gif_view = 2131624547;
        public static final int gift_card_pay_submit = 2131624049;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupon_checkorder_paymethod_img = 2131628772;
        public static final int groupon_checkorder_single = 2131628761;
        public static final int groupon_savegatewaytogrouponorder = 2131624053;
        public static final int groupto = 2131624054;
        /**
         * home (2131625273) starts a run with product_card, product_big_image and
         * product_market_price up to 2131625276, just before catch_cat_rl (2131625277). It is
         * separate from ViewIds.abs__home (2131623938).
         */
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
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int invoice_info_2 = 2131628796;
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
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
        public static final int manualOnly = 2131624455;
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        public static final int menu_text = 2131624558;
        public static final int message = 2131625321;
        public static final int middle_line = 2131625323;
        /**
         * The mini_ view ids span 2131626870 (mini_root) to 2131626931, with other names mixed in.
         * region_name and region_number take 2131626898 and 2131626899, and
         * setting_no_pwd_progress and simplePwdLayout take 2131626907 and 2131626908.
         */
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
         * The six rl and six iv ids interleave. mini_spwd_rl_n is 2131626909 plus 2n, and
         * mini_spwd_iv_n is one more; for example, rl_3 is 2131626915 and iv_3 is 2131626916. The
         * spacing is only what these literals happen to hold, so each id should still be read by
         * name.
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
        /**
         * month_area, month_up_btn, month_text and month_down_btn take 2131626932 to 2131626935,
         * in that order. The year_ quartet repeats the order at 2131626936 to 2131626939, so for
         * these four pairs the year_ id is the month_ id plus four. default_zone follows at
         * 2131626940.
         */
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int more_community_products_line = 2131627629;
        public static final int more_community_products_tv = 2131627630;
        public static final int mystore_order_net = 2131624114;
        public static final int mystore_pay_order_tv = 2131627710;
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int nul_balance = 2131628416;
        public static final int null_balance_linear = 2131628415;
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int order_addaddress = 2131628429;
        public static final int order_bottom_layout = 2131628718;
        /**
         * order_cardbalance_layout is the first Id2 field left blank; the static block at the end
         * of Id2 sets it to 2131628811. Blank fields are not constant expressions, so, unlike the
         * inline ones, no switch case label can name them, and the first read of any of them
         * triggers initialization of Id2.
         */
        public static final int order_cardbalance_layout;
        /**
         * order_getorderdetailbyorderid (2131624133, inline) and order_getorderdetailbyorderidex
         * (2131624134, from the static block) hold adjacent values that are set in different ways.
         */
        public static final int order_getorderdetailbyorderid = 2131624133;
        public static final int order_getorderdetailbyorderidex;
        public static final int order_invoice_layout;
        public static final int order_invoice_submit_btn;
        public static final int order_invoice_warm_prompt;
        public static final int order_main_address_linear;
        public static final int order_main_address_tv;
        public static final int order_main_delivery_linear;
        public static final int order_main_delivery_tag_tv;
        public static final int order_main_deliveryprice_tv;
        public static final int order_main_invoice_layout;
        /**
         * order_main_invoice_linear gets 2131628739 inline while its neighbours are blank. In
         * value it sits between pay_virtual_checkout_invoice_operator_linear (2131628738) and
         * pay_virtual_checkout_invoice_title_edt (2131628740), both set in the static block.
         */
        public static final int order_main_invoice_linear = 2131628739;
        public static final int order_main_needpay_tv;
        public static final int order_main_paycontent_tv;
        public static final int order_main_paytype_linear;
        public static final int order_main_product_count_tv;
        public static final int order_main_product_description_tv;
        public static final int order_main_product_iv;
        public static final int order_main_product_linear;
        public static final int order_main_product_marketprice_tv;
        public static final int order_main_product_name_tv;
        public static final int order_main_product_price_tv;
        public static final int order_main_productprice_tv;
        public static final int order_main_submit_btn;
        public static final int order_main_total_deliveryprice_tv;
        public static final int order_main_total_productcount_tv;
        public static final int order_main_total_producweight_tv;
        /**
         * order_null_layout (2131628783), the three flash_order_empty_ ids, order_parent_layout
         * (2131628787) and the pay_fastorder_invoice_ ids form one unbroken run up to
         * invoice_info_2 at 2131628796.
         */
        public static final int order_null_layout = 2131628783;
        public static final int order_parent_layout = 2131628787;
        public static final int order_paybalance_layout;
        public static final int order_savegatewaytoorder = 2131624145;
        public static final int order_suspend_suspend_count_tv;
        public static final int order_suspend_suspend_linear;
        public static final int order_suspend_suspend_price_tv;
        public static final int order_suspend_suspend_submit_btn;
        public static final int order_usecoupon_layout;
        /**
         * pay_address_new (2131624153) through pay_submit_order (2131624159) are consecutive.
         * Three of the seven, pay_choose_pickup_address, pay_getPayUrlByOrderCode and
         * pay_getbankvolist, are blank here and get their values in the static block.
         */
        public static final int pay_address_new = 2131624153;
        public static final int pay_checkout_addree_choose_addrss;
        public static final int pay_checkout_addree_choose_city;
        public static final int pay_checkout_addree_choose_mobile;
        public static final int pay_checkout_addree_choose_name;
        public static final int pay_checkout_addree_choose_support;
        public static final int pay_checkout_address_address;
        public static final int pay_checkout_address_address_list;
        public static final int pay_checkout_address_choose_default;
        public static final int pay_checkout_address_choose_image;
        /**
         * pay_checkout_address_choose_new (2131627078) and pay_checkout_address_choose_new_address
         * (2131628652, from the static block) are distinct fields; the longer name is not an
         * alias. This entry is the only inline value in the run from
         * pay_checkout_address_choosed_linear (2131627077) to pay_checkout_no_address_info
         * (2131627083).
         */
        public static final int pay_checkout_address_choose_new = 2131627078;
        public static final int pay_checkout_address_choose_new_address;
        public static final int pay_checkout_address_choosed_linear;
        public static final int pay_checkout_address_city;
        public static final int pay_checkout_address_edit = 2131628650;
        public static final int pay_checkout_address_empty_linear = 2131628432;
        public static final int pay_checkout_address_empty_tv = 2131628433;
        public static final int pay_checkout_address_layout;
        public static final int pay_checkout_address_manage_linearlayout = 2131628653;
        /**
         * This name has two underscores before phone, and the static block assigns it (2131628659)
         * under that same spelling.
         */
        public static final int pay_checkout_address_manage_receiver__phone_et;
        public static final int pay_checkout_address_manage_receiver_address_default_btn;
        public static final int pay_checkout_address_manage_receiver_address_default_tv = 2131628661;
        public static final int pay_checkout_address_manage_receiver_address_et;
        public static final int pay_checkout_address_manage_receiver_address_save_btn;
        public static final int pay_checkout_address_manage_receiver_area_et;
        public static final int pay_checkout_address_manage_receiver_area_layout;
        public static final int pay_checkout_address_manage_receiver_default_linear = 2131628660;
        public static final int pay_checkout_address_manage_receiver_name_et;
        public static final int pay_checkout_address_manage_right_arrow;
        public static final int pay_checkout_address_mobile;
        public static final int pay_checkout_address_name;
        public static final int pay_checkout_address_name_info;
        public static final int pay_checkout_address_pickup_tag;
        public static final int pay_checkout_arrow;
        public static final int pay_checkout_bind_mobile_number;
        /**
         * The pay_checkout_booked_presell_ ids are inline from 2131628454 to 2131628456, and
         * pay_checkout_booked_presell_info takes 2131628457 from the static block. cancel_btn_tv
         * (2131628458) and remind_btn_tv (2131628459) follow.
         */
        public static final int pay_checkout_booked_presell_deliver_time = 2131628456;
        public static final int pay_checkout_booked_presell_info;
        public static final int pay_checkout_booked_presell_mobile = 2131628454;
        public static final int pay_checkout_booked_presell_next_pay_time = 2131628455;
        public static final int pay_checkout_choose_delivery_layout;
        public static final int pay_checkout_choose_delivery_line;
        public static final int pay_checkout_create_address;
        public static final int pay_checkout_deliver_desc;
        public static final int pay_checkout_deliver_detail_ensure_button;
        public static final int pay_checkout_deliver_detail_item = 2131628474;
        public static final int pay_checkout_deliver_detail_package_name;
        public static final int pay_checkout_deliver_detail_package_product;
        public static final int pay_checkout_deliver_detail_time;
        public static final int pay_checkout_deliver_down_arrow;
        public static final int pay_checkout_deliver_fee;
        public static final int pay_checkout_deliver_fee_tv = 2131628473;
        public static final int pay_checkout_deliver_layout;
        public static final int pay_checkout_deliver_text = 2131628465;
        public static final int pay_checkout_deliver_time;
        public static final int pay_checkout_deliver_title;
        public static final int pay_checkout_deliver_way;
        public static final int pay_checkout_delivery_date_wheel;
        public static final int pay_checkout_delivery_fee;
        public static final int pay_checkout_delivery_fee_desc = 2131628601;
        public static final int pay_checkout_delivery_iv = 2131628498;
        public static final int pay_checkout_delivery_time_tv;
        public static final int pay_checkout_delivery_time_wheel;
        public static final int pay_checkout_delivery_wheel_date_name;
        public static final int pay_checkout_delivery_wheel_time_name;
        /**
         * pay_checkout_deposit_iv (2131628492) and pay_checkout_rest_payment_iv (2131628494) are
         * inline, while their tv partners, 2131628493 and 2131628495, come from the static block.
         * The tv is one above its iv in both pairs, and pay_checkout_delivery_iv (2131628498) with
         * pay_checkout_delivery_time_tv (2131628499) follows the same pattern.
         */
        public static final int pay_checkout_deposit_iv = 2131628492;
        public static final int pay_checkout_deposit_phone;
        public static final int pay_checkout_deposit_tv;
        public static final int pay_checkout_description_close;
        public static final int pay_checkout_description_tv;
        public static final int pay_checkout_invoice_type;
        public static final int pay_checkout_issupport_tuiyunxian_tv;
        public static final int pay_checkout_layout_account;
        public static final int pay_checkout_layout_address;
        public static final int pay_checkout_layout_deposit;
        public static final int pay_checkout_layout_invoice;
        public static final int pay_checkout_layout_order_info;
        public static final int pay_checkout_layout_overseas;
        public static final int pay_checkout_layout_overseas_tip;
        public static final int pay_checkout_layout_payment;
        public static final int pay_checkout_layout_presell_info;
        public static final int pay_checkout_layout_privilege;
        public static final int pay_checkout_layout_products;
        public static final int pay_checkout_layout_sam;
        public static final int pay_checkout_layout_self_pickup;
        public static final int pay_checkout_layout_shop_ll;
        public static final int pay_checkout_main_view;
        public static final int pay_checkout_mobile_bind_btn;
        public static final int pay_checkout_mobile_bind_error_msg;
        public static final int pay_checkout_mobile_bind_et;
        /**
         * pay_checkout_mobile_bind_linear (2131628535) is the only inline value in the range from
         * pay_checkout_mobile_bind_et (2131628532) to pay_checkout_mobile_validate_btn
         * (2131628542). Every other id in that range comes from the static block.
         */
        public static final int pay_checkout_mobile_bind_linear = 2131628535;
        public static final int pay_checkout_mobile_validate_btn;
        public static final int pay_checkout_mobile_validate_et;
        public static final int pay_checkout_no_address_info;
        public static final int pay_checkout_one_remark;
        public static final int pay_checkout_ontime_flag;
        public static final int pay_checkout_order_amount;
        public static final int pay_checkout_order_balance_amount;
        public static final int pay_checkout_order_balance_checkbox;
        public static final int pay_checkout_order_balance_layout;
        public static final int pay_checkout_order_balance_tip;
        public static final int pay_checkout_order_complete_ordercode;
        public static final int pay_checkout_order_deduce;
        public static final int pay_checkout_order_edit_pickup_layout;
        public static final int pay_checkout_order_gift_card_amount;
        public static final int pay_checkout_order_gift_card_checkbox;
        public static final int pay_checkout_order_gift_card_divider;
        public static final int pay_checkout_order_gift_card_layout;
        public static final int pay_checkout_order_gift_tip;
        public static final int pay_checkout_order_info;
        public static final int pay_checkout_order_integral;
        public static final int pay_checkout_order_invoice_content_layout = 2131628505;
        public static final int pay_checkout_order_invoice_need_checkbox;
        public static final int pay_checkout_order_invoice_need_tv;
        public static final int pay_checkout_order_invoice_right_arrow;
        public static final int pay_checkout_order_invoice_tips;
        public static final int pay_checkout_order_promotion_amount;
        public static final int pay_checkout_order_promotion_layout;
        public static final int pay_checkout_order_red_packet_amount;
        public static final int pay_checkout_order_red_packet_checkbox;
        public static final int pay_checkout_order_red_packet_divider;
        public static final int pay_checkout_order_red_packet_layout;
        /**
         * pay_checkout_order_red_packet_tip (2131628441) is inline, while the red packet layout,
         * amount, checkbox and divider around it (2131628440 and 2131628442 to 2131628444) come
         * from the static block. The gift card group repeats that shape at 2131628445 to
         * 2131628449, entirely from the static block.
         */
        public static final int pay_checkout_order_red_packet_tip = 2131628441;
        public static final int pay_checkout_order_self_pickup_checkbox;
        public static final int pay_checkout_order_self_pickup_layout = 2131628664;
        public static final int pay_checkout_order_tax;
        public static final int pay_checkout_order_use_account_divider;
        public static final int pay_checkout_order_use_account_layout;
        public static final int pay_checkout_order_use_all_account_layout;
        public static final int pay_checkout_oversea_check_box;
        public static final int pay_checkout_oversea_protocol_text;
        /**
         * pay_checkout_oversea_tax (2131628562) lies between pay_checkout_submit_button
         * (2131628561) and pay_checkout_oversea_without_auth (2131628563), both set in the static
         * block.
         */
        public static final int pay_checkout_oversea_tax = 2131628562;
        public static final int pay_checkout_oversea_with_auth;
        public static final int pay_checkout_oversea_without_auth;
        public static final int pay_checkout_payment_adpater_linear = 2131628604;
        public static final int pay_checkout_payment_balance_notice_linear;
        public static final int pay_checkout_payment_balance_notice_tv;
        public static final int pay_checkout_payment_balance_tv;
        /**
         * The pay_checkout_payment_banlance_ names use that spelling in both the declarations and
         * the static block, while pay_checkout_payment_balance_tv and the balance_notice_ ids use
         * the other spelling. The two groups share one range, 2131628574 to 2131628589.
         */
        public static final int pay_checkout_payment_banlance_comfirm_btn;
        public static final int pay_checkout_payment_banlance_del_btn;
        public static final int pay_checkout_payment_banlance_edittext;
        public static final int pay_checkout_payment_banlance_order_need_pay_tv;
        public static final int pay_checkout_payment_banlance_title_tv;
        public static final int pay_checkout_payment_banlance_tv_tag1;
        public static final int pay_checkout_payment_banlance_tv_tag2;
        public static final int pay_checkout_payment_banlance_tv_tag3;
        public static final int pay_checkout_payment_banlance_tv_tag4;
        public static final int pay_checkout_payment_banlance_type_tv;
        public static final int pay_checkout_payment_choose_image;
        public static final int pay_checkout_payment_coupon_adapter_linear;
        public static final int pay_checkout_payment_coupon_amount;
        public static final int pay_checkout_payment_coupon_bg_image;
        public static final int pay_checkout_payment_coupon_choose_image;
        public static final int pay_checkout_payment_coupon_description_tv;
        public static final int pay_checkout_payment_coupon_group_name;
        public static final int pay_checkout_payment_coupon_group_num;
        public static final int pay_checkout_payment_coupon_linear;
        public static final int pay_checkout_payment_coupon_list;
        /**
         * pay_checkout_delivery_fee_desc (2131628601), pay_checkout_payment_coupon_list_linear
         * (2131628602) and pay_checkout_payment_adpater_linear (2131628604) are inline. They
         * alternate with the static-block values 2131628603 (coupon_list) and 2131628605
         * (choose_image).
         */
        public static final int pay_checkout_payment_coupon_list_linear = 2131628602;
        public static final int pay_checkout_payment_coupon_period_tv;
        public static final int pay_checkout_payment_coupon_summary;
        public static final int pay_checkout_payment_deliverbytime_description_tv;
        public static final int pay_checkout_payment_divider_line = 2131628579;
        public static final int pay_checkout_payment_layout;
        public static final int pay_checkout_payment_method;
        public static final int pay_checkout_payment_method_desc;
        public static final int pay_checkout_payment_method_info;
        public static final int pay_checkout_payment_method_name;
        public static final int pay_checkout_payment_method_right_arrow;
        public static final int pay_checkout_payment_mobile_bind_del_btn;
        public static final int pay_checkout_payment_need_pay_layout = 2131628576;
        public static final int pay_checkout_payment_order_desc_tv;
        public static final int pay_checkout_payment_privilege_checkbox;
        public static final int pay_checkout_payment_privilege_des;
        public static final int pay_checkout_payment_privilege_layout;
        public static final int pay_checkout_payment_time_tv;
        public static final int pay_checkout_payment_title_layout = 2131628573;
        public static final int pay_checkout_payment_validate_code_del_btn;
        public static final int pay_checkout_phone_close;
        public static final int pay_checkout_points_info;
        public static final int pay_checkout_prescription_error_layout;
        public static final int pay_checkout_prescription_error_tip;
        public static final int pay_checkout_prescription_fee_tv;
        public static final int pay_checkout_prescription_ll;
        public static final int pay_checkout_prescription_phone_tv;
        public static final int pay_checkout_prescription_total_tv;
        public static final int pay_checkout_product_add_info;
        public static final int pay_checkout_product_image_view;
        public static final int pay_checkout_product_info_view;
        public static final int pay_checkout_product_list_more = 2131628640;
        public static final int pay_checkout_product_list_more_linear = 2131628639;
        public static final int pay_checkout_product_name;
        public static final int pay_checkout_product_num;
        public static final int pay_checkout_product_points;
        public static final int pay_checkout_product_price;
        public static final int pay_checkout_product_return_support;
        public static final int pay_checkout_product_weight_text_view;
        public static final int pay_checkout_promotion_divider;
        public static final int pay_checkout_recommend_payment1;
        public static final int pay_checkout_recommend_payment2;
        public static final int pay_checkout_recommend_payment_layout;
        public static final int pay_checkout_remark;
        public static final int pay_checkout_remark_detail_ensure_button;
        public static final int pay_checkout_remark_detail_layout;
        public static final int pay_checkout_remark_detail_package_product;
        public static final int pay_checkout_remark_layout;
        public static final int pay_checkout_remark_ll;
        public static final int pay_checkout_remark_status;
        public static final int pay_checkout_rest_payment_desc = 2131628496;
        public static final int pay_checkout_rest_payment_iv = 2131628494;
        public static final int pay_checkout_rest_payment_tv;
        public static final int pay_checkout_select_address;
        public static final int pay_checkout_shop_product_fee_tv;
        public static final int pay_checkout_shop_product_num_tv;
        public static final int pay_checkout_shop_title_layout;
        public static final int pay_checkout_shop_title_tv;
        public static final int pay_checkout_shop_voucher_tv;
        public static final int pay_checkout_submit_button;
        public static final int pay_checkout_validate_code_error_msg;
        public static final int pay_checkout_validate_code_resend_btn;
        public static final int pay_checkout_voucher_ll;
        public static final int pay_checout_order_oversea_protocol_box;
        public static final int pay_checout_order_oversea_protocol_linear;
        public static final int pay_choose_bank_layout;
        public static final int pay_choose_bank_ll;
        public static final int pay_choose_pickup_address;
        public static final int pay_company_invoice_name;
        public static final int pay_company_invoice_rb;
        public static final int pay_confirm_coupon = 2131624155;
        public static final int pay_edit_address_ll;
        public static final int pay_electronic_invoice_layout;
        public static final int pay_electronic_invoice_phone;
        /**
         * pay_fastorder_inovice_title_tv is spelled inovice, unlike its invoice neighbours, and
         * its value 2131628793 falls in the same consecutive run.
         */
        public static final int pay_fastorder_inovice_title_tv = 2131628793;
        public static final int pay_fastorder_invoice_content_linear = 2131628794;
        public static final int pay_fastorder_invoice_content_tv = 2131628795;
        public static final int pay_fastorder_invoice_need = 2131628788;
        public static final int pay_fastorder_invoice_operator = 2131628789;
        public static final int pay_fastorder_invoice_title_ly = 2131628792;
        public static final int pay_fastorder_invoice_title_type_linear = 2131628790;
        public static final int pay_fastorder_invoice_title_type_tv = 2131628791;
        public static final int pay_getPayUrlByOrderCode;
        public static final int pay_getbankvolist;
        public static final int pay_getpaymentmethodsforsessionorderv2 = 2131624158;
        public static final int pay_goods_detail_invoice_rb;
        public static final int pay_goods_list_invoice_layout;
        public static final int pay_goods_list_invoice_rb;
        public static final int pay_goods_type_invoice_layout = 2131627695;
        public static final int pay_goods_type_invoice_rb;
        public static final int pay_goods_type_invoice_spinner;
        public static final int pay_imm_pop_btn = 2131627557;
        public static final int pay_invoice_description_layout;
        public static final int pay_invoice_detail_rg;
        public static final int pay_invoice_title_rg;
        public static final int pay_person_invoice_rb;
        public static final int pay_plain_invoice_layout;
        public static final int pay_product_arrow_right;
        public static final int pay_product_more_flag;
        public static final int pay_product_previews;
        public static final int pay_product_price_textview;
        public static final int pay_products;
        public static final int pay_products_weight;
        public static final int pay_raybuy_choose_ontime_divider;
        public static final int pay_raybuy_choose_voucher_layout;
        public static final int pay_raybuy_choosed_voucher_divider;
        public static final int pay_raybuy_delivery_fee;
        public static final int pay_raybuy_delivery_layout;
        public static final int pay_raybuy_delivery_method;
        public static final int pay_raybuy_ontimefee;
        public static final int pay_raybuy_ontimefee_divider;
        public static final int pay_raybuy_order_info_layout;
        public static final int pay_raybuy_product_total_amount;
        public static final int pay_raybuy_product_total_num;
        public static final int pay_raybuy_used_voucher_amount_text;
        public static final int pay_raybuy_used_voucher_layout;
        public static final int pay_raybuy_used_voucher_text;
        public static final int pay_raybuy_voucher_layout;
        public static final int pay_raybuy_voucher_right_arrow;
        public static final int pay_right_arrow;
        public static final int pay_submit_order = 2131624159;
        public static final int pay_virtual_checkout_addr_title_tv;
        public static final int pay_virtual_checkout_invoice_address_choose_linear;
        public static final int pay_virtual_checkout_invoice_choosed_address_tv;
        public static final int pay_virtual_checkout_invoice_content_linear;
        public static final int pay_virtual_checkout_invoice_content_tv;
        public static final int pay_virtual_checkout_invoice_need;
        public static final int pay_virtual_checkout_invoice_operator_linear;
        public static final int pay_virtual_checkout_invoice_title_edit_btn;
        public static final int pay_virtual_checkout_invoice_title_edt;
        public static final int pay_virtual_checkout_main_product_linear = 2131628724;
        public static final int pay_virtual_checkout_order_amount_tv;
        public static final int pay_virtual_checkout_order_submit_btn;
        public static final int pay_virtual_checkout_payment_choose_pay;
        public static final int pay_virtual_checkout_payment_id;
        public static final int pay_virtual_checkout_payment_linear;
        public static final int pay_virtual_checkout_payment_method_linear;
        public static final int pay_virtual_checkout_payment_method_list;
        public static final int pay_virtual_checkout_payment_name;
        public static final int pay_virtual_checkout_product_count_tv;
        public static final int pay_virtual_checkout_product_image_iv;
        public static final int pay_virtual_checkout_product_name_tv;
        public static final int pay_virtual_checkout_product_price_tv;
        public static final int pay_virtual_checkout_receiver_address_tv;
        public static final int pay_virtual_checkout_receiver_mobile_tv;
        public static final int pay_virtual_checkout_receiver_name_tv;
        public static final int pay_virtual_checkout_receiver_phone_tv;
        public static final int pay_virtual_checkout_receiver_postcode_tv;
        public static final int payment_base_layout;
        public static final int payment_checkorder_bank_imageview;
        public static final int payment_checkorder_bank_radio;
        public static final int payment_hint_tv = 2131628701;
        public static final int payment_method_checkbox;
        public static final int payment_method_listview;
        public static final int payment_method_lv;
        /**
         * payment_selected (2131628866) follows bank_remark_tv (2131628865) and precedes
         * charge_confirm_normal_layout (2131628867). payment_base_layout,
         * payment_checkorder_bank_radio and payment_checkorder_bank_imageview, from the static
         * block, take 2131628861, 2131628862 and 2131628864, with be_present_img at 2131628863.
         */
        public static final int payment_selected = 2131628866;
        public static final int paymethod_intro_textview;
        public static final int phone_check_submit = 2131627897;
        public static final int pickup_address_item_address;
        public static final int pickup_address_item_address_layout;
        public static final int pickup_address_item_choose;
        public static final int pickup_address_item_choose_layout;
        public static final int pickup_address_item_phone;
        public static final int pickup_address_item_time;
        public static final int pickup_address_list;
        public static final int pickup_no_address;
        public static final int pickup_phone_num;
        public static final int pickup_user_name;
        public static final int pie = 2131624465;
        public static final int place_order;
        public static final int positiveButton = 2131625324;
        public static final int positive_bt;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        public static final int product_image = 2131625398;
        /**
         * product_img, product_name_tv, product_price_tv, raybuy_num and raybuy_remain_num are
         * blank here and numbered in the static block, while ViewIds declares the same five names
         * from R.id. The two sets are independent, so the class chosen decides which value a
         * reference reads.
         */
        public static final int product_img;
        public static final int product_inventory_ll;
        public static final int product_market_price = 2131625276;
        public static final int product_name_tv;
        public static final int product_price = 2131624649;
        public static final int product_price_layout = 2131627878;
        public static final int product_price_tv;
        public static final int product_title = 2131624647;
        public static final int productdetail_interested_image;
        public static final int pullDownFromTop = 2131624456;
        public static final int pullFromEnd = 2131624457;
        public static final int pullFromStart = 2131624458;
        public static final int pullUpFromBottom = 2131624459;
        public static final int pull_refresh_scrollview = 2131624191;
        /**
         * pull_to_refresh_header (2131629254), pull_to_refresh_updated_at, fl_inner,
         * pull_to_refresh_sub_text, refresh_button and the indeterminate and determinate progress
         * indicators run consecutively to 2131629260. pull_to_refresh_image,
         * pull_to_refresh_progress and pull_to_refresh_text use a separate range, 2131626025 to
         * 2131626027.
         */
        public static final int pull_to_refresh_header = 2131629254;
        public static final int pull_to_refresh_image = 2131626026;
        public static final int pull_to_refresh_progress = 2131626025;
        public static final int pull_to_refresh_sub_text = 2131629257;
        public static final int pull_to_refresh_text = 2131626027;
        public static final int pull_to_refresh_updated_at = 2131629255;
        public static final int qq_unionlogin = 2131624192;
        public static final int raybuy_account_layout;
        public static final int raybuy_checkout_address;
        public static final int raybuy_checkout_price_description;
        public static final int raybuy_expect_receiver_date;
        public static final int raybuy_num;
        public static final int raybuy_num_tv = 2131629268;
        public static final int raybuy_order_attribute_tv = 2131629265;
        public static final int raybuy_order_cash_amount;
        public static final int raybuy_order_cash_checkbox;
        public static final int raybuy_order_cash_divider;
        public static final int raybuy_order_cash_layout;
        public static final int raybuy_order_delete_price_tv = 2131629267;
        public static final int raybuy_order_gift_card_amount;
        public static final int raybuy_order_gift_card_checkbox;
        public static final int raybuy_order_gift_card_layout;
        public static final int raybuy_order_img_ly = 2131629262;
        public static final int raybuy_order_img_tv = 2131629263;
        /**
         * raybuy_order_layout (2131629261) through raybuy_num_tv (2131629268) are consecutive, in
         * the order layout, img_ly, img_tv, title_tv, attribute_tv, price_tv, delete_price_tv,
         * num_tv. The run continues right after determinate_progress_indicator (2131629260).
         */
        public static final int raybuy_order_layout = 2131629261;
        public static final int raybuy_order_price_tv = 2131629266;
        public static final int raybuy_order_title_tv = 2131629264;
        public static final int raybuy_pay_choose_time;
        public static final int raybuy_pay_choose_time_layout;
        public static final int raybuy_pay_ontimefee_layout;
        public static final int raybuy_payments_layout;
        public static final int raybuy_payments_list;
        public static final int raybuy_refresh_actionbar;
        public static final int raybuy_remain_num;
        public static final int raybuy_submit_order = 2131624196;
        /**
         * The red_rain_ ids use two ranges: red_rain_fl to red_rain_ads_img_ll (2131625294 to
         * 2131625310), and red_rain_ads_img_iv to red_rain_dismiss_btn (2131629295 to 2131629319).
         * red_rain_item_rl and red_rain_award_useage_tv lie outside both.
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
        /**
         * red_rain_item_rl (2131624579) is one below ViewIds.animation_tt (2131624580), far from
         * the other red_rain_ ids.
         */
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
        public static final int remind_btn_tv;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        public static final int right_card_tv;
        public static final int right_operation_iv;
        public static final int right_operation_rl;
        public static final int right_operation_tv = 2131624536;
        public static final int rotate = 2131624461;
        public static final int saveInvoice;
        public static final int savePayment;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int setting_no_pwd_progress = 2131626907;
        /**
         * The share_ ids run without a gap from share_pofit_linear (2131629701) to
         * share_toadd_more_bt (2131629725), once line_1 (2131629703), line_2 (2131629709) and
         * line_more (2131629714) are counted in. Those three short names belong to the same block
         * of values.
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
        public static final int share_qq_circle_bt = 2131629721;
        public static final int share_qq_linear = 2131629706;
        public static final int share_qq_zonecircle_bt = 2131629723;
        public static final int share_qzone_linear = 2131629710;
        public static final int share_tencent_weibo_linear = 2131629707;
        public static final int share_wechat_friend_circle_linear = 2131629705;
        public static final int share_wechat_friend_linear = 2131629704;
        public static final int share_sina_linear = 2131629711;


        public static final int share_wechat_friend_bt = 2131629719;
        public static final int share_wechat_friend_circle_bt = 2131629720;

        public static final int share_toadd_bt = 2131629724;
        public static final int share_toadd_more_bt = 2131629725;
        public static final int share_tv = 2131629717;

        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int show_order = 2131624210;
        /**
         * This stretch mixes blank fields (type_select_layout, submitOrder, title, sign_tv,
         * total_num, wappageWebView, webviewprogressbar, submit_order) with inline ones. Each
         * blank one is assigned in the static block, for example submitOrder to 2131624216 and
         * submit_order to 2131624218; these are two different fields.
         */
        public static final int type_select_layout;
        public static final int submitOrder;
        public static final int title;
        public static final int sign_tv;
        public static final int total_num;
        public static final int total_price_pop_tv = 2131627879;
        /**
         * title (2131625318, from the static block), title_line, content, message, negativeButton,
         * middle_line and positiveButton hold 2131625318 to 2131625324, in that order.
         */
        public static final int title_line = 2131625319;
        public static final int wappageWebView;
        public static final int webview = 2131624407;
        public static final int webviewprogressbar;
        /**
         * webview (2131624407), wechat_unionlogin, wechat_unionlogin_failed, weibo_unionlogin, the
         * two weixin_get_userinfo ids and the two weixin_oauth ids take 2131624407 to 2131624414
         * in name order, although they are written in a different order here.
         */
        public static final int weixin_get_userinfo = 2131624411;
        public static final int weixin_get_userinfo_failed = 2131624412;
        public static final int weibo_unionlogin = 2131624410;
        public static final int wechat_unionlogin_failed = 2131624409;
        public static final int wechat_unionlogin = 2131624408;
        public static final int submit_order;
        public static final int tips = 2131624557;
        public static final int title_stub = 2131629325;
        public static final int weixin_oauth = 2131624413;
        public static final int weixin_oauth_failed = 2131624414;
        public static final int yes = 2131624489;


        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        public static final int textView = 2131626038;
        public static final int textView1 = 2131627890;
        public static final int textViewProductAmount = 2131628637;
        public static final int textViewProductNum = 2131628638;
        public static final int textViewProductTitle = 2131628636;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int simplePwdLayout = 2131626908;
        public static final int start = 2131624448;
        public static final int tabMode = 2131624477;
        public static final int tvLetter = 2131626885;
        public static final int useLogo = 2131624483;


        /**
         * Every value from 2131624222 (upomp_lthj_about_btn) to 2131624398
         * (upomp_lthj_welcome_view) belongs to exactly one upomp_lthj_ field in Id2. Most of them
         * are set in the static block. The inline ones, bottom_line (2131624231), cupsqid_tv
         * (2131624242), macprompt (2131624339), progress (2131624359), rel_above_bottom,
         * relative_arrows, tableLayout (2131624380), tradeinfolayout (2131624382) and version
         * (2131624397), fill the remaining slots.
         */
        public static final int upomp_lthj_tableLayout = 2131624380;
        public static final int upomp_lthj_pay_state;
        public static final int upomp_lthj_version = 2131624397;
        public static final int upomp_lthj_cupsqid_tv = 2131624242;
        public static final int upomp_lthj_orderamt_tv;
        /**
         * The static block gives the digit buttons consecutive values, from
         * upomp_lthj_keyboard_button0 at 2131624264 to upomp_lthj_keyboard_button9 at 2131624273.
         * So buttonN equals 2131624264 plus N for N from 0 to 9, whatever order the buttons are
         * declared in here.
         */
        public static final int upomp_lthj_keyboard_button9;
        public static final int upomp_lthj_ordertime_tv;
        public static final int upomp_lthj_keyboard_button8;
        public static final int upomp_lthj_trantime_row;
        public static final int upomp_lthj_tradeinfolayout = 2131624382;
        public static final int upomp_lthj_keyboard_button0;
        public static final int upomp_lthj_keyboard_button3;
        public static final int upomp_lthj_keyboard_button2;
        public static final int upomp_lthj_keyboard_button1;
        public static final int upomp_lthj_keyboard_button5;
        public static final int upomp_lthj_keyboard_button4;
        public static final int upomp_lthj_keyboard_button7;
        public static final int upomp_lthj_keyboard_button6;
        public static final int upomp_lthj_orderno_row;
        public static final int upomp_lthj_orderno_tv;
        public static final int upomp_lthj_merchant_tv;
        public static final int upomp_lthj_macprompt = 2131624339;
        public static final int upomp_lthj_progress = 2131624359;
        public static final int upomp_lthj_state_view;
        public static final int upomp_lthj_safe_prompt_view;
        public static final int upomp_lthj_container;
        public static final int upomp_lthj_welcome_view;
        public static final int upomp_lthj_homebackbutton;
        public static final int upomp_lthj_rel_above_bottom = 2131624364;
        public static final int tv = 2131629737;
        public static final int upomp_lthj_bottom_line = 2131624231;
        public static final int upomp_lthj_cvn2_layout;
        public static final int upomp_lthj_pin_edit;
        public static final int upomp_lthj_splash_seekbar;
        public static final int upomp_lthj_desc_line;
        public static final int upomp_lthj_pay_desc;
        public static final int upomp_lthj_username_view;
        public static final int upomp_lthj_bankcard_info_view;
        public static final int upomp_lthj_validatecode_edit;
        public static final int upomp_lthj_validatecode_img;
        public static final int upomp_lthj_validatecode_layout;
        public static final int upomp_lthj_validatecode_progress;
        public static final int upomp_lthj_get_imgcode;
        public static final int upomp_lthj_bind_number_view;
        public static final int upomp_lthj_next_btn;
        public static final int upomp_lthj_pin_layout;
        public static final int upomp_lthj_custominput_tv;
        public static final int upomp_lthj_lineframe_image;
        public static final int upomp_lthj_bankcard_listview_childtv;
        public static final int upomp_lthj_bankcard_listview_childicon;
        public static final int upomp_lthj_custominput_et;
        public static final int upomp_lthj_card_num_edit;
        public static final int upomp_lthj_quickpaycard_layout;
        public static final int upomp_lthj_use_quick_pay;
        public static final int upomp_lthj_account_mange_btn;
        public static final int upomp_lthj_use_card_pay;
        public static final int upomp_lthj_reg_prompt;
        public static final int upomp_lthj_reg_pro_btn;
        public static final int upomp_lthj_new_pwd_input;
        public static final int upomp_lthj_password_edit;
        public static final int upomp_lthj_confirm_pwd_input;
        public static final int upomp_lthj_old_pwd_input;
        public static final int upomp_lthj_forget_pwd;



        public static final int upomp_lthj_refrush_btn;
        public static final int upomp_lthj_button_cancel;
        public static final int upomp_lthj_button_ok;
        public static final int upomp_lthj_dialog_progress;
        public static final int upomp_lthj_dialog_message;
                public static final int upomp_lthj_lineframe_title;
                public static final int upomp_lthj_lineframe_tv;

        public static final int upomp_lthj_list_openview;

        public static final int upomp_lthj_build_no;


        public static final int upomp_lthj_imgview_checkword;
        public static final int upomp_lthj_keyboard_layoutRight;
        /**
         * The letter buttons are not one run. upomp_lthj_keyboard_button_a to _s take 2131624278
         * to 2131624296, then _shift and the sign buttons take the next values, and _t to _z
         * resume at 2131624324 to 2131624330. Adding 19 to _a therefore gives 2131624297, which is
         * _shift, not _t.
         */
        public static final int upomp_lthj_keyboard_button_j;
        public static final int upomp_lthj_keyboard_button_k;
        public static final int upomp_lthj_keyboard_button_l;
        public static final int upomp_lthj_keyboard_button_m;
        public static final int upomp_lthj_keyboard_button_n;
        public static final int upomp_lthj_keyboard_button_o;
        public static final int upomp_lthj_keyboard_button_p;
        public static final int upomp_lthj_keyboard_button_q;
        public static final int upomp_lthj_keyboard_button_r;
        public static final int upomp_lthj_keyboard_button_s;
        public static final int upomp_lthj_keyboard_button_t;

        public static final int upomp_lthj_keyboard_button_u;
        public static final int upomp_lthj_keyboard_button_v;
        public static final int upomp_lthj_keyboard_button_w;
        public static final int upomp_lthj_keyboard_button_x;
        public static final int upomp_lthj_keyboard_button_y;
        public static final int upomp_lthj_keyboard_button_z;
        public static final int upomp_lthj_keyboard_buttonSign;
        public static final int upomp_lthj_keyboard_buttonLetter;
        public static final int upomp_lthj_keyboard_buttonOK;
        public static final int upomp_lthj_keyboardButtonNum;
        public static final int upomp_lthj_keyboard_buttonC;
        public static final int upomp_lthj_keyboard_button_signnext;
        public static final int upomp_lthj_keyboard_button_shift;
        public static final int upomp_lthj_keyboard_button_a;
        public static final int upomp_lthj_keyboard_button_b;
        public static final int upomp_lthj_keyboard_button_e;

        public static final int upomp_lthj_keyboard_button_c;
        public static final int upomp_lthj_keyboard_title;
        public static final int upomp_lthj_keyboard_view;
        public static final int upomp_lthj_keyboard_editText;

        /**
         * The sign buttons are numbered in the text order of their names, not in numeric order.
         * _sign1 is 2131624298, _sign10 is 2131624299 and _sign19 is 2131624308, so _sign2 comes
         * after them at 2131624309, and _signnext takes 2131624323.
         */
        public static final int upomp_lthj_keyboard_button_sign1;
        public static final int upomp_lthj_keyboard_button_sign5;
        public static final int upomp_lthj_keyboard_button_sign8;
        public static final int upomp_lthj_keyboard_button_sign9;
        public static final int upomp_lthj_keyboard_button_sign10;

        public static final int upomp_lthj_keyboard_button_sign2;
        public static final int upomp_lthj_keyboard_button_sign3;
        public static final int upomp_lthj_keyboard_button_d;
        public static final int upomp_lthj_keyboard_button_sign4;
        public static final int upomp_lthj_keyboard_button_sign6;

        public static final int upomp_lthj_keyboard_button_f;
        public static final int upomp_lthj_keyboard_button_sign7;

        public static final int upomp_lthj_keyboard_button_h;

        public static final int upomp_lthj_keyboard_button_g;

        public static final int upomp_lthj_keyboard_button_i;

        public static final int upomp_lthj_keyboard_button_sign11;
        public static final int upomp_lthj_keyboard_button_sign12;
        public static final int upomp_lthj_keyboard_button_sign13;
        public static final int upomp_lthj_keyboard_button_sign14;
        public static final int upomp_lthj_keyboard_button_sign15;

        public static final int upomp_lthj_keyboard_button_sign16;
        public static final int upomp_lthj_keyboard_button_sign17;
        public static final int upomp_lthj_keyboard_button_sign18;
        public static final int upomp_lthj_keyboard_button_sign19;
        public static final int upomp_lthj_keyboard_button_sign20;

        public static final int upomp_lthj_keyboard_button_sign21;
        public static final int upomp_lthj_keyboard_button_sign22;
        public static final int upomp_lthj_keyboard_button_sign23;
        public static final int upomp_lthj_keyboard_button_sign24;
                public static final int upomp_lthj_keyboard_button_sign25;


        public static final int upomp_lthj_userprotocol_content;
        public static final int upomp_lthj_userprotocol_title;
        public static final int upomp_lthj_userprotocol_listview;




        public static final int upomp_lthj_no_card_layout;
        public static final int upomp_lthj_savecard_listview;

        public static final int upomp_lthj_textview_time;

        public static final int upomp_lthj_card_menu_drop;
        public static final int upomp_lthj_default_card;
        public static final int upomp_lthj_default_checkbox;
        public static final int upomp_lthj_cvn2_edit;
        public static final int upomp_lthj_cvn2_help;
        public static final int upomp_lthj_date_edit;
        public static final int upomp_lthj_date_help;
        public static final int upomp_lthj_date_layout;
        public static final int upomp_lthj_safe_ask_view;
        public static final int upomp_lthj_safe_ask_drop;
        public static final int upomp_lthj_safe_asw_view;
        public static final int upomp_lthj_mobilemac_edit;
        public static final int upomp_lthj_get_mac_btn;
        public static final int upomp_lthj_unfold_btn;
        public static final int upomp_lthj_relative_arrows = 2131624365;
        public static final int upomp_lthj_mobile_number_view;
        public static final int upomp_lthj_bankcard_listview;
        public static final int upomp_lthj_auto_welcome_btn;

        public static final int upomp_lthj_help_btn;
        public static final int upomp_lthj_button_bankcard_manage;

        public static final int upomp_lthj_myinfo_view;
        public static final int upomp_lthj_username_edit;
        public static final int upomp_lthj_mobile_num_edit;
        public static final int upomp_lthj_user_pro_box;
        public static final int upomp_lthj_new_mobilenum_edit;
        public static final int upomp_lthj_button_change_mobile;
        public static final int upomp_lthj_button_change_pwd;
        public static final int upomp_lthj_add_bankcard_btn;
        public static final int upomp_lthj_about_btn;


        public static final int upomp_lthj_support_card_title1;
        public static final int upomp_lthj_support_card_title2;
        public static final int upomp_lthj_support_debitcard_tv;
        public static final int upomp_lthj_support_creditcard_tv;





        public static final int upomp_lthj_error_desc;
        public static final int upomp_lthj_sup_bank_item;
        public static final int upomp_lthj_sup_debit_item;
        public static final int upomp_lthj_sup_credit_item;




        /**
         * vatinvoice_not_support_container_layout and its textview (2131627682 and 2131627681,
         * from the static block) mirror the inline mallinvoice_ pair at 2131627679 and 2131627678.
         * In both pairs the textview id is one below the layout id.
         */
        public static final int vatinvoice_not_support_container_layout;
        public static final int vatinvoice_not_support_container_textview;
        public static final int vat_invoice_content_layout;



        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;

        /**
         * view1 and view2 (2131628063 and 2131628064), and nagetive_bt with positive_bt
         * (2131628071 and 2131628072), sit shortly after the game_card_ run, which ends at
         * 2131628054.
         */
        public static final int view1= 2131628063;

        public static final int view2= 2131628064;


        /**
         * This wrap_content is an id field holding 2131624484. It is unrelated to the platform's
         * layout-size constant of the same name.
         */
        public static final int wrap_content= 2131624484;


        public static final int wheel= 2131624466;
        public static final int text_null_balance= 2131628417;

        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        /**
         * From address_arrow on, a second alphabetical sequence starts again at a. The order of
         * declarations has no effect at run time, so a new field can go into either sequence.
         */
        public static final int address_arrow = 2131628715;
        public static final int bank_checkout_product_desc = 2131624753;
        public static final int bank_checkout_product_layout = 2131624754;
        public static final int bank_choose_check = 2131628684;
        public static final int bank_choose_notes = 2131628685;
        public static final int bank_choose_serial_close_btn = 2131624752;
        public static final int bank_describe_tv = 2131628682;
        /**
         * bank_icon_img (2131628679) begins a run through bank_name_tv, is_bind_tv,
         * bank_describe_tv, bank_special_describe_tv, bank_choose_check, bank_choose_notes,
         * divider_view, type_select_layout, left_card_tv and right_card_tv to 2131628689. The
         * bottom_ and bank_suspend_ ids continue it to 2131628696, and the choose_bank_ ids carry
         * it to 2131628700.
         */
        public static final int bank_icon_img = 2131628679;
        public static final int bank_name_tv = 2131628680;
        public static final int bank_product_line = 2131624751;
        public static final int bank_remark_tv = 2131628865;
        public static final int bank_special_describe_tv = 2131628683;
        public static final int bank_suspend_iv = 2131628692;
        public static final int bank_suspend_line = 2131628695;
        public static final int bank_suspend_tv = 2131628693;
        public static final int bottom_bank_more_layout = 2131628691;
        public static final int bottom_bank_more_text = 2131628694;
        public static final int bottom_divider_margin_view = 2131628696;
        public static final int bottom_divider_view = 2131628690;
        public static final int bottom_price = 2131624553;
        public static final int cancel_btn_tv = 2131628458;
        public static final int cash_on_delivery_layout = 2131628671;
        /**
         * The charge_ ids use three ranges. The first is 2131627386 to 2131627395 (prod_img,
         * mobile_num_tv, location_tv, money_tv, price_tv). The second is 2131627613 to 2131627616
         * (pay_way_label, mobile_charge_bank_img and the pay_name_ pair). The third is 2131628867
         * to 2131628876, ending at charge_confirm_pay_btn; wappageWebView and webviewprogressbar
         * then take 2131628877 and 2131628878.
         */
        public static final int charge_confirm_game_card_layout = 2131628873;
        public static final int charge_confirm_location_tv = 2131627388;
        public static final int charge_confirm_mobile_num_tv = 2131627387;
        public static final int charge_confirm_money_tv = 2131627392;
        public static final int charge_confirm_normal_layout = 2131628867;
        public static final int charge_confirm_pay_btn = 2131628876;
        public static final int charge_confirm_pay_name_linear = 2131627615;
        public static final int charge_confirm_pay_name_tv = 2131627616;
        public static final int charge_confirm_pay_way_linear = 2131628874;
        public static final int charge_confirm_price_tv = 2131627395;
        public static final int charge_confirm_prod_img = 2131627386;
        public static final int charge_expiration_date_ll = 2131628871;
        public static final int charge_expiration_date_tv = 2131628872;
        public static final int charge_payment_method_tv = 2131628875;
        public static final int charge_scope_ll = 2131628868;
        public static final int charge_scope_tv = 2131628869;
        public static final int charge_type = 2131628870;
        /**
         * The coupon, cardbalance and paybalance groups share one layout. Each starts with a
         * layout id from the static block, order_usecoupon_layout (2131628808),
         * order_cardbalance_layout (2131628811) and order_paybalance_layout (2131628814). The
         * layout id is followed by the checkorder_available_ id and then the bare checkorder_ id,
         * so each group spans three values.
         */
        public static final int checkorder_available_cardbalance = 2131628812;
        public static final int checkorder_available_coupon_count = 2131628809;
        public static final int checkorder_available_paybalance = 2131628815;
        public static final int checkorder_cardbalance = 2131628813;
        public static final int checkorder_coupon = 2131628810;
        public static final int checkorder_paybalance = 2131628816;
        public static final int checkorder_total_couponprice = 2131628822;
        public static final int choose_bank_invis = 2131628698;
        public static final int choose_bank_invis_iv = 2131628699;
        public static final int choose_bank_invis_tv = 2131628700;
        public static final int choose_bank_listview = 2131628697;
        public static final int choose_bank_promotion_got_it = 2131628722;
        public static final int choose_bank_promotion_msg = 2131628721;
        /**
         * cms_ray_buy_product_list (2131624550) falls among product_inventory_ll (2131624549),
         * total_num (2131624552), bottom_price (2131624553) and place_order (2131624554), most of
         * which are set in the static block.
         */
        public static final int cms_ray_buy_product_list = 2131624550;
        public static final int create_mobile_order = 2131623963;
        public static final int divider_view = 2131628686;
        public static final int fragment_container = 2131625955;
        public static final int game_card_account = 2131628046;
        public static final int game_card_account_label = 2131628045;
        public static final int game_card_account_layout = 2131628044;
        public static final int game_card_charge_product = 2131628037;
        public static final int game_card_charge_product_label = 2131628036;
        public static final int game_card_charge_type = 2131628040;
        public static final int game_card_face_price = 2131628052;
        public static final int game_card_game_account = 2131628043;
        public static final int game_card_game_account_label = 2131628042;
        public static final int game_card_game_account_layout = 2131628041;
        public static final int game_card_game_server = 2131628049;
        public static final int game_card_game_server_layout = 2131628047;
        public static final int game_card_price = 2131627542;
        public static final int getPayGatePromotionInfo = 2131624025;
        public static final int getPayOnlineBankList = 2131624026;
        /**
         * The groupon_checkorder_ ids cover 2131628755 to 2131628782 without a gap once three
         * others are counted in: groupon_createorder_name_textview (2131628758),
         * groupon_checkorder_single (2131628761, declared in the first alphabetical run) and
         * paymethod_intro_textview (2131628770, from the static block). order_null_layout
         * continues the run at 2131628783.
         */
        public static final int groupon_bank_listview = 2131628675;
        public static final int groupon_checkorder_accountamount = 2131628776;
        public static final int groupon_checkorder_add_button = 2131628765;
        public static final int groupon_checkorder_address_linear = 2131628767;
        public static final int groupon_checkorder_address_textview = 2131628768;
        public static final int groupon_checkorder_amount_textview = 2131628756;
        public static final int groupon_checkorder_balanceofaccount_textview = 2131628774;
        public static final int groupon_checkorder_buynum_edittext = 2131628764;
        public static final int groupon_checkorder_cancel_button = 2131628782;
        public static final int groupon_checkorder_choose_linear = 2131628759;
        public static final int groupon_checkorder_choose_textview = 2131628760;
        public static final int groupon_checkorder_minus_button = 2131628763;
        public static final int groupon_checkorder_paymentyamount = 2131628777;
        public static final int groupon_checkorder_paymethod_linear = 2131628769;
        public static final int groupon_checkorder_paymethod_textview = 2131628771;
        public static final int groupon_checkorder_payofaccount_linear = 2131628773;
        public static final int groupon_checkorder_price_textview = 2131628762;
        public static final int groupon_checkorder_producttotalprice = 2131628775;
        public static final int groupon_checkorder_remark_edittext = 2131628779;
        public static final int groupon_checkorder_remark_linear = 2131628778;
        public static final int groupon_checkorder_remark_textview = 2131628780;
        public static final int groupon_checkorder_scroll = 2131628757;
        public static final int groupon_checkorder_sell_num = 2131628766;
        public static final int groupon_checkorder_submit_button = 2131628781;
        public static final int groupon_checkorder_totalnum = 2131628755;
        public static final int groupon_createorder_name_textview = 2131628758;
        public static final int header_divider_view = 2131628677;
        public static final int invoice_content_layout = 2131627694;
        public static final int invoice_desc_layout = 2131628857;
        public static final int invoice_electronic = 2131628545;
        /**
         * invoice_no_need, invoice_electronic, invoice_paper and invoice_vat hold 2131628544 to
         * 2131628547, in that order. They sit between pay_invoice_description_layout (2131628543)
         * and vat_invoice_content_layout (2131628548), both from the static block.
         */
        public static final int invoice_no_need = 2131628544;
        public static final int invoice_paper = 2131628546;
        public static final int invoice_typetext = 2131627365;
        public static final int invoice_vat = 2131628547;
        public static final int is_bind_tv = 2131628681;
        /**
         * left_card_tv (2131628688) is inline, and its partner right_card_tv comes from the static
         * block at 2131628689. The same split holds for left_operation_iv (2131624530) and
         * right_operation_iv (2131624535).
         */
        public static final int left_card_tv = 2131628688;
        public static final int left_operation_iv = 2131624530;
        public static final int mallinvoice_not_support_container_layout = 2131627679;
        public static final int mallinvoice_not_support_container_textview = 2131627678;
        public static final int mobile_charge_bank_img = 2131627614;
        /**
         * nagetive_bt is spelled this way, and a reference must match it. Its partner positive_bt,
         * set in the static block, is 2131628072.
         */
        public static final int nagetive_bt = 2131628071;
        public static final int net_pay_tv = 2131628674;
        public static final int new_address_btn = 2131628714;
        public static final int ontime_flag = 2131628468;
        public static final int order_main_scroll = 2131628723;

        static {
            // This block runs once, when Id2 is first initialized, and only assigns literals, so
            // the order of its lines has no effect on the values. Each blank field declared above
            // needs exactly one line here. A missing line, or a second assignment to the same
            // field, stops the class from compiling.
            order_cardbalance_layout = 2131628811;
            order_getorderdetailbyorderidex = 2131624134;
            order_invoice_layout = 2131628820;
            order_invoice_submit_btn = 2131627701;
            order_invoice_warm_prompt = 2131627702;
            order_main_address_linear = 2131628804;
            order_main_address_tv = 2131628805;
            order_main_delivery_linear = 2131628807;
            order_main_delivery_tag_tv = 2131628806;
            order_main_deliveryprice_tv = 2131628823;
            order_main_invoice_layout = 2131628736;
            order_main_needpay_tv = 2131628824;
            order_main_paycontent_tv = 2131628818;
            order_main_paytype_linear = 2131628817;
            order_main_product_count_tv = 2131628800;
            order_main_product_description_tv = 2131628708;
            order_main_product_iv = 2131628797;
            order_main_product_linear = 2131628705;
            order_main_product_marketprice_tv = 2131628728;
            order_main_product_name_tv = 2131628798;
            order_main_product_price_tv = 2131628799;
            order_main_productprice_tv = 2131628821;
            order_main_submit_btn = 2131628825;
            order_main_total_deliveryprice_tv = 2131628803;
            order_main_total_productcount_tv = 2131628801;
            order_main_total_producweight_tv = 2131628802;
            order_paybalance_layout = 2131628814;
            order_suspend_suspend_count_tv = 2131628827;
            order_suspend_suspend_linear = 2131628752;
            order_suspend_suspend_price_tv = 2131628826;
            order_suspend_suspend_submit_btn = 2131628828;
            order_usecoupon_layout = 2131628808;
            // The pay_checkout_addree_choose_ names are spelled addree, and the first one also
            // addrss, so references must match exactly. They take 2131628642 to 2131628646, with
            // pay_checkout_address_choose_image at 2131628641 just below and pay_edit_address_ll
            // at 2131628647 just above.
            pay_checkout_addree_choose_addrss = 2131628644;
            pay_checkout_addree_choose_city = 2131628643;
            pay_checkout_addree_choose_mobile = 2131628645;
            pay_checkout_addree_choose_name = 2131628642;
            pay_checkout_addree_choose_support = 2131628646;
            pay_checkout_address_address = 2131627082;
            pay_checkout_address_address_list = 2131628651;
            pay_checkout_address_choose_default = 2131628648;
            pay_checkout_address_choose_image = 2131628641;
            pay_checkout_address_choose_new_address = 2131628652;
            pay_checkout_address_choosed_linear = 2131627077;
            pay_checkout_address_city = 2131628431;
            pay_checkout_address_layout = 2131628527;
            pay_checkout_address_manage_receiver__phone_et = 2131628659;
            pay_checkout_address_manage_receiver_address_default_btn = 2131628662;
            pay_checkout_address_manage_receiver_address_et = 2131628658;
            pay_checkout_address_manage_receiver_address_save_btn = 2131628663;
            pay_checkout_address_manage_receiver_area_et = 2131628656;
            pay_checkout_address_manage_receiver_area_layout = 2131628655;
            pay_checkout_address_manage_receiver_name_et = 2131628654;
            pay_checkout_address_manage_right_arrow = 2131628657;
            pay_checkout_address_mobile = 2131627081;
            pay_checkout_address_name = 2131627080;
            pay_checkout_address_name_info = 2131627079;
            pay_checkout_address_pickup_tag = 2131628430;
            pay_checkout_arrow = 2131628485;
            pay_checkout_bind_mobile_number = 2131628537;
            pay_checkout_booked_presell_info = 2131628457;
            pay_checkout_choose_delivery_layout = 2131628481;
            pay_checkout_choose_delivery_line = 2131628480;
            pay_checkout_create_address = 2131628529;
            pay_checkout_deliver_desc = 2131628467;
            pay_checkout_deliver_detail_ensure_button = 2131628476;
            pay_checkout_deliver_detail_package_name = 2131628477;
            pay_checkout_deliver_detail_package_product = 2131628478;
            pay_checkout_deliver_detail_time = 2131628484;
            pay_checkout_deliver_down_arrow = 2131628470;
            pay_checkout_deliver_fee = 2131628466;
            pay_checkout_deliver_layout = 2131628464;
            pay_checkout_deliver_time = 2131628469;
            pay_checkout_deliver_title = 2131628489;
            pay_checkout_deliver_way = 2131628479;
            pay_checkout_delivery_date_wheel = 2131628490;
            pay_checkout_delivery_fee = 2131628483;
            pay_checkout_delivery_time_tv = 2131628499;
            pay_checkout_delivery_time_wheel = 2131628491;
            pay_checkout_delivery_wheel_date_name = 2131628719;
            pay_checkout_delivery_wheel_time_name = 2131628720;
            pay_checkout_deposit_phone = 2131628500;
            pay_checkout_deposit_tv = 2131628493;
            pay_checkout_description_close = 2131628526;
            pay_checkout_description_tv = 2131628525;
            pay_checkout_invoice_type = 2131628506;
            pay_checkout_issupport_tuiyunxian_tv = 2131628486;
            pay_checkout_layout_account = 2131628519;
            pay_checkout_layout_address = 2131628508;
            pay_checkout_layout_deposit = 2131628507;
            pay_checkout_layout_invoice = 2131628516;
            pay_checkout_layout_order_info = 2131628530;
            pay_checkout_layout_overseas = 2131628522;
            pay_checkout_layout_overseas_tip = 2131628524;
            pay_checkout_layout_payment = 2131628523;
            pay_checkout_layout_presell_info = 2131628509;
            pay_checkout_layout_privilege = 2131628521;
            pay_checkout_layout_products = 2131628510;
            pay_checkout_layout_sam = 2131628520;
            pay_checkout_layout_self_pickup = 2131628511;
            pay_checkout_layout_shop_ll = 2131628475;
            // pay_checkout_main_view gets 2131628147, far below the 2131628430 to 2131628670 range
            // where most pay_checkout_ view ids lie.
            pay_checkout_main_view = 2131628147;
            pay_checkout_mobile_bind_btn = 2131628536;
            pay_checkout_mobile_bind_error_msg = 2131628534;
            pay_checkout_mobile_bind_et = 2131628532;
            pay_checkout_mobile_validate_btn = 2131628542;
            pay_checkout_mobile_validate_et = 2131628538;
            pay_checkout_no_address_info = 2131627083;
            pay_checkout_one_remark = 2131628515;
            pay_checkout_ontime_flag = 2131628482;
            pay_checkout_order_amount = 2131628554;
            pay_checkout_order_balance_amount = 2131628452;
            pay_checkout_order_balance_checkbox = 2131628453;
            pay_checkout_order_balance_layout = 2131628450;
            pay_checkout_order_balance_tip = 2131628451;
            pay_checkout_order_complete_ordercode = 2131628552;
            pay_checkout_order_deduce = 2131628556;
            pay_checkout_order_edit_pickup_layout = 2131628666;
            pay_checkout_order_gift_card_amount = 2131628447;
            pay_checkout_order_gift_card_checkbox = 2131628448;
            pay_checkout_order_gift_card_divider = 2131628449;
            pay_checkout_order_gift_card_layout = 2131628445;
            pay_checkout_order_gift_tip = 2131628446;
            pay_checkout_order_info = 2131628553;
            pay_checkout_order_integral = 2131628555;
            pay_checkout_order_invoice_need_checkbox = 2131628501;
            pay_checkout_order_invoice_need_tv = 2131628502;
            pay_checkout_order_invoice_right_arrow = 2131628503;
            pay_checkout_order_invoice_tips = 2131628504;
            pay_checkout_order_promotion_amount = 2131628435;
            pay_checkout_order_promotion_layout = 2131628434;
            pay_checkout_order_red_packet_amount = 2131628442;
            pay_checkout_order_red_packet_checkbox = 2131628443;
            pay_checkout_order_red_packet_divider = 2131628444;
            pay_checkout_order_red_packet_layout = 2131628440;
            pay_checkout_order_self_pickup_checkbox = 2131628665;
            pay_checkout_order_tax = 2131628557;
            pay_checkout_order_use_account_divider = 2131628438;
            pay_checkout_order_use_account_layout = 2131628437;
            pay_checkout_order_use_all_account_layout = 2131628439;
            pay_checkout_oversea_check_box = 2131628565;
            pay_checkout_oversea_protocol_text = 2131628560;
            pay_checkout_oversea_with_auth = 2131628564;
            pay_checkout_oversea_without_auth = 2131628563;
            pay_checkout_payment_balance_notice_linear = 2131628588;
            pay_checkout_payment_balance_notice_tv = 2131628589;
            pay_checkout_payment_balance_tv = 2131628575;
            pay_checkout_payment_banlance_comfirm_btn = 2131628587;
            pay_checkout_payment_banlance_del_btn = 2131628582;
            pay_checkout_payment_banlance_edittext = 2131628581;
            pay_checkout_payment_banlance_order_need_pay_tv = 2131628578;
            pay_checkout_payment_banlance_title_tv = 2131628574;
            pay_checkout_payment_banlance_tv_tag1 = 2131628583;
            pay_checkout_payment_banlance_tv_tag2 = 2131628584;
            pay_checkout_payment_banlance_tv_tag3 = 2131628585;
            pay_checkout_payment_banlance_tv_tag4 = 2131628586;
            pay_checkout_payment_banlance_type_tv = 2131628580;
            pay_checkout_payment_choose_image = 2131628605;
            pay_checkout_payment_coupon_adapter_linear = 2131628591;
            pay_checkout_payment_coupon_amount = 2131628594;
            pay_checkout_payment_coupon_bg_image = 2131628593;
            pay_checkout_payment_coupon_choose_image = 2131628592;
            pay_checkout_payment_coupon_description_tv = 2131628596;
            pay_checkout_payment_coupon_group_name = 2131628599;
            pay_checkout_payment_coupon_group_num = 2131628600;
            pay_checkout_payment_coupon_linear = 2131628590;
            pay_checkout_payment_coupon_list = 2131628603;
            pay_checkout_payment_coupon_period_tv = 2131628597;
            pay_checkout_payment_coupon_summary = 2131628595;
            pay_checkout_payment_deliverbytime_description_tv = 2131628598;
            pay_checkout_payment_layout = 2131628566;
            pay_checkout_payment_method = 2131628568;
            pay_checkout_payment_method_desc = 2131628607;
            pay_checkout_payment_method_info = 2131628567;
            pay_checkout_payment_method_name = 2131628606;
            pay_checkout_payment_method_right_arrow = 2131628569;
            pay_checkout_payment_mobile_bind_del_btn = 2131628533;
            pay_checkout_payment_order_desc_tv = 2131628577;
            pay_checkout_payment_privilege_checkbox = 2131628610;
            pay_checkout_payment_privilege_des = 2131628609;
            pay_checkout_payment_privilege_layout = 2131628608;
            pay_checkout_payment_time_tv = 2131628497;
            pay_checkout_payment_validate_code_del_btn = 2131628539;
            pay_checkout_phone_close = 2131628618;
            pay_checkout_points_info = 2131628627;
            pay_checkout_prescription_error_layout = 2131628619;
            pay_checkout_prescription_error_tip = 2131628620;
            pay_checkout_prescription_fee_tv = 2131628622;
            pay_checkout_prescription_ll = 2131628517;
            pay_checkout_prescription_phone_tv = 2131628617;
            pay_checkout_prescription_total_tv = 2131628621;
            pay_checkout_product_add_info = 2131628625;
            // pay_checkout_product_image_view and pay_checkout_product_name take 2131624749 and
            // 2131624750, in the bank_product_ range. Most of the other pay_checkout_product_ ids
            // lie between 2131628623 and 2131628629.
            pay_checkout_product_image_view = 2131624749;
            pay_checkout_product_info_view = 2131628488;
            pay_checkout_product_name = 2131624750;
            pay_checkout_product_num = 2131628628;
            pay_checkout_product_points = 2131628626;
            pay_checkout_product_price = 2131628624;
            pay_checkout_product_return_support = 2131628623;
            pay_checkout_product_weight_text_view = 2131628629;
            pay_checkout_promotion_divider = 2131628436;
            pay_checkout_recommend_payment1 = 2131628571;
            pay_checkout_recommend_payment2 = 2131628572;
            pay_checkout_recommend_payment_layout = 2131628570;
            pay_checkout_remark = 2131628669;
            pay_checkout_remark_detail_ensure_button = 2131624560;
            pay_checkout_remark_detail_layout = 2131624559;
            pay_checkout_remark_detail_package_product = 2131628668;
            pay_checkout_remark_layout = 2131628512;
            pay_checkout_remark_ll = 2131628514;
            pay_checkout_remark_status = 2131628513;
            pay_checkout_rest_payment_tv = 2131628495;
            pay_checkout_select_address = 2131628528;
            pay_checkout_shop_product_fee_tv = 2131628487;
            pay_checkout_shop_product_num_tv = 2131628667;
            pay_checkout_shop_title_layout = 2131628471;
            pay_checkout_shop_title_tv = 2131628472;
            pay_checkout_shop_voucher_tv = 2131628670;
            pay_checkout_submit_button = 2131628561;
            pay_checkout_validate_code_error_msg = 2131628541;
            pay_checkout_validate_code_resend_btn = 2131628540;
            pay_checkout_voucher_ll = 2131628518;
            pay_checout_order_oversea_protocol_box = 2131628559;
            pay_checout_order_oversea_protocol_linear = 2131628558;
            pay_choose_bank_layout = 2131628676;
            pay_choose_bank_ll = 2131628678;
            pay_choose_pickup_address = 2131624154;
            pay_company_invoice_name = 2131627693;
            pay_company_invoice_rb = 2131627692;
            pay_edit_address_ll = 2131628647;
            pay_electronic_invoice_layout = 2131627687;
            pay_electronic_invoice_phone = 2131627688;
            pay_getPayUrlByOrderCode = 2131624156;
            pay_getbankvolist = 2131624157;
            pay_goods_detail_invoice_rb = 2131628550;
            pay_goods_list_invoice_layout = 2131628551;
            pay_goods_list_invoice_rb = 2131627699;
            pay_goods_type_invoice_rb = 2131627696;
            pay_goods_type_invoice_spinner = 2131627698;
            pay_invoice_description_layout = 2131628543;
            pay_invoice_detail_rg = 2131628549;
            pay_invoice_title_rg = 2131627690;
            pay_person_invoice_rb = 2131627691;
            pay_plain_invoice_layout = 2131627683;
            pay_product_arrow_right = 2131628635;
            pay_product_more_flag = 2131628631;
            pay_product_previews = 2131628630;
            pay_product_price_textview = 2131628632;
            pay_products = 2131628633;
            pay_products_weight = 2131628634;
            pay_raybuy_choose_ontime_divider = 2131628835;
            pay_raybuy_choose_voucher_layout = 2131628843;
            pay_raybuy_choosed_voucher_divider = 2131628846;
            pay_raybuy_delivery_fee = 2131628840;
            pay_raybuy_delivery_layout = 2131628832;
            pay_raybuy_delivery_method = 2131628839;
            pay_raybuy_ontimefee = 2131628837;
            pay_raybuy_ontimefee_divider = 2131628838;
            pay_raybuy_order_info_layout = 2131628829;
            pay_raybuy_product_total_amount = 2131628831;
            pay_raybuy_product_total_num = 2131628830;
            pay_raybuy_used_voucher_amount_text = 2131628848;
            pay_raybuy_used_voucher_layout = 2131628847;
            pay_raybuy_used_voucher_text = 2131628844;
            pay_raybuy_voucher_layout = 2131628842;
            pay_raybuy_voucher_right_arrow = 2131628845;
            pay_right_arrow = 2131628819;
            pay_virtual_checkout_addr_title_tv = 2131628744;
            pay_virtual_checkout_invoice_address_choose_linear = 2131628750;
            pay_virtual_checkout_invoice_choosed_address_tv = 2131628751;
            pay_virtual_checkout_invoice_content_linear = 2131628742;
            pay_virtual_checkout_invoice_content_tv = 2131628743;
            pay_virtual_checkout_invoice_need = 2131628737;
            pay_virtual_checkout_invoice_operator_linear = 2131628738;
            pay_virtual_checkout_invoice_title_edit_btn = 2131628741;
            pay_virtual_checkout_invoice_title_edt = 2131628740;
            pay_virtual_checkout_order_amount_tv = 2131628753;
            pay_virtual_checkout_order_submit_btn = 2131628754;
            pay_virtual_checkout_payment_choose_pay = 2131628733;
            pay_virtual_checkout_payment_id = 2131628732;
            pay_virtual_checkout_payment_linear = 2131628730;
            pay_virtual_checkout_payment_method_linear = 2131628734;
            pay_virtual_checkout_payment_method_list = 2131628735;
            pay_virtual_checkout_payment_name = 2131628731;
            pay_virtual_checkout_product_count_tv = 2131628729;
            pay_virtual_checkout_product_image_iv = 2131628725;
            pay_virtual_checkout_product_name_tv = 2131628726;
            pay_virtual_checkout_product_price_tv = 2131628727;
            pay_virtual_checkout_receiver_address_tv = 2131628747;
            pay_virtual_checkout_receiver_mobile_tv = 2131628746;
            pay_virtual_checkout_receiver_name_tv = 2131628745;
            pay_virtual_checkout_receiver_phone_tv = 2131628748;
            pay_virtual_checkout_receiver_postcode_tv = 2131628749;
            payment_base_layout = 2131628861;
            payment_checkorder_bank_imageview = 2131628864;
            payment_checkorder_bank_radio = 2131628862;
            payment_method_checkbox = 2131628703;
            payment_method_listview = 2131628673;
            payment_method_lv = 2131628702;
            paymethod_intro_textview = 2131628770;
            pickup_address_item_address = 2131628612;
            pickup_address_item_address_layout = 2131628611;
            pickup_address_item_choose = 2131628616;
            pickup_address_item_choose_layout = 2131628615;
            pickup_address_item_phone = 2131628613;
            pickup_address_item_time = 2131628614;
            pickup_address_list = 2131628462;
            pickup_no_address = 2131628463;
            pickup_phone_num = 2131628461;
            pickup_user_name = 2131628460;
            place_order = 2131624554;
            positive_bt = 2131628072;
            // product_img gets 2131624645, just below the inline product_title (2131624647) and
            // product_price (2131624649).
            product_img = 2131624645;
            product_inventory_ll = 2131624549;
            // The product and raybuy row ids set here are close together but not consecutive:
            // product_name_tv 2131625038, product_price_tv 2131625041, raybuy_remain_num
            // 2131625043 and raybuy_num 2131625048.
            product_name_tv = 2131625038;
            product_price_tv = 2131625041;
            productdetail_interested_image = 2131625926;
            raybuy_account_layout = 2131628849;
            raybuy_checkout_address = 2131628860;
            raybuy_checkout_price_description = 2131628704;
            raybuy_expect_receiver_date = 2131628841;
            raybuy_num = 2131625048;
            raybuy_order_cash_amount = 2131628855;
            raybuy_order_cash_checkbox = 2131628856;
            raybuy_order_cash_divider = 2131628853;
            raybuy_order_cash_layout = 2131628854;
            raybuy_order_gift_card_amount = 2131628851;
            raybuy_order_gift_card_checkbox = 2131628852;
            raybuy_order_gift_card_layout = 2131628850;
            raybuy_pay_choose_time = 2131628834;
            raybuy_pay_choose_time_layout = 2131628833;
            raybuy_pay_ontimefee_layout = 2131628836;
            raybuy_payments_layout = 2131628858;
            raybuy_payments_list = 2131628859;
            raybuy_refresh_actionbar = 2131624195;
            raybuy_remain_num = 2131625043;
            remind_btn_tv = 2131628459;
            right_card_tv = 2131628689;
            right_operation_iv = 2131624535;
            right_operation_rl = 2131624534;
            saveInvoice = 2131624205;
            savePayment = 2131624206;
            sign_tv = 2131628531;
            submitOrder = 2131624216;
            submit_order = 2131624218;
            title = 2131625318;
            total_num = 2131624552;
            type_select_layout = 2131628687;
            upomp_lthj_about_btn = 2131624222;
            upomp_lthj_account_mange_btn = 2131624223;
            upomp_lthj_add_bankcard_btn = 2131624224;
            upomp_lthj_auto_welcome_btn = 2131624225;
            upomp_lthj_bankcard_info_view = 2131624226;
            upomp_lthj_bankcard_listview = 2131624227;
            upomp_lthj_bankcard_listview_childicon = 2131624228;
            upomp_lthj_bankcard_listview_childtv = 2131624229;
            upomp_lthj_bind_number_view = 2131624230;
            upomp_lthj_build_no = 2131624232;
            upomp_lthj_button_bankcard_manage = 2131624233;
            upomp_lthj_button_cancel = 2131624234;
            upomp_lthj_button_change_mobile = 2131624235;
            upomp_lthj_button_change_pwd = 2131624236;
            upomp_lthj_button_ok = 2131624237;
            upomp_lthj_card_menu_drop = 2131624238;
            upomp_lthj_card_num_edit = 2131624239;
            upomp_lthj_confirm_pwd_input = 2131624240;
            upomp_lthj_container = 2131624241;
            upomp_lthj_custominput_et = 2131624243;
            upomp_lthj_custominput_tv = 2131624244;
            upomp_lthj_cvn2_edit = 2131624245;
            upomp_lthj_cvn2_help = 2131624246;
            upomp_lthj_cvn2_layout = 2131624247;
            upomp_lthj_date_edit = 2131624248;
            upomp_lthj_date_help = 2131624249;
            upomp_lthj_date_layout = 2131624250;
            upomp_lthj_default_card = 2131624251;
            upomp_lthj_default_checkbox = 2131624252;
            upomp_lthj_desc_line = 2131624253;
            upomp_lthj_dialog_message = 2131624254;
            upomp_lthj_dialog_progress = 2131624255;
            upomp_lthj_error_desc = 2131624256;
            upomp_lthj_forget_pwd = 2131624257;
            upomp_lthj_get_imgcode = 2131624258;
            upomp_lthj_get_mac_btn = 2131624259;
            upomp_lthj_help_btn = 2131624260;
            upomp_lthj_homebackbutton = 2131624261;
            upomp_lthj_imgview_checkword = 2131624262;
            upomp_lthj_keyboardButtonNum = 2131624263;
            upomp_lthj_keyboard_button0 = 2131624264;
            upomp_lthj_keyboard_button1 = 2131624265;
            upomp_lthj_keyboard_button2 = 2131624266;
            upomp_lthj_keyboard_button3 = 2131624267;
            upomp_lthj_keyboard_button4 = 2131624268;
            upomp_lthj_keyboard_button5 = 2131624269;
            upomp_lthj_keyboard_button6 = 2131624270;
            upomp_lthj_keyboard_button7 = 2131624271;
            upomp_lthj_keyboard_button8 = 2131624272;
            upomp_lthj_keyboard_button9 = 2131624273;
            upomp_lthj_keyboard_buttonC = 2131624274;
            upomp_lthj_keyboard_buttonLetter = 2131624275;
            upomp_lthj_keyboard_buttonOK = 2131624276;
            upomp_lthj_keyboard_buttonSign = 2131624277;
            upomp_lthj_keyboard_button_a = 2131624278;
            upomp_lthj_keyboard_button_b = 2131624279;
            upomp_lthj_keyboard_button_c = 2131624280;
            upomp_lthj_keyboard_button_d = 2131624281;
            upomp_lthj_keyboard_button_e = 2131624282;
            upomp_lthj_keyboard_button_f = 2131624283;
            upomp_lthj_keyboard_button_g = 2131624284;
            upomp_lthj_keyboard_button_h = 2131624285;
            upomp_lthj_keyboard_button_i = 2131624286;
            upomp_lthj_keyboard_button_j = 2131624287;
            upomp_lthj_keyboard_button_k = 2131624288;
            upomp_lthj_keyboard_button_l = 2131624289;
            upomp_lthj_keyboard_button_m = 2131624290;
            upomp_lthj_keyboard_button_n = 2131624291;
            upomp_lthj_keyboard_button_o = 2131624292;
            upomp_lthj_keyboard_button_p = 2131624293;
            upomp_lthj_keyboard_button_q = 2131624294;
            upomp_lthj_keyboard_button_r = 2131624295;
            upomp_lthj_keyboard_button_s = 2131624296;
            upomp_lthj_keyboard_button_shift = 2131624297;
            upomp_lthj_keyboard_button_sign1 = 2131624298;
            upomp_lthj_keyboard_button_sign10 = 2131624299;
            upomp_lthj_keyboard_button_sign11 = 2131624300;
            upomp_lthj_keyboard_button_sign12 = 2131624301;
            upomp_lthj_keyboard_button_sign13 = 2131624302;
            upomp_lthj_keyboard_button_sign14 = 2131624303;
            upomp_lthj_keyboard_button_sign15 = 2131624304;
            upomp_lthj_keyboard_button_sign16 = 2131624305;
            upomp_lthj_keyboard_button_sign17 = 2131624306;
            upomp_lthj_keyboard_button_sign18 = 2131624307;
            upomp_lthj_keyboard_button_sign19 = 2131624308;
            upomp_lthj_keyboard_button_sign2 = 2131624309;
            upomp_lthj_keyboard_button_sign20 = 2131624310;
            upomp_lthj_keyboard_button_sign21 = 2131624311;
            upomp_lthj_keyboard_button_sign22 = 2131624312;
            upomp_lthj_keyboard_button_sign23 = 2131624313;
            upomp_lthj_keyboard_button_sign24 = 2131624314;
            upomp_lthj_keyboard_button_sign25 = 2131624315;
            upomp_lthj_keyboard_button_sign3 = 2131624316;
            upomp_lthj_keyboard_button_sign4 = 2131624317;
            upomp_lthj_keyboard_button_sign5 = 2131624318;
            upomp_lthj_keyboard_button_sign6 = 2131624319;
            upomp_lthj_keyboard_button_sign7 = 2131624320;
            upomp_lthj_keyboard_button_sign8 = 2131624321;
            upomp_lthj_keyboard_button_sign9 = 2131624322;
            upomp_lthj_keyboard_button_signnext = 2131624323;
            upomp_lthj_keyboard_button_t = 2131624324;
            upomp_lthj_keyboard_button_u = 2131624325;
            upomp_lthj_keyboard_button_v = 2131624326;
            upomp_lthj_keyboard_button_w = 2131624327;
            upomp_lthj_keyboard_button_x = 2131624328;
            upomp_lthj_keyboard_button_y = 2131624329;
            upomp_lthj_keyboard_button_z = 2131624330;
            upomp_lthj_keyboard_editText = 2131624331;
            upomp_lthj_keyboard_layoutRight = 2131624332;
            upomp_lthj_keyboard_title = 2131624333;
            upomp_lthj_keyboard_view = 2131624334;
            upomp_lthj_lineframe_image = 2131624335;
            upomp_lthj_lineframe_title = 2131624336;
            upomp_lthj_lineframe_tv = 2131624337;
            upomp_lthj_list_openview = 2131624338;
            upomp_lthj_merchant_tv = 2131624340;
            upomp_lthj_mobile_num_edit = 2131624341;
            upomp_lthj_mobile_number_view = 2131624342;
            upomp_lthj_mobilemac_edit = 2131624343;
            upomp_lthj_myinfo_view = 2131624344;
            upomp_lthj_new_mobilenum_edit = 2131624345;
            upomp_lthj_new_pwd_input = 2131624346;
            upomp_lthj_next_btn = 2131624347;
            upomp_lthj_no_card_layout = 2131624348;
            upomp_lthj_old_pwd_input = 2131624349;
            upomp_lthj_orderamt_tv = 2131624350;
            upomp_lthj_orderno_row = 2131624351;
            upomp_lthj_orderno_tv = 2131624352;
            upomp_lthj_ordertime_tv = 2131624353;
            upomp_lthj_password_edit = 2131624354;
            upomp_lthj_pay_desc = 2131624355;
            upomp_lthj_pay_state = 2131624356;
            upomp_lthj_pin_edit = 2131624357;
            upomp_lthj_pin_layout = 2131624358;
            upomp_lthj_quickpaycard_layout = 2131624360;
            upomp_lthj_refrush_btn = 2131624361;
            upomp_lthj_reg_pro_btn = 2131624362;
            upomp_lthj_reg_prompt = 2131624363;
            upomp_lthj_safe_ask_drop = 2131624366;
            upomp_lthj_safe_ask_view = 2131624367;
            upomp_lthj_safe_asw_view = 2131624368;
            upomp_lthj_safe_prompt_view = 2131624369;
            upomp_lthj_savecard_listview = 2131624370;
            upomp_lthj_splash_seekbar = 2131624371;
            upomp_lthj_state_view = 2131624372;
            upomp_lthj_sup_bank_item = 2131624373;
            upomp_lthj_sup_credit_item = 2131624374;
            upomp_lthj_sup_debit_item = 2131624375;
            upomp_lthj_support_card_title1 = 2131624376;
            upomp_lthj_support_card_title2 = 2131624377;
            upomp_lthj_support_creditcard_tv = 2131624378;
            upomp_lthj_support_debitcard_tv = 2131624379;
            upomp_lthj_textview_time = 2131624381;
            upomp_lthj_trantime_row = 2131624383;
            upomp_lthj_unfold_btn = 2131624384;
            upomp_lthj_use_card_pay = 2131624385;
            upomp_lthj_use_quick_pay = 2131624386;
            upomp_lthj_user_pro_box = 2131624387;
            upomp_lthj_username_edit = 2131624388;
            upomp_lthj_username_view = 2131624389;
            upomp_lthj_userprotocol_content = 2131624390;
            upomp_lthj_userprotocol_listview = 2131624391;
            upomp_lthj_userprotocol_title = 2131624392;
            upomp_lthj_validatecode_edit = 2131624393;
            upomp_lthj_validatecode_img = 2131624394;
            upomp_lthj_validatecode_layout = 2131624395;
            upomp_lthj_validatecode_progress = 2131624396;
            upomp_lthj_welcome_view = 2131624398;
            vat_invoice_content_layout = 2131628548;
            vatinvoice_not_support_container_layout = 2131627682;
            vatinvoice_not_support_container_textview = 2131627681;
            wappageWebView = 2131628877;
            webviewprogressbar = 2131628878;
        }
    }

  /** Drawable resource ids. */
  public static final class Drawable2 {
        /** The receiver list's add icon, in no drawable table: the app's own resource (R). */
        public static final int pay_address_add_icon = R.drawable.pay_address_add_icon;

    /**
     * The abs__ drawables run from 0x7f020000 to 0x7f02006f with no gap, 112 entries, and the
     * actionbar_ entries carry on to 0x7f020078. Drawable2 mixes these hex literals with decimal
     * ones further down and with blank fields that the static block at its end assigns.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
    public static final int abs__ab_share_pack_holo_light = 0x7f020006;
    public static final int abs__ab_solid_dark_holo = 0x7f020007;
    public static final int abs__ab_solid_light_holo = 0x7f020008;
    public static final int abs__ab_solid_shadow_holo = 0x7f020009;
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
    public static final int abs__ab_transparent_light_holo = 0x7f02000f;
    public static final int abs__activated_background_holo_dark = 0x7f020010;
    public static final int abs__activated_background_holo_light = 0x7f020011;
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
    public static final int abs__btn_cab_done_holo_light = 0x7f020017;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
    public static final int abs__cab_background_top_holo_light = 0x7f02001d;
    public static final int abs__ic_ab_back_holo_dark = 0x7f02001e;
    public static final int abs__ic_ab_back_holo_light = 0x7f02001f;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020020;
    public static final int abs__ic_cab_done_holo_light = 0x7f020021;
    public static final int abs__ic_clear = 0x7f020022;
    public static final int abs__ic_clear_disabled = 0x7f020023;
    public static final int abs__ic_clear_holo_light = 0x7f020024;
    public static final int abs__ic_clear_normal = 0x7f020025;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020026;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f020027;
    public static final int abs__ic_commit_search_api_holo_dark = 0x7f020028;
    public static final int abs__ic_commit_search_api_holo_light = 0x7f020029;
    public static final int abs__ic_go = 0x7f02002a;
    public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
    public static final int abs__ic_menu_share_holo_light = 0x7f020031;
    public static final int abs__ic_search = 0x7f020032;
    public static final int abs__ic_search_api_holo_light = 0x7f020033;
    public static final int abs__ic_voice_search = 0x7f020034;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
    public static final int abs__item_background_holo_dark = 0x7f020036;
    public static final int abs__item_background_holo_light = 0x7f020037;
    public static final int abs__list_activated_holo = 0x7f020038;
    public static final int abs__list_divider_holo_dark = 0x7f020039;
    public static final int abs__list_divider_holo_light = 0x7f02003a;
    public static final int abs__list_focused_holo = 0x7f02003b;
    public static final int abs__list_longpressed_holo = 0x7f02003c;
    public static final int abs__list_pressed_holo_dark = 0x7f02003d;
    public static final int abs__list_pressed_holo_light = 0x7f02003e;
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
    public static final int abs__list_selector_holo_dark = 0x7f020043;
    public static final int abs__list_selector_holo_light = 0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public static final int abs__progress_bg_holo_dark = 0x7f020047;
    public static final int abs__progress_bg_holo_light = 0x7f020048;
    public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
    public static final int abs__progress_medium_holo = 0x7f02004b;
    public static final int abs__progress_primary_holo_dark = 0x7f02004c;
    public static final int abs__progress_primary_holo_light = 0x7f02004d;
    public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
    public static final int abs__progress_secondary_holo_light = 0x7f02004f;
    public static final int abs__search_dropdown_dark = 0x7f020050;
    public static final int abs__search_dropdown_light = 0x7f020051;
    public static final int abs__spinner_48_inner_holo = 0x7f020052;
    public static final int abs__spinner_48_outer_holo = 0x7f020053;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
    public static final int abs__spinner_ab_holo_light = 0x7f02005b;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
    public static final int abs__tab_selected_focused_holo = 0x7f02005f;
    public static final int abs__tab_selected_holo = 0x7f020060;
    public static final int abs__tab_selected_pressed_holo = 0x7f020061;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
    public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
    public static final int abs__textfield_search_default_holo_light = 0x7f020064;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    public static final int abs__toast_frame = 0x7f02006f;
    public static final int actionbar__divider = 0x7f020070;
    public static final int actionbar__textfield_searchview_holo_dark = 0x7f020071;
    public static final int actionbar_back = 0x7f020072;
    public static final int actionbar_back_normal = 0x7f020073;
    public static final int actionbar_bg = 0x7f020074;
    public static final int actionbar_logo = 0x7f020075;
    public static final int actionbar_logo_white = 0x7f020076;
    public static final int actionbar_share_icon = 0x7f020077;
    public static final int actionbar_topbar = 0x7f020078;
    /**
     * address_add_icon is blank here. The static block gives it 2130837625, which is 0x7f020079 in
     * hex, the value right after actionbar_topbar (0x7f020078).
     */
    public static final int address_add_icon;
    public static final int alipay_dialog_progress_bg = 0x7f02007b;
    public static final int alipay_icon = 0x7f02007c;
    public static final int animation_progress = 0x7f02007d;
    /**
     * back_normal gets 2130837681 from the static block. In hex that is 0x7f0200b1, one below
     * badge_ifaux (0x7f0200b2).
     */
    public static final int back_normal;
    public static final int badge_ifaux = 0x7f0200b2;
    public static final int badge_no_border = 0x7f0200b3;
    public static final int bank_no_support_product_close = 0x7f0200b5;
    public static final int capricious_coin_animate_01 = 0x7f0200ca;
    public static final int capricious_coin_animate_02 = 0x7f0200cb;
    public static final int capricious_coin_animate_03 = 0x7f0200cc;
    public static final int capricious_coin_animate_04 = 0x7f0200cd;
    public static final int capricious_coin_animation = 0x7f0200ce;
    public static final int capricious_coin_icon = 0x7f0200cf;
    /**
     * cat01_01 to cat03_08 are 24 consecutive values, 0x7f020111 to 0x7f020128. So catAA_BB equals
     * 0x7f020111 + 8 × (AA − 1) + (BB − 1) for AA from 1 to 3 and BB from 1 to 8; for example,
     * cat02_05 is 0x7f020111 + 8 + 4 = 0x7f02011d.
     */
    public static final int cat01_01 = 0x7f020111;
    public static final int cat01_02 = 0x7f020112;
    public static final int cat01_03 = 0x7f020113;
    public static final int cat01_04 = 0x7f020114;
    public static final int cat01_05 = 0x7f020115;
    public static final int cat01_06 = 0x7f020116;
    public static final int cat01_07 = 0x7f020117;
    public static final int cat01_08 = 0x7f020118;
    public static final int cat02_01 = 0x7f020119;
    public static final int cat02_02 = 0x7f02011a;
    public static final int cat02_03 = 0x7f02011b;
    public static final int cat02_04 = 0x7f02011c;
    public static final int cat02_05 = 0x7f02011d;
    public static final int cat02_06 = 0x7f02011e;
    public static final int cat02_07 = 0x7f02011f;
    public static final int cat02_08 = 0x7f020120;
    public static final int cat03_01 = 0x7f020121;
    public static final int cat03_02 = 0x7f020122;
    public static final int cat03_03 = 0x7f020123;
    public static final int cat03_04 = 0x7f020124;
    public static final int cat03_05 = 0x7f020125;
    public static final int cat03_06 = 0x7f020126;
    public static final int cat03_07 = 0x7f020127;
    public static final int cat03_08 = 0x7f020128;
    public static final int catch_cat_attend_ic = 0x7f020129;
    public static final int catch_cat_award_bg = 0x7f02012a;
    public static final int catch_cat_award_quan = 0x7f02012b;
    public static final int catch_cat_award_red = 0x7f02012c;
    public static final int catch_cat_bg = 0x7f02012d;
    public static final int catch_cat_close_btn = 0x7f02012e;
    /**
     * catch_cat_count_money_1 to _6 are consecutive, 0x7f02012f to 0x7f020134, and
     * catch_cat_count_money_animation follows at 0x7f020135.
     */
    public static final int catch_cat_count_money_1 = 0x7f02012f;
    public static final int catch_cat_count_money_2 = 0x7f020130;
    public static final int catch_cat_count_money_3 = 0x7f020131;
    public static final int catch_cat_count_money_4 = 0x7f020132;
    public static final int catch_cat_count_money_5 = 0x7f020133;
    public static final int catch_cat_count_money_6 = 0x7f020134;
    public static final int catch_cat_count_money_animation = 0x7f020135;
    public static final int catch_cat_count_money_tv = 0x7f020136;
    public static final int catch_cat_dismiss_ic = 0x7f020137;
    public static final int catch_cat_float_view = 0x7f020138;
    public static final int catch_cat_gold_ic = 0x7f020139;
    public static final int catch_cat_ic_bottom = 0x7f02013a;
    public static final int catch_cat_ic_info = 0x7f02013b;
    public static final int catch_cat_ic_logo = 0x7f02013c;
    public static final int catch_cat_ic_number = 0x7f02013d;
    public static final int catch_cat_instruction_bg = 0x7f02013e;
    public static final int catch_cat_login_btn = 0x7f02013f;
    public static final int catch_cat_login_ic = 0x7f020140;
    public static final int catch_cat_num_1 = 0x7f020141;
    public static final int catch_cat_num_2 = 0x7f020142;
    public static final int catch_cat_num_3 = 0x7f020143;
    public static final int catch_cat_red_bg = 0x7f020144;
    public static final int catch_cat_server_error_ic = 0x7f020145;
    public static final int catch_cat_title_bg = 0x7f020146;
    public static final int catch_cat_use_btn = 0x7f020147;
    public static final int catch_cat_winning_ic = 0x7f020148;
    public static final int catch_cat_zero_ic = 0x7f020149;
    public static final int checkbox_checked = 0x7f02014b;
    public static final int checkbox_unchecked = 0x7f02014c;
    public static final int com_sina_weibo_sdk_button_blue = 0x7f020164;
    public static final int com_sina_weibo_sdk_button_grey = 0x7f020165;
    public static final int com_sina_weibo_sdk_login_button_with_account_text = 0x7f020166;
    public static final int com_sina_weibo_sdk_login_button_with_frame_logo = 0x7f020167;
    public static final int com_sina_weibo_sdk_login_button_with_original_logo = 0x7f020168;
    public static final int comment_checkbox_unchecked_unable = 0x7f020173;
    public static final int common_blue_btn_selector = 0x7f0201b5;
    /**
     * common_border_no_corner is blank, and the static block sets it to 2130837942. That is
     * 0x7f0201b6, between common_blue_btn_selector (0x7f0201b5) and common_border_no_corner_1px
     * (0x7f0201b7).
     */
    public static final int common_border_no_corner;
    public static final int common_border_no_corner_1px = 0x7f0201b7;
    public static final int common_border_no_corner_disable = 0x7f0201b8;
    public static final int common_border_no_corner_normal = 0x7f0201b9;
    public static final int common_border_no_corner_pressed = 0x7f0201ba;
    public static final int common_cart__normal = 0x7f0201bb;
    public static final int common_cart_btn_selector = 0x7f0201bc;
    public static final int common_cart_disable = 0x7f0201bd;
    public static final int common_cart_press = 0x7f0201be;
    public static final int common_check_box_selector = 0x7f0201c0;
    /**
     * common_default_90_90 gets 2130837953 from the static block. That is 0x7f0201c1, between
     * common_check_box_selector (0x7f0201c0) and common_go_back_normal (0x7f0201c3).
     */
    public static final int common_default_90_90;
    public static final int common_go_back_normal = 0x7f0201c3;
    public static final int common_go_back_press = 0x7f0201c4;
    public static final int common_go_back_selector = 0x7f0201c5;
    public static final int common_go_back_without_circle_normal = 0x7f0201c6;
    public static final int common_go_back_without_circle_press = 0x7f0201c7;
    public static final int common_go_back_without_circle_selector = 0x7f0201c8;
    public static final int common_goto_top_normal = 0x7f0201c9;
    public static final int common_goto_top_press = 0x7f0201ca;
    public static final int common_goto_top_selector = 0x7f0201cb;
    public static final int common_input_bg_selector = 0x7f0201cd;
    public static final int common_input_focus = 0x7f0201ce;
    public static final int common_input_normal = 0x7f0201cf;
    public static final int common_light_btn_selector = 0x7f0201d1;
    public static final int common_light_btn_textcolor_selector = 0x7f0201d2;
    public static final int common_list_selector = 0x7f0201d3;
    public static final int common_main_actionbar_menu_selector = 0x7f0201d4;
    public static final int common_main_btn_selector = 0x7f0201d5;
    public static final int common_main_btn_textcolor_selector = 0x7f0201d6;
    public static final int common_progress_backgroud = 0x7f0201d7;
    public static final int common_progress_indeterminate_drawable = 0x7f0201d8;
    public static final int common_progress_indeterminate_drawable_small = 0x7f0201d9;
    public static final int common_white_btn_selector = 0x7f0201da;
    public static final int common_yellow_btn_selector = 0x7f0201db;
    public static final int cry_cat01 = 0x7f0201df;
    public static final int cry_cat02 = 0x7f0201e0;
    public static final int cry_cat03 = 0x7f0201e1;
    public static final int custom_tab_indicator = 0x7f0201e2;
    public static final int custom_tab_indicator_divider = 0x7f0201e3;
    public static final int custom_tab_indicator_selected = 0x7f0201e4;
    public static final int custom_tab_indicator_unselected = 0x7f0201e5;
    public static final int default_image_160x160 = 0x7f0201e6;
    public static final int drawer_shadow = 0x7f0201f9;
    public static final int edit_text_clear = 0x7f0201fa;
    public static final int hand01 = 0x7f0203cb;
    public static final int hand02 = 0x7f0203cc;
    public static final int home_chophand_cart = 0x7f0203f3;
    public static final int home_chophand_cart_btn_selector = 0x7f0203f4;
    public static final int home_chophand_cart_disable = 0x7f0203f5;
    public static final int home_dsj_normal = 0x7f02040a;
    public static final int home_dsj_pressed = 0x7f02040b;
    public static final int home_msg_icon_white = 0x7f02042a;
    public static final int home_pph_normal = 0x7f02042c;
    public static final int home_pph_pressed = 0x7f02042d;
    public static final int home_scan_icon_white = 0x7f020440;
    public static final int home_zxj_normal = 0x7f02045c;
    public static final int home_zxj_pressed = 0x7f02045d;
    public static final int ic_com_sina_weibo_sdk_button_blue_focused = 0x7f020460;
    public static final int ic_com_sina_weibo_sdk_button_blue_normal = 0x7f020461;
    public static final int ic_com_sina_weibo_sdk_button_blue_pressed = 0x7f020462;
    public static final int ic_com_sina_weibo_sdk_button_grey_focused = 0x7f020463;
    public static final int ic_com_sina_weibo_sdk_button_grey_normal = 0x7f020464;
    public static final int ic_com_sina_weibo_sdk_button_grey_pressed = 0x7f020465;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_focused = 0x7f020466;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_normal = 0x7f020467;
    public static final int ic_com_sina_weibo_sdk_login_button_with_frame_logo_pressed = 0x7f020468;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_focused = 0x7f020469;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_normal = 0x7f02046a;
    public static final int ic_com_sina_weibo_sdk_login_with_account_text_pressed = 0x7f02046b;
    public static final int ic_com_sina_weibo_sdk_login_with_text = 0x7f02046c;
    public static final int ic_com_sina_weibo_sdk_logo = 0x7f02046d;
    public static final int ic_drawer_dark = 0x7f02046e;
    public static final int ic_navigation_refresh_dark = 0x7f02046f;
    public static final int ic_navigation_refresh_light = 0x7f020470;
    public static final int ic_notification_for_lollipop = 0x7f020471;
    public static final int ic_pulltorefresh_arrow = 0x7f020472;
    public static final int im_chat_bkg = 0x7f020497;
    public static final int invoice_type_item_selector = 0x7f0204e4;
    public static final int ios_dialog_bg = 0x7f0204e5;
    public static final int light_btn_disable = 0x7f0204fc;
    public static final int light_btn_normal = 0x7f0204fd;
    public static final int light_btn_press = 0x7f0204fe;
    public static final int line_white = 0x7f0204ff;
    public static final int looked_empty = 0x7f02051c;
    public static final int main_btn_disable = 0x7f02051d;
    public static final int main_btn_normal = 0x7f02051e;
    public static final int main_btn_press = 0x7f02051f;
    public static final int main_search_icon = 0x7f020520;
    public static final int main_search_icon_white = 0x7f020521;
    public static final int menu_cart_icon = 0x7f020539;
    public static final int menu_search_icon = 0x7f02053a;
    public static final int menu_share_icon = 0x7f02053b;
    public static final int menu_user_icon = 0x7f02053c;
    /**
     * Most mini_ drawables run in hex from 0x7f02053e (mini_arrow) to 0x7f0205e7
     * (mini_year_month_picker_up). Five of them are exceptions and use 0x7f020c49 to 0x7f020c4d.
     */
    public static final int mini_arrow = 0x7f02053e;
    public static final int mini_arrow_unfold = 0x7f02053f;
    public static final int mini_authorize_logo = 0x7f020540;
    public static final int mini_back = 0x7f020541;
    public static final int mini_back_focus = 0x7f020542;
    public static final int mini_back_selector = 0x7f020543;
    public static final int mini_bank_icon = 0x7f020544;
    public static final int mini_bg = 0x7f020545;
    public static final int mini_bg_gray = 0x7f020546;
    public static final int mini_bg_red = 0x7f020547;
    public static final int mini_bg_white = 0x7f020548;
    public static final int mini_bindcard = 0x7f020549;
    public static final int mini_black_point = 0x7f02054a;
    public static final int mini_block_item = 0x7f02054b;
    public static final int mini_block_item_bg = 0x7f02054c;
    public static final int mini_block_item_normal = 0x7f02054d;
    public static final int mini_block_item_normal_bg = 0x7f02054e;
    public static final int mini_block_item_normal_press = 0x7f02054f;
    public static final int mini_block_item_press = 0x7f020550;
    public static final int mini_block_item_top = 0x7f020551;
    public static final int mini_block_item_top_bg = 0x7f020552;
    public static final int mini_block_item_top_press = 0x7f020553;
    public static final int mini_block_not_margin_bottom = 0x7f020554;
    public static final int mini_block_not_margin_bottom_bg = 0x7f020555;
    public static final int mini_block_not_margin_bottom_press = 0x7f020556;
    public static final int mini_block_not_margin_middle = 0x7f020557;
    public static final int mini_block_not_margin_middle_bg = 0x7f020558;
    public static final int mini_block_not_margin_middle_press = 0x7f020559;
    public static final int mini_block_not_margin_top = 0x7f02055a;
    public static final int mini_block_not_margin_top_bg = 0x7f02055b;
    public static final int mini_block_not_margin_top_press = 0x7f02055c;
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
         * mini_list_devider (0x7f020c49), mini_page_bg_color, mini_web_back_text_default,
         * mini_web_back_text_press and mini_win_background_draw (0x7f020c4d) are consecutive with
         * one another but scattered through this list.
         */
        public static final int mini_list_devider = 0x7f020c49;
        public static final int mini_loading = 0x7f0205aa;
        public static final int mini_logo = 0x7f0205ab;
        public static final int mini_minpwd_red = 0x7f0205ac;
        public static final int mini_orange_bg = 0x7f0205ad;
        /**
         * Drawable2.mini_page_bg_color (0x7f020c4a) and Color.mini_page_bg_color (2131558661)
         * share a name but are different fields with different values.
         */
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
        public static final int pay_add_btn_normal = 0x7f02083f;
        public static final int pay_add_btn_press = 0x7f020840;
        public static final int pay_alert_border = 0x7f020841;
        public static final int pay_bank_arrow_up = 0x7f020845;
        public static final int pay_bank_button = 0x7f020846;
        public static final int pay_bank_choose_off = 0x7f020848;
        public static final int pay_bank_choose_on = 0x7f020849;
        public static final int pay_bank_choose_selector = 0x7f02084a;
        public static final int pay_bank_down = 0x7f02084b;
        public static final int pay_bank_notes = 0x7f02084c;
        public static final int pay_bank_up = 0x7f02084e;
        public static final int pay_big_red_button_disable = 0x7f02084f;
        public static final int pay_border = 0x7f020850;
        public static final int pay_border_gray = 0x7f020851;
        public static final int pay_border_gray_f5f5f5 = 0x7f020852;
        public static final int pay_border_no_corner = 0x7f020853;
        public static final int pay_border_no_corner_disable = 0x7f020854;
        public static final int pay_border_no_corner_normal = 0x7f020855;
        public static final int pay_border_no_corner_pressed = 0x7f020856;
        public static final int pay_btn_big_default = 0x7f020857;
        public static final int pay_btn_big_red = 0x7f020858;
        public static final int pay_btn_big_red_disable = 0x7f020859;
        public static final int pay_btn_big_red_normal = 0x7f02085a;
        public static final int pay_btn_big_red_pressed = 0x7f02085b;
        public static final int pay_btn_captcha_default = 0x7f02085c;
        public static final int pay_btn_gray_gray_selector = 0x7f02085d;
        public static final int pay_btn_no_enbale = 0x7f02085e;
        public static final int pay_btn_red_gray_selector = 0x7f02085f;
        public static final int pay_checkout_address_bg = 0x7f020860;
        public static final int pay_checkout_address_default = 0x7f020861;
        public static final int pay_checkout_address_edit = 0x7f020862;
        public static final int pay_checkout_address_empty = 0x7f020863;
        public static final int pay_checkout_address_phone = 0x7f020864;
        public static final int pay_checkout_address_rightarrow = 0x7f020865;
        public static final int pay_checkout_booked_presell_mobile_bg = 0x7f020869;
        public static final int pay_checkout_border_no_corner = 0x7f02086a;
        public static final int pay_checkout_border_no_corner_disable = 0x7f02086b;
        public static final int pay_checkout_border_no_corner_normal = 0x7f02086c;
        public static final int pay_checkout_border_no_corner_pressed = 0x7f02086d;
        public static final int pay_checkout_btn_oval_orange = 0x7f02086e;
        public static final int pay_checkout_cancel_tip = 0x7f02086f;
        public static final int pay_checkout_check = 0x7f020870;
        public static final int pay_checkout_checkbox_off = 0x7f020871;
        public static final int pay_checkout_checkbox_on = 0x7f020872;
        public static final int pay_checkout_close = 0x7f020874;
        public static final int pay_checkout_delivery_date = 0x7f020875;
        public static final int pay_checkout_delivery_highlight = 0x7f020876;
        public static final int pay_checkout_delivery_merchant_ico = 0x7f020877;
        public static final int pay_checkout_delivery_normal = 0x7f020878;
        public static final int pay_checkout_delivery_ontime = 0x7f020879;
        public static final int pay_checkout_delivery_package = 0x7f02087a;
        public static final int pay_checkout_delivery_time_icon = 0x7f02087b;
        public static final int pay_checkout_deposit_highlight = 0x7f02087c;
        public static final int pay_checkout_deposit_icon = 0x7f02087d;
        public static final int pay_checkout_deposit_normal = 0x7f02087e;
        public static final int pay_checkout_error_tip = 0x7f02087f;
        public static final int pay_checkout_icon_calendar = 0x7f020880;
        public static final int pay_checkout_icon_package = 0x7f020881;
        public static final int pay_checkout_invoice_check = 0x7f020884;
        public static final int pay_checkout_invoice_check_false = 0x7f020885;
        public static final int pay_checkout_invoice_check_true = 0x7f020886;
        public static final int pay_checkout_invoice_oral_check = 0x7f020887;
        public static final int pay_checkout_ios_dialog_bg = 0x7f020888;
        public static final int pay_checkout_money_tips = 0x7f020889;
        public static final int pay_checkout_payment_use_account_warn = 0x7f020890;
        public static final int pay_checkout_phone_bind_tips = 0x7f020891;
        public static final int pay_checkout_product_arrow_down = 0x7f020892;
        public static final int pay_checkout_product_arrow_up = 0x7f020893;
        public static final int pay_checkout_rest_payment_icon = 0x7f020897;
        public static final int pay_checkout_rest_payment_normal = 0x7f020898;
        public static final int pay_checkout_wheel_down_arrow = 0x7f020899;
        public static final int pay_checkout_wheel_up_arrow = 0x7f02089a;
        public static final int pay_choose_bank_bind_bg = 0x7f02089b;
        public static final int pay_edit_text_clear = 0x7f0208a2;
        public static final int pay_flash_buy_plus_disable_btn = 0x7f0208a3;
        public static final int pay_frame_y_hover_2 = 0x7f0208a4;
        public static final int pay_frame_y_normal_2 = 0x7f0208a5;
        public static final int pay_frame_y_selector = 0x7f0208a6;
        public static final int pay_gray_oral_bg = 0x7f0208a7;
        public static final int pay_gray_oral_bg1 = 0x7f0208a8;
        public static final int pay_groupon_border_bg = 0x7f0208a9;
        public static final int pay_groupon_fast_add = 0x7f0208aa;
        public static final int pay_groupon_textview_border_bg = 0x7f0208ab;
        public static final int pay_invoice_content_bg = 0x7f0208ac;
        public static final int pay_invoice_off = 0x7f0208ad;
        public static final int pay_invoice_on = 0x7f0208ae;
        public static final int pay_invoice_textcolor_selector = 0x7f0208af;
        public static final int pay_invoice_triangle_mark = 0x7f0208b0;
        public static final int pay_invoice_type_textcolor_selector = 0x7f0208b1;
        public static final int pay_mobile_charge_alipay = 0x7f0208b6;
        public static final int pay_null_balance_bg = 0x7f0208b7;
        public static final int pay_ontime_bg = 0x7f0208b8;
        public static final int pay_pickup_tag_bg = 0x7f0208b9;
        public static final int pay_raybuy_account_selector = 0x7f0208bc;
        public static final int pay_raybuy_account_text_selector = 0x7f0208bd;
        public static final int pay_red_btn_press = 0x7f0208be;
        public static final int pay_right_arrow = 0x7f0208bf;
        public static final int pay_shande = 0x7f0208c0;
        public static final int pay_shape_faintyellow_bg2 = 0x7f0208c1;
        public static final int pay_shape_orange_bg = 0x7f0208c2;
        public static final int pay_shape_orange_bg_with_corner = 0x7f0208c3;
        public static final int pay_shopping_cart = 0x7f0208c4;
        public static final int pay_sub_btn_normal = 0x7f0208c7;
        public static final int pay_sub_btn_press = 0x7f0208c8;
        public static final int pay_submit_btn_selector = 0x7f0208c9;
        public static final int pay_submit_red_btn = 0x7f0208ca;
        public static final int pay_submit_red_btn_noable = 0x7f0208cb;
        public static final int pay_submit_red_btn_press = 0x7f0208cc;
        public static final int pay_tick = 0x7f0208cd;
        public static final int pay_type_group_open = 0x7f0208ce;
        public static final int pay_vip_border_gray = 0x7f0208cf;
        public static final int pay_white_btn_normal = 0x7f0208d0;
        public static final int pay_white_btn_press = 0x7f0208d1;
        public static final int pay_white_btn_selector = 0x7f0208d2;
        public static final int process_copy_msg_bg = 0x7f0208dd;
        public static final int process_copy_msg_icon = 0x7f0208de;
        public static final int process_copy_msg_left_btn_bg = 0x7f0208df;
        public static final int process_copy_msg_right_btn_bg = 0x7f0208e0;
        public static final int process_copy_msg_text_bg = 0x7f0208e1;
        public static final int product_detail_raybuy_btn = 0x7f02093c;
        public static final int progress_red = 0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip = 0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate = 0x7f020991;
        public static final int pull_to_refresh_header_background = 0x7f020992;
        public static final int pull_to_refresh_indicator_arrow = 0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom = 0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top = 0x7f020995;
        public static final int raybuy_button_red = 0x7f02099d;
        public static final int raybuy_button_red_highlight2 = 0x7f02099e;
        public static final int raybuy_button_red_normal2 = 0x7f02099f;
        public static final int raybuy_limit_label_bg = 0x7f0209a2;
        public static final int raybuy_num_bg = 0x7f0209a5;
        public static final int raybuy_num_disable_bg = 0x7f0209a6;
        public static final int raybuy_plus_btn = 0x7f0209a7;
        public static final int raybuy_plus_btn_disable = 0x7f0209a8;
        public static final int raybuy_plus_btn_drawable = 0x7f0209a9;
        public static final int raybuy_plus_btn_press = 0x7f0209aa;
        public static final int raybuy_reduce_btn = 0x7f0209ab;
        public static final int raybuy_reduce_btn_disable = 0x7f0209ac;
        public static final int raybuy_reduce_btn_drawable = 0x7f0209ad;
        public static final int raybuy_reduce_btn_press = 0x7f0209ae;
        public static final int raybuy_shopping_count_label_bg = 0x7f0209b1;
        public static final int red_rain_bg = 0x7f0209b4;
        public static final int red_rain_btn = 0x7f0209b5;
        public static final int red_rain_close_btn = 0x7f0209b6;
        public static final int red_rain_envelope_ic = 0x7f0209b7;
        public static final int red_rain_forenotice_bg = 0x7f0209b8;
        public static final int red_rain_forenotice_ic = 0x7f0209b9;
        public static final int red_rain_hongbao_1 = 0x7f0209ba;
        public static final int red_rain_hongbao_2 = 0x7f0209bb;
        public static final int red_rain_hongbao_3 = 0x7f0209bc;
        public static final int red_rain_hongbao_4 = 0x7f0209bd;
        public static final int red_rain_hongbao_5 = 0x7f0209be;
        public static final int red_rain_hongbao_animation = 0x7f0209bf;
        public static final int red_rain_hongbao_bg = 0x7f0209c0;
        public static final int red_rain_hongbao_dismiss_1 = 0x7f0209c1;
        public static final int red_rain_hongbao_dismiss_2 = 0x7f0209c2;
        public static final int red_rain_hongbao_dismiss_3 = 0x7f0209c3;
        public static final int red_rain_hongbao_dismiss_4 = 0x7f0209c4;
        public static final int red_rain_hongbao_dismiss_5 = 0x7f0209c5;
        public static final int red_rain_hongbao_dismiss_6 = 0x7f0209c6;
        public static final int red_rain_ic_common_cry = 0x7f0209c7;
        public static final int red_rain_ic_common_login = 0x7f0209c8;
        public static final int red_rain_ic_common_smile = 0x7f0209c9;
        public static final int red_rain_ic_cry = 0x7f0209ca;
        public static final int red_rain_ic_default_head = 0x7f0209cb;
        public static final int red_rain_ic_gold_coin = 0x7f0209cc;
        public static final int red_rain_ic_hongbao = 0x7f0209cd;
        public static final int red_rain_ic_info = 0x7f0209ce;
        public static final int red_rain_ic_login = 0x7f0209cf;
        public static final int red_rain_ic_quan = 0x7f0209d0;
        public static final int red_rain_ic_small_gold = 0x7f0209d1;
        public static final int red_rain_ic_smile = 0x7f0209d2;
        public static final int red_rain_info_bg = 0x7f0209d3;
        public static final int red_rain_num_1 = 0x7f0209d4;
        public static final int red_rain_num_2 = 0x7f0209d5;
        public static final int red_rain_num_3 = 0x7f0209d6;
        public static final int red_rain_quan_bg = 0x7f0209d7;
        /**
         * red_rain_shake_0 to red_rain_shake_9 are consecutive, so red_rain_shake_N is 0x7f0209d8
         * + N; for example, red_rain_shake_7 is 0x7f0209df. red_rain_shake_animation follows at
         * 0x7f0209e2.
         */
        public static final int red_rain_shake_0 = 0x7f0209d8;
        public static final int red_rain_shake_1 = 0x7f0209d9;
        public static final int red_rain_shake_2 = 0x7f0209da;
        public static final int red_rain_shake_3 = 0x7f0209db;
        public static final int red_rain_shake_4 = 0x7f0209dc;
        public static final int red_rain_shake_5 = 0x7f0209dd;
        public static final int red_rain_shake_6 = 0x7f0209de;
        public static final int red_rain_shake_7 = 0x7f0209df;
        public static final int red_rain_shake_8 = 0x7f0209e0;
        public static final int red_rain_shake_9 = 0x7f0209e1;
        public static final int red_rain_shake_animation = 0x7f0209e2;
        public static final int red_rain_time_bg = 0x7f0209e3;
        public static final int red_rain_title_color = 0x7f0209e4;
        /**
         * Every field from pay_add_btn_disable to pay_sub_btn_disable is blank and gets a decimal
         * value in the static block. For example, pay_add_btn_disable is 2130839614, which is
         * 0x7f02083e in hex, one below pay_add_btn_normal (0x7f02083f) declared above.
         */
        public static final int pay_add_btn_disable;
        public static final int pay_arr_card;
        public static final int pay_arr_cash;
        public static final int pay_bank_arrow_down;
        public static final int pay_bank_checked_button;
        public static final int pay_bank_ump_icon;
        public static final int pay_checkout_arrow_down;
        public static final int pay_checkout_arrow_right;
        public static final int pay_checkout_arrow_up;
        public static final int pay_checkout_choosed;
        public static final int pay_checkout_icon_remind;
        public static final int pay_checkout_icon_tick;
        public static final int pay_checkout_not_choosed;
        public static final int pay_checkout_payment_coupon_bg;
        public static final int pay_checkout_payment_coupon_bg_gray;
        public static final int pay_checkout_payment_coupon_ontime_bg;
        public static final int pay_checkout_payment_coupon_ontime_bg_gray;
        public static final int pay_checkout_receiver_off;
        public static final int pay_checkout_receiver_on;
        public static final int pay_checkout_rest_payment_highlight;
        public static final int pay_choose_bank_promotion_bg;
        public static final int pay_cod_alipay;
        public static final int pay_cod_card;
        public static final int pay_cod_cash;
        public static final int pay_cod_money;
        public static final int pay_code_transfer;
        public static final int pay_method_checked;
        public static final int pay_method_disable;
        public static final int pay_method_unchecked;
        public static final int pay_minus_btn;
        public static final int pay_plus_btn;
        public static final int pay_promotion_right_arrow;
        public static final int pay_smart;
        public static final int pay_sub_btn_disable;
        /**
         * red_rain_txt is written in decimal, but 2130840037 equals 0x7f0209e5, so it is the value
         * right after red_rain_title_color (0x7f0209e4).
         */
        public static final int red_rain_txt = 2130840037;
        /**
         * The share drawables run from 2130840323 (share) to 2130840338
         * (share_wechat_icon_disable) without a gap, sixteen values over sixteen lines.
         */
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
        /**
         * upomp_lthj_about_text_color and upomp_lthj_background belong to a second upomp_lthj_
         * range, 2130840654 to 2130840665, which also holds the button_select_color,
         * dialog_no_color, dialog_ok_color, green, keypad_back, line_color, red, text_black,
         * text_blue and white entries. The other upomp_lthj_ drawables fill 2130840391 to
         * 2130840451 completely, one field per value, just after up_with_padding (2130840390).
         */
        public static final int upomp_lthj_about_text_color = 2130840654;
        public static final int upomp_lthj_background = 2130840655;
        public static final int upomp_lthj_bottom_line = 2130840391;
        public static final int upomp_lthj_button_blue = 2130840392;
        public static final int upomp_lthj_button_blue_noselect = 2130840393;
        public static final int upomp_lthj_button_blue_select = 2130840394;
        public static final int upomp_lthj_button_drop = 2130840395;
        /**
         * upomp_lthj_button_gray is blank, and the static block sets it to 2130840396, between
         * upomp_lthj_button_drop (2130840395) and upomp_lthj_button_gray_noselect (2130840397).
         */
        public static final int upomp_lthj_button_gray;
        public static final int upomp_lthj_button_gray_noselect = 2130840397;
        public static final int upomp_lthj_button_gray_select = 2130840398;
        public static final int upomp_lthj_button_green = 2130840399;
        public static final int upomp_lthj_button_green_noselect = 2130840400;
        public static final int upomp_lthj_button_green_select = 2130840401;
        public static final int upomp_lthj_button_lightblue = 2130840402;
        public static final int upomp_lthj_button_lightblue_noselect = 2130840403;
        public static final int upomp_lthj_button_lightblue_select = 2130840404;
        public static final int upomp_lthj_button_select = 2130840405;
        public static final int upomp_lthj_button_select_color = 2130840656;
        public static final int upomp_lthj_button_verifycode = 2130840406;
        public static final int upomp_lthj_button_verifycode_noselect = 2130840407;
        public static final int upomp_lthj_button_verifycode_select = 2130840408;
        public static final int upomp_lthj_card_icon = 2130840409;
        public static final int upomp_lthj_card_img = 2130840410;
        public static final int upomp_lthj_checkbox = 2130840411;
        public static final int upomp_lthj_checkbox_select = 2130840412;
        public static final int upomp_lthj_checkbox_unselect = 2130840413;
        public static final int upomp_lthj_common_drop;
        public static final int upomp_lthj_default_drop;
        public static final int upomp_lthj_default_icon = 2130840416;
        public static final int upomp_lthj_desc_icon = 2130840417;
        public static final int upomp_lthj_dialog_no_color = 2130840657;
        public static final int upomp_lthj_dialog_ok_color;
        public static final int upomp_lthj_fail_icon;
        public static final int upomp_lthj_filled_box = 2130840419;
        public static final int upomp_lthj_gray_line = 2130840420;
        public static final int upomp_lthj_green = 2130840659;
        public static final int upomp_lthj_info_down_btn;
        public static final int upomp_lthj_info_frame = 2130840422;
        public static final int upomp_lthj_info_up_btn;
        public static final int upomp_lthj_input_bg = 2130840424;
        public static final int upomp_lthj_input_help_btn = 2130840425;
        public static final int upomp_lthj_keyboard = 2130840426;
        public static final int upomp_lthj_keybtn = 2130840427;
        public static final int upomp_lthj_keybtn1 = 2130840428;
        public static final int upomp_lthj_keybtn_enlarge;
        public static final int upomp_lthj_keybtn_enlarge_1 = 2130840430;
        public static final int upomp_lthj_keypad_back = 2130840660;
        public static final int upomp_lthj_line_color = 2130840661;
        public static final int upomp_lthj_logo = 2130840431;
        public static final int upomp_lthj_logobar = 2130840432;
        public static final int upomp_lthj_mobile_icon = 2130840433;
        public static final int upomp_lthj_pay_icon;
        public static final int upomp_lthj_progressbar = 2130840435;
        public static final int upomp_lthj_prompt_icon = 2130840436;
        public static final int upomp_lthj_red = 2130840662;
        public static final int upomp_lthj_refresh_icon = 2130840437;
        public static final int upomp_lthj_rightarrow_icon = 2130840438;
        public static final int upomp_lthj_row_line = 2130840439;
        public static final int upomp_lthj_set_default_icon;
        public static final int upomp_lthj_shield_icon = 2130840441;
        public static final int upomp_lthj_smalllogo = 2130840442;
        public static final int upomp_lthj_splash_logo = 2130840443;
        public static final int upomp_lthj_splash_progress = 2130840444;
        public static final int upomp_lthj_splash_thumb = 2130840445;
        public static final int upomp_lthj_success_icon = 2130840446;
        public static final int upomp_lthj_supportcard_title = 2130840447;
        public static final int upomp_lthj_text_black = 2130840663;
        public static final int upomp_lthj_text_blue = 2130840664;
        public static final int upomp_lthj_unbind_icon;
        public static final int upomp_lthj_user_icon = 2130840449;
        public static final int upomp_lthj_vertical_line = 2130840450;
        public static final int upomp_lthj_watermark = 2130840451;
        public static final int upomp_lthj_white = 2130840665;
        public static final int vpi__textcolor_selector = 2130840599;
        public static final int walmart = 2130840600;
        public static final int warn = 2130840601;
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
            // The pay_ values assigned here land in the same range as the hex pay_ drawables
            // above. pay_add_btn_disable at 2130839614 sits just below pay_add_btn_normal
            // (0x7f02083f = 2130839615). pay_sub_btn_disable at 2130839750 is 0x7f0208c6, one
            // below pay_sub_btn_normal (0x7f0208c7).
            address_add_icon = 2130837625;
            back_normal = 2130837681;
            common_border_no_corner = 2130837942;
            common_default_90_90 = 2130837953;
            pay_add_btn_disable = 2130839614;
            pay_arr_card = 2130839618;
            pay_arr_cash = 2130839619;
            pay_bank_arrow_down = 2130839620;
            pay_bank_checked_button = 2130839623;
            pay_bank_ump_icon = 2130839629;
            pay_checkout_arrow_down = 2130839654;
            pay_checkout_arrow_right = 2130839655;
            pay_checkout_arrow_up = 2130839656;
            pay_checkout_choosed = 2130839667;
            pay_checkout_icon_remind = 2130839682;
            pay_checkout_icon_tick = 2130839683;
            pay_checkout_not_choosed = 2130839690;
            pay_checkout_payment_coupon_bg = 2130839691;
            pay_checkout_payment_coupon_bg_gray = 2130839692;
            pay_checkout_payment_coupon_ontime_bg = 2130839693;
            pay_checkout_payment_coupon_ontime_bg_gray = 2130839694;
            pay_checkout_receiver_off = 2130839700;
            pay_checkout_receiver_on = 2130839701;
            pay_checkout_rest_payment_highlight = 2130839702;
            pay_choose_bank_promotion_bg = 2130839708;
            pay_cod_alipay = 2130839709;
            pay_cod_card = 2130839710;
            pay_cod_cash = 2130839711;
            pay_cod_money = 2130839712;
            pay_code_transfer = 2130839713;
            pay_method_checked = 2130839730;
            pay_method_disable = 2130839731;
            pay_method_unchecked = 2130839732;
            pay_minus_btn = 2130839733;
            pay_plus_btn = 2130839738;
            pay_promotion_right_arrow = 2130839739;
            pay_smart = 2130839749;
            pay_sub_btn_disable = 2130839750;
            upomp_lthj_button_gray = 2130840396;
            upomp_lthj_common_drop = 2130840414;
            upomp_lthj_default_drop = 2130840415;
            upomp_lthj_dialog_ok_color = 2130840658;
            upomp_lthj_fail_icon = 2130840418;
            upomp_lthj_info_down_btn = 2130840421;
            upomp_lthj_info_up_btn = 2130840423;
            upomp_lthj_keybtn_enlarge = 2130840429;
            upomp_lthj_pay_icon = 2130840434;
            upomp_lthj_set_default_icon = 2130840440;
            upomp_lthj_unbind_icon = 2130840448;
        }
  }

    /**
     * Holds decimal ids, with the blank ones assigned in the static block at the end of the class.
     * Digits in names such as gray_212121 are part of the identifier only; the field holds the
     * number assigned to it, 2131558564 in that case.
     */
    public static final class Color {
        /**
         * The abs__ entries use two ranges. abs__background_holo_dark through
         * abs__bright_foreground_holo_light take 2131558400 to 2131558405, and the
         * abs__primary_text_ entries take 2131558857 to 2131558860, next to cart_text_main
         * (2131558861).
         */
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
        public static final int alpha_70_black = 2131558411;
        public static final int big_red_button_normal = 2131558417;
        public static final int big_red_button_pressed = 2131558418;
        public static final int black = 2131558419;
        public static final int black_3c3d52 = 2131558423;
        public static final int blue_31b6e7 = 2131558430;
        public static final int blue_link = 2131558432;
        public static final int captcha_yellow_bg = 2131558436;
        public static final int cart_main_text_color = 2131558469;
        public static final int cart_text_main = 2131558861;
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
        public static final int gray = 2131558561;
        public static final int gray_111111 = 2131558562;
        /**
         * gray_212121, gray_666666, gray_757575, gray_7e7e7e, gray_999999 and gray_eeeeee are
         * blank, and the static block gives them values that fit between their inline neighbours.
         * For example, gray_212121 is 2131558564, above gray_111111 (2131558562), and gray_999999
         * is 2131558575, below gray_bbbbbb (2131558577).
         */
        public static final int gray_212121;
        public static final int gray_666666;
        public static final int gray_757575;
        public static final int gray_7e7e7e;
        public static final int gray_959595 = 2131558574;
        public static final int gray_999999;
        public static final int gray_bbbbbb = 2131558577;
        public static final int gray_bdbdbd = 2131558578;
        public static final int gray_c0bfbf = 2131558579;
        public static final int gray_c9c9c9 = 2131558583;
        public static final int gray_cccccc = 2131558584;
        public static final int gray_d3d3d3 = 2131558585;
        public static final int gray_dddddd = 2131558586;
        public static final int gray_dedede = 2131558587;
        public static final int gray_e0e0e0 = 2131558588;
        public static final int gray_e8e7e5 = 2131558590;
        public static final int gray_eeeeee;
        public static final int gray_f0f0f0 = 2131558593;
        public static final int gray_f2f2f2 = 2131558594;
        public static final int gray_f5f5f5 = 2131558596;
        public static final int gray_f8f8f8 = 2131558597;
        public static final int gray_transparent = 2131558599;
        public static final int groupon_blue_text_color = 2131558602;
        public static final int groupon_checkorder_hint_text_color = 2131558606;
        public static final int groupon_gray_bg_color = 2131558616;
        public static final int groupon_gray_line_color = 2131558617;
        public static final int groupon_gray_text_color;
        public static final int groupon_red_text_color = 2131558619;
        public static final int input_text_color = 2131558638;
        public static final int light_btn_disable_color = 2131558639;
        public static final int light_btn_normal_color = 2131558640;
        public static final int light_btn_press_color = 2131558641;
        public static final int light_red = 2131558642;
        public static final int main_bg_color = 2131558645;
        public static final int main_btn_disable_color = 2131558646;
        public static final int main_btn_normal_color = 2131558647;
        public static final int main_btn_press_color = 2131558648;
        public static final int main_text_color = 2131558649;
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
        public static final int orange_ff9800;
        public static final int order_choose = 2131558742;
        public static final int order_labal;
        public static final int order_line = 2131558744;
        public static final int order_price_value = 2131558745;
        public static final int order_sum_price_value = 2131558746;
        public static final int order_value = 2131558747;
        /**
         * pay_checkout_payment_method_not_suppor_text_color is spelled suppor and is assigned
         * 2131558749 under that name, one below pay_checkout_payment_method_not_support
         * (2131558750).
         */
        public static final int pay_checkout_blue_07a5ff;
        public static final int pay_checkout_payment_method_not_suppor_text_color;
        public static final int pay_checkout_payment_method_not_support;
        public static final int pay_checkout_payment_method_support;
        public static final int pay_checkout_payment_red_line = 2131558752;
        public static final int pay_checkout_payment_yellow_bg = 2131558753;
        public static final int pink_f1dede = 2131558754;
        public static final int presell_color_orange = 2131558758;
        public static final int product_sort_tab_text_color = 2131558868;
        /**
         * red gets 2131558776 from the static block, one below red_d32d21 (2131558777).
         * transparent and white get 2131558806 and 2131558843.
         */
        public static final int red;
        public static final int red_d32d21 = 2131558777;
        public static final int red_e13228 = 2131558778;
        public static final int red_ff3c25;
        public static final int show_product_button_text_color = 2131558869;
        public static final int sub_bg_color = 2131558791;
        public static final int sub_text_color = 2131558792;
        public static final int text_color757575 = 2131558793;
        public static final int tip_text_color = 2131558796;
        public static final int title_view_button_text_color = 2131558870;
        public static final int transparent;
        public static final int vpi__background_holo_dark = 2131558839;
        public static final int vpi__background_holo_light = 2131558840;
        public static final int vpi__bright_foreground_holo_dark = 2131558841;
        public static final int vpi__bright_foreground_holo_light = 2131558842;
        public static final int white;
        public static final int yellow_btn_disable_color = 2131558848;
        public static final int yellow_btn_normal_color = 2131558849;
        public static final int yellow_btn_press_color = 2131558850;
        public static final int yellow_ffe1ad = 2131558855;

        static {
            // order_labal is spelled labal and gets 2131558743, between order_choose (2131558742)
            // and order_line (2131558744). orange_ff9800 gets 2131558740.
            gray_212121 = 2131558564;
            gray_666666 = 2131558568;
            gray_757575 = 2131558570;
            gray_7e7e7e = 2131558572;
            gray_999999 = 2131558575;
            gray_eeeeee = 2131558592;
            groupon_gray_text_color = 2131558618;
            orange_ff9800 = 2131558740;
            order_labal = 2131558743;
            pay_checkout_blue_07a5ff = 2131558748;
            pay_checkout_payment_method_not_suppor_text_color = 2131558749;
            pay_checkout_payment_method_not_support = 2131558750;
            pay_checkout_payment_method_support = 2131558751;
            red = 2131558776;
            red_ff3c25 = 2131558781;
            transparent = 2131558806;
            white = 2131558843;
        }
    }

    /**
     * m_directly and user_edit_text_drop_down_user_emails are inline constants. province_id_map is
     * blank and set to 2131492872 in the static block, so of the three fields only a read of
     * province_id_map triggers initialization of Id. These values lie apart from those in ViewIds
     * and Id2, which start at 2131623936.
     */
    public static final class Id {
        public static final int m_directly = 2131492867;
        public static final int province_id_map;
        public static final int user_edit_text_drop_down_user_emails = 2131492874;

        static {
            province_id_map = 2131492872;
        }
    }

    /**
     * All values here are decimal. menu_enter and menu_exit are blank, and the static block sets
     * them to 2130968604 and 2130968605, right after layout_grid_fade (2130968603). push_enter_up
     * and push_exit_up get 2130968623 and 2130968624, between pull_to_refresh_slide_out_to_top
     * (2130968621) and push_left_in (2130968625).
     */
    public static final class Anim {
        /**
         * animation_scale_in through animation_slide_out are consecutive, 2130968580 to
         * 2130968583, and caption_bar_enter and caption_bar_exit continue at 2130968584 and
         * 2130968585.
         */
        public static final int animation_scale_in = 2130968580;
        public static final int animation_scale_out = 2130968581;
        public static final int animation_slide_in = 2130968582;
        public static final int animation_slide_out = 2130968583;
        public static final int caption_bar_enter = 2130968584;
        public static final int caption_bar_exit = 2130968585;
        public static final int cycle_7 = 2130968587;
        public static final int fade = 2130968589;
        public static final int fade_in = 2130968590;
        public static final int fade_out = 2130968591;
        public static final int hold = 2130968601;
        public static final int img_fade = 2130968602;
        public static final int layout_grid_fade = 2130968603;
        public static final int menu_enter;
        public static final int menu_exit;
        public static final int pull_to_refresh_slide_in_from_bottom = 2130968618;
        public static final int pull_to_refresh_slide_in_from_top = 2130968619;
        public static final int pull_to_refresh_slide_out_to_bottom = 2130968620;
        public static final int pull_to_refresh_slide_out_to_top = 2130968621;
        public static final int push_enter_up;
        public static final int push_exit_up;
        public static final int push_left_in = 2130968625;
        public static final int push_left_out = 2130968626;
        public static final int push_right_in = 2130968627;
        public static final int push_right_out = 2130968628;
        public static final int push_up_in = 2130968629;
        public static final int push_up_out = 2130968630;
        public static final int red_rain_rotate = 2130968631;
        public static final int shake = 2130968633;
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
            // Each of the four blank Anim fields gets exactly one assignment here when Anim is
            // first initialized. Adding a blank field above without a line here makes the class
            // fail to compile.
            menu_enter = 2130968604;
            menu_exit = 2130968605;
            push_enter_up = 2130968623;
            push_exit_up = 2130968624;
        }
    }
}
