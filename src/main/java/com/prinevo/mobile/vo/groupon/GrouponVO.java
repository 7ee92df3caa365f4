/*
 * Describes one group-buy deal: names, images, price and discount, people and purchase limits, a
 * time window, series variants with their attributes, colour and size choices, and linked product,
 * serial, image and experience objects. This class declares no setters, so every field is read
 * through a getter. Lists and Dates come back as the stored objects, so callers that alter them
 * alter the deal.
 */
package com.prinevo.mobile.vo.groupon;

import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GrouponVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String miniImageUrl;
	private String name;
	/**
	 * Price and discount are Double, not BigDecimal, so sums over them carry binary rounding
	 * error; convert with BigDecimal.valueOf before exact money arithmetic.
	 */
	private Double price;
	private ProductVO productVO;
	private Double discount;
	private Integer peopleNumber;
	private Long id;
	private Long merchantId;
	private Integer status;
	private List<SeriesProductVO> seriesProductVOList;
	private List<AttributeVO> attributeVOList;
	/**
	 * limitUpper and limitLower are separate boxed bounds; nothing here checks that lower stays at
	 * or below upper, and either can be null.
	 */
	private Integer limitUpper;
	private List<GrouponSerialVO> grouponSerials;
	private String middleImageUrl;
	private Integer categoryId;
	private Integer siteType;
	/**
	 * These flag-like values are Integer, not boolean, so a caller testing them must handle null
	 * as well as the stored numbers.
	 */
	private Integer isIntoCart;
	private Integer isGrouponSerial;
	private Integer limitLower;
	private String prompt;
	private Long remainTime;
	private Long productId;
	/**
	 * A single serial object kept beside the grouponSerials list; this class does not relate the
	 * two.
	 */
	private GrouponSerialVO grouponSerialVO;
	private String remarkerPrompt;
	/**
	 * startTime and endTime are returned as the stored Date objects; remainTime is a separate Long
	 * that this class does not compute from them.
	 */
	private Date startTime;
	private Date endTime;
	private Long reserveNumber;
	private Long channelId;
	private Integer freeShipType;
	private String h5DetailUrl;
	private String subName;
	private GrouponImageVO brandGrouponUrl;
	private GrouponExperienceVO grouponExperienceVO;
	private List<String> colorList;
	private List<String> sizeList;
	private List<SerialColorAndImageVO> colorAndImageList;
	private Long grouponBrandId;

	public String getMiniImageUrl() {
		return miniImageUrl;
	}

	public String getName() {
		return name;
	}

	public Double getPrice() {
		return price;
	}

	public ProductVO getProductVO() {
		return productVO;
	}

	public Double getDiscount() {
		return discount;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	public Long getId() {
		return id;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Integer getStatus() {
		return status;
	}

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}

	public Integer getLimitUpper() {
		return limitUpper;
	}

	public List<GrouponSerialVO> getGrouponSerials() {
		return grouponSerials;
	}

	public String getMiddleImageUrl() {
		return middleImageUrl;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	public Integer getIsGrouponSerial() {
		return isGrouponSerial;
	}

	public Integer getLimitLower() {
		return limitLower;
	}

	public String getPrompt() {
		return prompt;
	}

	public Long getRemainTime() {
		return remainTime;
	}

	public Long getProductId() {
		return productId;
	}

	public GrouponSerialVO getGrouponSerialVO() {
		return grouponSerialVO;
	}

	public String getRemarkerPrompt() {
		return remarkerPrompt;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Long getReserveNumber() {
		return reserveNumber;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Integer getFreeShipType() {
		return freeShipType;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public String getSubName() {
		return subName;
	}

	public GrouponImageVO getBrandGrouponUrl() {
		return brandGrouponUrl;
	}

	public GrouponExperienceVO getGrouponExperienceVO() {
		return grouponExperienceVO;
	}

	public List<String> getColorList() {
		return colorList;
	}

	public List<String> getSizeList() {
		return sizeList;
	}

	public List<SerialColorAndImageVO> getColorAndImageList() {
		return colorAndImageList;
	}

	public Long getgrouponBrandId() {
		return grouponBrandId;
	}
}
