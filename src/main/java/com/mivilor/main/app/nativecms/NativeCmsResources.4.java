package com.mivilor.main.app.nativecms;

/**
 * Holds int identifiers for views, grouped under the nested ViewIds class. The class is final and
 * declares only static members, so callers reach the values through static field access and
 * nothing can subclass it.
 */
public final class NativeCmsResources {

    /**
     * Every field is an int view id. Referencing code names each field exactly as spelled here, so
     * renaming one means updating every reference to it. Entries are kept in ASCII order of their
     * names. Digits sort before letters, uppercase before '_', and '_' before lowercase. For
     * example, o2o_yhd_shop_name comes before onDown because '2' sorts before 'n'. A new entry
     * belongs at its ASCII position.
     */
    public static final class ViewIds {
        /**
         * A field without an initializer is not a constant variable. Its value is read from this
         * class at run time rather than copied into callers. It also cannot be used as a case
         * label in a switch statement.
         */
        public static final int o2o_detail_delivery_fee;
        public static final int o2o_detail_delivery_info;
        public static final int o2o_detail_delivery_name;
        public static final int o2o_detail_reference_layout;
        public static final int o2o_detail_reference_products_layout;
        /**
         * A field with a literal initializer is a compile-time constant. The compiler copies the
         * literal into every class that uses it, so a changed value reaches a caller only after
         * that caller is recompiled. Such fields may also serve as switch case labels.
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
         * These three hold adjacent values 2131624435, 2131624436 and 2131624437, but name order
         * and value order are not tied together elsewhere in this class. Compare against the
         * field, not the number or its neighbour.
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
        /**
         * positiveButton sorts before positive_bt because 'B' comes before '_' in ASCII. The same
         * rule places showCustom before show_more_tv and tabMode before tab_container.
         */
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
         * The camel-case pull entries precede pull_refresh_scrollview because 'D', 'F' and 'U' all
         * sort before '_'.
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
        /**
         * The raybuyo2o entries follow every raybuy_ entry because 'o' sorts after '_' in ASCII.
         */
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
         * Within this group, name order does not follow value order. red_rain_ads_img_iv is
         * 2131629295 while the next name, red_rain_ads_img_ll, is 2131625310. Neither ordering can
         * be inferred from the other.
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
        /**
         * This value, 2131624994, sits well apart from the neighbouring red_rain values. A check
         * that treats the group as one contiguous numeric range would miss it, so match individual
         * fields instead.
         */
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
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int show_more_tv;
        /**
         * simplePwdLayout precedes single_choose_dialog_listView because 'm' sorts before 'n'.
         * Comparison stops at the first differing character.
         */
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
        /**
         * topLeft and topRight come before top_block because 'L' and 'R' sort before '_'.
         */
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
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;
        public static final int yes = 2131624489;
    }
}
