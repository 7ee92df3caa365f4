package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;

/**
 * pmInfoId is a primitive long and reads 0 when unset; isCanUsePmInfo starts false.
 */
public class MyyhdCouponProductVo implements Serializable {
    private static final long serialVersionUID = -2157630068311034882L;
    // 产品id
    private long productId;
    // 产品名称
    private String productName;
    // 是否能用促销活动
    private boolean isCanUsePmInfo = false;
    // 促销活动id
    private long pmInfoId;

    /**
     * @return the pmInfoId
     */
    public long getPmInfoId() {
        return pmInfoId;
    }

    /**
     * @return the productId
     */
    public long getProductId() {
        return productId;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @return the isCanUsePmInfo
     */
    public boolean isCanUsePmInfo() {
        // The accessors drop the "is" from the field name, so bean tools see the property as
        // "canUsePmInfo".
        return isCanUsePmInfo;
    }

    /**
     * @param isCanUsePmInfo
     *            the isCanUsePmInfo to set
     */
    public void setCanUsePmInfo(boolean isCanUsePmInfo) {
        this.isCanUsePmInfo = isCanUsePmInfo;
    }

    /**
     * @param pmInfoId
     *            the pmInfoId to set
     */
    public void setPmInfoId(long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    /**
     * @param productId
     *            the productId to set
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * @param productName
     *            the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

}
