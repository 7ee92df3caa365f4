package com.mivilor.main.app.nativecms;

/**
 * Holds the integer resource ids used by the native CMS screens, grouped in nested classes. The
 * class is final, so it can't be extended, and it declares no state of its own.
 */
public final class NativeCmsResources {

    // Resource ids of views.
    public static final class ViewIds {
        /**
         * Every field here is a blank final int, set once in the static block below rather than
         * where it is declared. At run time they behave as constants, but they are not
         * compile-time constants. So they can't be used as switch case labels or as annotation
         * values, and code that branches on them has to compare with if/else. Their values aren't
         * inlined into callers, so a change in the static block reaches every caller without
         * recompiling it.
         */
        public static final int ad_left_img;
        public static final int ad_right_img;
        public static final int add_cart;
        public static final int addcart_btn;
        public static final int address_back_btn;
        public static final int address_layout;
        public static final int address_tv;
        public static final int anniversary_back;
        public static final int anniversary_cart;
        public static final int anniversary_cart_tips;
        public static final int anniversary_home_title;
        public static final int anniversary_share;
        public static final int anniversary_title;
        public static final int arrival_time;
        public static final int arrival_time_container;
        public static final int bable_admix_layout;
        public static final int bable_admix_layout_item_image;
        public static final int bable_admix_layout_item_subtitle;
        public static final int bable_admix_layout_item_title;
        public static final int bable_admultiple_layout;
        public static final int bable_admultiple_layout_item_image;
        public static final int bable_admultiple_layout_item_subtitle;
        public static final int bable_admultiple_layout_item_title;
        /**
         * These six fields are declared in name order, not in id order. Their ids run without gaps
         * from 2131624618 to 2131624623, in the order hour, tv, mins, tv2, secs, tv3.
         */
        public static final int bable_g_count_down_hour;
        public static final int bable_g_count_down_mins;
        public static final int bable_g_count_down_secs;
        public static final int bable_g_count_down_tv;
        public static final int bable_g_count_down_tv2;
        public static final int bable_g_count_down_tv3;
        public static final int bable_point_image_linear;
        public static final int bable_view_image;
        public static final int bable_view_pager_gallery;
        public static final int back_btn;
        public static final int bag_checkbox;
        public static final int bag_delete;
        public static final int bag_delivery_fee;
        public static final int bag_delivery_name;
        public static final int bag_free_post_threshold;
        public static final int bag_gifts;
        public static final int bag_name;
        public static final int bag_price_count;
        public static final int bag_promotions;
        public static final int banner_floor_bg;
        public static final int banner_floor_img;
        public static final int bottom_price;
        public static final int bottom_stub;
        public static final int brand;
        public static final int btn_minus;
        public static final int btn_num;
        public static final int btn_plus;
        public static final int buy_count;
        public static final int cart_item_gift_secondary_item;
        public static final int cart_item_gift_tag;
        public static final int cart_item_promotion_des;
        public static final int cart_item_promotion_save_price;
        public static final int cart_item_promotion_tag;
        public static final int cart_main_item_checkbox;
        public static final int cart_main_item_main_slide_root;
        public static final int cart_nested_item_container;
        public static final int cart_product_delete;
        public static final int cart_product_img;
        public static final int cart_product_name;
        public static final int cart_product_num;
        public static final int cart_product_price;
        public static final int cart_product_tag;
        public static final int cart_secondary_product_img;
        public static final int cart_secondary_product_name;
        public static final int cart_secondary_product_num;
        public static final int cart_secondary_product_price;
        public static final int category_2_name;
        public static final int category_name;
        public static final int clean_input;
        public static final int cms_continue_sliding_ad_img;
        public static final int cms_continue_sliding_ad_scroll_view;
        public static final int cms_continue_sliding_ad_scroll_view_gallery;
        public static final int cms_floor_item_layout;
        public static final int cms_growview;
        public static final int cms_listview;
        public static final int cms_pop_window_arrow1;
        public static final int cms_pop_window_arrow2;
        public static final int cms_pop_window_arrow3;
        public static final int cms_pop_window_close;
        public static final int cms_pop_window_img;
        public static final int cms_pop_window_subtext;
        public static final int cms_pop_window_text;
        public static final int cms_ray_buy_banner_item_img;
        public static final int cms_ray_buy_product_list;
        public static final int cms_sliding_ad_gallery;
        public static final int cms_sliding_ad_img;
        public static final int cms_two_products_left;
        public static final int cms_two_products_right;
        public static final int container;
        public static final int coupon_amount_tv;
        public static final int coupon_get_btn;
        public static final int coupon_rule_tv;
        public static final int current_progress;
        public static final int desc;
        public static final int desc_text;
        public static final int devider;
        public static final int distri_icon;
        public static final int empty_back;
        public static final int empty_view;
        public static final int filter;
        public static final int find_similar;
        public static final int fragment_container;
        public static final int freight_free;
        public static final int freight_free_container;
        public static final int freight_price;
        public static final int func_ent_ad_icon;
        public static final int func_ent_ad_ll;
        public static final int func_ent_ad_text;
        public static final int g_attach_image;
        public static final int g_image_title;
        public static final int g_nav_icon;
        public static final int g_nav_ll;
        public static final int g_nav_text;
        public static final int g_notice_floor_item_ll;
        public static final int g_notice_floor_item_tv;
        public static final int g_notice_iv;
        public static final int g_notice_more_tv;
        public static final int g_notice_single_tv;
        public static final int g_notice_vp;
        public static final int g_search_tv;
        public static final int g_sub_title;
        public static final int g_title;
        public static final int g_word_detail_close_iv;
        public static final int g_word_detail_text_tv;
        /**
         * These four are plain int fields like the others here. They are read as
         * ViewIds.getCommunityView and so on, with no call syntax.
         */
        public static final int getCommunityProductList;
        public static final int getCommunityView;
        public static final int getGoodReceiverList;
        public static final int getMobileViewById;
        public static final int growlayout;
        /**
         * Declaration order and assignment order are independent. Code outside this class can't
         * read a field before the whole static block has run, so an id may be assigned anywhere in
         * the block.
         */
        public static final int imageId;

