/*
 * Serializable bean for one tab: an int column type and a detail URL, each with a getter and
 * setter.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 剁手价页面底部的一个标签: columnType 1 品牌馆, 2 价格馆, 及其打开的链接.
 */
public class CutPriceTabVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As a primitive int, an unset columnType reads 0, which matches neither 1 nor 2.
     */
    private int columnType;
    private String detailUrl;

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
