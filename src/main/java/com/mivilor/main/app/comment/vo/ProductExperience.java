/*
 * Holds one product comment entry. It carries the text, star score, picture flag and default
 * picture URL, product and order references, and edit and append permissions. It also holds a
 * nested MerchantUserCommentVO rating and an ExperienceShine value. Chosen labels live in the
 * public labels list and the offered label names in totalLabelNames. Neither has accessors, so
 * both are read and assigned as fields, and labels is null until assigned. The flag fields are
 * primitive ints, so a new object reads 0 for each, which by the field notes means no append, no
 * edit and no picture.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 晒单返回对象VO
 *
 */
public class ProductExperience implements Serializable {
    private static final long serialVersionUID = 4452335261954597766L;

    /**
     * 是否可以追评 1-可以 0-不可以
     */
    private int canAppend;
    /**
     * 是否可以进行编辑 1-可以 0-不可以
     */
    private int canEdit;
    private String contentGood;
    private Date createtime;
    private String defaultPictureURL;

    /**
     * 有无图片 1-有 0-无
     */
    private int hasPic;
    /**
     * id, merchantID and productID are boxed, so they start as null, unlike the int fields, which
     * start at 0.
     */
    private Long id;
    private Long merchantID;
    /**
     * Kept by reference. The getter returns the same instance, so changes made through it show up
     * in this object.
     */
    private MerchantUserCommentVO merchantUserCommentVO;

    private String orderCode;
    /**
     * 商品名
     */
    private String productCname;

    private ExperienceShine productExpShine;
    private Long productID;
    /**
     * 商品评价星级
     */
    private int score;
    /**
     * 站点类型
     */
    private int siteType;
    /**
     * 已选的评价标签
     */
    public List<Lable> labels;
    /**
     * 可选的评价标签，以"|"分隔
     */
    public String totalLabelNames;

    /**
     * One label of the comment.
     */
    public static class Lable implements Serializable {
        /**
         * Lable has no constructor or accessors, so a label is created with new and labelName is
         * set directly. It declares no serialVersionUID, so the runtime derives one from the class
         * shape, and changing the class changes that ID.
         */
        public String labelName;
    }
    
    public int getCanAppend() {
        return canAppend;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public String getContentGood() {
        return contentGood;
    }

    /**
     * The Date is returned by reference, so mutating it alters this entry's createtime.
     */
    public Date getCreatetime() {
        return createtime;
    }

    public String getDefaultPictureURL() {
        return defaultPictureURL;
    }

    public int getHasPic() {
        return hasPic;
    }

    public Long getId() {
        return id;
    }

    public Long getMerchantID() {
        return merchantID;
    }

    public MerchantUserCommentVO getMerchantUserCommentVO() {
        return merchantUserCommentVO;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getProductCname() {
        return productCname;
    }

    public ExperienceShine getProductExpShine() {
        return productExpShine;
    }

    public Long getProductID() {
        return productID;
    }

    /**
     * score is a plain int with no range check on get or set, and it reads 0 until set.
     */
    public int getScore() {
        return score;
    }

    public int getSiteType() {
        return siteType;
    }

    /**
     * Setters store any int unchanged, including values other than the 1 and 0 that the field
     * notes describe.
     */
    public void setCanAppend(int canAppend) {
        this.canAppend = canAppend;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public void setContentGood(String contentGood) {
        this.contentGood = contentGood;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setDefaultPictureURL(String defaultPictureURL) {
        this.defaultPictureURL = defaultPictureURL;
    }

    public void setHasPic(int hasPic) {
        this.hasPic = hasPic;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantID(Long merchantID) {
        this.merchantID = merchantID;
    }

    public void setMerchantUserCommentVO(MerchantUserCommentVO merchantUserCommentVO) {
        this.merchantUserCommentVO = merchantUserCommentVO;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public void setProductExpShine(ExperienceShine productExpShine) {
        this.productExpShine = productExpShine;
    }

    public void setProductID(Long productID) {
        this.productID = productID;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }


}
