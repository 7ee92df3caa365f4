/*
 * Collects resource numbers from the app's R into static nested holder classes, one per resource
 * kind, so a value is reached as ResourceIds.IdRes.title or ResourceIds.id.bottom_stub. Every
 * field is set once, when its nested class is first loaded, and is never reassigned. Some values
 * are listed twice under different holders, for example gray_757575 in color and ColorRes, or
 * province_id_map in ArrayRes and MapRes; both copies read the same R field and so always match.
 * Adding a resource means adding a line to the holder of its kind, named exactly as in R.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * The resource ids that the launch, home and category screens read, grouped by kind. Each is the
 * number of the app's own resource (R), so it follows the pinned numbers.
 */
public final class ResourceIds {

    /**
     * ResourceIds itself is never instantiated; only its static nested classes are read.
     */
    private ResourceIds() {
    }

    /**
     * Array resource ids only; the array contents are read from Resources when a caller asks, for
     * instance through getStringArray. province_id_map here and MapRes.province_id_map read the
     * same R.array field, so they always hold the same number.
     */
    public static final class ArrayRes {
        /**
         * loading_server is a different R.array entry from array.loading_ip, so the two ids
         * differ.
         */
        public static final int loading_server = R.array.loading_server;
        public static final int m_directly = R.array.m_directly;
        public static final int province_id_map = R.array.province_id_map;
        public static final int province_list_for_select = R.array.province_list_for_select;
    }

    /** Lower-case name that HostIpSelectListener reads. */
    public static final class array {
        /**
         * The only loading_ip id; it sits apart from ArrayRes though both point into R.array.
         */
        public static final int loading_ip = R.array.loading_ip;
    }

    /** Lower-case name that the exclusive-price screens read. */
    public static final class color {
        /**
         * gray_757575 and pink_fd686c hold the same values as ColorRes.gray_757575 and
         * ColorRes.pink_fd686c, so moving a caller between the two holders changes nothing;
         * transparent has no copy in ColorRes.
         */
        public static final int gray_757575 = R.color.gray_757575;
        public static final int pink_fd686c = R.color.pink_fd686c;
        public static final int transparent = R.color.transparent;
    }

    /** Lower-case name that the exclusive-price screens read. */
    public static final class drawable {
        /**
         * Two separate drawables with separate ids; neither is repeated in DrawableRes.
         */
        public static final int exclusive_price_first_tab = R.drawable.exclusive_price_first_tab;
        public static final int exclusive_price_tab = R.drawable.exclusive_price_tab;
    }

    /** Lower-case name that the exclusive-price screens read. */
    public static final class id {
        /**
         * bottom_stub, home_vip_indicator_img, home_vip_indicator_text and vip_gallery_img also
         * appear in IdRes with equal values; the today_recommend_ and vip_price_home_category_ ids
         * exist only here, so code that needs them must use this holder.
         */
        public static final int bottom_stub = R.id.bottom_stub;
        public static final int home_vip_indicator_img = R.id.home_vip_indicator_img;
        public static final int home_vip_indicator_text = R.id.home_vip_indicator_text;
        /**
         * The six today_recommend_ ids are distinct views, none repeated elsewhere in this file.
         */
        public static final int today_recommend_desc = R.id.today_recommend_desc;
        public static final int today_recommend_iv = R.id.today_recommend_iv;
        public static final int today_recommend_layout = R.id.today_recommend_layout;
        public static final int today_recommend_name = R.id.today_recommend_name;
        public static final int today_recommend_price = R.id.today_recommend_price;
        public static final int today_recommend_tag = R.id.today_recommend_tag;
        public static final int vip_gallery_img = R.id.vip_gallery_img;
        public static final int vip_price_home_category_dialog_item_layout = R.id.vip_price_home_category_dialog_item_layout;
        public static final int vip_price_home_category_grid = R.id.vip_price_home_category_grid;
        public static final int vip_price_home_category_item_img = R.id.vip_price_home_category_item_img;
        public static final int vip_price_home_category_item_line = R.id.vip_price_home_category_item_line;
        public static final int vip_price_home_category_item_name = R.id.vip_price_home_category_item_name;
        public static final int vip_price_home_category_mask = R.id.vip_price_home_category_mask;
        public static final int vip_price_home_popupwindow_category_btn = R.id.vip_price_home_popupwindow_category_btn;
    }

