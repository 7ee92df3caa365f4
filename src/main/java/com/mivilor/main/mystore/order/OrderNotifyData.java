/*
 * An empty Serializable type whose serialVersionUID is fixed at 1.
 */
package com.mivilor.main.mystore.order;

import java.io.Serializable;

public class OrderNotifyData implements Serializable {
	private static final long serialVersionUID = 1L;

}
