/*
 * Exposes a payment method's type, gateway and method ids, name, support flag and error details
 * read-only: no shown code assigns the fields, so they stay null unless filled by deserialization
 * or reflection.
 */
package com.prinevo.mobile.vo.pay;

import com.mivilor.main.app.pay.vo.ErrorInfo;
import java.io.Serializable;

public class PaymentMethodVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer paymentType;
	private Long gatewayId;
	private Long methodId;
	private String methodName;
	private Boolean isSupport;
	private ErrorInfo errorInfo;

	public Integer getPaymentType() {
		return paymentType;
	}

	public Long getGatewayId() {
		return gatewayId;
	}

	public Long getMethodId() {
		return methodId;
	}

	public String getMethodName() {
		return methodName;
	}

	public Boolean getIsSupport() {
		return isSupport;
	}

	public ErrorInfo getErrorInfo() {
		return errorInfo;
	}
}
