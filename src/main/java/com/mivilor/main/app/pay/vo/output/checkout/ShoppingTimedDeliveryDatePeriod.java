/*
 * One delivery time period, identified by an int id and flagged when it cannot be chosen.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public class ShoppingTimedDeliveryDatePeriod implements Serializable {
	private static final long serialVersionUID = -5681221054411834609L;

	private boolean disabled;
	private int id;

	/**
	 * Uses a get prefix for a boolean; JavaBeans introspection still accepts it as the disabled
	 * property.
	 */
	public boolean getDisabled() {
	  return disabled;
  }

	public int getId() {
	  return id;
  }

	public void setDisabled(boolean disabled) {
	  this.disabled = disabled;
  }

	public void setId(int id) {
	  this.id = id;
  }
}
