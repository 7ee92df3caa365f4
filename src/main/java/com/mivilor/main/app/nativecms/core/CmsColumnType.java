/*
 * Maps the server's integer container codes to enum constants. valueOfCode scans values() in order
 * and falls back to OTHER for any code it does not recognise.
 */
package com.mivilor.main.app.nativecms.core;

/**
 * 活动页面容器类型
 */
public enum CmsColumnType {
    /**
     * 文本
     */
    TYPE_HTML(101),
    /**
     * 两张图
     */
    TYPE_TWO_PICS(104),
    /**
     * 抵用券
     */
    TYPE_COUPON(106),
    /**
     * 头图
     */
    TYPE_HEADER_PIC(108),
    /**
     * 两个商品一行
     */
    TYPE_TWO_PRODUCTS(111),
    /**
     * 不展示的类型
     */
    OTHER(-1);

    private final int code;

    CmsColumnType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * For example, 106 gives TYPE_COUPON and 105 gives OTHER. An input of -1 also gives OTHER,
     * because it matches OTHER's own code.
     */
    public static CmsColumnType valueOfCode(int code) {
        for (CmsColumnType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return OTHER;
    }
}
