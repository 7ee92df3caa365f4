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
        public static final int mystore_red_envelope_enter_up = R.anim.mystore_red_envelope_enter_up;
        public static final int mystore_red_envelope_exit_up = R.anim.mystore_red_envelope_exit_up;
        public static final int push_enter_up = R.anim.push_enter_up;
        public static final int push_exit_up = R.anim.push_exit_up;
    }

    public static final class Color2 {
        public static final int mystore_gray_999999 = R.color.mystore_gray_999999;
        public static final int mystore_green_21baa8 = R.color.mystore_green_21baa8;
        public static final int mystore_scratch_text_color = R.color.mystore_scratch_text_color;
        public static final int mystore_title_ff3c25 = R.color.mystore_title_ff3c25;
        public static final int white = R.color.white;
    }

    public static final class Drawable {
        public static final int mystore_select_checked = R.drawable.mystore_select_checked;
        public static final int mystore_select_normal = R.drawable.mystore_select_normal;
    }

    public static final class Drawable2 {
        public static final int back_normal = R.drawable.back_normal;
        public static final int common_default_90_90 = R.drawable.common_default_90_90;
        public static final int mystore_bank_credit_card_bg = R.drawable.mystore_bank_credit_card_bg;
        public static final int mystore_bank_debit_card_bg = R.drawable.mystore_bank_debit_card_bg;
        public static final int mystore_bg_coupon = R.drawable.mystore_bg_coupon;
        public static final int mystore_bg_coupon_noable = R.drawable.mystore_bg_coupon_noable;
        public static final int mystore_blue_bg_coupon = R.drawable.mystore_blue_bg_coupon;
        public static final int mystore_blue_bg_coupon_noable = R.drawable.mystore_blue_bg_coupon_noable;
        public static final int mystore_card_membership_circle_indicator_solid = R.drawable.mystore_card_membership_circle_indicator_solid;
        public static final int mystore_card_membership_circle_indicator_stroke = R.drawable.mystore_card_membership_circle_indicator_stroke;
        public static final int mystore_coupon_overdue_icon = R.drawable.mystore_coupon_overdue_icon;
        public static final int mystore_coupon_used_icon = R.drawable.mystore_coupon_used_icon;
        public static final int mystore_dot = R.drawable.mystore_dot;
        public static final int mystore_expandable_indicator_closed = R.drawable.mystore_expandable_indicator_closed;
        public static final int mystore_expandable_indicator_opened = R.drawable.mystore_expandable_indicator_opened;
        public static final int mystore_feedback_icon = R.drawable.mystore_feedback_icon;
        public static final int mystore_green_succes = R.drawable.mystore_green_succes;
        public static final int mystore_medal_level_0 = R.drawable.mystore_medal_level_0;
        public static final int mystore_medal_level_1 = R.drawable.mystore_medal_level_1;
        public static final int mystore_medal_level_2 = R.drawable.mystore_medal_level_2;
        public static final int mystore_medal_level_3 = R.drawable.mystore_medal_level_3;
        public static final int mystore_medal_level_4 = R.drawable.mystore_medal_level_4;
        public static final int mystore_medal_level_5 = R.drawable.mystore_medal_level_5;
        public static final int mystore_msg_icon = R.drawable.mystore_msg_icon;
        public static final int mystore_myfavourite_icon = R.drawable.mystore_myfavourite_icon;
        public static final int mystore_online_service_icon = R.drawable.mystore_online_service_icon;
        public static final int mystore_order_fastbuy_icon = R.drawable.mystore_order_fastbuy_icon;
        public static final int mystore_prebook_icon = R.drawable.mystore_prebook_icon;
        public static final int mystore_profit_icon = R.drawable.mystore_profit_icon;
        public static final int mystore_red_envelope_deafult_bg = R.drawable.mystore_red_envelope_deafult_bg;
        public static final int mystore_score_mall_icon = R.drawable.mystore_score_mall_icon;
        public static final int mystore_scratch_background = R.drawable.mystore_scratch_background;
        public static final int mystore_setting_hint = R.drawable.mystore_setting_hint;
        public static final int mystore_setting_sel = R.drawable.mystore_setting_sel;
        public static final int mystore_userpic_default = R.drawable.mystore_userpic_default;
        public static final int mystore_vip0 = R.drawable.mystore_vip0;
        public static final int mystore_vip1 = R.drawable.mystore_vip1;
        public static final int mystore_vip2 = R.drawable.mystore_vip2;
        public static final int mystore_vip3 = R.drawable.mystore_vip3;
        public static final int mystore_vip_icon = R.drawable.mystore_vip_icon;
        public static final int mystore_wallet_icon = R.drawable.mystore_wallet_icon;
        public static final int pay_checkout_payment_coupon_ontime_bg = R.drawable.pay_checkout_payment_coupon_ontime_bg;
        public static final int pay_checkout_payment_coupon_ontime_bg_noable = R.drawable.pay_checkout_payment_coupon_ontime_bg_noable;
    }

    public static final class Id {
        public static final int actionbar_nextbtn = R.id.actionbar_nextbtn;
        public static final int actionbar_prebtn = R.id.actionbar_prebtn;
        public static final int actionbar_province_tv = R.id.actionbar_province_tv;
        public static final int addcart_imageview = R.id.addcart_imageview;
        public static final int bag_num_layout = R.id.bag_num_layout;
        public static final int balance_detail_introduce = R.id.balance_detail_introduce;
        public static final int balance_detail_num = R.id.balance_detail_num;
        public static final int balance_detail_type = R.id.balance_detail_type;
        public static final int balance_listview = R.id.balance_listview;
        public static final int balance_sign = R.id.balance_sign;
        public static final int balance_time_type = R.id.balance_time_type;
        public static final int big_promotion_1 = R.id.big_promotion_1;
        public static final int bottom_img = R.id.bottom_img;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_sam_card = R.id.btn_sam_card;
        public static final int card_balance = R.id.card_balance;
        public static final int card_balance_tv = R.id.card_balance_tv;
        public static final int card_view_pager = R.id.card_view_pager;
        public static final int cash_1 = R.id.cash_1;
        public static final int cash_balance = R.id.cash_balance;
        public static final int cash_balance_tv = R.id.cash_balance_tv;
        public static final int cash_title = R.id.cash_title;
        public static final int charge_confirm_expiration_date_ll = R.id.charge_confirm_expiration_date_ll;
        public static final int charge_confirm_expiration_date_tv = R.id.charge_confirm_expiration_date_tv;
        public static final int charge_confirm_location_tv = R.id.charge_confirm_location_tv;
        public static final int charge_confirm_mobile_num_tv = R.id.charge_confirm_mobile_num_tv;
        public static final int charge_confirm_money_tv = R.id.charge_confirm_money_tv;
        public static final int charge_confirm_pay_name_tv = R.id.charge_confirm_pay_name_tv;
        public static final int charge_confirm_price_tv = R.id.charge_confirm_price_tv;
        public static final int charge_confirm_prod_img = R.id.charge_confirm_prod_img;
        public static final int charge_confirm_scope_ll = R.id.charge_confirm_scope_ll;
        public static final int charge_confirm_scope_tv = R.id.charge_confirm_scope_tv;
        public static final int charge_confirm_type = R.id.charge_confirm_type;
        public static final int code_image = R.id.code_image;
        public static final int code_layout = R.id.code_layout;
        public static final int coupon_amount_tv = R.id.coupon_amount_tv;
        public static final int coupon_bg = R.id.coupon_bg;
        public static final int coupon_coming_soon = R.id.coupon_coming_soon;
        public static final int coupon_dash_line_above_suitable_good = R.id.coupon_dash_line_above_suitable_good;
        public static final int coupon_denomination = R.id.coupon_denomination;
        public static final int coupon_desc = R.id.coupon_desc;
        public static final int coupon_description_of_brandright = R.id.coupon_description_of_brandright;
        public static final int coupon_history_lv = R.id.coupon_history_lv;
        public static final int coupon_history_null_linear = R.id.coupon_history_null_linear;
        public static final int coupon_id = R.id.coupon_id;
        public static final int coupon_name = R.id.coupon_name;
        public static final int coupon_onbg_info = R.id.coupon_onbg_info;
        public static final int coupon_period_of_validity = R.id.coupon_period_of_validity;
        public static final int coupon_rule_tv = R.id.coupon_rule_tv;
        public static final int coupon_shop = R.id.coupon_shop;
        public static final int coupon_summary = R.id.coupon_summary;
        public static final int coupon_tag_tv = R.id.coupon_tag_tv;
        public static final int coupon_view_suitable_good = R.id.coupon_view_suitable_good;
        public static final int coupon_wireless_exclusive_symbol = R.id.coupon_wireless_exclusive_symbol;
        public static final int coupon_yhd_symbol = R.id.coupon_yhd_symbol;
        public static final int courier_tel_content = R.id.courier_tel_content;
        public static final int courier_tel_text = R.id.courier_tel_text;
        public static final int cover_user_photo = R.id.cover_user_photo;
        public static final int delivery_time_tv = R.id.delivery_time_tv;
        public static final int discount_1 = R.id.discount_1;
        public static final int express_company_name_content = R.id.express_company_name_content;
        public static final int express_company_name_text = R.id.express_company_name_text;
        public static final int express_company_tel_content = R.id.express_company_tel_content;
        public static final int express_company_tel_text = R.id.express_company_tel_text;
        public static final int express_id = R.id.express_id;
        public static final int express_id_content = R.id.express_id_content;
        public static final int favorite_product_delete = R.id.favorite_product_delete;
        public static final int favorite_shop_delete = R.id.favorite_shop_delete;
        public static final int favorite_shop_image1 = R.id.favorite_shop_image1;
        public static final int favorite_shop_image2 = R.id.favorite_shop_image2;
        public static final int favorite_shop_image3 = R.id.favorite_shop_image3;
        public static final int favorite_shop_logo = R.id.favorite_shop_logo;
        public static final int favorite_shop_name = R.id.favorite_shop_name;
        public static final int fragment_container_mystore = R.id.fragment_container_mystore;
        public static final int from_to_tv = R.id.from_to_tv;
        public static final int gift_1 = R.id.gift_1;
        public static final int gift_card_value_layout = R.id.gift_card_value_layout;
        public static final int goto_myorder = R.id.goto_myorder;
        public static final int has_balance_linear = R.id.has_balance_linear;
        public static final int home = R.id.home;
        public static final int home_menu_cart = R.id.home_menu_cart;
        public static final int hsv_shopping_track = R.id.hsv_shopping_track;
        public static final int invoice_history_address = R.id.invoice_history_address;
        public static final int invoice_history_item_address = R.id.invoice_history_item_address;
        public static final int invoice_history_item_content = R.id.invoice_history_item_content;
        public static final int invoice_history_item_date = R.id.invoice_history_item_date;
        public static final int invoice_history_item_index = R.id.invoice_history_item_index;
        public static final int invoice_history_item_method = R.id.invoice_history_item_method;
        public static final int invoice_history_item_status = R.id.invoice_history_item_status;
        public static final int invoice_history_item_title = R.id.invoice_history_item_title;
        public static final int invoice_history_item_type = R.id.invoice_history_item_type;
        public static final int invoice_history_lv = R.id.invoice_history_lv;
        public static final int iv_cart = R.id.iv_cart;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_pic = R.id.iv_pic;
        public static final int iv_upgrade = R.id.iv_upgrade;
        public static final int left_operation_iv = R.id.left_operation_iv;
        public static final int ll_annual_bill_root = R.id.ll_annual_bill_root;
        public static final int ll_gift_card = R.id.ll_gift_card;
        public static final int ll_package_tracking = R.id.ll_package_tracking;
        public static final int ll_shopping_track = R.id.ll_shopping_track;
        public static final int ll_title_shopping_track = R.id.ll_title_shopping_track;
        public static final int low_price_tag = R.id.low_price_tag;
        public static final int low_price_tag_remote_tag = R.id.low_price_tag_remote_tag;
        public static final int lp_close = R.id.lp_close;
        public static final int lp_confirm = R.id.lp_confirm;
        public static final int lp_name = R.id.lp_name;
        public static final int lp_pic = R.id.lp_pic;
        public static final int medal_benefit = R.id.medal_benefit;
        public static final int medal_discount = R.id.medal_discount;
        public static final int medal_discount_info = R.id.medal_discount_info;
        public static final int medal_image = R.id.medal_image;
        public static final int medal_level_text = R.id.medal_level_text;
        public static final int merchant_name = R.id.merchant_name;
        public static final int mobile_charge_bank_img = R.id.mobile_charge_bank_img;
        public static final int mobile_charge_game_card_layout = R.id.mobile_charge_game_card_layout;
        public static final int mobile_charge_non_game_card_layout = R.id.mobile_charge_non_game_card_layout;
        public static final int mobile_order_no_tv = R.id.mobile_order_no_tv;
        public static final int module = R.id.module;
        public static final int more_community_products_line = R.id.more_community_products_line;
        public static final int more_community_products_tv = R.id.more_community_products_tv;
        public static final int more_coupon = R.id.more_coupon;
        public static final int myCardLayout = R.id.myCardLayout;
        public static final int myGiftLayout = R.id.myGiftLayout;
        public static final int my_balance_cancel_iv = R.id.my_balance_cancel_iv;
        public static final int my_balance_info_iv = R.id.my_balance_info_iv;
        public static final int my_bank_card_item_code_tv = R.id.my_bank_card_item_code_tv;
        public static final int my_bank_card_item_logo_iv = R.id.my_bank_card_item_logo_iv;
        public static final int my_bank_card_item_name_tv = R.id.my_bank_card_item_name_tv;
        public static final int my_bank_card_item_remove_tv = R.id.my_bank_card_item_remove_tv;
        public static final int my_bank_card_item_rl = R.id.my_bank_card_item_rl;
        public static final int my_bank_card_item_tel_tv = R.id.my_bank_card_item_tel_tv;
        public static final int my_bank_card_item_type_tv = R.id.my_bank_card_item_type_tv;
        public static final int my_bank_card_ll = R.id.my_bank_card_ll;
        public static final int my_bank_empty_ll = R.id.my_bank_empty_ll;
        public static final int my_bank_empty_sdv = R.id.my_bank_empty_sdv;
        public static final int my_bank_empty_tv = R.id.my_bank_empty_tv;
        public static final int my_bank_ll = R.id.my_bank_ll;
        public static final int my_bank_lv = R.id.my_bank_lv;
        public static final int my_coupon_desc_tv = R.id.my_coupon_desc_tv;
        public static final int my_coupon_name_tv = R.id.my_coupon_name_tv;
        public static final int my_coupon_time_tv = R.id.my_coupon_time_tv;
        public static final int my_gift_null_view = R.id.my_gift_null_view;
        public static final int myaccount_honor_num = R.id.myaccount_honor_num;
        public static final int myaccount_layout_userinfo__coupon = R.id.myaccount_layout_userinfo__coupon;
        public static final int myaccount_layout_userinfo__jifen = R.id.myaccount_layout_userinfo__jifen;
        public static final int myaccount_layout_userinfo_balance = R.id.myaccount_layout_userinfo_balance;
        public static final int myaccount_layout_userinfo_red_envelope = R.id.myaccount_layout_userinfo_red_envelope;
        public static final int myaccount_medal_linear = R.id.myaccount_medal_linear;
        public static final int myaccount_userinfo__coupon = R.id.myaccount_userinfo__coupon;
        public static final int myaccount_userinfo__jifen = R.id.myaccount_userinfo__jifen;
        public static final int myaccount_userinfo_balance = R.id.myaccount_userinfo_balance;
        public static final int myaccount_userinfo_red_envelope = R.id.myaccount_userinfo_red_envelope;
        public static final int myasset_layout = R.id.myasset_layout;
        public static final int myclub_card_membership_circle_indicator1 = R.id.myclub_card_membership_circle_indicator1;
        public static final int myclub_card_membership_circle_indicator2 = R.id.myclub_card_membership_circle_indicator2;
        public static final int myclub_card_membership_layout = R.id.myclub_card_membership_layout;
        public static final int myclub_entity_card_txt = R.id.myclub_entity_card_txt;
        public static final int mygift_deadline = R.id.mygift_deadline;
        public static final int mygift_list_imageview = R.id.mygift_list_imageview;
        public static final int mygift_list_listview = R.id.mygift_list_listview;
        public static final int mygift_list_name_textview = R.id.mygift_list_name_textview;
        public static final int mygift_null_linear = R.id.mygift_null_linear;
        public static final int mygift_null_tv = R.id.mygift_null_tv;
        public static final int myorder_products = R.id.myorder_products;
        public static final int myorder_type_icon = R.id.myorder_type_icon;
        public static final int mystore_balance_all_tv = R.id.mystore_balance_all_tv;
        public static final int mystore_balance_out_tv = R.id.mystore_balance_out_tv;
        public static final int mystore_balance_save_tv = R.id.mystore_balance_save_tv;
        public static final int mystore_btn_loggin = R.id.mystore_btn_loggin;
        public static final int mystore_btn_register = R.id.mystore_btn_register;
        public static final int mystore_coupon_layout = R.id.mystore_coupon_layout;
        public static final int mystore_coupon_status_icon = R.id.mystore_coupon_status_icon;
        public static final int mystore_done_evaluation_append_comment = R.id.mystore_done_evaluation_append_comment;
        public static final int mystore_done_evaluation_modify_comment = R.id.mystore_done_evaluation_modify_comment;
        public static final int mystore_done_evaluation_product_item_iv = R.id.mystore_done_evaluation_product_item_iv;
        public static final int mystore_done_evaluation_product_item_title = R.id.mystore_done_evaluation_product_item_title;
        public static final int mystore_evaluation_switch_title_rl = R.id.mystore_evaluation_switch_title_rl;
        public static final int mystore_favorite_product_category_name = R.id.mystore_favorite_product_category_name;
        public static final int mystore_favorite_product_category_num = R.id.mystore_favorite_product_category_num;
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
        public static final int mystore_my_bank_card_back_iv = R.id.mystore_my_bank_card_back_iv;
        public static final int mystore_oder_numtv1 = R.id.mystore_oder_numtv1;
        public static final int mystore_oder_numtv2 = R.id.mystore_oder_numtv2;
        public static final int mystore_oder_numtv3 = R.id.mystore_oder_numtv3;
        public static final int mystore_oder_numtv4 = R.id.mystore_oder_numtv4;
        public static final int mystore_order_confirm_be_present_root = R.id.mystore_order_confirm_be_present_root;
        public static final int mystore_order_linear = R.id.mystore_order_linear;
        public static final int mystore_order_status1 = R.id.mystore_order_status1;
        public static final int mystore_order_status2 = R.id.mystore_order_status2;
        public static final int mystore_order_status3 = R.id.mystore_order_status3;
        public static final int mystore_order_status4 = R.id.mystore_order_status4;
        public static final int mystore_order_status5 = R.id.mystore_order_status5;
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
        public static final int no_card_used_tv = R.id.no_card_used_tv;
        public static final int null_balance_type_linear = R.id.null_balance_type_linear;
        public static final int null_balance_type_text = R.id.null_balance_type_text;
        public static final int null_tv = R.id.null_tv;
        public static final int offer_name_1 = R.id.offer_name_1;
        public static final int offer_name_title = R.id.offer_name_title;
        public static final int order_activate_btn = R.id.order_activate_btn;
        public static final int order_address_current_tv = R.id.order_address_current_tv;
        public static final int order_address_listview = R.id.order_address_listview;
        public static final int order_amount_tv = R.id.order_amount_tv;
        public static final int order_cancel_btn = R.id.order_cancel_btn;
        public static final int order_cancelorder = R.id.order_cancelorder;
        public static final int order_code_layout = R.id.order_code_layout;
        public static final int order_code_tv = R.id.order_code_tv;
        public static final int order_confirm_countdown_layout = R.id.order_confirm_countdown_layout;
        public static final int order_confirm_countdown_text1 = R.id.order_confirm_countdown_text1;
        public static final int order_createtime = R.id.order_createtime;
        public static final int order_delete_btn = R.id.order_delete_btn;
        public static final int order_detail_address_ll = R.id.order_detail_address_ll;
        public static final int order_detail_address_tv = R.id.order_detail_address_tv;
        public static final int order_detail_im_ll = R.id.order_detail_im_ll;
        public static final int order_detail_layout = R.id.order_detail_layout;
        public static final int order_detail_package_list = R.id.order_detail_package_list;
        public static final int order_detail_scroll = R.id.order_detail_scroll;
        public static final int order_empty_button = R.id.order_empty_button;
        public static final int order_empty_layout = R.id.order_empty_layout;
        public static final int order_finishbyparentsoid = R.id.order_finishbyparentsoid;
        public static final int order_fold_tv = R.id.order_fold_tv;
        public static final int order_free_tv = R.id.order_free_tv;
        public static final int order_getmyordercount = R.id.order_getmyordercount;
        public static final int order_getmyorderlistbytoken = R.id.order_getmyorderlistbytoken;
        public static final int order_getorderdetailbyorderidex = R.id.order_getorderdetailbyorderidex;
        public static final int order_getorderstatusheader = R.id.order_getorderstatusheader;
        public static final int order_getorderstatustrack = R.id.order_getorderstatustrack;
        public static final int order_info_layout = R.id.order_info_layout;
        public static final int order_judgereminder = R.id.order_judgereminder;
        public static final int order_list = R.id.order_list;
        public static final int order_mobiledetail_layout = R.id.order_mobiledetail_layout;
        public static final int order_overseas_descrpiton_tv = R.id.order_overseas_descrpiton_tv;
        public static final int order_overseas_layout = R.id.order_overseas_layout;
        public static final int order_pay_btn = R.id.order_pay_btn;
        public static final int order_paysucc_card_button = R.id.order_paysucc_card_button;
        public static final int order_paysucc_remind_layout = R.id.order_paysucc_remind_layout;
        public static final int order_paysucc_remind_text1 = R.id.order_paysucc_remind_text1;
        public static final int order_paysucc_remind_text2 = R.id.order_paysucc_remind_text2;
        public static final int order_product_images = R.id.order_product_images;
        public static final int order_queryreissueinvoicerecord = R.id.order_queryreissueinvoicerecord;
        public static final int order_realdetail_layout = R.id.order_realdetail_layout;
        public static final int order_realdetail_order_desc = R.id.order_realdetail_order_desc;
        public static final int order_rebuy_btn = R.id.order_rebuy_btn;
        public static final int order_receive_btn = R.id.order_receive_btn;
        public static final int order_remain_time = R.id.order_remain_time;
        public static final int order_scrape_des_tv = R.id.order_scrape_des_tv;
        public static final int order_scrape_description = R.id.order_scrape_description;
        public static final int order_scrape_descrp_tv = R.id.order_scrape_descrp_tv;
        public static final int order_scrape_layout = R.id.order_scrape_layout;
        public static final int order_scrape_lp_confirm = R.id.order_scrape_lp_confirm;
        public static final int order_scrape_lp_detail = R.id.order_scrape_lp_detail;
        public static final int order_scrape_share_ll = R.id.order_scrape_share_ll;
        public static final int order_scrape_share_tv = R.id.order_scrape_share_tv;
        public static final int order_scrape_to_rebate_arrow = R.id.order_scrape_to_rebate_arrow;
        public static final int order_scrape_tv = R.id.order_scrape_tv;
        public static final int order_scrape_view = R.id.order_scrape_view;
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
        public static final int pay_imm_btn = R.id.pay_imm_btn;
        public static final int pay_layout = R.id.pay_layout;
        public static final int payment_method_img = R.id.payment_method_img;
        public static final int payment_method_mobile_layout = R.id.payment_method_mobile_layout;
        public static final int payment_method_normal_layout = R.id.payment_method_normal_layout;
        public static final int point_name_1 = R.id.point_name_1;
        public static final int price_1 = R.id.price_1;
        public static final int price_delete_1 = R.id.price_delete_1;
        public static final int product_image_arrow = R.id.product_image_arrow;
        public static final int product_item_promotion_layout = R.id.product_item_promotion_layout;
        public static final int product_num_layout = R.id.product_num_layout;
        public static final int product_previews = R.id.product_previews;
        public static final int product_search_result_remote_tag = R.id.product_search_result_remote_tag;
        public static final int product_state_1 = R.id.product_state_1;
        public static final int productdetail_interested_image = R.id.productdetail_interested_image;
        public static final int products_layout = R.id.products_layout;
        public static final int real_name_authentication = R.id.real_name_authentication;
        public static final int rebate_account_icon_tv = R.id.rebate_account_icon_tv;
        public static final int rebate_content = R.id.rebate_content;
        public static final int rebate_des_tv = R.id.rebate_des_tv;
        public static final int rebate_free_content = R.id.rebate_free_content;
        public static final int rebate_name_tv = R.id.rebate_name_tv;
        public static final int rebate_open_close_iv = R.id.rebate_open_close_iv;
        public static final int rebate_price_tv = R.id.rebate_price_tv;
        public static final int recharge_method_checked = R.id.recharge_method_checked;
        public static final int red_envelope_close_btn = R.id.red_envelope_close_btn;
        public static final int red_envelope_icon = R.id.red_envelope_icon;
        public static final int red_envelope_left_share_linear = R.id.red_envelope_left_share_linear;
        public static final int red_envelope_linear = R.id.red_envelope_linear;
        public static final int red_envelope_right_share_linear = R.id.red_envelope_right_share_linear;
        public static final int red_envelope_share_desc = R.id.red_envelope_share_desc;
        public static final int red_envelope_share_title = R.id.red_envelope_share_title;
        public static final int redenvelope_explain_txt = R.id.redenvelope_explain_txt;
        public static final int rewardPrize = R.id.rewardPrize;
        public static final int right_img = R.id.right_img;
        public static final int right_operation_rl = R.id.right_operation_rl;
        public static final int rl_banner = R.id.rl_banner;
        public static final int saler_info = R.id.saler_info;
        public static final int sam_layout = R.id.sam_layout;
        public static final int sam_layout_note = R.id.sam_layout_note;
        public static final int sam_layout_one = R.id.sam_layout_one;
        public static final int sam_layout_one_num = R.id.sam_layout_one_num;
        public static final int sam_layout_two = R.id.sam_layout_two;
        public static final int sam_layout_two_num = R.id.sam_layout_two_num;
        public static final int shop_icon = R.id.shop_icon;
        public static final int shop_title = R.id.shop_title;
        public static final int skipQuestionnaire = R.id.skipQuestionnaire;
        public static final int status_icon = R.id.status_icon;
        public static final int status_tv = R.id.status_tv;
        public static final int submitQuestionnaireInfo = R.id.submitQuestionnaireInfo;
        public static final int title = R.id.title;
        public static final int top_img = R.id.top_img;
        public static final int tv_card_value = R.id.tv_card_value;
        public static final int tv_order_account = R.id.tv_order_account;
        public static final int tv_order_id = R.id.tv_order_id;
        public static final int tv_package_count = R.id.tv_package_count;
        public static final int tv_package_tracking = R.id.tv_package_tracking;
        public static final int tv_payment_method = R.id.tv_payment_method;
        public static final int tv_payment_method_desc = R.id.tv_payment_method_desc;
        public static final int tv_points = R.id.tv_points;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_product_count = R.id.tv_product_count;
        public static final int tv_real_pay_amount = R.id.tv_real_pay_amount;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_tracking_time = R.id.tv_tracking_time;
        public static final int tv_upgrade = R.id.tv_upgrade;
        public static final int type_product_flag = R.id.type_product_flag;
        public static final int type_product_list_imageview = R.id.type_product_list_imageview;
        public static final int type_product_list_name_textview = R.id.type_product_list_name_textview;
        public static final int user_card_amount_tv = R.id.user_card_amount_tv;
        public static final int vs_shopping_track_placeholder = R.id.vs_shopping_track_placeholder;
        public static final int wirless_1 = R.id.wirless_1;
    }

    public static final class Layout {
        public static final int mystore_balance_detail_item = R.layout.mystore_balance_detail_item;
        public static final int mystore_balance_info_layout = R.layout.mystore_balance_info_layout;
        public static final int mystore_done_evaluation_product_item = R.layout.mystore_done_evaluation_product_item;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
        public static final int mystore_main = R.layout.mystore_main;
        public static final int mystore_my_balance_fragment_root = R.layout.mystore_my_balance_fragment_root;
        public static final int mystore_user_points_item = R.layout.mystore_user_points_item;
    }

    public static final class Layout2 {
        public static final int mystore_action_bar_title = R.layout.mystore_action_bar_title;
        public static final int mystore_attachment = R.layout.mystore_attachment;
        public static final int mystore_bank_list_item = R.layout.mystore_bank_list_item;
        public static final int mystore_bankcard_actionbar_title_layout = R.layout.mystore_bankcard_actionbar_title_layout;
        public static final int mystore_card_activity = R.layout.mystore_card_activity;
        public static final int mystore_card_bar_code_activity = R.layout.mystore_card_bar_code_activity;
        public static final int mystore_card_fuctions = R.layout.mystore_card_fuctions;
        public static final int mystore_coupon_history = R.layout.mystore_coupon_history;
        public static final int mystore_coupon_history_item = R.layout.mystore_coupon_history_item;
        public static final int mystore_coupon_rule = R.layout.mystore_coupon_rule;
        public static final int mystore_coupon_view = R.layout.mystore_coupon_view;
        public static final int mystore_favorite_product_filter_condition_item = R.layout.mystore_favorite_product_filter_condition_item;
        public static final int mystore_favorite_product_listitem = R.layout.mystore_favorite_product_listitem;
        public static final int mystore_favorite_shop_listitem = R.layout.mystore_favorite_shop_listitem;
        public static final int mystore_fragment = R.layout.mystore_fragment;
        public static final int mystore_groupon_progressbar = R.layout.mystore_groupon_progressbar;
        public static final int mystore_invoice_history = R.layout.mystore_invoice_history;
        public static final int mystore_invoice_history_item = R.layout.mystore_invoice_history_item;
        public static final int mystore_layout_shopping_track_item = R.layout.mystore_layout_shopping_track_item;
        public static final int mystore_layout_shopping_track_more = R.layout.mystore_layout_shopping_track_more;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
        public static final int mystore_my_asset = R.layout.mystore_my_asset;
        public static final int mystore_my_bank = R.layout.mystore_my_bank;
        public static final int mystore_my_coupon_help_layout = R.layout.mystore_my_coupon_help_layout;
        public static final int mystore_my_gift = R.layout.mystore_my_gift;
        public static final int mystore_mygift_listitem = R.layout.mystore_mygift_listitem;
        public static final int mystore_order_address_choose = R.layout.mystore_order_address_choose;
        public static final int mystore_order_confirm_be_present = R.layout.mystore_order_confirm_be_present;
        public static final int mystore_order_fragment = R.layout.mystore_order_fragment;
        public static final int mystore_order_list_item = R.layout.mystore_order_list_item;
        public static final int mystore_order_scratch_rebate_layout = R.layout.mystore_order_scratch_rebate_layout;
        public static final int mystore_orderpackagelist = R.layout.mystore_orderpackagelist;
        public static final int mystore_package_detail = R.layout.mystore_package_detail;
        public static final int mystore_package_item_store = R.layout.mystore_package_item_store;
        public static final int mystore_package_tracks = R.layout.mystore_package_tracks;
        public static final int mystore_package_tracks_item = R.layout.mystore_package_tracks_item;
        public static final int mystore_package_tracks_item_goods_img = R.layout.mystore_package_tracks_item_goods_img;
        public static final int mystore_package_tracks_item_trackinfo = R.layout.mystore_package_tracks_item_trackinfo;
        public static final int mystore_package_tracks_loading_item = R.layout.mystore_package_tracks_loading_item;
        public static final int mystore_red_envelope_dialog = R.layout.mystore_red_envelope_dialog;
        public static final int mystore_red_envelope_menu_icon = R.layout.mystore_red_envelope_menu_icon;
        public static final int mystore_redenvelope_explain_activity = R.layout.mystore_redenvelope_explain_activity;
        public static final int mystore_scrape_lp_dialog = R.layout.mystore_scrape_lp_dialog;
        public static final int mystore_vip_medal_item = R.layout.mystore_vip_medal_item;
    }

    public static final class Raw {
        public static final int gift = R.raw.gift;
        public static final int order = R.raw.order;
    }

    public static final class StringRes {
        public static final int game_card_order_charge_type_card_and_passport = R.string.game_card_order_charge_type_card_and_passport;
        public static final int game_card_order_charge_type_direct = R.string.game_card_order_charge_type_direct;
        public static final int myclub_card_get_real_cart_des = R.string.myclub_card_get_real_cart_des;
        public static final int myclub_card_title = R.string.myclub_card_title;
        public static final int mystore_my_coupon_null_message = R.string.mystore_my_coupon_null_message;
        public static final int mystore_net_null = R.string.mystore_net_null;
        public static final int mystore_order_bonus_title = R.string.mystore_order_bonus_title;
        public static final int order_card_description = R.string.order_card_description;
        public static final int order_free_descrption = R.string.order_free_descrption;
        public static final int order_grand_prize_description = R.string.order_grand_prize_description;
        public static final int order_overseas_descrption = R.string.order_overseas_descrption;
        public static final int order_rebate_descrption = R.string.order_rebate_descrption;
        public static final int order_right_description = R.string.order_right_description;
        public static final int order_text_empty = R.string.order_text_empty;
        public static final int order_text_scraped = R.string.order_text_scraped;
    }

    public static final class array {
        public static final int province_id_map = R.array.province_id_map;
    }

    public static final class drawable {
        public static final int back_normal = R.drawable.back_normal;
        public static final int mystore_arrow_down = R.drawable.mystore_arrow_down;
        public static final int mystore_arrow_up = R.drawable.mystore_arrow_up;
        public static final int mystore_card_membership_back_default_photo = R.drawable.mystore_card_membership_back_default_photo;
        public static final int mystore_coupon_overdue_icon = R.drawable.mystore_coupon_overdue_icon;
        public static final int mystore_coupon_overdue_soon = R.drawable.mystore_coupon_overdue_soon;
        public static final int mystore_coupon_used_icon = R.drawable.mystore_coupon_used_icon;
        public static final int mystore_red_envelope_normal = R.drawable.mystore_red_envelope_normal;
        public static final int mystore_red_envelope_unable = R.drawable.mystore_red_envelope_unable;
    }

    public static final class id {
        public static final int cart_back_bottom_layout = R.id.cart_back_bottom_layout;
        public static final int cart_back_top_layout = R.id.cart_back_top_layout;
        public static final int cart_front_bottom_layout = R.id.cart_front_bottom_layout;
        public static final int cart_front_middle_layout = R.id.cart_front_middle_layout;
        public static final int cart_front_top_layout = R.id.cart_front_top_layout;
        public static final int click_to_zoom_barcode = R.id.click_to_zoom_barcode;
        public static final int coupon_detail_coupon_view = R.id.coupon_detail_coupon_view;
        public static final int coupon_detail_limit_area = R.id.coupon_detail_limit_area;
        public static final int coupon_detail_limit_shop = R.id.coupon_detail_limit_shop;
        public static final int coupon_detail_limit_specific_good = R.id.coupon_detail_limit_specific_good;
        public static final int coupon_detail_rule = R.id.coupon_detail_rule;
        public static final int coupon_detail_unsupport_good = R.id.coupon_detail_unsupport_good;
        public static final int go_home_btn = R.id.go_home_btn;
        public static final int left_operation_iv = R.id.left_operation_iv;
        public static final int menu_search = R.id.menu_search;
        public static final int my_coupon_active_btn = R.id.my_coupon_active_btn;
        public static final int my_coupon_activebtn = R.id.my_coupon_activebtn;
        public static final int my_coupon_activebtn_null = R.id.my_coupon_activebtn_null;
        public static final int my_coupon_bottom_indicator = R.id.my_coupon_bottom_indicator;
        public static final int my_coupon_bottom_viewpager = R.id.my_coupon_bottom_viewpager;
        public static final int my_coupon_list = R.id.my_coupon_list;
        public static final int my_coupon_null_linear = R.id.my_coupon_null_linear;
        public static final int my_coupon_null_tv = R.id.my_coupon_null_tv;
        public static final int my_coupon_null_view = R.id.my_coupon_null_view;
        public static final int my_coupon_outdate_btn = R.id.my_coupon_outdate_btn;
        public static final int my_coupon_title_choose_layout = R.id.my_coupon_title_choose_layout;
        public static final int my_coupon_used_btn = R.id.my_coupon_used_btn;
        public static final int my_evaluation_null_view = R.id.my_evaluation_null_view;
        public static final int myclub_card_membership_expire_date = R.id.myclub_card_membership_expire_date;
        public static final int myclub_card_membership_expire_date_label = R.id.myclub_card_membership_expire_date_label;
        public static final int myclub_card_membership_num_back_code = R.id.myclub_card_membership_num_back_code;
        public static final int myclub_card_membership_num_back_code_mask = R.id.myclub_card_membership_num_back_code_mask;
        public static final int myclub_card_membership_num_back_code_txt = R.id.myclub_card_membership_num_back_code_txt;
        public static final int myclub_card_membership_num_back_txt = R.id.myclub_card_membership_num_back_txt;
        public static final int myclub_card_membership_num_txt = R.id.myclub_card_membership_num_txt;
        public static final int myclub_card_membership_photo = R.id.myclub_card_membership_photo;
        public static final int myclub_card_membership_photo_mask = R.id.myclub_card_membership_photo_mask;
        public static final int myclub_card_membership_register_date = R.id.myclub_card_membership_register_date;
        public static final int myclub_card_membership_register_date_back = R.id.myclub_card_membership_register_date_back;
        public static final int myclub_card_membership_register_date_label = R.id.myclub_card_membership_register_date_label;
        public static final int myclub_card_membership_type_back_txt = R.id.myclub_card_membership_type_back_txt;
        public static final int myclub_card_membership_type_txt = R.id.myclub_card_membership_type_txt;
        public static final int myclub_card_membership_user_name_txt = R.id.myclub_card_membership_user_name_txt;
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
        public static final int progress_text = R.id.progress_text;
        public static final int red_envelope_from = R.id.red_envelope_from;
        public static final int red_envelope_icon_bg = R.id.red_envelope_icon_bg;
        public static final int red_envelope_name = R.id.red_envelope_name;
        public static final int red_envelope_period_of_validity = R.id.red_envelope_period_of_validity;
        public static final int red_envelope_status_icon = R.id.red_envelope_status_icon;
        public static final int right_operation_rl = R.id.right_operation_rl;
    }

    public static final class layout2 {
        public static final int mystore_evaluation_center_layout = R.layout.mystore_evaluation_center_layout;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
    }

    public static final class color {
        public static final int black = R.color.black;
        public static final int color_838383 = R.color.color_838383;
    }

    public static final class layout {
        public static final int mystore_card_back_layout = R.layout.mystore_card_back_layout;
        public static final int mystore_card_front_layout = R.layout.mystore_card_front_layout;
        public static final int mystore_coupon_activve_btn = R.layout.mystore_coupon_activve_btn;
        public static final int mystore_coupon_detail = R.layout.mystore_coupon_detail;
        public static final int mystore_loading_progressbar = R.layout.mystore_loading_progressbar;
        public static final int mystore_my_coupon_layout = R.layout.mystore_my_coupon_layout;
        public static final int mystore_my_red_envelope_layout = R.layout.mystore_my_red_envelope_layout;
        public static final int mystore_my_red_envelope_page = R.layout.mystore_my_red_envelope_page;
        public static final int mystore_red_envelope_view_item = R.layout.mystore_red_envelope_view_item;
    }

    public static final class raw {
        public static final int coupon = R.raw.coupon;
    }

    public static final class string {
        public static final int myclub_card_person_icon_upload_des = R.string.myclub_card_person_icon_upload_des;
        public static final int mystore_coupon_detail_limit_area = R.string.mystore_coupon_detail_limit_area;
        public static final int mystore_coupon_detail_limit_shop = R.string.mystore_coupon_detail_limit_shop;
        public static final int mystore_coupon_detail_rule = R.string.mystore_coupon_detail_rule;
        public static final int mystore_my_redenvelope_nullmessage = R.string.mystore_my_redenvelope_nullmessage;
        public static final int mystore_my_redenvelope_nulloutmessage = R.string.mystore_my_redenvelope_nulloutmessage;
        public static final int mystore_my_redenvelope_nullusedmessage = R.string.mystore_my_redenvelope_nullusedmessage;
        public static final int mystore_net_null = R.string.mystore_net_null;
    }

    public static final class Color {
        public static final int mystore_money_pay_color = R.color.mystore_money_pay_color;
        public static final int mystore_red = R.color.mystore_red;
        public static final int mystore_title_ff3c25 = R.color.mystore_title_ff3c25;
        public static final int white = R.color.white;
    }

    public static final class Drawable3 {
        public static final int mybankempty = R.drawable.mybankempty;
    }
}
