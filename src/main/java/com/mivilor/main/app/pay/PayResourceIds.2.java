package com.mivilor.main.app.pay;

/**
 * @File: PayResourceIds.java
 * @Description: pay模块R文件
 */
public final class PayResourceIds {


    /**
     * Holds the string resource ids that the pay module reads. Each field is set in one of two
     * ways. Some are copied from the order module's generated R.string, so they follow that table
     * whenever resources are regenerated. The rest are written as fixed ints, which do not follow
     * it. Callers take an id from here and pass it to the usual Android lookups, such as getString
     * or setText.
     */
    public static final class StringRes {
        //base
        public static final int none=2131165751;
        /**
         * This value comes from the order module's R, so it tracks that module's generated ids and
         * needs no manual change when strings are added there. Renaming or deleting the string in
         * that module makes this line fail to compile, so the break shows at build time rather
         * than as wrong text at run time.
         */
        public static final int order_dialog_info=com.mivilor.main.app.order.R.string.order_dialog_info;
        public static final int order_invoice_warm_prompt1=
                com.mivilor.main.app.order.R.string.order_invoice_warm_prompt1;
        public static final int order_invoice_warm_prompt2=
                com.mivilor.main.app.order.R.string.order_invoice_warm_prompt2;
        /**
         * Prompt1 and prompt2 above come from R, but this third prompt is a literal. The three
         * stay consistent only while 2131165791 still matches the id generated for
         * order_invoice_warm_prompt3.
         */
        public static final int order_invoice_warm_prompt3 = 2131165791;
        public static final int order_paymethod_online_title =
                com.mivilor.main.app.order.R.string.order_paymethod_online_title;
        public static final int order_please_choose_address_str =
                com.mivilor.main.app.order.R.string.order_please_choose_address_str;
        public static final int order_please_choose_payment_str =
                com.mivilor.main.app.order.R.string.order_please_choose_payment_str;
        public static final int pay_checkout_order_oversea =
                com.mivilor.main.app.order.R.string.pay_checkout_order_oversea;
        public static final int pay_checkout_overseas =
                com.mivilor.main.app.order.R.string.pay_checkout_overseas;
        /**
         * raybuy_num is taken from R, while the three raybuy ids below are literals. Moving any
         * one of them to R does not change the others, so each has to be checked on its own.
         */
        public static final int raybuy_num = com.mivilor.main.app.order.R.string.raybuy_num;
        public static final int raybuy_order_red_button = 2131165861;
        public static final int raybuy_remain_num = 2131165863;
        public static final int raybuy_soldout_toast = 2131165865;
        public static final int upomp_lthj_add_card =
                com.mivilor.main.app.order.R.string.upomp_lthj_add_card;
        public static final int upomp_lthj_after_getmobilemacAgain =
                com.mivilor.main.app.order.R.string.upomp_lthj_after_getmobilemacAgain;
        public static final int upomp_lthj_app_quitNotice_msg =
                com.mivilor.main.app.order.R.string.upomp_lthj_app_quitNotice_msg;
        public static final int upomp_lthj_back=
                com.mivilor.main.app.order.R.string.upomp_lthj_back;
        public static final int upomp_lthj_backpage =
                com.mivilor.main.app.order.R.string.upomp_lthj_backpage;
        public static final int upomp_lthj_backtomerchant =
                com.mivilor.main.app.order.R.string.upomp_lthj_backtomerchant;
        public static final int upomp_lthj_bind_fail =
                com.mivilor.main.app.order.R.string.upomp_lthj_bind_fail;
        public static final int upomp_lthj_bind_now =
                com.mivilor.main.app.order.R.string.upomp_lthj_bind_now;
        public static final int upomp_lthj_bind_result_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_bind_result_prompt;
        public static final int upomp_lthj_bind_success =
                com.mivilor.main.app.order.R.string.upomp_lthj_bind_success;
        public static final int upomp_lthj_cancel =
                com.mivilor.main.app.order.R.string.upomp_lthj_cancel;
        public static final int upomp_lthj_change_mobile_success =
                com.mivilor.main.app.order.R.string.upomp_lthj_change_mobile_success;
        public static final int upomp_lthj_change_pwd_success =
                com.mivilor.main.app.order.R.string.upomp_lthj_change_pwd_success;
        public static final int upomp_lthj_check_support =
                com.mivilor.main.app.order.R.string.upomp_lthj_check_support;
        public static final int upomp_lthj_choose_pay_card =
                com.mivilor.main.app.order.R.string.upomp_lthj_choose_pay_card;
        public static final int upomp_lthj_choose_safeask =
                com.mivilor.main.app.order.R.string.upomp_lthj_choose_safeask;
        public static final int upomp_lthj_close =
                com.mivilor.main.app.order.R.string.upomp_lthj_close;
        public static final int upomp_lthj_confirm_pwd =
                com.mivilor.main.app.order.R.string.upomp_lthj_confirm_pwd;
        public static final int upomp_lthj_custom_safeask =
                com.mivilor.main.app.order.R.string.upomp_lthj_custom_safeask;
        public static final int upomp_lthj_cvn =
                com.mivilor.main.app.order.R.string.upomp_lthj_cvn;
        public static final int upomp_lthj_emailError_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_emailError_Format_prompt;
        public static final int upomp_lthj_get_mac =
                com.mivilor.main.app.order.R.string.upomp_lthj_get_mac;
        public static final int upomp_lthj_getting_mac =
                com.mivilor.main.app.order.R.string.upomp_lthj_getting_mac;
        public static final int upomp_lthj_have_no_initfile =
                com.mivilor.main.app.order.R.string.upomp_lthj_have_no_initfile;
        public static final int upomp_lthj_logout_prompt=
                com.mivilor.main.app.order.R.string.upomp_lthj_logout_prompt;
        public static final int upomp_lthj_merchantId_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantId_Empty_prompt;
        public static final int upomp_lthj_merchantId_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantId_Length_prompt;
        public static final int upomp_lthj_merchantOrderId_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantOrderId_Empty_prompt;
        public static final int upomp_lthj_rebind =
                com.mivilor.main.app.order.R.string.upomp_lthj_rebind;
        public static final int upomp_lthj_merchantOrderTime_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantOrderTime_Empty_prompt;
        public static final int upomp_lthj_merchantOrderTime_error_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantOrderTime_error_prompt;
        public static final int upomp_lthj_merchantXml_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantXml_Format_prompt;
        public static final int upomp_lthj_merchantXml_HashFormat_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantXml_HashFormat_prompt;
        public static final int upomp_lthj_merchantXml_MD5Error_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantXml_MD5Error_prompt;
        public static final int upomp_lthj_merchantXml_ReadError_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_merchantXml_ReadError_prompt;
        public static final int upomp_lthj_mobileMacError_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_mobileMacError_Length_prompt;
        public static final int upomp_lthj_multiple_user_login_tip =
                com.mivilor.main.app.order.R.string.upomp_lthj_multiple_user_login_tip;
        public static final int upomp_lthj_no_bind =
                com.mivilor.main.app.order.R.string.upomp_lthj_no_bind;
        public static final int upomp_lthj_no_save =
                com.mivilor.main.app.order.R.string.upomp_lthj_no_save;
        public static final int upomp_lthj_no_support_card =
                com.mivilor.main.app.order.R.string.upomp_lthj_no_support_card;
        public static final int upomp_lthj_ok =
                com.mivilor.main.app.order.R.string.upomp_lthj_ok;
        public static final int upomp_lthj_password =
                com.mivilor.main.app.order.R.string.upomp_lthj_password;
        public static final int upomp_lthj_pay_fail =
                com.mivilor.main.app.order.R.string.upomp_lthj_pay_fail;
        public static final int upomp_lthj_pay_success =
                com.mivilor.main.app.order.R.string.upomp_lthj_pay_success;
        public static final int upomp_lthj_nextpage=
                com.mivilor.main.app.order.R.string.upomp_lthj_nextpage;
        /**
         * This literal sits among R-derived fields. The order of declarations has no effect on any
         * value, so neighbouring lines give no hint that this one needs a manual update.
         */
        public static final int upomp_lthj_password_hint = 2131166025;
        public static final int upomp_lthj_reg_safe_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_reg_safe_prompt;
        public static final int upomp_lthj_repay =
                com.mivilor.main.app.order.R.string.upomp_lthj_repay;
        public static final int upomp_lthj_reset_pwd_success =
                com.mivilor.main.app.order.R.string.upomp_lthj_reset_pwd_success;
        public static final int upomp_lthj_safe_ask_default =
                com.mivilor.main.app.order.R.string.upomp_lthj_safe_ask_default;
        public static final int upomp_lthj_save_account =
                com.mivilor.main.app.order.R.string.upomp_lthj_save_account;
        public static final int upomp_lthj_secureinfo =
                com.mivilor.main.app.order.R.string.upomp_lthj_secureinfo;
        public static final int upomp_lthj_sendMessageLose =
                com.mivilor.main.app.order.R.string.upomp_lthj_sendMessageLose;
        public static final int upomp_lthj_sendMessageSuccess =
                com.mivilor.main.app.order.R.string.upomp_lthj_sendMessageSuccess;
        public static final int upomp_lthj_session_timeout_tip=
                com.mivilor.main.app.order.R.string.upomp_lthj_session_timeout_tip;
        public static final int upomp_lthj_set_default =
                com.mivilor.main.app.order.R.string.upomp_lthj_set_default;
        public static final int upomp_lthj_set_default_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_set_default_prompt;
        public static final int upomp_lthj_unbind =
                com.mivilor.main.app.order.R.string.upomp_lthj_unbind;
        public static final int upomp_lthj_unbind_prompt=
                com.mivilor.main.app.order.R.string.upomp_lthj_unbind_prompt;
        public static final int upomp_lthj_use_thecard =
                com.mivilor.main.app.order.R.string.upomp_lthj_use_thecard;
        public static final int upomp_lthj_validateBankPassWord_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateBankPassWord_Length_prompt;
        public static final int upomp_lthj_validateCVN2_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateCVN2_Empty_prompt;
        public static final int upomp_lthj_validateCVN2_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateCVN2_Format_prompt;
        public static final int upomp_lthj_validateCardPanPassword_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateCardPanPassword_Empty_prompt;
        public static final int upomp_lthj_validateCardPan_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateCardPan_Empty_prompt;
        public static final int upomp_lthj_validateChars_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateChars_Format_prompt;
        public static final int upomp_lthj_validateChars_Format_prompt2 =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateChars_Format_prompt2;
        public static final int upomp_lthj_validateEmail_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateEmail_Empty_prompt;
        public static final int upomp_lthj_validateEmail_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateEmail_Format_prompt;
        public static final int upomp_lthj_validateExpiryMonth_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateExpiryMonth_Empty_prompt;
        public static final int upomp_lthj_validateExpiryYear_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateExpiryYear_Empty_prompt;
        public static final int upomp_lthj_validateImageCode_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateImageCode_Empty_prompt;
        public static final int upomp_lthj_validateImageCode_Error_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateImageCode_Error_prompt;
        public static final int upomp_lthj_validateMobileMac_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateMobileMac_Empty_prompt;
        public static final int upomp_lthj_validateMobileMac_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateMobileMac_Length_prompt;
        public static final int upomp_lthj_validateMobileMac_Same_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateMobileMac_Same_prompt;
        public static final int upomp_lthj_validateMobileNum_FromatError_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateMobileNum_FromatError_prompt;
        public static final int upomp_lthj_validateMobileNum_LengthEmpty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateMobileNum_LengthEmpty_prompt;
        public static final int upomp_lthj_validateNewMobileNum_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateNewMobileNum_Empty_prompt;
        public static final int upomp_lthj_validateNewPassWord_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateNewPassWord_Empty_prompt;
        public static final int upomp_lthj_validateNewPassWord_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateNewPassWord_Length_prompt;
        public static final int upomp_lthj_validateNewPassword_Same_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateNewPassword_Same_prompt;
        public static final int upomp_lthj_validateNum_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateNum_Length_prompt;
        public static final int upomp_lthj_validateOldMobileNum_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateOldMobileNum_Empty_prompt;
        public static final int upomp_lthj_validateOldPassWord_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateOldPassWord_Empty_prompt;
        public static final int upomp_lthj_validateOldPassWord_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateOldPassWord_Length_prompt;
        public static final int upomp_lthj_validatePanPassword_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePanPassword_Empty_prompt;
        public static final int upomp_lthj_validatePanPassword_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePanPassword_Length_prompt;
        public static final int upomp_lthj_validatePan_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePan_Empty_prompt;
        public static final int upomp_lthj_validatePan_Format_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePan_Format_prompt;
        public static final int upomp_lthj_validatePassWord_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePassWord_Empty_prompt;
        public static final int upomp_lthj_validatePassWord_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePassWord_Length_prompt;
        public static final int upomp_lthj_validatePassWord_Same_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePassWord_Same_prompt;
        public static final int upomp_lthj_validatePassword_complex_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePassword_complex_prompt;
        public static final int upomp_lthj_validatePassword_complex_prompt_kind =
                com.mivilor.main.app.order.R.string.upomp_lthj_validatePassword_complex_prompt_kind;
        public static final int upomp_lthj_validateSafeAnswer_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateSafeAnswer_Empty_prompt;
        public static final int upomp_lthj_validateSafeQuestion_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateSafeQuestion_Empty_prompt;
        public static final int upomp_lthj_validateUserConcert_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateUserConcert_Empty_prompt;
        public static final int upomp_lthj_validateUserName_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateUserName_Empty_prompt;
        public static final int upomp_lthj_validateUserName_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateUserName_Length_prompt;
        public static final int upomp_lthj_validateUser_Protocal_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateUser_Protocal_prompt;
        public static final int upomp_lthj_validateWelcomeWord_Empty_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_validateWelcomeWord_Empty_prompt;
        public static final int upomp_lthj_welcome_wordError_Length_prompt =
                com.mivilor.main.app.order.R.string.upomp_lthj_welcome_wordError_Length_prompt;
        // mini card

