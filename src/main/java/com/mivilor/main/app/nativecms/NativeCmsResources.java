package com.mivilor.main.app.nativecms;

/**
 * Holder for resource IDs as plain int constants, grouped by resource type in nested classes. Each
 * field is a compile-time constant, because it is static final, primitive and set from a literal.
 * javac therefore copies the number into every class that reads it. If a value here changes, every
 * user must be recompiled, or it keeps the old ID. The same property lets these fields serve as
 * switch case labels.
 */
public final class NativeCmsResources {
  /**
   * Style IDs. Every value in this class has the high half 0x7F0B. In Android's packed ID layout,
   * the top byte is the package, the next byte is the resource type and the low 16 bits are the
   * entry index. A value is only meaningful against the resource table that assigned it. If the
   * table is regenerated and renumbers entries, a stale value here points at another style or at
   * none.
   */
  public static final class StyleResources {
    /**
     * Fields are ordered by name, not by ID. Walking the list does not walk the IDs in order, and
     * no range arithmetic over these fields is valid. AnimationActivity and
     * AnimationActivitySetting happen to be adjacent (0x0000, 0x0001), but that does not hold in
     * general.
     */
    public static final int AnimationActivity = 0x7F0B0000;
    public static final int AnimationActivitySetting = 0x7F0B0001;
    /**
     * The next field jumps from entry 0x0002 to 0x004D, so 74 entry numbers (0x0003 to 0x004C) lie
     * between them. Several of those appear further down under other names, such as
     * MspAppBaseTheme at 0x0003. Code must not derive one style ID by adding an offset to another.
     */
    public static final int AppBaseTheme = 0x7F0B0002;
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
     * Sorted by name, this entry lands between 0x7F0B006B and 0x7F0B0072, yet its own index is
     * 0x0003. Name order and ID order differ throughout this class.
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
    public static final int Sherlock___TextAppearance_Small = 0x7F0B0092;
    /**
     * The Sherlock___ names are used exactly as spelled. A lookup by name elsewhere must match
     * this spelling, triple underscore included, or it will not find the field.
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
    public static final int TheStoreWigdet = 0x7F0B00BE;
    /**
     * Entries 0x0007 to 0x000A sit here and further down. Entry 0x0006 is Sherlock___Theme_Light
     * above, so the low indices are spread across the alphabet rather than grouped.
     */
    public static final int TheStoreWigdet_SherlockStyled = 0x7F0B0007;
    public static final int TheStoreWigdet_SherlockStyled_NoActionBar = 0x7F0B0008;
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
    public static final int checkoutCheckBox = 0x7F0B00E4;
    public static final int com_sina_weibo_sdk_loginview_default_style = 0x7F0B00E5;
    public static final int com_sina_weibo_sdk_loginview_silver_style = 0x7F0B00E6;
    public static final int mini_UITextField = 0x7F0B00F1;
    public static final int mini_progressBar_webview = 0x7F0B00F2;
    public static final int mini_safty_dialog = 0x7F0B00F3;
    public static final int mini_title_text_style = 0x7F0B00F4;
    /**
     * Last style field by name, at entry 0x00F5. It is not the highest-numbered style by any rule,
     * only the last in name order.
     */
    public static final int mobileValidateDialog = 0x7F0B00F5;
  }
  /**
   * String IDs. Every value here has the high half 0x7F07, which marks the string type in the same
   * packed layout. Both classes hold plain ints, so the compiler accepts a style ID where a string
   * ID is expected. Only this prefix tells the two apart at runtime, where 0x7F0B means style and
   * 0x7F07 means string.
   */
  public static final class StringResources {
    /**
     * The first field by name is not the lowest ID. This one is 0x7F07007F, while
     * com_sina_weibo_sdk_login further down is 0x7F07001E. Sorting these fields by value gives a
     * different order from the source.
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
    public static final int alipay_cancel = 0x7F07008F;
    public static final int alipay_confirm_title = 0x7F070090;
    /**
     * alipay_ensure is 0x7F070091 and alipay_keyboard is 0x7F070093. No field here holds
     * 0x7F070092, so this class does not list every entry number in its range. A loop from one ID
     * to the next would visit a number with no field here.
     */
    public static final int alipay_ensure = 0x7F070091;
    public static final int alipay_keyboard = 0x7F070093;
    public static final int alipay_net_error = 0x7F070094;
    public static final int alipay_processing = 0x7F070095;
    public static final int alipay_redo = 0x7F070096;
    public static final int app_name = 0x7F070099;
    /**
     * Lowest string entry index in this class (0x001E). The com_sina_weibo_sdk_ and mini_ groups
     * start below the abs__ group (0x007F) even though they sort after it by name.
     */
    public static final int com_sina_weibo_sdk_login = 0x7F07001E;
    public static final int com_sina_weibo_sdk_login_with_weibo_account = 0x7F07001F;
    public static final int com_sina_weibo_sdk_logout = 0x7F070020;
    public static final int groupon_text = 0x7F07017F;
    public static final int hello_blank_fragment = 0x7F070183;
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
     * Within the mini_ group the indices are not contiguous. mini_date_hint is 0x0028,
     * mini_debuglog is 0x01B9 and mini_error_title_default drops back to 0x002A. A shared name
     * prefix says nothing about how close the IDs are.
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
     * The msp_ strings run from 0x7F070046 to 0x7F070072 with no gaps in the listed fields. That
     * follows from this listing only, and no code should depend on it.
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
     * The o2o_ block is contiguous from 0x7F070239 to 0x7F070251, which is 0x251 - 0x239 + 1 = 25
     * entries, matching the 25 fields listed. Adding or removing a field here without regenerating
     * the table breaks that match.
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
     * Values jump again here, from 0x7F070251 to 0x7F07029B. A new string placed between these
     * names alphabetically does not get an ID between them.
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
     * raybuy_remain_num follows raybuy_red_button, but raybuy_red_button is 0x02A6 while
     * raybuy_num is 0x02A4. No field here holds 0x7F0702A5.
     */
    public static final int raybuy_buy_now = 0x7F0702A3;
    public static final int raybuy_num = 0x7F0702A4;
    public static final int raybuy_red_button = 0x7F0702A6;
    public static final int raybuy_remain_num = 0x7F0702A7;
    public static final int raybuy_soldout_text = 0x7F0702A8;
    public static final int raybuy_soldout_toast = 0x7F0702A9;
    /**
     * The res_ strings are contiguous from 0x7F0702B6 to 0x7F0702BD (8 fields) and are the highest
     * string IDs in this class. Within each type, every value should stay distinct, since two
     * names sharing one ID would resolve to the same entry.
     */
    public static final int res_back = 0x7F0702B6;
    public static final int res_cancel = 0x7F0702B7;
    public static final int res_close = 0x7F0702B8;
    public static final int res_exit = 0x7F0702B9;
    public static final int res_false = 0x7F0702BA;
    public static final int res_notice = 0x7F0702BB;
    public static final int res_ok = 0x7F0702BC;
    public static final int res_true = 0x7F0702BD;
  }
}
