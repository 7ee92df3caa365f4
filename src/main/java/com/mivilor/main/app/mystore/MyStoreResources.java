package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The resource ids that the my-store screens read, grouped by kind. Each is the number of the app's
 * own resource (R), so it follows the pinned numbers.
 */
public final class MyStoreResources {

    private MyStoreResources() {
    }

    public static final class AnimRes {
        public static final int push_enter_up = R.anim.push_enter_up;
        public static final int push_exit_up = R.anim.push_exit_up;
    }

    public static final class Color2 {
        public static final int mystore_title_ff3c25 = R.color.mystore_title_ff3c25;
        public static final int white = R.color.white;
    }

    public static final class Drawable {
        public static final int back_normal = R.drawable.back_normal;
        public static final int mystore_address_add_icon = R.drawable.mystore_address_add_icon;
        public static final int mystore_address_edit_icon = R.drawable.mystore_address_edit_icon;
        public static final int mystore_address_finish = R.drawable.mystore_address_finish;
        public static final int mystore_off = R.drawable.mystore_off;
        public static final int mystore_olny_selected = R.drawable.mystore_olny_selected;
        public static final int mystore_on = R.drawable.mystore_on;
        public static final int mystore_only_normal = R.drawable.mystore_only_normal;
        public static final int mystore_select_checked = R.drawable.mystore_select_checked;
        public static final int mystore_select_normal = R.drawable.mystore_select_normal;
        public static final int mystore_send_captcha_success = R.drawable.mystore_send_captcha_success;
        public static final int mystore_setting_bindmobile = R.drawable.mystore_setting_bindmobile;
    }

    public static final class Drawable2 {
        public static final int back_normal = R.drawable.back_normal;
        public static final int mystore_feedback_icon = R.drawable.mystore_feedback_icon;
        public static final int mystore_msg_icon = R.drawable.mystore_msg_icon;
        public static final int mystore_myfavourite_icon = R.drawable.mystore_myfavourite_icon;
        public static final int mystore_olny_selected = R.drawable.mystore_olny_selected;
        public static final int mystore_online_service_icon = R.drawable.mystore_online_service_icon;
        public static final int mystore_only_normal = R.drawable.mystore_only_normal;
        public static final int mystore_order_fastbuy_icon = R.drawable.mystore_order_fastbuy_icon;
        public static final int mystore_prebook_icon = R.drawable.mystore_prebook_icon;
        public static final int mystore_profit_icon = R.drawable.mystore_profit_icon;
        public static final int mystore_score_mall_icon = R.drawable.mystore_score_mall_icon;
        public static final int mystore_setting_hint = R.drawable.mystore_setting_hint;
        public static final int mystore_setting_sel = R.drawable.mystore_setting_sel;
        public static final int mystore_userpic_default = R.drawable.mystore_userpic_default;
        public static final int mystore_vip0 = R.drawable.mystore_vip0;
        public static final int mystore_vip1 = R.drawable.mystore_vip1;
        public static final int mystore_vip2 = R.drawable.mystore_vip2;
        public static final int mystore_vip3 = R.drawable.mystore_vip3;
        public static final int mystore_vip_icon = R.drawable.mystore_vip_icon;
        public static final int mystore_wallet_icon = R.drawable.mystore_wallet_icon;
        public static final int mystore_wheel_val = R.drawable.mystore_wheel_val;
    }

