/*
 * Holds integer resource ids, grouped into static nested classes by kind: styles, strings,
 * layouts, view ids, drawables, dimensions, colors, a small Strings group and animations. There
 * are no methods; other code reads the fields, and the only behaviour is the static initializer
 * blocks, which assign the blank final fields once when their nested class is initialized. Within
 * each nested class every value shares the same upper 16 bits, and only the lower 16 bits vary
 * from entry to entry. Fields are listed in ASCII name order, so the values are not in ascending
 * order.
 */
package com.mivilor.main.app.nativecms;

/**
 * A final holder class that cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state; code uses the nested classes through
 * static references such as NativeCmsResources.Layout.venue_home.
 */
public final class NativeCmsResources {
  /**
   * Style ids, all in the 0x7F0B0000 range. Each field has a constant initializer, so it is a
   * compile-time constant: javac copies the number into every class that reads it. Changing a
   * value here only reaches callers after they are recompiled too.
   */
  public static final class StyleResources {
    /**
     * This is the lowest style entry, with a lower half-word of 0x0000. The next field takes
     * 0x0001, but the sequence breaks soon after.
     */
    public static final int AnimationActivity = 0x7F0B0000;
    public static final int AnimationActivitySetting = 0x7F0B0001;
    /**
     * AppBaseTheme is 0x7F0B0002, yet the next name alphabetically, AppTheme, jumps to 0x7F0B004D,
     * a gap of 75. Neighbouring names tell you nothing about neighbouring values, so a value must
     * never be inferred from its position.
     */
    public static final int AppBaseTheme = 0x7F0B0002;
    /**
     * Low-numbered style entries such as 0x0003 (MspAppBaseTheme) and 0x0005 (Sherlock___Theme)
     * sit far down the name-sorted list. Sort order and value order differ throughout this class.
     */
    public static final int AppTheme = 0x7F0B004D;
    public static final int AutoCompleteStyle = 0x7F0B004E;
    public static final int Button = 0x7F0B0051;
    public static final int CheckBox = 0x7F0B0053;
    public static final int CustomTabPageIndicator = 0x7F0B0055;
    public static final int CustomTabPageIndicator_Text = 0x7F0B0056;
    public static final int Dialog = 0x7F0B0057;
    public static final int DialogWindowTitle = 0x7F0B0058;
    public static final int DividerHorizontal = 0x7F0B0059;
    public static final int DividerVertical = 0x7F0B005A;
    public static final int EditText = 0x7F0B005B;
    public static final int LightButton = 0x7F0B0069;
    public static final int ListView = 0x7F0B006A;
    public static final int MiniAppPayTheme = 0x7F0B006B;
    /**
     * MspAppBaseTheme (0x0003) follows MiniAppPayTheme (0x006B) by name, not by value. Inserting a
     * new style therefore means placing it by name and giving it its own unused value.
     */
    public static final int MspAppBaseTheme = 0x7F0B0003;
    public static final int MspAppPayTheme = 0x7F0B0072;
    public static final int MspAppTheme = 0x7F0B0073;
    public static final int MspAppTranslucentBaseTheme = 0x7F0B0004;
    public static final int NotificationContent = 0x7F0B0047;
    public static final int NotificationTitle = 0x7F0B0048;
    public static final int O2OManJian = 0x7F0B0075;
    public static final int O2OManZeng = 0x7F0B0076;
    public static final int O2OManZhe = 0x7F0B0077;
    public static final int ProgressBar = 0x7F0B0089;
    public static final int ProgressBarSmall = 0x7F0B008B;
    public static final int ProgressDialog = 0x7F0B008C;
    public static final int RemoveYHDIcon = 0x7F0B008D;
    /**
     * The triple underscores in Sherlock___ names are part of the identifiers. Callers bind to
     * these exact spellings, so renaming a field breaks every reference to it.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7F0B0092;
    /**
     * Sherlock___Theme has 0x7F0B0005 while its name neighbour above has 0x7F0B0092. Values in one
     * name family are spread across the whole range.
     */
    public static final int Sherlock___Theme = 0x7F0B0005;
    public static final int Sherlock___Theme_DarkActionBar = 0x7F0B000B;
    public static final int Sherlock___Theme_Light = 0x7F0B0006;
    public static final int Sherlock___Widget_ActionBar = 0x7F0B0093;
    public static final int Sherlock___Widget_ActionMode = 0x7F0B0094;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7F0B0095;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7F0B0096;
    public static final int Sherlock___Widget_Holo_ListView = 0x7F0B0097;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7F0B0098;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7F0B0099;
    public static final int ShoppingCountYellow = 0x7F0B009A;
    public static final int SubDialogStyle = 0x7F0B009C;
    public static final int TabStyledIndicators = 0x7F0B009D;
    public static final int TextAppearance_DialogWindowTitle = 0x7F0B00AD;
    public static final int TextAppearance_Sherlock = 0x7F0B009E;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7F0B009F;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7F0B00A0;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7F0B00A1;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7F0B00A2;
    /**
     * These two PopupMenu text appearances use low values (0x000C and 0x000D), while the
     * neighbouring SearchResult entries are in the 0x00A0 range.
     */
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7F0B000C;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7F0B000D;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7F0B00A3;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7F0B00A4;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7F0B00A5;
    public static final int TextAppearance_Sherlock_Small = 0x7F0B00A6;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7F0B000E;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu_TheStore = 0x7F0B00A7;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7F0B000F;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7F0B0010;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_TheStore = 0x7F0B0011;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7F0B0012;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7F0B0013;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_TheStore = 0x7F0B00A8;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7F0B0014;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7F0B0015;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7F0B0016;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7F0B0017;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7F0B00A9;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7F0B00AA;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7F0B0018;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7F0B0019;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7F0B001A;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7F0B00AB;
    public static final int TextAppearance_TabPageIndicator = 0x7F0B00AC;
    public static final int TextLarge = 0x7F0B00AE;
    public static final int TextMedium = 0x7F0B00AF;
    public static final int TextSmall = 0x7F0B00B0;
    public static final int TextView = 0x7F0B00B1;
    /**
     * TheStoreWigdet is used exactly as spelled. Every variant below with that prefix must keep
     * the same spelling, or callers will no longer compile.
     */
    public static final int TheStoreWigdet = 0x7F0B00BE;
    public static final int TheStoreWigdet_SherlockStyled = 0x7F0B0007;
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 0x7F0B0008;
    /**
     * At 0x7F0B0009 this is among the lowest style values, though its name sorts near the end of
     * the uppercase block.
     */
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar_AnimationActivity = 0x7F0B0009;
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = 0x7F0B00C0;
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent = 0x7F0B00C2;
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Transparent_BackgroundDim = 0x7F0B00C3;
    public static final int TheStoreWigdet_SherlockStyled_Transparent = 0x7F0B00C4;
    public static final int TheStore_Sherlock_ActionButton_CloseMode = 0x7F0B001B;
    public static final int TheStore_Sherlock_Light_ActionButton_CloseMode = 0x7F0B001C;
    public static final int Theme_Dialog_Alert = 0x7F0B00CC;
    public static final int Theme_Sherlock = 0x7F0B00C9;
    public static final int Theme_Sherlock_Light = 0x7F0B00CA;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7F0B00CB;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7F0B001D;
    public static final int Theme_Sherlock_NoActionBar = 0x7F0B001E;
    /**
     * Theme_TheStore is 0x7F0B001F and sits between names holding 0x00CB and 0x00CE, another case
     * where name order and value order split apart.
     */
    public static final int Theme_TheStore = 0x7F0B001F;
    public static final int WhiteButton = 0x7F0B00CE;
    public static final int Widget = 0x7F0B00CF;
    public static final int Widget_RefreshActionItem = 0x7F0B00D0;
    public static final int Widget_RefreshActionItem_Dark = 0x7F0B00D1;
    public static final int Widget_RefreshActionItem_Light = 0x7F0B00D2;
    public static final int Widget_RefreshActionItem_TextAppearance = 0x7F0B00D3;
    public static final int Widget_Sherlock_ActionBar = 0x7F0B0020;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7F0B0021;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7F0B0022;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7F0B0023;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7F0B0024;
    public static final int Widget_Sherlock_ActionButton = 0x7F0B0025;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7F0B0026;
    public static final int Widget_Sherlock_ActionButton_CloseMode_TheStore = 0x7F0B00D4;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7F0B0027;
    public static final int Widget_Sherlock_ActionMode = 0x7F0B0028;
    public static final int Widget_Sherlock_ActionMode_TheStore = 0x7F0B0029;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7F0B00D5;
    public static final int Widget_Sherlock_Button_Small = 0x7F0B00D6;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7F0B00D7;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7F0B002A;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7F0B002B;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7F0B002C;
    /**
     * Widget_Sherlock_Light_ActionBar_Solid_TheStore is 0x7F0B000A, well below its name neighbours
     * at 0x002C and 0x002D.
     */
    public static final int Widget_Sherlock_Light_ActionBar_Solid_TheStore = 0x7F0B000A;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7F0B002D;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7F0B002E;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7F0B002F;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7F0B0030;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7F0B0031;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7F0B0032;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7F0B0033;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7F0B0034;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7F0B0035;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7F0B0036;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7F0B0037;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7F0B00D9;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7F0B00DA;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7F0B00DB;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7F0B00DC;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7F0B0038;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7F0B0039;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7F0B003A;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7F0B003B;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7F0B003C;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7F0B003D;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7F0B003E;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7F0B00DD;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7F0B003F;
    public static final int Widget_Sherlock_PopupMenu = 0x7F0B0040;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7F0B0041;
    public static final int Widget_Sherlock_ProgressBar = 0x7F0B0042;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7F0B0043;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7F0B0044;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7F0B0045;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7F0B00DE;
    public static final int Widget_TabPageIndicator = 0x7F0B00DF;
    public static final int Widget_TheStore_ActionBar = 0x7F0B0046;
    public static final int YellowBtnSmallCorner = 0x7F0B00E0;
    public static final int YellowButton = 0x7F0B00E1;
    public static final int ZHCNoticeDialog = 0x7F0B00E2;
    /**
     * Lowercase names come after every uppercase one because ASCII sorts 'A' to 'Z' before 'a' to
     * 'z'. A new lowercase style belongs in this trailing block.
     */
    public static final int checkoutCheckBox = 0x7F0B00E4;
    public static final int com_sina_weibo_sdk_loginview_default_style = 0x7F0B00E5;
    public static final int com_sina_weibo_sdk_loginview_silver_style = 0x7F0B00E6;
    public static final int mini_UITextField = 0x7F0B00F1;
    public static final int mini_progressBar_webview = 0x7F0B00F2;
    public static final int mini_safty_dialog = 0x7F0B00F3;
    public static final int mini_title_text_style = 0x7F0B00F4;
    /**
     * The last style field; the class ends just below.
     */
    public static final int mobileValidateDialog = 0x7F0B00F5;
  }
  /**
   * String ids, all in the 0x7F070000 range. They are unrelated to the separate Strings class
   * further down, whose values use 0x7f0c0000, so fields from the two classes must not be mixed.
   */
  public static final class StringResources {
    /**
     * The abs__ prefix with a double underscore is part of each name. The abs__ entries run from
     * 0x7F07007F to 0x7F07008B without a break.
     */
    public static final int abs__action_bar_home_description = 0x7F07007F;
    public static final int abs__action_bar_up_description = 0x7F070080;
    public static final int abs__action_menu_overflow_description = 0x7F070081;
    public static final int abs__action_mode_done = 0x7F070082;
    public static final int abs__activity_chooser_view_see_all = 0x7F070083;
    public static final int abs__activitychooserview_choose_application = 0x7F070084;
    public static final int abs__searchview_description_clear = 0x7F070085;
    public static final int abs__searchview_description_query = 0x7F070086;
    public static final int abs__searchview_description_search = 0x7F070087;
    public static final int abs__searchview_description_submit = 0x7F070088;
    public static final int abs__searchview_description_voice = 0x7F070089;
    public static final int abs__shareactionprovider_share_with = 0x7F07008A;
    public static final int abs__shareactionprovider_share_with_application = 0x7F07008B;
    /**
     * The alipay_ entries skip 0x7F070092 between alipay_ensure (0x0091) and alipay_keyboard
     * (0x0093).
     */
    public static final int alipay_cancel = 0x7F07008F;
    public static final int alipay_confirm_title = 0x7F070090;
    public static final int alipay_ensure = 0x7F070091;
    public static final int alipay_keyboard = 0x7F070093;
    public static final int alipay_net_error = 0x7F070094;
    public static final int alipay_processing = 0x7F070095;
    public static final int alipay_redo = 0x7F070096;
    /**
     * app_name is 0x7F070099, yet the com_sina_weibo_sdk_ names that follow start at 0x7F07001E.
     * Once again, alphabetical order does not follow numeric order.
     */
    public static final int app_name = 0x7F070099;
    public static final int com_sina_weibo_sdk_login = 0x7F07001E;
    public static final int com_sina_weibo_sdk_login_with_weibo_account = 0x7F07001F;
    public static final int com_sina_weibo_sdk_logout = 0x7F070020;
    public static final int groupon_text = 0x7F07017F;
    public static final int hello_blank_fragment = 0x7F070183;
    /**
     * Most mini_ entries fall in 0x7F070021 to 0x7F070045. The ones listed at 0x7F0701B9 to
     * 0x7F0701BF are interleaved with them by name.
     */
    public static final int mini_agree = 0x7F070021;
    public static final int mini_app_error = 0x7F070022;
    public static final int mini_cancel = 0x7F070023;
    public static final int mini_card_no = 0x7F070024;
    public static final int mini_card_type = 0x7F070025;
    public static final int mini_countdown_info = 0x7F070026;
    public static final int mini_date = 0x7F070027;
    public static final int mini_date_hint = 0x7F070028;
    public static final int mini_debug_app_error = 0x7F070029;
    /**
     * mini_debuglog has 0x7F0701B9 and sits between entries at 0x0029 and 0x002A, so these
     * neighbours cannot be read as a contiguous block.
     */
    public static final int mini_debuglog = 0x7F0701B9;
    public static final int mini_env_pre = 0x7F0701BA;
    public static final int mini_error_title_default = 0x7F07002A;
    public static final int mini_format_error = 0x7F07002B;
    public static final int mini_fp_no_open_pay = 0x7F0701BB;
    public static final int mini_fp_validate_failuer = 0x7F0701BC;
    public static final int mini_fp_validate_failuer_for = 0x7F0701BD;
    public static final int mini_http_url = 0x7F0701BE;
    public static final int mini_id_no = 0x7F07002C;
    public static final int mini_loading = 0x7F07002D;
    public static final int mini_net_error = 0x7F07002E;
    public static final int mini_net_error_weak = 0x7F0701BF;
    public static final int mini_no_input = 0x7F07002F;
    public static final int mini_page_add_hint = 0x7F070030;
    public static final int mini_page_add_other_pay = 0x7F070031;
    public static final int mini_page_add_tips = 0x7F070032;
    public static final int mini_page_add_title = 0x7F070033;
    public static final int mini_page_input_id_hint = 0x7F070034;
    public static final int mini_page_input_name_hint = 0x7F070035;
    public static final int mini_page_msg_check = 0x7F070036;
    public static final int mini_page_msg_choose_type = 0x7F070037;
    public static final int mini_page_msg_title = 0x7F070038;
    public static final int mini_page_name = 0x7F070039;
    public static final int mini_page_next = 0x7F07003A;
    public static final int mini_password = 0x7F07003B;
    public static final int mini_password_hint = 0x7F07003C;
    public static final int mini_phone_no = 0x7F07003D;
    public static final int mini_phone_no_hint = 0x7F07003E;
    public static final int mini_quickpay_protocol = 0x7F07003F;
    public static final int mini_redo = 0x7F070040;
    public static final int mini_safe_no = 0x7F070041;
    public static final int mini_safe_no_hint = 0x7F070042;
    public static final int mini_str_null = 0x7F070043;
    public static final int mini_weakpassword_error_same = 0x7F070044;
    public static final int mini_weakpassword_error_serial = 0x7F070045;
    /**
     * The msp_ run continues straight on from the mini_ run, from 0x7F070046 to 0x7F070072.
     */
    public static final int msp_PermissionDesCription = 0x7F070046;
    public static final int msp_action_settings = 0x7F070047;
    public static final int msp_alert_dialog_title = 0x7F070048;
    public static final int msp_alert_title = 0x7F070049;
    public static final int msp_allow_back_hint = 0x7F07004A;
    public static final int msp_app_error = 0x7F07004B;
    public static final int msp_app_name = 0x7F07004C;
    public static final int msp_btn_ok = 0x7F07004D;
    public static final int msp_channel_state = 0x7F07004E;
    public static final int msp_close = 0x7F07004F;
    public static final int msp_confirm_install_hint = 0x7F070050;
    public static final int msp_debug_app_error = 0x7F070051;
    public static final int msp_debug_null_data = 0x7F070052;
    public static final int msp_debug_win_data_error = 0x7F070053;
    public static final int msp_download_fail = 0x7F070054;
    public static final int msp_download_progress = 0x7F070055;
    public static final int msp_error_title_default = 0x7F070056;
    public static final int msp_exit = 0x7F070057;
    public static final int msp_install_continue = 0x7F070058;
    public static final int msp_loading_default = 0x7F070059;
    public static final int msp_memo_app_cancel = 0x7F07005A;
    public static final int msp_memo_repeat_pay = 0x7F07005B;
    public static final int msp_memo_server_cancel = 0x7F07005C;
    public static final int msp_memo_user_cancel = 0x7F07005D;
    public static final int msp_mini_card_type_text = 0x7F07005E;
    public static final int msp_mini_choose_identitify = 0x7F07005F;
    public static final int msp_mini_read_protocal_title = 0x7F070060;
    public static final int msp_mini_safty_code_info = 0x7F070061;
    public static final int msp_mini_safty_code_title = 0x7F070062;
    public static final int msp_net_error = 0x7F070063;
    public static final int msp_net_error_exit = 0x7F070064;
    public static final int msp_off = 0x7F070065;
    public static final int msp_on = 0x7F070066;
    public static final int msp_please_input = 0x7F070067;
    public static final int msp_redo = 0x7F070068;
    public static final int msp_start_download = 0x7F070069;
    public static final int msp_str_null = 0x7F07006A;
    public static final int msp_update_notify = 0x7F07006B;
    public static final int msp_xlistview_footer_hint_no_more = 0x7F07006C;
    public static final int msp_xlistview_footer_hint_normal = 0x7F07006D;
    public static final int msp_xlistview_footer_hint_ready = 0x7F07006E;
    public static final int msp_xlistview_header_hint_loading = 0x7F07006F;
    public static final int msp_xlistview_header_hint_normal = 0x7F070070;
    public static final int msp_xlistview_header_hint_ready = 0x7F070071;
    public static final int msp_xlistview_header_last_time = 0x7F070072;
    /**
     * The o2o_ strings jump to 0x7F070239 and run unbroken to 0x7F070251, one value for each of
     * the 25 names in the group.
     */
    public static final int o2o_cart_err = 0x7F070239;
    public static final int o2o_cart_whatever = 0x7F07023A;
    public static final int o2o_delete_batch_msg = 0x7F07023B;
    public static final int o2o_delete_no = 0x7F07023C;
    public static final int o2o_delete_single_msg = 0x7F07023D;
    public static final int o2o_delete_yes = 0x7F07023E;
    public static final int o2o_hangout_at_raybuy_homepage = 0x7F07023F;
    public static final int o2o_login = 0x7F070240;
    public static final int o2o_manjian = 0x7F070241;
    public static final int o2o_manzeng = 0x7F070242;
    public static final int o2o_manzhe = 0x7F070243;
    public static final int o2o_merchant_post = 0x7F070244;
    public static final int o2o_nest_item_collapse = 0x7F070245;
    public static final int o2o_nest_item_expand = 0x7F070246;
    public static final int o2o_post_free = 0x7F070247;
    public static final int o2o_refresh = 0x7F070248;
    public static final int o2o_shopping_cart = 0x7F070249;
    public static final int o2o_shopping_count = 0x7F07024A;
    public static final int o2o_shopping_item = 0x7F07024B;
    public static final int o2o_shopping_item_offline = 0x7F07024C;
    public static final int o2o_shopping_item_reloading = 0x7F07024D;
    public static final int o2o_shopping_limit = 0x7F07024E;
    public static final int o2o_sync_after_login = 0x7F07024F;
    public static final int o2o_to_checkout = 0x7F070250;
    public static final int o2o_yhd_post = 0x7F070251;
    /**
     * Pull-to-refresh labels occupy 0x7F07029B to 0x7F0702A2, eight consecutive values.
     */
    public static final int pull_to_load_pull_label = 0x7F07029B;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7F07029C;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7F07029D;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7F07029E;
    public static final int pull_to_refresh_pull_label = 0x7F07029F;
    public static final int pull_to_refresh_refreshing_label = 0x7F0702A0;
    public static final int pull_to_refresh_release_label = 0x7F0702A1;
    public static final int pull_to_refresh_tap_label = 0x7F0702A2;
    /**
     * raybuy_ strings skip 0x7F0702A5 between raybuy_num (0x02A4) and raybuy_red_button (0x02A6).
     */
    public static final int raybuy_buy_now = 0x7F0702A3;
    public static final int raybuy_num = 0x7F0702A4;
    public static final int raybuy_red_button = 0x7F0702A6;
    public static final int raybuy_remain_num = 0x7F0702A7;
    public static final int raybuy_soldout_text = 0x7F0702A8;
    public static final int raybuy_soldout_toast = 0x7F0702A9;
    /**
     * The res_ strings run from 0x7F0702B6 to 0x7F0702BD, eight consecutive ids.
     */
    public static final int res_back = 0x7F0702B6;
    public static final int res_cancel = 0x7F0702B7;
    public static final int res_close = 0x7F0702B8;
    public static final int res_exit = 0x7F0702B9;
    public static final int res_false = 0x7F0702BA;
    public static final int res_notice = 0x7F0702BB;
    public static final int res_ok = 0x7F0702BC;
    /**
     * The last string field; the class ends just below.
     */
    public static final int res_true = 0x7F0702BD;
  }

