/*
 * Publishes the content URI and column keys for the single-value unionkey table.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class UnionKeyUris implements BaseColumns {
public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/unionkey");
	
	public static interface UnionKeyColumns {
	
		/*应用市场推广渠道唯一标识*/
		public static final String UNIONKEY = "unionkey";
		public static final String CREATEDDATE = "created_date";
		public static final String MODIFIEDDATE = "modified_date";
	}
}
