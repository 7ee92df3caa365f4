/*
 * Holds one stored page module record: ids, area, background and text, an active window as dates,
 * status and product display settings. Here imgsNum and position are boxed, whereas NativeColumnVO
 * keeps those two as int, so unboxing a null one into it throws NullPointerException. The
 * accessors pass values straight through, including the mutable Date objects, with no validation.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Native页面
 */

public class CmsNativeColumn implements Serializable {

    /**
     * 地域标识
     */
    private String areaIds;
    /**
     * 模板背景图片
     */
    private String bgImg;
    /**
     * 页面标识
     */
    private String code;
    /**
     * 模板编码
     */
    private String columnType;
    /**
     * 文字内容
     */
    private String description;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 唯一键
     */
    private Long id;
    /**
     * 0: 该模板所有图片数，1：轮播模式
     */
    private Integer imgsNum;
    /**
     * native页面id
     */
    private Long pageId;
    /**
     * 模板位置
     */
    private Integer position;
    /**
     * 商品购买信息样式：radio-c、radio-l、style2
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
     * 开始时间
     */
    private Date startTime;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 模块标题
     */
    private String title;

    /**
     * Fixed serialization id; changing it breaks reading of earlier serialized records.
     */
    private static final long serialVersionUID = 8638785365128162421L;

    public String getAreaIds() {
        return areaIds;
    }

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
     * Returns the stored Date itself, not a copy, so calling setTime on the result also changes
     * this record's end time.
     */
    public Date getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * Boxed, so besides the coded values it may be null; unboxing an unset value throws
     * NullPointerException.
     */
    public Integer getImgsNum() {
        return imgsNum;
    }

    public Long getPageId() {
        return pageId;
    }

    public Integer getPosition() {
        return position;
    }

    public String getProductBuyInfo() {
        return productBuyInfo;
    }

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

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Boxed status that may be null; compare it with equals rather than unboxing it.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the area string as given, without parsing or checking its format.
     */
    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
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

    /**
     * Stores the caller's Date reference, so mutating that Date afterwards changes this record
     * too. A null end time is accepted.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgsNum(Integer imgsNum) {
        this.imgsNum = imgsNum;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public void setPosition(Integer position) {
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

    /**
     * Shares the caller's Date the same way setEndTime does. Nothing checks that the start
     * precedes the end, so an inverted window is stored as given.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
