/*
 * Pairs a sale area id with its name for one merchant choice. Both fields stay null until set, and
 * nothing checks that the name matches the id.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * <p>商家卖场
 *
 */
public class ShoppingMerchantSaleArea implements Serializable
{
    private static final long serialVersionUID = -8206103550401337610L;
    /**
     * Boxed Long, so an unset id reads as null rather than 0, unlike the primitive region ids in
     * ShoppingMerchantSaleAreaDTO.
     */
    private Long    saleAreaId;//商家所选择的卖场id
    private String  saleAreaName;//卖场名称
    
    public Long getSaleAreaId()
    {
        return saleAreaId;
    }
    
    public String getSaleAreaName()
    {
        return saleAreaName;
    }
    
    public void setSaleAreaId(Long saleAreaId)
    {
        this.saleAreaId = saleAreaId;
    }
    
    public void setSaleAreaName(String saleAreaName)
    {
        this.saleAreaName = saleAreaName;
    }
}
