/*
 * Holds one product entry of a floor as plain mutable state: display image and sizes, text fields,
 * a type code, a weight, a stock figure, and several ids that point at a product, merchant, group
 * purchase, landing page or presale. Getters return fields as set and setters overwrite without
 * checks. Every field except stock is a reference type that reads null until set, whereas stock is
 * a primitive that starts at 100. CmsNativeProductVO wraps one instance in its entity field
 * together with separately fetched details.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* cms_native_product表实体
* */
public class CmsNativeProduct extends AbsColumnVO  implements Serializable{
    /**
     * 商品code
     * */
	private String  code;
    /**
     * 描述
     * */
	private String  comment;
    /**
     * 集团采购Id
     * */
	private Long grouponId;
    /**
     * 是否有权限
     * */
	private Boolean hasPms;
    /**
     * 标签
     * */
	private String label;
    /**
     * 专题Id
     * */
	private Long landingpageId;
    /**
     * 商家Id
     * */
	private Long merchartId;
    /**
     * 商家名称
     * */
	private String  merchartName;
    /**
     * 预售Id
     * */
	private Long moneyPreSoldId;
    /**
     * 原始高
     * */
	private Integer originalHeight;
    /**
     * 原始宽
     * */
	private Integer originalWidth;
    /**
     * 图片地址
     * */
	private String picUrl;
    /**
     * 促销信息
     * */	
	private String proBottomLink;
    /**
     * 商品Id
     * */
	private Long productId;
    /**
     * 设置高
     * */
	private Integer setupHeight;
    /**
     * 设置宽
     * */
	private Integer setupWidth;
	
    /**
     * 子分区Id
     * */
	private Long subGroupId;
    /**
     * 标签链接
     * */
	private String  tagLink;
    /**
     * 标题
     * */
	private String  title;
    /**
     * 类型  1商品 2活动 4商家 999预售
     * */
	private String  type;
    /**
     * 权重
     * */
	private Integer weight;
	/**
     * 库存信息，后台配置，默认100
     * */
	private int stock = 100;
	
	public String getCode() {
		return code;
	}
	public String getComment() {
		return comment;
	}
	/**
	 * productId, grouponId, landingpageId, merchartId and moneyPreSoldId are independent boxed
	 * ids; nothing here ties which one is filled to the type code, so any of them may be null.
	 */
	public Long getGrouponId() {
		return grouponId;
	}
	/**
	 * Boolean wrapper, so it can be null as well as true or false; using it directly in an if
	 * unboxes it and throws NullPointerException when null.
	 */
	public Boolean getHasPms() {
		return hasPms;
	}
	public String getLabel() {
		return label;
	}
	public Long getLandingpageId() {
		return landingpageId;
	}
	public Long getMerchartId() {
		return merchartId;
	}
	public String getMerchartName() {
		return merchartName;
	}
	public Long getMoneyPreSoldId() {
		return moneyPreSoldId;
	}
	public Integer getOriginalHeight() {
		return originalHeight;
	}
	public Integer getOriginalWidth() {
		return originalWidth;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getProBottomLink() {
		return proBottomLink;
	}
	public Long getProductId() {
		return productId;
	}
	public Integer getSetupHeight() {
		return setupHeight;
	}
	public Integer getSetupWidth() {
		return setupWidth;
	}
	/**
	 * stock is a primitive int initialised to 100, so a new instance reports 100 instead of 0, and
	 * a binder that never calls setStock leaves that value in place.
	 */
	public int getStock() {
		return stock;
	}
	public Long getSubGroupId() {
		return subGroupId;
	}
	public String getTagLink() {
		return tagLink;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * type is a String, so the listed codes must be compared as text, for example
	 * "999".equals(type); a value such as "0999" or "999 " does not match.
	 */
	public String getType() {
		return type;
	}
	/**
	 * Boxed and null until set; unboxing for sorting or arithmetic throws NullPointerException
	 * when null.
	 */
	public Integer getWeight() {
		return weight;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setGrouponId(Long grouponId) {
		this.grouponId = grouponId;
	}
	/**
	 * Accepts null, which getHasPms then returns unchanged.
	 */
	public void setHasPms(Boolean hasPms) {
		this.hasPms = hasPms;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setLandingpageId(Long landingpageId) {
		this.landingpageId = landingpageId;
	}
	public void setMerchartId(Long merchartId) {
		this.merchartId = merchartId;
	}
	public void setMerchartName(String merchartName) {
		this.merchartName = merchartName;
	}
	public void setMoneyPreSoldId(Long moneyPreSoldId) {
		this.moneyPreSoldId = moneyPreSoldId;
	}
	public void setOriginalHeight(Integer originalHeight) {
		this.originalHeight = originalHeight;
	}
	public void setOriginalWidth(Integer originalWidth) {
		this.originalWidth = originalWidth;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setProBottomLink(String proBottomLink) {
		this.proBottomLink = proBottomLink;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setSetupHeight(Integer setupHeight) {
		this.setupHeight = setupHeight;
	}
	public void setSetupWidth(Integer setupWidth) {
		this.setupWidth = setupWidth;
	}
	/**
	 * Accepts any int, including zero or negative numbers, and replaces the default of 100.
	 */
	public void setStock(int stock) {
		this.stock = stock;
	}
	public void setSubGroupId(Long subGroupId) {
		this.subGroupId = subGroupId;
	}
	public void setTagLink(String tagLink) {
		this.tagLink = tagLink;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}
    
    
}
