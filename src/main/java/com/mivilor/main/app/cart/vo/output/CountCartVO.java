/*
 * Wraps a string-keyed map of integer counts. The map starts as an empty HashMap and the getter
 * returns it live, so callers can fill it in place. setResultData replaces it and accepts null.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 8792913841912846656L;

    private Map<String,Integer> resultData = new HashMap<String, Integer>();

    public Map<String, Integer> getResultData() {
        return resultData;
    }

    public void setResultData(Map<String, Integer> resultData) {
        this.resultData = resultData;
    }

}
