/*
 * Collects the baby screens' drawable ids in one holder that cannot be instantiated. Each field
 * copies the R.drawable id of the same name, so callers read DrawableIds.x instead of
 * R.drawable.x.
 */
package com.mivilor.main.app.baby;

import com.mivilor.main.R;

/**
 * The pictures under the names the baby screens read; each is the app's own R number (pinned to
 * AppResources' numbers).
 */
final class DrawableIds {

    /**
     * Private with no other constructor, so the class is only a namespace for the constants.
     */
    private DrawableIds() {
    }

    /**
     * A field must name an existing drawable resource, or the R reference fails to compile. The
     * three like icons cover the plain, disabled and liked states.
     */
    static final int baby_like = R.drawable.baby_like;
    static final int baby_like_disable = R.drawable.baby_like_disable;
    static final int baby_liked = R.drawable.baby_liked;
    static final int baby_tab_hover = R.drawable.baby_tab_hover;
    static final int baby_tab_left = R.drawable.baby_tab_left;
    static final int icon_baby_boy_white = R.drawable.icon_baby_boy_white;
    static final int icon_baby_default = R.drawable.icon_baby_default;
    static final int icon_baby_feed = R.drawable.icon_baby_feed;
    static final int icon_baby_feed_white = R.drawable.icon_baby_feed_white;
    static final int icon_baby_girl_white = R.drawable.icon_baby_girl_white;
    static final int icon_baby_growing = R.drawable.icon_baby_growing;
    static final int icon_baby_growing_grey = R.drawable.icon_baby_growing_grey;
    static final int icon_baby_growing_white = R.drawable.icon_baby_growing_white;
    static final int icon_baby_unbirth = R.drawable.icon_baby_unbirth;
    static final int menu_share_icon = R.drawable.menu_share_icon;
}