        public static final int  mini_page_add_other_pay = 2131165233;
        /**
         * The mini card ids run one by one from 2131165233 for mini_page_add_other_pay to
         * 2131165253 for mini_weakpassword_error_serial, which is 21 values. Nothing ties them
         * together: if the build gives this range new ids, each literal has to be changed
         * separately.
         */
        public static final int  mini_page_add_tips = 2131165234;
        public static final int  mini_page_add_title = 2131165235;
        public static final int  mini_page_input_id_hint = 2131165236;
        public static final int  mini_page_input_name_hint = 2131165237;
        public static final int  mini_page_msg_check = 2131165238;
        public static final int  mini_page_msg_choose_type = 2131165239;
        public static final int  mini_page_msg_title = 2131165240;
        public static final int  mini_page_name = 2131165241;
        public static final int  mini_page_next = 2131165242;
        public static final int  mini_password = 2131165243;
        public static final int  mini_password_hint = 2131165244;
        public static final int  mini_phone_no = 2131165245;
        public static final int  mini_phone_no_hint = 2131165246;
        public static final int  mini_quickpay_protocol = 2131165247;
        public static final int  mini_redo = 2131165248;
        public static final int  mini_safe_no = 2131165249;
        public static final int  mini_safe_no_hint = 2131165250;
        public static final int  mini_str_null = 2131165251;
        public static final int  mini_weakpassword_error_same = 2131165252;
        public static final int  mini_weakpassword_error_serial = 2131165253;


