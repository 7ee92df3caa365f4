/*
 * Gives the group-buy views resource numbers grouped by kind, one nested class each for colours,
 * dimensions, drawables, view ids, layouts and styleable attributes. Every field copies the R
 * field of the same name, so a renamed or removed resource makes this file fail to compile. Some
 * fields repeat ones kept in ColorResources and GrouponLayouts; they hold the same numbers, so
 * either one can be used. The nesting only groups names, and no class here holds state or can be
 * created.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Resource numbers that the group-buy views read, by kind; each is the app's own R number.
 */
public final class GrouponResIds {

    /**
     * Private, as in each nested class, so the classes are used only through their static fields.
     */
    private GrouponResIds() {
    }

    /**
     * gray_999999, market_price_color and transparent also sit in ColorResources with the same R
     * values.
     */
    public static final class ColorRes {

        private ColorRes() {
        }

        public static final int gray_111111 = R.color.gray_111111;
        public static final int gray_999999 = R.color.gray_999999;
        public static final int gray_f5f5f5 = R.color.gray_f5f5f5;
        public static final int main_bg_color = R.color.main_bg_color;
        public static final int market_price_color = R.color.market_price_color;
        public static final int sub_text_color = R.color.sub_text_color;
        public static final int transparent = R.color.transparent;
    }

    /**
     * Dimension resource numbers; a Resources lookup such as getDimensionPixelSize turns them into
     * pixels.
     */
    public static final class DimenRes {

        private DimenRes() {
        }

        /**
         * The point image height, margin and width are read separately, so changing the size of a
         * point means changing all three resources that apply.
         */
        public static final int product_point_image_height = R.dimen.product_point_image_height;
        public static final int product_point_image_margin = R.dimen.product_point_image_margin;
        public static final int product_point_image_width = R.dimen.product_point_image_width;
        public static final int text_size_14sp = R.dimen.text_size_14sp;
    }

    /**
     * Drawable resource numbers for the tab backgrounds, the placeholder image, the page points
     * and the promotion tag.
     */
    public static final class DrawableRes {

        private DrawableRes() {
        }

        /**
         * The names keep their spelling and differing suffixes as they stand, since each must
         * match an existing R.drawable entry.
         */
        public static final int grouon_tab1_bg_normal = R.drawable.grouon_tab1_bg_normal;
        public static final int grouon_tab2_bg_normal1 = R.drawable.grouon_tab2_bg_normal1;
        public static final int grouon_tab3_bg_normal1 = R.drawable.grouon_tab3_bg_normal1;
        public static final int grouon_tab4_bg_normal = R.drawable.grouon_tab4_bg_normal;
        public static final int grouon_tab5_bg_normal = R.drawable.grouon_tab5_bg_normal;
        public static final int groupon_image_160x160 = R.drawable.groupon_image_160x160;
        public static final int groupon_point_gray = R.drawable.groupon_point_gray;
        public static final int groupon_point_red = R.drawable.groupon_point_red;
        public static final int groupon_product_promotion_sub_tag_bg = R.drawable.groupon_product_promotion_sub_tag_bg;
    }

    /**
     * View id numbers for findViewById; an id finds a view only within a layout that declares it.
     */
    public static final class IdRes {

        private IdRes() {
        }

