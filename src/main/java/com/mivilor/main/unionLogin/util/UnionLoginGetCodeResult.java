package com.mivilor.main.unionLogin.util;

/**
 * Result codes of the union login's code call (/passport/getUnionLoginCodeByUtAdapter) that the
 * request layer acts on: an expired token makes it log in again.
 */
public enum UnionLoginGetCodeResult {
    CODE_EXPIRED("000000000002");

    private final String errorCode;

    UnionLoginGetCodeResult(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