        //res
        public static final int  msp_PermissionDesCription = 2131165254;
        /**
         * The msp group continues straight after the mini group, going from 2131165253 to
         * 2131165254 for msp_PermissionDesCription. It runs up to 2131165298, which is 45 values.
         * An update that shifts one group but not the other leaves every id past the shift
         * pointing at the wrong text.
         */
        public static final int  msp_action_settings = 2131165255;
        public static final int  msp_alert_dialog_title = 2131165256;
        public static final int  msp_alert_title = 2131165257;
        public static final int  msp_allow_back_hint = 2131165258;
        public static final int  msp_app_error = 2131165259;
        public static final int  msp_app_name = 2131165260;
        public static final int  msp_btn_ok = 2131165261;
        public static final int  msp_channel_state = 2131165262;
        public static final int  msp_close = 2131165263;
        public static final int  msp_confirm_install_hint = 2131165264;
        public static final int  msp_debug_app_error = 2131165265;
        public static final int  msp_debug_null_data = 2131165266;
        public static final int  msp_debug_win_data_error = 2131165267;
        public static final int  msp_download_fail = 2131165268;
        public static final int  msp_download_progress = 2131165269;
        public static final int  msp_error_title_default = 2131165270;
        public static final int  msp_exit = 2131165271;
        public static final int  msp_install_continue = 2131165272;
        public static final int  msp_loading_default = 2131165273;
        public static final int  msp_memo_app_cancel = 2131165274;
        public static final int  msp_memo_repeat_pay = 2131165275;
        public static final int  msp_memo_server_cancel = 2131165276;
        public static final int  msp_memo_user_cancel = 2131165277;
        public static final int  msp_mini_card_type_text = 2131165278;
        public static final int  msp_mini_choose_identitify = 2131165279;
        public static final int  msp_mini_read_protocal_title = 2131165280;
        public static final int  msp_mini_safty_code_info = 2131165281;
        public static final int  msp_mini_safty_code_title = 2131165282;
        public static final int  msp_net_error = 2131165283;
        public static final int  msp_net_error_exit = 2131165284;
        public static final int  msp_off = 2131165285;
        public static final int  msp_on = 2131165286;
        public static final int  msp_please_input = 2131165287;
        public static final int  msp_redo = 2131165288;
        public static final int  msp_start_download = 2131165289;
        /**
         * msp_str_null and mini_str_null (2131165251) are separate ids with similar names. Using
         * one in place of the other changes which resource is read.
         */
        public static final int  msp_str_null = 2131165290;
        public static final int  msp_update_notify = 2131165291;
        public static final int  msp_xlistview_footer_hint_no_more = 2131165292;
        public static final int  msp_xlistview_footer_hint_normal = 2131165293;
        public static final int  msp_xlistview_footer_hint_ready = 2131165294;
        public static final int  msp_xlistview_header_hint_loading = 2131165295;
        public static final int  msp_xlistview_header_hint_normal = 2131165296;
        public static final int  msp_xlistview_header_hint_ready = 2131165297;
        public static final int  msp_xlistview_header_last_time = 2131165298;