    // Layout resource ids.
    public static final class Layout {
        /**
         * Layout values use lowercase hex in the 0x7f030000 range, starting at entry 0x0000. The
         * abs__ layouts run without a break up to 0x7f030014.
         */
        public static final int abs__action_bar_home = 0x7f030000;
        public static final int abs__action_bar_tab = 0x7f030001;
        public static final int abs__action_bar_tab_bar_view = 0x7f030002;
        public static final int abs__action_bar_title_item = 0x7f030003;
        public static final int abs__action_menu_item_layout = 0x7f030004;
        public static final int abs__action_menu_layout = 0x7f030005;
        public static final int abs__action_mode_bar = 0x7f030006;
        public static final int abs__action_mode_close_item = 0x7f030007;
        public static final int abs__activity_chooser_view = 0x7f030008;
        public static final int abs__activity_chooser_view_list_item = 0x7f030009;
        public static final int abs__list_menu_item_checkbox = 0x7f03000a;
        public static final int abs__list_menu_item_icon = 0x7f03000b;
        public static final int abs__list_menu_item_radio = 0x7f03000c;
        public static final int abs__popup_menu_item_layout = 0x7f03000d;
        public static final int abs__screen_action_bar = 0x7f03000e;
        public static final int abs__screen_action_bar_overlay = 0x7f03000f;
        public static final int abs__screen_simple = 0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
        public static final int abs__search_view = 0x7f030013;
        public static final int abs__simple_dropdown_hint = 0x7f030014;
        /**
         * The values skip 0x7f030017 between action_bar_cart_view (0x16) and action_bar_view
         * (0x18). Gaps like this one are expected, and a skipped value must not be assumed free
         * for reuse.
         */
        public static final int action_bar_address_view = 0x7f030015;
        public static final int action_bar_cart_view = 0x7f030016;
        public static final int action_bar_view = 0x7f030018;
        public static final int activity_gif = 0x7f03001b;
        public static final int activity_ray_buy = 0x7f03001e;
        public static final int activity_ray_buy_menu = 0x7f03001f;
        public static final int activity_ray_buy_menu_item = 0x7f030020;
        public static final int alipay_dialog_progress = 0x7f030024;
        public static final int animation_img_gif_layout = 0x7f030025;
        public static final int anniversary_home_title = 0x7f030026;
        /**
         * The babel_ layouts cover 0x7f030028 through 0x7f030041 without a break, 26 consecutive
         * entries.
         */
        public static final int babel_admix_layout_item = 0x7f030028;
        public static final int babel_admix_layout_s2h = 0x7f030029;
        public static final int babel_admix_layout_s2v = 0x7f03002a;
        public static final int babel_admix_layout_s3v = 0x7f03002b;
        public static final int babel_admix_layout_s4 = 0x7f03002c;
        public static final int babel_admormalbanner_layout = 0x7f03002d;
        public static final int babel_admultiple_layout = 0x7f03002e;
        public static final int babel_admultiple_layout_item = 0x7f03002f;
        public static final int babel_adscrollbanner_layout = 0x7f030030;
        public static final int babel_func_ent_ad_floor = 0x7f030031;
        public static final int babel_func_ent_ad_item = 0x7f030032;
        public static final int babel_g_countdown_floor = 0x7f030033;
        public static final int babel_g_nav_floor = 0x7f030034;
        public static final int babel_g_nav_item = 0x7f030035;
        public static final int babel_g_notice_floor = 0x7f030036;
        public static final int babel_g_notice_floor_item = 0x7f030037;
        public static final int babel_g_search_floor = 0x7f030038;
        public static final int babel_g_word_detail = 0x7f030039;
        public static final int babel_general_item_double = 0x7f03003a;
        public static final int babel_general_item_h = 0x7f03003b;
        public static final int babel_general_item_p = 0x7f03003c;
        public static final int babel_main = 0x7f03003d;
        public static final int babel_product_subgroup_item = 0x7f03003e;
        public static final int babel_product_tab = 0x7f03003f;
        public static final int babel_swipe_floor = 0x7f030040;
        public static final int babel_swipe_item = 0x7f030041;
        /**
         * capricious_view is 0x7f030056, a jump of 0x15 past the last babel_ value (0x41).
         */
        public static final int capricious_view = 0x7f030056;
        public static final int cat_layout = 0x7f03007e;
        public static final int catch_cat_award_success_item_layout = 0x7f03007f;
        public static final int catch_cat_award_success_layout = 0x7f030080;
        public static final int catch_cat_count_down_time_viewpager_item = 0x7f030081;
        public static final int catch_cat_count_money_layout = 0x7f030082;
        public static final int catch_cat_float_view = 0x7f030083;
        public static final int catch_cat_instruction = 0x7f030084;
        public static final int catch_cat_login_layout = 0x7f030085;
        public static final int catch_cat_zero_layout = 0x7f030086;
        /**
         * cms_ layouts run from 0x7f030088 to 0x7f030098. They sit next to the catch_cat_ block,
         * which ends at 0x86.
         */
        public static final int cms_activity_cms = 0x7f030088;
        public static final int cms_continue_sliding_ad = 0x7f030089;
        public static final int cms_continue_sliding_ad_item = 0x7f03008a;
        public static final int cms_coupon_layout = 0x7f03008b;
        public static final int cms_pop_windows_tip = 0x7f03008c;
        public static final int cms_raybuy_banner_item = 0x7f03008d;
        public static final int cms_raybuy_guide_layout = 0x7f03008e;
        public static final int cms_raybuy_list_header_layout = 0x7f03008f;
        public static final int cms_raybuy_list_item_layout = 0x7f030090;
        public static final int cms_raybuy_time_view_layout = 0x7f030091;
        public static final int cms_sliding_ad = 0x7f030092;
        public static final int cms_sliding_ad_item = 0x7f030093;
        public static final int cms_two_groupon_item_view = 0x7f030094;
        public static final int cms_two_groupon_view = 0x7f030095;
        public static final int cms_two_pics_layout = 0x7f030096;
        public static final int cms_two_products_item_view = 0x7f030097;
        public static final int cms_two_products_view = 0x7f030098;
        public static final int common_animation_type_layout = 0x7f0300b8;
        public static final int common_card_product_item = 0x7f0300b9;
        public static final int common_catch_cat_layout = 0x7f0300ba;
        public static final int common_red_rain_layout = 0x7f0300bb;
        public static final int dialog_base = 0x7f0300be;
        public static final int dialog_single_choice = 0x7f0300c0;
        /**
         * home_guide_layout is 0x7f0301c8, far above its alphabetical neighbours at 0x7f0300c0,
         * because the values do not follow name order.
         */
        public static final int home_guide_layout = 0x7f0301c8;
        public static final int ic_notification_layout = 0x7f0301f2;
        public static final int im_float_view = 0x7f0301fc;
        /**
         * The mini_ layouts occupy 0x7f030229 to 0x7f03024d continuously, then
         * model_action_bar_title takes 0x24e.
         */
        public static final int mini_activity_main = 0x7f030229;
        public static final int mini_custom_text_toast = 0x7f03022a;
        public static final int mini_express_year_month_picker = 0x7f03022b;
        public static final int mini_guide_layout_new = 0x7f03022c;
        public static final int mini_guide_layout_paysetting = 0x7f03022d;
        public static final int mini_indexlist_layout = 0x7f03022e;
        public static final int mini_keyboard = 0x7f03022f;
        public static final int mini_keyboard_preview = 0x7f030230;
        public static final int mini_layout = 0x7f030231;
        public static final int mini_letter_popupwindow = 0x7f030232;
        public static final int mini_list_item_handle_right = 0x7f030233;
        public static final int mini_region = 0x7f030234;
        public static final int mini_safty_code_info_layout = 0x7f030235;
        public static final int mini_ui_block = 0x7f030236;
        public static final int mini_ui_button = 0x7f030237;
        public static final int mini_ui_checkbox = 0x7f030238;
        public static final int mini_ui_component = 0x7f030239;
        public static final int mini_ui_custom_toast = 0x7f03023a;
        public static final int mini_ui_draglist_main = 0x7f03023b;
        public static final int mini_ui_icon = 0x7f03023c;
        public static final int mini_ui_image = 0x7f03023d;
        public static final int mini_ui_label = 0x7f03023e;
        public static final int mini_ui_lable_input = 0x7f03023f;
        public static final int mini_ui_line = 0x7f030240;
        public static final int mini_ui_link = 0x7f030241;
        public static final int mini_ui_marquee = 0x7f030242;
        public static final int mini_ui_password = 0x7f030243;
        public static final int mini_ui_radio = 0x7f030244;
        public static final int mini_ui_radiogroup = 0x7f030245;
        public static final int mini_ui_richtext = 0x7f030246;
        public static final int mini_ui_scroll = 0x7f030247;
        public static final int mini_ui_simple_password = 0x7f030248;
        public static final int mini_ui_span = 0x7f030249;
        public static final int mini_ui_webview = 0x7f03024a;
        public static final int mini_web_view = 0x7f03024b;
        public static final int mini_widget_label_input = 0x7f03024c;
        public static final int mini_year_month_picker = 0x7f03024d;
        public static final int model_action_bar_title = 0x7f03024e;
        /**
         * o2o_ layouts span 0x7f03030f to 0x7f030355. The values skip 0x7f03033b between
         * o2o_merchant_shop_header (0x33a) and o2o_product_detail_activity (0x33c).
         */
        public static final int o2o_address_activity = 0x7f03030f;
        public static final int o2o_address_item = 0x7f030310;
        public static final int o2o_address_linked_list_item = 0x7f030311;
        public static final int o2o_address_title = 0x7f030312;
        public static final int o2o_cart_bag_view = 0x7f030313;
        public static final int o2o_cart_num_view = 0x7f030314;
        public static final int o2o_cart_slide_view_merge = 0x7f030315;
        public static final int o2o_cart_title = 0x7f030316;
        public static final int o2o_category_1_item = 0x7f030317;
        public static final int o2o_category_2_item = 0x7f030318;
        public static final int o2o_checkbox_with_expend_zone = 0x7f030319;
        public static final int o2o_checkout_address_choosed = 0x7f03031a;
        public static final int o2o_checkout_balance = 0x7f03031b;
        public static final int o2o_checkout_deliver_info = 0x7f03031c;
        public static final int o2o_checkout_delivery_wheel_date = 0x7f03031d;
        public static final int o2o_checkout_fee = 0x7f03031e;
        public static final int o2o_checkout_goods_img = 0x7f03031f;
        public static final int o2o_checkout_invoice = 0x7f030320;
        public static final int o2o_checkout_main = 0x7f030321;
        public static final int o2o_checkout_ontime = 0x7f030322;
        public static final int o2o_checkout_order_info = 0x7f030323;
        public static final int o2o_checkout_payment = 0x7f030324;
        public static final int o2o_checkout_payment_coupon = 0x7f030325;
        public static final int o2o_checkout_payment_coupon_adapter = 0x7f030326;
        public static final int o2o_checkout_payment_coupon_group = 0x7f030327;
        public static final int o2o_checkout_product_attach_info = 0x7f030328;
        public static final int o2o_checkout_product_info = 0x7f030329;
        public static final int o2o_checkout_product_preview_info = 0x7f03032a;
        public static final int o2o_checkout_shop_products = 0x7f03032b;
        public static final int o2o_checkout_title = 0x7f03032c;
        public static final int o2o_delivery_checkout_date_wheel_title = 0x7f03032d;
        public static final int o2o_delivery_checkout_time_wheel_title = 0x7f03032e;
        public static final int o2o_fragment_cart = 0x7f03032f;
        public static final int o2o_home_body = 0x7f030330;
        public static final int o2o_home_card_fuctions = 0x7f030331;
        public static final int o2o_home_card_fuctions_item = 0x7f030332;
        public static final int o2o_home_category = 0x7f030333;
        public static final int o2o_home_category_layout = 0x7f030334;
        public static final int o2o_home_cms_card_gallery_item = 0x7f030335;
        public static final int o2o_home_product_item = 0x7f030336;
        public static final int o2o_home_title = 0x7f030337;
        public static final int o2o_merchant_item = 0x7f030338;
        public static final int o2o_merchant_shop_footer = 0x7f030339;
        public static final int o2o_merchant_shop_header = 0x7f03033a;
        public static final int o2o_product_detail_activity = 0x7f03033c;
        public static final int o2o_product_detail_bottom_item_service = 0x7f03033d;
        public static final int o2o_product_detail_bottom_item_webview = 0x7f03033e;
        public static final int o2o_product_detail_bottom_view = 0x7f03033f;
        public static final int o2o_product_detail_cart_layout = 0x7f030340;
        public static final int o2o_product_detail_larger_image = 0x7f030341;
        public static final int o2o_product_detail_larger_image_item = 0x7f030342;
        public static final int o2o_product_detail_top_view = 0x7f030343;
        public static final int o2o_product_inventory = 0x7f030344;
        public static final int o2o_search_main = 0x7f030345;
        public static final int o2o_search_product_grid_item = 0x7f030346;
        public static final int o2o_search_product_item = 0x7f030347;
        public static final int o2o_search_store_item = 0x7f030348;
        public static final int o2o_search_store_product_item = 0x7f030349;
        public static final int o2o_search_title = 0x7f03034a;
        public static final int o2o_view_cart_bag = 0x7f03034b;
        public static final int o2o_view_cart_bag_promotion = 0x7f03034c;
        public static final int o2o_view_cart_item = 0x7f03034d;
        public static final int o2o_view_cart_item_gift = 0x7f03034e;
        public static final int o2o_view_cart_item_main = 0x7f03034f;
        public static final int o2o_view_cart_item_main_slide = 0x7f030350;
        public static final int o2o_view_cart_item_nested = 0x7f030351;
        public static final int o2o_view_cart_item_promotion = 0x7f030352;
        public static final int o2o_view_cart_item_secondary = 0x7f030353;
        public static final int o2o_view_cart_refresh = 0x7f030354;
        public static final int o2o_yhd_shop = 0x7f030355;
        public static final int overlay = 0x7f030357;
        public static final int paging_listview_loading_view = 0x7f030358;
        public static final int process_copy_msg_dialog_layout = 0x7f0303a4;
        public static final int pull_to_refresh_header = 0x7f0303ec;
        public static final int pull_to_refresh_header_horizontal = 0x7f0303ed;
        public static final int pull_to_refresh_header_vertical = 0x7f0303ee;
        /**
         * rai__action_item keeps its double underscore as part of the name.
         */
        public static final int rai__action_item = 0x7f0303ef;
        public static final int red_rain_ads_img_item_layout = 0x7f0303f6;
        public static final int red_rain_award_success_item_layout = 0x7f0303f7;
        public static final int red_rain_award_success_layout = 0x7f0303f8;
        public static final int red_rain_count_down_time_viewpager_item = 0x7f0303f9;
        public static final int red_rain_forenotice_layout = 0x7f0303fa;
        public static final int red_rain_image_layout = 0x7f0303fb;
        public static final int red_rain_instruction = 0x7f0303fc;
        public static final int red_rain_login_layout = 0x7f0303fd;
        public static final int red_rain_zero_layout = 0x7f0303fe;
        public static final int res_main_detail_remind_dialog = 0x7f030400;
        public static final int res_main_fragment_container = 0x7f030401;
        public static final int res_main_ui_bottom = 0x7f030402;
        public static final int res_main_ui_bottom_item = 0x7f030403;
        public static final int res_main_ui_frame = 0x7f030404;
        /**
         * The share_ layouts take 0x7f03046a to 0x7f03046d in sequence.
         */
        public static final int share_choose_dialog = 0x7f03046a;
        public static final int share_random_group_dialog = 0x7f03046b;
        public static final int share_random_group_item = 0x7f03046c;
        public static final int share_wx_bottom_dialog = 0x7f03046d;
        public static final int sherlock_spinner_dropdown_item = 0x7f03046e;
        public static final int sherlock_spinner_item = 0x7f03046f;
        public static final int single_choice_items = 0x7f030472;
        public static final int user_edit_text_drop_down_item = 0x7f0304a3;
        /**
         * venue_ layouts are the highest layout values, 0x7f0304a4 to 0x7f0304b8.
         */
        public static final int venue_ad_multple_1x2 = 0x7f0304a4;
        public static final int venue_ad_multple_1x2special = 0x7f0304a5;
        public static final int venue_ad_multple_other = 0x7f0304a6;
        public static final int venue_banner_floor = 0x7f0304a7;
        public static final int venue_banner_floor_special = 0x7f0304a8;
        public static final int venue_desc_activity = 0x7f0304a9;
        public static final int venue_floor_container = 0x7f0304aa;
        public static final int venue_floor_general_product = 0x7f0304ab;
        public static final int venue_general_product_item = 0x7f0304ac;
        public static final int venue_general_product_item_child = 0x7f0304ad;
        public static final int venue_home = 0x7f0304ae;
        public static final int venue_popular_recommend = 0x7f0304af;
        public static final int venue_popular_recommend_grid_category = 0x7f0304b0;
        public static final int venue_popular_recommend_header = 0x7f0304b1;
        public static final int venue_popular_recommend_item_category = 0x7f0304b2;
        public static final int venue_popular_recommend_item_product = 0x7f0304b3;
        public static final int venue_popular_seckill = 0x7f0304b4;
        public static final int venue_popular_seckill_item_product = 0x7f0304b5;
        public static final int venue_popular_seckill_item_time = 0x7f0304b6;
        public static final int venue_test_floor = 0x7f0304b7;
        /**
         * The last layout field; the class ends just below.
         */
        public static final int venue_title_floor = 0x7f0304b8;
    }

