/*
 * Base for requests run on BaseRequest.scheduler. execute registers the request under requestKey
 * and runs performRequest on the scheduler. It then posts back to the main looper, unregisters the
 * request and calls dispatchResponse unless cancel was called in between.
 */
package com.mivilor.main.core.net.request;

import android.os.Handler;
import android.os.Looper;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.client.NetworkRequester;

/**
 * Runs a request off the main thread ({@link #performRequest}) and hands its answer over on the
 * main thread ({@link #dispatchResponse}), unless it was cancelled meanwhile.
 */
public abstract class AbstractRequest extends Request {

    /**
     * Created lazily under the class lock, so it is bound to the main looper whichever thread
     * first calls execute.
     */
    private static Handler mainHandler;

    private volatile boolean cancelled;

    protected abstract NetworkResponse performRequest();

    protected abstract void dispatchResponse(NetworkResponse response);

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    @Override
    public void execute() {
        // Reset here so a request cancelled earlier can be executed again and still deliver its
        // answer.
        cancelled = false;
        final String key = requestKey();
        NetworkRequester.register(key, this);
        BaseRequest.scheduler.execute(new Runnable() {
            @Override
            public void run() {
                NetworkResponse response;
                try {
                    response = performRequest();
                } catch (Throwable e) {
                    Logger.error("request failed", e);
                    response = new NetworkResponse();
                    response.logMsg = e.getMessage();
                }
                final NetworkResponse result = response;
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Unregistering happens whether or not the request was cancelled, so a
                        // finished request leaves the running list either way.
                        NetworkRequester.unregister(key, AbstractRequest.this);
                        if (!cancelled) {
                            dispatchResponse(result);
                        }
                    }
                });
            }
        });
    }

    /** The URL the requester knows this request by; null, not registered. */
    protected String requestKey() {
        // With this default null key, register and unregister do nothing, so such a request cannot
        // be cancelled or resent by URL.
        return null;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
