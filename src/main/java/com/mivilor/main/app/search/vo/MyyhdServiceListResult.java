/*
 * Generic serializable holder for one result set: resultList carries the items of type R and
 * totalNum a separately set count, which nothing here ties to the list's size.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdServiceListResult<R> implements Serializable {

	private static final long serialVersionUID = 1121644375L;
	private List<R> resultList;
    private long totalNum;
    public List<R> getResultList() {
        return resultList;
    }
    public long getTotalNum() {
        return totalNum;
    }
    public void setResultList(List<R> resultList) {
        this.resultList = resultList;
    }
    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    } 
     
}
