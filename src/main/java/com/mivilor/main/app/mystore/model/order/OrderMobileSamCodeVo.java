/*
 * Mutable, Serializable holder for a card's number, status and type, each with a getter and
 * setter. Status and type are boxed Integers, so they start out null and can be set back to null.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

/**
 * 移动SamCodeVo
 *
 */
public class OrderMobileSamCodeVo implements Serializable {
    /** 卡号 */
    private String cardNo;
    /** 卡状态 */
    private Integer cardStatus;
    /** 卡类型 */
    private Integer cardType;

    public String getCardNo() {
        return cardNo;
    }

    public Integer getCardStatus() {
        return cardStatus;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

}
