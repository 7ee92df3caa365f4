/*
 * A serializable holder for one product's detail-page data: prices, stock counts, merchant and
 * category data, many integer flags and nested value objects. Almost every member is a plain
 * getter/setter pair over its own private field; setters store what they are given and getters
 * hand back the same reference, so lists, Dates and nested objects are shared with callers. Three
 * methods derive values instead of returning fields. getBadgePrice uses getHasBadgePrice to decide
 * whether to discount currentPrice by the badge discount. getThirdCategoryId and getLastCategoryId
 * parse categorySearchName.
 */
package com.mivilor.main.app.detail.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 商品详情数据Vo 用户页面数据展示
 */
public class ProductDetailVO implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in the stream, so keeping it
     * fixed lets older streams still load after fields are added. Field initializers do not run on
     * deserialization, so a field absent from the stream comes back as 0, false or null, not as
     * its declared default such as BigDecimal.ZERO.
     */
    private static final long serialVersionUID = 4464112678034853783L;
    /**
     * 商品id
     */
    private Long productId = 0L;
    /**
     * 主商品id
     */
    private Long mainProductId = 0L;
    /**
     * 商家id
     */
    private Long merchantId = 1L;
    /**
     * 商品编号
     */
    private String code = null;
    /**
     * 商品中文名称
     */
    private String cnName = null;
    /**
     * 品牌名称
     */
    private String brandName = null;
    /**
     * 商品简称
     */
    private String subName = null;
    /**
     * 市场价
     */
    private BigDecimal maketPrice = BigDecimal.ZERO;
    /**
     * 当前价
     */
    private BigDecimal currentPrice = BigDecimal.ZERO;
    /**
     * 一号店价格
     */
    private BigDecimal yhdPrice = BigDecimal.ZERO;
    /**
     * 能否购买
     */
    private Boolean canBuy = new Boolean(true);
    /**
     * 最多购物数量
     */
    private Integer shoppingCount = null;
    /**
     * 是否是一号店商家
     */
    private Integer isPrinevo = null;
    /**
     * 是不是药品类目
     */
    private int isYaoCategory = 0;
    /**
     * 颜色列表
     */
    private List<SeriesColorVO> colorList = null;
    /**
     * 尺码列表
     */
    private List<String> sizeList = null;
    /**
     * 图片地址
     */
    private List<String> defaultPictureURL;
    /**
     * 产品描述
     */
    private String description;
    /**
     * 库存描述
     */
    private String stockDesc = null;
    /**
     * 提醒信息
     */
    private String reminder;
    /**
     * 商户信息
     */
    private MerchantInfoVO merchantInfoVO = null;
    /**
     * 销售类型
     */
    private Integer saleType = null;
    /**
     * 产品类型
     */
    private Integer productType = null;
    /**
     * score and experienceCount are primitive longs, so their getters return 0 until set and can
     * never return null, unlike the boxed Long fields around them.
     */
    private long score = 0;
    private long experienceCount = 0;
    /**
     * 促销开始/结束时间
     */
    private Long promStartTime;
    /**
     * promStartTime and promEndTime are boxed Longs that stay null until set, so a caller that
     * unboxes either to long before checking for null gets a NullPointerException; they are
     * separate from the Date fields promPriceStartTime and promPriceEndTime.
     */
    private Long promEndTime;

    /**
     * 商品颜色
     */
    private String color;
    /**
     * 商品尺码
     */
    private String size;
    /**
     * 是否可退货
     */
    private int canBeReturn;
    /**
     * Free text held alongside the canBeReturn int flag; nothing here ties the two together, so
     * each must be set on its own.
     */
    private String canBeReturnContent;
    /**
     * 是否可售
     */
    private int canSale;
    /**
     * 是否可展示
     */
    private int canShow;
    /**
     * 配送限制
     */
    private int deliveryLimitation;
    /**
     * Boxed, so null until set, while deliveryLimitation above is a primitive int that reads 0
     * until set.
     */
    private Integer deliveryType;
    /**
     * 系列商品
     */
    private List<SeriesProductVO> seriesProductVOList = null;

    /**
     * 渠道id
     */
    private long channelId = 0;
    /**
     * 发货地
     */
    private String departurePlace;

    /**
     * A Double kept apart from the BigDecimal currentPrice; getBadgePrice never reads it, so
     * setting it does not change the badge computation.
     */
    private Double currentPriceWithoutBadge;

    /**
     * Returns the stored list itself, null until setAttributeVOList runs, so changes made by a
     * caller show up in this object.
     */
    public List<AttributeVO> getAttributeVOList() {
        return attributeVOList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setAttributeVOList(List<AttributeVO> attributeVOList) {
        this.attributeVOList = attributeVOList;
    }

    /**
     * 商品属性list
     */
    private List<AttributeVO> attributeVOList;

    /**
     * @return the productSaleNumber
     */
    public Long getProductSaleNumber() {
        // Boxed Long, so this returns null until setProductSaleNumber is called.
        return productSaleNumber;
    }

    /**
     * @param productSaleNumber
     *            the productSaleNumber to set
     */
    public void setProductSaleNumber(Long productSaleNumber) {
        this.productSaleNumber = productSaleNumber;
    }

    /**
     * 销量
     */
    private Long productSaleNumber;
    /**
     * 库存
     */
    private long currentStockNum;
    /**
     * 本地库存
     */
    private Long localStockNum;
    /**
     * 共享库存
     */
    private Long shareStockNum;
    /**
     * 请求源
     */
    private Long sourceId;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * localStockNum and shareStockNum are nullable Longs that nothing here adds up or compares
     * with the primitive currentStockNum; each is whatever the setter last stored.
     */
    public Long getShareStockNum() {
        return shareStockNum;
    }

    public void setShareStockNum(Long shareStockNum) {
        this.shareStockNum = shareStockNum;
    }

    public Long getLocalStockNum() {
        return localStockNum;
    }

    public void setLocalStockNum(Long localStockNum) {
        this.localStockNum = localStockNum;
    }

    /**
     * 山姆介绍页地址
     */
    private String samIntroductURL;
    /**
     * 是否是沃尔玛价格
     */
    private Integer isWalMartPrice = 0;

    /**
     * The field starts at 0, so this returns 0 rather than null until set, but the setter accepts
     * null and then this returns null.
     */
    public Integer getIsWalMartPrice() {
        return isWalMartPrice;
    }

    public void setIsWalMartPrice(Integer isWalMartPrice) {
        this.isWalMartPrice = isWalMartPrice;
    }

    /**
     * Starts as BigDecimal.ZERO and is the base amount getBadgePrice discounts, or returns
     * unchanged when no badge applies.
     */
    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    /**
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * @param color
     *            the color to set
     */
    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * If null is stored here, getBadgePrice returns null when no badge applies and throws
     * NullPointerException on the multiply when one does.
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Starts as BigDecimal.ZERO, so it reads as zero rather than null until set; getBadgePrice
     * does not use it.
     */
    public BigDecimal getYhdPrice() {
        return yhdPrice;
    }

    public void setYhdPrice(BigDecimal yhdPrice) {
        this.yhdPrice = yhdPrice;
    }

    /**
     * Starts at 1L rather than 0L, unlike productId and mainProductId, so an unset merchant id
     * reads as 1.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @return the cnName
     */
    public String getCnName() {
        return cnName;
    }

    /**
     * @param cnName
     *            the cnName to set
     */
    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    /**
     * @return the brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @param brandName
     *            the brandName to set
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 品牌id
     */
    private long brandId;

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    /**
     * @return the maketPrice
     */
    public BigDecimal getMaketPrice() {
        return maketPrice;
    }

    /**
     * @param maketPrice
     *            the maketPrice to set
     */
    public void setMaketPrice(BigDecimal maketPrice) {
        this.maketPrice = maketPrice;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    /**
     * Starts as Boolean true, so an object that was never filled in reads as buyable; a stored
     * null would throw NullPointerException when a caller unboxes it.
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public Integer getIsPrinevo() {
        return isPrinevo;
    }

    public void setIsPrinevo(Integer isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    public int getIsYaoCategory() {
        return isYaoCategory;
    }

    public void setIsYaoCategory(int isYaoCategory) {
        this.isYaoCategory = isYaoCategory;
    }

    public List<String> getDefaultPictureURL() {
        return defaultPictureURL;
    }

    public void setDefaultPictureURL(List<String> defaultPictureURL) {
        this.defaultPictureURL = defaultPictureURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public List<SeriesColorVO> getColorList() {
        return colorList;
    }

    public void setColorList(List<SeriesColorVO> colorList) {
        this.colorList = colorList;
    }

    public List<String> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }

    public MerchantInfoVO getMerchantInfoVO() {
        return merchantInfoVO;
    }

    public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
        this.merchantInfoVO = merchantInfoVO;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getExperienceCount() {
        return experienceCount;
    }

    public void setExperienceCount(long experienceCount) {
        this.experienceCount = experienceCount;
    }

    public Long getPromStartTime() {
        return promStartTime;
    }

    public void setPromStartTime(Long promStartTime) {
        this.promStartTime = promStartTime;
    }

    public Long getPromEndTime() {
        return promEndTime;
    }

    public void setPromEndTime(Long promEndTime) {
        this.promEndTime = promEndTime;
    }

    public Long getMainProductId() {
        return mainProductId;
    }

    public void setMainProductId(Long mainProductId) {
        this.mainProductId = mainProductId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getCurrentStockNum() {
        return currentStockNum;
    }

    public void setCurrentStockNum(long currentStockNum) {
        this.currentStockNum = currentStockNum;
    }

    public List<SeriesProductVO> getSeriesProductVOList() {
        return seriesProductVOList;
    }

    public void setSeriesProductVOList(List<SeriesProductVO> seriesProductVOList) {
        this.seriesProductVOList = seriesProductVOList;
    }

    public int getCanBeReturn() {
        return canBeReturn;
    }

    public void setCanBeReturn(int canBeReturn) {
        this.canBeReturn = canBeReturn;
    }

    public String getCanBeReturnContent() {
        return canBeReturnContent;
    }

    public void setCanBeReturnContent(String canBeReturnContent) {
        this.canBeReturnContent = canBeReturnContent;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    public int getCanShow() {
        return canShow;
    }

    public void setCanShow(int canShow) {
        this.canShow = canShow;
    }

    public int getDeliveryLimitation() {
        return deliveryLimitation;
    }

    public void setDeliveryLimitation(int deliveryLimitation) {
        this.deliveryLimitation = deliveryLimitation;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns the badge object that getHasBadgePrice and getBadgePrice read; null means no badge
     * discount.
     */
    public DetailBadgeVo getDetailBadgeVo() {
        return detailBadgeVo;
    }

    /**
     * Setting a badge with a non-null discount and a badge-merchant value of 1 switches
     * getBadgePrice from returning currentPrice to returning the discounted amount.
     */
    public void setDetailBadgeVo(DetailBadgeVo detailBadgeVo) {
        this.detailBadgeVo = detailBadgeVo;
    }

    /**
     * 徽章商品信息
     */
    private DetailBadgeVo detailBadgeVo;

    /**
     * 徽章折扣价，小数超过两位时向上取两位
     */
    public BigDecimal getBadgePrice() {
        // Receives either the discounted amount or currentPrice itself, chosen by
        // getHasBadgePrice.
        BigDecimal decimal;
        // The whole discount branch depends on detailBadgeVo and its discount being non-null,
        // which getHasBadgePrice checks first.
        if (getHasBadgePrice()) {
            // The discount is treated as a percentage: price × discount / 100. Dividing by 100
            // always gives an exact result, so divide needs no MathContext. The discount is passed
            // through a double and converted from its shortest decimal text, so a fractional
            // discount such as 88.8 stays exact. For example, 19.99 × 95 / 100 = 18.9905.
            decimal = currentPrice.multiply(
                    BigDecimal.valueOf(detailBadgeVo.getDiscount().doubleValue()))
                    .divide(new BigDecimal(100));
            // The fractional digits are counted from the double's text, not from the BigDecimal's
            // scale, so trailing zeros are ignored. A BigDecimal of 12.500 prints as "12.5",
            // passes the test with one digit and is returned unrounded with scale 3.
            String badgePrice = "" + decimal.doubleValue();
            // Double.toString always prints a dot for finite values, so this test holds for every
            // finite price. At 10^7 and above the text takes exponent form, for example
            // "1.2345678E7", and the digits-plus-exponent tail then exceeds two characters.
            if (badgePrice.lastIndexOf(".") != -1) {
                String afterDot = badgePrice.substring(
                        badgePrice.lastIndexOf(".") + 1, badgePrice.length());
                // Rounds only when more than two digits follow the dot. ROUND_UP moves away from
                // zero whenever any dropped digit is non-zero: 18.9905 becomes 19.00, and 19.90 ×
                // 95 / 100 = 18.905 becomes 18.91. 100 × 80 / 100 gives 80.0 ("80.0", one digit)
                // and is returned as 80.0.
                if (afterDot.length() > 2) {
                    decimal = decimal.setScale(2,
                            BigDecimal.ROUND_UP);
                }
            }
        } else {
            // No badge discount applies, so the stored currentPrice reference is returned
            // unchanged, with no rounding.
            decimal = currentPrice;
        }
        return decimal;
    }

    /**
     * The null check on detailBadgeVo must come first so the && short-circuits before its getters
     * run. The badge-merchant value is unboxed with intValue(), so it must be non-null whenever
     * detailBadgeVo is set. A null discount makes this false, which keeps getBadgePrice from
     * dereferencing it.
     */
    public boolean getHasBadgePrice() {
        return detailBadgeVo != null && detailBadgeVo.getIsBadgeMerchant().intValue() == 1
                && detailBadgeVo.getDiscount() != null;
    }

    private int promoteType;

    public int getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    private int userPriceLimitNumber;

    public int getUserPriceLimitNumber() {
        return userPriceLimitNumber;
    }

    public void setUserPriceLimitNumber(int userPriceLimitNumber) {
        this.userPriceLimitNumber = userPriceLimitNumber;
    }

    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 促销开始日期
     */
    private Date promPriceStartTime;
    /**
     * 促销结束日期
     */
    private Date promPriceEndTime;
    /**
     * The accessors for this flag are setDsv and isDsv rather than a get-prefixed pair.
     */
    private boolean isDsv;

    /**
     * 规则类型
     */
    private Integer ruleType;
    /**
     * 山姆卡pmId
     */
    private String samCardPmid;

    public String getSamCardPmid() {
        return samCardPmid;
    }

    public void setSamCardPmid(String samCardPmid) {
        this.samCardPmid = samCardPmid;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Nothing in this class compares productLimitNum, userPriceLimitNumber, shoppingCount or
     * hasBuyNum; each is just stored and returned.
     */
    public int getProductLimitNum() {
        return productLimitNum;
    }

    public void setProductLimitNum(int productLimitNum) {
        this.productLimitNum = productLimitNum;
    }

    private int productLimitNum;

    /**
     * 已购买数量
     */
    private int hasBuyNum;

    public int getHasBuyNum() {
        return hasBuyNum;
    }

    public void setHasBuyNum(int hasBuyNum) {
        this.hasBuyNum = hasBuyNum;
    }

    /**
     * @return the businessType
     */
    public Integer getBusinessType() {
        return businessType;
    }

    /**
     * @param businessType
     *            the businessType to set
     */
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so a caller that changes it changes
     * this object's value too; the same holds for getPromPriceEndTime.
     */
    public Date getPromPriceStartTime() {
        return promPriceStartTime;
    }

    public void setPromPriceStartTime(Date promPriceStartTime) {
        this.promPriceStartTime = promPriceStartTime;
    }

    public Date getPromPriceEndTime() {
        return promPriceEndTime;
    }

    public void setPromPriceEndTime(Date promPriceEndTime) {
        this.promPriceEndTime = promPriceEndTime;
    }

    public void setDsv(boolean dsv) {
        isDsv = dsv;
    }

    public boolean isDsv() {
        return isDsv;
    }

    /**
     * topCategoryId and secondCategoryId are set directly, while the third-level and last category
     * ids are parsed from categorySearchName on each call.
     */
    private long topCategoryId;

    public long getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(long topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    private long secondCategoryId;

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    /**
     * 商品分类及分类ID，格式为 "id-id-id-id:名称"
     */
    private String categorySearchName;

    public String getCategorySearchName() {
        return categorySearchName;
    }

    /**
     * The value stored here is what getThirdCategoryId and getLastCategoryId parse. It must hold
     * exactly one colon with a dash-separated id path before it, or neither parse succeeds.
     */
    public void setCategorySearchName(String categorySearchName) {
        this.categorySearchName = categorySearchName;
    }

    /**
     * 从分类ID路径中取第四段作为三级分类ID
     */
    public String getThirdCategoryId() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches split.
        if (!TextUtils.isEmpty(categorySearchName)) {
            // Exactly two parts are required, so a name containing its own colon is rejected.
            // String.split drops trailing empty strings, so "1-2-3-4:" yields one part and is
            // rejected too.
            String categoryID[] = categorySearchName.split(":");
            if (categoryID.length == 2) {
                String tempID[] = categoryID[0].split("-");
                // Worked case: "10-20-30-40-50:Name" splits into "10-20-30-40-50" and "Name", and
                // the id path splits into five parts, so tempID[3] is "40". A path with fewer than
                // four parts leaves the field untouched.
                if (tempID.length >= 4) {
                    // The result is cached in the field, and nothing resets it. If
                    // categorySearchName later changes to a value that fails to parse, the earlier
                    // id is still returned.
                    this.thirdCategoryId = tempID[3];
                }
            }
        }
        // Null until some call parses successfully, because the field has no setter or
        // initializer.
        return thirdCategoryId;
    }

    private String thirdCategoryId;

    public Integer getCurrentPriceType() {
        return currentPriceType;
    }

    public void setCurrentPriceType(Integer currentPriceType) {
        this.currentPriceType = currentPriceType;
    }

    private Integer currentPriceType;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    private Integer isFresh = null;

    public Integer getIsFresh() {
        return isFresh;
    }

    public void setIsFresh(Integer isFresh) {
        this.isFresh = isFresh;
    }

    /**
     * 搜索词
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 运费险
     */
    private int deliveryFeeInsure = 0;

    /**
     * The field is a primitive int, so the getter autoboxes it and never returns null.
     */
    public Integer getDeliveryFeeInsure() {
        return deliveryFeeInsure;
    }

    /**
     * The Integer argument is auto-unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setDeliveryFeeInsure(Integer deliveryFeeInsure) {
        this.deliveryFeeInsure = deliveryFeeInsure;
    }

    /**
     * 收藏数
     */
    private Integer favoriteNum;

    public Integer getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Integer favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    /***
     * 商详txt落地页link信息
     */
    private String h5DetailUrl;

    public String getH5DetailUrl() {
        return h5DetailUrl;
    }

    public void setH5DetailUrl(String h5DetailUrl) {
        this.h5DetailUrl = h5DetailUrl;
    }

    private String brandImageUrl;

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    /**
     * 处方药标识与说明
     */
    private int rxIScale;
    private String rxProcessImgURL;

    public int getRxIScale() {
        return rxIScale;
    }

    public void setRxIScale(int rxIScale) {
        this.rxIScale = rxIScale;
    }

    public String getRxProcessImgURL() {
        return rxProcessImgURL;
    }

    public void setRxProcessImgURL(String rxProcessImgURL) {
        this.rxProcessImgURL = rxProcessImgURL;
    }

    /**
     * 手机价格说明
     */
    private String mobilePriceDesc;
    /**
     * 降价提醒
     */
    private int priceChangeRemind;

    public String getMobilePriceDesc() {
        return mobilePriceDesc;
    }

    public void setMobilePriceDesc(String mobilePriceDesc) {
        this.mobilePriceDesc = mobilePriceDesc;
    }

    public int getPriceChangeRemind() {
        return priceChangeRemind;
    }

    public void setPriceChangeRemind(int priceChangeRemind) {
        this.priceChangeRemind = priceChangeRemind;
    }

    private String cardRulesUrl;

    public String getCardRulesUrl() {
        return cardRulesUrl;
    }

    public void setCardRulesUrl(String cardRulesUrl) {
        this.cardRulesUrl = cardRulesUrl;
    }

    private String cardProtocolUrl;

    public String getCardProtocolUrl() {
        return cardProtocolUrl;
    }

    public void setCardProtocolUrl(String cardProtocolUrl) {
        this.cardProtocolUrl = cardProtocolUrl;
    }

    private String returnFrontUrl;

    public String getReturnFrontUrl() {
        return returnFrontUrl;
    }

    public void setReturnFrontUrl(String returnFrontUrl) {
        this.returnFrontUrl = returnFrontUrl;
    }

    private int isLiuBai;

    public int getIsLiuBai() {
        return isLiuBai;
    }

    public void setIsLiuBai(int isLiuBai) {
        this.isLiuBai = isLiuBai;
    }

    /**
     * 二手商品标志
     */
    private int isSecondHandProduct;

    public int getIsSecondHandProduct() {
        return isSecondHandProduct;
    }

    public void setIsSecondHandProduct(int isSecondHandProduct) {
        this.isSecondHandProduct = isSecondHandProduct;
    }

    private long vs;
    private long vsf;

    public long getVs() {
        return vs;
    }

    public void setVs(long vs) {
        this.vs = vs;
    }

    public long getVsf() {
        return vsf;
    }

    public void setVsf(long vsf) {
        this.vsf = vsf;
    }

    private long ts;
    private long tsf;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getTsf() {
        return tsf;
    }

    public void setTsf(long tsf) {
        this.tsf = tsf;
    }

    /**
     * sam标识
     */
    private int isSam;

    public int getIsSam() {
        return isSam;
    }

    public void setIsSam(int isSam) {
        this.isSam = isSam;
    }

    /**
     * sam会员标识
     */
    private int isSamMember;
    /**
     * Unlike currentPrice, maketPrice and yhdPrice, this BigDecimal has no ZERO default and reads
     * as null until set.
     */
    private BigDecimal samMemberPrice;

    public int getIsSamMember() {
        return isSamMember;
    }

    public void setIsSamMember(int isSamMember) {
        this.isSamMember = isSamMember;
    }

    public BigDecimal getSamMemberPrice() {
        return samMemberPrice;
    }

    public void setSamMemberPrice(BigDecimal samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }

    private long provinceId;

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * 商品保税区
     */
    private Long bondedArea;

    public Long getBondedArea() {
        return bondedArea;
    }

    public void setBondedArea(Long bondedArea) {
        this.bondedArea = bondedArea;
    }

    /**
     * 末级分类ID，取分类ID路径的最后一段
     */
    public String getLastCategoryId() {
        // Starts as the empty string, so every failed parse returns "" rather than null, unlike
        // getThirdCategoryId. Nothing is cached; each call parses again.
        String tmpId = "";
        if (!TextUtils.isEmpty(categorySearchName)) {
            String categoryID[] = categorySearchName.split(":");
            // Same two-part rule as getThirdCategoryId. Worked case: "1-2-3:Name" gives the id
            // path "1-2-3", whose last segment "3" is returned.
            if (categoryID.length == 2) {
                String tempID[] = categoryID[0].split("-");
                // Guards against an empty split result. "---:Name" splits the path into zero
                // parts, because trailing empty strings are dropped, and the guard keeps index -1
                // from being read. ":Name" gives one empty part and so returns "".
                if (tempID.length > 0) {
                    tmpId = tempID[tempID.length - 1];
                }
            }
        }
        return tmpId;
    }

    private int isBigPromotion;

    public int getIsBigPromotion() {
        return isBigPromotion;
    }

    public void setIsBigPromotion(int isBigPromotion) {
        this.isBigPromotion = isBigPromotion;
    }

    private Long pmId;

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public String getSamIntroductURL() {
        return samIntroductURL;
    }

    public void setSamIntroductURL(String samIntroductURL) {
        this.samIntroductURL = samIntroductURL;
    }

    /**
     * Boxed Double, null until set; it is independent of currentPrice and of getBadgePrice.
     */
    public Double getCurrentPriceWithoutBadge() {
        return currentPriceWithoutBadge;
    }

    public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
        this.currentPriceWithoutBadge = currentPriceWithoutBadge;
    }

    /**
     * postTaxRate, taxAmt and taxFreeAmt are plain BigDecimal fields with no default, so each
     * reads as null until set, and nothing here computes one from another.
     */
    public BigDecimal getPostTaxRate() {
        return postTaxRate;
    }

    public void setPostTaxRate(BigDecimal postTaxRate) {
        this.postTaxRate = postTaxRate;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getTaxFreeAmt() {
        return taxFreeAmt;
    }

    public void setTaxFreeAmt(BigDecimal taxFreeAmt) {
        this.taxFreeAmt = taxFreeAmt;
    }

    /**
     * 跨境商品综合税率
     */
    private BigDecimal postTaxRate;

    /**
     * 跨境商品税金
     */
    private BigDecimal taxAmt;

    /**
     * 跨境商品参考免税价
     */
    private BigDecimal taxFreeAmt;

    /**
     * 是否是系列商品
     */
    private int isSeriesProduct;

    /**
     * 是否是系列组合商品
     */
    private int isSeriesCombine;

    public int getIsSeriesProduct() {
        return isSeriesProduct;
    }

    public void setIsSeriesProduct(int isSeriesProduct) {
        this.isSeriesProduct = isSeriesProduct;
    }

    public int getIsSeriesCombine() {
        return isSeriesCombine;
    }

    public void setIsSeriesCombine(int isSeriesCombine) {
        this.isSeriesCombine = isSeriesCombine;
    }

    /**
     * 是否套装优惠
     */
    private Boolean isSuitDiscount = false;

    /**
     * Starts as Boolean.FALSE, but the setter accepts null, after which a caller unboxing the
     * result would throw NullPointerException.
     */
    public Boolean getIsSuitDiscount() {
        return isSuitDiscount;
    }

    public void setIsSuitDiscount(Boolean isSuitDiscount) {
        this.isSuitDiscount = isSuitDiscount;
    }

    /**
     * 赠品标识
     */
    private int isGift;

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    /**
     * 是否支持虚拟库存
     */
    private int isSupportVirtualStock;

    public int getIsSupportVirtualStock() {
        return isSupportVirtualStock;
    }

    public void setIsSupportVirtualStock(int isSupportVirtualStock) {
        this.isSupportVirtualStock = isSupportVirtualStock;
    }

    /**
     * 是否山姆卡
     */
    private int isSamCard;

    public int getIsSamCard() {
        return isSamCard;
    }

    public void setIsSamCard(int isSamCard) {
        this.isSamCard = isSamCard;
    }

    private int isShowFxPhonePlan;

    public int getIsShowFxPhonePlan() {
        return isShowFxPhonePlan;
    }

    public void setIsShowFxPhonePlan(int isShowFxPhonePlan) {
        this.isShowFxPhonePlan = isShowFxPhonePlan;
    }

    /**
     * 是否支持一键购
     */
    private int isSupportOnekeyGo;

    public int getIsSupportOnekeyGo() {
        return isSupportOnekeyGo;
    }

    public void setIsSupportOnekeyGo(int isSupportOnekeyGo) {
        this.isSupportOnekeyGo = isSupportOnekeyGo;
    }


    /**
     * 是否是合约商品
     */
    private int isContractProduct;

    public int getIsContractProduct() {
        return isContractProduct;
    }

    public void setIsContractProduct(int isContractProduct) {
        this.isContractProduct = isContractProduct;
    }

    public String getDeparturePlace() {
        return departurePlace;
    }

    public void setDeparturePlace(String departurePlace) {
        this.departurePlace = departurePlace;
    }

    private int isCoverProvince;

    public int getIsCoverProvince() {
        return isCoverProvince;
    }

    public void setIsCoverProvince(int isCoverProvince) {
        this.isCoverProvince = isCoverProvince;
    }

    private int isCod;
    public int getIsCod() {
        return isCod;
    }

    public void setIsCod(int isCod) {
        this.isCod = isCod;
    }

    /**
     * Nested value object stored by reference; it is null until set and nothing in this class
     * reads it.
     */
    private ProductDetailExperienceVo productDetailExperienceVo;
    public ProductDetailExperienceVo getProductDetailExperienceVo() {
        return productDetailExperienceVo;
    }
    public void setProductDetailExperienceVo(ProductDetailExperienceVo productDetailExperienceVo) {
        this.productDetailExperienceVo = productDetailExperienceVo;
    }

    private DetailPointVo detailPointVo;

    public DetailPointVo getDetailPointVo() {
        return detailPointVo;
    }

    public void setDetailPointVo(DetailPointVo detailPointVo) {
        this.detailPointVo = detailPointVo;
    }

    /**
     * 退货天数
     */
    private int returnDay;
    private String serviceCommitment;

    public int getReturnDay() {
        return returnDay;
    }

    public void setReturnDay(int returnDay) {
        this.returnDay = returnDay;
    }

    public String getServiceCommitment() {
        return serviceCommitment;
    }

    public void setServiceCommitment(String serviceCommitment) {
        this.serviceCommitment = serviceCommitment;
    }

    /**
     * landingPageVo, returnContent and showBookMarketPrice are plain stored values; returnContent
     * is separate from canBeReturnContent and nothing here keeps the two in step.
     */
    private LandingPageVo landingPageVo;
    private String returnContent;
    private int showBookMarketPrice;

    public LandingPageVo getLandingPageVo() {
        return landingPageVo;
    }

    public void setLandingPageVo(LandingPageVo landingPageVo) {
        this.landingPageVo = landingPageVo;
    }

    public String getReturnContent() {
        return returnContent;
    }

    public void setReturnContent(String returnContent) {
        this.returnContent = returnContent;
    }

    public int getShowBookMarketPrice() {
        return showBookMarketPrice;
    }

    public void setShowBookMarketPrice(int showBookMarketPrice) {
        this.showBookMarketPrice = showBookMarketPrice;
    }
}
