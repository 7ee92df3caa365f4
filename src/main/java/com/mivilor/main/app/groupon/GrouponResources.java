/*
 * Gathers the resource values the group-buy screens use into static nested holders, sorted by
 * kind: animations, colors, drawables, dimensions, layouts, ids, strings, styles and styleable
 * attributes. Every field is public static final and takes its value straight from the matching R
 * field. The holders therefore carry no state, do no work and need no call order. Most kinds are
 * split over several holders (colors over Color, Colors, ColorResources, GrouponColorIds,
 * GrouponColors and color), and one R field can be exposed under more than one holder. In that
 * case the holder a call site picks does not change the value it reads.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Resource numbers of the group-buy screens under the names they read, grouped as they group them; each is the app's own R number.
 */
public final class GrouponResources {

    /**
     * The private constructor blocks instances of the outer holder. Every nested holder repeats
     * the same pattern, so no class here is ever instantiated.
     */
    private GrouponResources() {
    }

    /**
     * Holds the menu's enter and exit animations as two separate entries, so code that plays both
     * needs both fields. Loading one by its id, for example through AnimationUtils.loadAnimation,
     * yields the animation itself.
     */
    public static final class AnimationResources {

        private AnimationResources() {
        }

        public static final int groupon_menu_enter_up = R.anim.groupon_menu_enter_up;
        public static final int groupon_menu_exit_up = R.anim.groupon_menu_exit_up;
    }

    /**
     * Like every color holder here, this one holds ids rather than ARGB colors. Resolve a value
     * through Resources.getColor or ContextCompat.getColor before passing it to a setter that
     * takes a color int. red, transparent and white also sit in Colors, transparent also in
     * GrouponColors and white also in GrouponColorIds, each read from the same R.color field.
     */
    public static final class Color {

        private Color() {
        }

        public static final int red = R.color.red;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
    }

    /**
     * The hex-looking suffixes are only part of the resource names. Changing a color in the
     * resource files leaves these fields untouched, and renaming a resource means editing the
     * matching line here.
     */
    public static final class ColorResources {

        private ColorResources() {
        }

        public static final int cart_disable = R.color.cart_disable;
        /**
         * This is a different R.color field from color.hourbuy_blue_4c92f4 despite the shared
         * suffix. Swapping one for the other points a view at another resource entry.
         */
        public static final int groupon_detail_blue_4c92f4 = R.color.groupon_detail_blue_4c92f4;
        public static final int groupon_detail_gray_bdbdbd = R.color.groupon_detail_gray_bdbdbd;
        /**
         * The red, gray and blue detail entries are three independent fields. No value here is
         * derived from another.
         */
        public static final int groupon_detail_red_ffabab = R.color.groupon_detail_red_ffabab;
    }

    /**
     * Several entries overlap other holders. gray_7e7e7e, gray_999999, main_btn_normal_color and
     * red_ff3c25 are also in color; gray_999999 is in GrouponColorIds as well; red, transparent
     * and white are in Color. Each pair reads the same R.color field.
     */
    public static final class Colors {

        private Colors() {
        }

        public static final int black = R.color.black;
        public static final int gray_7e7e7e = R.color.gray_7e7e7e;
        public static final int gray_999999 = R.color.gray_999999;
        public static final int groupon_brand_sam_blue = R.color.groupon_brand_sam_blue;
        public static final int main_btn_normal_color = R.color.main_btn_normal_color;
        public static final int main_text_color = R.color.main_text_color;
        public static final int red = R.color.red;
        /**
         * R.color.red_ff3c25 and R.color.hourbuy_red_ff3c25 (held in GrouponColors and color) are
         * separate fields. Using one in place of the other links the view to a different resource
         * entry.
         */
        public static final int red_ff3c25 = R.color.red_ff3c25;
        public static final int sub_text_color = R.color.sub_text_color;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
    }

    /**
     * Holds the down and up pull-to-refresh arrows as two separate fields. A view that flips
     * between them must be given each one in turn.
     */
    public static final class Drawable {

        private Drawable() {
        }

        public static final int groupon_pulltorefresh_down_arrow = R.drawable.groupon_pulltorefresh_down_arrow;
        public static final int groupon_pulltorefresh_up_arrow = R.drawable.groupon_pulltorefresh_up_arrow;
    }

    /**
     * The blue and plain add-to-cart entries read different R.drawable fields. Choosing between
     * them changes only which resource a view receives.
     */
    public static final class DrawableResources {

        private DrawableResources() {
        }

        public static final int groupon_detail_addcart_btn_blue_selector = R.drawable.groupon_detail_addcart_btn_blue_selector;
        public static final int groupon_detail_addcart_btn_selector = R.drawable.groupon_detail_addcart_btn_selector;
    }

    /**
     * The paired entries are independent fields: fav_btn_enable and fav_btn_normal, and
     * product_arrow_down and product_arrow_up. Code that shows one state and then the other must
     * set each explicitly.
     */
    public static final class Drawables {

        private Drawables() {
        }

        public static final int common_goto_top_selector = R.drawable.common_goto_top_selector;
        public static final int groupon_detail_bg_dim = R.drawable.groupon_detail_bg_dim;
        public static final int groupon_detail_fav_btn_enable = R.drawable.groupon_detail_fav_btn_enable;
        public static final int groupon_detail_fav_btn_normal = R.drawable.groupon_detail_fav_btn_normal;
        public static final int groupon_detail_go_back_normal = R.drawable.groupon_detail_go_back_normal;
        public static final int groupon_detail_icon_bg = R.drawable.groupon_detail_icon_bg;
        public static final int groupon_detail_service_7days_tag_bg = R.drawable.groupon_detail_service_7days_tag_bg;
        public static final int groupon_detail_service_alipay_tag_bg = R.drawable.groupon_detail_service_alipay_tag_bg;
        public static final int groupon_detail_service_departureplace_tag_bg = R.drawable.groupon_detail_service_departureplace_tag_bg;
        public static final int groupon_detail_share_btn_catemoney = R.drawable.groupon_detail_share_btn_catemoney;
        /**
         * The field name matches its R.drawable name letter for letter, so search the resource
         * tree for it exactly as written.
         */
        public static final int groupon_oversea_invioce_tag_bg = R.drawable.groupon_oversea_invioce_tag_bg;
        public static final int groupon_product_arrow_down = R.drawable.groupon_product_arrow_down;
        public static final int groupon_product_arrow_up = R.drawable.groupon_product_arrow_up;
        public static final int groupon_product_detail_oversea_tag_bg = R.drawable.groupon_product_detail_oversea_tag_bg;
    }

    /**
     * gray_111111 is also in color, gray_999999 is also in Colors and color, and white is also in
     * Color and Colors. The values are the same as in those holders.
     */
    public static final class GrouponColorIds {

        private GrouponColorIds() {
        }

