package com.mivilor.main.app.search;

/**
 * Holds only int constants, one nested class per group, with no state or behaviour. A value is
 * compared by exact equality. Any change must keep the number unchanged unless every place it is
 * matched against changes with it.
 */
public final class SearchResourceIds {
    public static final class Drawable2 {
        /**
         * Values in this class run one apart, in the same order as the names. They start at
         * 2130837504 and end at 2130837532 with abs__cab_background_top_holo_dark, 29 constants in
         * all. For example, abs__ab_bottom_solid_dark_holo + 8 = 2130837512 =
         * abs__ab_solid_light_holo. Keeping the list alphabetical keeps this relation visible when
         * a value is checked by hand.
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
    }

    public static final class Id {
        /**
         * Unlike Drawable2, values here do not follow name order. actionbar_line is 2131629573
         * while the next name, actionbar_title_tv, is 2131624531. So never derive one id from
         * another by adding an offset; always name the constant needed.
         */
        public static final int actionbar_line = 2131629573;

        public static final int actionbar_title_tv = 2131624531;

        public static final int ad_ghost_cart = 2131629369;

        public static final int ad_ghost_cart_num = 2131629370;

        public static final int ad_ghost_footprint = 2131629371;

        public static final int ad_product_content = 2131629681;

        /**
         * 添加促销语
         */
        public static final int add_promotion_message_id = 2131623943;

        public static final int add_to_cart = 2131625387;

        public static final int addcart_btn_cutline = 2131629514;

        public static final int addcart_container_footprint = 2131629515;

        public static final int addcart_imageview_1 = 2131626386;

        public static final int addr_back = 2131629468;

        public static final int addr_list = 2131629470;

        public static final int addr_title = 2131629469;

        public static final int address_name = 2131629380;

        public static final int address_selector = 2131629451;

        public static final int anchor = 2131629368;

        public static final int anchor_reverse = 2131629374;

        public static final int attr_filter_table = 2131629476;

        public static final int attr_imgbtn = 2131626404;

        public static final int attr_name = 2131626403;

        public static final int attr_name_2 = 2131629463;

        public static final int attr_price_high = 2131629473;

        public static final int attr_price_low = 2131629475;

        public static final int attr_select = 2131626405;

        public static final int attr_select_2 = 2131629465;

        public static final int attr_sure_btn = 2131629457;

        public static final int back_iv = 2131629665;

        public static final int big_promotion_1 = 2131626858;

        public static final int big_promotion_icon = 2131629439;

        public static final int bought_go_home_btn = 2131629486;

        public static final int bought_title_tv = 2131629676;

        public static final int btn_addcart = 2131629504;

        public static final int btn_press_category = 2131623949;

        public static final int btn_press_sort = 2131623950;

        public static final int buyed_null_product_linear = 2131629484;

        public static final int cart_addoptionalproduct = 2131623952;

        public static final int cart_container = 2131626364;

        public static final int cart_cutoff_line = 2131627476;

        public static final int cart_promotion_layout = 2131629542;

        public static final int cash_1 = 2131626860;

        public static final int cash_title = 2131627221;

        public static final int category_check_box = 2131629394;

        public static final int category_content = 2131629373;

        public static final int category_name = 2131629393;

        public static final int category_products_listview = 2131629483;

        public static final int categorys = 2131629372;

        public static final int categroy_name = 2131629376;

        public static final int ceiling_item_1 = 2131629459;

        public static final int ceiling_item_2 = 2131629460;

        public static final int cms_container = 2131629647;

        public static final int cms_img = 2131629648;

        public static final int confirm_bar = 2131629494;

        public static final int confirm_button = 2131629497;

        public static final int container = 2131624761;

        public static final int cover_view = 2131629502;

        public static final int cutoff_line = 2131626400;

        public static final int cutoff_line_bot = 2131629450;

        public static final int d50_icon = 2131629568;

        public static final int del_btn = 2131628422;

        public static final int delete = 2131627270;

        public static final int dialog_clear = 2131629456;

        public static final int dialog_close = 2131629691;

        public static final int dialog_select_category = 2131629690;

        public static final int discount_1 = 2131626861;

        public static final int double_eleven = 2131629567;

        public static final int edit_checkbox = 2131629510;

        public static final int empty = 2131625642;

