/*
 * Holds one delivery time slot of a day, identified by an int id and carrying a flag that marks it
 * unavailable; the id starts at 0 and the flag at false.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

public class ShoppingTimedDeliveryDatePeriod implements Serializable {
	private static final long serialVersionUID = -5681221054411834609L;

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

	private boolean disabled;
	private int id;
}
