package com.mivilor.main.app.pay;

/**
 * Container for the pay module's id constants. It is final, so it cannot be subclassed, and it
 * declares no instance state; callers only reach its static nested class.
 */
public final class PayResourceIds {

    /**
     * View id constants of the pay module.
     */
    public static final class Id2 {
        /**
         * A static final int set from a literal is a compile-time constant. javac copies its value
         * into every class that reads it, so changing a number here does not reach callers that
         * were already compiled until they are rebuilt. Such constants can also serve as switch
         * case labels, and they are compared with == because they are primitives.
         */
        public static final int pay_checkout_delivery_iv = 2131628498;
        public static final int pay_checkout_delivery_time_tv;
        public static final int pay_checkout_delivery_time_wheel;
        public static final int pay_checkout_delivery_wheel_date_name;
        public static final int pay_checkout_delivery_wheel_time_name;
        public static final int pay_checkout_deposit_iv = 2131628492;
        public static final int pay_checkout_deposit_phone;
        public static final int pay_checkout_deposit_tv;
        public static final int pay_checkout_description_close;
        public static final int pay_checkout_description_tv;
        public static final int pay_checkout_invoice_type;
        public static final int pay_checkout_issupport_tuiyunxian_tv;
        public static final int pay_checkout_layout_account;
        public static final int pay_checkout_layout_address;
        public static final int pay_checkout_layout_deposit;
        public static final int pay_checkout_layout_invoice;
        public static final int pay_checkout_layout_order_info;
        public static final int pay_checkout_layout_overseas;
        public static final int pay_checkout_layout_overseas_tip;
        public static final int pay_checkout_layout_payment;
        public static final int pay_checkout_layout_presell_info;
        public static final int pay_checkout_layout_privilege;
        public static final int pay_checkout_layout_products;
        public static final int pay_checkout_layout_sam;
        public static final int pay_checkout_layout_self_pickup;
        public static final int pay_checkout_layout_shop_ll;
        public static final int pay_checkout_main_view;
        public static final int pay_checkout_mobile_bind_btn;
        public static final int pay_checkout_mobile_bind_error_msg;
        public static final int pay_checkout_mobile_bind_et;
        public static final int pay_checkout_mobile_bind_linear = 2131628535;
        public static final int pay_checkout_mobile_validate_btn;
        public static final int pay_checkout_mobile_validate_et;
        public static final int pay_checkout_no_address_info;
        public static final int pay_checkout_one_remark;
        public static final int pay_checkout_ontime_flag;
        public static final int pay_checkout_order_amount;
        public static final int pay_checkout_order_balance_amount;
        public static final int pay_checkout_order_balance_checkbox;
        public static final int pay_checkout_order_balance_layout;
        public static final int pay_checkout_order_balance_tip;
        public static final int pay_checkout_order_complete_ordercode;
        public static final int pay_checkout_order_deduce;
        public static final int pay_checkout_order_edit_pickup_layout;
        public static final int pay_checkout_order_gift_card_amount;
        public static final int pay_checkout_order_gift_card_checkbox;
        public static final int pay_checkout_order_gift_card_divider;
        public static final int pay_checkout_order_gift_card_layout;
        public static final int pay_checkout_order_gift_tip;
        public static final int pay_checkout_order_info;
        public static final int pay_checkout_order_integral;
        public static final int pay_checkout_order_invoice_content_layout = 2131628505;
        public static final int pay_checkout_order_invoice_need_checkbox;
        public static final int pay_checkout_order_invoice_need_tv;
        public static final int pay_checkout_order_invoice_right_arrow;
        public static final int pay_checkout_order_invoice_tips;
        public static final int pay_checkout_order_promotion_amount;
        public static final int pay_checkout_order_promotion_layout;
        public static final int pay_checkout_order_red_packet_amount;
        public static final int pay_checkout_order_red_packet_checkbox;
        public static final int pay_checkout_order_red_packet_divider;
        public static final int pay_checkout_order_red_packet_layout;
        public static final int pay_checkout_order_red_packet_tip = 2131628441;
        public static final int pay_checkout_order_self_pickup_checkbox;
        public static final int pay_checkout_order_self_pickup_layout = 2131628664;
        public static final int pay_checkout_order_tax;
        public static final int pay_checkout_order_use_account_divider;
        public static final int pay_checkout_order_use_account_layout;
        public static final int pay_checkout_order_use_all_account_layout;
        public static final int pay_checkout_oversea_check_box;
        public static final int pay_checkout_oversea_protocol_text;
        public static final int pay_checkout_oversea_tax = 2131628562;
        public static final int pay_checkout_oversea_with_auth;
        public static final int pay_checkout_oversea_without_auth;
        public static final int pay_checkout_payment_adpater_linear = 2131628604;
        public static final int pay_checkout_payment_balance_notice_linear;
        public static final int pay_checkout_payment_balance_notice_tv;
        public static final int pay_checkout_payment_balance_tv;
        public static final int pay_checkout_payment_banlance_comfirm_btn;
        public static final int pay_checkout_payment_banlance_del_btn;
        public static final int pay_checkout_payment_banlance_edittext;
        public static final int pay_checkout_payment_banlance_order_need_pay_tv;
        public static final int pay_checkout_payment_banlance_title_tv;
        public static final int pay_checkout_payment_banlance_tv_tag1;
        public static final int pay_checkout_payment_banlance_tv_tag2;
        public static final int pay_checkout_payment_banlance_tv_tag3;
        public static final int pay_checkout_payment_banlance_tv_tag4;
        public static final int pay_checkout_payment_banlance_type_tv;
        public static final int pay_checkout_payment_choose_image;
        public static final int pay_checkout_payment_coupon_adapter_linear;
        public static final int pay_checkout_payment_coupon_amount;
        public static final int pay_checkout_payment_coupon_bg_image;
        public static final int pay_checkout_payment_coupon_choose_image;
        public static final int pay_checkout_payment_coupon_description_tv;
        public static final int pay_checkout_payment_coupon_group_name;
        public static final int pay_checkout_payment_coupon_group_num;
        public static final int pay_checkout_payment_coupon_linear;
        public static final int pay_checkout_payment_coupon_list;
        public static final int pay_checkout_payment_coupon_list_linear = 2131628602;
        public static final int pay_checkout_payment_coupon_period_tv;
        public static final int pay_checkout_payment_coupon_summary;
        public static final int pay_checkout_payment_deliverbytime_description_tv;
        public static final int pay_checkout_payment_divider_line = 2131628579;
        public static final int pay_checkout_payment_layout;
        public static final int pay_checkout_payment_method;
        public static final int pay_checkout_payment_method_desc;
        public static final int pay_checkout_payment_method_info;
        public static final int pay_checkout_payment_method_name;
        public static final int pay_checkout_payment_method_right_arrow;
        public static final int pay_checkout_payment_mobile_bind_del_btn;
        public static final int pay_checkout_payment_need_pay_layout = 2131628576;
        public static final int pay_checkout_payment_order_desc_tv;
        public static final int pay_checkout_payment_privilege_checkbox;
        public static final int pay_checkout_payment_privilege_des;
        public static final int pay_checkout_payment_privilege_layout;
        public static final int pay_checkout_payment_time_tv;
        public static final int pay_checkout_payment_title_layout = 2131628573;
        public static final int pay_checkout_payment_validate_code_del_btn;
        public static final int pay_checkout_phone_close;
        public static final int pay_checkout_points_info;
        public static final int pay_checkout_prescription_error_layout;
        public static final int pay_checkout_prescription_error_tip;
        public static final int pay_checkout_prescription_fee_tv;
        public static final int pay_checkout_prescription_ll;
        public static final int pay_checkout_prescription_phone_tv;
        public static final int pay_checkout_prescription_total_tv;
        public static final int pay_checkout_product_add_info;
        public static final int pay_checkout_product_image_view;
        public static final int pay_checkout_product_info_view;
        public static final int pay_checkout_product_list_more = 2131628640;
        public static final int pay_checkout_product_list_more_linear = 2131628639;
        public static final int pay_checkout_product_name;
        public static final int pay_checkout_product_num;
        public static final int pay_checkout_product_points;
        public static final int pay_checkout_product_price;
        public static final int pay_checkout_product_return_support;
        public static final int pay_checkout_product_weight_text_view;
        public static final int pay_checkout_promotion_divider;
        public static final int pay_checkout_recommend_payment1;
        public static final int pay_checkout_recommend_payment2;
        public static final int pay_checkout_recommend_payment_layout;
        public static final int pay_checkout_remark;
        public static final int pay_checkout_remark_detail_ensure_button;
        public static final int pay_checkout_remark_detail_layout;
        public static final int pay_checkout_remark_detail_package_product;
        public static final int pay_checkout_remark_layout;
        public static final int pay_checkout_remark_ll;
        public static final int pay_checkout_remark_status;
        public static final int pay_checkout_rest_payment_desc = 2131628496;
        public static final int pay_checkout_rest_payment_iv = 2131628494;
        public static final int pay_checkout_rest_payment_tv;
        public static final int pay_checkout_select_address;
        public static final int pay_checkout_shop_product_fee_tv;
        public static final int pay_checkout_shop_product_num_tv;
        public static final int pay_checkout_shop_title_layout;
        public static final int pay_checkout_shop_title_tv;
        public static final int pay_checkout_shop_voucher_tv;
        public static final int pay_checkout_submit_button;
        public static final int pay_checkout_validate_code_error_msg;
        public static final int pay_checkout_validate_code_resend_btn;
        public static final int pay_checkout_voucher_ll;
        public static final int pay_checout_order_oversea_protocol_box;
        public static final int pay_checout_order_oversea_protocol_linear;
        public static final int pay_choose_bank_layout;
        public static final int pay_choose_bank_ll;
        public static final int pay_choose_pickup_address;
        public static final int pay_company_invoice_name;
        public static final int pay_company_invoice_rb;
        public static final int pay_confirm_coupon = 2131624155;
        public static final int pay_edit_address_ll;
        public static final int pay_electronic_invoice_layout;
        public static final int pay_electronic_invoice_phone;
        /**
         * These eight values are consecutive, from 2131628788 to 2131628795, but not in name
         * order. pay_fastorder_invoice_need is the lowest (…788), pay_fastorder_inovice_title_tv
         * is …793 and pay_fastorder_invoice_content_tv is the highest (…795). Code must not work
         * out one of these ids from its alphabetical neighbour.
         */
        public static final int pay_fastorder_inovice_title_tv = 2131628793;
        public static final int pay_fastorder_invoice_content_linear = 2131628794;
        public static final int pay_fastorder_invoice_content_tv = 2131628795;
        public static final int pay_fastorder_invoice_need = 2131628788;
        public static final int pay_fastorder_invoice_operator = 2131628789;
        public static final int pay_fastorder_invoice_title_ly = 2131628792;
        public static final int pay_fastorder_invoice_title_type_linear = 2131628790;
        public static final int pay_fastorder_invoice_title_type_tv = 2131628791;
        public static final int pay_getPayUrlByOrderCode;
        public static final int pay_getbankvolist;
        public static final int pay_getpaymentmethodsforsessionorderv2 = 2131624158;
        public static final int pay_goods_detail_invoice_rb;
        public static final int pay_goods_list_invoice_layout;
        public static final int pay_goods_list_invoice_rb;
        public static final int pay_goods_type_invoice_layout = 2131627695;
        public static final int pay_goods_type_invoice_rb;
        public static final int pay_goods_type_invoice_spinner;
        public static final int pay_imm_pop_btn = 2131627557;
        public static final int pay_invoice_description_layout;
        public static final int pay_invoice_detail_rg;
        public static final int pay_invoice_title_rg;
        public static final int pay_person_invoice_rb;
        public static final int pay_plain_invoice_layout;
        public static final int pay_product_arrow_right;
        public static final int pay_product_more_flag;
        public static final int pay_product_previews;
        public static final int pay_product_price_textview;
        public static final int pay_products;
        public static final int pay_products_weight;
        public static final int pay_raybuy_choose_ontime_divider;
        public static final int pay_raybuy_choose_voucher_layout;
        public static final int pay_raybuy_choosed_voucher_divider;
        public static final int pay_raybuy_delivery_fee;
        public static final int pay_raybuy_delivery_layout;
        public static final int pay_raybuy_delivery_method;
        public static final int pay_raybuy_ontimefee;
        public static final int pay_raybuy_ontimefee_divider;
        public static final int pay_raybuy_order_info_layout;
        public static final int pay_raybuy_product_total_amount;
        public static final int pay_raybuy_product_total_num;
        public static final int pay_raybuy_used_voucher_amount_text;
        public static final int pay_raybuy_used_voucher_layout;
        public static final int pay_raybuy_used_voucher_text;
        public static final int pay_raybuy_voucher_layout;
        public static final int pay_raybuy_voucher_right_arrow;
        public static final int pay_right_arrow;
        public static final int pay_submit_order = 2131624159;
        public static final int pay_virtual_checkout_addr_title_tv;
        public static final int pay_virtual_checkout_invoice_address_choose_linear;
        public static final int pay_virtual_checkout_invoice_choosed_address_tv;
        public static final int pay_virtual_checkout_invoice_content_linear;
        public static final int pay_virtual_checkout_invoice_content_tv;
        public static final int pay_virtual_checkout_invoice_need;
        public static final int pay_virtual_checkout_invoice_operator_linear;
        public static final int pay_virtual_checkout_invoice_title_edit_btn;
        public static final int pay_virtual_checkout_invoice_title_edt;
        public static final int pay_virtual_checkout_main_product_linear = 2131628724;
        public static final int pay_virtual_checkout_order_amount_tv;
        public static final int pay_virtual_checkout_order_submit_btn;
        public static final int pay_virtual_checkout_payment_choose_pay;
        public static final int pay_virtual_checkout_payment_id;
        public static final int pay_virtual_checkout_payment_linear;
        public static final int pay_virtual_checkout_payment_method_linear;
        public static final int pay_virtual_checkout_payment_method_list;
        public static final int pay_virtual_checkout_payment_name;
        public static final int pay_virtual_checkout_product_count_tv;
        public static final int pay_virtual_checkout_product_image_iv;
        public static final int pay_virtual_checkout_product_name_tv;
        public static final int pay_virtual_checkout_product_price_tv;
        public static final int pay_virtual_checkout_receiver_address_tv;
        public static final int pay_virtual_checkout_receiver_mobile_tv;
        public static final int pay_virtual_checkout_receiver_name_tv;
        public static final int pay_virtual_checkout_receiver_phone_tv;
        public static final int pay_virtual_checkout_receiver_postcode_tv;
        public static final int payment_base_layout;
        public static final int payment_checkorder_bank_imageview;
        public static final int payment_checkorder_bank_radio;
        public static final int payment_hint_tv = 2131628701;
        public static final int payment_method_checkbox;
        public static final int payment_method_listview;
        public static final int payment_method_lv;
        public static final int payment_selected = 2131628866;
        public static final int paymethod_intro_textview;
        public static final int phone_check_submit = 2131627897;
        public static final int pickup_address_item_address;
        public static final int pickup_address_item_address_layout;
        public static final int pickup_address_item_choose;
        public static final int pickup_address_item_choose_layout;
        public static final int pickup_address_item_phone;
        public static final int pickup_address_item_time;
        public static final int pickup_address_list;
        public static final int pickup_no_address;
        public static final int pickup_phone_num;
        public static final int pickup_user_name;
        public static final int pie = 2131624465;
        public static final int place_order;
        public static final int positiveButton = 2131625324;
        public static final int positive_bt;
        public static final int process_copy_transparent_view = 2131628900;
        public static final int product_big_image = 2131625275;
        public static final int product_card = 2131625274;
        public static final int product_image = 2131625398;
        public static final int product_img;
        public static final int product_inventory_ll;
        public static final int product_market_price = 2131625276;
        public static final int product_name_tv;
        public static final int product_price = 2131624649;
        public static final int product_price_layout = 2131627878;
        public static final int product_price_tv;
        public static final int product_title = 2131624647;
        public static final int productdetail_interested_image;
        /**
         * These four run from 2131624456 to 2131624459 in step with their names: pullDownFromTop,
         * pullFromEnd, pullFromStart, pullUpFromBottom. That is the only block here where adjacent
         * names also have adjacent values.
         */
        public static final int pullDownFromTop = 2131624456;
        public static final int pullFromEnd = 2131624457;
        public static final int pullFromStart = 2131624458;
        public static final int pullUpFromBottom = 2131624459;
        public static final int pull_refresh_scrollview = 2131624191;
        public static final int pull_to_refresh_header = 2131629254;
        public static final int pull_to_refresh_image = 2131626026;
        public static final int pull_to_refresh_progress = 2131626025;
        public static final int pull_to_refresh_sub_text = 2131629257;
        public static final int pull_to_refresh_text = 2131626027;
        public static final int pull_to_refresh_updated_at = 2131629255;
        public static final int qq_unionlogin = 2131624192;
        public static final int raybuy_account_layout;
        public static final int raybuy_checkout_address;
        public static final int raybuy_checkout_price_description;
        public static final int raybuy_expect_receiver_date;
        public static final int raybuy_num;
        /**
         * The raybuy_order entries and raybuy_num_tv cover 2131629261 to 2131629268 with no gaps.
         * raybuy_order_layout is lowest and raybuy_num_tv is highest, so the numeric order differs
         * from the order of the names.
         */
        public static final int raybuy_num_tv = 2131629268;
        public static final int raybuy_order_attribute_tv = 2131629265;
        public static final int raybuy_order_cash_amount;
        public static final int raybuy_order_cash_checkbox;
        public static final int raybuy_order_cash_divider;
        public static final int raybuy_order_cash_layout;
        public static final int raybuy_order_delete_price_tv = 2131629267;
        public static final int raybuy_order_gift_card_amount;
        public static final int raybuy_order_gift_card_checkbox;
        public static final int raybuy_order_gift_card_layout;
        public static final int raybuy_order_img_ly = 2131629262;
        public static final int raybuy_order_img_tv = 2131629263;
        public static final int raybuy_order_layout = 2131629261;
        public static final int raybuy_order_price_tv = 2131629266;
        public static final int raybuy_order_title_tv = 2131629264;
        public static final int raybuy_pay_choose_time;
        public static final int raybuy_pay_choose_time_layout;
        public static final int raybuy_pay_ontimefee_layout;
        public static final int raybuy_payments_layout;
        public static final int raybuy_payments_list;
        public static final int raybuy_refresh_actionbar;
        public static final int raybuy_remain_num;
        public static final int raybuy_submit_order = 2131624196;
        /**
         * Numbers under one prefix are not grouped by name. red_rain_ads_img_iv is 2131629295
         * while the next entry, red_rain_ads_img_ll, is 2131625310. A range test on the value
         * cannot pick out every red_rain id; each one has to be matched by its own constant.
         */
        public static final int red_rain_ads_img_iv = 2131629295;
        public static final int red_rain_ads_img_ll = 2131625310;
        public static final int red_rain_ads_ll = 2131625309;
        public static final int red_rain_award_info_tv = 2131629316;
        public static final int red_rain_award_iv = 2131629299;
        public static final int red_rain_award_ll = 2131625308;
        public static final int red_rain_award_lv = 2131629300;
        public static final int red_rain_award_next_text_tv = 2131629317;
        public static final int red_rain_award_next_tv = 2131629318;
        public static final int red_rain_award_share_tv = 2131629303;
        public static final int red_rain_award_success_item_iv = 2131629296;
        public static final int red_rain_award_success_item_tv = 2131629297;
        public static final int red_rain_award_useage_btn = 2131629301;
        public static final int red_rain_award_useage_tv = 2131624994;
        public static final int red_rain_close_iv = 2131625297;
        public static final int red_rain_count_iv = 2131625305;
        public static final int red_rain_count_ll = 2131625304;
        public static final int red_rain_count_tv = 2131625307;
        public static final int red_rain_countdowntime_pager = 2131625301;
        public static final int red_rain_countdowntime_pager_iv = 2131629305;
        public static final int red_rain_countdowntime_pager_ll = 2131629304;
        public static final int red_rain_dismiss_btn = 2131629319;
        public static final int red_rain_fl = 2131625294;
        public static final int red_rain_flag_tv = 2131625306;
        public static final int red_rain_forenotice_instruction_tv = 2131629308;
        public static final int red_rain_forenotice_ll = 2131629306;
        public static final int red_rain_forenotice_time_tv = 2131629307;
        public static final int red_rain_head_ll = 2131625300;
        public static final int red_rain_info_ll = 2131625299;
        public static final int red_rain_instruction_ll = 2131629311;
        public static final int red_rain_instruction_rl = 2131629312;
        public static final int red_rain_instruction_sv = 2131629313;
        public static final int red_rain_instruction_tv = 2131629314;
        public static final int red_rain_item_ads_iv = 2131629310;
        public static final int red_rain_item_iv = 2131629309;
        public static final int red_rain_item_rl = 2131624579;
        public static final int red_rain_login_btn = 2131629315;
        public static final int red_rain_play_again_btn = 2131629302;
        public static final int red_rain_remain_time_tv = 2131625296;
        public static final int red_rain_shake_iv = 2131625303;
        public static final int red_rain_shake_ll = 2131625302;
        public static final int red_rain_title_rl = 2131625295;
        public static final int red_rain_title_tv = 2131625298;
        public static final int red_rain_total_tv = 2131629298;
        public static final int refresh_button = 2131629258;
        public static final int region_name = 2131626898;
        public static final int region_number = 2131626899;
        public static final int remind_btn_tv;
        public static final int remind_subtitle_layout = 2131625526;
        public static final int remind_title_layout = 2131625525;
        public static final int right_card_tv;
        public static final int right_operation_iv;
        public static final int right_operation_rl;
        public static final int right_operation_tv = 2131624536;
        public static final int rotate = 2131624461;
        public static final int saveInvoice;
        public static final int savePayment;
        public static final int score = 2131624985;
        public static final int scrollview = 2131624207;
        public static final int setting_no_pwd_progress = 2131626907;
        /**
         * Values here do not follow name order: share_circle_line1 is 2131629718 but
         * share_pofit_linear further down is 2131629701. Look up each id by name rather than by
         * offset from a neighbour.
         */
        public static final int share_circle_line1 = 2131629718;
        public static final int share_circle_line2 = 2131629722;
        public static final int share_copy_linear = 2131629708;
        public static final int share_copy_linear_line2 = 2131629712;
        public static final int share_img = 2131629716;
        public static final int share_items_layout = 2131629715;
        public static final int share_more_linear = 2131629713;
        public static final int share_pofit_linear = 2131629701;
        public static final int share_pofit_onclick = 2131629702;
        public static final int share_qq_circle_bt = 2131629721;
        public static final int share_qq_linear = 2131629706;
        public static final int share_qq_zonecircle_bt = 2131629723;
        public static final int share_qzone_linear = 2131629710;
    }
}
