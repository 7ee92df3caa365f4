package com.mivilor.main.app.search;

/**
 * Holder class for int constants. It has no members of its own, only the nested Id class.
 */
public final class BackClickListener {

    /**
     * Static and final, so it is read without an instance of the outer class and cannot be
     * subclassed.
     */
    public static final class Id {
        /**
         * Fields given a literal value here are compile-time constants. javac copies the number
         * into every class that reads them, so a changed value only takes effect once those
         * classes are rebuilt. Only these fields can serve as switch case labels.
         */
        public static final int search_top_line = 2131629604;
        /**
         * Fields without a value here are not constant expressions. Their values are read at run
         * time, and they cannot be used as case labels.
         */
        public static final int select_all;
        public static final int select_all_text;
        public static final int selected_item = 2131629558;
        public static final int shadow_layer = 2131629687;
        public static final int shadow_layout = 2131624209;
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
        public static final int setting_no_pwd_progress = 2131626907;
        public static final int sliding_relative_layout = 2131629662;
        public static final int sliding_shadow_layer;
        public static final int source_indicator_1 = 2131629659;
        public static final int section_title;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int simplePwdLayout = 2131626908;
        public static final int shop_arrow = 2131629537;
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int start = 2131624448;
        public static final int tabMode = 2131624477;
        public static final int title_line = 2131625319;
        public static final int title = 2131625318;
        public static final int title_stub = 2131629325;
        public static final int titled_layout = 2131627725;
        public static final int text1 = 2131626397;
        public static final int toggle_title = 2131629507;
        public static final int tips = 2131624557;
        public static final int v_state;
        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;
        public static final int topRight = 2131624470;
        public static final int topLeft = 2131624469;
        public static final int tvLetter = 2131626885;
        public static final int tv_merchantname = 2131624769;
        public static final int tv = 2131629737;
        public static final int unlogin_text = 2131629679;
        public static final int vip_level_liner = 2131629628;
        public static final int vip_level_img = 2131629629;
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_up_btn = 2131626937;
        public static final int year_text = 2131626938;
        public static final int unlogin_view;
        public static final int unfoldable_view;
        public static final int sort_check_box;
        public static final int selected_layout;
        public static final int shop_item_linear;
        public static final int switch_to_list;
        public static final int switch_to_grid;
        public static final int sort_list;
        public static final int switch_title;
        public static final int simple_list;
        public static final int simple_list_second;
        public static final int sliding_menu;
        public static final int textview;
        public static final int tv_price;
        public static final int tv_price_down;
        public static final int tv_name;
        public static final int tag;
        public static final int title_buyed;
        public static final int title_viewed;
        public static final int text;
        public static final int un_selected_layout;
        public static final int type_keyword_search_edittext;
        public static final int type_keyword_search_btn;
        public static final int type_keyword_clear_text;
        /**
         * Unlike the other type_product_list fields, this one is a constant, so readers compile in
         * its number rather than looking it up.
         */
        public static final int type_product_list_addcart_relative = 2131629552;
        public static final int type_product_list_cash_textview;
        public static final int type_product_list_addcart_imageview;
        public static final int type_product_list_price_textview;
        public static final int type_product_list_market_price_textview;
        public static final int type_product_list_imageview;
        public static final int type_product_list_is_mall_icon;
        public static final int type_product_list_name_textview;
        /**
         * Has a literal value like the ones above, so code that reads it keeps the number it was
         * compiled with.
         */
        public static final int type_product_search_null_linear = 2131625524;
        public static final int type_product_list_canbuy_textview;
        public static final int useLogo = 2131624483;
        public static final int wheel = 2131624466;
        public static final int wrap_content = 2131624484;
        public static final int walmart_tag_1;
        public static final int wireless_price;
        public static final int webview = 2131624407;
        public static final int wirless_1;
        public static final int web_menu_navigator = 2131629540;
        public static final int yes = 2131624489;
    }
}
