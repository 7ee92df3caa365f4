/*
 * Serializable marker with no fields or methods beyond its version id.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;

public class SiteTypeVO implements Serializable {
	private static final long serialVersionUID = 1L;

}
