package com.mivilor.main.app.detail;

/*
 * Resource id constants for views.
 */
public final class DetailResourceIds {

    /**
     * Nested holder for the view ids; it has only static members and is never instantiated. Each
     * field given a literal value is a compile-time constant, so javac copies the number into
     * every class that reads it. After changing a value here, rebuild every class that uses it, or
     * those classes keep the old number.
     */
    public static final class ViewIds {

        /**
         * Each literal value in this class is distinct from every other one. Two views given the
         * same number could not be told apart by id, so a new or edited value must not repeat one
         * already listed.
         */
        public static final int productdetail_introduce_id = 2131624187;

        public static final int products;

        public static final int promotion_count_tv = 2131625516;

        public static final int promotion_describe_tv = 2131625515;

        public static final int promotion_tag_tv = 2131625514;

        public static final int promotion_up_and_down;

        public static final int promotion_up_and_down_view;

        public static final int prouct_price_tv;

        /**
         * These four values rise by one in the order listed, from 2131624456 to 2131624459. They
         * are plain, independent constants, so reordering the declarations does not change any
         * value.
         */
        public static final int pullDownFromTop = 2131624456;

        public static final int pullFromEnd = 2131624457;

        public static final int pullFromStart = 2131624458;

        public static final int pullUpFromBottom = 2131624459;

        /**
         * Fields with a literal initializer, such as this one, are constant expressions. They can
         * therefore be used as switch case labels and in annotation arguments. A field declared
         * without a value here is not a constant expression and cannot be used that way.
         */
        public static final int pull_refresh_scrollview = 2131624191;

        public static final int pull_to_refresh_header = 2131629254;

        public static final int pull_to_refresh_image = 2131626026;

        public static final int pull_to_refresh_progress = 2131626025;

        public static final int pull_to_refresh_sub_text = 2131629257;

        public static final int pull_to_refresh_text = 2131626027;

        public static final int pull_to_refresh_updated_at = 2131629255;

        public static final int rate_count_tv;

        public static final int rating_linear;

        public static final int raybuy_add_cart_btn;

        /**
         * Only some raybuy_* ids carry a literal value (for example 2131629276 here and 2131629283
         * at raybuy_product_detail_top_relative). Changing one of them does not change its
         * neighbours.
         */
        public static final int raybuy_detail_buy_layout = 2131629276;

        public static final int raybuy_detail_num;

        public static final int raybuy_detail_plus;

        public static final int raybuy_detail_reduce;

        public static final int raybuy_detail_stock_num_text;

        public static final int raybuy_detail_stock_text;

        public static final int raybuy_limit_info;

        public static final int raybuy_limited_product_name;

        public static final int raybuy_limited_product_price;

        public static final int raybuy_limited_title_tip;

        public static final int raybuy_negativeButton;

        public static final int raybuy_original_price_tip_layout;

        public static final int raybuy_original_price_tip_tv = 2131629292;

        public static final int raybuy_positiveButton;

        public static final int raybuy_product_detail_bottom_layout;

        public static final int raybuy_product_detail_comment_divider = 2131629293;

        public static final int raybuy_product_detail_comment_layout;

        public static final int raybuy_product_detail_exp;

        public static final int raybuy_product_detail_market_price_tv = 2131629289;

        public static final int raybuy_product_detail_pics_view;

        public static final int raybuy_product_detail_point_image_linear;

        public static final int raybuy_product_detail_price_tv;

        public static final int raybuy_product_detail_sub_name_tv;

        public static final int raybuy_product_detail_top_relative = 2131629283;

        public static final int raybuy_product_detail_vertical_vp;

        public static final int raybuy_product_original_price_tv;

        public static final int raybuy_root_scroll_view;

        public static final int raybuy_shopping_count_info;

        public static final int recommend_product_linear;

        public static final int recommend_tag_tv;

        public static final int red_line = 2131629240;