    // View ids.
    public static final class ViewIds {
        /**
         * View ids live in the 0x7f0e0000 range and are written three ways: as hex literals, as
         * decimal literals, and as blank finals given their value in the static block at the end
         * of the class. FILL and STROKE come first because uppercase letters sort before lowercase
         * in ASCII.
         */
        public static final int FILL = 0x7f0e0217;
        public static final int STROKE = 0x7f0e0218;
        public static final int abs__action_bar = 0x7f0e023a;
        public static final int abs__action_bar_container = 0x7f0e0239;
        public static final int abs__action_bar_subtitle = 0x7f0e022b;
        public static final int abs__action_bar_title = 0x7f0e022a;
        public static final int abs__action_context_bar = 0x7f0e023b;
        /**
         * abs__action_menu_divider has 0x7f0e0000, the lowest view id, even though alphabetically
         * it comes after several abs__ entries with higher values.
         */
        public static final int abs__action_menu_divider = 0x7f0e0000;
        public static final int abs__action_menu_presenter = 0x7f0e0001;
        public static final int abs__action_mode_bar = 0x7f0e023f;
        public static final int abs__action_mode_bar_stub = 0x7f0e023e;
        public static final int abs__action_mode_close_button = 0x7f0e022e;
        public static final int abs__activity_chooser_view_content = 0x7f0e022f;
        public static final int abs__checkbox = 0x7f0e0236;
        public static final int abs__content = 0x7f0e023c;
        public static final int abs__default_activity_button = 0x7f0e0232;
        public static final int abs__expand_activities_button = 0x7f0e0230;
        public static final int abs__home = 0x7f0e0002;
        public static final int abs__icon = 0x7f0e0234;
        public static final int abs__image = 0x7f0e0231;
        public static final int abs__imageButton = 0x7f0e022c;
        public static final int abs__list_item = 0x7f0e0233;
        public static final int abs__progress_circular = 0x7f0e0003;
        public static final int abs__progress_horizontal = 0x7f0e0004;
        public static final int abs__radio = 0x7f0e0237;
        public static final int abs__search_badge = 0x7f0e0242;
        public static final int abs__search_bar = 0x7f0e0241;
        public static final int abs__search_button = 0x7f0e0243;
        public static final int abs__search_close_btn = 0x7f0e0248;
        public static final int abs__search_edit_frame = 0x7f0e0244;
        public static final int abs__search_go_btn = 0x7f0e024a;
        public static final int abs__search_mag_icon = 0x7f0e0245;
        public static final int abs__search_plate = 0x7f0e0246;
        public static final int abs__search_src_text = 0x7f0e0247;
        public static final int abs__search_voice_btn = 0x7f0e024b;
        public static final int abs__shortcut = 0x7f0e0238;
        public static final int abs__split_action_bar = 0x7f0e023d;
        public static final int abs__submit_area = 0x7f0e0249;
        public static final int abs__textButton = 0x7f0e022d;
        public static final int abs__title = 0x7f0e0235;
        public static final int abs__up = 0x7f0e0005;
        public static final int actionbar_message_count_tv = 0x7f0e0259;
        public static final int actionbar_province_tv = 0x7f0e0254;
        public static final int actionbar_title_img = 0x7f0e0255;
        public static final int actionbar_title_tv = 0x7f0e0253;
        /**
         * A blank final with no initializer. The static block below gives it 2131625069, which is
         * 2131623936 (0x7f0e0000) plus 1133 (0x46d), i.e. 0x7f0e046d, in the same range as the hex
         * entries above. Because such a field is not a compile-time constant, it cannot label a
         * switch case and is read at run time instead of being copied into callers.
         */
        public static final int ad_left_img;
        public static final int ad_right_img;
        public static final int add_cart;
        public static final int addcart_btn;
        public static final int address_back_btn;
        public static final int address_layout;
        /**
         * A hex-initialized constant among blank finals. Mixing the three forms changes nothing
         * about the value, only whether javac inlines it: this one is inlined into callers.
         */
        public static final int address_title_name = 0x7f0e1043;
        public static final int address_tv;
        /**
         * animation_tt is 0x7f0e0284, which is 2131624580 in decimal, so hex and decimal entries
         * in this class share one number space.
         */
        public static final int animation_tt = 0x7f0e0284;
        public static final int anniversary_back;
        public static final int anniversary_cart;
        public static final int anniversary_cart_tips;

        /**
         * From here on the modifiers are written "public final static". The order of modifiers has
         * no effect; the fields mean the same as "public static final".
         */
        public final static int anniversary_home_title;

        public final static int anniversary_share;

        public final static int anniversary_title;

        public final static int arrival_time;

        public final static int arrival_time_container;

        /**
         * The decimal literal 2131624603 is 2131623936 + 667, i.e. 0x7f0e029b. The five
         * bable_admix_item fields take 0x29b to 0x29f in order.
         */
        public final static int bable_admix_item1 = 2131624603;

        public final static int bable_admix_item2 = 2131624604;

        public final static int bable_admix_item3 = 2131624605;

        public final static int bable_admix_item4 = 2131624606;

        public final static int bable_admix_item5 = 2131624607;

        public final static int bable_admix_layout;

        public final static int bable_admix_layout_item_image;

        public final static int bable_admix_layout_item_subtitle;

        public final static int bable_admix_layout_item_title;

        public final static int bable_admultiple_layout;

        /**
         * bable_admultiple_layout_item is 2131624598 (0x7f0e0296), just below
         * bable_admix_layout_item_image, which the static block sets to 2131624599.
         */
        public final static int bable_admultiple_layout_item = 2131624598;

        public final static int bable_admultiple_layout_item_image;

        public final static int bable_admultiple_layout_item_subtitle;

        public final static int bable_admultiple_layout_item_title;

        public final static int bable_g_count_down_hour;

        public final static int bable_g_count_down_mins;

        public final static int bable_g_count_down_secs;

        public final static int bable_g_count_down_tv;

        public final static int bable_g_count_down_tv2;

        public final static int bable_g_count_down_tv3;

        public final static int bable_point_image_linear;

        public final static int bable_view_image;

        public final static int bable_view_pager_gallery;

        public final static int back_btn;

        public final static int bag_checkbox;

        public final static int bag_delete;

        /**
         * bag_delete_divider is 2131628354 (0x7f0e1142). bag_delete, a blank final, is set to
         * 2131628353 (0x7f0e1141) in the static block, so the two ids are adjacent even though
         * they are written in different forms.
         */
        public final static int bag_delete_divider = 2131628354;

        public final static int bag_delivery_fee;

        public final static int bag_delivery_name;

        public final static int bag_free_post_threshold;

        public final static int bag_gifts;

        public final static int bag_name;

        public final static int bag_price_count;

        public final static int bag_promotions;

        public final static int banner_floor_bg;

        public final static int banner_floor_img;

        /**
         * title_stub, body_stub, bottom_top_line and bottom_stub take 2131629325 to 2131629328 in
         * that order. bottom_stub is the blank final among them and gets the last value in the
         * static block.
         */
        public final static int body_stub = 2131629326;

        public final static int bot_block = 2131628327;

        /**
         * both, bottomLeft and bottomRight use camelCase or plain words, unlike most snake_case
         * names here, and are spelled exactly as callers reference them.
         */
        public final static int both = 2131624453;

        public final static int bottomLeft = 2131624467;

        public final static int bottomRight = 2131624468;

        public final static int bottom_price;

        public final static int bottom_stub;

        public final static int bottom_top_line = 2131629327;

        public final static int brand;

        public final static int btn_minus;

        public final static int btn_num;

        public final static int btn_plus;

        public final static int button_img = 2131626882;

        public final static int buy_count;

        public final static int cart_bag_promotion_des = 2131628367;

        public final static int cart_bag_promotion_save_price = 2131628368;

        public final static int cart_bag_promotion_tag = 2131628366;

        public final static int cart_item_gift_secondary_item;

        public final static int cart_item_gift_tag;

        public final static int cart_item_promotion_des;

        public final static int cart_item_promotion_save_price;

        public final static int cart_item_promotion_tag;

        public final static int cart_main_item_checkbox;

        public final static int cart_main_item_main_slide_root;

        public final static int cart_nested_item_container;

        public final static int cart_operation_holder = 2131628105;

        public final static int cart_product_delete;

        public final static int cart_product_img;

        public final static int cart_product_img_layout = 2131628378;

        public final static int cart_product_name;

        public final static int cart_product_num;

        public final static int cart_product_price;

        public final static int cart_product_tag;

        public final static int cart_secondary_product_img;

        public final static int cart_secondary_product_img_layout = 2131628393;

        public final static int cart_secondary_product_name;

        public final static int cart_secondary_product_num;

        public final static int cart_secondary_product_price;

        /**
         * The catch_cat_ ids are all decimal literals between 2131624986 and 2131625293. Two
         * clusters are visible: 2131624987 to 2131625009, and 2131625277 to 2131625293.
         */
        public final static int cat_view = 2131624986;

        public final static int catch_cat_ads_img_ll = 2131625287;

        public final static int catch_cat_ads_ll = 2131625286;

        public final static int catch_cat_award_info_tv = 2131625006;

        public final static int catch_cat_award_iv = 2131624991;

        public final static int catch_cat_award_ll = 2131625293;

        public final static int catch_cat_award_lv = 2131624992;

        public final static int catch_cat_award_next_text_tv = 2131625007;

        public final static int catch_cat_award_next_tv = 2131625008;

        public final static int catch_cat_award_share_tv = 2131624995;

        public final static int catch_cat_award_success_item_iv = 2131624988;

        public final static int catch_cat_award_success_item_ll = 2131624987;

        public final static int catch_cat_award_success_item_tv = 2131624989;

        public final static int catch_cat_bottom_iv = 2131625285;

        public final static int catch_cat_close_iv = 2131625280;

        public final static int catch_cat_count_iv = 2131625289;

        public final static int catch_cat_count_ll = 2131625288;

        public final static int catch_cat_count_moneny_iv = 2131624998;

        public final static int catch_cat_count_moneny_ll = 2131625292;

        public final static int catch_cat_count_tv = 2131625291;

        public final static int catch_cat_countdowntime_pager = 2131625284;

        public final static int catch_cat_countdowntime_pager_iv = 2131624997;

        public final static int catch_cat_countdowntime_pager_ll = 2131624996;

        public final static int catch_cat_dismiss_iv = 2131625009;

        public final static int catch_cat_flag_tv = 2131625290;

        public final static int catch_cat_float_view_iv = 2131625000;

        public final static int catch_cat_float_view_rl = 2131624999;

        public final static int catch_cat_head_ll = 2131625283;

        public final static int catch_cat_info_ll = 2131625282;

        public final static int catch_cat_instruction_ll = 2131625001;

        public final static int catch_cat_instruction_rl = 2131625002;

        public final static int catch_cat_instruction_sv = 2131625003;

        public final static int catch_cat_instruction_tv = 2131625004;

        public final static int catch_cat_login_iv = 2131625005;

        public final static int catch_cat_remain_time_tv = 2131625281;

        public final static int catch_cat_right_title_rl = 2131625279;

        public final static int catch_cat_rl = 2131625277;

        public final static int catch_cat_title_rl = 2131625278;

        public final static int catch_cat_total_tv = 2131624990;

        public final static int catch_cat_use_iv = 2131624993;

        public final static int category_2_name;

        public final static int category_name;

        public final static int center = 2131624416;

        public final static int centerCrop = 2131624438;

        public final static int centerInside = 2131624439;

        /**
         * childto is 2131623960, which is 0x7f0e0000 + 24 (0x7f0e0018), one of the lowest view
         * ids.
         */
        public final static int childto = 2131623960;

        public final static int choose_addr_btn = 2131628242;

        public final static int choose_serial_blank_layout = 2131625372;

        public final static int clean_input;

        /**
         * clickRemove (2131624433) and click_remove (2131623962) are separate fields with
         * different ids; only case and an underscore tell the names apart. Picking the wrong one
         * compiles but refers to a different view.
         */
        public final static int clickRemove = 2131624433;

        public final static int click_remove = 2131623962;

        public final static int cms_continue_sliding_ad_img;

        public final static int cms_continue_sliding_ad_scroll_view;

        public final static int cms_continue_sliding_ad_scroll_view_gallery;

        public final static int cms_floor_item_layout;

        public final static int cms_growview;

        public final static int cms_listview;

        public final static int cms_pop_window_arrow1;

        public final static int cms_pop_window_arrow2;

        public final static int cms_pop_window_arrow3;

        public final static int cms_pop_window_close;

        public final static int cms_pop_window_img;

        public final static int cms_pop_window_subtext;

        public final static int cms_pop_window_text;

        public final static int cms_ray_buy_banner_item_img;

        public final static int cms_ray_buy_product_list;

        public final static int cms_sliding_ad_gallery;

        public final static int cms_sliding_ad_img;

        public final static int cms_two_products_left;

        public final static int cms_two_products_right;

        public final static int contact_item_head = 2131626896;

        public final static int contact_item_header_text = 2131626897;

        public final static int container;

        public final static int content = 2131625320;

        public final static int copy_left_btn = 2131628905;

        public final static int copy_msg_layout = 2131628898;

        public final static int copy_product_desc_ll = 2131628901;

        public final static int copy_product_divider_line = 2131628904;

        public final static int copy_product_name = 2131628903;

        public final static int copy_product_pic = 2131628899;

        public final static int copy_product_price = 2131628902;

        public final static int copy_right_btn = 2131628906;

        public final static int coupon_amount_tv;

        public final static int coupon_get_btn;

        public final static int coupon_rule_tv;

        public final static int coupon_type_tv = 2131625023;

        public final static int current_progress;

        public final static int datePicker1 = 2131626878;

        public final static int default_zone = 2131626940;

        public final static int desc;

        public final static int desc_text;

        public final static int determinate_progress_indicator = 2131629260;

        public final static int devider;

        public final static int disableHome = 2131624478;

        public final static int disabled = 2131624454;

        public final static int distri_icon;

        public final static int dragImg = 2131624762;

        public final static int drag_handle = 2131623969;

        public final static int drag_text = 2131626895;

        public final static int edit_img = 2131626881;

        public final static int edit_query = 2131624512;

        public final static int empty_back;

        public final static int empty_view;

        public final static int end = 2131624446;

        public final static int filter;

        public final static int find_similar;

        /**
         * fitCenter, fitEnd, fitStart and fitXY take 2131624440 to 2131624443 in a row, and
         * centerCrop and centerInside sit just below at 2131624438 and 2131624439.
         */
        public final static int fitCenter = 2131624440;

        public final static int fitEnd = 2131624441;

        public final static int fitStart = 2131624442;

        public final static int fitXY = 2131624443;

        /**
         * fitxy (2131624447) is a different field from fitXY (2131624443). Java identifiers are
         * case-sensitive, so both coexist with distinct ids.
         */
        public final static int fitxy = 2131624447;

        public final static int fl_inner = 2131629256;

        public final static int flingRemove = 2131624434;

        public final static int flip = 2131624460;

        public final static int focusCrop = 2131624444;

        public final static int fragment_container;

        public final static int freight_free;

        public final static int freight_free_container;

        public final static int freight_price;

        public final static int func_ent_ad_icon;

        public final static int func_ent_ad_ll;

        public final static int func_ent_ad_text;

        public final static int g_attach_image;

        public final static int g_image_title;

        public final static int g_nav_icon;

        public final static int g_nav_ll;

        public final static int g_nav_text;

        public final static int g_notice_floor_item_ll;

        public final static int g_notice_floor_item_tv;

        public final static int g_notice_iv;

        public final static int g_notice_iv_line = 2131624629;

        public final static int g_notice_more_tv;

        public final static int g_notice_more_tv_line = 2131624631;

        public final static int g_notice_rl = 2131624627;

        public final static int g_notice_single_tv;

        public final static int g_notice_vp;

        public final static int g_search_iv = 2131624637;

        public final static int g_search_ll = 2131624636;

        public final static int g_search_tv;

        public final static int g_sub_title;

        public final static int g_title;

        public final static int g_word_detail_close_iv;

        public final static int g_word_detail_text_sv = 2131624641;

        public final static int g_word_detail_text_tv;

        public final static int g_word_detail_title_tv = 2131624640;

        /**
         * Although getCmsColumnDetail reads like a method name, it is an int field like the rest.
         * Its value, 2131624016, is 0x7f0e0050.
         */
        public final static int getCmsColumnDetail = 2131624016;

        /**
         * getCommunityProductList and getCommunityView are blank finals set to 2131624017 and
         * 2131624018 in the static block, directly after getCmsColumnDetail.
         */
        public final static int getCommunityProductList;

        public final static int getCommunityView;

        public final static int getCouponActivityVOByPromotionId = 2131624019;

        public final static int getGoodReceiverList;

        public final static int getMobileViewById;

        public final static int gif_view = 2131624547;

        public final static int gridview = 2131624050;

        public final static int groupIcon = 2131624051;

        public final static int groupto = 2131624054;

        public final static int growlayout;

        /**
         * home (2131625273) and homeAsUp (2131624479) are unrelated ids despite the shared prefix.
         */
        public final static int home = 2131625273;

        public final static int homeAsUp = 2131624479;

        public final static int home_chophand_price_instruction_tv = 2131626178;

        public final static int home_guide_desc_iv = 2131626329;

        public final static int home_guide_rl = 2131626328;

        public final static int home_menu_cart = 2131624526;

        public final static int hot_product_layout;

        public final static int ic_notification_layout_img = 2131626499;

        public final static int ic_notification_layout_logo = 2131626496;

        public final static int ic_notification_layout_title = 2131626497;

        public final static int ic_notification_layout_tv = 2131626498;

        public final static int icon_cutoff;

        public final static int im_float_view_csr_msg_count_tv = 2131626575;

        public final static int im_float_view_csr_name_tv = 2131626574;

        public final static int im_float_view_ll = 2131626573;

        public final static int imageId;

        public final static int indeterminate = 2131624464;

        public final static int indeterminate_progress_indicator = 2131629259;

        public final static int item_container;

        public final static int keyboard_layout = 2131626887;

        public final static int keyboard_view = 2131626888;

        public final static int left_cover;

        public final static int left_operation_iv = 2131624530;

        public final static int letterText = 2131626894;

        public final static int letterView = 2131626886;

        public final static int limit_icon;

        public final static int line_1 = 2131629703;

        public final static int line_2 = 2131629709;

        public final static int line_more = 2131629714;

        public final static int linearLayout1 = 2131626402;

        public final static int linearLayout3 = 2131626877;

        public final static int list;

        public final static int listMode = 2131624475;

        public final static int list_img = 2131626883;

        public final static int listview = 2131626884;

        public final static int loc_img = 2131628241;

        public final static int manualOnly = 2131624455;

        public final static int menu_address;

