package com.mivilor.main.app.pay;

// Resource ID constants used by the pay module.
public final class PayResourceIds {

    /**
     * Each constant pairs a name with a fixed int, and code reads it by name. Because every
     * initialized field here is a static final int with a constant value, Java copies the number
     * into each class that reads it when that class is compiled. So changing a value here has no
     * effect on already-compiled callers until they are rebuilt too.
     */
    public static final class Id2 {
        /**
         * A value counts only as an exact match to the ID the packaged resources give the same
         * name. Two names sharing one value could not be told apart by any code that compares
         * against these constants.
         */
        public static final int share_tencent_weibo_linear = 2131629707;
        public static final int share_wechat_friend_circle_linear = 2131629705;
        public static final int share_wechat_friend_linear = 2131629704;
        public static final int share_sina_linear = 2131629711;


        /**
         * The two share buttons sit next to each other at 2131629719 and 2131629720. Any code that
         * relies on the values being adjacent breaks if either one changes on its own.
         */
        public static final int share_wechat_friend_bt = 2131629719;
        public static final int share_wechat_friend_circle_bt = 2131629720;

        public static final int share_toadd_bt = 2131629724;
        public static final int share_toadd_more_bt = 2131629725;
        public static final int share_tv = 2131629717;

        /**
         * showCustom through showTitle run 2131624480 to 2131624482, and useLogo and wrap_content
         * continue the run at 2131624483 and 2131624484. The names are spread over the file, but
         * the numbers belong to one run.
         */
        public static final int showCustom = 2131624480;
        public static final int showHome = 2131624481;
        public static final int showTitle = 2131624482;
        public static final int show_order = 2131624210;
        public static final int type_select_layout;
        public static final int submitOrder;
        public static final int title;
        public static final int sign_tv;
        public static final int total_num;
        public static final int total_price_pop_tv = 2131627879;
        public static final int title_line = 2131625319;
        public static final int wappageWebView;
        /**
         * webview and the sign-in entries below cover 2131624407 to 2131624414 with no gaps or
         * repeats. Source order does not follow numeric order, so check the full range for clashes
         * before adding a value.
         */
        public static final int webview = 2131624407;
        public static final int webviewprogressbar;
        public static final int weixin_get_userinfo = 2131624411;
        public static final int weixin_get_userinfo_failed = 2131624412;
        public static final int weibo_unionlogin = 2131624410;
        public static final int wechat_unionlogin_failed = 2131624409;
        public static final int wechat_unionlogin = 2131624408;
        public static final int submit_order;
        public static final int tips = 2131624557;
        public static final int title_stub = 2131629325;
        public static final int weixin_oauth = 2131624413;
        public static final int weixin_oauth_failed = 2131624414;
        public static final int yes = 2131624489;


        /**
         * topLeft and topRight are consecutive, at 2131624469 and 2131624470.
         */
        public static final int topLeft = 2131624469;
        public static final int topRight = 2131624470;
        public static final int textView = 2131626038;
        public static final int textView1 = 2131627890;
        public static final int textViewProductAmount = 2131628637;
        public static final int textViewProductNum = 2131628638;
        public static final int textViewProductTitle = 2131628636;
        public static final int single_choose_dialog_listView = 2131625333;
        public static final int simplePwdLayout = 2131626908;
        public static final int start = 2131624448;
        public static final int tabMode = 2131624477;
        public static final int tvLetter = 2131626885;
        public static final int useLogo = 2131624483;


