package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * 是否绑定手机的查询结果: the bound phone number, when there is one.
 */
public class HasBindPhoneResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cellPhone;

    public String getCellPhone() {
        return cellPhone;
    }
}
