/*
 * Serializable type with no fields, its serialized version pinned at 1.
 */
package com.mivilor.main.wxapi;

import java.io.Serializable;

public class Trader implements Serializable {
	private static final long serialVersionUID = 1L;

}
