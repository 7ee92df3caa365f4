/*
 * Holds the SQL table names, which DatabaseHelper concatenates into its DROP TABLE statements.
 */
package com.mivilor.provider;

public final class ProviderConstants {
    public static final class Tables {
        public static final String LOCALCART 		= "local_cart";
        public static final String KEYWORDHISTORY 	= "keyword_history";
        public static final String SHAKEPRODUCT 	= "shake_product";
        public static final String RECENTLYBROWSE 	= "recently_browse";
        public static final String INTERFACELOG 	= "interface_log";
        public static final String LOADINGLOG 		= "loading_log";
        public static final String ORDER			= "local_order";
        public static final String TIMEBUY			= "time_buy";
        public static final String UNIONKEY			= "unionkey";
        /**
         * The private constructor keeps the holder from being instantiated, so it serves only as a
         * namespace for constants.
         */
        private Tables() { }
    }
}
