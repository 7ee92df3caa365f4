package com.mivilor.main.core.net.request;

/**
 * Hears the answer of a request built with {@link RequestBuilder#setListener(IRequestListener)}:
 * the answer R (carrying data T) when the server answered, else the error; then that it finished.
 */
public interface IRequestListener<T, R> {

    boolean onRequestSuccess(R result);

    boolean onRequestError(int code, String message);

    void onRequestFinished();
}
