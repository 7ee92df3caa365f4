/*
 * Names the kinds of promotion a push message can point to and turns the message's raw promotion
 * type code into one of them; ThestoreService.buildPromotionIntent uses the result to choose the
 * screen and its extras.
 */
package com.mivilor.main;

public enum PromotionTypeEnum {
    /**
     * CMS页面
     */
    CMS,
    /**
     * 现金优惠
     */
    CASH_OFF,
    /**
     * 赠品
     */
    GIFT,
    /**
     * N元N件
     */
    N_YUAN_N_JIAN,
    /**
     * 优惠券
     */
    COUPON,
    /**
     * app内原生CMS页面
     */
    NATIVE_CMS,

    /**
     * 商品
     */
    PRODUCT,

    /**
     * 摇一摇活动
     */
    ROCK,

    /**
     * 限时特卖（店铺）
     */
    FLASH_STORE,

    /**
     * 限时特卖（频道）
     */
    FLASH_CATEGOTY,

    /**
     * 限时特卖商品详情
     */
    FLASH_PRODUCT_DETAIL;

    /**
     * Each of the first five kinds accepts two codes with the same leading digit, one ending in y
     * and one in m, and both give the same constant. The later kinds take one two-digit code each.
     * Unlisted codes such as "16" or "18", and null, return null, and the caller then builds an
     * intent with no screen.
     */
    static PromotionTypeEnum valueFromPromotionType(String promotionTypeRaw) {
        if ("1y".equals(promotionTypeRaw) || "1m".equals(promotionTypeRaw)) {
            return CMS;
        }
        if ("2y".equals(promotionTypeRaw) || "2m".equals(promotionTypeRaw)) {
            return CASH_OFF;
        }
        if ("3y".equals(promotionTypeRaw) || "3m".equals(promotionTypeRaw)) {
            return GIFT;
        }
        if ("4y".equals(promotionTypeRaw) || "4m".equals(promotionTypeRaw)) {
            return N_YUAN_N_JIAN;
        }
        if ("5y".equals(promotionTypeRaw) || "5m".equals(promotionTypeRaw)) {
            return COUPON;
        }
        if ("12".equals(promotionTypeRaw)) {
            return NATIVE_CMS;
        }
        if ("13".equals(promotionTypeRaw)) {
            return ROCK;
        }
        if ("14".equals(promotionTypeRaw)) {
            return PRODUCT;
        }

        if ("15".equals(promotionTypeRaw)) {
            return FLASH_STORE;
        }
        if ("17".equals(promotionTypeRaw)) {
            return FLASH_CATEGOTY;
        }
        if ("19".equals(promotionTypeRaw)) {
            return FLASH_PRODUCT_DETAIL;
        }

        return null;
    }

}