    /** Lower-case name that the exclusive-price screens read. */
    public static final class layout {
        /**
         * Layout ids for inflation; home_vip_gallery_item repeats LayoutRes.home_vip_gallery_item
         * with the same value, while the other five have no copy in LayoutRes.
         */
        public static final int home_vip_gallery_item = R.layout.home_vip_gallery_item;
        public static final int home_vip_indicator_tab = R.layout.home_vip_indicator_tab;
        public static final int home_vip_product_recommend_item = R.layout.home_vip_product_recommend_item;
        public static final int home_vip_today_recommend_item = R.layout.home_vip_today_recommend_item;
        public static final int vip_price_home_category_dialog = R.layout.vip_price_home_category_dialog;
        public static final int vip_price_home_category_dialog_item = R.layout.vip_price_home_category_dialog_item;
    }

    /**
     * Animation ids, which a caller turns into an Animation, for example with
     * AnimationUtils.loadAnimation; each such load builds a new Animation object from the
     * resource.
     */
    public static final class AnimRes {
        /**
         * push_enter_up and push_exit_up are two separate animations with separate ids, so an
         * enter and an exit can be changed independently in resources.
         */
        public static final int push_enter_up = R.anim.push_enter_up;
        public static final int push_exit_up = R.anim.push_exit_up;
        public static final int shake_y = R.anim.shake_y;
    }

    /**
     * Colour resource ids, not ARGB values: passing ColorRes.white straight to setTextColor would
     * treat the id number itself as a colour, so callers first resolve it through Resources or a
     * similar call.
     */
    public static final class ColorRes {
        public static final int gray_212121 = R.color.gray_212121;
        public static final int gray_e0e0e0 = R.color.gray_e0e0e0;
        public static final int red_ff3c25 = R.color.red_ff3c25;
        /**
         * color_crophand_progress_greytext and color_crophand_progress_pinktext are two distinct
         * R.color entries, so each can be changed in resources without touching the other.
         */
        public static final int color_crophand_progress_greytext = R.color.color_crophand_progress_greytext;
        public static final int color_crophand_progress_pinktext = R.color.color_crophand_progress_pinktext;
        /**
         * gray_757575 and pink_fd686c duplicate color.gray_757575 and color.pink_fd686c; both
         * pairs read the same R.color fields.
         */
        public static final int gray_757575 = R.color.gray_757575;
        public static final int pink_fd686c = R.color.pink_fd686c;
        public static final int white = R.color.white;
    }

    /**
     * Drawable ids only; the image is loaded when a caller asks for it, so replacing a drawable
     * file keeps every field here valid as long as its name stays the same.
     */
    public static final class DrawableRes {
        /**
         * Five numbered dot drawables, 01 to 05; code choosing one by index has to map 0 to 4 onto
         * these fields itself, since nothing guarantees their ids are consecutive.
         */
        public static final int home_category_2_dot_01 = R.drawable.home_category_2_dot_01;
        public static final int home_category_2_dot_02 = R.drawable.home_category_2_dot_02;
        public static final int home_category_2_dot_03 = R.drawable.home_category_2_dot_03;
        public static final int home_category_2_dot_04 = R.drawable.home_category_2_dot_04;
        public static final int home_category_2_dot_05 = R.drawable.home_category_2_dot_05;
        /**
         * home_category_2_tag_hot and home_category_2_tag_new are distinct from the category_3 tag
         * drawables below, which also come with _legacy variants; each of these six is its own
         * R.drawable entry.
         */
        public static final int home_category_2_tag_hot = R.drawable.home_category_2_tag_hot;
        public static final int home_category_2_tag_new = R.drawable.home_category_2_tag_new;
        public static final int home_category_3_icon_default = R.drawable.home_category_3_icon_default;
        public static final int home_category_3_tag_hot = R.drawable.home_category_3_tag_hot;
        public static final int home_category_3_tag_hot_legacy = R.drawable.home_category_3_tag_hot_legacy;
        public static final int home_category_3_tag_new = R.drawable.home_category_3_tag_new;
        public static final int home_category_3_tag_new_legacy = R.drawable.home_category_3_tag_new_legacy;
        public static final int module_home_ic_launcher = R.drawable.module_home_ic_launcher;
        public static final int back_normal = R.drawable.back_normal;
        /**
         * home_attr_arrow and home_attr_arrow_down, like home_chophand_arrow_down and
         * home_chophand_arrow_up below, are separate drawables with separate ids.
         */
        public static final int home_attr_arrow = R.drawable.home_attr_arrow;
        public static final int home_attr_arrow_down = R.drawable.home_attr_arrow_down;
        public static final int common_default_90_90 = R.drawable.common_default_90_90;
        public static final int home_chophand_arrow_down = R.drawable.home_chophand_arrow_down;
        public static final int home_chophand_arrow_up = R.drawable.home_chophand_arrow_up;
        public static final int home_crop_hand_progress_bg = R.drawable.home_crop_hand_progress_bg;
        public static final int home_crop_hand_progress_fullbg = R.drawable.home_crop_hand_progress_fullbg;
        public static final int home_dsj_pressed = R.drawable.home_dsj_pressed;
        public static final int home_pph_normal = R.drawable.home_pph_normal;
        public static final int home_zxj_normal = R.drawable.home_zxj_normal;
        public static final int share = R.drawable.share;
    }

