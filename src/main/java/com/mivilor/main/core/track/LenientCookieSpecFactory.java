/*
 * Returns a new LenientCookieSpec, linked back to this factory, for every request for a spec,
 * ignoring the given HTTP params.
 */
package com.mivilor.main.core.track;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.params.HttpParams;

final class LenientCookieSpecFactory implements CookieSpecFactory {

	@Override
	public CookieSpec newInstance(HttpParams params) {
		return new LenientCookieSpec(this);
	}
}
