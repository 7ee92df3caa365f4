/*
 * Serializable wrapper that carries a list of offline message records as a single response object.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 离线消息返回
 */
public class OfflineMsgResponseVOList implements Serializable {

	private static final long serialVersionUID = 3543933011345087013L;
	
	/**
	 * Starts as null, and the setter stores the caller's list reference itself, so later changes
	 * to that list show through here.
	 */
	private List<OfflineMsgResponseVO> resultList;

	public List<OfflineMsgResponseVO> getResultList() {
		return resultList;
	}

	public void setResultList(List<OfflineMsgResponseVO> resultList) {
		this.resultList = resultList;
	}
	
}
