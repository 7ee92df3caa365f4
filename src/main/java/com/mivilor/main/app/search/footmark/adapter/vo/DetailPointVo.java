package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetailPointVo implements Serializable {
    private static final long serialVersionUID = -5494959280738516710L;

    private Long productId;
    private Long pmInfoId;
    private Long merchantId;
    /**
     * BigDecimal keeps the price exact, while exchangePoint is a nullable Integer, so either can
     * be set without the other.
     */
    private BigDecimal exchangePrice;
    private Integer exchangePoint;
    /**
     * The primitive booleans default to false and the ints to 0, so an unset flag or count reads
     * the same as an explicit false or zero.
     */
    private boolean isExchange;
    private boolean isLogin;
    private boolean isHaveLevelPrice;
    private int userLevel;
    private int totalExchangeNum;
    /**
     * Both Date fields are stored and returned by reference, so changing a returned Date changes
     * the window held here.
     */
    private Date exchangeStartDate;
    private Date exchangeEndDate;
    /**
     * Nothing keeps alreadyExchangeNum within totalExchangeNum or cartLimitNum, so a caller
     * comparing them must do so itself.
     */
    private int alreadyExchangeNum;
    private int cartLimitNum;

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
     * With a get prefix on is-names, JavaBean introspection sees these booleans as properties
     * named isExchange, isLogin and isHaveLevelPrice.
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
