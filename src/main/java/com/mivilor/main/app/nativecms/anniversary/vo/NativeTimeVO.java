/*
 * Pairs a time module record with the products shown under it, holding both by reference with no
 * checks.
 */
package com.mivilor.main.app.nativecms.anniversary.vo;

import com.mivilor.main.app.nativecms.anniversary.vo.bean.CmsBizTime;

import java.io.Serializable;
import java.util.List;

/**
 * 时间模板
 */
public class NativeTimeVO implements Serializable {
    /**
     * 时光模板
     */
    private CmsBizTime bizTime;
    /**
     * 商品详情
     */
    private List<NativeProductVO> productList;

    /**
     * Fixed so earlier serialized instances still deserialize; changing it breaks that.
     */
    private static final long serialVersionUID = 5754357081761659923L;

    public CmsBizTime getBizTime() {
        return bizTime;
    }

    public List<NativeProductVO> getProductList() {
        return productList;
    }

    public void setBizTime(CmsBizTime bizTime) {
        this.bizTime = bizTime;
    }

    public void setProductList(List<NativeProductVO> productList) {
        this.productList = productList;
    }
}
