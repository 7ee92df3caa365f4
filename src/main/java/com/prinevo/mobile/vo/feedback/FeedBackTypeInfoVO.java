/*
 * Holds a single feedback type text, exposed through its getter only.
 */
package com.prinevo.mobile.vo.feedback;

import java.io.Serializable;

public class FeedBackTypeInfoVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String typeInfo;

	public String getTypeInfo() {
		return typeInfo;
	}
}
