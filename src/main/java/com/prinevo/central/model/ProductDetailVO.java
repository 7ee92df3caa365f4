/*
 * Gathers what a product detail view reads about one product: buy state, prices, stock, series
 * variants and attributes, colour and size choices, merchant info, brand and return terms. Setters
 * are declared only for pmId, detailPointVo and detailBadgeVo, so those three are the ones this
 * class lets callers change after construction; everything else is read through getters. Java
 * serialization writes referenced objects such as MerchantInfoVO and the series lists into the
 * same stream.
 */
package com.prinevo.central.model;

import com.mivilor.main.app.detail.vo.DetailBadgeVo;
import com.mivilor.main.app.detail.vo.LandingPageVo;
import com.prinevo.mobile.vo.groupon.AttributeVO;
import com.prinevo.mobile.vo.groupon.SeriesProductVO;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductDetailVO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps streams written earlier readable after compatible field
	 * changes; changing it makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean, so getCanBuy returns null when unset and an unguarded if (getCanBuy()) would
	 * throw NullPointerException.
	 */
	private Boolean canBuy;
	private Long pmId;
	private LandingPageVo landingPageVo;
	private List<SeriesProductVO> seriesProductVOList;
	private List<AttributeVO> attributeVOList;
	/**
	 * Primitive, so the stock count is 0, never null, when unset; a zero here cannot be told apart
	 * from a value that was never filled.
	 */
	private long currentStockNum;
	private BigDecimal badgePrice;
	private Integer shoppingCount;
	private List<SeriesColorVO> colorList;
	private String color;
	private String size;
	private DetailPointVo detailPointVo;
	/**
	 * Primitive flag kept beside the nullable badgePrice; it defaults to false and is read through
	 * getHasBadgePrice.
	 */
	private boolean hasBadgePrice;
	private List<String> defaultPictureURL;
	private Long productId;
	private String cnName;
	private List<String> sizeList;
	private Double yhdPrice;
	private Integer isPrinevo;
	private Long merchantId;
	private MerchantInfoVO merchantInfoVO;
	/**
	 * Like isCoverProvince, canBeReturn and returnDay, an int that reads 0 when unset, while the
	 * Integer fields here read null.
	 */
	private int isSupportOnekeyGo;
	private Integer productType;
	private Long sourceId;
	private int userPriceLimitNumber;
	private int isCoverProvince;
	private BigDecimal maketPrice;
	private String stockDesc;
	private Long productSaleNumber;
	private int canBeReturn;
	private int returnDay;
	private ProductDetailExperienceVo productDetailExperienceVo;
	private String brandImageUrl;
	private String brandName;
	private DetailBadgeVo detailBadgeVo;

	public Boolean getCanBuy() {
		return canBuy;
	}

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public LandingPageVo getLandingPageVo() {
		return landingPageVo;
	}

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}

	public long getCurrentStockNum() {
		return currentStockNum;
	}

	public BigDecimal getBadgePrice() {
		return badgePrice;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public List<SeriesColorVO> getColorList() {
		return colorList;
	}

	public String getColor() {
		return color;
	}

	public String getSize() {
		return size;
	}

	public DetailPointVo getDetailPointVo() {
		return detailPointVo;
	}

	public void setDetailPointVo(DetailPointVo detailPointVo) {
		this.detailPointVo = detailPointVo;
	}

	public boolean getHasBadgePrice() {
		return hasBadgePrice;
	}

	public List<String> getDefaultPictureURL() {
		return defaultPictureURL;
	}

	public Long getProductId() {
		return productId;
	}

	public String getCnName() {
		return cnName;
	}

	public List<String> getSizeList() {
		return sizeList;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public int getIsSupportOnekeyGo() {
		return isSupportOnekeyGo;
	}

	public Integer getProductType() {
		return productType;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public int getUserPriceLimitNumber() {
		return userPriceLimitNumber;
	}

	public int getIsCoverProvince() {
		return isCoverProvince;
	}

	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	public String getStockDesc() {
		return stockDesc;
	}

	public Long getProductSaleNumber() {
		return productSaleNumber;
	}

	public int getCanBeReturn() {
		return canBeReturn;
	}

	public int getReturnDay() {
		return returnDay;
	}

	public ProductDetailExperienceVo getProductDetailExperienceVo() {
		return productDetailExperienceVo;
	}

	public String getBrandImageUrl() {
		return brandImageUrl;
	}

	public String getBrandName() {
		return brandName;
	}

	/**
	 * Stores the badge by reference; this class declares no getter for it.
	 */
	public void setDetailBadgeVo(DetailBadgeVo detailBadgeVo) {
		this.detailBadgeVo = detailBadgeVo;
	}
}
