/*
 * Groups packages that share delivery options, holding the packages, the delivery dates they can
 * use, the date chosen, a group fee and a combine flag. Every field is set and read on its own,
 * with no cross-checks between them.
 */
package com.mivilor.main.app.pay.vo.delivery;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DisplayPackageGroup implements Serializable {
	private static final long serialVersionUID = 3292615851886601507L;
	private boolean combine;
    /**
     * No default, so unlike DisplayDeliveryDate's fee this is null until set.
     */
    private BigDecimal deliveryFee;
    private List<DisplayPackage> packageList;

    /**
     * Nothing requires this to be one of the elements of supportedDeliveryDateList; both are
     * stored as given.
     */
    private DisplayDeliveryDate selectedDeliveryDate;

    private List<DisplayDeliveryDate> supportedDeliveryDateList;

	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}

	public List<DisplayPackage> getPackageList() {
		return packageList;
	}

	public DisplayDeliveryDate getSelectedDeliveryDate() {
		return selectedDeliveryDate;
	}

	public List<DisplayDeliveryDate> getSupportedDeliveryDateList() {
		return supportedDeliveryDateList;
	}

	public boolean isCombine() {
		return combine;
	}

	public void setCombine(boolean combine) {
		this.combine = combine;
	}

	public void setDeliveryFee(BigDecimal deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	public void setPackageList(List<DisplayPackage> packageList) {
		this.packageList = packageList;
	}

	public void setSelectedDeliveryDate(DisplayDeliveryDate selectedDeliveryDate) {
		this.selectedDeliveryDate = selectedDeliveryDate;
	}

	public void setSupportedDeliveryDateList(
			List<DisplayDeliveryDate> supportedDeliveryDateList) {
		this.supportedDeliveryDateList = supportedDeliveryDateList;
	}

}
