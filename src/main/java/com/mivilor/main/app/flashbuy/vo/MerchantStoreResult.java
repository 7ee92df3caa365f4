/*
 * Serializable with a fixed serialVersionUID and no fields of its own.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;

/**
 * 闪购活动关联的商家店铺。
 */
public class MerchantStoreResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
