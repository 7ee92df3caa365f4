/*
 * Serializable bag of search request parameters: keyword, category, brand, attribute, price and
 * filter choices, sort order, promotion, merchant and voucher context. Some getters fill in a
 * default. getBrandtype, getCategoryType, getIsdianzhongdian, getVoucherid and getVouchertype
 * write that default back into the field, so reading changes the state that toString later prints.
 * getConditionvalue, getMerchantid, getPromotionid and getPromotionlevelid only substitute 0 and
 * leave the field null. hasFilter and getFilterTrackStr derive filter state from the brand,
 * attribute, price and filter strings.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchParameterVO implements Serializable {
	/**
	 * Explicit UID keeps serialized forms compatible while fields are added.
	 */
	private static final long serialVersionUID = 1448427750L;

	/**
	 * 关键字
	 */
	private String keyword = null;

	/**
	 * 分类ID
	 */
	private Long categoryid = null;

	/**
	 * Stays null until it is set or until getCategoryType stores the default 1.
	 */
	private Integer categoryType = null;
	
	/**
	 * 分类名字
	 */
	private String categoryname = null;

	/**
	 * 品牌ID
	 */
	private Long brandid = null;
	
	/**
	 * 商品id
	 */
	private Long productid = null;
	
	/**
	 * 多品牌ID,用,隔开
	 */
	private String brandids = null;

	/**
	 * 品牌分类:0全部，1中文英[ 中文英],2全部[ 全部]
	 */
	private Integer brandtype = null;

	/**
	 * getFilterTrackStr turns any commas here into underscores, and a non-empty value makes
	 * hasFilter true.
	 */
	private String attributes = null;

	/**
	 * 1,2
	 */
	private String pricerange = null;

	/**
	 * 在结果中筛选
	 */
	private String filter = null;

	/**
	 * 排序类型。0 默认 1 价格降序 2 价格升序 3 折扣降序 4 折扣升序
	 */
	private Integer sorttype = null;

	/**
	 * Stays null until it is set or until getIsdianzhongdian stores 0.
	 */
	private Integer isdianzhongdian = null;

	/**
	 * Read through getPromotionid as 0 when null; the field itself stays null.
	 */
	private Long promotionid = null;

	private Long promotionlevelid = null;
	
	private String promotiontitle = null;
	
	private String giftimg = null;

	/**
	 * -1 一级促销 0 全部商品 >0 满减 或 满折
	 */
	private Integer conditionvalue = null;

	/**
	 * Has three states; the getter returns null when it was never set.
	 */
	private Boolean mobileseriseflag = null;

	/**
	 * 商家ID
	 */
	private Long merchantid = null;
	
	/**
	 * 是当前用户是否参加该商户的积分促销活动
	 */
	private Integer ispointproduct = null;
	
	/**
	 * 商家商品品类
	 */
	private Long merchantcategoryid = null;
	
	/**
	 * 商家名字
	 */
	private String merchantName = null;

	/**
	 * 是否只显示虚拟  虚拟一级类目id，1 or 2
	 */
	private Integer virtualflag = null;

	/**
	 * 代金券ID
	 */
	private Long voucherid = null;
	
	/**
	 * 代金券分类ID
	 */
	private Long vouchertype = null;
	
	/**
	 * 搜索推荐来源
	 */
	private Integer recomnum = null;
	private Integer recomrtnnum = null;
	
	/**
	 * 链接地址
	 */
	private String url = null;
	
	/**
	 * 条码
	 */
	private String barcode = null;
	
	/**
	 * 城市id
	 */
	private Long cityid = null;
	
	/**
	 * 是否海外购
	 */
	private Integer isOverseaShopping = null;
	
	/**
	 * 是否金币商品
	 */
	private Integer isLowPriceProduct = null;
	
	/**
	 * 是否无线专享
	 */
	private Integer isWirelessProduct = null;
	/**
	 * 1：按输入的关键字搜索，不再纠错
	 */
	private Integer needMispellKw = null;

	public String getAttributes() {
		return attributes;
	}

	public String getBarcode() {
		return barcode;
	}

	public Long getBrandid() {
		return brandid;
	}

	public String getBrandids() {
		return brandids;
	}

	public Integer getBrandtype() {
		// Writes the default 0 back into the field, so after the first call toString shows
		// brandtype=0 instead of null.
		if (brandtype == null) {
			brandtype = 0;
		}
		return brandtype;
	}

	public Integer getCategoryType() {
		// Stores the default 1, unlike the other defaulting getters, which use 0; once called, the
		// field is no longer null.
		if(categoryType==null){
			categoryType=1;
		}
		return categoryType;
	}

	public Long getCategoryid() {
		return categoryid;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public Long getCityid() {
		return cityid;
	}

	public Integer getConditionvalue() {
		// Returns 0 without storing it, so an unset value and a stored 0 read the same here, but
		// toString still shows null.
		return conditionvalue == null ? 0 : conditionvalue;
	}

	public String getFilter() {
		return filter;
	}

	public String getGiftimg() {
		return giftimg;
	}

	public Integer getIsLowPriceProduct() {
		return isLowPriceProduct;
	}

	public Integer getIsOverseaShopping() {
		return isOverseaShopping;
	}

	public Integer getIsWirelessProduct() {
		return isWirelessProduct;
	}

	public Integer getIsdianzhongdian() {
		if (isdianzhongdian == null) {
			isdianzhongdian = 0;
		}
		return isdianzhongdian;
	}

	public Integer getIspointproduct() {
		return ispointproduct;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public Long getMerchantcategoryid() {
		return merchantcategoryid;
	}

	public Long getMerchantid() {
		// 0l is the long literal 0; null reads as 0 and the field stays untouched.
		return merchantid == null ? 0l : merchantid;
	}

	public Boolean getMobileseriseflag() {
		return mobileseriseflag;
	}

	public String getPricerange() {
		return pricerange;
	}

	public Long getProductid() {
		return productid;
	}

	public Long getPromotionid() {
		// Same non-storing default as getMerchantid.
		return promotionid == null ? 0l : promotionid;
	}

	public Long getPromotionlevelid() {
		// Same non-storing default as getPromotionid.
		return promotionlevelid == null ? 0l : promotionlevelid;
	}

	public String getPromotiontitle() {
		return promotiontitle;
	}

	public Integer getRecomnum() {
		return recomnum;
	}

	public Integer getRecomrtnnum() {
		return recomrtnnum;
	}

	public Integer getSorttype() {
		return sorttype;
	}

	public String getUrl() {
		return url;
	}

	public Integer getVirtualflag() {
		return virtualflag;
	}

	public Long getVoucherid() {
		// Stores 0 on first read, so later toString output shows voucherid=0.
		if (voucherid == null) {
			voucherid = 0l;
		}
		return voucherid;
	}

	public Long getVouchertype() {
		// Stores 0 on first read, like getVoucherid.
		if (vouchertype == null) {
			vouchertype = 0l;
		}
		return vouchertype;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setBrandid(Long brandid) {
		this.brandid = brandid;
	}

	public void setBrandids(String brandids) {
		this.brandids = brandids;
	}

	public void setBrandtype(Integer brandtype) {
		this.brandtype = brandtype;
	}

	public void setCategoryType(Integer categoryType) {
		this.categoryType = categoryType;
	}

	public void setCategoryid(Long categoryid) {
		this.categoryid = categoryid;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}

	public void setConditionvalue(Integer conditionvalue) {
		this.conditionvalue = conditionvalue;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setGiftimg(String giftimg) {
		this.giftimg = giftimg;
	}

	public void setIsLowPriceProduct(Integer isLowPriceProduct) {
		this.isLowPriceProduct = isLowPriceProduct;
	}

	public void setIsOverseaShopping(Integer isOverseaShopping) {
		this.isOverseaShopping = isOverseaShopping;
	}

	public void setIsWirelessProduct(Integer isWirelessProduct) {
		this.isWirelessProduct = isWirelessProduct;
	}

	public void setIsdianzhongdian(Integer isdianzhongdian) {
		this.isdianzhongdian = isdianzhongdian;
	}

	public void setIspointproduct(Integer ispointproduct) {
		this.ispointproduct = ispointproduct;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantcategoryid(Long merchantcategoryid) {
		this.merchantcategoryid = merchantcategoryid;
	}

	public void setMerchantid(Long merchantid) {
		this.merchantid = merchantid;
	}

	public void setMobileseriseflag(Boolean mobileseriseflag) {
		this.mobileseriseflag = mobileseriseflag;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}

	public void setProductid(Long productid) {
		this.productid = productid;
	}

	public void setPromotionid(Long promotionid) {
		this.promotionid = promotionid;
	}

	public void setPromotionlevelid(Long promotionlevelid) {
		this.promotionlevelid = promotionlevelid;
	}

	public void setPromotiontitle(String promotiontitle) {
		this.promotiontitle = promotiontitle;
	}

	public void setRecomnum(Integer recomnum) {
		this.recomnum = recomnum;
	}

	public void setRecomrtnnum(Integer recomrtnnum) {
		this.recomrtnnum = recomrtnnum;
	}

	public void setSorttype(Integer sorttype) {
		this.sorttype = sorttype;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVirtualflag(Integer virtualflag) {
		this.virtualflag = virtualflag;
	}

	public void setVoucherid(Long voucherid) {
		this.voucherid = voucherid;
	}

	public void setVouchertype(Long vouchertype) {
		this.vouchertype = vouchertype;
	}

	@Override
	public String toString() {
		// Reads fields directly rather than through the getters, so defaulted fields print null
		// until their getter has stored a default. It omits productid, brandids, categoryType,
		// merchantName, isLowPriceProduct, isWirelessProduct and needMispellKw, and it labels
		// ispointproduct as ispointproductint.
		return "SearchParameterVO [keyword=" + keyword + ", categoryid="
				+ categoryid + ", categoryname=" + categoryname + ", brandid="
				+ brandid + ", brandtype=" + brandtype + ", attributes="
				+ attributes + ", pricerange=" + pricerange + ", filter="
				+ filter + ", sorttype=" + sorttype + ", isdianzhongdian="
				+ isdianzhongdian + ", promotionid=" + promotionid
				+ ", promotionlevelid=" + promotionlevelid
				+ ", promotiontitle=" + promotiontitle + ", giftimg="
				+ giftimg + ", conditionvalue=" + conditionvalue
				+ ", mobileseriseflag=" + mobileseriseflag + ", merchantid="
				+ merchantid + ", ispointproductint=" + ispointproduct
				+ ", merchantcategoryid=" + merchantcategoryid
				+ ", virtualflag=" + virtualflag + ", voucherid=" + voucherid
				+ ", vouchertype=" + vouchertype + ", recomnum=" + recomnum
				+ ", recomrtnnum=" + recomrtnnum + ", url=" + url
				+ ", barcode=" + barcode + ", cityid=" + cityid
				+ ", isOverseaShopping=" + isOverseaShopping + "]";
	}

	public void setNeedMispellKw(Integer needMispellKw) {
		this.needMispellKw = needMispellKw;
	}

	/**
	 * No default is applied; returns null when unset.
	 */
	public Integer getNeedMispellKw() {
		return needMispellKw;
	}

	/**
	 * 是否选了品牌、属性、价格或其他筛选条件
	 */
	public boolean hasFilter() {
		// brandid counts whenever it is non-null, even when it is 0. The string fields count only
		// when non-null and non-empty, so a single space counts as a filter. For example, brandid
		// null, brandids "" and the rest null give false. keyword, categoryid and sorttype are not
		// considered.
		return brandid != null || !isEmpty(brandids) || !isEmpty(attributes)
				|| !isEmpty(pricerange) || !isEmpty(filter);
	}

	/**
	 * 筛选的打点串：[0]为所选属性，[1]为其他筛选条件，各以下划线连接
	 */
	public String[] getFilterTrackStr() {
		// Always returns two elements, never a null entry. For example, attributes "12,34" and
		// filter null give {"12_34", ""}. Only commas are replaced; other characters pass through
		// unchanged.
		return new String[] { isEmpty(attributes) ? "" : attributes.replace(',', '_'),
				isEmpty(filter) ? "" : filter.replace(',', '_') };
	}

	/**
	 * Whitespace-only strings are not empty here; only null or length 0 is.
	 */
	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
