/*
 * Serializable with a fixed serialVersionUID and no fields of its own.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 购物车类接口返回结果的基类。
 */
public class ShoppingOutputBaseVo implements Serializable {
	private static final long serialVersionUID = 1L;
}