        public final static int menu_icon;

        public final static int menu_root = 2131625584;

        public final static int menu_share;

        public final static int menu_text;

        public final static int menus = 2131624583;

        public final static int message = 2131625321;

        public final static int middle_line = 2131625323;

        public final static int mini_bottom_block = 2131626875;

        public final static int mini_content_layout = 2131626889;

        public final static int mini_guide_btn = 2131626880;

        public final static int mini_guide_img = 2131626879;

        public final static int mini_input_error_msg = 2131626905;

        public final static int mini_input_et = 2131626904;

        public final static int mini_input_et_password = 2131626906;

        public final static int mini_input_lable = 2131626903;

        public final static int mini_input_layout = 2131626902;

        public final static int mini_keepbackground_layout = 2131626890;

        public final static int mini_keeppre_layout = 2131626893;

        public final static int mini_layout = 2131626892;

        public final static int mini_layout_parent = 2131626891;

        public final static int mini_linBlocksConpent = 2131626872;

        public final static int mini_linSimplePwdComponent = 2131626910;

        /**
         * The mini_ view ids run from mini_root at 2131626870 up to mini_widget_label_input_input
         * at 2131626931, all written as decimal literals.
         */
        public final static int mini_root = 2131626870;

        public final static int mini_safty_code_close = 2131626900;

        public final static int mini_scroll_layout = 2131626873;

        public final static int mini_scroll_linBlocksConpent = 2131626874;

        public final static int mini_spwd_input = 2131626909;

        /**
         * The mini_spwd_rl_N and mini_spwd_iv_N fields interleave: rl_N = 2131626909 + 2N and iv_N
         * = 2131626910 + 2N. For N = 1 that gives 2131626911 and 2131626912; for N = 6, 2131626921
         * and 2131626922.
         */
        public final static int mini_spwd_iv_1 = 2131626912;

        public final static int mini_spwd_iv_2 = 2131626914;

        public final static int mini_spwd_iv_3 = 2131626916;

        public final static int mini_spwd_iv_4 = 2131626918;

        public final static int mini_spwd_iv_5 = 2131626920;

        public final static int mini_spwd_iv_6 = 2131626922;

        /**
         * The rl_ values are listed after the iv_ values because "iv" sorts before "rl", yet each
         * rl_N is one below its iv_N.
         */
        public final static int mini_spwd_rl_1 = 2131626911;

        public final static int mini_spwd_rl_2 = 2131626913;

        public final static int mini_spwd_rl_3 = 2131626915;

        public final static int mini_spwd_rl_4 = 2131626917;

        public final static int mini_spwd_rl_5 = 2131626919;

        public final static int mini_spwd_rl_6 = 2131626921;

        public final static int mini_title_block = 2131626871;

        public final static int mini_toast_icon = 2131626901;

        public final static int mini_toast_text = 2131626876;

        public final static int mini_webView_frame = 2131626924;

        public final static int mini_web_ProgressBar_loading = 2131626925;

        public final static int mini_web_title = 2131626923;

        public final static int mini_webview_back = 2131626926;

        public final static int mini_webview_forward = 2131626927;

        public final static int mini_webview_refresh = 2131626928;

        public final static int mini_widget_label_input = 2131626929;

        public final static int mini_widget_label_input_input = 2131626931;

        public final static int mini_widget_label_input_label = 2131626930;

        public final static int module_englishtext;

        public final static int module_icon;

        public final static int module_item;

        public final static int module_line;

        public final static int module_text;

        public final static int module_tips = 2131624528;

        public final static int month_area = 2131626932;

        public final static int month_down_btn = 2131626935;

        public final static int month_text = 2131626934;

        public final static int month_up_btn = 2131626933;

        public final static int more_product;

        public final static int name;

        public final static int name_container = 2131628331;

        public final static int nav_close;

        public final static int nav_container;

        public final static int nav_content;

        public final static int nav_linear;

        public final static int nav_scroll;

        public final static int nav_scroll_container;

        public final static int nav_shadow;

        public final static int nav_tab;

        public final static int negativeButton = 2131625322;

        /**
         * no (2131624488) and yes (2131624489, the last field of this class) are adjacent values
         * despite being far apart by name.
         */
        public final static int no = 2131624488;

        public final static int none = 2131624445;

        public final static int normal = 2131624476;

        public final static int not_support_tips_tv;

        public final static int notice_similar;

        public final static int o2o_cards;

        public final static int o2o_cart_add_button;

        public final static int o2o_cart_bag_container;

        /**
         * These three o2o_cart_bag_ literals take 2131628101 to 2131628103. o2o_cart_layout_top is
         * 2131628100, directly below them.
         */
        public final static int o2o_cart_bag_delete = 2131628103;

        public final static int o2o_cart_bag_delivery_name = 2131628102;

        public final static int o2o_cart_bag_shop_name = 2131628101;

        public final static int o2o_cart_bag_title;

        public final static int o2o_cart_checkbox;

        public final static int o2o_cart_empty_login_state_text_view;

        public final static int o2o_cart_empty_not_login_state_text_view;

        public final static int o2o_cart_empty_state_img = 2131628204;

        public final static int o2o_cart_empty_state_layout;

        public final static int o2o_cart_empty_system_err_layout;

        public final static int o2o_cart_err_state_img = 2131628398;

        public final static int o2o_cart_err_state_refresh;

        public final static int o2o_cart_layout_top = 2131628100;

        public final static int o2o_cart_nested_item_collapse_layout;

        public final static int o2o_cart_nested_item_do_collapse_layout;

        public final static int o2o_cart_nested_item_expand_layout;

        public final static int o2o_cart_non_empty_not_login_state_layout;

        public final static int o2o_cart_non_empty_state_layout;

        public final static int o2o_cart_sub_button;

        public final static int o2o_cart_things_input;

        public final static int o2o_cart_things_show;

        public final static int o2o_cart_title;

        public final static int o2o_category;

        public final static int o2o_category_arrow;

        public final static int o2o_category_cards;

        public final static int o2o_category_layout;

        public final static int o2o_category_products;

        public final static int o2o_checkout_address_address;

        /**
         * o2o_checkout_address_choose_new is 2131628117 and o2o_checkout_address_layout is
         * 2131628118. The blank finals o2o_checkout_address_choosed_linear and
         * o2o_checkout_address_name fill 2131628116 and 2131628119 from the static block.
         */
        public final static int o2o_checkout_address_choose_new = 2131628117;

        public final static int o2o_checkout_address_choosed_linear;

        public final static int o2o_checkout_address_layout = 2131628118;

        public final static int o2o_checkout_address_mobile;

        public final static int o2o_checkout_address_name;

        public final static int o2o_checkout_attach_product_name;

        public final static int o2o_checkout_attach_product_num;

        public final static int o2o_checkout_attach_product_price;

        public final static int o2o_checkout_deliver_address;

        public final static int o2o_checkout_deliver_layout;

        public final static int o2o_checkout_deliver_text = 2131628135;

        public final static int o2o_checkout_deliver_time;

        public final static int o2o_checkout_deliver_type;

        public final static int o2o_checkout_delivery_date_wheel;

        public final static int o2o_checkout_delivery_time_wheel;

        public final static int o2o_checkout_delivery_wheel_date_name;

        public final static int o2o_checkout_delivery_wheel_fee_name;

        public final static int o2o_checkout_expense_ll;

        public final static int o2o_checkout_issupport_tuiyunxian_tv;

        public final static int o2o_checkout_layout_account;

        public final static int o2o_checkout_layout_address;

        public final static int o2o_checkout_layout_invoice;

        public final static int o2o_checkout_layout_onTime;

        public final static int o2o_checkout_layout_order_info;

        public final static int o2o_checkout_layout_payment;

        public final static int o2o_checkout_layout_products;

        public final static int o2o_checkout_no_address_info;

        public final static int o2o_checkout_ontime_fee;

        public final static int o2o_checkout_order_amount;

        public final static int o2o_checkout_order_balance_discount;

        public final static int o2o_checkout_order_card_discount;

        public final static int o2o_checkout_order_cash_card_amount;

        public final static int o2o_checkout_order_cash_card_checkbox;

        public final static int o2o_checkout_order_cash_card_layout;

        public final static int o2o_checkout_order_cash_card_line;

        public final static int o2o_checkout_order_coupon_discount;

        public final static int o2o_checkout_order_deliver_fee;

        public final static int o2o_checkout_order_gift_amount;

        public final static int o2o_checkout_order_gift_checkbox;

        public final static int o2o_checkout_order_gift_layout;

        public final static int o2o_checkout_order_info;

        public final static int o2o_checkout_order_product_sum;

        public final static int o2o_checkout_order_promotion_discount;

        public final static int o2o_checkout_order_voucher_amount;

        public final static int o2o_checkout_order_voucher_arrow;

        public final static int o2o_checkout_order_voucher_layout;

        public final static int o2o_checkout_order_voucher_line;

        /**
         * This literal, 2131628168, sits among coupon fields whose static-block values run from
         * 2131628166 to 2131628176.
         */
        public final static int o2o_checkout_payment_coupon_adapter_linear = 2131628168;

        public final static int o2o_checkout_payment_coupon_amount;

        public final static int o2o_checkout_payment_coupon_choose_image;

        public final static int o2o_checkout_payment_coupon_description_tv;

        public final static int o2o_checkout_payment_coupon_group_num;

        public final static int o2o_checkout_payment_coupon_layout;

        public final static int o2o_checkout_payment_coupon_linear;

        public final static int o2o_checkout_payment_coupon_list;

        public final static int o2o_checkout_payment_coupon_list_linear = 2131628175;

        public final static int o2o_checkout_payment_coupon_period_tv;

        public final static int o2o_checkout_payment_coupon_submit;

        public final static int o2o_checkout_payment_layout;

        public final static int o2o_checkout_payment_remark;

        public final static int o2o_checkout_product_attch_img;

        public final static int o2o_checkout_product_attch_layout = 2131628177;

        public final static int o2o_checkout_product_image_view;

        public final static int o2o_checkout_product_info_view;

        public final static int o2o_checkout_product_name;

        public final static int o2o_checkout_product_num;

        public final static int o2o_checkout_product_price;

        public final static int o2o_checkout_remark_layout;

        public final static int o2o_checkout_remark_line;

        public final static int o2o_checkout_shop_product_num_tv;

        public final static int o2o_checkout_shop_title_layout;

        public final static int o2o_checkout_shop_title_tv;

        public final static int o2o_checkout_submit_button;

        public final static int o2o_checkout_title;

        public final static int o2o_checkout_voucher_ll = 2131628154;

        public final static int o2o_choose_serial_close_btn;

        public final static int o2o_comment_detail;

        public final static int o2o_comment_rating;

        public final static int o2o_comment_title;

        /**
         * From the next field on, the modifiers switch back to "public static final", with no
         * change in meaning.
         */
        public final static int o2o_detail_business_time;
        public static final int o2o_detail_delivery_fee;
        public static final int o2o_detail_delivery_info;
        public static final int o2o_detail_delivery_name;
        public static final int o2o_detail_reference_layout;
        public static final int o2o_detail_reference_products_layout;
        /**
         * o2o_detail_root_layout (2131628284) falls between o2o_root_scroll_view (2131628283) and
         * o2o_product_detail_top_pics_view (2131628285), both assigned in the static block.
         */
        public static final int o2o_detail_root_layout = 2131628284;
        public static final int o2o_detail_shop_info = 2131628309;
        public static final int o2o_detail_shop_layout;
        public static final int o2o_detail_shop_logo;
        public static final int o2o_detail_shop_name;
        public static final int o2o_empty_state_layout;
        public static final int o2o_err_state_img = 2131628210;
        public static final int o2o_err_state_refresh;
        public static final int o2o_gallery;
        public static final int o2o_gallery_img;
        public static final int o2o_gallery_layout;
        public static final int o2o_indicator;
        public static final int o2o_merchant_delivery_fee;
        public static final int o2o_merchant_delivery_lower_amount;
        public static final int o2o_merchant_delivery_name;
        public static final int o2o_merchant_delivery_time;
        public static final int o2o_merchant_logo;
        public static final int o2o_merchant_logo_layout = 2131628244;
        public static final int o2o_merchant_shop;
        public static final int o2o_merchant_shop_list;
        public static final int o2o_merchant_shop_name;
        public static final int o2o_module;
        public static final int o2o_non_empty_login;
        public static final int o2o_percentage_tv;
        public static final int o2o_product_arrow_right = 2131628189;
        public static final int o2o_product_detail_bottom_layout;
        public static final int o2o_product_detail_cart_add_cart_btn;
        public static final int o2o_product_detail_pics_view;
        public static final int o2o_product_detail_point_image_linear;
        public static final int o2o_product_detail_top_pics_view;
        public static final int o2o_product_detail_top_point_image_linear;
        public static final int o2o_product_detail_top_relative = 2131628280;
        public static final int o2o_product_more_flag;
        public static final int o2o_product_previews;
        public static final int o2o_product_summary_vertical_vp;
        public static final int o2o_products;
        public static final int o2o_pull_refresh_scrollview;
        public static final int o2o_recommend_products;
        public static final int o2o_recommend_products_layout;
        public static final int o2o_root_scroll_view;
        public static final int o2o_shopping_item_label = 2131628362;
        public static final int o2o_shoppingbag_parrent;
        public static final int o2o_title_tv;
        public static final int o2o_to_checkout;
        public static final int o2o_view_cart_item_gift_container;
        public static final int o2o_view_cart_item_main_container;
        public static final int o2o_view_cart_item_main_slide;
        public static final int o2o_view_cart_item_nested_layout;
        public static final int o2o_view_cart_item_promotion_container;
        public static final int o2o_webview;
        public static final int o2o_yhd_delivery_fee;
        public static final int o2o_yhd_delivery_lower_amount;
        public static final int o2o_yhd_delivery_name;
        public static final int o2o_yhd_delivery_time;
        public static final int o2o_yhd_layout;
        public static final int o2o_yhd_logo;
        public static final int o2o_yhd_product_layout;
        public static final int o2o_yhd_shop = 2131628217;
        public static final int o2o_yhd_shop_name;
        /**
         * onDown, onLongPress and onMove are int fields, not handlers, taking 2131624435 to
         * 2131624437.
         */
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int p_gallery;
        public static final int pager;
        public static final int pay_checkout_main_view = 2131628147;
        public static final int pic;
        public static final int pic_border = 2131628347;
        public static final int pic_container = 2131628328;
        public static final int pic_cover;
        public static final int pie = 2131624465;
        public static final int place_order;
        public static final int popular_recommend_category;
        public static final int popular_recommend_category_scroller;
        public static final int popular_recommend_show_more;
        public static final int popular_recommend_show_more_layout;
        public static final int populary_sort;
        public static final int populary_text;
        public static final int positiveButton = 2131625324;
        public static final int positive_bt;
        public static final int price;
        public static final int price_and_stock = 2131628290;
        public static final int price_arrow;
        public static final int price_delete;
        public static final int price_sort;
        public static final int price_text;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_addcart;
        public static final int product_big_image = 2131625275;
        public static final int product_buy_layout;
        public static final int product_card = 2131625274;
        public static final int product_comment_layout;
        public static final int product_detail_back_iv;
        public static final int product_detail_bottom_indicator;
        public static final int product_detail_bottom_viewpager;
        public static final int product_detail_discount_tv;
        public static final int product_detail_discount_tv_tag;
        public static final int product_detail_discut_tv;
        public static final int product_detail_discut_tv_tag;
        public static final int product_detail_empty_iv = 2131628258;
        public static final int product_detail_empty_tv = 2131628259;
        public static final int product_detail_gif_tv;
        public static final int product_detail_gif_tv_tag;
        public static final int product_detail_hot_products_view = 2131628266;
        public static final int product_detail_postage_layout = 2131628267;
        public static final int product_detail_pull_down;
        public static final int product_detail_seemore_layout = 2131628268;
        public static final int product_findsimilar;
        public static final int product_grid_item_left;
        public static final int product_grid_item_right;
        public static final int product_img;
        public static final int product_img_cover;
        public static final int product_inventory_ll;
        public static final int product_item_price_layout = 2131624821;
        public static final int product_labels;
        public static final int product_layout;
        public static final int product_left;
        public static final int product_list_bg_left;
        public static final int product_list_bg_right;
        public static final int product_market_price = 2131625276;
        public static final int product_market_price_tv;
        public static final int product_name;
        public static final int product_name_tv;
        public static final int product_picture;
        public static final int product_price;
        public static final int product_price_tv;
        public static final int product_promotion_layout;
        public static final int product_right;
        public static final int product_service_empty_layout;
        public static final int product_service_linear;
        public static final int product_service_scrollview = 2131628255;
        public static final int product_service_tv;
        public static final int product_shopping_count_tv;
        public static final int product_shopping_limit_tv;
        public static final int product_spce_tv;
        public static final int product_stock;
        public static final int product_sub_name_layout;
        public static final int product_sub_name_line2;
        public static final int product_sub_name_tv;
        public static final int product_title;
        public static final int product_web_scrollview;
        public static final int product_web_tv;
        public static final int product_webview;
        public static final int productdetail_interested_image;
        public static final int promotion_time_layout = 2131629583;
        public static final int promotion_time_tv = 2131629584;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are consecutive,
         * 2131624456 to 2131624459.
         */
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
        public static final int raybuy_address_body_layout;
        public static final int raybuy_address_checkbox;
        public static final int raybuy_address_city_divider = 2131628077;
        public static final int raybuy_address_city_text;
        public static final int raybuy_address_detail_address_text;
        public static final int raybuy_address_input_clear;
        public static final int raybuy_address_input_text;
        public static final int raybuy_address_linked_address_detail_address;
        public static final int raybuy_address_linked_address_name;
        public static final int raybuy_address_linked_list;
        public static final int raybuy_address_list;
        public static final int raybuy_address_location_address;
        public static final int raybuy_address_location_text;
        public static final int raybuy_address_login_btn;
        public static final int raybuy_address_login_info;
        public static final int raybuy_address_manage_btn;
        public static final int raybuy_address_mobile_text;
        public static final int raybuy_address_relocation;
        public static final int raybuy_address_username_text;
        public static final int raybuy_banner_indicator;
        public static final int raybuy_banner_view_pager;
        public static final int raybuy_bottom_action_bar;
        public static final int raybuy_buy_now;
        public static final int raybuy_home_category_englishname;
        public static final int raybuy_home_category_image;
        public static final int raybuy_home_category_look_more;
        public static final int raybuy_home_category_name;
        public static final int raybuy_home_category_product_layout;
        public static final int raybuy_limit_info;
        public static final int raybuy_menu;
        public static final int raybuy_not_support_info;
        public static final int raybuy_not_support_line1;
        public static final int raybuy_not_support_line2;
        public static final int raybuy_num;
        public static final int raybuy_plus;
        public static final int raybuy_reduce;
        public static final int raybuy_refresh_actionbar;
        public static final int raybuy_remain_num;
        public static final int raybuy_shopping_count_info;
        public static final int raybuy_soldout;
        public static final int raybuy_title_address_layout;
        public static final int raybuy_yhd_product_img;
        public static final int raybuy_yhd_product_img_layout;
        public static final int raybuy_yhd_product_merchant;
        public static final int raybuy_yhd_product_name;
        public static final int raybuy_yhd_product_price;
        public static final int raybuy_yhd_product_spec;
        public static final int raybuyo2o_category_2;
        public static final int raybuyo2o_category_image;
        public static final int raybuyo2o_category_look_more;
        public static final int raybuyo2o_category_look_more_line;
        public static final int raybuyo2o_category_name;
        public static final int recommend_category_grid_li;
        public static final int recommend_header;
        public static final int recommend_product_linear = 2131628263;
        public static final int recommend_product_list;
        public static final int recommend_tag_tv = 2131628265;
        public static final int recycler_view;
        /**
         * The red_rain_ ids are decimal literals in two clusters, 2131625294 to 2131625310 and
         * 2131629295 to 2131629319, with red_rain_item_rl (2131624579) and
         * red_rain_award_useage_tv (2131624994) outside both.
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
        public static final int remind_subtitle_layout;
        public static final int remind_title_layout;
        public static final int right_cover;
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_tv = 2131624536;
        public static final int rotate = 2131624461;
        public static final int score = 2131624985;
        public static final int scroll_view;
        public static final int scrollview = 2131624207;
        public static final int search_btn;
        public static final int search_input;
        public static final int seckill_product_list;
        public static final int seckill_show_more;
        public static final int seckill_time_list;
        public static final int seckill_time_list_parent;
        public static final int setting_no_pwd_progress = 2131626907;
        /**
         * The share_ view ids take 2131629701 to 2131629725 with no break, though name order
         * shuffles them.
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
        public static final int share_sina_linear = 2131629711;
        public static final int share_tencent_weibo_linear = 2131629707;
        public static final int share_toadd_bt = 2131629724;
        public static final int share_toadd_more_bt = 2131629725;
        public static final int share_tv = 2131629717;
        public static final int share_wechat_friend_bt = 2131629719;
        public static final int share_wechat_friend_circle_bt = 2131629720;
        public static final int share_wechat_friend_circle_linear = 2131629705;
        public static final int share_wechat_friend_linear = 2131629704;
        /**
         * showCustom, showHome and showTitle are consecutive (2131624480 to 2131624482), and
         * useLogo continues at 2131624483.
         */
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int show_more_tv;
        public static final int simplePwdLayout = 2131626908;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int sold_out_progress;
        public static final int sold_procent_text;
        public static final int sold_progress;
        public static final int spec;
        public static final int start = 2131624448;
        public static final int starting_icon;
        public static final int stock_num;
        public static final int store_header;
        public static final int store_name;
        public static final int sub_name;
        public static final int switch_type;
        public static final int tabMode = 2131624477;
        public static final int tab_container;
        public static final int tab_line = 2131625148;
        public static final int tab_view;
        public static final int time_day_h_text;
        public static final int time_day_t_text;
        public static final int time_day_text;
        public static final int time_day_u_text;
        public static final int time_hour_t_text;
        public static final int time_hour_u_text;
        public static final int time_item;
        public static final int time_minute_t_text;
        public static final int time_minute_u_text;
        public static final int time_second_t_text;
        public static final int time_second_text;
        public static final int time_second_u_text;
        public static final int tips = 2131624557;
        public static final int title;
        public static final int title_floor_bg;
        public static final int title_floor_img;
        public static final int title_line = 2131625319;
        public static final int title_stub = 2131629325;
        public static final int title_venue_gradient;
        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        public static final int top_block;
        public static final int total_num;
        public static final int tv = 2131629737;
        public static final int tvLetter = 2131626885;
        public static final int useLogo = 2131624483;
        public static final int venue_ad_item01;
        public static final int venue_ad_item02;
        public static final int venue_ad_item03;
        public static final int venue_ad_item_image;
        public static final int venue_ad_item_title;
        public static final int venue_ad_item_toptitle;
        public static final int venue_ad_line1;
        public static final int venue_ad_line2;
        public static final int venue_ad_multple_other;
        public static final int venue_ad_subtitle;
        public static final int venue_ad_title;
        public static final int venue_ad_title_image;
        public static final int venue_ad_titlebackground;
        public static final int venue_cover = 2131629774;
        public static final int venue_title;
        public static final int venue_top_view_id;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        public static final int view1 = 2131628063;
        public static final int view2 = 2131628064;
        public static final int view_content;
        public static final int warning_item_container;
        public static final int warning_mark;
        public static final int warning_mark_layout;
        public static final int web_tab = 2131625667;
        public static final int web_tab_linear = 2131625658;
        public static final int webview = 2131624407;
        public static final int wheel = 2131624466;
        public static final int wrap_content = 2131624484;
        /**
         * The year_ and month_ picker ids interleave by value: month_area 2131626932 to
         * month_down_btn 2131626935, then year_area 2131626936 to year_down_btn 2131626939.
         */
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        /**
         * The last field of ViewIds. Every blank final above must be assigned exactly once in the
         * block below.
         */
        public static final int yes = 2131624489;

