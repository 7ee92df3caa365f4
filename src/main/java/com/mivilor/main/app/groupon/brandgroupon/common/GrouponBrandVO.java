/*
 * Holds one group-buy brand as a serializable bean: its id and names, several image URLs, two
 * nested image objects, a start and end time, tip texts, status values, rebate, people count,
 * category and a mobile-web detail link. Each field has a plain getter and setter, except that
 * getLogoUrl creates an empty image object when none is set.
 */
package com.mivilor.main.app.groupon.brandgroupon.common;

import com.mivilor.main.app.groupon.vo.GrouponImageVO;

import java.io.Serializable;
import java.util.Date;

public class GrouponBrandVO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1666137829826333058L;

    /**
     * All fields use boxed or object types, so any of them can be null when absent, and callers
     * must check before unboxing a number.
     */
    private Long id;

    private String name;

    private String imageListUrl;

    private String shortName;

    private String imageBrandUrl;

    private String imageLogoUrl;

    /**
     * The nested image objects sit alongside the plain URL strings; the logoUrl getter never
     * returns null, but the brandUrl getter can.
     */
    private GrouponImageVO logoUrl;

    private GrouponImageVO brandUrl;

    private String imageTuanUrl;

    private String imageTuanPcUrl;

    private String imageMobileUrl;

    /**
     * The Date fields are stored and returned as the same instances, so changing a Date obtained
     * from a getter also changes this bean.
     */
    private Date startTime;

    private Date endTime;

    private String sellPointTip;

    private String favourTip;

    private Integer isNew;

    private Integer status;

    private Double rebate;

    private Integer peopleNumber;

    private Integer categoryId;

    private String h5DetailUrl;

    public Long getId() {
        return id;
    }

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * On the first read with no logo set, this creates an empty GrouponImageVO and keeps it, so
     * later reads return that same object and callers can chain calls without a null check.
     */
    public GrouponImageVO getLogoUrl() {
        if(logoUrl==null){
            logoUrl = new GrouponImageVO();
        }
        return logoUrl;
    }

    /**
     * Passing null clears the logo, and the next getLogoUrl call then creates a fresh empty one.
     */
    public void setLogoUrl(GrouponImageVO logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getImageTuanUrl() {
        return imageTuanUrl;
    }

    public String getImageTuanPcUrl() {
        return imageTuanPcUrl;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSellPointTip() {
        return sellPointTip;
    }

    public String getFavourTip() {
        return favourTip;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Keeps the given Date itself without copying it, so later changes the caller makes to that
     * Date show up here.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Double getRebate() { return rebate; }

    public void setRebate(Double rebate) { this.rebate = rebate; }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageListUrl() {
        return imageListUrl;
    }

    public void setImageListUrl(String imageListUrl) {
        this.imageListUrl = imageListUrl;
    }

    public String getImageBrandUrl() {
        return imageBrandUrl;
    }

    public void setImageBrandUrl(String imageBrandUrl) {
        this.imageBrandUrl = imageBrandUrl;
    }

    /**
     * Unlike getLogoUrl, this returns null when no brand image was set.
     */
    public GrouponImageVO getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(GrouponImageVO brandUrl) {
        this.brandUrl = brandUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageLogoUrl(String imageLogoUrl) {
        this.imageLogoUrl = imageLogoUrl;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setImageTuanUrl(String imageTuanUrl) {
        this.imageTuanUrl = imageTuanUrl;
    }

    public void setImageTuanPcUrl(String imageTuanPcUrl) {
        this.imageTuanPcUrl = imageTuanPcUrl;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSellPointTip(String sellPointTip) {
        this.sellPointTip = sellPointTip;
    }

    public void setFavourTip(String favourTip) {
        this.favourTip = favourTip;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getH5DetailUrl() {
        return h5DetailUrl;
    }

    public void setH5DetailUrl(String h5DetailUrl) {
        this.h5DetailUrl = h5DetailUrl;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getImageMobileUrl() {
        return imageMobileUrl;
    }

    public void setImageMobileUrl(String imageMobileUrl) {
        this.imageMobileUrl = imageMobileUrl;
    }
}