        public static final int experience_count = 2131629550;

        public static final int ext_textview = 2131625313;

        public static final int few_result_alert = 2131629381;

        public static final int few_result_tv = 2131629443;

        /**
         * filter_1, filter_2 and filter_3 interleave with search_filter_1 to search_filter_3. The
         * values run 2131629411, 2131629412, 2131629413, and so on, so filter_n and
         * search_filter_n sit one apart. search_filter_4 is 2131629418, breaking the step of two.
         * Code that loops over these must list them by name rather than compute them.
         */
        public static final int filter_1 = 2131629411;

        public static final int filter_2 = 2131629413;

        public static final int filter_3 = 2131629415;

        public static final int filter_back_icon = 2131629453;

        public static final int filter_clean = 2131629421;

        public static final int filter_compensate_when_expensive = 2131623972;

        public static final int filter_confirm = 2131629422;

        /**
         * filter_free_postal, filter_lower_than_jd, filter_overseas_buy, filter_point_buy and
         * filter_wireless_exclusive run consecutively from 2131623973 to 2131623977. The list is
         * in name order here, so adding a filter in the middle would break neither the names nor
         * this run.
         */
        public static final int filter_free_postal = 2131623973;

        public static final int filter_layout = 2131629499;

        public static final int filter_list = 2131626398;

        public static final int filter_lower_than_jd = 2131623974;

        /**
         * 海淘直购过滤器
         */
        public static final int filter_overseas_buy = 2131623975;

        public static final int filter_point_buy = 2131623976;

        public static final int filter_title = 2131629452;

        /**
         * 无线专享过滤器
         */
        public static final int filter_wireless_exclusive = 2131623977;

        public static final int flag_tv = 2131629385;

        public static final int float_bought_title_tv = 2131629671;

        public static final int foot_print_confirm_menu = 2131624006;

        public static final int foot_print_edit_menu = 2131624008;

        public static final int foot_print_item = 2131629511;

        public static final int footprint_cart = 2131629492;

        public static final int footprint_cart_num = 2131629493;

        public static final int footprint_category_arrow_iv = 2131629519;

        public static final int footprint_category_list = 2131629500;

        public static final int footprint_sort_arrow_iv = 2131629522;

        public static final int footprint_sort_list = 2131629501;

        public static final int fragment_container = 2131625955;

        public static final int full_screen = 2131629458;

        public static final int full_screen_list = 2131629466;

        public static final int gift_1 = 2131626862;

        public static final int history_kits_layout = 2131629673;

        public static final int hot_kits_layout = 2131629675;

        public static final int hot_kits_title = 2131629674;

        public static final int hot_tag = 2131629382;

        public static final int img_border = 2131629559;

        /**
         * The interface_type_* values lie in 2131624056 to 2131624075, inside the same Id set as
         * the view ids. An int holding one of them is told apart only by exact match against these
         * names, not by its range.
         */
        public static final int interface_type_attri = 2131624056;

        public static final int interface_type_attri_click = 2131624057;

        public static final int interface_type_autoComplete = 2131624059;

        public static final int interface_type_bought = 2131624061;

        public static final int interface_type_brand_shop = 2131624062;

        /**
         * interface_type_brand_store is one above interface_type_brand_shop (2131624062). Mixing
         * up the two names gives a value that is off by one and still valid, so no error shows at
         * compile time.
         */
        public static final int interface_type_brand_store = 2131624063;

        public static final int interface_type_category = 2131624064;

        public static final int interface_type_cms_page = 2131624065;

        public static final int interface_type_count_cart = 2131624066;

        public static final int interface_type_hot_kits_keyword_refresh = 2131624067;

        public static final int interface_type_kits_keyword = 2131624068;

        public static final int interface_type_kits_keyword_refresh = 2131624069;

        public static final int interface_type_looked = 2131624070;

        public static final int interface_type_redirect_url = 2131624073;

        public static final int interface_type_result = 2131624074;

        public static final int interface_type_zero_comment = 2131624075;

        public static final int item_name = 2131629700;

        public static final int iv_arrow_down = 2131626635;

        public static final int iv_pic = 2131624885;

        public static final int layout_tags = 2131629383;

        public static final int list = 2131626395;

        public static final int listItemId = 2131629695;

        public static final int listItemName = 2131629694;

