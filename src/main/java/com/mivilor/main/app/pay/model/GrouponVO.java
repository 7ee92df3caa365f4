/*
 * Carries one group-buy offer as a Serializable bean: ids, names, image links, price figures, a
 * start and end time, quantity and people limits, and nested lists of colors, sizes, attributes,
 * series items and variant entries. Each field has a getter and setter that store and return the
 * value as given, with no checks or copying, so list and Date instances are shared with whoever
 * passed them in. Fields use wrapper types, so null marks a value never set; freeShipType alone
 * starts non-null, at 0.
 */
package com.mivilor.main.app.pay.model;

import com.mivilor.main.app.groupon.vo.SerialColorAndImageVO;
import com.mivilor.main.core.vo.product.ProductVO;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GrouponVO implements Serializable {
    /**
     * The explicit value keeps instances serialized earlier readable after recompiling, as long as
     * the field set stays compatible.
     */
    private static final long serialVersionUID = 7135654873448750744L;
    private Long areaId;
    private List<AttributeVO> attributeVOList;
    /**
     * Named with a capital letter, so serializers that read fields see BrandGroupOnDescription,
     * while those that go through the getter see the property brandGroupOnDescription.
     */
    private String BrandGroupOnDescription = null; //品牌团描述
    private GrouponImageVO brandGrouponUrl;
    private Integer categoryId;
    private Long channelId;
    /**
     * SerialColorAndImageVO is imported from the groupon vo package; AttributeVO and the other
     * nested VO types named here without an import resolve to this class's own package.
     */
    private List<SerialColorAndImageVO> colorAndImageList;
    /* 商品颜色属性 */
    private List<String> colorList;
    /* 折扣 */
    private Double discount;
    private Date endTime;
    /**
     * The 0 initializer means unboxing getFreeShipType cannot hit null until a caller sets null
     * explicitly.
     */
    private Integer freeShipType = 0;// 是否是免邮团购
    /* 评价模块 */
    private GrouponExperienceVO grouponExperienceVO;
    private GrouponSerialVO grouponSerialVO;
    private List<GrouponSerialVO> grouponSerials;
    private String h5DetailUrl;
    private Long id;
    private Boolean isBrandGroupOn;
    private Integer isGrouponSerial;
    /* 是否已加入购物车 */
    private Integer isIntoCart = null;
    private Integer limitLower;
    private Integer limitUpper;
    private Long merchantId;
    private String middleImageUrl;
    private String miniImageUrl;
    private String name;
    private Integer peopleLower;
    private Integer peopleNumber;
    private Integer peopleUpper;
    private Double price;
    private Long productId;
    /* 团购的商品数量 */
    private Integer productNumber;
    private ProductVO productVO;
    private String prompt;
    private Long remainTime;
    private String remarkerPrompt;
    private Long reserveNumber;
    private Double saveCost;
    private String sellingPoint;
    /* 系列品模块 */
    private List<SeriesProductVO> seriesProductVOList;
    /* 尺码属性 */
    private List<String> sizeList;
    /**
     * The explicit null initializer here, as on isIntoCart and BrandGroupOnDescription, matches
     * the default and changes nothing.
     */
    private Integer siteType = null;
    private Date startTime;
    private Integer status;
    private String subName;
    /** 团购类型 */
    private String type;

    public Long getAreaId() {
        return areaId;
    }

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
     * With a Boolean wrapper, bean introspection only recognises the get prefix, so the property
     * is named isBrandGroupOn, not brandGroupOn.
     */
    public Boolean getIsBrandGroupOn() {
        return isBrandGroupOn;
    }

    public Integer getIsGrouponSerial() {
        return isGrouponSerial;
    }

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

    public List<SeriesProductVO> getSeriesProductVOList() {
        return seriesProductVOList;
    }

    /**
     * Returns null unless setSiteType was called, since the field starts null.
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

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * Keeps the caller's list itself, as every list setter here does, so later edits to that list
     * show up in this object and vice versa.
     */
    public void setAttributeVOList(List<AttributeVO> attributeVOList) {
        this.attributeVOList = attributeVOList;
    }

    /**
     * No this prefix is needed because the field's capital first letter keeps the lowercase
     * parameter from shadowing it.
     */
    public void setBrandGroupOnDescription(String brandGroupOnDescription) {
        BrandGroupOnDescription = brandGroupOnDescription;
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

    /**
     * Stores the same Date instance, so mutating it afterwards changes this object's end time too;
     * there is no check that it falls after startTime.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts null, which replaces the 0 default.
     */
    public void setFreeShipType(Integer freeShipType) {
        this.freeShipType = freeShipType;
    }

    public void setGrouponExperienceVO(GrouponExperienceVO grouponExperienceVO) {
        this.grouponExperienceVO = grouponExperienceVO;
    }

    /**
     * grouponSerialVO and grouponSerials are set independently; nothing here ties the single entry
     * to a member of the list.
     */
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

    public void setIsIntoCart(Integer isIntoCart) {
        this.isIntoCart = isIntoCart;
    }

    /**
     * No check that limitLower stays at or below limitUpper; peopleLower and peopleUpper are
     * likewise unchecked against each other or peopleNumber.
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

    /**
     * price, discount and saveCost are each stored as given; none is derived from the others here,
     * so callers must keep them consistent.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * The ProductVO and productId are separate fields, so setting one does not update the other.
     */
    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Stored as given rather than computed from endTime, so it reflects only the moment the caller
     * filled it.
     */
    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }

    public void setRemarkerPrompt(String remarkerPrompt) {
        this.remarkerPrompt = remarkerPrompt;
    }

    /**
     * reserveNumber is a Long while productNumber is an Integer; the two are stored independently
     * with no relation enforced.
     */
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

    /**
     * Stores the size list; colorList and colorAndImageList are separate, so nothing here matches
     * sizes against colors or images.
     */
    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Any Integer is accepted; no set of allowed status values is enforced here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    /**
     * Any string is accepted, including null; no allowed set of types is checked.
     */
    public void setType(String type) {
        this.type = type;
    }
}
