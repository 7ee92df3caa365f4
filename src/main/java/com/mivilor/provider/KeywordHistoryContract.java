/*
 * Names the content URI and the column keys for the keyword_history table; _ID and _COUNT come
 * from BaseColumns.
 */
package com.mivilor.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class KeywordHistoryContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.mivilor.provider/keywordhistory");
    
    /**
     * KeywordHistory
     */
    public interface KeywordHistoryColumns {
        public static final String KEYWORDNAME   = "keywordname";
        public static final String CREATED_DATE  = "created_date";
        public static final String MODIFIED_DATE = "modified_date";
    }
}
