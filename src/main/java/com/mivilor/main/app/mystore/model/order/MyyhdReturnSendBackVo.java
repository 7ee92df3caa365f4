/*
 * Serializable, getter-only record of where and how a returned item is mailed back. It holds the
 * recipient's name, phone and postcode, the return address, and the courier name and tracking
 * number. All six fields are unchecked strings, so any of them may be null.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

/**
 * 退货订单邮寄商品信息
 *
 */
public class MyyhdReturnSendBackVo implements Serializable {

    private static final long serialVersionUID = 3542325239275675736L;

    /** 收件人姓名 */
    private String contactName;
    /** 收件人电话 */
    private String contactPhone;
    /** 物流名称 */
    private String expressName;
    /** 物流单号 */
    private String expressNbr;
    /** 收件人邮编 */
    private String postCode;
    /** 退货地址 */
    private String sendBackAddress;


    public String getContactName() {
        return contactName;
    }


    public String getContactPhone() {
        return contactPhone;
    }


    public String getExpressName() {
        return expressName;
    }


    public String getExpressNbr() {
        return expressNbr;
    }


    public String getPostCode() {
        return postCode;
    }


    public String getSendBackAddress() {
        return sendBackAddress;
    }

}
