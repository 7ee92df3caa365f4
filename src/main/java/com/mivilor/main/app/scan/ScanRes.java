/*
 * Each constant is copied from R when its nested class initializes, so a resource missing from the
 * app breaks compilation here rather than at run time. Most groups hold single ints naming one
 * resource each; the styleable group differs, carrying an attribute array and the indexes that
 * read into the TypedArray built from it. The nested classes load separately, so using one group
 * does not initialize the others.
 */
package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * Resource numbers of the face scan and the catch-the-monster screens, grouped by kind under the
 * names their code uses; each is the app's own R number.
 */
public final class ScanRes {

    /**
     * Private constructor: values live only in the nested classes.
     */
    private ScanRes() {
    }

    /**
     * View ids for findViewById; a lookup returns null when the current view hierarchy was not
     * inflated from a layout that declares that id.
     */
    public static final class IdRes {
        public static final int camera_scan_view = R.id.camera_scan_view;
        public static final int face_aim = R.id.face_aim;
        public static final int face_bottom_ly = R.id.face_bottom_ly;
        public static final int face_catch = R.id.face_catch;
        public static final int face_chart_text = R.id.face_chart_text;
        public static final int face_close = R.id.face_close;
        public static final int face_layout_title = R.id.face_layout_title;
        public static final int face_mirror = R.id.face_mirror;
        public static final int face_notice = R.id.face_notice;
        public static final int face_play_again = R.id.face_play_again;
        public static final int face_red_pocket = R.id.face_red_pocket;
        public static final int face_rule = R.id.face_rule;
        public static final int face_scan_layout = R.id.face_scan_layout;
        public static final int face_scan_search = R.id.face_scan_search;
        public static final int face_share = R.id.face_share;
        public static final int face_share_back = R.id.face_share_back;
        public static final int face_share_chakan = R.id.face_share_chakan;
        public static final int face_share_notice = R.id.face_share_notice;
        public static final int face_share_playagin = R.id.face_share_playagin;
        public static final int face_share_shuoming = R.id.face_share_shuoming;
        public static final int face_show = R.id.face_show;
        public static final int face_show_char = R.id.face_show_char;
        public static final int face_show_layout = R.id.face_show_layout;
        public static final int second_count = R.id.second_count;
        public static final int tiaojie_seek = R.id.tiaojie_seek;
        public static final int tiaojie_yun = R.id.tiaojie_yun;
        public static final int btn_shutter = R.id.btn_shutter;
        public static final int coupon_amount = R.id.coupon_amount;
        public static final int coupon_content = R.id.coupon_content;
        public static final int coupon_time = R.id.coupon_time;
        public static final int coupon_title = R.id.coupon_title;
        public static final int duck_fly_hint = R.id.duck_fly_hint;
        public static final int lp_amount = R.id.lp_amount;
        public static final int lp_desc = R.id.lp_desc;
        public static final int lp_image = R.id.lp_image;
        public static final int lp_layout = R.id.lp_layout;
        public static final int monster_back_button = R.id.monster_back_button;
        public static final int monster_bottom_layout = R.id.monster_bottom_layout;
        public static final int monster_catch_obj = R.id.monster_catch_obj;
        public static final int monster_catch_text = R.id.monster_catch_text;
        public static final int monster_close_button = R.id.monster_close_button;
        public static final int monster_red_amount = R.id.monster_red_amount;
        public static final int monster_red_bag_layout = R.id.monster_red_bag_layout;
        public static final int monster_red_data = R.id.monster_red_data;
        public static final int monster_rule_h5 = R.id.monster_rule_h5;
        public static final int monster_shadow = R.id.monster_shadow;
        public static final int mylayout = R.id.mylayout;
        public static final int prize_abandon_button = R.id.prize_abandon_button;
        public static final int prize_get = R.id.prize_get;
        public static final int prize_get_layout = R.id.prize_get_layout;
        public static final int prize_joy_hint = R.id.prize_joy_hint;
        public static final int prize_layout = R.id.prize_layout;
        public static final int user_notice_textview = R.id.user_notice_textview;
        public static final int vouch_layout = R.id.vouch_layout;
    }

    /**
     * Layout ids for setContentView or LayoutInflater.inflate; every inflation builds a fresh set
     * of views, so views found before a second inflate are not the ones shown after it.
     */
    public static final class LayoutRes {
        public static final int activity_face = R.layout.activity_face;
        public static final int face_share = R.layout.face_share;
        public static final int activity_catch_monster = R.layout.activity_catch_monster;
    }

