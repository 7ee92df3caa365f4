/*
 * Tells showKeywords which kind of keyword list it was given.
 */
package com.mivilor.main.search;

enum DataTypeEnum {
	HISTOYRY_KEYWORD, KEYWORK_SEARCH_RESULT, HOT_KEYWORD_RESULT
}
