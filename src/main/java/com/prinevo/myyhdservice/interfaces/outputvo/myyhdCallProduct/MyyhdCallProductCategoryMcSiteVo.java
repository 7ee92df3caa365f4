/*
 * Flat serializable view of one product with its category id and name copied alongside, filled and
 * read through plain getters and setters that apply no checks. Every field is a reference type, so
 * any of them may be null until set, and no constructor or method fills them together.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdCallProductCategoryMcSiteVo implements Serializable {
	/**
	 * Fixed version id for Java serialization; keep it when fields change compatibly so that
	 * streams already written still read.
	 */
	private static final long serialVersionUID = -6563672126654656076L;
	private Long id; // 商品ID
	private String productCode; // 商品编号
	private Long categoryId; // 类目ID
	private String categoryName; // 类目名字
	private String productCname; // 商品中文名
	private String productEname; // 商品英文名
	private String nameSubTitle;// 商品副标题
	private String productDescription;// 商品的详细介绍
	private String defaultPictureUrl;// 商品图片
	/**
	 * Prices here are BigDecimal, unlike the Double list price in MyyhdCallProductVo, so copying
	 * between the two needs a conversion such as BigDecimal.valueOf(19.9), which keeps the decimal
	 * text rather than the exact binary value that new BigDecimal(19.9) would give.
	 */
	private BigDecimal productListPprice;// 市场价
	private BigDecimal productNonMenberPrice;// 非会员价
	/**
	 * Integer code with no meaning assigned in this class; null when unset.
	 */
	private Integer productType;

	public Long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getDefaultPictureUrl() {
		return defaultPictureUrl;
	}

	public Long getId() {
		return id;
	}

	public String getNameSubTitle() {
		return nameSubTitle;
	}

	public String getProductCname() {
		return productCname;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public String getProductEname() {
		return productEname;
	}

	public BigDecimal getProductListPprice() {
		return productListPprice;
	}

	public BigDecimal getProductNonMenberPrice() {
		return productNonMenberPrice;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setDefaultPictureUrl(String defaultPictureUrl) {
		this.defaultPictureUrl = defaultPictureUrl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNameSubTitle(String nameSubTitle) {
		this.nameSubTitle = nameSubTitle;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public void setProductEname(String productEname) {
		this.productEname = productEname;
	}

	public void setProductListPprice(BigDecimal productListPprice) {
		this.productListPprice = productListPprice;
	}

	public void setProductNonMenberPrice(BigDecimal productNonMenberPrice) {
		this.productNonMenberPrice = productNonMenberPrice;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

}
