/*
 * Serializable, getter-only record of one step in a return or refund's after-sales progress: its
 * step id, name, note, status and finish time.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.util.Date;

/**
 * 退货/退款售后环节进度信息
 *
 */
public class MyyhdReturnProgressVo implements Serializable {

    private static final long serialVersionUID = 4039651907689941982L;

    /** 当前步骤对应的备注信息 */
    private String desc;
    /** 完成时间 */
    private Date finishTime;
    /** 步骤名称 */
    private String name;
    /** 状态值 */
    private Integer status = 0;
    /** 步骤标识 */
    private Integer step;


    public String getDesc() {
        return desc;
    }


    public Date getFinishTime() {
        return finishTime;
    }


    public String getName() {
        return name;
    }


    public Integer getStatus() {
        return status;
    }


    public Integer getStep() {
        return step;
    }


}
