/*
 * Holds one product entry configured for a module: page and module ids, merchant, deposit details,
 * links, stock, type and sort weight. Every field is a reference type, so any value may be null
 * until set. The accessors store and return values unchanged with no checks. The type field is a
 * free string, so a value outside the two kinds named in its comment is stored as is.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;

/**
 * 商品模板表(CmsBizProduct)实体类
 */

public class CmsBizProduct implements Serializable {
    /**
     * 页面标识
     */
    private String code;
    /**
     * 	模块编码
     */
    private String columnCode;
    /**
     * 	模块id
     */
    private Long columnId;
    /**
     * 	id
     */
    private Long id;
    /**
     * 	落地页id
     */
    private Long landingpageId;
    /**
     * 	商家Id
     */
    private Long merchartId;
    /**
     * 	商家名称
     */
    private String merchartName;
    /**
     * 	定金描述
     */
    private String moneyPreDesc;
    /**
     *	定金
     */
    private Long moneyPreSoldId;
    /**
     * 备注名
     */
    private String name;
    /**
     * 底部链接
     */
    private String proBottomLink;
    /**
     * 商品链接
     */
    private String proLink;
    /**
     * 商品id
     */
    private Long productId;
    /**
     * 描述
     */
    private String remark;
    /**
     * section id
     */
    private Long sectionId;
    /**
     * 库存
     */
    private Integer stock;
    /**
     * 标签链接
     */
    private String tagLink;
    /**
     * 商品类型，自营S，三方M
     */
    private String type;
    /**
     * 权重，排序
     */
    private Integer weight;

    /**
     * Fixed serialization id; changing it breaks reading of earlier serialized entries.
     */
    private static final long serialVersionUID = 7248134029656568262L;

    public String getCode() {
        return code;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public Long getColumnId() {
        return columnId;
    }

    public Long getId() {
        return id;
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

    public String getMoneyPreDesc() {
        return moneyPreDesc;
    }

    public Long getMoneyPreSoldId() {
        return moneyPreSoldId;
    }

    public String getName() {
        return name;
    }

    public String getProBottomLink() {
        return proBottomLink;
    }

    public String getProLink() {
        return proLink;
    }

    /**
     * Boxed Long ids; comparing two of them with == compares references and can be false for equal
     * values outside the cached range of -128 to 127, so use equals.
     */
    public Long getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getSectionId() {
        return sectionId;
    }

    /**
     * Boxed stock count that may be null, so a direct comparison like stock > 0 throws
     * NullPointerException when unset; check for null first.
     */
    public Integer getStock() {
        return stock;
    }

    public String getTagLink() {
        return tagLink;
    }

    /**
     * Returns the stored string untouched; putting the literal first, as in "S".equals(type),
     * makes a null type yield false instead of throwing.
     */
    public String getType() {
        return type;
    }

    /**
     * May be null; sorting by it with a comparator that unboxes throws NullPointerException on any
     * unset weight.
     */
    public Integer getWeight() {
        return weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setMoneyPreDesc(String moneyPreDesc) {
        this.moneyPreDesc = moneyPreDesc;
    }

    public void setMoneyPreSoldId(Long moneyPreSoldId) {
        this.moneyPreSoldId = moneyPreSoldId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProBottomLink(String proBottomLink) {
        this.proBottomLink = proBottomLink;
    }

    public void setProLink(String proLink) {
        this.proLink = proLink;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTagLink(String tagLink) {
        this.tagLink = tagLink;
    }

    /**
     * Accepts any string, including null or a value other than S or M.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
