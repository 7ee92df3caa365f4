package com.mivilor.main.core.util;

import com.mivilor.main.core.logging.Logger;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * The parameters of a URL's query ("a=1&b=2"), values as they stand in the URL; and the tracking
 * values a tracker URL carries in its "bd" parameter ("{k=v|k2=v2}").
 */
public final class UrlParamParser {

    private UrlParamParser() {
    }

    public static HashMap<String, String> parseQuery(String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (url == null) {
            return params;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** The tracking values of the URL's "bd" parameter, written to the log. */
    public static HashMap<String, String> parseBdParams(String url) {
        HashMap<String, String> values = new HashMap<String, String>();
        String bd = parseQuery(url).get("bd");
        if (bd == null) {
            return values;
        }
        try {
            bd = URLDecoder.decode(bd, "utf-8");
        } catch (Exception e) {
            // kept as it stands
        }
        if (bd.startsWith("{") && bd.endsWith("}")) {
            bd = bd.substring(1, bd.length() - 1);
        }
        for (String pair : bd.split("[|]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Logger.debug("bd", values);
        return values;
    }
}