        public static final int list_name = 2131629696;

        public static final int list_v = 2131629697;

        public static final int low_price = 2131629253;

        public static final int mall_prod_flag = 2131626864;

        /**
         * The names menu_search_itemId, menu_search_result_cart and menu_seatch_result_filter are
         * matched exactly as spelled. Renaming one means renaming every use along with it.
         */
        public static final int menu_search_itemId = 2131624099;

        public static final int menu_search_result_cart = 2131624101;

        public static final int menu_seatch_result_filter = 2131624103;

        public static final int my_food_cabinet_saw_null_view = 2131629489;

        public static final int my_search_null_view = 2131629441;

        public static final int offer_name_1 = 2131626859;

        public static final int offer_name_title = 2131627220;

        public static final int pager = 2131625363;

        public static final int place_holder = 2131629477;

        public static final int point_name_1 = 2131626863;

        public static final int positiveRateText = 2131629551;

        /**
         * price_1 (2131625645) and price_delete_1 (2131625646) are adjacent, as are
         * product_detail_cart_sub_num_btn, edit and add below, at 2131628951 to 2131628953.
         * Nothing in this class enforces such adjacency, so it must not be relied on.
         */
        public static final int price_1 = 2131625645;

        public static final int price_delete_1 = 2131625646;

        // The remaining ids of this class are declared with the class's other members.
        static {
            // These fields get their values when class Id is initialized, not where they are
            // declared. So none of them is a compile-time constant. Other classes read them at run
            // time, while javac copies the values of the initialized constants above straight into
            // every class that uses them. Changing one of those earlier values therefore takes
            // effect elsewhere only after the using classes are recompiled; changing one here does
            // not. A second rule follows from the language: a field set here cannot be used as a
            // switch case label, because a case label must be a constant expression. A field
            // declared with its own literal, such as price_1, can be.
            price_tv = 2131624959;
            product_buyed_layout = 2131629482;
            product_detail_cart_add_num_btn = 2131628953;
            product_detail_cart_edit_num_btn = 2131628952;
            product_detail_cart_sub_num_btn = 2131628951;
            product_grid = 2131629670;
            product_grid_item_left = 2131624643;
            product_grid_item_middle = 2131629387;
            product_grid_item_right = 2131624644;
            product_img = 2131624645;
            product_item_promotion_layout = 2131626857;
            product_label = 2131629440;
            product_list_content_view = 2131625486;
            product_listview = 2131629543;
            product_name_1 = 2131626384;
            product_picture_1 = 2131625503;
            product_price = 2131624649;
            product_shop_desc = 2131629392;
            product_shop_logo = 2131629390;
            product_shop_name = 2131629391;
            product_state_1 = 2131626387;
            product_title = 2131624647;
            products_layout = 2131627533;
            progress_ask = 2131629607;
            progress_layout = 2131624940;
            progress_ok = 2131629606;
            promotion_addtion_layout = 2131629580;
            promotion_addtion_time_tv = 2131629582;
            promotion_addtion_tips = 2131629581;
            promotion_buymore_tv = 2131624943;
            promotion_click_linear = 2131629577;
            promotion_content_linear = 2131629579;
            promotion_getpromotiondetailpagevo = 2131624188;
            promotion_name_tv = 2131624942;
            promotion_scroll = 2131629578;
            promotion_time_layout = 2131629583;
            promotion_time_tv = 2131629584;
            promotion_title_layout = 2131629576;
            promotion_title_tv = 2131624946;
            promotion_updateoptional = 2131624190;
            recently_browse_listview = 2131629491;
            recently_browse_null_product_linear = 2131629488;
            recently_layout = 2131629487;
            recom_list_view = 2131629613;
            // Each recommended item takes four consecutive values in the order prod, img, title,
            // price. recom_prod_1 = 2131629615, recom_product_img_1 = 2131629616,
            // recom_product_title_1 = 2131629617 and recom_product_price_1 = 2131629618. Item 2
            // starts four higher at 2131629619. Because the assignments below are grouped by name,
            // the same item's members are spread apart in this list.
            recom_prod_1 = 2131629615;
            recom_prod_2 = 2131629619;
            recom_prod_3 = 2131629623;
            recom_product_img_1 = 2131629616;
            recom_product_img_2 = 2131629620;
            recom_product_img_3 = 2131629624;
            recom_product_price_1 = 2131629618;
            recom_product_price_2 = 2131629622;
            recom_product_price_3 = 2131629626;
            recom_product_title_1 = 2131629617;
            recom_product_title_2 = 2131629621;
            recom_product_title_3 = 2131629625;
            recommend_ad = 2131629445;
            recommend_item_more = 2131629627;
            recommend_item_text = 2131629614;
            recommend_keyword_parent = 2131629444;
            recommend_list_first = 2131629447;
            recommend_list_second = 2131629448;
            recommend_title = 2131629446;
            redemption_listview = 2131629631;
            redemption_product_linear = 2131629630;
            redemption_product_null_linear = 2131629632;
            resultNum = 2131629661;
            sam_price = 2131629513;
            sam_tag = 2131629386;
            saw_go_home_btn = 2131629490;
            search_attri_1 = 2131629634;
            search_attri_2 = 2131629635;
            search_bar_icon_iv = 2131627960;
            search_bar_icon_tv = 2131627961;
            search_brand_shop_ll = 2131629389;
            search_brandshop_list = 2131629667;
            search_browse_empty_text = 2131629677;
            search_category = 2131629424;
            search_empty_store = 2131629668;
            search_empty_vs = 2131629544;
            search_few_result_frame = 2131629682;
            // Step of two from search_filter_1 (2131629412) to search_filter_3 (2131629416).
            // search_filter_4 jumps to 2131629418, so a formula built on the first three gives a
            // wrong fourth value.
            search_filter_1 = 2131629412;
            search_filter_2 = 2131629414;
            search_filter_3 = 2131629416;
            search_filter_4 = 2131629418;
            search_filter_address = 2131629467;
            // Each check box is followed by its text view: check_box_1 = 2131629429 and tv_1 =
            // 2131629430, then check_box_2 = 2131629431 and so on. The two sets alternate and are
            // not two separate runs.
            search_filter_check_box_1 = 2131629429;
            search_filter_check_box_2 = 2131629431;
            search_filter_check_box_3 = 2131629433;
            search_filter_tv_1 = 2131629430;
            search_filter_tv_2 = 2131629432;
            search_filter_tv_3 = 2131629434;
            search_footprint_category = 2131629517;
            search_footprint_category_tv = 2131629518;
            search_footprint_sort = 2131629520;
            search_footprint_sort_tv = 2131629521;
            search_ghost_cart = 2131629365;
            search_ghost_cart_num = 2131629366;
            search_ghost_footprint = 2131629367;
            search_gift_iv = 2131629523;
            search_gift_price = 2131629524;
            search_gift_tip2 = 2131629586;
            search_gift_tv = 2131629525;
            search_his_empty_text = 2131624567;
            search_history_clear_all = 2131624563;
            search_icon_exclusive = 2131629569;
            search_invalid_keyword = 2131629684;
            search_keyword_attr1 = 2131629532;
            search_keyword_attr2 = 2131629533;
            search_keyword_attr3 = 2131629534;
            search_keyword_name = 2131629531;
            search_list_ll = 2131629560;
            search_login_btn = 2131629680;
            search_lookedandbought_tag = 2131629384;
            search_mall_cancel_tv = 2131629655;
            search_mall_clear_btn = 2131629658;
            search_mall_default_tv = 2131629657;
            search_mall_edit_text = 2131629656;
            search_mini_car_img = 2131629401;
            search_mini_car_price = 2131629403;
            search_mini_car_title = 2131629402;
            search_mini_cart_closed = 2131629397;
            search_mini_cart_list = 2131629400;
            search_prodcut_title = 2131629565;
            search_product_little_tv = 2131629563;
            search_product_progress = 2131629685;
            search_product_sale_out_bg = 2131629561;
            search_product_sale_out_iv = 2131629562;
            search_promotion_bottom_layout = 2131629602;
            search_promotion_bottom_layout_style1 = 2131629603;
            search_promotion_cover = 2131629575;
            search_promotion_frame = 2131629686;
            search_promotion_img = 2131629587;
            search_promotion_name = 2131629588;
            search_promotion_sale = 2131629589;
            search_promotion_tab1 = 2131629572;
            search_promotion_tab2 = 2131629574;
            search_promotion_tag = 2131629546;
            search_promotion_title_1 = 2131629591;
            search_promotions_buymoretip = 2131629601;
            search_promotions_chosen = 2131629611;
            search_promotions_gocart = 2131629610;
            search_promotions_level_progress = 2131629593;
            // progress_text0 to progress_text5 are six consecutive values, 2131629595 to
            // 2131629600, one per label index 0 to 5. search_promotions_level_progress
            // (2131629593) and search_promotions_progressview (2131629592) sit just below them and
            // are not part of that run.
            search_promotions_progress_text0 = 2131629595;
            search_promotions_progress_text1 = 2131629596;
            search_promotions_progress_text2 = 2131629597;
            search_promotions_progress_text3 = 2131629598;
            search_promotions_progress_text4 = 2131629599;
            search_promotions_progress_text5 = 2131629600;
            search_promotions_progressview = 2131629592;
            search_promotions_tips = 2131629609;
            search_recom_keyword = 2131629672;
            search_recom_list_frame = 2131629683;
            search_result_bottomNav = 2131629423;
            search_result_bottom_announcement = 2131629640;
            search_result_bottom_announcement_tv = 2131629641;
            search_result_bottom_close = 2131629642;
            search_result_cate_mall_container_1nd = 2131629645;
            search_result_cate_mall_container_2nd = 2131629646;
            search_result_cate_mall_expanded = 2131629644;
            search_result_category_container_1nd = 2131629408;
            search_result_category_expanded = 2131629407;
            search_result_category_tv = 2131629425;
            search_result_filter_big_promotion = 2131629396;
            search_result_filter_big_promotion_background = 2131629405;
            search_result_filter_big_promotion_checkbox = 2131629406;
            search_result_hot_filter = 2131629410;
            search_result_hot_filter_anchor = 2131629419;
            search_result_hot_filter_contain = 2131629420;
            search_result_hot_filter_expanded = 2131627207;
            search_result_hot_filter_layout = 2131629409;
            search_result_kits_ll = 2131629564;
            search_result_local_tag = 2131629566;
            search_result_remote_tag = 2131629512;
            search_result_sort = 2131629435;
            search_result_sort_container = 2131629436;
            search_result_sort_tv = 2131629427;
            search_result_top_banner = 2131629437;
            search_search_listview_parrent = 2131629688;
            search_shop_introduce = 2131629539;
            search_shop_name = 2131629538;
            search_shop_picture = 2131629536;
            search_simple_dialog = 2131629689;
            search_sort = 2131629426;
            search_switcher = 2131629649;
            search_text_combin_layout = 2131629653;
            search_text_hit = 2131625015;
            search_text_layout = 2131629652;
            search_top_banner_img = 2131629438;
            section_title = 2131629449;
            select_all = 2131629495;
            select_all_text = 2131629496;
            selected_layout = 2131629557;
            shop_item_linear = 2131629535;
            simple_list = 2131629692;
            simple_list_second = 2131629693;
            sliding_menu = 2131629664;
            sliding_shadow_layer = 2131629663;
            sort_check_box = 2131629699;
            sort_list = 2131629698;
            switch_title = 2131629481;
            switch_to_grid = 2131629651;
            switch_to_list = 2131629650;
            tag = 2131629377;
            text = 2131626368;
            textview = 2131625312;
            title_buyed = 2131629508;
            title_viewed = 2131629509;
            tv_name = 2131624893;
            tv_price = 2131624902;
            tv_price_down = 2131629503;
            type_keyword_clear_text = 2131626390;
            type_keyword_search_btn = 2131626869;
            type_keyword_search_edittext = 2131626389;
            type_product_list_addcart_imageview = 2131629553;
            type_product_list_canbuy_textview = 2131629554;
            type_product_list_cash_textview = 2131629547;
            type_product_list_imageview = 2131626380;
            type_product_list_is_mall_icon = 2131629545;
            type_product_list_market_price_textview = 2131629549;
            type_product_list_name_textview = 2131626382;
            type_product_list_price_textview = 2131629548;
            un_selected_layout = 2131629555;
            unfoldable_view = 2131629375;
            unlogin_view = 2131629678;
            v_state = 2131629505;
            walmart_tag_1 = 2131629570;
            wireless_price = 2131629252;
            wirless_1 = 2131626383;
        }
    }
}
