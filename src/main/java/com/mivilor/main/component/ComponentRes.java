/*
 * Each constant copies the R field of the same name, so the share dialog reaches its drawables,
 * view ids and layouts through these groups. Renaming a resource means changing the matching line
 * here too.
 */
package com.mivilor.main.component;

/**
 * The share dialog's resource numbers, grouped by kind under the names the dialog uses.
 */
public final class ComponentRes {

    /**
     * Thirteen icons. QQ, Qzone, Sina, WeChat friends and WeChat each have a normal and a disabled
     * icon; copy, more and Tencent Weibo have one icon each.
     */
    public static final class DrawableRes {
        public static final int share_copy_icon = R.drawable.share_copy_icon;
        public static final int share_more_icon = R.drawable.share_more_icon;
        public static final int share_qq_icon = R.drawable.share_qq_icon;
        public static final int share_qq_icon_disable = R.drawable.share_qq_icon_disable;
        public static final int share_qzone_icon = R.drawable.share_qzone_icon;
        public static final int share_qzone_icon_disable = R.drawable.share_qzone_icon_disable;
        public static final int share_sina_icon = R.drawable.share_sina_icon;
        public static final int share_sina_icon_disable = R.drawable.share_sina_icon_disable;
        /**
         * Tencent Weibo has no disabled icon, unlike the five paired platforms in this group.
         */
        public static final int share_tencent_weibo_icon = R.drawable.share_tencent_weibo_icon;
        public static final int share_wechat_friends_icon = R.drawable.share_wechat_friends_icon;
        public static final int share_wechat_friends_icon_disable = R.drawable.share_wechat_friends_icon_disable;
        public static final int share_wechat_icon = R.drawable.share_wechat_icon;
        public static final int share_wechat_icon_disable = R.drawable.share_wechat_icon_disable;
    }

    /**
     * Twenty-one view ids found inside the dialog layouts of LayoutRes.
     */
    public static final class IdRes {
        public static final int line_2 = R.id.line_2;
        public static final int share_circle_line1 = R.id.share_circle_line1;
        public static final int share_circle_line2 = R.id.share_circle_line2;
        public static final int share_copy_linear = R.id.share_copy_linear;
        public static final int share_copy_linear_line2 = R.id.share_copy_linear_line2;
        public static final int share_img = R.id.share_img;
        public static final int share_items_layout = R.id.share_items_layout;
        public static final int share_more_linear = R.id.share_more_linear;
        /**
         * These two names are kept exactly as in R, because the right-hand side must match an
         * existing resource name.
         */
        public static final int share_pofit_linear = R.id.share_pofit_linear;
        public static final int share_pofit_onclick = R.id.share_pofit_onclick;
        public static final int share_qq_circle_bt = R.id.share_qq_circle_bt;
        public static final int share_qq_linear = R.id.share_qq_linear;
        public static final int share_qq_zonecircle_bt = R.id.share_qq_zonecircle_bt;
        public static final int share_qzone_linear = R.id.share_qzone_linear;
        public static final int share_sina_linear = R.id.share_sina_linear;
        public static final int share_tencent_weibo_linear = R.id.share_tencent_weibo_linear;
        public static final int share_tv = R.id.share_tv;
        public static final int share_wechat_friend_bt = R.id.share_wechat_friend_bt;
        public static final int share_wechat_friend_circle_bt = R.id.share_wechat_friend_circle_bt;
        public static final int share_wechat_friend_circle_linear = R.id.share_wechat_friend_circle_linear;
        public static final int share_wechat_friend_linear = R.id.share_wechat_friend_linear;
    }

    /**
     * The four dialog and item layouts the share dialog inflates.
     */
    public static final class LayoutRes {
        public static final int share_choose_dialog = R.layout.share_choose_dialog;
        public static final int share_random_group_dialog = R.layout.share_random_group_dialog;
        public static final int share_random_group_item = R.layout.share_random_group_item;
        public static final int share_wx_bottom_dialog = R.layout.share_wx_bottom_dialog;
    }
}
