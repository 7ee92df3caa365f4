/*
 * Holds five error codes as string constants, some of them negative, for comparing against
 * string-typed codes.
 */
package com.norvenor.http;

public abstract class ErrorCodes {

    public final static String CODE_MINUS_1001 = "-1001";

    public final static String CODE_2 = "2";

    public final static String CODE_3 = "3";

    public final static String CODE_4 = "4";

    public final static String CODE_MINUS_1200 = "-1200";

}
