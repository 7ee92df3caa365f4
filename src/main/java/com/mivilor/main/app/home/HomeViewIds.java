/*
 * Copies view ids from the app's R.id into one class of constants, with no logic and no instances.
 * Each field holds exactly the value of the R.id field of the same name, so findViewById with
 * either gives the same view, and renaming a layout id means changing the matching line here too.
 * Some ids, such as fragment_container and home_hour, home_mins and home_secs, also appear in
 * ResourceIds.IdRes and hold the same numbers there.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * View ids that the home module's screens (questionnaire, countdown views) look up; each is the
 * app's own R.id number.
 */
public final class HomeViewIds {

    /**
     * Private so the class is only ever a holder of constants.
     */
    private HomeViewIds() {
    }

    /**
     * Five answer ids; as different R.id names they hold different numbers, so a clicked view's id
     * matches at most one of them.
     */
    public static final int answer_baby_ing = R.id.answer_baby_ing;
    public static final int answer_gender_female = R.id.answer_gender_female;
    public static final int answer_gender_male = R.id.answer_gender_male;
    public static final int answer_have_baby = R.id.answer_have_baby;
    public static final int answer_no_baby = R.id.answer_no_baby;
    public static final int check_my_reward_point = R.id.check_my_reward_point;
    /**
     * The daily_Product_ names keep their mixed case because each field must name its R.id entry
     * exactly.
     */
    public static final int daily_Product_most_majorsuit_img = R.id.daily_Product_most_majorsuit_img;
    public static final int daily_Product_most_majorsuit_subtitle = R.id.daily_Product_most_majorsuit_subtitle;
    public static final int daily_Product_most_majorsuit_title = R.id.daily_Product_most_majorsuit_title;
    public static final int daily_promotion_icon = R.id.daily_promotion_icon;
    public static final int daily_promotion_left = R.id.daily_promotion_left;
    public static final int daily_promotion_right = R.id.daily_promotion_right;
    public static final int daily_promotion_sub_title = R.id.daily_promotion_sub_title;
    public static final int daily_promotion_title = R.id.daily_promotion_title;
    /**
     * Same value as ResourceIds.IdRes.fragment_container, as both read R.id.fragment_container.
     */
    public static final int fragment_container = R.id.fragment_container;
    /**
     * home_hour, home_mins and home_secs equal ResourceIds.IdRes.home_hour, home_mins and
     * home_secs.
     */
    public static final int home_hour = R.id.home_hour;
    public static final int home_mins = R.id.home_mins;
    public static final int home_secs = R.id.home_secs;
    public static final int price = R.id.price;
    public static final int product_img = R.id.product_img;
    /**
     * Each of the two questionnaire steps has its own container, close button and indicator id,
     * all distinct.
     */
    public static final int questionnaire_1 = R.id.questionnaire_1;
    public static final int questionnaire_1_close_btn = R.id.questionnaire_1_close_btn;
    public static final int questionnaire_1_indicator = R.id.questionnaire_1_indicator;
    public static final int questionnaire_2 = R.id.questionnaire_2;
    public static final int questionnaire_2_close_btn = R.id.questionnaire_2_close_btn;
    public static final int questionnaire_2_indicator = R.id.questionnaire_2_indicator;
    public static final int questionnaire_login = R.id.questionnaire_login;
    public static final int questionnaire_login_btn = R.id.questionnaire_login_btn;
    public static final int questionnaire_login_close = R.id.questionnaire_login_close;
    public static final int questionnaire_reward_point = R.id.questionnaire_reward_point;
    public static final int questionnaire_reward_point_desc = R.id.questionnaire_reward_point_desc;
    /**
     * rewardPrize breaks the underscore style yet is copied like the rest; a field naming no R.id
     * entry would be a build error.
     */
    public static final int rewardPrize = R.id.rewardPrize;
    public static final int reward_coupon = R.id.reward_coupon;
    public static final int reward_coupon_amount = R.id.reward_coupon_amount;
    public static final int reward_coupon_btn = R.id.reward_coupon_btn;
    public static final int reward_coupon_close = R.id.reward_coupon_close;
    public static final int reward_coupon_date = R.id.reward_coupon_date;
    public static final int reward_coupon_desc = R.id.reward_coupon_desc;
    public static final int reward_coupon_rule = R.id.reward_coupon_rule;
    public static final int reward_coupon_title = R.id.reward_coupon_title;
    public static final int reward_point_close = R.id.reward_point_close;
    public static final int reward_points = R.id.reward_points;
    public static final int skipQuestionnaire = R.id.skipQuestionnaire;
    public static final int submitQuestionnaireInfo = R.id.submitQuestionnaireInfo;
    public static final int user_getmyyihaodiansessionuser = R.id.user_getmyyihaodiansessionuser;
    /**
     * A second alphabetical run starts here; the order of lines has no effect on any value, so a
     * new id can go in either run.
     */
    public static final int bottom_promotion = R.id.bottom_promotion;
    public static final int brand_promotion = R.id.brand_promotion;
    public static final int buyButton = R.id.buyButton;
    public static final int daily_promotion_title_tv = R.id.daily_promotion_title_tv;
    public static final int dailypromotion = R.id.dailypromotion;
    public static final int dailypromotion_product_icon = R.id.dailypromotion_product_icon;
    public static final int limit_tv = R.id.limit_tv;
    public static final int market_price = R.id.market_price;
    public static final int product_promotion = R.id.product_promotion;
    public static final int promotion_product_title = R.id.promotion_product_title;
    public static final int promotion_time = R.id.promotion_time;
    /**
     * remain_time_countdown_label and remain_time_countdown_tv are two distinct ids, so the label
     * and the text can be found separately.
     */
    public static final int remain_time_countdown_label = R.id.remain_time_countdown_label;
    public static final int remain_time_countdown_tv = R.id.remain_time_countdown_tv;
    public static final int sale_progress = R.id.sale_progress;
    public static final int storage_remain_tv = R.id.storage_remain_tv;
}
