package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * 商家在线客服的查询结果: whether the entry shows, and the seller it leads to.
 */
public class DSVIMResponseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean show;
    private Integer supplierId;
    private String sellerType;

    public boolean isShow() {
        return show;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSellerType() {
        return sellerType;
    }
}
