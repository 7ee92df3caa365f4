package com.mivilor.main.core.net.request;

import java.util.HashMap;

/**
 * One answer of the newer request layer: the HTTP status (-1 when no answer came), the parsed
 * data (null when the call or the parsing failed), timing, and in debug builds what was sent.
 */
public class NetworkResponse {

    public int statusCode = -1;
    public Object data;
    public String logMsg;
    public HashMap<String, String> responseHeader;
    public long calledAtTime;
    public long duringTime;

    public String httpMethod;
    public String httpUrl;
    public HashMap<String, String> requestHeader;
    public HashMap<String, Object> requesParams;
    public Boolean isFromCache;
    public long cacheTime;
}
