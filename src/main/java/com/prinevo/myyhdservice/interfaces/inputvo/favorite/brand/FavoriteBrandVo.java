/*
 * Carries one user's favorite-brand record as a serializable bean. It holds ids for the user, the
 * manage brand and the brand, an optional list of brand ids, names, a logo URL and three Date
 * fields. Every accessor reads or writes its field directly, with no defaulting or checks, so any
 * field may be null. toString renders the state in a brace-delimited key:value form.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 类文件描述：收藏品牌VO
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.FavoriteBrandVo
 */
public class FavoriteBrandVo implements Serializable {

	/**
	 * Fixed serialization id; changing it stops previously serialized instances from deserializing
	 * into this class.
	 */
	private static final long serialVersionUID = -3507170085652070636L;
	private Long id;
    private Long endUserId;
    private Long manageBrandId;
    private Long brandId;
    private String brandName;
    /**
     * Held by reference: setBrandIds stores the caller's list and getBrandIds returns that same
     * list, so later edits on either side show up here.
     */
    private List<Long> brandIds;
    /**
     * Holds a Date rather than a flag; null is stored and printed as is.
     */
    private Date deleted;
    private Date createTime;
    private Date updateTime;
    private String manageBrandName;
    private String manageBrandLogoUrl;
	public Long getBrandId() {
		return brandId;
	}
	public List<Long> getBrandIds() {
		return brandIds;
	}
	public String getBrandName() {
		return brandName;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getDeleted() {
		return deleted;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	public Long getId() {
		return id;
	}
	public Long getManageBrandId() {
		return manageBrandId;
	}
	public String getManageBrandLogoUrl() {
		return manageBrandLogoUrl;
	}
	public String getManageBrandName() {
		return manageBrandName;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}
	public void setBrandIds(List<Long> brandIds) {
		this.brandIds = brandIds;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDeleted(Date deleted) {
		this.deleted = deleted;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setManageBrandId(Long manageBrandId) {
		this.manageBrandId = manageBrandId;
	}
	public void setManageBrandLogoUrl(String manageBrandLogoUrl) {
		this.manageBrandLogoUrl = manageBrandLogoUrl;
	}
	public void setManageBrandName(String manageBrandName) {
		this.manageBrandName = manageBrandName;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	/* （非 Javadoc）
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// StringBuilder.append(Object) writes a null field as the text null and a list through its
		// own toString, so brandIds [3, 8] prints as brandIds:[3, 8]; brandName is not among the
		// appended fields.
		StringBuilder builder = new StringBuilder();
		builder.append("{id:").append(this.id);
		builder.append(",endUserId:").append(this.endUserId);
		builder.append(",manageBrandId:").append(this.manageBrandId);
		builder.append(",brandId:").append(this.brandId);
		builder.append(",brandIds:").append(this.brandIds);
		builder.append(",deleted:").append(this.deleted);
		builder.append(",createTime:").append(this.createTime);
		builder.append(",updateTime:").append(this.updateTime);
		builder.append(",manageBrandName:").append(this.manageBrandName);
		builder.append(",manageBrandLogoUrl:").append(this.manageBrandLogoUrl).append("}");
		return builder.toString();
	}
	
}
