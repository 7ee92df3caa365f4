/*
 * Each constant copies the R field of the same name, grouped by styleable, id, layout, drawable
 * and animation.
 */
package com.mivilor.main.component;

/**
 * The component views' resource numbers, grouped by kind under the names the views use.
 */
public final class ComponentResources {

    public static final class ResourceStyleable {
        /**
         * This is the same array object as R's, not a copy; it goes to obtainStyledAttributes.
         */
        public static final int[] CustomViewBounds = R.styleable.CustomViewBounds;
        /**
         * Index of the widthToheight attribute within CustomViewBounds, used when reading the
         * TypedArray.
         */
        public static final int CustomViewBounds_widthToheight = R.styleable.CustomViewBounds_widthToheight;
    }

    public static final class ResourceId {
        public static final int pull_refresh_scrollview = R.id.pull_refresh_scrollview;
        public static final int cat_view = R.id.cat_view;
        public static final int score = R.id.score;
    }

    public static final class ResourceLayout {
        public static final int cat_layout = R.layout.cat_layout;
        public static final int catch_cat_float_view = R.layout.catch_cat_float_view;
    }

    public static final class ResourceDrawable {
        public static final int red_rain_ic_default_head = R.drawable.red_rain_ic_default_head;
    }

    public static final class Anim {
        public static final int slide_left_in = R.anim.slide_left_in;
        public static final int slide_left_out = R.anim.slide_left_out;
    }
}
