/*
 * Holds one sub-group record: its link to an ad group or a product group, the areas where it
 * shows, an effective time, a periods flag with a period name, and a weight. CmsNativeSubGroupVO
 * wraps it together with the ad and product lists that belong to it.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* 对应后台实体，cms_native_sub_group表
* */
public class CmsNativeSubGroup extends AbsColumnVO implements Serializable{
    /**
     * 对应广告分组Id
     * */
	private Long adGroupId;
    /**
     * 展示区域
     * */
	private String areaIds;
    /**
     * 生效时间
     * */
	private Long effectDate;
    /**
     * 是否分期
     * */
	private Boolean isPeriods;
	/**
     * 分期名称，分期名称为空的时候不展示
     * */
	private String periodName;
    /**
     * 对应商品分组Id，非负整数
     * */
	private Long  productGroupId;
    /**
     * 权重
     * */
	private Integer weight;
	/**
	 * adGroupId and productGroupId are independent boxed ids; nothing here prevents both from
	 * being set or both from being null.
	 */
	public Long getAdGroupId() {
		return adGroupId;
	}
	/**
	 * The area ids come back as one string exactly as stored; no splitting or parsing happens
	 * here.
	 */
	public String getAreaIds() {
		return areaIds;
	}
	/**
	 * Kept as a Long, not a date type, and returned without any conversion; null when unset.
	 */
	public Long getEffectDate() {
		return effectDate;
	}
	/**
	 * Because the field is a Boolean wrapper, the getter uses the get prefix, so bean tools see a
	 * property named isPeriods; it can be null, and unboxing it in an if then throws
	 * NullPointerException.
	 */
	public Boolean getIsPeriods() {
		return isPeriods;
	}
	public String getPeriodName() {
		return periodName;
	}
	/**
	 * The non-negative rule on the field is not enforced here; negative values and null are stored
	 * as given.
	 */
	public Long getProductGroupId() {
		return productGroupId;
	}
	public Integer getWeight() {
		return weight;
	}
	public void setAdGroupId(Long adGroupId) {
		this.adGroupId = adGroupId;
	}
	public void setAreaIds(String areaIds) {
		this.areaIds = areaIds;
	}
	public void setEffectDate(Long effectDate) {
		this.effectDate = effectDate;
	}
	public void setIsPeriods(Boolean isPeriods) {
		this.isPeriods = isPeriods;
	}
	public void setPeriodName(String periodName) {
		this.periodName = periodName;
	}
	public void setProductGroupId(Long productGroupId) {
		this.productGroupId = productGroupId;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}
	
    
	
}
