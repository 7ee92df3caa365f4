package com.mivilor.main.core.logging;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pretty-prints JSON text for the debug log; text that is not JSON comes back as it is.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static String formatJson(String json, String indent) {
        if (json == null) {
            return "null";
        }
        int spaces = indent == null ? 2 : Math.max(1, indent.length());
        String s = json.trim();
        try {
            if (s.startsWith("{")) {
                return new JSONObject(s).toString(spaces);
            }
            if (s.startsWith("[")) {
                return new JSONArray(s).toString(spaces);
            }
        } catch (Exception e) {
            // not JSON: shown as it is
        }
        return json;
    }

    public static String format(String json, String indent) {
        return formatJson(json, indent);
    }

    public static String format(String json) {
        return formatJson(json, "  ");
    }
}
