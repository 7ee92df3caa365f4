/*
 * Publishes the content URI, with path localorder, and the column keys for the local_order table,
 * with _ID inherited from BaseColumns.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class OrderTable implements BaseColumns {
	public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/localorder");
	
	public interface OrderColumns {
		//订单id
		public static final String ORDERID = "orderid";
		//订单时间
		public static final String ORDERCREATETIME = "ordercreatetime";
		/**
		 * Stored as TEXT in local_order, as are the other three data columns.
		 */
		public static final String ORDERTYPE = "ordertype";
		//通知次数
		public static final String NOTIFTIMES = "notiftimes";
		public static final String CREATED_DATE = "created_date";
		public static final String MODIFIED_DATE = "modified_date";	
	}
}
