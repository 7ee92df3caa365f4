/*
 * Browser-compatible cookie spec whose validate does nothing, so cookies are accepted without the
 * checks BrowserCompatSpec.validate would apply.
 */
package com.mivilor.main.core.track;

import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.impl.cookie.BrowserCompatSpec;

final class EasyCookieSpec extends BrowserCompatSpec {
	final EasyCookieSpecFactory factory;

	EasyCookieSpec(EasyCookieSpecFactory factory) {
		this.factory = factory;
	}

	@Override
	public void validate(final Cookie cookie, final CookieOrigin origin)  {
	}
}
