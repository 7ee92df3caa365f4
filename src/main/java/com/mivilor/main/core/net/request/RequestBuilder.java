/*
 * Declares the builder steps as abstract methods for a subclass to implement, and routes every
 * other public name to one of them. A subclass therefore supplies only the abstract set.
 * Parameters pass through toHashMap before reaching initRequest. PinchCallback and
 * IRequestListener receivers are adapted into a Handler.Callback that reads the answer from
 * Message.obj. Each step returns a RequestBuilder, so calls chain up to execute() or its other
 * names, send() and start().
 */
package com.mivilor.main.core.net.request;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A request of the newer layer, as the callers build it: a path on the configured server (or a
 * full URL), the parameters, the Type that Gson maps the answer to, the method, and where the
 * answer goes (a Handler with a what, a Handler.Callback or a Message); then execute(). The
 * answer (a ResultVO, or null/an empty ResultVO on failure) is handed over on the main thread.
 * The other names are those under which the callers call the same steps.
 */
public abstract class RequestBuilder {

    /**
     * Gets the map as toHashMap made it, which may be the caller's own HashMap object rather than
     * a copy.
     */
    public abstract RequestBuilder initRequest(String url, HashMap<String, Object> params, Type type);

    public abstract RequestBuilder setMethod(String method);

    public abstract RequestBuilder setTimeout(int timeout);

    public abstract RequestBuilder setCacheTime(long cacheTime);

    public abstract RequestBuilder setSignEnabled(boolean signEnabled);

    public abstract RequestBuilder setCallback(Handler.Callback callback);

    public abstract RequestBuilder setHandler(Handler handler, int what);

    public abstract RequestBuilder setMessage(Message msg);

    public abstract void execute();

    public abstract void cancel();

    @SuppressWarnings("unchecked")
    static HashMap<String, Object> toHashMap(Map<String, ?> params) {
        if (params == null) {
            return new HashMap<String, Object>();
        }
        if (params instanceof HashMap) {
            return (HashMap<String, Object>) params;
        }
        return new HashMap<String, Object>(params);
    }

    // the same steps under the callers' other names

    public RequestBuilder setRequest(String url, Map<String, ?> params, Type type) {
        // Every url/params/type name below ends here, so the map conversion happens in one place.
        return initRequest(url, toHashMap(params), type);
    }

