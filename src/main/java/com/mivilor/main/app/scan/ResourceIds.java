/*
 * Callers write ResourceIds.DrawableRes.mall_icon rather than R.drawable.mall_icon. Each constant
 * is copied from R when its nested class initializes, and the nested classes load separately, so
 * touching one group does not initialize the others. A resource removed from the app stops this
 * file from compiling.
 */
package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * Resource numbers of the scan result rows and the camera screens, grouped by kind under the
 * names their code uses; each is the app's own R number.
 */
public final class ResourceIds {

    /**
     * Private constructor: only the nested classes carry values, and this outer class is never
     * instantiated.
     */
    private ResourceIds() {
    }

    public static final class IdRes {
        public static final int addcart_imageview_1 = R.id.addcart_imageview_1;
        public static final int big_promotion_1 = R.id.big_promotion_1;
        public static final int cash_1 = R.id.cash_1;
        public static final int discount_1 = R.id.discount_1;
        public static final int gift_1 = R.id.gift_1;
        public static final int low_price = R.id.low_price;
        public static final int mall_prod_flag = R.id.mall_prod_flag;
        public static final int offer_name_1 = R.id.offer_name_1;
        public static final int point_name_1 = R.id.point_name_1;
        public static final int price_1 = R.id.price_1;
        public static final int price_delete_1 = R.id.price_delete_1;
        public static final int product_name_1 = R.id.product_name_1;
        public static final int product_picture_1 = R.id.product_picture_1;
        public static final int product_state_1 = R.id.product_state_1;
        public static final int product_title = R.id.product_title;
        public static final int restart_preview = R.id.restart_preview;
        public static final int wireless_price = R.id.wireless_price;
        public static final int wirless_1 = R.id.wirless_1;
    }

    /**
     * Holds the dimension's resource id, not a pixel size; Resources.getDimensionPixelSize turns
     * it into pixels for the current screen.
     */
    public static final class DimenRes {
        public static final int common_default_padding = R.dimen.common_default_padding;
    }

    /**
     * Each value names a drawable for setImageResource or Resources.getDrawable; the int is a
     * reference, not a loaded image.
     */
    public static final class DrawableRes {
        public static final int mall_icon = R.drawable.mall_icon;
        public static final int oct_normal = R.drawable.oct_normal;
        public static final int oct_normal_catch = R.drawable.oct_normal_catch;
        public static final int oct_show = R.drawable.oct_show;
        public static final int unicon_cathch = R.drawable.unicon_cathch;
        public static final int unicon_normal = R.drawable.unicon_normal;
        public static final int unicon_show = R.drawable.unicon_show;
        public static final int vip_catch = R.drawable.vip_catch;
        public static final int vip_nromal = R.drawable.vip_nromal;
        public static final int vip_show = R.drawable.vip_show;
        public static final int scan_is_wireless_price = R.drawable.scan_is_wireless_price;
    }

    /**
     * String resource ids: setText(int) or getString resolves them, whereas concatenating one into
     * text inserts its number instead.
     */
    public static final class StringRes {
        /**
         * Same R.string.app_name value as StringIds.app_name, so both names give the same text.
         */
        public static final int app_name = R.string.app_name;
        public static final int monster_cancel_text = R.string.monster_cancel_text;
        public static final int monster_setting_text = R.string.monster_setting_text;
        public static final int msg_camera_permssion = R.string.msg_camera_permssion;
        /**
         * Shares its name with IdRes.wireless_price, but this one is a string id; the enclosing
         * nested class decides which is meant.
         */
        public static final int wireless_price = R.string.wireless_price;
    }
}
