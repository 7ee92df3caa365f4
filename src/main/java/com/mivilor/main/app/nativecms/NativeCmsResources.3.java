package com.mivilor.main.app.nativecms;

/**
 * Holder of int constants only; every value shown is a literal, so nothing here depends on runtime
 * state. Because each initialized field is a static final int with a constant initializer, Java
 * copies its value into every class that reads it at compile time. Editing a number here does not
 * change code that was already compiled against the old one until that code is rebuilt.
 */
public final class NativeCmsResources {

    /**
     * One field per view name. Code comparing IDs by value can only tell two entries apart if
     * their numbers differ. Every initialized value in this class is distinct, and any new or
     * edited entry has to keep it that way.
     */
    public final static class ViewIds {

        public final static int anniversary_home_title;

        public final static int anniversary_share;

        public final static int anniversary_title;

        public final static int arrival_time;

        public final static int arrival_time_container;

        /**
         * The five bable_admix_item fields take five consecutive values, 2131624603 through
         * 2131624607. Code that steps from one to the next by adding 1 only works while this run
         * stays unbroken and in this order.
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
         * Sits five below bable_admix_item1 (2131624598 against 2131624603), so it does not fall
         * inside that run of consecutive values.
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
         * Values here are close to Integer.MAX_VALUE (2147483647). The largest one in this class,
         * line_more at 2131629714, leaves a gap of 15853933. Any arithmetic that adds more than
         * that to one of these IDs wraps around to a negative int.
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

        public final static int body_stub = 2131629326;

        /**
         * Fields are listed by name, not by value, so neighbours in the source are often far apart
         * numerically. For example, bot_block is 2131628327 while the entry above it is
         * 2131628354.
         */
        public final static int bot_block = 2131628327;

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

        /**
         * These three are adjacent numerically in a different order from the listing: tag is
         * 2131628366, des is 2131628367 and save_price is 2131628368.
         */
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

        public final static int cat_view = 2131624986;

        public final static int catch_cat_ads_img_ll = 2131625287;

        public final static int catch_cat_ads_ll = 2131625286;

        /**
         * The catch_cat entries come from two separate numeric blocks, 2131624986 to 2131625009
         * and 2131625277 to 2131625293. A range check over catch_cat IDs needs both blocks, not
         * one span.
         */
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

        public final static int childto = 2131623960;

        public final static int choose_addr_btn = 2131628242;

        public final static int choose_serial_blank_layout = 2131625372;

        public final static int clean_input;

        /**
         * clickRemove (2131624433) and click_remove (2131623962) are different values despite the
         * similar names. Matching against one never matches the other.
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

        /**
         * Adjacent to the indeterminate indicator: indeterminate_progress_indicator is 2131629259
         * and this one is 2131629260, one higher, even though it is listed first.
         */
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

        public final static int fitCenter = 2131624440;

        public final static int fitEnd = 2131624441;

        public final static int fitStart = 2131624442;

        /**
         * fitXY (2131624443) and fitxy (2131624447) differ only in case but have separate values,
         * so they cannot be used interchangeably.
         */
        public final static int fitXY = 2131624443;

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

        public final static int getCmsColumnDetail = 2131624016;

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

        public final static int home = 2131625273;

        public final static int homeAsUp = 2131624479;

        public final static int home_chophand_price_instruction_tv = 2131626178;

        public final static int home_guide_desc_iv = 2131626329;

        public final static int home_guide_rl = 2131626328;

        public final static int home_menu_cart = 2131624526;

        public final static int hot_product_layout;

        /**
         * The four ic_notification_layout IDs run 2131626496 (logo), 2131626497 (title),
         * 2131626498 (tv), 2131626499 (img). Alphabetical listing puts img first even though it
         * has the highest value.
         */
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

        /**
         * The line_ values are not consecutive: 2131629703, 2131629709 and 2131629714. Nothing can
         * derive one from another by a fixed step of 1.
         */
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
         * The mini_ IDs start here at 2131626870 and mostly continue one apart: title_block
         * 2131626871, linBlocksConpent 2131626872, scroll_layout 2131626873, and so on. The
         * listing is alphabetical, so the source order does not follow that sequence.
         */
        public final static int mini_root = 2131626870;

        public final static int mini_safty_code_close = 2131626900;

        public final static int mini_scroll_layout = 2131626873;

        public final static int mini_scroll_linBlocksConpent = 2131626874;

        public final static int mini_spwd_input = 2131626909;

        /**
         * The mini_spwd_iv values interleave with the mini_spwd_rl values below. For slot n, rl is
         * 2131626909 + 2n and iv is 2131626910 + 2n. For example, slot 1 gives rl 2131626911 and
         * iv 2131626912, and slot 6 gives rl 2131626921 and iv 2131626922.
         */
        public final static int mini_spwd_iv_1 = 2131626912;

        public final static int mini_spwd_iv_2 = 2131626914;

        public final static int mini_spwd_iv_3 = 2131626916;

        public final static int mini_spwd_iv_4 = 2131626918;

        public final static int mini_spwd_iv_5 = 2131626920;

        public final static int mini_spwd_iv_6 = 2131626922;

        /**
         * Odd members of the interleaved run described above. Each rl value is exactly one below
         * the iv value with the same digit, so rl_3 is 2131626915 and iv_3 is 2131626916.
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

        /**
         * Numerically the month controls run area 2131626932, up 2131626933, text 2131626934, down
         * 2131626935. The alphabetical listing puts down before text and up last.
         */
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

        public final static int no = 2131624488;

        public final static int none = 2131624445;

        public final static int normal = 2131624476;

        public final static int not_support_tips_tv;

        public final static int notice_similar;

        public final static int o2o_cards;

        public final static int o2o_cart_add_button;

        public final static int o2o_cart_bag_container;

        /**
         * These o2o_cart_bag values sit together with o2o_cart_layout_top: layout_top 2131628100,
         * shop_name 2131628101, delivery_name 2131628102, delete 2131628103. Their source order
         * runs opposite to their values.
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
         * Shares a numeric neighbourhood with o2o_checkout_payment_coupon_list_linear (2131628175)
         * but is seven lower at 2131628168. The two are not adjacent values.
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

        public final static int o2o_detail_business_time;
    }
}
