/*
 * Serializable with a fixed serialVersionUID and no fields of its own.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 闪购袋的收货地址。
 */
public class FlashBagAddressInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
