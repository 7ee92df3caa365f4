package com.prinevo.mobile.service.domain.vo.business.share;

import com.prinevo.mobile.service.domain.vo.business.user.MobileUserDO;
import com.prinevo.mobile.vo.BaseVO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Numeric codes and their text descriptions are set by separate setters: shareStatus and
 * shareStatusDesc, shareType and shareTypeDesc, couponType and couponTypeDesc. Nothing here keeps
 * each pair in step.
 */
public class ShareCouponDO extends BaseVO implements Serializable{
	
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8669335835615241121L;
	
	/**
	 * 优惠券活动ID
	 */
	private Long couponActiveId;
	
	/**
	 * 券金额
	 */
	private Double couponAmount;
	
	/**
	 * 优惠券ID
	 */
	private Long couponId;
	
	/**
	 * 优惠券类型 <br />
	 * 1 = 定向优惠券 <br />
	 * 2 = 通用优惠券
	 */
	private Integer couponType;
	
	/**
	 * 优惠券类型描述，如净菜优惠券，有机优惠券<br />
	 */
	private String couponTypeDesc;
	
	/**
	 * 优惠券描述
	 */
	private String description;
	
	/**
	 * 活动结束时间
	 */
	private Date endTime;

	/**
	 * 是否领取过，如果用户登陆了，则可以校验是否领取过; 未登录返回0<br />
	 * 0 = 未领取   <br />
	 * 1 = 领取过 <br />
	 */
	private Integer receiveStatus;
	
	/**
	 * 收券人列表
	 */
	private List<MobileUserDO> receiveUserList;
	
	/**
	 * 券使用规则
	 */
	private String ruleDescription;
	
	/**
	 * 可赠送次数<br />
	 */
	private Integer sharableCount;
	
	/**
	 * 拼券来源描述，如未裂变还可赠送人次
	 */
	private String shareFormDesc;
	
	/**
	 * 拼券活动来源<br />
	 * 1 = 本次开启   <br />
	 * 2 = 历次开启 <br />
	 */
	private Integer shareFrom;
	
	/**
	 * 拼券活动状态<br />
	 * 0 = 未开启   <br />
	 * 1 = 进行中 <br />
	 * 2 = 不可用  <br />
	 * 3 = 未登陆 <br />
     * 4 = 已领取 <br />
	 */
	private Integer shareStatus;
	
	/**
	 * 拼券活动状态描述
	 */
	private String shareStatusDesc;
	
	/**
	 * 拼券活动类型<br />
	 * 1 = 送全额使用 <br />
	 * 2 = 送部分金额
	 */
	private Integer shareType;
	
	/**
	 * 拼券活动类型描述，如：送500元可用全额；送100元以上可用，金额超出部分自己付
	 */
	private String shareTypeDesc;
	
	/**
	 * 赠送人用户信息
	 */
	private MobileUserDO shareUserInfo;
	
	/**
	 * 活动开始时间
	 */
	private Date startTime;
	
	/**
	 * 描述标题
	 */
	private String title;

	
	/**
	 * @return if no value, then is null, not 0
	 */
	public Long getCouponActiveId() {
	
		return couponActiveId;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Double getCouponAmount() {
	
		return couponAmount;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Long getCouponId() {
	
		return couponId;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Integer getCouponType() {
	
		return couponType;
	}
	
	

	public String getCouponTypeDesc() {
	
		return couponTypeDesc;
	}

	public String getDescription() {
	
		return description;
	}

	public Date getEndTime() {
	
		// Returns the stored Date instance itself; mutating it changes this object's end time. The
		// same holds for getStartTime.
		return endTime;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Integer getReceiveStatus() {
	
		return receiveStatus;
	}

	public List<MobileUserDO> getReceiveUserList() {
	
		// Returns the stored list itself, not a copy, so caller changes show up here. Null when
		// never set.
		return receiveUserList;
	}

	public String getRuleDescription() {
	
		return ruleDescription;
	}

	public Integer getSharableCount() {
	
		// Null when never set; unboxing it to int without a check throws NullPointerException.
		return sharableCount;
	}

	public String getShareFormDesc() {
	
		// The bean property is shareFormDesc, as spelled here. Renaming this pair changes the
		// property name that callers and serializers see.
		return shareFormDesc;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Integer getShareFrom() {
	
		return shareFrom;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Integer getShareStatus() {
	
		return shareStatus;
	}
	
	

	public String getShareStatusDesc() {
	
		return shareStatusDesc;
	}

	/**
	 * @return if no value, then is null, not 0
	 */
	public Integer getShareType() {
	
		return shareType;
	}

	public String getShareTypeDesc() {
	
		return shareTypeDesc;
	}

	public MobileUserDO getShareUserInfo() {
	
		return shareUserInfo;
	}

	public Date getStartTime() {
	
		return startTime;
	}

	public String getTitle() {
	
		return title;
	}

	public void setCouponActiveId(Long couponActiveId) {
	
		this.couponActiveId = couponActiveId;
	}

	public void setCouponAmount(Double couponAmount) {
	
		this.couponAmount = couponAmount;
	}

	public void setCouponId(Long couponId) {
	
		this.couponId = couponId;
	}

	public void setCouponType(Integer couponType) {
	
		this.couponType = couponType;
	}

	public void setCouponTypeDesc(String couponTypeDesc) {
	
		this.couponTypeDesc = couponTypeDesc;
	}

	public void setDescription(String description) {
	
		this.description = description;
	}

	public void setEndTime(Date endTime) {
	
		this.endTime = endTime;
	}

	public void setReceiveStatus(Integer receiveStatus) {
	
		this.receiveStatus = receiveStatus;
	}

	public void setReceiveUserList(List<MobileUserDO> receiveUserList) {
	
		// Keeps the caller's list reference; later additions or removals on that list are visible
		// through this object.
		this.receiveUserList = receiveUserList;
	}

	public void setRuleDescription(String ruleDescription) {
	
		this.ruleDescription = ruleDescription;
	}

	public void setSharableCount(Integer sharableCount) {
	
		this.sharableCount = sharableCount;
	}

	public void setShareFormDesc(String shareFormDesc) {
	
		this.shareFormDesc = shareFormDesc;
	}

	public void setShareFrom(Integer shareFrom) {
	
		this.shareFrom = shareFrom;
	}

	public void setShareStatus(Integer shareStatus) {
	
		this.shareStatus = shareStatus;
	}

	public void setShareStatusDesc(String shareStatusDesc) {
	
		this.shareStatusDesc = shareStatusDesc;
	}

	public void setShareType(Integer shareType) {
	
		this.shareType = shareType;
	}

	/**
	 * @param shareTypeDesc the shareTypeDesc to set
	 */
	public void setShareTypeDesc(String shareTypeDesc) {
	
		this.shareTypeDesc = shareTypeDesc;
	}

	public void setShareUserInfo(MobileUserDO shareUserInfo) {
	
		this.shareUserInfo = shareUserInfo;
	}

	public void setStartTime(Date startTime) {
	
		this.startTime = startTime;
	}

	public void setTitle(String title) {
	
		this.title = title;
	}
	
	

}
