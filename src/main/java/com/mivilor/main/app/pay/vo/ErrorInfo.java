/*
 * Holds an error code and message, which are readable through getters but never set here.
 */
package com.mivilor.main.app.pay.vo;

public final class ErrorInfo {

    private int code;
    private String message;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
