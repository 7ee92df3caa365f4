/*
 * Holds one plan's terms as a bean of mostly String fields, so amounts such as traffic or fees are
 * kept as display text and never parsed here; only id, monthRent and isPackageOut are numeric. It
 * appears in FxSetMealVO.mealPlanList and in FxPhoneInfoVo's flat traffic list. It declares no
 * serialVersionUID, so the serialization version follows the class shape and changes whenever a
 * field is added or removed.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class MealPlanVo implements Serializable {

	private Long id;
	
	//月租
	private Integer monthRent;
	
	//省内3G流量
	private String province3gDataTraffic;
	
	//省内4G流量
	private String province4gDataTraffic;
	
	private String inlandFee;
	
	private String inlandMessage;
	
	private String inland4gDataTraffic;
	
	/**
	 * The accessors for this field are getInland3gDataTraffice and setInland3gDataTraffice, so
	 * bean tools see the property as inland3gDataTraffice rather than the field name. Renaming
	 * either side changes what mappers read and write.
	 */
	private String inland3gDataTraffic;
	
	private String local4gDataTraffic;
	
	private String local3gDataTraffic;
	
	//赠送增值业务
	private String giveValueAddEdService;
	
	//MMS
	private String MMS;
	
	//免费收听范围
	private String listenFreeRange;
	
	//国内上网超出
	private String beyondInlandDataTraffice;
	/**
	 * beyondInlandVoice and beyondInland4gDataTraffice sit beside beyondInlandDataTraffice, and
	 * their accessors keep the same spelling, including the trailing e.
	 */
	private String beyondInlandVoice;
	private String beyondInland4gDataTraffice;
	
	private String packagePlanName;
	
	private String setMealName;
	
	/**
	 * An Integer rather than a Boolean, so callers test its value with equals after a null check.
	 */
	private Integer isPackageOut;
	
	private String specificDesc;
	
	private String remark;

	/**
	 * An Integer that stays null until set; the class never adds or compares rents.
	 */
	public Integer getMonthRent() {
		return monthRent;
	}

	public void setMonthRent(Integer monthRent) {
		this.monthRent = monthRent;
	}

	public String getProvince3gDataTraffic() {
		return province3gDataTraffic;
	}

	public void setProvince3gDataTraffic(String province3gDataTraffic) {
		this.province3gDataTraffic = province3gDataTraffic;
	}

	public String getProvince4gDataTraffic() {
		return province4gDataTraffic;
	}

	public void setProvince4gDataTraffic(String province4gDataTraffic) {
		this.province4gDataTraffic = province4gDataTraffic;
	}

	public String getInlandFee() {
		return inlandFee;
	}

	public void setInlandFee(String inlandFee) {
		this.inlandFee = inlandFee;
	}

	public String getInlandMessage() {
		return inlandMessage;
	}

	public void setInlandMessage(String inlandMessage) {
		this.inlandMessage = inlandMessage;
	}

	public String getInland3gDataTraffice() {
		return inland3gDataTraffic;
	}

	public void setInland3gDataTraffice(String inland3gDataTraffic) {
		this.inland3gDataTraffic = inland3gDataTraffic;
	}

	public String getInland4gDataTraffic() {
		return inland4gDataTraffic;
	}

	public void setInland4gDataTraffic(String inland4gDataTraffic) {
		this.inland4gDataTraffic = inland4gDataTraffic;
	}

	public String getGiveValueAddEdService() {
		return giveValueAddEdService;
	}

	public void setGiveValueAddEdService(String giveValueAddEdService) {
		this.giveValueAddEdService = giveValueAddEdService;
	}

	/**
	 * Under JavaBeans naming, the property from getMMS stays MMS because its first two letters are
	 * capitals, so mappers expect the key MMS rather than mms.
	 */
	public String getMMS() {
		return MMS;
	}

	/**
	 * The parameter mMS differs from the field MMS by case, so the plain assignment reaches the
	 * field without this.
	 */
	public void setMMS(String mMS) {
		MMS = mMS;
	}

	public String getListenFreeRange() {
		return listenFreeRange;
	}

	public void setListenFreeRange(String listenFreeRange) {
		this.listenFreeRange = listenFreeRange;
	}

	public String getBeyondInland4gDataTraffice() {
		return beyondInland4gDataTraffice;
	}

	public void setBeyondInland4gDataTraffice(String beyondInland4gDataTraffice) {
		this.beyondInland4gDataTraffice = beyondInland4gDataTraffice;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLocal4gDataTraffic() {
		return local4gDataTraffic;
	}

	public void setLocal4gDataTraffic(String local4gDataTraffic) {
		this.local4gDataTraffic = local4gDataTraffic;
	}

	public String getLocal3gDataTraffic() {
		return local3gDataTraffic;
	}

	public void setLocal3gDataTraffic(String local3gDataTraffic) {
		this.local3gDataTraffic = local3gDataTraffic;
	}

	public String getBeyondInlandVoice() {
		return beyondInlandVoice;
	}

	public void setBeyondInlandVoice(String beyondInlandVoice) {
		this.beyondInlandVoice = beyondInlandVoice;
	}

	public String getBeyondInlandDataTraffice() {
		return beyondInlandDataTraffice;
	}

	public void setBeyondInlandDataTraffice(String beyondInlandDataTraffice) {
		this.beyondInlandDataTraffice = beyondInlandDataTraffice;
	}

	public String getPackagePlanName() {
		return packagePlanName;
	}

	public void setPackagePlanName(String packagePlanName) {
		this.packagePlanName = packagePlanName;
	}

	public String getSetMealName() {
		return setMealName;
	}

	public void setSetMealName(String setMealName) {
		this.setMealName = setMealName;
	}

	public Integer getIsPackageOut() {
		return isPackageOut;
	}

	public void setIsPackageOut(Integer isPackageOut) {
		this.isPackageOut = isPackageOut;
	}

	public String getSpecificDesc() {
		return specificDesc;
	}

	public void setSpecificDesc(String specificDesc) {
		this.specificDesc = specificDesc;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