        public static final int comment_tab_red = R.color.comment_tab_red;
        public static final int gray_111111 = R.color.gray_111111;
        public static final int gray_666666 = R.color.gray_666666;
        public static final int gray_999999 = R.color.gray_999999;
        /**
         * The buy-count color and its not-started variant are two distinct fields. A view showing
         * the count picks between them, and neither is computed from the other.
         */
        public static final int groupon_buycount_color = R.color.groupon_buycount_color;
        public static final int groupon_buycount_nostart_color = R.color.groupon_buycount_nostart_color;
        public static final int white = R.color.white;
    }

    /**
     * gray_dddddd and hourbuy_red_ff3c25 are repeated in color, and transparent in Color and
     * Colors. gray_dddddd and gray_dedede read different R.color fields despite the near-identical
     * names.
     */
    public static final class GrouponColors {

        private GrouponColors() {
        }

        public static final int gray_dddddd = R.color.gray_dddddd;
        public static final int gray_dedede = R.color.gray_dedede;
        public static final int hourbuy_gray_757575 = R.color.hourbuy_gray_757575;
        public static final int hourbuy_red_ff3c25 = R.color.hourbuy_red_ff3c25;
        public static final int transparent = R.color.transparent;
    }

    /**
     * Holds a dimension id, not a pixel amount. Resolve it with Resources.getDimensionPixelSize or
     * getDimensionPixelOffset so device density is applied, and never add it to pixel values
     * directly.
     */
    public static final class GrouponDimenIds {

        private GrouponDimenIds() {
        }

        public static final int common_default_padding = R.dimen.common_default_padding;
    }

    /**
     * back_normal here and in GrouponDrawables read the same R.drawable field, so either holder
     * can be used.
     */
    public static final class GrouponDrawableIds {

        private GrouponDrawableIds() {
        }

        public static final int back_normal = R.drawable.back_normal;
    }

    /**
     * The hour-buy cart button gray_normal, gray_normal2, bottom_bg and top_bg entries are
     * repeated in drawable with the same R.drawable sources.
     */
    public static final class GrouponDrawables {

        private GrouponDrawables() {
        }

        public static final int back_normal = R.drawable.back_normal;
        public static final int groupon_hour_buy_cart_btn_gray_normal = R.drawable.groupon_hour_buy_cart_btn_gray_normal;
        public static final int groupon_hour_buy_cart_btn_gray_normal2 = R.drawable.groupon_hour_buy_cart_btn_gray_normal2;
        public static final int groupon_hourbuy_cart_btn_bottom_bg = R.drawable.groupon_hourbuy_cart_btn_bottom_bg;
        public static final int groupon_hourbuy_cart_btn_top_bg = R.drawable.groupon_hourbuy_cart_btn_top_bg;
        public static final int groupon_oclock_logo = R.drawable.groupon_oclock_logo;
    }

    /**
     * Holds layout ids for LayoutInflater.inflate. res_main_fragment_container is also in
     * GrouponLayouts with the same value.
     */
    public static final class GrouponLayoutIds {

        private GrouponLayoutIds() {
        }

        public static final int groupon_brand_detail_grid_mode_item = R.layout.groupon_brand_detail_grid_mode_item;
        public static final int groupon_brand_detail_item_hot_product = R.layout.groupon_brand_detail_item_hot_product;
        public static final int groupon_brand_detail_list_mode_item = R.layout.groupon_brand_detail_list_mode_item;
        public static final int groupon_detail_viewpager_fragment = R.layout.groupon_detail_viewpager_fragment;
        public static final int groupon_home_category_root = R.layout.groupon_home_category_root;
        /**
         * The four floor templates are separate fields. Code that picks a template by number has
         * to map each number to its own field, since nothing here lets one id be computed from
         * another by arithmetic.
         */
        public static final int groupon_home_floor_template_1 = R.layout.groupon_home_floor_template_1;
        public static final int groupon_home_floor_template_2 = R.layout.groupon_home_floor_template_2;
        public static final int groupon_home_floor_template_3 = R.layout.groupon_home_floor_template_3;
        public static final int groupon_home_floor_template_4 = R.layout.groupon_home_floor_template_4;
        public static final int groupon_home_oclock_item = R.layout.groupon_home_oclock_item;
        public static final int groupon_home_oclock_more_item = R.layout.groupon_home_oclock_more_item;
        public static final int groupon_home_root = R.layout.groupon_home_root;
        public static final int groupon_home_tab_listview = R.layout.groupon_home_tab_listview;
        public static final int groupon_home_viewpager_empty = R.layout.groupon_home_viewpager_empty;
        public static final int groupon_loading_progressbar = R.layout.groupon_loading_progressbar;
        /**
         * groupon_product_p_item is the item layout whose views carry the groupon_p_* ids listed
         * in GrouponRequestIds.
         */
        public static final int groupon_product_p_item = R.layout.groupon_product_p_item;
        public static final int groupon_soon_fragment_root = R.layout.groupon_soon_fragment_root;
        public static final int groupon_soon_item = R.layout.groupon_soon_item;
        /**
         * Same R.layout source as GrouponLayouts.res_main_fragment_container.
         */
        public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
    }

    /**
     * Layouts of the more-products and brand-buy screens. res_main_fragment_container repeats the
     * entry in GrouponLayoutIds.
     */
    public static final class GrouponLayouts {

        private GrouponLayouts() {
        }

        public static final int groupon_more_product_fragment_root = R.layout.groupon_more_product_fragment_root;
        public static final int groupon_oclock_brandbuy = R.layout.groupon_oclock_brandbuy;
        public static final int groupon_oclock_brandbuy_brandimage_layout = R.layout.groupon_oclock_brandbuy_brandimage_layout;
        public static final int groupon_oclock_fragment = R.layout.groupon_oclock_fragment;
        public static final int res_main_fragment_container = R.layout.res_main_fragment_container;
    }

    /**
     * Despite the holder's name, every field here reads from R.id, both for view names and for the
     * find and get entries. findViewById returns null for an id the inflated hierarchy does not
     * contain, so each view id only works against a layout that declares it.
     */
    public static final class GrouponRequestIds {

        private GrouponRequestIds() {
        }

