/*
 * Serializable record of one favorite: its product, merchant and category ids, several prices,
 * stock, timestamps and status flags, plus a nested MyyhdProductVo and a list of
 * MyyhdFavoriteSearchProduct entries. Each field has a getter and setter that store or return the
 * value unchanged, so the class derives nothing and enforces no relation between fields; callers
 * decide which fields are filled. The nested object, the list and the Date fields are held by
 * reference, so changes made through a returned reference show in this object.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import com.prinevo.myyhdservice.interfaces.outputvo.product.MyyhdProductVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable. Fields with initializers start non-null: canBuy true, mcSiteid 1, isPrinevo
 * false, isTransferIncome 0, isAvailable false, processFlag 0, isShowHref true,
 * isCombineAndSeriesProduct false, an empty search-product list and moreFavoriteProductNum 0. All
 * other fields are null until set, and the setters accept null for the defaulted ones too.
 */
public class MyyhdFavoriteVo implements Serializable {
	
	private static final long serialVersionUID = -469841249202439181L;
	
	/**
	 * Attitude, description and logistics each have a parallel trio of Differ, ExactExpPoint and
	 * Status fields. They are boxed and null until set, and nothing here computes one from
	 * another.
	 */
	private Float attitudeDiffer;//态度差异值
	
	private Float attitudeExactExpPoint;
	
	private Integer attitudeStatus;// 态度状态
	
	/**
	 * new Boolean(true) makes a distinct object, so compare canBuy with equals or by unboxing;
	 * canBuy == Boolean.TRUE is false for this initial value.
	 */
	private Boolean canBuy = new Boolean(true);// 该商品是否能其购买
	
	private Long categoryId;// 该商品的末级分类
	
	/**
	 * The setter stores the caller's Date object itself, so a later change to that Date also
	 * changes createTime here.
	 */
	private Date createTime;// 该商品被收藏的时间
	
	private Long currentStock;// 该商品当前库存
	
	private Float descriptDiffer;//描述差异值
	
	private Float descriptExactExpPoint;
	
	private Integer descriptStatus;
	
	private Long endUserId;// 收藏商品的用户Id
	
	/**
	 * favoritePrice, listPrice, price and yhdPrice are four independent Double values; no code
	 * here compares them or derives one from another.
	 */
	private Double favoritePrice;// 收藏商品时，对应的商品价格

	private Integer favoriteType;// 收藏的类别：1-商品 2-商家 3-分类
	
	private Long id;
	
	/**
	 * The literal must be 1L, because an int literal such as 1 does not autobox to a Long field
	 * and would not compile.
	 */
	private Long mcSiteid = 1L;// 站点id
	
	private Double listPrice;
	
	private Float logisticsDiffer;//物流差异值
	
	private Float logisticsExactExpPoint;
	
	private Integer logisticsStatus;// 物流状态
	
	private String logoUrl;// 商品图片logo地址（主图）
	
	private Long merchantId;// 商家Id
	
	private String merchantName;// 商家名称
	
	private Long pmInfoId;
	
	/**
	 * Null until set; the getter returns the stored reference, not a copy.
	 */
	private MyyhdProductVo myyhdProductVo;
	private Long productId;// 收藏的商品Id
	private String productSaleUrl;
	private Long productBrandId;
	private Double price;
	private Boolean isPrinevo = false;// 是否一号店
	/**
	 * Integer flags like this and processFlag take whatever the setter is given; nothing checks
	 * that the value is 0 or 1.
	 */
	private Integer isTransferIncome = 0;// 是否转入收入(0/1)
	private Integer priceChangeRemind;// 商品希望 降价至 于多少而得到提醒
	private Long topCategoryId;// 该商品的一级分类
	private String topCategoryName;// 该商品的一级分类名称
	
	private Boolean isAvailable = false;// 该收藏商品是否有效
	private Integer processFlag = 0;// 该收藏是否处理过,或者说收藏是否有效(0-正常 1-逻辑删除)
	/**
	 * Explicitly null, which matches the default for an object field.
	 */
	private Date updateTime = null;
	
	/**
	 * The getter returns this live list, so adding to it through the getter changes this object.
	 * The setter replaces the reference and accepts null, after which the getter returns null.
	 */
	private List<MyyhdFavoriteSearchProduct> myyhdFavoriteSearchProductList = new ArrayList<MyyhdFavoriteSearchProduct>(); 
	/**
	 * A primitive int kept apart from the list; it is never computed from the size of
	 * myyhdFavoriteSearchProductList.
	 */
	private int moreFavoriteProductNum = 0;
	
	private Double yhdPrice;//一号店价格
	
	/**
	 * Boolean wrapper, so after setIsShowHref(null) any unboxing of the getter's result throws
	 * NullPointerException. The same holds for the other Boolean fields.
	 */
	private Boolean isShowHref = true;//是否显示商品链接
	
	private Boolean isCombineAndSeriesProduct = false;//是否是combine and series 商品
	
