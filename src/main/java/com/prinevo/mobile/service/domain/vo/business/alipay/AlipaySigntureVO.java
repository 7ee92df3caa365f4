/*
 * Carries one string, the Alipay mobile payment signature, on top of BaseVO through a plain getter
 * and setter.
 */
package com.prinevo.mobile.service.domain.vo.business.alipay;

import com.prinevo.mobile.vo.BaseVO;

public class AlipaySigntureVO extends BaseVO {

    /**
     * 支付宝手机支付验签
     */
    private String alipaySignture;

    public String getAlipaySignture() {
        return alipaySignture;
    }

    public void setAlipaySignture(String alipaySignture) {
        this.alipaySignture = alipaySignture;
    }


}
