/*
 * Returns a result code, an access token, a list of goods receivers and an error text.
 */
package com.prinevo.mobile.vo.seckill;

import com.prinevo.mobile.vo.address.GoodReceiverVO;
import java.io.Serializable;
import java.util.List;

public class AilpayResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;
	private String accesstoken;
	/**
	 * Receivers as GoodReceiverVO items; the list may be null, so check it before iterating.
	 */
	private List<GoodReceiverVO> gooreceiverlist;
	private String errorInfo;

	public Integer getResultCode() {
		return resultCode;
	}

	public String getAccesstoken() {
		return accesstoken;
	}

	public List<GoodReceiverVO> getGooreceiverlist() {
		return gooreceiverlist;
	}

	public String getErrorInfo() {
		return errorInfo;
	}
}
