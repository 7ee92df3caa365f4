package com.mivilor.main.core.net.request;

import android.text.TextUtils;

import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.CipherUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parameters of a call of the newer layer, and how they go on the wire. Each parameter is sent as
 * a form field (in the body of a POST, in the query of a GET): text as it is, numbers and booleans
 * as text, anything else as its JSON. A call to a named method sends "methodName" and its argument
 * as JSON in "methodBody". Every call also carries the client info, the server time and, once the
 * signing key is known, a signature; the headers carry the user's token.
 */
public class RequestParams extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public RequestParams() {
    }

    public RequestParams(Map<String, ?> params) {
        if (params != null) {
            putAll(params);
        }
    }

    /**
     * A call with one argument: "methodBody" is the argument's JSON (text as it is) and, when the
     * name is a method's rather than "methodBody" itself, "methodName" is the name.
     */
    public static RequestParams build(String name, Object body) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(name) && !"methodBody".equals(name)) {
            params.put("methodName", name);
        }
        if (body != null) {
            params.put("methodBody", body instanceof String ? body : DataHelper.gson.toJson(body));
        }
        return params;
    }

    public static RequestParams create(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams createParams(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams buildParams(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams forMethod(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams of(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams toParams(String name, Object body) {
        return build(name, body);
    }

    public static RequestParams wrap(String name, Object body) {
        return build(name, body);
    }

    /** The parameters of a JSON object (from a web page's call), each value as text. */
    public static RequestParams parse(String json) {
        RequestParams params = new RequestParams();
        if (TextUtils.isEmpty(json)) {
            return params;
        }
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, obj.get(key).toString());
            }
        } catch (Exception e) {
            // not JSON: no parameters
        }
        return params;
    }

    /** The text that a parameter value goes on the wire as. */
    public static String toWireValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return String.valueOf(value);
        }
        return DataHelper.gson.toJson(value);
    }

    /**
     * The parameters with what every call carries: the client info as JSON ("trader"), the
     * server time in seconds ("timestamp"), and when the signing key is known its index
     * ("key_index") and the signature over all of them ("signature").
     */
    public static HashMap<String, Object> toSecurityParams(Map<String, ?> params) {
        HashMap<String, Object> result = new HashMap<String, Object>();
        if (params != null) {
            result.putAll(params);
        }
        result.put("trader", AppContext.getClientInfo().toString());
        result.put("timestamp", String.valueOf(AppContext.getCurrentTime() / 1000L));
        SecurityHelper security = SecurityHelper.getInstance();
        if (!TextUtils.isEmpty(security.getKey())) {
            result.put("signature_method", "md5");
            result.put("key_index", security.getKeyIndex());
            result.put("signature", security.sign(signText(result)));
        }
        return result;
    }

    /** key=value pairs sorted by key and joined with "&", as they are signed. */
    public static String signText(Map<String, ?> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if ("signature".equals(key)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(toWireValue(params.get(key)));
        }
        return sb.toString();
    }

    /**
     * The headers of a call: the user's token ("ut") when there is one, and whether the server
     * must check the signature ("sign").
     */
    public static HashMap<String, String> buildHeaders(String token, boolean signEnabled) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (!TextUtils.isEmpty(token)) {
            headers.put("ut", token);
        }
        headers.put("sign", signEnabled ? "1" : "0");
        return headers;
    }

    /**
     * The account and the password as sign-in sends them: each encrypted as {@link CipherUtil}
     * encrypts (RSA with the server's public key, then Base64), in that order. A value that could
     * not be encrypted comes back as null.
     */
    public static String[] encryptCredentials(String account, String password) {
        return new String[] { CipherUtil.encrypt(account), CipherUtil.encrypt(password) };
    }

    /** The account and the password (may be empty) encrypted as {@link #encryptCredentials}. */
    public static String[] encryptAccount(String account, String password) {
        return encryptCredentials(account, password);
    }
}