    public static final class Id {
        public static final int about = R.id.about;
        public static final int actionbar_nextbtn = R.id.actionbar_nextbtn;
        public static final int actionbar_prebtn = R.id.actionbar_prebtn;
        public static final int actionbar_province_tv = R.id.actionbar_province_tv;
        public static final int address_choose = R.id.address_choose;
        public static final int address_choose_status = R.id.address_choose_status;
        public static final int address_city = R.id.address_city;
        public static final int address_delete = R.id.address_delete;
        public static final int address_detail = R.id.address_detail;
        public static final int address_editimage = R.id.address_editimage;
        public static final int address_listview = R.id.address_listview;
        public static final int address_nick_name = R.id.address_nick_name;
        public static final int address_nullview = R.id.address_nullview;
        public static final int address_people = R.id.address_people;
        public static final int address_phone = R.id.address_phone;
        public static final int address_usedfrequent = R.id.address_usedfrequent;
        public static final int bind_mobile = R.id.bind_mobile;
        public static final int bind_phone_commit_button = R.id.bind_phone_commit_button;
        public static final int bind_phone_error_msg = R.id.bind_phone_error_msg;
        public static final int bind_phone_input_ver = R.id.bind_phone_input_ver;
        public static final int bind_phone_number_et = R.id.bind_phone_number_et;
        public static final int bottom_img = R.id.bottom_img;
        public static final int city_wheel_down_arrow = R.id.city_wheel_down_arrow;
        public static final int city_wheel_up_arrow = R.id.city_wheel_up_arrow;
        public static final int clean = R.id.clean;
        public static final int clear_cache = R.id.clear_cache;
        public static final int comment = R.id.comment;
        public static final int comment_container = R.id.comment_container;
        public static final int comment_iv = R.id.comment_iv;
        public static final int commnet_tv = R.id.commnet_tv;
        public static final int county_wheel_down_arrow = R.id.county_wheel_down_arrow;
        public static final int county_wheel_up_arrow = R.id.county_wheel_up_arrow;
        public static final int courier_tel_content = R.id.courier_tel_content;
        public static final int courier_tel_text = R.id.courier_tel_text;
        public static final int cover_user_photo = R.id.cover_user_photo;
        public static final int delivery_time_tv = R.id.delivery_time_tv;
        public static final int express_company_name_content = R.id.express_company_name_content;
        public static final int express_company_name_text = R.id.express_company_name_text;
        public static final int express_company_tel_content = R.id.express_company_tel_content;
        public static final int express_company_tel_text = R.id.express_company_tel_text;
        public static final int express_id = R.id.express_id;
        public static final int express_id_content = R.id.express_id_content;
        public static final int feedback_commit = R.id.feedback_commit;
        public static final int feedback_edit = R.id.feedback_edit;
        public static final int feedback_phone = R.id.feedback_phone;
        public static final int goto_myorder = R.id.goto_myorder;
        public static final int home = R.id.home;
        public static final int home_menu_cart = R.id.home_menu_cart;
        public static final int hsv_shopping_track = R.id.hsv_shopping_track;
        public static final int input_captcha_error_msg = R.id.input_captcha_error_msg;
        public static final int iv_cart = R.id.iv_cart;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_highlight = R.id.iv_highlight;
        public static final int iv_pic = R.id.iv_pic;
        public static final int iv_upgrade = R.id.iv_upgrade;
        public static final int left_operation_iv = R.id.left_operation_iv;
        public static final int ll_activities_none = R.id.ll_activities_none;
        public static final int ll_annual_bill_root = R.id.ll_annual_bill_root;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_package_tracking = R.id.ll_package_tracking;
        public static final int ll_shopping_track = R.id.ll_shopping_track;
        public static final int ll_title_shopping_track = R.id.ll_title_shopping_track;
        public static final int lv_activities_rcmd = R.id.lv_activities_rcmd;
        public static final int lv_help = R.id.lv_help;
        public static final int menu_add = R.id.menu_add;
        public static final int menu_edit = R.id.menu_edit;
        public static final int menu_finish = R.id.menu_finish;
        public static final int merchant_name = R.id.merchant_name;
        public static final int module = R.id.module;
        public static final int my_address_null_view = R.id.my_address_null_view;
        public static final int myasset_layout = R.id.myasset_layout;
        public static final int myorder_products = R.id.myorder_products;
        public static final int myorder_type_icon = R.id.myorder_type_icon;
        public static final int mystore_btn_loggin = R.id.mystore_btn_loggin;
        public static final int mystore_btn_register = R.id.mystore_btn_register;
        public static final int mystore_done_evaluation_append_comment = R.id.mystore_done_evaluation_append_comment;
        public static final int mystore_done_evaluation_modify_comment = R.id.mystore_done_evaluation_modify_comment;
        public static final int mystore_done_evaluation_product_item_iv = R.id.mystore_done_evaluation_product_item_iv;
        public static final int mystore_done_evaluation_product_item_title = R.id.mystore_done_evaluation_product_item_title;
        public static final int mystore_float_vip = R.id.mystore_float_vip;
        public static final int mystore_function_layout = R.id.mystore_function_layout;
        public static final int mystore_layout__loggin = R.id.mystore_layout__loggin;
        public static final int mystore_layout__nologgin = R.id.mystore_layout__nologgin;
        public static final int mystore_layout_userinfo__coupon = R.id.mystore_layout_userinfo__coupon;
        public static final int mystore_layout_userinfo__jifen = R.id.mystore_layout_userinfo__jifen;
        public static final int mystore_layout_userinfo__sign = R.id.mystore_layout_userinfo__sign;
        public static final int mystore_layout_userinfo_gift_balance = R.id.mystore_layout_userinfo_gift_balance;
        public static final int mystore_layout_userinfo_red_envelope = R.id.mystore_layout_userinfo_red_envelope;
        public static final int mystore_message_count_tv = R.id.mystore_message_count_tv;
        public static final int mystore_module_item = R.id.mystore_module_item;
        public static final int mystore_oder_numtv1 = R.id.mystore_oder_numtv1;
        public static final int mystore_oder_numtv2 = R.id.mystore_oder_numtv2;
        public static final int mystore_oder_numtv3 = R.id.mystore_oder_numtv3;
        public static final int mystore_oder_numtv4 = R.id.mystore_oder_numtv4;
        public static final int mystore_order_linear = R.id.mystore_order_linear;
        public static final int mystore_order_status1 = R.id.mystore_order_status1;
        public static final int mystore_order_status2 = R.id.mystore_order_status2;
        public static final int mystore_order_status3 = R.id.mystore_order_status3;
        public static final int mystore_order_status4 = R.id.mystore_order_status4;
        public static final int mystore_order_status5 = R.id.mystore_order_status5;
        public static final int mystore_pay_order_tv = R.id.mystore_pay_order_tv;
        public static final int mystore_relayout_msg_button = R.id.mystore_relayout_msg_button;
        public static final int mystore_sam_vip = R.id.mystore_sam_vip;
        public static final int mystore_settings_button = R.id.mystore_settings_button;
        public static final int mystore_sign_jifen_value = R.id.mystore_sign_jifen_value;
        public static final int mystore_userinfo__coupon = R.id.mystore_userinfo__coupon;
        public static final int mystore_userinfo__jifen = R.id.mystore_userinfo__jifen;
        public static final int mystore_userinfo__nickname = R.id.mystore_userinfo__nickname;
        public static final int mystore_userinfo__nickname_txt = R.id.mystore_userinfo__nickname_txt;
        public static final int mystore_userinfo__userpic = R.id.mystore_userinfo__userpic;
        public static final int mystore_userinfo_gift_balance = R.id.mystore_userinfo_gift_balance;
        public static final int mystore_userinfo_red_envelope = R.id.mystore_userinfo_red_envelope;
        public static final int mystore_userinfo_vip = R.id.mystore_userinfo_vip;
        public static final int nagetive_bt = R.id.nagetive_bt;
        public static final int notifi_switcher_button = R.id.notifi_switcher_button;
        public static final int notifi_time = R.id.notifi_time;
        public static final int order_activate_btn = R.id.order_activate_btn;
        public static final int order_address_current_tv = R.id.order_address_current_tv;
        public static final int order_address_listview = R.id.order_address_listview;
        public static final int order_amount_tv = R.id.order_amount_tv;
        public static final int order_cancel_btn = R.id.order_cancel_btn;
        public static final int order_cancelorder = R.id.order_cancelorder;
        public static final int order_code_layout = R.id.order_code_layout;
        public static final int order_code_tv = R.id.order_code_tv;
        public static final int order_createtime = R.id.order_createtime;
        public static final int order_delete_btn = R.id.order_delete_btn;
        public static final int order_detail_im_ll = R.id.order_detail_im_ll;
        public static final int order_detail_package_list = R.id.order_detail_package_list;
        public static final int order_empty_button = R.id.order_empty_button;
        public static final int order_empty_layout = R.id.order_empty_layout;
        public static final int order_finishbyparentsoid = R.id.order_finishbyparentsoid;
        public static final int order_fold_tv = R.id.order_fold_tv;
        public static final int order_getmyordercount = R.id.order_getmyordercount;
        public static final int order_getmyorderlistbytoken = R.id.order_getmyorderlistbytoken;
        public static final int order_getorderdetailbyorderidex = R.id.order_getorderdetailbyorderidex;
        public static final int order_getorderstatusheader = R.id.order_getorderstatusheader;
        public static final int order_getorderstatustrack = R.id.order_getorderstatustrack;
        public static final int order_info_layout = R.id.order_info_layout;
        public static final int order_judgereminder = R.id.order_judgereminder;
        public static final int order_list = R.id.order_list;
        public static final int order_pay_btn = R.id.order_pay_btn;
        public static final int order_product_images = R.id.order_product_images;
        public static final int order_rebuy_btn = R.id.order_rebuy_btn;
        public static final int order_receive_btn = R.id.order_receive_btn;
        public static final int order_remain_time = R.id.order_remain_time;
        public static final int order_scratch_cancelscratchreuslt = R.id.order_scratch_cancelscratchreuslt;
        public static final int order_scratch_getscratchinfolistfororderlist = R.id.order_scratch_getscratchinfolistfororderlist;
        public static final int order_status_tv = R.id.order_status_tv;
        public static final int order_track_btn = R.id.order_track_btn;
        public static final int order_type_icon = R.id.order_type_icon;
        public static final int order_updateorderfinish = R.id.order_updateorderfinish;
        public static final int package_index = R.id.package_index;
        public static final int package_info = R.id.package_info;
        public static final int package_layout = R.id.package_layout;
        public static final int package_product_icon_linear = R.id.package_product_icon_linear;
        public static final int package_status = R.id.package_status;
        public static final int package_track_text = R.id.package_track_text;
        public static final int package_tracks_empty = R.id.package_tracks_empty;
        public static final int package_tracks_empty_text = R.id.package_tracks_empty_text;
        public static final int package_tracks_info_content = R.id.package_tracks_info_content;
        public static final int package_tracks_item = R.id.package_tracks_item;
        public static final int package_tracks_list = R.id.package_tracks_list;
        public static final int package_tracks_right_arrow = R.id.package_tracks_right_arrow;
        public static final int packagedetail_ordercode = R.id.packagedetail_ordercode;
        public static final int packagedetail_package_num = R.id.packagedetail_package_num;
        public static final int packagedetail_track_layout = R.id.packagedetail_track_layout;
        public static final int phone_bind_has_bind_ly = R.id.phone_bind_has_bind_ly;
        public static final int phone_bind_has_bind_number = R.id.phone_bind_has_bind_number;
        public static final int phone_bind_input_phone_ly = R.id.phone_bind_input_phone_ly;
        public static final int phone_bind_root_layout = R.id.phone_bind_root_layout;
        public static final int phone_button_submit = R.id.phone_button_submit;
        public static final int phone_clear = R.id.phone_clear;
        public static final int phone_number = R.id.phone_number;
        public static final int positive_bt = R.id.positive_bt;
        public static final int preference_commit = R.id.preference_commit;
        public static final int preference_layout = R.id.preference_layout;
        public static final int preference_text = R.id.preference_text;
        public static final int privacy_webView = R.id.privacy_webView;
        public static final int product_image_arrow = R.id.product_image_arrow;
        public static final int product_previews = R.id.product_previews;
        public static final int productdetail_interested_image = R.id.productdetail_interested_image;
        public static final int products_layout = R.id.products_layout;
        public static final int progress_bar = R.id.progress_bar;
        public static final int province_wheel_down_arrow = R.id.province_wheel_down_arrow;
        public static final int province_wheel_up_arrow = R.id.province_wheel_up_arrow;
        public static final int question_str = R.id.question_str;
        public static final int reget_verification = R.id.reget_verification;
        public static final int rewardPrize = R.id.rewardPrize;
        public static final int right_operation_rl = R.id.right_operation_rl;
        public static final int rl_banner = R.id.rl_banner;
        public static final int saler_info = R.id.saler_info;
        public static final int screen_shot = R.id.screen_shot;
        public static final int screen_shot_button = R.id.screen_shot_button;
        public static final int service_protocal = R.id.service_protocal;
        public static final int setting_logout_btn = R.id.setting_logout_btn;
        public static final int skipQuestionnaire = R.id.skipQuestionnaire;
        public static final int special_version = R.id.special_version;
        public static final int submitQuestionnaireInfo = R.id.submitQuestionnaireInfo;
        public static final int text_num = R.id.text_num;
        public static final int title = R.id.title;
        public static final int toast_image_view = R.id.toast_image_view;
        public static final int toast_textview = R.id.toast_textview;
        public static final int top_img = R.id.top_img;
        public static final int tv_answer = R.id.tv_answer;
        public static final int tv_package_tracking = R.id.tv_package_tracking;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_ques = R.id.tv_ques;
        public static final int tv_sub_title = R.id.tv_sub_title;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_tracking_time = R.id.tv_tracking_time;
        public static final int tv_upgrade = R.id.tv_upgrade;
        public static final int tv_version_name = R.id.tv_version_name;
        public static final int ver_clear = R.id.ver_clear;
        public static final int version_update = R.id.version_update;
        public static final int view_bottom_margin = R.id.view_bottom_margin;
        public static final int view_top_margin = R.id.view_top_margin;
        public static final int vs_shopping_track_placeholder = R.id.vs_shopping_track_placeholder;
        public static final int wheel1 = R.id.wheel1;
        public static final int wheel2 = R.id.wheel2;
        public static final int wheel3 = R.id.wheel3;
    }

