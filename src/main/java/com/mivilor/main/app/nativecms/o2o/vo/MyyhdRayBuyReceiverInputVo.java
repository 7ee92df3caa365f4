package com.mivilor.main.app.nativecms.o2o.vo;

import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

import java.io.Serializable;

/**
 * With the serial warning suppressed, the serialVersionUID is computed from the class's shape.
 * Adding, removing or retyping fields changes it and breaks reading earlier serialized data.
 */
@SuppressWarnings("serial")
public class MyyhdRayBuyReceiverInputVo extends MyyhdGoodReceiverVo implements Serializable {
    private String goodReceiverName;
    private Integer invokerSource; //调用者来源
    /**
     * mobile and phone are held as separate strings. No format is checked here.
     */
    private String mobile;
    private String phone;

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public Integer getInvokerSource() {
        return invokerSource;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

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
