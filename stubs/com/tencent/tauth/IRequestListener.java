/*
 * Each callback also gets back the state object the caller passed with the request; in this tree,
 * Tencent.requestAsync answers only through onComplete and onNetworkUnavailableException.
 */
package com.tencent.tauth;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

/**
 * Stand-in for the Tencent (QQ) open SDK's IRequestListener: the answer to an open API request.
 */
public interface IRequestListener {

    void onComplete(JSONObject response, Object state);

    void onConnectTimeoutException(ConnectTimeoutException e, Object state);

    void onHttpStatusException(HttpStatusException e, Object state);

    void onIOException(IOException e, Object state);

    void onJSONException(JSONException e, Object state);

    void onMalformedURLException(MalformedURLException e, Object state);

    void onNetworkUnavailableException(NetworkUnavailableException e, Object state);

    void onSocketTimeoutException(SocketTimeoutException e, Object state);

    void onUnknowException(Exception e, Object state);
}
