package com.prinevo.myyhdservice.interfaces.outputvo;

import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;

import java.io.Serializable;
import java.util.List;

/**
 * 服务层返回列表结果对象
 * 
 *
 */
public class MyyhdServiceListResult<R> implements Serializable{

	private static final long serialVersionUID = 8682886490090041175L;
	
	/** 服务结果状态 */
    private ServiceResult serviceResult;
    
    /**服务结果状态的描述*/
    private String serviceResultMsg;

    /** 返回结果总数 */
    private long totalNum;
	
	/** 返回结果列表 */
    private List<R> resultList;
    
    public MyyhdServiceListResult() {
        super();
    }

    /**
     * totalNum stays 0 and resultList stays null until they are set, so callers must handle a null
     * list.
     */
    public MyyhdServiceListResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

	/**
	 * @return the resultList
	 */
	public List<R> getResultList() {
		return resultList;
	}

	/**
	 * @return the serviceResult
	 */
	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	/**
	 * @return the serviceResultMsg
	 */
	public String getServiceResultMsg() {
		return serviceResultMsg;
	}

	/**
	 * @return the totalNum
	 */
	public long getTotalNum() {
		return totalNum;
	}

	/**
	 * @param resultList the resultList to set
	 */
	public void setResultList(List<R> resultList) {
		this.resultList = resultList;
	}

	/**
	 * @param serviceResult the serviceResult to set
	 */
	public void setServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	/**
	 * @param serviceResultMsg the serviceResultMsg to set
	 */
	public void setServiceResultMsg(String serviceResultMsg) {
		this.serviceResultMsg = serviceResultMsg;
	}

	/**
	 * @param totalNum the totalNum to set
	 */
	public void setTotalNum(long totalNum) {
		// Set separately from resultList; nothing ties it to resultList.size().
		this.totalNum = totalNum;
	}

    /**
     * Prints resultList through the list's own toString, which calls each element's toString, so
     * long lists give long output.
     */
    @Override
    public String toString() {
        return "{" +
                "serviceResult:" + serviceResult +
                ",serviceResultMsg:" + serviceResultMsg +
                ",totalNum:" + totalNum +
                ",resultList:" + resultList +
                '}';
    }
	
}