        //order
        public static final int  order_account_str = 2131165778;
        /**
         * This group uses the same order_ prefix as order_dialog_info, which comes from R. The
         * prefix does not show which fields are literals, so only the initializer tells you
         * whether a field needs manual upkeep.
         */
        public static final int  order_address_none = 2131165779;
        public static final int  order_generate_tips = 2131165784;
        public static final int  order_goods_sum_amount_str = 2131165785;
        public static final int  order_invoice_remark = 2131165787;
        public static final int  order_invoice_title_str = 2131165788;
        public static final int  order_pay_sum_amount_str = 2131165793;

        /**
         * The values jump from 2131165793 to 2131165801. Ids in between are not declared here, so
         * code using this class cannot reach them by name.
         */
        public static final int  order_tax_invoice_warm_prompt = 2131165801;


        //pay
        public static final int  pay_checkout_address_empty = 2131165807;
        public static final int  pay_checkout_invoice_choose_content = 2131165808;
        public static final int  pay_checkout_invoice_choose_title = 2131165809;
        public static final int  pay_checkout_invoice_notice = 2131165810;
        public static final int  pay_checkout_invoice_static = 2131165811;
        public static final int  pay_checkout_invoice_type_personal = 2131165812;

        /**
         * These pay_checkout_order_static_* ids are literals, while pay_checkout_order_oversea and
         * pay_checkout_overseas near the top are copied from R. The shared prefix does not mean a
         * shared source.
         */
        public static final int  pay_checkout_order_static_account = 2131165814;
        public static final int  pay_checkout_order_static_add = 2131165815;
        public static final int  pay_checkout_order_static_card = 2131165816;
        public static final int  pay_checkout_order_static_coupon = 2131165817;
        public static final int  pay_checkout_order_static_deliveryfee = 2131165818;
        public static final int  pay_checkout_order_static_needpay = 2131165819;
        public static final int  pay_checkout_order_static_point = 2131165820;
        public static final int  pay_checkout_order_static_productamount = 2131165821;
        public static final int  pay_checkout_order_static_promotion = 2131165822;
        public static final int  pay_checkout_order_static_sub = 2131165823;
        public static final int  pay_checkout_order_static_submit_buttom = 2131165824;

