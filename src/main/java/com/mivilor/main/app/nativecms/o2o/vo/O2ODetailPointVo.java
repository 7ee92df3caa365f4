/*
 * Holds the points-exchange data shown for one product: the promotion, product and merchant ids,
 * the caller's user level and login state, counts of exchanged and total units, the points and
 * price needed, the exchange time window, and a per-entry purchase limit. Each field has one plain
 * getter and one plain setter. No method computes or checks anything, so keeping values consistent
 * (start before end, exchanged not above total) is up to the code that fills the object.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class O2ODetailPointVo implements Serializable {
    /**
     * Fixed so that serialized copies keep matching this class after recompiling; changing it
     * makes objects serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5494959280738516710L;
    private Long pmInfoId;
    private Long productId;
    private Long merchantId;
    /**
     * The int fields here start at 0 when never set, unlike the Integer exchangePoint, which stays
     * null, so a reader cannot tell an unset count from a real zero.
     */
    private int userLevel;
    private int alreadyExchangeNum;
    private int totalExchangeNum;
    /**
     * Unboxing this into an int while it is still null throws NullPointerException.
     */
    private Integer exchangePoint; //积分兑换商品所需积分
    private BigDecimal exchangePrice; //积分兑换价
    private Date exchangeEndDate; //积分兑换结束时间
    private Date exchangeStartDate;//积分兑换开始时间
    private boolean isExchange;   //当前时段是否可以兑换
    private int cartLimitNum; //条目限购数量
    /**
     * Both flags start false until a setter runs.
     */
    private boolean isHaveLevelPrice;
    private boolean isLogin;

    public int getAlreadyExchangeNum() {
        return alreadyExchangeNum;
    }

    public int getCartLimitNum() {
        return cartLimitNum;
    }

    public Date getExchangeEndDate() {
        return exchangeEndDate;
    }

    public Integer getExchangePoint() {
        return exchangePoint;
    }

    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public Date getExchangeStartDate() {
        return exchangeStartDate;
    }

    /**
     * Bean introspection reads a getIsX method as a property named "isExchange", not "exchange",
     * and the same holds for the other getIs methods below. Serializers and templates that bind by
     * property name must use that form.
     */
    public boolean getIsExchange() {
        return isExchange;
    }

    public boolean getIsHaveLevelPrice() {
        return isHaveLevelPrice;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public Long getProductId() {
        return productId;
    }

    public int getTotalExchangeNum() {
        return totalExchangeNum;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setAlreadyExchangeNum(int alreadyExchangeNum) {
        this.alreadyExchangeNum = alreadyExchangeNum;
    }

    public void setCartLimitNum(int cartLimitNum) {
        this.cartLimitNum = cartLimitNum;
    }

    public void setExchangeEndDate(Date exchangeEndDate) {
        this.exchangeEndDate = exchangeEndDate;
    }

    public void setExchangePoint(Integer exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setExchangeStartDate(Date exchangeStartDate) {
        this.exchangeStartDate = exchangeStartDate;
    }

    public void setIsExchange(boolean isExchange) {
        this.isExchange = isExchange;
    }

    public void setIsHaveLevelPrice(boolean isHaveLevelPrice) {
        this.isHaveLevelPrice = isHaveLevelPrice;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setTotalExchangeNum(int totalExchangeNum) {
        this.totalExchangeNum = totalExchangeNum;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