    /**
     * Many drawables come in sets sharing a prefix with a _normal, a _show and a catch-style name,
     * for instance bee_normal, bee_show and bee_catch; a new set needs all of its members declared
     * here.
     */
    public static final class DrawableRes {
        /**
         * The face_ drawables mostly pair an image with a _text image, such as face_richman and
         * face_richman_text; keep each pair together when adding or removing one.
         */
        public static final int face_daoshi = R.drawable.face_daoshi;
        public static final int face_daoshi_text = R.drawable.face_daoshi_text;
        public static final int face_jiaozhun = R.drawable.face_jiaozhun;
        public static final int face_jiaozhun_warn = R.drawable.face_jiaozhun_warn;
        public static final int face_notice = R.drawable.face_notice;
        public static final int face_notice_not_support = R.drawable.face_notice_not_support;
        public static final int face_notice_warn = R.drawable.face_notice_warn;
        /**
         * Three numbered drawables, 1 to 3, held as separate constants rather than an array, so
         * there is no index lookup here; a fourth would need its own constant.
         */
        public static final int face_red_rain_countdown_1 = R.drawable.face_red_rain_countdown_1;
        public static final int face_red_rain_countdown_2 = R.drawable.face_red_rain_countdown_2;
        public static final int face_red_rain_countdown_3 = R.drawable.face_red_rain_countdown_3;
        public static final int face_richman = R.drawable.face_richman;
        public static final int face_richman_text = R.drawable.face_richman_text;
        public static final int face_tufu = R.drawable.face_tufu;
        public static final int face_tufu_text = R.drawable.face_tufu_text;
        public static final int face_xiake = R.drawable.face_xiake;
        public static final int face_xiake_text = R.drawable.face_xiake_text;
        public static final int face_xisi = R.drawable.face_xisi;
        public static final int face_xisi_text = R.drawable.face_xisi_text;
        public static final int face_zimaguan = R.drawable.face_zimaguan;
        public static final int face_zimaguan_text = R.drawable.face_zimaguan_text;
        public static final int ar_duck = R.drawable.ar_duck;
        public static final int bee_catch = R.drawable.bee_catch;
        public static final int bee_normal = R.drawable.bee_normal;
        public static final int bee_show = R.drawable.bee_show;
        public static final int big_eye_chtch = R.drawable.big_eye_chtch;
        public static final int big_eye_normal = R.drawable.big_eye_normal;
        public static final int big_eye_show = R.drawable.big_eye_show;
        public static final int big_mounse_catch = R.drawable.big_mounse_catch;
        public static final int big_mounse_normal = R.drawable.big_mounse_normal;
        public static final int big_mounse_show = R.drawable.big_mounse_show;
        public static final int hipp_catch = R.drawable.hipp_catch;
        public static final int hipp_normal = R.drawable.hipp_normal;
        public static final int hipp_show = R.drawable.hipp_show;
        public static final int monster_btn_shutter_background = R.drawable.monster_btn_shutter_background;
        public static final int monster_btn_shutter_background_catch = R.drawable.monster_btn_shutter_background_catch;
        public static final int shadow_long = R.drawable.shadow_long;
        public static final int shadow_round = R.drawable.shadow_round;
    }

    /**
     * A colour resource id, not an ARGB value; Resources.getColor resolves it, while passing the
     * int straight to setBackgroundColor paints whatever colour the number happens to encode.
     */
    public static final class ColorRes {
        public static final int half_trans = R.color.half_trans;
    }

    /**
     * String ids; getString or setText(int) turns each into text in the current locale.
     */
    public static final class StringRes {
        public static final int user_login_not_notic = R.string.user_login_not_notic;
        public static final int monster_abondon_text = R.string.monster_abondon_text;
        public static final int monster_get_text = R.string.monster_get_text;
        public static final int monster_hint_cong = R.string.monster_hint_cong;
        public static final int monster_hint_fail = R.string.monster_hint_fail;
        public static final int monster_no_chance = R.string.monster_no_chance;
        public static final int monster_play_agin_text = R.string.monster_play_agin_text;
        public static final int monster_share_text = R.string.monster_share_text;
    }

    /**
     * Animation id for AnimationUtils.loadAnimation, which builds a new Animation object on each
     * call.
     */
    public static final class AnimRes {
        public static final int anim_alpha_end = R.anim.anim_alpha_end;
    }

    /**
     * Named in lower case like R's own styleable group. ShapeImageView is the array of attribute
     * ids passed to obtainStyledAttributes, and each ShapeImageView_ int is an index into the
     * TypedArray that call returns, not a resource id; the TypedArray should be recycled after
     * reading.
     */
    public static final class styleable {
        /**
         * Array reference, not a copy: final stops reassigning the field but not writing its
         * elements, which would also change R.styleable.ShapeImageView.
         */
        public static final int[] ShapeImageView = R.styleable.ShapeImageView;
        /**
         * Index valid only in a TypedArray obtained with the ShapeImageView array; used with any
         * other TypedArray it reads an unrelated attribute.
         */
        public static final int ShapeImageView_siv_border_color = R.styleable.ShapeImageView_siv_border_color;
        /**
         * Read with the TypedArray getter matching the attribute's declared format, with a default
         * for when the layout leaves the attribute out.
         */
        public static final int ShapeImageView_siv_border_size = R.styleable.ShapeImageView_siv_border_size;
        public static final int ShapeImageView_siv_round_radius = R.styleable.ShapeImageView_siv_round_radius;
        /**
         * The shape value itself is whatever the attribute declares; this constant is only its
         * position in the array.
         */
        public static final int ShapeImageView_siv_shape = R.styleable.ShapeImageView_siv_shape;
    }
}
