/*
 * Extends MyyhdGoodReceiverVo with a receiver name, mobile, phone and numeric invoker source, all
 * stored as given by plain accessors.
 */
package com.mivilor.main.app.mystore.vo;

import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;

import java.io.Serializable;

public class MyyhdRayBuyReceiverInputVo extends MyyhdGoodReceiverVo implements Serializable{

	private String goodReceiverName;
    
    /**
     * Stays null until set; no range or set of codes is enforced here.
     */
    private Integer invokerSource;
    
    public String getGoodReceiverName() {
    		return goodReceiverName;
    }
    
    public Integer getInvokerSource() {
        return invokerSource;
    }

    /**
     * Mobile and phone are separate strings, and neither setter checks format or emptiness.
     */
    private String mobile;
    
    public String getMobile() {
		return mobile;
	}
    
    private String phone;
    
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
