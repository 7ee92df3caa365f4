/*
 * Serializable value holder for a user's account summary: money balances, card balances and
 * counts, point totals, message, coupon and favorite counts, and profile strings. It has no logic,
 * and every field is read and written only through its own getter and setter, so the code that
 * fills it decides what each value means and its units. The class checks no relation between any
 * fields. Unset BigDecimal, Long, Integer and String fields read back as null, while the primitive
 * cardNum and messageCount read back as 0.
 */
package com.mivilor.main.app.pay.bank;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdSessionUserVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as this value
     * stays the same; changing it makes deserialization of those copies fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three amounts are stored as given; nothing here keeps availableAmount, amount and
     * frozenAmount consistent with each other.
     */
    private BigDecimal availableAmount;

    private BigDecimal amount;

    private BigDecimal frozenAmount;

    /**
     * 可用电子卡额度
     */
    private BigDecimal availableCardAmount;

    /**
     * frozenCardAmount has no documented meaning of its own; like availableCardAmount and
     * cardAmount, it is set independently and nothing here checks it against them.
     */
    private BigDecimal frozenCardAmount;

    /**
     * 电子卡额度
     */
    private BigDecimal cardAmount;

    /**
     * 绑卡数量
     */
    private int cardNum;

    /**
     * 优惠券数量
     */
    private Long couponCount;

	/**
     * 登录名
     */
    private String endUserEmail;

	/**
     * 积分中失效积分
     */
    private Long endUserExpirePoint;

	/**
     * 积分中冻结积分
     */
    private Long endUserFrostPoint;

    /**
     * endUserName is a separate field from endUserEmail, which the existing comment calls the
     * login name, and from endUserRealName; no setter derives one from another.
     */
    private String endUserName;

	/**
     * 头像图片路径
     */
    private String endUserPic;

    /**
     * endUserPoint and points are two independent Long fields; setting one leaves the other
     * unchanged, and either can be null.
     */
    private Long endUserPoint;

	/**
     * 真实姓名
     */
    private String endUserRealName;
	//用户ID
	private Long id;

    /**
     * 未读消息的数目
     */
    private long messageCount;

    /**
     * 积分
     */
    private Long points;
    /**
     * mobile and phone are two separate strings, and neither setter checks their format or
     * emptiness.
     */
    private String mobile;
    private String phone;
    /**
     * favoriteCount is a boxed Integer, so unlike cardNum it can be null when never set.
     */
    private Integer favoriteCount;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The return type is primitive long, so it never returns null and gives 0 until
     * setMessageCount is called.
     */
    public long getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(long messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * It can return null; a caller that unboxes the value to a long gets a NullPointerException in
     * that case.
     */
    public Long getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Long couponCount) {
        this.couponCount = couponCount;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getAvailableCardAmount() {
        return availableCardAmount;
    }

    public void setAvailableCardAmount(BigDecimal availableCardAmount) {
        this.availableCardAmount = availableCardAmount;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public BigDecimal getFrozenCardAmount() {
        return frozenCardAmount;
    }

    public void setFrozenCardAmount(BigDecimal frozenCardAmount) {
        this.frozenCardAmount = frozenCardAmount;
    }

    public BigDecimal getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(BigDecimal cardAmount) {
        this.cardAmount = cardAmount;
    }

    /**
     * A primitive int, so it returns 0 when never set and a caller cannot tell that apart from
     * zero bound cards.
     */
    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }
    
    /**
     * @return 登录名
     */
    public String getEndUserEmail() {
        return endUserEmail;
    }

	/**
     * @return 积分中失效积分
     */
    public Long getEndUserExpirePoint() {
        return endUserExpirePoint;
    }

	/**
     * @return 积分中冻结积分
     */
    public Long getEndUserFrostPoint() {
        return endUserFrostPoint;
    }

    public String getEndUserName() {
        return endUserName;
    }

	/**
     * @return 头像图片路径
     */
    public String getEndUserPic() {
        return endUserPic;
    }

    public Long getEndUserPoint() {
        return endUserPoint;
    }

	/**
     * @return 真实姓名
     */
    public String getEndUserRealName() {
        return endUserRealName;
    }

	
	/**
	 * getId returns null until setId has been called.
	 */
	public Long getId() {
		return id;
	}

	public void setEndUserEmail(String endUserEmail) {
        this.endUserEmail = endUserEmail;
    }

	public void setEndUserExpirePoint(Long endUserExpirePoint) {
        this.endUserExpirePoint = endUserExpirePoint;
    }

	public void setEndUserFrostPoint(Long endUserFrostPoint) {
        this.endUserFrostPoint = endUserFrostPoint;
    }

	public void setEndUserName(String endUserName) {
        this.endUserName = endUserName;
    }

	public void setEndUserPic(String endUserPic) {
        this.endUserPic = endUserPic;
    }

	public void setEndUserPoint(Long endUserPoint) {
        this.endUserPoint = endUserPoint;
    }

	public void setEndUserRealName(String endUserRealName) {
        this.endUserRealName = endUserRealName;
    }
	
	public void setId(Long id) {
		this.id = id;
	}
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * This returns the points field, not endUserPoint.
     */
    public Long getPoints() {
        return points;
    }

    public void setPoints(Long points) {
        this.points = points;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }
}
