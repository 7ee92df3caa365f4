/*
 * Describes one flash-buy session for display: brand texts and images, start, end and remaining
 * times, discount, coupons and merchant stores. Most members simply get or set a field, but two
 * getters derive and cache coupon id text: getCouponIdStr fills couponActiveNumber from couponId,
 * and getCouponIdListStr fills couponActiveNumberList from couponIdList. Each cache is written
 * only while it is null, so the id fields must be set before the first such read; changes made to
 * them afterwards are not reflected.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlashBuyVO implements Serializable{

    /**
     * Stream version id is 1; changing it stops earlier serialized copies from being read back.
     */
    private static final long serialVersionUID = 1L;

    private Long activeTime; //返回一个长整形的日期，指的是当前活动时间，前端使用该参数来决定秒杀是否开始以及出退开启提醒的按钮
    private String brandDescription; //返回关于品牌的描述信息
    private String brandSubTitle; //返回品牌副标题
    private String brandTitle; //返回品牌主标题
    private String couponActiveNumber; //券的唯一值
    /**
     * Filled only by getCouponIdListStr, since this field has no setter.
     */
    private List<String> couponActiveNumberList;
    private Long couponId; //这次秒杀关联的券的ID
    /**
     * Source list for getCouponIdListStr; setting it after that getter has built its cache does
     * not update the cached strings.
     */
    private List<Long> couponIdList;
    private String couponIdString; //返回券ID字符串
    private Double discount; //返回秒杀的力度,由秒杀信息返回的折扣
    private String discountDescription; //返回折扣力度的描述信息
    private Long endTime; //返回秒杀信息结束的时间
    private Long flashbuyID; //返回本次秒杀的ID值
    private String hotdecorateUrl; //热修修LOGO的图片资源的路
    private String linkUrl; //返回品牌跳转的URL



    private Boolean isTodayOnline; //标识是否需要显示底部的二维码,并且根据活动的时间，提醒用户过一个时间段提醒用户前来参与秒杀。
    private String logourl; //返回品牌logo的图片资源路径
    private List<MerchantStoreResult> merchantStoreResultList;
    private String picUrl; //返回主干图片的路径
    /**
     * remainTime is set directly, not computed from startTime or activeTime, so the caller must
     * keep it consistent with them.
     */
    private Long remainTime; //返回距离秒杀时间的剩余时间
    private Long startTime; //返回秒杀时间的开始时间
    /**
     * Despite its name this is a List, so order and duplicate ids are kept.
     */
    private List<Long> subMerchantIdSet;

    /**
     * Starts at 3 for every new instance, but setCateExtType can overwrite it, including with
     * null.
     */
    private Integer cateExtType = 3; //表示来源于秒杀


    public Long getActiveTime() {
        return activeTime;
    }
    public String getBrandDescription() {
        return brandDescription;
    }
    public String getBrandSubTitle() {
        return brandSubTitle;
    }
    public String getBrandTitle() {
        return brandTitle;
    }
    public Integer getCateExtType() {
        return cateExtType;
    }
    public Long getCouponId() {
        return couponId;
    }
    /**
     * Builds the list once and then reuses it. When no cached list exists and couponIdList is set,
     * each id becomes its decimal text in list order: ids [5, 12] give ["5", "12"], and a null
     * element gives "null". With couponIdList null the result is null and the cache stays unset,
     * so a later call can still build it. The cached instance itself is returned, so edits to it
     * persist.
     */
    public List<String> getCouponIdListStr() {
    	if (couponActiveNumberList == null && couponIdList != null ) {
	    	couponActiveNumberList = new ArrayList<String>();
	    	// The loop variable shadows the couponId field; only list elements are read here.
	    	for (Long couponId : couponIdList) {
	    		couponActiveNumberList.add(String.valueOf(couponId));
	    	}
    	}
		return couponActiveNumberList;
	}
    /**
     * Caches its result on the first call: with couponId 42 it stores and returns "42". If
     * couponId is also null, string concatenation stores the text "null". After this, later
     * setCouponId calls no longer change the result.
     */
    public String getCouponIdStr() {
    	if (couponActiveNumber == null) {
    		couponActiveNumber = "" + couponId;
    	}
		return couponActiveNumber;
	}
    public String getCouponIdString() {
        return couponIdString;
    }
    public Double getDiscount() {
        return discount;
    }
    public String getDiscountDescription() {
        return discountDescription;
    }
    public Long getEndTime() {
        return endTime;
    }
    public Long getFlashbuyID() {
        return flashbuyID;
    }
    public String getHotdecorateUrl() {
        return hotdecorateUrl;
    }
    public Boolean getIsTodayOnline() {
        return isTodayOnline;
    }
    public String getLinkUrl() {
        return linkUrl;
    }
    public String getLogourl() {
        return logourl;
    }
   
    public List<MerchantStoreResult> getMerchantStoreResultList() {
		return merchantStoreResultList;
	}
	public String getPicUrl() {
        return picUrl;
    }
    public Long getRemainTime() {
        return remainTime;
    }
    public Long getStartTime() {
        return startTime;
    }
    public List<Long> getSubMerchantIdSet() {
        return subMerchantIdSet;
    }
    public void setActiveTime(Long activeTime) {
        this.activeTime = activeTime;
    }
    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }
    public void setBrandSubTitle(String brandSubTitle) {
        this.brandSubTitle = brandSubTitle;
    }
    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }
    public void setCateExtType(Integer cateExtType) {
        this.cateExtType = cateExtType;
    }
    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
    public void setCouponIdList(List<Long> couponIdList) {
		this.couponIdList = couponIdList;
	}
    public void setCouponIdString(String couponIdString) {
        this.couponIdString = couponIdString;
    }
    public void setDiscount(Double discount) {
        this.discount = discount;
    }
    public void setDiscountDescription(String discountDescription) {
        this.discountDescription = discountDescription;
    }
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
    public void setFlashbuyID(Long flashbuyID) {
        this.flashbuyID = flashbuyID;
    }
    public void setHotdecorateUrl(String hotdecorateUrl) {
        this.hotdecorateUrl = hotdecorateUrl;
    }
    public void setIsTodayOnline(Boolean isTodayOnline) {
        this.isTodayOnline = isTodayOnline;
    }
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }
    public void setMerchantStoreResultList(List<MerchantStoreResult> merchantStoreResultList) {
		this.merchantStoreResultList = merchantStoreResultList;
	}
	public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public void setSubMerchantIdSet(List<Long> subMerchantIdSet) {
        this.subMerchantIdSet = subMerchantIdSet;
    }

}
