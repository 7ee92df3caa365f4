/*
 * Gathers what is shown for one group-buy activity into a serializable bean: names and type,
 * merchant and brand ids, price, discount and savings, remaining time with start and end dates,
 * status and prompts, team size bounds and per-user purchase bounds, images, and nested merchant,
 * product, experience, series and serial data. There is no logic beyond field reads and writes, so
 * setters can be called in any order. Only freeShipType starts non-null, at 0; every other field,
 * including isIntoCart and siteType which are set to null explicitly, starts as null.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;

public class GrouponVO implements Serializable {

	/**
	 * A fixed value keeps serialized data compatible across recompiles; when the nested VO fields
	 * are non-null, their types must also be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 7135654873448750744L;

	/**
	 * 渠道的ID
	 */
	private Long channelId;

	/**
	 * 拼团活动ID
	 */
	private Long id;

	/**
	 * 是否新品
	 */
	private Integer isNew;

	/**
	 * 拼团活动名称
	 */
	private String name;

	/**
	 * 类型, 二、三、四或n人团
	 */
	private String type;

	/**
	 * 拼团活动副标题
	 */
	private String subName;

	/**
	 * 商家Id
	 */

	private Long merchantId;

	/**
	 * 品牌Id，品牌团需使用该属性值
	 */
	private Long grouponBrandId;

	/**
	 * 品牌团是半shopmall的品牌团。
	 */
	private Boolean isBrandGroupOn;
	/**
	 * 品牌团的描述
	 */
	private String BrandGroupOnDescription;

	/**
	 * 品牌团的图片
	 */
	private GrouponImageVO brandGrouponUrl;

	/**
	 * 商品ID
	 */
	private Long productId;

	/**
	 * 商品数量
	 */
	private Integer productNumber;

	/**
	 * 折扣
	 */
	private Double discount;

	/**
	 * 节省的钱
	 */
	private Double saveCost;

	/**
	 * 剩余时间
	 */
	private Long remainTime;

	/**
	 * 移动详情页URL
	 */
	private String h5DetailUrl;

	/**
	 * 小图片URL
	 */
	private String miniImageUrl;

	/**
	 * 中图片URL
	 */
	private String middleImageUrl;

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 结束时间
	 */
	private Date endTime;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 提示信息
	 */
	private String prompt;
	
	/**
	 * 人均预留数量
	 */
	private Long reserveNumber;

	/**
	 * 备注提示信息
	 */
	private String remarkerPrompt;

	/**
	 * 区域ID
	 */
	private Long areaId;

	/**
	 * 上限成团人数
	 */
	private Integer peopleUpper;

	/**
	 * 下限成团人数
	 */
	private Integer peopleLower;
	/**
	 * 上限单个用户限购数量
	 */
	private Integer limitUpper;

	/**
	 * 下限单个用户限购数量
	 */
	private Integer limitLower;

	/**
	 * 用户拼团组队人数
	 */
	private Integer peopleNumber;

	/*
	 * 特色描述
	 */
	private String sellingPoint;
	/*
	 *是否可加入购物车 0代表可以，1代表不可以
	 */
	private Integer isIntoCart = null;
	/*
	 * 运费标识 0 标识普通产品.1标识免运费产品.
	 */
	private Integer freeShipType = 0 ;


	/**
	 * Boxed flag with no initializer, so it is null until setIsGrouponSerial runs.
	 */
	private Integer isGrouponSerial;


	/**
	 * Set and read only through its accessors; the list reference is kept, not copied.
	 */
	private List<SerialColorAndImageVO> colorAndImageList;

	/**
	 * Colors and sizes are held as two separate lists; nothing here ties their lengths or orders
	 * together.
	 */
	private List<String> colorList;
	private List<String> sizeList;

	/**
	 * 限制规格
	 */
	private List<AttributeVO> attributeVOList;

	/**
	 * 适应端
	 *1 移动端 和 旺店通
	 *2 pc端
	 */
	private Integer siteType = null;

	/**
	 * The type comes from the detail package; this bean only holds the reference.
	 */
	private MerchantInfoVO merchantInfoVO;

	private ProductVO productVO;

	private GrouponExperienceVO grouponExperienceVO;

	private List<SeriesProductVO> seriesProductVOList;
	/**
	 * Typed with GrouponSerialVO from an imported package, not with GrouponSerialOut from this
	 * one.
	 */
	private List<GrouponSerialVO> grouponSerials;

	public Long getAreaId() {
		return areaId;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it are also visible through
	 * this object.
	 */
	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}

	/**
	 * Reads the field BrandGroupOnDescription, whose name starts with a capital letter.
	 */
	public String getBrandGroupOnDescription() {
		return BrandGroupOnDescription;
	}

	public GrouponImageVO getBrandGrouponUrl() {
		return brandGrouponUrl;
	}

	/**
	 * Reads categoryId, which is declared near the end of the class; Java allows a method to use a
	 * field declared after it.
	 */
	public Integer getCategoryId() {
		return categoryId;
	}

	public Long getChannelId() {
		return channelId;
	}

	public List<SerialColorAndImageVO> getColorAndImageList() {
		return colorAndImageList;
	}

	public List<String> getColorList() {
		return colorList;
	}

	public Double getDiscount() {
		return discount;
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on it changes this bean's end
	 * time.
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Returns 0 for a new instance; per the field comment, 0 marks an ordinary product and 1 a
	 * free-shipping one.
	 */
	public Integer getFreeShipType() {
		return freeShipType;
	}

	public GrouponExperienceVO getGrouponExperienceVO() {
		return grouponExperienceVO;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public Long getId() {
		return id;
	}

	public Boolean getIsBrandGroupOn() {
		return isBrandGroupOn;
	}

	public Integer getIsGrouponSerial() {
		return isGrouponSerial;
	}

	/**
	 * Null for a new instance; per the field comment, 0 means the item may go into the cart and 1
	 * means it may not, so callers must handle a third state, null.
	 */
	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	public Integer getLimitLower() {
		return limitLower;
	}

	public Integer getLimitUpper() {
		return limitUpper;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public String getMiddleImageUrl() {
		return middleImageUrl;
	}

	public String getMiniImageUrl() {
		return miniImageUrl;
	}

	public String getName() {
		return name;
	}

	public Integer getPeopleLower() {
		return peopleLower;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	public Integer getPeopleUpper() {
		return peopleUpper;
	}

	/**
	 * Reads price, which is declared below the setters; as a Double it is null until setPrice is
	 * called.
	 */
	public Double getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public Integer getProductNumber() {
		return productNumber;
	}

	public ProductVO getProductVO() {
		return productVO;
	}

	public String getPrompt() {
		return prompt;
	}

	public Long getRemainTime() {
		return remainTime;
	}

	public String getRemarkerPrompt() {
		return remarkerPrompt;
	}

	public Long getReserveNumber() {
		return reserveNumber;
	}

	public Double getSaveCost() {
		return saveCost;
	}

	public String getSellingPoint() {
		return sellingPoint;
	}

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	/**
	 * Null until set; per the field comment, 1 is mobile and 2 is PC.
	 */
	public Integer getSiteType() {
		return siteType;
	}

	public List<String> getSizeList() {
		return sizeList;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getSubName() {
		return subName;
	}

	public String getType() {
		return type;
	}

	/**
	 * Named getgrouponBrandId while its writer is setBrandGroupOnId, so bean introspection derives
	 * two different property names, grouponBrandId and brandGroupOnId, and never pairs them.
	 */
	public Long getgrouponBrandId() {
		return grouponBrandId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setAttributeVOList(List<AttributeVO> attributeVOList) {
		this.attributeVOList = attributeVOList;
	}

	public void setBrandGroupOnDescription(String brandGroupOnDescription) {
		// Assigns without this because the parameter brandGroupOnDescription differs in case from
		// the field BrandGroupOnDescription, so the field is not shadowed.
		BrandGroupOnDescription = brandGroupOnDescription;
	}

	/**
	 * Writes grouponBrandId, the same field that getgrouponBrandId returns.
	 */
	public void setBrandGroupOnId(Long grouponBrandId) {
		this.grouponBrandId = grouponBrandId;
	}

	public void setBrandGrouponUrl(GrouponImageVO brandGrouponUrl) {
		this.brandGrouponUrl = brandGrouponUrl;
	}

	/**
	 * Writes the late-declared categoryId field; any Integer, null included, is accepted.
	 */
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setColorAndImageList(List<SerialColorAndImageVO> colorAndImageList) {
		this.colorAndImageList = colorAndImageList;
	}

	public void setColorList(List<String> colorList) {
		this.colorList = colorList;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	/**
	 * Keeps the caller's Date object, not a copy; no ordering against startTime is enforced here.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setFreeShipType(Integer freeShipType) {
		this.freeShipType = freeShipType;
	}

	public void setGrouponExperienceVO(GrouponExperienceVO grouponExperienceVO) {
		this.grouponExperienceVO = grouponExperienceVO;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsBrandGroupOn(Boolean isBrandGroupOn) {
		this.isBrandGroupOn = isBrandGroupOn;
	}

	public void setIsGrouponSerial(Integer isGrouponSerial) {
		this.isGrouponSerial = isGrouponSerial;
	}

	/**
	 * Any Integer is stored; values other than 0 and 1 are not rejected.
	 */
	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	public void setLimitLower(Integer limitLower) {
		this.limitLower = limitLower;
	}

	public void setLimitUpper(Integer limitUpper) {
		this.limitUpper = limitUpper;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}

	public void setMiddleImageUrl(String middleImageUrl) {
		this.middleImageUrl = middleImageUrl;
	}

	public void setMiniImageUrl(String miniImageUrl) {
		this.miniImageUrl = miniImageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * peopleLower and peopleUpper are set independently; no check keeps the lower bound at or
	 * below the upper one.
	 */
	public void setPeopleLower(Integer peopleLower) {
		this.peopleLower = peopleLower;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public void setPeopleUpper(Integer peopleUpper) {
		this.peopleUpper = peopleUpper;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductNumber(Integer productNumber) {
		this.productNumber = productNumber;
	}

	public void setProductVO(ProductVO productVO) {
		this.productVO = productVO;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public void setRemainTime(Long remainTime) {
		this.remainTime = remainTime;
	}

	public void setRemarkerPrompt(String remarkerPrompt) {
		this.remarkerPrompt = remarkerPrompt;
	}

	public void setReserveNumber(Long reserveNumber) {
		this.reserveNumber = reserveNumber;
	}

	public void setSaveCost(Double saveCost) {
		this.saveCost = saveCost;
	}

	public void setSellingPoint(String sellingPoint) {
		this.sellingPoint = sellingPoint;
	}

	public void setSeriesProductVOList(List<SeriesProductVO> seriesProductVOList) {
		this.seriesProductVOList = seriesProductVOList;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 价格
	 */
	private Double price;


	/**
	 * Declared after the accessors that use it, alongside price; declaration order does not change
	 * how those accessors behave.
	 */
	private Integer categoryId;

	public List<GrouponSerialVO> getGrouponSerials() {
		return grouponSerials;
	}

	/**
	 * Stores the given list reference; null is allowed, and getGrouponSerials then returns null.
	 */
	public void setGrouponSerials(List<GrouponSerialVO> grouponSerials) {
		this.grouponSerials = grouponSerials;
	}
}
