/*
 * Serializable holder for one product's point-exchange data. It covers the exchange window dates,
 * the points and price required, the counts already exchanged and in total, a cart limit, the user
 * level, three flags and ids. Accessors read or write fields directly with no checks. Any relation
 * between the counts or the dates is left to callers.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetailPointVo implements Serializable {
    /**
     * Fixed id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5494959280738516710L;
    /**
     * The counts and the user level are primitive ints and default to 0 rather than null.
     */
    private int alreadyExchangeNum;     // 已兑换数量
    private int cartLimitNum;           // 购物车限制数量
    /**
     * java.util.Date is mutable and stored by reference. Changing the returned Date changes this
     * object's state too.
     */
    private Date exchangeEndDate;
    /**
     * Boxed Integer, null until set; unboxing it before then throws.
     */
    private Integer exchangePoint;
    /**
     * BigDecimal keeps the price exact, without the binary rounding a Double would bring.
     */
    private BigDecimal exchangePrice;
    private Date exchangeStartDate;
    /**
     * The three boolean flags default to false until set.
     */
    private boolean isExchange;
    private boolean isHaveLevelPrice;
    /**
     * Primitive login flag, false until set. DetailDisIdcVo keeps a separate, nullable Integer
     * login flag.
     */
    private boolean isLogin;
    /**
     * The ids are boxed Longs and stay null until their setters run.
     */
    private Long merchantId;
    private Long pmInfoId;
    private Long productId;
    /**
     * Nothing here keeps alreadyExchangeNum at or below this total.
     */
    private int totalExchangeNum;       // 总兑换数量
    private int userLevel;              // 用户级别

    @SuppressWarnings("UnusedDeclaration")
    public int getAlreadyExchangeNum() {
        return alreadyExchangeNum;
    }

    @SuppressWarnings("UnusedDeclaration")
    public int getCartLimitNum() {
        return cartLimitNum;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Date getExchangeEndDate() {
        return exchangeEndDate;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Integer getExchangePoint() {
        return exchangePoint;
    }

    @SuppressWarnings("UnusedDeclaration")
    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Date getExchangeStartDate() {
        return exchangeStartDate;
    }

    @SuppressWarnings("UnusedDeclaration")
    public boolean getIsExchange() {
        return isExchange;
    }

    @SuppressWarnings("UnusedDeclaration")
    public boolean getIsHaveLevelPrice() {
        return isHaveLevelPrice;
    }

    /**
     * 是否登陆
     */
    @SuppressWarnings("UnusedDeclaration")
    public boolean getIsLogin() {
        return isLogin;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Long getMerchantId() {
        return merchantId;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Long getPmInfoId() {
        return pmInfoId;
    }

    /**
     * 商品id
     */
    @SuppressWarnings("UnusedDeclaration")
    public Long getProductId() {
        return productId;
    }

    @SuppressWarnings("UnusedDeclaration")
    public int getTotalExchangeNum() {
        return totalExchangeNum;
    }

    @SuppressWarnings("UnusedDeclaration")
    public int getUserLevel() {
        return userLevel;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setAlreadyExchangeNum(int alreadyExchangeNum) {
        this.alreadyExchangeNum = alreadyExchangeNum;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setCartLimitNum(int cartLimitNum) {
        this.cartLimitNum = cartLimitNum;
    }

    /**
     * Keeps the caller's Date instance, so later changes to it show through getExchangeEndDate.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setExchangeEndDate(Date exchangeEndDate) {
        this.exchangeEndDate = exchangeEndDate;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setExchangePoint(Integer exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    /**
     * BigDecimal is immutable, so holding the caller's instance cannot let outside code change
     * this price.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setExchangeStartDate(Date exchangeStartDate) {
        // Like the end date, the caller's instance is kept as is. Nothing checks that the start
        // falls before the end.
        this.exchangeStartDate = exchangeStartDate;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setIsExchange(boolean isExchange) {
        this.isExchange = isExchange;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setIsHaveLevelPrice(boolean isHaveLevelPrice) {
        this.isHaveLevelPrice = isHaveLevelPrice;
    }

    /**
     * 是否登陆
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    /**
     * 商品id
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setProductId(Long productId) {
        this.productId = productId;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setTotalExchangeNum(int totalExchangeNum) {
        this.totalExchangeNum = totalExchangeNum;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
