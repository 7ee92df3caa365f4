/*
 * Wraps one service result of type R that can only be read, because result has only a getter.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;

/**
 * 接口服务返回结果类
 */
public class MyyhdServiceResult<R> implements Serializable{
	private static final long serialVersionUID = 3037255277491164239L;
	private R result;

	/** 
	 * 获得 请求返回结果 
	 * @return : 请求返回结果 
	 **/
	public R getResult() {
		return result;
	}
}
