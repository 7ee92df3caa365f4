/*
 * Public final class that declares no fields or methods.
 */
package com.mivilor.main.app.detail;

public final class DetailResourceStub {
}
