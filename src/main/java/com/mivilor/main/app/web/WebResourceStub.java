/*
 * Declares a final class with no fields or methods.
 */
package com.mivilor.main.app.web;

public final class WebResourceStub {
}
