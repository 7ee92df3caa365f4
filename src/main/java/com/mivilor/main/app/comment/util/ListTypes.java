/*
 * Three public static int codes, valued 1, 2 and 3.
 */
package com.mivilor.main.app.comment.util;

public final class ListTypes {
    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;
}
