/*
 * Serializable, getter-only description of one card type a gateway accepts, carrying its id, name,
 * flag and description.
 */
package com.mivilor.main.app.pay.vo.output.mystore;

import java.io.Serializable;

/**
 * 网关可用的银行卡类型：0 储蓄卡，1 信用卡；flag 表示用户上次用的那种
 */
public class MyyhdOnlineBankMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a missing id reads as null, whereas flag is a primitive boolean that reads
     * as false when unset.
     */
    private Integer id;

    private String name;

    private boolean flag;

    /** 卡类型的说明（储蓄卡、信用卡），显示在选中的网关下 */
    private String description;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getDescription() {
        return description;
    }
}