    public static final class Layout {
        public static final int mystore_alllayout_bar_title = R.layout.mystore_alllayout_bar_title;
        public static final int mystore_custom_toast = R.layout.mystore_custom_toast;
        public static final int mystore_done_evaluation_product_item = R.layout.mystore_done_evaluation_product_item;
        public static final int mystore_phone_bind_input_captcha_activity = R.layout.mystore_phone_bind_input_captcha_activity;
        public static final int mystore_phone_bind_send_captcha_activity = R.layout.mystore_phone_bind_send_captcha_activity;
        public static final int mystore_receive_address = R.layout.mystore_receive_address;
        public static final int mystore_receive_address_listitem = R.layout.mystore_receive_address_listitem;
        public static final int mystore_setting = R.layout.mystore_setting;
    }

    public static final class Layout2 {
        public static final int mystore_activities_list = R.layout.mystore_activities_list;
        public static final int mystore_activities_list_item = R.layout.mystore_activities_list_item;
        public static final int mystore_attachment = R.layout.mystore_attachment;
        public static final int mystore_card_fuctions = R.layout.mystore_card_fuctions;
        public static final int mystore_feedback = R.layout.mystore_feedback;
        public static final int mystore_fragment = R.layout.mystore_fragment;
        public static final int mystore_groupon_progressbar = R.layout.mystore_groupon_progressbar;
        public static final int mystore_help = R.layout.mystore_help;
        public static final int mystore_help_answer_activity = R.layout.mystore_help_answer_activity;
        public static final int mystore_help_list = R.layout.mystore_help_list;
        public static final int mystore_layout_shopping_track_item = R.layout.mystore_layout_shopping_track_item;
        public static final int mystore_layout_shopping_track_more = R.layout.mystore_layout_shopping_track_more;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
        public static final int mystore_order_address_choose = R.layout.mystore_order_address_choose;
        public static final int mystore_order_fragment = R.layout.mystore_order_fragment;
        public static final int mystore_order_list_item = R.layout.mystore_order_list_item;
        public static final int mystore_orderpackagelist = R.layout.mystore_orderpackagelist;
        public static final int mystore_package_detail = R.layout.mystore_package_detail;
        public static final int mystore_package_item_store = R.layout.mystore_package_item_store;
        public static final int mystore_package_tracks = R.layout.mystore_package_tracks;
        public static final int mystore_package_tracks_item = R.layout.mystore_package_tracks_item;
        public static final int mystore_package_tracks_item_goods_img = R.layout.mystore_package_tracks_item_goods_img;
        public static final int mystore_package_tracks_item_trackinfo = R.layout.mystore_package_tracks_item_trackinfo;
        public static final int mystore_package_tracks_loading_item = R.layout.mystore_package_tracks_loading_item;
        public static final int mystore_preference_item = R.layout.mystore_preference_item;
        public static final int mystore_preference_layout = R.layout.mystore_preference_layout;
        public static final int mystore_setting_sec_page = R.layout.mystore_setting_sec_page;
        public static final int mystore_wheel_city = R.layout.mystore_wheel_city;
        public static final int mystore_wheel_county_only = R.layout.mystore_wheel_county_only;
        public static final int mystore_wheel_time = R.layout.mystore_wheel_time;
        public static final int mystore_yihaodianprivacy = R.layout.mystore_yihaodianprivacy;
    }

