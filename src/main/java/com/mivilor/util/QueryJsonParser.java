package com.mivilor.util;

import org.json.JSONObject;

/**
 * Reads the JSON object that one query parameter of an app URL carries (yhd://host/?body={...}),
 * from the URL as text that is already decoded.
 */
public class QueryJsonParser {

    private JSONObject json;

    public QueryJsonParser(String url, String paramName) {
        if (url == null) {
            return;
        }
        int at = url.indexOf(paramName + "=");
        if (at < 0) {
            return;
        }
        String value = url.substring(at + paramName.length() + 1);
        int end = value.startsWith("{") ? value.lastIndexOf('}') + 1 : value.indexOf('&');
        if (end > 0) {
            value = value.substring(0, end);
        }
        try {
            json = new JSONObject(value);
        } catch (Exception e) {
            DebugLog.log("QueryJsonParser", url, e);
        }
    }

    /** The value under the key as text; null when the parameter or the key is missing. */
    public String getString(String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
