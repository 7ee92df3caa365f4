package com.mivilor.main.app.pay;

/**
 * Holds pay-module integer ids as static final fields. Each field is set from an int literal, so
 * it is a compile-time constant, and javac copies its value into every class that reads it.
 * Changing a number here does nothing to callers that are already compiled until they are rebuilt
 * too. Renaming or removing a field breaks those callers at compile time, not at run time.
 */
public final class PayResourceIds {

    /**
     * Fields are listed alphabetically by name, and that order means nothing at run time; callers
     * reach each value by its name. Because the values are constants, they can be used as case
     * labels in a switch. Many fields here share the value 0, though, and a single switch cannot
     * have two case labels with the same value, so at most one of those 0 fields can appear in any
     * one switch.
     */
    public static final class Id2 {
		public static final int bank_choose_serial_close_btn = 0;
		public static final int bank_describe_tv = 0;
		public static final int bank_icon_img = 0;
		public static final int bank_name_tv = 0;
		public static final int bank_product_img_layout = 2131624748;
		public static final int bank_product_line = 0;
		public static final int bank_remark_tv = 0;
		public static final int bank_special_describe_tv = 0;
		public static final int bank_suspend_iv = 0;
		public static final int bank_suspend_line = 0;
		public static final int bank_suspend_tv = 0;
		/**
		 * The nonzero values are not in name order or contiguous; be_present_img, body_stub and
		 * both are far apart. Do not derive one id from a neighbour's value; read each field
		 * directly.
		 */
		public static final int be_present_img = 2131628863;
		public static final int body_stub = 2131629326;
		public static final int both = 2131624453;
		public static final int bottomLeft = 2131624467;
		public static final int bottomRight = 2131624468;
		public static final int bottom_bank_more_layout = 0;
		public static final int bottom_bank_more_text = 0;
		public static final int bottom_divider_margin_view = 0;
		public static final int bottom_divider_view = 0;
		public static final int bottom_price = 0;
		public static final int bottom_stub = 2131629328;
		public static final int bottom_top_line = 2131629327;
		public static final int button_img = 2131626882;
		public static final int cancel_btn_tv = 0;
		public static final int cash_on_delivery_layout = 0;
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
		public static final int charge_confirm_game_card_layout = 0;
		public static final int charge_confirm_location_tv = 0;
		public static final int charge_confirm_mobile_num_tv = 0;
		public static final int charge_confirm_money_tv = 0;
		public static final int charge_confirm_normal_layout = 0;
		public static final int charge_confirm_pay_btn = 0;
		public static final int charge_confirm_pay_name_linear = 0;
		public static final int charge_confirm_pay_name_tv = 0;
		public static final int charge_confirm_pay_way_label = 2131627613;
		public static final int charge_confirm_pay_way_linear = 0;
		public static final int charge_confirm_price_tv = 0;
		public static final int charge_confirm_prod_img = 0;
		public static final int charge_expiration_date_ll = 0;
		public static final int charge_expiration_date_tv = 0;
		public static final int charge_payment_method_tv = 0;
		public static final int charge_scope_ll = 0;
		public static final int charge_scope_tv = 0;
		public static final int charge_type = 0;
		public static final int checkorder_available_cardbalance = 0;
		public static final int checkorder_available_coupon_count = 0;
		public static final int checkorder_available_paybalance = 0;
		public static final int checkorder_cardbalance = 0;
		public static final int checkorder_coupon = 0;
		public static final int checkorder_paybalance = 0;
		public static final int checkorder_total_couponprice = 0;
		public static final int childto = 2131623960;
		public static final int choose_bank_invis = 0;
		public static final int choose_bank_invis_iv = 0;
		public static final int choose_bank_invis_tv = 0;
		public static final int choose_bank_listview = 0;
		public static final int choose_bank_promotion_got_it = 0;
		public static final int choose_bank_promotion_msg = 0;
		/**
		 * clickRemove (2131624433) and click_remove (2131623962) are separate fields with
		 * different values, not aliases. Pick the one whose value the calling code expects.
		 * Merging them would change the number seen by one set of callers.
		 */
		public static final int clickRemove = 2131624433;
		public static final int click_remove = 2131623962;
		public static final int cms_ray_buy_product_list = 0;
		public static final int cod_tv = 2131628672;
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
		public static final int copy_left_btn = 2131628905;
		public static final int copy_msg_layout = 2131628898;
		public static final int copy_product_desc_ll = 2131628901;
		public static final int copy_product_divider_line = 2131628904;
		public static final int copy_product_name = 2131628903;
		public static final int copy_product_pic = 2131628899;
		public static final int copy_product_price = 2131628902;
		public static final int copy_right_btn = 2131628906;
		public static final int create_mobile_order = 0;
		public static final int datePicker1 = 2131626878;
		public static final int default_zone = 2131626940;
		public static final int del_btn = 2131628422;
		public static final int deliver_price_pop_tv = 2131627880;
		public static final int determinate_progress_indicator = 2131629260;
		public static final int devide_line = 2131628649;
		public static final int disableHome = 2131624478;
		public static final int disabled = 2131624454;
		public static final int divider_view = 0;
		public static final int dragImg = 2131624762;
		public static final int drag_handle = 2131623969;
		public static final int drag_text = 2131626895;
		public static final int edit_img = 2131626881;
		public static final int edit_query = 2131624512;
		public static final int end = 2131624446;
		public static final int fitCenter = 2131624440;
		public static final int fitEnd = 2131624441;
		public static final int fitStart = 2131624442;
		/**
		 * fitXY (2131624443) and fitxy (2131624447) differ only in letter case and carry different
		 * values. Java names are case-sensitive, so both compile side by side, and swapping one
		 * for the other changes the id used.
		 */
		public static final int fitXY = 2131624443;
		public static final int fitxy = 2131624447;
		public static final int fl_inner = 2131629256;
		public static final int flash_order_empty_desc = 2131628786;
		public static final int flash_order_empty_iv = 2131628784;
		public static final int flash_order_empty_tv = 2131628785;
		/**
		 * flingRemove, clickRemove, onDown, onLongPress and onMove sit in one narrow value range
		 * (2131624433 to 2131624437). That range is a property of the listed numbers only; nothing
		 * in this class enforces it.
		 */
		public static final int flingRemove = 2131624434;
		public static final int flip = 2131624460;
		public static final int focusCrop = 2131624444;
		public static final int fragment_container = 0;
		public static final int frozen_layout = 2131628410;
		public static final int frozen_service_linear = 2131628414;
		public static final int frozen_text = 2131628413;
		public static final int game_card_account = 0;
		public static final int game_card_account_label = 0;
		public static final int game_card_account_layout = 0;
		public static final int game_card_charge_product = 0;
		public static final int game_card_charge_product_label = 0;
		public static final int game_card_charge_product_layout = 2131628035;
		public static final int game_card_charge_type = 0;
		public static final int game_card_charge_type_label = 2131628039;
		public static final int game_card_charge_type_layout = 2131628038;
		public static final int game_card_face_price = 0;
		public static final int game_card_face_price_label = 2131628051;
		public static final int game_card_face_price_layout = 2131628050;
		public static final int game_card_game_account = 0;
		public static final int game_card_game_account_label = 0;
		public static final int game_card_game_account_layout = 0;
		public static final int game_card_game_server = 0;
		public static final int game_card_game_server_label = 2131628048;
		public static final int game_card_game_server_layout = 0;
		public static final int game_card_price = 0;
		public static final int game_card_price_label = 2131628054;
		public static final int game_card_price_layout = 2131628053;
		public static final int getPayGatePromotionInfo = 0;
		public static final int getPayOnlineBankList = 0;
		public static final int get_bankslist = 2131624031;
		public static final int gif_view = 2131624547;
		public static final int gift_card_pay_submit = 2131624049;
		public static final int gridview = 2131624050;
		public static final int groupIcon = 2131624051;
		public static final int groupon_bank_listview = 0;
		public static final int groupon_checkorder_accountamount = 0;
		public static final int groupon_checkorder_add_button = 0;
		public static final int groupon_checkorder_address_linear = 0;
		public static final int groupon_checkorder_address_textview = 0;
		public static final int groupon_checkorder_amount_textview = 0;
		public static final int groupon_checkorder_balanceofaccount_textview = 0;
		public static final int groupon_checkorder_buynum_edittext = 0;
		public static final int groupon_checkorder_cancel_button = 0;
		public static final int groupon_checkorder_choose_linear = 0;
		public static final int groupon_checkorder_choose_textview = 0;
		public static final int groupon_checkorder_minus_button = 0;
		public static final int groupon_checkorder_paymentyamount = 0;
		public static final int groupon_checkorder_paymethod_img = 2131628772;
		public static final int groupon_checkorder_paymethod_linear = 0;
		public static final int groupon_checkorder_paymethod_textview = 0;
		public static final int groupon_checkorder_payofaccount_linear = 0;
		public static final int groupon_checkorder_price_textview = 0;
		public static final int groupon_checkorder_producttotalprice = 0;
		public static final int groupon_checkorder_remark_edittext = 0;
		public static final int groupon_checkorder_remark_linear = 0;
		public static final int groupon_checkorder_remark_textview = 0;
		public static final int groupon_checkorder_scroll = 0;
		public static final int groupon_checkorder_sell_num = 0;
		public static final int groupon_checkorder_single = 2131628761;
		public static final int groupon_checkorder_submit_button = 0;
		public static final int groupon_checkorder_totalnum = 0;
		public static final int groupon_createorder_name_textview = 0;
		public static final int groupon_savegatewaytogrouponorder = 2131624053;
		public static final int groupto = 2131624054;
		public static final int header_divider_view = 0;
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
		public static final int invoice_content_layout = 0;
		public static final int invoice_desc_layout = 0;
		public static final int invoice_electronic = 0;
		public static final int invoice_info_2 = 2131628796;
		public static final int invoice_no_need = 0;
		public static final int invoice_paper = 0;
		public static final int invoice_typetext = 0;
		public static final int invoice_vat = 0;
		public static final int is_bind_tv = 0;
		public static final int keyboard_layout = 2131626887;
		public static final int keyboard_view = 2131626888;
		public static final int left_card_tv = 0;
		public static final int left_operation_iv = 0;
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
		public static final int mallinvoice_not_support_container_layout = 0;
		public static final int mallinvoice_not_support_container_textview = 0;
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
		 * The six mini_spwd_iv_n fields pair with the six mini_spwd_rl_n fields below. Across the
		 * pairs the values rise by 2, and each iv sits one above its rl. For example, rl_3 =
		 * 2131626915 and iv_3 = 2131626916, while rl_1 = 2131626911 and rl_6 = 2131626921.
		 * Arithmetic such as rl_1 + 2*(n-1) only gives the right value while this exact spacing
		 * holds, so reading the named field is the choice that survives a renumbering.
		 */
		public static final int mini_spwd_iv_1 = 2131626912;
		public static final int mini_spwd_iv_2 = 2131626914;
		public static final int mini_spwd_iv_3 = 2131626916;
		public static final int mini_spwd_iv_4 = 2131626918;
		public static final int mini_spwd_iv_5 = 2131626920;
		public static final int mini_spwd_iv_6 = 2131626922;
		/**
		 * The rl values interleave with the iv values above: 2131626911 (rl_1), 2131626912 (iv_1),
		 * 2131626913 (rl_2), and so on up to 2131626922 (iv_6). Adding a seventh pair would need
		 * numbers outside this run, because mini_webView_frame-related ids start at 2131626923.
		 */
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
		public static final int mobile_charge_bank_img = 0;
		public static final int module_icon = 2131624527;
		public static final int module_tips = 2131624528;
		public static final int month_area = 2131626932;
		public static final int month_down_btn = 2131626935;
		public static final int month_text = 2131626934;
		public static final int month_up_btn = 2131626933;
		public static final int more_community_products_line = 2131627629;
		public static final int more_community_products_tv = 2131627630;
		public static final int mystore_order_net = 2131624114;
		public static final int mystore_pay_order_tv = 2131627710;
		public static final int nagetive_bt = 0;
		public static final int negativeButton = 2131625322;
		public static final int net_pay_tv = 0;
		public static final int new_address_btn = 0;
		/**
		 * Short names such as no, none, normal, both and end are plain fields of Id2 like the
		 * rest. They are reached as Id2.no and so on, so they do not clash with same-named members
		 * elsewhere unless they are statically imported.
		 */
		public static final int no = 2131624488;
		public static final int none = 2131624445;
		public static final int normal = 2131624476;
		public static final int nul_balance = 2131628416;
		public static final int null_balance_linear = 2131628415;
		public static final int onDown = 2131624435;
		public static final int onLongPress = 2131624436;
		public static final int onMove = 2131624437;
		public static final int ontime_flag = 0;
		public static final int order_addaddress = 2131628429;
		public static final int order_bottom_layout = 2131628718;
		public static final int order_cardbalance_layout = 0;
		public static final int order_getorderdetailbyorderid = 2131624133;
		public static final int order_getorderdetailbyorderidex = 0;
		public static final int order_invoice_layout = 0;
		public static final int order_invoice_submit_btn = 0;
		public static final int order_invoice_warm_prompt = 0;
		public static final int order_main_address_linear = 0;
		public static final int order_main_address_tv = 0;
		public static final int order_main_delivery_linear = 0;
		public static final int order_main_delivery_tag_tv = 0;
		public static final int order_main_deliveryprice_tv = 0;
		public static final int order_main_invoice_layout = 0;
		public static final int order_main_invoice_linear = 2131628739;
		public static final int order_main_needpay_tv = 0;
		public static final int order_main_paycontent_tv = 0;
		public static final int order_main_paytype_linear = 0;
		public static final int order_main_product_count_tv = 0;
		public static final int order_main_product_description_tv = 0;
		public static final int order_main_product_iv = 0;
		public static final int order_main_product_linear = 0;
		public static final int order_main_product_marketprice_tv = 0;
		public static final int order_main_product_name_tv = 0;
		public static final int order_main_product_price_tv = 0;
		public static final int order_main_productprice_tv = 0;
		public static final int order_main_scroll = 0;
		public static final int order_main_submit_btn = 0;
		public static final int order_main_total_deliveryprice_tv = 0;
		public static final int order_main_total_productcount_tv = 0;
		public static final int order_main_total_producweight_tv = 0;
		public static final int order_null_layout = 2131628783;
		public static final int order_parent_layout = 2131628787;
		public static final int order_paybalance_layout = 0;
		public static final int order_savegatewaytoorder = 2131624145;
		public static final int order_suspend_suspend_count_tv = 0;
		public static final int order_suspend_suspend_linear = 0;
		public static final int order_suspend_suspend_price_tv = 0;
		public static final int order_suspend_suspend_submit_btn = 0;
		public static final int order_usecoupon_layout = 0;
		public static final int pay_address_new = 2131624153;
		public static final int pay_checkout_addree_choose_addrss = 0;
		public static final int pay_checkout_addree_choose_city = 0;
		public static final int pay_checkout_addree_choose_mobile = 0;
		public static final int pay_checkout_addree_choose_name = 0;
		public static final int pay_checkout_addree_choose_support = 0;
		public static final int pay_checkout_address_address = 0;
		public static final int pay_checkout_address_address_list = 0;
		public static final int pay_checkout_address_choose_default = 0;
		public static final int pay_checkout_address_choose_image = 0;
		/**
		 * pay_checkout_address_choose_new (2131627078) and pay_checkout_address_choose_new_address
		 * (0) are separate fields with different values, despite the shared prefix.
		 */
		public static final int pay_checkout_address_choose_new = 2131627078;
		public static final int pay_checkout_address_choose_new_address = 0;
		public static final int pay_checkout_address_choosed_linear = 0;
		public static final int pay_checkout_address_city = 0;
		public static final int pay_checkout_address_edit = 2131628650;
		public static final int pay_checkout_address_empty_linear = 2131628432;
		public static final int pay_checkout_address_empty_tv = 2131628433;
		public static final int pay_checkout_address_layout = 0;
		public static final int pay_checkout_address_manage_linearlayout = 2131628653;
		/**
		 * The field name contains a double underscore (receiver__phone_et). References must spell
		 * it exactly, or they will not compile.
		 */
		public static final int pay_checkout_address_manage_receiver__phone_et = 0;
		public static final int pay_checkout_address_manage_receiver_address_default_btn = 0;
		public static final int pay_checkout_address_manage_receiver_address_default_tv = 2131628661;
		public static final int pay_checkout_address_manage_receiver_address_et = 0;
		public static final int pay_checkout_address_manage_receiver_address_save_btn = 0;
		public static final int pay_checkout_address_manage_receiver_area_et = 0;
		public static final int pay_checkout_address_manage_receiver_area_layout = 0;
		public static final int pay_checkout_address_manage_receiver_default_linear = 2131628660;
		public static final int pay_checkout_address_manage_receiver_name_et = 0;
		public static final int pay_checkout_address_manage_right_arrow = 0;
		public static final int pay_checkout_address_mobile = 0;
		public static final int pay_checkout_address_name = 0;
		public static final int pay_checkout_address_name_info = 0;
		public static final int pay_checkout_address_pickup_tag = 0;
		public static final int pay_checkout_arrow = 0;
		public static final int pay_checkout_bind_mobile_number = 0;
		public static final int pay_checkout_booked_presell_deliver_time = 2131628456;
		public static final int pay_checkout_booked_presell_info = 0;
		public static final int pay_checkout_booked_presell_mobile = 2131628454;
		public static final int pay_checkout_booked_presell_next_pay_time = 2131628455;
		public static final int pay_checkout_choose_delivery_layout = 0;
		public static final int pay_checkout_choose_delivery_line = 0;
		public static final int pay_checkout_create_address = 0;
		public static final int pay_checkout_deliver_desc = 0;
		public static final int pay_checkout_deliver_detail_ensure_button = 0;
		public static final int pay_checkout_deliver_detail_item = 2131628474;
		public static final int pay_checkout_deliver_detail_package_name = 0;
		public static final int pay_checkout_deliver_detail_package_product = 0;
		public static final int pay_checkout_deliver_detail_time = 0;
		public static final int pay_checkout_deliver_down_arrow = 0;
		public static final int pay_checkout_deliver_fee = 0;
		public static final int pay_checkout_deliver_fee_tv = 2131628473;
		public static final int pay_checkout_deliver_layout = 0;
		public static final int pay_checkout_deliver_text = 2131628465;
		public static final int pay_checkout_deliver_time = 0;
		public static final int pay_checkout_deliver_title = 0;
		public static final int pay_checkout_deliver_way = 0;
		public static final int pay_checkout_delivery_date_wheel = 0;
		public static final int pay_checkout_delivery_fee = 0;
		public static final int pay_checkout_delivery_fee_desc = 2131628601;
	}

}
