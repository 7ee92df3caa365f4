package com.mivilor.main.core.tagdb;

import java.io.Serializable;

/**
 * One tag row, filled from the server JSON and stored in table TagDb. Fields are boxed, so values
 * missing from the JSON stay null.
 */
public class TagElementVo implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Saved as _id, the INTEGER PRIMARY KEY. A null id lets SQLite assign one, and an existing id
     * makes the insert fail.
     */
    private Long id;
    private String code;
    /**
     * Stored as _tagtype. This is the element's own type, unlike ruleType.
     */
    private Integer type;
    private String content;
    private String bgColor;
    private String cmsUrl;
    /**
     * TagDao.getTagsByPosition sorts rows ascending by this value.
     */
    private Integer orderNo;
    /**
     * During sync, positionId, num and ruleType are overwritten from the enclosing TagResult, not
     * taken from the element JSON.
     */
    private Long positionId;
    private Integer num;
    /**
     * Holds the enclosing TagResult's type, not this element's type.
     */
    private Integer ruleType;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the type
     */
    public Integer getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the bgColor
     */
    public String getBgColor() {
        return bgColor;
    }

    /**
     * @param bgColor the bgColor to set
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * @return the cmsUrl
     */
    public String getCmsUrl() {
        return cmsUrl;
    }

    /**
     * @param cmsUrl the cmsUrl to set
     */
    public void setCmsUrl(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }

    /**
     * @return the orderNo
     */
    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * @param orderNo the orderNo to set
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * @return the positionId
     */
    public Long getPositionId() {
        return positionId;
    }

    /**
     * @param positionId the positionId to set
     */
    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    /**
     * @return the num
     */
    public Integer getNum() {
        return num;
    }

    /**
     * @param num the num to set
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * @return the ruleType
     */
    public Integer getRuleType() {
        return ruleType;
    }

    /**
     * @param ruleType the ruleType to set
     */
    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }


}