        static {
            // Runs once, when ViewIds is first initialized. Reading one of the hex or decimal
            // literal fields does not trigger it, because javac copies their values into the
            // caller. Each blank final must be assigned here exactly once: leave one out and
            // compilation fails because it is not definitely assigned, and a second assignment
            // fails as well. Assignments follow the same name order as the declarations.
            ad_left_img = 2131625069;
            ad_right_img = 2131625070;
            add_cart = 2131628338;
            addcart_btn = 2131624960;
            address_back_btn = 2131628098;
            address_layout = 2131624524;
            address_tv = 2131624525;
            anniversary_back = 2131624582;
            anniversary_cart = 2131624584;
            anniversary_cart_tips = 2131624585;
            anniversary_home_title = 2131624581;
            anniversary_share = 2131624586;
            anniversary_title = 2131624587;
            arrival_time = 2131628345;
            arrival_time_container = 2131628344;
            bable_admix_layout = 2131624602;
            bable_admix_layout_item_image = 2131624599;
            bable_admix_layout_item_subtitle = 2131624601;
            bable_admix_layout_item_title = 2131624600;
            bable_admultiple_layout = 2131624609;
            bable_admultiple_layout_item_image = 2131624610;
            bable_admultiple_layout_item_subtitle = 2131624612;
            bable_admultiple_layout_item_title = 2131624611;
            bable_g_count_down_hour = 2131624618;
            bable_g_count_down_mins = 2131624620;
            bable_g_count_down_secs = 2131624622;
            bable_g_count_down_tv = 2131624619;
            bable_g_count_down_tv2 = 2131624621;
            bable_g_count_down_tv3 = 2131624623;
            bable_point_image_linear = 2131624614;
            bable_view_image = 2131624608;
            bable_view_pager_gallery = 2131624613;
            // back_btn gets 2131626737 (0x7f0e0ff1). Its value is unrelated to address_back_btn at
            // 2131628098.
            back_btn = 2131626737;
            bag_checkbox = 2131628352;
            bag_delete = 2131628353;
            bag_delivery_fee = 2131628364;
            bag_delivery_name = 2131628356;
            bag_free_post_threshold = 2131628357;
            bag_gifts = 2131628361;
            bag_name = 2131628355;
            bag_price_count = 2131628363;
            bag_promotions = 2131628360;
            banner_floor_bg = 2131629771;
            banner_floor_img = 2131629772;
            bottom_price = 2131624553;
            bottom_stub = 2131629328;
            brand = 2131628330;
            btn_minus = 2131624931;
            btn_num = 2131624932;
            btn_plus = 2131624933;
            buy_count = 2131625066;
            cart_item_gift_secondary_item = 2131628373;
            cart_item_gift_tag = 2131628372;
            cart_item_promotion_des = 2131628391;
            cart_item_promotion_save_price = 2131628392;
            cart_item_promotion_tag = 2131628390;
            cart_main_item_checkbox = 2131628377;
            cart_main_item_main_slide_root = 2131628376;
            cart_nested_item_container = 2131628387;
            cart_product_delete = 2131628106;
            cart_product_img = 2131628379;
            cart_product_name = 2131628383;
            cart_product_num = 2131628385;
            cart_product_price = 2131628384;
            cart_product_tag = 2131628382;
            cart_secondary_product_img = 2131628394;
            cart_secondary_product_name = 2131628395;
            cart_secondary_product_num = 2131628397;
            cart_secondary_product_price = 2131628396;
            // category_2_name is 2131626112, while category_name gets 2131629393. Similar names,
            // widely separated values.
            category_2_name = 2131626112;
            category_name = 2131629393;
            clean_input = 2131628350;
            cms_continue_sliding_ad_img = 2131625021;
            cms_continue_sliding_ad_scroll_view = 2131625019;
            cms_continue_sliding_ad_scroll_view_gallery = 2131625020;
            cms_floor_item_layout = 2131629776;
            cms_growview = 2131629773;
            cms_listview = 2131625018;
            cms_pop_window_arrow1 = 2131625027;
            cms_pop_window_arrow2 = 2131625032;
            cms_pop_window_arrow3 = 2131625033;
            cms_pop_window_close = 2131625028;
            cms_pop_window_img = 2131625029;
            cms_pop_window_subtext = 2131625031;
            cms_pop_window_text = 2131625030;
            cms_ray_buy_banner_item_img = 2131625034;
            cms_ray_buy_product_list = 2131624550;
            cms_sliding_ad_gallery = 2131625060;
            cms_sliding_ad_img = 2131625061;
            cms_two_products_left = 2131625067;
            cms_two_products_right = 2131625068;
            // container is 2131624761, one below the decimal literal dragImg (2131624762) declared
            // earlier.
            container = 2131624761;
            coupon_amount_tv = 2131625022;
            coupon_get_btn = 2131625025;
            coupon_rule_tv = 2131625024;
            current_progress = 2131629804;
            desc = 2131629779;
            desc_text = 2131629780;
            devider = 2131629795;
            distri_icon = 2131628340;
            empty_back = 2131628323;
            empty_view = 2131628322;
            filter = 2131628317;
            find_similar = 2131629807;
            fragment_container = 2131625955;
            freight_free = 2131628343;
            freight_free_container = 2131628342;
            freight_price = 2131628341;
            func_ent_ad_icon = 2131624616;
            func_ent_ad_ll = 2131624615;
            func_ent_ad_text = 2131624617;
            g_attach_image = 2131624009;
            g_image_title = 2131624010;
            g_nav_icon = 2131624625;
            g_nav_ll = 2131624624;
            g_nav_text = 2131624626;
            g_notice_floor_item_ll = 2131624634;
            g_notice_floor_item_tv = 2131624635;
            g_notice_iv = 2131624628;
            g_notice_more_tv = 2131624630;
            g_notice_single_tv = 2131624633;
            g_notice_vp = 2131624632;
            g_search_tv = 2131624638;
            g_sub_title = 2131624011;
            g_title = 2131624012;
            g_word_detail_close_iv = 2131624639;
            g_word_detail_text_tv = 2131624642;
            getCommunityProductList = 2131624017;
            getCommunityView = 2131624018;
            getGoodReceiverList = 2131624020;
            getMobileViewById = 2131624024;
            growlayout = 2131629775;
            hot_product_layout = 2131628264;
            icon_cutoff = 2131628334;
            imageId = 2131625695;
            item_container = 2131628358;
            left_cover = 2131629777;
            limit_icon = 2131628333;
            list = 2131626395;
            menu_address = 2131624083;
            menu_icon = 2131624556;
            menu_share = 2131624105;
            menu_text = 2131624558;
            module_englishtext = 2131628226;
            module_icon = 2131624527;
            module_item = 2131626238;
            module_line = 2131628225;
            module_text = 2131626239;
            more_product = 2131628346;
            name = 2131628335;
            nav_close = 2131629788;
            nav_container = 2131629781;
            nav_content = 2131629784;
            nav_linear = 2131629787;
            nav_scroll = 2131629786;
            nav_scroll_container = 2131629785;
            nav_shadow = 2131629782;
            nav_tab = 2131629783;
            not_support_tips_tv = 2131625037;
            notice_similar = 2131629808;
            // The o2o_ assignments cluster between 2131628100 and 2131628407, the same band as the
            // o2o_ literals declared above.
            o2o_cards = 2131628212;
            o2o_cart_add_button = 2131628278;
            o2o_cart_bag_container = 2131628202;
            o2o_cart_bag_title = 2131628351;
            o2o_cart_checkbox = 2131628115;
            o2o_cart_empty_login_state_text_view = 2131628205;
            o2o_cart_empty_not_login_state_text_view = 2131628206;
            o2o_cart_empty_state_layout = 2131628203;
            o2o_cart_empty_system_err_layout = 2131628207;
            o2o_cart_err_state_refresh = 2131628399;
            o2o_cart_nested_item_collapse_layout = 2131628386;
            o2o_cart_nested_item_do_collapse_layout = 2131628388;
            o2o_cart_nested_item_expand_layout = 2131628389;
            o2o_cart_non_empty_not_login_state_layout = 2131628200;
            o2o_cart_non_empty_state_layout = 2131628199;
            o2o_cart_sub_button = 2131628276;
            o2o_cart_things_input = 2131628277;
            o2o_cart_things_show = 2131628275;
            o2o_cart_title = 2131628107;
            o2o_category = 2131628227;
            o2o_category_arrow = 2131628113;
            o2o_category_cards = 2131628216;
            o2o_category_layout = 2131628108;
            o2o_category_products = 2131628220;
            o2o_checkout_address_address = 2131628121;
            o2o_checkout_address_choosed_linear = 2131628116;
            o2o_checkout_address_mobile = 2131628120;
            o2o_checkout_address_name = 2131628119;
            o2o_checkout_attach_product_name = 2131628179;
            o2o_checkout_attach_product_num = 2131628181;
            o2o_checkout_attach_product_price = 2131628180;
            o2o_checkout_deliver_address = 2131628138;
            o2o_checkout_deliver_layout = 2131628134;
            o2o_checkout_deliver_time = 2131628136;
            o2o_checkout_deliver_type = 2131628137;
            o2o_checkout_delivery_date_wheel = 2131628139;
            o2o_checkout_delivery_time_wheel = 2131628140;
            o2o_checkout_delivery_wheel_date_name = 2131628197;
            o2o_checkout_delivery_wheel_fee_name = 2131628198;
            o2o_checkout_expense_ll = 2131628155;
            o2o_checkout_issupport_tuiyunxian_tv = 2131628193;
            o2o_checkout_layout_account = 2131628152;
            o2o_checkout_layout_address = 2131628148;
            o2o_checkout_layout_invoice = 2131628153;
            o2o_checkout_layout_onTime = 2131628150;
            o2o_checkout_layout_order_info = 2131628156;
            o2o_checkout_layout_payment = 2131628151;
            o2o_checkout_layout_products = 2131628149;
            o2o_checkout_no_address_info = 2131628122;
            o2o_checkout_ontime_fee = 2131628157;
            o2o_checkout_order_amount = 2131628159;
            o2o_checkout_order_balance_discount = 2131628145;
            o2o_checkout_order_card_discount = 2131628146;
            o2o_checkout_order_cash_card_amount = 2131628128;
            o2o_checkout_order_cash_card_checkbox = 2131628129;
            o2o_checkout_order_cash_card_layout = 2131628127;
            o2o_checkout_order_cash_card_line = 2131628130;
            o2o_checkout_order_coupon_discount = 2131628144;
            o2o_checkout_order_deliver_fee = 2131628143;
            o2o_checkout_order_gift_amount = 2131628132;
            o2o_checkout_order_gift_checkbox = 2131628133;
            o2o_checkout_order_gift_layout = 2131628131;
            o2o_checkout_order_info = 2131628158;
            o2o_checkout_order_product_sum = 2131628141;
            o2o_checkout_order_promotion_discount = 2131628142;
            o2o_checkout_order_voucher_amount = 2131628124;
            o2o_checkout_order_voucher_arrow = 2131628125;
            o2o_checkout_order_voucher_layout = 2131628123;
            o2o_checkout_order_voucher_line = 2131628126;
            o2o_checkout_payment_coupon_amount = 2131628171;
            o2o_checkout_payment_coupon_choose_image = 2131628169;
            o2o_checkout_payment_coupon_description_tv = 2131628172;
            o2o_checkout_payment_coupon_group_num = 2131628174;
            o2o_checkout_payment_coupon_layout = 2131628170;
            o2o_checkout_payment_coupon_linear = 2131628166;
            o2o_checkout_payment_coupon_list = 2131628176;
            o2o_checkout_payment_coupon_period_tv = 2131628173;
            o2o_checkout_payment_coupon_submit = 2131628167;
            o2o_checkout_payment_layout = 2131628161;
            o2o_checkout_payment_remark = 2131628164;
            o2o_checkout_product_attch_img = 2131628178;
            o2o_checkout_product_image_view = 2131628182;
            o2o_checkout_product_info_view = 2131628194;
            o2o_checkout_product_name = 2131628183;
            o2o_checkout_product_num = 2131628185;
            o2o_checkout_product_price = 2131628184;
            o2o_checkout_remark_layout = 2131628163;
            o2o_checkout_remark_line = 2131628162;
            o2o_checkout_shop_product_num_tv = 2131628192;
            o2o_checkout_shop_title_layout = 2131628190;
            o2o_checkout_shop_title_tv = 2131628191;
            o2o_checkout_submit_button = 2131628160;
            o2o_checkout_title = 2131628195;
            o2o_choose_serial_close_btn = 2131628165;
            o2o_comment_detail = 2131628306;
            o2o_comment_rating = 2131628305;
            o2o_comment_title = 2131628303;
            o2o_detail_business_time = 2131628312;
            o2o_detail_delivery_fee = 2131628313;
            o2o_detail_delivery_info = 2131628314;
            o2o_detail_delivery_name = 2131628311;
            o2o_detail_reference_layout = 2131628315;
            o2o_detail_reference_products_layout = 2131628316;
            o2o_detail_shop_layout = 2131628307;
            o2o_detail_shop_logo = 2131628308;
            o2o_detail_shop_name = 2131628310;
            o2o_empty_state_layout = 2131628209;
            o2o_err_state_refresh = 2131628211;
            o2o_gallery = 2131628214;
            o2o_gallery_img = 2131628233;
            o2o_gallery_layout = 2131628213;
            o2o_indicator = 2131628215;
            o2o_merchant_delivery_fee = 2131628248;
            o2o_merchant_delivery_lower_amount = 2131628249;
            o2o_merchant_delivery_name = 2131628247;
            o2o_merchant_delivery_time = 2131628250;
            o2o_merchant_logo = 2131628245;
            o2o_merchant_shop = 2131628218;
            o2o_merchant_shop_list = 2131628219;
            o2o_merchant_shop_name = 2131628246;
            o2o_module = 2131628224;
            o2o_non_empty_login = 2131628201;
            o2o_percentage_tv = 2131628304;
            // o2o_product_detail_bottom_layout gets 2131628254 and product_service_scrollview is
            // the literal 2131628255, so blank and literal ids of one screen interleave.
            o2o_product_detail_bottom_layout = 2131628254;
            o2o_product_detail_cart_add_cart_btn = 2131628279;
            o2o_product_detail_pics_view = 2131628281;
            o2o_product_detail_point_image_linear = 2131628282;
            o2o_product_detail_top_pics_view = 2131628285;
            o2o_product_detail_top_point_image_linear = 2131628286;
            o2o_product_more_flag = 2131628187;
            o2o_product_previews = 2131628186;
            o2o_product_summary_vertical_vp = 2131628253;
            o2o_products = 2131628188;
            o2o_pull_refresh_scrollview = 2131628208;
            o2o_recommend_products = 2131628221;
            o2o_recommend_products_layout = 2131628222;
            o2o_root_scroll_view = 2131628283;
            o2o_shoppingbag_parrent = 2131628274;
            o2o_title_tv = 2131628196;
            o2o_to_checkout = 2131628365;
            o2o_view_cart_item_gift_container = 2131628371;
            o2o_view_cart_item_main_container = 2131628369;
            o2o_view_cart_item_main_slide = 2131628374;
            o2o_view_cart_item_nested_layout = 2131628375;
            o2o_view_cart_item_promotion_container = 2131628370;
            o2o_webview = 2131628223;
            o2o_yhd_delivery_fee = 2131628404;
            o2o_yhd_delivery_lower_amount = 2131628405;
            o2o_yhd_delivery_name = 2131628403;
            o2o_yhd_delivery_time = 2131628406;
            o2o_yhd_layout = 2131628400;
            o2o_yhd_logo = 2131628401;
            o2o_yhd_product_layout = 2131628407;
            o2o_yhd_shop_name = 2131628402;
            p_gallery = 2131624657;
            pager = 2131625363;
            pic = 2131627269;
            pic_cover = 2131628329;
            place_order = 2131624554;
            popular_recommend_category = 2131629793;
            popular_recommend_category_scroller = 2131629792;
            popular_recommend_show_more = 2131629791;
            popular_recommend_show_more_layout = 2131629790;
            populary_sort = 2131628318;
            populary_text = 2131628319;
            positive_bt = 2131628072;
            price = 2131625064;
            price_arrow = 2131628321;
            price_delete = 2131625065;
            price_sort = 2131628320;
            price_text = 2131625629;
            product_addcart = 2131624650;
            product_buy_layout = 2131625044;
            product_comment_layout = 2131628302;
            product_detail_back_iv = 2131628271;
            product_detail_bottom_indicator = 2131628272;
            product_detail_bottom_viewpager = 2131628273;
            product_detail_discount_tv = 2131628299;
            product_detail_discount_tv_tag = 2131628298;
            product_detail_discut_tv = 2131628297;
            product_detail_discut_tv_tag = 2131628296;
            product_detail_gif_tv = 2131628301;
            product_detail_gif_tv_tag = 2131628300;
            product_detail_pull_down = 2131628261;
            product_findsimilar = 2131624651;
            product_grid_item_left = 2131624643;
            product_grid_item_right = 2131624644;
            product_img = 2131624645;
            product_img_cover = 2131624646;
            product_inventory_ll = 2131624549;
            product_labels = 2131624648;
            product_layout = 2131625169;
            product_left = 2131628325;
            product_list_bg_left = 2131629797;
            product_list_bg_right = 2131629798;
            product_market_price_tv = 2131625042;
            product_name = 2131625063;
            product_name_tv = 2131625038;
            product_picture = 2131625062;
            product_price = 2131624649;
            product_price_tv = 2131625041;
            product_promotion_layout = 2131628295;
            product_right = 2131628326;
            product_service_empty_layout = 2131628257;
            product_service_linear = 2131628256;
            product_service_tv = 2131628270;
            product_shopping_count_tv = 2131628287;
            product_shopping_limit_tv = 2131628288;
            product_spce_tv = 2131628289;
            product_stock = 2131628291;
            product_sub_name_layout = 2131628292;
            product_sub_name_line2 = 2131628294;
            product_sub_name_tv = 2131628293;
            product_title = 2131624647;
            product_web_scrollview = 2131628260;
            product_web_tv = 2131628269;
            product_webview = 2131628262;
            productdetail_interested_image = 2131625926;
            // raybuy_address_ assignments fill 2131628076 to 2131628097.
            // raybuy_address_city_divider, declared above as the literal 2131628077, sits inside
            // that run.
            raybuy_address_body_layout = 2131628080;
            raybuy_address_checkbox = 2131628092;
            raybuy_address_city_text = 2131628076;
            raybuy_address_detail_address_text = 2131628095;
            raybuy_address_input_clear = 2131628079;
            raybuy_address_input_text = 2131628078;
            raybuy_address_linked_address_detail_address = 2131628097;
            raybuy_address_linked_address_name = 2131628096;
            raybuy_address_linked_list = 2131628091;
            raybuy_address_list = 2131628089;
            raybuy_address_location_address = 2131628082;
            raybuy_address_location_text = 2131628081;
            raybuy_address_login_btn = 2131628088;
            raybuy_address_login_info = 2131628087;
            raybuy_address_manage_btn = 2131628090;
            raybuy_address_mobile_text = 2131628094;
            raybuy_address_relocation = 2131628083;
            raybuy_address_username_text = 2131628093;
            raybuy_banner_indicator = 2131625036;
            raybuy_banner_view_pager = 2131625035;
            raybuy_bottom_action_bar = 2131624551;
            raybuy_buy_now = 2131625045;
            raybuy_home_category_englishname = 2131628228;
            raybuy_home_category_image = 2131628231;
            raybuy_home_category_look_more = 2131628230;
            raybuy_home_category_name = 2131628229;
            raybuy_home_category_product_layout = 2131628232;
            raybuy_limit_info = 2131625039;
            raybuy_menu = 2131624555;
            raybuy_not_support_info = 2131628085;
            raybuy_not_support_line1 = 2131628084;
            raybuy_not_support_line2 = 2131628086;
            raybuy_num = 2131625048;
            raybuy_plus = 2131625049;
            raybuy_reduce = 2131625047;
            raybuy_refresh_actionbar = 2131624195;
            raybuy_remain_num = 2131625043;
            raybuy_shopping_count_info = 2131625040;
            raybuy_soldout = 2131625046;
            raybuy_title_address_layout = 2131628240;
            raybuy_yhd_product_img = 2131628235;
            raybuy_yhd_product_img_layout = 2131628234;
            raybuy_yhd_product_merchant = 2131628236;
            raybuy_yhd_product_name = 2131628237;
            raybuy_yhd_product_price = 2131628239;
            raybuy_yhd_product_spec = 2131628238;
            raybuyo2o_category_2 = 2131628114;
            raybuyo2o_category_image = 2131628109;
            raybuyo2o_category_look_more = 2131628111;
            raybuyo2o_category_look_more_line = 2131628112;
            raybuyo2o_category_name = 2131628110;
            recommend_category_grid_li = 2131629796;
            recommend_header = 2131629789;
            recommend_product_list = 2131629794;
            recycler_view = 2131624652;
            remind_subtitle_layout = 2131625526;
            remind_title_layout = 2131625525;
            right_cover = 2131629778;
            scroll_view = 2131624656;
            search_btn = 2131628243;
            search_input = 2131628349;
            seckill_product_list = 2131629799;
            seckill_show_more = 2131629800;
            seckill_time_list = 2131629802;
            seckill_time_list_parent = 2131629801;
            show_more_tv = 2131625026;
            sold_out_progress = 2131629806;
            sold_procent_text = 2131629805;
            sold_progress = 2131629803;
            spec = 2131628336;
            starting_icon = 2131628332;
            stock_num = 2131628337;
            store_header = 2131628339;
            store_name = 2131626073;
            sub_name = 2131624653;
            switch_type = 2131628348;
            tab_container = 2131624655;
            tab_view = 2131624654;
            // The time_ countdown fields take 2131625050 to 2131625059 in value order.
            // time_second_text (2131624970) and time_item (2131629809) fall outside that run.
            time_day_h_text = 2131625050;
            time_day_t_text = 2131625051;
            time_day_text = 2131625053;
            time_day_u_text = 2131625052;
            time_hour_t_text = 2131625054;
            time_hour_u_text = 2131625055;
            time_item = 2131629809;
            time_minute_t_text = 2131625056;
            time_minute_u_text = 2131625057;
            time_second_t_text = 2131625058;
            time_second_text = 2131624970;
            time_second_u_text = 2131625059;
            title = 2131625318;
            title_floor_bg = 2131629810;
            title_floor_img = 2131629812;
            title_venue_gradient = 2131629811;
            top_block = 2131628324;
            total_num = 2131624552;
            // The venue_ad_ blank finals get values between 2131629757 and 2131629770, just below
            // banner_floor_bg (2131629771).
            venue_ad_item01 = 2131629758;
            venue_ad_item02 = 2131629759;
            venue_ad_item03 = 2131629769;
            venue_ad_item_image = 2131629768;
            venue_ad_item_title = 2131629767;
            venue_ad_item_toptitle = 2131629766;
            venue_ad_line1 = 2131629765;
            venue_ad_line2 = 2131629770;
            venue_ad_multple_other = 2131629757;
            venue_ad_subtitle = 2131629763;
            venue_ad_title = 2131629762;
            venue_ad_title_image = 2131629764;
            venue_ad_titlebackground = 2131629761;
            venue_title = 2131629760;
            venue_top_view_id = 2131624401;
            view_content = 2131628104;
            warning_item_container = 2131628359;
            warning_mark = 2131628381;
            // The last assignment in the block. Each blank final declared in ViewIds receives a
            // value here.
            warning_mark_layout = 2131628380;
        }
    }

