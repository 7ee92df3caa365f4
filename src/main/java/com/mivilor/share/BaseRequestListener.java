/*
 * Turns the JSON result of a Tencent open API request into a message for TencentShareHelper.
 * onComplete logs the response and passes it to handleResponse. handleResponse reads "ret" and
 * either schedules a re-authorization on the activity's UI thread or posts a what=0 or what=1
 * Message to the static TencentShareHelper.callbackHandler. Subclasses override handleResponse to
 * send results elsewhere, while the exception callbacks here stay shared.
 */
package com.mivilor.share;

import android.app.Activity;
import android.os.Message;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.mivilor.util.DebugLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default IRequestListener. It turns the response's ret code into a message on
 * TencentShareHelper.callbackHandler. Transport errors are only logged and send no message, so anything
 * waiting on the handler gets no result for them.
 */
public class BaseRequestListener implements IRequestListener {
    final TencentShareHelper owner;
    Activity activity;
    String tag = "all";
    /**
     * Boxed, but the constructor always sets it from a primitive, so it is never null after
     * construction.
     */
    private Boolean reAuthOnExpire = false;

    public BaseRequestListener(TencentShareHelper shareHelper, Activity activity,
                        String tag, boolean reAuthOnExpire) {
        this.owner = shareHelper;
        this.activity = activity;
        this.tag = tag;
        this.reAuthOnExpire = Boolean.valueOf(reAuthOnExpire);
    }

    protected void handleResponse(JSONObject response) {
        try {
            int i = response.getInt("ret");
            // For ret 100030 nothing is posted to the handler. The only action is the optional
            // re-auth, run on the UI thread through ReAuthTask, which uses owner, activity and
            // tag.
            if (i == 100030) {
                if (this.reAuthOnExpire.booleanValue()) {
                    ReAuthTask reAuthTask = new ReAuthTask(this);
                    this.activity.runOnUiThread(reAuthTask);
                }
            } else {
                // Outcomes: ret 0 with msg "ok" or "OK" gives what=0; ret 0 with msg "fail" gives
                // what=1; ret 5 gives what=1.
                if (i == 0) {
                    // Throws JSONException when "msg" is absent, so ret 0 without msg ends in the
                    // catch and sends nothing.
                    String msg = response.getString("msg");
                    DebugLog.verbose(TencentShareHelper.TAG, "msg = " + msg);
                    if ("ok".equalsIgnoreCase(msg)) {
                        Message message = new Message();
                        message.what = 0;
                        TencentShareHelper.callbackHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        TencentShareHelper.callbackHandler.sendMessage(message);
                    }
                } else {
                    Message message = new Message();
                    message.what = 1;
                    TencentShareHelper.callbackHandler.sendMessage(message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DebugLog.error("devtest", response.toString());
        }
    }

    @Override
    public void onComplete(JSONObject response, Object state) {
        DebugLog.verbose("IRequestListener.onComplete response:",
                response.toString());
        // This is the hook that ShareListener and ReauthShareListener override.
        handleResponse(response);
    }

    @Override
    public void onConnectTimeoutException(
            ConnectTimeoutException e,
            Object state) {
        DebugLog.error("IRequestListener.onConnectTimeoutException:",
                e.getMessage());
    }

    @Override
    public void onHttpStatusException(HttpStatusException e,
                                      Object state) {
        DebugLog.error("IRequestListener.HttpStatusException:",
                e.getMessage());
    }

    @Override
    public void onIOException(IOException e, Object state) {
        DebugLog.error("IRequestListener.onIOException:",
                e.getMessage());
    }

    @Override
    public void onJSONException(JSONException e, Object state) {
        DebugLog.error("IRequestListener.onJSONException:",
                e.getMessage());
    }

    @Override
    public void onMalformedURLException(
            MalformedURLException e, Object state) {
        // Logs toString() rather than getMessage(), so the exception class name appears in the
        // log.
        DebugLog.error("IRequestListener.onMalformedURLException",
                e.toString());
    }

    @Override
    public void onNetworkUnavailableException(
            NetworkUnavailableException e,
            Object state) {
        DebugLog.error("IRequestListener.onNetworkUnavailableException:",
                e.getMessage());
    }

    @Override
    public void onSocketTimeoutException(
            SocketTimeoutException e, Object state) {
        DebugLog.error("IRequestListener.SocketTimeoutException:",
                e.getMessage());
    }

    @Override
    public void onUnknowException(Exception e, Object state) {
        DebugLog.error("IRequestListener.onUnknowException:",
                e.getMessage());
    }
}
