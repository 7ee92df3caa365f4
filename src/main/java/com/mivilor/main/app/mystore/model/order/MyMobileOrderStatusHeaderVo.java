/*
 * Read-only serializable value object holding a customer order's header status, together with its
 * delivery party's contact details, express number and query link. The class declares getters but
 * no setters or constructor, so its fields are filled outside these methods, and the default
 * Serializable form carries all of them.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户订单状态头信息对象
 */
public class MyMobileOrderStatusHeaderVo implements Serializable {
    /**
     * A fixed serial version id keeps earlier serialized instances readable as long as the field
     * set stays unchanged.
     */
    private static final long serialVersionUID = 4878369335494858270L;
    /**
     * This field is primitive, so an unset id reads as 0 rather than null, unlike the boxed fields
     * below.
     */
    private long id;
    private String doHeaderCode;// 客户订单号
    private long soId;// 订单号
    private String distSuppAddr;// 配送商地址
    private String distSuppCompName;// 配送商名称
    private String distSuppLinkMan;// 配送商负责人
    private String distSuppPhone;// 配送商电话
    private String distSuppMobile;// 配送商移动电话
    private Integer operateType;// 操作类型
    private Date so2DoTime;// 操作时间
    private String expressNbr;// 快递单号
    private String queryUrl;// 链接查询地址
    private Long distId;// 配送商编号
    private Long mcsiteid;
    private Integer doStatus;// 客户订单当前状态

    public Long getDistId() {
        return distId;
    }

    public String getDistSuppAddr() {
        return distSuppAddr;
    }

    public String getDistSuppCompName() {
        return distSuppCompName;
    }

    public String getDistSuppLinkMan() {
        return distSuppLinkMan;
    }

    public String getDistSuppMobile() {
        return distSuppMobile;
    }

    public String getDistSuppPhone() {
        return distSuppPhone;
    }

    public String getDoHeaderCode() {
        return doHeaderCode;
    }

    public Integer getDoStatus() {
        return doStatus;
    }

    public String getExpressNbr() {
        return expressNbr;
    }

    public long getId() {
        return id;
    }

    public Long getMcsiteid() {
        return mcsiteid;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public String getQueryUrl() {
        return queryUrl;
    }

    public Date getSo2DoTime() {
        return so2DoTime;
    }

    public long getSoId() {
        return soId;
    }
}