    // Drawable resource ids.
    public static final class Drawable2 {
        /**
         * Drawable ids start at 2130837504, which is 0x7f020000, so this first entry has a lower
         * half-word of zero. The values in this class are written in decimal up to
         * mini_block_not_margin_top, then in hex, then in decimal again from
         * red_rain_shake_animation on.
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
        /**
         * Values run without a break from 2130837504 to actionbar_topbar (2130837624), then skip
         * 2130837625 and 2130837626 before alipay_dialog_progress_bg (2130837627).
         */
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
        public static final int anni_actionbar_cart = 2130837630;
        public static final int babel_g_count_chophand_bg = 2130837642;
        public static final int babel_g_count_chophand_split = 2130837643;
        public static final int babel_g_search_floor_bg = 2130837644;
        public static final int babel_g_search_ic = 2130837645;
        public static final int babel_g_word_ic = 2130837646;
        public static final int babel_g_word_ic_close = 2130837647;
        public static final int back_normal = 2130837681;
        public static final int badge_ifaux = 2130837682;
        public static final int badge_no_border = 2130837683;
        /**
         * capricious_coin_animate_01 to _04 take 2130837706 to 2130837709, and
         * capricious_coin_animation follows at 2130837710.
         */
        public static final int capricious_coin_animate_01 = 2130837706;
        public static final int capricious_coin_animate_02 = 2130837707;
        public static final int capricious_coin_animate_03 = 2130837708;
        public static final int capricious_coin_animate_04 = 2130837709;
        public static final int capricious_coin_animation = 2130837710;
        public static final int capricious_coin_icon = 2130837711;
        /**
         * The cat01_, cat02_ and cat03_ frames take 2130837777 to 2130837800 in sequence. cat0N_0M
         * equals 2130837777 + 8·(N−1) + (M−1); cat02_03 gives 2130837777 + 8 + 2 = 2130837787.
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
         * catch_cat_count_money_1 to _6 are consecutive, 2130837807 to 2130837812, and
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
        public static final int cms_address_edit_icon = 2130837841;
        public static final int cms_border = 2130837842;
        public static final int cms_cart_disable = 2130837843;
        public static final int cms_cart_normal = 2130837844;
        public static final int cms_cart_pressed = 2130837845;
        public static final int cms_coupon_down = 2130837846;
        public static final int cms_coupon_up = 2130837847;
        public static final int cms_guide_pop_widow_arrow_down = 2130837848;
        public static final int cms_guide_pop_widow_arrow_up = 2130837849;
        public static final int cms_guide_pop_window_address = 2130837850;
        public static final int cms_guide_pop_window_close = 2130837851;
        public static final int cms_guide_pop_window_move = 2130837852;
        public static final int cms_guide_pop_window_slide = 2130837853;
        public static final int cms_image_160x160 = 2130837854;
        public static final int cms_raybuy_alpha_bg = 2130837855;
        public static final int cms_raybuy_merchant_text_bg = 2130837856;
        public static final int cms_raybuy_progress_bg = 2130837857;
        public static final int cms_raybuy_remain_time_bg = 2130837858;
        public static final int cms_search_result_cart_btn_selector = 2130837859;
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
        /**
         * Unlike the fields around it, this one is static but not final. The static block sets it
         * to 2130837963, but any code that can see the field may later assign it a different
         * value, and readers get whatever value was stored last.
         */
        public static int common_goto_top_selector;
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
        public static final int detail_raybuy_add = 2130838002;
        public static final int detail_raybuy_add_press = 2130838003;
        public static final int detail_raybuy_subtract = 2130838005;
        public static final int detail_raybuy_subtract_press = 2130838006;
        public static final int drawer_shadow = 2130838009;
        public static final int edit_text_clear = 2130838010;
        public static final int hand01 = 2130838475;
        public static final int hand02 = 2130838476;
        /**
         * Also static but not final. It starts at 2130838498 from the static block and can be
         * overwritten at run time, unlike the final entries beside it.
         */
        public static int home_category_3_icon_default;
        public static final int home_chophand_cart = 2130838515;
        public static final int home_chophand_cart_btn_selector = 2130838516;
        public static final int home_chophand_cart_disable = 2130838517;
        public static final int home_dsj_normal = 2130838538;
        public static final int home_dsj_pressed = 2130838539;
        public static final int home_icon_arrow_right = 2130838546;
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
        public static final int icon_refresh_grey = 2130838664;
        public static final int im_chat_bkg = 2130838679;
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
        public static final int menu_share_icon = 2130838843;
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
        /**
         * From here the values switch to hex. 0x7f02055b continues straight on from the previous
         * field, 2130838874, which is 0x7f020000 + 1370 (0x55a).
         */
        public static final int mini_block_not_margin_top_bg =0x7f02055b;
        public static final int mini_block_not_margin_top_press =0x7f02055c;
        public static final int mini_block_single_item =0x7f02055d;
        public static final int mini_btn_bg_selector =0x7f02055e;
        public static final int mini_btn_cancel_bg =0x7f02055f;
        public static final int mini_btn_cancel_bg_selector =0x7f020560;
        public static final int mini_btn_cancel_hover =0x7f020561;
        public static final int mini_btn_confirm_bg =0x7f020562;
        public static final int mini_btn_confirm_bg_selector =0x7f020563;
        public static final int mini_btn_confirm_hover =0x7f020564;
        public static final int mini_btn_confirm_text_color_selector =0x7f020565;
        public static final int mini_btn_disable =0x7f020566;
        public static final int mini_btn_disable_red =0x7f020567;
        public static final int mini_btn_hover_orange =0x7f020568;
        public static final int mini_btn_hover_red =0x7f020569;
        public static final int mini_btn_normal =0x7f02056a;
        public static final int mini_btn_normal_orange =0x7f02056b;
        public static final int mini_btn_normal_red =0x7f02056c;
        public static final int mini_btn_push =0x7f02056d;
        public static final int mini_btn_switch =0x7f02056e;
        public static final int mini_btn_text_color_selector =0x7f02056f;
        public static final int mini_card_title_bg =0x7f020570;
        public static final int mini_change =0x7f020571;
        public static final int mini_channel_busy =0x7f020572;
        public static final int mini_channel_gou =0x7f020573;
        public static final int mini_channel_hui =0x7f020574;
        public static final int mini_check_channal =0x7f020575;
        public static final int mini_check_red =0x7f020576;
        public static final int mini_check_selected =0x7f020577;
        public static final int mini_check_selected_red =0x7f020578;
        public static final int mini_checkbox_disable =0x7f020579;
        public static final int mini_checkbox_normal =0x7f02057a;
        public static final int mini_dash_line_bg =0x7f02057b;
        public static final int mini_default_back =0x7f02057c;
        public static final int mini_default_head =0x7f02057d;
        public static final int mini_drag =0x7f02057e;
        public static final int mini_finger =0x7f02057f;
        public static final int mini_footer_line =0x7f020580;
        public static final int mini_fullscreen_switch_normal =0x7f020581;
        public static final int mini_fullscreen_switch_press =0x7f020582;
        public static final int mini_fullscreen_switch_selector =0x7f020583;
        public static final int mini_guide_checkbox_red =0x7f020584;
        public static final int mini_guide_contract =0x7f020585;
        public static final int mini_guide_contract_nopwd =0x7f020586;
        public static final int mini_guide_iknow =0x7f020587;
        public static final int mini_guide_paysetting_button =0x7f020588;
        public static final int mini_guide_paysetting_edit =0x7f020589;
        public static final int mini_guide_paysetting_list =0x7f02058a;
        public static final int mini_guide_setting_red =0x7f02058b;
        public static final int mini_header_line =0x7f02058c;
        public static final int mini_help_icon =0x7f02058d;
        public static final int mini_help_red =0x7f02058e;
        public static final int mini_icon_camera =0x7f02058f;
        public static final int mini_icon_clean =0x7f020590;
        public static final int mini_icon_info =0x7f020591;
        public static final int mini_icon_ok =0x7f020592;
        public static final int mini_icon_sure =0x7f020593;
        public static final int mini_index_list_label_bg =0x7f020594;
        public static final int mini_info_icon =0x7f020595;
        public static final int mini_input_bg =0x7f020596;
        public static final int mini_input_bg_corner =0x7f020597;
        public static final int mini_input_delete =0x7f020598;
        public static final int mini_insurance =0x7f020599;
        public static final int mini_keyboard_item_bg =0x7f02059a;
        public static final int mini_keyboard_key_bg =0x7f02059b;
        public static final int mini_keyboard_key_delete =0x7f02059c;
        public static final int mini_keyboard_key_delete_bg =0x7f02059d;
        public static final int mini_keyboard_key_delete_down =0x7f02059e;
        public static final int mini_keyboard_key_item_bg_press =0x7f02059f;
        public static final int mini_keyboard_key_shift_down =0x7f0205a0;
        public static final int mini_keyboard_key_shift_up =0x7f0205a1;
        public static final int mini_keyboard_shape =0x7f0205a2;
        public static final int mini_keyboard_space =0x7f0205a3;
        public static final int mini_keyboard_space_down =0x7f0205a4;
        public static final int mini_keyboard_space_src =0x7f0205a5;
        public static final int mini_keyborad_preview =0x7f0205a6;
        public static final int mini_label_tip =0x7f0205a7;
        public static final int mini_list_bottom_mask =0x7f0205a8;
        public static final int mini_list_coner_bg =0x7f0205a9;
        /**
         * mini_list_devider is 0x7f020c49, far above its neighbours near 0x7f0205a9. The other
         * 0x7f020c4x entries (mini_page_bg_color, mini_web_back_text_default and _press,
         * mini_win_background_draw) are likewise spread through the list.
         */
        public static final int mini_list_devider =0x7f020c49;
        public static final int mini_loading =0x7f0205aa;
        public static final int mini_logo =0x7f0205ab;
        public static final int mini_minpwd_red =0x7f0205ac;
        public static final int mini_orange_bg =0x7f0205ad;
        public static final int mini_page_bg_color =0x7f020c4a;
        public static final int mini_page_card_safecode_info =0x7f0205ae;
        public static final int mini_progress_bar_webview =0x7f0205af;
        public static final int mini_promotion_bg =0x7f0205b0;
        public static final int mini_promotion_close =0x7f0205b1;
        public static final int mini_promotion_close_pressed =0x7f0205b2;
        public static final int mini_promotion_down_bg =0x7f0205b3;
        public static final int mini_promotion_up_bg =0x7f0205b4;
        public static final int mini_pwd_tips =0x7f0205b5;
        public static final int mini_red_dot =0x7f0205b6;
        public static final int mini_red_people =0x7f0205b7;
        public static final int mini_safty_code_card =0x7f0205b8;
        public static final int mini_safty_code_close =0x7f0205b9;
        public static final int mini_safty_code_dialog_bg =0x7f0205ba;
        public static final int mini_setpwd_logo =0x7f0205bb;
        public static final int mini_setting_split =0x7f0205bc;
        public static final int mini_setting_thumbs =0x7f0205bd;
        public static final int mini_setting_thumbs_mask =0x7f0205be;
        public static final int mini_simple_pwd_center =0x7f0205bf;
        public static final int mini_simple_pwd_center_red =0x7f0205c0;
        public static final int mini_simple_pwd_left =0x7f0205c1;
        public static final int mini_simple_pwd_left_red =0x7f0205c2;
        public static final int mini_simple_pwd_right =0x7f0205c3;
        public static final int mini_simple_pwd_right_red =0x7f0205c4;
        public static final int mini_small_close =0x7f0205c5;
        public static final int mini_small_logo =0x7f0205c6;
        public static final int mini_smsbtn_disable =0x7f0205c7;
        public static final int mini_switch =0x7f0205c8;
        public static final int mini_switch_focus =0x7f0205c9;
        public static final int mini_switch_selector =0x7f0205ca;
        public static final int mini_table_off =0x7f0205cb;
        public static final int mini_table_on =0x7f0205cc;
        public static final int mini_taobao_disable =0x7f0205cd;
        public static final int mini_taobao_hover =0x7f0205ce;
        public static final int mini_taobao_hover_second =0x7f0205cf;
        public static final int mini_taobao_normal =0x7f0205d0;
        public static final int mini_taobao_normal_second =0x7f0205d1;
        public static final int mini_three_point =0x7f0205d2;
        public static final int mini_ui_check_mark =0x7f0205d3;
        public static final int mini_ui_input_bg =0x7f0205d4;
        public static final int mini_ui_input_bg_red =0x7f0205d5;
        public static final int mini_ui_switch =0x7f0205d6;
        public static final int mini_uncheck_channal =0x7f0205d7;
        public static final int mini_vertical_line =0x7f0205d8;
        public static final int mini_web_back_text_default =0x7f020c4b;
        public static final int mini_web_back_text_press =0x7f020c4c;
        public static final int mini_webview_back =0x7f0205d9;
        public static final int mini_webview_back_disable =0x7f0205da;
        public static final int mini_webview_back_selector =0x7f0205db;
        public static final int mini_webview_bottom_bg =0x7f0205dc;
        public static final int mini_webview_close_text_selector =0x7f0205dd;
        public static final int mini_webview_forward =0x7f0205de;
        public static final int mini_webview_forward_disable =0x7f0205df;
        public static final int mini_webview_forward_selector =0x7f0205e0;
        public static final int mini_webview_refresh =0x7f0205e1;
        public static final int mini_webview_refresh_click =0x7f0205e2;
        public static final int mini_webview_refresh_selector =0x7f0205e3;
        public static final int mini_widget_toast_bg =0x7f0205e4;
        public static final int mini_win_background_draw =0x7f020c4d;
        public static final int mini_year_month_picker_button =0x7f0205e5;
        public static final int mini_year_month_picker_down =0x7f0205e6;
        public static final int mini_year_month_picker_up =0x7f0205e7;
        public static final int msp_input_delete =0x7f02061f;
        public static final int mystore_msg_icon =0x7f0206c8;
        public static final int mystore_setting_sel =0x7f02075d;
        public static final int navi_cartnum_tips =0x7f02079e;
        public static final int navigation_cartbutton =0x7f02079f;
        public static final int navigation_cartbutton_normal =0x7f0207a0;
        public static final int navigation_cartbutton_press =0x7f0207a1;
        public static final int navigation_datebutton =0x7f0207a2;
        public static final int navigation_datebutton_normal =0x7f0207a3;
        public static final int navigation_datebutton_press =0x7f0207a4;
        public static final int navigation_homebutton =0x7f0207a5;
        public static final int navigation_homebutton_normal =0x7f0207a6;
        public static final int navigation_homebutton_press =0x7f0207a7;
        public static final int navigation_mystorebutton =0x7f0207a8;
        public static final int navigation_mystorebutton_normal =0x7f0207a9;
        public static final int navigation_mystorebutton_press =0x7f0207aa;
        public static final int navigation_text_color_selector =0x7f0207ab;
        public static final int navigation_typebutton =0x7f0207ac;
        public static final int navigation_typebutton_normal =0x7f0207ad;
        public static final int navigation_typebutton_press =0x7f0207ae;
        public static final int o2o_add_btn_drawable =0x7f0207af;
        public static final int o2o_address_empty =0x7f0207b0;
        public static final int o2o_arrow_down =0x7f0207b1;
        public static final int o2o_border_no_corner =0x7f0207b2;
        public static final int o2o_button_red =0x7f0207b3;
        public static final int o2o_cart_add_disable =0x7f0207b4;
        public static final int o2o_cart_add_normal =0x7f0207b5;
        public static final int o2o_cart_add_selector =0x7f0207b6;
        public static final int o2o_cart_arrow_down =0x7f0207b7;
        public static final int o2o_cart_arrow_up =0x7f0207b8;
        public static final int o2o_cart_checkbox_selector =0x7f0207b9;
        public static final int o2o_cart_dash_line =0x7f0207ba;
        public static final int o2o_cart_delete =0x7f0207bb;
        public static final int o2o_cart_empty_shopping_bag =0x7f0207bc;
        public static final int o2o_cart_empty_system_err =0x7f0207bd;
        public static final int o2o_cart_gray_border_outline =0x7f0207be;
        public static final int o2o_cart_gray_outline =0x7f0207bf;
        public static final int o2o_cart_promotion_shape =0x7f0207c0;
        public static final int o2o_cart_promotion_shape_outline =0x7f0207c1;
        public static final int o2o_cart_reduce_disable =0x7f0207c2;
        public static final int o2o_cart_reduce_normal =0x7f0207c3;
        public static final int o2o_cart_reduce_selector =0x7f0207c4;
        public static final int o2o_cart_selector_num_view =0x7f0207c5;
        public static final int o2o_cart_selector_product_name =0x7f0207c6;
        public static final int o2o_cart_selector_product_price =0x7f0207c7;
        public static final int o2o_cart_shape_nested_item =0x7f0207c8;
        /**
         * A blank final set to 2130839497 in the static block. That is 0x7f0207c9, exactly the
         * value between o2o_cart_shape_nested_item (0x7c8) and o2o_cart_shape_num_view_editor
         * (0x7ca) on either side.
         */
        public static final int o2o_cart_shape_num_view;
        public static final int o2o_cart_shape_num_view_editor =0x7f0207ca;
        /**
         * Set to 2130839499 (0x7f0207cb) below, filling the value between 0x7ca and
         * o2o_category2_background at 0x7cc.
         */
        public static final int o2o_cart_shape_num_view_unable;
        public static final int o2o_category2_background =0x7f0207cc;
        public static final int o2o_category_icon_normal =0x7f0207cd;
        public static final int o2o_category_icon_pressed =0x7f0207ce;
        public static final int o2o_checkbox_checked;
        public static final int o2o_checkbox_disable =0x7f0207d0;
        public static final int o2o_checkbox_unchecked;
        public static final int o2o_checkout_address_line =0x7f0207d2;
        public static final int o2o_checkout_check =0x7f0207d3;
        public static final int o2o_checkout_checkbox_off =0x7f0207d4;
        public static final int o2o_checkout_checkbox_on =0x7f0207d5;
        public static final int o2o_choose_serials_close_btn_selector =0x7f0207d6;
        public static final int o2o_choose_serials_normal =0x7f0207d7;
        public static final int o2o_choose_serials_press =0x7f0207d8;
        public static final int o2o_comment_rating_grey =0x7f0207d9;
        public static final int o2o_comment_rating_yellow =0x7f0207da;
        public static final int o2o_coupon_grey_icon;
        public static final int o2o_coupon_icon;
        public static final int o2o_dash_layer =0x7f0207dd;
        public static final int o2o_dash_line =0x7f0207de;
        public static final int o2o_dash_shape =0x7f0207df;
        public static final int o2o_default_90_90;
        public static final int o2o_detail_cart_bg =0x7f0207e1;
        public static final int o2o_detail_cart_num_bg =0x7f0207e2;
        public static final int o2o_detail_cart_operator_bg =0x7f0207e3;
        public static final int o2o_details_go_back_selector;
        public static final int o2o_distri_bg;
        public static final int o2o_distri_bg2;
        public static final int o2o_edit_text_clear =0x7f0207e7;
        public static final int o2o_home_icon_address =0x7f0207e8;
        public static final int o2o_home_icon_back =0x7f0207e9;
        public static final int o2o_home_icon_location =0x7f0207ea;
        public static final int o2o_home_icon_normal =0x7f0207eb;
        public static final int o2o_home_icon_pressed =0x7f0207ec;
        public static final int o2o_home_icon_search =0x7f0207ed;
        /**
         * The o2o_icon_ pairs are blank finals. The static block gives them 2130839534 to
         * 2130839549, each name followed by its _bg variant at one higher.
         */
        public static final int o2o_icon_cake;
        public static final int o2o_icon_cake_bg;
        public static final int o2o_icon_chinese_food;
        public static final int o2o_icon_chinese_food_bg;
        public static final int o2o_icon_fruit;
        public static final int o2o_icon_fruit_bg;
        public static final int o2o_icon_hotdog;
        public static final int o2o_icon_hotdog_bg;
        public static final int o2o_icon_kitchen;
        public static final int o2o_icon_kitchen_bg;
        public static final int o2o_icon_meat;
        public static final int o2o_icon_meat_bg;
        public static final int o2o_icon_milk;
        public static final int o2o_icon_milk_bg;
        public static final int o2o_icon_paper;
        public static final int o2o_icon_paper_bg;
        public static final int o2o_limt_bg =0x7f0207fe;
        public static final int o2o_login_button_bg =0x7f0207ff;
        public static final int o2o_menu_category_button;
        public static final int o2o_menu_home_button;
        public static final int o2o_menu_shoppingbag_button;
        public static final int o2o_merchant_bg =0x7f020803;
        public static final int o2o_merchant_shop_gray_bg =0x7f020804;
        public static final int o2o_merchant_shop_icon_bg =0x7f020805;
        public static final int o2o_merchant_shop_ring_bg =0x7f020806;
        public static final int o2o_non_yhd_shop_icon_bg;
        public static final int o2o_payment_selector =0x7f020808;
        public static final int o2o_product_border =0x7f020809;
        public static final int o2o_product_detail_addcart_btn_selector =0x7f02080a;
        public static final int o2o_product_detail_empty_iv =0x7f02080b;
        public static final int o2o_product_detail_rating_selector =0x7f02080c;
        public static final int o2o_product_detail_raybuy_btn =0x7f02080d;
        public static final int o2o_right_arrow_grey =0x7f02080e;
        public static final int o2o_right_arrow_white =0x7f02080f;
        public static final int o2o_search_add_cart;
        public static final int o2o_search_add_cart_disable;
        public static final int o2o_search_arrow_default;
        public static final int o2o_search_arrow_down;
        public static final int o2o_search_arrow_up;
        public static final int o2o_search_bg =0x7f020815;
        public static final int o2o_search_border =0x7f020816;
        public static final int o2o_search_default_icon;
        public static final int o2o_search_empty =0x7f020818;
        public static final int o2o_search_empty_text_bg =0x7f020819;
        public static final int o2o_search_et =0x7f02081a;
        public static final int o2o_search_input_x =0x7f02081b;
        public static final int o2o_search_limit_icon_bg =0x7f02081c;
        public static final int o2o_search_sellout =0x7f02081d;
        public static final int o2o_search_starting_icon_bg =0x7f02081e;
        public static final int o2o_search_triangle_grey =0x7f02081f;
        public static final int o2o_seletor_yellow_btn_small_corner =0x7f020821;
        public static final int o2o_seletor_yellow_btn_small_corner_text_color =0x7f020822;
        public static final int o2o_shape_manjian;
        public static final int o2o_shape_manzeng =0x7f020824;
        public static final int o2o_shape_manzhe;
        public static final int o2o_shape_shopping_count_yellow =0x7f020826;
        public static final int o2o_shape_user_limit_pink;
        public static final int o2o_shape_yellow_btn_small_corner =0x7f020828;
        public static final int o2o_shape_yellow_btn_small_corner_unable =0x7f020829;
        public static final int o2o_shop_angle =0x7f02082a;
        public static final int o2o_shoppingbag_icon_normal =0x7f02082b;
        public static final int o2o_shoppingbag_icon_pressed =0x7f02082c;
        public static final int o2o_subtract_btn_drawable =0x7f02082d;
        public static final int o2o_vip_border_gray =0x7f02082e;
        public static final int o2o_wireframe_grey;
        public static final int o2o_wireframe_right_yellow;
        public static final int o2o_yhd_shop_icon_bg;
        public static final int overlay_bg =0x7f02083d;
        public static final int postage_tag =0x7f0208d3;
        public static final int process_copy_msg_bg =0x7f0208dd;
        public static final int process_copy_msg_icon =0x7f0208de;
        public static final int process_copy_msg_left_btn_bg =0x7f0208df;
        public static final int process_copy_msg_right_btn_bg =0x7f0208e0;
        public static final int process_copy_msg_text_bg =0x7f0208e1;
        public static final int product_detail_goback =0x7f02091a;
        public static final int product_detail_next_page_img =0x7f020928;
        public static final int progress_red =0x7f02098f;
        public static final int pull_to_refresh_default_ptr_flip =0x7f020990;
        public static final int pull_to_refresh_default_ptr_rotate =0x7f020991;
        public static final int pull_to_refresh_header_background =0x7f020992;
        public static final int pull_to_refresh_indicator_arrow =0x7f020993;
        public static final int pull_to_refresh_indicator_bg_bottom =0x7f020994;
        public static final int pull_to_refresh_indicator_bg_top =0x7f020995;
        public static final int quality_tag =0x7f020997;
        public static final int raybuy_button_gray =0x7f02099c;
        public static final int raybuy_button_red_highlight2 =0x7f02099e;
        public static final int raybuy_button_red_normal2 =0x7f02099f;
        public static final int raybuy_guide =0x7f0209a0;
        public static final int raybuy_guide_up =0x7f0209a1;
        public static final int raybuy_limit_label_bg =0x7f0209a2;
        public static final int raybuy_line =0x7f0209a3;
        public static final int raybuy_merchant_shop_bg =0x7f0209a4;
        public static final int raybuy_num_bg =0x7f0209a5;
        public static final int raybuy_plus_btn =0x7f0209a7;
        /**
         * raybuy_plus_btn_disable and raybuy_plus_btn_drawable are set below to 2130839976
         * (0x7f0209a8) and 2130839977 (0x7f0209a9). They sit between raybuy_plus_btn (0x9a7) and
         * raybuy_plus_btn_press (0x9aa).
         */
        public static final int raybuy_plus_btn_disable;
        public static final int raybuy_plus_btn_drawable;
        public static final int raybuy_plus_btn_press =0x7f0209aa;
        public static final int raybuy_reduce_btn =0x7f0209ab;
        public static final int raybuy_reduce_btn_disable =0x7f0209ac;
        public static final int raybuy_reduce_btn_drawable =0x7f0209ad;
        public static final int raybuy_reduce_btn_press =0x7f0209ae;
        public static final int raybuy_share_icon;
        public static final int raybuy_shopping_count_label_bg =0x7f0209b1;
        public static final int raybuy_yhd_shop_bg =0x7f0209b3;
        public static final int red_rain_bg =0x7f0209b4;
        public static final int red_rain_btn =0x7f0209b5;
        public static final int red_rain_close_btn =0x7f0209b6;
        public static final int red_rain_envelope_ic =0x7f0209b7;
        public static final int red_rain_forenotice_bg =0x7f0209b8;
        public static final int red_rain_forenotice_ic =0x7f0209b9;
        public static final int red_rain_hongbao_1 =0x7f0209ba;
        public static final int red_rain_hongbao_2 =0x7f0209bb;
        public static final int red_rain_hongbao_3 =0x7f0209bc;
        public static final int red_rain_hongbao_4 =0x7f0209bd;
        public static final int red_rain_hongbao_5 =0x7f0209be;
        public static final int red_rain_hongbao_animation =0x7f0209bf;
        public static final int red_rain_hongbao_bg =0x7f0209c0;
        public static final int red_rain_hongbao_dismiss_1 =0x7f0209c1;
        public static final int red_rain_hongbao_dismiss_2 =0x7f0209c2;
        public static final int red_rain_hongbao_dismiss_3 =0x7f0209c3;
        public static final int red_rain_hongbao_dismiss_4 =0x7f0209c4;
        public static final int red_rain_hongbao_dismiss_5 =0x7f0209c5;
        public static final int red_rain_hongbao_dismiss_6 =0x7f0209c6;
        public static final int red_rain_ic_common_cry =0x7f0209c7;
        public static final int red_rain_ic_common_login =0x7f0209c8;
        public static final int red_rain_ic_common_smile =0x7f0209c9;
        public static final int red_rain_ic_cry =0x7f0209ca;
        public static final int red_rain_ic_default_head =0x7f0209cb;
        public static final int red_rain_ic_gold_coin =0x7f0209cc;
        public static final int red_rain_ic_hongbao =0x7f0209cd;
        public static final int red_rain_ic_info =0x7f0209ce;
        public static final int red_rain_ic_login =0x7f0209cf;
        public static final int red_rain_ic_quan =0x7f0209d0;
        public static final int red_rain_ic_small_gold =0x7f0209d1;
        public static final int red_rain_ic_smile =0x7f0209d2;
        public static final int red_rain_info_bg =0x7f0209d3;
        public static final int red_rain_num_1 =0x7f0209d4;
        public static final int red_rain_num_2 =0x7f0209d5;
        public static final int red_rain_num_3 =0x7f0209d6;
        public static final int red_rain_quan_bg =0x7f0209d7;
        public static final int red_rain_shake_0 =0x7f0209d8;
        public static final int red_rain_shake_1 =0x7f0209d9;
        public static final int red_rain_shake_2 =0x7f0209da;
        public static final int red_rain_shake_3 =0x7f0209db;
        public static final int red_rain_shake_4 =0x7f0209dc;
        public static final int red_rain_shake_5 =0x7f0209dd;
        public static final int red_rain_shake_6 =0x7f0209de;
        public static final int red_rain_shake_7 =0x7f0209df;
        public static final int red_rain_shake_8 =0x7f0209e0;
        public static final int red_rain_shake_9 =0x7f0209e1;
        /**
         * The values switch back to decimal. 2130840034 is 0x7f020000 + 2530 (0x9e2), one above
         * red_rain_shake_9 at 0x7f0209e1.
         */
        public static final int red_rain_shake_animation=2130840034;
        public static final int red_rain_time_bg=2130840035;
        public static final int red_rain_title_color=2130840036;
        public static final int red_rain_txt=2130840037;
        public static final int remind=2130840038;
        public static final int service_tag=2130840307;
        public static final int share=2130840323;
        public static final int share_btn=2130840324;
        public static final int share_copy_icon=2130840325;
        public static final int share_more_icon=2130840326;
        public static final int share_pofit_background=2130840327;
        public static final int share_qq_icon=2130840328;
        public static final int share_qq_icon_disable=2130840329;
        public static final int share_qzone_icon=2130840330;
        public static final int share_qzone_icon_disable=2130840331;
        public static final int share_sina_icon=2130840332;
        public static final int share_sina_icon_disable=2130840333;
        public static final int share_tencent_weibo_icon=2130840334;
        public static final int share_wechat_friends_icon=2130840335;
        public static final int share_wechat_friends_icon_disable=2130840336;
        public static final int share_wechat_icon=2130840337;
        public static final int share_wechat_icon_disable=2130840338;
        public static final int sp_icon_list=2130840359;
        public static final int thestore__ab_solid_light_holo=2130840378;
        public static final int thestore__item_background_holo_dark=2130840379;
        public static final int thestore__list_selector_disabled_holo_dark=2130840380;
        public static final int thestore__textfield_search_selected_holo_dark=2130840381;
        public static final int thestore__textfield_searchview_holo_dark=2130840382;
        public static final int up_with_padding=2130840390;
        public static final int v_divider=2130840452;
        public static final int venue_ad_multple_1x1_back=2130840453;
        public static final int venue_ad_multple_1x2_back=2130840454;
        /**
         * The four venue_ad_multple_gradient_ fields get 2130840455 to 2130840458 below, right
         * after venue_ad_multple_1x2_back (2130840454) and before venue_add_cart (2130840459).
         */
        public static final int venue_ad_multple_gradient_green;
        public static final int venue_ad_multple_gradient_purple;
        public static final int venue_ad_multple_gradient_red;
        public static final int venue_ad_multple_gradient_yellow;
        public static final int venue_add_cart=2130840459;
        public static final int venue_admultple_other_floor_blue_title;
        public static final int venue_admultple_other_floor_dblue_title;
        public static final int venue_admultple_other_floor_green;
        public static final int venue_admultple_other_floor_purple;
        public static final int venue_admultple_other_floor_red_back;
        public static final int venue_admultple_other_floor_red_title;
        public static final int venue_admultple_other_floor_toptitle=2130840466;
        public static final int venue_admultple_other_floor_yellow;
        public static final int venue_admultple_other_floor_yellow_title;
        public static final int venue_ar_icon=2130840469;
        public static final int venue_cloud1;
        public static final int venue_cloud2;
        public static final int venue_cloud3;
        public static final int venue_cloud_left_mid;
        public static final int venue_cloud_left_top;
        public static final int venue_cloud_right_mid;
        public static final int venue_cloud_right_top;
        public static final int venue_coupon_bg;
        public static final int venue_desc_bg=2130840478;
        public static final int venue_findsimilar_bg=2130840479;
        public static final int venue_fish;
        public static final int venue_frog;
        public static final int venue_general_prodcut_body=2130840482;
        public static final int venue_general_prodcut_fish_left=2130840483;
        public static final int venue_general_prodcut_fish_right=2130840484;
        public static final int venue_general_prodcut_soldout=2130840485;
        public static final int venue_general_prodcut_top=2130840486;
        public static final int venue_general_product_gradient=2130840487;
        public static final int venue_green_mushroom;
        public static final int venue_green_mushroom_small;
        public static final int venue_icon_shadow;
        public static final int venue_island;
        public static final int venue_light_ball;
        public static final int venue_lotus_1;
        public static final int venue_lotus_2;
        public static final int venue_lotus_3;
        public static final int venue_luck_draw_icon=2130840496;
        public static final int venue_meteor;
        public static final int venue_nav_close=2130840498;
        public static final int venue_nav_icon;
        public static final int venue_nav_panel=2130840500;
        public static final int venue_nav_star_selected;
        public static final int venue_notice_bg=2130840502;
        public static final int venue_popular_recommend_arrow=2130840503;
        public static final int venue_popular_recommend_arrow_normal=2130840504;
        public static final int venue_popular_recommend_arrow_pressed=2130840505;
        public static final int venue_popular_recommend_header_bg=2130840506;
        public static final int venue_popular_recommend_item_category_bg=2130840507;
        public static final int venue_popular_recommend_product_list_bktj_l=2130840508;
        public static final int venue_popular_recommend_product_list_bktj_r=2130840509;
        public static final int venue_popular_recommend_title=2130840510;
        public static final int venue_popular_recommend_window_bg=2130840511;
        public static final int venue_popular_seckill_alpha_bg=2130840512;
        public static final int venue_popular_seckill_bg=2130840513;
        public static final int venue_popular_seckill_current_progress=2130840514;
        public static final int venue_popular_seckill_find_similar_bg=2130840515;
        public static final int venue_popular_seckill_full_progress_bg=2130840516;
        public static final int venue_popular_seckill_full_progress_inner_bg=2130840517;
        public static final int venue_popular_seckill_progress=2130840518;
        public static final int venue_product_sold_out=2130840519;
        public static final int venue_red_mushroom;
        public static final int venue_redbag_icon=2130840521;
        public static final int venue_river;
        public static final int venue_star=2130840523;
        /**
         * venue_star_10 (2130840525) falls between venue_star_1 and venue_star_2 because "10"
         * sorts before "2" as text. Its value follows that text order too, not numeric order.
         */
        public static final int venue_star_1=2130840524;
        public static final int venue_star_10=2130840525;
        public static final int venue_star_2=2130840526;
        public static final int venue_star_3=2130840527;
        public static final int venue_star_4=2130840528;
        public static final int venue_star_5=2130840529;
        public static final int venue_star_6=2130840530;
        public static final int venue_star_7=2130840531;
        public static final int venue_star_8=2130840532;
        public static final int venue_star_9=2130840533;
        /**
         * The venue_star_btn_ blank finals are set below to 2130840534 to 2130840543, in the same
         * text order as venue_star_ and venue_star_press_: 1, 10, 2, 3 and so on.
         */
        public static final int venue_star_btn_1;
        public static final int venue_star_btn_10;
        public static final int venue_star_btn_2;
        public static final int venue_star_btn_3;
        public static final int venue_star_btn_4;
        public static final int venue_star_btn_5;
        public static final int venue_star_btn_6;
        public static final int venue_star_btn_7;
        public static final int venue_star_btn_8;
        public static final int venue_star_btn_9;
        public static final int venue_star_press_1=2130840544;
        public static final int venue_star_press_10=2130840545;
        public static final int venue_star_press_2=2130840546;
        public static final int venue_star_press_3=2130840547;
        public static final int venue_star_press_4=2130840548;
        public static final int venue_star_press_5=2130840549;
        public static final int venue_star_press_6=2130840550;
        public static final int venue_star_press_7=2130840551;
        public static final int venue_star_press_8=2130840552;
        public static final int venue_star_press_9=2130840553;
        public static final int venue_stone1;
        public static final int venue_stone2;
        public static final int venue_stone3;
        public static final int venue_text_arrow=2130840557;
        public static final int venue_top_star;
        public static final int venue_top_title;
        public static final int venue_ufo;
        public static final int vpi__textcolor_selector=2130840599;
        public static final int walmart=2130840600;
        public static final int wheel_bg=2130840626;
        public static final int wheel_val=2130840627;
        public static final int white_btn_normal=2130840628;
        public static final int yellow_btn_disable=2130840629;
        public static final int yellow_btn_normal=2130840630;
        public static final int yellow_btn_press=2130840631;
        public static final int yhd_red_btn_selector=2130840632;
        public static final int yhd_red_disabled=2130840633;
        public static final int yhd_red_normal=2130840634;
        public static final int yhd_red_pressed=2130840635;
        public static final int yhd_white_btn_selector=2130840636;
        public static final int yhd_white_normal=2130840637;
        /**
         * The last drawable field. The block below assigns every blank final in this class, plus
         * the starting values of the two non-final fields.
         */
        public static final int yhd_white_pressed=2130840638;

