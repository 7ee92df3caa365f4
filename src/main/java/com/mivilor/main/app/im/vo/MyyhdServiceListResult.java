/*
 * Wraps a list of results of type R with a message and a total count. It only exposes getters, so
 * a new instance reads null, null and 0.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable {

	private static final long serialVersionUID = 8682886490090041175L;
	
	private List<R> resultList; 

    private String serviceResultMsg;

    private long totalNum;
    
    public List<R> getResultList() {
        return resultList;
    }

    public String getServiceResultMsg() {
        return serviceResultMsg;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
