/*
 * Creates a new EasyCookieSpec on every call and ignores the params; Tracker.sendRequest registers
 * it under the name easy.
 */
package com.mivilor.main.core.track;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.params.HttpParams;

final class EasyCookieSpecFactory implements CookieSpecFactory {

	@Override
	public CookieSpec newInstance(HttpParams params) {
		return new EasyCookieSpec(this);
	}
}