    /**
     * View ids, the largest holder. A field's value equals the R.id field of the same name, so
     * findViewById with IdRes.x or R.id.x returns the same view. Ids shared with other holders
     * hold equal numbers: bottom_stub, home_vip_indicator_img, home_vip_indicator_text and
     * vip_gallery_img with id, and fragment_container, home_hour, home_mins and home_secs with
     * HomeViewIds. Entries are grouped in three alphabetical runs; order has no effect.
     */
    public static final class IdRes {
        /**
         * The five category_2_ ids and three category_3_ ids are all distinct numbers, so a view
         * found by one never matches another.
         */
        public static final int category_2_children = R.id.category_2_children;
        public static final int category_2_name = R.id.category_2_name;
        public static final int category_2_nav = R.id.category_2_nav;
        public static final int category_2_tag = R.id.category_2_tag;
        public static final int category_2_virtual_type = R.id.category_2_virtual_type;
        public static final int category_3_img = R.id.category_3_img;
        public static final int category_3_name = R.id.category_3_name;
        public static final int category_3_tag = R.id.category_3_tag;
        public static final int close = R.id.close;
        public static final int condition = R.id.condition;
        public static final int contentPager = R.id.contentPager;
        public static final int curtain_img = R.id.curtain_img;
        public static final int deadline = R.id.deadline;
        public static final int debug_close = R.id.debug_close;
        public static final int gallery_countdountime = R.id.gallery_countdountime;
        public static final int gallery_forward = R.id.gallery_forward;
        public static final int gallery_img = R.id.gallery_img;
        /**
         * home_hour, home_mins and home_secs equal HomeViewIds.home_hour, home_mins and home_secs.
         */
        public static final int home_hour = R.id.home_hour;
        public static final int home_mins = R.id.home_mins;
        public static final int home_remind_text = R.id.home_remind_text;
        public static final int home_secs = R.id.home_secs;
        public static final int indicator = R.id.indicator;
        public static final int installed_content = R.id.installed_content;
        public static final int mLinearLayout = R.id.mLinearLayout;
        public static final int market_logo = R.id.market_logo;
        public static final int server_content = R.id.server_content;
        public static final int show_traffic_view = R.id.show_traffic_view;
        public static final int text_h2_button = R.id.text_h2_button;
        public static final int title = R.id.title;
        /**
         * A second alphabetical run starts here; where a new line goes has no effect on its value.
         */
        public static final int attr_imgbtn = R.id.attr_imgbtn;
        public static final int attr_name = R.id.attr_name;
        public static final int attr_select = R.id.attr_select;
        public static final int container = R.id.container;
        public static final int county_name = R.id.county_name;
        public static final int cutoff_line = R.id.cutoff_line;
        public static final int filter_list = R.id.filter_list;
        public static final int filter_list_single = R.id.filter_list_single;
        /**
         * Same value as HomeViewIds.fragment_container.
         */
        public static final int fragment_container = R.id.fragment_container;
        public static final int left_operation_iv = R.id.left_operation_iv;
        public static final int list = R.id.list;
        public static final int province_letter_listview = R.id.province_letter_listview;
        public static final int selected_icon = R.id.selected_icon;
        public static final int shadow_layout = R.id.shadow_layout;
        public static final int type_keyword_search_edittext = R.id.type_keyword_search_edittext;
        /**
         * A third alphabetical run starts at addcart_hide and goes to the end of IdRes.
         */
        public static final int addcart_hide = R.id.addcart_hide;
        public static final int addcart_imageview_1 = R.id.addcart_imageview_1;
        public static final int addcart_show = R.id.addcart_show;
        public static final int black_cart_iv = R.id.black_cart_iv;
        /**
         * Same value as ResourceIds.id.bottom_stub.
         */
        public static final int bottom_stub = R.id.bottom_stub;
        public static final int cart_similar_list_up = R.id.cart_similar_list_up;
        public static final int chap_hand_price_rl = R.id.chap_hand_price_rl;
        public static final int chop_hands_left_time = R.id.chop_hands_left_time;
        public static final int chophand_insturction = R.id.chophand_insturction;
        public static final int crop_hand_activity_color_line = R.id.crop_hand_activity_color_line;
        public static final int crop_hand_activity_countdown = R.id.crop_hand_activity_countdown;
        public static final int crop_hand_activity_lefttitle = R.id.crop_hand_activity_lefttitle;
        public static final int crop_hand_activity_middle_line = R.id.crop_hand_activity_middle_line;
        public static final int crop_hand_activity_righttitle = R.id.crop_hand_activity_righttitle;
        public static final int crop_hand_activity_subtitle = R.id.crop_hand_activity_subtitle;
        public static final int crop_hand_activity_title = R.id.crop_hand_activity_title;
        public static final int crop_hand_middle_ad_iv = R.id.crop_hand_middle_ad_iv;
        public static final int crop_hand_more_recommend = R.id.crop_hand_more_recommend;
        public static final int crop_hand_title_type1 = R.id.crop_hand_title_type1;
        public static final int crop_hand_title_type2 = R.id.crop_hand_title_type2;
        public static final int crop_hand_title_type3 = R.id.crop_hand_title_type3;
        public static final int crop_hand_title_type4 = R.id.crop_hand_title_type4;
        public static final int crop_hand_top_margin = R.id.crop_hand_top_margin;
        public static final int crophand_buy_tab_bottom = R.id.crophand_buy_tab_bottom;
        public static final int crophand_buy_top = R.id.crophand_buy_top;
        public static final int crophand_dsj_iv = R.id.crophand_dsj_iv;
        public static final int crophand_dsj_ll = R.id.crophand_dsj_ll;
        public static final int crophand_dsj_tv = R.id.crophand_dsj_tv;
        public static final int crophand_empty_linear = R.id.crophand_empty_linear;
        public static final int crophand_list_view = R.id.crophand_list_view;
        public static final int crophand_pph_iv = R.id.crophand_pph_iv;
        public static final int crophand_pph_ll = R.id.crophand_pph_ll;
        public static final int crophand_pph_tv = R.id.crophand_pph_tv;
        public static final int crophand_today_ad_view = R.id.crophand_today_ad_view;
        public static final int crophand_today_buy = R.id.crophand_today_buy;
        public static final int crophand_today_buy_line = R.id.crophand_today_buy_line;
        public static final int crophand_tomorrow_notice = R.id.crophand_tomorrow_notice;
        public static final int crophand_tomorrow_notice_line = R.id.crophand_tomorrow_notice_line;
        public static final int crophand_zxj_iv = R.id.crophand_zxj_iv;
        public static final int crophand_zxj_ll = R.id.crophand_zxj_ll;
        public static final int crophand_zxj_tv = R.id.crophand_zxj_tv;
        public static final int grid_scroll_linear = R.id.grid_scroll_linear;
        public static final int home_chop_hand_simliar_product_item_iv = R.id.home_chop_hand_simliar_product_item_iv;
        public static final int home_chop_hands_addcart_btn = R.id.home_chop_hands_addcart_btn;
        public static final int home_chop_hands_back_iv = R.id.home_chop_hands_back_iv;
        public static final int home_chop_hands_cart = R.id.home_chop_hands_cart;
        public static final int home_chop_hands_instrucation_iv = R.id.home_chop_hands_instrucation_iv;
        public static final int home_chop_hands_name_tv = R.id.home_chop_hands_name_tv;
        public static final int home_chop_hands_notice_persons = R.id.home_chop_hands_notice_persons;
        public static final int home_chop_hands_notice_tv = R.id.home_chop_hands_notice_tv;
        /**
         * Names such as home_chop_hands_price_IV keep R's exact case; a field naming no R.id entry
         * would be a build error.
         */
        public static final int home_chop_hands_price_IV = R.id.home_chop_hands_price_IV;
        public static final int home_chop_hands_price_tv = R.id.home_chop_hands_price_tv;
        public static final int home_chop_hands_pro_title = R.id.home_chop_hands_pro_title;
        public static final int home_chop_hands_productD50_icon = R.id.home_chop_hands_productD50_icon;
        public static final int home_chop_hands_product_img = R.id.home_chop_hands_product_img;
        public static final int home_chop_hands_progress_text = R.id.home_chop_hands_progress_text;
        public static final int home_chop_hands_sale_out = R.id.home_chop_hands_sale_out;
        public static final int home_chop_hands_share_iv = R.id.home_chop_hands_share_iv;
        public static final int home_chop_hands_similar = R.id.home_chop_hands_similar;
        public static final int home_chop_hands_similar_product_item_ll = R.id.home_chop_hands_similar_product_item_ll;
        public static final int home_chop_hands_similar_product_iv = R.id.home_chop_hands_similar_product_iv;
        public static final int home_chop_hands_similar_product_ll = R.id.home_chop_hands_similar_product_ll;
        public static final int home_chop_hands_similar_product_lv = R.id.home_chop_hands_similar_product_lv;
        public static final int home_chop_hands_tag_tv = R.id.home_chop_hands_tag_tv;
        public static final int home_chop_hands_title_tv = R.id.home_chop_hands_title_tv;
        public static final int home_chop_hands_today_progress = R.id.home_chop_hands_today_progress;
        public static final int home_chop_hands_tomorrow_notice = R.id.home_chop_hands_tomorrow_notice;
        public static final int home_chop_hands_yhdprice_tv = R.id.home_chop_hands_yhdprice_tv;
        public static final int home_chophand_actionbar_title_layout = R.id.home_chophand_actionbar_title_layout;
        public static final int home_chophand_price_cart_ib = R.id.home_chophand_price_cart_ib;
        public static final int home_chophand_price_cart_num_tv = R.id.home_chophand_price_cart_num_tv;
        public static final int home_chophand_price_instruction_tv = R.id.home_chophand_price_instruction_tv;
        /**
         * The home_more_similar_ ids form a set alongside the home_chop_hands_ ones (cart,
         * price_IV, price_tv, pro_title, progress_text, sale_out, tag_tv, today_progress,
         * yhdprice_tv); each set has its own numbers, so a view id from one never matches a field
         * of the other.
         */
        public static final int home_more_similar = R.id.home_more_similar;
        public static final int home_more_similar_cart = R.id.home_more_similar_cart;
        public static final int home_more_similar_price_IV = R.id.home_more_similar_price_IV;
        public static final int home_more_similar_price_tv = R.id.home_more_similar_price_tv;
        public static final int home_more_similar_pro_title = R.id.home_more_similar_pro_title;
        public static final int home_more_similar_progress_text = R.id.home_more_similar_progress_text;
        public static final int home_more_similar_sale_out = R.id.home_more_similar_sale_out;
        public static final int home_more_similar_tag_tv = R.id.home_more_similar_tag_tv;
        public static final int home_more_similar_today_progress = R.id.home_more_similar_today_progress;
        public static final int home_more_similar_yhdprice_tv = R.id.home_more_similar_yhdprice_tv;
        /**
         * home_vip_indicator_img and home_vip_indicator_text repeat the ids of the same name in
         * id; home_vip_indicator_line has no copy there.
         */
        public static final int home_vip_indicator_img = R.id.home_vip_indicator_img;
        public static final int home_vip_indicator_line = R.id.home_vip_indicator_line;
        public static final int home_vip_indicator_text = R.id.home_vip_indicator_text;
        public static final int iv_brand_shopping_ad = R.id.iv_brand_shopping_ad;
        public static final int iv_cart = R.id.iv_cart;
        public static final int iv_header = R.id.iv_header;
        /**
         * iv_pic_1 to 3, ll_brand_product_1 to 3, tv_price_1 to 3 and tv_yhd_price_1 to 3 are
         * numbered sets; code that walks one by index must list the three fields itself, since
         * their ids need not be consecutive.
         */
        public static final int iv_pic_1 = R.id.iv_pic_1;
        public static final int iv_pic_2 = R.id.iv_pic_2;
        public static final int iv_pic_3 = R.id.iv_pic_3;
        public static final int iv_product_pic = R.id.iv_product_pic;
        public static final int iv_sale_out_pic = R.id.iv_sale_out_pic;
        public static final int ll_brand_product_1 = R.id.ll_brand_product_1;
        public static final int ll_brand_product_2 = R.id.ll_brand_product_2;
        public static final int ll_brand_product_3 = R.id.ll_brand_product_3;
        public static final int ll_brand_shopping_more = R.id.ll_brand_shopping_more;
        public static final int ll_loading = R.id.ll_loading;
        public static final int ll_no_product = R.id.ll_no_product;
        public static final int load_more_linear = R.id.load_more_linear;
        public static final int low_price_tag = R.id.low_price_tag;
        public static final int lv_brand_shopping = R.id.lv_brand_shopping;
        public static final int more_similar_head_rl = R.id.more_similar_head_rl;
        public static final int more_similar_product_alph_view = R.id.more_similar_product_alph_view;
        public static final int myView = R.id.myView;
        public static final int pb_shopping_progress = R.id.pb_shopping_progress;
        public static final int price_1 = R.id.price_1;
        public static final int product_alph_view = R.id.product_alph_view;
        public static final int product_grid_item_left = R.id.product_grid_item_left;
        public static final int product_grid_item_right = R.id.product_grid_item_right;
        public static final int product_state_1 = R.id.product_state_1;
        public static final int red_cart_iv = R.id.red_cart_iv;
        public static final int remind_subtitle_layout = R.id.remind_subtitle_layout;
        public static final int remind_title_layout = R.id.remind_title_layout;
        /**
         * The seven seckill_product_ ids are all distinct views.
         */
        public static final int seckill_product_iv = R.id.seckill_product_iv;
        public static final int seckill_product_layout = R.id.seckill_product_layout;
        public static final int seckill_product_name = R.id.seckill_product_name;
        public static final int seckill_product_other_tag = R.id.seckill_product_other_tag;
        public static final int seckill_product_price = R.id.seckill_product_price;
        public static final int seckill_product_reference_price = R.id.seckill_product_reference_price;
        public static final int seckill_product_tag = R.id.seckill_product_tag;
        public static final int similar_list = R.id.similar_list;
        public static final int similar_name_tv = R.id.similar_name_tv;
        public static final int similar_pic_iv = R.id.similar_pic_iv;
        public static final int similar_price_tv = R.id.similar_price_tv;
        public static final int similar_scrollview = R.id.similar_scrollview;
        /**
         * Three sets of time views exist: time_hour_text, time_minute_text and time_second_text
         * here, tv_hours, tv_minutes and tv_seconds below, and home_hour, home_mins and home_secs
         * above; all nine are distinct ids.
         */
        public static final int time_hour_text = R.id.time_hour_text;
        public static final int time_minute_text = R.id.time_minute_text;
        public static final int time_second_text = R.id.time_second_text;
        public static final int today_ad_img_iv1 = R.id.today_ad_img_iv1;
        public static final int today_ad_img_iv2 = R.id.today_ad_img_iv2;
        public static final int today_ad_img_iv3 = R.id.today_ad_img_iv3;
        public static final int tv_brand_shopping_subtitle = R.id.tv_brand_shopping_subtitle;
        public static final int tv_brand_shopping_title = R.id.tv_brand_shopping_title;
        public static final int tv_counter = R.id.tv_counter;
        public static final int tv_hours = R.id.tv_hours;
        public static final int tv_minutes = R.id.tv_minutes;
        public static final int tv_price_1 = R.id.tv_price_1;
        public static final int tv_price_2 = R.id.tv_price_2;
        public static final int tv_price_3 = R.id.tv_price_3;
        public static final int tv_product_name = R.id.tv_product_name;
        public static final int tv_product_price = R.id.tv_product_price;
        public static final int tv_product_yhd_price = R.id.tv_product_yhd_price;
        public static final int tv_seconds = R.id.tv_seconds;
        public static final int tv_shopping_progress = R.id.tv_shopping_progress;
        public static final int tv_similar = R.id.tv_similar;
        public static final int tv_tag = R.id.tv_tag;
        public static final int tv_yhd_price_1 = R.id.tv_yhd_price_1;
        public static final int tv_yhd_price_2 = R.id.tv_yhd_price_2;
        public static final int tv_yhd_price_3 = R.id.tv_yhd_price_3;
        public static final int type_product_flag = R.id.type_product_flag;
        public static final int type_product_list_imageview = R.id.type_product_list_imageview;
        public static final int type_product_list_name_textview = R.id.type_product_list_name_textview;
        public static final int view_cart_line = R.id.view_cart_line;
        public static final int vip_category_list = R.id.vip_category_list;
        /**
         * Same value as ResourceIds.id.vip_gallery_img.
         */
        public static final int vip_gallery_img = R.id.vip_gallery_img;
        public static final int vip_member_list = R.id.vip_member_list;
        public static final int vip_price_category_layout = R.id.vip_price_category_layout;
        public static final int vip_price_indicator = R.id.vip_price_indicator;
        public static final int vip_price_pager = R.id.vip_price_pager;
    }