        public static final int add_favorite = R.id.add_favorite;
        public static final int add_to_cart = R.id.add_to_cart;
        public static final int buy_num_tv = R.id.buy_num_tv;
        public static final int buy_number_editor = R.id.buy_number_editor;
        public static final int buy_text = R.id.buy_text;
        public static final int calc_time_tv = R.id.calc_time_tv;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cart_num_minus_btn = R.id.cart_num_minus_btn;
        public static final int cart_num_plus_btn = R.id.cart_num_plus_btn;
        public static final int category_list = R.id.category_list;
        public static final int choose_serial_blank_layout = R.id.choose_serial_blank_layout;
        public static final int choose_serial_close_btn = R.id.choose_serial_close_btn;
        public static final int clear_vertify = R.id.clear_vertify;
        public static final int comment_content_tv = R.id.comment_content_tv;
        public static final int comment_pic_tag_img = R.id.comment_pic_tag_img;
        public static final int comment_rating = R.id.comment_rating;
        public static final int del_favorite = R.id.del_favorite;
        public static final int editText = R.id.editText;
        public static final int edit_linear = R.id.edit_linear;
        public static final int empty = R.id.empty;
        public static final int enter_button = R.id.enter_button;
        public static final int ext_textview = R.id.ext_textview;
        /**
         * The find- and get-named entries are plain R.id values like the view ids around them.
         * Nothing in this holder attaches behaviour to them, so their meaning lies wholly in the
         * code that reads them.
         */
        public static final int findForecastGrouponMobilePage = R.id.findForecastGrouponMobilePage;
        public static final int findGrouponBrandList = R.id.findGrouponBrandList;
        public static final int findGrouponMobileHomePage = R.id.findGrouponMobileHomePage;
        public static final int findGrouponMobilePageOn = R.id.findGrouponMobilePageOn;
        public static final int findHomeHourBuyGroupon = R.id.findHomeHourBuyGroupon;
        public static final int find_groupon_id_by_pmid = R.id.find_groupon_id_by_pmid;
        public static final int find_groupon_mobile_detail = R.id.find_groupon_mobile_detail;
        /**
         * seclkill is spelled as in its R.id name, and serial_seclkill on the next line follows
         * the same spelling. Search for both exactly as written.
         */
        public static final int find_groupon_seclkill = R.id.find_groupon_seclkill;
        public static final int find_groupon_serial_seclkill = R.id.find_groupon_serial_seclkill;
        public static final int find_groupon_serial_verify = R.id.find_groupon_serial_verify;
        public static final int find_groupon_verify = R.id.find_groupon_verify;
        public static final int find_hour_buy_config = R.id.find_hour_buy_config;
        public static final int flashbuy_service_tag_layout = R.id.flashbuy_service_tag_layout;
        public static final int floor_img_1 = R.id.floor_img_1;
        public static final int floor_img_1_and_2_layout = R.id.floor_img_1_and_2_layout;
        public static final int floor_img_1_layout = R.id.floor_img_1_layout;
        public static final int floor_img_2 = R.id.floor_img_2;
        public static final int floor_img_3 = R.id.floor_img_3;
        public static final int floor_img_3_and_4_layout = R.id.floor_img_3_and_4_layout;
        public static final int floor_img_4 = R.id.floor_img_4;
        public static final int floor_img_4_and_5_layout = R.id.floor_img_4_and_5_layout;
        public static final int floor_img_5 = R.id.floor_img_5;
        public static final int floor_img_5_and_6_layout = R.id.floor_img_5_and_6_layout;
        public static final int floor_img_6 = R.id.floor_img_6;
        public static final int floor_img_7 = R.id.floor_img_7;
        public static final int fragment_container = R.id.fragment_container;
        public static final int gallery = R.id.gallery;
        public static final int getBuildPreviewGroupon = R.id.getBuildPreviewGroupon;
        public static final int get_favorite_state_info = R.id.get_favorite_state_info;
        public static final int get_groupon_list_by_brandid = R.id.get_groupon_list_by_brandid;
        public static final int get_product_comment = R.id.get_product_comment;
        public static final int good_comments_percentage = R.id.good_comments_percentage;
        public static final int graoupon_detail_address_name = R.id.graoupon_detail_address_name;
        public static final int groupon_brand_list_linear = R.id.groupon_brand_list_linear;
        public static final int groupon_brandlist_scrollview = R.id.groupon_brandlist_scrollview;
        public static final int groupon_clock_brand_buy_brand_img = R.id.groupon_clock_brand_buy_brand_img;
        /**
         * The mixed-case IMbt suffix is part of the R.id name and must be matched exactly, since
         * id names are case-sensitive.
         */
        public static final int groupon_detail_IMbt = R.id.groupon_detail_IMbt;
        public static final int groupon_detail_address = R.id.groupon_detail_address;
        public static final int groupon_detail_address_address = R.id.groupon_detail_address_address;
        public static final int groupon_detail_back_iv = R.id.groupon_detail_back_iv;
        public static final int groupon_detail_bottom_empty_layout = R.id.groupon_detail_bottom_empty_layout;
        public static final int groupon_detail_bottom_layout = R.id.groupon_detail_bottom_layout;
        public static final int groupon_detail_brand_groupon_item_deleteprice = R.id.groupon_detail_brand_groupon_item_deleteprice;
        /**
         * This id and not_sams_member_price_flag further down are different R.id fields. A lookup
         * with one will not find the view that carries the other.
         */
        public static final int groupon_detail_brand_groupon_item_not_sams_member_price_flag = R.id.groupon_detail_brand_groupon_item_not_sams_member_price_flag;
        public static final int groupon_detail_brand_groupon_item_price = R.id.groupon_detail_brand_groupon_item_price;
        public static final int groupon_detail_brand_groupon_item_sams_member_tag = R.id.groupon_detail_brand_groupon_item_sams_member_tag;
        public static final int groupon_detail_brand_groupon_item_title = R.id.groupon_detail_brand_groupon_item_title;
        /**
         * itme_img is spelled as its R.id name, while the sibling entries use item. Code or
         * layouts that refer to it must use this exact spelling.
         */
        public static final int groupon_detail_brand_groupon_itme_img = R.id.groupon_detail_brand_groupon_itme_img;
        public static final int groupon_detail_brand_groupon_left = R.id.groupon_detail_brand_groupon_left;
        public static final int groupon_detail_brand_groupon_right = R.id.groupon_detail_brand_groupon_right;
        public static final int groupon_detail_buy_count = R.id.groupon_detail_buy_count;
        public static final int groupon_detail_cart_add_cart_btn = R.id.groupon_detail_cart_add_cart_btn;
        public static final int groupon_detail_cart_add_num_btn = R.id.groupon_detail_cart_add_num_btn;
        public static final int groupon_detail_cart_divider = R.id.groupon_detail_cart_divider;
        public static final int groupon_detail_cart_edit_num_btn = R.id.groupon_detail_cart_edit_num_btn;
        public static final int groupon_detail_cart_layout = R.id.groupon_detail_cart_layout;
        public static final int groupon_detail_cart_sub_num_btn = R.id.groupon_detail_cart_sub_num_btn;
        public static final int groupon_detail_cart_tips = R.id.groupon_detail_cart_tips;
        public static final int groupon_detail_comment_layout = R.id.groupon_detail_comment_layout;
        public static final int groupon_detail_comment_viewflipper = R.id.groupon_detail_comment_viewflipper;
        public static final int groupon_detail_coupon_layout = R.id.groupon_detail_coupon_layout;
        public static final int groupon_detail_delete_price_tv = R.id.groupon_detail_delete_price_tv;
        public static final int groupon_detail_drug_step = R.id.groupon_detail_drug_step;
        public static final int groupon_detail_empty_tv = R.id.groupon_detail_empty_tv;
        public static final int groupon_detail_fav_btn = R.id.groupon_detail_fav_btn;
        public static final int groupon_detail_groupon_tag = R.id.groupon_detail_groupon_tag;
        public static final int groupon_detail_groupon_tag_sam = R.id.groupon_detail_groupon_tag_sam;
        public static final int groupon_detail_home = R.id.groupon_detail_home;
        public static final int groupon_detail_hot_product_list_linear = R.id.groupon_detail_hot_product_list_linear;
        public static final int groupon_detail_limit_layout = R.id.groupon_detail_limit_layout;
        public static final int groupon_detail_limit_txt = R.id.groupon_detail_limit_txt;
        public static final int groupon_detail_limit_txt_tail = R.id.groupon_detail_limit_txt_tail;
        public static final int groupon_detail_name_tv = R.id.groupon_detail_name_tv;
        public static final int groupon_detail_no_address_info = R.id.groupon_detail_no_address_info;
        public static final int groupon_detail_oversea_linear = R.id.groupon_detail_oversea_linear;
        public static final int groupon_detail_pics_view = R.id.groupon_detail_pics_view;
        public static final int groupon_detail_point_image_linear = R.id.groupon_detail_point_image_linear;
        public static final int groupon_detail_pop_window_history = R.id.groupon_detail_pop_window_history;
        public static final int groupon_detail_pop_window_home = R.id.groupon_detail_pop_window_home;
        public static final int groupon_detail_pop_window_search = R.id.groupon_detail_pop_window_search;
        public static final int groupon_detail_price_tv = R.id.groupon_detail_price_tv;
        public static final int groupon_detail_right_arrow = R.id.groupon_detail_right_arrow;
        public static final int groupon_detail_root = R.id.groupon_detail_root;
        public static final int groupon_detail_save_pc_tag = R.id.groupon_detail_save_pc_tag;
        public static final int groupon_detail_scroll_view = R.id.groupon_detail_scroll_view;
        public static final int groupon_detail_seckill_layout = R.id.groupon_detail_seckill_layout;
        public static final int groupon_detail_service_layout = R.id.groupon_detail_service_layout;
        public static final int groupon_detail_share_btn = R.id.groupon_detail_share_btn;
        public static final int groupon_detail_store_info = R.id.groupon_detail_store_info;
        public static final int groupon_detail_sub_name_tv = R.id.groupon_detail_sub_name_tv;
        public static final int groupon_detail_suit_attr_linear = R.id.groupon_detail_suit_attr_linear;
        public static final int groupon_detail_suit_linear = R.id.groupon_detail_suit_linear;
        public static final int groupon_detail_top_relative = R.id.groupon_detail_top_relative;
        public static final int groupon_detail_transportation_cost = R.id.groupon_detail_transportation_cost;
        public static final int groupon_detail_transportation_label = R.id.groupon_detail_transportation_label;
        public static final int groupon_detail_vertical_vp = R.id.groupon_detail_vertical_vp;
        public static final int groupon_detail_viewpager_hot_product_root = R.id.groupon_detail_viewpager_hot_product_root;
        public static final int groupon_detail_viewpager_list_linear = R.id.groupon_detail_viewpager_list_linear;
        public static final int groupon_grid_item_left = R.id.groupon_grid_item_left;
        public static final int groupon_grid_item_right = R.id.groupon_grid_item_right;
        public static final int groupon_guess_u_like_iv = R.id.groupon_guess_u_like_iv;
        public static final int groupon_guess_u_like_tv = R.id.groupon_guess_u_like_tv;
        public static final int groupon_home_adv_IV = R.id.groupon_home_adv_IV;
        public static final int groupon_home_adv_layout = R.id.groupon_home_adv_layout;
        public static final int groupon_home_category_dialog_item_layout = R.id.groupon_home_category_dialog_item_layout;
        /**
         * If an id ending in _viewstub names a ViewStub, the stub leaves the hierarchy after
         * inflate(). Looking it up again by this id then returns null unless the stub set an
         * inflatedId.
         */
        public static final int groupon_home_category_gallery_viewstub = R.id.groupon_home_category_gallery_viewstub;
        public static final int groupon_home_category_grid = R.id.groupon_home_category_grid;
        public static final int groupon_home_category_grid_ad = R.id.groupon_home_category_grid_ad;
        public static final int groupon_home_category_item_img = R.id.groupon_home_category_item_img;
        public static final int groupon_home_category_item_name = R.id.groupon_home_category_item_name;
        public static final int groupon_home_category_line = R.id.groupon_home_category_line;
        public static final int groupon_home_category_mask = R.id.groupon_home_category_mask;
        public static final int groupon_home_div_text = R.id.groupon_home_div_text;
        public static final int groupon_home_floor_layout = R.id.groupon_home_floor_layout;
        public static final int groupon_home_gallery_viewstub = R.id.groupon_home_gallery_viewstub;
        public static final int groupon_home_list = R.id.groupon_home_list;
        public static final int groupon_home_oclock_btn_title = R.id.groupon_home_oclock_btn_title;
        public static final int groupon_home_oclock_cart_btn_progress = R.id.groupon_home_oclock_cart_btn_progress;
        public static final int groupon_home_oclock_gallery = R.id.groupon_home_oclock_gallery;
        public static final int groupon_home_oclock_item_IV = R.id.groupon_home_oclock_item_IV;
        public static final int groupon_home_oclock_item_delete_price = R.id.groupon_home_oclock_item_delete_price;
        public static final int groupon_home_oclock_item_delete_price_layout = R.id.groupon_home_oclock_item_delete_price_layout;
        public static final int groupon_home_oclock_item_price = R.id.groupon_home_oclock_item_price;
        public static final int groupon_home_oclock_more_product = R.id.groupon_home_oclock_more_product;
        public static final int groupon_home_oclock_scroll_view = R.id.groupon_home_oclock_scroll_view;
        public static final int groupon_home_oclock_subtitle = R.id.groupon_home_oclock_subtitle;
        public static final int groupon_home_oclock_time = R.id.groupon_home_oclock_time;
        public static final int groupon_home_oclock_viewstub = R.id.groupon_home_oclock_viewstub;
        public static final int groupon_home_popupwindow_category_btn = R.id.groupon_home_popupwindow_category_btn;
        public static final int groupon_home_to_top = R.id.groupon_home_to_top;
        public static final int groupon_layout_s_listview = R.id.groupon_layout_s_listview;
        public static final int groupon_more_btn = R.id.groupon_more_btn;
        public static final int groupon_oclock_brandbuy_list = R.id.groupon_oclock_brandbuy_list;
        public static final int groupon_oclock_dock = R.id.groupon_oclock_dock;
        public static final int groupon_oversea_desc = R.id.groupon_oversea_desc;
        public static final int groupon_oversea_tax = R.id.groupon_oversea_tax;
        public static final int groupon_oversea_taxFree = R.id.groupon_oversea_taxFree;
        public static final int groupon_p_discountleft = R.id.groupon_p_discountleft;
        public static final int groupon_p_discountright = R.id.groupon_p_discountright;
        public static final int groupon_p_maketPrice = R.id.groupon_p_maketPrice;
        public static final int groupon_p_peoplenum = R.id.groupon_p_peoplenum;
        public static final int groupon_p_priceleft = R.id.groupon_p_priceleft;
        public static final int groupon_p_priceright = R.id.groupon_p_priceright;
        public static final int groupon_p_prodimg = R.id.groupon_p_prodimg;
        public static final int groupon_p_title = R.id.groupon_p_title;
        public static final int groupon_product_category_item_img = R.id.groupon_product_category_item_img;
        public static final int groupon_product_category_item_name = R.id.groupon_product_category_item_name;
        public static final int groupon_product_category_mask = R.id.groupon_product_category_mask;
        public static final int groupon_product_detail_promotion = R.id.groupon_product_detail_promotion;
        public static final int groupon_serial_product_img = R.id.groupon_serial_product_img;
        public static final int groupon_serial_product_name_tv = R.id.groupon_serial_product_name_tv;
        public static final int groupon_serial_product_point_price_tv = R.id.groupon_serial_product_point_price_tv;
        public static final int groupon_serial_product_price_tv = R.id.groupon_serial_product_price_tv;
        public static final int groupon_service_iv = R.id.groupon_service_iv;
        public static final int groupon_service_tv = R.id.groupon_service_tv;
        public static final int groupon_size_choose_view = R.id.groupon_size_choose_view;
        public static final int groupon_soon_prodimg = R.id.groupon_soon_prodimg;
        public static final int groupon_spec_iv = R.id.groupon_spec_iv;
        public static final int groupon_spec_linear = R.id.groupon_spec_linear;
        public static final int groupon_spec_scrollview = R.id.groupon_spec_scrollview;
        public static final int groupon_spec_tv = R.id.groupon_spec_tv;
        /**
         * groupon_summary_remain_time_TV and groupon_summary_remain_time_textview are two separate
         * ids, so the two names cannot be used interchangeably.
         */
        public static final int groupon_summary_remain_time_TV = R.id.groupon_summary_remain_time_TV;
        public static final int groupon_summary_remain_time_textview = R.id.groupon_summary_remain_time_textview;
        public static final int groupon_summary_remaintime_layout = R.id.groupon_summary_remaintime_layout;
        public static final int groupon_web_tv = R.id.groupon_web_tv;
        public static final int groupon_webview = R.id.groupon_webview;
        public static final int groupon_webview_scrollview = R.id.groupon_webview_scrollview;
        public static final int iv_groupon_cankao = R.id.iv_groupon_cankao;
        public static final int mobile_content_layout = R.id.mobile_content_layout;
        public static final int more_product_fragment_progress_layout = R.id.more_product_fragment_progress_layout;
        public static final int more_product_fragment_scrollview = R.id.more_product_fragment_scrollview;
        public static final int more_product_fragment_similar_gridview = R.id.more_product_fragment_similar_gridview;
        public static final int more_product_fragment_similar_title_text = R.id.more_product_fragment_similar_title_text;
        public static final int more_product_item1_cankao = R.id.more_product_item1_cankao;
        public static final int more_product_item1_img = R.id.more_product_item1_img;
        public static final int more_product_item1_layout = R.id.more_product_item1_layout;
        public static final int more_product_item1_marketprice_text = R.id.more_product_item1_marketprice_text;
        public static final int more_product_item1_price_text = R.id.more_product_item1_price_text;
        public static final int more_product_item1_productcount_text = R.id.more_product_item1_productcount_text;
        public static final int more_product_item1_time_text = R.id.more_product_item1_time_text;
        public static final int more_product_item1_title_text = R.id.more_product_item1_title_text;
        public static final int more_product_item_progress = R.id.more_product_item_progress;
        /**
         * not_sams_member_price and not_sams_member_price_flag are two ids, one per view, and both
         * differ from the groupon_detail_brand_groupon_item_* variants above.
         */
        public static final int not_sams_member_price = R.id.not_sams_member_price;
        public static final int not_sams_member_price_flag = R.id.not_sams_member_price_flag;
        public static final int order_notice = R.id.order_notice;
        public static final int original_price_tv = R.id.original_price_tv;
        public static final int pop_content = R.id.pop_content;
        public static final int price_cankao_iv = R.id.price_cankao_iv;
        public static final int price_delete_tv = R.id.price_delete_tv;
        public static final int price_tv = R.id.price_tv;
        public static final int product_buy_count = R.id.product_buy_count;
        public static final int product_detail_order_five_discount = R.id.product_detail_order_five_discount;
        public static final int product_detail_order_five_discount_close = R.id.product_detail_order_five_discount_close;
        public static final int product_detail_order_five_discount_tip = R.id.product_detail_order_five_discount_tip;
        public static final int product_detail_sam_logo = R.id.product_detail_sam_logo;
        public static final int product_img = R.id.product_img;
        public static final int product_name_tv = R.id.product_name_tv;
        public static final int promotion_rule = R.id.promotion_rule;
        /**
         * The three pull_to_refresh ids are looked up separately, so a header layout must declare
         * each one for all three lookups to succeed.
         */
        public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
        public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
        public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
        public static final int rate_count_tv = R.id.rate_count_tv;
        public static final int rating_linear = R.id.rating_linear;
        public static final int sam_card_bind_bt = R.id.sam_card_bind_bt;
        public static final int sam_card_bt = R.id.sam_card_bt;
        public static final int sam_desc_layout = R.id.sam_desc_layout;
        public static final int sam_desc_text = R.id.sam_desc_text;
        public static final int sams_layout = R.id.sams_layout;
        public static final int sams_member_price = R.id.sams_member_price;
        public static final int sams_member_tag = R.id.sams_member_tag;
        public static final int sams_original_layout = R.id.sams_original_layout;
        public static final int sams_price_tv = R.id.sams_price_tv;
        public static final int save_pc_tag = R.id.save_pc_tag;
        /**
         * tab_0 to tab_3 and tab_left, tab_middle and tab_right are seven independent ids. Code
         * that addresses a tab by position has to map each position to its own field.
         */
        public static final int tab_0 = R.id.tab_0;
        public static final int tab_1 = R.id.tab_1;
        public static final int tab_2 = R.id.tab_2;
        public static final int tab_3 = R.id.tab_3;
        public static final int tab_left = R.id.tab_left;
        public static final int tab_middle = R.id.tab_middle;
        public static final int tab_right = R.id.tab_right;
        public static final int tag_img = R.id.tag_img;
        public static final int tag_text = R.id.tag_text;
        public static final int tag_textview = R.id.tag_textview;
        public static final int textview = R.id.textview;
        public static final int vercode_error = R.id.vercode_error;
        public static final int vercode_img = R.id.vercode_img;
        public static final int viewflowindic = R.id.viewflowindic;
    }

