/*
 * Gathers the view ids that the baby screens use into one holder, so code in this package can
 * write ViewIds.x instead of R.id.x. Each constant is package-private, static and final. Each
 * takes the app's R.id value of the same name once, when the class is initialized. The class
 * stores nothing else and has no methods.
 */
package com.mivilor.main.app.baby;

import com.mivilor.main.R;

/**
 * The views under the names the baby screens read; each is the app's own R number (pinned to
 * AppResources' numbers).
 */
final class ViewIds {

    /**
     * The private constructor keeps this a constant holder: no instance can be made from outside,
     * and all access goes through the static fields.
     */
    private ViewIds() {
    }

    /**
     * Each field copies the R.id entry of the identical name. If a layout id is removed or renamed
     * in the resources, this class stops compiling, instead of a view lookup failing at run time.
     */
    static final int action_share_or_praise = R.id.action_share_or_praise;
    static final int activity_banner_img = R.id.activity_banner_img;
    static final int activity_layout = R.id.activity_layout;
    static final int baby_age = R.id.baby_age;
    static final int baby_birthday = R.id.baby_birthday;
    static final int baby_center_user_name = R.id.baby_center_user_name;
    static final int baby_count_tv = R.id.baby_count_tv;
    static final int baby_discribe_tv = R.id.baby_discribe_tv;
    static final int baby_gender = R.id.baby_gender;
    static final int baby_gender_content = R.id.baby_gender_content;
    static final int baby_gender_text = R.id.baby_gender_text;
    static final int baby_gender_warning = R.id.baby_gender_warning;
    static final int baby_grid_view = R.id.baby_grid_view;
    static final int baby_header_layout = R.id.baby_header_layout;
    static final int baby_home_baby_info_layout = R.id.baby_home_baby_info_layout;
    static final int baby_home_bottom_layout = R.id.baby_home_bottom_layout;
    static final int baby_home_upload_photo_layout = R.id.baby_home_upload_photo_layout;
    static final int baby_info_tab_left = R.id.baby_info_tab_left;
    static final int baby_info_tab_left_tv = R.id.baby_info_tab_left_tv;
    static final int baby_info_tab_right = R.id.baby_info_tab_right;
    static final int baby_info_tab_right_tv = R.id.baby_info_tab_right_tv;
    static final int baby_nickname = R.id.baby_nickname;
    static final int baby_nickname_warning = R.id.baby_nickname_warning;
    static final int baby_photo = R.id.baby_photo;
    static final int baby_photo_check_failure_bg = R.id.baby_photo_check_failure_bg;
    static final int baby_photo_check_failure_tv = R.id.baby_photo_check_failure_tv;
    static final int baby_photo_description = R.id.baby_photo_description;
    static final int baby_photo_fav_count = R.id.baby_photo_fav_count;
    static final int baby_photo_img = R.id.baby_photo_img;
    static final int baby_photo_layout = R.id.baby_photo_layout;
    static final int baby_photo_list = R.id.baby_photo_list;
    static final int baby_photo_rank = R.id.baby_photo_rank;
    static final int baby_photo_update_time = R.id.baby_photo_update_time;
    static final int baby_rank_tv = R.id.baby_rank_tv;
    static final int baby_show_activity_name = R.id.baby_show_activity_name;
    static final int baby_title_layout = R.id.baby_title_layout;
    static final int baby_title_tv = R.id.baby_title_tv;
    static final int birthday_or_edc = R.id.birthday_or_edc;
    static final int birthday_or_edc_text = R.id.birthday_or_edc_text;
    static final int birthday_or_edc_warning = R.id.birthday_or_edc_warning;
    /**
     * This name is spelled exactly as its R.id counterpart, which the field reads directly, so the
     * two names must change together.
     */
    static final int boby_photo_del = R.id.boby_photo_del;
    static final int create_baby_info = R.id.create_baby_info;
    static final int has_baby_layout = R.id.has_baby_layout;
    static final int has_not_baby_layout = R.id.has_not_baby_layout;
    static final int like_count_tv = R.id.like_count_tv;
    static final int like_img = R.id.like_img;
    static final int like_layout = R.id.like_layout;
    static final int loading_layout = R.id.loading_layout;
    static final int mark_as_boy = R.id.mark_as_boy;
    static final int mark_as_girl = R.id.mark_as_girl;
    static final int more_activity_layout = R.id.more_activity_layout;
    static final int more_activity_tv = R.id.more_activity_tv;
    static final int no_baby_info_content = R.id.no_baby_info_content;
    static final int no_baby_photo_content = R.id.no_baby_photo_content;
    static final int photo_content_count_tv = R.id.photo_content_count_tv;
    static final int photo_content_edit = R.id.photo_content_edit;
    static final int photo_content_layout = R.id.photo_content_layout;
    static final int photo_upload_btn = R.id.photo_upload_btn;
    static final int right_arrow_img = R.id.right_arrow_img;
    static final int upload_baby_photo = R.id.upload_baby_photo;
    static final int upload_camera_layout = R.id.upload_camera_layout;
    static final int upload_pic_layout = R.id.upload_pic_layout;
    static final int user_name_tv = R.id.user_name_tv;
    static final int warning_detail_btn = R.id.warning_detail_btn;
    static final int warning_know_btn = R.id.warning_know_btn;
    /**
     * The fields are kept in alphabetical order of their names. A new id goes in at its place in
     * that order, and its R.id entry must already exist.
     */
    static final int warning_layout = R.id.warning_layout;
}
