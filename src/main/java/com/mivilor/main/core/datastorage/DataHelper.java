package com.mivilor.main.core.datastorage;

import com.google.gson.Gson;

/**
 * Holds the app's shared Gson, used to map the server's JSON answers and stored values.
 */
public class DataHelper {

    public static final Gson gson = new Gson();

    /** The same shared Gson, under the name some older callers use. */
    public static final Gson a = gson;

    /** The same shared Gson, under the name other callers use. */
    public static final Gson JsonUtil = gson;

    protected DataHelper() {
    }
}