    public static final class Raw {
        public static final int address = R.raw.address;
        public static final int order = R.raw.order;
    }

    public static final class StringRes {
        public static final int game_card_order_charge_type_card_and_passport = R.string.game_card_order_charge_type_card_and_passport;
        public static final int game_card_order_charge_type_direct = R.string.game_card_order_charge_type_direct;
        public static final int mystore_logout_title = R.string.mystore_logout_title;
        public static final int mystore_order_bonus_title = R.string.mystore_order_bonus_title;
    }

    public static final class array {
        public static final int mystore_address_province = R.array.mystore_address_province;
        public static final int province_id_map = R.array.province_id_map;
    }

    public static final class drawable {
        public static final int back_normal = R.drawable.back_normal;
        public static final int mystore_arrow_down = R.drawable.mystore_arrow_down;
        public static final int mystore_arrow_up = R.drawable.mystore_arrow_up;
        public static final int mystore_edit_comment = R.drawable.mystore_edit_comment;
        public static final int mystore_edit_comment_press = R.drawable.mystore_edit_comment_press;
        public static final int mystore_feedback_btn_bg = R.drawable.mystore_feedback_btn_bg;
        public static final int mystore_feedback_btn_click_bg = R.drawable.mystore_feedback_btn_click_bg;
        public static final int mystore_off = R.drawable.mystore_off;
        public static final int mystore_on = R.drawable.mystore_on;
    }

