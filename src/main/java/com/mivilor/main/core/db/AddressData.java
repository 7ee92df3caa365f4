package com.mivilor.main.core.db;

import android.net.Uri;

/**
 * The address table of the address provider, under the name some screens import; it is
 * {@link ProviderUris.AddressData}.
 */
public final class AddressData {

    public static final Uri CONTENT_URI = ProviderUris.AddressData.CONTENT_URI;

    private AddressData() {
    }
}
