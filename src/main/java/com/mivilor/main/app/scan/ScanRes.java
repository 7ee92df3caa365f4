package com.mivilor.main.app.scan;

import com.mivilor.main.R;

/**
 * Resource numbers of the face scan screens, grouped by kind under the names their code uses;
 * each is the app's own R number.
 */
public final class ScanRes {

    private ScanRes() {
    }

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
    }

    public static final class LayoutRes {
        public static final int activity_face = R.layout.activity_face;
        public static final int face_share = R.layout.face_share;
    }

    public static final class DrawableRes {
        public static final int face_daoshi = R.drawable.face_daoshi;
        public static final int face_daoshi_text = R.drawable.face_daoshi_text;
        public static final int face_jiaozhun = R.drawable.face_jiaozhun;
        public static final int face_jiaozhun_warn = R.drawable.face_jiaozhun_warn;
        public static final int face_notice = R.drawable.face_notice;
        public static final int face_notice_not_support = R.drawable.face_notice_not_support;
        public static final int face_notice_warn = R.drawable.face_notice_warn;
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
    }

    public static final class ColorRes {
        public static final int half_trans = R.color.half_trans;
    }

    public static final class StringRes {
        public static final int user_login_not_notic = R.string.user_login_not_notic;
    }

    public static final class AnimRes {
        public static final int anim_alpha_end = R.anim.anim_alpha_end;
    }

    public static final class styleable {
        public static final int[] ShapeImageView = R.styleable.ShapeImageView;
        public static final int ShapeImageView_siv_border_color = R.styleable.ShapeImageView_siv_border_color;
        public static final int ShapeImageView_siv_border_size = R.styleable.ShapeImageView_siv_border_size;
        public static final int ShapeImageView_siv_round_radius = R.styleable.ShapeImageView_siv_round_radius;
        public static final int ShapeImageView_siv_shape = R.styleable.ShapeImageView_siv_shape;
    }
}
