/*
 * Holds one content URI constant per data set, each inside a BaseColumns holder, so callers also
 * get the standard _ID column name next to the URI.
 */
package com.mivilor.main.core.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URIs for the app's providers. Only AddressData uses com.mivilor.addressProvider; the
 * others share com.mivilor.provider.
 */
public final class ProviderUris {

    public static final class RecentlyBrowse implements BaseColumns {

        public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/recentlybrowse");;
    }

    public static final class CacheData implements BaseColumns {

        public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/cachedata");;
    }

    public static final class AddressData implements BaseColumns {


        /**
         * Matches the authority and the addressdata path that AddressdbProvider registers;
         * appending a numeric id, as in addressdata/7, addresses a single row.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.addressProvider/addressdata");;
    }

    public static final class LogData implements BaseColumns {

        public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/logdata");;
    }
}
