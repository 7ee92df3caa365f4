/*
 * Serializable, getter-only record of one product in a return or refund. It holds the purchased
 * quantity and unit price, the original return quantity, the promotion id, and the product's name,
 * id and picture URL. With no setters or constructor arguments, these fields can only be filled
 * from outside this class, for example by reflection.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

/**
 * 退货/退款商品信息
 *
 */
public class MyyhdReturnDetailVo implements Serializable {

    private static final long serialVersionUID = -7744497396958378092L;

    /** 商品购买数量 */
    private Long orderItemNum;
    /** 商品购买时的单价 */
    private Double orderItemPrice;
    /** 退货商品原始数量 */
    private Long originalReturnNum;
    /** 促销活动ID */
    private Long pmInfoId;
    /** 商品中文名称 */
    private String productCname;
    /** 商品ID */
    private Long productId;
    /** 商品图片URL */
    private String productPicUrl;


    public Long getOrderItemNum() {
        return orderItemNum;
    }


    public Double getOrderItemPrice() {
        return orderItemPrice;
    }


    public Long getOriginalReturnNum() {
        return originalReturnNum;
    }


    public Long getPmInfoId() {
        return pmInfoId;
    }


    public String getProductCname() {
        return productCname;
    }


    public Long getProductId() {
        return productId;
    }


    public String getProductPicUrl() {
        return productPicUrl;
    }


}