    public RequestBuilder applyParam(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder applyParams(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder request(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setUrl(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setParams(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setApi(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setParam(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder prepare(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setUrlAndParams(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setRequestParams(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setRequestInfo(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder post(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder url(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    public RequestBuilder setUrlParams(String url, Map<String, ?> params, Type type) {
        return setRequest(url, params, type);
    }

    /**
     * The three method names pass the text on unchanged; which values are accepted is up to
     * setMethod.
     */
    public RequestBuilder setHttpMethod(String method) {
        return setMethod(method);
    }

    public RequestBuilder method(String method) {
        return setMethod(method);
    }

    public RequestBuilder setSendType(String method) {
        return setMethod(method);
    }

    /**
     * Narrowing keeps the low 32 bits: 30000L stays 30000, but 3000000000L becomes -1294967296.
     */
    public RequestBuilder setTimeout(long timeout) {
        return setTimeout((int) timeout);
    }

    public RequestBuilder cacheExpiry(long cacheTime) {
        return setCacheTime(cacheTime);
    }

    /**
     * False calls setCacheTime(0); true returns the builder without touching the cache time.
     */
    public RequestBuilder setUseCache(boolean useCache) {
        return useCache ? this : setCacheTime(0);
    }

    /**
     * Common parameters and signing share one switch here: the flag goes to setSignEnabled.
     */
    public RequestBuilder setUseCommonParams(boolean use) {
        return setSignEnabled(use);
    }

    /** Full URLs are always used as they are; paths always go to the configured server. */
    public RequestBuilder setUseDefaultHost(boolean use) {
        return this;
    }

    public RequestBuilder setCallBack(Handler.Callback callback) {
        return setCallback(callback);
    }

    public RequestBuilder setResultCallback(Handler.Callback callback) {
        return setCallback(callback);
    }

    public RequestBuilder setResultHandler(Handler.Callback callback) {
        return setCallback(callback);
    }

    public RequestBuilder setHandler(Handler.Callback callback) {
        return setCallback(callback);
    }

    /** The answer goes to the callback, wrapped in a {@link PinchResponse}. */
    public RequestBuilder setCallback(final PinchCallback callback) {
        // The adapter reads only msg.obj, so the message's what plays no part. Returning true
        // tells the Handler the message is handled. The PinchCallback is not checked for null
        // here, so a null one fails only when the answer arrives.
        return setCallback(new Handler.Callback() {
            @Override
            public boolean handleMessage(android.os.Message msg) {
                callback.callback(new PinchResponse(msg.obj));
                return true;
            }
        });
    }

    /**
     * The answer goes to the listener: a ResultVO the server sent to onRequestSuccess, no answer
     * (the request failed) to onRequestError; then onRequestFinished.
     */
    @SuppressWarnings("unchecked")
    public <R> RequestBuilder setListener(final IRequestListener<?, R> listener) {
        return setCallback(new Handler.Callback() {
            @Override
            public boolean handleMessage(android.os.Message msg) {
                // Anything in msg.obj other than a server ResultVO, null included, counts as no
                // answer.
                com.mivilor.main.core.net.bean.ResultVO<?> answer = msg.obj instanceof com.mivilor.main.core.net.bean.ResultVO
                        ? (com.mivilor.main.core.net.bean.ResultVO<?>) msg.obj : null;
                // Success only needs rtn_code present and not blank, whatever its value: "0" and
                // "-1" both reach onRequestSuccess, while null, "" or "  " go to onRequestError.
                // The cast to R is erased, so R is not checked here.
                if (answer != null && answer.getRtn_code() != null && answer.getRtn_code().trim().length() > 0) {
                    listener.onRequestSuccess((R) answer);
                } else {
                    // The code is always -1. The message is the envelope's rtn_msg when a ResultVO
                    // came with a blank code, and null when none came.
                    listener.onRequestError(-1, answer == null ? null : answer.getRtn_msg());
                }
                // Runs after either branch, but is skipped if onRequestSuccess or onRequestError
                // throws.
                listener.onRequestFinished();
                return true;
            }
        });
    }

    /**
     * Handler-and-what names, each passing both values unchanged to setHandler.
     */
    public RequestBuilder setCallback(Handler handler, int what) {
        return setHandler(handler, what);
    }

    public RequestBuilder setCallBack(Handler handler, int what) {
        return setHandler(handler, what);
    }

    public RequestBuilder callback(Handler.Callback callback) {
        return setCallback(callback);
    }

    public RequestBuilder callback(Handler handler, int what) {
        return setHandler(handler, what);
    }

    public RequestBuilder sendTo(Handler handler, int what) {
        return setHandler(handler, what);
    }

    public RequestBuilder callbackHandler(Handler handler, int what) {
        return setHandler(handler, what);
    }

    /**
     * Message names, each handing the Message unchanged to setMessage.
     */
    public RequestBuilder setCallbackMessage(Message msg) {
        return setMessage(msg);
    }

    public RequestBuilder setCallBackMessage(Message msg) {
        return setMessage(msg);
    }

    public RequestBuilder setResultMessage(Message msg) {
        return setMessage(msg);
    }

    public RequestBuilder setCallBack(Message msg) {
        return setMessage(msg);
    }

    public RequestBuilder sendMessage(Message msg) {
        return setMessage(msg);
    }

    /**
     * send() and start() add nothing to execute().
     */
    public void send() {
        execute();
    }

    public void start() {
        execute();
    }
}