    public static final class id {
        public static final int aboutnew_service_phone = R.id.aboutnew_service_phone;
        public static final int aboutnew_version = R.id.aboutnew_version;
        public static final int address_city = R.id.address_city;
        public static final int address_citylayout = R.id.address_citylayout;
        public static final int address_detail = R.id.address_detail;
        public static final int address_firstadd = R.id.address_firstadd;
        public static final int address_nick_name = R.id.address_nick_name;
        public static final int address_people = R.id.address_people;
        public static final int address_phone = R.id.address_phone;
        public static final int address_save = R.id.address_save;
        public static final int address_setfrequence = R.id.address_setfrequence;
        public static final int address_usedfrequent = R.id.address_usedfrequent;
        public static final int camera_tv = R.id.camera_tv;
        public static final int delete = R.id.delete;
        public static final int feedback_edit = R.id.feedback_edit;
        public static final int gallery_tv = R.id.gallery_tv;
        public static final int go_home_btn = R.id.go_home_btn;
        public static final int menu_search = R.id.menu_search;
        public static final int my_evaluation_null_view = R.id.my_evaluation_null_view;
        public static final int mystore_all_order_tv = R.id.mystore_all_order_tv;
        public static final int mystore_back_order_tv = R.id.mystore_back_order_tv;
        public static final int mystore_done_evaluation_lv = R.id.mystore_done_evaluation_lv;
        public static final int mystore_done_evaluation_option_parent_ll = R.id.mystore_done_evaluation_option_parent_ll;
        public static final int mystore_done_evaluation_tv = R.id.mystore_done_evaluation_tv;
        public static final int mystore_evaluation_center_iv = R.id.mystore_evaluation_center_iv;
        public static final int mystore_evaluation_center_title_tv = R.id.mystore_evaluation_center_title_tv;
        public static final int mystore_evaluation_null_ll = R.id.mystore_evaluation_null_ll;
        public static final int mystore_evaluation_null_tv = R.id.mystore_evaluation_null_tv;
        public static final int mystore_getgoods_order_tv = R.id.mystore_getgoods_order_tv;
        public static final int mystore_pay_order_tv = R.id.mystore_pay_order_tv;
        public static final int mystore_sending_order_tv = R.id.mystore_sending_order_tv;
        public static final int mystore_waiting_evaluation_lv = R.id.mystore_waiting_evaluation_lv;
        public static final int mystore_waiting_evaluation_tv = R.id.mystore_waiting_evaluation_tv;
        public static final int pic = R.id.pic;
        public static final int pic_1 = R.id.pic_1;
        public static final int pic_2 = R.id.pic_2;
        public static final int pic_3 = R.id.pic_3;
        public static final int pic_num = R.id.pic_num;
        public static final int progress_text = R.id.progress_text;
        public static final int review_pic = R.id.review_pic;
        public static final int right_arrow = R.id.right_arrow;
        public static final int right_operation_tv = R.id.right_operation_tv;
        public static final int text_num = R.id.text_num;
        public static final int type_function = R.id.type_function;
        public static final int type_operation = R.id.type_operation;
        public static final int type_order = R.id.type_order;
        public static final int type_other = R.id.type_other;
    }

    public static final class layout2 {
        public static final int mystore_evaluation_center_layout = R.layout.mystore_evaluation_center_layout;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
    }

    public static final class Array {
        public static final int mystore_usehelp_answer_arr = R.array.mystore_usehelp_answer_arr;
        public static final int mystore_usehelp_question_arr = R.array.mystore_usehelp_question_arr;
    }

    public static final class color {
        public static final int gray_757575 = R.color.gray_757575;
        public static final int red_ff3c25 = R.color.red_ff3c25;
        public static final int white = R.color.white;
    }

    public static final class layout {
        public static final int mystore_about_new = R.layout.mystore_about_new;
        public static final int mystore_choose_photo_dialog = R.layout.mystore_choose_photo_dialog;
        public static final int mystore_receive_address_edit = R.layout.mystore_receive_address_edit;
        public static final int mystore_screenshot_layout = R.layout.mystore_screenshot_layout;
    }
}