        public static final int  pay_checkout_payment_static = 2131165826;
        public static final int  pay_checkout_payment_static_account = 2131165827;
        public static final int  pay_checkout_payment_static_card = 2131165828;
        public static final int  pay_checkout_payment_static_coupon = 2131165829;

        //pull-to-refresh
        public static final int  pull_to_load_pull_label = 2131165851;
        public static final int  pull_to_refresh_from_bottom_pull_label = 2131165852;
        public static final int  pull_to_refresh_from_bottom_refreshing_label = 2131165853;
        public static final int  pull_to_refresh_from_bottom_release_label = 2131165854;
        public static final int  pull_to_refresh_pull_label = 2131165855;
        public static final int  pull_to_refresh_refreshing_label = 2131165856;
        public static final int  pull_to_refresh_release_label = 2131165857;
        public static final int  pull_to_refresh_tap_label = 2131165858;

        //res
        public static final int  res_back = 2131165878;
        /**
         * res_cancel, upomp_lthj_cancel and the other similarly named button strings each have
         * their own id. Swapping one for another shows a different resource, even if the texts
         * happen to read alike.
         */
        public static final int  res_cancel = 2131165879;
        public static final int  res_close = 2131165880;
        public static final int  res_exit = 2131165881;
        public static final int  res_false = 2131165882;
        public static final int  res_notice = 2131165883;
        /**
         * res_ok, msp_btn_ok and upomp_lthj_ok are three distinct ids. Callers pick one by name,
         * and nothing here maps them onto each other.
         */
        public static final int  res_ok = 2131165884;
        public static final int  res_true = 2131165885;

