/*
 * Pulls resultStatus out of a ";"-separated key={value} string and ignores every other part.
 */
package com.mivilor.main.app.pay.utils;

import android.text.TextUtils;

/**
 * 支付宝客户端返回的结果串：resultStatus={...};memo={...};result={...}
 */
public class AlipayResultParser {

    private String resultStatus;

    public AlipayResultParser(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                // Example: "resultStatus={9000};memo={}" gives "9000".
                resultStatus = valueOf(part.substring("resultStatus=".length()));
            }
        }
    }

    /**
     * Strips one outer pair of braces only when both are present, e.g. "{x}" becomes "x";
     * otherwise the text is returned unchanged.
     */
    private static String valueOf(String braced) {
        if (braced.startsWith("{") && braced.endsWith("}")) {
            return braced.substring(1, braced.length() - 1);
        }
        return braced;
    }

    /** "9000" 支付成功，"8000" 结果确认中，其它为未支付 */
    public String getResultStatus() {
        // Null when the input was empty or null, or when it had no resultStatus part.
        return resultStatus;
    }
}
