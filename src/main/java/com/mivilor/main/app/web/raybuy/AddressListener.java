/*
 * Callback that the address handler calls when an address lookup reaches its end.
 */
package com.mivilor.main.app.web.raybuy;

public interface AddressListener {
	public void onChanged();
}