        /**
         * The upomp_lthj entries with a value spread across 2131624231 to 2131624397. Keep any new
         * one clear of the other groups' ranges in this class.
         */
        public static final int upomp_lthj_tableLayout = 2131624380;
        public static final int upomp_lthj_pay_state;
        public static final int upomp_lthj_version = 2131624397;
        public static final int upomp_lthj_cupsqid_tv = 2131624242;
        public static final int upomp_lthj_orderamt_tv;
        public static final int upomp_lthj_keyboard_button9;
        public static final int upomp_lthj_ordertime_tv;
        public static final int upomp_lthj_keyboard_button8;
        public static final int upomp_lthj_trantime_row;
        public static final int upomp_lthj_tradeinfolayout = 2131624382;
        public static final int upomp_lthj_keyboard_button0;
        public static final int upomp_lthj_keyboard_button3;
        public static final int upomp_lthj_keyboard_button2;
        public static final int upomp_lthj_keyboard_button1;
        public static final int upomp_lthj_keyboard_button5;
        public static final int upomp_lthj_keyboard_button4;
        public static final int upomp_lthj_keyboard_button7;
        public static final int upomp_lthj_keyboard_button6;
        public static final int upomp_lthj_orderno_row;
        public static final int upomp_lthj_orderno_tv;
        public static final int upomp_lthj_merchant_tv;
        public static final int upomp_lthj_macprompt = 2131624339;
        public static final int upomp_lthj_progress = 2131624359;
        public static final int upomp_lthj_state_view;
        public static final int upomp_lthj_safe_prompt_view;
        public static final int upomp_lthj_container;
        public static final int upomp_lthj_welcome_view;
        public static final int upomp_lthj_homebackbutton;
        public static final int upomp_lthj_rel_above_bottom = 2131624364;
        public static final int tv = 2131629737;
        public static final int upomp_lthj_bottom_line = 2131624231;
        public static final int upomp_lthj_cvn2_layout;
        public static final int upomp_lthj_pin_edit;
        public static final int upomp_lthj_splash_seekbar;
        public static final int upomp_lthj_desc_line;
        public static final int upomp_lthj_pay_desc;
        public static final int upomp_lthj_username_view;
        public static final int upomp_lthj_bankcard_info_view;
        public static final int upomp_lthj_validatecode_edit;
        public static final int upomp_lthj_validatecode_img;
        public static final int upomp_lthj_validatecode_layout;
        public static final int upomp_lthj_validatecode_progress;
        public static final int upomp_lthj_get_imgcode;
        public static final int upomp_lthj_bind_number_view;
        public static final int upomp_lthj_next_btn;
        public static final int upomp_lthj_pin_layout;
        public static final int upomp_lthj_custominput_tv;
        public static final int upomp_lthj_lineframe_image;
        public static final int upomp_lthj_bankcard_listview_childtv;
        public static final int upomp_lthj_bankcard_listview_childicon;
        public static final int upomp_lthj_custominput_et;
        public static final int upomp_lthj_card_num_edit;
        public static final int upomp_lthj_quickpaycard_layout;
        public static final int upomp_lthj_use_quick_pay;
        public static final int upomp_lthj_account_mange_btn;
        public static final int upomp_lthj_use_card_pay;
        public static final int upomp_lthj_reg_prompt;
        public static final int upomp_lthj_reg_pro_btn;
        public static final int upomp_lthj_new_pwd_input;
        public static final int upomp_lthj_password_edit;
        public static final int upomp_lthj_confirm_pwd_input;
        public static final int upomp_lthj_old_pwd_input;
        public static final int upomp_lthj_forget_pwd;



        public static final int upomp_lthj_refrush_btn;
        public static final int upomp_lthj_button_cancel;
        public static final int upomp_lthj_button_ok;
        public static final int upomp_lthj_dialog_progress;
        public static final int upomp_lthj_dialog_message;
                public static final int upomp_lthj_lineframe_title;
                public static final int upomp_lthj_lineframe_tv;

        public static final int upomp_lthj_list_openview;

        public static final int upomp_lthj_build_no;


        public static final int upomp_lthj_imgview_checkword;
        public static final int upomp_lthj_keyboard_layoutRight;
        public static final int upomp_lthj_keyboard_button_j;
        public static final int upomp_lthj_keyboard_button_k;
        public static final int upomp_lthj_keyboard_button_l;
        public static final int upomp_lthj_keyboard_button_m;
        public static final int upomp_lthj_keyboard_button_n;
        public static final int upomp_lthj_keyboard_button_o;
        public static final int upomp_lthj_keyboard_button_p;
        public static final int upomp_lthj_keyboard_button_q;
        public static final int upomp_lthj_keyboard_button_r;
        public static final int upomp_lthj_keyboard_button_s;
        public static final int upomp_lthj_keyboard_button_t;

        public static final int upomp_lthj_keyboard_button_u;
        public static final int upomp_lthj_keyboard_button_v;
        public static final int upomp_lthj_keyboard_button_w;
        public static final int upomp_lthj_keyboard_button_x;
        public static final int upomp_lthj_keyboard_button_y;
        public static final int upomp_lthj_keyboard_button_z;
        public static final int upomp_lthj_keyboard_buttonSign;
        public static final int upomp_lthj_keyboard_buttonLetter;
        public static final int upomp_lthj_keyboard_buttonOK;
        public static final int upomp_lthj_keyboardButtonNum;
        public static final int upomp_lthj_keyboard_buttonC;
        public static final int upomp_lthj_keyboard_button_signnext;
        public static final int upomp_lthj_keyboard_button_shift;
        public static final int upomp_lthj_keyboard_button_a;
        public static final int upomp_lthj_keyboard_button_b;
        public static final int upomp_lthj_keyboard_button_e;

        public static final int upomp_lthj_keyboard_button_c;
        public static final int upomp_lthj_keyboard_title;
        public static final int upomp_lthj_keyboard_view;
        public static final int upomp_lthj_keyboard_editText;

        public static final int upomp_lthj_keyboard_button_sign1;
        public static final int upomp_lthj_keyboard_button_sign5;
        public static final int upomp_lthj_keyboard_button_sign8;
        public static final int upomp_lthj_keyboard_button_sign9;
        public static final int upomp_lthj_keyboard_button_sign10;

