/*
 * Serializable data holder for one favorite entry, gathering the favorite record itself, the
 * merchant id and name, a logo URL, three groups of rating values, several prices, stock and
 * display flags. It nests a MyyhdProductVo, a MyyhdFavoriteProductVo and a list of
 * MyyhdFavoriteSearchProduct, while also keeping its own copies of ids such as productId, pmInfoId
 * and the category fields. Every accessor only reads or writes its one field, so nothing here
 * derives a value or keeps the nested objects and the flat fields in agreement; whoever fills an
 * instance must set both sides when they need to match.
 */
package com.mivilor.main.app.mystore.favorite.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every new instance starts with processFlag 0 and site id 1. It also starts with an empty
 * search-product list, moreFavoriteProductNum 0, isShowHref true and canBuy true. The
 * combine/series, available and isPrinevo flags start false and isTransferIncome starts at 0.
 */
public class MyyhdFavoriteVo implements Serializable {

    /**
     * Pinned so instances written by serialization still read back after compatible changes to the
     * fields; a different value makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long                    serialVersionUID   = -4874101324240686196L;
    private Long                                 id;

    private Long                                 merchantId;

    private String                               merchantName;

    /**
     * listPrice, price, yhdPrice and favoritePrice are four separate Double fields with no link
     * between them here; each stays null until set, so any comparison or arithmetic on them needs
     * a null check before unboxing.
     */
    private Double                               listPrice;

    private Double                               price;                                                  // 销售价格

    private Double                               yhdPrice;

    private String                               productSaleUrl;                                         // 商品连接

    /**
     * favoriteType, processFlag, priceChangeRemind and isTransferIncome are Integer codes whose
     * values this class neither checks nor interprets; only processFlag and isTransferIncome get a
     * starting value, the others stay null.
     */
    private Integer                              favoriteType;

    private Long                                 endUserId;

    private Integer                              processFlag         = 0;

    /**
     * Held as a Long here but as a primitive int in MyyhdFavoriteProductVo, so copying it across
     * needs intValue(), which throws NullPointerException if this was set to null.
     */
    private Long                                 mcSiteid            = 1L;

    private Double                               favoritePrice;

    private Date                                 createTime;

    private Long                                 productBrandId;

    private Integer                              priceChangeRemind;                                      // 是否有降价提醒

    /**
     * The explicit null matches the default every object field gets, so updateTime behaves the
     * same as createTime until its setter is called.
     */
    private Date                                 updateTime          = null;

    /**
     * currentStock is a Long wrapper, so a null stock and a stock of 0 are different states that a
     * reader has to handle apart.
     */
    private Long                                 currentStock;

    private String                               logoUrl;

    /**
     * The rating fields come in three parallel groups, logistics, descript and attitude, each with
     * an Integer status, a Float exact point and a Float differ; all nine start null and are set
     * one by one, so a group may be only partly filled.
     */
    private Integer                              logisticsStatus;

    private Float                                logisticsExactExpPoint;

    private Float                                logisticsDiffer;

    private Integer                              descriptStatus;

    private Float                                descriptExactExpPoint;

    private Float                                descriptDiffer;

    private Float                                attitudeDiffer;

    private Float                                attitudeExactExpPoint;

    private Integer                              attitudeStatus;

    /**
     * The nested product and favorite-product objects start null, so callers must check them
     * before reading through getMyyhdProductVo or getMyyhdFavoriteProductVo.
     */
    private MyyhdProductVo                       myyhdProductVo;

    /**
     * productId here is its own field: setting it does not change the productId inside the nested
     * MyyhdProductVo or MyyhdFavoriteProductVo, and the same holds for pmInfoId, categoryId,
     * topCategoryId and topCategoryName.
     */
    private Long                                 productId;

    private MyyhdFavoriteProductVo               myyhdFavoriteProductVo;

    /**
     * Because the field starts as an empty ArrayList, the list from
     * getMyyhdFavoriteSearchProductList on a fresh instance can be iterated or added to at once;
     * the setter stores whatever reference it gets, including null, which replaces that empty
     * list.
     */
    private List<MyyhdFavoriteSearchProduct>      myyhdFavoriteSearchProductList = new ArrayList<>();

    /**
     * moreFavoriteProductNum is a separate count, not derived from the list above: adding to or
     * replacing the list leaves it unchanged, so a list of 3 items with this field never set still
     * reports 0.
     */
    private int                                  moreFavoriteProductNum  = 0;
    /**
     * The display and state flags are Boolean wrappers with starting values, but their setters
     * accept null, after which an unguarded if on the getter throws NullPointerException.
     */
    private Boolean                              isShowHref = true;
    private Boolean                              isCombineAndSeriesProduct  = false;

    private Boolean                              isAvailable = false;

    private Boolean                              canBuy              = new Boolean(true);                                     // 是否可购买

    private Boolean                              isPrinevo         = false;                                                 // 是否是一号店

    private Integer                              isTransferIncome    = 0;

    /**
     * pmInfoId is a Long here but a primitive long in MyyhdFavoriteSearchProduct, so a null here
     * cannot be passed to that class's setPmInfoId without first choosing a value.
     */
    private Long pmInfoId;

    private Long topCategoryId;

    private Long categoryId;

    private String topCategoryName;


    public List<MyyhdFavoriteSearchProduct> getMyyhdFavoriteSearchProductList() {
        return myyhdFavoriteSearchProductList;
    }

