/*
 * Every field is a wrapper or BigDecimal reference that stays null until set, and setters store
 * values unchanged. toString builds a compact key:value summary of the identifying and quantity
 * fields.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户兑换积分类商品时所需的相关信息.
 */

public class MyyhdPointProductOrderItem implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7858470906828546213L;

    /**
     * 商品的主键.
     */
    private Long pmInfoId;

    /**
     * 商家(电商)ID标识.
     */
    private Integer mcSiteId;

    /**
     * 用户的ID.
     */
    private Long userId;

    /**
     * 用户的会员等级.
     */
    private Integer memberGrade;

    /**
     * 用户购买该商品的购物车数量.
     */
    private Integer inCartNum;

    /**
     * 购买数量.
     */
    private Integer num;

    /**
     * 该商品的总积分
     */
    private BigDecimal totalIntegral;

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public Integer getMcSiteId() {
        return mcSiteId;
    }

    public void setMcSiteId(Integer mcSiteId) {
        this.mcSiteId = mcSiteId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(Integer memberGrade) {
        this.memberGrade = memberGrade;
    }

    public Integer getInCartNum() {
        return inCartNum;
    }

    public void setInCartNum(Integer inCartNum) {
        this.inCartNum = inCartNum;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * totalIntegral is kept by reference, so the getter returns the same BigDecimal instance the
     * setter received.
     */
    public BigDecimal getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(BigDecimal totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * Builds {pmInfoId:..,mcSiteId:..,userId:..,memberGrade:..,inCartNum:..,num:..}, and
     * StringBuilder.append prints null fields as null. For example, with pmInfoId 7, num 2 and the
     * rest unset it gives
     * {pmInfoId:7,mcSiteId:null,userId:null,memberGrade:null,inCartNum:null,num:2}. totalIntegral
     * is not part of the output.
     */
    @Override
    public String toString() {
        // A fresh StringBuilder per call means the method shares no state between calls.
        final StringBuilder sb = new StringBuilder();
        sb.append("{").
                append("pmInfoId:").append(pmInfoId).append(",").
                append("mcSiteId:").append(mcSiteId).append(",").
                append("userId:").append(userId).append(",").
                append("memberGrade:").append(memberGrade).append(",").
                append("inCartNum:").append(inCartNum).append(",").
                append("num:").append(num).append("}");
        return sb.toString();
    }
}
