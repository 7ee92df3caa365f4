package com.mivilor.main.app.pay.bank;

/**
 * Keys of the payment pages' arguments: joined, they mark a page opened from the payment list.
 */
final class Constants {
    static final String FROM_PAYMENT_YHD = "yhd_";
    static final String FROM_PAYMENT_NOT_SUPPORT_PRODUCT_LIST = "not_support_product_list_";
    static final String FROM_PAYMENT = "from_payment";

    private Constants() {
    }
}