        /**
         * The red_rain_* values are not one contiguous run. They fall in two separate bands,
         * around 2131625294 to 2131625310 and 2131629295 to 2131629319. So an id's place in this
         * alphabetical list says nothing about its number.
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

        public static final int remind_btn = 2131629112;

        public static final int remind_btn_layout = 2131629111;

        public static final int remind_btn_tv;

        public static final int remind_phone_way_checkbox;

        public static final int remind_phone_way_layout;

        public static final int remind_phone_way_line;

        public static final int remind_phone_way_num;

        public static final int remind_phone_way_tip;

        public static final int remind_price;

        public static final int remind_price_text;

        public static final int remind_price_tip;

        public static final int remind_store_way_checkbox;

        public static final int remind_subtitle;

        public static final int remind_subtitle_layout;

        public static final int remind_time = 2131629110;

        public static final int remind_title;

        public static final int remind_title_img;

        public static final int remind_title_layout;

        public static final int replace_serial_product;

        public static final int reserve_product_countdown;

        public static final int reserve_product_layout;

        public static final int reserve_product_status;

        public static final int reserve_product_status_layout;

        public static final int reserve_product_status_num;

        public static final int reserve_product_tip;

        public static final int reserve_product_tip_line;

        public static final int reserve_product_tip_time;

        public static final int right_operation_iv = 2131624535;

        public static final int right_operation_rl = 2131624534;

        public static final int right_operation_tv = 2131624536;

        public static final int right_params_tv = 2131629084;

        public static final int root_scroll_view;

        public static final int rotate = 2131624461;

        public static final int sam_card_bind_bt;

        public static final int sam_card_bt;

        public static final int sam_desc_layout;

        public static final int sam_desc_text;

        public static final int sams_layout;

        public static final int sams_original_layout;

        public static final int sams_price_tv;

        public static final int score = 2131624985;

        public static final int scrollview;

        public static final int series_content_layout;

        public static final int series_item_line;

        public static final int series_item_list;

        public static final int series_item_more;

        public static final int series_item_name;

        public static final int series_phone_meal_layout;

        public static final int series_phone_meal_text;

        public static final int series_product_layout = 2131629213;

        public static final int setting_no_pwd_progress = 2131626907;

        public static final int share_circle_line1 = 2131629718;

        public static final int share_circle_line2 = 2131629722;

        public static final int share_copy_linear = 2131629708;

        public static final int share_copy_linear_line2 = 2131629712;

        public static final int share_img = 2131629716;

        public static final int share_items_layout = 2131629715;

        public static final int share_more_linear = 2131629713;

        /**
         * The spellings share_pofit_linear and share_pofit_onclick are the names callers must use.
         * Renaming a field changes its identifier, not its value, so every reference must be
         * renamed with it.
         */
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

        public static final int simplePwdLayout = 2131626908;

        public static final int single_choose_dialog_listView = 2131625333;

        public static final int size_serial_linear = 2131628987;

        public static final int size_serial_tv = 2131628988;

        public static final int start = 2131624448;

        public static final int step_arrow_image;

        public static final int step_condition;

        public static final int step_layout = 2131628917;

        public static final int step_line_left;

        public static final int step_line_right;

        public static final int step_price;

        public static final int step_status_image;

        public static final int step_text;

        public static final int store_coupon_tv = 2131625719;

        public static final int store_delivery_speed_iv;

        public static final int store_delivery_speed_tv;

        public static final int store_delivery_tv = 2131625718;

        public static final int store_describe_match_iv;

        public static final int store_describe_match_tv;

        public static final int store_dsr_layout = 2131625711;

        public static final int store_dsr_view;

        public static final int store_getStoreInfo = 2131624215;

        public static final int store_server_attitude_iv;

        public static final int store_server_attitude_tv;

        public static final int submit_btn;

        public static final int submit_meal;

        public static final int success_layout;

        public static final int tabMode = 2131624477;

        public static final int tab_line = 2131625148;

        public static final int tag_divider_view = 2131625548;

        public static final int tag_img;

        public static final int tag_layout = 2131625311;

        public static final int tag_text;

        public static final int textview = 2131625312;

        public static final int time1;

        public static final int time2;

        public static final int time3;

        public static final int time_hour_text;

        public static final int time_minute_text;

        public static final int time_second_text;

        public static final int tips = 2131624557;

        /**
         * The short generic names (title, tips, tv, yes, start, score) are unqualified within
         * ViewIds. Callers refer to them through the enclosing classes, which keeps them apart
         * from same-named members elsewhere.
         */
        public static final int title = 2131625318;

        public static final int title_line = 2131625319;

        public static final int title_stub = 2131629325;

        public static final int topLeft = 2131624469;

        public static final int topRight = 2131624470;

        public static final int tv = 2131629737;

        public static final int tvLetter = 2131626885;

        public static final int tv_more_brand_experience_count;

        public static final int tv_more_brand_experience_score;

        public static final int tv_more_brand_name;

        public static final int tv_more_brand_price;

        public static final int useLogo = 2131624483;

        public static final int user_getmyyihaodiansessionuser;

        public static final int video_item_image = 2131626359;

        public static final int video_item_label = 2131626360;

        public static final int web_tab = 2131625667;

        public static final int web_tab_linear = 2131625658;

        public static final int webview = 2131624407;

        public static final int wheel = 2131624466;

        public static final int wrap_content = 2131624484;

        /**
         * Only two of the yao_tag_* ids (national certification and its description, plus
         * authentic guaranteed) carry literal values, 2131629245 to 2131629247. The others in that
         * group are declared without one.
         */
        public static final int yao_tag_authentic_guaranteed = 2131629247;

        public static final int yao_tag_authentic_guaranteed_desc;

        public static final int yao_tag_close_btn;

        public static final int yao_tag_national_certification = 2131629245;

        public static final int yao_tag_national_certification_desc = 2131629246;

        public static final int yao_tag_pay_for_triple;

        public static final int yao_tag_pay_for_triple_desc;

        public static final int year_area = 2131626936;

        public static final int year_down_btn = 2131626939;

        public static final int year_text = 2131626938;

        public static final int year_up_btn = 2131626937;

        public static final int yes = 2131624489;

        public static final int zooIconIv;

        public static final int zooPriceTv;

        public static final int zoo_price_time_tv;
    }
}
