/*
 * Describes one configured slot item on the groupon pages: its ids, code, name, description, image
 * and link URLs, sort key, type, preview date and show count. The class only stores and returns
 * values and does not validate or convert them.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;

public class GrouponItemConfigOut implements Serializable {

	private static final long serialVersionUID = -57093876563271067L;

	/**
	 * Stored separately from itemLinkUrl; setting one never affects the other.
	 */
	private String appLinkUrl;

	// 通用坑位-品类坑位-tab页商品对应的分类id
	private Long categoryId;
	/**
	 * id and categoryId are separate Long fields, and either may be null.
	 */
	private Long id;

	private String itemCode;

	private String itemDesc;

	// 通用坑位-品类坑位-tab页商品展示的图片地址
	private String itemImageUrl;

	private String itemLinkUrl;
	// 配置展示的标题
	private String itemName;
	//配置排序
	private String itemSort;

	// tab页节目单对应的展示节目的id
	private String itemType;

	/**
	 * A mutable Date held and returned by reference, so changing the returned object changes this
	 * item.
	 */
	private Date previewDate;

	/**
	 * An Integer, so an unset count reads back as null rather than 0.
	 */
	private Integer showNum;

	public String getAppLinkUrl() {
		return appLinkUrl;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getId() {
		return id;
	}

	public String getItemCode() {
		return itemCode;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public String getItemImageUrl() {
		return itemImageUrl;
	}

	public String getItemLinkUrl() {
		return itemLinkUrl;
	}

	public String getItemName() {
		return itemName;
	}

	/**
	 * itemSort is a String, so ordering by it compares text: "10" sorts before "9" unless callers
	 * parse it first.
	 */
	public String getItemSort() {
		return itemSort;
	}

	/**
	 * Kept as a String even though the field comment describes it as an id.
	 */
	public String getItemType() {
		return itemType;
	}

	public Date getPreviewDate() {
		return previewDate;
	}

	public Integer getShowNum() {
		return showNum;
	}

	public void setAppLinkUrl(String appLinkUrl) {
		this.appLinkUrl = appLinkUrl;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public void setItemImageUrl(String itemImageUrl) {
		this.itemImageUrl = itemImageUrl;
	}

	public void setItemLinkUrl(String itemLinkUrl) {
		this.itemLinkUrl = itemLinkUrl;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemSort(String itemSort) {
		this.itemSort = itemSort;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setPreviewDate(Date previewDate) {
		this.previewDate = previewDate;
	}

	public void setShowNum(Integer showNum) {
		this.showNum = showNum;
	}

}
