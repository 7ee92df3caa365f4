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
        public static final int game_card_account = R.id.game_card_account;
        public static final int game_card_account_label = R.id.game_card_account_label;
        public static final int game_card_account_layout = R.id.game_card_account_layout;
        public static final int game_card_charge_product = R.id.game_card_charge_product;
        public static final int game_card_charge_product_label = R.id.game_card_charge_product_label;
        public static final int game_card_charge_type = R.id.game_card_charge_type;
        public static final int game_card_face_price = R.id.game_card_face_price;
        public static final int game_card_game_account = R.id.game_card_game_account;
        public static final int game_card_game_account_label = R.id.game_card_game_account_label;
        public static final int game_card_game_account_layout = R.id.game_card_game_account_layout;
        public static final int game_card_game_server = R.id.game_card_game_server;
        public static final int game_card_game_server_layout = R.id.game_card_game_server_layout;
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
        public static final int game_card_price = R.id.game_card_price;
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
        public static final int mystore_virtralbz_game_card_confirm_view = R.layout.mystore_virtralbz_game_card_confirm_view;
        public static final int order_remain_time_view_layout = R.layout.order_remain_time_view_layout;
    }

    public static final class drawable {
        public static final int mystore_medal_level_0 = R.drawable.mystore_medal_level_0;
        public static final int mystore_medal_level_1 = R.drawable.mystore_medal_level_1;
        public static final int mystore_medal_level_2 = R.drawable.mystore_medal_level_2;
        public static final int mystore_medal_level_3 = R.drawable.mystore_medal_level_3;
        public static final int mystore_medal_level_4 = R.drawable.mystore_medal_level_4;
        public static final int mystore_medal_level_5 = R.drawable.mystore_medal_level_5;
        public static final int mystore_select_checked = R.drawable.mystore_select_checked;
        public static final int mystore_select_normal = R.drawable.mystore_select_normal;
    }

    public static final class id {
        public static final int balance_detail_introduce = R.id.balance_detail_introduce;
        public static final int balance_detail_num = R.id.balance_detail_num;
        public static final int balance_detail_type = R.id.balance_detail_type;
        public static final int balance_sign = R.id.balance_sign;
        public static final int balance_time_type = R.id.balance_time_type;
        public static final int medal_benefit = R.id.medal_benefit;
        public static final int medal_discount = R.id.medal_discount;
        public static final int medal_discount_info = R.id.medal_discount_info;
        public static final int medal_image = R.id.medal_image;
        public static final int medal_level_text = R.id.medal_level_text;
        public static final int mystore_popuwindow_item_button = R.id.mystore_popuwindow_item_button;
        public static final int shop_icon = R.id.shop_icon;
        public static final int shop_title = R.id.shop_title;
    }

    public static final class layout {
        public static final int mystore_balance_detail_item = R.layout.mystore_balance_detail_item;
        public static final int mystore_popupwindow_item = R.layout.mystore_popupwindow_item;
        public static final int mystore_vip_medal_item = R.layout.mystore_vip_medal_item;
    }

    public static final class DimenRes {
        public static final int scratch_text_size = R.dimen.scratch_text_size;
        public static final int scratch_touch_width = R.dimen.scratch_touch_width;
    }

    public static final class DrawableRes {
        public static final int mystore_scratch_background = R.drawable.mystore_scratch_background;
    }

    public static final class color {
        public static final int mystore_money_pay_color = R.color.mystore_money_pay_color;
        public static final int mystore_red = R.color.mystore_red;
    }
}