    /**
     * Layout ids for inflation, for example LayoutInflater.inflate(LayoutRes.home_debug, parent,
     * false); the layout is read at inflate time, so editing one in resources needs no change here
     * unless it is renamed.
     */
    public static final class LayoutRes {
        public static final int home_category_2_item = R.layout.home_category_2_item;
        /**
         * The _legacy layouts are separate resources beside home_category_2_item and
         * home_category_3_item; picking the plain or legacy one is left to the caller.
         */
        public static final int home_category_2_item_legacy = R.layout.home_category_2_item_legacy;
        public static final int home_category_3_item = R.layout.home_category_3_item;
        public static final int home_category_3_item_legacy = R.layout.home_category_3_item_legacy;
        /**
         * home_chop_hand_count_down is a different layout from LayoutIds.home_cms_card_count_down,
         * with its own id.
         */
        public static final int home_chop_hand_count_down = R.layout.home_chop_hand_count_down;
        public static final int home_cms_card_gallery_item = R.layout.home_cms_card_gallery_item;
        public static final int home_cms_gif_gallery_item = R.layout.home_cms_gif_gallery_item;
        public static final int home_curtain_dialog = R.layout.home_curtain_dialog;
        public static final int home_debug = R.layout.home_debug;
        public static final int home_loading_fragment = R.layout.home_loading_fragment;
        public static final int home_new_user_coupon_dialog = R.layout.home_new_user_coupon_dialog;
        public static final int home_province_fragment = R.layout.home_province_fragment;
        public static final int home_province_selector = R.layout.home_province_selector;
        public static final int home_province_seletor_item = R.layout.home_province_seletor_item;
        public static final int home_province_seletor_item_child = R.layout.home_province_seletor_item_child;
        public static final int home_province_seletor_item_child_single = R.layout.home_province_seletor_item_child_single;
        /**
         * Same value as LayoutIds.res_main_fragment_container.
         */
        public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
        /**
         * A second alphabetical run of layouts starts here.
         */
        public static final int activity_vip_price = R.layout.activity_vip_price;
        public static final int fragment_vip_category = R.layout.fragment_vip_category;
        public static final int fragment_vip_member = R.layout.fragment_vip_member;
        public static final int fragment_vip_price = R.layout.fragment_vip_price;
        public static final int home_brand_shopping_activity = R.layout.home_brand_shopping_activity;
        public static final int home_brand_shopping_header = R.layout.home_brand_shopping_header;
        public static final int home_brand_shopping_item = R.layout.home_brand_shopping_item;
        public static final int home_chophand_actionbar_title_layout = R.layout.home_chophand_actionbar_title_layout;
        public static final int home_chophand_brand_item = R.layout.home_chophand_brand_item;
        public static final int home_chophand_foot_notice_item = R.layout.home_chophand_foot_notice_item;
        public static final int home_chophand_price_fragment = R.layout.home_chophand_price_fragment;
        public static final int home_chophand_price_instruction = R.layout.home_chophand_price_instruction;
        public static final int home_chophand_product_layout = R.layout.home_chophand_product_layout;
        public static final int home_chophand_title_item = R.layout.home_chophand_title_item;
        public static final int home_chophand_today_head_item = R.layout.home_chophand_today_head_item;
        public static final int home_chophand_today_item = R.layout.home_chophand_today_item;
        public static final int home_chophands_horizontal_product_item = R.layout.home_chophands_horizontal_product_item;
        public static final int home_more_similar_activity = R.layout.home_more_similar_activity;
        public static final int home_more_similar_item = R.layout.home_more_similar_item;
        public static final int home_premium_price_product_listitem = R.layout.home_premium_price_product_listitem;
        /**
         * Same value as ResourceIds.layout.home_vip_gallery_item.
         */
        public static final int home_vip_gallery_item = R.layout.home_vip_gallery_item;
        public static final int home_vip_product_seckill_item = R.layout.home_vip_product_seckill_item;
        public static final int home_vip_product_seckill_remain_time = R.layout.home_vip_product_seckill_remain_time;
        public static final int res_main_detail_remind_dialog = R.layout.res_main_detail_remind_dialog;
    }

