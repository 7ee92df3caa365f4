/*
 * Carries one configured module of a page: its identity and position, background and text, product
 * display settings, and a detail payload whose shape varies by module. Every field is set and read
 * through plain accessors with no validation or defaulting. Setters store the given reference as
 * is, so objects passed in stay shared with the caller. Being Serializable, an instance can be
 * written out only if the object held in detail is itself serializable at run time.
 */
package com.mivilor.main.app.nativecms.anniversary.vo;

import java.io.Serializable;

/**
 * Native页面配置模块
 */
public class NativeColumnVO implements Serializable {
    /**
     * 模板内容bgImg/img/banner/video/line/imageScroll/copywrite/text/time/mixProduct
     */
    private Object detail;
    /**
     * 0: 该模板所有图片数
     */
    private int imgsNum;
    /**
     * 页面标识
     */
    private String code;
    /**
     * 	模板背景图片
     */
    private String bgImg;
    /**
     * 	文字内容
     */
    private String description;
    /**
     * native页面id
     */
    private Long pageId;
    /**
     * 模板位置
     */
    private int position;
    /**
     * 模板编码
     */
    private String columnType;
    /**
     * 模块标题
     */
    private String title;
    /**
     *	商品购买信息样式：radio-c、radio-l、style2
     */
    private String productBuyInfo;
    /**
     * 商品首页展示个数
     */
    private Integer productHomeShowNum;
    /**
     * 商品无货是否显示
     */
    private String productNoStockShow;
    /**
     * 商品个数
     */
    private Integer productShowNum;
    /**
     * 商品展示样式
     */
    private String productShowStyle;

    /**
     * Fixed so that serialized instances stay readable after compatible changes; altering it makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -136896642241448206L;

    public String getBgImg() {
        return bgImg;
    }

    public String getCode() {
        return code;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns Object, so callers must check the runtime type before casting; a mismatched cast
     * throws ClassCastException.
     */
    public Object getDetail() {
        return detail;
    }

    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    public int getImgsNum() {
        return imgsNum;
    }

    public Long getPageId() {
        return pageId;
    }

    /**
     * Also primitive and 0 when never set, which cannot be told apart from an explicitly stored 0.
     */
    public int getPosition() {
        return position;
    }

    public String getProductBuyInfo() {
        return productBuyInfo;
    }

    /**
     * Boxed Integer, unlike imgsNum, so this may be null; unboxing it directly throws
     * NullPointerException.
     */
    public Integer getProductHomeShowNum() {
        return productHomeShowNum;
    }

    public String getProductNoStockShow() {
        return productNoStockShow;
    }

    public Integer getProductShowNum() {
        return productShowNum;
    }

    public String getProductShowStyle() {
        return productShowStyle;
    }

    public String getTitle() {
        return title;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public void setImgsNum(int imgsNum) {
        this.imgsNum = imgsNum;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductBuyInfo(String productBuyInfo) {
        this.productBuyInfo = productBuyInfo;
    }

    public void setProductHomeShowNum(Integer productHomeShowNum) {
        this.productHomeShowNum = productHomeShowNum;

    }

    public void setProductNoStockShow(String productNoStockShow) {
        this.productNoStockShow = productNoStockShow;
    }

    public void setProductShowNum(Integer productShowNum) {
        this.productShowNum = productShowNum;
    }

    public void setProductShowStyle(String productShowStyle) {
        this.productShowStyle = productShowStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
