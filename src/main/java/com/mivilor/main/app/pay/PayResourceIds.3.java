package com.mivilor.main.app.pay;

/**
 * Holds Android resource IDs as plain int constants, grouped by resource type in static nested
 * classes. It is final and has no instance state, so callers only read the constants. Because each
 * field is a static final int with a constant value, Java copies the value into every class that
 * uses it. Changing a number here therefore reaches a caller only after that caller is recompiled
 * too.
 */
public final class PayResourceIds {
    /**
     * Every ID in this class starts with 0x7f07. The same prefix marks each entry as the same
     * resource type, so all of these should be resolved as strings. Each number must match the one
     * the resource build gave that string. A stale value resolves to a different string, or to no
     * resource at all.
     */
    public
    static final class StringRes {
        public static final int checkout_payment_privilege_des = 0x7f0700ca;
        public static final int checkout_price_conflict_addr_over_flow = 0x7f0700cb;
        public static final int checkout_price_conflict_got_it = 0x7f0700cc;
        public static final int checkout_price_conflict_msg = 0x7f0700cd;
        public static final int checkout_price_conflict_no = 0x7f0700ce;
        public static final int checkout_price_conflict_price_change = 0x7f0700cf;
        public static final int checkout_price_conflict_title = 0x7f0700d0;
        public static final int checkout_price_conflict_yes = 0x7f0700d1;
        /**
         * Values jump from 0x7f0700d1 to 0x7f070115, so the range of numbers says nothing about
         * how many constants there are.
         */
        public static final int fastbuy_order_dialog_info = 0x7f070115;
        public static final int game_card_account_acc = 0x7f070130;
        public static final int game_card_account_pass = 0x7f070131;
        public static final int game_card_account_qq = 0x7f070132;
        public static final int game_card_charge_product_game = 0x7f070133;
        public static final int game_card_charge_product_qq = 0x7f070134;
        /**
         * This value skips 0x7f070135, and gaps like it occur throughout the list. Never compute
         * an ID by adding an offset to a neighbouring constant. Always reference the named field.
         */
        public static final int game_card_charge_type_acc_and_pass = 0x7f070136;
        public static final int game_card_charge_type_direct = 0x7f070137;
        public static final int game_card_game_account = 0x7f070139;
        public static final int groupon_checkorder_pleasechooseaddress_text = 0x7f070163;
        public static final int groupon_checkorder_pleasechoosepaymethod_text = 0x7f070164;
        public static final int groupon_checkorder_pleaseremarker_text = 0x7f070165;
        public static final int groupon_checkorder_submitsuccess_text = 0x7f070169;
        public static final int grouponfastbuy_order_dialog_info = 0x7f070182;
        public static final int order_dialog_info = 0x7f070255;
        public static final int order_invoice_warm_prompt1 = 0x7f07025d;
        public static final int order_invoice_warm_prompt2 = 0x7f07025e;
        public static final int order_paymethod_online_title = 0x7f070262;
        public static final int order_please_choose_address_str = 0x7f070263;
        public static final int order_please_choose_payment_str = 0x7f070264;
        public static final int pay_checkout_order_oversea = 0x7f070275;
        public static final int pay_checkout_overseas = 0x7f070281;
        public static final int raybuy_num = 0x7f0702a4;
        /**
         * The upomp_lthj_ names are used exactly as they stand. Renaming one breaks every caller
         * that refers to it by name, even though the number stays the same.
         */
        public static final int upomp_lthj_add_card = 0x7f070300;
        public static final int upomp_lthj_after_getmobilemacAgain = 0x7f070301;
        public static final int upomp_lthj_app_quitNotice_msg = 0x7f070302;
        public static final int upomp_lthj_back = 0x7f070303;
        public static final int upomp_lthj_backpage = 0x7f070305;
        public static final int upomp_lthj_backtomerchant = 0x7f070306;
        public static final int upomp_lthj_bind_fail = 0x7f070307;
        public static final int upomp_lthj_bind_now = 0x7f070308;
        public static final int upomp_lthj_bind_result_prompt = 0x7f07030a;
        public static final int upomp_lthj_bind_success = 0x7f07030b;
        public static final int upomp_lthj_cancel = 0x7f07030c;
        public static final int upomp_lthj_change_mobile_success = 0x7f07030f;
        public static final int upomp_lthj_change_pwd_success = 0x7f070311;
        public static final int upomp_lthj_check_support = 0x7f070312;
        public static final int upomp_lthj_choose_pay_card = 0x7f070313;
        public static final int upomp_lthj_choose_safeask = 0x7f070314;
        public static final int upomp_lthj_close = 0x7f070315;
        public static final int upomp_lthj_confirm_pwd = 0x7f070318;
        public static final int upomp_lthj_custom_safeask = 0x7f07031a;
        public static final int upomp_lthj_cvn = 0x7f07031b;
        public static final int upomp_lthj_emailError_Format_prompt = 0x7f070320;
        public static final int upomp_lthj_get_mac = 0x7f070328;
        public static final int upomp_lthj_getting_mac = 0x7f070329;
        public static final int upomp_lthj_have_no_initfile = 0x7f07032a;
        public static final int upomp_lthj_logout_prompt = 0x7f070330;
        public static final int upomp_lthj_merchantId_Empty_prompt = 0x7f070331;
        public static final int upomp_lthj_merchantId_Length_prompt = 0x7f070332;
        public static final int upomp_lthj_merchantOrderId_Empty_prompt = 0x7f070333;
        public static final int upomp_lthj_merchantOrderTime_Empty_prompt = 0x7f070334;
        public static final int upomp_lthj_merchantOrderTime_error_prompt = 0x7f070335;
        public static final int upomp_lthj_merchantXml_Format_prompt = 0x7f070336;
        public static final int upomp_lthj_merchantXml_HashFormat_prompt = 0x7f070337;
        public static final int upomp_lthj_merchantXml_MD5Error_prompt = 0x7f070338;
        public static final int upomp_lthj_merchantXml_ReadError_prompt = 0x7f070339;
        public static final int upomp_lthj_mobileMacError_Length_prompt = 0x7f07033b;
        public static final int upomp_lthj_multiple_user_login_tip = 0x7f07033d;
        public static final int upomp_lthj_nextpage = 0x7f070340;
        public static final int upomp_lthj_no_bind = 0x7f070341;
        public static final int upomp_lthj_no_save = 0x7f070342;
        public static final int upomp_lthj_no_support_card = 0x7f070343;
        public static final int upomp_lthj_ok = 0x7f070345;
        public static final int upomp_lthj_password = 0x7f070348;
        public static final int upomp_lthj_pay_fail = 0x7f07034a;
        public static final int upomp_lthj_pay_success = 0x7f07034b;
        public static final int upomp_lthj_rebind = 0x7f070350;
        public static final int upomp_lthj_reg_safe_prompt = 0x7f070352;
        public static final int upomp_lthj_repay = 0x7f070353;
        public static final int upomp_lthj_reset_pwd_success = 0x7f070354;
        public static final int upomp_lthj_safe_ask_default = 0x7f070356;
        public static final int upomp_lthj_save_account = 0x7f070359;
        public static final int upomp_lthj_secureinfo = 0x7f07035a;
        public static final int upomp_lthj_sendMessageLose = 0x7f07035b;
        public static final int upomp_lthj_sendMessageSuccess = 0x7f07035c;
        public static final int upomp_lthj_session_timeout_tip = 0x7f07035d;
        public static final int upomp_lthj_set_default = 0x7f07035e;
        public static final int upomp_lthj_set_default_prompt = 0x7f07035f;
        public static final int upomp_lthj_unbind = 0x7f070365;
        public static final int upomp_lthj_unbind_prompt = 0x7f070366;
        public static final int upomp_lthj_use_thecard = 0x7f070369;
        public static final int upomp_lthj_validateBankPassWord_Length_prompt = 0x7f07036c;
        public static final int upomp_lthj_validateCVN2_Empty_prompt = 0x7f07036d;
        public static final int upomp_lthj_validateCVN2_Format_prompt = 0x7f07036e;
        public static final int upomp_lthj_validateChars_Format_prompt = 0x7f070371;

