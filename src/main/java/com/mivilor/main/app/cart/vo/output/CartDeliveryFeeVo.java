/*
 * Collects delivery fees for one user and province: a total, plus a list of MerchantDeliveryFeeVo
 * entries that each carry a merchant id. The total is stored as given and is not summed from
 * merchantFeeVos here, so code that sets both must keep them consistent.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartDeliveryFeeVo implements Serializable {

    private long userId;

    private long provinceId;

    /**
     * BigDecimal keeps exact decimal amounts; it reads null until set.
     */
    private BigDecimal totalDeliveryFee;

    private List<MerchantDeliveryFeeVo> merchantFeeVos;


    public List<MerchantDeliveryFeeVo> getMerchantFeeVos() {
        return merchantFeeVos;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public BigDecimal getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public long getUserId() {
        return userId;
    }

    public void setMerchantFeeVos(
            List<MerchantDeliveryFeeVo> merchantFeeVos) {
        this.merchantFeeVos = merchantFeeVos;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
