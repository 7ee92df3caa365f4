/*
 * Holds a voucher block: the id of its target group, an attribute count and the list of vouchers
 * to show, all through plain accessors.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativeVoucher;

import java.io.Serializable;
import java.util.List;

/**
 * 代金券块 与商品块共用
 */
public class ColumnGvocherVO extends AbsColumnVO implements Serializable {

    /**
     * Fixes the serialization id so that field changes do not alter it; changing this number makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3096800927486904196L;

    /**
     * 商品组Id
     */
    private Long targetId;

    /**
     * 属性数量
     */
    private Integer attrsNum;
    
    /**
     * 代金券列表
     */
    private List<CmsNativeVoucher> vouchers;
    
    
    public Integer getAttrsNum() {
        return attrsNum;
    }

    public Long getTargetId() {
        return targetId;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setVouchers is called.
     */
    public List<CmsNativeVoucher> getVouchers() {
        return vouchers;
    }

    public void setAttrsNum(Integer attrsNum) {
        this.attrsNum = attrsNum;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setVouchers(List<CmsNativeVoucher> vouchers) {
        this.vouchers = vouchers;
    }

}
