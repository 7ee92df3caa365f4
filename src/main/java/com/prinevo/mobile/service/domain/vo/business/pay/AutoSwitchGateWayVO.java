/*
 * Records an order's payment gateway type, whether a corresponding gateway exists, and that
 * gateway's id. Only plain accessors are provided.
 */
package com.prinevo.mobile.service.domain.vo.business.pay;

/**
 * 自动切换支付网关实体
 */
public class AutoSwitchGateWayVO {

    private static final long serialVersionUID = 6704623517614526858L;

    /** 对应的支付网关id **/
    private Integer correspondGateWayId;

    /** 是否存在对应的支付网关： 0 不存在； 1存在 **/
    private Integer hasCorrespond;

    /** 订单支付所使用的网关类型 **/
    private Integer orderGatewayType;

    /**
     * All three fields are boxed Integers and return null until set. Nothing here ties this id to
     * the hasCorrespond flag.
     */
    public Integer getCorrespondGateWayId() {
        return correspondGateWayId;
    }

    public Integer getHasCorrespond() {
        return hasCorrespond;
    }

    public Integer getOrderGatewayType() {
        return orderGatewayType;
    }

    public void setCorrespondGateWayId(Integer correspondGateWayId) {
        this.correspondGateWayId = correspondGateWayId;
    }

    public void setHasCorrespond(Integer hasCorrespond) {
        this.hasCorrespond = hasCorrespond;
    }

    public void setOrderGatewayType(Integer orderGatewayType) {
        this.orderGatewayType = orderGatewayType;
    }

}
