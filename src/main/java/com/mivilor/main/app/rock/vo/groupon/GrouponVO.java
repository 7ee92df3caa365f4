/*
 * Carries one groupon offer as a serializable JavaBean: identifiers, price and count fields, a
 * start and end Date, text and image URLs, and nested product, image, series, attribute and color
 * objects or lists. Each getter returns its field as stored and each setter overwrites one field
 * with no checks. No method derives a value from another field or depends on another call having
 * run first.
 */
package com.mivilor.main.app.rock.vo.groupon;

import com.mivilor.main.app.rock.vo.coupon.AttributeVO;
import com.mivilor.main.app.rock.vo.coupon.GrouponExperienceVO;
import com.mivilor.main.app.rock.vo.coupon.GrouponImageVO;
import com.mivilor.main.app.rock.vo.coupon.GrouponSerialVO;
import com.mivilor.main.app.rock.vo.coupon.SerialColorAndImageVO;
import com.mivilor.main.app.rock.vo.coupon.SeriesProductVO;
import com.mivilor.main.app.rock.vo.product.ProductVO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GrouponVO implements Serializable {
	/**
	 * Kept fixed so that serialized instances stay readable after recompiling. Changing it makes
	 * Java serialization reject earlier serialized forms with InvalidClassException, while adding
	 * or removing fields with it unchanged still deserializes.
	 */
	private static final long serialVersionUID = 7135654873448750744L;
	
	/**
	 * Like the other wrapper-typed fields that have no initializer, this stays null until its
	 * setter runs, and unboxing it into a primitive throws NullPointerException.
	 */
	private Long id;
	private Long channelId;
	private String type;
	private Long areaId;
	private Long merchantId;
	private String name;
	private Double price;
	/**
	 * Date is mutable and both accessors pass the same instance through, so changing a Date after
	 * setting or getting it also changes this object's startTime; endTime behaves the same.
	 */
	private Date startTime;
	private Date endTime;
	private Long productId;
	/**
	 * Serializing a GrouponVO also writes this and every other non-null nested object and list
	 * element, so each must be Serializable at runtime or ObjectOutputStream throws
	 * NotSerializableException.
	 */
	private ProductVO productVO;
	private Integer productNumber;
	private String sellingPoint;
	private String remarkerPrompt;
	private Integer isNew;
	private String middleImageUrl;
	private String miniImageUrl;
	private Double saveCost;
	private Double discount;
	private Integer peopleNumber;
	private Integer peopleUpper;
	private Integer peopleLower;
	private Long reserveNumber;
	private Long remainTime;
	private Integer limitUpper;
	private Integer limitLower;
	private String prompt;
	private Integer status;
	private String h5DetailUrl;
	/**
	 * The explicit null here and on the next field gives the same value a field gets without an
	 * initializer, so it changes nothing.
	 */
	private Integer siteType = null;
	/**
	 * The field name starts with a capital letter, but JavaBeans introspection derives the
	 * property from the accessors, so it appears as brandGroupOnDescription.
	 */
	private String BrandGroupOnDescription = null;
	private Integer isIntoCart = null;
	/**
	 * Unlike the other Integer fields, a new instance reports 0 here instead of null, so unboxing
	 * does not throw until setFreeShipType is given null.
	 */
	private Integer freeShipType = 0;
	// 面料和颜色对应图片的集合
	private List<SerialColorAndImageVO> colorAndImageList;
	// 商品详情 - 颜色
	private List<String> colorList;
	// 商品详情 - 尺寸
	private List<String> sizeList;
	private String subName;
	// 商品系列
	private List<SeriesProductVO> seriesProductVOList;
	// 商品属性集合
	private List<AttributeVO> attributeVOList;
	private GrouponExperienceVO grouponExperienceVO;
	/**品牌团:品牌最新团**/
	private Boolean isBrandGroupOn;
	/**
	 * Written through setBrandGroupOnId, whose name does not follow this field's name.
	 */
	private Long grouponBrandId;
	/**
	 * An Integer, unlike the Long identifiers in this class, so values above 2147483647 cannot be
	 * held.
	 */
	private Integer categoryId;
	
	//套装品牌团图片
	private GrouponImageVO brandGrouponUrl;
	// 套装品牌团 对应的商品
	private GrouponSerialVO grouponSerialVO;
	/**品牌团:套装品牌团(合单)**/
    private Integer isGrouponSerial;
    /** 品牌团:单品更多套装入口--套装飘窗的商品列表 **/
    private List<GrouponSerialVO> grouponSerials;
	
	
	public Long getAreaId() {
		return areaId;
	}
	/**
	 * Returns the stored list itself, so adding or removing elements through the result changes
	 * this object; every list getter and setter here shares the list with the caller in the same
	 * way.
	 */
	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}
	public String getBrandGroupOnDescription() {
		return BrandGroupOnDescription;
	}
	public GrouponImageVO getBrandGrouponUrl() {
		return brandGrouponUrl;
	}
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
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @return the freeShipType
	 */
	public Integer getFreeShipType() {
		return freeShipType;
	}
	public GrouponExperienceVO getGrouponExperienceVO() {
		return grouponExperienceVO;
	}
	public GrouponSerialVO getGrouponSerialVO() {
		return grouponSerialVO;
	}
	public List<GrouponSerialVO> getGrouponSerials() {
		return grouponSerials;
	}
	public String getH5DetailUrl() {
		return h5DetailUrl;
	}
	public Long getId() {
		return id;
	}
	/**
	 * Returns a Boolean that is null until set, so using it directly as an if condition throws
	 * NullPointerException; Boolean.TRUE.equals(getIsBrandGroupOn()) treats null as false.
	 */
	public Boolean getIsBrandGroupOn() {
		return isBrandGroupOn;
	}
	public Integer getIsGrouponSerial() {
		return isGrouponSerial;
	}
	/**
	 * @return the isIntoCart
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

	/**
	 * @return the seriesProductVOList
	 */
	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}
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

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setAttributeVOList(List<AttributeVO> attributeVOList) {
		this.attributeVOList = attributeVOList;
	}

	public void setBrandGroupOnDescription(String brandGroupOnDescription) {
		// Assigns without this. because the parameter differs from the capitalized field name only
		// in case, so it does not shadow the field.
		BrandGroupOnDescription = brandGroupOnDescription;
	}

	/**
	 * Writes grouponBrandId; JavaBeans introspection reads this as a setter for a property named
	 * brandGroupOnId, not grouponBrandId.
	 */
	public void setBrandGroupOnId(Long grouponBrandId) {
		this.grouponBrandId = grouponBrandId;
	}

	public void setBrandGrouponUrl(GrouponImageVO brandGrouponUrl) {
		this.brandGrouponUrl = brandGrouponUrl;
	}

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

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @param freeShipType the freeShipType to set
	 */
	public void setFreeShipType(Integer freeShipType) {
		this.freeShipType = freeShipType;
	}

	public void setGrouponExperienceVO(
			GrouponExperienceVO grouponExperienceVO) {
		this.grouponExperienceVO = grouponExperienceVO;
	}
	public void setGrouponSerialVO(GrouponSerialVO grouponSerialVO) {
		this.grouponSerialVO = grouponSerialVO;
	}
	public void setGrouponSerials(List<GrouponSerialVO> grouponSerials) {
		this.grouponSerials = grouponSerials;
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
	 * @param isIntoCart the isIntoCart to set
	 */
	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	/**
	 * limitLower and limitUpper are set independently, and nothing here keeps the lower value at
	 * or below the upper one; peopleLower and peopleUpper work the same way.
	 */
	public void setLimitLower(Integer limitLower) {
		this.limitLower = limitLower;
	}

	public void setLimitUpper(Integer limitUpper) {
		this.limitUpper = limitUpper;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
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

	/**
	 * @param seriesProductVOList the seriesProductVOList to set
	 */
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

}