    /**
     * Holds string ids for Context.getString or Resources.getString. clock_buy_buy,
     * clock_buy_sold, clock_buy_sold_num and clock_buy_sold_out are also in string, read from the
     * same R.string fields.
     */
    public static final class GrouponStringIds {

        private GrouponStringIds() {
        }

        public static final int brand_groupon_text = R.string.brand_groupon_text;
        public static final int choose_size_or_color = R.string.choose_size_or_color;
        public static final int clock_buy_buy = R.string.clock_buy_buy;
        public static final int clock_buy_sold = R.string.clock_buy_sold;
        public static final int clock_buy_sold_num = R.string.clock_buy_sold_num;
        public static final int clock_buy_sold_out = R.string.clock_buy_sold_out;
        public static final int clock_more_similar_title_brand = R.string.clock_more_similar_title_brand;
        public static final int clock_more_similar_title_category = R.string.clock_more_similar_title_category;
        public static final int clock_more_similar_title_store = R.string.clock_more_similar_title_store;
        public static final int clock_more_title = R.string.clock_more_title;
        public static final int good_add_to_cart_default = R.string.good_add_to_cart_default;
        public static final int good_add_to_cart_drug = R.string.good_add_to_cart_drug;
        public static final int group_good_can_not_buy = R.string.group_good_can_not_buy;
        public static final int groupon_detail_buy_now = R.string.groupon_detail_buy_now;
        public static final int groupon_detail_del_favorite_fail = R.string.groupon_detail_del_favorite_fail;
        /**
         * sucess is spelled as its R.string name, here and in groupon_detail_favorite_sucess, and
         * must be matched exactly.
         */
        public static final int groupon_detail_del_favorite_sucess = R.string.groupon_detail_del_favorite_sucess;
        public static final int groupon_detail_favorite_fail = R.string.groupon_detail_favorite_fail;
        public static final int groupon_detail_favorite_sucess = R.string.groupon_detail_favorite_sucess;
        public static final int groupon_detail_groupon_error = R.string.groupon_detail_groupon_error;
        public static final int groupon_detail_hot_product = R.string.groupon_detail_hot_product;
        public static final int groupon_detail_interface_error = R.string.groupon_detail_interface_error;
        public static final int groupon_detail_notice = R.string.groupon_detail_notice;
        public static final int groupon_detail_oversea_tax = R.string.groupon_detail_oversea_tax;
        public static final int groupon_detail_service_promise = R.string.groupon_detail_service_promise;
        public static final int max_buy_num = R.string.max_buy_num;
        public static final int select_color_size = R.string.select_color_size;
        /**
         * unkonw_erro is spelled as its R.string name, so search for it as written.
         */
        public static final int unkonw_erro = R.string.unkonw_erro;
    }