    /**
     * The given list is kept as is rather than copied, so the caller and this object share it
     * afterwards.
     */
    public void setMyyhdFavoriteSearchProductList(
            List<MyyhdFavoriteSearchProduct> myyhdFavoriteSearchProductList) {
        this.myyhdFavoriteSearchProductList = myyhdFavoriteSearchProductList;
    }

    public int getMoreFavoriteProductNum() {
        return moreFavoriteProductNum;
    }

    public void setMoreFavoriteProductNum(int moreFavoriteProductNum) {
        this.moreFavoriteProductNum = moreFavoriteProductNum;
    }

    public MyyhdFavoriteProductVo getMyyhdFavoriteProductVo() {
        return myyhdFavoriteProductVo;
    }

    public void setMyyhdFavoriteProductVo(MyyhdFavoriteProductVo myyhdFavoriteProductVo) {
        this.myyhdFavoriteProductVo = myyhdFavoriteProductVo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getProductSaleUrl() {
        return productSaleUrl;
    }

    public void setProductSaleUrl(String productSaleUrl) {
        this.productSaleUrl = productSaleUrl;
    }

    public Integer getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(Integer favoriteType) {
        this.favoriteType = favoriteType;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public Integer getProcessFlag() {
        return processFlag;
    }

    public void setProcessFlag(Integer processFlag) {
        this.processFlag = processFlag;
    }

    public Long getMcSiteid() {
        return mcSiteid;
    }

    public void setMcSiteid(Long mcSiteid) {
        this.mcSiteid = mcSiteid;
    }

    public Double getFavoritePrice() {
        return favoritePrice;
    }

    public void setFavoritePrice(Double favoritePrice) {
        this.favoritePrice = favoritePrice;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(Long productBrandId) {
        this.productBrandId = productBrandId;
    }

    public Integer getPriceChangeRemind() {
        return priceChangeRemind;
    }

    public void setPriceChangeRemind(Integer priceChangeRemind) {
        this.priceChangeRemind = priceChangeRemind;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCurrentStock() {
        return currentStock;
    }

    public void setCurrentStock(Long currentStock) {
        this.currentStock = currentStock;
    }

    public MyyhdProductVo getMyyhdProductVo() {
        return myyhdProductVo;
    }

    public void setMyyhdProductVo(MyyhdProductVo myyhdProductVo) {
        this.myyhdProductVo = myyhdProductVo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * @return the merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * @param merchantName the merchantName to set
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Integer getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(Integer logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public Float getLogisticsExactExpPoint() {
        return logisticsExactExpPoint;
    }

    public void setLogisticsExactExpPoint(Float logisticsExactExpPoint) {
        this.logisticsExactExpPoint = logisticsExactExpPoint;
    }

    public Float getLogisticsDiffer() {
        return logisticsDiffer;
    }

    public void setLogisticsDiffer(Float logisticsDiffer) {
        this.logisticsDiffer = logisticsDiffer;
    }

    public Integer getDescriptStatus() {
        return descriptStatus;
    }

    public void setDescriptStatus(Integer descriptStatus) {
        this.descriptStatus = descriptStatus;
    }

    public Float getDescriptExactExpPoint() {
        return descriptExactExpPoint;
    }

    public void setDescriptExactExpPoint(Float descriptExactExpPoint) {
        this.descriptExactExpPoint = descriptExactExpPoint;
    }

    public Float getDescriptDiffer() {
        return descriptDiffer;
    }

    public void setDescriptDiffer(Float descriptDiffer) {
        this.descriptDiffer = descriptDiffer;
    }

    public Float getAttitudeDiffer() {
        return attitudeDiffer;
    }

    public void setAttitudeDiffer(Float attitudeDiffer) {
        this.attitudeDiffer = attitudeDiffer;
    }

    public Float getAttitudeExactExpPoint() {
        return attitudeExactExpPoint;
    }

    public void setAttitudeExactExpPoint(Float attitudeExactExpPoint) {
        this.attitudeExactExpPoint = attitudeExactExpPoint;
    }

    public Integer getAttitudeStatus() {
        return attitudeStatus;
    }

    public void setAttitudeStatus(Integer attitudeStatus) {
        this.attitudeStatus = attitudeStatus;
    }

    /**
     * @return the canBuy
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    /**
     * @param canBuy the canBuy to set
     */
    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    /**
     * These accessors keep the is prefix, so the bean properties are named isAvailable,
     * isShowHref, isCombineAndSeriesProduct, isPrinevo and isTransferIncome.
     */
    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }


    public Boolean getIsShowHref() {
        return isShowHref;
    }

    public void setIsShowHref(Boolean isShowHref) {
        this.isShowHref = isShowHref;
    }

    public Boolean getIsCombineAndSeriesProduct() {
        return isCombineAndSeriesProduct;
    }

    public void setIsCombineAndSeriesProduct(Boolean isCombineAndSeriesProduct) {
        this.isCombineAndSeriesProduct = isCombineAndSeriesProduct;
    }

    public Boolean getIsPrinevo() {
        return isPrinevo;
    }

    public void setIsPrinevo(Boolean isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    /**
     * isTransferIncome is an Integer despite the is prefix, so its getter returns a number rather
     * than a Boolean, and callers test it against a value instead of using it as a condition.
     */
    public Integer getIsTransferIncome() {
        return isTransferIncome;
    }

    public void setIsTransferIncome(Integer isTransferIncome) {
        this.isTransferIncome = isTransferIncome;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }

    public Double getYhdPrice() {
        return yhdPrice;
    }

    public void setYhdPrice(Double yhdPrice) {
        this.yhdPrice = yhdPrice;
    }

    public Long getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(Long topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
