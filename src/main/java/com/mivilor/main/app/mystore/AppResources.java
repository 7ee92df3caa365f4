package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The resource ids that the my-store views read, grouped by kind; each is the app's own resource (R).
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Color2 {
        public static final int gray_bbbbbb = R.color.gray_bbbbbb;
        public static final int mystore_textcolor_gray_7e7e7e = R.color.mystore_textcolor_gray_7e7e7e;
    }

    public static final class IdRes {
        public static final int game_card_head_price = R.id.game_card_head_price;
        public static final int game_card_img = R.id.game_card_img;
        public static final int game_card_name = R.id.game_card_name;
        public static final int game_card_order_account = R.id.game_card_order_account;
        public static final int game_card_order_account_label = R.id.game_card_order_account_label;
        public static final int game_card_order_charge_type = R.id.game_card_order_charge_type;
        public static final int game_card_order_code = R.id.game_card_order_code;
        public static final int game_card_order_discount = R.id.game_card_order_discount;
        public static final int game_card_order_discount_panel = R.id.game_card_order_discount_panel;
        public static final int game_card_order_game_account = R.id.game_card_order_game_account;
        public static final int game_card_order_game_account_panel = R.id.game_card_order_game_account_panel;
        public static final int game_card_order_game_server = R.id.game_card_order_game_server;
        public static final int game_card_order_game_server_panel = R.id.game_card_order_game_server_panel;
        public static final int game_card_order_num = R.id.game_card_order_num;
        public static final int game_card_order_payment = R.id.game_card_order_payment;
        public static final int game_card_order_single_price = R.id.game_card_order_single_price;
        public static final int game_card_order_status = R.id.game_card_order_status;
        public static final int game_card_order_supplier = R.id.game_card_order_supplier;
        public static final int game_card_order_supplier_panel = R.id.game_card_order_supplier_panel;
        public static final int game_card_order_time = R.id.game_card_order_time;
        public static final int game_card_order_total_price = R.id.game_card_order_total_price;
        public static final int game_card_supplier_and_discount_divider = R.id.game_card_supplier_and_discount_divider;
        public static final int game_card_supplier_and_discount_panel = R.id.game_card_supplier_and_discount_panel;
        public static final int mystore_module_icon = R.id.mystore_module_icon;
        public static final int mystore_module_item = R.id.mystore_module_item;
        public static final int mystore_module_text = R.id.mystore_module_text;
        public static final int pay_checkout_address_address = R.id.pay_checkout_address_address;
        public static final int pay_checkout_address_choosed_linear = R.id.pay_checkout_address_choosed_linear;
        public static final int pay_checkout_address_mobile = R.id.pay_checkout_address_mobile;
        public static final int pay_checkout_address_name = R.id.pay_checkout_address_name;
        public static final int pay_checkout_address_name_info = R.id.pay_checkout_address_name_info;
        public static final int pay_checkout_no_address_info = R.id.pay_checkout_no_address_info;
        public static final int privacy_webView = R.id.privacy_webView;
        public static final int progress_bar = R.id.progress_bar;
        public static final int text_day = R.id.text_day;
        public static final int text_hour = R.id.text_hour;
        public static final int time_hour_text = R.id.time_hour_text;
        public static final int time_minute_text = R.id.time_minute_text;
        public static final int time_second_text = R.id.time_second_text;
    }

    public static final class LayoutRes {
        public static final int mystore_address_choosed = R.layout.mystore_address_choosed;
        public static final int mystore_function_item = R.layout.mystore_function_item;
        public static final int mystore_order_detail_game_card = R.layout.mystore_order_detail_game_card;
        public static final int mystore_yihaodianprivacy = R.layout.mystore_yihaodianprivacy;
        public static final int order_remain_time_view_layout = R.layout.order_remain_time_view_layout;
    }

    public static final class drawable {
        public static final int mystore_select_checked = R.drawable.mystore_select_checked;
        public static final int mystore_select_normal = R.drawable.mystore_select_normal;
    }

    public static final class id {
        public static final int mystore_popuwindow_item_button = R.id.mystore_popuwindow_item_button;
    }

    public static final class layout {
        public static final int mystore_popupwindow_item = R.layout.mystore_popupwindow_item;
    }

    public static final class DrawableRes {
        public static final int back_normal = R.drawable.back_normal;
    }
}