    /**
     * These four layouts are held only here. The dialog layout and its item layout are separate
     * fields, so each needs inflating on its own.
     */
    public static final class Layout {

        private Layout() {
        }

        public static final int groupon_custom_textview = R.layout.groupon_custom_textview;
        public static final int groupon_home_category_dialog = R.layout.groupon_home_category_dialog;
        public static final int groupon_home_category_dialog_item = R.layout.groupon_home_category_dialog_item;
        public static final int groupon_pull_to_refresh_header = R.layout.groupon_pull_to_refresh_header;
    }

    /**
     * Layout ids for the serial chooser, the detail cart and the verify-code dialog. Each is read
     * once here and used only through these names.
     */
    public static final class LayoutResources {

        private LayoutResources() {
        }

        /**
         * The field name lacks the s of its source, R.layout.groupon_choose_serials_view. Search
         * the resource tree for groupon_choose_serials_view, not for the field name.
         */
        public static final int groupon_choose_serial_view = R.layout.groupon_choose_serials_view;
        public static final int groupon_detail_cart_layout = R.layout.groupon_detail_cart_layout;
        public static final int groupon_detail_verify_code_dialog = R.layout.groupon_detail_verify_code_dialog;
    }

    /**
     * Layouts of the detail screen's top, bottom, pop-up and tag views, plus the product category
     * dialog and item. None of them is repeated in another holder.
     */
    public static final class Layouts {

