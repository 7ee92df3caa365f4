package com.mivilor.main.core.net.request;

/**
 * A request of the newer layer under the name some screens hold it by; it is built as a
 * {@link RequestBuilder} says.
 */
public abstract class Request extends RequestBuilder2 {
}
