package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果: one page of records and the number of records in all.
 */
public class PagenationVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> result;
    private int totalRownum;

    public List<T> getResult() {
        return result;
    }

    public int getTotalRownum() {
        return totalRownum;
    }
}