        private Layouts() {
        }

        public static final int groupon_detail_bottom_view = R.layout.groupon_detail_bottom_view;
        public static final int groupon_detail_brand_groupon_linear = R.layout.groupon_detail_brand_groupon_linear;
        public static final int groupon_detail_comment_item = R.layout.groupon_detail_comment_item;
        public static final int groupon_detail_pop_window = R.layout.groupon_detail_pop_window;
        public static final int groupon_detail_tag_layout = R.layout.groupon_detail_tag_layout;
        public static final int groupon_detail_top_view = R.layout.groupon_detail_top_view;
        public static final int groupon_detail_view_pop_activity_rule = R.layout.groupon_detail_view_pop_activity_rule;
        public static final int groupon_product_category_dialog = R.layout.groupon_product_category_dialog;
        public static final int groupon_product_category_item = R.layout.groupon_product_category_item;
        public static final int groupon_product_summary = R.layout.groupon_product_summary;
        public static final int res_main_detail_remind_dialog = R.layout.res_main_detail_remind_dialog;
    }

    /**
     * PullToRefreshGroup is the attribute array for obtainStyledAttributes. The two int entries
     * are positions in that array for reading values out of the resulting TypedArray. Keep the
     * array and its indices from the same styleable, since an index from another one reads a
     * different attribute.
     */
    public static final class Styleable {

        private Styleable() {
        }

        /**
         * Holds the same array object as R.styleable.PullToRefreshGroup, not a copy. final only
         * fixes the reference, so writing an element changes what both names see.
         */
        public static final int[] PullToRefreshGroup = R.styleable.PullToRefreshGroup;
        public static final int PullToRefreshGroup_mode = R.styleable.PullToRefreshGroup_mode;
        public static final int PullToRefreshGroup_pinedHeader = R.styleable.PullToRefreshGroup_pinedHeader;
    }

    /**
     * Holds a style id, passed for example as the theme argument of a Dialog constructor. It is
     * not a dialog or a theme object itself.
     */
    public static final class Styles {

        private Styles() {
        }

        public static final int transparentDialog = R.style.transparentDialog;
    }

    /**
     * The lower-case holder names (anim, color, dimen, drawable, id, layout, string, styleable)
     * match the R inner classes they read from. They are distinct classes from the capitalised
     * Color, Drawable, Layout and Styleable above.
     */
    public static final class anim {

        private anim() {
        }

        public static final int shake_y = R.anim.shake_y;
    }

    /**
     * gray_111111, gray_7e7e7e, gray_999999, gray_dddddd, hourbuy_red_ff3c25,
     * main_btn_normal_color and red_ff3c25 are repeated in other color holders with the same
     * sources. hourbuy_blue_4c92f4 and ColorResources.groupon_detail_blue_4c92f4 are separate
     * fields.
     */
    public static final class color {

        private color() {
        }

