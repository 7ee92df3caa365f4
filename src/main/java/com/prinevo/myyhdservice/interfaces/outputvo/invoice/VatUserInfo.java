/*
 * Serializable type with no fields or methods beyond its version id.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;

public class VatUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

}
