/*
 * Publishes the content URI, with path timebuy, and the column keys for the time_buy table.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class TimeBuyUris implements BaseColumns {
public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/timebuy");
	
	public static interface TimeBuyColumns {
	
		public static final String TIMEBUYID = "timebuyid";
		/*活动公告*/
		public static final String TIMEBUYMSG = "timebuymsg";
		/*提醒时间*/
		public static final String NOTIFYTIME = "notifytime";
		/**
		 * Named without the underscore used elsewhere, but the values are the same created_date
		 * and modified_date strings.
		 */
		public static final String CREATEDDATE = "created_date";
		public static final String MODIFIEDDATE = "modified_date";
	}
}
