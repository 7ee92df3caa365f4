/*
 * Callback with one no-argument method, invoked when an address update completes.
 */
package com.mivilor.main.app.web.raybuy;

public interface AddressUpdateListener {
    void onAddressUpdated();
}
