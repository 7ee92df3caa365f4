/*
 * Request bean that adds receiver name, invoker source, mobile and phone to the inherited
 * receiver-address fields; it has setters only.
 */
package com.mivilor.main.app.web.vo;

import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

import java.io.Serializable;

/**
 * 雷购更新收货地址的入参：收货地址的字段，加收货人、调用来源、手机和电话
 */
public class MyyhdRayBuyReceiverInputVo extends MyyhdGoodReceiverVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String goodReceiverName;
    /**
     * Boxed Integer, so an unset source stays null rather than 0.
     */
    private Integer invokerSource;
    private String mobile;
    private String phone;

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public void setInvokerSource(Integer invokerSource) {
        this.invokerSource = invokerSource;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
