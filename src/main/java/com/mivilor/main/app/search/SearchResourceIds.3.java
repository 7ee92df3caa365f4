package com.mivilor.main.app.search;

/**
 * The outer class is final and declares nothing of its own, so every constant is reached as
 * SearchResourceIds.Id.name and no instance or subclass ever needs to exist.
 */
public final class SearchResourceIds {

    /** Identifiers of id resources. */
    public static final class Id {
        /**
         * A field initialized with an int literal is a compile-time constant. javac copies its
         * number into every class that reads it, so a changed value here reaches other classes
         * only after they are recompiled as well. Such fields may also appear in switch case
         * labels.
         */
        public static final int edit_query = 2131624512;
        public static final int empty;
        public static final int end = 2131624446;
        public static final int experience_count;
        public static final int ext_textview;
        public static final int few_result_alert;
        public static final int few_result_tv;
        public static final int filter_1;
        public static final int filter_2;
        public static final int filter_3;
        public static final int filter_4 = 2131629417;
        public static final int filter_back_icon;
        public static final int filter_clean;
        public static final int filter_compensate_when_expensive;
        public static final int filter_confirm;
        public static final int filter_drawer_bottom_bar = 2131629454;
        public static final int filter_free_postal;
        /**
         * filter_item_cl (2131626401) and filter_item_cl_2 (2131629461) are two separate ids, not
         * aliases. The same holds for linearLayout1 (2131626402) and linearLayout1_2 (2131629462).
         * In both pairs the _2 value is exactly 3060 higher, e.g. 2131626401 + 3060 = 2131629461.
         */
        public static final int filter_item_cl = 2131626401;
        public static final int filter_item_cl_2 = 2131629461;
        public static final int filter_layout;
        public static final int filter_list;
        public static final int filter_lower_than_jd;
        public static final int filter_overseas_buy;
        public static final int filter_point_buy;
        public static final int filter_title;
        public static final int filter_wireless_exclusive;
        /**
         * fitCenter through fitxy, together with focusCrop, none and end, fill the run
         * 2131624440–2131624447 with one value each. Reusing a number from this run would make two
         * names compare equal.
         */
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        /**
         * fitxy differs from fitXY only in letter case. Java treats them as two fields with
         * different values (2131624447 against 2131624443), so a rename that changes only case
         * would clash with the other field.
         */
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        public static final int flag_tv;
        /**
         * flingRemove, onDown, onLongPress and onMove hold 2131624434–2131624437 in that order,
         * which here matches the name order.
         */
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int float_bought_title_tv;
        public static final int focusCrop = 2131624444;
        public static final int foot_print_confirm_menu;
        public static final int foot_print_default_menu = 2131624007;
        public static final int foot_print_edit_menu;
        public static final int foot_print_item;
        public static final int footprint_cart;
        public static final int footprint_cart_num;
        public static final int footprint_category_arrow_iv;
        public static final int footprint_category_list;
        public static final int footprint_filter_tab = 2131629516;
        public static final int footprint_sort_arrow_iv;
        public static final int footprint_sort_list;
        public static final int fragment_container;
        public static final int full_screen;
        public static final int full_screen_list;
        /**
         * gif_view (2131624547) lies apart from the other view ids around it in the listing. Its
         * place in the name order says nothing about its number.
         */
        public static final int gif_view = 2131624547;
        public static final int gift_1;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        /**
         * Lines are sorted by name, not by value. In this group imageview has the lowest value
         * (2131629526) and bought_num the highest (2131629530), so one id cannot be derived from
         * the value of its neighbour in the listing.
         */
        public static final int groupon_home_content_list_bought_num_textview = 2131629530;
        public static final int groupon_home_content_list_imageview = 2131629526;
        public static final int groupon_home_content_list_marketprice_textview = 2131629529;
        public static final int groupon_home_content_list_name_textview = 2131629527;
        public static final int groupon_home_content_list_price_textview = 2131629528;
        public static final int groupto = 2131624054;
        public static final int history_kits_layout;
        public static final int home = 2131625273;
        public static final int homeAsUp = 2131624479;
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        public static final int home_menu_cart = 2131624526;
        public static final int home_search_view = 2131626442;
        public static final int hot_kits_layout;
        public static final int hot_kits_title;
        public static final int hot_tag;
        public static final int ic_notification_layout_img = 2131626499;
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        public static final int icon = 2131626335;
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int img_border;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int index_tv = 2131629556;
        public static final int interface_type_attri;
        public static final int interface_type_attri_click;
        /**
         * The interface_type values with a number are spread out: attri_promotion_click
         * 2131624058, barcode 2131624060, merchant_category 2131624071, normal_category
         * 2131624072. The gaps between them do not line up with the names listed in between.
         */
        public static final int interface_type_attri_promotion_click = 2131624058;
        public static final int interface_type_autoComplete;
        public static final int interface_type_barcode = 2131624060;
        public static final int interface_type_bought;
        public static final int interface_type_brand_shop;
        public static final int interface_type_brand_store;
        public static final int interface_type_category;
        public static final int interface_type_cms_page;
        public static final int interface_type_count_cart;
        public static final int interface_type_hot_kits_keyword_refresh;
        public static final int interface_type_kits_keyword;
        public static final int interface_type_kits_keyword_refresh;
        public static final int interface_type_looked;
        public static final int interface_type_merchant_category = 2131624071;
        public static final int interface_type_normal_category = 2131624072;
        public static final int interface_type_redirect_url;
        public static final int interface_type_result;
        public static final int interface_type_zero_comment;
        public static final int item_bottom = 2131625643;
        public static final int item_name;
        public static final int iv_arrow_down;
        public static final int iv_pic;
        /**
         * keyboard_layout and keyboard_view are consecutive (2131626887, 2131626888). letterView
         * (2131626886) sits directly below them.
         */
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        public static final int layout_tags;
        public static final int left_operation_iv = 2131624530;
        /**
         * letterText (2131626894) and letterView (2131626886) differ by 8 and are not a pair by
         * value.
         */
        public static final int letterText = 2131626894;
        public static final int letterView = 2131626886;
        public static final int line_1 = 2131629703;
        public static final int line_2 = 2131629709;
        public static final int line_more = 2131629714;
        public static final int linearLayout1 = 2131626402;
        public static final int linearLayout1_2 = 2131629462;
        public static final int linearLayout3 = 2131626877;
        public static final int list;
        public static final int listItemId;
        public static final int listItemName;
        public static final int listMode = 2131624475;
        public static final int list_img = 2131626883;
        public static final int list_name;
        public static final int list_v;
        public static final int listview = 2131626884;
        public static final int loading_progressbar_linear = 2131625154;
        public static final int low_price;
        public static final int mall_prod_flag;
        public static final int manualOnly = 2131624455;
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        /**
         * The menu values also leave gaps: menu_search 2131624098, menu_search_mall_category
         * 2131624100, menu_search_result_search 2131624102, menu_test 2131624110. No value can be
         * found by counting lines from a neighbour.
         */
        public static final int menu_search = 2131624098;
        public static final int menu_search_itemId;
        public static final int menu_search_mall_category = 2131624100;
        public static final int menu_search_result_cart;
        public static final int menu_search_result_search = 2131624102;
        public static final int menu_seatch_result_filter;
        public static final int menu_test = 2131624110;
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
        /**
         * mini_layout_parent (2131626891) is one below mini_layout (2131626892), the reverse of
         * what the name order suggests.
         */
        public static final int mini_layout_parent = 2131626891;
        public static final int mini_linBlocksConpent = 2131626872;
        public static final int mini_linSimplePwdComponent = 2131626910;
        public static final int mini_root = 2131626870;
        public static final int mini_safty_code_close = 2131626900;
        public static final int mini_scroll_layout = 2131626873;
        public static final int mini_scroll_linBlocksConpent = 2131626874;
        public static final int mini_spwd_input = 2131626909;
        /**
         * Each iv value is one above the rl value of the same index, e.g. rl_1 2131626911 and iv_1
         * 2131626912.
         */
        public static final int mini_spwd_iv_1 = 2131626912;
        public static final int mini_spwd_iv_2 = 2131626914;
        public static final int mini_spwd_iv_3 = 2131626916;
        public static final int mini_spwd_iv_4 = 2131626918;
        public static final int mini_spwd_iv_5 = 2131626920;
        public static final int mini_spwd_iv_6 = 2131626922;
        /**
         * The six rl/iv pairs interleave, with rl_n = 2131626909 + 2n and iv_n = rl_n + 1. For n =
         * 3 that gives rl 2131626915 and iv 2131626916. mini_spwd_input takes 2131626909, just
         * below rl_1.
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
        public static final int module_icon = 2131624527;
        public static final int module_tips = 2131624528;
        /**
         * The month controls take four consecutive values: area 2131626932, up 2131626933, text
         * 2131626934, down 2131626935. The name order puts down before text, which again does not
         * follow the numbers.
         */
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int my_food_cabinet_bought_null_view = 2131629485;
        public static final int my_food_cabinet_saw_null_view;
        public static final int my_search_null_view;
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int no_more_product = 2131629660;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int offer_name_1;
        public static final int offer_name_title;
        public static final int onDown = 2131624435;
        public static final int onLongPress = 2131624436;
        public static final int onMove = 2131624437;
        public static final int pager;
        public static final int pie = 2131624465;
        public static final int place_holder;
        public static final int place_holder2 = 2131629455;
        public static final int point_name_1;
        public static final int positiveButton = 2131625324;
        public static final int positiveRateText;
        public static final int price_1;
        public static final int price_delete_1;
        public static final int price_tv;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image = 2131625275;
        public static final int product_buyed_layout;
        public static final int product_card = 2131625274;
        public static final int product_detail_cart_add_num_btn;
        public static final int product_detail_cart_edit_num_btn;
        public static final int product_detail_cart_sub_num_btn;
        public static final int product_grid;
        public static final int product_grid_item_left;
        public static final int product_grid_item_middle;
        public static final int product_grid_item_right;
        public static final int product_img;
        public static final int product_item = 2131625649;
        public static final int product_item_price_layout = 2131624821;
        public static final int product_item_promotion_layout;
        public static final int product_label;
        public static final int product_list_content_view;
        public static final int product_listview;
        public static final int product_market_price = 2131625276;
        public static final int product_name_1;
        public static final int product_picture_1;
        public static final int product_price;
        public static final int product_shop_desc;
        public static final int product_shop_logo;
        public static final int product_shop_name;
        public static final int product_state_1;
        public static final int product_title;
        public static final int products_layout;
        public static final int progress_ask;
        public static final int progress_fillnull = 2131629605;
        public static final int progress_layout;
        public static final int progress_ok;
        public static final int promotion_addtion_layout;
        public static final int promotion_addtion_time_tv;
        public static final int promotion_addtion_tips;
        public static final int promotion_buymore_tv;
        public static final int promotion_click_linear;
        public static final int promotion_content_linear;
        public static final int promotion_getpromotiondetailpagevo;
        public static final int promotion_isexistoptionalincart = 2131624189;
        public static final int promotion_name_layout = 2131624941;
        public static final int promotion_name_tv;
        public static final int promotion_scroll;
        public static final int promotion_time_layout;
        public static final int promotion_time_tv;
        public static final int promotion_title_layout;
        public static final int promotion_title_liner = 2131624939;
        public static final int promotion_title_tv;
        public static final int promotion_updateoptional;
        public static final int province_layout = 2131626394;
        /**
         * manualOnly (2131624455) and the four pull directions (2131624456–2131624459) are
         * adjacent values. pullDownFromTop is the lowest of the four.
         */
        public static final int pullDownFromTop = 2131624456;
        public static final int pullFromEnd = 2131624457;
        public static final int pullFromStart = 2131624458;
        public static final int pullUpFromBottom = 2131624459;
        public static final int pull_refresh_scrollview = 2131624191;
        public static final int pull_to_refresh_header = 2131629254;
        /**
         * The pull_to_refresh ids are split as well. progress, image and text take
         * 2131626025–2131626027, while header, updated_at and sub_text take 2131629254, 2131629255
         * and 2131629257.
         */
        public static final int pull_to_refresh_image = 2131626026;
        public static final int pull_to_refresh_progress = 2131626025;
        public static final int pull_to_refresh_sub_text = 2131629257;
        public static final int pull_to_refresh_text = 2131626027;
        public static final int pull_to_refresh_updated_at = 2131629255;
        public static final int recently_browse_listview;
        public static final int recently_browse_null_product_linear;
        public static final int recently_layout;
        public static final int recom_list_content = 2131629612;
        public static final int recom_list_view;
        public static final int recom_prod_1;
        public static final int recom_prod_2;
        public static final int recom_prod_3;
        public static final int recom_product_img_1;
        public static final int recom_product_img_2;
        public static final int recom_product_img_3;
        public static final int recom_product_price_1;
        public static final int recom_product_price_2;
        public static final int recom_product_price_3;
        public static final int recom_product_title_1;
        public static final int recom_product_title_2;
        public static final int recom_product_title_3;
        public static final int recommend_ad;
        public static final int recommend_item_more;
        public static final int recommend_item_text;
        public static final int recommend_keyword_parent;
        public static final int recommend_list_first;
        public static final int recommend_list_second;
        public static final int recommend_title;
        /**
         * The red_rain ids fall into separate numeric ranges. red_rain_item_rl is 2131624579 and
         * red_rain_award_useage_tv is 2131624994, while the rest sit in 2131625294–2131625310 or
         * 2131629295–2131629319. A range test on the value therefore cannot pick out this group.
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
        public static final int redemption_listview;
        public static final int redemption_product_linear;
        public static final int redemption_product_null_linear;
        public static final int refresh_button = 2131629258;
        public static final int region_name = 2131626898;
        public static final int region_number = 2131626899;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        public static final int resultNum;
        public static final int right_operation_iv = 2131624535;
        public static final int right_operation_rl = 2131624534;
        public static final int right_operation_tv = 2131624536;
        public static final int rotate = 2131624461;
        public static final int sam_price;
        public static final int sam_tag;
        public static final int saw_go_home_btn;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int search_attri_1;
        public static final int search_attri_2;
        public static final int search_attri_btn = 2131629633;
        public static final int search_attri_checkbox_1 = 2131629637;
        public static final int search_attri_checkbox_2 = 2131629639;
        public static final int search_attri_container_1 = 2131629636;
        public static final int search_attri_container_2 = 2131629638;
        public static final int search_bar = 2131626388;
        public static final int search_bar_icon_iv;
        public static final int search_bar_icon_tv;
        public static final int search_brand_shop_frame = 2131629643;
        public static final int search_brand_shop_ll;
        public static final int search_brandshop_list;
        public static final int search_browse_empty_text;
        public static final int search_btn = 2131628243;
        /**
         * This block of search_ ids is sorted by name. Entries with and without a number are
         * mixed, so a value cannot be located by its position.
         */
        public static final int search_category;
        public static final int search_empty_store;
        public static final int search_empty_vs;
        public static final int search_few_result_content = 2131629442;
        public static final int search_few_result_frame;
        public static final int search_filter_1;
        public static final int search_filter_2;
        public static final int search_filter_3;
        public static final int search_filter_4;
        public static final int search_filter_address;
        public static final int search_filter_check_box_1;
        public static final int search_filter_check_box_2;
        public static final int search_filter_check_box_3;
        public static final int search_filter_jifen = 2131629480;
        public static final int search_filter_overseasonly = 2131629479;
        public static final int search_filter_tv_1;
        public static final int search_filter_tv_2;
        public static final int search_filter_tv_3;
        public static final int search_filter_yhdonly = 2131629478;
        public static final int search_foot_print_tab = 2131629506;
        public static final int search_footprint_category;
        public static final int search_footprint_category_tv;
        public static final int search_footprint_sort;
        public static final int search_footprint_sort_tv;
        public static final int search_ghost_cart;
        public static final int search_ghost_cart_num;
        public static final int search_ghost_footprint;
        public static final int search_gift_iv;
        public static final int search_gift_price;
        public static final int search_gift_tip = 2131629585;
        public static final int search_gift_tip2;
        public static final int search_gift_tv;
        public static final int search_his_empty_text;
        public static final int search_history = 2131624561;
        public static final int search_history_clear_all;
        public static final int search_history_title = 2131624562;
        public static final int search_icon_exclusive;
        public static final int search_invalid_keyword;
        public static final int search_keyword_attr1;
        public static final int search_keyword_attr2;
        public static final int search_keyword_attr3;
        public static final int search_keyword_name;
        public static final int search_list_ll;
        public static final int search_login_btn;
        public static final int search_lookedandbought_tag;
        public static final int search_mall_button = 2131629541;
        public static final int search_mall_cancel_tv;
        public static final int search_mall_clear_btn;
        public static final int search_mall_default_tv;
        public static final int search_mall_edit_text;
        public static final int search_mall_right = 2131629654;
        public static final int search_mini_car_img;
        public static final int search_mini_car_num_layout = 2131629404;
        public static final int search_mini_car_price;
        public static final int search_mini_car_title;
        public static final int search_mini_cart_closed;
        public static final int search_mini_cart_list;
        public static final int search_mini_cart_multi = 2131629399;
        public static final int search_mini_cart_tip = 2131629398;
        public static final int search_prodcut_title;
        public static final int search_product_little_tv;
        public static final int search_product_progress;
        public static final int search_product_sale_out_bg;
        public static final int search_product_sale_out_iv;
        public static final int search_promotion_actionbar = 2131629571;
        public static final int search_promotion_bottom_layout;
        public static final int search_promotion_bottom_layout_style1;
        public static final int search_promotion_cover;
        public static final int search_promotion_frame;
        public static final int search_promotion_img;
        public static final int search_promotion_item = 2131629590;
        public static final int search_promotion_name;
        public static final int search_promotion_sale;
        public static final int search_promotion_tab1;
        public static final int search_promotion_tab2;
        public static final int search_promotion_tag;
        public static final int search_promotion_title_1;
        public static final int search_promotions_buymoretip;
        public static final int search_promotions_chosen;
        public static final int search_promotions_gocart;
        public static final int search_promotions_level_progress;
        public static final int search_promotions_level_tips = 2131629594;
        public static final int search_promotions_line = 2131629608;
        public static final int search_promotions_progress_text0;
        public static final int search_promotions_progress_text1;
        public static final int search_promotions_progress_text2;
        public static final int search_promotions_progress_text3;
        public static final int search_promotions_progress_text4;
        public static final int search_promotions_progress_text5;
        public static final int search_promotions_progressview;
        public static final int search_promotions_tips;
        public static final int search_recom_alert = 2131629378;
        public static final int search_recom_keyword;
        public static final int search_recom_list_frame;
        public static final int search_result_bottomNav;
        public static final int search_result_bottom_announcement;
        public static final int search_result_bottom_announcement_tv;
        public static final int search_result_bottom_close;
        public static final int search_result_cate_mall_container_1nd;
        public static final int search_result_cate_mall_container_2nd;
        public static final int search_result_cate_mall_expanded;
        public static final int search_result_category_container_1nd;
        public static final int search_result_category_expanded;
        public static final int search_result_category_tv;
        public static final int search_result_filter_big_promotion;
        public static final int search_result_filter_big_promotion_background;
        public static final int search_result_filter_big_promotion_checkbox;
        public static final int search_result_hot_filter;
        public static final int search_result_hot_filter_anchor;
        public static final int search_result_hot_filter_contain;
        public static final int search_result_hot_filter_expanded;
        public static final int search_result_hot_filter_layout;
        public static final int search_result_kits_ll;
        /**
         * search_result_local_tag and search_result_remote_tag are separate fields. Code that
         * reads one does not read the other.
         */
        public static final int search_result_local_tag;
        public static final int search_result_remote_tag;
        public static final int search_result_sort;
        public static final int search_result_sort_arrow_iv = 2131629428;
        public static final int search_result_sort_container;
        public static final int search_result_sort_tv;
        public static final int search_result_top_banner;
        public static final int search_search_listview_parrent;
        public static final int search_shop_introduce;
        public static final int search_shop_name;
        public static final int search_shop_picture;
        public static final int search_simple_dialog;
        public static final int search_sort;
        public static final int search_store_empty_iv = 2131629669;
        public static final int search_switcher;
        public static final int search_text_combin_layout;
        public static final int search_text_hit;
        public static final int search_text_layout;
        public static final int search_textview = 2131625013;
        /**
         * search_top_banner_img is the last entry. Any new id should keep the name order so that
         * lookups by reading stay easy.
         */
        public static final int search_top_banner_img;
    }
}