	public Float getAttitudeDiffer() {
		return attitudeDiffer;
	}
	public Float getAttitudeExactExpPoint() {
		return attitudeExactExpPoint;
	}
	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}
	public Boolean getCanBuy() {
		return canBuy;
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Long getCurrentStock() {
		return currentStock;
	}
	public Float getDescriptDiffer() {
		return descriptDiffer;
	}
	public Float getDescriptExactExpPoint() {
		return descriptExactExpPoint;
	}
	public Integer getDescriptStatus() {
		return descriptStatus;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	public Double getFavoritePrice() {
		return favoritePrice;
	}
	public Integer getFavoriteType() {
		return favoriteType;
	}
	public Long getId() {
		return id;
	}
	/**
	 * Boolean getters use the getIsX form, so bean introspection names the properties isAvailable,
	 * isPrinevo and so on, not available or prinevo.
	 */
	public Boolean getIsAvailable() {
		return isAvailable;
	}
	public Boolean getIsCombineAndSeriesProduct() {
		return isCombineAndSeriesProduct;
	}
	public Boolean getIsShowHref() {
		return isShowHref;
	}
	public Integer getIsTransferIncome() {
		return isTransferIncome;
	}
	public Boolean getIsPrinevo() {
		return isPrinevo;
	}
	public Double getListPrice() {
		return listPrice;
	}
	public Float getLogisticsDiffer() {
		return logisticsDiffer;
	}
	public Float getLogisticsExactExpPoint() {
		return logisticsExactExpPoint;
	}
	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public Long getMcSiteid() {
		return mcSiteid;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * Returns the stored count; it reads 0 unless set.
	 */
	public int getMoreFavoriteProductNum() {
		return moreFavoriteProductNum;
	}
	/**
	 * Returns the live list reference; see the field note on sharing.
	 */
	public List<MyyhdFavoriteSearchProduct> getMyyhdFavoriteSearchProductList() {
		return myyhdFavoriteSearchProductList;
	}
	public MyyhdProductVo getMyyhdProductVo() {
		return myyhdProductVo;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Double getPrice() {
		return price;
	}
	public Integer getPriceChangeRemind() {
		return priceChangeRemind;
	}
	public Integer getProcessFlag() {
		return processFlag;
	}
	public Long getProductBrandId() {
		return productBrandId;
	}
	public Long getProductId() {
		return productId;
	}
	public String getProductSaleUrl() {
		return productSaleUrl;
	}
	public Long getTopCategoryId() {
		return topCategoryId;
	}
	public String getTopCategoryName() {
		return topCategoryName;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public Double getYhdPrice() {
		return yhdPrice;
	}
	public void setAttitudeDiffer(Float attitudeDiffer) {
		this.attitudeDiffer = attitudeDiffer;
	}
	public void setAttitudeExactExpPoint(Float attitudeExactExpPoint) {
		this.attitudeExactExpPoint = attitudeExactExpPoint;
	}
	public void setAttitudeStatus(Integer attitudeStatus) {
		this.attitudeStatus = attitudeStatus;
	}
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCurrentStock(Long currentStock) {
		this.currentStock = currentStock;
	}
	public void setDescriptDiffer(Float descriptDiffer) {
		this.descriptDiffer = descriptDiffer;
	}
	public void setDescriptExactExpPoint(Float descriptExactExpPoint) {
		this.descriptExactExpPoint = descriptExactExpPoint;
	}
	public void setDescriptStatus(Integer descriptStatus) {
		this.descriptStatus = descriptStatus;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setFavoritePrice(Double favoritePrice) {
		this.favoritePrice = favoritePrice;
	}
	public void setFavoriteType(Integer favoriteType) {
		this.favoriteType = favoriteType;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsAvailable(Boolean isAvailable) {
		this.isAvailable = isAvailable;
	}
	public void setIsCombineAndSeriesProduct(Boolean isCombineAndSeriesProduct) {
		this.isCombineAndSeriesProduct = isCombineAndSeriesProduct;
	}
	public void setIsShowHref(Boolean isShowHref) {
		this.isShowHref = isShowHref;
	}
	public void setIsTransferIncome(Integer isTransferIncome) {
		this.isTransferIncome = isTransferIncome;
	}
	public void setIsPrinevo(Boolean isPrinevo) {
		this.isPrinevo = isPrinevo;
	}
	public void setListPrice(Double listPrice) {
		this.listPrice = listPrice;
	}
	public void setLogisticsDiffer(Float logisticsDiffer) {
		this.logisticsDiffer = logisticsDiffer;
	}
	public void setLogisticsExactExpPoint(Float logisticsExactExpPoint) {
		this.logisticsExactExpPoint = logisticsExactExpPoint;
	}
	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setMcSiteid(Long mcSiteid) {
		this.mcSiteid = mcSiteid;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setMoreFavoriteProductNum(int moreFavoriteProductNum) {
		this.moreFavoriteProductNum = moreFavoriteProductNum;
	}
	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list are seen
	 * here.
	 */
	public void setMyyhdFavoriteSearchProductList(
			List<MyyhdFavoriteSearchProduct> myyhdFavoriteSearchProductList) {
		this.myyhdFavoriteSearchProductList = myyhdFavoriteSearchProductList;
	}
	public void setMyyhdProductVo(MyyhdProductVo myyhdProductVo) {
		this.myyhdProductVo = myyhdProductVo;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setPriceChangeRemind(Integer priceChangeRemind) {
		this.priceChangeRemind = priceChangeRemind;
	}
	/**
	 * Takes any Integer, including null, which replaces the initial 0.
	 */
	public void setProcessFlag(Integer processFlag) {
		this.processFlag = processFlag;
	}
	public void setProductBrandId(Long productBrandId) {
		this.productBrandId = productBrandId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProductSaleUrl(String productSaleUrl) {
		this.productSaleUrl = productSaleUrl;
	}
	public void setTopCategoryId(Long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}
	public void setTopCategoryName(String topCategoryName) {
		this.topCategoryName = topCategoryName;
	}
	/**
	 * Like setCreateTime, this keeps the caller's Date instance rather than a copy.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * @param yhdPrice the yhdPrice to set
	 */
	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
	
	
	
}
