/*
 * A serializable, generic list of ads of element type T, plus an int type. Only getters are
 * declared; the list may be null and the type defaults to 0.
 */
package com.mivilor.main.core.vo.core;

import java.io.Serializable;
import java.util.List;

public class MobAd<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<T> ads;
	private int type;

	public List<T> getAds() {
		return ads;
	}

	public int getType() {
		return type;
	}
}
