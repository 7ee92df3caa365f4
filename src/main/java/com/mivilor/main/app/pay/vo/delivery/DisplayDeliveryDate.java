/*
 * Holds one selectable delivery date for display, with its date and preformatted text, fee, method
 * id, selection state and the time periods offered on it. It is a plain Serializable bean that is
 * filled and read through its accessors, and DisplayPackageGroup keeps lists of these plus the
 * chosen one.
 */
package com.mivilor.main.app.pay.vo.delivery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class DisplayDeliveryDate implements Serializable {
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6300700389612479899L;
	private Date deliveryDate;
    private String deliveryDateStr;
    /**
     * Starts at zero, so a fresh instance reports no fee instead of null, though setDeliveryFee
     * can still store null.
     */
    private BigDecimal deliveryFee = BigDecimal.ZERO;
    private long deliveryMethodId;
    private int displayId;
    private String name;
    private boolean selected;
    /**
     * Nothing checks this against the ids in supportedDeliveryPeriodList or ties it to the
     * selected flag.
     */
    private int selectedPeriodId;
    private List<DisplayDeliveryPeriod> supportedDeliveryPeriodList;
	public Date getDeliveryDate() {
		return deliveryDate;
	}
	public String getDeliveryDateStr() {
		return deliveryDateStr;
	}
	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}
	public long getDeliveryMethodId() {
		return deliveryMethodId;
	}
	public int getDisplayId() {
		return displayId;
	}
	public String getName() {
		return name;
	}
	public int getSelectedPeriodId() {
		return selectedPeriodId;
	}
	public List<DisplayDeliveryPeriod> getSupportedDeliveryPeriodList() {
		return supportedDeliveryPeriodList;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	public void setDeliveryDateStr(String deliveryDateStr) {
		this.deliveryDateStr = deliveryDateStr;
	}
	public void setDeliveryFee(BigDecimal deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
	public void setDeliveryMethodId(long deliveryMethodId) {
		this.deliveryMethodId = deliveryMethodId;
	}
	public void setDisplayId(int displayId) {
		this.displayId = displayId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public void setSelectedPeriodId(int selectedPeriodId) {
		this.selectedPeriodId = selectedPeriodId;
	}
	public void setSupportedDeliveryPeriodList(
			List<DisplayDeliveryPeriod> supportedDeliveryPeriodList) {
		// Stores the caller's list reference, so later changes to that list show through the
		// getter.
		this.supportedDeliveryPeriodList = supportedDeliveryPeriodList;
	}
}
