package com.mivilor.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.ApacheHttpRequester;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A call of the older request layer: a named method of the interface server, called with the
 * arguments given to execute(). It is sent as a form POST to {@link NetConfig#getServerUrl()}/
 * method, with "methodName", the arguments as a JSON array in "methodBody" (or the caller's own
 * JSON body) and the caller's named parameters. The answer is the method's result as JSON, which
 * the shared Gson maps to the caller's Type; it reaches the caller's Handler (with its what, as
 * msg.obj) or callback on the main thread, as null when the call or the mapping failed.
 */
public class ApiRequestTask extends AsyncTask<Object, Void, Object> {

    private static final int TIMEOUT = 20000;

    protected final String methodName;
    protected Map<String, ?> params;
    protected Handler handler;
    protected int what;
    protected ResponseCallBack callback;
    protected Type type;
    protected String body;

    public ApiRequestTask(String methodName, Handler handler, int what, Type type) {
        this.methodName = methodName;
        this.handler = handler;
        this.what = what;
        this.type = type;
    }

    public ApiRequestTask(String methodName, Handler handler, int what, Type type, String body) {
        this(methodName, handler, what, type);
        this.body = body;
    }

    public ApiRequestTask(String methodName, Map<String, ?> params, Handler handler, int what, Type type) {
        this(methodName, handler, what, type);
        this.params = params;
    }

    public ApiRequestTask(String methodName, Handler handler, int what, Type type, Map<String, ?> params) {
        this(methodName, params, handler, what, type);
    }

    public ApiRequestTask(String methodName, Map<String, ?> params, Type type, Handler handler, int what) {
        this(methodName, params, handler, what, type);
    }

    /** A call whose answer no one waits for. */
    public ApiRequestTask(String methodName, Type type) {
        this(methodName, (ResponseCallBack) null, type);
    }

    public ApiRequestTask(String methodName, ResponseCallBack callback, Type type) {
        this.methodName = methodName;
        this.callback = callback;
        this.type = type;
    }

    public ApiRequestTask(String methodName, Map<String, ?> params, ResponseCallBack callback, Type type) {
        this(methodName, callback, type);
        this.params = params;
    }

    public ApiRequestTask(String methodName, ResponseCallBack callback, Type type, Map<String, ?> params) {
        this(methodName, params, callback, type);
    }

    public ApiRequestTask(String methodName, ResponseCallBack callback, Type type, String body) {
        this(methodName, callback, type);
        this.body = body;
    }

    /** The form fields of the call with these arguments. */
    protected HashMap<String, Object> buildParams(Object[] args) {
        HashMap<String, Object> fields = new HashMap<String, Object>();
        if (params != null) {
            fields.putAll(params);
        }
        fields.put("methodName", methodName);
        if (body != null) {
            fields.put("methodBody", body);
        } else if (args != null && args.length > 0) {
            fields.put("methodBody", NetConfig.getGson().toJson(args));
        }
        return fields;
    }

    @Override
    protected Object doInBackground(Object... args) {
        String url = NetConfig.getServerUrl() + "/" + methodName;
        try {
            HttpResponse response = ApacheHttpRequester.execute(
                    ApacheHttpRequester.buildRequest("post", url, buildParams(args), null, TIMEOUT), TIMEOUT);
            int status = response.getStatusLine().getStatusCode();
            String text = ApacheHttpRequester.decode(ApacheHttpRequester.readStream(ApacheHttpRequester.getContent(response)));
            if (NetConfig.logEnabled) {
                Logger.debug(methodName, status, text);
            }
            if (status != HttpStatus.SC_OK) {
                Logger.info("call failed", methodName, status);
                return null;
            }
            return type == null ? text : NetConfig.getGson().fromJson(text, type);
        } catch (Exception e) {
            Logger.error("call failed", methodName, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what);
            msg.obj = result;
            handler.sendMessage(msg);
        } else if (callback != null) {
            if (result == null && callback.interceptCallBack()) {
                return;
            }
            callback.callBack(result);
        }
    }

    public String getTaskName() {
        return methodName;
    }

    /** The call's named parameters and body, for the log. */
    public String getTaskDetail() {
        return "params=" + params + " body=" + body;
    }

    /** Whether the call goes to the mall's server; every call goes to the one interface server. */
    public boolean isMallTask() {
        return false;
    }
}