        public static final int blue_157efb = R.color.blue_157efb;
        public static final int coupon_text_color = R.color.coupon_text_color;
        public static final int gray_111111 = R.color.gray_111111;
        public static final int gray_7e7e7e = R.color.gray_7e7e7e;
        public static final int gray_999999 = R.color.gray_999999;
        public static final int gray_dddddd = R.color.gray_dddddd;
        public static final int hourbuy_blue_4c92f4 = R.color.hourbuy_blue_4c92f4;
        public static final int hourbuy_blue_a5c8f9 = R.color.hourbuy_blue_a5c8f9;
        public static final int hourbuy_red_e13228 = R.color.hourbuy_red_e13228;
        public static final int hourbuy_red_ff3c25 = R.color.hourbuy_red_ff3c25;
        public static final int main_btn_normal_color = R.color.main_btn_normal_color;
        public static final int market_price_color = R.color.market_price_color;
        public static final int red_ff3c25 = R.color.red_ff3c25;
    }

    /**
     * These values are dimension ids, not sizes. The two store_dsr divider entries must each be
     * resolved through Resources before use as a width or height in pixels.
     */
    public static final class dimen {

        private dimen() {
        }

        public static final int normal_text_size = R.dimen.normal_text_size;
        public static final int store_dsr_dsr_divider_height = R.dimen.store_dsr_dsr_divider_height;
        public static final int store_dsr_dsr_divider_width = R.dimen.store_dsr_dsr_divider_width;
    }

