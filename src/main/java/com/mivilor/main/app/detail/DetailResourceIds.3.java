package com.mivilor.main.app.detail;

// View resource id constants for the detail screens.
public final class DetailResourceIds {

    /**
     * The names run in character-code order, so capitals sort before lowercase letters and before
     * underscores (disableHome before disabled, getSecretUrl before get_coupon_layout). Keep new
     * entries in that order so a name can be found by scanning.
     */
    public static final class ViewIds {
        /**
         * An initialized static final int is a compile-time constant, so Java copies the value
         * into every class that reads it. After changing a value here, recompile the readers, or
         * they keep the old number.
         */
        public static final int comment_rating_tv = 2131625212;
        public static final int compare_time_tv;
        public static final int contact_item_head = 2131626896;
        public static final int contact_item_header_text = 2131626897;
        public static final int container = 2131624761;
        public static final int content = 2131625320;
        public static final int contract_phone_choose_meal;
        public static final int contract_phone_choose_meal_detail;
        public static final int contract_phone_choose_meal_list;
        public static final int contract_phone_consume_promise_list;
        public static final int contract_phone_layout;
        public static final int contract_phone_net_area;
        public static final int contract_phone_netarea_list;
        public static final int contract_phone_operator_list;
        public static final int contract_phone_operator_name;
        public static final int contract_phone_peroid;
        public static final int contract_phone_peroid_list;
        public static final int contract_phone_promise;
        public static final int contract_phone_promise_text;
        /**
         * The copy_ group and process_copy_transparent_view take the nine consecutive values
         * 2131628898 to 2131628906. In value order they are msg_layout, product_pic, transparent
         * view, desc_ll, price, name, divider_line, left_btn and right_btn, which is not the
         * alphabetical order of the names.
         */
        public static final int copy_left_btn = 2131628905;
        public static final int copy_msg_layout = 2131628898;
        public static final int copy_product_desc_ll = 2131628901;
        public static final int copy_product_divider_line = 2131628904;
        public static final int copy_product_name = 2131628903;
        public static final int copy_product_pic = 2131628899;
        public static final int copy_product_price = 2131628902;
        public static final int copy_right_btn = 2131628906;
        public static final int count_text;
        public static final int coupon_desc_tv;
        public static final int coupon_iv;
        public static final int coupon_name_tv;
        public static final int coupon_no_status;
        public static final int coupon_peroid_tv;
        public static final int coupon_price_tv;
        public static final int coupon_status;
        public static final int datePicker1 = 2131626878;
        public static final int deal_layout;
        public static final int default_zone = 2131626940;
        public static final int deposit_buy_countdown_time;
        public static final int deposit_buy_time;
        public static final int deposit_money;
        public static final int deposit_original_layout;
        public static final int deposit_original_price_tv;
        public static final int deposit_original_price_type;
        public static final int deposit_presell_all_money;
        public static final int deposit_presell_count_layout;
        public static final int deposit_presell_des;
        public static final int deposit_presell_layout;
        public static final int deposit_presell_people;
        public static final int deposit_presell_time_view;
        public static final int deposit_step_layout;
        public static final int deposit_step_layout_tip;
        public static final int deposit_step_layout_tip_share;
        public static final int detail_address_line;
        public static final int detail_address_text;
        public static final int detail_coupon_line;
        public static final int detail_desc_child_linear;
        public static final int detail_desc_group_name;
        public static final int detail_promotion_line;
        public static final int detail_serial_line;
        public static final int detail_service_line;
        public static final int detail_zoo_price_item = 2131629241;
        public static final int detail_zoo_price_line;
        /**
         * The two progress indicators sit next to each other with the larger value on determinate
         * (2131629260) and the smaller on indeterminate (2131629259). Swapping them would swap
         * which widget each name finds.
         */
        public static final int determinate_progress_indicator = 2131629260;
        /**
         * disableHome (2131624478) and disabled (2131624454) differ only in letter case at one
         * position. They are separate constants 24 apart and must not be merged.
         */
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
        public static final int favorite_addfavorite;
        public static final int favorite_delfavorite;
        /**
         * fitCenter, fitEnd, fitStart, fitXY, focusCrop, none, end and fitxy take the run
         * 2131624440 to 2131624447. fitXY (2131624443) and fitxy (2131624447) differ only in case,
         * so they are two distinct ids.
         */
        public static final int fitCenter = 2131624440;
        public static final int fitEnd = 2131624441;
        public static final int fitStart = 2131624442;
        public static final int fitXY = 2131624443;
        public static final int fitxy = 2131624447;
        public static final int fl_inner = 2131629256;
        /**
         * flingRemove, onDown, onLongPress and onMove are consecutive, 2131624434 to 2131624437.
         */
        public static final int flingRemove = 2131624434;
        public static final int flip = 2131624460;
        public static final int focusCrop = 2131624444;
        public static final int fragment_container = 2131625955;
        public static final int getSecretUrl;
        public static final int get_coupon_layout;
        public static final int gif_view = 2131624547;
        public static final int gift_linear = 2131625699;
        public static final int gift_name_tv = 2131625700;
        public static final int gift_protocol_layout;
        public static final int gift_rule_layout;
        public static final int good_comments_percentage;
        public static final int gridview = 2131624050;
        public static final int groupIcon = 2131624051;
        public static final int groupon_combine_choose_view;
        public static final int groupon_rate_nav = 2131625454;
        public static final int groupon_serial_product_img;
        public static final int groupon_serial_product_name_tv;
        public static final int groupon_serial_product_point_price_tv;
        public static final int groupon_serial_product_price_tv;
        public static final int groupon_size_choose_view;
        public static final int groupto = 2131624054;
        public static final int home = 2131625273;
        /**
         * homeAsUp (2131624479) directly follows disableHome (2131624478). listMode (2131624475)
         * and normal (2131624476) sit just below them.
         */
        public static final int homeAsUp = 2131624479;
        public static final int home_guide_desc_iv = 2131626329;
        public static final int home_guide_rl = 2131626328;
        public static final int home_menu_cart;
        public static final int homepersonal_location_dialog = 2131624055;
        public static final int hot_product_layout;
        public static final int ic_notification_layout_img = 2131626499;
        /**
         * The notification layout ids run logo 2131626496, title 2131626497, tv 2131626498, img
         * 2131626499. Here value order differs from name order.
         */
        public static final int ic_notification_layout_logo = 2131626496;
        public static final int ic_notification_layout_title = 2131626497;
        public static final int ic_notification_layout_tv = 2131626498;
        /**
         * The floating view ids follow container first: ll 2131626573, csr_name_tv 2131626574,
         * csr_msg_count_tv 2131626575.
         */
        public static final int im_float_view_csr_msg_count_tv = 2131626575;
        public static final int im_float_view_csr_name_tv = 2131626574;
        public static final int im_float_view_ll = 2131626573;
        public static final int image1;
        public static final int image2;
        public static final int image3;
        public static final int imageId;
        public static final int include = 2131624912;
        public static final int indeterminate = 2131624464;
        public static final int indeterminate_progress_indicator = 2131629259;
        public static final int iv_1;
        public static final int iv_2;
        public static final int iv_3;
        public static final int iv_4;
        public static final int iv_pic = 2131624885;
        public static final int iv_selected_button;
        public static final int jd_price_tv;
        /**
         * keyboard_layout (2131626887) and keyboard_view (2131626888) follow letterView
         * (2131626886). letterText and drag_text take the next values after contact_item_head.
         */
        public static final int keyboard_layout = 2131626887;
        public static final int keyboard_view = 2131626888;
        public static final int layout1;
        public static final int layout1_view1;
        public static final int layout1_view2;
        public static final int layout2;
        public static final int layout2_view1;
        public static final int layout2_view2;
        public static final int layout3;
        public static final int layout3_view1;
        public static final int layout3_view2;
        public static final int layout_tv = 2131624887;
        public static final int left_operation_iv = 2131624530;
        public static final int left_params_tv = 2131629083;
        /**
         * letterText (2131626894) and drag_text (2131626895) sit directly before contact_item_head
         * (2131626896) and contact_item_header_text (2131626897).
         */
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
        public static final int meal_content;
        public static final int meal_content_divider;
        public static final int meal_content_divider_icon;
        public static final int meal_content_layout;
        public static final int meal_content_phone;
        public static final int meal_content_time = 2131628983;
        public static final int meal_content_type;
        public static final int meal_item_content;
        public static final int meal_item_title;
        public static final int meal_password_btn;
        public static final int meal_password_num;
        public static final int meal_phone_num;
        public static final int meal_title;
        public static final int menu_icon = 2131624556;
        public static final int menu_root = 2131625584;
        public static final int menu_share;
        public static final int menu_text = 2131624558;
        public static final int message = 2131625321;
        public static final int middle_line;
        public static final int mini_bottom_block = 2131626875;
        /**
         * The mini_ layout ids from mini_content_layout (2131626889) to mini_keeppre_layout
         * (2131626893) are consecutive. mini_layout_parent (2131626891) comes before mini_layout
         * (2131626892) by value although it sorts after it by name.
         */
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
        /**
         * The six-slot group alternates a container and its image. mini_spwd_rl_n = 2131626909 +
         * 2n and mini_spwd_iv_n is that value plus one. For example, rl_3 = 2131626915 and iv_3 =
         * 2131626916, and mini_spwd_input itself is 2131626909.
         */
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
        /**
         * The web view ids run frame 2131626924, ProgressBar_loading 2131626925, back 2131626926,
         * forward 2131626927, refresh 2131626928. mini_web_title (2131626923) comes just before
         * them.
         */
        public static final int mini_webView_frame = 2131626924;
        public static final int mini_web_ProgressBar_loading = 2131626925;
        public static final int mini_web_title = 2131626923;
        public static final int mini_webview_back = 2131626926;
        public static final int mini_webview_forward = 2131626927;
        public static final int mini_webview_refresh = 2131626928;
        /**
         * The label input widget is 2131626929, its label 2131626930 and its input 2131626931. The
         * label therefore precedes the input by value, the reverse of their name order.
         */
        public static final int mini_widget_label_input = 2131626929;
        public static final int mini_widget_label_input_input = 2131626931;
        public static final int mini_widget_label_input_label = 2131626930;
        public static final int module_icon = 2131624527;
        public static final int module_tips = 2131624528;
        /**
         * The month controls run area 2131626932, up_btn 2131626933, text 2131626934, down_btn
         * 2131626935. The text value lies between the two buttons.
         */
        public static final int month_area = 2131626932;
        public static final int month_down_btn = 2131626935;
        public static final int month_text = 2131626934;
        public static final int month_up_btn = 2131626933;
        public static final int more_brand_layout;
        public static final int more_brand_listview;
        public static final int more_combine_arrow = 2131629235;
        public static final int more_comments_arrow;
        /**
         * negativeButton (2131625322) and positiveButton (2131625324) are two apart. content
         * (2131625320) and message (2131625321) sit just below them.
         */
        public static final int negativeButton = 2131625322;
        public static final int no = 2131624488;
        public static final int no_original_price_tv;
        public static final int no_other_promo_layout;
        public static final int no_other_promo_tv;
        public static final int no_sams_layout;
        public static final int no_sams_original_layout;
        public static final int no_sams_price_tv;
        public static final int none = 2131624445;
        public static final int normal = 2131624476;
        public static final int oldtonew_padding_right_view;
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
        public static final int price1;
        public static final int price2;
        public static final int price3;
        public static final int price_off_notice;
        public static final int price_text;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image;
        public static final int product_brand_number_tv;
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
        /**
         * The limited-product dialog ids are consecutive: title_tip 2131629057, name 2131629058,
         * price 2131629059, negative_btn 2131629060, positive_btn 2131629061.
         */
        public static final int product_detail_limited_product_name = 2131629058;
        public static final int product_detail_limited_product_price = 2131629059;
        public static final int product_detail_limited_title_tip = 2131629057;
        public static final int product_detail_market_price_tv;
        public static final int product_detail_medicine_buy_img;
        public static final int product_detail_medicine_buy_process;
        public static final int product_detail_medicine_buy_text = 2131629223;
        /**
         * menu_cart, menu_search and menu_share take 2131624164 to 2131624166.
         * product_detail_cart_num_dialog sits two below at 2131624162.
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
         * (2131629105) are three apart, so other ids may hold the values between them. Check
         * before reusing a gap.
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
        /**
         * product_detail_promotion_tag_layout (2131629200) and product_detail_tag_divider_view
         * (2131629201) are adjacent by value.
         */
        public static final int product_detail_tag_divider_view = 2131629201;
        public static final int product_detail_tag_layout;
        public static final int product_detail_top_relative = 2131629143;
        public static final int product_detail_user_face_category_tv;
        public static final int product_detail_user_face_item_ly;
        public static final int product_detail_vertical_vp;
        public static final int product_detail_walmart_price_iv;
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
        /**
         * product_image_bottom_line (2131629148) and product_detail_big_promotion_tag_shadow
         * (2131629150) are two apart. Neither lies next to product_detail_top_relative
         * (2131629143).
         */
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
        /**
         * product_summary_promotion_price_textview (2131628932) and
         * product_summary_remain_time_title (2131628933) are adjacent.
         */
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
    }
}
