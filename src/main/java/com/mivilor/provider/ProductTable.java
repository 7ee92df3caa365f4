/*
 * Publishes the content URI and column keys for the recently_browse table, with _ID inherited from
 * BaseColumns. The URI path is recentlybrowse, while the table name is recently_browse. Each
 * string must match the column of the same name in DatabaseHelper, or inserts and queries that use
 * it fail with an unknown-column error.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ProductTable implements BaseColumns {
	public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/recentlybrowse");
	
	/**
	 * Lists the columns in the order DatabaseHelper creates them; apart from the two dates, all
	 * are TEXT, including the prices, counts and is* flags.
	 */
	public interface ProductColumns {
		 
		public static final String PRODUCTID               = "productid";
	    public static final String MERCHANTID              = "merchantid";
	    public static final String CNNAME                  = "cnname";
	    public static final String MINIDEFAULTPRODUCTURL   = "minidefaultproducturl";
	    /**
	     * Sits beside MINIDEFAULTPRODUCTURL, so a row can hold two image URLs for the same
	     * product.
	     */
	    public static final String MIDDLEDEFAULTPRODUCTURL = "middledefaultproducturl";
	    public static final String MARKETPRICE             = "marketprice";
	    public static final String PRICE                   = "price";
	    public static final String CANBUY                  = "canbuy";
	    public static final String SCORE                   = "score";
	    public static final String EXPERIENCECOUNT         = "experiencecount";
	    public static final String SHOPPINGCOUNT           = "shoppingcount";
	    public static final String PROMOTIONID             = "promotionid";
	    public static final String PROMOTIONPRICE          = "promotionprice";
	    public static final String PROVINCEID              = "provinceid";
	    public static final String ISGROUPON               = "isgroupon";
	    public static final String ISMALL                  = "ismall";
	    public static final String ISSERIESPRODUCT         = "isseriesproduct";
	    public static final String ISPHONEEXCLUSIVE        = "isphoneexclusive";
	    public static final String PEOPLENUMBER            = "peoplenumber";
	    public static final String GROUPONID               = "grouponid";
	    public static final String GROUPONCATEGORYID       = "grouponcategoryid";
	    public static final String GROUPONAREAID           = "grouponareaid";
	    /**
	     * The INTEGER timestamps shared by every table in this schema.
	     */
	    public static final String CREATED_DATE            = "created_date";
	    public static final String MODIFIED_DATE           = "modified_date";
	}
}