    /**
     * The hour-buy cart button drawables come in blue, gray and red families, each with a plain
     * and a numbered-2 entry; blue also has two transparent variants. The gray pair and the
     * bottom_bg and top_bg entries repeat those in GrouponDrawables.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int groupon_detail_down_arrow = R.drawable.groupon_detail_down_arrow;
        public static final int groupon_detail_equals_arrow = R.drawable.groupon_detail_equals_arrow;
        public static final int groupon_detail_up_arrow = R.drawable.groupon_detail_up_arrow;
        /**
         * Each variant is its own field, so code choosing by color and state has to list every
         * combination it uses rather than derive one id from another.
         */
        public static final int groupon_hour_buy_cart_btn_blue_normal = R.drawable.groupon_hour_buy_cart_btn_blue_normal;
        public static final int groupon_hour_buy_cart_btn_blue_normal2 = R.drawable.groupon_hour_buy_cart_btn_blue_normal2;
        public static final int groupon_hour_buy_cart_btn_blue_transparent = R.drawable.groupon_hour_buy_cart_btn_blue_transparent;
        public static final int groupon_hour_buy_cart_btn_blue_transparent2 = R.drawable.groupon_hour_buy_cart_btn_blue_transparent2;
        public static final int groupon_hour_buy_cart_btn_gray_normal = R.drawable.groupon_hour_buy_cart_btn_gray_normal;
        public static final int groupon_hour_buy_cart_btn_gray_normal2 = R.drawable.groupon_hour_buy_cart_btn_gray_normal2;
        public static final int groupon_hour_buy_cart_btn_red_normal = R.drawable.groupon_hour_buy_cart_btn_red_normal;
        public static final int groupon_hour_buy_cart_btn_red_normal2 = R.drawable.groupon_hour_buy_cart_btn_red_normal2;
        public static final int groupon_hourbuy_cart_btn_bottom_bg = R.drawable.groupon_hourbuy_cart_btn_bottom_bg;
        public static final int groupon_hourbuy_cart_btn_top_bg = R.drawable.groupon_hourbuy_cart_btn_top_bg;
        public static final int groupon_mall_shop_equals = R.drawable.groupon_mall_shop_equals;
        public static final int groupon_mobile_price_bg = R.drawable.groupon_mobile_price_bg;
        public static final int groupon_save_pc_bg = R.drawable.groupon_save_pc_bg;
    }

    /**
     * groupon_home_div_text is also in GrouponRequestIds with the same value. The entries under
     * the hourbuy_gourpon_ prefix are spelled that way in R.id, while the others use
     * hourbuy_groupon_, so search for both.
     */
    public static final class id {

        private id() {
        }

        public static final int brand_sift_list_item_name_tv = R.id.brand_sift_list_item_name_tv;
        public static final int brandgroupon_item_count = R.id.brandgroupon_item_count;
        public static final int brandgroupon_item_discount = R.id.brandgroupon_item_discount;
        public static final int brandgroupon_item_img = R.id.brandgroupon_item_img;
        public static final int brandgroupon_item_logo = R.id.brandgroupon_item_logo;
        public static final int brandgroupon_item_name = R.id.brandgroupon_item_name;
        public static final int brandgroupon_item_time_tv = R.id.brandgroupon_item_time_tv;
        public static final int brandgroupon_showmore = R.id.brandgroupon_showmore;
        public static final int dsr_arrow_img = R.id.dsr_arrow_img;
        public static final int goto_store_arrow = R.id.goto_store_arrow;
        public static final int goto_store_text = R.id.goto_store_text;
        public static final int groupon_detail_im_layout = R.id.groupon_detail_im_layout;
        public static final int groupon_detail_store_enter_layout = R.id.groupon_detail_store_enter_layout;
        public static final int groupon_home_brand_img = R.id.groupon_home_brand_img;
        public static final int groupon_home_brand_item_linear = R.id.groupon_home_brand_item_linear;
        public static final int groupon_home_div_line = R.id.groupon_home_div_line;
        public static final int groupon_home_div_margin = R.id.groupon_home_div_margin;
        public static final int groupon_home_div_text = R.id.groupon_home_div_text;
        public static final int groupon_home_grandgroupon_more_btn_layout = R.id.groupon_home_grandgroupon_more_btn_layout;
        public static final int groupon_home_indicator_img = R.id.groupon_home_indicator_img;
        public static final int groupon_home_indicator_text = R.id.groupon_home_indicator_text;
        public static final int groupon_home_prod_avaliable_linear = R.id.groupon_home_prod_avaliable_linear;
        public static final int groupon_home_prod_left = R.id.groupon_home_prod_left;
        public static final int groupon_home_prod_reserve = R.id.groupon_home_prod_reserve;
        public static final int groupon_home_prod_right = R.id.groupon_home_prod_right;
        public static final int groupon_home_product_buycount = R.id.groupon_home_product_buycount;
        public static final int groupon_home_product_delete_price = R.id.groupon_home_product_delete_price;
        public static final int groupon_home_product_img = R.id.groupon_home_product_img;
        public static final int groupon_home_product_price = R.id.groupon_home_product_price;
        public static final int groupon_home_product_title = R.id.groupon_home_product_title;
        public static final int groupon_home_remind_text = R.id.groupon_home_remind_text;
        public static final int groupon_prod_linear = R.id.groupon_prod_linear;
        public static final int groupon_prod_reserve_linear = R.id.groupon_prod_reserve_linear;
        public static final int groupon_store_name_tv = R.id.groupon_store_name_tv;
        /**
         * The cart button ids, main, progress and title, are four separate ids. A view holder that
         * updates the button must look each one up.
         */
        public static final int hourbuy_gourpon_cart_btn = R.id.hourbuy_gourpon_cart_btn;
        public static final int hourbuy_gourpon_cart_btn_main = R.id.hourbuy_gourpon_cart_btn_main;
        public static final int hourbuy_gourpon_cart_btn_progress = R.id.hourbuy_gourpon_cart_btn_progress;
        public static final int hourbuy_gourpon_cart_btn_title = R.id.hourbuy_gourpon_cart_btn_title;
        public static final int hourbuy_groupon_add = R.id.hourbuy_groupon_add;
        public static final int hourbuy_groupon_bottom_div = R.id.hourbuy_groupon_bottom_div;
        public static final int hourbuy_groupon_brand_img = R.id.hourbuy_groupon_brand_img;
        public static final int hourbuy_groupon_brand_name = R.id.hourbuy_groupon_brand_name;
        public static final int hourbuy_groupon_brand_sales_count = R.id.hourbuy_groupon_brand_sales_count;
        public static final int hourbuy_groupon_cankao = R.id.hourbuy_groupon_cankao;
        public static final int hourbuy_groupon_img = R.id.hourbuy_groupon_img;
        public static final int hourbuy_groupon_origin_price = R.id.hourbuy_groupon_origin_price;
        public static final int hourbuy_groupon_priceleft = R.id.hourbuy_groupon_priceleft;
        public static final int hourbuy_groupon_priceright = R.id.hourbuy_groupon_priceright;
        public static final int hourbuy_groupon_title = R.id.hourbuy_groupon_title;
        public static final int hourbuy_groupon_top_div = R.id.hourbuy_groupon_top_div;
        public static final int more_product_buycount_text = R.id.more_product_buycount_text;
        public static final int more_product_discount_text = R.id.more_product_discount_text;
        public static final int more_product_home_cankao = R.id.more_product_home_cankao;
        public static final int more_product_homemarketprice_text = R.id.more_product_homemarketprice_text;
        public static final int more_product_homeprice_text = R.id.more_product_homeprice_text;
        public static final int more_product_img = R.id.more_product_img;
        public static final int more_product_mobileprice_text = R.id.more_product_mobileprice_text;
        public static final int more_product_title = R.id.more_product_title;
        public static final int store_coupon_tv = R.id.store_coupon_tv;
        public static final int store_delivery_speed_iv = R.id.store_delivery_speed_iv;
        public static final int store_delivery_speed_tv = R.id.store_delivery_speed_tv;
        public static final int store_delivery_tv = R.id.store_delivery_tv;
        public static final int store_describe_match_iv = R.id.store_describe_match_iv;
        public static final int store_describe_match_tv = R.id.store_describe_match_tv;
        public static final int store_dsr_contain = R.id.store_dsr_contain;
        public static final int store_dsr_layout = R.id.store_dsr_layout;
        public static final int store_goods_num = R.id.store_goods_num;
        public static final int store_info_view = R.id.store_info_view;
        public static final int store_name = R.id.store_name;
        public static final int store_post_promotion = R.id.store_post_promotion;
        public static final int store_server_attitude_iv = R.id.store_server_attitude_iv;
        public static final int store_server_attitude_tv = R.id.store_server_attitude_tv;
        public static final int time = R.id.time;
    }

    /**
     * Item, tab and loading layouts of the home, brand, hour-buy and store views. Each is inflated
     * by its own id and none is repeated in another holder.
     */
    public static final class layout {

        private layout() {
        }

        public static final int groupon_brand_shift_view_item = R.layout.groupon_brand_shift_view_item;
        public static final int groupon_detail_store_info = R.layout.groupon_detail_store_info;
        public static final int groupon_home_brandgroupon_button = R.layout.groupon_home_brandgroupon_button;
        public static final int groupon_home_brandgroupon_item = R.layout.groupon_home_brandgroupon_item;
        public static final int groupon_home_div = R.layout.groupon_home_div;
        public static final int groupon_home_indicator_tab = R.layout.groupon_home_indicator_tab;
        public static final int groupon_home_prod_brand_ad_item = R.layout.groupon_home_prod_brand_ad_item;
        public static final int groupon_home_prod_item = R.layout.groupon_home_prod_item;
        public static final int groupon_hour_buy_groupon_brand_item = R.layout.groupon_hour_buy_groupon_brand_item;
        public static final int groupon_hour_buy_groupon_item = R.layout.groupon_hour_buy_groupon_item;
        public static final int groupon_more_product_item2 = R.layout.groupon_more_product_item2;
        public static final int groupon_round_loading_view = R.layout.groupon_round_loading_view;
    }

    /**
     * The clock_buy_* notification, remind and reserve entries are also in GrouponResource. The
     * buy and sold entries are also in GrouponStringIds. All read the same R.string fields, so
     * every holder yields the same value.
     */
    public static final class string {

        private string() {
        }

        public static final int clock_buy_buy = R.string.clock_buy_buy;
        public static final int clock_buy_more_groupon = R.string.clock_buy_more_groupon;
        public static final int clock_buy_notification = R.string.clock_buy_notification;
        public static final int clock_buy_notification_extra = R.string.clock_buy_notification_extra;
        public static final int clock_buy_notification_title = R.string.clock_buy_notification_title;
        public static final int clock_buy_notification_toast = R.string.clock_buy_notification_toast;
        public static final int clock_buy_notification_toast_cancel = R.string.clock_buy_notification_toast_cancel;
        public static final int clock_buy_notification_toast_needless = R.string.clock_buy_notification_toast_needless;
        public static final int clock_buy_remind_me = R.string.clock_buy_remind_me;
        public static final int clock_buy_remind_me_cancel = R.string.clock_buy_remind_me_cancel;
        public static final int clock_buy_reserveNumber = R.string.clock_buy_reserveNumber;
        public static final int clock_buy_sold = R.string.clock_buy_sold;
        public static final int clock_buy_sold_num = R.string.clock_buy_sold_num;
        public static final int clock_buy_sold_out = R.string.clock_buy_sold_out;
        public static final int clock_more_saveprice = R.string.clock_more_saveprice;
        public static final int clock_more_similar_discount = R.string.clock_more_similar_discount;
        public static final int clock_more_similar_mobile_price = R.string.clock_more_similar_mobile_price;
        public static final int clock_more_similar_order_num = R.string.clock_more_similar_order_num;
        public static final int store_delivery_speed = R.string.store_delivery_speed;
        public static final int store_describe_match = R.string.store_describe_match;
        public static final int store_goods_num = R.string.store_goods_num;
        public static final int store_name = R.string.store_name;
        public static final int store_server_attitude = R.string.store_server_attitude;
    }

    /**
     * RoundProgressBar is the attribute array for obtainStyledAttributes. The eight int entries
     * are positions in it for reading values back from the TypedArray, and each index only makes
     * sense against this array.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * The field shares the array object of R.styleable.RoundProgressBar rather than a copy.
         * Changing an element through either name changes it for both.
         */
        public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
        public static final int RoundProgressBar_max = R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_roundColor = R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundTextColor = R.styleable.RoundProgressBar_roundTextColor;
        public static final int RoundProgressBar_roundTextSize = R.styleable.RoundProgressBar_roundTextSize;
        public static final int RoundProgressBar_roundWidth = R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_style = R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_textIsDisplayable = R.styleable.RoundProgressBar_textIsDisplayable;
    }
}