        static {
            // The compiler requires each blank final above to be assigned exactly once in this
            // block. Dropping an assignment or repeating one is a compile error. The block runs
            // once, when ViewIds is first initialized, for example on the first read of any of its
            // fields. Loading NativeCmsResources alone doesn't trigger it. Assignments are listed
            // by field name, not by value, so a new entry goes in by name.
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
            // Alphabetical order doesn't follow the ids. anniversary_home_title (2131624581) sorts
            // after anniversary_back (2131624582) yet has the smaller value, and no field in this
            // group is set to 2131624583.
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
            // Sorted by name these read hour, mins, secs, tv, tv2, tv3. By value they step by one
            // as hour, tv, mins, tv2, secs, tv3, so the value order alternates between the two
            // name groups.
            bable_g_count_down_hour = 2131624618;
            bable_g_count_down_mins = 2131624620;
            bable_g_count_down_secs = 2131624622;
            bable_g_count_down_tv = 2131624619;
            bable_g_count_down_tv2 = 2131624621;
            bable_g_count_down_tv3 = 2131624623;
            bable_point_image_linear = 2131624614;
            bable_view_image = 2131624608;
            bable_view_pager_gallery = 2131624613;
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
            // Most cart ids sit in one run, from cart_item_gift_tag at 2131628372 to
            // cart_secondary_product_num at 2131628397. cart_product_delete (2131628106) lies well
            // outside it, so a range check over this run would not include every cart field.
            cart_item_gift_secondary_item = 2131628373;
            cart_item_gift_tag = 2131628372;
            cart_item_promotion_des = 2131628391;
            cart_item_promotion_save_price = 2131628392;
            cart_item_promotion_tag = 2131628390;
            cart_main_item_checkbox = 2131628377;
            cart_main_item_main_slide_root = 2131628376;
            cart_nested_item_container = 2131628387;
            // This id is far below its cart_product_ neighbours. cart_product_img is 2131628379,
            // but this one is 2131628106, a gap of 273.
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
            category_2_name = 2131626112;
            category_name = 2131629393;
            clean_input = 2131628350;
            // The three continue-sliding ids run 2131625019 (scroll_view), 2131625020 (gallery),
            // 2131625021 (img). cms_listview just before them in name order is 2131625018,
            // directly below the run.
            cms_continue_sliding_ad_img = 2131625021;
            cms_continue_sliding_ad_scroll_view = 2131625019;
            cms_continue_sliding_ad_scroll_view_gallery = 2131625020;
            cms_floor_item_layout = 2131629776;
            cms_growview = 2131629773;
            cms_listview = 2131625018;
            // The pop-window ids span 2131625027 to 2131625033 but are not consecutive by name.
            // arrow1 is 2131625027, arrow2 and arrow3 are 2131625032 and 2131625033, and close,
            // img, text and subtext fill 2131625028 to 2131625031.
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
            // The digit ids form one run from 2131625050 (time_day_h_text) to 2131625059
            // (time_second_u_text). For example, 2131625050 + 9 = 2131625059. time_second_text
            // (2131624970) is not in that run, so each id has to be read through its own field.
            // Neighbouring ids being consecutive is a property of these numbers, not something the
            // class guarantees.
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
            // This value is 89 below time_day_h_text (2131625050 - 2131624970 = 80, and 2131625059
            // - 2131624970 = 89 below time_second_u_text), although its name sorts among the other
            // time fields.
            time_second_text = 2131624970;
            time_second_u_text = 2131625059;
            title = 2131625318;
            title_floor_bg = 2131629810;
            title_floor_img = 2131629812;
            title_venue_gradient = 2131629811;
            top_block = 2131628324;
            total_num = 2131624552;
            // The venue ad ids don't follow their number suffixes. venue_ad_item01 and item02 are
            // 2131629758 and 2131629759, while item03 is 2131629769, after the title, line and
            // image ids.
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
            // venue_top_view_id (2131624401) is far from the other venue fields, which sit between
            // 2131629757 and 2131629770.
            venue_top_view_id = 2131624401;
            view_content = 2131628104;
            warning_item_container = 2131628359;
            warning_mark = 2131628381;
            warning_mark_layout = 2131628380;
        }
    }

}
