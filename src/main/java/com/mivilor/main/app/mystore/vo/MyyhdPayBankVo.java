package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * 支付银行: a payment channel the order can be paid through, by its code, with its picture and
 * description.
 */
public class MyyhdPayBankVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String code;
    private String imgSrc;
    private String description;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getDescription() {
        return description;
    }
}
