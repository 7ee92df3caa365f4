/*
 * Holds one online payment option: gateway id, name, code, description and image, the bank methods
 * usable with it, sign and mobile data, promotion text and rule, card flags and a card number. It
 * is a plain bean, so each field is read and written through its own getter and setter with no
 * checks or conversion. clone gives a field-by-field copy that still shares the bank method list
 * with the original. The object fields stay null until set, except isUserLastPayByPF, which starts
 * false.
 */
package com.mivilor.main.app.pay.vo.output.mystore;

import java.io.Serializable;
import java.util.List;

public class MyyhdOnlinePaymentVo implements Serializable, Cloneable {

    private static final long serialVersionUID = 9204112861858173215L;

    private Long gateWayId;

    private String gateWayName;

    private String description;

    private String imgSrc;

    /**
     * The setter stores the caller's list itself rather than a copy, and clone shares it too, so a
     * change to the list through any of these references shows in all of them.
     */
    private List<MyyhdOnlineBankMethod> canUseOnlineBankMethodList;

    private String signNo;

    private String mobile;

    private String promotion;

    /** 促销规则说明（HTML），点促销时弹出 */
    private String rule;

    /**
     * Only this Boolean has a default, so its getter returns false until set; unboxing the other
     * Boolean flags below needs a null check first.
     */
    private Boolean isUserLastPayByPF = false;// 是否是用户最后使用支付平台进行支付

    //是否是信用卡直接支付方式
    private Boolean isCreditCardDirectPay;

    private Boolean isDebitCardDirectPay;

    private Boolean isCreditCardEbank;

    private Boolean isDebitCardEbank;

    private Long paySignId;

    /**
     * Primitive, so it reads 0 until setListType is called and can never be null.
     */
    private int listType;

    private String gateWayCode;

    private String mobileSpecial;

    // 银行卡类型
    private String bankCardType;

    // 银行类型
    private Integer bankType;

    private String cardNo;

    @Override
    public MyyhdOnlinePaymentVo clone() {
        MyyhdOnlinePaymentVo myyhdOnlinePaymentVo = null;
        try {
            // Object.clone copies each field value, so Strings and boxed numbers are shared but
            // can't be changed, while the list is the same object in both copies; a deep copy
            // would need the list copied here.
            myyhdOnlinePaymentVo = (MyyhdOnlinePaymentVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return myyhdOnlinePaymentVo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public Integer getBankType() {
        return bankType;
    }

    public List<MyyhdOnlineBankMethod> getCanUseOnlineBankMethodList() {
        return canUseOnlineBankMethodList;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDescription() {
        return description;
    }

    public String getGateWayCode() {
        return gateWayCode;
    }

    public Long getGateWayId() {
        return gateWayId;
    }

    public String getGateWayName() {
        return gateWayName;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    /**
     * Returns null when the flag was never set, so writing "if (vo.getIsCreditCardDirectPay())"
     * would throw a NullPointerException for an unset flag.
     */
    public Boolean getIsCreditCardDirectPay() {
        return isCreditCardDirectPay;
    }


    public Boolean getIsCreditCardEbank() {
        return isCreditCardEbank;
    }

    public Boolean getIsDebitCardDirectPay() {
        return isDebitCardDirectPay;
    }

    public Boolean getIsDebitCardEbank() {
        return isDebitCardEbank;
    }

    public Boolean getIsUserLastPayByPF() {
        return isUserLastPayByPF;
    }

    public int getListType() {
        return listType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileSpecial() {
        return mobileSpecial;
    }

    public Long getPaySignId() {
        return paySignId;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    /**
     * A null list is accepted and later returned as null by the getter, so readers must check for
     * it before iterating.
     */
    public void setCanUseOnlineBankMethodList(List<MyyhdOnlineBankMethod> canUseOnlineBankMethodList) {
        this.canUseOnlineBankMethodList = canUseOnlineBankMethodList;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGateWayCode(String gateWayCode) {
        this.gateWayCode = gateWayCode;
    }

    public void setGateWayId(Long gateWayId) {
        this.gateWayId = gateWayId;
    }

    public void setGateWayName(String gateWayName) {
        this.gateWayName = gateWayName;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setIsCreditCardDirectPay(Boolean isCreditCardDirectPay) {
        this.isCreditCardDirectPay = isCreditCardDirectPay;
    }

    public void setIsCreditCardEbank(Boolean isCreditCardEbank) {
        this.isCreditCardEbank = isCreditCardEbank;
    }

    public void setIsDebitCardDirectPay(Boolean isDebitCardDirectPay) {
        this.isDebitCardDirectPay = isDebitCardDirectPay;
    }

    public void setIsDebitCardEbank(Boolean isDebitCardEbank) {
        this.isDebitCardEbank = isDebitCardEbank;
    }

    /**
     * Passing null here replaces the false default, after which the getter returns null.
     */
    public void setIsUserLastPayByPF(Boolean isUserLastPayByPF) {
        this.isUserLastPayByPF = isUserLastPayByPF;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileSpecial(String mobileSpecial) {
        this.mobileSpecial = mobileSpecial;
    }

    public void setPaySignId(Long paySignId) {
        this.paySignId = paySignId;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    /**
     * Set and read like the other fields; the value is returned as given, with no escaping or
     * checks.
     */
    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