        //upomp
        public static final int  title_activity_mobile_bind = 2131165926;
        public static final int  title_activity_mobile_validate = 2131165927;

        //up
        public static final int  upomp_lthj_about_copyright = 2131165950;
        public static final int  upomp_lthj_account_manage = 2131165951;
        /**
         * upomp_lthj_letter (2131165997) is declared before upomp_lthj_keyboard_title
         * (2131165996), so declarations here are not in numeric order. Find an id by searching for
         * its value, not by scanning for a place in a sequence.
         */
        public static final int  upomp_lthj_letter = 2131165997;
        public static final int  upomp_lthj_keyboard_title = 2131165996;
        public static final int  upomp_lthj_backcard_manage = 2131165956;

        /**
         * Nothing in this class enforces unique values. Two fields given the same number would
         * show the same text wherever either one is used, and the compiler would not report it.
         */
        public static final int  upomp_lthj_bind_num = 2131165961;
        public static final int  upomp_lthj_card_mobile_num = 2131165965;
        public static final int  upomp_lthj_change_mobile = 2131165966;
        public static final int  upomp_lthj_change_pwd = 2131165968;

        public static final int  upomp_lthj_company = 2131165974;
        public static final int  upomp_lthj_confirm_pay = 2131165975;
        public static final int  upomp_lthj_creditcard = 2131165977;