        static {
            // common_goto_top_selector is non-final, so this is only its initial value. Any later
            // assignment elsewhere replaces it, and the block does not run again.
            common_goto_top_selector=2130837963;
            // The other non-final field gets its initial value 2130838498 (0x7f0203e2) here.
            home_category_3_icon_default=2130838498;
            // Each blank final drawable is assigned exactly once from here on, in the same name
            // order as the declarations above.
            o2o_cart_shape_num_view=2130839497;
            o2o_cart_shape_num_view_unable=2130839499;
            o2o_checkbox_checked=2130839503;
            o2o_checkbox_unchecked=2130839505;
            o2o_coupon_grey_icon=2130839515;
            o2o_coupon_icon=2130839516;
            o2o_default_90_90=2130839520;
            o2o_details_go_back_selector=2130839524;
            o2o_distri_bg=2130839525;
            o2o_distri_bg2=2130839526;
            o2o_icon_cake=2130839534;
            o2o_icon_cake_bg=2130839535;
            o2o_icon_chinese_food=2130839536;
            o2o_icon_chinese_food_bg=2130839537;
            o2o_icon_fruit=2130839538;
            o2o_icon_fruit_bg=2130839539;
            o2o_icon_hotdog=2130839540;
            o2o_icon_hotdog_bg=2130839541;
            o2o_icon_kitchen=2130839542;
            o2o_icon_kitchen_bg=2130839543;
            o2o_icon_meat=2130839544;
            o2o_icon_meat_bg=2130839545;
            o2o_icon_milk=2130839546;
            o2o_icon_milk_bg=2130839547;
            o2o_icon_paper=2130839548;
            o2o_icon_paper_bg=2130839549;
            o2o_menu_category_button=2130839552;
            o2o_menu_home_button=2130839553;
            o2o_menu_shoppingbag_button=2130839554;
            o2o_non_yhd_shop_icon_bg=2130839559;
            o2o_search_add_cart=2130839568;
            o2o_search_add_cart_disable=2130839569;
            o2o_search_arrow_default=2130839570;
            o2o_search_arrow_down=2130839571;
            o2o_search_arrow_up=2130839572;
            o2o_search_default_icon=2130839575;
            o2o_shape_manjian=2130839587;
            o2o_shape_manzhe=2130839589;
            o2o_shape_user_limit_pink=2130839591;
            o2o_wireframe_grey=2130839599;
            o2o_wireframe_right_yellow=2130839600;
            o2o_yhd_shop_icon_bg=2130839601;
            // 2130839976 and 2130839977 fill 0x7f0209a8 and 0x7f0209a9 between the two hex
            // literals around their declarations.
            raybuy_plus_btn_disable=2130839976;
            raybuy_plus_btn_drawable=2130839977;
            raybuy_share_icon=2130839984;
            venue_ad_multple_gradient_green=2130840455;
            venue_ad_multple_gradient_purple=2130840456;
            venue_ad_multple_gradient_red=2130840457;
            venue_ad_multple_gradient_yellow=2130840458;
            venue_admultple_other_floor_blue_title=2130840460;
            venue_admultple_other_floor_dblue_title=2130840461;
            venue_admultple_other_floor_green=2130840462;
            venue_admultple_other_floor_purple=2130840463;
            venue_admultple_other_floor_red_back=2130840464;
            venue_admultple_other_floor_red_title=2130840465;
            venue_admultple_other_floor_yellow=2130840467;
            venue_admultple_other_floor_yellow_title=2130840468;
            venue_cloud1=2130840470;
            venue_cloud2=2130840471;
            venue_cloud3=2130840472;
            venue_cloud_left_mid=2130840473;
            venue_cloud_left_top=2130840474;
            venue_cloud_right_mid=2130840475;
            venue_cloud_right_top=2130840476;
            venue_coupon_bg=2130840477;
            venue_fish=2130840480;
            venue_frog=2130840481;
            venue_green_mushroom=2130840488;
            venue_green_mushroom_small=2130840489;
            venue_icon_shadow=2130840490;
            venue_island=2130840491;
            venue_light_ball=2130840492;
            venue_lotus_1=2130840493;
            venue_lotus_2=2130840494;
            venue_lotus_3=2130840495;
            venue_meteor=2130840497;
            venue_nav_icon=2130840499;
            venue_nav_star_selected=2130840501;
            venue_red_mushroom=2130840520;
            venue_river=2130840522;
            // The venue_star_btn_ values step by one in text order: _1 at 2130840534, _10 at
            // 2130840535, _2 at 2130840536, through _9 at 2130840543.
            venue_star_btn_1=2130840534;
            venue_star_btn_10=2130840535;
            venue_star_btn_2=2130840536;
            venue_star_btn_3=2130840537;
            venue_star_btn_4=2130840538;
            venue_star_btn_5=2130840539;
            venue_star_btn_6=2130840540;
            venue_star_btn_7=2130840541;
            venue_star_btn_8=2130840542;
            venue_star_btn_9=2130840543;
            venue_stone1=2130840554;
            venue_stone2=2130840555;
            venue_stone3=2130840556;
            venue_top_star=2130840558;
            venue_top_title=2130840559;
            // The last assignment in the block; venue_ufo gets 2130840560.
            venue_ufo=2130840560;
        }
    }

