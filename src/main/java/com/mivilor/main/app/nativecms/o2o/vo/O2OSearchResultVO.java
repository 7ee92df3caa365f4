/*
 * Wraps a single O2OSearchProductVO named page, which is null until set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 店铺搜索结果对象
 */
public class O2OSearchResultVO implements Serializable {

    private O2OSearchProductVO page;

    public O2OSearchProductVO getPage() {
        return page;
    }

    public void setPage(O2OSearchProductVO page) {
        this.page = page;
    }
    
}