        public static final int  upomp_lthj_cvn2_hint = 2131165980;
        public static final int  upomp_lthj_date_hint = 2131165981;
        public static final int  upomp_lthj_debitcard = 2131165982;
        public static final int  upomp_lthj_done = 2131165983;

        public static final int  upomp_lthj_ente_answer = 2131165985;
        public static final int  upomp_lthj_ente_cardmobile = 2131165986;
        public static final int  upomp_lthj_ente_confirm_pwd = 2131165987;
        public static final int  upomp_lthj_ente_new_mobile = 2131165988;
        public static final int  upomp_lthj_ente_new_pwd = 2131165989;
        public static final int  upomp_lthj_ente_username = 2131165990;
        public static final int  upomp_lthj_forget_password = 2131165991;

        public static final int  upomp_lthj_input_char_hint = 2131165995;
        public static final int  upomp_lthj_login = 2131165998;
        public static final int  upomp_lthj_loginpwd = 2131165999;

        public static final int  upomp_lthj_mobile = 2131166010;

        public static final int  upomp_lthj_mobile_mac_hint = 2131166012;

        public static final int  upomp_lthj_new_pwd = 2131166014;
        public static final int  upomp_lthj_next = 2131166015;

        public static final int  upomp_lthj_num = 2131166020;

        public static final int  upomp_lthj_old_mobile = 2131166022;
        public static final int  upomp_lthj_old_pwd = 2131166023;

        public static final int  upomp_lthj_pin_hint = 2131166028;
        /**
         * The literal has a space before the semicolon, but the value is still 2131166029. Text
         * searches that expect "= number;" may skip this line when ids are updated in bulk.
         */
        public static final int  upomp_lthj_quick_bind_prompt =2131166029 ;
        public static final int  upomp_lthj_quick_reg_fail_prompt = 2131166030;
        public static final int  upomp_lthj_quick_reg_prompt = 2131166031;
        public static final int  upomp_lthj_reg_now = 2131166033;

        public static final int  upomp_lthj_safe_ask = 2131166037;

        public static final int  upomp_lthj_safe_asw = 2131166039;
        public static final int  upomp_lthj_safe_prompt = 2131166040;

        public static final int  upomp_lthj_sign = 2131166048;
        public static final int  upomp_lthj_str_no = 2131166049;
        public static final int  upomp_lthj_str_ok = 2131166050;
        public static final int  upomp_lthj_three_cardtype = 2131166051;
        public static final int  upomp_lthj_two_card_type = 2131166052;

        public static final int  upomp_lthj_use_card = 2131166055;
        public static final int  upomp_lthj_use_quick = 2131166056;
        public static final int  upomp_lthj_username = 2131166058;
        public static final int  upomp_lthj_username_hint = 2131166059;

        /**
         * The values jump from 2131166059 for upomp_lthj_username_hint to 2131166102 here. Ids
         * between those two are not declared in this class, so no name here reaches them.
         */
        public static final int  upomp_lthj_version = 2131166102;
        public static final int  upomp_lthj_version_hint = 2131166103;
        public static final int  upomp_lthj_watting = 2131166104;
        public static final int  upomp_lthj_welcome_word = 2131166105;

    }

}
