/*
 * Serializable type with no fields or methods beyond its version id.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallBaseMcSiteCategory implements Serializable {
	private static final long serialVersionUID = 1L;

}