    /** The province names by id (MapRes), as the province alert reads them. */
    public static final class MapRes {
        /**
         * Reads R.array, the same field as ArrayRes.province_id_map, so the two are
         * interchangeable; the data itself comes from the array resource at run time.
         */
        public static final int province_id_map = R.array.province_id_map;
    }

    /**
     * String ids, resolved to text through getString when used, so the text follows the device
     * locale.
     */
    public static final class StringRes {
        public static final int app_name = R.string.app_name;
        public static final int home_choose_server = R.string.home_choose_server;
        public static final int locate_dialog_btn1 = R.string.locate_dialog_btn1;
        public static final int locate_dialog_btn2 = R.string.locate_dialog_btn2;
        public static final int locate_dialog_info = R.string.locate_dialog_info;
        public static final int res_cancel = R.string.res_cancel;
        public static final int res_exit = R.string.res_exit;
    }

    /**
     * Styleable entries come as a pair: the int[] of attribute ids given to
     * obtainStyledAttributes, and the index of one attribute within the TypedArray it returns.
     */
    public static final class StyleableRes {
        /**
         * Holds a reference to R.styleable.HomeTimeView's array itself; Java assignment does not
         * copy arrays.
         */
        public static final int[] HomeTimeView = R.styleable.HomeTimeView;
        /**
         * Index into the TypedArray from obtainStyledAttributes(attrs, HomeTimeView); for example
         * typedArray.getResourceId(HomeTimeView_custom_layout_id, 0) reads custom_layout_id, or 0
         * when it is not set.
         */
        public static final int HomeTimeView_custom_layout_id = R.styleable.HomeTimeView_custom_layout_id;
    }

    /**
     * Style ids, for example for the theme argument of a Dialog; R replaces dots in style names
     * with underscores, so these names match R.style, not necessarily the names written in the
     * style resources.
     */
    public static final class StyleRes {
        public static final int TheStoreWigdet_SherlockStyled_NoActionBar_Dialog = R.style.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog;
        public static final int transparentDialog = R.style.transparentDialog;
    }
}
