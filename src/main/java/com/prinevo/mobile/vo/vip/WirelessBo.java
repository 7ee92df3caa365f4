/*
 * Carries the parameters for a paged activity query: activity, product-activity and merchant ids,
 * an activity code, a user token, innerThreeMonth, and the page number and size.
 */
package com.prinevo.mobile.vo.vip;

/**
 * 活动分页查询参数
 */
public class WirelessBo extends BaseModel{

	private static final long serialVersionUID = 312491211884209562L;
	public static final int DEFAULT_CURRENT_PAGE = 1;
	public static final int DEFAULT_PAGE_SIZE = 20;	
	private Long activityId;//活动ID
	private String activityCode;//活动CODE
	private Long pmInfoId;//商品活动ID
	/**
	 * The token is stored as plain text with no check on its form.
	 */
	private String userToken;//用户Token
	private Long merchantId;//商家代码
	private Integer innerThreeMonth;//内购3月
	/**
	 * Pages start at number 1 with size 20, the same defaults PaginationOut uses. The setters here
	 * store any value unchecked, so null, 0 or a size above 2000 pass through as given.
	 */
	private Integer currentPage = DEFAULT_CURRENT_PAGE;
	private Integer pageSize = DEFAULT_PAGE_SIZE;
	
	
	public String getActivityCode() {
		return activityCode;
	}
	public Long getActivityId() {
		return activityId;
	}
	public Integer getCurrentPage() {
		return currentPage;
	}
	public Integer getInnerThreeMonth() {
		return innerThreeMonth;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public String getUserToken() {
		return userToken;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	public void setInnerThreeMonth(Integer innerThreeMonth) {
		this.innerThreeMonth = innerThreeMonth;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}	
}