        public static final int upomp_lthj_keyboard_button_sign2;
        public static final int upomp_lthj_keyboard_button_sign3;
        public static final int upomp_lthj_keyboard_button_d;
        public static final int upomp_lthj_keyboard_button_sign4;
        public static final int upomp_lthj_keyboard_button_sign6;

        public static final int upomp_lthj_keyboard_button_f;
        public static final int upomp_lthj_keyboard_button_sign7;

        public static final int upomp_lthj_keyboard_button_h;

        public static final int upomp_lthj_keyboard_button_g;

        public static final int upomp_lthj_keyboard_button_i;

        public static final int upomp_lthj_keyboard_button_sign11;
        public static final int upomp_lthj_keyboard_button_sign12;
        public static final int upomp_lthj_keyboard_button_sign13;
        public static final int upomp_lthj_keyboard_button_sign14;
        public static final int upomp_lthj_keyboard_button_sign15;

        public static final int upomp_lthj_keyboard_button_sign16;
        public static final int upomp_lthj_keyboard_button_sign17;
        public static final int upomp_lthj_keyboard_button_sign18;
        public static final int upomp_lthj_keyboard_button_sign19;
        public static final int upomp_lthj_keyboard_button_sign20;

        public static final int upomp_lthj_keyboard_button_sign21;
        public static final int upomp_lthj_keyboard_button_sign22;
        public static final int upomp_lthj_keyboard_button_sign23;
        public static final int upomp_lthj_keyboard_button_sign24;
                public static final int upomp_lthj_keyboard_button_sign25;


        public static final int upomp_lthj_userprotocol_content;
        public static final int upomp_lthj_userprotocol_title;
        public static final int upomp_lthj_userprotocol_listview;




        public static final int upomp_lthj_no_card_layout;
        public static final int upomp_lthj_savecard_listview;

        public static final int upomp_lthj_textview_time;

        public static final int upomp_lthj_card_menu_drop;
        public static final int upomp_lthj_default_card;
        public static final int upomp_lthj_default_checkbox;
        public static final int upomp_lthj_cvn2_edit;
        public static final int upomp_lthj_cvn2_help;
        public static final int upomp_lthj_date_edit;
        public static final int upomp_lthj_date_help;
        public static final int upomp_lthj_date_layout;
        public static final int upomp_lthj_safe_ask_view;
        public static final int upomp_lthj_safe_ask_drop;
        public static final int upomp_lthj_safe_asw_view;
        public static final int upomp_lthj_mobilemac_edit;
        public static final int upomp_lthj_get_mac_btn;
        public static final int upomp_lthj_unfold_btn;
        public static final int upomp_lthj_relative_arrows = 2131624365;
        public static final int upomp_lthj_mobile_number_view;
        public static final int upomp_lthj_bankcard_listview;
        public static final int upomp_lthj_auto_welcome_btn;

        public static final int upomp_lthj_help_btn;
        public static final int upomp_lthj_button_bankcard_manage;

        public static final int upomp_lthj_myinfo_view;
        public static final int upomp_lthj_username_edit;
        public static final int upomp_lthj_mobile_num_edit;
        public static final int upomp_lthj_user_pro_box;
        public static final int upomp_lthj_new_mobilenum_edit;
        public static final int upomp_lthj_button_change_mobile;
        public static final int upomp_lthj_button_change_pwd;
        public static final int upomp_lthj_add_bankcard_btn;
        public static final int upomp_lthj_about_btn;


        public static final int upomp_lthj_support_card_title1;
        public static final int upomp_lthj_support_card_title2;
        public static final int upomp_lthj_support_debitcard_tv;
        public static final int upomp_lthj_support_creditcard_tv;





        public static final int upomp_lthj_error_desc;
        public static final int upomp_lthj_sup_bank_item;
        public static final int upomp_lthj_sup_debit_item;
        public static final int upomp_lthj_sup_credit_item;




        public static final int vatinvoice_not_support_container_layout;
        public static final int vatinvoice_not_support_container_textview;
        public static final int vat_invoice_content_layout;



        public static final int video_item_image = 2131626359;
        public static final int video_item_label = 2131626360;

        /**
         * view1 and view2 are consecutive, at 2131628063 and 2131628064.
         */
        public static final int view1= 2131628063;

        public static final int view2= 2131628064;


        public static final int wrap_content= 2131624484;


        public static final int wheel= 2131624466;
        public static final int text_null_balance= 2131628417;

        /**
         * Each value is bound to its name, not to its position. year_area is 2131626936,
         * year_up_btn 2131626937, year_text 2131626938 and year_down_btn 2131626939, which is not
         * the order of the lines. Sorting the lines changes nothing, but swapping two values swaps
         * which control each name refers to.
         */
        public static final int year_area = 2131626936;
        public static final int year_down_btn = 2131626939;
        public static final int year_text = 2131626938;
        public static final int year_up_btn = 2131626937;

    }

}
