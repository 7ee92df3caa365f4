/*
 * A serializable column value that adds one explanatory text field to the fields inherited from
 * AbsColumnVO, with no checks on it.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * 活动说明
 */
public class ColumnGwordsVO extends AbsColumnVO implements Serializable {
    /**
     * 说明文字
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
