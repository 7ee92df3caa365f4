/*
 * Input for giving a coupon from one user to another. It holds the activity and coupon ids, the
 * receiver's id, name and token, the giver's id and token, where the share came from, and the
 * receiving platform. Id and string fields start null, while shareFrom and triggerType are
 * primitive ints that start at 0.
 */
package com.prinevo.mobile.service.domain.vo.business.share;

import com.prinevo.mobile.vo.BaseVO;

public class ShareCouponInputVO extends BaseVO{
	
	/**
	 * 优惠券活动Id
	 */
	private Long couponActiveId;
	
	/**
	 * 优惠券ID
	 */
	private Long couponId;
	
	/**
	 * 券接收者用户ID
	 */
	private Long receiveUserId;
	
	/**
	 * 接收者用户名
	 */
	private String receiveUserName;
	
	/**
	 * 券接受者用户凭证
	 */
	private String receiveUserToken;
	
	/**
	 * 拼券来源<br />
	 *  1 = 本次开启   <br />
     *  2 = 历次开启 <br />
	 */
	private int shareFrom;
	
	/**
	 * 券赠送者用户ID
	 */
	private Long shareUserId;
	
	/**
	 * 赠送用户凭证
	 */
	private String shareUserToken;
	
	/**
	 * 收券类型<br />
	 * 1 表示移动平台<br />
	 * 2 表示Wap
	 */
	private int triggerType;

	public Long getCouponActiveId() {
	
		return couponActiveId;
	}

	public Long getCouponId() {
	
		return couponId;
	}

	/**
	 * The receiver is carried as both an id and a name. This class does not check that the two
	 * refer to the same user.
	 */
	public Long getReceiveUserId() {
	
		return receiveUserId;
	}

	public String getReceiveUserName() {
	
		return receiveUserName;
	}

	public String getReceiveUserToken() {
	
		return receiveUserToken;
	}

	/**
	 * Returns 0 when never set, which matches neither documented source 1 nor 2. A caller
	 * therefore cannot tell an unset source from an unknown one.
	 */
	public int getShareFrom() {
	
		return shareFrom;
	}

	public Long getShareUserId() {
	
		return shareUserId;
	}

	public String getShareUserToken() {
	
		return shareUserToken;
	}

	/**
	 * Like shareFrom, 0 here means the platform was never set, since only 1 and 2 are documented.
	 */
	public int getTriggerType() {
	
		return triggerType;
	}

	public void setCouponActiveId(Long couponActiveId) {
	
		this.couponActiveId = couponActiveId;
	}

	public void setCouponId(Long couponId) {
	
		this.couponId = couponId;
	}

	public void setReceiveUserId(Long receiveUserId) {
	
		this.receiveUserId = receiveUserId;
	}

	public void setReceiveUserName(String receiveUserName) {
	
		this.receiveUserName = receiveUserName;
	}

	public void setReceiveUserToken(String receiveUserToken) {
	
		this.receiveUserToken = receiveUserToken;
	}

	public void setShareFrom(int shareFrom) {
	
		this.shareFrom = shareFrom;
	}

	public void setShareUserId(Long shareUserId) {
	
		this.shareUserId = shareUserId;
	}

	public void setShareUserToken(String shareUserToken) {
	
		this.shareUserToken = shareUserToken;
	}

	public void setTriggerType(int triggerType) {
	
		this.triggerType = triggerType;
	}
	
	
	
}
