/*
 * Lists six user auth type constants; Java serializes each one by its name.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

public enum UserAuthTypeEnum implements Serializable {
	NONE, OVERSEAS, CONTRACT_PHONE, NETWORK_CARD, OVERSEASYHD, SAMCARD
}
