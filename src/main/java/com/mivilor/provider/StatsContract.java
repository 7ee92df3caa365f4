/*
 * Publishes a content URI with path interfacelog, together with a LocalCartColumns interface. That
 * interface repeats the column strings of LocalCartContract.LocalCartColumns, except that the
 * cnname column is exposed as NAME instead of CNNAME. The strings match columns of the local_cart
 * table in DatabaseHelper, not the interface_log table.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class StatsContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/interfacelog");
    
    /**
     * LocalCart
     */
    public interface LocalCartColumns {
        public static final String PRODUCTID            = "productid";
        public static final String MERCHANTID           = "merchantid";
        /**
         * Resolves to the same cnname column as LocalCartContract.LocalCartColumns.CNNAME.
         */
        public static final String NAME           		= "cnname";
        public static final String MINIDEFAULTPRODUCTURL= "minidefaultproducturl";
        public static final String BUYQUANTITY          = "buyquantity";
        public static final String PROMOTIONPRICE  		= "promotionprice";
        public static final String PRICE				= "price";
        public static final String SHOPPINGCOUNT 		= "shoppingcount";
        public static final String PROMOTIONID 			= "promotionid";
        public static final String HASGIFT  			= "hasgift";
        public static final String HASCASHPROMOTION 	= "hascashpromotion";
        public static final String HASREDEMPTION 		= "hasredemption";
        public static final String CREATED_DATE        	= "created_date";
        public static final String MODIFIED_DATE       	= "modified_date";
    }
}