        static {
            upomp_lthj_validateCardPanPassword_Empty_prompt = 0x7f07036f;
            upomp_lthj_validateCardPan_Empty_prompt = 0x7f070370;
            upomp_lthj_validateChars_Format_prompt2 = 0x7f070372;
            upomp_lthj_validateEmail_Empty_prompt = 0x7f070373;
            upomp_lthj_validateEmail_Format_prompt = 0x7f070374;
            upomp_lthj_validateExpiryMonth_Empty_prompt = 0x7f070375;
            upomp_lthj_validateExpiryYear_Empty_prompt = 0x7f070376;
            upomp_lthj_validateImageCode_Empty_prompt = 0x7f070377;
            upomp_lthj_validateImageCode_Error_prompt = 0x7f070378;
            upomp_lthj_validateMobileMac_Empty_prompt = 0x7f070379;
            upomp_lthj_validateMobileMac_Length_prompt = 0x7f07037a;
            upomp_lthj_validateMobileMac_Same_prompt = 0x7f07037b;
            upomp_lthj_validateMobileNum_FromatError_prompt = 0x7f07037c;
            upomp_lthj_validateMobileNum_LengthEmpty_prompt = 0x7f07037d;
            upomp_lthj_validateNewMobileNum_Empty_prompt = 0x7f07037e;
            upomp_lthj_validateNewPassWord_Empty_prompt = 0x7f07037f;
            upomp_lthj_validateNewPassWord_Length_prompt = 0x7f070380;
            upomp_lthj_validateNewPassword_Same_prompt = 0x7f070381;
            upomp_lthj_validateNum_Length_prompt = 0x7f070382;
            upomp_lthj_validateOldMobileNum_Empty_prompt = 0x7f070383;
            upomp_lthj_validateOldPassWord_Empty_prompt = 0x7f070384;
            upomp_lthj_validateOldPassWord_Length_prompt = 0x7f070385;
            upomp_lthj_validatePanPassword_Empty_prompt = 0x7f070386;
            upomp_lthj_validatePanPassword_Length_prompt = 0x7f070387;
            upomp_lthj_validatePan_Empty_prompt = 0x7f070388;
            upomp_lthj_validatePan_Format_prompt = 0x7f070389;
            upomp_lthj_validatePassWord_Empty_prompt = 0x7f07038a;
            upomp_lthj_validatePassWord_Length_prompt = 0x7f07038b;
            upomp_lthj_validatePassWord_Same_prompt = 0x7f07038c;
            upomp_lthj_validatePassword_complex_prompt = 0x7f07038d;
            upomp_lthj_validatePassword_complex_prompt_kind = 0x7f07038e;
            upomp_lthj_validateSafeAnswer_Empty_prompt = 0x7f07038f;
            upomp_lthj_validateSafeQuestion_Empty_prompt = 0x7f070390;
            upomp_lthj_validateUserConcert_Empty_prompt = 0x7f070391;
            upomp_lthj_validateUserName_Empty_prompt = 0x7f070392;
            upomp_lthj_validateUserName_Length_prompt = 0x7f070393;
            upomp_lthj_validateUser_Protocal_prompt = 0x7f070394;
            upomp_lthj_validateWelcomeWord_Empty_prompt = 0x7f070395;
            upomp_lthj_welcome_wordError_Length_prompt = 0x7f07039a;
        }
    }


    /**
     * Every ID in this class starts with 0x7f06, which sets it apart from the 0x7f07 string IDs
     * above. A value from StringRes used where a raw resource is expected names an entry of the
     * wrong type.
     */
    public
    static final class RawRes {
        /**
         * Entries are sorted by name, and the numbers rise with them but have gaps. Adding a raw
         * resource may land between existing values.
         */
        public static final int androidcss = 0x7f060001;
        public static final int com_mivilor_main_uri_pay = 0x7f060012;
        public static final int commoncss = 0x7f06001b;
        public static final int formcss = 0x7f060021;
        public static final int msp = 0x7f060025;
        public static final int sample = 0x7f060029;
        public static final int upomp_lthj_config = 0x7f06002d;
        public static final int upomp_lthj_keyclick_sound = 0x7f06002e;
        public static final int upomp_lthj_register_protocol = 0x7f06002f;
        public static final int upomp_lthj_resource_key = 0x7f060030;
    }

}
