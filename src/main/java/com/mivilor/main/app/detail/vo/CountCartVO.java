/*
 * Serializable holder for a map of cart item counts keyed by string. The map starts as an empty
 * HashMap, so a read before any set gets an empty map, not null.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 购物车商品数量统计
 */
public class CountCartVO implements Serializable {

    private static final long serialVersionUID = 8792913841912846656L;
    private Map<String, Integer> resultData = new HashMap<>();

    public Map<String, Integer> getResultData() {
        return resultData;
    }

    public void setResultData(Map<String, Integer> resultData) {
        // Replaces the whole map by reference; passing null makes later reads return null.
        this.resultData = resultData;
    }

}
