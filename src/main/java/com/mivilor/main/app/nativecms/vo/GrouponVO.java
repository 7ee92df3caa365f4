/*
 * Serializable view of one groupon deal, held by CmsColumnVO in a Page or a List. It carries
 * identity and names, prompt text, two image URLs, people and purchase limits, a date window and a
 * remaining time, price figures, flags, brand details, colour and size options, per-variant
 * GrouponSerialVO rows and an attached ProductVO. Every method is a plain field read or write with
 * no validation and no derived values, so related fields such as endTime and remainTime, or price,
 * discount and saveCost, agree only if the caller sets them together.
 */
package com.mivilor.main.app.nativecms.vo;

import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GrouponVO implements Serializable{

	/**
	 * Fixed stream identifier; changing it breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = 7135654873448750744L;

	private Long id;

    /**
     * Stored apart from productVO; setting one does not update the other, so they can refer to
     * different products.
     */
    private Long productId;

    private String name;
    
    private String type;

    private String prompt;

    
    
    private String miniImageUrl;
    
    private String middleImageUrl;

    private String remarkerPrompt;

    /**
     * The three people counts are stored independently; nothing checks that peopleLower is at most
     * peopleNumber or peopleUpper.
     */
    private Integer peopleLower;

    private Integer peopleNumber;

    private Integer peopleUpper;

    private Date startTime;

    private Date endTime;
    
    /**
     * Set directly, not computed from endTime, so it reflects only the moment the caller last
     * called setRemainTime.
     */
    private Long remainTime;

    /**
     * price, discount and saveCost are independent fields; none is derived from the others here.
     */
    private Double price;
    
    private Double discount;

    private Integer status;

    private Integer isNew;

    private Long merchantId;

    /**
     * Integer flag kept alongside grouponSerials and grouponSerialVO; nothing ties its value to
     * whether those are filled.
     */
    private Integer isGrouponSerial;

    private Integer productNumber;

    private Double saveCost;
    
    private Long reserveNumber;
    
    private Long areaId;
    
    /**
     * Written only through setBrandGroupOnId.
     */
    private Long grouponBrandId;
    
    private String subName;
    
    private Boolean isBrandGroupOn;
    
    /**
     * These null initializers equal the Java default and have no runtime effect.
     */
    private Integer siteType = null;
    
    private Integer isIntoCart = null;
    
    /**
     * Starts at 0, so getFreeShipType returns 0 rather than null for an instance that never had it
     * set.
     */
    private Integer freeShipType = 0;
    
    /**
     * Field name starts upper-case; its getter and setter still expose it as the
     * brandGroupOnDescription property.
     */
    private String BrandGroupOnDescription = null;
    
    /**
     * The colour, image and size lists are stored as given and not cross-checked against
     * grouponSerials.
     */
    private List<SerialColorAndImageVO> colorAndImageList; 
    
    private List<String> colorList;
    
    private List<String> sizeList;
    
    private String sellingPoint;
    
    /**
     * limitLower and limitUpper are stored independently; their order is not checked.
     */
    private Integer limitLower;
    
    private Integer limitUpper;
    
    private List<GrouponSerialVO> grouponSerials;
    
    private Integer categoryId;    //商品类别
    
    private ProductVO productVO;
    
    /**
     * Single variant row kept in addition to the grouponSerials list; the setters do not make it a
     * member of that list.
     */
    private GrouponSerialVO grouponSerialVO;
    
    
    public Long getAreaId() {
        return areaId;
    }

    public String getBrandGroupOnDescription() {
        return BrandGroupOnDescription;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<SerialColorAndImageVO> getColorAndImageList() {
        return colorAndImageList;
    }

    public List<String> getColorList() {
        return colorList;
    }

	public String getMiniImageUrl() {
		return miniImageUrl;
	}

	public String getMiddleImageUrl() {
		return middleImageUrl;
	}

	public String getSubName() {
		return subName;
	}

	public List<GrouponSerialVO> getGrouponSerials() {
        return grouponSerials;
    }

    public GrouponSerialVO getGrouponSerialVO() {
        return grouponSerialVO;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getPrice() {
        return price;
    }

    public String getRemarkerPrompt() {
        return remarkerPrompt;
    }

    public Integer getLimitLower() {
        return limitLower;
    }

    public Integer getLimitUpper() {
        return limitUpper;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public List<String> getSizeList() {
        return sizeList;
    }

    public Integer getFreeShipType() {
        return freeShipType;
    }

    
    
    public String getType() {
		return type;
	}

	/**
	 * Returns the stored value only; it is not recomputed from the current time or endTime on each
	 * call.
	 */
	public Long getRemainTime() {
        return remainTime;
    }
	
	public Integer getIsIntoCart() {
	    return isIntoCart;
    }

    /**
     * Uses the get prefix because the field is a Boolean wrapper; JavaBeans treats is-prefixed
     * getters as the read method only for primitive boolean.
     */
    public Boolean getIsBrandGroupOn() {
        return isBrandGroupOn;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public String getPrompt() {
        return prompt;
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

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getReserveNumber() {
        return reserveNumber;
    }

    public Integer getIsGrouponSerial() {
        return isGrouponSerial;
    }

    public Double getSaveCost() {
        return saveCost;
    }
    
    public Long getMerchantId() {
        return merchantId;
    }
    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }
    public void setBrandGroupOnDescription(String brandGroupOnDescription) {
        // No this. is needed because the parameter begins lower-case and the field upper-case, so
        // the two names differ.
        BrandGroupOnDescription = brandGroupOnDescription;
    }
    /**
     * Writes grouponBrandId; under JavaBeans naming this setter defines a property called
     * brandGroupOnId, which is the name bean tools bind it by.
     */
    public void setBrandGroupOnId(Long grouponBrandId) {
        this.grouponBrandId = grouponBrandId;
    }
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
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
    public void setFreeShipType(Integer freeShipType) {
        this.freeShipType = freeShipType;
    }
    public void setGrouponSerialVO(GrouponSerialVO grouponSerialVO) {
        this.grouponSerialVO = grouponSerialVO;
    }
    public void setGrouponSerials(List<GrouponSerialVO> grouponSerials) {
        this.grouponSerials = grouponSerials;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Accepts null, which leaves the flag neither true nor false for readers of getIsBrandGroupOn.
     */
    public void setIsBrandGroupOn(Boolean isBrandGroupOn) {
        this.isBrandGroupOn = isBrandGroupOn;
    }
    public void setIsGrouponSerial(Integer isGrouponSerial) {
        this.isGrouponSerial = isGrouponSerial;
    }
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
    public ProductVO getProductVO() {
        return productVO;
    }

    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }
	public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
    /**
     * Caller must supply a value consistent with endTime; this setter does not derive or check it.
     */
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
