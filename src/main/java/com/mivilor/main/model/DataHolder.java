/*
 * Passes one object through a static slot; getData returns it and clears the slot, so a second
 * read gets null.
 */
package com.mivilor.main.model;

/**
 * activity之间传输对象的中间类
 */
public class DataHolder {
    private static Object data;

    public static Object getData() {
        Object camp = data;
        data = null;
        return camp;
    }

    public static void setData(Object data) {
        DataHolder.data = data;
    }
}
