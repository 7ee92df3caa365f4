/*
 * Describes a product's point-exchange state: the exchange window, point cost and price, the
 * counts already exchanged and in total, a cart limit, the user level and three flags. The int and
 * boolean fields default to 0 and false when never set, so an unset count cannot be told apart
 * from a real zero. The Integer, BigDecimal, Date and Long fields stay null until set. Boolean
 * getters use the getIsX form rather than isX.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetailPointVo implements Serializable{


    private static final long serialVersionUID = -5494959280738516710L;

    /**
     * Nothing here keeps alreadyExchangeNum at or below totalExchangeNum, and neither count is
     * checked for being negative.
     */
    private int alreadyExchangeNum;//description=已经兑换数量

    private int cartLimitNum;//description=最大购买数量

    /**
     * java.util.Date is mutable and the setters store the caller's instance, so changing that Date
     * later also changes the stored window.
     */
    private Date exchangeEndDate;//description=积分兑换结束时间

    /**
     * Unlike the int counts, exchangePoint is an Integer and can be null, so unboxing it without a
     * check throws NullPointerException.
     */
    private Integer exchangePoint;//description=积分

    private BigDecimal exchangePrice;//description=积分兑换价格

    private Date exchangeStartDate;//description=积分兑换开始时间

    private boolean isExchange;//description=是否可兑换

    private boolean isHaveLevelPrice;//description=是否有等级价

    private boolean isLogin;//description=登录态

    private Long merchantId;//description=商家id

    private Long pmInfoId;

    private Long productId;//description=商品信息

    private int totalExchangeNum;//description=总兑换数量

    private int userLevel;//description=等级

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
     * JavaBean introspection accepts a get-prefixed getter for boolean, so this method exposes a
     * property named isExchange. A mapper looking for a property named exchange will not find it.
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
