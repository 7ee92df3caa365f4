/*
 * Serializable, cloneable holder for one online payment option: bank type and card type, card
 * number, gateway code, id and display name, image and rule URLs, description and promotion text,
 * sign identifiers, mobile strings, a list type, usable MyyhdOnlineBankMethod entries and five
 * Boolean capability flags. Apart from clone it has only accessors. clone gives a copy whose
 * fields can be reassigned without touching the original, though both keep the same bank method
 * list object.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;

public class MyyhdOnlinePaymentVo implements Serializable, Cloneable {

    private static final long serialVersionUID = 9204112861858173215L;

    /**
     * 银行卡类型
     */
    private String bankCardType;

    /**
     * 銀行代碼
     */
    private Integer bankType;

    /**
     * 可用网银
     */
    private List<MyyhdOnlineBankMethod> canUseOnlineBankMethodList;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 描述
     */
    private String description;

    /**
     * 發卡行代碼
     */
    private String gateWayCode;

    /**
     * 發卡行id
     */
    private Long gateWayId;
    /**
     * 發卡行展示名称
     */
    private String gateWayName;

    /**
     * 图片URL
     */
    private String imgSrc;

    /**
     * 是否信用卡
     */
    private Boolean isCreditCardDirectPay;

    /**
     * 是否支持信用卡快捷支付
     */
    private Boolean isCreditCardEbank;

    /**
     * 是否借记卡
     */
    private Boolean isDebitCardDirectPay;

    /**
     * 是否支持借记卡快捷支付
     */
    private Boolean isDebitCardEbank;

    /**
     * 是否为用户最近支付。
     */
    private Boolean isUserLastPayByPF = false;

    /**
     * 列表类型
     */
    private int listType;
    /**
     * 手机端最近支付
     */
    private String mobile;
    /**
     * 手机端判断特殊支付方式所用
     */
    private String mobileSpecial;
    /**
     * 表示该银行的某一种支付方式
     */
    private Long paySignId;
    /**
     * 优惠信息
     */
    private String promotion;
    /**
     * 规则示意图URL
     */
    private String rule;

    /**
     * 快捷支付标识
     */
    private String signNo;

    /**
     * Uses Object.clone, which copies each field value as it is: the String and wrapper fields are
     * immutable, so reassigning them on either side stays local, but canUseOnlineBankMethodList
     * still refers to one List, so adding or removing entries through the copy changes the
     * original too. The covariant return type spares callers a cast.
     */
    @Override
    public MyyhdOnlinePaymentVo clone() {
        MyyhdOnlinePaymentVo myyhdOnlinePaymentVo;
        // The class implements Cloneable, so super.clone does not throw here; the catch exists
        // because the exception is checked, and on that path the trace is printed and null is
        // returned.
        try {
            myyhdOnlinePaymentVo = (MyyhdOnlinePaymentVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            myyhdOnlinePaymentVo = null;
        }
        return myyhdOnlinePaymentVo;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public Integer getBankType() {
        return bankType;
    }

    /**
     * Returns the held list itself, null until set; this is also the object any clone shares.
     */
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
     * This and the next three card flags are wrapper Booleans that start as null, so unboxing one
     * in a condition before its setter runs throws NullPointerException.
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

    /**
     * The only Boolean flag here with a default: false rather than null, so unboxing it does not
     * throw unless setIsUserLastPayByPF(null) stores null.
     */
    public Boolean getIsUserLastPayByPF() {
        return isUserLastPayByPF;
    }

    /**
     * Primitive int, so it reads 0 until set, unlike the nullable Integer bankType.
     */
    public int getListType() {
        return listType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileSpecial() {
        return mobileSpecial;
    }

    /**
     * Nullable Long, like gateWayId; unboxing either to long before it is set throws
     * NullPointerException.
     */
    public Long getPaySignId() {
        return paySignId;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getRule() {
        return rule;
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

    public void setCanUseOnlineBankMethodList(
            List<MyyhdOnlineBankMethod> canUseOnlineBankMethodList) {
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

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }
}