    /**
     * Dimension ids in the 0x7f080000 range. As elsewhere, the values jump around:
     * abs__config_prefDialogWidth is 0x7f080025 between entries at 0x0006 and 0x0019.
     */
    public static final class Dimens {
        public static final int abs__action_bar_default_height = 0x7f080000;
        public static final int abs__action_bar_icon_vertical_padding = 0x7f080001;
        public static final int abs__action_bar_subtitle_bottom_margin = 0x7f080002;
        public static final int abs__action_bar_subtitle_text_size = 0x7f080003;
        public static final int abs__action_bar_subtitle_top_margin = 0x7f080004;
        public static final int abs__action_bar_title_text_size = 0x7f080005;
        public static final int abs__action_button_min_width = 0x7f080006;
        public static final int abs__config_prefDialogWidth = 0x7f080025;
        public static final int abs__dialog_min_width_major = 0x7f080019;
        public static final int abs__dialog_min_width_minor = 0x7f08001a;
        public static final int abs__dropdownitem_icon_width = 0x7f080026;
        public static final int abs__dropdownitem_text_padding_left = 0x7f080027;
        public static final int abs__dropdownitem_text_padding_right = 0x7f080028;
        public static final int abs__search_view_preferred_width = 0x7f080029;
        public static final int abs__search_view_text_min_width = 0x7f08002a;
        /**
         * activity_horizontal_margin is 0x7f080018 and activity_vertical_margin is 0x7f08004d; the
         * two margins sharing a prefix do not share a value block.
         */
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
        /**
         * mini_margin_10 to _14 take 0x21a to 0x21d, then mini_margin_6 follows at 0x21f because
         * "6" sorts after "14" as text. The values skip 0x21e.
         */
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
         * A blank final set to 0x7f0802ad in the static block, the value between o2o_round_corner
         * (0x2ac) and o2o_small_corner (0x2ae).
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
         * text_size_20sp is 0x7f080017, far below the other text_size_ entries at 0x7f0804f0 to
         * 0x7f0804f4, so related names do not imply nearby values.
         */
        public static final int text_size_20sp = 0x7f080017;
        public static final int tiny_text_size = 0x7f0804fa;
        public static final int title_text_size = 0x7f0804fb;
        public static final int trible_margin = 0x7f080501;
        public static final int user_eidt_drop_down_text_size = 0x7f080527;
        /**
         * The last dimension field; its only blank final is assigned in the block below.
         */
        public static final int venue_ad_item_image_height = 0x7f08052c;

        static {
            // The only assignment in this block, giving o2o_search_title_height its one value when
            // Dimens is initialized.
            o2o_search_title_height = 0x7f0802ad;
        }
    }

    /**
     * Color ids in the 0x7f0d0000 range. The digits in names such as gray_757575 are part of the
     * name only; that field's value is the id 0x7f0d00aa.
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
         * A blank final set to 0x7f0d0014 in the static block, between black (0x13) and
         * black_3c3d52 (0x17).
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
        /**
         * g_hotimage_color is set to 0x7f0d01d1 below, above every hex literal in this class, the
         * highest being 0x7f0d01cc.
         */
        public static final int g_hotimage_color;
        public static final int gray = 0x7f0d00a1;
        /**
         * gray_212121, gray_666666 and gray_725100 get 0x7f0d00a4, 0x7f0d00a8 and 0x7f0d00a9
         * below, in the same band as gray (0x00a1) and gray_757575 (0x00aa).
         */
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
        /**
         * main_text_color is set to 0x7f0d00f9 below, the value between main_btn_press_color
         * (0xf8) and main_tip_red_color (0xfa).
         */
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
        /**
         * red_e13228 is set to 0x7f0d017a, between red_d32d21 (0x179) and red_fc3e31 (0x17b).
         */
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
        /**
         * white is a blank final set to 0x7f0d01bb, between vpi__bright_foreground_holo_light
         * (0x1ba) and yellow_btn_disable_color (0x1c0).
         */
        public static final int white;
        public static final int yellow_btn_disable_color = 0x7f0d01c0;
        public static final int yellow_btn_normal_color = 0x7f0d01c1;
        public static final int yellow_btn_press_color = 0x7f0d01c2;
        public static final int yellow_fd932c = 0x7f0d01c3;
        public static final int yellow_fdcf06;

        static {
            // Assigns the eleven blank-final colors once, in name order, when Colors is first
            // initialized.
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
            // The last color assignment; yellow_fdcf06 gets 0x7f0d01c4, one above yellow_fd932c.
            yellow_fdcf06 = 0x7f0d01c4;
        }
    }

    /**
     * A three-field group in the 0x7f0c0000 range. It is separate from StringResources, which uses
     * 0x7F070000.
     */
    public static final class Strings
    {
        public static final int m_directly = 0x7f0c0003;
        /**
         * Declared without a value and set to 0x7f0c0008 in the block below, between m_directly
         * (0x0003) and user_edit_text_drop_down_user_emails (0x000a).
         */
        public static final int province_id_map;
        public static final int user_edit_text_drop_down_user_emails = 0x7f0c000a;

        static {
            // The only blank final in Strings, assigned once on class initialization.
            province_id_map = 0x7f0c0008;
        }
    }

    /**
     * Animation ids in the 0x7f040000 range. The values skip some entries, for example 0x7f04000a
     * between caption_bar_exit and cycle_7.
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
        /**
         * The four pull_to_refresh_ slide animations take 0x2a to 0x2d in a row.
         */
        public static final int pull_to_refresh_slide_in_from_bottom = 0x7f04002a;
        public static final int pull_to_refresh_slide_in_from_top = 0x7f04002b;
        public static final int pull_to_refresh_slide_out_to_bottom = 0x7f04002c;
        public static final int pull_to_refresh_slide_out_to_top = 0x7f04002d;
        /**
         * push_enter_up and push_exit_up are set to 0x7f04002f and 0x7f040030 below. push_left_in
         * continues at 0x31, so the push_ group has no break.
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
        /**
         * venue_nav_left and venue_nav_right are set to 0x45 and 0x46 below, between
         * venue_nav_down (0x44) and venue_nav_up (0x47).
         */
        public static final int venue_nav_left;
        public static final int venue_nav_right;
        public static final int venue_nav_up = 0x7f040047;
        public static final int venue_shadow_anim = 0x7f040048;
        /**
         * venue_shadow_hide and venue_shadow_show get 0x49 and 0x4a below, between
         * venue_shadow_anim (0x48) and zoom_in_enter (0x4b).
         */
        public static final int venue_shadow_hide;
        public static final int venue_shadow_show;
        public static final int zoom_in_enter = 0x7f04004b;
        public static final int zoom_out_enter = 0x7f04004c;
        /**
         * The last animation field and the highest value, 0x7f04004d.
         */
        public static final int zoom_out_exit = 0x7f04004d;

        static {
            // Assigns the six blank-final animation ids once, in name order, when Animations is
            // first initialized.
            push_enter_up = 0x7f04002f;
            push_exit_up = 0x7f040030;
            venue_nav_left = 0x7f040045;
            venue_nav_right = 0x7f040046;
            venue_shadow_hide = 0x7f040049;
            // The final assignment in the file; venue_shadow_show gets 0x7f04004a.
            venue_shadow_show = 0x7f04004a;
        }
    }
}