        public static final int find_groupon_advertisement = R.id.find_groupon_advertisement;
        public static final int find_hourbuy_grouponmobile_page = R.id.find_hourbuy_grouponmobile_page;
        public static final int find_hourbuy_time_list = R.id.find_hourbuy_time_list;
        public static final int find_hourbuy_today_time_list = R.id.find_hourbuy_today_time_list;
        public static final int gallery = R.id.gallery;
        public static final int groupon_home_indicator_text = R.id.groupon_home_indicator_text;
        public static final int groupon_oclock_empty = R.id.groupon_oclock_empty;
        public static final int groupon_oclock_empty_tv1 = R.id.groupon_oclock_empty_tv1;
        public static final int groupon_oclock_empty_tv2 = R.id.groupon_oclock_empty_tv2;
        public static final int groupon_oclock_indicator = R.id.groupon_oclock_indicator;
        public static final int groupon_oclock_list = R.id.groupon_oclock_list;
        public static final int groupon_oclock_viewpager = R.id.groupon_oclock_viewpager;
        public static final int groupon_pointimage_linear = R.id.groupon_pointimage_linear;
        public static final int home_hour = R.id.home_hour;
        public static final int home_mins = R.id.home_mins;
        public static final int home_remind_text = R.id.home_remind_text;
        public static final int home_secs = R.id.home_secs;
        public static final int indicator = R.id.indicator;
        public static final int menu_icon = R.id.menu_icon;
        public static final int menu_root = R.id.menu_root;
        public static final int menu_text = R.id.menu_text;
        public static final int product_img_search_view = R.id.product_img_search_view;
        public static final int product_summary_progress = R.id.product_summary_progress;
        public static final int productdetail_image_g = R.id.productdetail_image_g;
        public static final int productdetail_intro_img = R.id.productdetail_intro_img;
        public static final int productdetail_pointimage_linear = R.id.productdetail_pointimage_linear;
        public static final int promotion_count_tv = R.id.promotion_count_tv;
        public static final int promotion_describe_tv = R.id.promotion_describe_tv;
        public static final int promotion_tag_tv = R.id.promotion_tag_tv;
        public static final int text_day = R.id.text_day;
        public static final int text_hour = R.id.text_hour;
        public static final int text_min = R.id.text_min;
        public static final int time_hour_text = R.id.time_hour_text;
        public static final int time_minute_text = R.id.time_minute_text;
        public static final int time_second_text = R.id.time_second_text;
        public static final int view_pager_gallery = R.id.view_pager_gallery;
    }

    /**
     * Layouts kept apart from GrouponLayouts; groupon_hour_buy_advertisement_view is in both with
     * the same R value.
     */
    public static final class LayoutRes {

        private LayoutRes() {
        }

        public static final int groupon_bottom_branner_item = R.layout.groupon_bottom_branner_item;
        public static final int groupon_bottom_branner_layout = R.layout.groupon_bottom_branner_layout;
        public static final int groupon_detail_promotion_item_layout = R.layout.groupon_detail_promotion_item_layout;
        public static final int groupon_home_oclock_count_down = R.layout.groupon_home_oclock_count_down;
        public static final int groupon_hour_buy_advertisement_view = R.layout.groupon_hour_buy_advertisement_view;
        public static final int groupon_oclock_bottom_div = R.layout.groupon_oclock_bottom_div;
        public static final int groupon_oclock_horizontal_fragment_root = R.layout.groupon_oclock_horizontal_fragment_root;
        public static final int groupon_oclock_horizontal_indicator_head = R.layout.groupon_oclock_horizontal_indicator_head;
        public static final int groupon_oclock_horizontal_indicator_tail = R.layout.groupon_oclock_horizontal_indicator_tail;
        public static final int groupon_oclock_horizontal_root = R.layout.groupon_oclock_horizontal_root;
        public static final int groupon_point_image_item2 = R.layout.groupon_point_image_item2;
        public static final int groupon_remain_time_view_layout = R.layout.groupon_remain_time_view_layout;
    }

    /**
     * Styleable entries that custom views read their XML attributes with.
     */
    public static final class ResAttr {

        private ResAttr() {
        }

        /**
         * The same array object as R.styleable.HomeTimeView, not a copy, so its elements must stay
         * unchanged; it is the attribute set passed to obtainStyledAttributes.
         */
        public static final int[] HomeTimeView = R.styleable.HomeTimeView;
        /**
         * An index into the TypedArray returned for HomeTimeView, not an attribute id.
         */
        public static final int HomeTimeView_custom_layout_id = R.styleable.HomeTimeView_custom_layout_id;
        /**
         * The same array object as R.styleable.RemainTime, passed to obtainStyledAttributes by
         * views that read these attributes.
         */
        public static final int[] RemainTime = R.styleable.RemainTime;
        /**
         * Indexes into the TypedArray returned for RemainTime; used with the TypedArray of another
         * array they read a different attribute.
         */
        public static final int RemainTime_textColor = R.styleable.RemainTime_textColor;
        public static final int RemainTime_textSize = R.styleable.RemainTime_textSize;
    }
}
