package com.mivilor.main.app.detail;

/*
 * Resource identifiers used by the detail screen.
 */
public final class DetailResourceIds {

    /**
     * Every field here holds a plain int identifier. Anything that looks one up compares these
     * ints for equality, so two names given the same value would resolve to the same target. The
     * nested class is static, so callers reach the fields as DetailResourceIds.ViewIds.name
     * without any instance.
     */
    public static final class ViewIds {

        /**
         * Each field in this run is static final int with a literal initializer, which makes it a
         * compile-time constant. The compiler copies the number into every class that reads the
         * field. After a value is changed here, those classes keep the old number until they are
         * recompiled as well.
         */
        public final static int imageId = 2131625695;
        /**
         * The order of these declarations has no effect. No initializer reads another field, and
         * each value stands alone.
         */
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
         * The three numbered slots each have their own layout, image, view1, view2, time and price
         * identifiers. Code that handles slot 2 must take every identifier from the slot-2 names,
         * since nothing here ties the names of one slot together.
         */
        public final static int layout2 = 2131628886;
        public final static int image2 = 2131628889;
        public final static int layout3 = 2131628892;
        public final static int image3 = 2131628895;
        public final static int layout1 = 2131628880;
        public final static int image1 = 2131628883;
        /**
         * Both favorite identifiers live in this class, beside the view identifiers. Their names
         * are used as written here.
         */
        public final static int favorite_addfavorite = 2131623970;
        public final static int favorite_delfavorite = 2131623971;
        public final static int layout1_view1 = 2131628881;
        public final static int layout1_view2 = 2131628885;
        public final static int layout2_view1 = 2131628887;
        public final static int layout2_view2 = 2131628891;
        public final static int layout3_view1 = 2131628893;
        public final static int layout3_view2 = 2131628897;
        /**
         * The deposit_original_* and no_sams_* names are distinct fields with distinct values.
         * Callers that choose between the two price layouts must pick the matching pair.
         */
        public final static int deposit_original_price_type = 2131629165;
        public final static int change_phone_meal_autolinelayout = 2131628970;
        public final static int change_phone_meal_tips = 2131628969;
        /**
         * add_to_cart_bt, addcart_btn and combine_addcart_bt are three separate identifiers with
         * different values. A lookup must use the one that belongs to its own layout.
         */
        public final static int add_to_cart_bt = 2131629010;
        public final static int good_comments_percentage = 2131625457;
        public final static int catePermission = 2131623959;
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
         * iv_1 to iv_4 hold consecutive values, 2131629065 through 2131629068. They are still four
         * separate constants, and each is read by its own name.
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
            // The values from here on are assigned when ViewIds is initialized, not when it is
            // compiled. Code that reads them gets the number at run time rather than a copy built
            // into the calling class. The JVM runs this block once, under the class initialization
            // lock, on the first use that triggers initialization (for example, reading one of
            // these fields). Every thread that reads them afterwards sees the assigned values.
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
            // pager, phone_viewpager and product_detail_bottom_viewpager are separate identifiers
            // with different values. Each one must be looked up by its own name.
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
            // price1 to price3 and time1 to time3 follow the same slot numbering as layout1 to
            // layout3 and image1 to image3 declared above. Slot n uses the names that end in n.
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
            // The product_get* names sit in this block beside the view names. Each is used by the
            // name it has here.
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
            // The raybuy_* entries mirror several product_detail_* names but carry different
            // values, so the two sets cannot be swapped for one another.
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
            // root_scroll_view, raybuy_root_scroll_view, scrollview and product_web_scrollview
            // each hold a separate value. A lookup returns only the target registered under that
            // exact number.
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
            // The three time_*_text identifiers are read separately. Any code that shows hours,
            // minutes and seconds needs all three names.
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
            // zooIconIv and zooPriceTv keep their mixed-case names. They differ from the
            // underscore-style zoo_price_time_tv and from detail_zoo_price_line declared above.
            zooIconIv = 2131629242;
            zooPriceTv = 2131629243;
            zoo_price_time_tv = 2131629244;
        }
    }
}
