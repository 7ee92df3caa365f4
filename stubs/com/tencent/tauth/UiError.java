package com.tencent.tauth;

/**
 * Stand-in for the Tencent (QQ) open SDK's UiError: the error a sign-in or share answers with.
 */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
